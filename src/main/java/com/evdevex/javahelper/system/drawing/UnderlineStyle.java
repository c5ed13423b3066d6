/*
 * Models a fixed set of underline styles as an enum-like class: nineteen shared constants each
 * wrap an int code, and private constructors keep other code from adding named ones. Conversions
 * run both ways: valueOf maps an int, a name or an arbitrary object to a constant, while toString
 * and getValues map back. Naming and ordering checks compare the int code, not object identity. A
 * code with no constant still gets a fresh instance from valueOf(int), which prints as its number.
 * compareTo orders by the numeric code, which is not always the order of values().
 */
package com.evdevex.javahelper.system.drawing;

/**
 Specifies the underline style applied to text.
*/
public class UnderlineStyle implements Comparable<Object> 
{

	/**
	 * Stores the code as given; valueOf(int) also calls this for codes with no constant, so
	 * enumValue is not limited to the values below.
	 */
	private UnderlineStyle(int value)
	{
		enumValue = value;
	}
	private UnderlineStyle()
	{
		
	}
	public static final UnderlineStyle None = new UnderlineStyle(0);
	public static final UnderlineStyle Single = new UnderlineStyle(1);
	public static final UnderlineStyle Words = new UnderlineStyle(2);
	public static final UnderlineStyle Double = new UnderlineStyle(3);
	public static final UnderlineStyle Dotted = new UnderlineStyle(4);
	public static final UnderlineStyle DotDot = new UnderlineStyle(5);
	public static final UnderlineStyle Thick = new UnderlineStyle(6);
	public static final UnderlineStyle Dash = new UnderlineStyle(7);
	/**
	 * 0x27 is 39, so the codes are not a run from 0 to 18 and code 8 has no constant; valueOf(8)
	 * returns a new unnamed instance.
	 */
	public static final UnderlineStyle DashLong = new UnderlineStyle(0x27);
	public static final UnderlineStyle DotDash = new UnderlineStyle(9);
	public static final UnderlineStyle DotDotDash = new UnderlineStyle(10);
	public static final UnderlineStyle Wavy = new UnderlineStyle(11);
	public static final UnderlineStyle DottedHeavy = new UnderlineStyle(20);
	public static final UnderlineStyle DashHeavy = new UnderlineStyle(23);
	/**
	 * 0x37 is 55, so compareTo places this after WavyDouble (43), though it sits earlier in
	 * values().
	 */
	public static final UnderlineStyle DashLongHeavy = new UnderlineStyle(0x37);
	public static final UnderlineStyle DotDashHeavy = new UnderlineStyle(25);
	public static final UnderlineStyle DotDotDashHeavy = new UnderlineStyle(26);
	public static final UnderlineStyle WavyHeavy = new UnderlineStyle(27);
	public static final UnderlineStyle WavyDouble = new UnderlineStyle(43);


	/**
	 * Package-private and not final, so code in this package can change a constant's code; the
	 * comparisons in this class all read it through getEnumValue.
	 */
	int enumValue;
	public int getEnumValue()
	{
		return enumValue;
	}

	public static UnderlineStyle[] values()
	{
		// Builds a new array on each call, so callers may change it without touching the
		// constants; its order matches getValues index for index.
		UnderlineStyle[] enumValues = new UnderlineStyle[19];
			enumValues[0] = None;
			enumValues[1] = Single;
			enumValues[2] = Words;
			enumValues[3] = Double;
			enumValues[4] = Dotted;
			enumValues[5] = DotDot;
			enumValues[6] = Thick;
			enumValues[7] = Dash;
			enumValues[8] = DashLong;
			enumValues[9] = DotDash;
			enumValues[10] = DotDotDash;
			enumValues[11] = Wavy;
			enumValues[12] = DottedHeavy;
			enumValues[13] = DashHeavy;
			enumValues[14] = DashLongHeavy;
			enumValues[15] = DotDashHeavy;
			enumValues[16] = DotDotDashHeavy;
			enumValues[17] = WavyHeavy;
			enumValues[18] = WavyDouble;
		return enumValues;
	}

	public static UnderlineStyle valueOf(int value)
	{
		// Tests codes in declaration order and returns the shared constant on a match, so known
		// codes from this path compare equal with ==.
		if (value == 0)
		{
			return None;
		}
		else if (value == 1)
		{
			return Single;
		}
		else if (value == 2)
		{
			return Words;
		}
		else if (value == 3)
		{
			return Double;
		}
		else if (value == 4)
		{
			return Dotted;
		}
		else if (value == 5)
		{
			return DotDot;
		}
		else if (value == 6)
		{
			return Thick;
		}
		else if (value == 7)
		{
			return Dash;
		}
		else if (value == 0x27)
		{
			return DashLong;
		}
		else if (value == 9)
		{
			return DotDash;
		}
		else if (value == 10)
		{
			return DotDotDash;
		}
		else if (value == 11)
		{
			return Wavy;
		}
		else if (value == 20)
		{
			return DottedHeavy;
		}
		else if (value == 23)
		{
			return DashHeavy;
		}
		else if (value == 0x37)
		{
			return DashLongHeavy;
		}
		else if (value == 25)
		{
			return DotDashHeavy;
		}
		else if (value == 26)
		{
			return DotDotDashHeavy;
		}
		else if (value == 27)
		{
			return WavyHeavy;
		}
		else if (value == 43)
		{
			return WavyDouble;
		}

		// Each call with an unknown code, negatives included, makes a fresh object. Two such
		// objects for the same code are not == and, since equals is not overridden, not equal
		// either, yet compareTo gives 0 and both print the same number.
		UnderlineStyle invalidType = new UnderlineStyle(value);
		return invalidType;
	}

	static String toString(UnderlineStyle value)
	{
		// Null gives an empty string; a code with no constant falls through to its decimal digits,
		// so valueOf(8) prints 8.
		if (value == null)
			return "";
		else if (value.getEnumValue() == None.getEnumValue())
			return "None";
		else if (value.getEnumValue() == Single.getEnumValue())
			return "Single";
		else if (value.getEnumValue() == Words.getEnumValue())
			return "Words";
		else if (value.getEnumValue() == Double.getEnumValue())
			return "Double";
		else if (value.getEnumValue() == Dotted.getEnumValue())
			return "Dotted";
		else if (value.getEnumValue() == DotDot.getEnumValue())
			return "DotDot";
		else if (value.getEnumValue() == Thick.getEnumValue())
			return "Thick";
		else if (value.getEnumValue() == Dash.getEnumValue())
			return "Dash";
		else if (value.getEnumValue() == DashLong.getEnumValue())
			return "DashLong";
		else if (value.getEnumValue() == DotDash.getEnumValue())
			return "DotDash";
		else if (value.getEnumValue() == DotDotDash.getEnumValue())
			return "DotDotDash";
		else if (value.getEnumValue() == Wavy.getEnumValue())
			return "Wavy";
		else if (value.getEnumValue() == DottedHeavy.getEnumValue())
			return "DottedHeavy";
		else if (value.getEnumValue() == DashHeavy.getEnumValue())
			return "DashHeavy";
		else if (value.getEnumValue() == DashLongHeavy.getEnumValue())
			return "DashLongHeavy";
		else if (value.getEnumValue() == DotDashHeavy.getEnumValue())
			return "DotDashHeavy";
		else if (value.getEnumValue() == DotDotDashHeavy.getEnumValue())
			return "DotDotDashHeavy";
		else if (value.getEnumValue() == WavyHeavy.getEnumValue())
			return "WavyHeavy";
		else if (value.getEnumValue() == WavyDouble.getEnumValue())
			return "WavyDouble";
		else
			return String.valueOf(value.getEnumValue());
	}

	public static int[] getValues()
	{
			// Holds the same codes as values() in the same order; 0x27 and 0x37 are 39 and 55.
			return new int[] {0, 1, 2, 3, 4, 5, 6, 7, 0x27, 9, 10, 11, 20, 23, 0x37, 25, 
					26, 27, 43};
	}

	public static UnderlineStyle valueOf(String value)
	{
			// Matching is exact and case-sensitive, so "none" fails; a null name throws
			// NullPointerException at this first equals call.
			if (value.equals("None"))
			{
					return None;
			}

			if (value.equals("Single"))
			{
					return Single;
			}

			if (value.equals("Words"))
			{
					return Words;
			}

			if (value.equals("Double"))
			{
					return Double;
			}

			if (value.equals("Dotted"))
			{
					return Dotted;
			}

			if (value.equals("DotDot"))
			{
					return DotDot;
			}

			if (value.equals("Thick"))
			{
					return Thick;
			}

			if (value.equals("Dash"))
			{
					return Dash;
			}

			if (value.equals("DashLong"))
			{
					return DashLong;
			}

			if (value.equals("DotDash"))
			{
					return DotDash;
			}

			if (value.equals("DotDotDash"))
			{
					return DotDotDash;
			}

			if (value.equals("Wavy"))
			{
					return Wavy;
			}

			if (value.equals("DottedHeavy"))
			{
					return DottedHeavy;
			}

			if (value.equals("DashHeavy"))
			{
					return DashHeavy;
			}

			if (value.equals("DashLongHeavy"))
			{
					return DashLongHeavy;
			}

			if (value.equals("DotDashHeavy"))
			{
					return DotDashHeavy;
			}

			if (value.equals("DotDotDashHeavy"))
			{
					return DotDotDashHeavy;
			}

			if (value.equals("WavyHeavy"))
			{
					return WavyHeavy;
			}

			if (value.equals("WavyDouble"))
			{
					return WavyDouble;
			}
			// Unlike valueOf(int), an unknown name creates no new instance and throws instead.
			throw new IllegalArgumentException("Unknown UnderlineStyle name.");
	}

		@Override
	public String toString()
	{
			if (getEnumValue() == None.getEnumValue())
			{
					return "None";
			}

			if (getEnumValue() == Single.getEnumValue())
			{
					return "Single";
			}

			if (getEnumValue() == Words.getEnumValue())
			{
					return "Words";
			}

			if (getEnumValue() == Double.getEnumValue())
			{
					return "Double";
			}

			if (getEnumValue() == Dotted.getEnumValue())
			{
					return "Dotted";
			}

			if (getEnumValue() == DotDot.getEnumValue())
			{
					return "DotDot";
			}

			if (getEnumValue() == Thick.getEnumValue())
			{
					return "Thick";
			}

			if (getEnumValue() == Dash.getEnumValue())
			{
					return "Dash";
			}

			if (getEnumValue() == DashLong.getEnumValue())
			{
					return "DashLong";
			}

			if (getEnumValue() == DotDash.getEnumValue())
			{
					return "DotDash";
			}

			if (getEnumValue() == DotDotDash.getEnumValue())
			{
					return "DotDotDash";
			}

			if (getEnumValue() == Wavy.getEnumValue())
			{
					return "Wavy";
			}

			if (getEnumValue() == DottedHeavy.getEnumValue())
			{
					return "DottedHeavy";
			}

			if (getEnumValue() == DashHeavy.getEnumValue())
			{
					return "DashHeavy";
			}

			if (getEnumValue() == DashLongHeavy.getEnumValue())
			{
					return "DashLongHeavy";
			}

			if (getEnumValue() == DotDashHeavy.getEnumValue())
			{
					return "DotDashHeavy";
			}

			if (getEnumValue() == DotDotDashHeavy.getEnumValue())
			{
					return "DotDotDashHeavy";
			}

			if (getEnumValue() == WavyHeavy.getEnumValue())
			{
					return "WavyHeavy";
			}

			if (getEnumValue() == WavyDouble.getEnumValue())
			{
					return "WavyDouble";
			}

		// Reached only for codes without a constant; for example, code 8 gives "8".
		return String.valueOf(getEnumValue());
	}

	public static UnderlineStyle valueOf(Object value)
	{
			if (value != null)
			{
					// Uses an exact class check, and the object is returned as is, not mapped to
					// the shared constant with the same code.
					if (value.getClass() == UnderlineStyle.class)
					{
							return (UnderlineStyle)value;
					}
					else if (value.getClass() == Integer.class || value.getClass() == Byte.class || (value.getClass() == Short.class) || (value.getClass() == Long.class))
					{
							// A Long goes through intValue, so a value beyond int range keeps only
							// its low 32 bits before lookup, while Integer, Byte and Short convert
							// exactly. Other Number types, such as Double, fall to the reflective
							// branch below.
							return valueOf(((Number)value).intValue());
					}
					else
					{
							try
							{
									// Looks for a getEnumValue declared directly on the argument's
									// class and unboxes its result to int. A missing, inaccessible
									// or non-int method, or one that throws, ends in the catch and
									// yields null.
									return (valueOf((int)value.getClass().getDeclaredMethod("getEnumValue").invoke(value)));
							}
							catch (Exception ex)
							{
									return null;
							}
					}
			}
		// A null argument returns null rather than None.
		return null;
	}

	@Override
		public int compareTo(Object obj)
		{
				// Orders by numeric code, so Wavy (11) sorts before DashLong (39).
				if (obj instanceof UnderlineStyle)
				{
						if (getEnumValue() == ((UnderlineStyle)obj).getEnumValue())
						{
								return 0;
						}
						else if (getEnumValue() < ((UnderlineStyle)obj).getEnumValue())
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
						// Any other argument, null included, prints a stack trace and is treated
						// as equal by returning 0; no exception reaches the caller.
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
