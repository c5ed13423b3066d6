/*
 * Emulates an enum of the seven weekdays, Sunday as 0 through Saturday as 6, as constants that
 * each hold an int code. It converts from ints, names and arbitrary objects. Ordering comes from
 * the int code through compareTo, so Sunday sorts first. Out-of-range ints still produce an
 * instance, which prints as its number.
 */
package com.evdevex.javahelper.system;

public class DayOfWeek implements Comparable<Object> {

	public static final DayOfWeek Sunday = new DayOfWeek(0);

	public static final DayOfWeek Monday = new DayOfWeek(1);

	public static final DayOfWeek Tuesday = new DayOfWeek(2);

	public static final DayOfWeek Wednesday = new DayOfWeek(3);

	public static final DayOfWeek Thursday = new DayOfWeek(4);

	public static final DayOfWeek Friday = new DayOfWeek(5);

	public static final DayOfWeek Saturday = new DayOfWeek(6);

	int enumValue;

	private DayOfWeek(int value) {
		enumValue = value;
	}

	private DayOfWeek() {
	}

	public int getEnumValue() {
		return enumValue;
	}

	public static DayOfWeek[] values() {
		DayOfWeek[] enumValues = new DayOfWeek[7];
		enumValues[0] = Sunday;
		enumValues[1] = Monday;
		enumValues[2] = Tuesday;
		enumValues[3] = Wednesday;
		enumValues[4] = Thursday;
		enumValues[5] = Friday;
		enumValues[6] = Saturday;
		return enumValues;
	}

	public static DayOfWeek valueOf(int value) {
		if (value == 0) {
			return DayOfWeek.Sunday;
		} else if (value == 1) {
			return DayOfWeek.Monday;
		} else if (value == 2) {
			return DayOfWeek.Tuesday;
		} else if (value == 3) {
			return DayOfWeek.Wednesday;
		} else if (value == 4) {
			return DayOfWeek.Thursday;
		} else if (value == 5) {
			return DayOfWeek.Friday;
		} else if (value == 6) {
			return DayOfWeek.Saturday;
		} else {
			// A value such as 9 gets a new, unshared instance on each call; it prints as "9" and
			// sorts after Saturday by its code.
			DayOfWeek invalidType = new DayOfWeek(value);
			return invalidType;
		}
	}

	@Override
	public String toString() {
		if (this.getEnumValue() == DayOfWeek.Sunday.getEnumValue()) {
			return "Sunday";
		} else if (this.getEnumValue() == DayOfWeek.Monday.getEnumValue()) {
			return "Monday";
		} else if (this.getEnumValue() == DayOfWeek.Tuesday.getEnumValue()) {
			return "Tuesday";
		} else if (this.getEnumValue() == DayOfWeek.Wednesday.getEnumValue()) {
			return "Wednesday";
		} else if (this.getEnumValue() == DayOfWeek.Thursday.getEnumValue()) {
			return "Thursday";
		} else if (this.getEnumValue() == DayOfWeek.Friday.getEnumValue()) {
			return "Friday";
		} else if (this.getEnumValue() == DayOfWeek.Saturday.getEnumValue()) {
			return "Saturday";
		} else {
			return String.valueOf(this.getEnumValue());
		}
	}

	public static int[] getValues() {
		return new int[] { 0, 1, 2, 3, 4, 5, 6 };
	}

	/**
	 * Case-sensitive; null throws NullPointerException.
	 */
	public static DayOfWeek valueOf(String value) {
		if (value.equals("Sunday")) {
			return Sunday;
		} else if (value.equals("Monday")) {
			return Monday;
		} else if (value.equals("Tuesday")) {
			return Tuesday;
		} else if (value.equals("Wednesday")) {
			return Wednesday;
		} else if (value.equals("Thursday")) {
			return Thursday;
		} else if (value.equals("Friday")) {
			return Friday;
		} else if (value.equals("Saturday")) {
			return Saturday;
		} else {
			throw new IllegalArgumentException("Unknown DayOfWeek name.");
		}
	}

	/**
	 * Accepts a DayOfWeek as is, an Integer, Byte, Short or Long by its int value, or any other
	 * object whose own class declares a getEnumValue method returning an Integer; null and
	 * anything else yield null.
	 */
	public static DayOfWeek valueOf(Object value) {
		if (value != null) {
			// These are exact class comparisons, so a Long of 3 maps to Wednesday while a Double
			// falls through to the reflective branch and yields null.
			if (value.getClass() == DayOfWeek.class) {
				return (DayOfWeek) value;
			} else if ((value.getClass() == Integer.class)
					|| (value.getClass() == Byte.class)
					|| (value.getClass() == Short.class)
					|| (value.getClass() == Long.class)) {
				return DayOfWeek.valueOf(((Number) value).intValue());
			} else {
				try {
					// Every reflection failure is caught and mapped to null, including a missing
					// method, an inaccessible method or a result that is not an Integer.
					return DayOfWeek.valueOf(((Integer) value.getClass()
							.getDeclaredMethod("getEnumValue")
							.invoke(value)).intValue());
				} catch (Exception ex) {
					// cannot convert, programmer error
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * Compares by int code, giving -1, 0 or 1. Any argument that is not a DayOfWeek, null
	 * included, prints a stack trace and returns 0, so it ranks equal to everything.
	 */
	@Override
	public int compareTo(Object obj) {
		if (obj instanceof DayOfWeek) {
			if (this.getEnumValue() == ((DayOfWeek) obj).getEnumValue()) {
				return 0;
			}
			if (this.getEnumValue() < ((DayOfWeek) obj).getEnumValue()) {
				return -1;
			}
			return 1;
		} else 
		{
			try {
				throw new Exception(
						" Object should not be null and it must be the same type as the enum ");
			} catch (Exception e) {
				e.printStackTrace();
				return 0;
			}
		}

	}
}
