/*
 * Emulates an enum of three date-time kinds as constants that each hold an int code, with
 * conversions to and from ints and names. Known codes map to the shared constants, so those can be
 * compared by reference. An unknown int still yields an instance, which prints as its number.
 */
package com.evdevex.javahelper.system;

public class DateTimeKind {

	public static final DateTimeKind UNSPECIFIED = new DateTimeKind(0);

	public static final DateTimeKind UTC = new DateTimeKind(1);

	public static final DateTimeKind LOCAL = new DateTimeKind(2);

	int enumValue;

	private DateTimeKind(int value) {
		enumValue = value;
	}

	private DateTimeKind() {
	}

	public int getEnumValue() {
		return enumValue;
	}

	public static DateTimeKind[] values() {
		DateTimeKind[] enumValues = new DateTimeKind[3];
		enumValues[0] = UNSPECIFIED;
		enumValues[1] = UTC;
		enumValues[2] = LOCAL;
		return enumValues;
	}

	public static DateTimeKind valueOf(int value) {
		if (value == 0) {
			return DateTimeKind.UNSPECIFIED;
		} else if (value == 1) {
			return DateTimeKind.UTC;
		} else if (value == 2) {
			return DateTimeKind.LOCAL;
		} else {
			// Unknown codes get a new instance on each call, so two calls with 5 return different
			// objects, neither equal to any constant; toString shows "5".
			DateTimeKind invalidType = new DateTimeKind(value);
			return invalidType;
		}
	}

	/**
	 * Package-private name lookup that matches the instance toString, except that null gives an
	 * empty string.
	 */
	static String toString(DateTimeKind value) {
		if (value == null) {
			return "";
		} else if (value.getEnumValue() == UNSPECIFIED.getEnumValue()) {
			return "Unspecified";
		} else if (value.getEnumValue() == UTC.getEnumValue()) {
			return "Utc";
		} else if (value.getEnumValue() == LOCAL.getEnumValue()) {
			return "Local";
		} else {
			return String.valueOf(value.getEnumValue());
		}
	}

	public static int[] getValues() {
		return new int[] { 0, 1, 2 };
	}

	/**
	 * Exact, case-sensitive match against the names toString produces, so "utc" throws; null
	 * throws NullPointerException.
	 */
	public static DateTimeKind valueOf(String value) {
		if (value.equals("Unspecified")) {
			return UNSPECIFIED;
		} else if (value.equals("Utc")) {
			return UTC;
		} else if (value.equals("Local")) {
			return LOCAL;
		} else {
			throw new IllegalArgumentException("Unknown DateTimeKind name.");
		}
	}

	@Override
	public String toString() {
		if (this.getEnumValue() == DateTimeKind.UNSPECIFIED.getEnumValue()) {
			return "Unspecified";
		} else if (this.getEnumValue() == DateTimeKind.UTC.getEnumValue()) {
			return "Utc";
		} else if (this.getEnumValue() == DateTimeKind.LOCAL.getEnumValue()) {
			return "Local";
		} else {
			return String.valueOf(this.getEnumValue());
		}
	}
}
