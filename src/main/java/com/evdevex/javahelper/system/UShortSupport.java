/*
 * Parses and formats unsigned 16-bit values held in an int, within 0..65535. The styled and
 * culture parse paths trim white space as the NumberStyles flags allow and refuse a leading sign
 * when AllowLeadingSign is unset. They then pass the text to parseWhole, which reads it with a
 * culture's integer NumberFormat and hands the long result to rangeCheck. The accessors and
 * toString overloads run rangeCheck before converting, so an out-of-range value throws
 * NumberFormatException. tryParse runs the same steps but reports failure as false.
 */
package com.evdevex.javahelper.system;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;
import com.evdevex.javahelper.system.globalization.NumberStyles;

import java.text.NumberFormat;
import java.text.ParseException;

public final class UShortSupport {
	
	/**
	 * Inclusive bounds that rangeCheck enforces for every parse and format path.
	 */
	public static final int MIN_VALUE = 0x0000;
	public static final int MAX_VALUE = 0xffff;

	/**
	 * Any text Integer.parseInt accepts once its surrounding white space is trimmed, range-checked
	 * to 0..65535.
	 */
	public static int parse(String s) throws NumberFormatException {
		return rangeCheck(Integer.parseInt(StringSupport.trim(s, null, true, true)));
	}

	/**
	 * Both ends are always trimmed here, and no sign check is made before parseWhole reads the
	 * text in the given culture.
	 */
	public static int parse(String s, CultureInfoSupport locale) {
		return parseWhole(StringSupport.trim(s, null, true, true), locale);
	}

	public static int parse(String s, NumberStyles style) throws Exception {
		String toParse = s;
		// Each flag is tested with a bitwise AND, so one style can enable both the leading and the
		// trailing trim.
		if ((style.getEnumValue() & NumberStyles.AllowLeadingWhite
				.getEnumValue()) > 0) {
			toParse = StringSupport.trim(toParse, null, true, false);
		}
		if ((style.getEnumValue() & NumberStyles.AllowTrailingWhite
				.getEnumValue()) > 0) {
			toParse = StringSupport.trim(toParse, null, false, true);
		}

		if ((style.getEnumValue() & NumberStyles.AllowLeadingSign
				.getEnumValue()) == 0) {
			// Without AllowLeadingSign, text such as "+5" throws ParseException before any numeric
			// parsing.
			if (toParse.startsWith("+") || toParse.startsWith("-")) {
				throw new ParseException("Signs not allowed: " + s, 0);
			}
		}
		return parseWhole(toParse, null);
	}

	public static int parse(String s, NumberStyles style,
			CultureInfoSupport locale) throws Exception {
		String toParse = s;
		if ((style.getEnumValue() & NumberStyles.AllowLeadingWhite
				.getEnumValue()) > 0) {
			toParse = StringSupport.trim(toParse, null, true, false);
		}
		if ((style.getEnumValue() & NumberStyles.AllowTrailingWhite
				.getEnumValue()) > 0) {
			toParse = StringSupport.trim(toParse, null, false, true);
		}

		/** Check for a leading sign if any has not been allowed */
		if ((style.getEnumValue() & NumberStyles.AllowLeadingSign
				.getEnumValue()) == 0) {
			// Unlike the overload above, this reads charAt(0), so text that is empty after
			// trimming throws StringIndexOutOfBoundsException.
			if (toParse.charAt(0) == '+' || toParse.charAt(0) == '-') {
				throw new ParseException("Signs not allowed: " + s, 0);
			}
		}
		return parseWhole(toParse, locale);
	}

	public int intValue(int shortValue) {
		return rangeCheck(shortValue);
	}

	public long longValue(int shortValue) {
		return rangeCheck(shortValue);
	}

	public float floatValue(int shortValue) {
		return rangeCheck(shortValue);
	}

	public double doubleValue(int shortValue) {
		return rangeCheck(shortValue);
	}

	public int hashCode(int shortValue) {
		// Integer's hash is the value itself, so for 42 this returns 42.
		return Integer.valueOf((rangeCheck(shortValue))).hashCode();
	}

	public String toString(int shortValue) {
		return String.valueOf(rangeCheck(shortValue));
	}

	public static String toString(int value, CultureInfoSupport locale) {
		return String.valueOf(rangeCheck(value));
	}

	/**
	 * Formats in the current culture. An out-of-range value throws before any formatting.
	 */
	public static String toString(int value, String format) {
		return toString(value, format, CultureInfoSupport.getCurrentCulture());
	}

	public static String toString(int intValue, String format,
			CultureInfoSupport locale) {
		rangeCheck(intValue);

		// A "d" or "D" prefix selects String.format, and any digits after it set a zero-padded
		// minimum width: "D5" with 42 builds "%05d" and gives "00042", while a bare "D" builds
		// "%d".
		if ((format.toLowerCase()).startsWith("d")) {

			String width = "";
			if (format.length() > 1) {
				width = "0"
						+ String.valueOf(Integer.valueOf(format.substring(1))
								+ (intValue < 0 ? 1 : 0));
			}
			String fmt = "%" + width + "d";
			return String.format(fmt, intValue);
		} else {
			// Every other format string goes to StringSupport.formatNumber with the culture's
			// format locale.
			return StringSupport.formatNumber(intValue, format, locale.getFormatLocale());
		}
	}

	public static boolean tryParse(String value, NumberStyles style,
			CultureInfoSupport loc, OutSupport<Integer> result) {
		// result is reset to 0 first, so every false return leaves it at 0, and it changes only
		// when parseWhole succeeds.
		result.setValue(0);
		if (value == null || value.trim().isEmpty()) {
			return false;
		} else {
			String toParse = value;
			if ((style.getEnumValue() & NumberStyles.AllowLeadingWhite
					.getEnumValue()) > 0) {
				toParse = StringSupport.trimStart(toParse, null);
			}
			if ((style.getEnumValue() & NumberStyles.AllowTrailingWhite
					.getEnumValue()) > 0) {
				toParse = StringSupport.trimEnd(toParse, null);
			}
			/** Check for a leading sign if any has not been allowed */
			if ((style.getEnumValue() & NumberStyles.AllowLeadingSign
					.getEnumValue()) == 0) {
				// Here a sign that is not allowed returns false instead of throwing, as parse
				// does.
				if (toParse.charAt(0) == '+' || toParse.charAt(0) == '-') {
					return false;
				}
			}
			try {
				// A partial parse such as "12abc", or an out-of-range value, throws
				// NumberFormatException, which the catch below turns into false.
				result.setValue(parseWhole(toParse, loc));
				return true;
			} catch (NumberFormatException e) {
				return false;
			}
		}
	}

	public static boolean tryParse(String value, OutSupport<Integer> result) {
		// The null culture makes parseWhole use the invariant culture.
		return tryParse(value, NumberStyles.Any, null, result);
	}

	public static int compareTo(int uShortValue, Object value) {
		// value is cast to Integer, so any other type throws ClassCastException; the result is -1,
		// 0 or 1, for example compareTo(5, 7) gives -1.
		return (uShortValue < ((Integer) value).intValue()) ? -1
				: ((uShortValue == ((Integer) value).intValue()) ? 0 : 1);
	}

	/**
	 * Parses the whole text as an integer in the given culture, the invariant one for null, and
	 * range-checks it.
	 */
	private static int parseWhole(String s, CultureInfoSupport locale) {
		// The parsed number is taken as a long before the check, so "70000" reaches rangeCheck as
		// 70000, which exceeds 65535 and throws.
		return rangeCheck(StringSupport.parseNumber(s, NumberFormat.getIntegerInstance((locale == null)
				? CultureInfoSupport.getInvariantCulture().getLocale() : locale.getLocale())).longValue());
	}

	/**
	 * The long parameter accepts both widened int arguments and parsed longs, so the cast to int
	 * after the check cannot truncate.
	 */
	private static int rangeCheck(long shortValue) throws NumberFormatException {
		if ((shortValue < MIN_VALUE) || (shortValue > MAX_VALUE)) {
			throw new NumberFormatException("Value is out of range : "
					+ shortValue);
		}
		return (int) shortValue;
	}

	public static TypeCode getTypeCode() {
		return TypeCode.UInt16;
	}
}
