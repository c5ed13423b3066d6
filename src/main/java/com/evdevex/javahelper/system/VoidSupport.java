package com.evdevex.javahelper.system;

import java.lang.reflect.Type;

/**
 * Each method forwards to the Object method, so a null ob throws NullPointerException.
 */
public class VoidSupport {

	public static Type getType(Object ob) {
		return ob.getClass();
	}

	public static String toString(Object ob) {
		return ob.toString();
	}

	public static int getHashCode(Object ob) {
		return ob.hashCode();
	}

	public static boolean equals(Object ob, Object obj) {
		return ob.equals(obj);
	}
}
