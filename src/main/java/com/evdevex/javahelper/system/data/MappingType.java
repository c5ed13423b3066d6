/*
 * Mimics an enumeration of four kinds with fixed codes 1 to 4, held in shared constants.
 * Comparisons and names go by getEnumValue, so valueOf(int) with an unknown code returns a fresh
 * instance that prints as its number. valueOf(Object) accepts an instance, an integral boxed
 * number, or an object with a declared getEnumValue method.
 */
package com.evdevex.javahelper.system.data;

public class MappingType implements Comparable<Object> 
{
	int enumValue;

	public static final MappingType Element = new MappingType(1);

	public static final MappingType Attribute = new MappingType(2);

	public static final MappingType SimpleContent = new MappingType(3);

	public static final MappingType Hidden = new MappingType(4);

	
	private MappingType(int value)
	{
		enumValue = value;
	}

	/**
	 * Leaves enumValue at 0.
	 */
	private MappingType()
	{
	}

	public int getEnumValue()
	{
		return enumValue;
	}

	/**
	 * A new array is built on each call, in code order.
	 */
	public static MappingType[] values()
	{
		MappingType[] enumValues = new MappingType[4];
		enumValues[0] = Element;
		enumValues[1] = Attribute;
		enumValues[2] = SimpleContent;
		enumValues[3] = Hidden;
		return enumValues;
	}

	/**
	 * Codes 1 to 4 return the shared constant. Any other code gives a new object each time, so
	 * valueOf(7) prints "7" and two such calls are not the same object.
	 */
	public static MappingType valueOf(int value)
	{
		if (value == 1)
			return Element;
		if (value == 2)
			return Attribute;
		if (value == 3)
			return SimpleContent;
		if (value == 4)
			return Hidden;
		MappingType invalidType = new MappingType(value);
		return invalidType;
	}

	static String toString(MappingType value)
	{
		if (value == null)
		{
			return "";
		}
		else if (value.getEnumValue() == Element.getEnumValue())
		{
			return "Element";
		}
		else if (value.getEnumValue() == Attribute.getEnumValue())
		{
			return "Attribute";
		}
		else if (value.getEnumValue() == SimpleContent.getEnumValue())
		{
			return "SimpleContent";
		}
		else if (value.getEnumValue() == Hidden.getEnumValue())
		{
			return "Hidden";
		}
		else
		{
			return String.valueOf(value.getEnumValue());
		}
	}

	public static int[] getValues()
	{
		return new int[] 
		{1, 2, 3, 4};
	}

	
	/**
	 * Matching is case-sensitive, so "element" throws IllegalArgumentException; a null value
	 * throws NullPointerException.
	 */
	public static MappingType valueOf(String value)
	{
		if (value.equals("Element"))
			return Element;
		if (value.equals("Attribute"))
			return Attribute;
		if (value.equals("SimpleContent"))
			return SimpleContent;
		if (value.equals("Hidden"))
			return Hidden;
		throw new IllegalArgumentException("Unknown MappingType name.");
	}

	@Override
	public String toString()
	{
		if (getEnumValue() == Element.getEnumValue())
		{
			return "Element";
		}
		else if (getEnumValue() == Attribute.getEnumValue())
		{
			return "Attribute";
		}
		else if (getEnumValue() == SimpleContent.getEnumValue())
		{
			return "SimpleContent";
		}
		else if (getEnumValue() == Hidden.getEnumValue())
		{
			return "Hidden";
		}
		else
		{
			return String.valueOf(getEnumValue());
		}
	}

	public static MappingType valueOf(Object value)
	{
		if (value != null) 
		{
			if (value.getClass() == MappingType.class) 
			{
				return (MappingType) value;
			}
			else if (value.getClass() == Integer.class 
					|| value.getClass() == Byte.class
					|| value.getClass() == Short.class
					|| value.getClass() == Long.class) 
			{
				// Long is narrowed by intValue, for example 4294967297L becomes 1 and maps to
				// Element.
				return MappingType.valueOf(((Number) value).intValue());
			}
			else 
			{
				try 
				{
					// If the method is missing, or the result is not an Integer, or the call
					// fails, the catch returns null.
					java.lang.reflect.Method m = value.getClass().getDeclaredMethod("getEnumValue");
					int v = ((Integer) m.invoke(value)).intValue();
					return MappingType.valueOf(v);
				} 
				catch(Exception ex) 
				{
					return null;
				}
			}
		}
		return null;
	}
	
	/**
	 * Orders by code. Any other argument, null included, prints a stack trace and compares as 0.
	 */
	@Override
	public int compareTo(Object obj)
	{
		if (obj instanceof MappingType)
		{
			if (getEnumValue() == ((MappingType) obj).getEnumValue())
				return 0;
			else if (getEnumValue() < ((MappingType) obj).getEnumValue())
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
		}
		return 0;
	}
}
