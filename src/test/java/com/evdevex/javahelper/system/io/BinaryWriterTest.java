/*
 * Checks that the binary writer emits primitives little-endian and strings with a length prefix,
 * and how disposing or closing the writer affects the underlying memory stream.
 */
package com.evdevex.javahelper.system.io;

import static org.junit.Assert.assertArrayEquals;

import com.evdevex.javahelper.system.ObjectDisposedException;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class BinaryWriterTest
{
	@Test
	public void writesLittleEndian() throws Exception
	{
		MemoryStreamSupport stream = new MemoryStreamSupport();
		BinaryWriterSupport writer = new BinaryWriterSupport(stream, StandardCharsets.UTF_8, true);
		writer.write(0x01020304);
		writer.write((short) -2);
		writer.write(true);
		writer.write("h\u00e9");
		writer.dispose();
		stream.writeByte((byte) 9);
		// The int is reversed, -2 as a short is FE FF, true is 1, and the string carries its UTF-8
		// byte count 3 before 68 C3 A9.
		assertArrayEquals(new byte[] { 4, 3, 2, 1, (byte) 0xFE, (byte) 0xFF, 1, 3, 0x68, (byte) 0xC3, (byte) 0xA9, 9 }, stream.toArray());
	}

	@Test(expected = ObjectDisposedException.class)
	public void closeReleasesTheStream() throws Exception
	{
		MemoryStreamSupport stream = new MemoryStreamSupport();
		new BinaryWriterSupport(stream).close();
		stream.writeByte((byte) 1);
	}
}
