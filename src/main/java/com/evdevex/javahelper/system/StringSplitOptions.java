/*
 * Stands in for an enum of two split options, None numbered 0 and RemoveEmptyEntries numbered 1.
 * Instances are converted from numbers and names and back to text. No splitting happens here.
 */
package com.evdevex.javahelper.system;

public class StringSplitOptions {
	public static final StringSplitOptions None = new StringSplitOptions(0);

	public static final StringSplitOptions RemoveEmptyEntries = new StringSplitOptions(
			1);

	int enumValue;

	private StringSplitOptions(int value) {
		enumValue = value;
	}

	/**
	 * Would leave the number at 0, None's value.
	 */
	private StringSplitOptions() {
	}

	public int getEnumValue() {
		return enumValue;
	}

	/**
	 * A new array is built on each call.
	 */
	public static StringSplitOptions[] values() {
		StringSplitOptions[] enumValues = new StringSplitOptions[2];
		enumValues[0] = None;
		enumValues[1] = RemoveEmptyEntries;

		return enumValues;
	}

	/**
	 * Unknown numbers give a new instance on each call. For example, valueOf(2) prints as "2".
	 */
	public static StringSplitOptions valueOf(int value) {
		if (value == 0) {
			return None;
		} else if (value == 1) {
			return RemoveEmptyEntries;
		} else {
			StringSplitOptions invalidType = new StringSplitOptions(value);
			return invalidType;
		}
	}

	/**
	 * A null value gives an empty string. Matching is by number.
	 */
	static String toString(StringSplitOptions value) {
		if (value == null) {
			return "";
		}

		if (value.getEnumValue() == StringSplitOptions.None.getEnumValue()) {
			return "None";
		} else if (value.getEnumValue() == StringSplitOptions.RemoveEmptyEntries
				.getEnumValue()) {
			return "RemoveEmptyEntries";
		} else {
			return String.valueOf(value.getEnumValue());
		}
	}

	public static int[] getValues() {
		return (new int[] { 0, 1 });
	}

	/**
	 * Names must match exactly. A null name throws NullPointerException.
	 */
	public static StringSplitOptions valueOf(String value) {
		if (value.equals("None")) {
			return None;
		} else if (value.equals("RemoveEmptyEntries")) {
			return RemoveEmptyEntries;
		} else {
			throw new IllegalArgumentException("Unknown StringSplitOptions name.");
		}
	}
	
	/**
	 * An instance with a number outside 0 and 1 prints its digits.
	 */
	@Override
	public String toString() {
		if (this.getEnumValue() == StringSplitOptions.None.getEnumValue()) {
			return "None";
		} else if (this.getEnumValue() == StringSplitOptions.RemoveEmptyEntries
				.getEnumValue()) {
			return "RemoveEmptyEntries";
		} else {
			return String.valueOf(this.getEnumValue());
		}
	}
}
