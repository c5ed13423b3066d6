/*
 * Provides string helpers and composite formatting. format scans the template one character at a
 * time, turns doubled braces into literal ones, parses each {index,alignment:format} item, and has
 * formatValue render its argument before padding it. formatValue sends floating values, and
 * numbers that carry a format string, to formatNumber. formatNumber handles the standard
 * specifiers with up to two precision digits and hands any other pattern to DecimalFormat. The
 * culture supplies the locale for separators, currency and percent.
 */
package com.evdevex.javahelper.system;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * .NET String helpers: trimming, comparing, substrings and composite formatting.
 */
public final class StringSupport
{

	private StringSupport()
	{
	}

	public static boolean isNullOrEmpty(String value)
	{
		return value == null || value.isEmpty();
	}

	/**
	 * Removes the given characters, or white space when trimChars is null, from the chosen ends.
	 */
	public static String trim(String value, char[] trimChars, boolean start, boolean end)
	{
		int first = 0;
		int last = value.length();
		// The last > first guard makes input that is all trim characters return an empty string;
		// trim("xxaxx", {'x'}, true, false) gives "axx".
		while (start && first < last && isTrimmed(value.charAt(first), trimChars))
			first++;
		while (end && last > first && isTrimmed(value.charAt(last - 1), trimChars))
			last--;
		return value.substring(first, last);
	}

	public static String trimStart(String value, char[] trimChars)
	{
		return trim(value, trimChars, true, false);
	}

	public static String trimEnd(String value, char[] trimChars)
	{
		return trim(value, trimChars, false, true);
	}

	private static boolean isTrimmed(char c, char[] trimChars)
	{
		// isSpaceChar is added so that Unicode space separators such as the no-break space also
		// count as white space.
		if (trimChars == null || trimChars.length == 0)
			return Character.isWhitespace(c) || Character.isSpaceChar(c);
		for (char t : trimChars)
		{
			if (t == c)
				return true;
		}
		return false;
	}

	/**
	 * Compares two strings in the current culture; null sorts before any string.
	 */
	public static int compare(String strA, String strB, boolean ignoreCase)
	{
		return (ignoreCase ? StringComparer.getCurrentCultureIgnoreCase() : StringComparer.getCurrentCulture()).compare(strA, strB);
	}

	public static String concat(String str0, String str1)
	{
		// A null part counts as empty rather than as the text "null".
		return (str0 == null ? "" : str0) + (str1 == null ? "" : str1);
	}

	/**
	 * The substring of the given length that starts at startIndex.
	 */
	public static String subString(String value, int startIndex, int length)
	{
		// The second argument is a length, not an end index: subString("abcdef", 1, 3) gives
		// "bcd".
		return value.substring(startIndex, startIndex + length);
	}

	public static String format(String format, Object... args) throws FormatException
	{
		return format(CultureInfoSupport.getCurrentCulture(), format, args);
	}

	/**
	 * Composite formatting: {index[,alignment][:format]}, with {{ and }} as literal braces. A null
	 * culture means the current culture.
	 */
	public static String format(CultureInfoSupport culture, String format, Object... args) throws FormatException
	{
		if (culture == null)
			culture = CultureInfoSupport.getCurrentCulture();
		// A null args array becomes one null argument, so "{0}" renders as an empty string.
		if (args == null)
			args = new Object[] { null };
		StringBuilder result = new StringBuilder();
		int i = 0;
		while (i < format.length())
		{
			char c = format.charAt(i);
			// "{{0}}" yields the literal text {0}.
			if ((c == '{' || c == '}') && i + 1 < format.length() && format.charAt(i + 1) == c)
			{
				result.append(c);
				i += 2;
				continue;
			}
			if (c == '}')
				throw new FormatException("Input string was not in a correct format.");
			if (c != '{')
			{
				result.append(c);
				i++;
				continue;
			}
			// An item ends at the first '}' after its '{', so a nested brace stays in the item
			// text, fails to parse and throws.
			int close = format.indexOf('}', i);
			if (close < 0)
				throw new FormatException("Input string was not in a correct format.");
			String item = format.substring(i + 1, close);
			i = close + 1;
			String itemFormat = null;
			// The format part is split off before the comma, so a pattern may contain commas: in
			// "{0,5:#,##0}" the format is "#,##0" and the alignment is 5.
			int colon = item.indexOf(':');
			if (colon >= 0)
			{
				itemFormat = item.substring(colon + 1);
				item = item.substring(0, colon);
			}
			int alignment = 0;
			int comma = item.indexOf(',');
			try
			{
				if (comma >= 0)
				{
					alignment = Integer.parseInt(item.substring(comma + 1).trim());
					item = item.substring(0, comma);
				}
				int index = Integer.parseInt(item.trim());
				if (index < 0 || index >= args.length)
					throw new FormatException("Index (zero based) must be greater than or equal to zero and less than the size of the argument list.");
				String text = formatValue(args[index], itemFormat, culture);
				// A negative alignment pads on the right: "ab" with -4 gives "ab  " and with 4
				// gives "  ab". Longer text is not cut.
				String pad = " ".repeat(Math.max(0, Math.abs(alignment) - text.length()));
				result.append(alignment < 0 ? text + pad : pad + text);
			}
			catch (NumberFormatException e)
			{
				// A non-numeric index or alignment, such as "{x}", reports as a format error.
				throw new FormatException("Input string was not in a correct format.");
			}
		}
		return result.toString();
	}

	private static String formatValue(Object value, String format, CultureInfoSupport culture)
	{
		if (value == null)
			return "";
		if (value instanceof Double || value instanceof Float)
			return formatNumber((Number) value, isNullOrEmpty(format) ? "G" : format, culture.getFormatLocale());
		// Without a format, the value prints in plain notation with no exponent, using the
		// culture's decimal separator.
		if ((value instanceof BigDecimal || value instanceof DecimalSupport) && isNullOrEmpty(format))
			return new BigDecimal(value.toString()).toPlainString().replace('.', DecimalFormatSymbols.getInstance(culture.getFormatLocale()).getDecimalSeparator());
		if (value instanceof Number && !isNullOrEmpty(format))
			return formatNumber((Number) value, format, culture.getFormatLocale());
		if (value instanceof Boolean)
			return ((Boolean) value) ? "True" : "False";
		return value.toString();
	}

	static String formatNumber(Number value, String format, Locale locale)
	{
		char kind = Character.toUpperCase(format.charAt(0));
		String digits = format.substring(1);
		// "X8" counts as standard, while "X100" or "#,##0.00" goes to DecimalFormat.
		boolean standard = "CDEFGNPX".indexOf(kind) >= 0 && digits.matches("\\d{0,2}");
		if (!standard)
		{
			try
			{
				DecimalFormat custom = new DecimalFormat(format, DecimalFormatSymbols.getInstance(locale));
				custom.setRoundingMode(RoundingMode.HALF_UP);
				return custom.format(value);
			}
			catch (IllegalArgumentException e)
			{
				// A pattern that DecimalFormat rejects falls back to the locale's default number
				// format.
				return NumberFormat.getNumberInstance(locale).format(value);
			}
		}
		// A precision of -1 means that no digits were given.
		int precision = digits.isEmpty() ? -1 : Integer.parseInt(digits);
		boolean integral = value instanceof Long || value instanceof Integer || value instanceof Short
				|| value instanceof Byte || value instanceof BigInteger || value instanceof UNumber;
		switch (kind)
		{
		case 'X':
			// The mask keeps only the width of the boxed type, so negatives print in their own
			// size: Byte -1 gives ff and Integer -1 gives ffffffff. The precision pads zeros, so
			// 255 with X4 gives 00FF.
			long mask = value instanceof Byte ? 0xFFL : value instanceof Short ? 0xFFFFL : value instanceof Integer ? 0xFFFFFFFFL : -1L;
			String hex = Long.toHexString(value.longValue() & mask);
			hex = "0".repeat(Math.max(0, precision - hex.length())) + hex;
			return format.charAt(0) == 'X' ? hex.toUpperCase() : hex;
		case 'D':
			// Non-integral values are truncated toward zero, and the zeros go after the sign: -5
			// with D3 gives -005.
			String plain = integral ? value.toString() : new BigDecimal(value.toString()).toBigInteger().toString();
			boolean negative = plain.startsWith("-");
			plain = negative ? plain.substring(1) : plain;
			return (negative ? "-" : "") + "0".repeat(Math.max(0, precision - plain.length())) + plain;
		case 'E':
			// String.format writes a two-digit exponent, which the second replacement widens to
			// three: 1234.56 with E gives 1.234560E+003.
			return String.format(locale, "%." + (precision < 0 ? 6 : precision) + "E", value.doubleValue())
					.replaceAll("E([+-])(\\d)$", "E$100$2").replaceAll("E([+-])(\\d\\d)$", "E$10$2");
		case 'G':
			if (integral)
				return value.toString();
			// A precision here rounds to that many significant digits: 3.14159 with G3 gives 3.14.
			// Integral values ignore the precision.
			double general = precision > 0 && Double.isFinite(value.doubleValue()) ? new BigDecimal(value.toString()).round(new MathContext(precision)).doubleValue()
					: Double.parseDouble(value.toString());
			return DoubleSupport.toString(general).replace('.', DecimalFormatSymbols.getInstance(locale).getDecimalSeparator());
		case 'C':
			NumberFormat currency = NumberFormat.getCurrencyInstance(locale);
			currency.setRoundingMode(RoundingMode.HALF_UP);
			// Without a precision, the locale's own currency fraction digits apply.
			if (precision >= 0)
			{
				currency.setMinimumFractionDigits(precision);
				currency.setMaximumFractionDigits(precision);
			}
			return currency.format(value);
		case 'P':
			NumberFormat percent = NumberFormat.getPercentInstance(locale);
			percent.setRoundingMode(RoundingMode.HALF_UP);
			// The percent format scales by 100, so 0.1234 prints as 12.34 with the locale's
			// percent sign.
			percent.setMinimumFractionDigits(precision < 0 ? 2 : precision);
			percent.setMaximumFractionDigits(precision < 0 ? 2 : precision);
			return percent.format(value);
		default:
			NumberFormat number = NumberFormat.getNumberInstance(locale);
			// F and N differ only in grouping; both default to two decimals. An unsigned value
			// goes through its decimal text as a BigInteger, so values above Long.MAX_VALUE print
			// correctly.
			number.setGroupingUsed(kind == 'N');
			number.setRoundingMode(RoundingMode.HALF_UP);
			number.setMinimumFractionDigits(precision < 0 ? 2 : precision);
			number.setMaximumFractionDigits(precision < 0 ? 2 : precision);
			return number.format(value instanceof UNumber ? new BigInteger(value.toString()) : value);
		}
	}

	/**
	 * Parses the whole text with the given format; empty text, or text that does not parse to its
	 * end, such as "12abc", throws NumberFormatException.
	 */
	static Number parseNumber(String s, NumberFormat format)
	{
		ParsePosition position = new ParsePosition(0);
		Number number = format.parse(s, position);
		// A partial parse is rejected even when a number was read.
		if (number == null || position.getIndex() != s.length())
			throw new NumberFormatException("failed to parse entire string: " + s);
		return number;
	}
}
