/*
 * Exercises the zip archive round trip. Items added in memory are saved to a memory stream and
 * read back with the JDK's ZipInputStream to check entry order, names and bytes. The same bytes
 * are then reopened through ZipArchive to check lookup, reading, cloning and removal. The second
 * test checks that name lookup ignores letter case, so a second add that differs only in case
 * cannot raise the item count.
 */
package com.evdevex.javahelper.compression;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evdevex.javahelper.compression.zip.ZipArchive;
import com.evdevex.javahelper.compression.zip.ZipArchiveItem;
import com.evdevex.javahelper.system.io.MemoryStreamSupport;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.zip.ZipInputStream;

import org.junit.Test;

public class ZipArchiveTest
{
	@Test
	public void savesOpensAndEdits() throws Exception
	{
		byte[] bytes = { 1, 2, 3, 4, 5 };
		ZipArchive archive = new ZipArchive();
		archive.addItem("a.txt", new MemoryStreamSupport("hi".getBytes()), false, null);
		// The backslash in this name must come out as a forward slash in the saved entry, as the
		// check on "dir/b.bin" further down requires.
		archive.addItem("dir\\b.bin", new MemoryStreamSupport(bytes), false, null);
		MemoryStreamSupport saved = new MemoryStreamSupport();
		archive.save(saved, true);

		ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(saved.toArray()));
		assertEquals("a.txt", zip.getNextEntry().getName());
		assertArrayEquals("hi".getBytes(), zip.readAllBytes());
		assertEquals("dir/b.bin", zip.getNextEntry().getName());
		assertArrayEquals(bytes, zip.readAllBytes());

		// The temp directory listing is taken before opening so the next assertion can confirm
		// that opening from a stream leaves the number of entries there unchanged.
		File[] temporary = new File(System.getProperty("java.io.tmpdir")).listFiles();
		ZipArchive opened = new ZipArchive();
		opened.open(saved, true);
		assertEquals(temporary.length, new File(System.getProperty("java.io.tmpdir")).listFiles().length);
		assertEquals(2, opened.getCount());
		assertEquals(1, opened.find("dir/b.bin"));
		assertEquals(-1, opened.find("c"));
		byte[] read = new byte[10];
		// The buffer holds 10 bytes but the item has only 5, so read returns the count actually
		// read, 5.
		assertEquals(5, opened.get("dir/b.bin").getDataStream().read(read, 0, 10));

		assertEquals(5, ZipArchiveItem.clone(opened.get("dir/b.bin")).getDataStream().getLength());
		// Adding to the clone leaves the original at two items, so the two archives do not share
		// one item list.
		ZipArchive clone = opened.Clone();
		clone.addItem("c.txt", new MemoryStreamSupport(bytes), false, null);
		assertEquals(3, clone.getCount());
		assertEquals(2, opened.getCount());
		opened.removeItem("a.txt");
		assertEquals(1, opened.getCount());
		assertNull(opened.get("a.txt"));
	}

	@Test
	public void keysItemsByTheirOwnName() throws Exception
	{
		ZipArchive archive = new ZipArchive();
		archive.addItem("customxml/item1.xml", new MemoryStreamSupport(new byte[] { 1 }), false, null);
		MemoryStreamSupport saved = new MemoryStreamSupport();
		archive.save(saved, true);
		ZipArchive opened = new ZipArchive();
		opened.open(saved, true);
		// The item was stored as "customxml" but the mixed-case name still finds it at index 0.
		assertEquals(0, opened.find("customXml/item1.xml"));
		// Whether this add throws or is ignored, the exception is swallowed; the test only
		// requires that the count stays at 1.
		try
		{
			opened.addItem("customXml/item1.xml", new MemoryStreamSupport(), false, null);
		}
		catch (Exception expected)
		{
		}
		assertEquals(1, opened.getCount());
	}
}
