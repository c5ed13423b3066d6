package com.evdevex.javahelper.system.data;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Columns keep their add order. Names are not checked for duplicates, and name lookups return the
 * first case-insensitive match.
 */
public  class DataColumnCollectionSupport implements Iterable<DataColumnSupport>{
	
	private final ArrayList<DataColumnSupport> _list=new ArrayList<DataColumnSupport>();
	private DataTableSupport _table;
	
	
 
 DataColumnCollectionSupport(DataTableSupport table){
	 this._table=table;
 }

    public void add(DataColumnSupport column)
    {
    	// Moves the column to this collection's table, at the next ordinal.
    	column.updateParentTable(_table);
    	column._index = _list.size();
        _list.add(column);
    }
    
    /**
     * Creates a column with the given name and adds it to the collection.
     * @param columnName The name of the new column.
     * @return The new column.
     */
    public DataColumnSupport add(String columnName){
    	DataColumnSupport newColumn =new DataColumnSupport(columnName, this._table);
    	add(newColumn);
    	return newColumn;
    }
    
    /**
     * Creates a column with the given name and type and adds it to the collection.
     * @param columnName The name of the new column.
     * @param type The data type of the new column.
     * @return The new column.
     */
    public DataColumnSupport add(String columnName,Class<?> type){
    	DataColumnSupport newColumn =new DataColumnSupport(columnName,type, this._table);
    	add(newColumn);
    	return newColumn;
    }


    public int indexOf(String columnName)
    {
    	int count=_list.size();
    	
    	for(int i=0;i<count;i++){
    		// Case-insensitive, so "ID" finds a column named "id". A null columnName never
    		// matches.
    		if(_list.get(i).getColumnName().equalsIgnoreCase(columnName))
    			return i;
    	}
    	return -1;
    }

    /** 
     This method searches for the specified DataColumnSupport and returns the zero-based index of the first occurrence within the entire DataColumnCollectionSupport.
     <returns>The zero-based index of the first occurrence of column within the entire collection, if found; otherwise, -1.</returns>
     <param name="column">The DataColumnSupport to locate in the collection. The value can be null.</param>
     
    */
    public int indexOf(DataColumnSupport column)
    {
        if (column==null)
        {
            return -1;
        }
        // Searches by name, not identity, so another column with the same name counts as found.
        return indexOf(column.getColumnName());
    }

    /** 
     Returns the collection of columns. An index value if used to access a particular DataColumn in the collection.
     <paramref name="index"/> is the zero-based index in the collection.
     <returns>The DataColumnSupport Object of the collection in indexed by <paramref name="index"/>. </returns>
     
    */
    public DataColumnSupport get(int index)
    {
        return this._list.get(index);
    }

    /** 
     Returns the collection of columns. An index value if used to access a particular DataColumn in the DataColumnCollectionSupport.
     <paramref name="columnName" /> is the zero-based name in the collection.
     <returns>The DataColumnSupport Object of the collection in indexed by <paramref name="columnName"/> . </returns>
     
    */
    public DataColumnSupport get(String columnName)
    {
        int i;
        if ((i= indexOf(columnName)) >= 0)
        {
            return get(i);
        }
        return null;
    }

    /** 
     This method checks whether the DataColumnSupport with the specified name exists in the DataColumnCollection.
     <returns>true if the DataTable contains a column with the specified name; otherwise false.</returns>
     <param name="name">The ColumnName of the table to search for.</param>
     
    */
    public boolean contains(String name)
    {
        return indexOf(name) >= 0;
    }

    /** 
     This method checks whether the DataColumn with the specified name exists in the DataColumnCollection.
     <returns>true if the DataTable contains a column with the specified name; otherwise false.</returns>
     <param name="column">The DataColumnSupport to search for.</param>
     
    */
    public boolean contains(DataColumnSupport column)
    {
        return indexOf(column) >= 0;
    }

    public void remove(String name)
    {
        // An unknown name gives -1, for which ArrayList.remove throws IndexOutOfBoundsException.
        removeAt(indexOf(name));
    }

    public void remove(DataColumnSupport column)
    {
        // Removes the first column with the same name, which may not be this instance.
        removeAt(indexOf(column));
    }

    /**
     * Removes the column at index, renumbers the columns after it and drops its cell from every
     * row of the table.
     */
    private void removeAt(int index)
    {
        _list.remove(index);
        for (int i = index; i < _list.size(); i++)
            _list.get(i)._index = i;
        for (DataRowSupport row : _table.getRows())
            row.removeValue(index);
    }

    /** 
     Gets the total number of DataColumns in this DataColumnCollectionSupport.
     <returns>The count of the DataColumnSupport objects in this DataColumnCollectionSupport.</returns>
     
    */
    public int getCount()
    {
        return _list.size();
    }

	@Override
	public Iterator<DataColumnSupport> iterator() {
		// The list's own iterator: adding or removing columns while iterating fails fast.
		return this._list.iterator();
	}
	
	public void clear(){
		this._list.clear();
	}
	
	final DataColumnSupport[] getColumns()
	{
		// Copy the columns in the order they were added.
		ArrayList<DataColumnSupport> copy=new ArrayList<DataColumnSupport>();
		// The returned array is separate from the list. Changing it does not change the
		// collection.
		for (DataColumnSupport column : _list) {
			copy.add(column);
		}
	      return copy.toArray(new DataColumnSupport[copy.size()]);
	}

}
