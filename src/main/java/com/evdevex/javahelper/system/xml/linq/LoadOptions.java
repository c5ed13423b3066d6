/*
 * A flag set for loading: four shared constants hold 0, 1, 2 and 4, and the valueOf overloads turn
 * numbers, names and other objects back into them. Numbers without their own constant, such as
 * combinations, get a new instance holding the raw value, so compare by getEnumValue rather than
 * identity. toString names single flags directly and spells combinations out by walking their
 * bits.
 */
package com.evdevex.javahelper.system.xml.linq;

import com.evdevex.javahelper.system.collections.generic.ListSupport;

/**
 * Specifies load options.
 */
public class LoadOptions {
	/**
	 * No load options.
	 */
	public static final LoadOptions None = new LoadOptions(0);

	/**
	 * Preserve white space when loading XML data.
	 */
	public static final LoadOptions PreserveWhitespace = new LoadOptions(1);

	/**
	 * Set the BaseUri property on an XObject while loading XML data.
	 */
	public static final LoadOptions SetBaseUri = new LoadOptions(2);

	/**
	 * Line information should be preserved on elements loaded from
	 * XmlReader
	 */
	public static final LoadOptions SetLineInfo = new LoadOptions(4);

	/**
	 * Enum Value
	 */
	int enumValue;

	/**
	 * Private Constructor for Enum
	 */
	private LoadOptions(int value) {
		this.enumValue = value;
	}

	/**
	 * Enum Private Constructor
	 */
	private LoadOptions() {
	}

	/**
	 * Enum Value Getter
	 */
	public int getEnumValue() {
		return enumValue;
	}

	/**
	 * A new array each call, in ascending value order; findInEnumSet relies on None being at index
	 * 0.
	 */
	public static LoadOptions[] values() {
	    LoadOptions[] enumValues = new LoadOptions[4];

	    enumValues[0] = LoadOptions.None;
	    enumValues[1] = LoadOptions.PreserveWhitespace;
	    enumValues[2] = LoadOptions.SetBaseUri;
	    enumValues[3] = LoadOptions.SetLineInfo;
	    return enumValues;
	  }

	/**
	 * Get Enum Value by Number
	 */
	public static LoadOptions valueOf(int value) {
		// Only the four exact values return a shared constant; 3 returns a new instance holding 3.
		if (value == 0) {
			return LoadOptions.None;
		} else if (value == 1) {
			return LoadOptions.PreserveWhitespace;
		} else if (value == 2) {
			return LoadOptions.SetBaseUri;
		} else if (value == 4) {
			return LoadOptions.SetLineInfo;
		} else {
			LoadOptions invalidType = new LoadOptions(value);
			return invalidType;
		}
	}

	/**
	 * Get Enum Name
	 */
	public String toString() {
		// Values are compared, so an instance made by valueOf(1) still prints
		// "PreserveWhitespace".
		if (this.getEnumValue() == LoadOptions.None.getEnumValue()) {
			return "None";
		} else if (this.getEnumValue() == LoadOptions.PreserveWhitespace.getEnumValue()) {
			return "PreserveWhitespace";
		} else if (this.getEnumValue() == LoadOptions.SetBaseUri.getEnumValue()) {
			return "SetBaseUri";
		} else if (this.getEnumValue() == LoadOptions.SetLineInfo.getEnumValue()) {
			return "SetLineInfo";
		} else {
			return findInEnumSet(enumValue);
		}
	}

    /**
     * Builds the names of the set bits, lowest bit first.
     */
    private static String findInEnumSet(int value) {
        try {
          int code = value;
          LoadOptions[] values = LoadOptions.values();
          ListSupport<LoadOptions> result = new ListSupport<LoadOptions>(LoadOptions.class);
          while (code != 0) {
            // For 6, the first pass takes bit 1 and index 2, SetBaseUri; the second takes bit 2
            // and index 3, SetLineInfo.
            int ordinal = Integer.numberOfTrailingZeros(code);
            code ^= Integer.lowestOneBit(code);
            // index 0 holds None, so flag bit n maps to index n + 1
            result.add(values[ordinal + 1]);
          }
          if (result.getCount() == 0) {
            return String.valueOf(code);
          }

          String finalResult = result.toString();
          // Drops the first and last character of the list's text, keeping the names between them.
          return finalResult.substring(1, finalResult.length() - 1);
        } catch (Exception ex) {
          return String.valueOf(value);
        }
    }

	/**
	 * Get Enum Number Values
	 */
	public static int[] getValues() {
		return new int[] { 0, 1, 2, 4 };
	}

	/**
	 * Get Enum Value by String
	 */
	public static LoadOptions valueOf(String value) {
		// Names must match exactly, case included; a null name throws NullPointerException.
		if (value.equals("None")) {
			return LoadOptions.None;
		} else if (value.equals("PreserveWhitespace")) {
			return LoadOptions.PreserveWhitespace;
		} else if (value.equals("SetBaseUri")) {
			return LoadOptions.SetBaseUri;
		} else if (value.equals("SetLineInfo")) {
			return LoadOptions.SetLineInfo;
		} else {
			throw new IllegalArgumentException("Unknown LoadOptions name.");
		}
	}

    /**
     * LoadOptions objects come back unchanged; Byte, Short, Integer and Long go through
     * valueOf(int), a Long cut to its low 32 bits.
     */
    public static LoadOptions valueOf(Object value) {
        if (value != null) {
          if (value.getClass() == LoadOptions.class) {
            return (LoadOptions) value;
          }
          if (value.getClass() == Integer.class || value.getClass() == Byte.class || value.getClass() == Short.class || value.getClass() == Long.class) {
            return LoadOptions.valueOf(((Number) value).intValue());
          }
          try {
            // Any other type needs a getEnumValue method declared on its own class that returns an
            // Integer; failing that, or for null, the result is null.
            int enumValue = ((Integer) value.getClass().getDeclaredMethod("getEnumValue").invoke(value)).intValue();
            return LoadOptions.valueOf(enumValue);
          } catch (Exception ex) {
            return null;
          }
        }
        return null;
    }
}
