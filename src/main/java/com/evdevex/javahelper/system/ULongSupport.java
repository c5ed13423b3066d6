package com.evdevex.javahelper.system;

/**
 * Represents unsigned integers ranging from 0 to 18,446,744,073,709,551,615, held in the bits of
 * a long.
 */
public final class ULongSupport extends UNumber
{

	private static final long serialVersionUID = 1L;

	private final long value;

	private ULongSupport(long value)
	{
		this.value = value;
	}

	/**
	 * Reads the bits of the given long as an unsigned value: -1 gives 2^64 - 1.
	 */
	public static ULongSupport valueOf(long value)
	{
		return new ULongSupport(value);
	}

	@Override
	public int intValue()
	{
		return (int) value;
	}

	@Override
	public long longValue()
	{
		return value;
	}

	@Override
	public float floatValue()
	{
		return (float) doubleValue();
	}

	@Override
	public double doubleValue()
	{
		return (value >>> 1) * 2.0 + (value & 1);
	}

	/**
	 * The eight bytes of the value, most significant first.
	 */
	public byte[] toByteArray()
	{
		byte[] bytes = new byte[8];
		for (int i = 0; i < 8; i++)
			bytes[i] = (byte) (value >>> (56 - 8 * i));
		return bytes;
	}

	@Override
	public String toString()
	{
		return Long.toUnsignedString(value);
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof ULongSupport && ((ULongSupport) obj).value == value;
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(value);
	}
}
