package com.evdevex.javahelper.system;

/**
 * The exception that is thrown when an invalid cast or explicit conversion is requested.
 */
public class InvalidCastException extends IllegalArgumentException {
	/**
	 * Unchecked, being an IllegalArgumentException, so callers need not declare it. The
	 * serialVersionUID is fixed for serialization.
	 */
	private static final long serialVersionUID = -3447573105743235725L;
	/**
	 * Holds paramName; stays empty for constructors that take none.
	 */
	private String param = "";

	/**
	 * Initializes a new instance of the InvalidCastException class
	 */
	public InvalidCastException() {
		super();
	}

	/**
	 * Initializes a new instance of the InvalidCastException class with error message.
	 * @param message
	 */
	public InvalidCastException(String message) {
		super(message);

	}

	/**
	 * Initializes a new instance of the InvalidCastException class with a cause
	 * @param cause
	 */
	public InvalidCastException(Throwable cause) {
		super(cause);

	}

	/**
	 * Initializes a new instance of the InvalidCastException class with a a specified
	 * error message and a reference to the inner exception that is the cause of this exception
	 * @param message
	 * @param cause
	 */
	public InvalidCastException(String message, Throwable cause) {
		super(message, cause);

	}

	/**
	 * Initializes a new instance of the InvalidCastException class with parameter name.
	 * @param message
	 * @param paramName
	 */
	public InvalidCastException(String message, String paramName) {
		super(message);
		this.param = paramName;
	}

	/**
	 * Initializes a new instance of the InvalidCastException class the parameter name,
	 * the error message, and a reference to the inner exception that is the cause of this exception.
	 * @param message
	 * @param paramName
	 * @param cause
	 */
	public InvalidCastException(String message, String paramName, Throwable cause) {
		super(message, cause);
		this.param = paramName;
	}

}
