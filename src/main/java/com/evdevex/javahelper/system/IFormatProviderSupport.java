package com.evdevex.javahelper.system;

/**
 * Provides a mechanism for retrieving an object to control formatting.
 */
public interface IFormatProviderSupport {

	/**
	 * Returns an object that controls formatting for the requested type t.
	 */
	Object getFormat(Class<?> t);
}
