package com.evdevex.javahelper.system.xml;

import com.evdevex.javahelper.system.collections.generic.ListSupport;
import com.evdevex.javahelper.system.xml.schema.ValidationEventArgsSupport;
import com.evdevex.javahelper.system.xml.schema.ValidationEventHandlerSupport;

/**
 * The handlers that receive validation errors. Parallel lists: entry i of methodNameList names
 * handler i. Add and remove keep both in step.
 */
public class ValidationEventHandlerCollection
{
	ListSupport<ValidationEventHandlerSupport> _list = new ListSupport<ValidationEventHandlerSupport>(ValidationEventHandlerSupport.class);
	ListSupport<String> methodNameList = new ListSupport<String>(String.class);

	public ValidationEventHandlerCollection()
	{
	}

	/**
	 * Handlers run in add order; an exception stops the remaining ones.
	 */
	public void invoke(Object sender, ValidationEventArgsSupport eventArgs) throws Exception
	{
		for (ValidationEventHandlerSupport handler : _list)
		{
			handler.invoke(sender, eventArgs);
		}
	}

	public void add(String methodName, ValidationEventHandlerSupport handler) throws Exception
	{
		methodNameList.add(methodName);
		_list.add(handler);
	}

	/**
	 * Removes the first handler added under the name; no match does nothing.
	 */
	public void remove(String methodName, ValidationEventHandlerSupport handler) throws Exception
	{
		int i = methodNameList.indexOf(methodName);
		if (i >= 0)
		{
			_list.removeAt(i);
			methodNameList.removeAt(i);
		}
	}
}
