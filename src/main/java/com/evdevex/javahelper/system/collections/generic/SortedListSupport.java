package com.evdevex.javahelper.system.collections.generic;

import com.evdevex.javahelper.system.OutSupport;
import com.evdevex.javahelper.system.collections.ComparerSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A TreeMap-backed sorted key/value collection with the same design as SortedDictionarySupport,
 * except that its index-based methods are public here.
 */
public class SortedListSupport<TKey, TValue> implements
		IDictionarySupport<TKey, TValue>,
		ICollectionSupport<Map.Entry<TKey, TValue>>,
		Iterable<Map.Entry<TKey, TValue>>,
		com.evdevex.javahelper.system.collections.ICollectionSupport<Map.Entry<TKey, TValue>> {
	/**
	 * All storage lives in this TreeMap. Key order under the comparator, or else under
	 * collections.ComparerSupport.Default, defines every index used by getKey, indexOfKey and
	 * removeAt.
	 */
	SortedMap<TKey, TValue> map = null;
	/**
	 * Not assigned anywhere in this class; the capacity constructors ignore their argument.
	 */
	public int capacity;
	/**
	 * Updated only by getCount, so between calls it can lag behind the map's real size.
	 */
	public int count;
	
	 //* Gets an ICollectionSupport<Object> containing the values of the
	 // SortedListSupport<TKey, TValue>.
	 
	private ValueCollection<TValue> dictionaryValues;
	
	 //* Gets an ICollectionSupport<Object> containing the keys of the
	 // SortedListSupport<TKey, TValue>.

	private KeyCollection<TKey> dictionaryKeys;

	/**
	 * These remain null unless a Class-taking constructor runs; they are only returned by the two
	 * getters.
	 */
	private Class<?> _tKeyType =null;
	private Class<?> _tValueType =null;
	
	/**
	 * Initializes a new instance of SortedListSupport<TKey,TValue> class that
	 * is empty
	 */
	public SortedListSupport() {
		// Without a comparator, strings follow the current culture's order and other keys must be
		// Comparable, or insertion throws.
		map = new TreeMap<TKey, TValue>(ComparerSupport.Default);
	}

	/**
	 * Initializes a new instance of SortedListSupport<TKey,TValue> class that
	 * is empty, using the specified IComparer<TKey> object for comparing keys.
	 * 
	 * @param IComparer
	 *            <TKey> comparer
	 */
	public SortedListSupport(Comparator<? super TKey> comparator) {
		map = new TreeMap<TKey, TValue>(comparator);
	}

	public SortedListSupport(int initialCapacity) {
		// TreeMap cannot be presized, so initialCapacity has no effect.
		map = new TreeMap<TKey, TValue>(ComparerSupport.Default);
	}

	/**
	 * Initializes a new instance of the SortedListSupport<Tkey,TValue> class
	 * that is empty, has the specified initial capacity, and contains the
	 * specified type of objects that compares based on the
	 * IComparer<TKey>object.
	 * 
	 * @param IComparer
	 *            <TKey> comparer
	 * @param int capacity
	 */
	SortedListSupport(Comparator<? super TKey> comparator, int capacity) {

		map = new TreeMap<TKey, TValue>(comparator);
	}

	 //* Initializes a new instance of the SortedListSupport<Tkey,TValue> class
	 // implement the <see cref="System.Collections.Generic.IDictionarySupport`2"/> interface and
	 // contains elements copied from the specified map, using the default
	 // IComparer<Object>object for the key type .
	 
	public SortedListSupport(Map<TKey, TValue> value) {
		// Ordered by the default comparer, even if value is itself sorted by a comparator. The
		// entries are copied rather than shared.
		map = new TreeMap<TKey, TValue>(ComparerSupport.Default);
		map.putAll(value);
	}

	 //* Initializes a new instance of the SortedListSupport<Tkey,TValue> class
	 // implement the <see cref="System.Collections.Generic.IDictionarySupport`2"/> interface and
	 // contains elements copied from the specified two types of data objects,
	 // one is "key" type and the other is "value", using the specified
	 // IComparer<Object>object.
	 
	@SuppressWarnings("unchecked")
	public SortedListSupport(Map<TKey, TValue> value, Comparator<? super Object> comparator) {
		// The comparator is set before putAll so the incoming entries are sorted by it, not by
		// natural order.
		map = new TreeMap<TKey, TValue>((Comparator<? super TKey>) comparator);
		map.putAll(value);
	}

	/**
	 * Initializes a new instance of the SortedListSupport<Tkey,TValue> class
	 * that is empty, which contains the specified type of objects, one is key
	 * type and the other is value type
	 * 
	 * @param class tKeyType : Type of the key
	 * @param class tValueType : Type of the value
	 */
	public SortedListSupport(Class<?> tKeyType, Class<?> tValueType) {
		_tKeyType = tKeyType;
		_tValueType = tValueType;
		map = new TreeMap<TKey, TValue>(ComparerSupport.Default);
	}

	/**
	 * Initializes a new instance of SortedListSupport<Tkey,TValue> class that
	 * is empty contains the specified type of objects, one is key type and the
	 * other is value type, using the specified IComparer<TKey> object to
	 * compare keys
	 * 
	 * @param Class
	 *            tKeyType Type of the key
	 * @param Class
	 *            tValueType Type of the value
	 * @param IComparer
	 *            <TKey> comparer
	 */
	SortedListSupport(Class<?> tKeyType,Class<?> tValueType, Comparator<? super TKey> comparator) {
		_tKeyType = tKeyType;
		_tValueType = tValueType;
		map = new TreeMap<TKey, TValue>(comparator);
	}

	/**
	 * Initializes a new instance of the SortedListSupport<Tkey,TValue> class
	 * that is empty contains the specified type of objects, one is key type and
	 * the other is value type, using a specified initial capacity
	 * 
	 * @param Class
	 *            tKeyType Type of the key
	 * @param Class
	 *            tValueType Type of the value
	 * @param int capacity
	 * 
	 */
	SortedListSupport(Class<?> tKeyType, Class<?> tValueType,int initialCapacity) {
		_tKeyType = tKeyType;
		_tValueType = tValueType;
		map = new TreeMap<TKey, TValue>(ComparerSupport.Default);
	}

	/**
	 * Initializes a new instance of SortedListSupport<Tkey,TValue> class that
	 * is empty, has the specified initial capacity and contains the specified
	 * type of objects, one is keytype and the other is value type, uses the
	 * specified IComparer<TKey> object to compare keys
	 * 
	 * @param Class
	 *            tKeyType Type of the key
	 * @param Class
	 *            tValueType Type of the value
	 * @param int capacity
	 * @param IComparer
	 *            <TKey> comparer
	 */
	SortedListSupport(Class<?> tKeyType,Class<?> tValueType, 
			Comparator<? super TKey> comparator, int capacity) {
		_tKeyType = tKeyType;
		_tValueType = tValueType;
		map = new TreeMap<TKey, TValue>(comparator);
	}

	/**
	 * Initializes a new instance of the SortedListSupport<Tkey,TValue> class
	 * that contains elements copied from the specified dictionary, which
	 * contains the specified type of objects, one is key type and the other is
	 * value type, using the default IComparer<Object>object for the key type.
	 * 
	 * @param Class
	 *            tKeyType Type of the key
	 * @param Class
	 *            tValueType Type of the value
	 * @param map
	 *            value of IList<TKey> type
	 * 
	 */

	SortedListSupport(Class<?> tKeyType, Class<?> tValueType, Map<TKey, TValue> value) {
		_tKeyType = tKeyType;
		_tValueType = tValueType;
		map = new TreeMap<TKey, TValue>(ComparerSupport.Default);
		map.putAll(value);
	}

	/**
	 * Initializes a new instance of the SortedListSupport<Tkey,TValue> class
	 * that contains elements copied from a specified dictionary contains the
	 * specified type of objects, which contains two types of data objects, one
	 * is "key" type and the other is "value" , uses the specified IComparator
	 * object for comparing keys
	 * 
	 * @param Class
	 *            tKeyType Type of the key
	 * @param Class
	 *            tValueType Type of the value
	 * @param map
	 *            value of IList<TKey, TValue> type
	 * @param IComparer
	 *            <Object> comparer
	 */
	@SuppressWarnings("unchecked")
	SortedListSupport(Class<?> tKeyType, Class<?> tValueType, 
			Map<TKey, TValue> value, Comparator<? super Object> comparator) {
		_tKeyType = tKeyType;
		_tValueType = tValueType;
		map = new TreeMap<TKey, TValue>((Comparator<? super TKey>) comparator);
		map.putAll(value);
	}

	/**
	 * Gets a integer containing a count of the SortedListSupport<TKey,TValue>.
	 * 
	 * @return count - SortedListSupport count
	 */
	public int getCount() {
		// Refreshes the public count field as a side effect.
		count = map.size();
		return count;
	}

	private SortedMap<TKey, TValue> readOnlyCollection() {
		SortedMap<TKey, TValue> mapData = null;
		mapData = Collections.unmodifiableSortedMap(map);
		return mapData;
	}

	boolean isReadOnly() {
		if (map == readOnlyCollection()) {
			return true;
		}
		return false;
	}

	/**
	 * Gets a Object that Defines a method that a type implements to compare two
	 * objects.
	 * 
	 * @return comparer
	 * 
	 */
	public Comparator<? super TKey> getComparer() {
		// Returns null only when a null comparator was given, which means natural ordering.
		return map.comparator();
	}

	/**
	 * Gets the value associated with the specified key
	 * 
	 * @param TKey
	 *            key
	 * @return value of the key
	 * @throws Exception
	 *             when the key is not found
	 */
	public TValue get(TKey key) throws Exception {
		// The containsKey test lets a stored null value be returned instead of being treated as a
		// missing key.
		if (map.containsKey(key)) {
			return map.get(key);
		} else {
			throw new Exception(key + " key is not found.");
		}
	}

	/**
	 * Get the key type of the object in the collection.
	 * 
	 * @return key type
	 */
	public Class getTKeyType() {
		return _tKeyType;
	}

	/**
	 * Get the value type of the object in the collection.
	 * 
	 * @return value type
	 */
	public Class getTValueType() {
		return _tValueType;
	}

	/**
	 * Sets the value associated with the specified key in
	 * SortedListSupport
	 * 
	 * @param TKey
	 *            key
	 * @param TValue
	 *            value
	 * 
	 */
	public void set(TKey key, TValue value) throws Exception {
		setElement(key, value);
	}

	/**
	 * This method replaces the key type value of the SortedListSupport
	 * collection
	 * 
	 * @param TKey
	 *            key
	 * @param TValue
	 *            value
	 * @throws Exception
	 */
	void setElement(TKey key, TValue value) throws Exception {
		// Inserts a new key or replaces the value of an existing one; it never throws for a
		// duplicate, unlike add.
		if (!map.containsKey(key)) {
			map.put(key, value);
		} else {
			map.replace(key, value);
		}
	}

	/**
	 * To Add the key and value type to the SortedListSupport collection
	 * 
	 * @param key
	 *            type
	 * @param value
	 *            type
	 * @throws Exception
	 */
	public void add(TKey key, TValue value) throws Exception {
		// A duplicate key throws without changing the stored value.
		if (!(map.containsKey(key))) {
			map.put(key, value);
		} else {
			throw new Exception(
					"Additional information: Item has already been added. Key in dictionary:"
							+ key);
		}
	}

	/**
	 * To Clear the SortedListSupport collection
	 * 
	 * @throws Exception
	 */
	public void clear() throws Exception {
		map.clear();
	}

	/**
	 * This method checks whether the key type object exists in the collection
	 * or not
	 * 
	 * @param key
	 *            type object
	 * @return true When the given key object exists else false
	 * @throws Exception
	 */
	public boolean containsKey(TKey key) throws Exception {
		return map.containsKey(key);
	}

	/**
	 * This method checks whether the value type object exists in the collection
	 * or not
	 * 
	 * @param value
	 *            type object
	 * @return true When the given value object exists else false
	 * @throws Exception
	 */
	public boolean containsValue(TValue value) throws Exception {
		return map.containsValue(value);
	}

	/**
	 * Removes the value with the specified key from the
	 * SortedListSupport<TKey,TValue>.
	 * 
	 * @param TKey
	 *            key
	 * @return true If the element is successfully found and removed; otherwise,
	 *         false. This method returns false if key is not found in the
	 *         SortedListSupport<TKey,TValue>.
	 * @throws Exception
	 */
	public boolean remove(TKey key) throws Exception {
		boolean found = map.containsKey(key);
		map.remove(key);
		return found;
	}

	/**
	 * Gets the value associated with the specified key.
	 * 
	 * @param TKey
	 *            key
	 * @param TValue
	 *            value
	 * @return true if TryGetValue provided the key and value type object exists
	 *         in the collection If no key object exists for the value
	 * @throws Exception
	 */
	public boolean tryGetValue(TKey key, OutSupport<TValue> value)
			throws Exception {
		// The out holder is written only when the key exists.
		if (map.containsKey(key)) {
			value.setValue(map.get(key));
			return true;
		}
		return false;
	}

	/**
	 * Gets the key at the specified index of the SortedListSupport collection
	 * 
	 * @param int Index value
	 * 
	 * @return key type object
	 */
	public TKey getKey(int index) {
		// Builds a full key array on each call, so this is O(n). The index follows sorted order;
		// with keys 10, 30, 20, getKey(2) is 30.
		return (TKey) map.keySet().toArray()[index];
	}

	/**
	 * Gets a ICollection<Object> containing the keys of the
	 * SortedListSupport<TKey, TValue>.
	 * 
	 * @return KeyCollection<TKey>
	 */
	public KeyCollection<TKey> getKeys() {
		// Built once on first use and then reused.
		if (dictionaryKeys == null)
			dictionaryKeys = new KeyCollection<TKey>(map);
		return dictionaryKeys;
	}

	/**
	 * Gets a ICollection<Object> containing the values of the
	 * SortedListSupport<TKey, TValue>.
	 * 
	 * @return ValueCollection<TValue>
	 */
	public ValueCollection<TValue> getValues() {
		if (dictionaryValues == null)
			dictionaryValues = new ValueCollection<TValue>(map);
		return dictionaryValues;
	}

	/**
	 * This method returns the index value of key type object
	 * 
	 * @param TKey
	 *            key
	 * @return Index value else -1
	 */
	public int indexOfKey(TKey key) {
		// The key is found by the comparer; its position in sorted order, or -1 if it is absent.
		return map.containsKey(key) ? map.headMap(key).size() : -1;
	}

	/**
	 * This method returns the index value of value type object
	 * 
	 * @param TValue
	 *            value
	 * @return Index value else -1
	 */
	public int indexOfValue(TValue value) {
		// Returns the first match in key order, or -1; duplicate values report the lowest index.
		List<TValue> list = new ArrayList<TValue>(map.values());
		return list.indexOf(value);
	}

	/**
	 * This method removes the key and value of the specified index in
	 * SortedListSupport
	 * 
	 * @param Integer
	 *            index
	 */
	public void removeAt(int index) {
		// Resolves the key at that sorted position and then removes it. An index out of range
		// throws ArrayIndexOutOfBoundsException and nothing is removed.
		Object key = map.keySet().toArray()[index];
		map.remove(key);
	}

	/**
	 * This method set the key and value at the specified index to the given
	 * value in SortedListSupport
	 * 
	 * @param Integer
	 *            index
	 * @param Object
	 *            value
	 */
	public void setByIndex(int index, Object value) {

		Set<TKey> keys = map.keySet();
		Object key = 0;
		if (keys.size() == 0) {
			map.put((TKey) key, (TValue) value);
		} else if (index >= 0 && index < keys.size()) {
			key = keys.toArray()[index];
			Object oldValue = map.values().toArray()[index];

			map.replace((TKey) key, (TValue) oldValue, (TValue) value);
		} else
			map.put((TKey) key, (TValue) value);
	}

	/**
	 * This method will return the hash code for this collection
	 * 
	 * @return hash code of the map
	 */
	public int hashCode() {
		return map.hashCode();
	}

	/**
	 * This method allows to iterate the key and value pair of the collection
	 * using the iterator method
	 * 
	 * @return Iterator interface of SortedMap<TKey,TValue>
	 */
	public Iterator<Map.Entry<TKey, TValue>> iterator() {
		// Iterates in ascending key order. Changes made through the map during iteration trigger
		// ConcurrentModificationException.
		return map.entrySet().iterator();
	}

	/**
	 * Gets a value indicating whether the
	 * ICollection<Map<TKey, TValue>>
	 * is read-only.
	 */
	public boolean getIsReadOnly() throws Exception {
		return false;
	}

	/**
     * Adds the specified value to the ICollectionSupport<KeyValuePair<TKey,TValue>>
     * 
     * @param KeyValuePair<TKey,TValue> keyValuePair: object to add to the
     * ICollection<KeyValuePair<TKey,TValue>
     * @throws Exception 
     * */
	public void add(Map.Entry<TKey,TValue> keyValuePair) throws Exception 
	{
		  if(!(map.containsKey(keyValuePair.getKey())))
          {
			  map.put(keyValuePair.getKey(),keyValuePair.getValue());
          }
          else
          {
             throw new Exception("Additional information: Item has already been added. Key in dictionary:"+keyValuePair.getKey());
          }
		
	}

	/**
	 * To check whether the key of the KeyValuePair type object is found in the
	 * IcollectionSupport<KeyValuePair<TKey,TValue> type object
	 */
	public boolean contains(Map.Entry<TKey,TValue> keyValuePair) throws Exception
	{
		// The key and its value must both match: with {1 -> "a"}, contains(1 -> "z") is false.
		return map.containsKey(keyValuePair.getKey()) && Objects.equals(map.get(keyValuePair.getKey()), keyValuePair.getValue());
		
	}
	/**
	   * To copy the KeyValuePair<TKey,TValue> type elements of the collection
	   * to the array, starting at the specified index
	   * */
	public void copyTo(Map.Entry<TKey,TValue>[] array, int index)throws Exception
	{
	
		if(array == null)
		{
			throw new Exception("Value cannot be null.\r\nParameter name: array");
		}
		
       // index may equal array.length only when the map is empty, because the length check below
       // then requires zero entries.
       if (index < 0 || index > array.length)
          {
             throw new Exception("Non-negative number required.\r\nParameter name: index");
          }

       // For example, array length 4 and index 1 give 3 free slots, so a map of 4 entries is
       // rejected before any element is written.
       if (array.length - index < map.size())
       {
          throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
       }
       int count = map.size();
     
       @SuppressWarnings("unchecked")
 	   Map.Entry<TKey, TValue>[] temp = (Map.Entry[]) map.entrySet().toArray(new Map.Entry[0]);
       for (int i = 0; i < count; i++) 
          {
    	  array[index++] = temp[i];
          }
	}

	/**
	 * copy the elements to the Array from the specified first index
	 */
	@SuppressWarnings("unchecked")
	public void copyTo(Object array, int arrayIndex) throws Exception 
	{
		// Nothing catches here, so an array of the wrong runtime type surfaces as a plain
		// ClassCastException.
		Map.Entry<TKey, TValue>[] arr = (Map.Entry[]) array;
		copyTo(arr, arrayIndex);

	}

	/**
	 * To check whether the collection object is synchronized
	 */
	public boolean getIsSynchronized() throws Exception 
	{
		 return false;
	}
}
