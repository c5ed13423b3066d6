package com.evdevex.javahelper.system;

/**
 * Class-based enum with the values 0, 1 and 2. Only these three are shared constants, so == works
 * only on them. Other ints from valueOf(int) get a new instance on each call.
 */
public class UriKind implements Comparable<Object> {

	
	public static final UriKind RelativeOrAbsolute = new UriKind(0);
	public static final UriKind Absolute = new UriKind(1);
	public static final UriKind Relative = new UriKind(2);

	int enumValue = 0;

	private UriKind(int value) {
		enumValue = value;
	}

	@SuppressWarnings("unused")
	private UriKind() {
	}

	/**
	 * Gets the enum integer value
	 * 
	 * @return integer value of the enum
	 */
	public int getEnumValue() {
		return enumValue;
	}

	/**
	 * Gets the list of values in this enum.
	 */
	public static UriKind[] values() {
		// A new array is built on each call, so callers may change it freely. Its order matches
		// getValues.
		UriKind[] enumValues = new UriKind[3];
		enumValues[0] = RelativeOrAbsolute;
		enumValues[1] = Absolute;
		enumValues[2] = Relative;
		return enumValues;
	}

	/**
	 * Creates an enum object for the given enum value.
	 * 
	 * @param value
	 *            The enum integer value
	 * @return The enum object with the given value
	 */
	public static UriKind valueOf(int value) {
		if (value == 0) {
			return RelativeOrAbsolute;
		}
		if (value == 1) {
			return Absolute;
		}
		if (value == 2) {
			return Relative;
		}
		// Such an instance has no name, so toString prints its number.
		UriKind invalidType = new UriKind(value);
		return invalidType;
	}

	/**
	 * Returns the enum name.
	 * 
	 * @return The enum name
	 */
	public String toString() {
		if (this.getEnumValue() == RelativeOrAbsolute.getEnumValue()) {
			return "RelativeOrAbsolute";
		}
		if (this.getEnumValue() == Absolute.getEnumValue()) {
			return "Absolute";
		}
		if (this.getEnumValue() == Relative.getEnumValue()) {
			return "Relative";
		}
		return String.valueOf(this.getEnumValue());
	}

	/**
	 * Gets the list of possible values of this enum.
	 * 
	 * @return The list of possible values for this enum.
	 */
	public static int[] getValues() {
		return new int[] { 0, 1, 2 };
	}

	/**
	 * Creates an enum object for the given string value.
	 * 
	 * @param value
	 *            The enum string value
	 * @return The enum object with the given value
	 */
	public static UriKind valueOf(String value) {
		// Matching is case-sensitive. A null value throws NullPointerException.
		if (value.equals("RelativeOrAbsolute")) {
			return RelativeOrAbsolute;

		}
		if (value.equals("Absolute")) {
			return Absolute;

		}
		if (value.equals("Relative")) {
			return Relative;

		}
		throw new IllegalArgumentException("Unknown UriKind name.");
	}

	/**
	 * Creates an enum object for the given value.
	 * 
	 * @param value
	 *            The enum value to create
	 * @return The enum object with the given value.
	 */
	public static UriKind valueOf(Object value) {
		if (value != null) {
			// Exact class checks, so subclasses are not matched here. A Long is cut to an int by
			// intValue.
			if (value.getClass() == UriKind.class) {
				return (UriKind) value;
			}
			if (value.getClass() == Integer.class
					|| value.getClass() == Byte.class
					|| value.getClass() == Short.class
					|| value.getClass() == Long.class) {
				return valueOf(((Number) value).intValue());
			} else {
				// Any other type must declare getEnumValue returning an Integer. Any failure gives
				// null.
				try {
					return valueOf(((Integer) value
							.getClass().getDeclaredMethod("getEnumValue")
							.invoke(value)).intValue());
				} catch (Exception ex) {
					return null;
				}
			}
		} else {
			return null;
		}
	}

	/**
	 * Compares by enum value.
	 */
	public int compareTo(Object obj) {
		// A non-UriKind argument, null included, prints a stack trace and returns 0 instead of
		// throwing.
		if (obj instanceof UriKind) {
			if (this.getEnumValue() == ((UriKind) obj).getEnumValue()) {
				return 0;
			} else {
				if (this.getEnumValue() < ((UriKind) obj).getEnumValue()) {
					return -1;
				} else {
					return 1;
				}
			}
		} else {
			try {
				throw new Exception(" Object should not be null and it must be the same type as the enum ");
			} catch (Exception e) {
				e.printStackTrace();
				return 0;
			}

		}

	}

}
