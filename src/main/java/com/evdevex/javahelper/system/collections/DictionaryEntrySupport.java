package com.evdevex.javahelper.system.collections;

/**
 * A key and value pair of a non-generic dictionary.
 */
public class DictionaryEntrySupport
{
	private Object _key;
	private Object _value;

	public DictionaryEntrySupport(Object key, Object value)
	{
		_key = key;
		_value = value;
	}

	public Object getKey()
	{
		return _key;
	}

	public Object getValue()
	{
		return _value;
	}
}
