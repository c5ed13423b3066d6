/*
 * Holds a mutable point of two floats, with value equality, offset arithmetic against sizes and a
 * factory for pre-filled arrays. The static add and subtract overloads return new points and leave
 * their inputs unchanged, while setX and setY change a point in place. equals, hashCode and clone
 * all work directly on the x and y fields.
 */
package com.evdevex.javahelper.system.drawing;

import com.evdevex.javahelper.system.FloatSupport;

public class PointFSupport
{
    float x;
    float y;
    /**
     * One shared instance at (0, 0), so a setX or setY on it is seen by every holder.
     */
    public static PointFSupport Empty = new PointFSupport();

    public PointFSupport()
    {

    }

    public PointFSupport(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    /**
     * Returns Object because the shape varies: secondValue 0 gives a one-dimensional array and any
     * other value a two-dimensional one, each slot holding its own new point. For example, (2, 3)
     * yields PointFSupport[2][3] with six distinct points, and (4, 0) yields PointFSupport[4]. A
     * negative size throws NegativeArraySizeException.
     */
    public static Object intializeStructArray(int firstValue, int secondValue)
    {
        if (secondValue != 0)
        {
            PointFSupport[][] points = new PointFSupport[firstValue][secondValue];
            int i = 0;
            while (i < firstValue)
            {
                int j = 0;
                while (j < secondValue)
                {
                    points[i][j] = new PointFSupport();
                    j = j + 1;
                }
                i = i + 1;
            }
            return points;
        }
        else
        {
            PointFSupport[] points = new PointFSupport[firstValue];
            int i = 0;
            while (i < firstValue)
            {
                points[i] = new PointFSupport();
                i = i + 1;
            }
            return points;
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof PointFSupport))
        {
            return false;
        }
        PointFSupport point = (PointFSupport) obj;
        // Compares with float ==, so a NaN coordinate never matches, not even on the same point.
        return point.x == this.getX() && point.y == this.getY();
    }

    /**
     * Static overload with no type or null check; a null argument throws NullPointerException.
     */
    public static boolean equals(PointFSupport value1, PointFSupport value2)
    {
        return value1.getX() == value2.getX() && value1.getY() == value2.getY();
    }

    public static boolean notEquals(PointFSupport value1, PointFSupport value2)
    {
        return !equals(value1, value2);
    }

    /**
     * Width and height are cast to float before adding, and the result is a new point.
     */
    public static PointFSupport add(PointFSupport pt, SizeSupport sz) throws Exception
    {
        return new PointFSupport(pt.getX() + (float) sz.getWidth(),
                pt.getY() + (float) sz.getHeight());
    }

    public static PointFSupport subtract(PointFSupport pt, SizeSupport sz) throws Exception
    {
        return new PointFSupport(pt.getX() - (float) sz.getWidth(),
                pt.getY() - (float) sz.getHeight());
    }

    public static PointFSupport add(PointFSupport pt, SizeFSupport sz) throws Exception
    {
        return new PointFSupport(pt.getX() + sz.getWidth(),
                pt.getY() + sz.getHeight());
    }

    public static PointFSupport subtract(PointFSupport pt, SizeFSupport sz) throws Exception
    {
        return new PointFSupport(pt.getX() - sz.getWidth(),
                pt.getY() - sz.getHeight());
    }

    public int getHashCode() throws Exception
    {
        return hashCode();
    }

    @Override
    public int hashCode()
    {
        // XOR is symmetric, so (1, 2) and (2, 1) share a hash code.
        return Float.hashCode(x) ^ Float.hashCode(y);
    }

    @Override
    public String toString()
    {
        // For example, the point (1.5, 2) prints as "{X=1.5, Y=2}".
        return "{X=" + FloatSupport.toString(this.getX()) + ", " + "Y="
                + FloatSupport.toString(this.getY()) + "}";
    }

    public float getX()
    {
        return this.x;
    }

    public void setX(float value)
    {
        this.x = value;
    }

    public float getY()
    {
        return this.y;
    }

    public void setY(float value)
    {
        this.y = value;
    }

    @Override
    public PointFSupport clone()
    {
        // Builds a new point directly instead of calling super.clone, so the class needs no
        // Cloneable and no CloneNotSupportedException can arise.
        PointFSupport varCopy = new PointFSupport();

        varCopy.x = this.x;
        varCopy.y = this.y;
        return varCopy;
    }

}
