/*
 * Callback a table runs with itself as sender and the new row's arguments.
 */
package com.evdevex.javahelper.system.data;

public interface DataTableNewRowEventHandlerSupport
{
	void invoke(Object sender, DataTableNewRowEventArgsSupport e) throws Exception;
}
