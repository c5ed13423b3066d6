package com.evdevex.javahelper.system;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;
import com.evdevex.javahelper.system.globalization.NumberStyles;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Represents 8-bit unsigned integers ranging from 0 to 255.
 */
public final class UByteSupport extends UNumber implements Comparable<Object> {

    private static final long serialVersionUID = -6821055240959745390L;

    public static final short MIN_VALUE = 0;

    /**
     * Java's byte is signed (-128 to 127), so the unsigned range 0 to 255 is held in a short.
     */
    public static final short MAX_VALUE = 255;

    /**
     * Holds 0 to 255. The parsing and short constructors enforce this with rangeCheck, and the
     * byte constructor enforces it by masking.
     */
    private short uByteValue;

    /**
     * Converts string to 8-bit unsigned integer.
     * @param byteString A string that represents an unsigned 8-bit integer.
     * @return An object that represents an unsigned 8-bit integer.
     * @throws NumberFormatException
     */
    public static UByteSupport parse(String byteString) throws NumberFormatException
    {
        return new UByteSupport(byteString);
    }

    public static UByteSupport parse(String byteString, CultureInfoSupport culture) throws NumberFormatException, ParseException
    {
        return new UByteSupport(byteString, culture);

    }

    public static UByteSupport parse(String byteString, NumberStyles numberStyles) throws NumberFormatException, ParseException
    {
        return new UByteSupport(byteString, numberStyles);

    }

    public static UByteSupport valueOf(byte byteValue)
    {
        return new UByteSupport(byteValue);
    }

    public static UByteSupport valueOf(Object str)
    {
        return new UByteSupport(str);
    }


    /***
     * Constructor to create an object of UByteSupport using an object's string form.
     * @param str
     */
    public UByteSupport(Object str)
    {
        // A null argument throws NullPointerException here. Any object whose string form is a
        // decimal short is accepted, so "-5" parses and is then rejected by rangeCheck, while
        // "300000" already fails in Short.parseShort.
        String string = str.toString();
        uByteValue = Short.parseShort(string);
        rangeCheck();
    }

    /***
     * Constructor to create an object of UByteSupport using short.
     * @param shortValue
     * @throws NumberFormatException
     */
    public UByteSupport(short shortValue) throws NumberFormatException
    {
        this.uByteValue = shortValue;
        rangeCheck();
    }

    public UByteSupport(byte value)
    {
        // Masking with 255 reads the byte's bits as unsigned: (byte)-1 gives 255 and (byte)-128
        // gives 128. The result is always 0 to 255, so no range check follows.
        this.uByteValue = (short)(value & 255);

    }

    /***
     * Constructor to create an object of UByteSupport using String.
     * @param str String that represents unsigned byte
     * @throws NumberFormatException
     */
    public UByteSupport(String str) throws NumberFormatException
    {
        this.uByteValue = Short.parseShort(str);
        rangeCheck();
    }

    public UByteSupport(String str, CultureInfoSupport culture) throws ParseException
    {

        uByteValue = parseWhole(StringSupport.trim(str, null, true, true), culture);
    }

    public UByteSupport(String str, NumberStyles numberStyles) throws ParseException
    {

        String toParse = str;

        if ((numberStyles.getEnumValue() & NumberStyles.AllowLeadingWhite.getEnumValue()) > 0)
        {
            toParse = StringSupport.trim(toParse, null, true, false);
        }

        if ((numberStyles.getEnumValue() & NumberStyles.AllowTrailingWhite.getEnumValue()) > 0)
        {
            toParse = StringSupport.trim(toParse, null, false, true);
        }

        // Need to check the '+' and '-' sign
        if ((numberStyles.getEnumValue() & NumberStyles.AllowLeadingSign.getEnumValue()) == 0)
        {
            if (toParse.startsWith("+") || toParse.startsWith("-"))
            {
                    throw new ParseException("Signs not allowed: " + str, 0);
            }
        }

        uByteValue = parseWhole(toParse, null);
    }

    /**
     * Returns a plain short in 0 to 255. A null culture selects the invariant culture.
     */
    public static short parse(String str, NumberStyles numberStyles, CultureInfoSupport culture) throws ParseException {

        String toParse = str;

        if ((numberStyles.getEnumValue() & NumberStyles.AllowLeadingWhite.getEnumValue()) > 0)
        {
            toParse = StringSupport.trim(toParse, null, true, false);
        }

        if ((numberStyles.getEnumValue() & NumberStyles.AllowTrailingWhite.getEnumValue()) > 0)
        {
            toParse = StringSupport.trim(toParse, null, false, true);
        }

        // Need to check the '+' and '-' sign
        if ((numberStyles.getEnumValue() & NumberStyles.AllowLeadingSign.getEnumValue()) == 0)
        {
            if (toParse.startsWith("+") || toParse.startsWith("-"))
            {
                throw new ParseException("Signs not allowed: " + str, 0);
            }
        }

        return parseWhole(toParse, culture);
    }

    /**
     * Parses the whole text as an integer in the given culture, the invariant one for null;
     * "12abc" and "1.5" throw NumberFormatException, as does a value out of range.
     */
    private static short parseWhole(String str, CultureInfoSupport culture)
    {
        return rangeCheck(StringSupport.parseNumber(str, NumberFormat.getIntegerInstance((culture == null) ? CultureInfoSupport.getInvariantCulture().getLocale() : culture.getLocale())));
    }

    private static short rangeCheck(Number number) throws NumberFormatException
    {
        if (number.longValue() < MIN_VALUE || number.longValue() > MAX_VALUE) {
            throw new NumberFormatException("Value is out of range : " + number);
        }
        return number.shortValue();
    }

    private void rangeCheck() throws NumberFormatException
    {
        // Both bounds are inclusive: 0 and 255 pass, while -1 and 256 throw.
        rangeCheck(uByteValue);
    }

    @Override
    public int intValue() {
        return uByteValue;
    }

    @Override
    public long longValue() {

        return uByteValue;
    }

    @Override
     public float floatValue() {
        return uByteValue;
    }
    @Override
     public double doubleValue() {
        return uByteValue;
    }

    @Override
    public int hashCode()
    {
        // A Short's hash is its value, so the hash ranges from 0 to 255.
        return Short.valueOf(uByteValue).hashCode();
    }

    @Override
    /**
     * Converts the numeric value of this instance to its equivalent string representation.
     */
    public String toString() {
        return Short.valueOf(uByteValue).toString();
    }

    /**
     * Formats this value using the number format of the given culture.
     * @param culture
     * @return string
     */
    public String toString(CultureInfoSupport culture)
    {
        return NumberFormat.getInstance(culture.getLocale()).format(uByteValue);
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof UByteSupport && ((UByteSupport) obj).uByteValue == uByteValue;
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
     * Converts the short to the equivalent string representation of the supplied format.
     *
     * @param shortValue The short value to be converted to a string.
     * @param style A string containing the format specifiers to use.
     *
     * @return Returns the new string with the formatted value.
     */
    public static String toString(short shortValue, String style)
    {
        return toString(shortValue, style, CultureInfoSupport.getCurrentCulture());
    } //End of ToString

    /**
     * Converts the short to the equivalent string representation of the supplied format.
     *
     * @param shortValue The short value to be converted to a string.
     * @param style A string containing the format specifiers to use.
     * @param culture The locale value.
     *
     * @return Returns the new string with the formatted value.
     */
    public static String toString(short shortValue, String style, CultureInfoSupport culture)
    {
        // Check the range validation
        UByteSupport bs = new UByteSupport(shortValue);
        bs.rangeCheck();

        // Handle  Format Specifier "D" or "d" with precision ---Integral Types---Example D3---"000"
        if (style.toLowerCase().startsWith("d"))
        {
            String width = "";
            if (style.length() > 1)
            {
                //handle precision
                width = "0" + String.valueOf(Integer.valueOf(style.substring(1)).intValue() + ((shortValue < 0) ? 1 : 0));
            }

            String f = "%" + width + "d";
            return String.format(f, shortValue);
        }

        return StringSupport.formatNumber(shortValue, style, culture.getFormatLocale());

    } //End of ToString

    /**
     * Compares current and specified unsigned byte.
     * @param obj   Unsigned byte to compare.
     * @return 1   The current instance is greater than obj.
       0.  The current instance equals obj.
       -1.  The current instance is less than obj.
     */
    public int compareTo(UByteSupport obj)
    {
        // Returns exactly -1, 0 or 1.
        return (this.uByteValue < obj.uByteValue) ? -1 : ((this.uByteValue == obj.uByteValue) ? 0 : 1);
    }
    @Override
/// <summary>
/// Compares current and specified object.
/// </summary>
/// <param name="obj">Object to compare.</param>
/// <returns>  -1.  The current instance is less than obj
///            1   The current instance is greater than obj
///            0.  The current instance equals obj</returns>
    public int compareTo(Object obj)
    {
        // The argument goes through its string form, so any object printing a decimal from 0 to
        // 255 compares. An out-of-range one throws NumberFormatException, and null throws
        // NullPointerException.
        UByteSupport other = new UByteSupport(obj);
        return (this.uByteValue < other.uByteValue) ? -1 : ((this.uByteValue == other.uByteValue) ? 0 : 1);
    }
}
