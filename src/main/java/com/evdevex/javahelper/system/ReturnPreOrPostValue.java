/*
 * Stands in for a two-value enum through two shared constants, PRE numbered 0 and POST numbered 1.
 * RefSupport and OutSupport test the argument of their two-argument setValue with == against PRE:
 * PRE makes them return the new value, and anything else makes them return the previous one.
 * Conversions go from numbers and names to instances and back to text.
 */
package com.evdevex.javahelper.system;

public class ReturnPreOrPostValue {
	public static final ReturnPreOrPostValue PRE = new ReturnPreOrPostValue(0);

	public static final ReturnPreOrPostValue POST = new ReturnPreOrPostValue(1);

	int enumValue;
	
	private ReturnPreOrPostValue(int value) {
		enumValue = value;
	}

	/**
	 * Would leave enumValue at 0, PRE's number, while being a different object from PRE.
	 */
	private ReturnPreOrPostValue() {
	}

	public int getEnumValue() {
		return enumValue;
	}

	/**
	 * A new array is built on each call, so a caller may change it without affecting other
	 * callers.
	 */
	public static ReturnPreOrPostValue[] values() {
		ReturnPreOrPostValue[] enumValues = new ReturnPreOrPostValue[2];
		enumValues[0] = PRE;
		enumValues[1] = POST;

		return enumValues;
	}

	/**
	 * Unknown numbers give a new instance on each call. For example, valueOf(7) is neither PRE nor
	 * POST, and its text is "7".
	 */
	public static ReturnPreOrPostValue valueOf(int value) {
		if (value == 0) {
			return PRE;
		} else if (value == 1) {
			return POST;
		} else {
			ReturnPreOrPostValue invalidType = new ReturnPreOrPostValue(value);
			return invalidType;
		}
	}

	/**
	 * A null value gives an empty string. Matching is by number, not by identity.
	 */
	static String toString(ReturnPreOrPostValue value) {
		if (value == null) {
			return "";
		}

		if (value.getEnumValue() == ReturnPreOrPostValue.PRE.getEnumValue()) {
			return "PRE";
		} else if (value.getEnumValue() == ReturnPreOrPostValue.POST.getEnumValue()) {
			return "POST";
		} else {
			return String.valueOf(value.getEnumValue());
		}
	}

	public static int[] getValues() {
		return (new int[] { 0, 1 });
	}

	/**
	 * Names must match exactly, so "pre" throws, and a null name throws NullPointerException.
	 */
	public static ReturnPreOrPostValue valueOf(String value) {
		if (value.equals("PRE")) {
			return PRE;
		} else if (value.equals("POST")) {
			return POST;
		} else {
			throw new IllegalArgumentException("Unknown ReturnPreOrPostValue name.");
		}
	}
	
	@Override
	public String toString() {
		if (this.getEnumValue() == ReturnPreOrPostValue.PRE.getEnumValue()) {
			return "PRE";
		} else if (this.getEnumValue() == ReturnPreOrPostValue.POST
				.getEnumValue()) {
			return "POST";
		} else {
			return String.valueOf(this.getEnumValue());
		}
	}
}
