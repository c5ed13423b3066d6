package com.evdevex.javahelper.system;

/**
 * Represents a signed 8-bit integer, -128 to 127.
 */
public final class SByteSupport
{

	private final byte value;

	public SByteSupport(byte value)
	{
		this.value = value;
	}

	@Override
	public String toString()
	{
		return Byte.toString(value);
	}
}
