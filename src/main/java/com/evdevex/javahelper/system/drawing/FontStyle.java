/*
 * Represents font styles as fixed instances that wrap int flag values (Regular 0, Bold 1, Italic
 * 2, Underline 4, Strikeout 8), with lookups from an int, a name or an arbitrary object. An int
 * with no matching constant, such as a combined 3, gets a fresh instance, so such values must be
 * compared through getEnumValue or compareTo, not with ==.
 */
package com.evdevex.javahelper.system.drawing;

public class FontStyle implements Comparable<Object> {
    public static final FontStyle Bold = new FontStyle(1);

    public static final FontStyle Italic = new FontStyle(2);

    public static final FontStyle Regular = new FontStyle(0);

    public static final FontStyle Strikeout = new FontStyle(8);

    public static final FontStyle Underline = new FontStyle(4);

    int enumValue;

    private FontStyle(int value) {
        enumValue = value;
    }

    /**
     * Leaves enumValue at 0, the same value as Regular.
     */
    private FontStyle() {
    }

    public int getEnumValue() {
        return enumValue;
    }

    /**
     * Builds a new array on each call, in the same order as getValues.
     */
    public static FontStyle[] values() {
        FontStyle[] enumValues = new FontStyle[5];
        enumValues[0] = Bold;
        enumValues[1] = Italic;
        enumValues[2] = Regular;
        enumValues[3] = Strikeout;
        enumValues[4] = Underline;
        return enumValues;
    }

    /**
     * A value with no constant, e.g. 3 for Bold and Italic, yields a new instance each call, so
     * two calls with 3 give distinct objects.
     */
    public static FontStyle valueOf(int value) {
        if (value == 1) {
            return Bold;
        } else if (value == 2) {
            return Italic;
        } else if (value == 0) {
            return Regular;
        } else if (value == 8) {
            return Strikeout;
        } else if (value == 4) {
            return Underline;
        }
        FontStyle invalidType = new FontStyle(value);
        return invalidType;
    }

    /**
     * Null gives an empty string, and an unnamed value such as 3 gives its digits, "3".
     */
    static String toString(FontStyle value) {
        if (value == null) {
            return "";
        } else if (value.getEnumValue() == FontStyle.Bold.getEnumValue()) {
            return "Bold";
        } else if (value.getEnumValue() == FontStyle.Italic.getEnumValue()) {
            return "Italic";
        } else if (value.getEnumValue() == FontStyle.Regular.getEnumValue()) {
            return "Regular";
        } else if (value.getEnumValue() == FontStyle.Strikeout.getEnumValue()) {
            return "Strikeout";
        } else if (value.getEnumValue() == FontStyle.Underline.getEnumValue()) {
            return "Underline";
        }
        return String.valueOf(value.getEnumValue());
    }

    public static int[] getValues() {
        return new int[]{1, 2, 0, 8, 4};
    }

    /**
     * Matching is exact and case-sensitive: "bold" throws IllegalArgumentException, and a null
     * argument throws NullPointerException from equals.
     */
    public static FontStyle valueOf(String value) {
        if (value.equals("Bold")) {
            return Bold;
        } else if (value.equals("Italic")) {
            return Italic;
        } else if (value.equals("Regular")) {
            return Regular;
        } else if (value.equals("Strikeout")) {
            return Strikeout;
        } else if (value.equals("Underline")) {
            return Underline;
        }
        throw new IllegalArgumentException("Unknown FontStyle name.");
    }

    @Override
    public String toString() {
        if (this.getEnumValue() == FontStyle.Bold.getEnumValue()) {
            return "Bold";
        } else if (this.getEnumValue() == FontStyle.Italic.getEnumValue()) {
            return "Italic";
        } else if (this.getEnumValue() == FontStyle.Regular.getEnumValue()) {
            return "Regular";
        } else if (this.getEnumValue() == FontStyle.Strikeout.getEnumValue()) {
            return "Strikeout";
        } else if (this.getEnumValue() == FontStyle.Underline.getEnumValue()) {
            return "Underline";
        }
        return String.valueOf(this.getEnumValue());
    }

    /**
     * The class checks are exact, and a Long is narrowed with intValue. Any other type is asked by
     * reflection for a getEnumValue method declared on its own class that returns an Integer. If
     * that fails in any way, the exception is swallowed and null is returned, as for a null
     * argument.
     */
    public static FontStyle valueOf(Object value) {
        if (value != null) {
            if (value.getClass() == FontStyle.class) {
                return (FontStyle) value;
            } else if (value.getClass() == Integer.class || value.getClass() == Byte.class || value.getClass() == Short.class || value.getClass() == Long.class) {
                return valueOf(((Number) value).intValue());
            } else {
                try {
                    return valueOf(((Integer) (value.getClass().getDeclaredMethod("getEnumValue")).invoke(value)).intValue());
                } catch (Exception ex) {
                }
            }
        }
        return null;
    }

    /**
     * Orders by int value, so Regular < Bold < Italic < Underline < Strikeout. A null or
     * non-FontStyle argument prints a stack trace and returns 0 instead of throwing.
     */
    @Override
    public int compareTo(Object obj) {
        if (obj instanceof FontStyle) {
            if (this.getEnumValue() == ((FontStyle) obj).getEnumValue())
                return 0;
            else if (this.getEnumValue() < ((FontStyle) obj).getEnumValue())
                return -1;
            else
                return 1;
        } else {
            try {
                throw new Exception(" Object should not be null and it must be the same type as the enum ");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }
}
