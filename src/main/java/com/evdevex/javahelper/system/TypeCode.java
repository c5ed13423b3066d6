/*
 * Mimics an enumeration of type kinds with shared constants, each holding an integer code. valueOf
 * turns an int, a name or another object into a constant. toString and getValues map back to names
 * and codes, and compareTo orders instances by their codes. Code 17 is not assigned, so String
 * carries 18.
 */
package com.evdevex.javahelper.system;

public class TypeCode implements Comparable<Object> {
	/**
	 * For the known codes, valueOf returns these same shared instances, so they can be compared by
	 * reference.
	 */
	public static final TypeCode Empty = new TypeCode(0);
	public static final TypeCode Object = new TypeCode(1);
	public static final TypeCode DBNull = new TypeCode(2);
	public static final TypeCode Boolean = new TypeCode(3);
	public static final TypeCode Char = new TypeCode(4);
	public static final TypeCode SByte = new TypeCode(5);
	public static final TypeCode Byte = new TypeCode(6);
	public static final TypeCode Int16 = new TypeCode(7);
	public static final TypeCode UInt16 = new TypeCode(8);
	public static final TypeCode Int32 = new TypeCode(9);
	public static final TypeCode UInt32 = new TypeCode(10);
	public static final TypeCode Int64 = new TypeCode(11);
	public static final TypeCode UInt64 = new TypeCode(12);
	public static final TypeCode Single = new TypeCode(13);
	public static final TypeCode Double = new TypeCode(14);
	public static final TypeCode Decimal = new TypeCode(15);
	public static final TypeCode DateTime = new TypeCode(16);
	public static final TypeCode String = new TypeCode(18);
	int enumValue;

	private TypeCode(int value) {
		this.enumValue = value;
	}

	private TypeCode() {
	}

	public int getEnumValue() {
		return this.enumValue;
	}

	/**
	 * A new array is built on every call, in code order; index equals code up to 16, and index 17
	 * holds String, whose code is 18.
	 */
	public static TypeCode[] values() {
		TypeCode[] enumValues = new TypeCode[18];
		enumValues[0] = Empty;
		enumValues[1] = Object;
		enumValues[2] = DBNull;
		enumValues[3] = Boolean;
		enumValues[4] = Char;
		enumValues[5] = SByte;
		enumValues[6] = Byte;
		enumValues[7] = Int16;
		enumValues[8] = UInt16;
		enumValues[9] = Int32;
		enumValues[10] = UInt32;
		enumValues[11] = Int64;
		enumValues[12] = UInt64;
		enumValues[13] = Single;
		enumValues[14] = Double;
		enumValues[15] = Decimal;
		enumValues[16] = DateTime;
		enumValues[17] = String;
		return enumValues;
	}

	/**
	 * The numbers 0 through 16 and 18 return the shared constants. Any other number, including 17,
	 * returns a fresh instance that only matches by code. For such a number toString returns the
	 * digits themselves.
	 */
	public static TypeCode valueOf(int value) {
		if (value == 0)
			return Empty;
		else if (value == 1)
			return Object;
		else if (value == 2)
			return DBNull;
		else if (value == 3)
			return Boolean;
		else if (value == 4)
			return Char;
		else if (value == 5)
			return SByte;
		else if (value == 6)
			return Byte;
		else if (value == 7)
			return Int16;
		else if (value == 8)
			return UInt16;
		else if (value == 9)
			return Int32;
		else if (value == 10)
			return UInt32;
		else if (value == 11)
			return Int64;
		else if (value == 12)
			return UInt64;
		else if (value == 13)
			return Single;
		else if (value == 14)
			return Double;
		else if (value == 15)
			return Decimal;
		else if (value == 16)
			return DateTime;
		else if (value == 18)
			return String;
		else {
			TypeCode invalidType = new TypeCode(value);
			return invalidType;
		}
	}

	public String toString() {
		if (this.getEnumValue() == Empty.getEnumValue())
			return "Empty";
		else if (this.getEnumValue() == Object.getEnumValue())
			return "Object";
		else if (this.getEnumValue() == DBNull.getEnumValue())
			return "DBNull";
		else if (this.getEnumValue() == Boolean.getEnumValue())
			return "Boolean";
		else if (this.getEnumValue() == Char.getEnumValue())
			return "Char";
		else if (this.getEnumValue() == SByte.getEnumValue())
			return "SByte";
		else if (this.getEnumValue() == Byte.getEnumValue())
			return "Byte";
		else if (this.getEnumValue() == Int16.getEnumValue())
			return "Int16";
		else if (this.getEnumValue() == UInt16.getEnumValue())
			return "UInt16";
		else if (this.getEnumValue() == Int32.getEnumValue())
			return "Int32";
		else if (this.getEnumValue() == UInt32.getEnumValue())
			return "UInt32";
		else if (this.getEnumValue() == Int64.getEnumValue())
			return "Int64";
		else if (this.getEnumValue() == UInt64.getEnumValue())
			return "UInt64";
		else if (this.getEnumValue() == Single.getEnumValue())
			return "Single";
		else if (this.getEnumValue() == Double.getEnumValue())
			return "Double";
		else if (this.getEnumValue() == Decimal.getEnumValue())
			return "Decimal";
		else if (this.getEnumValue() == DateTime.getEnumValue())
			return "DateTime";
		else if (this.getEnumValue() == String.getEnumValue())
			return "String";
		else
			return java.lang.String.valueOf(getEnumValue());
	}

	/**
	 * Lists exactly the codes that valueOf(int) maps to shared constants, with 17 skipped.
	 */
	public static int[] getValues() {
		return new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18 };
	}

	/**
	 * Matching is case-sensitive and exact. Any other name throws IllegalArgumentException, and a
	 * null name fails on the first equals call.
	 */
	public static TypeCode valueOf(String value) {
		if (value.equals("Empty"))
			return Empty;
		else if (value.equals("Object"))
			return Object;
		else if (value.equals("DBNull"))
			return DBNull;
		else if (value.equals("Boolean"))
			return Boolean;
		else if (value.equals("Char"))
			return Char;
		else if (value.equals("SByte"))
			return SByte;
		else if (value.equals("Byte"))
			return Byte;
		else if (value.equals("Int16"))
			return Int16;
		else if (value.equals("UInt16"))
			return UInt16;
		else if (value.equals("Int32"))
			return Int32;
		else if (value.equals("UInt32"))
			return UInt32;
		else if (value.equals("Int64"))
			return Int64;
		else if (value.equals("UInt64"))
			return UInt64;
		else if (value.equals("Single"))
			return Single;
		else if (value.equals("Double"))
			return Double;
		else if (value.equals("Decimal"))
			return Decimal;
		else if (value.equals("DateTime"))
			return DateTime;
		else if (value.equals("String"))
			return String;
		else
			throw new IllegalArgumentException("Unknown TypeCode name.");
	}

	/**
	 * Returns null for null input, and also for an object that can't be converted.
	 */
	public static TypeCode valueOf(Object value) {
		if (value != null) {
			if (value.getClass() == TypeCode.class)
				return (TypeCode) value;
			else if (value.getClass() == Integer.class || value.getClass() == Byte.class
					|| value.getClass() == Short.class || value.getClass() == Long.class) {
				// intValue on a Long keeps only its low 32 bits before the code lookup.
				return valueOf(((Number) value).intValue());
			} else {
				try {
					// getDeclaredMethod finds only a method declared by the object's own class. If
					// the method is missing, not accessible, or doesn't return an Integer, an
					// exception is thrown, and the catch below makes the call return null.
					int val = ((Integer) value.getClass().getDeclaredMethod("getEnumValue").invoke(value)).intValue();
					return valueOf(val);
				} catch (Exception ex) {
					// not an enum-like type; fall through to null
				}
			}
		}
		return null;
	}

	@Override
	public int compareTo(Object obj) {
		// Orders by the numeric code, so String (18) sorts after DateTime (16).
		if (obj instanceof TypeCode) {
			if (this.getEnumValue() == ((TypeCode) obj).getEnumValue())
				return 0;
			if (this.getEnumValue() < ((TypeCode) obj).getEnumValue())
				return -1;
			else
				return 1;
		} else {
			// Any other argument, null included, has a stack trace printed and compares as equal
			// (0).
			try {
				throw new Exception(" Object should not be null and it must be the same type as the enum ");
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return 0;
		}
	}
}
