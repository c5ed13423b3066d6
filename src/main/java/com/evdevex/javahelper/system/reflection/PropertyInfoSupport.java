package com.evdevex.javahelper.system.reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PropertyInfoSupport {

	private String test;
	private Object[] index;
	private int myProperty;

	public PropertyInfoSupport() {
		test = null;
		index = null;
	}
	public PropertyInfoSupport(Object[] value) {
		index = value;
	}
	public PropertyInfoSupport(String value) {
		test = value;
	}


	Object[] getindex() {
		return index;
	}

	void setindex(Object[] value) {
		index = value;
	}
	String getTest() {
		return test;
	}

	void setTest(String value) {
		test = value;
	}

	int getMyProperty() {
		return myProperty;
	}

	void setMyProperty(int value) {
		myProperty = value;
	}

	public static Method getGetMethod(Method  method) {
		return method;
	}

	/**
	 * The setter that matches the getter in the getter's declaring class, or null where there is
	 * none: "getTest" returning String gives "setTest(String)".
	 */
	public static Method getSetMethod(Method  method) throws Exception {
		try {
			return method.getDeclaringClass().getDeclaredMethod("set" + getName(method), method.getReturnType());
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	public static boolean canRead(Method  method) {
		return true;
	}

	public static boolean canWrite(Method  method) throws Exception {
		return getSetMethod(method) != null;
	}

	/**
	 * Reads the field "test" declared on obj's own class. Returns the char at the last index
	 * given, each index must be an Integer within the string, and the result is '\0' when test or
	 * index is null or index is empty.
	 */
	public static Object getValue(Object obj, Object [] index) throws NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
		Object fieldValue = obj.getClass().getDeclaredField("test").get(obj);
		char ch = '\0';
		if (fieldValue != null) {
			String str = fieldValue.toString();
		if (index != null) {
			for (Object position : index)
				ch = str.charAt((Integer)position);
			}
		}
		return ch;
	}

	public static Object setValue(Method  method, Object obj, Object value) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		// Strips the first three characters of the getter name, so "getTest" becomes "setTest".
		// The setter must be declared on the getter's class and take the getter's return type.
		String methodName = "set" + method.getName().substring(3, method.getName().length());
		Method setter = method.getDeclaringClass().getDeclaredMethod(methodName, method.getReturnType());
		setter.setAccessible(true);
		// Returns the setter's result, which is null for a void setter.
		return setter.invoke(obj, value);
	}


	/**
	 * Strips a leading "get", so "getTest" gives "Test". Other names are returned unchanged.
	 */
	public static String getName(Method  method) {
		String name;
		if (method.getName().startsWith("get")) {
			name = method.getName().substring(3, method.getName().length());
		} else { 
			name = method.getName();
		}
		return name;
	}

}
