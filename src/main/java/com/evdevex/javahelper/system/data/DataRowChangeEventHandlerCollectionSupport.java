/*
 * Keeps row-change handlers with a name for each, in two lists that share indexes, so name i
 * labels handler i. Add appends to both lists and remove deletes the same position from both,
 * which keeps them aligned.
 */
package com.evdevex.javahelper.system.data;

import com.evdevex.javahelper.system.collections.generic.ListSupport;

import java.util.Iterator;

public class DataRowChangeEventHandlerCollectionSupport {

    ListSupport<DataRowChangeEventHandlerSupport> _list = new ListSupport<>(DataRowChangeEventHandlerSupport.class);

    ListSupport<String> methodNameList = new ListSupport<>(String.class);

    protected DataRowChangeEventHandlerCollectionSupport() {
    }

    void invoke(Object sender, DataRowChangeEventArgsSupport eventArgs) throws Exception {
        if( _list.getCount() > 0)
        {
            Iterator iterator = _list.iterator();
            while (iterator.hasNext()) {
                DataRowChangeEventHandlerSupport handler = (DataRowChangeEventHandlerSupport) iterator.next();
                // Handlers run in the order they were added, each with the table as the sender.
                handler.invoke(sender, eventArgs);
            }
        }
    }

    public void add(String methodName, DataRowChangeEventHandlerSupport handler) throws Exception {
        methodNameList.add(methodName);
        _list.add(handler);
    }

    public void remove(String methodName, DataRowChangeEventHandlerSupport handler) throws Exception {
        // Finds the first name equal to methodName, which must not be null, and removes that
        // position from both lists. Later duplicates stay, and an unknown name changes nothing.
        int i = 0;
        Iterator iterator = methodNameList.iterator();
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            if(methodName.equals(name)) {
                _list.removeAt(i);
                methodNameList.removeAt(i);
                return;
            }
            i = i + 1;
        }
    }

}
