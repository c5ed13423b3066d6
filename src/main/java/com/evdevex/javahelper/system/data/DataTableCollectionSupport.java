package com.evdevex.javahelper.system.data;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Represents a collection of tables for a DataSet.
 */
public class DataTableCollectionSupport implements Iterable<DataTableSupport> {
	/**
	 * One map goes from exact name to table, the other from lower-case name to exact name.
	 * Iteration and indexes follow the order the tables were added in.
	 */
	private DataSetSupport _dataSet;

	DataTableCollectionSupport(DataSetSupport dataSet) {
		_dataSet = dataSet;
	}

	@Override
	public Iterator<DataTableSupport> iterator() {
		return _tablesByName.values().iterator();
	}

	/**
	 * Gets the DataTable with specified name.
	 * 
	 * @param name
	 *            Name of the table
	 * @return The table with specified name.
	 */
	public DataTableSupport get(String name) {
		DataTableSupport dataTable;
		// Tries an exact match first, then a case-insensitive one. With "Orders" stored,
		// get("ORDERS") finds it through "orders".
		if ((dataTable = _tablesByName.get(name)) == null) {
			if (name != null)
				return _tablesByName.get(_namesByLowerCaseName
						.get(name.toLowerCase()));
		}
		return dataTable;
	}

	/**
	 * Adds a data table to DataTableCollectionSupport.
	 * 
	 * @param dataTable
	 *            The DataTableSupport.
	 */
	public void add(DataTableSupport dataTable) {
		// An existing name is replaced. Names differing only in case keep both tables, but the
		// lower-case key points to the later one.
		_tablesByName.put(dataTable.getTableName(), dataTable);
		_namesByLowerCaseName.put(dataTable.getTableName().toLowerCase(),
				dataTable.getTableName());

		dataTable.setDataSet(_dataSet);
		dataTable.setEnforceConstraints(_dataSet.getEnforceConstraints());
	}

	/**
	 * Removes a data table from DataTableCollectionSupport.
	 * 
	 * @param dataTable
	 *            The DataTableSupport.
	 */
	public void remove(DataTableSupport dataTable) {

		// Each entry is removed only if it still maps to this table and this name.
		_tablesByName.remove(dataTable.getTableName(), dataTable);
		_namesByLowerCaseName.remove(dataTable.getTableName().toLowerCase(),
				dataTable.getTableName());

		// A table on its own enforces its constraints again.
		dataTable.setDataSet(null);
		dataTable.setEnforceConstraints(true);
	}

	/**
	 * Removes a data table from DataTableCollectionSupport.
	 * 
	 * @param tableName
	 *            Name of the table
	 */
	public void remove(String tableName) {
		// An unknown name makes get return null, which then fails inside remove.
		DataTableSupport dataTable = this.get(tableName);
		this.remove(dataTable);
	}

	/**
	 * Gets the DataTable with specified index.
	 * 
	 * @param index
	 *            Index of the table.
	 * @return The table at specified index.
	 */
	public DataTableSupport get(int index) {
		int i = 0;
		for (@SuppressWarnings("rawtypes")
		Iterator it = _tablesByName.entrySet().iterator(); it.hasNext(); i++) {

			Map.Entry<String, DataTableSupport> entry = (Map.Entry<String, DataTableSupport>) it.next();
			if (i == index)
				return entry.getValue();
		}
		throw new IndexOutOfBoundsException("There is no table at index "
				+ index);
	}

	/**
	 * Gets the number of tables in DataSetSupport.
	 * 
	 * @return Number of tables.
	 */
	public int getCount() {
		return _tablesByName.size();
	}

	/**
	 * Check whether collection contains data table with specified table name.
	 * 
	 * @param name
	 *            Name of the table.
	 * @return Existence of table.
	 */
	public boolean contains(String name) {
		return (this.get(name) != null) ? true : false;

	}

	private LinkedHashMap<String, DataTableSupport> _tablesByName = new LinkedHashMap<String, DataTableSupport>();
	private HashMap<String, String> _namesByLowerCaseName = new HashMap<String, String>();

}
