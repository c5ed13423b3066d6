/*
 * Dictionary contract over a collection of Map.Entry pairs: get and set by key, key and value
 * collections, adding by key and value, lookups, removal by key, and tryGetValue, which passes the
 * value back through an OutSupport holder.
 */
package com.evdevex.javahelper.system.collections.generic;

import com.evdevex.javahelper.system.OutSupport;

import java.util.Map;

public interface IDictionarySupport<TKey, TValue> extends ICollectionSupport<Map.Entry<TKey, TValue>>, Iterable<Map.Entry<TKey, TValue>>
{
    TValue get(TKey key) throws Exception;

    void set(TKey key, TValue value) throws Exception;

    ICollectionSupport<TKey> getKeys() throws Exception;

    ICollectionSupport<TValue> getValues() throws Exception;

    void add(TKey key, TValue value) throws Exception;

    boolean containsKey(TKey key) throws Exception;

    boolean containsValue(TValue value) throws Exception;

    boolean remove(TKey key) throws Exception;

    boolean tryGetValue(TKey key, OutSupport<TValue> value) throws Exception;

    Class<?> getTKeyType();

    Class<?> getTValueType();
}
