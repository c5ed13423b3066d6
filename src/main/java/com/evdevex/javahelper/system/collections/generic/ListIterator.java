/*
 * Walks a list in the style of a .NET enumerator. hasNext advances the underlying iterator and
 * stores the element it returns, next hands back that stored element, and reset starts again from
 * the front of the held list.
 */
package com.evdevex.javahelper.system.collections.generic;

import java.util.Iterator;
import java.util.List;

public class ListIterator<T> implements IEnumeratorSupport<T> {
    private List<T>          _list           = null;
    private Iterator<T>      iterator        = null;
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasNext() {
        // Each call uses up one element, so two hasNext calls without a next skip one. A next
        // before any hasNext returns null.
        boolean hasData = this.iterator.hasNext();
        if (hasData) {
            this.current = this.iterator.next();
        }
        return hasData;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public T next() {
        return this.current;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void close() {
    }

    ListIterator(List<T> collection) {
        this._list = collection;
        iterator = _list.iterator();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public void reset() {
        if (this.current != null) {
            this.current = (T) KeyValuePairSupport.getDefaultValue(this.current
                    .getClass());
        }
        // The list is held by reference, not copied, so the new iterator sees any changes made to
        // it.
        iterator = _list.iterator();
    }
    
    private T current;

}
