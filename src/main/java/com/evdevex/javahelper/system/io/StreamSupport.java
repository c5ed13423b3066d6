package com.evdevex.javahelper.system.io;

import com.evdevex.javahelper.system.ArgumentOutOfRangeException;
import com.evdevex.javahelper.system.ObjectDisposedException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * A .NET Stream over a growable byte store, with a read and write position. Once closed, reading
 * and writing throw ObjectDisposedException; toArray still gives the content.
 */
public class StreamSupport implements AutoCloseable
{
	private byte[] _buffer;
	private int _length;
	private int _position;
	private boolean _isOpen = true;

	protected StreamSupport(byte[] buffer, int length)
	{
		_buffer = buffer;
		_length = length;
	}

	/**
	 * Copies every byte of the input into the output.
	 */
	public static void copyStream(InputStream input, ByteArrayOutputStream output) throws IOException
	{
		input.transferTo(output);
	}

	/**
	 * Reads up to count bytes into buffer at offset; returns the number read, 0 at the end.
	 */
	public int read(byte[] buffer, int offset, int count)
	{
		ensureOpen();
		int available = Math.min(count, _length - _position);
		if (available <= 0)
			return 0;
		System.arraycopy(_buffer, _position, buffer, offset, available);
		_position += available;
		return available;
	}

	public void write(byte[] buffer, int offset, int count)
	{
		ensureOpen();
		int end = _position + count;
		if (end > _buffer.length)
			_buffer = Arrays.copyOf(_buffer, Math.max(end, _buffer.length * 2));
		System.arraycopy(buffer, offset, _buffer, _position, count);
		_position = end;
		_length = Math.max(_length, end);
	}

	public void writeByte(byte value)
	{
		write(new byte[] { value }, 0, 1);
	}

	public long getLength()
	{
		return _length;
	}

	public long getPosition()
	{
		return _position;
	}

	public void setPosition(long value)
	{
		if (value < 0 || value > Integer.MAX_VALUE)
			throw new ArgumentOutOfRangeException("Position must be non-negative.", "value");
		_position = (int) value;
	}

	public void flush()
	{
	}

	/**
	 * The whole content, whatever the position.
	 */
	public byte[] toArray()
	{
		return Arrays.copyOf(_buffer, _length);
	}

	public void dispose(boolean disposing)
	{
		_isOpen = false;
	}

	@Override
	public void close()
	{
		dispose(true);
	}

	private void ensureOpen()
	{
		if (!_isOpen)
			throw new ObjectDisposedException("Cannot access a closed Stream.");
	}
}
