package com.evdevex.javahelper.system;

import com.evdevex.javahelper.system.collections.generic.IDictionarySupport;

/**
 * The base class for exception support.
 */
public class ExceptionSupport extends Throwable {

	/**
	 * These properties are static, so every instance shares them; setting the message on one is
	 * seen by all.
	 */
	private static IDictionarySupport data;
	private static String helpLink;
	private static int hResult;
	private static Exception innerException;
	Exception ex = null;
	private static String message;
	private static String source;
	private static String stackTrace;

	/**
	 * constructor for exception
	 */
	public ExceptionSupport() {
		// The message and cause live in this wrapped Exception, not in the Throwable itself.
		ex = new Exception();
	}

	/**
	 * constructor for exception with a message
	 * 
	 * @param message
	 */
	public ExceptionSupport(String message) {
		ex = new Exception(message);
	}

	/**
	 * constructor for Exception
	 * @param message
	 * @param innerException 
	 */
	public ExceptionSupport(String message, Exception innerException) {
		ex = new Exception(message, innerException);
	}

	/**
	 * @return the innerException
	 */
	public static Exception getInnerException() {
		return innerException;
	}

	/**
	 * @param value the innerException to set
	 */
	public static void setInnerException(Exception value) {
		ExceptionSupport.innerException = value;
	}

	/**
	 * @return the stackTrace
	 */
	public static String geterStackTrace() {
		return stackTrace;
	}

	/**
	 * @param value the stackTrace to set
	 */
	public static void setStackTrace(String value) {
		ExceptionSupport.stackTrace = value;
	}

	/**
	 * @return the hResult
	 */
	public static int getHResult() {
		return hResult;
	}

	/**
	 * @param value the hResult to set
	 */
	public static void setHResult(int value) {
		ExceptionSupport.hResult = value;
	}

	/**
	 * @return the helpLink
	 */
	public static String getHelpLink() {
		return helpLink;
	}

	/**
	 * @param value the helpLink to set
	 */
	public static void setHelpLink(String value) {
		ExceptionSupport.helpLink = value;
	}

	/**
	 * @return the data
	 */
	public static IDictionarySupport getData() {
		return data;
	}

	/**
	 * @param value the data to set
	 */
	public static void setData(IDictionarySupport value) {
		ExceptionSupport.data = value;
	}

	/**
	 * Returns the text explaining the cause of the exception
	 * @return message
	 */
	public static String geterMessage() {
		return message;
	}

	/**
	 * set custom message for the exception
	 * @param value
	 */
	public static void setMessage(String value) {
		ExceptionSupport.message = value;
	}

	/**
	 * set the name of the application or object
	 * @param value
	 */
	public static void setSource(String value) {
		ExceptionSupport.source = value;
	}

	/**
	 * get name of the application or object
	 * @return source
	 */
	public static String getSource() {
		return ExceptionSupport.source;
	}

	/**
	 * determines whether two object instances are equal.
	 * @param object which is to be compared with current instance
	 * @return true if object is equal with current instance otherwise false
	 */
	@Override
	public boolean equals(Object obj) {
		// Compares the wrapped exception with obj, not this object.
		return ex.equals(obj);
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
		int num1 = 0x0000000F;
		int result = 0x0;
		try {
			// The comparison exists only so the integer division is evaluated.
			if (num1 / result > 0) {
			}
		} catch (ArithmeticException ex) {
			throw new SecondLevelException(ex);
		}

	}

}
