/*
 * Walks the captures of a CaptureCollectionSupport by position. hasNext moves the cursor and
 * reports whether it is in range, and next reads the capture there, so each next call must follow
 * exactly one hasNext call. reset puts the cursor back before the first capture.
 */
package com.evdevex.javahelper.system.text.regularExpressions;

import com.evdevex.javahelper.system.InvalidOperationException;

import java.util.Iterator;

class CaptureEnumerator implements Iterator
{
	CaptureCollectionSupport _captureCollection ;
        int _currentIndex = -1;
        

	CaptureEnumerator(CaptureCollectionSupport captureCollection)
	{
		_captureCollection = captureCollection;
	}

	public boolean hasNext(){
                // The cursor stops at size: with two captures, successive calls give true, true,
                // false, false.
                int size=_captureCollection._captures.length;
                if(_currentIndex>=size)
                    return false;
                _currentIndex++;
            return _currentIndex < size;
	}

	public Object next(){
		return this.getCapture();
	}

	public CaptureSupport getCapture(){
            try{
		// Out-of-range positions are caught below, so the call returns null.
		if (_currentIndex < 0 || _currentIndex >= _captureCollection._captures.length)
			throw new InvalidOperationException("invalid operation");
		return _captureCollection.get(_currentIndex);
            }catch(Exception e){
                e.printStackTrace();
            }
            return null;
	}

	public void reset(){
		_currentIndex = -1;
	}
}
