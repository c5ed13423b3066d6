package com.evdevex.javahelper.system.drawing.drawing2D;

import java.lang.reflect.Method;

/**
 * Specifies how two regions are combined.
 */
public class CombineMode implements Comparable<Object>
{

	/**
	 * Specifies that the existing region is replaced by the updating region.
	 * 
	 * 
	 */
	public final static CombineMode Replace = new CombineMode(0);

	/**
	 * Specifies that the existing region is replaced by the intersection of itself
	 * and the updating region.
	 * 
	 * 
	 */
	public final static CombineMode Intersect = new CombineMode(1);

	/**
	 * Specifies that the existing region is replaced by the result of the union of
	 * itself and the updating region.
	 * 
	 * 
	 */
	public final static CombineMode Union = new CombineMode(2);

	/**
	 * Specifies that the existing region is replaced by the result of the XOR
	 * (exclusive OR) of itself and the updating region.
	 * 
	 * 
	 */
	public final static CombineMode Xor = new CombineMode(3);

	/**
	 * Specifies that the existing region is replaced by the portion of itself that
	 * is outside of the updating region.
	 * 
	 * 
	 */
	public final static CombineMode Exclude = new CombineMode(4);

	/**
	 * Specifies that the existing region is replaced by the portion of the
	 * updating region that is outside of the existing region.
	 * 
	 * 
	 */
	public final static CombineMode Complement = new CombineMode(5);

	/**
	 * Only the constants and valueOf(int) call this. The stored code is what getEnumValue,
	 * toString and compareTo work on.
	 */
	private CombineMode(int enumValue) {
		this.enumValue = enumValue;
	}

	private CombineMode() {
	}

	int enumValue;

	/**
	 * Gets the enum value of the current instance.
	 * 
	 * @return
	 */
	public int getEnumValue() {
		return enumValue;
	}

	/**
	 * Gets an array that holds all possible values of the enum.
	 * 
	 * @return
	 */
	public static CombineMode[] values() {
		// Each index equals the mode's code, from Replace at 0 to Complement at 5. getValues lists
		// the same codes in the same order, so the two arrays must be changed together.
		CombineMode[] array = new CombineMode[6];
		array[0] = Replace;
		array[1] = Intersect;
		array[2] = Union;
		array[3] = Xor;
		array[4] = Exclude;
		array[5] = Complement;

		return array;
	}

	/**
	 * Gets the enum instance for the given enum value.
	 * 
	 * @param enumValue
	 * @return
	 */
	public static CombineMode valueOf(int enumValue) {
		// Codes outside 0..5 are not rejected. valueOf(9) returns a new instance holding 9, which
		// is none of the constants, so compare modes with getEnumValue rather than ==.
		if (enumValue == Replace.enumValue)
			return Replace;
		else if (enumValue == Intersect.enumValue)
			return Intersect;
		else if (enumValue == Union.enumValue)
			return Union;
		else if (enumValue == Xor.enumValue)
			return Xor;
		else if (enumValue == Exclude.enumValue)
			return Exclude;
		else if (enumValue == Complement.enumValue)
			return Complement;
		else
			return new CombineMode(enumValue);
	}

	/**
	 * Gets the name of the current instance.
	 */
	@Override
	public String toString() {
		if (getEnumValue() == Replace.getEnumValue()) {
			return "Replace";
		} else if (getEnumValue() == Intersect.getEnumValue()) {
			return "Intersect";
		} else if (getEnumValue() == Union.getEnumValue()) {
			return "Union";
		} else if (getEnumValue() == Xor.getEnumValue()) {
			return "Xor";
		} else if (getEnumValue() == Exclude.getEnumValue()) {
			return "Exclude";
		} else if (getEnumValue() == Complement.getEnumValue()) {
			return "Complement";
		}

		// Unnamed codes print as digits, for example "9", and valueOf(String) does not accept that
		// form back.
		return Integer.toString(getEnumValue());
	}

	/**
	 * Gets int array of the values in the current instance.
	 * 
	 * @return
	 */
	public static int[] getValues() {
		int[] codes = new int[6];
		codes[0] = 0;
		codes[1] = 1;
		codes[2] = 2;
		codes[3] = 3;
		codes[4] = 4;
		codes[5] = 5;
		return codes;
	}

	/**
	 * Gets an enum type of the given representation string value.
	 * 
	 * @param value
	 * @return
	 */
	public static CombineMode valueOf(String value) {
		// Names must match exactly, including case. A null string throws NullPointerException and
		// any other name throws IllegalArgumentException.
		if (value.equals("Replace")) {
			return Replace;
		} else if (value.equals("Intersect")) {
			return Intersect;
		} else if (value.equals("Union")) {
			return Union;
		} else if (value.equals("Xor")) {
			return Xor;
		} else if (value.equals("Exclude")) {
			return Exclude;
		} else if (value.equals("Complement")) {
			return Complement;
		} else {
			throw new IllegalArgumentException("Unknown CombineMode name.");
		}
	}

	/**
	 * Gets an enum type of the given Object. Returns null if it is not a valid enum
	 * value.
	 * 
	 * @param value
	 * @return
	 */
	public static CombineMode valueOf(Object value) {
		// Only exact classes are matched. A Long is narrowed with intValue, so 4294967297L maps to
		// 1 (Intersect). A Byte is read unsigned, so (byte)-1 becomes 255. A null argument returns
		// null.
		if (value != null) {
			// Returns it self when the same instance is passed
			if (value.getClass() == CombineMode.class)
				return (CombineMode) value;
			// Handles all numeric types and calls valueOf(int) method
			else if (value.getClass() == Integer.class)
				return valueOf(((Integer) value).intValue());
			else if (value.getClass() == Short.class)
				return valueOf(((Short) value).intValue());
			else if (value.getClass() == Long.class)
				return valueOf(((Long) value).intValue());
			else if (value.getClass() == Byte.class)
				return valueOf(Byte.toUnsignedInt((byte) value));
			else {
				// getDeclaredMethod finds only methods declared on the object's own class, not
				// inherited ones. A missing method, a failed call or a non-Integer result all
				// return null.
				try {
					// Invokes and gets the integer value from getEnumValue method
					Method method = value.getClass().getDeclaredMethod("getEnumValue");
					int enumValue = ((Integer) method.invoke(value)).intValue();
					return (valueOf(enumValue));

				} catch (Exception ex) {
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * Compares two enums
	 * 
	 * @param obj
	 */
	@Override
	public int compareTo(Object obj) {
		// Modes are ordered by code. A null or non-CombineMode argument prints a stack trace and
		// compares as equal (0), and nothing is thrown to the caller.
		if (obj instanceof CombineMode) {
			if (getEnumValue() == ((CombineMode) obj).getEnumValue()) {
				return 0;
			} else if (getEnumValue() < ((CombineMode) obj).getEnumValue()) {
				return -1;
			} else {
				return 1;
			}
		} else {
			Exception e;
			try {
				e = new Exception(" Object should not be null and it must be the same type as the enum ");
				throw e;
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		return 0;
	}
}
