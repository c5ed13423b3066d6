/*
 * Collection contract extended with index-based get, set, insert, removeAt and indexOf.
 */
package com.evdevex.javahelper.system.collections.generic;

public interface IListSupport<T> extends ICollectionSupport<T>, Iterable<T>{
    T get(int index) throws Exception;

    void set(int index, T item) throws Exception;

    void insert(int index, T item) throws Exception;

    void removeAt(int index) throws Exception;

    int indexOf(T item) throws Exception;
}
