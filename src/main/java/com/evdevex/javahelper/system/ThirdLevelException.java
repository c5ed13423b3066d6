package com.evdevex.javahelper.system;

class ThirdLevelException extends Exception {

	/**
	 * The message is the inner exception's text, and getCause returns it.
	 */
	public ThirdLevelException(Exception innerException) {
		super(innerException);
	}

}
