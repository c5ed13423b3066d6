/*
 * Holds rows and columns, optionally loaded from a JDBC ResultSet whose metadata defines the
 * columns before Helper fills the rows. The row callbacks set a row's state, record the row in a
 * set and pass it on to the registered listeners, and change and insert also raise RowChanged;
 * newRow raises TableNewRow. raise turns checked exceptions from handlers into SystemException.
 * close closes the connection and detaches the result set, so later refresh calls do nothing.
 */
package com.evdevex.javahelper.system.data;

import com.evdevex.javahelper.system.SystemException;
import com.evdevex.javahelper.system.componentModel.MarshalByValueComponent;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DataTableSupport extends MarshalByValueComponent implements DataTableEventListenerSupport
{
	private final DataRowCollectionSupport _rowCollection;
	private final DataColumnCollectionSupport _columnCollection;

	private final List<DataTableEventListenerSupport> _eventListeners;
	
	/**
	 * Every row passed to the changed, inserted or deleted callbacks is added here.
	 */
	private final Set<DataRowSupport> _dataRows;
	
	/**
	 * Source for refresh and select; it is null after close or when the table was built without
	 * one.
	 */
	private ResultSet _resultSet;
	private String _tableName;
	
	private DataSetSupport _dataSet;
	
	private String _namespace;
	
	/**
	 * When true, rows being inserted are checked by every column's checkNullable.
	 */
	private boolean _enforceConstraint;
	
	public DataRowChangeEventHandlerCollectionSupport RowChanged;
	
    public DataRowChangeEventHandlerCollectionSupport RowDeleted;
    
	public DataTableNewRowEventHandlerCollectionSupport TableNewRow;
	
	public DataColumnChangeEventHandlerCollectionSupport ColumnChanged;
	
	
	/**
	 * Starts with an empty name and namespace, constraints on and empty handler collections, so
	 * handlers can be attached straight away.
	 */
	public DataTableSupport() 
	{
		_rowCollection = new DataRowCollectionSupport(this);
		_columnCollection = new DataColumnCollectionSupport(this);

		_eventListeners = new ArrayList<DataTableEventListenerSupport>();
		_dataRows = new HashSet<DataRowSupport>();
		
		_tableName = "";
		_namespace = "";
		_enforceConstraint = true;
		
		RowChanged = new DataRowChangeEventHandlerCollectionSupport();
		RowDeleted = new DataRowChangeEventHandlerCollectionSupport();
		TableNewRow = new DataTableNewRowEventHandlerCollectionSupport();
		ColumnChanged = new DataColumnChangeEventHandlerCollectionSupport();
	}
	
	public DataTableSupport(String tableName) 
	{
		this();
		// A null name becomes "", so this constructor never leaves the name null.
		_tableName = (tableName != null ? tableName : "");
	}
	
	public DataTableSupport(ResultSet resultSet) throws Exception
	{
		// Helper.getTableName reads the table name of the first column, or returns "" if the
		// metadata cannot be read.
		this(resultSet, Helper.getTableName(resultSet));
	}
	
	/**
	 * Both arguments are required, and refresh loads everything at once, so SQL errors come out of
	 * this constructor.
	 */
	public DataTableSupport(ResultSet resultSet, String tableName) throws Exception
	{
		this();
		
		if(resultSet == null)
		{
			throw new IllegalArgumentException("resultSet");
		}
		
		if(tableName == null)
		{
			throw new IllegalArgumentException("tableName");
		}
		_resultSet = resultSet;
		_tableName = tableName;
		refresh();
	}
	
	
	public String getTableName() 
	{
		return _tableName;
	}
	public void setTableName(String tableName) 
	{
		this._tableName = tableName;
	}
	
	public int getColumnsCount() 
	{
		return _columnCollection.getCount();
	}
	
	public ResultSet getResultSet() 
	{
		return _resultSet;
	}
	
	public DataSetSupport getDataSet() 
	{
		return _dataSet;
	}

	final void setDataSet(DataSetSupport value)
	{
		_dataSet = value;
	}
	
	public DataRowCollectionSupport getRows() 
	{
		return _rowCollection;
	}
	public DataColumnCollectionSupport getColumns() 
	{
		return _columnCollection;
	}

	/**
	 * The row is bound to this table but not added to Rows. TableNewRow handlers run before it is
	 * returned, and a checked exception from one comes back as SystemException.
	 */
	public DataRowSupport newRow() 
	{
		DataRowSupport row = new DataRowSupport(this);
		raise(() -> TableNewRow.invoke(this, new DataTableNewRowEventArgsSupport(row)));
		return row;
	}
	
	public String getNamespace()
	{
		return _namespace;
	}
	
	public void setNamespace(String value)
	{
		_namespace = value;
	}
	
	public boolean getEnforceConstraints() 
	{
        return (_enforceConstraint);
	}
	
	public void setEnforceConstraints(boolean value) 
	{
		_enforceConstraint = value;
	}
	
	/**
	 * Copies the name and column definitions only; no rows are copied.
	 */
	public DataTableSupport clone(DataSetSupport dataSet)
	{
		DataTableSupport clone = new DataTableSupport();
		if(clone.getColumns().getCount() > 0)
		{
			clone.getColumns().clear();
		}
		return cloneTo(clone, dataSet, false);
	}
	
	private DataTableSupport cloneTo(DataTableSupport clone, DataSetSupport dataSet, boolean skipExpressionColumns)
	{
		clone.setTableName(getTableName());

		DataColumnCollectionSupport columns = getColumns();
		for (int i = 0; i <	columns.getCount(); i++)
		{
			clone.getColumns().add(columns.get(i).clone());
		}
		
		// Expressions are copied only when not cloning into another DataSet.
		if(!skipExpressionColumns && dataSet == null)
		{
			// Set expression on all columns
			for (int i = 0; i < columns.getCount(); i++)
			{
				// The cloned column is looked up by name, so this works only when each column name
				// finds its own copy.
				clone.getColumns().get(columns.get(i).getColumnName()).setExpression(columns.get(i).getExpression());
			}
		}
		return clone;
	}
	
	public void refresh() throws Exception
	{
		// A table without a result set, or one that has been closed, keeps its current rows and
		// columns.
		if(getResultSet() == null)
		{
			return;
		}
		
		try 
		{
			// Clearing first means a repeated refresh rebuilds the table rather than adding to it.
			getRows().clear();
			getColumns().clear();
			ResultSet resultSet = getResultSet();
			
			// JDBC column indexes start at 1, and i is also given to the column as its position.
			for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++)
			{
				ResultSetMetaData metaData = resultSet.getMetaData();
				String columnName = metaData.getColumnLabel(i);
				DataColumnSupport dataColumn = new DataColumnSupport(columnName, this, i);
				// Only columnNullable (1) allows nulls; columnNoNulls (0) and
				// columnNullableUnknown (2) both give false.
				dataColumn.setAllowDBNull(metaData.isNullable(i) == 1);
				dataColumn.setAutoIncrement(metaData.isAutoIncrement(i));
				dataColumn.setReadOnly(metaData.isReadOnly(i));
				
				try
				{
					// If the reported class cannot be loaded, the column keeps whatever data type
					// it had.
					dataColumn.setDataType(Class.forName(metaData.getColumnClassName(i)));
				}
				catch(ClassNotFoundException ex)
				{
				}
				getColumns().add(dataColumn);
			}
			// The columns must exist before this, since rows are read according to them.
			Helper.fillDataTableWithResultSet(getResultSet(), this);
		} 
		catch (SQLException sqlException)
		{
			// The caller learns that the table could not be read.
			throw sqlException;
		}
	}
	/**
	 * A call that raises an event; the handlers may throw any exception.
	 */
	interface EventCall
	{
		void run() throws Exception;
	}

	/**
	 * Runs the event's handlers; a checked exception from one comes back in a SystemException.
	 */
	static void raise(EventCall call)
	{
		try
		{
			call.run();
		}
		catch (RuntimeException e)
		{
			// Unchecked exceptions go out as they are, without being wrapped.
			throw e;
		}
		catch (Exception e)
		{
			throw new SystemException(e);
		}
	}

	/**
	 * A listener already present, by equals, is not added twice.
	 */
	public synchronized void addEventListener(DataTableEventListenerSupport listener) 
	{
		if(!_eventListeners.contains(listener))
		{
			_eventListeners.add(listener);
		}
	}
	public synchronized void clearEventListneers() 
	{
		_eventListeners.clear();
	}
	
	/**
	 * The RowChanged handlers run before the listeners are told.
	 */
	@Override
	public void onDataRowChanged(DataRowSupport row)
	{
		// Only a row that was unchanged becomes Modified; a new row stays Detached or Added.
		if (row.getRowState() == DataRowState.Unchanged)
		{
			row.setRowState(DataRowState.Modified);
		}
		_dataRows.add(row);
		raise(() -> RowChanged.invoke(this, new DataRowChangeEventArgsSupport(row, DataRowAction.Change)));
		for (Iterator<DataTableEventListenerSupport> iterator = _eventListeners.iterator(); iterator.hasNext();)
		{
			DataTableEventListenerSupport listener = iterator.next();
			listener.onDataRowChanged(row);
		}
	}
	
	@Override
	public void onDataRowInserted(DataRowSupport row)
	{
		// A row already in Added state is skipped entirely: no null check, state change,
		// recording, listener call or event.
		if(row.getRowState() == DataRowState.Added)
		{
			return;
		}
		if(_enforceConstraint)
		{	
			int columnCount = _columnCollection.getCount();
			for(int i=0; i<columnCount; i++)
			{
				DataColumnSupport column = _columnCollection.get(i);
				// A failing check throws before the state changes, so the row is not marked Added
				// or recorded.
				column.checkNullable(row);
			}
		}
		row.setRowState(DataRowState.Added);
		_dataRows.add(row);
		// Here the listeners are told before the RowChanged handlers run, the reverse of the order
		// on change.
		for (Iterator<DataTableEventListenerSupport> iterator = _eventListeners.iterator(); iterator.hasNext();)
		{
			DataTableEventListenerSupport listener = iterator.next();
			listener.onDataRowInserted(row);		
		}
		raise(() -> RowChanged.invoke(this, new DataRowChangeEventArgsSupport(row, DataRowAction.Add)));
	}

	@Override
	public void onDataRowDeleted(DataRowSupport row)
	{
		row.setRowState(DataRowState.Deleted);
		_dataRows.add(row);
		for (Iterator<DataTableEventListenerSupport> iterator = _eventListeners.iterator(); iterator.hasNext();)
		{
			DataTableEventListenerSupport listener = iterator.next();
			listener.onDataRowDeleted(row);
		}
	}
	
	/**
	 * Closing twice does nothing. If there is no statement, the connection is left alone, but the
	 * result set and listeners are still dropped.
	 */
	public void close() throws Exception
	{
		if(_resultSet == null)
		{
			return;
		}
		if(_resultSet.getStatement() != null)
		{
			_resultSet.getStatement().getConnection().close();
		}
		
		_resultSet = null;
		
		clearEventListneers();
	}
	
	/**
	 * Copies the current rows in order; an empty table gives an empty array.
	 */
	public DataRowSupport[] select() throws SQLException
	{		
		DataRowSupport[] rows = new DataRowSupport[getRows().getCount()];
		for(int i=0; i<getRows().getCount(); i++)
		{
			rows[i] = getRows().get(i);
		}
		return rows;
	}
	
	/**
	 * Runs filterExpression as a query on the statement that produced the result set and returns
	 * the rows of a temporary table built from the new result. Without a result set it returns
	 * null. Any failure comes back as an SQLException.
	 */
	public DataRowSupport[] select(String filterExpression) throws SQLException
	{		
		DataRowSupport[] rows = null;
		
		if(_resultSet != null)
		{
			try
			{
				ResultSet result = _resultSet.getStatement().executeQuery(filterExpression);

				DataTableSupport table = new DataTableSupport(result);
				rows = new DataRowSupport[table.getRows().getCount()];
				for(int i=0;i<table.getRows().getCount();i++)
				{
					rows[i] = table.getRows().get(i);
				}
				result.close();
			}
			catch(Exception ex)
			{
				throw ex instanceof SQLException ? (SQLException) ex : new SQLException(ex);
			}
		}
		
		return rows;
	}
}
