/*
 * Emulates an enumeration with two shared constants: Decompress holds 0 and Compress holds 1. The
 * valueOf overloads turn ints, names, boxed integers and objects that declare getEnumValue into
 * these constants. An int that matches neither constant gives a new instance holding that number.
 * toString prints such an instance as its digits, and compareTo orders instances by their int
 * value.
 */
package com.evdevex.javahelper.system.io.compression;

import java.lang.reflect.Method;

public class CompressionMode implements Comparable<Object> {

	int enumValue;

	private CompressionMode(int value) {
		enumValue = value;
	}

	private CompressionMode() {
	}

	/**
	 * Specifies whether to compress or decompress the underlying stream.
	 */
	public static final CompressionMode Decompress =
		/**
		 * Represents the decompress operation.
		 */
		new CompressionMode(0);
	public static final CompressionMode Compress =
		/**
		 * Represents the compress operation.
		 */
		new CompressionMode(1);

	public int getEnumValue() {
		return enumValue;
	}

	/**
	 * Builds a new array on each call, in ascending value order, parallel to getValues.
	 */
	public static CompressionMode[] values() {
		CompressionMode[] enumValues = new CompressionMode[2];
		enumValues[0] = Decompress;
		enumValues[1] = Compress;
		return enumValues;
	}

	public static CompressionMode valueOf(int value) {
		if (value == Decompress.getEnumValue())
			return Decompress;
		else if (value == Compress.getEnumValue())
			return Compress;
		else {
			// Unknown ints are kept, not rejected: 7 gives a fresh instance with value 7 that is
			// never identical to a constant. Only 0 and 1 return the shared objects.
			CompressionMode invalidType = new CompressionMode(value);
			return invalidType;
		}
	}

	@Override
	public String toString() {
		if (this.getEnumValue() == Decompress.getEnumValue())
			return "Decompress";
		if (this.getEnumValue() == Compress.getEnumValue())
			return "Compress";

		return String.valueOf(this.getEnumValue());
	}

	public static int[] getValues() {
		return new int[]{0, 1};
	}

	public static CompressionMode valueOf(String value) {
		// Names match case-sensitively. A null name fails at equals with a NullPointerException,
		// and any other name throws IllegalArgumentException.
		if (value.equals("Decompress"))
			return Decompress;
		if (value.equals("Compress"))
			return Compress;

		throw new IllegalArgumentException("Unknown CompressionMode name.");
	}

	public static CompressionMode valueOf(Object value) {
		
		if (value != null) {
			// Only the exact class is matched. Boxed numbers are narrowed to int, so a Long of
			// 4294967296 truncates to 0 and gives Decompress. A Byte is read unsigned, so (byte)
			// -1 becomes 255.
			if (value.getClass() == CompressionMode.class)
				return (CompressionMode) value;
			else if (value.getClass() == Integer.class)
				return valueOf(((Integer) value).intValue());
			else if (value.getClass() == Short.class)
				return valueOf(((Short) value).intValue());
			else if (value.getClass() == Long.class)
				return valueOf(((Long) value).intValue());
			else if (value.getClass() == Byte.class)
				return valueOf(Byte.toUnsignedInt(((Byte) value).byteValue()));
			else {
				try {
					// getDeclaredMethod sees only methods declared on the value's own class, not
					// inherited ones. A missing method, a failing call or a non-Integer result
					// ends in the catch and returns null.
					Method method = value.getClass().getDeclaredMethod("getEnumValue");
					int result  = (Integer) method.invoke(value);
					return valueOf(result);
				} catch (Exception ex) {
					return null;
				}
			}
		} else 
			return null;
	}

	@Override
	public int compareTo(Object obj) {
		if (obj instanceof CompressionMode) {
			// Orders by int value, so Decompress (0) sorts before Compress (1).
			if (this.getEnumValue() == ((CompressionMode) obj).getEnumValue())
				return 0;
			else if (this.getEnumValue() < ((CompressionMode) obj).getEnumValue())
				return -1;
			else
				return 1;
		} else {
			try {
				throw new Exception(" Object should not be null and it must be the same type as the enum ");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

}
