/*
 * Orders two untyped objects; the sign of the result gives their order.
 */
package com.evdevex.javahelper.system.collections;

public interface IComparerSupport {

	public int compare(Object x, Object y);

}
