package com.evdevex.javahelper.system.collections.generic;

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
	 * Only ListSupport is indexed. Every other iterable, DictionarySupport included, yields null.
	 */
	public static <T> T elementAt(Iterable<T> iterable, int index) throws Exception
	{
		if(iterable instanceof ListSupport)
		{
			return (((ListSupport<T>) (iterable)).get(index));
		}
        if(iterable instanceof DictionarySupport)
        {
        }
		return null;
	}

	@Override
	public Iterator<T> iterator() {
		return null;
	}
}
