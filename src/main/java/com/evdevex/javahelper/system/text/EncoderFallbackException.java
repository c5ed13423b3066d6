package com.evdevex.javahelper.system.text;

import com.evdevex.javahelper.system.ArgumentException;

/**
 * Extends ArgumentException, so code catching that type also catches encoding fallback failures.
 */
public class EncoderFallbackException extends ArgumentException {

	public EncoderFallbackException() {
	}

	/**
	 * 
	 * Constructs the Exception with the specified message
	 * 
	 * @param message
	 */
	public EncoderFallbackException(String message) {
		super(message);

	}

	/**
	 * 
	 * Constructs the Exception with a specific message and a reference to the
	 * inner exception that is the cause of this exception.
	 * 
	 * @param message
	 * @param innerException
	 */
	public EncoderFallbackException(String message, Exception innerException) {
		// The inner exception is kept as the cause.
		super(message, innerException);
	}

}
