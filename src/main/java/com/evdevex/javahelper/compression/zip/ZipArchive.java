/*
 * Keeps an in-memory set of named entries, each holding a stream of uncompressed bytes, and moves
 * them to and from the zip format with java.util.zip. Entries are held twice: a dictionary keyed
 * by name for lookup, and a list that keeps insertion order for index access. addItem, removeItem,
 * Clone and close update both collections together. open copies the source bytes to a temporary
 * file, walks the entries with ZipInputStream and reads each body through ZipFile. save writes the
 * dictionary's values through a ZipOutputStream and copies the result into the target stream.
 */
package com.evdevex.javahelper.compression.zip;

import com.evdevex.javahelper.system.BitConverterSupport;
import com.evdevex.javahelper.system.collections.generic.DictionarySupport;
import com.evdevex.javahelper.system.collections.generic.ListSupport;
import com.evdevex.javahelper.system.io.FileAttributes;
import com.evdevex.javahelper.system.io.MemoryStreamSupport;
import com.evdevex.javahelper.system.io.StreamSupport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Represents the class helpful any operations on a ZipArchive file.
 */
public class ZipArchive implements Cloneable, AutoCloseable
{
	/**
	 * Builds a new dictionary with the same keys, whose values are copies made by
	 * ZipArchiveItem.Clone, so each copy gets its own memory stream instead of sharing the
	 * original's.
	 */
	public static DictionarySupport<String, ZipArchiveItem> CloneStringDictionary(
			DictionarySupport<String, ZipArchiveItem> dictionary) throws Exception
	{
		DictionarySupport<String, ZipArchiveItem> result = new DictionarySupport<String, ZipArchiveItem>(String.class,
				ZipArchiveItem.class);

		for (Map.Entry<String, ZipArchiveItem> item : dictionary.entrySet())
			result.add(item.getKey(), item.getValue().Clone());

		return result;
	}

	/**
	 * Makes a single read call for four bytes, and any result other than 4 (for example, 3 bytes
	 * left at the end of the stream) throws ZipException instead of returning a partial value.
	 */
	public static int readInt32(StreamSupport stream) throws Throwable
	{
		byte[] buffer = new byte[4];
		if ((stream.read(buffer, 0, 4)) != 4)
		{
			throw new ZipException("Unable to read value at the specified position - end of stream was reached.");
		}
		return BitConverterSupport.toInt32(buffer, 0);
	}

	/**
	 * Uses the same four-byte short-read check as readInt32, but returns the long given by
	 * toUInt32.
	 */
	public static long readUInt32(StreamSupport stream) throws Exception
	{
		byte[] buffer = new byte[4];

		if ((stream.read(buffer, 0, 4)) !=4)
			throw new ZipException("Unable to read value at the specified position - end of stream was reached.");

		return BitConverterSupport.toUInt32(buffer, 0);
	}

	/**
	 * Needs exactly two bytes from one read call, otherwise it throws ZipException; the int comes
	 * from toUInt16.
	 */
	public static int readUInt16(StreamSupport stream) throws Exception
	{
		byte[] buffer = new byte[2];
		if ((stream.read(buffer, 0, 2)) != 2)
			throw new ZipException("Unable to read value at the specified position - end of stream was reached.");

		return BitConverterSupport.toUInt16(buffer, 0);
	}

	/**
	 * Name lookup. It must stay in step with _items, which gives the order and index positions
	 * that get(int) and find rely on.
	 */
	private DictionarySupport<String, ZipArchiveItem> _dictItems = new DictionarySupport<String, ZipArchiveItem>(String.class,
			ZipArchiveItem.class);

	private ListSupport<ZipArchiveItem> _items = new ListSupport<ZipArchiveItem>(ZipArchiveItem.class);

	public ZipArchiveItem addItem(String itemPath, StreamSupport stream, boolean closeStream, FileAttributes attributes)
			throws Exception
	{
		// Backslashes become forward slashes, so "word\\a.xml" is stored as "word/a.xml".
		itemPath = itemPath.replace('\\', '/');

		ZipArchiveItem item = new ZipArchiveItem(itemPath, stream);
		return addItem(item);
	}

	public ZipArchiveItem addItem(ZipArchiveItem itemToAdd) throws Exception
	{
		// The dictionary is filled first, so if DictionarySupport.add throws on a name, the list
		// is left unchanged.
		_dictItems.add(itemToAdd.getItemName(), itemToAdd);
		_items.add(itemToAdd);

		return itemToAdd;
	}

	/**
	 * Clones this instance.
	 *
	 * @return <c>ZipArchive</c>.
	 */
	public ZipArchive Clone() throws Exception
	{
		// clone() is shallow, so both collections are replaced. The list is rebuilt from the
		// cloned dictionary by name, so each index in the copy points to the same cloned object
		// the dictionary holds, in the original order.
		ZipArchive archive = (ZipArchive) clone();
		archive._dictItems = CloneStringDictionary(_dictItems);
		archive._items = new ListSupport<ZipArchiveItem>(ZipArchiveItem.class);
		for (ZipArchiveItem item : _items)
			archive._items.add(archive._dictItems.get(item.getItemName()));
		return archive;
	}

	/**
	 * Releases all resources used by the zip container.
	 */
	@Override
	public void close() throws Exception
	{
		// Only empties the two collections; the item streams are not closed here.
		_dictItems.clear();
		_items.clear();
	}

	/**
	 * Checks whether an item with specified name exists.
	 *
	 * @param itemName
	 *            The name of item to find.
	 * @return the item's index if found; -1 if not found.
	 */
	public int find(String itemName) throws Exception
	{
		if (_dictItems.containsKey(itemName)) {
			// indexOf finds the stored object, so the result is the position that get(int)
			// accepts; an absent name gives -1.
			return _items.indexOf(_dictItems.get(itemName));
		}

		return -1;
	}

	public ZipArchiveItem get(String itemName) throws Exception
	{
		// Returns null for an unknown name instead of throwing.
		if (_dictItems.containsKey(itemName))
			return _dictItems.getElement(itemName);

		return null;
	}

	public ZipArchiveItem get(int index) throws Exception
	{
		// Out-of-range indexes, including negative ones, give null rather than an exception.
		if ((index >= 0) && (index < _items.getCount()))
			return _items.get(index);

		return null;
	}

	public ZipArchiveItem[] getItems() throws Exception
	{
		// The array follows insertion order, not dictionary order.
		return _items.toArray(new ZipArchiveItem[0]);
	}

	/**
	 * Gets the number of contained elements in the archive.
	 */
	public int getCount() throws Exception
	{
		if (_items != null)
			return _items.getCount();

		return 0;
	}

	/**
	 * Opens items container from a stream.
	 *
	 * @param stream
	 *            The stream.
	 */
	public void open(StreamSupport stream, boolean keepOpen) throws Exception {
		// ZipFile needs a file, so the whole source is written to a temp file first. Entry names
		// and their order come from a ZipInputStream over a second in-memory copy of the same
		// bytes.
		File tempFile = File.createTempFile("tmp", null);
		tempFile.deleteOnExit();
		// The temporary copy is deleted, and the file streams closed, when reading ends or fails.
		try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile))
		{
			fileOutputStream.write(stream.toArray());
		}
		try (ZipFile zipFile = new ZipFile(tempFile))
		{
			InputStream inputStream= new ByteArrayInputStream(stream.toArray());
			ZipInputStream zipInputStream = new ZipInputStream(inputStream);
			ZipEntry zipEntry=null;
			// Entries are appended to what the archive already holds; nothing is cleared first.
			while((zipEntry=zipInputStream.getNextEntry())!=null)
			{
				InputStream inStream = zipFile.getInputStream(zipEntry);
				// Each body is copied fully into memory, so the item outlives the temp file
				// deleted below.
				StreamSupport copy = toStreamExt(inStream);
				// The item constructor may rewrite a name that starts with customxml, so the
				// stored key can differ from zipEntry.getName().
				addItem(new ZipArchiveItem(zipEntry.getName(), copy));
			}
		}
		finally
		{
			tempFile.delete();
		}
	}

	/**
	 * Removes item from container.
	 *
	 * @param itemName
	 *            The item's name.
	 */
	public void removeItem(String itemName) throws Exception
	{
		if (_dictItems.containsKey(itemName))
		{
			ZipArchiveItem item = _dictItems.get(itemName);
			_items.remove(item);
			_dictItems.remove(itemName);
		}
	}

	/**
	 * Saves items container to specified stream.
	 *
	 * @param stream
	 *            The stream.
	 */
	public void save(StreamSupport stream, boolean keepOpen) throws Exception
	{
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		ZipOutputStream zipOutputStream = new ZipOutputStream(outputStream);
		// Entries are taken from the dictionary's values rather than from _items, so the written
		// order follows DictionarySupport's iteration.
		for (ZipArchiveItem item : _dictItems.values())
		{
			zipOutputStream.putNextEntry(new ZipEntry(item.getItemName()));
			// Each item's whole stream is written as one entry, with ZipOutputStream's default
			// compression.
			zipOutputStream.write(item.getDataStream().toArray());
			zipOutputStream.closeEntry();
		}
		// close finishes the archive, including its central directory; reading outputStream before
		// this would give an incomplete zip.
		zipOutputStream.close();
		byte[] buffer = outputStream.toByteArray();
		// The archive is written at the target's current position; the target is neither rewound
		// nor closed here.
		stream.write(buffer, 0, buffer.length);
	}
	
	/**
	 * Copies until read returns 0 or -1, then rewinds the copy to 0 so the caller reads from the
	 * start; the input stream is left open.
	 */
	public StreamSupport toStreamExt(InputStream inputStream) throws Exception
	{
		StreamSupport copy = new MemoryStreamSupport();
		byte[] buffer = new byte[8192];
		int read = 0;
		while((read = inputStream.read(buffer)) > 0)
		{
			copy.write(buffer, 0, read);
		}
		copy.setPosition(0L);
		return copy;
	}
}
