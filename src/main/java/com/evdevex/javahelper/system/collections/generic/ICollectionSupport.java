/*
 * Generic collection contract: count, a read-only flag, add, clear, a membership test and copying
 * into an array from an index.
 */
package com.evdevex.javahelper.system.collections.generic;

public interface ICollectionSupport<T> extends Iterable<T>{
    int getCount() throws Exception;

    boolean getIsReadOnly() throws Exception;

    void add(T item) throws Exception;

    void clear() throws Exception;

    boolean contains(T item) throws Exception;

    void copyTo(T[] array, int index) throws Exception;
}
