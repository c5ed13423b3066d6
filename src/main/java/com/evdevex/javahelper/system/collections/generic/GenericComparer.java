package com.evdevex.javahelper.system.collections.generic;

/**
 * Compares Comparable values by compareTo; null sorts before any value.
 */
class GenericComparer<T> extends ComparerSupport<T>
{

	public GenericComparer()
	{
	}

	@SuppressWarnings("unchecked")
	@Override
	public int compare(T x, T y)
	{
		if (x == null || y == null)
			return x == y ? 0 : (x == null ? -1 : 1);
		return ((Comparable<T>) x).compareTo(y);
	}
}
