/*
 * Keeps column-change handlers in a list with a parallel list of method names at matching
 * positions. Add appends to both lists. Invoke calls each handler in registration order with the
 * same sender and arguments, and an exception from one handler skips the handlers after it.
 */
package com.evdevex.javahelper.system.data;

import com.evdevex.javahelper.system.collections.generic.ListSupport;

public class DataColumnChangeEventHandlerCollectionSupport {
	
	ListSupport<DataColumnChangeEventHandlerSupport> _list = new ListSupport<DataColumnChangeEventHandlerSupport>(DataColumnChangeEventHandlerSupport.class);
	ListSupport<String> methodNameList=new ListSupport<String>(String.class);
	
	protected  DataColumnChangeEventHandlerCollectionSupport(){
		
	}
	
	
	void invoke(Object sender, DataColumnChangeEventArgsSupport eventArgs) throws Exception
    {
        if (_list.getCount() > 0)
        {
            for(DataColumnChangeEventHandlerSupport handler:_list) { 
                // each handler is passed the table as the sender
                handler.invoke(sender, eventArgs);
            }
        }
    }
	
	public void add(String methodName,DataColumnChangeEventHandlerSupport handler) throws Exception{
		methodNameList.add(methodName);
		_list.add(handler);
	}
	
	/**
	 * Matches by name only, ignoring the handler argument, and removes just the first match. An
	 * unknown name leaves both lists unchanged.
	 */
	public void remove(String methodName, DataColumnChangeEventHandlerSupport handler) throws Exception{
		int i=0;
		for(String name:methodNameList){
			if(methodName.equals(name)){
				_list.removeAt(i);
				methodNameList.removeAt(i);
			    return;
			}
			i++;
		}
	}
	
}
