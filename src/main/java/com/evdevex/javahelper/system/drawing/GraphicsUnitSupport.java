/*
 * Emulates an enum of seven graphics units as a class with shared constants, World through
 * Millimeter, holding the ints 0 to 6. Conversion runs both ways. valueOf turns an int, a name or
 * any object into a unit, and getEnumValue, getValues and both toString methods turn a unit back
 * into its int or name. Every lookup, and the ordering in compareTo, works on the int in
 * enumValue, so a value outside 0 to 6 still travels through as its own instance and prints as its
 * number.
 */
package com.evdevex.javahelper.system.drawing;

public class GraphicsUnitSupport implements Comparable<Object>
{
    public static final GraphicsUnitSupport World = new GraphicsUnitSupport(0);
    public static final GraphicsUnitSupport Display = new GraphicsUnitSupport(1);
    public static final GraphicsUnitSupport Pixel = new GraphicsUnitSupport(2);
    public static final GraphicsUnitSupport Point = new GraphicsUnitSupport(3);
    public static final GraphicsUnitSupport Inch = new GraphicsUnitSupport(4);
    public static final GraphicsUnitSupport Document = new GraphicsUnitSupport(5);
    public static final GraphicsUnitSupport Millimeter = new GraphicsUnitSupport(6);
    /**
     * Holds the unit's int. equals isn't overridden, so two units are equal only when they are the
     * same object, and code that must also match out-of-range units compares this value instead.
     */
    int enumValue;

    private GraphicsUnitSupport(int enumValue)
    {
        this.enumValue = enumValue;
    }

    /**
     * Leaves enumValue at its default of 0, the same int as World, yet makes a separate object.
     */
    private GraphicsUnitSupport()
    {

    }

    public int getEnumValue()
    {
        return this.enumValue;
    }

    /**
     * Builds a new array on each call, ordered by value from 0 to 6, so a caller can change the
     * array without touching the constants.
     */
    public static GraphicsUnitSupport[] values()
    {
        return new GraphicsUnitSupport[]
        	{ GraphicsUnitSupport.World,
                  GraphicsUnitSupport.Display, GraphicsUnitSupport.Pixel, GraphicsUnitSupport.Point,
                  GraphicsUnitSupport.Inch, GraphicsUnitSupport.Document, GraphicsUnitSupport.Millimeter };
    }

    /**
     * Returns the shared constant for 0 to 6. Any other int gets a fresh instance on every call,
     * so valueOf(9) == valueOf(9) is false, though both report 9 and print as "9".
     */
    public static GraphicsUnitSupport valueOf(int value)
    {
        if (value == 0)
            return GraphicsUnitSupport.World;
        else if (value == 1)
            return GraphicsUnitSupport.Display;
        else if (value == 2)
            return GraphicsUnitSupport.Pixel;
        else if (value == 3)
            return GraphicsUnitSupport.Point;
        else if (value == 4)
            return GraphicsUnitSupport.Inch;
        else if (value == 5)
            return GraphicsUnitSupport.Document;
        else if (value == 6)
            return GraphicsUnitSupport.Millimeter;
        else
        {
            GraphicsUnitSupport invalidType = new GraphicsUnitSupport(value);
            return invalidType;
        }
    }

    /**
     * Null-tolerant form of toString: null gives an empty string, a known value gives its
     * constant's name, and any other value gives its decimal digits.
     */
    static String toString(GraphicsUnitSupport unit)
    {
        if (unit == null)
        {
            return "";
        }

        if (unit.getEnumValue() == GraphicsUnitSupport.World.getEnumValue())
        {
            return "World";
        }
        else if (unit.getEnumValue() == GraphicsUnitSupport.Display.getEnumValue())
        {
            return "Display";
        }
        else if (unit.getEnumValue() == GraphicsUnitSupport.Pixel.getEnumValue())
        {
            return "Pixel";
        }
        else if (unit.getEnumValue() == GraphicsUnitSupport.Point.getEnumValue())
        {
            return "Point";
        }
        else if (unit.getEnumValue() == GraphicsUnitSupport.Inch.getEnumValue())
        {
            return "Inch";
        }
        else if (unit.getEnumValue() == GraphicsUnitSupport.Document.getEnumValue())
        {
            return "Document";
        }
        else if (unit.getEnumValue() == GraphicsUnitSupport.Millimeter.getEnumValue())
        {
            return "Millimeter";
        }
        else
        {
            return String.valueOf(unit.getEnumValue());
        }
    }

    /**
     * Same order as values(), so position i in both arrays refers to the same unit.
     */
    public static int[] getValues()
    {
        return new int[]
        	{ GraphicsUnitSupport.World.getEnumValue(),
        	  GraphicsUnitSupport.Display.getEnumValue(),
        	  GraphicsUnitSupport.Pixel.getEnumValue(),
        	  GraphicsUnitSupport.Point.getEnumValue(),
        	  GraphicsUnitSupport.Inch.getEnumValue(),
        	  GraphicsUnitSupport.Document.getEnumValue(),
        	  GraphicsUnitSupport.Millimeter.getEnumValue() };
    }

    /**
     * Matches exact, case-sensitive names only, so "pixel" throws IllegalArgumentException; a null
     * name throws NullPointerException at the first equals call.
     */
    public static GraphicsUnitSupport valueOf(String name)
    {
        if (name.equals("World"))
            return GraphicsUnitSupport.World;
        else if (name.equals("Display"))
            return GraphicsUnitSupport.Display;
        else if (name.equals("Pixel"))
            return GraphicsUnitSupport.Pixel;
        else if (name.equals("Point"))
            return GraphicsUnitSupport.Point;
        else if (name.equals("Inch"))
            return GraphicsUnitSupport.Inch;
        else if (name.equals("Document"))
            return GraphicsUnitSupport.Document;
        else if (name.equals("Millimeter"))
            return GraphicsUnitSupport.Millimeter;
        else
            throw new IllegalArgumentException("Unknown GraphicsUnitSupport name.");
    }

    @Override
    public String toString()
    {
        if (this.getEnumValue() == GraphicsUnitSupport.World.getEnumValue())
        {
            return "World";
        }
        else if (this.getEnumValue() == GraphicsUnitSupport.Display.getEnumValue())
        {
            return "Display";
        }
        else if (this.getEnumValue() == GraphicsUnitSupport.Pixel.getEnumValue())
        {
            return "Pixel";
        }
        else if (this.getEnumValue() == GraphicsUnitSupport.Point.getEnumValue())
        {
            return "Point";
        }
        else if (this.getEnumValue() == GraphicsUnitSupport.Inch.getEnumValue())
        {
            return "Inch";
        }
        else if (this.getEnumValue() == GraphicsUnitSupport.Document.getEnumValue())
        {
            return "Document";
        }
        else if (this.getEnumValue() == GraphicsUnitSupport.Millimeter.getEnumValue())
        {
            return "Millimeter";
        }
        else
        {
            return String.valueOf(this.getEnumValue());
        }
    }

    /**
     * Resolves by exact runtime class rather than instanceof, and returns null instead of throwing
     * for null or unresolvable input.
     */
    public static GraphicsUnitSupport valueOf(Object obj)
    {
        if (obj != null)
        {
            if (obj.getClass() == GraphicsUnitSupport.class)
            {
                return (GraphicsUnitSupport) obj;
            }
            else if (obj.getClass() == Integer.class || obj.getClass() == Byte.class || obj.getClass() == Short.class || obj.getClass() == Long.class)
            {
                // A Long is narrowed to its low 32 bits: 4294967298L becomes 2 and so Pixel.
                return GraphicsUnitSupport.valueOf(((Number) obj).intValue());
            }
            else
            {
                try
                {
                    // getDeclaredMethod sees only methods declared on the object's own class, not
                    // inherited ones, and invoke boxes an int result into Integer. A missing
                    // method, an access failure or a non-Integer result all end in the catch and
                    // yield null, as does a Double or a String passed as Object.
                    return GraphicsUnitSupport.valueOf(((Integer) obj.getClass().getDeclaredMethod("getEnumValue").invoke(obj)).intValue());
                }
                catch (Exception ex)
                {
                    return null;
                }
            }
        }
        else
        {
            return null;
        }
    }

    @Override
    public int compareTo(Object obj)
    {
        try
        {
            if (obj instanceof GraphicsUnitSupport)
            {
                if (this.getEnumValue() == ((GraphicsUnitSupport) obj).getEnumValue())
                {
                    return 0;
                }
                else if (this.getEnumValue() < ((GraphicsUnitSupport) obj).getEnumValue())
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
                throw new Exception(" Object should not be null and it must be the same type as the enum ");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return 0;
        }
    }

}
