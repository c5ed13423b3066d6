/*
 * Subtype of ArgumentException for an argument outside its allowed range; every constructor
 * forwards to the matching parent constructor, and only the two taking a param string set the
 * parameter name that getParam later returns.
 */
package com.evdevex.javahelper.system;

public class ArgumentOutOfRangeException extends ArgumentException
{
	
	private static final long serialVersionUID = 8718969647532507719L;
	
	public ArgumentOutOfRangeException()
	{
		super();
	}
	
	public ArgumentOutOfRangeException(String message)
	{
		super(message);
	}
	
	public ArgumentOutOfRangeException(Throwable cause)
	{
		super(cause);
	}

	public ArgumentOutOfRangeException(String message, Throwable cause)
	{
		super(message, cause);
	}
	
	public ArgumentOutOfRangeException(String message,String param)
	{
		super(message,param);		
	}
	
	public ArgumentOutOfRangeException(String message,String param,Throwable cause)
	{
		super(message, param, cause);		
	}
}
