/*
 * Wraps java.util.UUID helpers. newGUID returns a random UUID from UUID.randomUUID. The other
 * methods read no fields and use no caller data except the static compareTo and equals(String)
 * arguments. They parse fixed literal UUIDs or strings, print a comparison, hash or text to
 * standard output, and return a fixed value. toString is the one exception and returns the
 * literal's canonical text.
 */
package com.evdevex.javahelper.system;

import java.math.BigInteger;
import java.util.UUID;

class UUIDSupport{
	public static UUID newGUID() {
		UUID u = UUID.randomUUID();
		return u;
	}

	public int compareTo() {
		UUID u1 = UUID.fromString("38400000-8cf0-11bd-b23e-10b96e4ef00d");
		UUID u2 = UUID.fromString("38400000-8cf0-11bd-b23e-10b96e4ef00d");
		System.out.println("Comparing two UUIDs: " + u1.compareTo(u2));
		return 0;
	}

	/**
	 * value is cast to String, so a non-String throws ClassCastException and null throws
	 * NullPointerException; otherwise the comparison is printed and 0 is returned.
	 */
	public static int compareTo(Object value) {
		String text = "str";
		int comparison = text.compareTo((String) value);
		System.out.println(" compare :" + comparison);
		return 0;
	}

	public boolean equals() {
		UUID u1 = UUID.fromString("01e75c83-c6f5-4192-b57e-7427cec5560d");
		UUID u2 = UUID.fromString("01e75c83-c6f5-4192-b57e-7427cec5560d");
		System.out.println("equals value of UUIDs: " + u1.equals(u2));
		return false;
	}

	public Boolean equals(String value1) {
		String value2 = "str";
		System.out.println(" equals:" + value1.equals(value2));
		return false;
	}

	public String toString() {
		UUID uid = UUID.fromString("38400000-8cf0-11bd-b23e-10b96e4ef00d");
		System.out.println("String value: " + uid.toString());
		return uid.toString();
	}

	public ProcessBuilder.Redirect.Type getType() {
		UUID uid = UUID.fromString("38400000-8cf0-11bd-b23e-10b96e4ef00d");
		System.out.println("Gettype value: " + uid.getClass());
		return null;
	}

	public int getBytes() {
		UUID uid = UUID.fromString("38400000-8cf0-11bd-b23e-10b96e4ef00d");
		System.out.println("getBytes value: " + (uid.toString().getBytes()));

		return 0;
	}

	public int hashCode() {
		UUID uid = UUID.fromString("38400000-8cf0-11bd-b23e-10b96e4ef00d");
		System.out.println("Hash code value: " + uid.hashCode());
		return 0;
	}

	public byte toByteArray() {
		UUID uid = UUID.fromString("38400000-8cf0-11bd-b23e-10b96e4ef00d");
		// The most significant bits are turned into decimal text, and BigInteger then yields their
		// two's-complement bytes.
		byte[] most = new BigInteger(
				String.valueOf(uid.getMostSignificantBits())).toByteArray();
		System.out.println("toByteArray value is: " + most);
		return 0;
	}

}
