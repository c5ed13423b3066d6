/*
 * Static helpers for Boolean values: comparison and equality delegate to Boolean, formatting
 * yields the plain "true" or "false" text, and parsing accepts only those two words. The public
 * tryParse feeds the private one NumberStyles.Any and no culture; the private one trims whitespace
 * and checks for a sign according to the style flags before comparing words.
 */
package com.evdevex.javahelper.system;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;
import com.evdevex.javahelper.system.globalization.NumberStyles;

public class BooleanSupport {
    public static final String FalseString = "false";
    public static final String TrueString = "true";

    protected BooleanSupport() {
    }

    public static int compareTo(Boolean value1, Boolean value2) {
        // Delegates to Boolean.compareTo, so false sorts before true; a null value1 throws
        // NullPointerException.
        return value1.compareTo(value2);
    }

    public static int compareTo(Boolean value1, Object obj) {
        // A non-Boolean obj fails the cast with ClassCastException.
        return value1.compareTo((Boolean) obj);
    }

    public static Boolean equals(Boolean value1, Boolean value2) {
        return value1.equals(value2);
    }

    public static Boolean equals(Boolean value1, Object value2) {
        // Boolean.equals returns false for anything that is not a Boolean.
        return value1.equals(value2);
    }

    public static String toString(Boolean value, CultureInfoSupport locale) {
        // The boolean text is the format string and holds no format specifiers, so the locale
        // argument never changes the output.
        return String.format(Boolean.toString(value.booleanValue()), new Object[]{locale.getLocale()});
    }

    private static boolean tryParse(String value, NumberStyles style, CultureInfoSupport loc, OutSupport<Boolean> result) {
        String toParse = value;
        // Set to false first, so every failing path leaves false in result.
        result.setValue(false);
        if (value == null || value.isEmpty()) {
            return false;
        }
        if ((style.getEnumValue() & NumberStyles.AllowLeadingWhite.getEnumValue()) > 0) {
            toParse = StringSupport.trim(toParse, null, true, false);
        }
        if ((style.getEnumValue() & NumberStyles.AllowTrailingWhite.getEnumValue()) > 0) {
            toParse = StringSupport.trim(toParse, null, false, true);
        }
        // Without AllowLeadingSign, a leading '+' or '-' is rejected before the word check.
        if ((style.getEnumValue() & NumberStyles.AllowLeadingSign.getEnumValue()) == 0) {
            if (toParse.charAt(0) == '+' || toParse.charAt(0) == '-') {
                return false;
            }
        }
        // Only "true" or "false", in any case, parse.
        if (!toParse.equalsIgnoreCase(TrueString) && !toParse.equalsIgnoreCase(FalseString)) {
            return false;
        }
        // parseBoolean ignores case, so "TRUE" yields true and "False" yields false.
        result.setValue(Boolean.valueOf(Boolean.parseBoolean(toParse)));
        return true;
    }

    public static boolean tryParse(String value, OutSupport<Boolean> result) {
        return tryParse(value, NumberStyles.Any, (CultureInfoSupport) null, result);
    }

    public static TypeCode getTypeCode(Object value) {
        return TypeCode.Boolean;
    }
}
