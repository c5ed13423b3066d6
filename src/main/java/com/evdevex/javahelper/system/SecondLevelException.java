package com.evdevex.javahelper.system;

class SecondLevelException extends Exception {

	/**
	 * Neither message nor inner exception reaches super, so getCause returns null.
	 */
	public SecondLevelException(Exception innerException) {
	}

}
