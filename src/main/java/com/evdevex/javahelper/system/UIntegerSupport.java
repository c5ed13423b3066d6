package com.evdevex.javahelper.system;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;
import com.evdevex.javahelper.system.globalization.NumberStyles;

import java.text.NumberFormat;

/**
 * Represents unsigned integers ranging from 0 to 4,294,967,295.
 */
public final class UIntegerSupport extends UNumber implements Comparable<UIntegerSupport>{

	private static final long serialVersionUID = -6821055240959745390L;
	
	public static final long MIN_VALUE = 0; 
	
	/**
	 * This is 2^32 - 1, held in a long because Java's int is signed.
	 */
	public static final long MAX_VALUE = 4294967295L;
	
	/**
	 * Final, so an instance never changes after construction.
	 */
	private final long value;

	 /**
	 * Creates an instance from the specified string.
	 */
	 public static UIntegerSupport valueOf(String uintString)  throws NumberFormatException {
		 return new UIntegerSupport(uintString);
	 }


	/**
	 * Creates an instance from the unsigned interpretation of the specified int.
	 */
	public static UIntegerSupport valueOf(int uintValue) {
		return new UIntegerSupport(uintValue);
	}


	/**
	 * Constructor to create delegating long.
	 * @param uIntValue the value to initialise
	 * @throws NumberFormatException is thrown if uintValue is less than MIN and greater than MAX.
	 */
	public UIntegerSupport(long uIntValue) throws NumberFormatException {
		this.value = uIntValue;
		rangeCheck();
	}

	/**
	 * Constructor to create delegating long.
	 * @param uIntValue the value to initialise
	 */
	public UIntegerSupport(int uIntValue) {
		// Masking with 0xffffffffL reads the int's bits as unsigned: -1 gives 4294967295 and
		// Integer.MIN_VALUE gives 2147483648. The result always fits, so no range check follows.
		this.value = uIntValue & 0xffffffffL;
	}

	/**
	 * Constructor to create delegating long.
	 * @param uIntString the value to initialise
	 * @throws NumberFormatException is thrown if uintValue is less than MIN and greater than MAX.
	 */
	public UIntegerSupport(String uIntString) throws NumberFormatException {
		// Long.parseLong accepts "-1" and "4294967296", which rangeCheck then rejects. Null, empty
		// or non-decimal text throws NumberFormatException here.
		this.value = Long.parseLong(uIntString);
		rangeCheck();
	}


	/**
	 * Rangecheck of uintValue.
	 */
	private void rangeCheck() throws NumberFormatException{
		if (value < MIN_VALUE || value > MAX_VALUE) {
			throw new NumberFormatException("Value is out of range : " + value);
		}
	}

	/**
	 * Concrete implementation of {@link Object#hashCode()}.
	 * @return The hash code of the processed long with respect to the value of this object.
	 */
	@Override
	public int hashCode() {
		// For 0 to 2^32 - 1 the upper 32 bits are zero, so Long's hash equals (int) value, and
		// 4294967295 hashes to -1.
		return Long.valueOf(value).hashCode();
	}

	/**
	 * Concrete implementation of {@link Number#intValue()}.
	 * @return The integer value of this object.
	 */
	@Override
	public int intValue() {
		// Values above Integer.MAX_VALUE wrap to negative: 4294967295 gives -1, the same bits that
		// valueOf(int) maps back.
		return (int) value;
	}

	/**
	 * Concrete implementation of {@link Number#longValue()}.
	 * @return The integer value of this object.
	 */
	@Override
	public long longValue() {
		return value;
	}

	/**
	 * Concrete implementation of {@link Number#floatValue()}.
	 * @return The integer value of this object.
	 */
	@Override
	public float floatValue() {
		// A float carries 24 bits of precision, so large values round: 4294967295 becomes
		// 4.2949673E9, which is 2^32.
		return value;
	}

	/**
	 * Overridden for conversion. 
	 * @return The integer value of this object.
	 */
	@Override
	public double doubleValue() {
		return value;
	}
	
	@Override    
	/**
	 * Converts the numeric value of this instance to its equivalent string representation.
	 */
	public String toString() {
		return Long.valueOf(value).toString();
	}    

	/**
	 * Formats this value as plain digits, which no culture changes.
	 * @param locale Locale information.
	 * @return Formatted string.
	 */
	public String toString(CultureInfoSupport locale)
	{
		return toString();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof UIntegerSupport && ((UIntegerSupport) obj).value == value;
	}

	/**
	 * Returns an indication whether a string value can be parsed as an unsigned integer.
	 * @param value Source of string.
	 * @param style Value holding combinations of enum values.
	 * @param loc   Locale information.
	 * @param result Outputs parsed string value.
	 * @return true on successful parsing otherwise false.
	 */
	public static boolean tryParse(String value, NumberStyles style, CultureInfoSupport loc, final OutSupport<UIntegerSupport> result)
	{
		String toParse = value;
		if (value == null)
			return false;
		
		if( (style.getEnumValue() & NumberStyles.AllowLeadingWhite.getEnumValue()) > 0)
		{
			toParse = StringSupport.trim(toParse, null, true, false);
		}
		
		if( (style.getEnumValue() & NumberStyles.AllowTrailingWhite.getEnumValue()) > 0)
		{
			toParse = StringSupport.trim(toParse, null, false, true);
		}
		
		// Need to check the '+' and '-' sign
		if( (style.getEnumValue() & NumberStyles.AllowLeadingSign.getEnumValue()) == 0)
		{
			if(toParse.startsWith("+") || toParse.startsWith("-"))
			return false;
		}
			
		try {
			// A null loc selects the invariant culture.
			// The whole text must parse: "12abc" and "1.5" throw NumberFormatException.
			final Number n = StringSupport.parseNumber(toParse, NumberFormat.getIntegerInstance((loc == null) ? CultureInfoSupport.getInvariantCulture().getLocale() : loc.getLocale()));
			final long longValue = n.longValue();
			// The long constructor range-checks, so an out-of-range result returns false.
			UIntegerSupport uintValue = new UIntegerSupport(longValue);
			result.setValue(uintValue);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}		
	}
	
	/**
	 * Returns an indication whether a string value can be parsed as an unsigned integer.
	 * @param value Source of string.
	 * @param result Outputs parsed string value.
	 * @return true on successful parsing otherwise false.
	 */
	public static boolean tryParse(String value, final OutSupport<UIntegerSupport> result)
	{
		return tryParse(value, NumberStyles.Any, null, result);
	}

	/********************************Format Specifiers********************************************************
	 * The newly added parameter, which is a string, indicates the format to use when representing the number.
	 * Standard Currency - Numeric values that represent currencies.  - Currency "C" or "c"  
	 * Percent - "P" or "p".
	 * Custom Format Strings - Hash sign (#) corresponds to a digit. 0 indicates the place in the formatted 
	 * string where a digit will be placed, if one is present. If the number being formatted has a digit in 
	 * the position corresponding to a zero in the format string, this digit is copied to the output string. 
	 * Otherwise, a zero is stored in the position in the output string - "0".
	 * Sign (+/-) - Period (.) - Comma (,) - Percent (%)   
	 *****Integral Types****
	 * "D" or "d" The number is converted to a string of decimal digits (0-9).  - "X" or "x" hexadecimal
	 * *************************************************************************************************************/

	/**
	 * Converts the long to the equivalent string representation of the supplied format.
	 * 
	 * @param value The long value to be converted to a string.
	 * @param format A string containing the format specifiers to use.
	 * 
	 * @return Returns the new string with the formatted value.
	 */
	public static String toString(long value, String format)
	{
		return toString(value, format, CultureInfoSupport.getCurrentCulture());
	}//End of ToString

	/**
	 * Converts the long to the equivalent string representation of the supplied format.
	 * 
	 * @param value The long value to be converted to a string.
	 * @param format A string containing the format specifiers to use.
	 * @param culture The locale value.
	 * 
	 * @return Returns the new string with the formatted value.
	 */
	public static String toString(long value, String format, CultureInfoSupport culture)
	{
		// Check the range validation
		final UIntegerSupport uintvalue = new UIntegerSupport(value);
		uintvalue.rangeCheck();

		//Handle  Format Specifier "D" or "d" with precision ---Integral Types---Example D3---"000"
		if(format.toLowerCase().startsWith("d"))
		{
			String width = "";
			if(format.length() > 1)
			{
				//handle precision
				width = "0" + String.valueOf(Integer.valueOf(format.substring(1)).intValue() + ((value < 0)? 1: 0));
			}

			String f = "%" + width + "d";
			return String.format(f, value);	
		}


		return StringSupport.formatNumber(value, format, culture.getFormatLocale());
	} //End of ToString


	/**
	 * Compare this instance value with another UIntegerSupport.  
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(final UIntegerSupport o) {
		// Returns exactly -1, 0 or 1. Comparing the longs directly avoids the overflow that
		// subtracting them could cause.
		return (this.value < o.value) ? -1 : ((this.value == o.value) ? 0 : 1);
	}
}
