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

 /** The <code>SortedDictionarySupport<TKey,TValue></code> class is a collection
 * that contains a set of key-value pairs associated with two types of data
 * objects, one is "key" type and the other is "value" type. The key objects are
 * arranged in a specific order of elements using the specified IComparer object
 * provided by the constructor
 * 
 * @param <TKey>
 *            - The Collection item can be of any type
 * @param <TValue>
 *            - The Collection item can be of any type
 */
public class SortedDictionarySupport<TKey, TValue>implements IDictionarySupport<TKey, TValue>,
		ICollectionSupport<Map.Entry<TKey, TValue>>, Iterable<Map.Entry<TKey, TValue>>,
		com.evdevex.javahelper.system.collections.ICollectionSupport<Map.Entry<TKey, TValue>> {
	/**
	 * Every operation delegates to this TreeMap, so iteration, getKey, indexOfKey and removeAt all
	 * follow ascending key order under the comparator, or under collections.ComparerSupport.Default
	 * (strings in the current culture's order) when none is given.
	 */
	SortedMap<TKey, TValue> map = null;
	/**
	 * Never written by the code in this class; the capacity-taking constructors do not store their
	 * argument.
	 */
	public int capacity;
	/**
	 * Refreshed only inside getCount; other methods leave it stale, so read getCount rather than
	 * this field.
	 */
	public int count;
	 //* Gets an ICollectionSupport<Object> containing the values of the
	 // SortedDictionarySupport<TKey, TValue>.

	private ValueCollection<TValue> dictionaryValues;
	
	 //* Gets an ICollectionSupport<Object> containing the keys of the
	 // SortedDictionarySupport<TKey, TValue>.

	private KeyCollection<TKey> dictionaryKeys;

	/**
	 * These stay null unless a constructor taking Class arguments is used; they are only read back
	 * by getTKeyType and getTValueType.
	 */
	private Class<?> _tKeyType = null;
	private Class<?> _tValueType = null;

	/**
	 * Initializes a new instance of the SortedDictionarySupport<TKey,TValue>
	 * class
	 */
	public SortedDictionarySupport() {
		// With no comparator, strings are ordered by the current culture and other keys must be
		// Comparable, or ArgumentException is thrown when a key is inserted.
		map = new TreeMap<TKey, TValue>(ComparerSupport.Default);
	}

	/**
	 * Initializes a new instance of the SortedDictionarySupport<TKey,TValue>
	 * class using the specified IComparator object.
	 * 
	 * @param comparator
	 *            The IComparator implementation to use when comparing keys.
	 */
	public SortedDictionarySupport(Comparator<? super TKey> comparator) {
		// A null comparator makes TreeMap fall back to the natural ordering of the keys.
		map = new TreeMap<TKey, TValue>(comparator);
	}

	/**
	 * 
	 * Initializes a new instance of the <code>SortedDictionarySupport</code>
	 * class with the minimum capacity specified.
	 * 
	 * @name SortedDictionarySupport
	 * @param int initialCapacity: Minimum number of elements that the
	 *        <code>SortedDictionarySupport</code> class can contain
	 */
	SortedDictionarySupport(int initialCapacity) {
		// TreeMap has no notion of capacity, so initialCapacity is accepted but has no effect.
		map = new TreeMap<TKey, TValue>(ComparerSupport.Default);
	}
	
	/**
	 * Initializes a new instance of the SortedDictionarySupport<TKey,TValue>
	 * class that is empty, has the specified initial capacity
	 * 
	 * @param IComparer
	 *            comparer
	 *            The implementation at use when comparing keys.
	 * @param int capacity: The specified initial capacity
	 */
	SortedDictionarySupport(Comparator<? super TKey> comparator, int capacity) {
		map = new TreeMap<TKey, TValue>(comparator);
	}

	
	/* * Initializes a new instance of the SortedDictionarySupport<TKey,TValue>
	 * class implement the <see cref="System.Collections.Generic.IDictionarySupport`2"/> interface and
	 * contains elements , using the default IComparator object for the key type.*/
	 
	 public SortedDictionarySupport(Map<TKey, TValue> value) {
	            // Ordered by the default comparer even for a SortedMap; its comparator is not
	            // carried over. Entries are copied, so later changes to value do not reach this map.
	            map = new TreeMap<TKey, TValue>(ComparerSupport.Default);
	            map.putAll(value);
	        }

	    /* * Initializes a new instance of the SortedDictionarySupport<TKey,TValue>
	     * class implement the <see cref="System.Collections.Generic.IDictionarySupport`2"/> interface and
	     * contains elements copied from the specified
	     * IDictionarySupport<TSource, TResult>, using the specified IComparator
	     * object for comparing keys.*/
	    
	    @SuppressWarnings("unchecked")
		public SortedDictionarySupport(Map<TKey, TValue> value, Comparator<? super Object> comparator) {
	        // The comparator must be installed before putAll so the copied entries are placed by
	        // it. The cast is unchecked because a comparator of Object accepts any key.
	        map = new TreeMap<TKey, TValue>((Comparator<? super TKey>) comparator);
	        map.putAll(value);
	    }

	/**
	 * Initializes a new instance of the SortedDictionarySupport<TKey,TValue>
	 * class that is empty, which contains two types of data objects, one is
	 * "key" type and the other is "value" type
	 * 
	 * @param Class
	 *            tKeyType Type of the key
	 * @param Class
	 *            tValueType Type of the value
	 */
	public SortedDictionarySupport(Class<?> tKeyType, Class<?> tValueType) {
		_tKeyType = tKeyType;
		_tValueType = tValueType;
		map = new TreeMap<TKey, TValue>(ComparerSupport.Default);
	}

	/**
	 * Initializes a new instance of the SortedDictionarySupport<TKey,TValue>
	 * class that is empty, which contains two types of data objects, one is
	 * "key" type and the other is "value" type, using the specified
	 * IComparator<TKey> object to compare keys.
	 * 
	 * @param Class
	 *            tKeyType Type of the key.
	 * @param Class
	 *            tValueType Type of the value.
	 * @param IComparer<TKey>
	 *            comparer The IComparer<TKey> implementation to use when
	 *            comparing keys.
	 */
	SortedDictionarySupport(Class<?> tKeyType, Class<?> tValueType, Comparator<? super TKey> comparator) {
		_tKeyType = tKeyType;
		_tValueType = tValueType;
		map = new TreeMap<TKey, TValue>(comparator);
	}

	/**
	 * 
	 * Initializes a new instance of the <code>SortedDictionarySupport</code>
	 * class with the minimum capacity specified, which contains two types of
	 * data objects, one is
	 * "key" type and the other is "value" type,
	 * 
	 * @name SortedDictionarySupport
	 * @param Class
	 *            tKeyType Type of the key.
	 * @param Class
	 *            tValueType Type of the value.
	 * 
	 * @param int initialCapacity: Minimum number of elements that the
	 *        <code>SortedDictionarySupport</code> class can contain
	 */
	SortedDictionarySupport(Class<?> tKeyType, Class<?> tValueType, int initialCapacity) {
		_tKeyType = tKeyType;
		_tValueType = tValueType;
		map = new TreeMap<TKey, TValue>(ComparerSupport.Default);
	}

	/**
	 * Initializes a new instance of the SortedDictionarySupport<TKey,TValue>
	 * class that is empty, has the specified initial capacity contains two
	 * types of data objects, one is
	 * "key" type and the other is "value"
	 * 
	 * @param Class tKeyType Type of the key.
	 * @param Class tValueType Type of the value.
	 * @param IComparer<TKey> comparer The implementation at use when comparing
	 *        keys.
	 * @param int capacity: The specified initial capacity
	 */
	SortedDictionarySupport(Class<?> tKeyType, Class<?> tValueType, Comparator<? super TKey> comparator, int capacity) {
		_tKeyType = tKeyType;
		_tValueType = tValueType;
		map = new TreeMap<TKey, TValue>(comparator);
	}

   /* * Initializes a new instance of the SortedDictionarySupport<TKey,TValue>
    * class implement the <see cref="System.Collections.Generic.IDictionarySupport`2"/> interface and
    * contains elements copied from the Class objects, one is
    * "key" type and the other is "value", using the default IComparator
    * object for the key type.*/
  
   SortedDictionarySupport(Class<?> tKeyType, Class<?> tValueType, Map<TKey, TValue> value) {
     
       _tKeyType = tKeyType;
       _tValueType = tValueType;

       map = new TreeMap<TKey, TValue>(ComparerSupport.Default);
       map.putAll(value);
   }

   /* * Initializes a new instance of the SortedDictionarySupport<TKey,TValue>
    * class implement the <see cref="System.Collections.Generic.IDictionarySupport`2"/> interface and
    * contains elements copied from the two types of data objects, one is
    * "key" type and the other is "value"
    * also using the specified IComparator object for comparing keys.*/

   @SuppressWarnings("unchecked")
SortedDictionarySupport(Class<?> tKeyType, Class<?> tValueType, Map<TKey, TValue> value,
           Comparator<? super Object> comparator) {

    _tKeyType = tKeyType;
    _tValueType = tValueType;
   
       map = new TreeMap<TKey, TValue>((Comparator<? super TKey>) comparator);
       map.putAll(value);
   }
   
	/**
	 * Gets a Integer containing a count of the
	 * SortedDictionarySupport<TKey,TValue>.
	 * 
	 * @return count - Dictionary count
	 */
	public int getCount() {
		// Keeps the public count field in step with the map at the moment of the call.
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
	 * @return comparator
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
		// containsKey separates a missing key from a key stored with a null value; map.get alone
		// returns null for both.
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
	 * Sets the value associated with the specified key
	 * 
	 * @param TKey
	 *            key
	 * @param TValue
	 *            value
	 * @throws Exception
	 */
	public void set(TKey key, TValue value) throws Exception {

		setElement(key, value);
	}

	/**
	 * 
	 * This method replaces the key type value of the SortedDictionarySupport
	 * collection
	 * 
	 * @name setElement
	 * @param key
	 *            type
	 * @param key
	 *            value to be set
	 * @throws Exception
	 */

	void setElement(TKey key, TValue value) throws Exception {
		// Add-or-overwrite: a missing key is inserted and an existing one has its value replaced.
		// Unlike add, this never throws on a duplicate key.
		if (!(map.containsKey(key))) {
			map.put(key, value);
		} else {
			map.replace(key, value);
		}
	}

	/**
	 * To Add the TKey and TValue type to the SortedDictionarySupport collection
	 * 
	 * @param TKey
	 *            key
	 * @param TeValue
	 *            value
	 * @throws Exception
	 */
	public void add(TKey key, TValue value) throws Exception {
		// A duplicate key throws and leaves the map unchanged, so an existing value is never
		// overwritten here.
		if (!(map.containsKey(key))) {
			map.put(key, value);
		} else {
			throw new Exception("Additional information: Item has already been added. Key in dictionary:" + key);
		}
	}

	/**
	 * To Clear the SortedDictionarySupport collection
	 * 
	 * @throws Exception
	 * 
	 */
	public void clear() throws Exception {
		map.clear();
	}

	/**
	 * This method checks whether the key type object exists in the collection
	 * or not
	 * 
	 * @name containsKey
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
	 * @return true When the given value object exists else false
	 * @throws Exception
	 */
	public boolean containsValue(TValue value) throws Exception {
		return map.containsValue(value);
	}

	/**
	 * Removes the value with the specified key from the
	 * SortedDictionarySupport<TKey,TValue>.
	 * 
	 * @param TKey
	 *            key
	 * @return true If the element is successfully found and removed; otherwise,
	 *         false. This method returns false if key is not found in the
	 *         SortedDictionarySupport<TKey,TValue>.
	 * @throws Exception
	 * 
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
	public boolean tryGetValue(TKey key, OutSupport<TValue> value) throws Exception {
		// On a missing key, the out holder is left untouched and false is returned.
		if (map.containsKey(key)) {
			value.setValue(map.get(key));
			return true;
		}
		return false;
	}

	/**
	 * Gets the key at the specified index of the SortedDictionarySupport collection
	 * 
	 * @param int Index value
	 * 
	 * @return key type object
	 */
	public TKey getKey(int index) {
		// Copies all keys into an array on every call, so this costs O(n). The index is the
		// position in sorted order, and one outside 0..size-1 throws
		// ArrayIndexOutOfBoundsException. For example, with keys "c", "a", "b" in key order,
		// getKey(1) is "b".
		return (TKey) map.keySet().toArray()[index];
	}

	/**
	 * Gets a ICollectionSupport<Object> containing the keys of the
	 * SortedDictionarySupport<TKey, TValue>.
	 * 
	 * @return KeyCollection<TKey>
	 */
	public KeyCollection<TKey> getKeys() {
		// Created on the first call; later calls return the same instance.
		if (dictionaryKeys == null)
			dictionaryKeys = new KeyCollection<TKey>(map);
		return dictionaryKeys;
	}

	/**
	 * Gets a ICollectionSupport<Object> containing the values of the
	 * SortedDictionarySupport<TKey, TValue>.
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
	 * @param key
	 *            type
	 * @return Index value else -1
	 */
	int indexOfKey(TKey key) {
		// This is a linear scan that matches with equals, not the comparator, and returns -1 when
		// nothing matches.
		List<TKey> list = new ArrayList<TKey>(map.keySet());
		return list.indexOf(key);
	}

	/**
	 * This method returns the index value of value type object
	 * 
	 * @param value
	 *            type
	 * @return Index value else -1
	 */
	int indexOfValue(TValue value) {
		// Values are taken in key order, so when a value appears more than once the lowest index
		// is returned.
		List<TValue> list = new ArrayList<TValue>(map.values());
		return list.indexOf(value);
	}

	/**
	 * This method removes the key and value of the specified index in
	 * SortedDictionarySupport
	 * 
	 * @param Integer
	 *            index
	 * 
	 */
	void removeAt(int index) {
		// The index is taken in sorted key order, as in getKey; an out-of-range index throws
		// before anything is removed.
		Object key = map.keySet().toArray()[index];
		map.remove(key);
	}

	/**
	 * This method set the key and value at the specified index to the given
	 * value in SortedDictionarySupport
	 * 
	 * @param Integer
	 *            index
	 * @param Object
	 *            value
	 * 
	 */
	void setByIndex(int index, Object value) {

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
	 * Returns the hash code for this SortedDictionarySupport
	 * 
	 * @return hash code of the map
	 */
	public int hashCode() {
		// Equals the hash of any Map holding the same entries.
		return map.hashCode();
	}

	/**
	 * Returns an Iterator interface of KeyValuePair
	 * 
	 * @return Iterator interface of KeyValuePair<TKey,TValue>
	 */
	public Iterator<Map.Entry<TKey, TValue>> iterator() {
		// Entries come in ascending key order. Changing the map other than through this iterator
		// while iterating makes TreeMap throw ConcurrentModificationException.
		return map.entrySet().iterator();
	}
	
	/**
     * Adds the specified value to the ICollectionSupport with the specified key
     * 
     * @param KeyValuePair<TKey,TValue> keyValuePair: object to add to the
     * ICollectionSupport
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
     * Determines whether the ICollectionSupport<Map<TKey, TValue>> contains an
     * element with the key of the specified pair
     * 
     * @param KeyValuePair<TKey,TValue> keyValuePair: type of value
     * 
     * @return true if the key is found in the dictionary;
     * otherwise, false.  
	 * @throws Exception 
     * */
	public boolean contains(Map.Entry<TKey,TValue> keyValuePair) throws Exception 
	{
		// The key and its value must both match: with {1 -> "a"}, contains(1 -> "z") is false.
		return map.containsKey(keyValuePair.getKey()) && Objects.equals(map.get(keyValuePair.getKey()), keyValuePair.getValue());
		
	}
    /**
     * Copies the elements of the ICollectionSupport<T> starting at the specified
     * index.
     * 
     * @param array The array where you want to store the copied element
     *
     * @param index The index where you want to store in the array
     */
	public void copyTo(Map.Entry<TKey,TValue>[] array, int index) throws Exception
	{
		if(array == null)
		{
			throw new Exception("Value cannot be null.\r\nParameter name: array");
		}
		
       // index equal to array.length passes here, but the next check then only lets it through
       // when the map is empty.
       if (index < 0 || index > array.length)
          {
             throw new Exception("Non-negative number required.\r\nParameter name: index");
          }

       // All checks run before any write, so a rejected call leaves array untouched. For example,
       // length 5 and index 2 leave 3 free slots, so 4 entries are rejected.
       if (array.length - index < map.size())
       {
          throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
       }
       // Entries are written in ascending key order, starting at index.
       for(Map.Entry<TKey, TValue> item : map.entrySet())
       {
    	   array[index++] = item;
       }
					
	}
	
    /** Gets a value indicating whether the ICollectionSupport<T> is read-only. 
	 * @throws Exception */
	public boolean getIsReadOnly()throws Exception 
	{		
		// Always reports writable; no method here blocks changes.
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void copyTo(Object array, int arrayIndex) throws Exception {
		
		try
		{
		 // A runtime array type other than a Map.Entry array, such as Object[], fails this cast
		 // and is rethrown with a clearer message.
		 Map.Entry<TKey, TValue>[] temp = (Map.Entry[]) array;
		 copyTo(temp, arrayIndex);
		}catch(ClassCastException e)
		{
			throw new ClassCastException("Array type is not compatible with type of items in collection");
		}
		
	}

	@Override
	public boolean getIsSynchronized() throws Exception {
		return false;
	}

}
