package com.evdevex.javahelper.system.data;

import com.evdevex.javahelper.system.DBNullSupport;
import com.evdevex.javahelper.system.io.StreamSupport;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.ResultSet;

/**
 * Represents a row of data in a DataTableSupport.
 */
public class DataRowSupport {
    // DataRow has a reference to the DataTableSupport, and can therefore
    // access all aspects
    // of it: columns, rows,other DataTableSupport.
    private final DataTableSupport _table;
    /**
     * One slot per column, in column order. updateValue never stores null; it stores
     * DBNullSupport.Value instead.
     */
    private Object[] _columns;
    /**
     * New rows start Detached, and only setRowState changes the state.
     */
    private DataRowState _rowState = DataRowState.Detached;
    private int _index;
    private String _rowError = "";

    protected DataRowSupport(DataTableSupport table) {
        _table = table;
        _columns = new Object[table.getColumns().getCount()];
        for (int i = 0; i < _columns.length; i++)
            _columns[i] = initialValue(i);
    }

    /** A cell starts at its column's default value, else DBNull. */
    private Object initialValue(int index) {
        Object defaultValue = _table.getColumns().get(index).getDefaultValue();
        return defaultValue == null ? DBNullSupport.Value : defaultValue;
    }

    /**
     * Retrieve the value of a column, given its Index (zero-based.) Note that
     * since each row belongs to a Table, we are guaranteed this method will
     * reach all the underlying Columns in the schema. Returns null if the
     * column is invalid.
     */
    public Object get(int index) {
        return getValue(index);
    }

    /**
     * Retrieve the value of a column, given its Name Returns null if the column
     * is invalid.
     */
    public Object get(String columnName) {
        return getValue(_table.getColumns().indexOf(columnName));
    }

    /**
     * Retrieve the value of a column, given its DataColumn object. Returns
     * null for an invalid column.
     */
    public Object get(DataColumnSupport column) {
        return getValue(_table.getColumns().indexOf(column));
    }

    /**
     * Sets the value of a column by its index
     */
    public void set(int columnIndex, Object value) {
        // An invalid index changes nothing and notifies no one.
        if (!checkIndex(columnIndex))
            return;
        updateValue(columnIndex, value);
        DataColumnChangeEventArgsSupport args = new DataColumnChangeEventArgsSupport(this, _table.getColumns().get(columnIndex), value);
        DataTableSupport.raise(() -> _table.ColumnChanged.invoke(_table, args));
        // Tell the table we made a change.
        _table.onDataRowChanged(this);
    }

    /**
     * Sets the value of a column by its name
     */
    public void set(String columnName, Object value) {
        set(_table.getColumns().indexOf(columnName), value);
    }

    /**
     * Sets the value of a column by object reference
     */
    public void set(DataColumnSupport column, Object value) {
        set(_table.getColumns().indexOf(column), value);
    }

    /** Gets the table this row belongs to. */
    public DataTableSupport getTable() {
        return _table;
    }

    /** Modifies the row from an instantiated ResultSet. */
    public boolean readFrom(ResultSet resultSet) throws Exception {
        Object[] values;
        // A null result from Helper leaves the row unchanged and returns false.
        if ((values = Helper.getResultSetValues(resultSet, getTable())) != null) {
            int count = getTable().getColumns().getCount();
            // Each set call notifies the table, so a 5-column row triggers 5 change notifications.
            for (int i = 0; i < count; i++) {
                set(i, values[i]);
            }
            return true;
        }
        return false;
    }

    /** Represents the current state of a row. */
    public DataRowState getRowState() {
        return _rowState;
    }

    /** Represents the current state of a row. */
    public void setRowState(DataRowState state) {
        _rowState = state;
    }

	/** Clones this DataRow, including all values in the columns. */
    public DataRowSupport clone(DataTableSupport table) {
        // The target table must have at least as many columns as this row, or setItemArray throws.
        // Values are shared, not deep-copied, and the target table is notified before index, error
        // and state are set.
        DataRowSupport clone = new DataRowSupport(table);
        clone.setItemArray(getItemArray());
        clone.setIndex(getIndex());
        clone.setRowError(getRowError());
        clone.setRowState(getRowState());
        return clone;
    }

	/**
	 * Retrieves the array of values for the row. This is a copy of all the
	 * values in an Object[] array
	 */
    public Object[] getItemArray() {
        // A shallow copy: replacing entries does not alter the row, but the contained objects are
        // shared.
        Object[] items = new Object[_columns.length];
        System.arraycopy(_columns, 0, items, 0, _columns.length);
        return items;
    }

	/**
	 * Sets the array of values of this row
	 * 
	 * @param array
	 *            The new array of values of this row.
	 */
    public void setItemArray(Object[] array) {
        // A null array is ignored. All values are written first, then the table is notified once.
        // More values than columns are refused; columns past the array keep their values.
        if (array == null)
            return;
        if (array.length > _table.getColumnsCount())
            throw new IllegalArgumentException("The array must not be larger (" + _table.getColumnsCount()
                    + ") than the column collection.");
        for (int i = 0; i < array.length; i++) {
            updateValue(i, array[i]);
        }
        _table.onDataRowChanged(this);
    }

	/**
	 * Retrieves the Row Error for the DataRowSupport. Defaults to the empty
	 * string.
	 */
    public String getRowError() {
        return _rowError;
    }

	/**
	 * Sets the Row Error for the DataRowSupport.
	 */
    public void setRowError(String value) {
        _rowError = value;
    }

	/**
	 * Used by DataRowCollection during inserts/removes to set the value of this
	 * DataRow's index.
	 */
    final void setIndex(int index) {
        _index = index;
    }

	/**
	 * Gets the index of this row as set by the row collection.
	 */
    final int getIndex() {
        return _index;
    }

    // Get and set values in the columns collection
    private Object getValue(int index) {
        if (checkIndex(index) == false)
            return null;
        return _columns[index];
    }

    // Get and set values in the columns collection
    private void updateValue(int index, Object value) {
        if (checkIndex(index) == false)
            return;

        Object object;
        // The column type is read before the value is inspected, so the column at index must
        // exist.
        Class<?> dataType = getTable().getColumns().get(index).getDataType();

        // Order matters. Null and DBNull come first, then a Clob is read to a String and a Blob to
        // byte[] whatever the column type. Assignable values are kept as they are, and the rest go
        // through string conversion.
        if (value == null || value == DBNullSupport.Value) {
			// Null values are stored as DBNullSupport.
            object = DBNullSupport.Value;
        } else if (value instanceof Clob) {
			//If the value is of Clob, read data from Clob stream
            object = getStringValue((Clob) value);
        } else if (value instanceof Blob) {
            object = getBytesValue((Blob) value);
        } else if (dataType.isAssignableFrom(value.getClass())) {
            object = value;
        } else {
            object = getValue(dataType, value);
        }

        _columns[index] = object;
    }

    /** Converts any object, through its string form, to the specified type. */
    private static Object getValue(Class<?> type, Object value) {
        // Conversion uses the trimmed toString. " 42 " into an Integer column gives 42, while
        // "4.2" fails to parse and the original object is kept.
        String valueString = value.toString().trim();

        try {

            if (type == String.class) {
                return valueString;
            } else if (type == byte.class || type == Byte.class) {
                return Byte.parseByte(valueString);
            } else if (type == short.class || type == Short.class) {
                return Short.parseShort(valueString);
            } else if (type == int.class || type == Integer.class) {
                return Integer.parseInt(valueString);
            } else if (type == long.class || type == Long.class) {
                return Long.parseLong(valueString);
            } else if (type == float.class || type == Float.class) {
                return Float.parseFloat(valueString);
            } else if (type == double.class || type == Double.class) {
                return Double.parseDouble(valueString);
            } else if (type == boolean.class || type == Boolean.class) {
                // "true" and 1 are true, "false" and 0 false (ignoring case); other text is kept.
                if (valueString.equalsIgnoreCase("true") || valueString.equals("1"))
                    return true;
                if (valueString.equalsIgnoreCase("false") || valueString.equals("0"))
                    return false;
            } else if (type == BigDecimal.class) {
                return new BigDecimal(valueString);
            } else if (type == char.class || type == Character.class) {
                // Takes the first character. An empty string throws, is caught, and the original
                // object is kept.
                return valueString.charAt(0);
            }

        } catch (Exception exception) {
            // Unconvertible value: keep the original object.
            return value;
        }

        // Types not listed are returned unchanged.
        return value;
    }

    // Resizes the value array to the current column count before checking the index.
    private boolean checkIndex(int index) {
        if (_table == null || _table.getColumns() == null || _columns != null) {
            int count = _table.getColumns().getCount();
            // Existing values keep their positions, and the cells of new columns start at their
            // initial values, e.g. 3 values with 5 columns become [a, b, c, DBNull, DBNull]. With
            // fewer columns the trailing values are dropped.
            if (_columns.length != count) {
                Object[] copy = new Object[_columns.length];
                System.arraycopy(_columns, 0, copy, 0, _columns.length);
                _columns = new Object[count];
                System.arraycopy(copy, 0, _columns, 0, Math.min(copy.length, _columns.length));
                for (int i = copy.length; i < count; i++)
                    _columns[i] = initialValue(i);
            }
        }
        // Valid indexes run from 0 to the column count minus one.
        if (_columns != null && index >= 0 && index < _columns.length) {
            return true;
        }
        return false;
    }

    /** Drops the cell of a removed column, so later cells move down one place. */
    final void removeValue(int index) {
        if (index < _columns.length) {
            Object[] values = new Object[_columns.length - 1];
            System.arraycopy(_columns, 0, values, 0, index);
            System.arraycopy(_columns, index + 1, values, index, values.length - index);
            _columns = values;
        }
    }

    private static byte[] getBytesValue(Blob blob) {
        byte[] bytes = null;
        InputStream inputStream = null;
        try {
            // A null or empty Blob, or a read error, yields null. That null is stored as is, not
            // as DBNullSupport.
            if (blob != null && blob.length() != 0) {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                inputStream = blob.getBinaryStream();
                StreamSupport.copyStream(inputStream, output);
                bytes = output.toByteArray();
            }
        } catch (Exception ex) {

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                }
            }
        }
        return bytes;
    }

    private static String getStringValue(Clob clob) {
        StringBuilder contents = new StringBuilder();
        BufferedReader input = null;
        try {
			//Check for Clob is null or not
            if (clob != null && clob.length() != 0) {
                input = new BufferedReader(clob.getCharacterStream());
                // Reads in chunks of 8192 characters until read returns -1 or 0.
                char[] chars = new char[8192];
                int num;
                while ((num = input.read(chars, 0, chars.length)) > 0) {
                	//read data from clob and append into string 
                    contents.append(chars, 0, num);
                }
            }
        } catch (Exception ex) {
        } finally {
            if (input != null) {
                try {
					//close the input stream
                    input.close();
                } catch (IOException ex) {
                }
            }
        }
        return contents.toString();
    }

	/** Returns all of the data stored in this DataRow. */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder(getTable().getTableName());
        s.append(": ");
        // Null slots print as "null".
        for (Object value : _columns)
            s.append(value).append("; ");
        return s.toString();
    }
}
