/*
 * Checked exception, so callers must catch or declare it; each of its three constructors passes
 * the message and cause straight to Exception.
 */
package com.evdevex.javahelper.system;

public class FormatException extends Exception {

	private static final long serialVersionUID = -6695657071048563197L;

	/* (non-Javadoc)
	 * @see java.lang.Exception#Exception()
	 */
	public FormatException() {
		super();
	}

	/* (non-Javadoc)
	 * @see java.lang.Exception#Exception(java.lang.String)
	 */
	public FormatException(String message) {
		super(message);
	}

	/* (non-Javadoc)
	 * @see java.lang.Exception#Exception(java.lang.String, java.lang.Throwable)
	 */
	public FormatException(String message, Exception innerException) {
		super(message, innerException);
	}

}
