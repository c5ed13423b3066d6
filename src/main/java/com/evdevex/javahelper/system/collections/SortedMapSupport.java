/*
 * Demonstrates SortedMap operations: most methods build a fresh local TreeMap<String, String> with
 * fixed entries, run one operation and print the result to System.out, so they share no state and
 * may be called in any order. Only count, keys and values read the instance maps treemap and
 * mapcol, returning what those fields hold at call time.
 */
package com.evdevex.javahelper.system.collections;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

class SortedMapSupport<Int> {
	SortedMap<String, String> treemap = new TreeMap<String, String>();

	SortedMap<String, String> mapcol = new TreeMap<String, String>();

	public Collection<String> keys;
	public Collection<String> values;
	public int count;

	public void add() {
		SortedMap<String, String> sm = new TreeMap<String, String>();

		sm.put("map", "TreeMap");
		sm.put("schildt", "java2");
		sm.put("mathew", "Hyden");
		// A repeated key replaces the value, so this prints keys [map, mathew, schildt] and values
		// [TreeMap, Hyden, java2s], in key order.
		sm.put("schildt", "java2s");

		System.out.println(sm.keySet());
		System.out.println(sm.values());
	}

	public void clear() {
		SortedMap<String, String> sm = new TreeMap<String, String>();

		sm.put("map", "TreeMap");

		sm.clear();

		System.out.println(sm.keySet());
	}

	public boolean containsKey() {

		SortedMap<String, String> sm = new TreeMap<String, String>();
		sm.put("map", "TreeMap");
		sm.put("mathew", "Hyden");
		Boolean result;
		result = sm.containsKey("map");
		System.out.println("Containskey is:" + result);
		return false;
	}

	public boolean containsValue() {
		SortedMap<String, String> sm = new TreeMap<String, String>();

		sm.put("map", "TreeMap");

		Boolean result;
		// Searches values, not keys; the only value is "TreeMap", so this prints false.
		result = sm.containsValue("map");
		System.out.println("ContainsValue is:" + result);

		return false;
	}

	public void remove() {
	}

	public int indexOfKey() {
		SortedMap<String, String> sm = new TreeMap<String, String>();

		sm.put("map", "TreeMap");

		List<Object> l = new ArrayList<Object>(sm.keySet());
		// The list holds the keys in sorted order, so "map" is at index 0.
		System.out.println(l.indexOf("map"));

		return 0;
	}

	public int indexOfValue() {

		SortedMap<String, String> sm = new TreeMap<String, String>();

		sm.put("map", "TreeMap");
		sm.put("mathew", "Hyden");

		// Values follow key order, map then mathew, giving [TreeMap, Hyden], so "Hyden" prints 1.
		List<Object> l1 = new ArrayList<Object>(sm.values());
		System.out.println(l1.indexOf("Hyden"));

		return 0;
	}

	@Override
	public int hashCode() {
		SortedMap<String, String> sm = new TreeMap<String, String>();

		sm.put("map", "TreeMap");
		int result = sm.hashCode();
		System.out.println("hashCode is:" + result);

		return 0;
	}

	public final Class<? extends SortedMap<String, String>> getType() {
		SortedMap<String, String> sm = new TreeMap<String, String>();

		sm.put("map", "TreeMap");

		Class result = sm.getClass();
		System.out.println("getClass is:" + result);
		return (Class<? extends SortedMap<String, String>>) result;
	}

	@Override
	public String toString() {
		SortedMap<String, String> sm = new TreeMap<String, String>();

		sm.put("map", "TreeMap");
		String result = sm.toString();

		System.out.println("toString is:" + result);
		return null;
	}

	public boolean equals() {
		SortedMap<String, String> sm = new TreeMap<String, String>();

		sm.put("map", "TreeMap");

		SortedMap<String, String> sm1 = new TreeMap<String, String>();
		sm1.put("map", "TreeMap");
		boolean result;
		result = sm.equals(sm1);


		System.out.println("equals :" + result);
		return false;
	}

	public void removeAt(int index) {

		SortedMap<String, String> sm = new TreeMap<String, String>();

		sm.put("map", "TreeMap");
		sm.put("mathew", "Hyden");
		Object result;
		// Keys sort to [map, mathew]: index 0 removes "map" and prints {mathew=Hyden}; an index
		// outside 0..1 throws ArrayIndexOutOfBoundsException.
		result = sm.keySet().toArray()[index];
		sm.remove(result);
		System.out.println("RemoveAt index value is:" + sm);

	}

	public void capacity() throws Exception {

		// An initial capacity of 3 holding one element prints size 1 and capacity 3.
		ArrayList<Integer> list = new ArrayList<Integer>(3);
		list.add(1);
		System.out.format("Size: %2d, Capacity: %2d%n", list.size(), getCapacity(list));
	}

	public int getCapacity(ArrayList<?> l) throws Exception {

		// Reads ArrayList's private backing array by reflection; its length is the capacity. If
		// the runtime's module rules deny access, setAccessible throws and the exception
		// propagates.
		Field dataField = ArrayList.class.getDeclaredField("elementData");

		dataField.setAccessible(true);

		return ((Object[]) dataField.get(l)).length;
	}

	public void unmodifiableSortedMap() {
		SortedMap<String, String> map = new TreeMap<String, String>();

		map.put("1", "New");
		map.put("2", "to");
		map.put("3", "as");

		System.out.println("IsReadOnly value is" + Collections.unmodifiableSortedMap(map));
	}

	public void synchronizedSortedMap() {
		SortedMap<String, String> map = new TreeMap<String, String>();

		map.put("1", "New");
		map.put("2", "to");
		map.put("3", "as");

		System.out.println("synchronizedSortedMap value is" + Collections.synchronizedSortedMap(map));
	}

	public Object Clone() {

		TreeMap<String, String> treeMap = new TreeMap<String, String>();

		treeMap.put("map", "value");

		// TreeMap.clone makes a shallow copy; the copy printed here and the one returned are two
		// separate clones.
		System.out.println(treeMap.clone());

		return treeMap.clone();
	}

	public void getEnumerator() {

		TreeMap<String, String> sm = new TreeMap<String, String>();

		sm.put("map", "TreeMap");
		sm.put("schildt", "java2");
		sm.put("mathew", "Hyden");
		sm.put("schildt", "java2s");

		// Entry iteration follows key order: map=TreeMap, mathew=Hyden, schildt=java2s.
		Iterator<?> iterator = sm.entrySet().iterator();
		System.out.println("\n");
		while (iterator.hasNext()) {

			System.out.println(" GetEnum is:" + iterator.next());
		}
	}

	public int count() {

		// Refreshes the public count field from treemap before printing it.
		this.count = this.treemap.size();

		System.out.println(this.count);

		return this.count;

	}

	public Collection<String> keys() {

		// Returns the live key view, so later changes to treemap show through it.
		Set<String> Keys = this.treemap.keySet();
		System.out.println(Keys);

		return Keys;
	}

	public Collection<String> values() {

		// Caches mapcol's live value view in the public values field; it tracks later changes to
		// mapcol.
		this.values = this.mapcol.values();
		System.out.println(this.values);

		return this.values;
	}
}
