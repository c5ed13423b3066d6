/*
 * Subtype of ArgumentException for a missing argument; each constructor passes its arguments
 * unchanged to the matching parent constructor, so only the two forms taking a param string set
 * the name that getParam returns.
 */
package com.evdevex.javahelper.system;

public class ArgumentNullException extends ArgumentException
{
	
	private static final long serialVersionUID = 5588457279046701403L;
	
	public ArgumentNullException()
	{
		super();
	}
	
	public ArgumentNullException(String message)
	{
		super(message);
	}
	
	public ArgumentNullException(Throwable cause)
	{
		super(cause);
	}
	
	public ArgumentNullException(String message, Throwable cause)
	{
		super(message, cause);
	}
	
	public ArgumentNullException(String message,String param)
	{
		super(message,param);		
	}
	
	public ArgumentNullException(String message,String param,Throwable cause)
	{
		super(message, param, cause);
	}
}
