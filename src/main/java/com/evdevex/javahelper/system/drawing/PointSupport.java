package com.evdevex.javahelper.system.drawing;

/** 
 Represents an ordered pair of x and y coordinates that defines a point
 in a two-dimensional plane.
*/
public class PointSupport
{
	
	///   <summary>
	///   Represents a System.Drawing.PointSupport structure that has x and y values
	///   set to zero.
	///   
	///   </summary>
	public static PointSupport Empty = new PointSupport();
	
	private int x;
	private int y;
	
	public PointSupport()
	{}
	
	/**
	 * Returns a PointSupport[] of rowCount when columnCount is 0, otherwise a
	 * PointSupport[rowCount][columnCount]. The caller must cast to the matching type. Negative
	 * counts throw NegativeArraySizeException.
	 */
	public static Object intializeStructArray(int rowCount, int columnCount)
	{
		if (columnCount != 0)
		{
			PointSupport[][] points = new PointSupport[rowCount][columnCount];
			
			for (int i = 0;i < rowCount;i ++)
			{
				for (int j = 0;j < columnCount;j ++)
				{
					// Each slot gets its own instance because PointSupport is mutable through
					// setX, setY and offset. A shared instance would let a change to one cell show
					// in every cell.
					points[i][j] = new PointSupport();
				}
			}
			
			return points;
			
		}
		else
		{
			PointSupport[] points = new PointSupport[rowCount];
			
			for (int i = 0;i < rowCount;i ++)
			{
				points[i] = new PointSupport();
			}
			
			return points;
			
		}
		}

		/**
		Initializes a new instance of the PointSupport class with the
		specified coordinates.
		@param x
		The horizontal position of the point.
		@param y
		The vertical position of the point.
		*/
		public PointSupport(int x, int y)
		{
			this.x = x;
			this.y = y;
		}

		/**
		Initializes a new instance of the PointSupport class from a
		SizeSupport.
		@param sz
		The SizeSupport that specifies the coordinates for the new PointSupport.
		*/
		public PointSupport(SizeSupport sz)
		{
			x = sz.getWidth();
			y = sz.getHeight();
		}
		/**
		Initializes a new instance of the PointSupport class from a packed value:
		the signed low word is x, the signed high word is y.
		*/
		public PointSupport(int dw)throws Exception
			{
			// LOWORD and HIWORD return 0..65535, and the short cast restores the sign. For
			// example, dw = 0xFFFE0003 gives x = 3 and y = -2.
			x = (short) LOWORD(dw);
			y = (short) HIWORD(dw);
			}
		/**
		Compares two PointSupport objects. The result specifies whether the values
		of the x and Y properties of the two PointSupport objects are equal.
		@param left
		A PointSupport to compare.
		@param right
		A PointSupport to compare.
		@return
		true if the x and Y values of left and right are equal; otherwise, false.
		*/
		public static boolean equals(PointSupport left, PointSupport right)
		{
			// Compares coordinates only. A null argument throws NullPointerException.
			return left.getX() == right.getX() && left.getY() == right.getY();
		}

		/**
		Compares two PointSupport objects. The result specifies whether the values
		of the x or y properties of the two PointSupport objects are unequal.
		@param left
		A PointSupport to compare.
		@param right
		A PointSupport to compare.
		@return
		true if the value of left.x does not equal the value of right.x or if the value of left.Y
		does not equal the value of right.Y; otherwise, false.
		*/
		public static boolean notEquals(PointSupport left, PointSupport right)
		{
			return !equals(left, right);
		}

		/**
		Translates a PointSupport by a given SizeSupport .
		@param pt
		The PointSupport to translate.
		@param sz
		The SizeSupport that specifies the numbers to add to the x and y
		coordinates of the Point .
		@return
		Returns the translated PointSupport .
		*/
		public static PointSupport add(PointSupport pt, SizeSupport sz)throws Exception
		{
			// int addition wraps silently on overflow, and so does the subtraction below.
			return new PointSupport(pt.getX() + sz.getWidth(), pt.getY() + sz.getHeight());
		}
		public static PointSupport subtract(PointSupport pt, SizeSupport sz)throws Exception
		{
			return new PointSupport(pt.getX() - sz.getWidth(), pt.getY() - sz.getHeight());
		}
		public boolean equals(Object obj)
		{
			if (!(obj instanceof PointSupport))
				return false;
			PointSupport point = (PointSupport) obj;
			// A null or non-PointSupport argument fails the instanceof test and yields false.
			return point.getX() == this.getX() && point.getY() == this.getY();
		}
		@Override
		public int hashCode()
		{
			return x ^ y;
		}
		public int getHashCode()throws Exception
			{
			return hashCode();
			}
			public void offset(int dx, int dy)throws Exception
				{
				// Moves this instance in place rather than returning a new point.
				x += dx;
				y += dy;
				}
				public void offset(PointSupport p)throws Exception
					{
					offset(p.getX(), p.getY());
					}
					public String toString()
					{
					// The output has no space after the comma, for example "{X=3,Y=-2}", unlike
					// the ", " used by the size classes.
					return "{X=" + new Integer(getX()).toString() + ",Y=" + new Integer(getY()).toString() + "}";
					}
					private static int HIWORD(int n)throws Exception
						{
					// The shift is arithmetic, so the mask is what keeps the result to 16 unsigned
					// bits for negative n.
					return ((n >> 16) & 0xFFFF);
					}
					private static int LOWORD(int n)throws Exception
						{
						return (n & 0xFFFF);
						}
						/**
						Specifies whether this PointSupport contains the coordinates 0,0 .
						@return
						This property returns true if this PointSupport has both the x and y
						coordinates set to 0; otherwise, false.
						*/
							public boolean getIsEmpty()
						{
							// Any point at the origin counts as empty, not just the Empty
							// instance.
							return x == 0 && y == 0;
						}

						/**
						Gets or sets the x-coordinate of this PointSupport .
						@return
						The x-coordinate of this PointSupport .
						*/
							public int getX()
						{
							return x;
						}
							public void setX(int value)
							{
								x = value;
							}

						/**
						Gets or sets the y-coordinate of this PointSupport .
						@return
						The y-coordinate of this PointSupport .
						*/
							public int getY()
						{
							return y;
						}
							public void setY(int value)
							{
								y = value;
							}

						
							public PointSupport clone()
							{
								// Builds a fresh instance, so offsetting the copy leaves this
								// point unchanged.
								PointSupport copy = new PointSupport();

								copy.x = this.x;
								copy.y = this.y;

								return copy;
							}

}
