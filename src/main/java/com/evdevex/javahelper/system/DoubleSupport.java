/*
 * Formats a double as text: NaN, infinities and zero by name, mid-range values in plain notation,
 * and very small or very large values in exponent form.
 */
package com.evdevex.javahelper.system;

import java.math.BigDecimal;

/**
 * .NET Double text: the general format, with no trailing ".0" (1.0 gives "1", 0.5 gives "0.5").
 */
public final class DoubleSupport
{

	private DoubleSupport()
	{
	}

	public static String toString(double value)
	{
		if (Double.isNaN(value))
			return "NaN";
		if (Double.isInfinite(value))
			return value > 0 ? "Infinity" : "-Infinity";
		if (value == 0)
			return "0";
		BigDecimal decimal = new BigDecimal(Double.toString(value)).stripTrailingZeros();
		// The decimal exponent of the leading digit: 1234.5 has precision 5 and scale 1, giving 3.
		int exponent = decimal.precision() - decimal.scale() - 1;
		if (exponent < -5 || exponent >= 15)
		{
			// 1.0E-6 becomes 1E-06, and 1.0E15 becomes 1E+15.
			String text = Double.toString(value).replace(".0E", "E");
			int e = text.indexOf('E');
			String power = text.substring(e + 1);
			String sign = power.startsWith("-") ? "-" : "+";
			power = power.replace("-", "");
			return text.substring(0, e) + "E" + sign + (power.length() < 2 ? "0" + power : power);
		}
		return decimal.toPlainString();
	}
}
