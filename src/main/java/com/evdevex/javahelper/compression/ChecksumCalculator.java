package com.evdevex.javahelper.compression;

import com.evdevex.javahelper.system.RefSupport;

public class ChecksumCalculator
{
	/** <summary>
	/// Integer's bit offset to accomodate s2 bytes.
	/// </summary>**/
	private static final int DEF_CHECKSUM_BIT_OFFSET = 16;

	/** <summary>
	/// Base to modulo checksum. Maximun prime number could be fit into 16 bits.
	/// </summary>**/
	private static final int DEF_CHECKSUM_BASE = 65521;

	/** <summary>
	/// Each 3800 iterations there are two expensive %= operations. We omit any costly modulo operations for smaller
	/// operations and then calculate modulo manually.
	/// </summary>**/
	//This number should be smaller that DEF_CHECKSUM_BASE to avoid overflowing of sums.
	private static final int DEF_CHECKSUM_ITERATIONSCOUNT	= 3800;
	
	/** <summary>
	/// Constructor. Creates instance of ChecksumCalculator.
	/// </summary>**/
	protected ChecksumCalculator()
	{
		// Nothing to do.
	}

	/** 
	 * Calculates checksum for the currently specified buffer.
	 * @param checksum Some init value. Checksum will be calculated based on this value and previous one (we can calculate them "by parts"). Resulting checksum will be set to this param.
	 * @param buffer  Buffer to create checksum for.
	 * @param offset Index of the element int arrBuffer to start from.
	 * @param length Number of bytes in arrBuffer to process.
	 */
	public static void checksumUpdate (RefSupport<Long> checksum, byte[] buffer, int offset, int length) throws Exception
	{
		// Only the low 32 bits of the incoming value are used, with s1 in the low half and s2 in
		// the high half, as in Adler-32.
		long checksumValue = checksum.getValue() & 0xFFFFFFFFL;

		//Will use int32 to store checksum,s1 and s2 should be 16 bits, they are located in the 
		//16 lowest/highest bits of the 32-bit int.

		long s1 = checksumValue & 0xffff;
		long s2 = checksumValue >> DEF_CHECKSUM_BIT_OFFSET;

		// A zero or negative length leaves s1 and s2 unchanged, so the input comes back masked to
		// 32 bits.
		while (length >0)
		{
			// Sums are reduced once per chunk of at most 3800 bytes. Within one chunk s1 grows by
			// at most 3800 * 255 = 969000, which a long easily holds.
			int arrLength = Math.min(length, DEF_CHECKSUM_ITERATIONSCOUNT);
			length -= arrLength;
			while (--arrLength >= 0)
			{
				s1 += (Byte.toUnsignedInt (buffer[offset++]) & 0xFF);
				s2 += s1;
			}

			//That's an expensive operation, so it is done once per chunk rather than each iteration.
			s1 %= DEF_CHECKSUM_BASE;
			s2 %= DEF_CHECKSUM_BASE;
		}

		// Both sums are below 65521 here, so each fits its 16-bit half.
		checksumValue=(s2 << DEF_CHECKSUM_BIT_OFFSET) | s1;
		checksum.setValue(checksumValue);
	}

	/** 
	 * Calculates checksum for the currently specified buffer.
	 * @param arrBuffer  Buffer to create checksum for.
	 * @param iOffset Index of the element int arrBuffer to start from.
	 * @param iLength Number of bytes in arrBuffer to process.
	 * @return Created checksum for the currently specified buffer.
	 */
	public static long checksumGenerate (byte[] arrBuffer, int iOffset, int iLength) throws Exception
	{
		// Adler-32 starts from 1, so s1 = 1 and s2 = 0. For the single byte 0x01 this gives s1 =
		// 2, s2 = 2 and a result of 0x00020002.
		long iChecksum=1;
		RefSupport<Long> checksumRef = new RefSupport<Long>(iChecksum);
		checksumUpdate (checksumRef, arrBuffer, iOffset, iLength);
		iChecksum = checksumRef.getValue();

		return iChecksum;
	}
}
