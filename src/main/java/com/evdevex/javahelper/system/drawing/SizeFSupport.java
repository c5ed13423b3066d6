package com.evdevex.javahelper.system.drawing;

import com.evdevex.javahelper.system.FloatSupport;

///<summary>
///Stores an ordered pair of floating point numbers, typically the width and height of a rectangle.
///</summary>
public final class SizeFSupport
{

	///Returns a SizeFSupport structure that has Width and Height values of 0.
	public static SizeFSupport Empty = new SizeFSupport();

	private float width;
	private float height;

	/**
	 * Replaces the instance created by the field initializer with another zero-size instance.
	 */
	static
	{
		Empty = new SizeFSupport();
	}
 public SizeFSupport()
 {
 }

 ///Initializes a new instance of the SizeF class from the specified existing SizeF.
 
 public SizeFSupport(SizeFSupport size)
 {
  width = size.width;
  height = size.height;
 }

 ///Initializes a new instance of the SizeF class from the specified dimensions.

 public SizeFSupport(float width, float height)
 {
  this.width = width;
  this.height = height;
 }

 /**
  * Returns a SizeFSupport[] of rowCount when columnCount is 0, otherwise a
  * SizeFSupport[rowCount][columnCount], with a distinct zero-size instance in every slot.
  */
 public static Object intializeStructArray(int rowCount, int columnCount)
 {
  if (columnCount != 0)
  {
   SizeFSupport[][] modevalue = new SizeFSupport[rowCount][columnCount];

   for (int i = 0;i < rowCount;i ++)
   {
    for (int j = 0;j < columnCount;j ++)
    {
     modevalue[i][j] = new SizeFSupport();
    }
   }

   return modevalue;

  }
  else
  {
   SizeFSupport[] modevalue = new SizeFSupport[rowCount];

   for (int i = 0;i < rowCount;i ++)
   {
    modevalue[i] = new SizeFSupport();
   }

   return modevalue;

  }
 }

 ///Compares two SizeF structures for equality.

 public static boolean equals(SizeFSupport sz1, SizeFSupport sz2)
 {
  // Uses exact float equality. A NaN component never matches, and 0.0f matches -0.0f. A null
  // argument throws NullPointerException.
  return sz1.getWidth() == sz2.getWidth() && sz1.getHeight() == sz2.getHeight();
 }

 ///Determines whether two SizeF structures are different.

 public static boolean notEquals(SizeFSupport sz1, SizeFSupport sz2)
 {
  return !(equals(sz1, sz2));
 }

 ///Indicates whether the value of this SizeF structure is the empty size.
 public boolean getIsEmpty()
 {
  // -0.0f also compares equal to 0.0f here, so a size with negative zeros is empty.
  return width == 0.0f && height == 0.0f;
 }

 ///Gets or sets the horizontal component of this SizeF structure.
 public float getWidth()
 {
  return width;
 }
 public void setWidth(float value)
 {
  width = value;
 }

 ///Gets or sets the vertical component of this SizeF structure.
 public float getHeight()
 {
  return height;
 }
 public void setHeight(float value)
 {
  height = value;
 }

 ///Adds the width and height of one SizeF to the width and height of another SizeF .

 public static SizeFSupport add(SizeFSupport sz1, SizeFSupport sz2)
 {
  return new SizeFSupport(sz1.getWidth() + sz2.getWidth(), sz1.getHeight() + sz2.getHeight());
 }

 ///Subtracts the width and height of one SizeF from the width and height of another SizeF .

 public static SizeFSupport subtract(SizeFSupport sz1, SizeFSupport sz2)
 {
  return new SizeFSupport(sz1.getWidth() - sz2.getWidth(), sz1.getHeight() - sz2.getHeight());
 }

 public boolean equals(Object obj)
 {
  if (!(obj instanceof SizeFSupport))
   return false;
  SizeFSupport size = (SizeFSupport) obj;
  // Uses the same exact float comparison as the static equals.
  return size.getWidth() == this.getWidth() && size.getHeight() == this.getHeight() && size.getClass().equals(super.getClass());
 }
 public int hashCode()
 {
  return Float.hashCode(width) ^ Float.hashCode(height);
 }
 public SizeSupport toSize()
 {
  // Truncates toward zero. For example, 2.9f becomes 2 and -2.9f becomes -2.
  return com.evdevex.javahelper.system.drawing.SizeSupport.truncate(this.clone());
 }

 ///Creates a string representation of this SizeF structure.

 public String toString()
 {
  // For example "{Width=1.5, Height=2}".
  return "{Width=" + FloatSupport.toString(width) + ", Height=" + FloatSupport.toString(height) + "}";
 }

 
 public SizeFSupport clone()
 {
  // The copy is independent, so setWidth on it leaves this size unchanged.
  SizeFSupport varCopy = new SizeFSupport();

  varCopy.width = this.width;
  varCopy.height = this.height;

  return varCopy;
 }
}
