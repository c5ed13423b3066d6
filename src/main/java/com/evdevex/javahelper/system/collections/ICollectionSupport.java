/*
 * Iterable collection contract: element count, synchronization flag and copying elements into an
 * array from an index.
 */
package com.evdevex.javahelper.system.collections;

public interface ICollectionSupport<T> extends Iterable<T> {

	public void copyTo(Object array, int index) throws Exception;

	public int getCount() throws Exception;

	public boolean getIsSynchronized() throws Exception;

}
