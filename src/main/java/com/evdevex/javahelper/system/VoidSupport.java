package com.evdevex.javahelper.system;

import java.lang.reflect.Type;

/**
 * Each method forwards to the Object method, so a null value throws NullPointerException.
 */
public class VoidSupport {

	public static Type getType(Object value) {
		return value.getClass();
	}

	public static String toString(Object value) {
		return value.toString();
	}

	public static int getHashCode(Object value) {
		return value.hashCode();
	}

	public static boolean equals(Object value, Object obj) {
		return value.equals(obj);
	}
}
