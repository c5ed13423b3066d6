package com.evdevex.javahelper.system.collections;

import com.evdevex.javahelper.system.ArgumentNullException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Entries live in a TreeMap, so keys stay in the order of the given comparator or of
 * ComparerSupport.Default, and every index-based method follows that order.
 */
public class SortedListSupport {

	SortedMap map = null;

	private Collection<?> Keys;

	private Collection<?> Values;
	private int capacity, count;
	private Object SyncRoot;

	public SortedListSupport() {
		map = new TreeMap(ComparerSupport.Default);
	}

	public SortedListSupport(Comparator<? super Object> comparator) {
		map = new TreeMap(comparator);
	}

	/**
	 * TreeMap has no capacity setting, so initialCapacity has no effect.
	 */
	public SortedListSupport(int initialCapacity) {
		map = new TreeMap(ComparerSupport.Default);
	}

	public SortedListSupport(Comparator<? super Object> comparator, int capacity) {
		map = new TreeMap(comparator);
	}

	public SortedListSupport(Map value) {
		map = new TreeMap(ComparerSupport.Default);
		map.putAll(value);
	}

	/**
	 * The comparator is installed before putAll, so copied entries are ordered by it and not by
	 * the source map.
	 */
	public SortedListSupport(Map value, Comparator<? super Object> comparator) {
		map = new TreeMap(comparator);
		map.putAll(value);
	}

	public int getCount() {
		count = this.map.size();
		return count;
	}

	private SortedMap readOnlyCollection() {
		return Collections.unmodifiableSortedMap(map);
	}

	public boolean isReadOnly() {
		if (map == this.readOnlyCollection()) {
			return true;
		}
		return false;
	}

	public boolean isSynchronized() {
		return map.getClass() == Collections.synchronizedSortedMap(new TreeMap()).getClass();
	}

	/**
	 * A missing key returns null, as does a key mapped to null.
	 */
	public Object get(Object key) throws Exception {
		if (map.containsKey(key) == true) {
			return map.get(key);
		}
		return null;
	}

	public Collection keys() {
		return map.keySet();
	}

	public Collection values() {
		return map.values();
	}

	/**
	 * A null key is rejected here, while add does no such check. New keys go through add.
	 */
	public void set(Object key, Object value) {
		if (key == null) {
			throw new ArgumentNullException("key");
		}
		if (map.containsKey(key)) {
			map.put(key, value);
		} else {
			try {
				this.add(key, value);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * A duplicate key throws; set is the way to overwrite.
	 */
	public void add(Object key, Object value) throws Exception {
		if (this.map.containsKey(key) == false) {
			this.map.put(key, value);
		} else {
			throw new Exception("Additional information: Item has already been added. Key in dictionary:" + key);
		}
	}

	public void clear() {
		this.map.clear();
	}

	/**
	 * A shallow copy with the same entries and comparer.
	 */
	public Object clone() {
		SortedListSupport copy = new SortedListSupport();
		copy.map = new TreeMap(this.map);
		return copy;
	}

	public boolean contains(Object key) {
		return this.map.containsKey(key);
	}

	public boolean containsKey(Object key) {
		return this.map.containsKey(key);
	}

	public boolean containsValue(Object value) {
		return this.map.containsValue(value);
	}

	public boolean equals(Object obj) {
		return this.map.equals(obj instanceof SortedListSupport ? ((SortedListSupport) obj).map : obj);
	}

	/**
	 * Copies Map.Entry objects, not values. The array needs room for size elements starting at
	 * index.
	 */
	public void copyTo(Object[] array, int index) {
		System.arraycopy(map.entrySet().toArray(), 0, array, index, map.size());
	}

	/**
	 * Each call copies every value to an array, so the cost is linear in size. An out-of-range
	 * index throws ArrayIndexOutOfBoundsException.
	 */
	public Object getByIndex(int index) {
		return this.map.values().toArray()[index];

	}

	public Object getKey(int index) {
		return this.map.keySet().toArray()[index];
	}

	public List getKeyList() {

		return new ArrayList(this.map.keySet());
	}

	public List getValueList() {
		return new ArrayList(this.map.values());
	}

	/**
	 * Gives the position in sorted key order, or -1 when the key is absent, finding the key by the
	 * comparer. With keys "a" and "c", indexOfKey("c") is 1.
	 */
	public int indexOfKey(Object key) {
		return this.map.containsKey(key) ? this.map.headMap(key).size() : -1;
	}

	public int indexOfValue(Object value) {
		List list = new ArrayList(this.map.values());
		return list.indexOf(value);
	}

	/**
	 * Returns whether the key was present, even when it was mapped to null.
	 */
	public boolean remove(Object key) {
		boolean found = this.map.containsKey(key);
		this.map.remove(key);
		return found;
	}

	public void removeAt(int index) {
		Object key = this.map.keySet().toArray()[index];
		this.map.remove(key);
	}

	public void setByIndex(int index, Object value) {
		Set keys = this.map.keySet();
		Object key = 0;
		if (index >= 0 && index < keys.size()) {
			key = keys.toArray()[index];
			Object oldValue = this.map.values().toArray()[index];
			this.map.replace(key, oldValue, value);
		} else {
			this.map.put(key, value);
		}

	}

	public String toString() {
		return this.map.toString();
	}

	/**
	 * A list over a synchronized view of the given list's entries.
	 */
	public static SortedListSupport Synchronized(SortedListSupport map) {
		SortedListSupport result = new SortedListSupport();
		result.map = Collections.synchronizedSortedMap(map.map);
		return result;
	}
	
	public Set<Map.Entry> entrySet() {
		return this.map.entrySet();
	}
	
	public int hashCode() {
		return this.map.hashCode();
	}
}
