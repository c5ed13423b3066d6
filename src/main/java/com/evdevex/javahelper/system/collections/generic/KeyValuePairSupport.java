/*
 * Mutable Map.Entry holding a key, a value and, optionally, their declared classes. Equality
 * compares key and value with Objects.equals, and the hash combines the same two fields.
 */
package com.evdevex.javahelper.system.collections.generic;

import com.evdevex.javahelper.system.DefaultSupport;

import java.util.Map;
import java.util.Objects;

public class KeyValuePairSupport<TKey, TValue> implements Map.Entry<TKey, TValue> {
    private TKey _key;
    private TValue _value;
    private Class<?> _tKeyType;
    private Class<?> _tValueType;

    public KeyValuePairSupport(Class<?> tKeyType, Class<?> tValueType, TKey key, TValue value)
    {
        _tKeyType = tKeyType;
        _tValueType = tValueType;
        this._key = key;
        this._value = value;
    }

    public KeyValuePairSupport(TKey key, TValue value)
    {
        this._key = key;
        this._value = value;
    }

    public KeyValuePairSupport(Class<?> tKeyType, Class<?> tValueType)
    {
        _tKeyType = tKeyType;
        // Key and value both start as the default value DefaultSupport gives for their class, and
        // both classes are kept.
        this._key = (TKey)getDefaultValue(tKeyType);
        _tValueType = tValueType;
        this._value = (TValue)getDefaultValue(tValueType);
    }

    KeyValuePairSupport()
    {
    }

    @Override
    public TKey getKey() {
        return _key;
    }

    @Override
    public TValue getValue() {
        return _value;
    }

    @Override
    public TValue setValue(TValue value) {
        // Returns the previous value, as the Map.Entry contract expects.
        TValue old = _value;
        this._value = value;
        return old;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only KeyValuePairSupport instances can compare equal from this side. Other Map.Entry
        // implementations with the same key and value return false here.
        if (!(o instanceof KeyValuePairSupport)) return false;
        KeyValuePairSupport<?, ?> other = (KeyValuePairSupport<?, ?>) o;
        return Objects.equals(getKey(), other.getKey()) &&
                Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getKey(), getValue());
    }

    static Object getDefaultValue(Class<?> clazz)
    {
        return DefaultSupport.getDefaultValue(clazz);
    }
}
