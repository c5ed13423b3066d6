package com.evdevex.javahelper.system;

import java.lang.reflect.Array;

/**
 * .NET Array helpers.
 */
public final class ArraySupport
{

	private ArraySupport()
	{
	}

	/**
	 * Returns a primitive array as its boxed array (int[] gives Integer[]); an object array is
	 * returned as it is.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T[] ConvertToNonPrimitiveArray(Object array)
	{
		Class<?> type = array.getClass().getComponentType();
		if (!type.isPrimitive())
			return (T[]) array;
		int length = Array.getLength(array);
		Object[] result = (Object[]) Array.newInstance(Array.get(Array.newInstance(type, 1), 0).getClass(), length);
		for (int i = 0; i < length; i++)
			result[i] = Array.get(array, i);
		return (T[]) result;
	}

	public static void copy(byte[] sourceArray, int sourceIndex, byte[] destinationArray, int destinationIndex, int length)
	{
		System.arraycopy(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
	}

	/**
	 * Copies the whole source into the destination, starting at index.
	 */
	public static void copyTo(byte[] sourceArray, byte[] destinationArray, int index)
	{
		System.arraycopy(sourceArray, 0, destinationArray, index, sourceArray.length);
	}

	/**
	 * A new array of the given element type and length.
	 */
	public static Object createInstance(Class<?> elementType, int length)
	{
		return Array.newInstance(elementType, length);
	}

	public static void setValue(Object array, Object value, int index)
	{
		Array.set(array, index, value);
	}
}
