package com.evdevex.javahelper.system;

class SecondLevelException extends Exception {

	/**
	 * The message is the inner exception's text, and getCause returns it.
	 */
	public SecondLevelException(Exception innerException) {
		super(innerException);
	}

}
