package com.evdevex.javahelper.system;

/**
 * A type used to represent a pointer or a handle.
 */
public class IntPtrSupport {

	/**
	 * A read-only field that represents a pointer or handle that has been
	 * initialized to zero.
	 */
	public static final IntPtrSupport Zero = null;

	/**
	 * Initializes a new instance of the IntPtr structure using the specified
	 * 32-bit pointer or handle.
	 * @param value A pointer or handle contained in a 32-bit signed integer.
	 */
	public IntPtrSupport(int value) {

	}
}
