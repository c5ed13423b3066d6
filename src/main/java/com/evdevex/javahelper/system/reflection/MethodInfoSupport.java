/*
 * Returns a method's name with its first letter upper-cased, so "toString" becomes "ToString".
 */
package com.evdevex.javahelper.system.reflection;

import java.lang.reflect.Method;

public class MethodInfoSupport {

	protected MethodInfoSupport() {
		
	}
	public static String getName(Method  method) {
		return method.getName().substring(0, 1).toUpperCase() + method.getName().substring(1);
	}
}
