package com.evdevex.javahelper.system;

/**
 * Represents a value type that can be assigned null.
 */
public class NullableSupport<T> {
	/**
	 * null means no value is present.
	 */
	T value;
	private Class<?> classType;
	
	@SuppressWarnings("unused")
	NullableSupport(){}
	
	public NullableSupport(Class<?> type,T value)
	{
		this.value = value;
		// getValueOrDefault() uses classType to pick the default.
		classType = type;
	}

	public NullableSupport(Class<?> type) {
		this.value = null;
		classType = type;
	}

	public static <T> NullableSupport<T> valueOf(Class<?> type,T value)
	{
		return new NullableSupport<T>(type,value);
	}
	
	/**
	 * Gets a value indicating whether the current Nullable structure has a valid value of its underlying type.
	 * 
	 * @return true if an object of type NullableSupport has a value; false if it has no value.
	 */
	public boolean getHasValue() {
		if (value == null) {
			return false;

		}
		return true;
	}

	/**
	 * Gets the value of the current Nullable value.
	 * @return
	 */
	public T getValue() {
		return value;
	}
	
	/**
	 * Copies the value and type of the given NullableSupport.
	 * @param nullable
	 */
	public void setValue(NullableSupport<T> nullable)
	{
		// Copies both the value and the type; a null argument throws NullPointerException.
		this.value = nullable.value;
		this.classType = nullable.classType;
	}
	
	/**
	 * Sets the value to NullableSupport type value.
	 * @param value
	 */
	public void setValue(T value)
	{
		// Leaves classType unchanged.
		this.value = value;
	}
	
	/**
	 * Gets the value of the current NullableSupport type, or the default value of its type
	 * @return
	 * @throws Exception
	 */
	public T getValueOrDefault() throws Exception
	{
		if ( value == null )
		{
			// The default comes from DefaultSupport for classType.
			return  (T) DefaultSupport.getDefaultValue(classType);
		}
		return value;
	}

	/**
	 * Retrieves the value of the current NullableSupport object, or the given default value
	 * @return
	 */
	public T getValueOrDefault(T defaultValue) {
		if (getHasValue()) {
			if (value != null)
				return value;
		}

		return defaultValue;
	}
	
	/**
	 * Indicates whether the value of the current NullableSupport object is equal to the specified object.
	 * @param other
	 * @return
	 */
	@Override
	public boolean equals(Object other) {
		// Compares the wrapped value with other, or with its value when other is a NullableSupport,
		// so valueOf(Integer.class, 5).equals(5) is true; an empty instance equals only null or
		// another empty one.
		if (other instanceof NullableSupport)
			other = ((NullableSupport<?>) other).value;
		if (!getHasValue())
			return other == null;
		if (other == null)
			return false;
		return value.equals(other);
	}
	
	/**
	 * Returns the hash code for this NullableSupport object.
	 */
	@Override
	public int hashCode() {
		// Matches the wrapped value's hash, or 0 when empty, in line with equals.
		return getHasValue() ? value.hashCode() : 0;
	}
	
	/**
	 * Returns the text representation of the value of the current NullableSupport object.
	 */
	@Override
	public String toString() {
		if (value == null)
			return "";
		return value.toString();
	}
	
	public Class<?> getTType()
	{
		return classType;
	}

}
