package com.evdevex.javahelper.system.text.regularExpressions;

import java.util.Iterator;

/**
 * The cursor starts at -1, before the first group. As in CaptureEnumerator, hasNext advances the
 * cursor and next reads the current position.
 */
class GroupEnumerator implements Iterator<GroupSupport>
{
	GroupCollectionSupport _groupCollection;
	int _currentIndex = -1;

	GroupEnumerator(GroupCollectionSupport groupCollection)
	{
		_groupCollection = groupCollection;
	}

	public boolean hasNext()
	{
		int size = _groupCollection.getCount();
		if (_currentIndex >= size)
			return false;
		_currentIndex++;
		return _currentIndex < size;
	}

	public GroupSupport next()
	{
		return _groupCollection.getGroup(_currentIndex);
	}
}
