/*
 * Iterator over dictionary entries that also exposes the current key, value and entry.
 */
package com.evdevex.javahelper.system.collections;

import java.util.Iterator;

public interface IDictionaryEnumerator<T> extends Iterator<T>{
	
	public Object getKey();
	
	public Object getValue();
	
	public DictionaryEntrySupport getEntry();
}
