/*
 * An unchecked argument-error exception that can also carry the name of the offending parameter.
 * Constructors taking a param string store it through setParam, the others leave it empty, and
 * getParam reads it back.
 */
package com.evdevex.javahelper.system;

public class ArgumentException extends IllegalArgumentException
{   
	
	private static final long serialVersionUID = -4437546264011007931L;
	
    /**
     * Defaults to the empty string, not null, for every constructor that takes no parameter name.
     */
    private String param = "";
    
	public ArgumentException()
	{
		super();
	}
	
	public ArgumentException(String message)
	{
		super(message);
	}
	
	public ArgumentException(Throwable cause)
	{
		super(cause);
	}
	
	public ArgumentException(String message, Throwable cause)
	{
		super(message, cause);
	}
	public ArgumentException(String message,String param)
	{
		super(message);		
		setParam(param);
	}
	
	public ArgumentException(String message,String param,Throwable cause)
	{
		super(message, cause);
		setParam(param);
	}	
	
	private void setParam(String param) {
		this.param = param;
	}
	
	public String getParam()
	{
		return this.param;
	}
}
