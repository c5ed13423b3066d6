package com.evdevex.javahelper.system;

/**
 * Thrown when a requested operation is not implemented.
 */
public class NotImplementedException extends SystemException
{

	private static final long serialVersionUID = 1L;

	public NotImplementedException(String message)
	{
		super(message);
	}
}
