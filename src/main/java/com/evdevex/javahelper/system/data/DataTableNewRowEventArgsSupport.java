package com.evdevex.javahelper.system.data;

/**
 * Provides data for the NewRow event.
 */
public class DataTableNewRowEventArgsSupport {

    /**
     * Fixed at construction and held by reference, so changes through getRow reach the same row.
     */
    private final DataRowSupport _dataRow;

    /**
     * DataTableNewRowEventArgsSupport constructor.
     *
     * @param dataRow DataRowSupport associated with the args.
     */
    public DataTableNewRowEventArgsSupport(DataRowSupport dataRow) {
        _dataRow = dataRow;
    }

    /**
     * Gets the row being added.
     */
    public DataRowSupport getRow() {
        return _dataRow;
    }

}
