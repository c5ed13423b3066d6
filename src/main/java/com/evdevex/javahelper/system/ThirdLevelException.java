package com.evdevex.javahelper.system;

class ThirdLevelException extends Exception {

	/**
	 * Neither message nor inner exception reaches super, so getCause returns null.
	 */
	public ThirdLevelException(Exception innerException) {
	}

}
