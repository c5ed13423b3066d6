/*
 * Models date-time parsing styles as an enum-like class whose ten shared instances hold bit-flag
 * numbers: single bits 1 through 128, None as 0, and AllowWhiteSpaces as 7. valueOf(int),
 * valueOf(String) and valueOf(Object) return the shared constant when the number or name matches,
 * and toString and compareTo read the number back. Combinations other than 7 have no constant, so
 * they come back as fresh instances that print as their number.
 */
package com.evdevex.javahelper.system.globalization;

public class DateTimeStyles implements Comparable<Object> {

	public static final DateTimeStyles None = new DateTimeStyles(0);
	public static final DateTimeStyles AllowLeadingWhite = new DateTimeStyles(1);
	public static final DateTimeStyles AllowTrailingWhite = new DateTimeStyles(2);
	public static final DateTimeStyles AllowInnerWhite = new DateTimeStyles(4);
	/**
	 * 7 is 1 | 2 | 4, the union of the leading, trailing and inner whitespace flags, so a bitwise
	 * AND of this number with 2 gives 2.
	 */
	public static final DateTimeStyles AllowWhiteSpaces = new DateTimeStyles(7);
	public static final DateTimeStyles NoCurrentDateDefault = new DateTimeStyles(8);
	public static final DateTimeStyles AdjustToUniversal = new DateTimeStyles(16);
	public static final DateTimeStyles AssumeLocal = new DateTimeStyles(32);
	public static final DateTimeStyles AssumeUniversal = new DateTimeStyles(64);
	public static final DateTimeStyles RoundtripKind = new DateTimeStyles(128);

	/**
	 * The bit-flag number; a combined style exists only as an instance that valueOf(int) makes for
	 * that sum.
	 */
	int enumValue;

	private DateTimeStyles(int value) {
		enumValue = value;
	}

	private DateTimeStyles() {
	}

	public int getEnumValue() {
		return enumValue;
	}

	/**
	 * Listed in ascending numeric order, matching getValues and the order compareTo gives; a new
	 * array is built on each call.
	 */
	public static DateTimeStyles[] values() {
		DateTimeStyles[] enumValues = new DateTimeStyles[10];

		enumValues[0] = None;
		enumValues[1] = AllowLeadingWhite;
		enumValues[2] = AllowTrailingWhite;
		enumValues[3] = AllowInnerWhite;
		enumValues[4] = AllowWhiteSpaces;
		enumValues[5] = NoCurrentDateDefault;
		enumValues[6] = AdjustToUniversal;
		enumValues[7] = AssumeLocal;
		enumValues[8] = AssumeUniversal;
		enumValues[9] = RoundtripKind;

		return enumValues;
	}

	/**
	 * Only exact flag numbers map to constants; valueOf(3), leading plus trailing whitespace,
	 * returns a new instance with number 3 that toString renders as "3".
	 */
	public static DateTimeStyles valueOf(int value) {
		if (value == 0)
			return None;
		if (value == 1)
			return AllowLeadingWhite;
		if (value == 2)
			return AllowTrailingWhite;
		if (value == 4)
			return AllowInnerWhite;
		if (value == 7)
			return AllowWhiteSpaces;
		if (value == 8)
			return NoCurrentDateDefault;
		if (value == 16)
			return AdjustToUniversal;
		if (value == 32)
			return AssumeLocal;
		if (value == 64)
			return AssumeUniversal;
		if (value == 128)
			return RoundtripKind;

		DateTimeStyles invalidType = new DateTimeStyles(value);
		return invalidType;
	}

	/**
	 * A null-tolerant helper that returns "" for null; for any other value it returns the same
	 * text as the instance toString.
	 */
	static String toString(DateTimeStyles value) {
		if (value == null)
			return "";
		if (value.getEnumValue() == None.getEnumValue()) {
			return "None";
		}
		if (value.getEnumValue() == AllowLeadingWhite.getEnumValue()) {
			return "AllowLeadingWhite";
		}
		if (value.getEnumValue() == AllowTrailingWhite.getEnumValue()) {
			return "AllowTrailingWhite";
		}
		if (value.getEnumValue() == AllowInnerWhite.getEnumValue()) {
			return "AllowInnerWhite";
		}
		if (value.getEnumValue() == AllowWhiteSpaces.getEnumValue()) {
			return "AllowWhiteSpaces";
		}
		if (value.getEnumValue() == NoCurrentDateDefault.getEnumValue()) {
			return "NoCurrentDateDefault";
		}
		if (value.getEnumValue() == AdjustToUniversal.getEnumValue()) {
			return "AdjustToUniversal";
		}
		if (value.getEnumValue() == AssumeLocal.getEnumValue()) {
			return "AssumeLocal";
		}
		if (value.getEnumValue() == AssumeUniversal.getEnumValue()) {
			return "AssumeUniversal";
		}
		if (value.getEnumValue() == RoundtripKind.getEnumValue()) {
			return "RoundtripKind";
		}

		return String.valueOf(value.getEnumValue());
	}

	public static int[] getValues() {
		return new int[] { 0, 1, 2, 4, 7, 8, 16, 32, 64, 128 };
	}

	/**
	 * Names are exact and case-sensitive and cover only the ten constants, so a combined style
	 * cannot be parsed from text; an unknown name throws IllegalArgumentException and null throws
	 * NullPointerException.
	 */
	public static DateTimeStyles valueOf(String value) {
		if (value.equals("None"))
			return DateTimeStyles.None;
		if (value.equals("AllowLeadingWhite"))
			return DateTimeStyles.AllowLeadingWhite;
		if (value.equals("AllowTrailingWhite"))
			return DateTimeStyles.AllowTrailingWhite;
		if (value.equals("AllowInnerWhite"))
			return DateTimeStyles.AllowInnerWhite;
		if (value.equals("AllowWhiteSpaces"))
			return DateTimeStyles.AllowWhiteSpaces;
		if (value.equals("NoCurrentDateDefault"))
			return DateTimeStyles.NoCurrentDateDefault;
		if (value.equals("AdjustToUniversal"))
			return DateTimeStyles.AdjustToUniversal;
		if (value.equals("AssumeLocal"))
			return DateTimeStyles.AssumeLocal;
		if (value.equals("AssumeUniversal"))
			return DateTimeStyles.AssumeUniversal;
		if (value.equals("RoundtripKind"))
			return DateTimeStyles.RoundtripKind;
		throw new IllegalArgumentException("Unknown DateTimeStyles name.");
	}

	@Override
	public String toString() {

		if (this.getEnumValue() == None.getEnumValue()) {
			return "None";
		}
		if (this.getEnumValue() == AllowLeadingWhite.getEnumValue()) {
			return "AllowLeadingWhite";
		}
		if (this.getEnumValue() == AllowTrailingWhite.getEnumValue()) {
			return "AllowTrailingWhite";
		}
		if (this.getEnumValue() == AllowInnerWhite.getEnumValue()) {
			return "AllowInnerWhite";
		}
		if (this.getEnumValue() == AllowWhiteSpaces.getEnumValue()) {
			return "AllowWhiteSpaces";
		}
		if (this.getEnumValue() == NoCurrentDateDefault.getEnumValue()) {
			return "NoCurrentDateDefault";
		}
		if (this.getEnumValue() == AdjustToUniversal.getEnumValue()) {
			return "AdjustToUniversal";
		}
		if (this.getEnumValue() == AssumeLocal.getEnumValue()) {
			return "AssumeLocal";
		}
		if (this.getEnumValue() == AssumeUniversal.getEnumValue()) {
			return "AssumeUniversal";
		}
		if (this.getEnumValue() == RoundtripKind.getEnumValue()) {
			return "RoundtripKind";
		}

		// Combined flags print as a decimal number, for example "48" for AssumeLocal |
		// AdjustToUniversal, not as names.
		return String.valueOf(getEnumValue());
	}

	public static DateTimeStyles valueOf(Object value) {
		if (value != null) {
			if (value.getClass() == DateTimeStyles.class)
				return (DateTimeStyles) value;
			// Byte, Short, Integer and Long are narrowed to int; other Number types such as Double
			// fall through to the reflective branch and come back as null.
			if (value.getClass() == Integer.class || value.getClass() == Byte.class || value.getClass() == Short.class
					|| value.getClass() == Long.class)
				return valueOf(((Number) value).intValue());
			else {
				try {
					// Reads the number from an object whose own class declares getEnumValue and
					// maps it here by number, so such an object reporting 16 becomes
					// AdjustToUniversal. A missing or inaccessible method, or a result that is not
					// an Integer, ends in null.
					return valueOf(((Integer) value.getClass().getDeclaredMethod("getEnumValue").invoke(value))
							.intValue());
				} catch (Exception ex) {
					return null;
				}
			}
		}

		return null;
	}

	/**
	 * Orders by raw number, so a combined instance with 3 sits between AllowTrailingWhite (2) and
	 * AllowInnerWhite (4). Any argument that is not a DateTimeStyles, null included, prints a
	 * stack trace and returns 0.
	 */
	public int compareTo(Object obj) {
		if ((obj instanceof DateTimeStyles)) {
			if (this.getEnumValue() == ((DateTimeStyles) obj).getEnumValue())
				return 0;
			if (this.getEnumValue() < ((DateTimeStyles) obj).getEnumValue())
				return -1;
			return 1;
		} else {
			try {
				Exception ex = new Exception(" Object should not be null and it must be the same type as the enum ");
				throw ex;

			} catch (Exception e) {
				e.printStackTrace();
			}
			return 0;
		}
	}

}
