package com.evdevex.javahelper.system.data;

/**
 * Defines one row of a custom-defined view of a DataSet used when sorting,
 * searching, filtering, or another custom-defined operation are performed.
 */
public class DataRowViewSupport {
	/**
	 * Only the row is kept. The view passed to the constructor is not stored.
	 */
	private final DataRowSupport _row;

	/**
	 * DataRowViewSupport Constructor
	 * 
	 * @param view
	 *            DataViewSupport of the DataRowViewSupport.
	 * 
	 * @param row
	 *            DataRowSupport of the DataRowViewSupport.
	 */
	public DataRowViewSupport(DataViewSupport view, DataRowSupport row) {
		_row = row;
	}

	/**
	 * Gets a DataRowSupport object referred by the DataRowViewSupport.
	 */
	public DataRowSupport getRow() {
		return _row;
	}

}
