/*
 * Exercises ListSupport: ordering, range overloads taking a start and a count, searches, capacity
 * and read-only views. It also covers insertion order and custom key comparers in
 * DictionarySupport, both SortedListSupport forms, key order in SortedDictionarySupport, iteration
 * and equality of StackSupport, and the default comparers. The list helper builds an Integer list
 * from its arguments, in order.
 */
package com.evdevex.javahelper.system.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evdevex.javahelper.system.OutSupport;
import com.evdevex.javahelper.system.StringComparer;
import com.evdevex.javahelper.system.collections.generic.IEnumerableSupport;
import com.evdevex.javahelper.system.collections.generic.KeyValuePairSupport;
import com.evdevex.javahelper.system.collections.generic.ListIterator;
import com.evdevex.javahelper.system.collections.generic.ComparerSupport;
import com.evdevex.javahelper.system.collections.generic.DictionarySupport;
import com.evdevex.javahelper.system.collections.generic.ListSupport;
import com.evdevex.javahelper.system.collections.generic.SortedDictionarySupport;
import com.evdevex.javahelper.system.collections.generic.StackSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CollectionsTest
{
	static ListSupport<Integer> list(Integer... items) throws Exception
	{
		ListSupport<Integer> list = new ListSupport<Integer>(Integer.class);
		for (Integer item : items)
			list.add(item);
		return list;
	}

	@Test
	public void list() throws Exception
	{
		ListSupport<Integer> list = list(3, 1, 2);
		// After insert the list is [5, 3, 1, 2]. The cast makes remove match the value 1 rather
		// than an index; sorting then gives [2, 3, 5].
		list.insert(0, 5);
		list.remove((Integer) 1);
		list.sort();
		assertEquals("[2, 3, 5]", list.toString());
		assertTrue(list.contains(5));
		List<Integer> seen = new ArrayList<Integer>();
		list.forEach(seen::add);
		assertEquals(List.of(2, 3, 5), seen);
		assertTrue(list.equals(list));
		assertEquals(List.of("2", "3", "5"), list.convertAll(Object::toString));
		// Appending the list to itself adds the three original items once, giving six.
		list.addRange(list);
		assertEquals("[2, 3, 5, 2, 3, 5]", list.toString());
		// toList returns a separate list, so adding to it leaves the count at 6.
		List<Integer> copy = list.toList();
		copy.add(9);
		assertEquals(6, list.getCount());
	}

	@Test
	public void listDefaultOrderAndIteration() throws Exception
	{
		ListSupport<String> letters = new ListSupport<String>(String.class);
		for (String letter : new String[] { "b", "A", null, "a", "B" })
			letters.add(letter);
		// The default sort puts null first and orders by culture, with lowercase before uppercase
		// of the same letter.
		letters.sort();
		assertEquals(Arrays.asList(null, "a", "A", "b", "B"), letters.toList());
		String[] array = letters.toArray();
		assertEquals(Arrays.asList(null, "a", "A", "b", "B"), Arrays.asList(array));
		ListIterator<String> iterator = letters.iterator();
		while (iterator.hasNext())
			iterator.next();
		// reset rewinds to before the first element, so next again returns the leading null.
		iterator.reset();
		assertTrue(iterator.hasNext());
		assertNull(iterator.next());
		assertEquals("b", IEnumerableSupport.elementAt(Arrays.asList("a", "b", "c"), 1));
		assertEquals(String.class, ListSupport.toListSupport(Arrays.asList("x")).getTType());
	}

	@Test
	public void listRangesTakeACount() throws Exception
	{
		ListSupport<Integer> tens = list(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		// getRange takes start 2 and count 3, giving [2, 3, 4].
		assertEquals("[2, 3, 4]", tens.getRange(2, 3).toString());
		ListSupport<Integer> five = list(0, 1, 2, 3, 4);
		// reverse(2, 2) swaps indices 2 and 3.
		five.reverse(2, 2);
		assertEquals("[0, 1, 3, 2, 4]", five.toString());
		// Only indices 1 to 3 are sorted, using the default comparer because null is passed.
		five.sort(1, 3, null);
		assertEquals("[0, 1, 2, 3, 4]", five.toString());
		// Only indices 2 to 4 (values 5, 7, 9) are searched; 7 is found at index 3 of the whole
		// list.
		assertEquals(3, list(1, 3, 5, 7, 9, 11).binarySearch(2, 3, 7, null));
		// Indices 2 to 4 are checked, and the first value above 2 is 3, at index 3. With count 1
		// only index 2 (value 2) is checked, so the result is -1.
		assertEquals(3, tens.findIndex(2, 3, x -> (Integer) x > 2));
		assertEquals(-1, tens.findIndex(2, 1, x -> (Integer) x > 2));
	}

	@Test
	public void listFindAndSearch() throws Exception
	{
		ListSupport<Integer> list = list(1, 2, 3, 4, 2);
		// find returns the first matching element, 3. findLast returns null when nothing matches.
		assertEquals(3, list.find(x -> (Integer) x > 2));
		assertNull(list.findLast(x -> (Integer) x > 9));
		assertEquals(-1, list.findIndex(x -> (Integer) x > 9));
		assertEquals(4, list.findLastIndex(x -> (Integer) x == 2));
		// Searching backward from index 3 covers indices 3 to 0, so the last 2 found is at index
		// 1. Start 2 with count 2 covers indices 2 and 1, also giving 1.
		assertEquals(1, list.findLastIndex(3, x -> (Integer) x == 2));
		assertEquals(1, list.findLastIndex(2, 2, x -> (Integer) x == 2));
		Integer big = 1000;
		// The two 1000 values are distinct Integer objects, and indexOf finds index 2 from start
		// 1, so matching is by value. Backward from index 2 with count 3, indices 2 to 0 are
		// searched.
		ListSupport<Integer> boxed = list(big, 1, new Integer(1000));
		assertEquals(2, boxed.indexOf(1000, 1));
		assertEquals(2, boxed.indexOf(1000, 1, 2));
		assertEquals(2, boxed.lastIndexOf(1000, 2));
		assertEquals(2, boxed.lastIndexOf(1000, 2, 3));
	}

	@Test
	public void listCapacityAndViews() throws Exception
	{
		ListSupport<Integer> list = list(1, 2, 3);
		// Capacity can be raised above the count, and trimExcess shrinks it back to the count, 3.
		list.setCapacity(50);
		assertEquals(50, list.getCapacity());
		list.trimExcess();
		assertEquals(3, list.getCapacity());
		// The read-only view reflects later removals: removeAll reports one item removed and the
		// view shows [1, 3].
		List<Integer> view = list.asReadOnly();
		assertEquals(1, list.removeAll(x -> (Integer) x == 2));
		assertEquals(List.of(1, 3), view);
	}

	@Test
	public void dictionaries() throws Exception
	{
		DictionarySupport<String, Integer> dictionary = new DictionarySupport<String, Integer>(String.class, Integer.class);
		// Entries iterate in insertion order, and set on an existing key keeps its place.
		dictionary.add("b", 2);
		dictionary.add("a", 1);
		dictionary.set("b", 20);
		List<String> seen = new ArrayList<String>();
		for (Map.Entry<String, Integer> entry : dictionary.entrySet())
			seen.add(entry.getKey() + "=" + entry.getValue());
		assertEquals(List.of("b=20", "a=1"), seen);
		try
		{
			// Adding a key that already exists throws.
			dictionary.add("a", 5);
			fail();
		}
		catch (Exception expected)
		{
		}
		OutSupport<Integer> value = new OutSupport<Integer>(Integer.class);
		assertTrue(dictionary.tryGetValue("a", value));
		assertEquals(1, (int) value.getValue());
		// null values are allowed; the first remove returns true and the second returns false.
		dictionary.add("n", null);
		assertTrue(dictionary.remove("n"));
		assertFalse(dictionary.remove("n"));
		assertTrue(dictionary.equals(dictionary));
		DictionarySupport<String, Integer> same = new DictionarySupport<String, Integer>(String.class, Integer.class);
		same.add("b", 20);
		same.add("a", 1);
		// Dictionaries with the same entries are equal and hash alike, so the HashSet lookup
		// succeeds.
		assertTrue(same.equals(dictionary) && new HashSet<Object>(List.of(dictionary)).contains(same));
		// contains checks the value as well as the key, and "a" maps to 1, not 5.
		assertFalse(dictionary.contains(new KeyValuePairSupport<String, Integer>("a", 5)));

		// Keys are matched through the given comparer, so "KEY" finds "Key" and adding "KEY"
		// counts as a duplicate.
		DictionarySupport<String, Integer> ignoringCase = new DictionarySupport<String, Integer>(StringComparer.ORDINALIGNORECASE);
		ignoringCase.add("Key", 1);
		assertTrue(ignoringCase.containsKey("KEY"));
		assertEquals(1, (int) ignoringCase.get("KEY"));
		try
		{
			ignoringCase.add("KEY", 2);
			fail();
		}
		catch (Exception expected)
		{
		}
	}

	@Test
	public void sortedCollections() throws Exception
	{
		com.evdevex.javahelper.system.collections.generic.SortedListSupport<Integer, String> sorted = new com.evdevex.javahelper.system.collections.generic.SortedListSupport<Integer, String>(Integer.class, String.class);
		sorted.add(30, "c");
		sorted.add(10, "a");
		sorted.add(20, "b");
		// Keys stay sorted whatever the insertion order, and setByIndex replaces the value at that
		// position.
		assertEquals(10, (int) sorted.getKey(0));
		assertEquals(1, sorted.indexOfKey(20));
		sorted.setByIndex(1, "X");
		assertEquals("X", sorted.get(20));
		assertEquals(3, sorted.getCount());

		// contains requires the value to match as well.
		assertFalse(sorted.contains(new KeyValuePairSupport<Integer, String>(10, "z")));

		@SuppressWarnings({ "unchecked", "rawtypes" })
		SortedListSupport plain = new SortedListSupport((Comparator) StringComparer.ORDINALIGNORECASE);
		plain.add("k", "v");
		plain.setByIndex(0, "w");
		assertEquals("w", plain.get("k"));
		assertEquals(0, plain.indexOfKey("K"));
		assertNull(plain.get("missing"));
		assertTrue(plain.equals(plain));
		// The clone keeps the comparer, so "K" still finds "k".
		assertEquals("w", ((SortedListSupport) plain.clone()).get("K"));
		assertFalse(plain.isSynchronized());
		assertTrue(SortedListSupport.Synchronized(plain).isSynchronized());
		// With no comparer, "a" sorts before "B" although 'B' has the lower char code, so the
		// order is culture-aware.
		SortedListSupport byCulture = new SortedListSupport();
		byCulture.add("B", 1);
		byCulture.add("a", 2);
		assertEquals("a", byCulture.getKey(0));
		// "van Dijk" sorts before "Zola", whereas ordinal order would put 'Z' (90) before 'v'
		// (118).
		com.evdevex.javahelper.system.collections.generic.SortedListSupport<String, Integer> names = new com.evdevex.javahelper.system.collections.generic.SortedListSupport<String, Integer>();
		names.add("van Dijk", 1);
		names.add("Zola", 2);
		assertEquals(1, names.indexOfKey("Zola"));

		// Keys come out as a, b, Z, which is culture order; ordinal order would put Z first. get
		// on the missing lowercase key "z" throws, so lookups keep case.
		SortedDictionarySupport<String, Integer> dictionary = new SortedDictionarySupport<String, Integer>(String.class, Integer.class);
		dictionary.add("b", 2);
		dictionary.add("a", 1);
		dictionary.add("Z", 3);
		List<String> keys = new ArrayList<String>();
		for (Map.Entry<String, Integer> entry : dictionary)
			keys.add(entry.getKey());
		assertEquals(List.of("a", "b", "Z"), keys);
		try
		{
			dictionary.get("z");
			fail();
		}
		catch (Exception expected)
		{
		}
	}

	@Test
	public void stackAndComparers() throws Exception
	{
		StackSupport<Integer> stack = new StackSupport<Integer>(Integer.class);
		stack.push(1);
		stack.push(2);
		stack.push(3);
		List<Integer> seen = new ArrayList<Integer>();
		// Iteration, copyTo and toArray all run from the top of the stack, giving 3, 2, 1.
		for (Integer item : stack)
			seen.add(item);
		assertEquals(List.of(3, 2, 1), seen);
		Object[] copy = new Object[3];
		stack.copyTo(copy, 0);
		assertArrayEquals(new Object[] { 3, 2, 1 }, copy);
		// A larger target array is filled from the start, and the unused slots are set to null.
		assertArrayEquals(new Integer[] { 3, 2, 1, null, null }, stack.toArray(new Integer[5]));
		Integer[] top = stack.toArray();
		assertArrayEquals(new Integer[] { 3, 2, 1 }, top);
		// The default comparer returns exactly -1 for 1 against 2.
		assertEquals(-1, ComparerSupport.getDefault(Integer.class).compare(1, 2));
		assertTrue(stack.equals(stack));
		StackSupport<Integer> same = new StackSupport<Integer>(Integer.class);
		same.push(1);
		same.push(2);
		same.push(3);
		// A stack with the same pushes hashes and compares equal to the first.
		assertTrue(new HashSet<Object>(List.of(stack)).contains(same));
		assertTrue(stack.memberwiseClone() instanceof StackSupport);
	}

	@Test
	public void comparers()
	{
		// The default comparer puts null first, compares strings by culture ("a" before "B"), and
		// compares numbers by value, so 2 comes before 10.
		com.evdevex.javahelper.system.collections.ComparerSupport comparer = com.evdevex.javahelper.system.collections.ComparerSupport.Default;
		assertTrue(comparer.compare(null, "a") < 0);
		assertTrue(comparer.compare("a", "B") < 0);
		assertTrue(comparer.compare(2, 10) < 0);
		// Pairs with the same key and value are equal.
		assertEquals(new KeyValuePairSupport<String, Integer>("a", 1), new KeyValuePairSupport<String, Integer>("a", 1));
	}
}
