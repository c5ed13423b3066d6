package com.evdevex.javahelper.system.drawing.drawing2D;

import java.lang.reflect.Method;

/**
 * Specifies the type of point in a path.
 */
public class PathPointType implements Comparable<Object>
{

	/**
	 * Specifies that this point starts a figure.
	 * 
	 * 
	 */
	public final static PathPointType Start = new PathPointType(0);

	/**
	 * Specifies that this point is one of the endpoints in a line segment.
	 * 
	 * 
	 */
	public final static PathPointType Line = new PathPointType(1);

	/**
	 * Specifies that this point belongs to a Bézier curve.
	 * 
	 * 
	 */
	public final static PathPointType Bezier = new PathPointType(3);

	/**
	 * Specifies that this point belongs to a cubic Bézier curve.
	 * 
	 * 
	 */
	public final static PathPointType Bezier3 = new PathPointType(3);

	/**
	 * Specifies that this point is part of a dash pattern.
	 * 
	 * 
	 */
	public final static PathPointType DashMode = new PathPointType(16);

	/**
	 * Specifies that this point is a marker.
	 * 
	 * 
	 */
	public final static PathPointType PathMarker = new PathPointType(32);

	/**
	 * Specifies that this point is the last point in a closed subpath (figure).
	 * 
	 * 
	 */
	public final static PathPointType CloseSubpath = new PathPointType(128);

	/**
	 * Bitmask for the point type bits.
	 * 
	 * 
	 */
	public final static PathPointType PathTypeMask = new PathPointType(7);

	/**
	 * The codes are not contiguous: 0, 1, 3, 4, 16, 32 and 128, plus the mask 7.
	 */
	private PathPointType(int enumValue) {
		this.enumValue = enumValue;
	}

	private PathPointType() {
	}

	int enumValue;

	/**
	 * Gets the enum value of the current instance.
	 * 
	 * @return
	 */
	public int getEnumValue() {
		return enumValue;
	}

	/**
	 * Gets an array that holds all possible values of the enum.
	 * 
	 * @return
	 */
	public static PathPointType[] values() {
		// Listed in name order, not code order. getValues returns the codes in this same order, so
		// index i matches between the two arrays.
		PathPointType[] array = new PathPointType[8];
		array[0] = Bezier;
		array[1] = Bezier3;
		array[2] = CloseSubpath;
		array[3] = DashMode;
		array[4] = Line;
		array[5] = PathMarker;
		array[6] = PathTypeMask;
		array[7] = Start;

		return array;
	}

	/**
	 * Gets the enum instance for the given enum value.
	 * 
	 * @param enumValue
	 * @return
	 */
	public static PathPointType valueOf(int enumValue) {
		// Bezier3 shares Bezier's code 3, so 3 gives Bezier; the other codes are distinct. Any
		// other code, including a combination such as 1 | 128 = 129, yields a new instance that is
		// none of the constants, so compare with getEnumValue, not ==.
		if (enumValue == Bezier.enumValue)
			return Bezier;
		else if (enumValue == Bezier3.enumValue)
			return Bezier3;
		else if (enumValue == CloseSubpath.enumValue)
			return CloseSubpath;
		else if (enumValue == DashMode.enumValue)
			return DashMode;
		else if (enumValue == Line.enumValue)
			return Line;
		else if (enumValue == PathMarker.enumValue)
			return PathMarker;
		else if (enumValue == PathTypeMask.enumValue)
			return PathTypeMask;
		else if (enumValue == Start.enumValue)
			return Start;
		else
			return new PathPointType(enumValue);
	}

	/**
	 * Gets the name of the given instance.
	 * 
	 * @param element
	 * @return
	 */
	static String toString(PathPointType element) {
		// A null element gives an empty string rather than throwing. Unnamed codes print as
		// digits, for example "129".
		if (element == null) {
			return "";
		} else if (element.getEnumValue() == Bezier.getEnumValue()) {
			return "Bezier";
		} else if (element.getEnumValue() == Bezier3.getEnumValue()) {
			return "Bezier3";
		} else if (element.getEnumValue() == CloseSubpath.getEnumValue()) {
			return "CloseSubpath";
		} else if (element.getEnumValue() == DashMode.getEnumValue()) {
			return "DashMode";
		} else if (element.getEnumValue() == Line.getEnumValue()) {
			return "Line";
		} else if (element.getEnumValue() == PathMarker.getEnumValue()) {
			return "PathMarker";
		} else if (element.getEnumValue() == PathTypeMask.getEnumValue()) {
			return "PathTypeMask";
		} else if (element.getEnumValue() == Start.getEnumValue()) {
			return "Start";
		}
		return Integer.toString(element.getEnumValue());
	}

	/**
	 * Gets int array of the values in the current instance.
	 * 
	 * @return
	 */
	public static int[] getValues() {
		// Must stay index-aligned with values(): 3 is Bezier, 3 again Bezier3, and so on through 0
		// for Start.
		int[] codes = new int[8];
		codes[0] = 3;
		codes[1] = 3;
		codes[2] = 128;
		codes[3] = 16;
		codes[4] = 1;
		codes[5] = 32;
		codes[6] = 7;
		codes[7] = 0;
		return codes;
	}

	/**
	 * Gets an enum type of the given representation string value.
	 * 
	 * @param value
	 * @return
	 */
	public static PathPointType valueOf(String value) {
		// Names must match exactly, including case. A null string throws NullPointerException and
		// an unknown name throws IllegalArgumentException.
		if (value.equals("Bezier")) {
			return Bezier;
		} else if (value.equals("Bezier3")) {
			return Bezier3;
		} else if (value.equals("CloseSubpath")) {
			return CloseSubpath;
		} else if (value.equals("DashMode")) {
			return DashMode;
		} else if (value.equals("Line")) {
			return Line;
		} else if (value.equals("PathMarker")) {
			return PathMarker;
		} else if (value.equals("PathTypeMask")) {
			return PathTypeMask;
		} else if (value.equals("Start")) {
			return Start;
		} else {
			throw new IllegalArgumentException("Unknown PathPointType name.");
		}
	}

	/**
	 * Gets the name of the current instance.
	 */
	@Override
	public String toString() {
		// Same names as the static overload, except that null cannot reach here. Unnamed codes
		// print as digits.
		if (getEnumValue() == Bezier.getEnumValue()) {
			return "Bezier";
		} else if (getEnumValue() == Bezier3.getEnumValue()) {
			return "Bezier3";
		} else if (getEnumValue() == CloseSubpath.getEnumValue()) {
			return "CloseSubpath";
		} else if (getEnumValue() == DashMode.getEnumValue()) {
			return "DashMode";
		} else if (getEnumValue() == Line.getEnumValue()) {
			return "Line";
		} else if (getEnumValue() == PathMarker.getEnumValue()) {
			return "PathMarker";
		} else if (getEnumValue() == PathTypeMask.getEnumValue()) {
			return "PathTypeMask";
		} else if (getEnumValue() == Start.getEnumValue()) {
			return "Start";
		}

		return Integer.toString(getEnumValue());
	}

	/**
	 * Gets an enum type of the given Object. Returns null if it is not a valid enum
	 * value.
	 * 
	 * @param value
	 * @return
	 */
	public static PathPointType valueOf(Object value) {
		// Byte, Short, Integer and Long go through Number.intValue. A Long is cut to its low 32
		// bits and a Byte keeps its sign, so a negative byte gives a negative code. Other objects
		// need an Integer-returning getEnumValue declared on their own class; otherwise, and for
		// null, the result is null.
		if (value != null) {
			// Returns it self when the same Enum instance is passed
			if (value.getClass() == PathPointType.class)
				return (PathPointType) value;
			// Handles all numeric types and calls valueOf(int) method
			else if (value.getClass() == Integer.class || value.getClass() == Byte.class || value.getClass() == Short.class
					|| value.getClass() == Long.class)
				return valueOf(((Number) value).intValue());
			else {
				try {
					// Invokes and gets the integer value from getEnumValue method
					Method method = value.getClass().getDeclaredMethod("getEnumValue");
					int enumValue = ((Integer) method.invoke(value)).intValue();
					return (valueOf(enumValue));

				} catch (Exception ex) {
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * Compares two enums
	 * 
	 * @param obj
	 */
	@Override
	public int compareTo(Object obj) {
		// Ordered by numeric code, so PathTypeMask (7) sorts between Bezier3 (4) and DashMode
		// (16). A null or foreign argument prints a stack trace and returns 0.
		if (obj instanceof PathPointType) {
			if (getEnumValue() == ((PathPointType) obj).getEnumValue()) {
				return 0;
			} else if (getEnumValue() < ((PathPointType) obj).getEnumValue()) {
				return -1;
			} else {
				return 1;
			}
		} else {
			Exception e;
			try {
				e = new Exception(" Object should not be null and it must be the same type as the enum ");
				throw e;
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		return 0;
	}
}
