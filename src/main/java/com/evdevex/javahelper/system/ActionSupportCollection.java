package com.evdevex.javahelper.system;

import com.evdevex.javahelper.system.collections.generic.ListSupport;

/**
 * Holds handlers in two parallel lists. The name at index i in methodNameList belongs to the
 * handler at index i in _list, so every change must touch both lists at the same index.
 */
public class ActionSupportCollection {


    ListSupport<ActionSupport> _list = new ListSupport(ActionSupport.class);
    ListSupport<String> methodNameList = new ListSupport(String.class);

    //region Methods

    /// <summary>
    /// invoke all the items in the list.
    /// </summary>
    public void invoke() throws Exception {
        if (_list.getCount() > 0) {
            // Handlers run in the order they were added. If one throws, the handlers after it do
            // not run.
            for (ActionSupport handler : _list) {
                handler.invoke();

            }
        }
    }

    /// <summary>
    /// Adds the specified handler to the collection under the given method name.
    /// </summary>
    public void add(String methodName,ActionSupport handler) throws Exception {
        // Duplicate names and duplicate handlers are both accepted, and each call adds one more
        // pair.
        methodNameList.add(methodName);
        _list.add(handler);
    }

    /// <summary>
    /// Removes the first handler registered under the given method name.
    /// </summary>
    public void remove(String methodName,ActionSupport handler) throws Exception {
        int i=0;
        for(String name:methodNameList)
        {
            if(methodName.equals(name)) {
                // The loop returns right after removing, so the iterator is never advanced over a
                // list that has just changed.
                _list.removeAt(i);
                methodNameList.removeAt(i);
                return;
            }
            i++;
        }
    }

    //endregion

    //region Properties

    boolean isNull() throws Exception {
        if (_list.getCount() > 0)
            return false;

        return true;
    }

    
    //endregion
}
