package com.evdevex.javahelper.system.text.regularExpressions;

import java.util.Iterator;

/**
 * The cursor starts at -1, before the first group. As in CaptureEnumerator, hasNext advances the
 * cursor and next reads the current position.
 */
class GroupEnumerator implements Iterator<GroupSupport>
{
	GroupCollectionSupport _rgc;
	int _curindex = -1;

	GroupEnumerator(GroupCollectionSupport rgc)
	{
		_rgc = rgc;
	}

	public boolean hasNext()
	{
		int size = _rgc.getCount();
		if (_curindex >= size)
			return false;
		_curindex++;
		return _curindex < size;
	}

	public GroupSupport next()
	{
		return _rgc.getGroup(_curindex);
	}
}
