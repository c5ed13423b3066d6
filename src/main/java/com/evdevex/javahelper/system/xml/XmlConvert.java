/*
 * Renders doubles, floats and booleans in XML Schema form: only the infinities are handled here,
 * and every other number, NaN included, goes to the DoubleSupport or FloatSupport formatter.
 */
package com.evdevex.javahelper.system.xml;

import com.evdevex.javahelper.system.DoubleSupport;
import com.evdevex.javahelper.system.FloatSupport;

/**
 * Converts values to their XML Schema text: "true", "2", "0.1", "INF", "-INF", "NaN".
 */
public final class XmlConvert
{
	private XmlConvert()
	{
	}

	public static String toString(double value)
	{
		// Schema writes infinity as INF, so both signs are caught before the general formatter
		// sees them.
		if (Double.isInfinite(value))
			return value > 0 ? "INF" : "-INF";
		return DoubleSupport.toString(value);
	}

	public static String toString(float value)
	{
		if (Float.isInfinite(value))
			return value > 0 ? "INF" : "-INF";
		return FloatSupport.toString(value);
	}

	public static String toString(boolean value)
	{
		return value ? "true" : "false";
	}
}
