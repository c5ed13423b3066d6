package com.evdevex.javahelper.system;

/**
 * Exception raised when an operation is performed on a disposed object.
 *
 */
public class ObjectDisposedException extends InvalidOperationException {

	/**
	 * Initializes a new instance without a message.
	 */
	public ObjectDisposedException() {
		super();
	}
	
	/**
	 * Initializes a new instance with a message.
	 *
	 * @param msg Message
	 */
	public ObjectDisposedException(String msg) {
		// Passes the message and cause to InvalidOperationException; this class adds no state, so
		// catching InvalidOperationException also catches it.
		super(msg);
	}

	/**
	 * Initializes a new instance with an inner cause.
	 *
	 * @param inner Inner cause.
	 */
	public ObjectDisposedException(Throwable inner) {
		super(inner);
	}
	
	/**
	 * Initializes a new instance with a message and an inner cause.
	 *
	 * @param msg Message
	 * @param inner Inner cause.
	 */
	public ObjectDisposedException(String msg, Throwable inner) {
		super(msg,inner);
	}
	
	

}
