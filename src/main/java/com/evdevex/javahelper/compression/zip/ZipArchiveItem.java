/*
 * Pairs an entry name with the stream that holds its bytes. Cloning copies the whole stream into a
 * new memory stream, so a clone never shares the original's read position.
 */
package com.evdevex.javahelper.compression.zip;

import com.evdevex.javahelper.system.SystemException;
import com.evdevex.javahelper.system.io.MemoryStreamSupport;
import com.evdevex.javahelper.system.io.StreamSupport;

public class ZipArchiveItem implements Cloneable
{
	/**
	 * Static wrapper that returns null for null and turns checked failures from Clone into
	 * SystemException.
	 */
	public static ZipArchiveItem clone(ZipArchiveItem element)
	{
		try
		{
			return element == null ? null : element.Clone();
		}
		catch (Exception e)
		{
			throw new SystemException(e);
		}
	}
	private String _itemName;
	private StreamSupport _stream;

	ZipArchiveItem(String itemPath, StreamSupport stream)
	{
		// A name starting with customxml in any letter case gets its first nine characters
		// replaced, so "CUSTOMXML/item1.xml" becomes "customXml/item1.xml".
		if (itemPath.toLowerCase().startsWith("customxml"))
	        itemPath = "customXml" + itemPath.substring(9);

		_itemName = itemPath;
		_stream = stream;
	}

	/**
	 * Clones this instance.
	 */
	public ZipArchiveItem Clone() throws CloneNotSupportedException, Exception
	{
		ZipArchiveItem item = (ZipArchiveItem)clone();
		item._itemName = _itemName;
		item._stream = cloneStream(_stream);
		return item;
	}
	public static StreamSupport cloneStream(StreamSupport stream) throws Exception
	{
		if (stream == null)
			return null;

		// Copies from position 0 to the end, then leaves both source and copy at the source's old
		// position; a source at 10 leaves both at 10. The length is cast to int for the initial
		// capacity.
		long lStartPos = stream.getPosition();
		MemoryStreamSupport result = new MemoryStreamSupport((int) stream.getLength());

		stream.setPosition(0L);
		final int BufferSize = 32768;
		byte[] arrBuffer = new byte[BufferSize];
		int iReadSize;

		while ((iReadSize = stream.read(arrBuffer, 0, BufferSize)) != 0)
			result.write(arrBuffer, 0, iReadSize);

		stream.setPosition(lStartPos);
		result.setPosition(lStartPos);

		return result;
	}

	public StreamSupport getDataStream()
	{
		return _stream;
	}

	public String getItemName()
	{	
		return _itemName;
	}

	public int getOriginalSize() throws Exception
	{	
		return (int) _stream.getLength();
	}

	public void setItemName(String string)
	{
		_itemName = string;		
	}

	public void update(StreamSupport stream, boolean keepOpen) throws Exception
	{
		// The old stream is closed before the new one replaces it, so any other holder of that
		// stream can no longer use it.
		if (_stream != null)
		{
			_stream.close();
			_stream = null;
		}

		_stream = stream;
	}
}
