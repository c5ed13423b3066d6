package com.evdevex.javahelper.system.data;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

class Helper 
{
	/**
	 * Gets the name of table from resultSet.
	 * 
	 * @param resultSet
	 *            the resultSet whose table name should be returned.
	 * 
	 * @return table name that the resultSet represents.
	 */
	public static String getTableName(ResultSet resultSet)
	{
		if (resultSet == null)
		{
			throw new IllegalArgumentException("resultSet");
		}
		try
		{
			return resultSet.getMetaData().getTableName(1);
		}
		catch (Exception ex)
		{
			return "";
		}
	}
	
	public static void fillDataTableWithResultSet(ResultSet resultSet, DataTableSupport dataTable) throws Exception
	{
		if(resultSet.getType() != ResultSet.TYPE_FORWARD_ONLY) 
		{
			//Cursor is scrollable
			resultSet.beforeFirst();
		}
		
		while(resultSet.next()) 
		{
			DataRowSupport dataRow = new DataRowSupport(dataTable);
			// Stop at the first row that cannot be read
			if(!dataRow.readFrom(resultSet)) 
			{
				break;
			}
			try
			{
				dataRow.setRowState(DataRowState.Added);
				dataTable.getRows().add(dataRow);
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
			}
		}
	}
	
    public static Object[] getResultSetValues(ResultSet resultSet, DataTableSupport dataTable) throws SQLException 
    {
    	 int columnCount = dataTable.getColumns().getCount();
    	 Object[] values = new Object[columnCount]; 
    	try
    	{
	         for (int column = 0; column < columnCount; column++) 
	         {
	             values[column] = resultSet.getObject(column + 1);
	         }   
	         return values;
    	}
    	catch (SQLException e) 
    	{
    		if ("Invalid cursor state".equalsIgnoreCase(e.getSQLState())) 
    		{
    			return null;
    		} 
    		else 
    		{
    			throw e;
    		}
        }
    }
   
    public static List<String> getDataTableNames(DatabaseMetaData databaseMetaData, String schemaPattern, String catalog) throws Exception
	{
		List<String> tableNames = new ArrayList<String>();
		// Tables only: no views, indexes or sequences.
		ResultSet tables = databaseMetaData.getTables(catalog,
				schemaPattern, null, new String[] { "TABLE" });
		
		while (tables.next())
		{
			tableNames.add(tables.getString(3));
		}

		return tableNames;
	}
}
