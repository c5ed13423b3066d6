package com.evdevex.javahelper.system.collections.generic;

import com.evdevex.javahelper.system.ArgumentOutOfRangeException;

import java.util.Collection;
import java.util.Iterator;

public class IEnumerableSupport<T> implements  Iterable<T>{
	/**
	 * Collections report size() directly. Any other iterable is walked once and consumed, so a
	 * one-shot iterable is empty afterwards.
	 */
	public static int count(Iterable<?> iterable){
		if( iterable instanceof Collection<?>){
			return ((Collection<?>)iterable).size();
		}
		else{
			int i = 0;
			for (@SuppressWarnings("unused") Object obj : iterable) {
				i++;
			}
			return i;
		}
	}

	/**
	 * A ListSupport is indexed, and an index past its end throws IndexOutOfBoundsException; any
	 * other iterable is walked to the index, and past its end throws ArgumentOutOfRangeException.
	 */
	public static <T> T elementAt(Iterable<T> iterable, int index) throws Exception
	{
		if(iterable instanceof ListSupport)
		{
			return (((ListSupport<T>) (iterable)).get(index));
		}
		int position = 0;
		for (T item : iterable)
		{
			if (position++ == index)
				return item;
		}
		throw new ArgumentOutOfRangeException("Index was out of range.", "index");
	}

	@Override
	public Iterator<T> iterator() {
		return null;
	}
}
