/*
 * Callbacks taking the row that was changed, inserted or deleted.
 */
package com.evdevex.javahelper.system.data;

interface DataTableEventListenerSupport {

    void onDataRowChanged(DataRowSupport row);

    void onDataRowInserted(DataRowSupport row);

    void onDataRowDeleted(DataRowSupport row);
}
