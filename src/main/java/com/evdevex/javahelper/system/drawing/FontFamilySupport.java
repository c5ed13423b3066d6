package com.evdevex.javahelper.system.drawing;

import com.evdevex.javahelper.system.drawing.text.GenericFontFamilies;

import java.awt.Font;
import java.io.Closeable;
import java.io.IOException;

/**
 * A font family, known by its name. A generic family takes the name of the matching logical
 * java.awt font.
 */
public class FontFamilySupport implements Closeable {

    private String fontFamily;

    @Override
    public void close() throws IOException {
        // After close, getName throws NullPointerException.
        fontFamily = null;
    }

    public FontFamilySupport(String familyName) {
        fontFamily = familyName;
    }

    public FontFamilySupport(GenericFontFamilies genericfont) {
        String[] names = { Font.SERIF, Font.SANS_SERIF, Font.MONOSPACED };
        fontFamily = names[genericfont.getEnumValue()];
    }

    public String getName() {
        return fontFamily.toString();
    }
}
