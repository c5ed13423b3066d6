package com.evdevex.javahelper.system.text.regularExpressions;

import java.util.Iterator;

/**
 * The captures of a group. java.util.regex keeps only a group's last capture, so a successful
 * group has one capture and an unsuccessful one none.
 */
public class CaptureCollectionSupport implements Iterable<CaptureSupport>
{
	CaptureSupport[] _captures;

	CaptureCollectionSupport(GroupSupport group)
	{
		_captures = group._capcount == 0 ? new CaptureSupport[0]
				: new CaptureSupport[] { new CaptureSupport(group._text, group._index, group._length) };
	}

	public int getCount()
	{
		return _captures.length;
	}

	public CaptureSupport get(int i)
	{
		return _captures[i];
	}

	@SuppressWarnings("unchecked")
	public Iterator<CaptureSupport> iterator()
	{
		return new CaptureEnumerator(this);
	}
}
