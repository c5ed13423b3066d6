package com.evdevex.javahelper.system.data;

/** 
 Provides data for the table's ColumnChanging event.
 
*/
public class DataColumnChangeEventArgsSupport
{
    /**
     * Row and column are fixed at construction and have no setters.
     */
    DataRowSupport _row;
	DataColumnSupport _column;
	/**
	 * Only the proposed value can be replaced after construction, through setProposedValue.
	 */
	Object _value;

    /** 
     Gets the column whose value is being changed.
     <returns>the column whose value is being changed. </returns>
     
    */
    public DataColumnSupport getColumn()
    {
        return _column;
    }

    /** 
     Gets the row whose column is being changing.
     <returns>the row whose column is being changing. </returns>
     
    */
    public DataRowSupport getRow()
    {
        return _row;
    }

    /** 
     Gets the new value proposed for the column.
     <returns>the new value proposed for the column. </returns>
     
    */
    public Object getProposedValue()
    {
        return _value;
    }

    /** 
     Sets the new value proposed for the column.
     <value>the new value proposed for the column. </value>
     
    */
    public void setProposedValue(Object value)
    {
        // No check is made, so null is stored as given.
        _value = value;
    }

    /** 
     Initializes a new instance of the DataColumnChangeEventArgsSupport class.
     @param row The row whose column value is being changed.
     @param column The column whose value is being changed.
     @param value The new value proposed for the column.
     
     
    */
    public DataColumnChangeEventArgsSupport(DataRowSupport row, DataColumnSupport column, Object value)
    {
        _row = row;
        _column = column;
        _value = value;
    }
}
