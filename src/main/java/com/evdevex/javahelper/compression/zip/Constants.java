/*
 * Holds fixed numeric values for the zip code as public static final fields. The private
 * constructor stops instances from being made, so the values are read through the class name only.
 */
package com.evdevex.javahelper.compression.zip;

public class Constants
{
	public final static int HeaderSignature = 0x04034B50;
	public final static int HeaderSignatureBytes = 4;
	public final static int BufferSize = 4096;
	public final static short VersionNeededToExtract = 20;
	public final static short VersionMadeBy = 45;
	public final static int ShortSize = 2;
	public final static int IntSize = 4;
	public final static int CentralHeaderSignature = 0x02014B50;
	public final static int CentralDirectoryEndSignature = 0x6054B50;
	/**
	 * As a long, -1 has all 64 bits set.
	 */
	public final static long StartCrc = -1L;
	public final static int CentralDirSizeOffset = 12;
	public final static int HeaderSignatureStartByteValue = 80;
	
	private Constants()
	{
	}
}
