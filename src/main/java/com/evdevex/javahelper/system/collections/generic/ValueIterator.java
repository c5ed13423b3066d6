package com.evdevex.javahelper.system.collections.generic;

import java.util.Collection;
import java.util.Iterator;

/**Provides iterator to enumerate a value collection. In Java, you can enumerate the collection values using iterator. */
public class ValueIterator<TValue>  implements IEnumeratorSupport<TValue> {
    private Iterator<TValue> _iterator=null;
    private Collection<TValue> _collection=null;   
    private TValue _current;
	
    /**
     * _current starts at the first value, taken from a separate iterator. _iterator itself has not
     * advanced yet.
     */
    ValueIterator(Collection<TValue> collection){
    	this._collection = collection;
    	this._iterator = this._collection.iterator();
    	if(!collection.isEmpty()){
    		_current=collection.iterator().next();
    	}
    }
	/**
	 * Advances to the next element of the ValueCollection, if any.
	 * 
	 * @return Returns true if another element was available; otherwise false.
	 */
	@Override
	public boolean hasNext() {		
		// hasNext advances and stores the element, and next only returns it. Call hasNext exactly
		// once per element.
		boolean hasData = this._iterator.hasNext();	
	   if(hasData) {
		   _current=this._iterator.next();
	   }
		
		return hasData;
	}

	/**
	 * Closes the enumerator. This does nothing.
	 */
	@Override
	public void close() {

	}

	/**
	 * Returns the current element.
	 * 
	 * @return Returns the element the enumerator was last advanced to.
	 */
	@Override
	public TValue next() {
	return  _current;
	}

	/**
	 * Sets the enumerator to its initial position, which is before the first
	 * element in the collection.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void reset() {
		// The default is chosen by the current value's runtime class. Iteration then restarts from
		// a fresh iterator.
		if (this._current != null)
			_current = (TValue) KeyValuePairSupport.getDefaultValue(this._current.getClass());

		this._iterator=this._collection.iterator();

	}

}
