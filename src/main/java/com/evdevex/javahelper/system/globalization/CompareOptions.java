/*
 * Models string-comparison options as an enum-like class of ten shared instances numbered -1 to 8,
 * with NULL as -1. valueOf(int) and valueOf(String) map numbers and upper-case names back to those
 * instances, and the static and instance toString forms map them the other way by comparing
 * numbers.
 */
package com.evdevex.javahelper.system.globalization;

public class CompareOptions {

	public static final CompareOptions NULL = new CompareOptions(-1);
	public static final CompareOptions IGNORECASE = new CompareOptions(0);
	public static final CompareOptions IGNOREKANATYPE = new CompareOptions(1);
	public static final CompareOptions IGNORENONSPACE = new CompareOptions(2);
	public static final CompareOptions IGNORESYMBOLS = new CompareOptions(3);
	public static final CompareOptions IGNOREWIDTH = new CompareOptions(4);
	public static final CompareOptions NONE = new CompareOptions(5);
	public static final CompareOptions ORDINAL = new CompareOptions(6);
	public static final CompareOptions ORDINALIGNORECASE = new CompareOptions(7);
	public static final CompareOptions STRINGSORT = new CompareOptions(8);

	/**
	 * The number every lookup compares; only valueOf(int) creates an instance holding a number
	 * outside -1..8.
	 */
	int enumValue;

	private CompareOptions(int value) {
		enumValue = value;
	}

	private CompareOptions() {
	}

	public int getEnumValue() {
		return enumValue;
	}

	/**
	 * Each index is one more than the stored number: values()[0] is NULL with -1 and values()[6]
	 * is NONE with 5. A new array is built on each call, and getValues lists the numbers in the
	 * same order.
	 */
	public static CompareOptions[] values() {
		CompareOptions[] enumValues = new CompareOptions[10];

		enumValues[0] = NULL;
		enumValues[1] = IGNORECASE;
		enumValues[2] = IGNOREKANATYPE;
		enumValues[3] = IGNORENONSPACE;
		enumValues[4] = IGNORESYMBOLS;
		enumValues[5] = IGNOREWIDTH;
		enumValues[6] = NONE;
		enumValues[7] = ORDINAL;
		enumValues[8] = ORDINALIGNORECASE;
		enumValues[9] = STRINGSORT;

		return enumValues;
	}

	/**
	 * Known numbers return the shared constant, so valueOf(6) == ORDINAL holds.
	 */
	public static CompareOptions valueOf(int value) {
		if (value == -1)
			return NULL;
		if (value == 0)
			return IGNORECASE;
		if (value == 1)
			return IGNOREKANATYPE;
		if (value == 2)
			return IGNORENONSPACE;
		if (value == 3)
			return IGNORESYMBOLS;
		if (value == 4)
			return IGNOREWIDTH;
		if (value == 5)
			return NONE;
		if (value == 6)
			return ORDINAL;
		if (value == 7)
			return ORDINALIGNORECASE;
		if (value == 8)
			return STRINGSORT;

		// An unlisted number such as 9 or -2 yields a new instance holding that number, which
		// prints as "9" or "-2" and is == to no constant.
		CompareOptions invalidType = new CompareOptions(value);
		return invalidType;
	}

	/**
	 * A package-level helper that, unlike the instance toString, accepts null and returns an empty
	 * string for it; for any other value it returns the same text as value.toString().
	 */
	static String toString(CompareOptions value) {
		if (value == null)
			return "";
		if (value.getEnumValue() == NULL.getEnumValue()) {
			return "NULL";
		}
		if (value.getEnumValue() == IGNORECASE.getEnumValue()) {
			return "IGNORECASE";
		}
		if (value.getEnumValue() == IGNOREKANATYPE.getEnumValue()) {
			return "IGNOREKANATYPE";
		}
		if (value.getEnumValue() == IGNORENONSPACE.getEnumValue()) {
			return "IGNORENONSPACE";
		}
		if (value.getEnumValue() == IGNORESYMBOLS.getEnumValue()) {
			return "IGNORESYMBOLS";
		}
		if (value.getEnumValue() == IGNOREWIDTH.getEnumValue()) {
			return "IGNOREWIDTH";
		}
		if (value.getEnumValue() == NONE.getEnumValue()) {
			return "NONE";
		}
		if (value.getEnumValue() == ORDINAL.getEnumValue()) {
			return "ORDINAL";
		}
		if (value.getEnumValue() == ORDINALIGNORECASE.getEnumValue()) {
			return "ORDINALIGNORECASE";
		}
		if (value.getEnumValue() == STRINGSORT.getEnumValue()) {
			return "STRINGSORT";
		}

		// Reached only for numbers outside -1..8.
		return String.valueOf(value.getEnumValue());
	}

	public static int[] getValues() {
		return new int[] { -1, 0, 1, 2, 3, 4, 5, 6, 7, 8 };
	}

	/**
	 * Takes the exact upper-case names that the toString forms produce, so valueOf(x.toString())
	 * returns the matching constant for the ten listed values. "Ordinal", or the text of an
	 * unlisted number such as "9", throws IllegalArgumentException, and null throws
	 * NullPointerException.
	 */
	public static CompareOptions valueOf(String value) {
		if (value.equals("NULL"))
			return CompareOptions.NULL;
		if (value.equals("IGNORECASE"))
			return CompareOptions.IGNORECASE;
		if (value.equals("IGNOREKANATYPE"))
			return CompareOptions.IGNOREKANATYPE;
		if (value.equals("IGNORENONSPACE"))
			return CompareOptions.IGNORENONSPACE;
		if (value.equals("IGNORESYMBOLS"))
			return CompareOptions.IGNORESYMBOLS;
		if (value.equals("IGNOREWIDTH"))
			return CompareOptions.IGNOREWIDTH;
		if (value.equals("NONE"))
			return CompareOptions.NONE;
		if (value.equals("ORDINAL"))
			return CompareOptions.ORDINAL;
		if (value.equals("ORDINALIGNORECASE"))
			return CompareOptions.ORDINALIGNORECASE;
		if (value.equals("STRINGSORT"))
			return CompareOptions.STRINGSORT;
		throw new IllegalArgumentException("Unknown CompareOptions name.");
	}

	@Override
	public String toString() {

		if (this.getEnumValue() == NULL.getEnumValue()) {
			return "NULL";
		}
		if (this.getEnumValue() == IGNORECASE.getEnumValue()) {
			return "IGNORECASE";
		}
		if (this.getEnumValue() == IGNOREKANATYPE.getEnumValue()) {
			return "IGNOREKANATYPE";
		}
		if (this.getEnumValue() == IGNORENONSPACE.getEnumValue()) {
			return "IGNORENONSPACE";
		}
		if (this.getEnumValue() == IGNORESYMBOLS.getEnumValue()) {
			return "IGNORESYMBOLS";
		}
		if (this.getEnumValue() == IGNOREWIDTH.getEnumValue()) {
			return "IGNOREWIDTH";
		}
		if (this.getEnumValue() == NONE.getEnumValue()) {
			return "NONE";
		}
		if (this.getEnumValue() == ORDINAL.getEnumValue()) {
			return "ORDINAL";
		}
		if (this.getEnumValue() == ORDINALIGNORECASE.getEnumValue()) {
			return "ORDINALIGNORECASE";
		}
		if (this.getEnumValue() == STRINGSORT.getEnumValue()) {
			return "STRINGSORT";
		}

		// Falls back to the plain number, for example "-2" for an instance from valueOf(-2).
		return String.valueOf(getEnumValue());
	}
}
