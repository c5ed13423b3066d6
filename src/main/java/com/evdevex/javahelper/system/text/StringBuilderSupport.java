package com.evdevex.javahelper.system.text;

import com.evdevex.javahelper.system.ArgumentOutOfRangeException;
import com.evdevex.javahelper.system.DoubleSupport;
import com.evdevex.javahelper.system.FloatSupport;
import com.evdevex.javahelper.system.SByteSupport;
import com.evdevex.javahelper.system.StringSupport;
import com.evdevex.javahelper.system.UByteSupport;
import com.evdevex.javahelper.system.UIntegerSupport;
import com.evdevex.javahelper.system.ULongSupport;
import com.evdevex.javahelper.system.UShortSupport;
import com.evdevex.javahelper.system.globalization.CultureInfoSupport;

import java.math.BigDecimal;

/**
 *
 * The StringBuilderSupport class in C# implemented in Java.
 * StringBuilderSupport represents a string-like object whose value is a mutable
 * sequence of characters.
 * 
 */
public class StringBuilderSupport {
	/*
	 * tempString - To store the resultant from formatting the Java string. sb -
	 * Enables us to modify the StringBuilderSupport object.
	 */

	private StringBuilder sb = null;
	/**
	 * Holds only the last appendFormat result. The wrapped StringBuilder is unsynchronized, so one
	 * instance must not be used by several threads at once.
	 */
	private String tempString = null;

	/**
	 * Initializes a new instance of the StringBuilderSupport class.
	 */
	public StringBuilderSupport() {
		sb = new StringBuilder();
	}

	/**
	 * Initializes a new instance of the StringBuilderSupport class from the
	 * specified string.
	 *
	 * @param value
	 */
	public StringBuilderSupport(String value) {
		// A null value gives an empty builder.
		sb = new StringBuilder(value == null ? "" : value);
	}

	/**
	 * Initializes a new instance of the StringBuilderSupport class with the
	 * specified capacity.
	 *
	 * @param capacity
	 */
	public StringBuilderSupport(int capacity) {

		// Capacity is an initial buffer size, not a limit. A negative value throws
		// NegativeArraySizeException.
		sb = new StringBuilder(capacity);
	}

	/**
	 * Initializes a new instance of the StringBuilderSupport class from the
	 * specified substring and capacity.
	 *
	 * @param value
	 * @param capacity
	 */
	public StringBuilderSupport(String value, int capacity) {
		// The buffer grows past capacity if value is longer.
		sb = new StringBuilder(capacity);
		sb = sb.append(value);
	}

	/**
	 * Initializes a new instance of the StringBuilderSupport class from the
	 * specified substring.
	 *
	 * @param value
	 * @param startIndex
	 * @param length
	 * @param capacity
	 */
	public StringBuilderSupport(String value, int startIndex, int length, int capacity) {
		// Rejects spans past the end: value "hello" with startIndex 2 allows a length of up to 3.
		// Negative values pass this check, and substring then throws
		// StringIndexOutOfBoundsException.
		if (value.length() < startIndex || (value.length() - startIndex) < length) {

			throw new ArgumentOutOfRangeException("Index and length must refer to a location within the string.");
		}

		value = value.substring(startIndex, startIndex + length);
		sb = new StringBuilder(capacity);
		sb = sb.append(value);
	}

	// --------------------------Members------------------------//

	/**
	 * Returns character at given index value.
	 *
	 * @param index
	 * @return character value.
	 */
	public char charAt(int index) {
		// Valid indexes run from 0 to getLength() - 1. Any other index throws
		// IndexOutOfBoundsException.
		return sb.charAt(index);
	}

	/**
	 * Appends the specified instance String representation of a Boolean value to
	 * the end of the StringBuilder object. The added string is return by this
	 * object itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(boolean value) {
		sb.append(value);

		return this;
	}

	/**
	 * Appends the instance String representation of the Unicode character to the
	 * end of the StringBuilder object. The added string is return by this object
	 * itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(char value) {
		sb.append(value);

		return this;
	}

	/**
	 * Appends the specified instance String representation of a 16-bit unsigned
	 * integer to the end of the StringBuilder object. The added string is return by
	 * this object itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(UShortSupport value) {
		// The wrapper types go through StringBuilder.append(Object), so the text is their
		// toString() and null appends "null".
		sb.append(value);

		return this;
	}

	/**
	 * Appends the specified instance String representation of a 32-bit unsigned
	 * integer to the end of the StringBuilder object. The added string return by
	 * this object itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(UIntegerSupport value) {
		sb.append(value);

		return this;
	}

	/**
	 * Appends the specified instance String representation of a 64-bit unsigned
	 * integer to the end of the StringBuilder object. The added string is return by
	 * this object itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(ULongSupport value) {
		sb.append(value);

		return this;
	}

	/**
	 * Appends the specified instance String representation of a 8-bit unsigned
	 * integer to the end of the StringBuilder object. The added string return by
	 * this object itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(UByteSupport value) {
		sb.append(value);
		return this;
	}

	/**
	 * Appends the specified instance String representation of a decimal number
	 * to the end of the StringBuilder object. The added string return by this
	 * object itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(BigDecimal value) {
		// Plain digits, never exponent notation: new BigDecimal("1E-7") appends "0.0000001". A null
		// value throws NullPointerException.
		sb.append(value.toPlainString());

		return this;
	}

	/**
	 * Appends the specified instance String representation of any reference or
	 * primitive type to the end of the StringBuilder object. The added string is
	 * return by this object itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(String value) {
		// A null value appends nothing.
		sb.append(value == null ? "" : value);

		return this;
	}

	/**
	 * Appends the string representation of a specified array of Unicode characters
	 * to end of this StringBuilder object. The added string return by this object
	 * itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(char[] value) {
		sb.append(value);

		return this;
	}

	/**
	 * Appends the specified instance String representation of a subarray of Unicode
	 * characters to the end of the StringBuilder object. The added string return by
	 * this object itself.
	 *
	 * @param value
	 * @param startIndex
	 * @param charCount
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(char[] value, int startIndex, int charCount) {
		// Takes charCount characters starting at startIndex. A span outside the array throws
		// IndexOutOfBoundsException.
		sb.append(value, startIndex, charCount);
		return this;
	}

	/**
	 * Appends the specified instance String representation of a double-precision
	 * floating-point number to the end of the StringBuilder object. The added
	 * string return by this object itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(double value) {
		// Goes through DoubleSupport.toString, as insert(int, double) does.
		sb.append(DoubleSupport.toString(value));

		return this;
	}

	/**
	 * Appends the specified instance String representation of a single-precision
	 * floating-point number to the end of the StringBuilder object. The added
	 * string is return by this object itself.
	 *
	 * @param f
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(float f) {
		// Formatted by FloatSupport.toString, as insert(int, float) is.
		sb.append(FloatSupport.toString(f));

		return this;
	}

	/**
	 * Appends the specified instance String representation of a 32-bit signed
	 * integer to the end of the StringBuilder object. The added string return by
	 * this object itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(int value) {
		sb.append(value);

		return this;
	}

	/**
	 * Appends the specified instance String representation of a 64-bit signed
	 * integer to the end of the StringBuilder object. The added string return by
	 * this object itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(long value) {
		sb.append(value);

		return this;
	}

	/**
	 * Appends the specified instance String representation of a 16-bit signed
	 * integer to the end of the StringBuilder object. The added string return by
	 * this object itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(short value) {
		sb.append(value);

		return this;
	}

	/**
	 * Appends the specified instance String representation of the specified
	 * reference object to the end of the StringBuilder object. The added object
	 * return by this object itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(Object value) {
		// Null appends nothing, and any other object appends its toString().
		sb.append(value == null ? "" : value);

		return this;
	}

	/**
	 * Appends the specified instance String representation of the specified
	 * reference object to the end of the StringBuilder object. The added object is
	 * returned by this object itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(SByteSupport value) {
		sb.append(value);

		return this;
	}

	/**
	 * Appends the string representation of a specified Unicode character repeated
	 * the specified number of times to this instance.
	 *
	 * @param value
	 * @param repeatCount
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(char value, int repeatCount) {

		// A zero or negative repeatCount appends nothing.
		for (int i = 0; i < repeatCount; i++) {
			sb.append(value);
		}

		return this;
	}

	/**
	 * Appends the string representation of a specified substring to the end of this
	 * StringBuilderSupport object. The added object is returned by this object
	 * itself.
	 *
	 * @param value
	 * @param startIndex
	 * @param count
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport append(String value, int startIndex, int count) {
		// count is a length, not an end index: ("abcdef", 1, 3) appends "bcd".
		sb.append(value.substring(startIndex, startIndex + count));
		return this;
	}

	/**
	 * Appends the default line terminator to the end of the current
	 * StringBuilderSupport object. The added object is returned by this object
	 * itself.
	 *
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport appendLine() {
		// Always appends CR LF, whatever the platform line separator is.
		sb.append("\r\n");
		return this;
	}

	/**
	 * Appends the specified string followed by the default line terminator to
	 * the end of the current StringBuilderSupport object. The added object is
	 * returned by this object itself.
	 *
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport appendLine(String value) {
		// A null value appends only the terminator.
		sb.append(value == null ? "" : value).append("\r\n");
		return this;
	}

	/**
	 * To get or set the length of string in StringBuilderSupport object.
	 *
	 * @return Length of StringBuilderSupport object.
	 */
	public int getLength() {
		return sb.length();
	}

	/**
	 * To get or set the length of string in StringBuilderSupport object.
	 *
	 * @param length
	 */
	public void setLength(int length) {
		// A shorter length truncates, a longer one pads with char 0, and a negative one throws
		// IndexOutOfBoundsException.
		sb.setLength(length);
	}

	/**
	 * Inserts the string representation of a Boolean value into this instance at
	 * the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, boolean value) {
		// index may range from 0 to getLength(), where getLength() inserts at the end. Outside
		// that range it throws IndexOutOfBoundsException. The same rule holds for every insert
		// overload.
		sb.insert(index, value);
		return this;
	}

	/**
	 * Inserts the instance String representation of a Unicode character into this
	 * object at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, char value) {
		sb.insert(index, value);

		return this;
	}

	/**
	 * Inserts the instance String representation of an array of Unicode characters
	 * into this object at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, char[] value) {
		sb.insert(index, value);

		return this;
	}

	/**
	 * Inserts the string representation of a double-precision floating-point number
	 * into this instance at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, double value) {
		// Formatted as append(double) does, so 1e10 is inserted as "10000000000".
		sb.insert(index, DoubleSupport.toString(value));

		return this;
	}

	/**
	 * Inserts the instance String representation of a Decimal number into this
	 * object at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, BigDecimal value) {
		// Plain digits, as append(BigDecimal) gives them; null inserts "null", unlike append.
		sb.insert(index, value == null ? null : value.toPlainString());
		return this;
	}

	/**
	 * Inserts the string representation of a 8-bit unsigned integer into this
	 * instance at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, UByteSupport value) {
		sb.insert(index, value);
		return this;
	}

	/**
	 * Inserts the string representation of a 8-bit signed integer into this
	 * instance at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, SByteSupport value) {
		sb.insert(index, value);
		return this;
	}

	/**
	 * Inserts the string representation of a 16-bit unsigned integer into this
	 * instance at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, UShortSupport value) {
		sb.insert(index, value);
		return this;
	}

	/**
	 * Inserts the string representation of a 32-bit unsigned integer into this
	 * instance at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, UIntegerSupport value) {
		sb.insert(index, value);
		return this;
	}

	/**
	 * Inserts the string representation of a 64-bit unsigned integer into this
	 * instance at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, ULongSupport value) {
		sb.insert(index, value);
		return this;
	}

	/**
	 * Inserts the instance String representation of an object into this object at
	 * the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, Object value) {
		// Null inserts nothing.
		sb.insert(index, value == null ? "" : value);

		return this;
	}

	/**
	 * Inserts the instance String representation of a specified reference type
	 * parameter into this object at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, String value) {
		// A null value inserts nothing.
		sb.insert(index, value == null ? "" : value);

		return this;
	}

	/**
	 * Inserts the instance String representation of an array of Unicode characters
	 * into this object at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @param startIndex
	 * @param charCount
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, char[] value, int startIndex, int charCount) {
		// charCount characters from startIndex of value are inserted, and that span must lie
		// inside the array.
		sb.insert(index, value, startIndex, charCount);

		return this;
	}

	/**
	 * Inserts the string representation of a 32-bit signed integer into this
	 * instance at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, int value) {
		sb.insert(index, value);
		return this;
	}

	/**
	 * Inserts the string representation of a 64-bit signed integer into this
	 * instance at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, long value) {
		sb.insert(index, value);
		return this;
	}

	/**
	 * Inserts the string representation of a single-precision floating-point number
	 * into this instance at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return Object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, float value) {
		sb.insert(index, FloatSupport.toString(value));
		return this;
	}

	/**
	 * Inserts the string representation of a 16-bit signed integer into this
	 * instance at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport insert(int index, short value) {
		sb.insert(index, value);
		return this;
	}

	/**
	 * Inserts the specified string value the specified number of times into
	 * this instance at the specified character position.
	 *
	 * @param index
	 * @param value
	 * @param count
	 * @return
	 */
	public StringBuilderSupport insert(int index, String value, int count) {

		// Every pass inserts at the same index, so copies stack before the existing text: count 2
		// with value "ab" at 0 into "x" gives "ababx". A count of zero or less inserts nothing.
		for (int i = 0; i < count; i++) {
			sb.insert(index, value);
		}

		return this;
	}

	/**
	 * Removes the specified range of characters from this instance.
	 *
	 * @param startIndex
	 * @param length
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport remove(int startIndex, int length) {
		// length is a count. delete clamps an end past the content, so (2, 100) on "abcdef" leaves
		// "ab". A negative startIndex throws.
		sb.delete(startIndex, startIndex + length);
		return this;
	}

	/**
	 * Ensures that the capacity of this instance of StringBuilderSupport is at
	 * least the specified value.
	 *
	 * @param capacity
	 * @return capacity of StringBuilderSupport.
	 */
	public int ensureCapacity(int capacity) {
		// Returns the capacity, which can be more than the requested value.
		sb.ensureCapacity(capacity);
		return sb.capacity();
	}

	/**
	 * To convert an object to a String.
	 *
	 * @param startIndex
	 * @param length
	 * @return sub-string of an object.
	 */
	public String toString(int startIndex, int length) {
		// length is a count, so (1, 2) on "abcd" returns "bc".
		return sb.substring(startIndex, startIndex + length);
	}

	/**
	 * Replaces all occurrences of a specified Unicode character in this instance
	 * with another specified Unicode character.
	 *
	 * @param oldChar
	 * @param newChar
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport replace(char oldChar, char newChar) {
		// Rebuilds the full content even when nothing matches, so the cost grows with length.
		sb.replace(0, sb.length(), sb.toString().replace(String.valueOf(oldChar), String.valueOf(newChar)));
		return this;
	}

	/**
	 * Replaces all occurrences of a specified String in this instance, with another
	 * specified String.
	 *
	 * @param oldValue
	 * @param newValue
	 * @return
	 */
	public StringBuilderSupport replace(String oldValue, String newValue) {
		// Matching is literal, not a regular expression. A null oldValue or newValue throws
		// NullPointerException.
		sb.replace(0, sb.length(), sb.toString().replace(oldValue, newValue));
		return this;
	}

	/**
	 * Replaces, within a substring of this instance, all occurrences of a specified
	 * Unicode character with another specified Unicode character.
	 *
	 * @param oldChar
	 * @param newChar
	 * @param startIndex
	 * @param endIndex
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport replace(char oldChar, char newChar, int startIndex, int endIndex) {

		// endIndex is used as a count: the span runs from startIndex to startIndex + endIndex, so
		// startIndex 2 with endIndex 3 covers positions 2 to 4. Characters outside the span are
		// untouched.
		sb.replace(startIndex, startIndex + endIndex, sb.toString().substring(startIndex, startIndex + endIndex)
				.replace(String.valueOf(oldChar), String.valueOf(newChar)));

		return this;
	}

	/**
	 * Replaces, within a substring of this instance, all occurrences of a specified
	 * String with another specified String.
	 *
	 * @param oldValue
	 * @param newValue
	 * @param startIndex
	 * @param endIndex
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport replace(String oldValue, String newValue, int startIndex, int endIndex) {
		// Same span rule as the char overload: endIndex is a count added to startIndex.
		sb.replace(startIndex, startIndex + endIndex,
				sb.toString().substring(startIndex, startIndex + endIndex).replace(oldValue, newValue));

		return this;
	}

	/**
	 * Appends the string returned by processing a composite format string, which
	 * contains zero or more format items, to this instance.
	 *
	 * @param format
	 * @param arg0
	 * @return object of StringBuilderSupport.
	 * @throws Exception
	 */
	public StringBuilderSupport appendFormat(String format, Object arg0) throws Exception {

		// Formatting finishes before anything is appended, so an exception from
		// StringSupport.format leaves the content unchanged.
		tempString = StringSupport.format(format, arg0);
		sb.append(tempString);
		return this;
	}

	/**
	 * Appends the string returned by processing a composite format string, which
	 * contains zero or more format items, to this instance.
	 *
	 * @param format
	 * @param arg0
	 * @param arg1
	 * @return object of StringBuilderSupport.
	 * @throws Exception
	 */
	public StringBuilderSupport appendFormat(String format, Object arg0, Object arg1) throws Exception {

		tempString = StringSupport.format(format, arg0, arg1);
		sb.append(tempString);
		return this;
	}

	/**
	 * Appends the string returned by processing a composite format string, which
	 * contains zero or more format items, to this instance.
	 *
	 * @param format
	 * @param arg0
	 * @param arg1
	 * @param arg2
	 * @return object of StringBuilderSupport.
	 * @throws Exception
	 */
	public StringBuilderSupport appendFormat(String format, Object arg0, Object arg1, Object arg2) throws Exception {

		tempString = StringSupport.format(format, arg0, arg1, arg2);
		sb.append(tempString);
		return this;
	}

	/**
	 * Appends the string returned by processing a composite format string, which
	 * contains zero or more format items, to this instance.
	 *
	 * @param format
	 * @param args
	 * @return object of StringBuilderSupport.
	 * @throws Exception
	 */
	public StringBuilderSupport appendFormat(String format, Object... args) throws Exception {

		// Java prefers the fixed-arity overloads for one to three arguments, so this one receives
		// zero or four or more arguments, or an explicit array.
		tempString = StringSupport.format(format, args);
		sb.append(tempString);
		return this;
	}

	/**
	 * Appends the string returned by processing a composite format string, which
	 * contains zero or more format items, to this instance.
	 *
	 * @param locale
	 * @param format
	 * @param arg0
	 * @return object of StringBuilderSupport.
	 * @throws Exception
	 */
	public StringBuilderSupport appendFormat(CultureInfoSupport locale, String format, Object arg0) throws Exception {

		tempString = StringSupport.format(locale, format, arg0);
		sb.append(tempString);
		return this;
	}

	/**
	 * Appends the string returned by processing a composite format string, which
	 * contains zero or more format items, to this instance.
	 *
	 * @param locale
	 * @param format
	 * @param arg0
	 * @param arg1
	 * @return object of StringBuilderSupport.
	 * @throws Exception
	 */
	public StringBuilderSupport appendFormat(CultureInfoSupport locale, String format, Object arg0, Object arg1)
			throws Exception {

		tempString = StringSupport.format(locale, format, arg0, arg1);
		sb.append(tempString);
		return this;
	}

	/**
	 * Appends the string returned by processing a composite format string, which
	 * contains zero or more format items, to this instance.
	 *
	 * @param locale
	 * @param format
	 * @param arg0
	 * @param arg1
	 * @param arg2
	 * @return object of StringBuilderSupport.
	 * @throws Exception
	 */
	public StringBuilderSupport appendFormat(CultureInfoSupport locale, String format, Object arg0, Object arg1,
			Object arg2) throws Exception {

		tempString = StringSupport.format(locale, format, arg0, arg1, arg2);
		sb.append(tempString);
		return this;
	}

	/**
	 * Appends the string returned by processing a composite format string, which
	 * contains zero or more format items, to this instance.
	 *
	 * @param locale
	 * @param format
	 * @param args
	 * @return object of StringBuilderSupport.
	 * @throws Exception
	 */
	public StringBuilderSupport appendFormat(CultureInfoSupport locale, String format, Object... args)
			throws Exception {

		// Follows the same overload rule as the culture-free forms: this one receives zero or four
		// or more arguments, or an explicit array.
		tempString = StringSupport.format(locale, format, args);
		sb.append(tempString);
		return this;
	}

	/**
	 * Removes all characters from the current StringBuilderSupport instance
	 * 
	 * @return object of StringBuilderSupport.
	 */
	public StringBuilderSupport clear() {

		// Only the length drops to zero. The allocated capacity is kept.
		sb.delete(0, sb.length());
		return this;
	}

	/**
	 * Returns the hash code for this instance.
	 *
	 * @return hash code of the underlying builder.
	 */
	public int getHashCode() {
		// StringBuilder does not override hashCode, so the value is identity-based and two
		// instances with the same text usually get different codes.
		return sb.hashCode();
	}

	/**
	 * Gets the Type of the current instance.
	 *
	 * @return Type of current string.
	 */
	public java.lang.Class<?> getType() {
		// Reports the wrapped StringBuilder's class, not StringBuilderSupport.
		return sb.getClass();
	}

	/**
	 * Returns the current content as a string.
	 */
	@Override
	public String toString() {

		// Returns a snapshot, so later changes to this instance do not affect it.
		return sb.toString();

	}

	/**
	 * Compares two StringBuilderSupport instances for equality.
	 * @param sb
	 * @param other
	 * @return
	 */
	public static boolean equals(StringBuilderSupport sb, StringBuilderSupport other) {
		// Compares the contents. A null first argument throws NullPointerException.
		return other != null && sb.toString().equals(other.toString());
	}
}
