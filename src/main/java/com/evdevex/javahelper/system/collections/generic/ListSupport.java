package com.evdevex.javahelper.system.collections.generic;

import com.evdevex.javahelper.system.ArgumentOutOfRangeException;
import com.evdevex.javahelper.system.ArraySupport;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Wraps an ArrayList held in _list. Ranged methods take a start index and a count, as in .NET.
 */
public class ListSupport<T> implements IListSupport<T>, ICollectionSupport<T>, Iterable<T>, com.evdevex.javahelper.system.collections.ICollectionSupport<T> {
	private int _capacity;
	private ArrayList<T> _list = null;
	private Class<?> _tType;

	/**
	 * To create instance for list
	 */
	public ListSupport() {
		this(null, 0);
	}

	/**
	 * To create instance for list
	 * <p>
	 * initialize the underlying array with the exact same array of the
	 * specified type.
	 * </p>
	 * 
	 * @param type
	 *            Class of the type of elements to initialize of the list.
	 */
	public ListSupport(Class<?> type) {
		this(type, 0);
	}

	/**
	 * To create instance for list
	 * <p>
	 * initializes a list with the supplied capacity.
	 * </p>
	 * 
	 * @param type
	 *            Class of the type of elements to initialize of the list.
	 * 
	 * @param capacity
	 *            Capacity to initialize the list.
	 * @throws IllegalArgumentException
	 *             If capacity value is less than zero.
	 */
	public ListSupport(Class<?> type, int capacity) {
		// ArrayList rejects a negative capacity with IllegalArgumentException.
		_list = new ArrayList<T>(capacity);
		_capacity = capacity;
		_tType = type;
	}

	/**
	 * To create instance for list
	 * <p>
	 * initialize the underlying array with the exact same array of the
	 * specified type.
	 * </p>
	 * 
	 * @param capacity
	 *            Capacity to initialize the list.
	 */
	public ListSupport(int capacity) {
		this(null, capacity);
	}

	/**
	 * To create instance for list
	 * <p>
	 * initialize the underlying array with the exact same array of the
	 * specified type.
	 * </p>.
	 * 
	 * @param type
	 *            Class of the type of elements to initialize of the list.
	 * 
	 * @param collection
	 *            Collections of T value indicates that the array class for the
	 *            type should be initialized.
	 */
	ListSupport(Class<?> type, Iterable<T> collection) {
		_tType = type;
		_list = new ArrayList<T>();
		// Elements are copied one by one, and a null collection throws NullPointerException here.
		for (T item : collection) {
			_list.add(item);
		}
	}

	/**
	 * To create instance for list
	 * <p>
	 * initialize the underlying array with the exact same array of the
	 * specified type.
	 * </p>.
	 * 
	 * @param collection
	 *            Collections of T value indicates that the array class for the
	 *            type should be initialized.
	 */
	public ListSupport(Iterable<T> collection) {
		this(null, collection);
	}

	/**
	 * To create instance for list
	 * <p>
	 * initialize the underlying array with the exact same array of the
	 * specified type.
	 * </p>.
	 * 
	 * @param type
	 *            Class of the type of elements to initialize of the list.
	 * 
	 * @param collection
	 *            collection of T value indicates that the array class for the
	 *            type should be initialized.
	 */
	ListSupport(Class<?> type, T[] collection) {
		this._tType = type;
		if (collection != null) {
			this._list = new ArrayList<T>(Arrays.asList(collection));
		}
	}

	/**
	 * To create instance for list
	 * <p>
	 * initialize the underlying array with the exact same array of the
	 * specified type.
	 * </p>.
	 * 
	 * @param collection
	 *            collection of T value indicates that the array class for the
	 *            type should be initialized.
	 */
	ListSupport(T[] collection) {
		this(null, collection);
	}

	/**
	 * To create instance for list
	 * <p>
	 * initialize the underlying array with the exact same array of the
	 * specified type.
	 * </p>.
	 * 
	 * @param type
	 *            Class of the type of elements to initialize of the list.
	 * 
	 * @param source
	 *            Object value indicates that the array class for the type
	 *            should be initialized.
	 */
	@SuppressWarnings("unchecked")
	public ListSupport(Class<?> type, Object source) throws Exception {
		_tType = type;
		// KeyCollection is tested first so that it goes through initFromCollection and not the
		// general Iterable branch.
		if (source instanceof KeyCollection) {
			KeyCollection<T> collection = (KeyCollection<T>) source;
			initFromCollection(collection);
		} else if (source instanceof Iterable) {
			Iterable<T> list = (Iterable<T>) source;
			initFromIterable(list);
		} else if (source instanceof Iterator) {
			// The iterator is drained by the copy and cannot be reused by the caller afterwards.
			Iterator<T> iterator = (Iterator<T>) source;
			initFromIterator(iterator);
		} else if (source.getClass().isArray()) {
			this._list = new ArrayList<T>(
					Arrays.asList(  ArraySupport.ConvertToNonPrimitiveArray(source)));
		}
	}

	/**
	 * To create instance for list
	 * <p>
	 * initialize the underlying array with the exact same array of the
	 * specified type.
	 * </p>.
	 * 
	 * @param source
	 *            Object value indicates that the array class for the type
	 *            should be initialized.
	 */
	public ListSupport(Object source) throws Exception {
		this(null, source);
	}

	private void initFromIterable(Iterable<T> list) {
		_list = new ArrayList<T>();
		list.forEach(_list::add);
	}

	private void initFromIterator(Iterator<T> list) {
		this._list = new ArrayList<T>();
		list.forEachRemaining(_list::add);
	}

	private void initFromCollection(KeyCollection<T> list) {
		this._list = new ArrayList<T>();
		list.forEach(_list::add);
	}

	/**
	 * To create instance for list
	 * <p>
	 * initialize the underlying array with the same array of the specified
	 * type.
	 * </p>.
	 * 
	 * @param type
	 *            Class of the type of elements to initialize of the list.
	 * 
	 * @param source
	 *            <code>ListSupport</code> value indicates that the array class for
	 *            the type should be initialized.
	 */
	ListSupport(Class<?> type, ListSupport<T> source) {
		_tType = type;
		// Copies the element references, so later adds or removals on either list do not affect
		// the other. The elements themselves stay shared.
		this._list = new ArrayList<T>(source._list);
	}

	/**
	 * To create instance for list
	 * <p>
	 * initialize the underlying array with the same array of the specified
	 * type.
	 * </p>.
	 * 
	 * @param source
	 *            <code>ListSupport</code> value indicates that the array class for
	 *            the type should be initialized.
	 */
	ListSupport(ListSupport<T> source) {
		this(null, source);
	}

	/**
	 * To get value corresponding to the specified index in the list.
	 * 
	 * @param index
	 *            The specified index to get value.
	 * @return Corresponding value of the specified index.
	 */
	@Override
	public T get(int index) throws Exception {
		return this.getElement(index);
	}

	/**
	 * To set the specified index to the list
	 * 
	 * @param index
	 *            The specified index to set in list.
	 * @param value
	 *            Value to set in list.
	 */
	@Override
	public void set(int index, T value) throws Exception {
		this.setElement(index, value);
	}

	/**
	 * To get the number of elements contained in the list.
	 * 
	 * @return Number of elements contained.
	 */
	@Override
	public int getCount() throws Exception {
		return this._list.size();
	}

	/**
	 * @return Number of elements that the List can contain.
	 */
	public int getCapacity() throws Exception {
		return Math.max(_capacity, _list.size());
	}

	/**
	 * To set the capacity 
	 * 
	 * @param limit
	 *            Number of elements that the List can contain.
	 */
	public void setCapacity(int limit) {
		_list.ensureCapacity(limit);
		_capacity = limit;
	}

	/**
	 * To get value corresponding to the specified index.
	 * 
	 * @param index
	 *            The specified index to get in the list
	 * @return Value corresponding to specified index
	 */
	T getElement(int index) {
		return this._list.get(index);
	}

	/**
	 * To set the list value for the specified index.
	 *
	 * @param index
	 *            The specified index to set in the list
	 * @param value
	 *            Inverted value to set in the list
	 */
	void setElement(int index, T value) {
		this._list.set(index, value);
	}

	/**
	 * Generic type specified of an instance.
	 * 
	 * @return Generic class.
	 */
	public Class getTType() {
		// Null when the instance was built by a constructor that takes no type.
		return this._tType;
	}

	/**
	 * To add a value to the list.
	 * 
	 * @param value
	 *            Value to add in the list
	 */
	@Override
	public void add(T value) throws Exception {
		// The list accepts null and duplicate values.
		this._list.add(value);
	}

	/**
	 * To add a collection of value to the list.
	 * <p>
	 * If the list does not have enough capacity to hold the elements then
	 * inserting collection of values will increase the capacity internally.
	 * </p>
	 * 
	 * 
	 * @param collection
	 *            Collection to add the list
	 */
	public void addRange(Iterable<T> collection) throws Exception {
		// This list itself is copied first, so adding it to itself doubles it.
		Iterator<T> iterator = (collection == this ? new ArrayList<T>(this._list) : collection).iterator();
		while (iterator.hasNext()) {
			this._list.add(iterator.next());
		}
	}

	/**
	 * To searches range of elements in a sorted list for the element using the
	 * specified binary search algorithm.
	 * 
	 * @param index
	 *            Start index of range to be searched.
	 * @param count
	 *            Number of index to be used for search.
	 * @param item
	 *            Item of the list that needs to search.
	 * @param comparer
	 *            Implementation of ComparerSupport to search the specified range of
	 *            list.
	 * @return Returns index of the specified value.
	 * @throws IndexOutOfBoundsException
	 *             If value is less than zero or count is less than zero.
	 */
	public int binarySearch(int index, int count, Object item,
			Comparator<? super Object> comparer) throws Exception {
		// The result is an index into the whole list, or the complement of the insertion point.
		int found = java.util.Arrays.binarySearch(this._list.subList(index,
				index + count).toArray(), item, orDefault(comparer));
		return found >= 0 ? found + index : found - index;
	}

	/**
	 * To searches range of elements in a sorted list for the element using the
	 * specified binary search algorithm.
	 * 
	 * @param item
	 *            Item of the list that needs to search.
	 * @param comparer
	 *            Implementation of ComparerSupport to search the specified range of
	 *            list.
	 * @return Returns index of the specified value.
	 */
	int binarySearch(Object item, Comparator<? super Object> comparer)
			throws Exception {
		// Same rules as the default-order search, with ordering taken from comparer. A null
		// comparer falls back to the default comparer.
		return java.util.Arrays.binarySearch(this._list.toArray(), item,
				orDefault(comparer));
	}

	/**
	 * To searches an element in the entire list for the element using the
	 * specified binary search algorithm.
	 * 
	 * @param item
	 *            Item of the list that to search.
	 * @return Returns index of the specified value.
	 */
	public int binarySearch(T item) throws Exception {
		// The list must already be sorted by the default comparer. When the item is absent the
		// result is minus the insertion point minus one: searching 4 in [1, 3, 5] gives -3.
		return java.util.Arrays.binarySearch(this._list.toArray(), item, orDefault(null));
	}

	/**
	 * To clear the entire list.
	 */
	@Override
	public void clear() throws Exception {
		this._list.clear();
	}

	/**
	 * @param value
	 *            Object to compare with the underlying list.
	 * @return Returns true if the specified object is equal to the underlying
	 *         list.
	 */
	@Override
	public boolean equals(Object value) {
		// True for this list itself, or a java.util.List holding equal elements in the same order.
		return value == this || this._list.equals(value);
	}

	/**
	 * To retrieves a range of elements in the list.
	 * 
	 * @param index
	 *            Start index of range of elements to be included.
	 * @param count
	 *            Number of elements to be included.
	 * @return ListSupport<T> that represents the subset of the elements in the
	 *         source list that can be iterated over to retrieve elements.
	 * @throws IndexOutOfBoundsException
	 *             If value is less than zero or count is less than zero or may
	 *             be invalid input value for range of elements in the list.
	 */
	public ListSupport<T> getRange(int index, int count) throws Exception {
			// getRange(2, 3) yields elements 2, 3 and 4. The Iterable constructor copies the slice,
			// so the result is independent of this list.
			return new ListSupport<T>(this._list.subList(index, index + count));
	}

	/**
	 * To removes the element at the specified index of the list.
	 * 
	 * @param index
	 *            ValueIndex to remove the value from list.
	 */
	@Override
	public void removeAt(int index) throws Exception {
		// The int argument selects the position overload of List.remove, so the element at index
		// is removed, not one equal to it.
		this._list.remove(index);
	}

	/**
	 * To reverses the order of the elements in the entire list.
	 */
	public void reverse() throws Exception {
		Collections.reverse(this._list);
	}

	/**
	 * To retrieves the element array of the list
	 * 
	 * @return Array of T value.
	 */
	public T[] toArray() {
		// An array of the list's element type, or an Object[] when the list was made without one.
		return this._list.toArray((T[]) Array.newInstance(_tType == null ? Object.class : _tType, 0));
	}

	/**
	 * To retrieves the element array of the list
	 * 
	 * @param array
	 *            Array to initialize and store elements
	 * @return Array of T value.
	 */
	public T[] toArray(T[] array) throws Exception {
		// A large enough array is filled and returned, and the slot after the last element is set
		// to null. Otherwise a new array of the same component type is allocated.
		return this._list.toArray(array);
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param array
	 *            array to copy list values.
	 */
	public void copyTo(T[] array) throws Exception {
		// array must hold at least getCount slots. An element not assignable to its component type
		// throws ArrayStoreException.
		System.arraycopy(this._list.toArray(), 0, array, 0, this._list.size());
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param array
	 *            array to copy list values.
	 */
	public void copyTo(byte[] array) throws Exception {
		int arrayIndex = 0;
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Each element is unboxed through its wrapper. A null element throws
			// NullPointerException, a different wrapper such as Integer throws ClassCastException,
			// and a short array throws ArrayIndexOutOfBoundsException.
			array[arrayIndex] = (Byte) temp[lstIndex];
			arrayIndex++;
		}
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param array
	 *            array to copy list values.
	 */
	public void copyTo(short[] array) throws Exception {
		int arrayIndex = 0;
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Unboxes through Short, so null or non-Short elements throw.
			array[arrayIndex] = (Short) temp[lstIndex];
			arrayIndex++;
		}
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param array
	 *            array to copy list values.
	 */
	public void copyTo(int[] array) throws Exception {
		int arrayIndex = 0;
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Unboxes through Integer, so null or non-Integer elements throw.
			array[arrayIndex] = (Integer) temp[lstIndex];
			arrayIndex++;
		}
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param array
	 *            array to copy list values.
	 */
	public void copyTo(long[] array) throws Exception {
		int arrayIndex = 0;
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Unboxes through Long. An Integer element throws ClassCastException here; it is not
			// widened.
			array[arrayIndex] = (Long) temp[lstIndex];
			arrayIndex++;
		}
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param array
	 *            array to copy list values.
	 */
	public void copyTo(float[] array) throws Exception {
		int arrayIndex = 0;
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Unboxes through Float, so null or non-Float elements throw.
			array[arrayIndex] = (Float) temp[lstIndex];
			arrayIndex++;
		}
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param array
	 *            array to copy list values.
	 */
	public void copyTo(double[] array) throws Exception {
		int arrayIndex = 0;
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Unboxes through Double. Float or Integer elements throw ClassCastException instead
			// of widening.
			array[arrayIndex] = (Double) temp[lstIndex];
			arrayIndex++;
		}
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param array
	 *            array to copy list values.
	 */
	public void copyTo(char[] array) throws Exception {
		int arrayIndex = 0;
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Unboxes through Character, so null or non-Character elements throw.
			array[arrayIndex] = (Character) temp[lstIndex];
			arrayIndex++;
		}
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param array
	 *            array to copy list values.
	 */
	public void copyTo(boolean[] array) throws Exception {
		int arrayIndex = 0;
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Unboxes through Boolean, so null or non-Boolean elements throw.
			array[arrayIndex] = (Boolean) temp[lstIndex];
			arrayIndex++;
		}
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param index
	 *            Index to initialize the list.
	 * @param array
	 *            array to copy list values.
	 * @param arrayIndex
	 *            ArrIndex to initialize the array.
	 * @param count
	 *            Number of elements to be added to the array.
	 * @throws IndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(int index, T[] array, int arrayIndex, int count)
			throws Exception {		
		// Copies elements index through index + count - 1 to array from arrayIndex on.
		// System.arraycopy checks every bound before writing anything.
		System.arraycopy(this._list.toArray(), index, array, arrayIndex, count);
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param index
	 *            Index to initialize the list.
	 * @param array
	 *            Array to copy list values.
	 * @param arrayIndex
	 *            ArrIndex to initialize the array.
	 * @param count
	 *            Number of elements to be added to the array.
	 * @throws ArrayIndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(int index, byte[] array, int arrayIndex, int count)
			throws Exception {
		Object[] temp = this._list.toArray();
		// Copies count elements starting at list position index, and a count of zero or less
		// writes nothing. For example, index 2, arrayIndex 0 and count 3 move list elements 2, 3
		// and 4 into slots 0, 1 and 2. Bounds are checked per element, so earlier slots are
		// already written when an index runs out.
		while (count > 0) {
			array[arrayIndex] = (Byte) temp[index];
			arrayIndex++;
			index++;
			count--;
		}
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param index
	 *            Index to initialize the list.
	 * @param array
	 *            array to copy list values.
	 * @param arrayIndex
	 *            ArrIndex to initialize the array.
	 * @param count
	 *            Number of elements to be added to the array.
	 * @throws ArrayIndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(int index, short[] array, int arrayIndex, int count)
			throws Exception {
		Object[] temp = this._list.toArray();
		while (count > 0) {
			// Same per-element copy, unboxing through Short.
			array[arrayIndex] = (Short) temp[index];
			arrayIndex++;
			index++;
			count--;
		}
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param index
	 *            Index to initialize the list.
	 * @param array
	 *            array to copy list values.
	 * @param arrayIndex
	 *            ArrIndex to initialize the array.
	 * @param count
	 *            Number of elements to be added to the array.
	 * @throws ArrayIndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(int index, int[] array, int arrayIndex, int count)
			throws Exception {
		Object[] temp = this._list.toArray();
		while (count > 0) {
			// Same per-element copy, unboxing through Integer.
			array[arrayIndex] = (Integer) temp[index];
			arrayIndex++;
			index++;
			count--;
		}
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param index
	 *            Index to initialize the list.
	 * @param array
	 *            array to copy list values.
	 * @param arrayIndex
	 *            ArrIndex to initialize the array.
	 * @param count
	 *            Number of elements to be added to the array.
	 * @throws ArrayIndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(int index, long[] array, int arrayIndex, int count)
			throws Exception {
		Object[] temp = this._list.toArray();
		while (count > 0) {
			// Same per-element copy, unboxing through Long; no widening from Integer.
			array[arrayIndex] = (Long) temp[index];
			arrayIndex++;
			index++;
			count--;
		}
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param index
	 *            Index to initialize the list.
	 * @param array
	 *            array to copy list values.
	 * @param arrayIndex
	 *            ArrIndex to initialize the array.
	 * @param count
	 *            Number of elements to be added to the array.
	 * @throws ArrayIndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(int index, float[] array, int arrayIndex, int count)
			throws Exception {
		Object[] temp = this._list.toArray();
		while (count > 0) {
			// Same per-element copy, unboxing through Float.
			array[arrayIndex] = (Float) temp[index];
			arrayIndex++;
			index++;
			count--;
		}
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param index
	 *            Index to initialize the list.
	 * @param array
	 *            array to copy list values.
	 * @param arrayIndex
	 *            ArrIndex to initialize the array.
	 * @param count
	 *            Number of elements to be added to the array.
	 * @throws ArrayIndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(int index, double[] array, int arrayIndex, int count)
			throws Exception {
		Object[] temp = this._list.toArray();
		while (count > 0) {
			// Same per-element copy, unboxing through Double; no widening from Float or Integer.
			array[arrayIndex] = (Double) temp[index];
			arrayIndex++;
			index++;
			count--;
		}
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param index
	 *            Index to initialize the list.
	 * @param array
	 *            array to copy list values.
	 * @param arrayIndex
	 *            ArrIndex to initialize the array.
	 * @param count
	 *            Number of elements to be added to the array.
	 * @throws ArrayIndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(int index, char[] array, int arrayIndex, int count)
			throws Exception {
		Object[] temp = this._list.toArray();
		while (count > 0) {
			// Same per-element copy, unboxing through Character.
			array[arrayIndex] = (Character) temp[index];
			arrayIndex++;
			index++;
			count--;
		}
	}

	/**
	 * To copies all the elements of a list to array
	 * 
	 * @param index
	 *            Index to initialize the list.
	 * @param array
	 *            array to copy list values.
	 * @param arrayIndex
	 *            ArrIndex to initialize the array.
	 * @param count
	 *            Number of elements to be added to the array.
	 * @throws ArrayIndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(int index, boolean[] array, int arrayIndex, int count)
			throws Exception {
		Object[] temp = this._list.toArray();
		while (count > 0) {
			// Same per-element copy, unboxing through Boolean.
			array[arrayIndex] = (Boolean) temp[index];
			arrayIndex++;
			index++;
			count--;
		}
	}

	/**
	 * To retrieves a sublist of elements in the list.
	 * 
	 * @param index
	 *            Start Index of range of elements to be taken.
	 * @param count
	 *            Number of elements to be included into sublist.
	 * @return List that represents the subset of the elements in the source
	 *         list that can be iterated over to retrieve elements.
	 * @throws IndexOutOfBoundsException
	 *             If value is less than zero or count is less than zero.
	 */
	List<T> subList(int index, int count) throws Exception {
		return this._list.subList(index, index + count);
	}

	/**
	 * To insert elements of collection into the list at the specified index
	 * <p>
	 * List size increases by the number of elements to be inserted into list.
	 * </p>
	 * 
	 * @param index
	 *            Specifies index to insert elements into the list.
	 * @param collection
	 *            Collection of elements to be inserted into the list.
	 * @throws IndexOutOfBoundsException
	 *             If index is less than zero
	 */
	public void insertRange(int index, Collection<T> collection)
			throws Exception {
		// index may equal getCount to append, and anything larger throws
		// IndexOutOfBoundsException. Elements go in the collection's iteration order.
		this._list.addAll(index, collection);
	}

	/**
	 * To removes remove a range of elements from the list.
	 * 
	 * @param index
	 *            Start index of the list to be removed.
	 * @param count
	 *            Number of index of the list to be removed.
	 * @throws IndexOutOfBoundsException
	 *             If index is less than zero or number of range exceeds the
	 *             size of the list.
	 */
	public void removeRange(int index, int count) throws Exception {
		// Negative arguments raise ArgumentOutOfRangeException, while a range past the end raises
		// IndexOutOfBoundsException.
		if (index < 0) {
			throw new ArgumentOutOfRangeException(
					"Index cannot be less than zero");
		}
		if (count < 0) {
			throw new ArgumentOutOfRangeException(
					"Number should be non-negative");
		}
		if (index + count > this._list.size()) {
			throw new IndexOutOfBoundsException(
					"to index should not exceed the list range");
		}
		// Clears positions index through index + count - 1. For example, index 1 and count 2 on
		// five elements remove elements 1 and 2.
		this._list.subList(index, index + count).clear();
	}

	/**
	 * To get the last index of the specified value in the list.
	 * 
	 * @param value
	 *            Value to search its last occurring index.
	 * @return Returns the last occurring index of specified value.
	 */
	public int lastIndexOf(Object value) throws Exception {
		// Matches by equals and returns -1 when absent.
		return this._list.lastIndexOf(value);
	}

	/**
	 * To get the last index of the specified value in the list.
	 * <p>
	 * Search list from the first element up to index.
	 * </p>
	 * 
	 * @param value
	 *            Value to search its last occurring index.
	 * @param startIndex
	 *            Index up to which the value is searched.
	 * @return Returns the last occurring index of specified value.
	 */
	public int lastIndexOf(Object value, int startIndex) throws Exception {
		int lastIndex = -1;
		// Scans forward from 0 through startIndex inclusive and keeps the latest hit. Matching
		// uses equals. A startIndex past the end throws IndexOutOfBoundsException, and a negative
		// one returns -1.
		for (int i = 0; i <= startIndex; i++) {
			if (Objects.equals(this._list.get(i), value)) {
				lastIndex = i;
			}
		}
		return lastIndex;
	}

	/**
	 * To get the last index of the specified value in the list.
	 * <p>
	 * Search list backwards from index
	 * </p>
	 * 
	 * @param value
	 *            Value to search its last occurring index.
	 * @param startIndex
	 *            Starting index to search the value.
	 * @param count
	 *            Number of index of the list to search.
	 * @return Returns the last occurring index of specified value.
	 */
	public int lastIndexOf(Object value, int startIndex, int count)
			throws Exception {
		int lastIndex = -1;
		if (count == 0) {
			return lastIndex;
		}
		// Visits count positions walking down from startIndex: startIndex 5 and count 3 check 5, 4
		// and 3. The first match by equals is the highest; a position below zero throws
		// IndexOutOfBoundsException.
		for (int i = startIndex; count > 0; i--) {
			if (Objects.equals(this._list.get(i), value)) {
				return i;
			}
			count--;
		}
		return lastIndex;
	}

	/**
	 * To get the first index of the specified value in the list.
	 * <p>
	 * Search list from index
	 * </p>
	 * 
	 * @param value
	 *            Value to search its first occurring index.
	 * @param startIndex
	 *            Starting index to search the value.
	 * @return Returns the first occurring index of specified value.
	 */
	public int indexOf(Object value, int startIndex) throws Exception {
		int index = -1;
		// Returns the first element equal to value at or after startIndex. A negative startIndex
		// throws IndexOutOfBoundsException.
		for (; startIndex < this._list.size(); startIndex++) {
			if (Objects.equals(this._list.get(startIndex), value)) {
				return startIndex;
			}
		}
		return index;
	}

	/**
	 * To get the first index of the specified value in the list.
	 * <p>
	 * Search list value from start index till the number of count provided
	 * </p>
	 * 
	 * @param value
	 *            Value to search its first occurring index.
	 * @param startIndex
	 *            Starting index to search the value.
	 * @param count
	 *            Number of index of the list to search.
	 * @return Returns the first occurring index of specified value.
	 */
	public int indexOf(Object value, int startIndex, int count)
			throws Exception {
		int index = -1;
		if (count == 0) {
			return index;
		}
		// Checks startIndex through startIndex + count - 1 by equals. If that range runs past the
		// end without a match, IndexOutOfBoundsException is thrown.
		while (count > 0) {
			if (Objects.equals(this._list.get(startIndex), value)) {
				return startIndex;
			}
			count--;
			startIndex++;
		}
		return index;
	}

	/**
	 * To reverses the order of the elements in the specified range.
	 * 
	 * @param index
	 *            Start index to reverse elements in list.
	 * @param count
	 *            Number of elements to be considered for reverse.
	 */
	public void reverse(int index, int count) throws Exception {
		Collections.reverse(this._list.subList(index, index + count));
	}

	/**
	 * To sort the elements in the entire taken list.
	 */
	public void sort() {
		this.sort(null);
	}

	/**
	 * To sort the elements in the entire taken list.
	 * 
	 * @param comparer
	 *            be used to compare elements.
	 * @throws IllegalArgumentException
	 *             Error occurred while sorting list.
	 */
	public void sort(Comparator<T> comparer) {
		// A null comparer sorts by the default comparer, as .NET does: nulls first, strings in
		// culture order. The sort is stable, so equal elements keep their relative order.
		Collections.sort(this._list, orDefault(comparer));
	}

	/**
	 * The given comparer, or the library's default comparer (.NET's Comparer.Default) for null.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static Comparator orDefault(Comparator comparer) {
		return comparer != null ? comparer : com.evdevex.javahelper.system.collections.ComparerSupport.Default;
	}

	/**
	 * To sort the elements in the specified range.
	 * 
	 * @param index
	 *            Start index to sort list elements.
	 * @param count
	 *            Number of elements to be considered for sort.
	 */
	public void sort(int index, int count,
			Comparator<? super Object> comparer) throws Exception {
		Collections.sort(this._list.subList(index, index + count), orDefault(comparer));
	}

	/**
	 * To sets a ListSupport as read only.
	 * 
	 * @return Return read-only ListSupport.
	 */
	public List<T> asReadOnly() {
		// Returns a live read-only view of the backing list, not a copy.
		return Collections.unmodifiableList(this._list);
	}

	/**
	 * Sets the capacity to the number of elements.
	 */
	public void trimExcess() throws Exception {
		this._list.trimToSize();
		_capacity = this._list.size();
	}

	@Override
	public String toString() {
		return this._list.toString();
	}

	/**
	 * 
	 * @return Returns an integer value on hash code of the current list
	 *         elements.
	 */
	public int getHashCode() {
		return this._list.hashCode();
	}

	/**
	 * 
	 * @param match
	 *            Object to search them when matched to predicate criteria.
	 * @return the first matching element, or null
	 */
	public Object find(Predicate<? super Object> match) throws Exception {
		int index = findIndex(match);
		return index == -1 ? null : this._list.get(index);
	}

	/**
	 * 
	 * @param match
	 *            Objects to search them when matched to predicate criteria.
	 * @return All the matching searched objects
	 */
	public List<Object> findAll(Predicate<? super Object> match) {
		// Matches are collected in list order into a new list.
		return this._list.stream().filter(match).collect(Collectors.toList());
	}

	/**
	 * 
	 * @param startIndex
	 *            Current index to start search the value.
	 * @param count
	 *            Number of index of the list to search.
	 * @param match
	 *            Criteria to search the first matching index.
	 * @return Returns the first matching array index.
	 */
	public int findIndex(int startIndex, int count,
			Predicate<? super Object> match) throws Exception {
		for (int i = startIndex; i < startIndex + count; i++) {
			if (match.test(this._list.get(i))) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 
	 * @param match
	 *            Numbers to search their first occurring index to match the
	 *            criteria.
	 * @return Returns the first matching array index, or -1.
	 */
	public int findIndex(Predicate<? super Object> match) throws Exception {
		return findIndex(0, match);
	}

	/**
	 * 
	 * @param startIndex
	 *            Current index to start search the value.
	 * @param match
	 *            Criteria to search the first matching index.
	 * @return Returns the first matching array index, or -1.
	 */
	public int findIndex(int startIndex, Predicate<? super Object> match)
			throws Exception {
		return findIndex(startIndex, this._list.size() - startIndex, match);
	}

	/**
	 * 
	 * @param match
	 *            Current list of objects to remove the matched objects
	 * @return Returns the number of matching objects in the list.
	 */
	public int removeAll(Predicate<? super Object> match) throws Exception {
		// Removes in place, so asReadOnly views follow. The returned count is the number of
		// predicate matches.
		int count = this._list.size();
		this._list.removeIf(match);
		return count - this._list.size();
	}

	/**
	 * 
	 * @param match
	 *            Current list of objects to check for exists, when any of the
	 *            objects match the criteria true will be returned.
	 * @return Returns true if any element in the list matches.
	 */
	public Boolean exists(Predicate<? super Object> match) {
		// An empty list gives false.
		return this._list.stream().anyMatch(match);
	}

	/**
	 * 
	 * @param match
	 *            Criteria every element of the list is checked against.
	 * @return Returns true if all elements in the list match.
	 */
	public Boolean trueForAll(Predicate<? super Object> match) {
		// An empty list gives true.
		return this._list.stream().allMatch(match);
	}

	/**
	 * 
	 * @param match
	 *            Current list to search the value.
	 * @return Get the last matching object from list, or null.
	 */
	public Object findLast(Predicate<? super Object> match) throws Exception {
		int index = findLastIndex(match);
		return index == -1 ? null : this._list.get(index);
	}

	/**
	 * 
	 * @param match
	 *            Current list to search the value.
	 * @return Get the last matching index from list, if matching index not
	 *         found returns -1.
	 */
	public int findLastIndex(Predicate<? super Object> match) throws Exception {
		return findLastIndex(this._list.size() - 1, match);
	}

	/**
	 * Searches backward from startIndex to the first element.
	 * 
	 * @param startIndex
	 *            Current index to start search the value.
	 * @param match
	 *            Current list to search the value.
	 * @return Returns the last matching array index.
	 */
	public int findLastIndex(int startIndex, Predicate<? super Object> match)
			throws Exception {
		return findLastIndex(startIndex, startIndex + 1, match);
	}

	/**
	 * Searches backward from startIndex over count elements.
	 * 
	 * @param startIndex
	 *            Current index to start search the value.
	 * @param count
	 *            Number of elements to search.
	 * @param match
	 *            Current list to search the value.
	 * @return Returns the last matching array index.
	 */
	public int findLastIndex(int startIndex, int count,
			Predicate<? super Object> match) throws Exception {
		for (int i = startIndex; i > startIndex - count; i--) {
			if (match.test(this._list.get(i))) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 
	 * @param converter
	 *            Converter applied to the list
	 * @return Returns the Generic type of objects
	 */
	public <TOutput> List<TOutput> convertAll(Converter<? super T, TOutput> converter) {
		List<TOutput> result = new ArrayList<TOutput>(this._list.size());
		for (T item : this._list) {
			result.add(converter.convert(item));
		}
		return result;
	}

	/**
	 * @return converted list values into list.
	 */
	public List<T> toList() {
		// A new list the caller can change; changes to it do not reach this list.
		return new ArrayList<T>(this._list);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void copyTo(T[] array, int arrIndex) throws Exception {
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// array needs arrIndex + getCount slots, and slots before a failing one are already
			// written.
			array[arrIndex] = this._list.get(lstIndex);
			arrIndex++;
		}

	}

	/**
	 * param array Array with which the list values should copy to.
	 * 
	 * @param arrIndex
	 *            ArrIndex to initialize the array.
	 * @throws IndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(byte[] array, int arrIndex) throws Exception {
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Unboxes through Byte from arrIndex on; null or non-Byte elements throw.
			array[arrIndex] = (Byte) temp[lstIndex];
			arrIndex++;
		}

	}

	/**
	 * param array Array with which the list values should copy to.
	 * 
	 * @param arrIndex
	 *            ArrIndex to initialize the array.
	 * @throws IndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(short[] array, int arrIndex) throws Exception {
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Unboxes through Short from arrIndex on.
			array[arrIndex] = (Short) temp[lstIndex];
			arrIndex++;
		}
	}

	/**
	 * param array Array with which the list values should copy to.
	 * 
	 * @param arrIndex
	 *            ArrIndex to initialize the array.
	 * @throws IndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(int[] array, int arrIndex) throws Exception {
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Unboxes through Integer from arrIndex on.
			array[arrIndex] = (Integer) temp[lstIndex];
			arrIndex++;
		}
	}

	/**
	 * param array Array with which the list values should copy to.
	 * 
	 * @param arrIndex
	 *            ArrIndex to initialize the array.
	 * @throws IndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(long[] array, int arrIndex) throws Exception {
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Unboxes through Long from arrIndex on, without widening from Integer.
			array[arrIndex] = (Long) temp[lstIndex];
			arrIndex++;
		}
	}

	/**
	 * param array Array with which the list values should copy to.
	 * 
	 * @param arrIndex
	 *            ArrIndex to initialize the array.
	 * @throws IndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(float[] array, int arrIndex) throws Exception {
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Unboxes through Float from arrIndex on.
			array[arrIndex] = (Float) temp[lstIndex];
			arrIndex++;
		}
	}

	/**
	 * param array Array with which the list values should copy to.
	 * 
	 * @param arrIndex
	 *            ArrIndex to initialize the array.
	 * @throws IndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(double[] array, int arrIndex) throws Exception {
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Unboxes through Double from arrIndex on, without widening from Float.
			array[arrIndex] = (Double) temp[lstIndex];
			arrIndex++;
		}
	}

	/**
	 * param array Array with which the list values should copy to.
	 * 
	 * @param arrIndex
	 *            ArrIndex to initialize the array.
	 * @throws IndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(char[] array, int arrIndex) throws Exception {
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Unboxes through Character from arrIndex on.
			array[arrIndex] = (Character) temp[lstIndex];
			arrIndex++;
		}
	}

	/**
	 * param array Array with which the list values should copy to.
	 * 
	 * @param arrIndex
	 *            ArrIndex to initialize the array.
	 * @throws IndexOutOfBoundsException
	 *             Invalid input value for array index
	 */
	public void copyTo(boolean[] array, int arrIndex) throws Exception {
		Object[] temp = this._list.toArray();
		for (int lstIndex = 0; lstIndex < this._list.size(); lstIndex++) {
			// Unboxes through Boolean from arrIndex on.
			array[arrIndex] = (Boolean) temp[lstIndex];
			arrIndex++;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int indexOf(T item) throws Exception {
		// Matches by equals and returns -1 when absent.
		return this._list.indexOf(item);
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void insert(int index, T item) throws Exception {
		// index may equal getCount to append; later elements shift up by one.
		this._list.add(index, item);
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public boolean contains(T item) throws Exception {
		return this._list.contains(item);
	}

	/**
	 * To check whether the list is read only.
	 * 
	 * @return Always false.
	 */
	@Override
	public boolean getIsReadOnly() throws Exception {
		return false;
	}

	/**
	 * Copies all the elements of a list to array
	 * <p>
	 * Array type needs to be specified for proper casting of the list values.
	 * </p>
	 * 
	 * @param array
	 *            Array to store list values
	 * @param arrIndex
	 *            ArrIndex to initialize the array.
	 */
	@Override
	public void copyTo(Object array, int arrIndex) throws Exception {
		// The cast erases to Object[], so passing a primitive array throws ClassCastException
		// here.
		T[] arr = (T[]) array;
		copyTo(arr, arrIndex);
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public boolean getIsSynchronized() throws Exception {
		return false;
	}

	
	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public ListIterator<T> iterator() {
		// Each call starts a fresh iterator on the live backing list. Changing the list during
		// iteration can make a later hasNext throw ConcurrentModificationException.
		return new ListIterator<T>(_list);
	}

	/**
	 * To remove element from list
	 * 
	 * @param item
	 *            Specifies item to remove.
	 * @return true if the item was found and removed
	 */
	public boolean remove(T item) throws Exception {
		// Removes only the first element equal to item. Because item is a T, the Object overload
		// of List.remove is chosen even for Integer lists, never the index overload.
		return _list.remove(item);
	}

	/**
	 * To create a new list with the specified collection.
	 * 
	 * @param arr
	 *            array
	 * @return an instance of list that contains the array.
	 */
	@SuppressWarnings("unchecked")
	public static <T> ListSupport<T> toListSupport(Iterable<T> arr) throws Exception {
		// The stored type is the class of the first non-null element. A null arr throws
		// NullPointerException in the loop below.
		ListSupport<T> list = new ListSupport<>();
		for (T item : arr) {
			if (list._tType == null && item != null)
				list._tType = item.getClass();
			list.add(item);
		}
		return list;
	}

	/**
	 * To create a new list with the specified collection.
	 * 
	 * @param arr
	 *            array
	 * @return an instance of list that contains the array.
	 */
	@SuppressWarnings("unchecked")
	public static <T> ListSupport<T> toListSupport(Object arr) throws Exception {
		T[] items = (T[]) ArraySupport.ConvertToNonPrimitiveArray( arr );
		// Here the stored type is the element class of the boxed array.
		ListSupport<T> list = new ListSupport<>(((items == null) ? null : items.getClass().getComponentType()));
		for (T item : items) {
			list.add(item);
		}
		return list;
	}

	int IListAdd(T value) throws Exception {
		this._list.add(value);
		// The value was just appended, so for any reflexive equals the last equal element is the
		// new one. The result is then the old count.
		return this._list.lastIndexOf(value);
	}
}
