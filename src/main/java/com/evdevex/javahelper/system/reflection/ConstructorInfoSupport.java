/*
 * Holds an Object array or an int in private fields. invoke reflectively builds an instance and
 * returns its int.
 */
package com.evdevex.javahelper.system.reflection;

import java.lang.reflect.Constructor;

public class ConstructorInfoSupport {

	/**
	 * Each instance keeps its own; the no-arg constructor leaves it null.
	 */
	private Object[] tempObject;
	private int myProperty;


	public ConstructorInfoSupport() {
		tempObject = null;
	}
	public ConstructorInfoSupport(Object[] value) {
		tempObject = value;
	}
	public ConstructorInfoSupport(int value) {
		myProperty = value;
	}
	Object[] getTempObject() {
		return tempObject;
	}

	void setTempObject(Object[] value) {
		tempObject = value;
	}

	int getMyProperty() {
		return myProperty;
	}

	void setMyProperty(int value) {
		myProperty = value;
	}

	public static Object invoke(Object[] parameters) throws Exception {
		// getConstructor() with no types selects the no-arg constructor, so newInstance needs
		// parameters empty or null, and the int returned stays 0.
		Constructor<ConstructorInfoSupport> constructor = ConstructorInfoSupport.class.getConstructor();
		ConstructorInfoSupport instance = constructor.newInstance(parameters);
		return instance.getMyProperty();
	}

}
