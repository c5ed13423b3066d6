/*
 * Tests CompressedStreamReader and CompressedStreamWriter against known zlib bytes and against
 * java.util.zip. The helpers run data through the reader and writer over in-memory streams.
 * Passing noWrap true selects raw deflate, without the zlib header and Adler-32 trailer. The tests
 * check round trips at three levels, and the messages for a bad checksum, a bad header and a bad
 * offset. They also check which block type the writer chooses.
 */
package com.evdevex.javahelper.compression;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evdevex.javahelper.system.ArgumentOutOfRangeException;
import com.evdevex.javahelper.system.FormatException;
import com.evdevex.javahelper.system.io.MemoryStreamSupport;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.Random;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.junit.Test;

public class CompressionTest
{
	static byte[] inflate(byte[] data, boolean noWrap) throws Exception
	{
		CompressedStreamReader reader = new CompressedStreamReader(new MemoryStreamSupport(data), noWrap);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1000];
		int read;
		// A result of zero or less marks the end of the stream.
		while ((read = reader.read(buffer, 0, buffer.length)) > 0)
			out.write(buffer, 0, read);
		return out.toByteArray();
	}

	static byte[] deflate(byte[] data, boolean noWrap, CompressionLevel level) throws Exception
	{
		MemoryStreamSupport stream = new MemoryStreamSupport();
		CompressedStreamWriter writer = new CompressedStreamWriter(stream, noWrap, level);
		writer.write(data, 0, data.length);
		writer.close();
		return stream.toArray();
	}

	static byte[] jdkInflate(byte[] data, boolean noWrap) throws Exception
	{
		Inflater inflater = new Inflater(noWrap);
		// With nowrap, Inflater needs one extra dummy byte after the input, so the copy is one
		// byte longer.
		inflater.setInput(Arrays.copyOf(data, data.length + 1));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1000];
		while (!inflater.finished())
			out.write(buffer, 0, inflater.inflate(buffer));
		return out.toByteArray();
	}

	static byte[] text()
	{
		StringBuilder text = new StringBuilder();
		// The fixed seed gives the same text on every run, and the repeated words make it compress
		// well enough for the one-fifth size check.
		Random random = new Random(1);
		while (text.length() < 100000)
			text.append("word").append(random.nextInt(500)).append(" the quick brown fox ");
		return text.toString().getBytes(StandardCharsets.US_ASCII);
	}

	@Test
	public void inflates() throws Exception
	{
		HexFormat hex = HexFormat.of();
		assertEquals("a", new String(inflate(hex.parseHex("789c4b040000620062"), false)));
		assertEquals("hello hello hello hello", new String(inflate(hex.parseHex("789ccb48cdc9c957c8402701680308b1"), false)));
		assertEquals("a", new String(inflate(hex.parseHex("4b0400"), true)));
		byte[] text = text();
		Deflater deflater = new Deflater();
		deflater.setInput(text);
		deflater.finish();
		byte[] buffer = new byte[text.length];
		// The buffer is as large as the input, which is enough for this repetitive text in one
		// deflate call. copyOf trims the result to the length that deflate returned.
		assertArrayEquals(text, inflate(Arrays.copyOf(buffer, deflater.deflate(buffer)), false));
	}

	@Test
	public void readerRejectsBadInput() throws Exception
	{
		try
		{
			// Only the last byte differs from the valid stream for "a", so the Adler-32 trailer no
			// longer matches.
			inflate(HexFormat.of().parseHex("789c4b040000620063"), false);
			fail();
		}
		catch (Exception e)
		{
			assertEquals("Checksum check failed.", e.getMessage());
		}
		try
		{
			// A header of 789d is not a multiple of 31 when read as a 16-bit number, while 789c
			// (30876 = 31 × 996) is.
			inflate(HexFormat.of().parseHex("789d4b040000620062"), false);
			fail();
		}
		catch (FormatException e)
		{
			assertEquals("Header checksum illegal", e.getMessage());
		}
		CompressedStreamReader reader = new CompressedStreamReader(new MemoryStreamSupport(HexFormat.of().parseHex("4b0400")), true);
		try
		{
			// Offset 4 equals the buffer length, and the reader refuses it even with a count of
			// zero.
			reader.read(new byte[4], 4, 0);
			fail();
		}
		catch (ArgumentOutOfRangeException e)
		{
			assertEquals("offset", e.getParam());
			assertEquals("Offset does not belong to specified buffer.", e.getMessage());
		}
	}

	@Test
	public void deflatesAtEachLevel() throws Exception
	{
		byte[] random = new byte[65536];
		new Random(2).nextBytes(random);
		byte[] text = text();
		for (byte[] data : new byte[][] { "a".getBytes(), text, random })
		{
			for (CompressionLevel level : new CompressionLevel[] { CompressionLevel.NoCompression, CompressionLevel.BestSpeed, CompressionLevel.Best })
			{
				for (boolean noWrap : new boolean[] { false, true })
				{
					byte[] compressed = deflate(data, noWrap, level);
					assertArrayEquals(data, jdkInflate(compressed, noWrap));
					assertArrayEquals(data, inflate(compressed, noWrap));
				}
			}
		}
		assertTrue(deflate(text, false, CompressionLevel.BestSpeed).length < text.length / 5);
		// Bytes 5 to 8 of the zlib output for "a" are its Adler-32 trailer, the same as in the
		// hand-made stream.
		assertEquals("00620062", HexFormat.of().formatHex(Arrays.copyOfRange(deflate("a".getBytes(), false, CompressionLevel.Best), 5, 9)));
		// This is the well-known Adler-32 of "Wikipedia".
		assertEquals(0x11e60398L, ChecksumCalculator.checksumGenerate("Wikipedia".getBytes(), 0, 9));
	}

	@Test
	public void writerChoosesSmallestBlock() throws Exception
	{
		// Stored block for NoCompression and for random data, fixed codes for tiny input, dynamic
		// codes for text.
		assertEquals(0, deflate(text(), true, CompressionLevel.NoCompression)[0] & 6);
		byte[] random = new byte[1000];
		new Random(3).nextBytes(random);
		assertEquals(0, deflate(random, true, CompressionLevel.Best)[0] & 6);
		assertEquals(2, deflate("a".getBytes(), true, CompressionLevel.Best)[0] & 6);
		assertEquals(4, deflate(text(), true, CompressionLevel.Best)[0] & 6);
		byte[] empty = deflate(new byte[0], false, CompressionLevel.Normal);
		// The header is 789c, then 0300 is one final fixed block holding only end-of-block, and
		// 00000001 is the Adler-32 of no bytes.
		assertEquals("789c030000000001", HexFormat.of().formatHex(empty));
	}
}
