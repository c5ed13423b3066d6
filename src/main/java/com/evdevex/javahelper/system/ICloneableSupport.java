package com.evdevex.javahelper.system;

/**
 * Supports cloning, which creates a new instance of a class with the same value as an existing instance.
 */
public interface ICloneableSupport extends Cloneable{

	/**
	 * Redeclared public so callers holding the interface can call clone.
	 */
	public Object clone() throws CloneNotSupportedException;
}
