/*
 * Walks a map's entries with a contract in which hasNext does the advancing: it moves the
 * entry-set iterator and caches the entry it got. next, getKey, getValue and getEntry all read
 * that cached entry without moving. A caller therefore calls hasNext once before each read, as a
 * for-each loop does. reset starts a fresh entry-set iterator over the same map.
 */
package com.evdevex.javahelper.system.collections.generic;

import com.evdevex.javahelper.system.collections.DictionaryEntrySupport;
import com.evdevex.javahelper.system.collections.IDictionaryEnumerator;

import java.util.Iterator;
import java.util.Map;

public class DictionaryIterator<TKey, TValue> implements IEnumeratorSupport<Map.Entry<TKey, TValue>>, IDictionaryEnumerator<Map.Entry<TKey, TValue>>
{
    private Map<TKey, TValue> _dictionary = null;
    private Iterator<Map.Entry<TKey, TValue>> _iterator = null;
    private Map.Entry<TKey, TValue> _current;

    DictionaryIterator(Map<TKey, TValue> collection)
    {
        this._dictionary = collection;
        this._iterator = _dictionary.entrySet().iterator();
        if (!collection.isEmpty())
            _current = _dictionary.entrySet().iterator().next();
    }

    /**
     * Because this call advances, two hasNext calls in a row skip an entry.
     */
    public boolean hasNext(){
        boolean hasData = _iterator.hasNext();
        if (hasData)
            _current = _iterator.next();
        return hasData; 
    }
    
    public Map.Entry<TKey, TValue> next(){
        return _current;
    }

    public DictionaryEntrySupport getEntry()
    {
        return new DictionaryEntrySupport(_current.getKey(), _current.getValue());
    }

    public Object getKey()
    {
        return _current.getKey();
    }

    public Object getValue()
    {
        return _current.getValue();
    }

    /**
     * Replaces the cached entry with a pair built from the runtime classes of the old key and
     * value, so reads made before the next hasNext see that pair.
     */
    public void reset()
    {
        if (_current != null)
            _current = new KeyValuePairSupport<>(_current.getKey() != null ? _current.getKey().getClass() : null,
                _current.getValue() != null ? _current.getValue().getClass() : null);
        _iterator = _dictionary.entrySet().iterator();
    }

    @Override
    public void close()
    {
    }
}
