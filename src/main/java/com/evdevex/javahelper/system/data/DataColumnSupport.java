package com.evdevex.javahelper.system.data;

import com.evdevex.javahelper.system.DBNullSupport;
import com.evdevex.javahelper.system.StringSupport;

/** 
 Represents the schema of a column in a DataTable object.
 
*/
public class DataColumnSupport {
	
	/**
	 * -1 until the column joins a table's column collection.
	 */
	int _index = -1;	
	private  DataTableSupport _table;	
	private String _name;	
	private Class<?> _type = String.class;	
	/**
	 * MappingType.Element unless a constructor or setColumnMapping gives another.
	 */
	private MappingType _columnMapping = MappingType.Element;	
	private String _namespace;
	private boolean _autoIncrement;
	private boolean _readOnly;
	private Object _defaultValue;
	private boolean _allowDBNull = true;
	private String _expression = "";
	private String _caption = null;
	
	
	/**
	 * Constructor
	 */
	public DataColumnSupport() {
		// An empty name, String type, empty expression and Element mapping.
		this("", String.class, "", MappingType.Element);
	}
	
	/**
	 * Constructor 
	 * @param columnName
	 */
	public DataColumnSupport(String columnName)	{
		this(columnName, String.class, "", MappingType.Element);
	}
	
	/**
	 * Constructor 
	 * @param columnName
	 * @param dataType
	 */
	public DataColumnSupport(String columnName, Class<?> dataType) {
		this(columnName, dataType, "", MappingType.Element);
	}

	/**
	 * Constructor 
	 * @param columnName
	 * @param dataType
	 * @param expression
	 */
	public DataColumnSupport(String columnName,
			Class<?> dataType,
			String expression) {
		this(columnName, dataType, expression, MappingType.Element);
	}	
	
	/**
	 * Constructor 
	 * @param columnName
	 * @param dataType
	 * @param expression
	 * @param type
	 */
	public DataColumnSupport(String columnName, Class<?> dataType,
			String expression, MappingType type) {
		this._name = columnName;
		this._type = dataType;
		this._expression = expression;
		this._columnMapping = type;
	}	
	
	/**
	 * Constructor
	 * @param columnName
	 * @param table
	 */
	public DataColumnSupport(String columnName, DataTableSupport table) {
			this(columnName, table, -1);
		}
	
	/**
	 * Constructor
	 * @param columnName
	 * @param dataType
	 * @param table
	 */
	public DataColumnSupport(String columnName, Class<?> dataType, DataTableSupport table) {
			// this(...) must come first, so the type is set afterwards, replacing the String
			// default.
			this(columnName, table, -1);
			this._type = dataType;
		}
	
	/**
	 * Constructor
	 * @param name
	 * @param table
	 * @param index
	 */
	DataColumnSupport(String name, DataTableSupport table, int index)
	{
		
		this._name = name;
		this._table = table;
		this._index = index;
	}
	
	/**
	 * Gets the name of the column in a collection.
     * @return The name of the column in the collection.
     */
    public String getColumnName()
    {
        return this._name;
    }
    
    /**
     * Sets the name of the column.
     * @param name The new column name.
     */
    public void setColumnName(String name){
    	this._name = name;
    }

    /**
     * Gets a value that indicates whether null values are allowed in this column for rows that belong to the table.
     * @return true if null values are allowed; otherwise, false. The default is true.
     */
    public boolean getAllowDBNull()
    {
        return _allowDBNull;
    }

    /**
     * Sets a value that indicates whether null values are allowed in this column for rows that belong to the table.
     * @param value true if null values are allowed; otherwise, false. The default is true.
     */
    public void setAllowDBNull(boolean value)
    {
        _allowDBNull = value;
    }

    /** 
     This method checks if null database type values are allowed in the column.
     @param row The DataRow Class object.
     @throws NullPointerException If this column does not allow null values and the row holds one.
     
    */
    public void checkNullable(DataRowSupport row)
    {
        if (!getAllowDBNull())
        {
            // Only the DBNullSupport.Value instance counts as null, compared by reference. The
            // check is skipped when nulls are allowed.
            if (row.get(this.getColumnName())==DBNullSupport.Value)
            {
                throw new NullPointerException("Column '" + _name + "' does not allow nulls.");
            }
        }
    }

    /**
     * Gets the type of data stored in the column.
     * @return The type of data stored in the column. The default is String.
     */
    public Class<?> getDataType()
    {
        return this._type;
    }
    
    /**
     * Sets the type of data stored in the column.
     * @param type The type of data stored in the column. The default is String.
     */
    public void setDataType(Class<?> type){
    	this._type = type;
    }
    
    /**
     * Sets the value that is automatically assigned to this column when new records are inserted.
     * @param defaultValue The default value for the  column.
     */
    public void setDefaultValue(Object defaultValue){
    	this._defaultValue=defaultValue;
    }
    
    /**
     * Gets the value that is automatically assigned to this column when new records are inserted.
     * @return The default value for the new column.
     */
    public Object getDefaultValue(){
    	return this._defaultValue;
    }

    /**
     * Gets the DataColumn's position in the DataColumnCollection.
     * @return The position of the DataColumn in the DataColumnCollection. This property is read-only.
     */
    public int getOrdinal()
    {
        return _index;
    }

    /**
     * Gets the MappingType of the column.
     * @return One of the MappingType values. The default is MappingType.Element.
     */
    public MappingType getColumnMapping()
    {
        return _columnMapping;
    }
    
    /**
     * Sets the MappingType of the column.
     * @param columnMapping One of the MappingType values. The default is MappingType.Element.
     * */
    public void setColumnMapping(MappingType columnMapping){
    	this._columnMapping = columnMapping;
    }

    /**
     * Gets the namespace of the DataColumnSupport.
     * @return The namespace of the DataColumnSupport.
     */
    public String getNamespace()
    {
        return _namespace;
    }
    
    /**
     * Sets the namespace of the DataColumnSupport.
     * @param namespace The namespace of the DataColumnSupport.
     */
    public void setNamespace(String namespace){
    	this._namespace =namespace;
    }

    /**
     * Gets the DataTableSupport to which this column belongs.
     * @return The DataTableSupport to which the column belongs. 
     */
    public DataTableSupport getTable()
    {
        return _table;
    }
    
    
    /**
     * Gets a value that indicates whether the column automatically increments the value for new rows added to the DataTable.
     * @return true if the value of the column increments automatically; otherwise, false. The default is false.
     */
    public boolean getAutoIncrement(){
    	
    	return this._autoIncrement;
    }
    
    /**
     * Sets a value that indicates whether the column automatically increments the value for new rows added to the DataTable.
     * @param value true if the value of the column increments automatically; otherwise, false. The default is false.
     */
    public void setAutoIncrement(boolean value){
    	this._autoIncrement =value;
    }
    
    
    /**
     * Sets a value that indicates whether the column allows changes once a row has been added to the table.
     * @param readOnly true if the column is read-only; otherwise, false.
     */
    public void setReadOnly(boolean readOnly){
    	this._readOnly = readOnly;
    }
    
    /**
     * Gets a value that indicates whether the column allows changes once a row has been added to the table.
     * @return true if the column is read-only; otherwise, false.
     */
    public boolean getReadOnly(){
    	return this._readOnly;
    }
    
    /**
     * Gets the expression to filter rows, calculate the values in a column, or create an aggregate column.
     * @return An expression used to filter rows, calculate the values in a column, or create an aggregate column.
     */
    public String getExpression(){
    	return this._expression;
    }
    
    /**
     * Sets the expression to filter rows, calculate the values in a column, or create an aggregate column.
     * @param value An expression used to filter rows, calculate the values in a column, or create an aggregate column.
     */
    public void setExpression(String value){
    	this._expression = value;
    }
    
	public String getCaption()
    {
        // Falls back to the name only while no caption has been set. After setCaption(null) this
        // returns "", not the name.
        return _caption != null ? _caption : _name;
    }

	/**
     * @param value the new caption of the column; null is treated as an empty string.
     */
    public void setCaption(String value)
    {
        if (value == null)
        {
            value = "";
        }
        // The existing string is replaced only when unset or when compare reports a difference.
        if ((_caption == null) || (StringSupport.compare(_caption,value, true) != 0))
        {
            _caption = value;
        }
        
    }
    
    /** 
     Copies the structure of DataColumnSupport, including its properties and expression.
     <para>However, it will not clone data.</para>
     <returns>A new DataColumnSupport with the same schema as the current DataColumnSupport .</returns>
     
    */
    public DataColumnSupport clone()
    {
        // Table, ordinal and namespace are not copied. The clone has no table and ordinal -1.
        DataColumnSupport clone = new DataColumnSupport();

        clone.setAllowDBNull(getAllowDBNull());
        // Copied only when true, since the clone already starts with false.
        if (getAutoIncrement() != false)
        {
            clone.setAutoIncrement(getAutoIncrement());
        }
        // getCaption falls back to the name. A column named "Qty" with no caption gives a clone
        // whose caption is stored as "Qty", so renaming the clone later leaves its caption "Qty".
        clone.setCaption(getCaption());
        clone.setColumnName(getColumnName());
        clone.setColumnMapping(getColumnMapping());
        clone.setDataType(getDataType());
        clone.setDefaultValue(getDefaultValue());
        clone.setReadOnly(getReadOnly());
        clone.setExpression(getExpression());

        return clone;
    }
    
    /**
     * Each column of columnSet must appear, by reference, somewhere in compareSet, and order is
     * ignored.
     */
    static boolean areColumnSetsTheSame(DataColumnSupport[] columnSet, DataColumnSupport[] compareSet)
    {
       // Two null sets are the same; exactly one null set is not.
       if (columnSet == null && compareSet == null)
            return true;
        else if (columnSet == null || compareSet == null)
           return false;
        if (columnSet.length != compareSet.length)
            return false;

        for (DataColumnSupport column : columnSet) {
            boolean found = false;
            for (DataColumnSupport other : compareSet) {
                if (column == other)
                {
                    found = true;
                }
            }

            if (!found)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Package-private so the collection can reparent a column on add; the ordinal is untouched.
     */
    final void updateParentTable(DataTableSupport table)
    {
        this._table = table;
    }

}
