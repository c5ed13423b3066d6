package com.evdevex.javahelper.system;

/**
 * Defines a method to release allocated resources
 */
public interface IDisposableSupport {

	/**
	 * Releases held resources; implementations may throw any exception.
	 */
	void dispose() throws Exception;
}
