package com.evdevex.javahelper.system.data;

/** 
 Provides data for row change events.
 
*/
 public class DataRowChangeEventArgsSupport
{
	private DataRowSupport _row;
    /**
     * The constructor always replaces this default. It stores the given action, null included, and
     * nothing changes it afterwards.
     */
    private DataRowAction _action=DataRowAction.valueOf(0);
	
	
    /** 
     Gets the row on which an action has occurred.
     <returns>The row on which an action has occurred. The row of the event. </returns>
     
    */
    public DataRowSupport getRow()
    {
        return _row;
    }

    /** 
     Gets the action that has occurred on the row.
     <returns>The action that has occurred on the row. One of the DataRowAction values. </returns>
     
    */
    public DataRowAction getAction()
    {
        return _action;
    }

    /** 
     Initializes a new instance of DataRowChangeEventArgsSupport class.
     @param row A DataRowSupport Object.
     @param action One of the DataRowAction values.
     
    */
    public DataRowChangeEventArgsSupport(DataRowSupport row, DataRowAction action)
    {
        // No setters exist, so row and action stay fixed once the event args are built.
        _row = row;
        _action = action;
    }
}
