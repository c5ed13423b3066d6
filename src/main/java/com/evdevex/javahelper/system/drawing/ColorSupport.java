package com.evdevex.javahelper.system.drawing;

import java.util.Objects;

/**
 * An ARGB colour, either a known colour, whose value and name come from KnownColorTableSupport,
 * or a plain value. Empty is neither.
 */
public class ColorSupport {
    public static final ColorSupport Empty = new ColorSupport((KnownColor) null);

    private final int value;
    private final boolean hasValue;
    private final KnownColor knownColor;

    ColorSupport(KnownColor knownColor) {
        this.value = 0;
        this.hasValue = false;
        this.knownColor = knownColor;
    }

    private ColorSupport(int argb) {
        this.value = argb;
        this.hasValue = true;
        this.knownColor = null;
    }

    public static ColorSupport getLightGray() {
        return new ColorSupport(KnownColor.LightGray);
    }

    public static ColorSupport fromArgb(int argb) {
        return new ColorSupport(argb);
    }

    /**
     * An opaque colour; each channel is taken from its low byte.
     */
    public static ColorSupport fromArgb(int red, int green, int blue) {
        return new ColorSupport(0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF));
    }

    /**
     * An opaque colour; the bytes are read unsigned.
     */
    public static ColorSupport fromArgb(byte red, byte green, byte blue) {
        return fromArgb(Byte.toUnsignedInt(red), Byte.toUnsignedInt(green), Byte.toUnsignedInt(blue));
    }

    public int getR() {
        return toArgb() >> 16 & 0xFF;
    }

    public int getG() {
        return toArgb() >> 8 & 0xFF;
    }

    public int getB() {
        return toArgb() & 0xFF;
    }

    public boolean getIsEmpty() {
        return !hasValue && knownColor == null;
    }

    public boolean getIsKnownColor() {
        return knownColor != null;
    }

    public boolean getIsNamedColor() {
        return getIsKnownColor();
    }

    /**
     * System colours are the known colours 1 to 26 and 168 to 174.
     */
    public boolean getIsSystemColor() {
        return knownColor != null && (knownColor.enumValue >= 1 && knownColor.enumValue <= 26 || knownColor.enumValue >= 168);
    }

    /**
     * A known colour's name; otherwise the ARGB value in hex, "0" for Empty.
     */
    public String getName() {
        return knownColor != null ? KnownColorTableSupport.knownColorToName(knownColor) : Integer.toHexString(value);
    }

    public int toArgb() {
        return knownColor != null ? KnownColorTableSupport.knownColorToArgb(knownColor) : value;
    }

    public KnownColor toKnownColor() {
        return knownColor;
    }

    /**
     * Two colours are equal when both are the same known colour, or both are plain colours of
     * the same value.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ColorSupport)) {
            return false;
        }
        ColorSupport other = (ColorSupport) obj;
        return knownColor == other.knownColor && value == other.value && hasValue == other.hasValue;
    }

    @Override
    public int hashCode() {
        return Objects.hash(knownColor, value, hasValue);
    }
}
