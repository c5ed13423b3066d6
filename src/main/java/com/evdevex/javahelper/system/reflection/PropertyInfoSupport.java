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

	public static Method getGetMethod(Method  methodinfo) {
		return methodinfo;
	}

	/**
	 * The setter that matches the getter in the getter's declaring class, or null where there is
	 * none: "getTest" returning String gives "setTest(String)".
	 */
	public static Method getSetMethod(Method  methodinfo) throws Exception {
		try {
			return methodinfo.getDeclaringClass().getDeclaredMethod("set" + getName(methodinfo), methodinfo.getReturnType());
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	public static boolean canRead(Method  methodinfo) {
		return true;
	}

	public static boolean canWrite(Method  methodinfo) throws Exception {
		return getSetMethod(methodinfo) != null;
	}

	/**
	 * Reads the field "test" declared on obj's own class. Returns the char at the last index
	 * given, each index must be an Integer within the string, and the result is '\0' when test or
	 * index is null or index is empty.
	 */
	public static Object getValue(Object obj, Object [] index) throws NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
		Object ob = obj.getClass().getDeclaredField("test").get(obj);
		char ch = '\0';
		if (ob != null) {
			String str = ob.toString();
		if (index != null) {
			for (Object ind : index)
				ch = str.charAt((Integer)ind);
			}
		}
		return ch;
	}

	public static Object setValue(Method  methodinfo, Object obj, Object value) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		// Strips the first three characters of the getter name, so "getTest" becomes "setTest".
		// The setter must be declared on the getter's class and take the getter's return type.
		String methodName = "set" + methodinfo.getName().substring(3, methodinfo.getName().length());
		Method setmethod = methodinfo.getDeclaringClass().getDeclaredMethod(methodName, methodinfo.getReturnType());
		setmethod.setAccessible(true);
		// Returns the setter's result, which is null for a void setter.
		return setmethod.invoke(obj, value);
	}


	/**
	 * Strips a leading "get", so "getTest" gives "Test". Other names are returned unchanged.
	 */
	public static String getName(Method  methodinfo) {
		String name;
		if (methodinfo.getName().startsWith("get")) {
			name = methodinfo.getName().substring(3, methodinfo.getName().length());
		} else { 
			name = methodinfo.getName();
		}
		return name;
	}

}
