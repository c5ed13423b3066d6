package com.evdevex.javahelper.system;

/**
 * .NET Convert: conversions between base types.
 */
public final class ConvertSupport
{

	private ConvertSupport()
	{
	}

	/**
	 * Converts a 64-bit integer to the nearest double.
	 */
	public static double toDouble(long value)
	{
		return value;
	}
}
