/*
 * Wraps a millisecond instant with a time zone that only toString and getTimeZone use; setTimeZone
 * changes the printed wall time but never the stored milliseconds.
 */
package com.evdevex.javahelper.system;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateTZ extends Date {

	private TimeZone tz = TimeZone.getDefault();

	public DateTZ(long time) {
		super(time);
	}

	public DateTZ(long time, TimeZone timeZone) {
		super(time);
		tz = timeZone;
	}

	public void setTimeZone(TimeZone timeZone) {
		tz = timeZone;
	}

	public TimeZone getTimeZone() {
		return tz;
	}

	@Override
	public String toString() {
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssz");
		format.setTimeZone(tz);
		return format.format(this);
	}
}
