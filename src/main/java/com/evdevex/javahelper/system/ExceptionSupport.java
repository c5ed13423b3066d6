package com.evdevex.javahelper.system;

import com.evdevex.javahelper.system.collections.generic.IDictionarySupport;

/**
 * The base class for exception support.
 */
public class ExceptionSupport extends Throwable {

	/**
	 * Each instance keeps its own properties.
	 */
	private IDictionarySupport data;
	private String helpLink;
	private int hResult;
	private Exception innerException;
	Exception ex = null;
	private String message;
	private String source;
	private String stackTrace;

	/**
	 * constructor for exception
	 */
	public ExceptionSupport() {
		// The wrapped Exception backs equals and getHashCode.
		ex = new Exception();
	}

	/**
	 * constructor for exception with a message
	 * 
	 * @param message
	 */
	public ExceptionSupport(String message) {
		super(message);
		ex = new Exception(message);
		this.message = message;
	}

	/**
	 * constructor for Exception
	 * @param message
	 * @param innerException 
	 */
	public ExceptionSupport(String message, Exception innerException) {
		super(message, innerException);
		ex = new Exception(message, innerException);
		this.message = message;
		this.innerException = innerException;
	}

	/**
	 * @return the innerException
	 */
	public Exception getInnerException() {
		return innerException;
	}

	/**
	 * @param value the innerException to set
	 */
	public void setInnerException(Exception value) {
		this.innerException = value;
	}

	/**
	 * @return the stackTrace
	 */
	public String geterStackTrace() {
		return stackTrace;
	}

	/**
	 * @param value the stackTrace to set
	 */
	public void setStackTrace(String value) {
		this.stackTrace = value;
	}

	/**
	 * @return the hResult
	 */
	public int getHResult() {
		return hResult;
	}

	/**
	 * @param value the hResult to set
	 */
	public void setHResult(int value) {
		this.hResult = value;
	}

	/**
	 * @return the helpLink
	 */
	public String getHelpLink() {
		return helpLink;
	}

	/**
	 * @param value the helpLink to set
	 */
	public void setHelpLink(String value) {
		this.helpLink = value;
	}

	/**
	 * @return the data
	 */
	public IDictionarySupport getData() {
		return data;
	}

	/**
	 * @param value the data to set
	 */
	public void setData(IDictionarySupport value) {
		this.data = value;
	}

	/**
	 * Returns the text explaining the cause of the exception
	 * @return message
	 */
	public String geterMessage() {
		return message;
	}

	/**
	 * set custom message for the exception
	 * @param value
	 */
	public void setMessage(String value) {
		this.message = value;
	}

	@Override
	public String getMessage() {
		return message;
	}

	/**
	 * set the name of the application or object
	 * @param value
	 */
	public void setSource(String value) {
		this.source = value;
	}

	/**
	 * get name of the application or object
	 * @return source
	 */
	public String getSource() {
		return source;
	}

	/**
	 * determines whether two object instances are equal.
	 * @param object which is to be compared with current instance
	 * @return true if object is equal with current instance otherwise false
	 */
	@Override
	public boolean equals(Object obj) {
		// Compares the wrapped exceptions; another ExceptionSupport is unwrapped first.
		return ex.equals(obj instanceof ExceptionSupport ? ((ExceptionSupport) obj).ex : obj);
	}

	/**
	 * Returns a hash code for this instance.
	 */
	public int getHashCode() {
		return ex.hashCode();
	}

	/**
	 * Gets the runtime type of the current instance.
	 * @return the class of the wrapped exception
	 */
	public Class getType() {
		return ex.getClass();
	}

	/**
	 * Returns a String that represents the current object.
	 */
	@Override
	public String toString() {
		return ex.toString();
	}

	/**
	 * Produces a nested chain: ArithmeticException inside SecondLevelException inside
	 * ThirdLevelException.
	 */
	static void rethrow() throws Exception {
		try {
			divideByZero();
		} catch (Exception ex) {
			throw new ThirdLevelException(ex);
		}
	}

	/**
	 * Dividing 15 by 0 raises ArithmeticException, which is wrapped before being rethrown.
	 */
	static void divideByZero() throws SecondLevelException {
		int dividend = 15;
		int divisor = 0;
		try {
			// The comparison exists only so the integer division is evaluated.
			if (dividend / divisor > 0) {
			}
		} catch (ArithmeticException ex) {
			throw new SecondLevelException(ex);
		}

	}

}
