/*
 * A set of save flags with three shared constants, 0, 1 and 2, plus conversion from numbers, names
 * and other objects and an ordering by number. valueOf(int) returns a constant for those exact
 * numbers and otherwise a new instance holding the raw value, so 3 is a new object. toString names
 * each flag and the pair 3, and prints any other number as it is.
 */
package com.evdevex.javahelper.system.xml.linq;

/**
 * Specifies serialization options.
 */
public class SaveOptions implements Comparable<Object> {
	/**
	 * No save options.
	 */
	public static final SaveOptions None = new SaveOptions(0);

	/**
	 * Disable formatting while writing out XML data.
	 */
	public static final SaveOptions DisableFormatting = new SaveOptions(1);

	/**
	 * Omit duplicate namespaces while writing out XML data.
	 */
	public static final SaveOptions OmitDuplicateNamespaces = new SaveOptions(2);

	/**
	 * Enum Value
	 */
	int enumValue;

	/**
	 * Private Constructor for Enum
	 */
	private SaveOptions(int value) {
		this.enumValue = value;
	}

	/**
	 * Enum Private Constructor
	 */
	private SaveOptions() {
	}

	/**
	 * Enum Value Getter
	 */
	public int getEnumValue() {
		return enumValue;
	}

	public static SaveOptions[] values() {
	    SaveOptions[] enumValues = new SaveOptions[3];

	    enumValues[0] = SaveOptions.None;
	    enumValues[1] = SaveOptions.DisableFormatting;
	    enumValues[2] = SaveOptions.OmitDuplicateNamespaces;
	    return enumValues;
	  }

	/**
	 * Get Enum Value by Number
	 */
	public static SaveOptions valueOf(int value) {
		// Identity holds only for 0, 1 and 2; compare other values with getEnumValue.
		if (value == 0) {
			return SaveOptions.None;
		} else if (value == 1) {
			return SaveOptions.DisableFormatting;
		} else if (value == 2) {
			return SaveOptions.OmitDuplicateNamespaces;
		} else {
			SaveOptions invalidType = new SaveOptions(value);
			return invalidType;
		}
	}

	/**
	 * Get Enum Name
	 */
	public String toString() {
		if (this.getEnumValue() == SaveOptions.None.getEnumValue()) {
			return "None";
		} else if (this.getEnumValue() == SaveOptions.DisableFormatting.getEnumValue()) {
			return "DisableFormatting";
		} else if (this.getEnumValue() == SaveOptions.OmitDuplicateNamespaces.getEnumValue()) {
			return "OmitDuplicateNamespaces";
		} else if (this.getEnumValue() == (SaveOptions.DisableFormatting.getEnumValue() | SaveOptions.OmitDuplicateNamespaces.getEnumValue())) {
			return "DisableFormatting, OmitDuplicateNamespaces";
		} else {
			// Unknown values print as the bare number, for example 4 gives "4".
			return String.valueOf(this.getEnumValue());
		}
	}

	/**
	 * Get Enum Number Values
	 */
	public static int[] getValues() {
		return new int[] { 0, 1, 2 };
	}

	/**
	 * Get Enum Value by String
	 */
	public static SaveOptions valueOf(String value) {
		// Exact, case-sensitive match; the combined text toString gives for 3 is rejected here.
		if (value.equals("None")) {
			return SaveOptions.None;
		} else if (value.equals("DisableFormatting")) {
			return SaveOptions.DisableFormatting;
		} else if (value.equals("OmitDuplicateNamespaces")) {
			return SaveOptions.OmitDuplicateNamespaces;
		} else {
			throw new IllegalArgumentException("Unknown SaveOptions name.");
		}
	}

    public static SaveOptions valueOf(Object value) {
        if (value != null) {
          if (value.getClass() == SaveOptions.class) {
            return (SaveOptions) value;
          }
          // Integer, Short and Long are taken by intValue, a Long cut to its low 32 bits.
          if (value.getClass() == Integer.class) {
            return SaveOptions.valueOf(((Integer) value).intValue());
          }
   		  if (value.getClass() == Short.class) {
            return SaveOptions.valueOf(((Short) value).intValue());
          }
   		  if (value.getClass() == Long.class) {
            return SaveOptions.valueOf(((Long) value).intValue());
          }
   		  if (value.getClass() == Byte.class) {
            // A Byte is read unsigned, so (byte) -1 gives 255 and a new instance rather than a
            // negative value.
            return SaveOptions.valueOf(Byte.toUnsignedInt((Byte) value));
          }
          try {
            // Other types need a getEnumValue declared on their own class that returns an Integer;
            // any failure gives null.
            int enumValue = ((Integer) value.getClass().getDeclaredMethod("getEnumValue").invoke(value)).intValue();
            return SaveOptions.valueOf(enumValue);
          } catch (Exception ex) {
            return null;
          }
        }
        return null;
    }

    /**
     * Orders by numeric value, giving -1, 0 or 1.
     */
    public int compareTo(Object obj)
    {
        try
        {
            // Anything else, null included, prints a stack trace and compares as equal, returning
            // 0.
            if(obj instanceof SaveOptions)
            {
                if(this.getEnumValue() == ((SaveOptions)obj).getEnumValue())
                {
                    return 0;
                }
                else if(this.getEnumValue() < ((SaveOptions)obj).getEnumValue())
                {
                    return -1;
                }
                else
                {
                    return 1;
                }
            }
            else
            {
                throw new Exception(" Object should not be null and it must be the same type as the enum ");
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return 0;
    }
}
