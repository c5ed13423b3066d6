/*
 * Wraps a Character for equality, hashing and formatting, and offers static helpers that classify
 * chars, change case, parse one-char strings and convert between UTF-32 code points and UTF-16
 * surrogate pairs. Most classifiers delegate to java.lang.Character, and the (String, index) forms
 * read s.charAt(index) first. The UTF-32 conversions work from HIGH_SURROGATE_START (0xD800), the
 * low-surrogate base 56320 (0xDC00) and the first supplementary code point 65536, splitting the
 * offset above 65536 into two 10-bit halves.
 */
package com.evdevex.javahelper.system;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;

public class CharSupport {
    /**
     * 0xD800 and 0xDFFF bound the whole surrogate range that convertFromUtf32 rejects.
     */
    public static int HIGH_SURROGATE_START = 55296;
    public static int LOW_SURROGATE_END = 57343;
    /**
     * Largest and smallest char values, 0xFFFF and 0.
     */
    public static char maxValue = 65535;
    public static char minValue = 0;
    /**
     * Null until the constructor sets it; equals, hashCode and toString all dereference it.
     */
    private Character value = null;

    public CharSupport(Character character) {
        value = character;
    }

    @Override
    public boolean equals(Object obj) {
        // Unwraps another CharSupport so two wrappers of the same char are equal; any other obj is
        // compared directly against the Character.
        return value.equals(obj instanceof CharSupport ? ((CharSupport) obj).value : obj);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    public boolean equals(char obj) {
        return value.equals(Character.valueOf(obj));
    }

    @Override
    public String toString() {
        return value.toString();
    }

    public String toString(CultureInfoSupport locale) {
        // Formats the char through %s under the given locale; a single char prints as is.
        return String.format(locale.getLocale(), "%s", new Object[]{Character.toString(value.charValue())});
    }

    public static String toString(char c) {
        return Character.toString(c);
    }

    public static boolean tryParse(String value, OutSupport<Character> result) {
        // Starts at '\0', which stays in place whenever the method returns false.
        result.setValue(Character.valueOf('\0'));
        if (value == null || value.isEmpty()) {
            return false;
        }
        // parse throws NumberFormatException for strings longer than one char, and that is caught
        // here as false.
        try {
            result.setValue(parse(value));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Any string whose length is not 1 throws NumberFormatException, so tryParse returns false
     * for "ab".
     */
    public static Character parse(String str) {
        if (str.length() == 1) {
            return Character.valueOf(str.charAt(0));
        }
        throw new NumberFormatException("String must be exactly one character long.");
    }

    public static String convertFromUtf32(int utf32) {
        // Rejects negatives, values above 1114111 (0x10FFFF) and lone surrogate code points 0xD800
        // to 0xDFFF.
        if (utf32 < 0 || utf32 > 1114111 || (utf32 >= HIGH_SURROGATE_START && utf32 <= LOW_SURROGATE_END)) {
            throw new ArgumentOutOfRangeException("ArgumentOutOfRange_InvalidUTF32");
        } else if (utf32 < 65536) {
            return toString((char) utf32);
        } else {
            // Supplementary code points split into 10-bit halves: 0x1F600 (128512) gives offset
            // 62976, high 55296 + 61 = 0xD83D and low 56320 + 512 = 0xDE00.
            int offset = utf32 - 65536;
            char[] surrogate = new char[2];
            surrogate[0] = (char) ((offset / 1024) + HIGH_SURROGATE_START);
            surrogate[1] = (char) ((offset % 1024) + 56320);
            return new String(surrogate);
        }
    }

    public static int convertToUtf32(char highSurrogate, char lowSurrogate) {
        if (!isHighSurrogate(highSurrogate)) {
            throw new ArgumentOutOfRangeException("ArgumentOutOfRange_InvalidHighSurrogate");
        } else if (isLowSurrogate(lowSurrogate)) {
            // Inverse of convertFromUtf32: (0xD83D - 0xD800) * 1024 + (0xDE00 - 0xDC00) + 65536 =
            // 61 * 1024 + 512 + 65536 = 128512.
            return ((highSurrogate - HIGH_SURROGATE_START) * 1024) + (lowSurrogate - 56320) + 65536;
        } else {
            throw new ArgumentOutOfRangeException("ArgumentOutOfRange_InvalidLowSurrogate");
        }
    }

    public static int convertToUtf32(String s, int index) {
        if (s == null) {
            throw new ArgumentNullException("s");
        } else if (index < 0 || index >= s.length()) {
            throw new ArgumentOutOfRangeException("ArgumentOutOfRange_Index");
        } else {
            // Offsets 0 to 2047 cover the surrogate range; anything else is an ordinary BMP char
            // returned as its code.
            int highOffset = s.charAt(index) - HIGH_SURROGATE_START;
            if (highOffset < 0 || highOffset > 2047) {
                return s.charAt(index);
            }
            // Offsets 0 to 1023 are a high surrogate, which needs a low surrogate right after it.
            if (highOffset <= 1023) {
                if (index < s.length() - 1) {
                    int lowOffset = s.charAt(index + 1) - 56320;
                    if (lowOffset < 0 || lowOffset > 1023) {
                        throw new ArgumentException("Argument_InvalidHighSurrogate");
                    }
                    return (highOffset * 1024) + lowOffset + 65536;
                }
                throw new ArgumentException("Argument_InvalidHighSurrogate");
            }
            // Offsets 1024 to 2047 mean index sits on a lone low surrogate.
            throw new ArgumentException("Argument_InvalidLowSurrogate");
        }
    }

    public static boolean isDigit(char c) {
        return Character.isDigit(c);
    }

    public static boolean isDigit(String s, int index) {
        // s.charAt throws StringIndexOutOfBoundsException when index is outside s, as in every
        // (String, index) form here.
        return Character.isDigit(s.charAt(index));
    }

    public static boolean isLetter(char c) {
        return Character.isLetter(c);
    }

    public static boolean isLetter(String s, int index) {
        return Character.isLetter(s.charAt(index));
    }

    public static boolean isLetterOrDigit(char c) {
        return Character.isLetterOrDigit(c);
    }

    public static boolean isLetterOrDigit(String s, int index) {
        return Character.isLetterOrDigit(s.charAt(index));
    }

    public static boolean isUpper(char c) {
        return Character.isUpperCase(c);
    }

    public static boolean isUpper(String s, int index) {
        return Character.isUpperCase(s.charAt(index));
    }

    public static boolean isLower(char c) {
        return Character.isLowerCase(c);
    }

    public static boolean isLower(String s, int index) {
        return Character.isLowerCase(s.charAt(index));
    }

    public static boolean isWhiteSpace(char c) {
        // Adds isSpaceChar so no-break spaces such as U+00A0, which isWhitespace excludes, count
        // as white space.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static boolean isWhiteSpace(String s, int index) {
        return isWhiteSpace(s.charAt(index));
    }

    public static char toLower(char c) {
        return Character.toLowerCase(c);
    }

    public static char toLower(char c, CultureInfoSupport locale) {
        // A locale mapping that gives several chars leaves c as it is, as in .NET.
        String lower = toString(c).toLowerCase(locale.getLocale());
        return lower.length() == 1 ? lower.charAt(0) : c;
    }

    public static char toUpper(char c) {
        return Character.toUpperCase(c);
    }

    public static char toUpper(char c, CultureInfoSupport locale) {
        // 'ß' upper-cases to "SS", so it comes back as 'ß'.
        String upper = toString(c).toUpperCase(locale.getLocale());
        return upper.length() == 1 ? upper.charAt(0) : c;
    }

    public static double getNumericValue(char c) {
        // Only decimal digits have a value, including digits of other scripts through
        // Character.digit; '7' gives 7.0 and any other char -1.0.
        if (Character.isDigit(c)) {
            return Character.digit(c, 10);
        }
        return -1.0d;
    }

    public static double getNumericValue(String s, int index) {
        char c = s.charAt(index);
        if (Character.isDigit(c)) {
            return Character.digit(c, 10);
        }
        return -1.0d;
    }

    public static boolean isNumber(char c) {
        // Same test as isDigit: only decimal digits count, so letter numerals such as the Roman
        // numeral chars return false.
        return Character.isDigit(c);
    }

    public static boolean isNumber(String s, int index) {
        return Character.isDigit(s.charAt(index));
    }

    public static boolean isSurrogate(char c) {
        return Character.isSurrogate(c);
    }

    public static boolean isSurrogate(String s, int index) {
        return Character.isSurrogate(s.charAt(index));
    }

    public static boolean isPunctuation(char c) {
        // The Unicode punctuation categories, as in .NET: '!' is punctuation, '+' is not.
        switch (Character.getType(c)) {
        case Character.CONNECTOR_PUNCTUATION:
        case Character.DASH_PUNCTUATION:
        case Character.START_PUNCTUATION:
        case Character.END_PUNCTUATION:
        case Character.INITIAL_QUOTE_PUNCTUATION:
        case Character.FINAL_QUOTE_PUNCTUATION:
        case Character.OTHER_PUNCTUATION:
            return true;
        default:
            return false;
        }
    }

    public static boolean isPunctuation(String s, int index) {
        return isPunctuation(s.charAt(index));
    }

    public static boolean isSymbol(char c) {
        // The math, currency, modifier and other symbol categories: '+', '€' and '©'.
        switch (Character.getType(c)) {
        case Character.MATH_SYMBOL:
        case Character.CURRENCY_SYMBOL:
        case Character.MODIFIER_SYMBOL:
        case Character.OTHER_SYMBOL:
            return true;
        default:
            return false;
        }
    }

    public static boolean isSymbol(String s, int index) {
        return isSymbol(s.charAt(index));
    }

    public static boolean isSeparator(char c) {
        // Space, line and paragraph separators only, so neither tab nor newline.
        return Character.isSpaceChar(c);
    }

    public static boolean isSeparator(String s, int index) {
        return isSeparator(s.charAt(index));
    }

    public static int getHashCode(char c) {
        // Character.hashCode is the char's code, so 'A' hashes to 65.
        return new Character(c).hashCode();
    }

    public static boolean isControl(Character c) {
        // True only for the Unicode control category, such as tab or newline.
        if (Character.getType(c.charValue()) == Character.CONTROL) {
            return true;
        }
        return false;
    }

    public static boolean isControl(String s, int index) {
        if (Character.getType(s.charAt(index)) == Character.CONTROL) {
            return true;
        }
        return false;
    }

    public static boolean isLowSurrogate(String s, int index) {
        return Character.isLowSurrogate(s.charAt(index));
    }

    public static boolean isHighSurrogate(String s, int index) {
        return Character.isHighSurrogate(s.charAt(index));
    }

    public static boolean isLowSurrogate(char c) {
        return Character.isLowSurrogate(c);
    }

    public static boolean isHighSurrogate(char c) {
        return Character.isHighSurrogate(c);
    }

    public static boolean isSurrogatePair(char highSurrogate, char lowSurrogate) {
        // Both halves must be of the right kind and in the right order; a low surrogate first
        // gives false.
        if (Character.isHighSurrogate(highSurrogate) && Character.isLowSurrogate(lowSurrogate)) {
            return true;
        }
        return false;
    }

    public static int compareTo(char c, char d) {
        // Character.compareTo returns the difference of the codes, so ('a', 'c') gives -2.
        return new Character(c).compareTo(Character.valueOf(d));
    }

    public static int compareTo(char c, Object o) {
        // o must be a Character, or the cast throws ClassCastException.
        return new Character(c).compareTo((Character) o);
    }
}
