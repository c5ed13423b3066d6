package com.evdevex.javahelper.system.io;

/**
 * A stream whose store is memory.
 */
public class MemoryStreamSupport extends StreamSupport
{

	public MemoryStreamSupport()
	{
		this(0);
	}

	public MemoryStreamSupport(int capacity)
	{
		super(new byte[capacity], 0);
	}

	/**
	 * A stream over a copy of the given bytes, positioned at the start.
	 */
	public MemoryStreamSupport(byte[] buffer)
	{
		super(buffer.clone(), buffer.length);
	}
}
