/*
 * Wraps one table; getCount and get read its current rows, and each get builds a new
 * DataRowViewSupport. The no-argument form wraps a new empty table.
 */
package com.evdevex.javahelper.system.data;

import com.evdevex.javahelper.system.componentModel.MarshalByValueComponent;


public class DataViewSupport extends MarshalByValueComponent 
{
	private final DataTableSupport _table;
	
	public DataViewSupport() 
	{
		_table = new DataTableSupport();
	}
	
	public DataViewSupport(DataTableSupport table) 
	{
		_table = table;
	}
	
	public int getCount()
	{
		return _table.getRows().getCount();
	}
	
	public DataTableSupport getTable()
	{
		return _table;
	}
	
	public DataRowViewSupport get(int i)
	{
		// Reads the table's current rows, as getCount does.
		return new DataRowViewSupport(this, _table.getRows().get(i));
	}
	
	
	public void close()
	{
		
	}
	
}
