package com.evdevex.javahelper.system.drawing;

import com.evdevex.javahelper.system.drawing.text.GenericFontFamilies;

import java.io.Closeable;
import java.io.IOException;

import sun.font.FontFamily;

/**
 * Wraps the JDK internal sun.font.FontFamily. Only the family name is read back.
 */
public class FontFamilySupport implements Closeable {

    private FontFamily fontFamily;
    private int familyRank = 1;

    @Override
    public void close() throws IOException {
        // After close, getName throws NullPointerException.
        fontFamily = null;
    }

    public FontFamilySupport(String familyName) {
        // Every instance uses rank 1.
        fontFamily = new FontFamily(familyName, false, familyRank);
    }

    public FontFamilySupport(GenericFontFamilies genericfont) {
        fontFamily = new FontFamily(genericfont.toString(), true, familyRank);
    }

    public String getName() {
        return fontFamily.getFamilyName();
    }
}
