/*
 * Acts as an enum of seven script kinds, using shared instances with the contiguous codes 0 to 6.
 * Lookups come by int, by exact name or from an arbitrary object. Known codes return the shared
 * instance; any other int gets a new instance keeping that code. toString gives the field name, or
 * the bare number for an unknown code, and compareTo orders by code.
 */
package com.evdevex.javahelper.evdevex.office;

import java.lang.reflect.Method;

public class FontScriptType implements Comparable<Object>
{
	public static final FontScriptType English = new FontScriptType(0);

	public static final FontScriptType Hindi = new FontScriptType(1);

	public static final FontScriptType Korean = new FontScriptType(2);

	public static final FontScriptType Chinese = new FontScriptType(3);

	public static final FontScriptType Arabic = new FontScriptType(4);

	public static final FontScriptType Hebrew = new FontScriptType(5);

	public static final FontScriptType Japanese = new FontScriptType(6);
	/**
	 * Set only by the private constructor. The no-argument constructor leaves it at 0, which
	 * matches English's code.
	 */
	int enumValue;

	private FontScriptType(int value)
	{
		this.enumValue = value;
	}

	private FontScriptType()
	{
	}
	public int getEnumValue()
	{
		return enumValue;
	}

	public static FontScriptType[] values()
	{
		FontScriptType[] enumValues = new FontScriptType[7];
		enumValues[0] = English;
		enumValues[1] = Hindi;
		enumValues[2] = Korean;
		enumValues[3] = Chinese;
		enumValues[4] = Arabic;
		enumValues[5] = Hebrew;
		enumValues[6] = Japanese;
		return enumValues;
	}

	/**
	 * Codes outside 0 to 6, such as 9 or -1, don't throw. They return a new instance that toString
	 * prints as "9" or "-1", and it is not == to any constant.
	 */
	public static FontScriptType valueOf(int value)
	{
		if(value == 0) {return English;}
		if(value == 1) {return Hindi;}
		if(value == 2) {return Korean;}
		if(value == 3) {return Chinese;}
		if(value == 4) {return Arabic;}
		if(value == 5) {return Hebrew;}
		if(value == 6) {return Japanese;}

		FontScriptType invalidType = new FontScriptType(value);
		return invalidType;

	}

	/**
	 * Checks codes in declaration order against each constant; a code with no match falls through
	 * to its decimal string.
	 */
	@Override
	public String toString()
	{
		if(getEnumValue() ==  English.getEnumValue()) {return "English";}
		if(getEnumValue() ==  Hindi.getEnumValue()) {return "Hindi";}
		if(getEnumValue() ==  Korean.getEnumValue()) {return "Korean";}
		if(getEnumValue() ==  Chinese.getEnumValue()) {return "Chinese";}
		if(getEnumValue() ==  Arabic.getEnumValue()) {return "Arabic";}
		if(getEnumValue() ==  Hebrew.getEnumValue()) {return "Hebrew";}
		if(getEnumValue() ==  Japanese.getEnumValue()) {return "Japanese";}

		return String.valueOf(getEnumValue());
	}
	/**
	 * Builds a new array on each call, so callers can change it without affecting later results.
	 */
	public static int[] getValues()
	{
		int Values[] = {0, 1, 2, 3, 4, 5, 6};
		return Values;
	}
	/**
	 * Exact, case-sensitive name match; "english" or an unknown name throws
	 * IllegalArgumentException.
	 */
	public static FontScriptType valueOf(String value)
	{
		if (value.equals("English")) {return English;}
		if (value.equals("Hindi")) {return Hindi;}
		if (value.equals("Korean")) {return Korean;}
		if (value.equals("Chinese")) {return Chinese;}
		if (value.equals("Arabic")) {return Arabic;}
		if (value.equals("Hebrew")) {return Hebrew;}
		if (value.equals("Japanese")) {return Japanese;}

		throw new IllegalArgumentException("Unknown FontScriptType name.");

	}
	/**
	 * Short and Long go through intValue, so a Long above the int range wraps before lookup. A
	 * Byte is taken unsigned, so (byte)-2 becomes code 254. Null input or a failure in the
	 * reflective getEnumValue call yields null.
	 */
	public static FontScriptType valueOf(Object value)
	{

		if(value!=null)
		{
			if(value.getClass() == FontScriptType.class)
				return (FontScriptType)value;
			if(value.getClass() == Integer.class)
				return FontScriptType.valueOf((int)value);
			if(value.getClass() == Short.class)
				return FontScriptType.valueOf(((Short)value).intValue());
			if(value.getClass() == Long.class)
				return FontScriptType.valueOf(((Long)value).intValue());
			if(value.getClass() == Byte.class)
				return FontScriptType.valueOf(Byte.toUnsignedInt((byte)value));

			try
			{
				Method getEnumValue = value.getClass().getDeclaredMethod("getEnumValue");
				return FontScriptType.valueOf((int)getEnumValue.invoke(value));
			}
			catch(Exception e)
			{
				return null;
			}
		}
		else
			return null;
	}
	@Override
	public int compareTo(Object obj)
	{
		// Any argument that is not a FontScriptType, including null, prints a stack trace and
		// returns 0, the same as an equal code.
		if(obj instanceof FontScriptType)
		{
			if(this.getEnumValue() == ((FontScriptType)obj).getEnumValue())
				return 0;
			else if(this.getEnumValue() < ((FontScriptType)obj).getEnumValue())
				return -1;
			else
				return 1;

		}
		else
		{
			try 
			{
				throw new Exception(" Object should not be null and it must be the same type as the enum ");
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			return 0;
		}
	}
}
