/*
 * Index-based list contract: membership, insertion and removal by position, and array copy.
 */
package com.evdevex.javahelper.system.collections;

@SuppressWarnings("unused")
public interface IListSupport extends com.evdevex.javahelper.system.collections.generic.ICollectionSupport, Iterable {
	/**
	 * Interface fields are implicitly static final, so this is a constant false.
	 */
	boolean IsReadOnly = false;

	void clear();

	boolean contains(Object value);

	public int indexOf(Object value);

	public void insert(int index, Object value);

	public void removeAt(int index);

	public void copyTo(Object[] array, int index);

}
