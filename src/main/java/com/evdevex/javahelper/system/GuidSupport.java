package com.evdevex.javahelper.system;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Static helpers over java.util.UUID. Instance methods use uuidValue and throw
 * NullPointerException while it is null.
 */
public class GuidSupport {

	UUID uuidValue = null;

	/**
	 * convert uuid value to byte array.
	 *
	 * @param value
	 * @return Byte array.
	 */
	public static byte[] toByteArray(UUID value) {
		// The .NET order, which create(byte[]) reads: the first three fields little-endian, the
		// rest as written. 00112233-4455-6677-8899-aabbccddeeff yields 33 22 11 00 55 44 77 66 88
		// 99 … ee ff.
		ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
		bb.order(java.nio.ByteOrder.LITTLE_ENDIAN);
		bb.putInt((int) (value.getMostSignificantBits() >>> 32));
		bb.putShort((short) (value.getMostSignificantBits() >>> 16));
		bb.putShort((short) value.getMostSignificantBits());
		bb.order(java.nio.ByteOrder.BIG_ENDIAN);
		bb.putLong(value.getLeastSignificantBits());
		return bb.array();
	}

	/**
	 * convert uuid value to byte array.
	 *
	 * @return Byte array.
	 */
	public byte[] toByteArray() {
		return toByteArray(uuidValue);
	}

	/**
	 * convert uuid value to string in the .NET format "N", "D", "B" or "P"; null or empty is "D".
	 *
	 * @param value   uuid value
	 * @param format
	 * @return converted string.
	 */
	public static String toString(UUID value, String format) {
		String text = value.toString();
		switch (format == null || format.isEmpty() ? "D" : format.toUpperCase()) {
		case "N":
			return text.replace("-", "");
		case "B":
			return "{" + text + "}";
		case "P":
			return "(" + text + ")";
		default:
			return text;
		}
	}

	/**
	 * Not supported.
	 *
	 * @param value
	 * @param culture
	 */
	public static String toString(String value, CultureInfoSupport culture) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	/**
	 * determines whether two object instances are equal.
	 *
	 * @param object which is to be compared with current instance
	 * @return true if object is equal with current instance otherwise false
	 */
	@Override
	public boolean equals(Object obj) {
		// obj must be a UUID; any other type throws ClassCastException.
		UUID id = (UUID) obj;
		return uuidValue.equals(id);
	}

	/**
	 * Gets the runtime type of the current instance.
	 *
	 * @return the class of the wrapped uuid value
	 */
	public Class<?> getType() {
		return uuidValue.getClass();
	}

	/**
	 * Returns a String that represents the current object.
	 */
	@Override
	public String toString() {
		return uuidValue.toString();
	}

	/**
	 * This method generate uuid value.
	 */
	public static UUID newUuid() {
		return UUID.randomUUID();
	}

	/**
	 * Convert UUID Support to UUID.
	 *
	 * @return UUID value.
	 */
	public UUID toUUID() {
		return uuidValue;
	}

	/**
	 * Compares the current instance with another instance of the same type and
	 * returns an integer that indicates whether the current instance precedes,
	 * follows, or occurs in the same position in the sort order as the other
	 * object.
	 *
	 * @param obj
	 * @return value Specifies the relative order of the objects being compared.
	 */
	public int compareTo(Object obj) {
		UUID id = (UUID) obj;
		return uuidValue.compareTo(id);
	}

	/**
	 * read-only instance of a UUID Structure with all bits set to zero.
	 */
	public static UUID getEmpty() {
		return new UUID(0L, 0L);
	}

	/**
	 * This method returns a UUID instance.
	 *
	 * @param value
	 */
	public static UUID create(String value) {
		// Braces are removed wherever they occur, so "{…}" and bare forms both parse.
		return UUID.fromString(value.replaceAll("[{}]", ""));
	}

	/**
	 * This method returns a UUID instance from the specified source.
	 *
	 * @param value
	 */
	public static UUID create(byte[] value) {
		long msb = 0;
		long lsb = 0;
		// The assert runs only with assertions enabled; otherwise a shorter array fails with
		// ArrayIndexOutOfBoundsException.
		assert value.length == 16 : "data must be 16 bytes in length";
		// reads bytes in the order 3,2,1,0,5,4,7,6
		for (int i = 3; i >= 0; i--) {
			msb = (msb << 8) | (value[i] & 0xff);
			// Each jump sets i one above the next byte because i-- follows: 0→6 reads 5, 4; 4→8
			// reads 7, 6; 6→0 ends at -1.
			if (i == 0) {
				i = 6;
			} else if (i == 4) {
				i = 8;
			} else if (i == 6) {
				i = 0;
			}
		}
		for (int i = 8; i < 16; i++) {
			lsb = (lsb << 8) | (value[i] & 0xff);
		}
		return new UUID(msb, lsb);
	}
}
