package com.evdevex.javahelper.system.data;

import com.evdevex.javahelper.system.componentModel.MarshalByValueComponent;
import com.evdevex.javahelper.system.globalization.CultureInfoSupport;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

/**
 * The DataSet is a client-side in-memory relational view of data retrieved from
 * the database.
 */
public class DataSetSupport extends MarshalByValueComponent {

    private boolean _enforceConstraints = true;
    private String _dataSetName = "NewDataSet";
    private CultureInfoSupport _locale;
    private DataTableCollectionSupport _tables = new DataTableCollectionSupport(this);

    /** The default constructor for a data set. */
    public DataSetSupport() {

    }

    /**
     * Loads every table Helper lists in the connection's schema.
     */
    public DataSetSupport(Connection connection) throws Exception {
        this(connection, null);
    }

    public DataSetSupport(Connection connection, String schemaName) throws Exception {
        if (connection == null)
            throw new IllegalArgumentException("Connection cannot be null");
        if (schemaName == null)
            schemaName = connection.getSchema();

        DatabaseMetaData metaData = connection.getMetaData();
        String catalog = connection.getCatalog();
        List<String> tableNames = Helper.getDataTableNames(metaData, schemaName, catalog);
        {
            for (String tableName : tableNames) {
                // Each table is read in full, with its name placed directly into the query text.
                // The statement and result set are closed once the table has been built from them,
                // or has failed. If a later table fails, the tables added earlier remain.
                try (Statement statement = connection.createStatement();
                        ResultSet resultSet = statement.executeQuery("SELECT * FROM " + tableName)) {
                    DataTableSupport dataTable = new DataTableSupport(resultSet, tableName);
                    getTables().add(dataTable);
                }
            }
        }
    }

    /**
	 * Constructor with name for a data set, an arbitrary name that distinguishes
	 * the DataSet from others.
	 *
	 * @param name
	 *            The name for data set.
	 */
    public DataSetSupport(String name) {
        _dataSetName = name;
    }

    /**
	 * Gets the name of the DataSet.
	 *
	 * @return The name of the DataSet.
	 */
    public String getDataSetName() {
        return _dataSetName;
    }

    /**
	 * Sets the name of the DataSet.
	 *
	 * @param newDataSetName
	 *            The name of the DataSet.
	 */
    public void setDataSetName(String newDataSetName) {
        _dataSetName = newDataSetName;
    }
/**
	 * Get the namespace of the DataSet.
	 * 
	 * @return null. This method is unsupported.
	 */
	public String getNamespace() {
		return null;
	}

    /**
     * Retrieves the collectionsupport of DataTableSupport objects.
     */
    public DataTableCollectionSupport getTables() {
        return _tables;
    }

    /**
     * Closes all DataTableSupport objects in the collection.
     */
    public void close() throws Exception {
        for (DataTableSupport dataTable : _tables) {
            dataTable.close();
        }
    }

    /**
	 * Clones the dataSet with same schema and other properties.
	 * 
	 * @return DataSetSupport clone. but rows remains empty.
	 */
    @Override
    public DataSetSupport clone() {
        DataSetSupport dataSetClone = new DataSetSupport();
        if (dataSetClone.getTables().getCount() > 0)
            dataSetClone.reset();

        dataSetClone.setDataSetName(getDataSetName());
        // The locale object is shared with the clone, not copied.
        dataSetClone.setLocale(_locale);
        dataSetClone.setEnforceConstraints(getEnforceConstraints());

        // Tables are cloned with their schema but no rows. Adding each one applies this set's
        // EnforceConstraints flag.
        for (DataTableSupport table : getTables()) {
            DataTableSupport tableClone = table.clone(dataSetClone);
            dataSetClone.getTables().add(tableClone);
        }

        return dataSetClone;
    }

    /**
     * Creates a copy of the DataSetSupport, including all rows.
     *
     * @return A copy of this DataSetSupport.
     */
    public DataSetSupport copy() throws Exception {
        DataSetSupport dataSetCopy = clone();
        boolean enforceConstraints = dataSetCopy.getEnforceConstraints();
        // Constraints are off while rows are copied and restored afterwards. If a row copy throws,
        // they stay off on the new set.
        dataSetCopy.setEnforceConstraints(false);
        for (DataTableSupport table : getTables()) {
            // Rows are matched to the cloned table by name.
            DataTableSupport tableCopy = dataSetCopy.getTables().get(table.getTableName());
            DataRowCollectionSupport rows = table.getRows();
            for (int i = 0; i < rows.getCount(); i++) {
                // Adding marks the copy Added, so it then takes the state of its source row.
                DataRowSupport copied = rows.get(i).clone(tableCopy);
                tableCopy.getRows().add(copied);
                copied.setRowState(rows.get(i).getRowState());
            }
        }
        dataSetCopy.setEnforceConstraints(enforceConstraints);
        return dataSetCopy;
    }

    /**
     * Clears all the rows in the DataSetSupport
     * The internal state is not changed.
     */
    public void clear() {
        // Only rows are emptied; the tables and their schema remain.
        for (DataTableSupport table : getTables()) {
            table.getRows().clear();
        }
    }

    /**
     * Clears DataSetSupport by removing all tables.
     */
    public void reset() {
        // Rows are cleared first, then each table is removed from the collection.
        clear();
        while (_tables.getCount() > 0) {
            _tables.remove(_tables.get(0));
        }
    }

    /**
     * Sets a locale for comparing strings within the table.
     */
    public void setLocale(CultureInfoSupport locale) {
        _locale = locale;
    }

    /**
     * True if locale has been set, false otherwise.
     */
    public boolean isLocaleSpecified() {
        return _locale != null;
    }

    /**
     * Gets a value indicating whether constraint rules are followed when
     * attempting any update operation.
     */
    public boolean getEnforceConstraints() {
        return _enforceConstraints;
    }

    /**
     * Sets a value indicating whether constraint rules are followed when
     * attempting any update operation.
     */
    public void setEnforceConstraints(boolean enforceConstraints) {
        _enforceConstraints = enforceConstraints;
        // Pushes the flag to the tables held now. Tables added later receive it in add.
        for (DataTableSupport table : getTables()) {
            table.setEnforceConstraints(enforceConstraints);
        }
    }

}
