/*
 * Read-only view of a map's keys. It answers count and contains from the map, and hands out a
 * KeyIterator over the key set. It copies keys into a reference array or into a primitive array of
 * one of eight kinds. Each copyTo checks the array, the index and the room left, then copies keys
 * in the map's iteration order, and the primitive overloads unbox each key on the way. add and
 * clear throw instead of changing the map.
 */
package com.evdevex.javahelper.system.collections.generic;

import com.evdevex.javahelper.system.NotImplementedException;

import java.util.Collection;
import java.util.Map;

public class KeyCollection<T> implements ICollectionSupport<T>, com.evdevex.javahelper.system.collections.ICollectionSupport<T>{
    Map<T, ?> map = null;
    Collection<T> keys = null;
    KeyCollection(Map<T, ?> dictionary)
    {
        // keys is the map's live key set, so counts, iteration and copies reflect later changes to
        // the map.
        map = dictionary;
        keys = map.keySet();
    }
    public int getCount()
    {
        return keys.size();
    }

    public boolean getIsReadOnly() throws Exception {
        return true;
    }

    public void add(T item) throws Exception
    {
        throw new NotImplementedException("Not Supported");
    }

    public void clear() throws Exception
    {
        throw new NotImplementedException("Not Supported");
    }

    /**
     * Uses the map's containsKey, so with a TreeMap the comparer decides membership.
     */
    public boolean contains(T item) throws Exception {
        return map.containsKey(item);
    }

    public void copyTo(T[] array, int index) throws Exception {
        // Same checks as DictionarySupport.copyTo: the array is non-null, the index lies in
        // 0..length, and there is room for every key.
        if (array == null)
            throw new Exception("Value cannot be null.\r\nParameter name: array");
        if (index < 0 || index > array.length)
            throw new Exception("Non-negative number required.\r\nParameter name: index");
        if (array.length - index < map.size())
            throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
        int count = map.size();
        // The cast to T[] erases to Object[] and cannot fail here. A key that does not fit the
        // destination's component type throws ArrayStoreException on the store.
        T[] temp = (T[])keys.toArray();
        for (int i = 0; i < count; i++)
        {
            array[index++] = temp[i];
        }
    }

    public void copyTo(int[] array, int index) throws Exception {
        if (array == null)
            throw new Exception("Value cannot be null.\r\nParameter name: array");
        if (index < 0 || index > array.length)
            throw new Exception("Non-negative number required.\r\nParameter name: index");
        if (array.length - index < map.size())
            throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
        int count = map.size();
        Object[] temp = keys.toArray();
        for (int i = 0; i < count; i++)
        {
            // Each key is cast to Integer and unboxed. A key of another type throws
            // ClassCastException, and a null key throws NullPointerException. Example: keys 3 and
            // 7 copied at index 1 into an int[4] give {0, 3, 7, 0}.
            array[index++] = (Integer)temp[i];
        }
    }

    public void copyTo(short[] array, int index) throws Exception {
        if (array == null)
            throw new Exception("Value cannot be null.\r\nParameter name: array");
        if (index < 0 || index > array.length)
            throw new Exception("Non-negative number required.\r\nParameter name: index");
        if (array.length - index < map.size())
            throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
        int count = map.size();
        Object[] temp = keys.toArray();
        for (int i = 0; i < count; i++)
        {
            // Each key must be a Short. Integer keys are not narrowed; they throw
            // ClassCastException.
            array[index++] = (Short)temp[i];
        }
    }

    public void copyTo(byte[] array, int index) throws Exception {
        if (array == null)
            throw new Exception("Value cannot be null.\r\nParameter name: array");
        if (index < 0 || index > array.length)
            throw new Exception("Non-negative number required.\r\nParameter name: index");
        if (array.length - index < map.size())
            throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
        int count = map.size();
        Object[] temp = keys.toArray();
        for (int i = 0; i < count; i++)
        {
            // Each key must be a Byte; other integer wrappers fail the cast.
            array[index++] = (Byte)temp[i];
        }
    }

    public void copyTo(long[] array, int index) throws Exception {
        if (array == null)
            throw new Exception("Value cannot be null.\r\nParameter name: array");
        if (index < 0 || index > array.length)
            throw new Exception("Non-negative number required.\r\nParameter name: index");
        if (array.length - index < map.size())
            throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
        int count = map.size();
        Object[] temp = keys.toArray();
        for (int i = 0; i < count; i++)
        {
            // Each key must be a Long. Integer keys are not widened; they throw
            // ClassCastException.
            array[index++] = (Long)temp[i];
        }
    }

    public void copyTo(float[] array, int index) throws Exception {
        if (array == null)
            throw new Exception("Value cannot be null.\r\nParameter name: array");
        if (index < 0 || index > array.length)
            throw new Exception("Non-negative number required.\r\nParameter name: index");
        if (array.length - index < map.size())
            throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
        int count = map.size();
        Object[] temp = keys.toArray();
        for (int i = 0; i < count; i++)
        {
            // Each key must be a Float; Double keys fail the cast rather than being narrowed.
            array[index++] = (Float)temp[i];
        }
    }

    public void copyTo(boolean[] array, int index) throws Exception {
        if (array == null)
            throw new Exception("Value cannot be null.\r\nParameter name: array");
        if (index < 0 || index > array.length)
            throw new Exception("Non-negative number required.\r\nParameter name: index");
        if (array.length - index < map.size())
            throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
        int count = map.size();
        Object[] temp = keys.toArray();
        for (int i = 0; i < count; i++)
        {
            // Each key must be a Boolean; a null key throws NullPointerException on unboxing.
            array[index++] = (Boolean)temp[i];
        }
    }

    public void copyTo(double[] array, int index) throws Exception {
        if (array == null)
            throw new Exception("Value cannot be null.\r\nParameter name: array");
        if (index < 0 || index > array.length)
            throw new Exception("Non-negative number required.\r\nParameter name: index");
        if (array.length - index < map.size())
            throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
        int count = map.size();
        Object[] temp = keys.toArray();
        for (int i = 0; i < count; i++)
        {
            array[index++] = (Double)temp[i];
        }
    }

    public void copyTo(char[] array, int index) throws Exception {
        if (array == null)
            throw new Exception("Value cannot be null.\r\nParameter name: array");
        if (index < 0 || index > array.length)
            throw new Exception("Non-negative number required.\r\nParameter name: index");
        if (array.length - index < map.size())
            throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
        int count = map.size();
        Object[] temp = keys.toArray();
        for (int i = 0; i < count; i++)
        {
            // Each key must be a Character.
            array[index++] = (Character)temp[i];
        }
    }

    /**
     * Each call gives a fresh KeyIterator over the live key set. A for-each loop works because it
     * calls hasNext before each next.
     */
    public KeyIterator<T> iterator()
    {
        return new KeyIterator<>(keys);
    }

    public void copyTo(Object array, int arrayIndex) throws Exception {
        // The cast erases to Object[], so a primitive array such as int[] throws
        // ClassCastException here. It never reaches the int overload, because the overload is
        // chosen by the static type Object.
        T[] arr = (T[])array;
        copyTo(arr, arrayIndex);
    }

    @Override
    public boolean getIsSynchronized() throws Exception {
        return false;
    }
}
