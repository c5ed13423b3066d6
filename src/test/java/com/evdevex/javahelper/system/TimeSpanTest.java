/*
 * Checks the text forms of TimeSpanSupport ("c", "g", "G" and the default) under several cultures,
 * its factory methods, and parsing into ticks. Tick values follow from 1.5 seconds being
 * 15,000,000 ticks, so one tick is 100 ns.
 */
package com.evdevex.javahelper.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;

import java.text.ParseException;
import java.util.Locale;

import org.junit.Test;

public class TimeSpanTest
{
	@Test
	public void formats() throws Exception
	{
		// The arguments are days, hours, minutes, seconds and milliseconds; 500 ms prints as the
		// seven-digit fraction .5000000.
		TimeSpanSupport span = new TimeSpanSupport(1, 2, 3, 4, 500);
		assertEquals("1.02:03:04.5000000", TimeSpanSupport.toString(span));
		assertEquals("1.02:03:04.5000000", span.toString());
		// -90 minutes gives -01:30:00: the sign comes first and no days part is shown.
		assertEquals("-01:30:00", TimeSpanSupport.fromMinutes(-90).toString());
		// "c" ignores culture, so German output equals the null-culture output.
		assertEquals(TimeSpanSupport.toString(span, "c", null), TimeSpanSupport.toString(span, "c", new CultureInfoSupport(Locale.GERMANY)));
		// "G" always shows days and uses the culture's decimal separator, here a comma.
		assertEquals("12:00:00:00,0000000", TimeSpanSupport.toString(new TimeSpanSupport(12, 0, 0, 0), "G", new CultureInfoSupport(Locale.GERMANY)));
		CultureInfoSupport us = new CultureInfoSupport(Locale.US);
		// "g" drops the leading hour zero and trailing fraction zeros: 4050 ms becomes 0:00:04.05.
		assertEquals("0:00:04.05", TimeSpanSupport.toString(TimeSpanSupport.fromMilliseconds(4050), "g", us));
		// 1234.5 days splits into 1234 days and 12 hours.
		assertEquals("1234:12:00:00.0000000", TimeSpanSupport.toString(TimeSpanSupport.fromDays(1234.5), "G", us));
		assertEquals("1.02:03:04.5000000", TimeSpanSupport.toString(span, null, us));
		assertEquals("00:00:01.5000000", TimeSpanSupport.toTimeSpan(0, 0, 0, 1, 500).toString());
		try
		{
			// An unknown format letter raises ParseException.
			TimeSpanSupport.toString(span, "x", us);
			fail();
		}
		catch (ParseException expected)
		{
		}
	}

	@Test
	public void parses() throws Exception
	{
		assertEquals(90.0, TimeSpanSupport.parse("01:30:00").getTotalMinutes(), 0);
		assertEquals(new TimeSpanSupport(1, 2, 3, 4).getTicks(), TimeSpanSupport.parse("1.02:03:04").getTicks());
		assertEquals(15000000L, TimeSpanSupport.parse("00:00:01.5").getTicks());
		// A bare integer is read as days: "-3" gives -3 × TICKSPERDAY.
		assertEquals(-3L * TimeSpanSupport.TICKSPERDAY, TimeSpanSupport.parse("-3").getTicks());
		OutSupport<TimeSpanSupport> result = new OutSupport<TimeSpanSupport>(TimeSpanSupport.class);
		// Empty, non-numeric and null input make tryParse return false without throwing.
		assertFalse(TimeSpanSupport.tryParse("", result));
		assertFalse(TimeSpanSupport.tryParse("x", result));
		assertFalse(TimeSpanSupport.tryParse(null, result));
	}
}
