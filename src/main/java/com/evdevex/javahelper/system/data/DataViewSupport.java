package com.evdevex.javahelper.system.data;

import com.evdevex.javahelper.system.componentModel.MarshalByValueComponent;

import java.util.ArrayList;

public class DataViewSupport extends MarshalByValueComponent 
{
	private final DataTableSupport _table;
	private final ArrayList<DataRowViewSupport> _dataRows;
	
	public DataViewSupport() 
	{
		_dataRows = new ArrayList<DataRowViewSupport>();
		_table = new DataTableSupport();
	}
	
	public DataViewSupport(DataTableSupport table) 
	{
		_dataRows = new ArrayList<DataRowViewSupport>();
		_table = table;
		for (DataRowSupport dataRow : table.getRows()) 
		{
			DataRowViewSupport dataRowView = new DataRowViewSupport(this, dataRow);
			_dataRows.add(dataRowView);
		}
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
		return _dataRows.get(i);
	}
	
	
	public void close()
	{
		
	}
	
}
