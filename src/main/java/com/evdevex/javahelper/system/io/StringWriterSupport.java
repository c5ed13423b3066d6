package com.evdevex.javahelper.system.io;

import java.io.StringWriter;

/**
 * A .NET StringWriter: toString gives all that was written.
 */
public class StringWriterSupport extends StringWriter
{

	public StringWriterSupport()
	{
		super();
	}
}
