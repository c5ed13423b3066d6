package com.evdevex.javahelper.system;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Defines methods of Objects type.
 *
 */
public class ObjectSupport {
    /**
     * Variable to store the value of any class.
     */
    private Object value;

    /**
     * Helper class to convert as equivalent .
     *
     * @param value Specify value.
     */
    public ObjectSupport(Object value) {
        this.value = value;
    }

    /**
     * Assign value object to zero.
     *
     */
    public ObjectSupport() {
        // The no-argument form wraps the boxed Integer 0, so toString gives "0" and getType gives
        // Integer instead of failing on null.
        value = 0;
    }

    /**
     * Returns the string object for the current objects.
     *
     * @return A String object.
     */
    @Override
    public String toString() {
        return value.toString();
    }

    /**
     * Implements equality for the boolean object.
     *
     * @param obj Object parameter.
     * @return A boolean value.
     */
    @Override
    public boolean equals(Object obj) {
        // Another ObjectSupport is unwrapped first. A null wrapped value throws
        // NullPointerException.
        return this.value.equals(obj instanceof ObjectSupport ? ((ObjectSupport) obj).value : obj);
    }

    /**
     * Implements equality for the Objects.
     *
     * @param objA First object.
     * @param objB Second object.
     * @return A boolean value.
     */
    public static boolean equals(Object objA, Object objB) {
        return compare(objA, objB);
    }

    /**
     * Gets the Type instance for the current Object type.
     *
     * @return Object type.
     */
    public Type getType() {
        return value.getClass();
    }

    /**
     * Returns the Hashcode value.
     *
     * @return hashcode.
     */
    public int getHashCode() {
        return value.hashCode();
    }

    /**
     * Tells whether the two are the same instance.
     *
     * @param objA first object.
     * @param objB second object.
     * @return Specify value whether operation is successful or not.
     */
    public static boolean referenceEquals(
            Object objA, Object objB) {
        return objA == objB;
    }
    /**
     * This method validate the given instance by the given type object
     * @param instance Specify instance.
     * @param typeObj Specify class type.
     * @return Return a valid object for instance
     */
    public static Object instanceOf(Object instance,Class<?> typeObj){
        try{
			// asSubclass throws ClassCastException when the runtime class is not assignable to
			// typeObj, and that returns null, as a null instance does. Its result is never null,
			// so the second test always holds once reached.
			if ((instance != null) && instance.getClass().asSubclass(typeObj) != null){
				 return instance;
           }else{
				 return null;
			}
		}catch(ClassCastException e){
			return null;
		}   
    }
    /**
     * Method to compare two object values
     * @param objA First object value
     * @param objB Second object value
     * @return Return if objects are equal
     */
    public static boolean compare(Object objA, Object objB) {
        return (objA == null && objB == null) || (objA != null && objA.equals(objB));
    }

    /**
     * Object to the primitive type .
     *
     * @param value Value of Java class.
     * @param castType Specifying type.
     * @return A primitive type value.
     */
    public static Object ObjectToPrimitive(Object value, String castType) {
        try {
            // getDeclaredMethod sees only methods declared on the value's exact class, not
            // inherited ones. Any failure, including a null value, returns value unchanged.
            Method method = value.getClass().getDeclaredMethod("getEnumValue");

            method.setAccessible(true);
            Object enumValue = method.invoke(value);
            if ("byte".equals(castType)) {
                // The byte narrowing assumes getEnumValue returns an Integer; any other type
                // throws and falls back to the original value.
                enumValue = ((Integer) enumValue).byteValue();
            }
            return enumValue;

        } catch (Exception e) {
            return value;
        }
    }
}
