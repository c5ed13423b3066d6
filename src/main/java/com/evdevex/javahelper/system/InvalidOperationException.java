/*
 * Exception derived from SystemException; each constructor forwards message and cause to the
 * superclass, and the no-argument one passes nothing.
 */
package com.evdevex.javahelper.system;

public class InvalidOperationException extends SystemException
{

	public InvalidOperationException()
	{
	
	}

	public InvalidOperationException( String msg )
	{
		super( msg );
	
	}

	public InvalidOperationException( Throwable inner )
	{
		super( inner );
	
	}

	public InvalidOperationException( String msg, Throwable inner )
	{
		super( msg, inner );
	
	}
}
