package com.evdevex.javahelper.system;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;
import com.evdevex.javahelper.system.globalization.NumberStyles;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

/**
 * Helpers for an unsigned 16-bit value held in an int. Every range-checked path accepts only
 * 0..65535 and throws NumberFormatException otherwise.
 */
public final class UShortSupport {
	
	public static final int MIN_VALUE = 0x0000;
	public static final int MAX_VALUE = 0xffff;

	/**
	 * Any text Integer.parseInt accepts is returned as is, without a range check. The style
	 * overloads add one.
	 */
	public static int parse(String s) throws NumberFormatException {
		return Integer.parseInt(s);
	}

	public static int parse(String s, CultureInfoSupport locale) {
		NumberFormat format = NumberFormat.getInstance(locale.getLocale());
		Number number = null;
		try {
			number = format.parse(s);
		} catch (ParseException ex) {
			ex.printStackTrace();
		}
		return number.intValue();
	}

	public static int parse(String s, NumberStyles style) throws Exception {
		String toParse = s;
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
			if (toParse.startsWith("+") || toParse.startsWith("-")) {
				throw new ParseException("Signs not allowed: " + s, 0);
			}
		}
		return rangeCheck(NumberFormat.getInstance(
				CultureInfoSupport.getInvariantCulture().getLocale()).parse(toParse)
				.intValue());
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
			if (toParse.charAt(0) == '+' || toParse.charAt(0) == '-') {
				throw new ParseException("Signs not allowed: " + s, 0);
			}
		}
		// A null locale falls back to the invariant culture.
		return rangeCheck(NumberFormat.getInstance(
				(locale == null) ? CultureInfoSupport.getInvariantCulture()
						.getLocale() : locale.getLocale()).parse(toParse)
				.intValue());
	}

	/**
	 * Each of these instance helpers throws NumberFormatException for a value outside 0..65535.
	 */
	public int intValue(int shortValue) {
		return rangeCheck(shortValue);
	}

	public long longValue(int shortValue) {
		return (long) (rangeCheck(shortValue));
	}

	public float floatValue(int shortValue) {
		return (float) (rangeCheck(shortValue));
	}

	public double doubleValue(int shortValue) {
		return (double) (rangeCheck(shortValue));
	}

	public int hashCode(int shortValue) {
		return Integer.valueOf((rangeCheck(shortValue))).hashCode();
	}

	public String toString(int shortValue) {
		return String.valueOf(rangeCheck(shortValue));
	}

	public static String toString(int value, CultureInfoSupport locale) {
		return NumberFormat.getInstance(locale.getLocale()).format(
				rangeCheck(value));
	}

	/**
	 * Checks run in order "x", "d", "c", "p", then a DecimalFormat pattern. An out-of-range value
	 * throws before any formatting.
	 */
	public static String toString(int value, String format) {
		String retStr;
		value = rangeCheck(value);
		// Only the whole format "x" or "X" selects hex, so "x4" goes on to the pattern branch.
		// Only exactly "X" gives upper case, e.g. 255 gives "ff" or "FF".
		if ((format.toLowerCase()).equals("x")) {
			retStr = Integer.toHexString(value);
			if (format.equals("X")) {
				String str = (retStr).toUpperCase();
				return str;
			}
		
			return retStr;
		} else if ((format.toLowerCase()).startsWith("d")) {
			String width = "";
			if (format.length() > 1) {
				// After rangeCheck the value is never negative, so the sign term always adds 0 to
				// the width taken from the digits after "d".
				width = "0"
						+ (String.valueOf(Integer.valueOf(format.substring(1))
								+ (value < 0 ? 1 : 0)));
			}
			String fmt = "%" + width + "d";

			retStr = String.format(fmt, value);
			return retStr;
		} else if ((format.toLowerCase()).startsWith("c")) {
			retStr = NumberFormat.getCurrencyInstance(
					CultureInfoSupport.getCurrentCulture().getLocale()).format(
					value);
			return retStr;
		} else if ((format.toLowerCase()).startsWith("p")) {
			retStr = NumberFormat.getPercentInstance(
					CultureInfoSupport.getCurrentCulture().getLocale()).format(
					value);
			return retStr;
		} else {
			// Any other format is applied as a localized DecimalFormat pattern. A pattern it
			// rejects falls back to the current culture's number format.
			DecimalFormat df = new DecimalFormat();
			try {
				df.applyLocalizedPattern(format);
				return df.format(value);
			} catch (IllegalArgumentException ex) {
				return (DecimalFormat.getNumberInstance(CultureInfoSupport
						.getCurrentCulture().getLocale())).format(value);
			}
		}
	}

	public static String toString(int intValue, String format,
			CultureInfoSupport locale) {
		String retStr;
		// The result is ignored; the call only throws for an out-of-range value.
		rangeCheck(intValue);

		if ((format.toLowerCase()).startsWith("c")) {
			retStr = NumberFormat.getCurrencyInstance(
					locale.getLocale()).format(
					intValue);
			return retStr;

		} else if ((format.toLowerCase()).equals("x")) {
			retStr = Integer.toHexString(intValue);
			if (format.equals("X")) {
				String str = retStr.toUpperCase();
				return str;
			} else {
				return retStr;
			}
		} else if ((format.toLowerCase()).startsWith("d")) {

			String width = "";
			if (format.length() > 1) {
				width = "0"
						+ String.valueOf(Integer.valueOf(format.substring(1))
								+ (intValue < 0 ? 1 : 0));
			}
			String fmt = "%" + width + "d";
			retStr = String.format(fmt, intValue);
			return retStr;
		} else if ((format.toLowerCase()).startsWith("p")) {
			retStr = NumberFormat.getPercentInstance(
					locale.getLocale()).format(
					intValue);
			return retStr;
		} else {
			return StringSupport.formatNumber(intValue, format, locale.getFormatLocale());
		}
	}

	/**
	 * result is set to 0 first, so every false return leaves 0 in it. Null or all-blank input
	 * returns false at once.
	 */
	public static boolean tryParse(String value, NumberStyles style,
			CultureInfoSupport loc, OutSupport<Integer> result) {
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
				// toParse is not empty here, since all-blank input was rejected above.
				if (toParse.charAt(0) == '+' || toParse.charAt(0) == '-') {
					return false;
				}
			}
			try {
				ParsePosition position = new ParsePosition(0);
				Number number = NumberFormat
						.getInstance(
								(loc == null) ? CultureInfoSupport
										.getInvariantCulture().getLocale()
										: loc.getLocale()).parse(toParse,
								position);

				// A partial parse counts as failure, e.g. "12abc" stops at index 2 of 5.
				if (position.getIndex() != toParse.length()) {
					throw new ParseException(
							"failed to parse entire string: " + toParse,
							position.getIndex());
				}
				// An out-of-range value throws NumberFormatException, which the catch below turns
				// into false.
				rangeCheck(number.intValue());
				result.setValue(number.intValue());
				return true;
			} catch (ParseException|NumberFormatException e) {
				return false;
			}
		}
	}

	/**
	 * Uses NumberStyles.Any and the invariant culture.
	 */
	public static boolean tryParse(String value, OutSupport<Integer> result) {
		return tryParse(value, NumberStyles.Any, null, result);
	}

	/**
	 * value must be an Integer, or the cast throws ClassCastException. Returns -1, 0 or 1.
	 */
	public static int compareTo(int uShortValue, Object value) {
		return (uShortValue < ((Integer) value).intValue()) ? -1
				: ((uShortValue == ((Integer) value).intValue()) ? 0 : 1);
	}

	/**
	 * Returns the input unchanged so callers can use the check inline.
	 */
	private static int rangeCheck(int shortValue) throws NumberFormatException {
		if ((shortValue < MIN_VALUE) || (shortValue > MAX_VALUE)) {
			throw new NumberFormatException("Value is out of range : "
					+ shortValue);
		}
		return shortValue;
	}

	public static TypeCode getTypeCode() {
		return TypeCode.UInt16;
	}
}
