package com.evdevex.javahelper.system;

/**
 * Base of the system exceptions; message and cause are passed to RuntimeException unchanged.
 */
public class SystemException extends RuntimeException
{

	private static final long serialVersionUID = 1L;

	public SystemException()
	{
		super();
	}

	public SystemException(String message)
	{
		super(message);
	}

	public SystemException(Throwable cause)
	{
		super(cause);
	}

	public SystemException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
