/*
 * Presents a map's values as a read-only collection. The values view is taken once in the
 * constructor, and Map.values() is a live view, so later changes to the map show up in the count,
 * iteration and copies. Add and clear always throw NotImplementedException. Every copyTo overload
 * checks in the same order: null array, then an index outside 0..length, then room for map.size()
 * items from the index. It then copies the values in the view's iteration order.
 */
package com.evdevex.javahelper.system.collections.generic;

import com.evdevex.javahelper.system.NotImplementedException;

import java.util.Collection;
import java.util.Map;

/**
 * Defines the ValueCollection support to implement the DictionarySupport
 * collection.
 * 
 * 
 ** {@hide true}
 * 
 * @param <T>
 *            Type of items.
 */
public class ValueCollection<T> implements ICollectionSupport<T>, com.evdevex.javahelper.system.collections.ICollectionSupport<T> {

	/**
	 * The map serves contains and the size checks in copyTo, while values serves getCount, toArray
	 * and the iterator.
	 */
	Map<?, T> map = null;
	Collection<T> values = null;

	/**
	 * A null dictionary fails here with NullPointerException when values() is called.
	 */
	public ValueCollection(Map<?, T> dictionary) {
		map = dictionary;
		values = map.values();
	}

	@Override
	public int getCount() {

		return values.size();
	}

	@Override
	public boolean getIsReadOnly() throws Exception {
		// Reported as read-only whether or not the underlying map can change.
		return true;
	}

	@Override
	public void add(T item) throws Exception {
		throw new NotImplementedException("Not Supported");

	}

	@Override
	public void clear() throws Exception {
		throw new NotImplementedException("Not Supported");
	}

	@Override
	public boolean contains(T item) throws Exception {
		// Membership uses the map's own value matching, so a value stored under several keys is
		// found once it matches any of them.
		return map.containsValue(item);
	}

	@Override
	public void copyTo(T[] array, int index) throws Exception {
		if (array == null) {
			throw new Exception("Value cannot be null.\r\nParameter name: array");
		} else if ((index < 0) || (index > array.length)) {
			throw new Exception("Non-negative number required.\r\nParameter name: index");
		} else if ((array.length - index) < map.size()) {
			throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
		} else {
			int count = map.size();
			@SuppressWarnings("unchecked")
			T[] temp = (T[]) (values).toArray();
			for (int i = 0; i < count; i++) {
				array[index++] = temp[i];
			}
		}
	}
	
	/**
	 * The primitive overloads cast each value to its wrapper and unbox it. A value of another
	 * wrapper type, such as a Long copied into int[], throws ClassCastException, and a null value
	 * throws NullPointerException. Either failure leaves the earlier slots already written.
	 */
	public void copyTo(int[] array, int index) throws Exception {
		if (array == null) {
			throw new Exception("Value cannot be null.\r\nParameter name: array");
		} else if ((index < 0) || (index > array.length)) {
			throw new Exception("Non-negative number required.\r\nParameter name: index");
		} else if ((array.length - index) < map.size()) {
			throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
		} else {
			int count = map.size();
			Object[] temp = (values).toArray();
			for (int i = 0; i < count; i++) {
				
				array[index++] = (Integer) temp[i];
			}
		}
	}
	
	public void copyTo(short[] array, int index) throws Exception {
		if (array == null) {
			throw new Exception("Value cannot be null.\r\nParameter name: array");
		} else if ((index < 0) || (index > array.length)) {
			throw new Exception("Non-negative number required.\r\nParameter name: index");
		} else if ((array.length - index) < map.size()) {
			throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
		} else {
			int count = map.size();
			Object[] temp = (values).toArray();
			for (int i = 0; i < count; i++) {
				
				array[index++] = (Short) temp[i];
			}
		}
	}
	
	public void copyTo(byte[] array, int index) throws Exception {
		if (array == null) {
			throw new Exception("Value cannot be null.\r\nParameter name: array");
		} else if ((index < 0) || (index > array.length)) {
			throw new Exception("Non-negative number required.\r\nParameter name: index");
		} else if ((array.length - index) < map.size()) {
			throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
		} else {
			int count = map.size();
			Object[] temp = (values).toArray();
			for (int i = 0; i < count; i++) {
				
				array[index++] = (Byte) temp[i];
			}
		}
	}
	
	public void copyTo(long[] array, int index) throws Exception {
		if (array == null) {
			throw new Exception("Value cannot be null.\r\nParameter name: array");
		} else if ((index < 0) || (index > array.length)) {
			throw new Exception("Non-negative number required.\r\nParameter name: index");
		} else if ((array.length - index) < map.size()) {
			throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
		} else {
			int count = map.size();
			Object[] temp = (values).toArray();
			for (int i = 0; i < count; i++) {
				
				// Only Long values fit here; an Integer value throws ClassCastException rather
				// than widening.
				array[index++] = (Long) temp[i];
			}
		}
	}

	public void copyTo(float[] array, int index) throws Exception {
		if (array == null) {
			throw new Exception("Value cannot be null.\r\nParameter name: array");
		} else if ((index < 0) || (index > array.length)) {
			throw new Exception("Non-negative number required.\r\nParameter name: index");
		} else if ((array.length - index) < map.size()) {
			throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
		} else {
			int count = map.size();
			Object[] temp = (values).toArray();
			for (int i = 0; i < count; i++) {
				
				array[index++] = (Float) temp[i];
			}
		}
	}
	
	public void copyTo(double[] array, int index) throws Exception {
		if (array == null) {
			throw new Exception("Value cannot be null.\r\nParameter name: array");
		} else if ((index < 0) || (index > array.length)) {
			throw new Exception("Non-negative number required.\r\nParameter name: index");
		} else if ((array.length - index) < map.size()) {
			throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
		} else {
			int count = map.size();
			Object[] temp = (values).toArray();
			for (int i = 0; i < count; i++) {
				
				// Only Double values fit here; Float or Integer values throw ClassCastException
				// rather than widening.
				array[index++] = (Double) temp[i];
			}
		}
	}
	
public void copyTo(char[] array, int index) throws Exception {
	if (array == null) {
		throw new Exception("Value cannot be null.\r\nParameter name: array");
	} else if ((index < 0) || (index > array.length)) {
		throw new Exception("Non-negative number required.\r\nParameter name: index");
	} else if ((array.length - index) < map.size()) {
		throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
	} else {
		int count = map.size();
		Object[] temp = (values).toArray();
		for (int i = 0; i < count; i++) {
			
			array[index++] = (Character) temp[i];
		}
	}
}

public void copyTo(boolean[] array, int arrayIndex) throws Exception {
	if (array == null) {
		throw new Exception("Value cannot be null.\r\nParameter name: array");
	} else if ((arrayIndex < 0) || (arrayIndex > array.length)) {
		throw new Exception("Non-negative number required.\r\nParameter name: index");
	} else if ((array.length - arrayIndex) < map.size()) {
		throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
	} else {
		int count = map.size();
		Object[] temp = (values).toArray();
		for (int i = 0; i < count; i++) {
			
			// A null Boolean value fails on unboxing after the earlier slots are filled.
			array[arrayIndex++] = (Boolean) temp[i];
		}
	}
}

	@Override
	public ValueIterator<T> iterator() {

		// Each call gives a new iterator over the same live values view.
		return new ValueIterator<T>(values);

	}

	@Override
	public boolean getIsSynchronized() throws Exception {
		return false;
	}

	@Override
	public void copyTo(Object array, int arrayIndex) throws Exception {
		// Under erasure this casts to Object[]. A primitive array such as int[] passed as Object
		// therefore throws ClassCastException here instead of reaching the int[] overload, because
		// overloads are chosen at compile time.
		@SuppressWarnings("unchecked")
		T[] arr = (T[]) array;
		copyTo(arr, arrayIndex);

	}

}
