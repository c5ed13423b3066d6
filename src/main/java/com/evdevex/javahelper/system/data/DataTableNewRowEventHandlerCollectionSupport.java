/*
 * Keeps new-row handlers in registration order, each paired with a method name held at the same
 * index of a parallel list. add appends to both lists, invoke calls every handler in turn, and
 * remove finds an entry by method name and drops it from both lists together.
 */
package com.evdevex.javahelper.system.data;

import com.evdevex.javahelper.system.collections.generic.ListSupport;

import java.util.Iterator;

public class DataTableNewRowEventHandlerCollectionSupport 
{
	ListSupport<DataTableNewRowEventHandlerSupport> _list = new ListSupport<DataTableNewRowEventHandlerSupport>(DataTableNewRowEventHandlerSupport.class);
	ListSupport<String> methodNameList = new ListSupport<String>(String.class);

	protected DataTableNewRowEventHandlerCollectionSupport() 
	{	
	}
	
	/**
	 * Handlers run in the order they were added; an exception from one stops the loop, so later
	 * handlers are not called.
	 */
	void invoke(Object sender, DataTableNewRowEventArgsSupport eventArgs) throws Exception
	{
		if(_list.getCount() > 0)
		{
			for (Iterator<DataTableNewRowEventHandlerSupport> iterator = _list.iterator(); iterator.hasNext();)
			{
				DataTableNewRowEventHandlerSupport handler = iterator.next();
				handler.invoke(sender, eventArgs); 
			}
		}
	}

	/**
	 * Both lists grow together, which keeps name i matched to handler i; a name that is already
	 * present is added again.
	 */
	public void add(String methodName, DataTableNewRowEventHandlerSupport handler) throws Exception 
	{
		methodNameList.add(methodName);
		_list.add(handler);
	}
	
	public void remove(String methodName, DataTableNewRowEventHandlerSupport handler) throws Exception 
	{
		// i tracks the shared index, so removing at i from both lists keeps them aligned. Matching
		// uses methodName alone, and only the first equal name is removed. A null methodName
		// throws NullPointerException.
		int i = 0;
		for (Iterator<String> iterator = methodNameList.iterator(); iterator.hasNext();)
		{
			String name = iterator.next();
			if(methodName.equals(name))
			{
                _list.removeAt(i);
                methodNameList.removeAt(i);
                return;
			}
			i = i + 1;
		}
	}
}
