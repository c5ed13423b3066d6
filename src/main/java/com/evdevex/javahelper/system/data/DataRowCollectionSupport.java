package com.evdevex.javahelper.system.data;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Represents a collection of rows for a System.Data.DataTable.
 */
public class DataRowCollectionSupport implements Iterable<DataRowSupport> {
    private final ArrayList<DataRowSupport> _rows = new ArrayList<DataRowSupport>();
    private final DataTableSupport _table;

    DataRowCollectionSupport(DataTableSupport table) {
        _table = table;
    }

    /**
     * Adds the specified DataRow object to the DataRowCollection object.
     *
     * @param row The DataRow to add to the collection.
     */
    public void add(DataRowSupport row) throws Exception {
        // The index is set to the end position before the table is notified. The row is appended
        // only after onDataRowInserted returns, so if it throws, the row is not added.
        row.setIndex(_rows.size());
        _table.onDataRowInserted(row);
        _rows.add(row);
    }

    /**
     * Inserts a row with the given set of created values
     *
     * @param values The data value for each column in the new row.
     */
    public void add(Object... values) throws Exception {
        // More values than columns are refused; columns without a value keep their defaults.
        // Values are stored in column order, and each set call notifies the table before the row
        // is added.
        if (values.length > _table.getColumnsCount())
            throw new IndexOutOfBoundsException("Table '" + _table.getTableName() + "': values length (" + values.length
                    + ") should not exceed the DataTable columns count(" + _table.getColumnsCount() + ")!");

        DataRowSupport newRow = new DataRowSupport(_table);
        int index = 0;
        for (Object value : values) {
            newRow.set(index++, value);
        }

        add(newRow);
    }

    /**
     * Gets the DataRow at the specified index in the collection.
     */
    public DataRowSupport get(int index) {
        return _rows.get(index);
    }

    /**
     * @return The number of DataRow objects in the collection.
     */
    public int getCount() {
        return _rows.size();
    }

    @Override
    public Iterator<DataRowSupport> iterator() {
        return _rows.iterator();
    }

    /**
     * Clears the object, rows remains empty
     */
    public void clear() {
		_rows.clear();
	}

    /**
     * Inserts a new DataRowSupport into the DataRowCollectionSupport at the
     * specified index.
     *
     * @param row The DataRowSupport to insert into the DataRowCollectionSupport.
     * @param idx    The zero-based index in the collection at which the
     *               DataRowSupport is to be inserted.
     */
    public void insertAt(DataRowSupport row, int index) throws Exception {

        // Out-of-range indexes are clamped. With 3 rows, idx 7 becomes 3 (an append) and -2
        // becomes 0. The table is notified first, so a row it refuses is not inserted.
        index = (index > _rows.size()) ? _rows.size() : index;
        index = (index < 0) ? 0 : index;
        row.setIndex(index);
        _table.onDataRowInserted(row);
        _rows.add(index, row);
    }
}
