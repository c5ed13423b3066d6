package com.evdevex.javahelper.system.data;

/** 
 Represents a method that handles the ColumnChanged/ColumnChanging event of a DataRowSupport.
 
*/

public interface DataColumnChangeEventHandlerSupport {
	/** 
	 Represents a method that handles the ColumnChanged/ColumnChanging event of a DataRowSupport.
	 @param sender The object that raised the event.
	 @param e A DataColumnChangeEventArgsSupport that contains the event data.
	 
	*/
	abstract  void invoke(Object sender, DataColumnChangeEventArgsSupport e) throws Exception;

}
