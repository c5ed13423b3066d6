package com.evdevex.javahelper.compression;

/**
 * Specifies the compression levels. 
 * 
 */
public class CompressionLevel implements Comparable<Object> {
	
	/*
	 * Initializes a new instance of the CompressionLevel class.
	 */
	private CompressionLevel(int value) {
		enumValue = value;
	}

	/*
	 * Initializes a new instance of the CompressionLevel class.
	 */
	private CompressionLevel() {
	}
	
	/*
	 * Compression level 0: no compression.
	 */
	public static final CompressionLevel NoCompression = new CompressionLevel(0);
	
	/*
	 * Compression level 1: fastest, least compressed.
	 */
	public static final CompressionLevel BestSpeed = new CompressionLevel(1);
	
	/*
	 * Compression level 3: faster and less compressed than the normal compression.
	 */
	public static final CompressionLevel BelowNormal = new CompressionLevel(3);
	
	/*
	 * Compression level 5: normal compression.
	 */
	public static final CompressionLevel Normal = new CompressionLevel(5);
	 
	/*
	 * Compression level 7: slower and more compressed than the normal compression.
	 */
	public static final CompressionLevel AboveNormal = new CompressionLevel(7);
	
	/*
	 * Compression level 9: slowest, most compressed.
	 */
	public static final CompressionLevel Best = new CompressionLevel(9);
	
	int enumValue;
	
	/*
	 * Gets the enum value.
	 */
	public int getEnumValue() {
		return enumValue;
	}
	
	/**
	 * Gets the set of possible values of this enumeration.
	 * 
	 */
	public static CompressionLevel[] values() {
		// A fresh array is built on every call, so callers may change it without affecting the
		// constants.
		CompressionLevel[] enumValues = { NoCompression, BestSpeed, BelowNormal, Normal, AboveNormal, Best };
		return enumValues;
	}
	
	/*
	 * Gets the enum value based on the int value given.
	 */
	public static CompressionLevel valueOf(int value) {
		if (value == 0)
			return NoCompression;
		if (value == 1)
			return BestSpeed;
		if (value == 3)
			return BelowNormal;
		if (value == 5)
			return Normal;
		if (value == 7)
			return AboveNormal;
		if (value == 9)
			return Best;
		// Numbers other than 0, 1, 3, 5, 7 and 9 yield a new instance holding that number rather
		// than a constant. Compare levels with getEnumValue or compareTo, never with ==. For such
		// an instance, toString prints the bare number.
		CompressionLevel invalidType =  new CompressionLevel(value);		
		return invalidType;
	}

	/*
	 * Returns the string form of the enum.
	 */
	@Override
	public String toString() {
		if (this.getEnumValue() == NoCompression.getEnumValue())
			return "NoCompression";
		if (this.getEnumValue() == BestSpeed.getEnumValue())
			return "BestSpeed";
		if (this.getEnumValue() == BelowNormal.getEnumValue())
			return "BelowNormal";
		if (this.getEnumValue() == Normal.getEnumValue())
			return "Normal";
		if (this.getEnumValue() == AboveNormal.getEnumValue())
			return "AboveNormal";
		if (this.getEnumValue() == Best.getEnumValue())
			return "Best";
		return String.valueOf(this.getEnumValue());
	}

	/*
	 * Returns all the values of the enum, to iterate through the enum fields.
	 */
	public static int[] getValues() {
		int[] enumValues = { NoCompression.getEnumValue(), BestSpeed.getEnumValue(), BelowNormal.getEnumValue(),
				Normal.getEnumValue(), AboveNormal.getEnumValue(), Best.getEnumValue() };
		return enumValues;
	}


	/*
	 * Returns the enum value, with the string value given
	 */
	public static CompressionLevel valueOf(String value) {
		// Names are case-sensitive and match what toString returns. A null name throws
		// NullPointerException.
		if (value.equals("NoCompression"))
			return NoCompression;
		if (value.equals("BestSpeed"))
			return BestSpeed;
		if (value.equals("BelowNormal"))
			return BelowNormal;
		if (value.equals("Normal"))
			return Normal;
		if (value.equals("AboveNormal"))
			return AboveNormal;
		if (value.equals("Best"))
			return Best;
		throw new IllegalArgumentException("Unknown CompressionLevel name.");
	}

	/*
	 * Returns the enum value, if "this" is instance of enum, 
	 * otherwise returns enum value with the Object's integer value.
	 */
	public static CompressionLevel valueOf(Object value) {
		if (value != null) {
			if (value.getClass() == CompressionLevel.class)
				return (CompressionLevel) value;
			if (value.getClass() == Integer.class || value.getClass() == Byte.class || value.getClass() == Short.class
					|| value.getClass() == Long.class) {
				// Only these four wrapper classes are narrowed with intValue, so a Long of
				// 4294967301 (2^32 + 5) maps to Normal.
				return valueOf(((Number) value).intValue());
			}
			try {
				// Any other object is accepted if its own class declares getEnumValue. If the call
				// fails or does not return an Integer, null is returned, as for a null argument.
				int clrValue = (int) value.getClass().getDeclaredMethod("getEnumValue").invoke(value);
				return valueOf(clrValue);
			} catch (Exception ex) {
				return null;
			}
		}
		return null;
	}

	/*
	 * Compare whether the enum values are equal and return integer in response.
	 */
	@Override
	public int compareTo(Object obj) {
		if (obj instanceof CompressionLevel) {
			// Levels order by their number, so NoCompression sorts first and Best last.
			if (this.getEnumValue() == ((CompressionLevel) obj).getEnumValue())
				return 0;
			else if (this.getEnumValue() < ((CompressionLevel) obj).getEnumValue())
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
