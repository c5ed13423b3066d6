package com.evdevex.javahelper.system.drawing;

///<summary>
///Stores an ordered pair of integers, which specify a Height and Width.
///</summary>

public class SizeSupport
{

	///Returns a SizeSupport structure that has Width and Height values of 0.
	public static SizeSupport Empty = new SizeSupport();

	private int width;
	private int height;

	public SizeSupport()
	{
	}

	///Initializes a new instance of the SizeSupport class using coordinates specified by a PointSupport .
	public SizeSupport(PointSupport pt)
	{
		// A null point throws NullPointerException.
		width = pt.getX();
		height = pt.getY();
	}

	///Initializes a new instance of the SizeSupport class from the specified dimensions.
	public SizeSupport(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

/**
 * Returns a SizeSupport[] of rowCount when columnCount is 0, otherwise a
 * SizeSupport[rowCount][columnCount], with a separate zero-size instance per slot because the
 * class is mutable.
 */
public static Object intializeStructArray(int rowCount, int columnCount)
{
	if (columnCount != 0)
	{
		SizeSupport[][] modevalue = new SizeSupport[rowCount][columnCount];

		for (int i = 0;i < rowCount;i ++)
		{
			for (int j = 0;j < columnCount;j ++)
			{
				modevalue[i][j] = new SizeSupport();
			}
		}

		return modevalue;

	}
	else
	{
		SizeSupport[] modevalue = new SizeSupport[rowCount];

		for (int i = 0;i < rowCount;i ++)
		{
			modevalue[i] = new SizeSupport();
		}

		return modevalue;

	}
}

///Tests whether two SizeSupport objects are identical.

public static boolean equals(SizeSupport sz1, SizeSupport sz2)
{
	return sz1.getWidth() == sz2.getWidth() && sz1.getHeight() == sz2.getHeight();
}

///Tests whether two SizeSupport objects are different.

public static boolean notEquals(SizeSupport sz1, SizeSupport sz2)
{
	return !(equals(sz1, sz2));
}

///Adds the width and height of one SizeSupport structure to the width and height of another SizeSupport structure.

public static SizeSupport add(SizeSupport sz1, SizeSupport sz2)
{
	// int addition and the subtraction below wrap silently on overflow.
	return new SizeSupport(sz1.getWidth() + sz2.getWidth(), sz1.getHeight() + sz2.getHeight());
}

///Converts the specified SizeFSupport structure to a SizeSupport structure by rounding the Width and Height values of the SizeFSupport structure to the next higher integer values.
	public static SizeSupport ceiling(SizeFSupport value)
	{
		// Rounds toward positive infinity. For example, 2.1f becomes 3 and -2.1f becomes -2. The
		// int cast turns NaN into 0 and clamps values beyond the int range.
		return new com.evdevex.javahelper.system.drawing.SizeSupport((int) Math.ceil(value.getWidth()), (int) Math.ceil(value.getHeight()));
	}
///Contracts a SizeSupport by another SizeSupport .
public static SizeSupport subtract(SizeSupport sz1, SizeSupport sz2)
{
	return new SizeSupport(sz1.getWidth() - sz2.getWidth(), sz1.getHeight() - sz2.getHeight());
}

///Converts the specified SizeFSupport structure to a SizeSupport structure by truncating the Width and Height values of the SizeFSupport structure.
	public static SizeSupport truncate(SizeFSupport value)
	{
		// The cast truncates toward zero. For example, 2.9f becomes 2 and -2.9f becomes -2. NaN
		// becomes 0.
		return new com.evdevex.javahelper.system.drawing.SizeSupport((int) value.getWidth(), (int) value.getHeight());
	}
	public static SizeSupport round(SizeFSupport value)
	{
		// Math.rint rounds halves to even, as .NET does. For example, 2.5 becomes 2 and 0.5 becomes 0.
		return new com.evdevex.javahelper.system.drawing.SizeSupport((int) Math.rint((double) value.getWidth()), (int) Math.rint((double) value.getHeight()));
	}
@Override
public boolean equals(Object obj)
{
	if (!(obj instanceof SizeSupport))
		return false;
	SizeSupport size = (SizeSupport) obj;
	// Fields are compared directly. A null argument fails the instanceof test and yields false.
	return size.width == this.width && size.height == this.height;
}
@Override
public int hashCode()
{
	// This uses the same two fields as equals, so equal sizes hash alike. Swapped sizes also
	// collide: (3,5) and (5,3) both give 6.
	return width ^ height;
	}

	public String toString()
{
// The output looks like "{Width=3, Height=5}".
return "{Width=" + String.valueOf(width) + ", Height=" + String.valueOf(height) + "}";
}

///Tests whether this SizeSupport structure has width and height of 0.

public boolean getIsEmpty()
{
return width == 0 && height == 0;
}

///Represents the horizontal component of this SizeSupport .

public int getWidth()
{
return width;
}
public void setWidth(int value)
{
width = value;
}

///Represents the vertical component of this SizeSupport .

public int getHeight()
{
return height;
}
public void setHeight(int value)
{
height = value;
}

public SizeSupport clone()
{
SizeSupport copy = new SizeSupport();

	copy.width = this.width;
	copy.height = this.height;

	return copy;
}
}
