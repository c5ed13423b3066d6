/*
 * Enum-like type with two shared constants, ToEven with code 0 and AwayFromZero with code 1, each
 * identified by the int in enumValue. It supplies the members EnumSupport looks up by reflection:
 * the enumValue field, getValues, getEnumValue and the valueOf overloads for int and String.
 * valueOf(int) returns a new instance for any code other than 0 or 1, and that instance prints as
 * the bare number, which is how EnumSupport detects undefined codes. MathSupport's three-argument
 * round checks a mode's code against the two constants.
 */
package com.evdevex.javahelper.system;

public class MidpointRounding implements Comparable<Object>
{

	/**
	 * When a midpoint is encountered (that is, a fractional part of 0.5), the
	 * mode to round toward the nearest even number is ToEven.
	 */
	public static final MidpointRounding ToEven = new MidpointRounding( 0 );

	/**
	 * When a midpoint is encountered (that is, a fractional part of 0.5), the
	 * mode to round away from zero is AwayFromZero.
	 */
	public static final MidpointRounding AwayFromZero = new MidpointRounding( 1 );

	/**
	 * toString and compareTo go by this code, so a separate instance holding 1 prints and compares
	 * like AwayFromZero.
	 */
	int enumValue;

	private MidpointRounding( int value )
	{
		enumValue = value;
	}
	private MidpointRounding() {
	}

	public int getEnumValue()
	{
		return enumValue;
	}

	/**
	 * Builds a new array on each call, so a caller that changes it does not affect later calls.
	 */
	public static MidpointRounding[] values()
	{
		MidpointRounding[] enumValues = new MidpointRounding[2];
		enumValues[0] = ToEven;
		enumValues[1] = AwayFromZero;
		return enumValues;
	}

	public static MidpointRounding valueOf( int value )
	{
		if ( value == 0 )
		{
			return ToEven;
		}
		else if ( value == 1 )
		{
			return AwayFromZero;
		}
		else
		{
			MidpointRounding invalidType = new MidpointRounding( value );
			return invalidType;
		}
	}

	/**
	 * null gives an empty string; otherwise the text matches the instance toString.
	 */
	static String toString( MidpointRounding value )
	{
		if ( value == null )
		{
			return "";
		}
		else if ( value.getEnumValue() == AwayFromZero.getEnumValue() )
		{
			return "AwayFromZero";
		}
		else if ( value.getEnumValue() == ToEven.getEnumValue() )
		{
			return "ToEven";
		}
		return String.valueOf( value.getEnumValue());
	}

	/**
	 * Codes in ascending order; EnumSupport.getNames maps them to "ToEven" and "AwayFromZero".
	 */
	public static int[] getValues()
	{
		return new int[] {0,1};
	}

	/**
	 * Names are matched case-sensitively; a null value throws NullPointerException.
	 */
	public static MidpointRounding valueOf( String value )
	{
		if ( value.equals( "AwayFromZero" ) )
		{
			return AwayFromZero;
		}
		else if ( value.equals( "ToEven" ) )
		{
			return ToEven;
		}
		else
		{
			throw new IllegalArgumentException( "Unknown MidpointRounding name." );
		}
	}

	@Override
	public String toString()
	{
		if ( this.getEnumValue() == AwayFromZero.getEnumValue() )
		{
			return "AwayFromZero";
		}
		else if ( this.getEnumValue() == ToEven.getEnumValue() )
		{
			return "ToEven";
		}
		return String.valueOf( this.getEnumValue() );
	}
	
	/**
	 * An object of this class is returned as is. Integer, Byte, Short and Long are narrowed with
	 * intValue, so Long 4294967296 wraps to 0 and gives ToEven. Other types are asked reflectively
	 * for getEnumValue, and a failure there, like a null argument, yields null.
	 */
	public static MidpointRounding valueOf( Object value )
	{
		if(value != null)
		{
			if ( value.getClass() == MidpointRounding.class )
			{
				return (MidpointRounding)value;
			}
			else if( value.getClass() == Integer.class || value.getClass() == Byte.class || value.getClass() == Short.class || value.getClass() == Long.class)
			{
				return valueOf( ( (Number) value ).intValue() );
			}
			else
			{
				try
				{
					return valueOf( (int) value.getClass().getDeclaredMethod( "getEnumValue" ).invoke( value ) );
				}
				catch ( Exception ex )
				{
					return null;
				}
			}
		}
		return null;
	}
	
	/**
	 * Orders by code; any argument that is not a MidpointRounding, null included, prints a stack
	 * trace and returns 0.
	 */
	@Override
	public int compareTo( Object obj )
	{
		if ( obj instanceof MidpointRounding )
		{
			if ( this.getEnumValue() == ( (MidpointRounding) obj ).getEnumValue() )
			{
				return 0;
			}
			else if ( this.getEnumValue() < ((MidpointRounding) obj).getEnumValue() )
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
			try
			{
				throw new Exception( " Object should not be null and it must be the same type as the enum ");
			}
			catch ( Exception e )
			{
				e.printStackTrace();
			}
		}
		return 0;
	}
}
