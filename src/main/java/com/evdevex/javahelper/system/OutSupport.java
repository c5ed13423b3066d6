package com.evdevex.javahelper.system;

/**
 * The class is used to support out parameters in Java code while converting
 * from C#.
 *
 * @param <T> Specify object.
 */
public class OutSupport<T> {
	/**
	 * Specifies the generic type.
	 *
	 * @see #OutSupport(Class) OutSupport(Class)
	 */
	private final Class<?> type;

	/**
	 * Specifies whether a value has been assigned.
	 */
	private boolean isValueAssigned = false;

	/**
	 * Checks whether value is updated or not
	 *
	 * @return Specify True or False value.
	 */
	public boolean isValueUpdated() {
		// Stays false until a setter or the two-argument constructor runs, so getValue alone
		// cannot tell unassigned from null.
		return isValueAssigned;
	}

	/**
	 * Stores the assigned value.
	 *
	 * @see #getValue()
	 */
	private T value;

	/**
	 * Initializes a class.
	 *
	 * @param type Type.
	 *
	 * @see #type
	 */
	public OutSupport(Class<?> type) {
		this.type = type;
	}

	/**
	 * Initializes a class.
	 *
	 * @param type Value of an type.
	 * @param value Value of an object.
	 *
	 * @see #type
	 * @see #value
	 */
	public OutSupport(Class<?> type, T value) {
		this.type = type;
		this.value = value;
		// A value given here counts as assigned even when it is null.
		this.isValueAssigned = true;
	}

	/**
	 * Method to set value to an object.
	 *
	 * @param value Value of an object.
	 *
	 * @see #getValue()
	 * @see #value
	 */
	public T setValue(T value) {
		this.value = value;
		this.isValueAssigned = true;
		return this.value;
	}

	/**
	 * Sets the value and returns either the new value (PRE) or the previous one.
	 */
	public T setValue(T value, ReturnPreOrPostValue preOrPost) {
		T preValue = this.value;
		this.value = value;

		this.isValueAssigned = true;
		// PRE returns the value just stored; POST or a null choice returns the value it replaced.
		// The flag is set either way.
		return preOrPost == ReturnPreOrPostValue.PRE ? this.value : preValue;
	}

	/**
	 * Method to get an assigned value .
	 *
	 * @see #value
	 * @return An value
	 */
	public T getValue() {
		return value;
	}

	/**
	 * Method to get the type of an value.
	 *
	 * @see #type
	 * @return A type of value.
	 */
	public Class<?> getType() {
		return type;
	}
}
