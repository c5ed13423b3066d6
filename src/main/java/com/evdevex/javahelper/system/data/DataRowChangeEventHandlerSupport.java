package com.evdevex.javahelper.system.data;

/**
 * Represents the method that handles the RowChanged, RowChanging, RowDeleting,
 * or RowDeleted events.
 */
public interface DataRowChangeEventHandlerSupport {

    /**
     * Called once per change, with the table whose row changed passed as sender.
     */
    void invoke(Object sender, DataRowChangeEventArgsSupport eventArgs) throws Exception;

}
