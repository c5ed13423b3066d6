package com.evdevex.javahelper.system.text.regularExpressions;

import com.evdevex.javahelper.system.InvalidOperationException;

import java.util.Iterator;

/**
 * The cursor starts at -1, before the first capture.
 */
class CaptureEnumerator implements Iterator
{
	CaptureCollectionSupport _rcc ;
        int _curindex = -1;
        

	CaptureEnumerator(CaptureCollectionSupport rcc)
	{
		_rcc = rcc;
	}

	/**
	 * hasNext itself advances the cursor. Calling it twice skips an element, and next only reads
	 * the current position.
	 */
	public boolean hasNext(){
                int size=_rcc._captures.length;
                if(_curindex>=size)
                    return false;
                _curindex++;
            return _curindex < size;
	}

	public Object next(){
		return this.getCapture();
	}

	public CaptureSupport getCapture(){
            try{
		// Outside the range, the stack trace is printed and null is returned; nothing is thrown to
		// the caller.
		if (_curindex < 0 || _curindex >= _rcc._captures.length)
			throw new InvalidOperationException("invalid operation");
		return _rcc.get(_curindex);
            }catch(Exception e){
                e.printStackTrace();
            }
            return null;
	}

	public void reset(){
		_curindex = -1;
	}
}
