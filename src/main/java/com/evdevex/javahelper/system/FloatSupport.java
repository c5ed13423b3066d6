package com.evdevex.javahelper.system;

/**
 * .NET Single text: the general format, with no trailing ".0" (1.0 gives "1").
 */
public final class FloatSupport
{

	private FloatSupport()
	{
	}

	public static String toString(float value)
	{
		return DoubleSupport.toString(Double.parseDouble(Float.toString(value)));
	}
}
