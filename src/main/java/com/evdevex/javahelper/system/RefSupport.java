package com.evdevex.javahelper.system;

/**
 * The class is used to support ref parameters in Java code while converting
 * from C#.
 *
 * @param <T> Specify object.
 */
public class RefSupport<T> {

    /**
     * Stores the generic value.
     *
     * @see #getValue()
     */
    private T value;

    /**
     * Initializes a class.
     *
     * @param value Value of an object.
     *
     * @see #value
     */
    public RefSupport(T value) {
        // Null is accepted; the no-argument constructor also leaves value null.
        this.value = value;
    }

    /**
     * Initializes a class.
     *
     */
    public RefSupport() {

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
        return this.value;
    }

    /**
     * Sets the value and returns either the new value (PRE) or the previous one.
     */
    public T setValue(T value, ReturnPreOrPostValue preOrPost) {
        T preValue = this.value;
        this.value = value;
        // PRE returns the newly stored value; POST or null returns the one it replaced. No
        // assigned flag is kept here.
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

}
