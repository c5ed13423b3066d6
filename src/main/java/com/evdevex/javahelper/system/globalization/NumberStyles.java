package com.evdevex.javahelper.system.globalization;

/**
 * 
 * An enumeration that defines the styles that can be present in a string that
 * is being converted using a Parse method
 *
 */
public class NumberStyles implements Comparable<Object> {
	/**
	 * No styles. Indicates that no style elements are permitted.
	 */
	public static final NumberStyles None = new NumberStyles(0);

	/**
	 * Indicates that white space must be ignored at the beginning of the string.
	 */
	public static final NumberStyles AllowLeadingWhite = new NumberStyles(0x1);

	/**
	 * Indicates that white space must be ignored at the end of the string.
	 */
	public static final NumberStyles AllowTrailingWhite = new NumberStyles(0x2);

	/**
	 * Indicates that the numeric string can have a leading sign.
	 */
	public static final NumberStyles AllowLeadingSign = new NumberStyles(0x4);

	/**
	 * Constant that equates to a combination of integer values.
	 */
	public static final NumberStyles Integer = new NumberStyles(0x7);

	/**
	 * Indicates that the numeric string can have a trailing sign.
	 */
	public static final NumberStyles AllowTrailingSign = new NumberStyles(0x8);

	/**
	 * Indicates that the numeric string can be enclosed in parentheses.
	 */
	public static final NumberStyles AllowParentheses = new NumberStyles(0x10);

	/**
	 * Indicates that the numeric string can have a decimal point.
	 */
	public static final NumberStyles AllowDecimalPoint = new NumberStyles(0x20);

	/**
	 * Indicates that the numeric string can have group separators.
	 */
	public static final NumberStyles AllowThousands = new NumberStyles(0x40);

	/**
	 * Constant that equates to a combination of number values.
	 */
	public static final NumberStyles Number = new NumberStyles(0x6F);

	/**
	 * Indicates that the numeric string can have the character used to present an
	 * exponent.
	 * 
	 */
	public static final NumberStyles AllowExponent = new NumberStyles(0x80);

	/**
	 * Constant that equates to a combination of standard values.
	 */
	public static final NumberStyles Float = new NumberStyles(0xA7);

	/**
	 * Indicates that the numeric string can have currency symbol.
	 */
	public static final NumberStyles AllowCurrencySymbol = new NumberStyles(0x100);

	/**
	 * Constant that equates to a combination of currency values.
	 */
	public static final NumberStyles Currency = new NumberStyles(0x17F);

	/**
	 * Constant that equates to a combination of any values.
	 */
	public static final NumberStyles Any = new NumberStyles(0x1FF);

	/**
	 * Indicates that the numeric string can have hexadecimal values.
	 */
	public static final NumberStyles AllowHexSpecifier = new NumberStyles(0x200);

	/**
	 * Indicates that the hexadecimal string can have value.
	 */
	public static final NumberStyles HexNumber = new NumberStyles(0x203 | 0x200);

	/**
	 * Styles are compared by this value throughout, not by identity, because valueOf(int) can
	 * create new instances.
	 */
	int enumValue;

	/**
	 * Constructing the instance of NumberStyles.
	 * @param value Integer in int
	 */
	private NumberStyles(int value) {
		enumValue = value;
	}

	/**
	 * This leaves the value at 0, which equals None.
	 */
	private NumberStyles() {

	}

	/**
	 * Get the NumberStyles value.
	 * @return NumberStyles value in int
	 */
	public int getEnumValue() {
		return enumValue;
	}

	/**
	 * To get the value of NumberStyles in array type.
	 * @return value of NumberStyles in array type.
	 */
	public static NumberStyles[] values() {
		// The order is the same as in getValues, so index i of both arrays describes the same
		// style.
		NumberStyles[] enumValues = new NumberStyles[17];
		enumValues[0] = None;
		enumValues[1] = AllowLeadingWhite;
		enumValues[2] = AllowTrailingWhite;
		enumValues[3] = AllowLeadingSign;
		enumValues[4] = Integer;
		enumValues[5] = AllowTrailingSign;
		enumValues[6] = AllowParentheses;
		enumValues[7] = AllowDecimalPoint;
		enumValues[8] = AllowThousands;
		enumValues[9] = Number;
		enumValues[10] = AllowExponent;
		enumValues[11] = Float;
		enumValues[12] = AllowCurrencySymbol;
		enumValues[13] = Currency;
		enumValues[14] = Any;
		enumValues[15] = AllowHexSpecifier;
		enumValues[16] = HexNumber;
		return enumValues;
	}

	/**
	 * To assign number style value into a NumberStyles value.
	 * @param value Integer value.
	 * @return NumberStyles value.
	 */
	public static NumberStyles valueOf(int value) {
		// Only the 17 named values map back to the shared constants. Any other combination, for
		// example 0x3 (leading and trailing white space), returns a new instance, so compare with
		// getEnumValue or compareTo rather than ==.
		if (value == 0) {
			return None;
		}
		if (value == 0x1) {
			return AllowLeadingWhite;
		}
		if (value == 0x2) {
			return AllowTrailingWhite;
		}

		if (value == 0x4) {
			return AllowLeadingSign;
		}
		if (value == 0x7) {
			return Integer;
		}
		if (value == 0x8) {
			return AllowTrailingSign;
		}
		if (value == 0x10) {
			return AllowParentheses;
		}
		if (value == 0x20) {
			return AllowDecimalPoint;
		}

		if (value == 0x40) {
			return AllowThousands;
		}
		if (value == 0x6F) {
			return Number;
		}
		if (value == 0x80) {
			return AllowExponent;
		}
		if (value == 0xA7) {
			return Float;
		}
		if (value == 0x100) {
			return AllowCurrencySymbol;
		}

		if (value == 0x17F) {
			return Currency;
		}
		if (value == 0x1FF) {
			return Any;
		}
		if (value == 0x200) {
			return AllowHexSpecifier;
		}
		// 0x203 already contains 0x200, so this matches 0x203, which is the hex flag plus leading
		// and trailing white space.
		if (value == (0x203 | 0x200)) {
			return HexNumber;
		}

		NumberStyles invalidType = new NumberStyles(value);
		return invalidType;
	}

	/**
	 * For Internal Usage
	 * @param value NumberStyles value.
	 * @return Returns the name of the NumberStyles value.
	 */
	static String toString(NumberStyles value) {
		// A null style yields an empty string rather than an exception.
		if (value == null) {
			return "";
		}
		if (value.getEnumValue() == None.getEnumValue()) {
			return "None";
		}
		if (value.getEnumValue() == AllowLeadingWhite.getEnumValue()) {
			return "AllowLeadingWhite";
		}
		if (value.getEnumValue() == AllowTrailingWhite.getEnumValue()) {
			return "AllowTrailingWhite";
		}
		if (value.getEnumValue() == AllowLeadingSign.getEnumValue()) {
			return "AllowLeadingSign";
		}
		if (value.getEnumValue() == Integer.getEnumValue()) {
			return "Integer";
		}
		if (value.getEnumValue() == AllowTrailingSign.getEnumValue()) {
			return "AllowTrailingSign";
		}
		if (value.getEnumValue() == AllowParentheses.getEnumValue()) {
			return "AllowParentheses";
		}
		if (value.getEnumValue() == AllowDecimalPoint.getEnumValue()) {
			return "AllowDecimalPoint";
		}
		if (value.getEnumValue() == AllowThousands.getEnumValue()) {
			return "AllowThousands";
		}
		if (value.getEnumValue() == Number.getEnumValue()) {
			return "Number";
		}
		if (value.getEnumValue() == AllowExponent.getEnumValue()) {
			return "AllowExponent";
		}
		if (value.getEnumValue() == Float.getEnumValue()) {
			return "Float";
		}
		if (value.getEnumValue() == AllowCurrencySymbol.getEnumValue()) {
			return "AllowCurrencySymbol";
		}
		if (value.getEnumValue() == Currency.getEnumValue()) {
			return "Currency";
		}
		if (value.getEnumValue() == Any.getEnumValue()) {
			return "Any";
		}
		if (value.getEnumValue() == AllowHexSpecifier.getEnumValue()) {
			return "AllowHexSpecifier";
		}
		if (value.getEnumValue() == HexNumber.getEnumValue()) {
			return "HexNumber";
		}
		// A combination without a name prints as its decimal value, so 0x3 gives "3".
		return String.valueOf(value.getEnumValue());
	}

	/**
	 * Used to get the int values of NumberStyles.
	 * @return Returns int values of NumberStyles.
	 */
	public static int[] getValues() {
		// These are the same values, in the same order, as the constants and values(); keep all
		// three in step when adding a style.
		return new int[] { 0x0, 0x1, 0x2, 0x4, 0x7, 0x8, 0x10, 0x20, 0x40, 0x6f, 0x80, 0xa7, 0x100, 0x17f, 0x1ff, 0x200,
				(0x203 | 0x200) };
	}

	/**
	 * Changes the given string into NumberStyles instance.
	 * @param value String value.
	 * @return NumberStyles value.
	 */
	public static NumberStyles valueOf(String value) {
		// Names match exactly and case-sensitively. Null throws NullPointerException and any other
		// name throws IllegalArgumentException.
		if (value.equals("None")) {
			return None;
		}
		if (value.equals("AllowLeadingWhite")) {
			return AllowLeadingWhite;
		}
		if (value.equals("AllowTrailingWhite")) {
			return AllowTrailingWhite;
		}
		if (value.equals("AllowLeadingSign")) {
			return AllowLeadingSign;
		}
		if (value.equals("Integer")) {
			return Integer;
		}
		if (value.equals("AllowTrailingSign")) {
			return AllowTrailingSign;
		}
		if (value.equals("AllowParentheses")) {
			return AllowParentheses;
		}
		if (value.equals("AllowDecimalPoint")) {
			return AllowDecimalPoint;
		}
		if (value.equals("AllowThousands")) {
			return AllowThousands;
		}
		if (value.equals("Number")) {
			return Number;
		}
		if (value.equals("AllowExponent")) {
			return AllowExponent;
		}
		if (value.equals("Float")) {
			return Float;
		}
		if (value.equals("AllowCurrencySymbol")) {
			return AllowCurrencySymbol;
		}
		if (value.equals("Currency")) {
			return Currency;
		}
		if (value.equals("Any")) {
			return Any;
		}
		if (value.equals("AllowHexSpecifier")) {
			return AllowHexSpecifier;
		}
		if (value.equals("HexNumber")) {
			return HexNumber;
		}
		throw new IllegalArgumentException("Unknown SeekOrigin name.");
	}

	/**
	 * For Internal Usage.
	 * @return Returns the name of this NumberStyles value.
	 */
	@Override
	public String toString() {
		if (getEnumValue() == None.getEnumValue()) {
			return "None";
		}
		if (getEnumValue() == AllowLeadingWhite.getEnumValue()) {
			return "AllowLeadingWhite";
		}
		if (getEnumValue() == AllowTrailingWhite.getEnumValue()) {
			return "AllowTrailingWhite";
		}
		if (getEnumValue() == AllowLeadingSign.getEnumValue()) {
			return "AllowLeadingSign";
		}
		if (getEnumValue() == Integer.getEnumValue()) {
			return "Integer";
		}
		if (getEnumValue() == AllowTrailingSign.getEnumValue()) {
			return "AllowTrailingSign";
		}
		if (getEnumValue() == AllowParentheses.getEnumValue()) {
			return "AllowParentheses";
		}
		if (getEnumValue() == AllowDecimalPoint.getEnumValue()) {
			return "AllowDecimalPoint";
		}
		if (getEnumValue() == AllowThousands.getEnumValue()) {
			return "AllowThousands";
		}
		if (getEnumValue() == Number.getEnumValue()) {
			return "Number";
		}
		if (getEnumValue() == AllowExponent.getEnumValue()) {
			return "AllowExponent";
		}
		if (getEnumValue() == Float.getEnumValue()) {
			return "Float";
		}
		if (getEnumValue() == AllowCurrencySymbol.getEnumValue()) {
			return "AllowCurrencySymbol";
		}
		if (getEnumValue() == Currency.getEnumValue()) {
			return "Currency";
		}
		if (getEnumValue() == Any.getEnumValue()) {
			return "Any";
		}
		if (getEnumValue() == AllowHexSpecifier.getEnumValue()) {
			return "AllowHexSpecifier";
		}
		if (getEnumValue() == HexNumber.getEnumValue()) {
			return "HexNumber";
		}
		return String.valueOf(getEnumValue());
	}

	/**
	 * Passing value to instance of NumberStyles.
	 * @param value Object value.
	 * @return NumberStyles with value.
	 */
	public static NumberStyles valueOf(Object value) {
		if (value == null) {
			return null;
		}
		// An existing instance is returned unchanged, not copied.
		if (value.getClass() == NumberStyles.class) {

			return (NumberStyles) value;
		}
		// Whole-number boxes go through intValue, so a Long above the int range keeps only its low
		// 32 bits. Other numeric types such as Double take the reflective path below.
		if (value.getClass() == Integer.class || value.getClass() == Byte.class || value.getClass() == Short.class
				|| value.getClass() == Long.class) {
			return NumberStyles.valueOf(((java.lang.Number) value).intValue());
		} else {
			try {
				// This accepts any object whose own class declares getEnumValue returning an
				// Integer. getDeclaredMethod does not see inherited methods, and a missing,
				// inaccessible or non-integer method returns null rather than throwing.
				return NumberStyles.valueOf(((Integer) value.getClass().getDeclaredMethod("getEnumValue").invoke(value)).intValue());
			} catch (Exception ex) {
				return null;
			}
		}
	}

	/**
	 * Returns the result of comparing an object to the current instance
	 * 
	 * @param obj An Object to compare with the current instance.
	 * @return Returns Integer.
	 * 
	 */
	@Override
	public int compareTo(Object obj) {
		// Styles are ordered by numeric value, so Integer (0x7) sorts before AllowTrailingSign
		// (0x8).
		if ((obj instanceof NumberStyles)) {
			if (getEnumValue() == ((NumberStyles) obj).getEnumValue()) {
				return 0;
			} else if (getEnumValue() < ((NumberStyles) obj).getEnumValue()) {
				return -1;
			} else {
				return 1;
			}
		} else {
			try {
				// The exception is caught right here, so callers get 0 after a printed stack
				// trace. A null or foreign object therefore compares as equal.
				throw new Exception(" Object should not be null and it must be the same type as the enum ");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return 0;
		}
	}

}
