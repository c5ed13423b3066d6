/*
 * Keeps matches in add order in an ArrayList that count, indexed access and iteration read
 * directly.
 */
package com.evdevex.javahelper.system.text.regularExpressions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MatchCollectionSupport implements Iterable<MatchSupport>{
	
	private List<MatchSupport> _list = null;

	public MatchCollectionSupport()
	{
		_list = new ArrayList<MatchSupport>();
	}

	public void add(MatchSupport match) throws Exception{
		_list.add(match);
	}

	public int getCount(){
		return _list.size();
	}

	public MatchSupport get(int i)throws Exception{
		return _list.get(i);
	}

	/**
	 * This is the list's own iterator, so adding during iteration makes it throw
	 * ConcurrentModificationException.
	 */
	public Iterator<MatchSupport> iterator(){
		return _list.iterator();
	}
}
