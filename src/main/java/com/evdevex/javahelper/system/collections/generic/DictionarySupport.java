/*
 * Wraps one java.util.Map and forwards each dictionary operation to it, adding duplicate checks on
 * add, an out-parameter lookup through tryGetValue and bounds-checked array copying. Every
 * constructor funnels into one of three full constructors, which build the map through newMap and
 * then copy any source entries. The key and value classes given to a constructor are only stored
 * and handed back. The key and value views from getKeys and getValues are created once and reused.
 */
package com.evdevex.javahelper.system.collections.generic;

import com.evdevex.javahelper.system.OutSupport;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * Dictionary backed by a LinkedHashMap, so iteration follows insertion order. Replacing the value
 * of an existing key keeps that key's position. With a comparer it is backed by a TreeMap over
 * that comparer, which decides which keys are equal and orders the iteration.
 */
public class DictionarySupport<TKey, TValue> implements IDictionarySupport<TKey, TValue>, ICollectionSupport<Map.Entry<TKey, TValue>>, Iterable<Map.Entry<TKey, TValue>>, com.evdevex.javahelper.system.collections.ICollectionSupport<Map.Entry<TKey, TValue>>{
    /**
     * This initial map is always replaced, because each constructor chain ends in a full
     * constructor that assigns newMap's result.
     */
    private Map<TKey, TValue> _dictionary = new LinkedHashMap<>();
    /**
     * Null when lookups use the keys' own equals and hashCode.
     */
    private Comparator<TKey> _comparer;
    /**
     * Created on the first call to getValues or getKeys and then returned unchanged on every later
     * call.
     */
    private ValueCollection<TValue> dictionaryValues;
    private KeyCollection<TKey> dictionaryKeys;
    /**
     * Stored as given, possibly null, and only returned by getTKeyType and getTValueType. Nothing
     * checks keys or values against them.
     */
    private Class<?> _tKeyType;
    private Class<?> _tValueType;

    public DictionarySupport(Class<?> tKeyType, Class<?> tValueType)
    {
        this(tKeyType, tValueType, 0, (Comparator<TKey>)null);
    }
    
    public DictionarySupport()
    {
        this((Class<?>)null, (Class<?>)null, 0, (Comparator<TKey>)null);
    }
    
    public DictionarySupport(Class<?> tKeyType, Class<?> tValueType, int capacity)
    {
        this(tKeyType, tValueType, capacity, (Comparator<TKey>)null);
    }

    public DictionarySupport(int capacity)
    {
        this((Class<?>)null, (Class<?>)null, capacity, (Comparator<TKey>)null);
    }

    DictionarySupport(Class<?> tKeyType, Class<?> tValueType, Comparator<TKey> comparer)
    {
        this(tKeyType, tValueType, 0, comparer);
    }

    public DictionarySupport(Comparator<TKey> comparer)
    {
        this((Class<?>)null, (Class<?>)null, 0, comparer);
    }

    /**
     * Without a comparer, capacity goes straight to LinkedHashMap, which throws
     * IllegalArgumentException when it is negative; zero is allowed. A comparer gives a TreeMap,
     * which takes no capacity.
     */
    DictionarySupport(Class<?> tKeyType, Class<?> tValueType, int capacity, Comparator<TKey> comparer)
    {
        this._tKeyType = tKeyType;
        this._tValueType = tValueType;
        this._dictionary = newMap(capacity, comparer);
        this._comparer = comparer;
    }

    public DictionarySupport(int capacity, Comparator<TKey> comparer)
    {
        this((Class<?>)null, (Class<?>)null, capacity, comparer);
    }

    DictionarySupport(Class<?> tKeyType, Class<?> tValueType, Map<TKey, TValue> map)
    {
        this(tKeyType, tValueType, map, (Comparator<TKey>)null);
    }

    public DictionarySupport(Map<TKey, TValue> map)
    {
        this((Class<?>)null, (Class<?>)null, map, (Comparator<TKey>)null);
    }

    DictionarySupport(Class<?> tKeyType, Class<?> tValueType, Map<TKey, TValue> map, Comparator<TKey> comparer)
    {
        this._tKeyType = tKeyType;
        this._tValueType = tValueType;
        // Sized to the source's count. putAll copies in the source's iteration order, which
        // becomes the insertion order unless a comparer re-sorts it. A null map throws
        // NullPointerException at size().
        this._dictionary = newMap(map.size(), comparer);
        this._dictionary.putAll(map);
        this._comparer = comparer;
    }

    /**
     * A LinkedHashMap of the given capacity, or a TreeMap over the comparer when there is one.
     */
    private static <K, V> Map<K, V> newMap(int capacity, Comparator<K> comparer)
    {
        return comparer == null ? new LinkedHashMap<>(capacity) : new TreeMap<>(comparer);
    }

    DictionarySupport(Map<TKey, TValue> map, Comparator<TKey> comparer)
    {
        this((Class<?>)null, (Class<?>)null, map, comparer);
    }

    public DictionarySupport(Class<?> tKeyType, Class<?> tValueType, IDictionarySupport<TKey, TValue> dictionary) throws Exception
    {
        this(tKeyType, tValueType, dictionary, (Comparator<TKey>)null);
    }

    public DictionarySupport(IDictionarySupport<TKey, TValue> dictionary) throws Exception
    {
        this((Class<?>)null, (Class<?>)null, dictionary, (Comparator<TKey>)null);
    }

    public DictionarySupport(Class<?> tKeyType, Class<?> tValueType, IDictionarySupport<TKey, TValue> dictionary, Comparator<TKey> comparer) throws Exception
    {
        this._tKeyType = tKeyType;
        this._tValueType = tValueType;
        // Reads the source through its own iterator and uses put, not add. So if the source yields
        // two keys this map treats as equal, for example under the comparer, the last value wins
        // and nothing is thrown.
        this._dictionary = newMap(dictionary.getCount(), comparer);
        for(Map.Entry<TKey, TValue> entry : dictionary)
        {
            this._dictionary.put(entry.getKey(), entry.getValue());
        }
        this._comparer = comparer;
    }

        public DictionarySupport(IDictionarySupport<TKey, TValue> dictionary, Comparator<TKey> comparer) throws Exception
    {
        this((Class<?>)null, (Class<?>)null, dictionary, comparer);
    }

    /**
     * get and set only forward to getElement and setElement.
     */
    public TValue get(TKey key) throws Exception
    {
        return this.getElement(key);
    }

    public void set(TKey key, TValue value) throws Exception
    {
        this.setElement(key, value);
    }

    public int getCount()
    {
        return _dictionary.size();
    }

    public Comparator<TKey> getComparer() {
        return this._comparer;
    }

    /**
     * A missing key and a key mapped to null both return null. Use containsKey or tryGetValue to
     * tell them apart.
     */
    public TValue getElement(TKey key) throws Exception
    {
        return _dictionary.get(key);
    }

    /**
     * keys and values return the backing map's own views, not the cached KeyCollection and
     * ValueCollection. Removing through these views changes the dictionary.
     */
    public Collection<TKey> keys() { return _dictionary.keySet(); }

    public Collection<TValue> values() { return _dictionary.values(); }

    @Override
    public ValueCollection<TValue> getValues()
    {
        if(dictionaryValues == null)
        {
            dictionaryValues = new ValueCollection<>(_dictionary);
        }
        return dictionaryValues;
    }

    @Override
    public KeyCollection<TKey> getKeys()
    {
        if(dictionaryKeys == null)
        {
            dictionaryKeys = new KeyCollection<>(_dictionary);
        }
        return dictionaryKeys;
    }

    /**
     * Adds a missing key at the end of the order, or at its sorted place with a comparer, and
     * overwrites an existing key in place without moving it.
     */
    public void setElement(TKey key, TValue value) throws Exception
    {
        if (!_dictionary.containsKey(key))
            _dictionary.put(key, value);
        else
            _dictionary.replace(key, value);
    }

    @Override
    public void add(TKey key, TValue value) throws Exception
    {
        // Unlike setElement, an existing key throws and leaves the stored value untouched. With a
        // comparer, "existing" means a key the comparer rates equal.
        if(!_dictionary.containsKey(key))
            _dictionary.put(key, value);
        else
            throw (new Exception("Additional information: Item has already been added. Key in dictionary:" + key));
    }

    @Override
    public void add(Map.Entry<TKey, TValue> keyValuePair) throws Exception {
            // Same duplicate rule, applied to the entry's key. The entry object itself is not
            // stored, only its key and value.
            if(!_dictionary.containsKey(keyValuePair.getKey()))
                _dictionary.put(keyValuePair.getKey(), keyValuePair.getValue());
            else
        throw (new Exception("Additional information: Item has already been added. Key in dictionary:" + keyValuePair.getKey()));
    }

    @Override
    public void clear() throws Exception
    {
        _dictionary.clear();
    }

    /**
     * Matches on the key and its value.
     */
    @Override
    public boolean contains(Map.Entry<TKey, TValue> keyValuePair) throws Exception
    {
        // containsKey is checked first so that a stored null value is not mistaken for an absent
        // key. Objects.equals lets two null values match.
        return _dictionary.containsKey(keyValuePair.getKey()) && Objects.equals(_dictionary.get(keyValuePair.getKey()), keyValuePair.getValue());
    }

    @Override
    public boolean containsKey(TKey key) throws Exception
    {
        return _dictionary.containsKey(key);
    }

    @Override
    public boolean containsValue(TValue value) throws Exception
    {
        return _dictionary.containsValue(value);
    }

    /**
     * Removes the entry's key whatever its value, and reports success by whether the removed value
     * was non-null.
     */
    boolean remove(Map.Entry<TKey, TValue> keyValuePair) throws Exception
    {
        TValue value = _dictionary.remove(keyValuePair.getKey());
        if(value == null)
            return false;
        return true;
    }

    public boolean remove(TKey key) throws Exception
    {
        // found is read before the removal, so a key mapped to null still reports true.
        boolean found = _dictionary.containsKey(key);
        _dictionary.remove(key);
        return found;
    }

    public boolean tryGetValue(TKey key, OutSupport<TValue> value) throws Exception
    {
        // On a miss the holder is left as it was, not cleared.
        if (_dictionary.containsKey(key))
        {
            value.setValue(_dictionary.get(key));
            return true;
        }

        return false;
    }

    /**
     * Reports the backing map's class, LinkedHashMap or TreeMap, not this wrapper's class.
     */
    public Type getType() {
        return _dictionary.getClass();
    }

    public Class getTKeyType() { return _tKeyType; }

    public Class getTValueType() { return _tValueType; }

    public Set<Map.Entry<TKey, TValue>> entrySet()
    {
        return _dictionary.entrySet();
    }

    /**
     * Each call builds a fresh DictionaryIterator. For-each loops over this dictionary work
     * because they call hasNext once before each next.
     */
    public DictionaryIterator<TKey, TValue> iterator()
    {
        return new DictionaryIterator<TKey, TValue>(_dictionary);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Compares the backing maps, so this equals another DictionarySupport with the same
        // mappings, and also any plain Map with them, following Map.equals. Order and comparer are
        // ignored.
        return _dictionary.equals(obj instanceof DictionarySupport ? ((DictionarySupport<?, ?>) obj)._dictionary : obj);
    }

    @Override
    public int hashCode()
    {
        // Uses the map's hash so that it agrees with equals.
        return getHashCode();
    }

    public int getHashCode()
    {
        return _dictionary.hashCode();
    }

    @Override
    public String toString(){
        return _dictionary.toString();
    }

    public boolean getIsReadOnly() throws Exception {
        return false;
    }

    public void copyTo(Map.Entry<TKey, TValue>[] array, int index) throws Exception {
        // index may equal array.length only when the dictionary is empty. Example: with length 5
        // and index 3 there is room for 2 entries, so 3 entries throw.
        if (array == null)
            throw new Exception("Value cannot be null.\r\nParameter name: array");
        if (index < 0 || index > array.length)
            throw new Exception("Non-negative number required.\r\nParameter name: index");
        if (array.length - index < _dictionary.size())
            throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length.");
        // Copies entries in the map's order, insertion or the comparer's, starting at index. The
        // loop stores the same entry objects the map holds.
        for (Map.Entry<TKey, TValue> item : _dictionary.entrySet())
        {
            array[index++] = item;
        }
    }

    @Override
    public void copyTo(Object array, int arrayIndex) throws Exception
    {
        try
        {
            // The cast succeeds only for arrays whose component type is Map.Entry or a subtype,
            // and for null, which copyTo then rejects. Anything else becomes the
            // ClassCastException below. A narrower array, such as one of KeyValuePairSupport, can
            // still fail on a store with ArrayStoreException.
            Map.Entry<TKey, TValue>[] temp = (Map.Entry<TKey, TValue>[]) array;
            copyTo(temp, arrayIndex);
        }
        catch(ClassCastException e)
        {
            throw (new ClassCastException("Array type is not compatible with type of items in collection"));
        }
    }

    @Override
    public boolean getIsSynchronized() throws Exception {
        return false;
    }
}
