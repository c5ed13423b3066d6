/*
 * Acts as an enum through fixed shared instances that carry the int codes 0, 1, 2, 4 and 6, with
 * lookups by int, by name or from any object. A known code always returns its shared instance, so
 * those can be compared with ==. An unknown int yields a fresh instance holding that code, which
 * toString prints as the number. compareTo orders instances by code.
 */
package com.evdevex.javahelper.evdevex.office;

import java.lang.reflect.Method;

public class CharacterRangeType implements Comparable<Object>
{
	public static final CharacterRangeType LTR = new CharacterRangeType(0);

	public static final CharacterRangeType RTL = new CharacterRangeType(1);

	public static final CharacterRangeType WordSplit = new CharacterRangeType(2);

	public static final CharacterRangeType Number = new CharacterRangeType(4);

	public static final CharacterRangeType Tab = new CharacterRangeType(6);
	/**
	 * The codes have gaps at 3 and 5, so valueOf(3) builds a new unnamed instance.
	 */
	int enumValue;

	private CharacterRangeType(int value)
	{
		this.enumValue = value;
	}

	private CharacterRangeType()
	{
	}
	public int getEnumValue()
	{
		return enumValue;
	}

	public static CharacterRangeType[] values()
	{
		CharacterRangeType[] enumValues = new CharacterRangeType[5];
		enumValues[0] = LTR;
		enumValues[1] = RTL;
		enumValues[2] = WordSplit;
		enumValues[3] = Number;
		enumValues[4] = Tab;
		return enumValues;
	}

	/**
	 * Unknown codes don't fail: valueOf(3) returns a new instance whose toString is "3", and it is
	 * == to no other instance.
	 */
	public static CharacterRangeType valueOf(int value)
	{
		if(value == 0) {return LTR;}
		if(value == 1) {return RTL;}
		if(value == 2) {return WordSplit;}
		if(value == 4) {return Number;}
		if(value == 6) {return Tab;}

		CharacterRangeType invalidType = new CharacterRangeType(value);
		return invalidType;

	}

	@Override
	public String toString()
	{
		if(getEnumValue() ==  LTR.getEnumValue()) {return "LTR";}
		if(getEnumValue() ==  RTL.getEnumValue()) {return "RTL";}
		if(getEnumValue() ==  WordSplit.getEnumValue()) {return "WordSplit";}
		if(getEnumValue() ==  Number.getEnumValue()) {return "Number";}
		if(getEnumValue() ==  Tab.getEnumValue()) {return "Tab";}

		return String.valueOf(getEnumValue());
	}
	public static int[] getValues()
	{
		int Values[] = {0, 1, 2, 4, 6};
		return Values;
	}
	/**
	 * The match is exact and case-sensitive. An unknown name throws, unlike valueOf(int).
	 */
	public static CharacterRangeType valueOf(String value)
	{
		if (value.equals("LTR")) {return LTR;}
		if (value.equals("RTL")) {return RTL;}
		if (value.equals("WordSplit")) {return WordSplit;}
		if (value.equals("Number")) {return Number;}
		if (value.equals("Tab")) {return Tab;}

		throw new IllegalArgumentException("Unknown CharacterRangeType name.");

	}
	/**
	 * Accepts the type itself or a boxed Integer, Short, Long or Byte. A Long is cut to int, and a
	 * Byte is read unsigned, so (byte)-1 maps to code 255. Any other object is tried through a
	 * declared getEnumValue method using reflection. Any exception there gives null, as does null
	 * input.
	 */
	public static CharacterRangeType valueOf(Object value)
	{

		if(value!=null)
		{
			if(value.getClass() == CharacterRangeType.class)
				return (CharacterRangeType)value;
			if(value.getClass() == Integer.class)
				return CharacterRangeType.valueOf((int)value);
			if(value.getClass() == Short.class)
				return CharacterRangeType.valueOf(((Short)value).intValue());
			if(value.getClass() == Long.class)
				return CharacterRangeType.valueOf(((Long)value).intValue());
			if(value.getClass() == Byte.class)
				return CharacterRangeType.valueOf(Byte.toUnsignedInt((byte)value));

			try
			{
				Method getEnumValue = value.getClass().getDeclaredMethod("getEnumValue");
				return CharacterRangeType.valueOf((int)getEnumValue.invoke(value));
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
		// An argument of another type, null included, only prints a stack trace and returns 0, so
		// it compares as equal.
		if(obj instanceof CharacterRangeType)
		{
			if(this.getEnumValue() == ((CharacterRangeType)obj).getEnumValue())
				return 0;
			else if(this.getEnumValue() < ((CharacterRangeType)obj).getEnumValue())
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
