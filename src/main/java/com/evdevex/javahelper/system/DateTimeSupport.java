package com.evdevex.javahelper.system;

import java.time.LocalDateTime;

/**
 * .NET DateTime constants.
 */
public final class DateTimeSupport
{

	/**
	 * The smallest DateTime value, 0001-01-01T00:00.
	 */
	public static final LocalDateTime MINVALUE = LocalDateTime.of(1, 1, 1, 0, 0);

	private DateTimeSupport()
	{
	}
}
