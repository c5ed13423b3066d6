/*
 * Walks a key collection in which hasNext advances the underlying iterator and caches the key, and
 * next returns that cached key without moving. reset starts a fresh iterator over the same
 * collection.
 */
package com.evdevex.javahelper.system.collections.generic;

import java.util.Collection;
import java.util.Iterator;

public class KeyIterator<TKey> implements IEnumeratorSupport<TKey>
{
    private Iterator<TKey> _iterator = null;
    private Collection<TKey> _collection = null;
    private TKey _current;

    KeyIterator(Collection<TKey> collection)
    {
        _collection = collection;
        _iterator = _collection.iterator();
        if (!collection.isEmpty())
            _current = collection.iterator().next();
    }

    @Override
    public boolean hasNext(){
        boolean hasData = _iterator.hasNext();
        // Advancing happens here, so two hasNext calls in a row skip a key.
        if (hasData)
            _current = _iterator.next();
        return hasData;
    }

    @Override
    public TKey next(){
        return _current;
    }

    @Override
    public void reset()
    {
        // Replaces the cached key with the default value for its runtime class, taken from
        // KeyValuePairSupport.getDefaultValue.
        if (_current != null)
            _current = (TKey)KeyValuePairSupport.getDefaultValue(_current.getClass());
        _iterator = _collection.iterator();
    }

    //Need to be remained
    public void close()
    {

    }
}
