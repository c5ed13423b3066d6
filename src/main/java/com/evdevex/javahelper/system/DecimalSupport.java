/*
 * Wraps a BigDecimal as a Number and adds static helpers for arithmetic, rounding, parsing and
 * formatting on plain BigDecimal or double values. Instances compare by numeric value, so scale
 * does not matter to equals, hashCode or compareTo. Parsing first trims whitespace as the
 * NumberStyles flags allow and rejects a sign that is not allowed. It then calls parseWhole, which
 * uses the culture's DecimalFormat through StringSupport. Formatting goes through
 * StringSupport.formatNumber, except for the hex and d formats.
 */
package com.evdevex.javahelper.system;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;
import com.evdevex.javahelper.system.globalization.NumberStyles;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DecimalSupport extends Number implements Comparable<Object> {

	/**
	 * The only state; setValue replaces it, so an instance is mutable and its hashCode changes
	 * with it.
	 */
	private BigDecimal bigDecimal;

	public BigDecimal toBigDecimal() {
		return this.bigDecimal;
	}

	public static DecimalSupport valueOf(Object value) {
		return new DecimalSupport(value);
	}

	/**
	 * Builds from the argument's toString, so a Double 0.1 becomes exactly 0.1; null throws
	 * NullPointerException and non-numeric text throws NumberFormatException.
	 */
	public DecimalSupport(Object value) {
		this.bigDecimal = new BigDecimal(value.toString());
	}

	/**
	 * A BigDecimal is stored as given; anything else goes through its toString, as in the
	 * constructor.
	 */
	public DecimalSupport setValue(Object value) {
		if (value instanceof BigDecimal) {
			this.bigDecimal = (BigDecimal) value;
		} else {
			String s = value.toString();
			this.bigDecimal = new BigDecimal(s);
		}
		return this;
	}

	public static Object add(BigDecimal d1, BigDecimal d2) {
		return d1.add(d2);
	}

	public static Object subtract(BigDecimal d1, BigDecimal d2) {
		return d1.subtract(d2);
	}

	/**
	 * Rounds to scale 0 toward positive infinity: 1.2 gives 2 and -1.2 gives -1, while floor below
	 * gives 1 and -2.
	 */
	public static Object ceiling(BigDecimal d) {
		return d.setScale(0, RoundingMode.CEILING);
	}

	public static Object floor(BigDecimal d) {
		return d.setScale(0, RoundingMode.FLOOR);
	}

	/**
	 * Ignores scale, so 2.0 and 2.00 compare as 0, as equals below does.
	 */
	public static int compare(BigDecimal d1, BigDecimal d2) {
		return d1.compareTo(d2);
	}

	/**
	 * Uses Double ordering, so NaN sorts above every other value and -0.0 sorts below 0.0.
	 */
	public static int compareTo(double current, double value) {
		return new Double(current).compareTo(Double.valueOf(value));
	}

	public static int compareTo(double current, Object value) {
		// value must be a Double; other types throw ClassCastException and null throws
		// NullPointerException.
		double b = (Double) value;
		return new Double(current).compareTo(Double.valueOf(b));
	}

	/**
	 * The quotient keeps 28 significant digits, rounded half-even as a .NET decimal: 1/3 gives
	 * 0.3333333333333333333333333333. A zero divisor throws ArithmeticException.
	 */
	public static Object divide(BigDecimal d1, BigDecimal d2) {
		return d1.divide(d2, new MathContext(28, RoundingMode.HALF_EVEN));
	}

	public static boolean equals(BigDecimal d1, BigDecimal d2) {
		return d1.compareTo(d2) == 0;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof DecimalSupport && equals(bigDecimal, ((DecimalSupport) obj).bigDecimal);
	}

	@Override
	public int hashCode() {
		// Strips trailing zeros so that 2.0 and 2.00, which equals treats as one value, hash
		// alike.
		return bigDecimal.stripTrailingZeros().hashCode();
	}

	public static TypeCode getTypeCode(Object value) {
		return TypeCode.Decimal;
	}

	/**
	 * These narrowing conversions drop the fraction and keep only the low-order bits, so 300.7
	 * becomes byte 44.
	 */
	public static byte toByte(BigDecimal value) {
		return value.byteValue();
	}

	public static short toInt16(BigDecimal value) {
		return value.shortValue();
	}

	public static int toInt32(BigDecimal value) {
		return value.intValue();
	}

	public static long toLong(BigDecimal value) {
		return value.longValue();
	}

	public static float toSingle(BigDecimal d) {
		return d.floatValue();
	}

	public int getHashCode() {
		return hashCode();
	}

	public Type getType() {
		return BigDecimal.class;
	}

	public static Object multiply(BigDecimal d1, BigDecimal d2) {
		return d1.multiply(d2);
	}

	public static Object negate(BigDecimal d) {
		return d.negate();
	}

	public static double parse(String s, CultureInfoSupport locale) {
		// Trims both ends, parses exactly, then converts the result to double.
		return parseWhole(StringSupport.trim(s, null, true, true), locale).doubleValue();
	}

	/**
	 * Parses the whole text in the given culture, the invariant one for null, keeping its digits;
	 * text that does not parse to its end throws NumberFormatException.
	 */
	private static BigDecimal parseWhole(String s, CultureInfoSupport loc) {
		DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(loc == null
				? CultureInfoSupport.getInvariantCulture().getLocale() : loc.getLocale());
		// Makes the format return a BigDecimal, which the cast below relies on, instead of a Long
		// or Double.
		format.setParseBigDecimal(true);
		return (BigDecimal) StringSupport.parseNumber(s, format);
	}

	/**
	 * Uses the current culture. Whitespace is trimmed only at the ends the style allows.
	 */
	public static double parse(String s, NumberStyles style) {
		String toParse = s;
		if ((style.getEnumValue() & NumberStyles.AllowLeadingWhite
				.getEnumValue()) > 0) {
			toParse = StringSupport.trim(toParse, null, true, false);
		}

		if ((style.getEnumValue() & NumberStyles.AllowTrailingWhite
				.getEnumValue()) > 0) {
			toParse = StringSupport.trim(toParse, null, false, true);
		}

		// Text that trimming leaves empty throws StringIndexOutOfBoundsException at charAt(0).
		if (((style.getEnumValue() & NumberStyles.AllowLeadingSign
				.getEnumValue()) == 0)
				&& ((toParse.charAt(0) == '+') || (toParse.charAt(0) == '-'))) {
			throw new NumberFormatException("Signs not allowed: " + s);
		}

		return parseWhole(toParse, CultureInfoSupport.getCurrentCulture()).doubleValue();
	}

	/**
	 * Same steps as the overload above, but parses in loc, where null means the invariant culture.
	 */
	public static double parse(String s, NumberStyles style,
			CultureInfoSupport loc) {
		String toParse = s;
		if ((style.getEnumValue() & NumberStyles.AllowLeadingWhite
				.getEnumValue()) > 0) {
			toParse = StringSupport.trim(toParse, null, true, false);
		}

		if ((style.getEnumValue() & NumberStyles.AllowTrailingWhite
				.getEnumValue()) > 0) {
			toParse = StringSupport.trim(toParse, null, false, true);
		}

		if (((style.getEnumValue() & NumberStyles.AllowLeadingSign
				.getEnumValue()) == 0)
				&& ((toParse.charAt(0) == '+') || (toParse.charAt(0) == '-'))) {
			throw new NumberFormatException("Signs not allowed: " + s);
		}

		return parseWhole(toParse, loc).doubleValue();
	}

	public static Object remainder(BigDecimal d1, BigDecimal d2) {
		return d1.remainder(d2);
	}

	/**
	 * Rounds to a whole number, ties to even: 2.5 gives 2 and 12345678.9 gives 12345679.
	 */
	public static Object round(BigDecimal decimals) {
		return decimals.setScale(0, RoundingMode.HALF_EVEN);
	}

	/**
	 * Builds a DecimalFormat pattern of "0." followed by one zero per decimal, formats the exact
	 * decimal text of d and parses it back. DecimalFormat rounds half-even by default, so 2.345
	 * with 2 decimals gives 2.34.
	 */
	public static double round(double d, int decimals) {
		String str = "0.";
		for (int i = 0; i < decimals; i++) {
			str += "0";
		}
		DecimalFormat df = new DecimalFormat(str);
		String text = df.format(BigDecimal.valueOf(d));
		try {
			return df.parse(text).doubleValue();
		} catch (ParseException ex) {
			// A parse failure is logged and the method returns 0.
			Logger.getLogger(DecimalSupport.class.getName()).log(
					Level.SEVERE, null, ex);
		}
		return 0;
	}

	/**
	 * Rounds to a whole number: 2.5 gives 3 away from zero and 2 to even.
	 */
	public static double round(double d, MidpointRounding midpointRounding) {
		return round(d, 0, midpointRounding);
	}

	/**
	 * Works on BigDecimal.valueOf(d), the shortest decimal text of the double, so 2.665 to 2
	 * places gives 2.67 away from zero and 2.66 to even. Any other mode, null included, rounds
	 * half-even.
	 */
	public static double round(double d, int i,
			MidpointRounding midpointRounding) {
		if (midpointRounding == MidpointRounding.AwayFromZero) {
			BigDecimal b = BigDecimal.valueOf(d);
			b = b.setScale(i, RoundingMode.HALF_UP);
			return b.doubleValue();
		} else {
			BigDecimal b = BigDecimal.valueOf(d);
			b = b.setScale(i, BigDecimal.ROUND_HALF_EVEN);
			return b.doubleValue();
		}
	}

	public static double toDouble(BigDecimal d) {
		return d.doubleValue();
	}

	@Override
	public String toString() {
		return this.bigDecimal.toPlainString();
	}

	/**
	 * The general format in the culture, without grouping: 1.23456 prints as "1.23456".
	 */
	public static String toString(double value, CultureInfoSupport locale) {
		return StringSupport.formatNumber(value, "G", locale.getFormatLocale());
	}

	/**
	 * The standard and pattern formats use locale. Percent scales by 100, so 0.25 prints as
	 * "25.00%".
	 */
	public static String toString(double value, String format,
			CultureInfoSupport locale) {
		// The x check ignores case, but only an exact "X" gives uppercase. The output is Java's
		// hexadecimal floating-point text, such as 0x1.0p0 for 1.0.
		if (format.toLowerCase().equals("x")) {
			String retStr = Double.toHexString(value);
			if (format.equals("X")) {
				return retStr.toUpperCase();
			} else {
				return retStr;
			}
		} else if (format.toLowerCase().startsWith("d")) {
			String width = "";
			// A width n pads with zeros to n digits, plus one for a negative value to make room
			// for its sign: -5 with "d3" uses %04d and prints -005. A width that is not a number
			// throws NumberFormatException.
			if (format.length() > 1) {
				width = "0"
						+ String.valueOf(Integer.valueOf(
								format.substring(1)).intValue()
								+ (value < 0.0d ? 1 : 0));
			}
			String fmt = "%" + width + "d";
			// toBigInteger drops the fraction toward zero, so -5.9 prints as -5 with a plain "d".
			return String.format(fmt, BigDecimal.valueOf(value).toBigInteger());
		} else {
			return StringSupport.formatNumber(value, format, locale.getFormatLocale());
		}
	}

	/**
	 * Same branches as above, with the current culture.
	 */
	public static String toString(double value, String format) {
		return toString(value, format, CultureInfoSupport.getCurrentCulture());
	}

	/**
	 * Goes through the double's decimal text and cuts toward zero, so -2.7 gives -2; NaN or
	 * infinity throws NumberFormatException.
	 */
	public static Object truncate(double x) {
		return new BigDecimal(String.valueOf(x)).setScale(0,
				BigDecimal.ROUND_DOWN);
	}

	/**
	 * result is set to zero before any check, so it holds zero on every false return. A null loc
	 * means the invariant culture. The text's digits are kept: "1.50" prints as "1.50".
	 */
	public static boolean tryParse(String value, NumberStyles style,
			CultureInfoSupport loc, OutSupport<DecimalSupport> result) {
		String toParse = value;
		result.setValue(DecimalSupport.valueOf(0.0));

		if ((value == null) || value.isEmpty()) {
			return false;
		}

		if ((style.getEnumValue() & NumberStyles.AllowLeadingWhite
				.getEnumValue()) > 0) {
			toParse = StringSupport.trimStart(toParse, null);
		}

		if ((style.getEnumValue() & NumberStyles.AllowTrailingWhite
				.getEnumValue()) > 0) {
			toParse = StringSupport.trimEnd(toParse, null);
		}

		// Text that trimming leaves empty reaches charAt(0) and throws
		// StringIndexOutOfBoundsException; only null or empty input returns false above.
		if (((style.getEnumValue() & NumberStyles.AllowLeadingSign
				.getEnumValue()) == 0)
				&& ((toParse.charAt(0) == '+') || (toParse.charAt(0) == '-'))) {
			return false;
		}

		// Only NumberFormatException is caught, which is how parseWhole reports text it cannot
		// parse.
		try {
			result.setValue(DecimalSupport.valueOf(parseWhole(toParse, loc)));
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static boolean tryParse(String value,
			OutSupport<DecimalSupport> result) {
		// Allows any style and uses the current culture.
		return tryParse(value, NumberStyles.Any, CultureInfoSupport.getCurrentCulture(), result);
	}

	/**
	 * o must be a DecimalSupport or a BigDecimal; anything else throws ClassCastException.
	 */
	@Override
	public int compareTo(Object o) {
		return bigDecimal.compareTo(o instanceof DecimalSupport ? ((DecimalSupport) o).bigDecimal : (BigDecimal) o);
	}

	/**
	 * These follow BigDecimal's conversions: out of range, doubleValue gives infinity, and
	 * intValue and longValue keep only the low-order bits.
	 */
	@Override
	public double doubleValue() {
		return bigDecimal.doubleValue();
	}

	@Override
	public float floatValue() {
		return bigDecimal.floatValue();
	}

	@Override
	public int intValue() {
		return bigDecimal.intValue();
	}

	@Override
	public long longValue() {
		return bigDecimal.longValue();
	}
}
