package com.evdevex.javahelper.compression;

import com.evdevex.javahelper.system.ArgumentException;
import com.evdevex.javahelper.system.ArgumentOutOfRangeException;
import com.evdevex.javahelper.system.ArraySupport;
import com.evdevex.javahelper.system.FormatException;
import com.evdevex.javahelper.system.NotImplementedException;
import com.evdevex.javahelper.system.OutSupport;
import com.evdevex.javahelper.system.RefSupport;
import com.evdevex.javahelper.system.StringSupport;
import com.evdevex.javahelper.system.io.StreamSupport;

import static com.evdevex.javahelper.compression.Utils.*;

import java.lang.reflect.Array;

/** 
 * Represents specialized stream designed to read compressed data.
 * 
 */
public class CompressedStreamReader
{
	// ZLib stream info. For details look at RFC 1950.

	/** 
	 * ZLib header compression method mask
	 */
	private static final int DEF_HEADER_METHOD_MASK = 0xF00;
	/** 
	 * ZLib header info mask
	 */
	private static final int DEF_HEADER_INFO_MASK	= 0xF000;
	/** 
	 * Checksum big-endian mask of header
	 */
	private static final int DEF_HEADER_FLAGS_FCHECK     = 0x1F;
	/** 
	 * Preset dictionary preasent flag mask
	 */
	private static final int DEF_HEADER_FLAGS_FDICT      = 0x20;
	/** 
	 * Compression level mask
	 */
	private static final int DEF_HEADER_FLAGS_FLEVEL     = 0xC0;

	/** 
	 * Windows huffmann stream data declarations
	 */
	private static int[] DEF_HUFFMAN_DYNTREE_REPEAT_MINIMUMS = new int[] {3,3,11};
	/** 
	 * Windows huffmann stream data declarations
	 */
	private static int[] DEF_HUFFMAN_DYNTREE_REPEAT_BITS     = new int[] {2,3,7};
	/** 
	 * Maximum window size.
	 */
	private static final int DEF_MAX_WINDOW_SIZE = 65535;

	/** 
	 * Lengths, distances bases and extensions. Used in huffman compression.
	 */
	private static final int DEF_HUFFMAN_REPEAT_MAX				= 258;
	/** 
	 * Lengths, distances bases and extensions. Used in huffman compression.
	 */
	private static final int DEF_HUFFMAN_END_BLOCK				= 256;
	/** 
	 * Lengths, distances bases and extensions. Used in huffman compression.
	 */
	private static final int DEF_HUFFMAN_LENGTH_MINIMUM_CODE		= 257;
	/** 
	 * Lengths, distances bases and extensions. Used in huffman compression.
	 */
	private static final int DEF_HUFFMAN_LENGTH_MAXIMUM_CODE		= (DEF_HUFFMAN_LENGTH_MINIMUM_CODE + 28);
	/** 
	 * Lengths, distances bases and extensions. Used in huffman compression.
	 */
	private static final int DEF_HUFFMAN_DISTANCE_MAXIMUM_CODE	= 29;

	/** 
	 * Instance of base stream.
	 */
	private StreamSupport m_InputStream;

	/** 
	 * Current checksum.
	 */
	private long m_CheckSum = 1;

	/** 
	 * Buffer to hold received data.
	 */
	private long m_Buffer;

	/** 
	 * Buffered bits/bytes statistics.
	 */
	private int m_BufferedBits;
	/**
	 * Scratch space for fillBuffer, which reads at most 4 bytes at a time.
	 */
	private byte[] m_ReadBuffer = new byte[4];

	/** block which is currently being decoded.*/
	private byte[] m_Block_Buffer = new byte[DEF_MAX_WINDOW_SIZE];

	/** true if no checksum have to be read/processed.*/
	private boolean m_bNoWrap;

	/** Dictionary size.*/
	private int m_WindowSize;

	/** Current position.*/
	private long m_CurrentPosition;

	/** Current block position.*/
	private long m_DataLength;
	/**
	 * True while the current block is stored (type 0). m_UncompressedDataLength then counts its
	 * bytes still to be read, and it is -1 for Huffman blocks.
	 */
	private boolean m_bReadingUncompressed;
	private int m_UncompressedDataLength;

	/**
	 * Cleared once the header of the block marked final has been read. m_bCanReadMoreData is
	 * cleared when decodeBlockHeader then reports no further block.
	 */
	private boolean m_bCanReadNextBlock = true;
	private boolean m_bCanReadMoreData    = true;

	/** Huffman encoders.*/
	private DecompressorHuffmanTree m_CurrentLengthTree;
	/**
	 * Both trees are null while a stored block is read.
	 */
	private DecompressorHuffmanTree m_CurrentDistanceTree;

	/** Flag indicating that Checksum is read and checked.*/
	private boolean m_bCheckSumRead;
	
	public CompressedStreamReader(StreamSupport stream) throws Exception
	{
		// By default a zlib header and a trailing checksum are expected.
		this (stream, false);
	}
		
	/** 
	 * Creates new instance of CompressedStreamReader.
	 * @param stream Stream to read data from. Can not be <b> null </b>.
	 * @param bNoWrap If <b> true </b> indicates no Header or CheckSumm are expected in stream.
	 * @exception  NullPointerException <i> stream </i> is <b> null </b>.
	 * @exception  ArgumentException <i> stream </i> is zero length
	 * @see #readZLibHeader
	 * @see #decodeBlockHeader
	 */
	public CompressedStreamReader(StreamSupport stream, boolean bNoWrap) throws Exception
	{
		if (stream == null)
			throw new NullPointerException ("stream");

		if (stream.getLength () == 0)
			throw new ArgumentException ("stream - string can not be empty");

		m_InputStream = stream;
		this.m_bNoWrap = bNoWrap;

		//if we don't have additional headers to process, just jump to decoding block.
		if (!m_bNoWrap)
			readZLibHeader ();

		// The first block header is read here, so block data follows directly on the first read.
		decodeBlockHeader ();
	}

	/** 
	 * Counts bits stored in buffer.
	 */
	protected int getAvailableBits () throws Exception
	{
		return m_BufferedBits;
	}

	/** 
	 * Counts available bytes.
	 */
	protected long getAvailableBytes () throws Exception
	{
		return (m_InputStream.getLength () - m_InputStream.getPosition () + m_BufferedBits) >> 3;
	}

	/** 
	 * Resets cheak sum.
	 */
	protected void checksumReset () throws Exception
	{
		m_CheckSum = 1;
	}

	/** 
	 * Calculates checksum for the currently specified buffer.
	 * @param arrBuffer  Buffer to create checksum for.
	 * @param iOffset Index of the element int arrBuffer to start from.
	 * @param iLength Number of bytes in arrBuffer to process.
	 */
	protected void checksumUpdate (byte arrBuffer[], int iOffset, int iLength) throws Exception
	{
		RefSupport<Long> checksumRef = new RefSupport<Long>(m_CheckSum);
		ChecksumCalculator.checksumUpdate (checksumRef, arrBuffer, iOffset, iLength);
		m_CheckSum = checksumRef.getValue();
	}

	/** 
	 * zlib & deflate do not have enought bits in the stream to read them by bits.
	 * Brings stream pointer to closest byte boundary.
	 */
	protected void skipToBoundary () throws Exception
	{
		//regarding first part we need to check current alignment.

		long iValue = m_Buffer;

		// Bits are consumed from the low end, so dropping the partial byte is a right shift by the
		// count mod 8. Example: 13 buffered bits lose 5 and leave 8.
		iValue = iValue >> (m_BufferedBits & 7);
		m_Buffer = iValue;

		//regarding second part - we need to delete the filling bits.
		m_BufferedBits = m_BufferedBits & 0xFFFFFFF8;
	}

	/** 
	 * Reads byte-aligned data, first from the bit buffer and then from the stream.
	 */
	protected int readPackedBytes (byte[] arrBuffer, int iOffset, int iLength) throws Exception
	{
		if (arrBuffer == null)
			throw new NullPointerException ("buffer");

		if ((iOffset < 0) || iOffset > (Array.getLength (arrBuffer) - 1))
			throw new ArgumentOutOfRangeException ("Offset can not be less than zero or greater than buffer length - 1.", "offset");

		if (iLength < 0)
			throw new ArgumentOutOfRangeException ("Length can not be less than zero.", "length");

		if (iLength > (Array.getLength (arrBuffer) - iOffset))
			throw new ArgumentOutOfRangeException ("Length is too large.", "length");

		// Buffered bits are copied out as whole bytes, so the bit position must be on a byte
		// boundary.
		if ((m_BufferedBits & 7) != 0)
			throw new UnsupportedOperationException ("Reading of unalligned data is not supported.");

		if (iLength == 0)
			return 0;

		int iResult	= 0;

		// Whole bytes still in the bit buffer precede the stream position, so they come first,
		// lowest byte first.
		while ((m_BufferedBits > 0) && (iLength > 0))
		{
			arrBuffer[iOffset++] = (byte)m_Buffer;
			m_BufferedBits -= 8;
			m_Buffer = m_Buffer >> 8;
			--iLength;
			++iResult;
		}

		// The stream may return fewer bytes than asked, and the total reports only what was
		// stored.
		if (iLength > 0)
			iResult += m_InputStream.read (arrBuffer, iOffset, iLength);

		return iResult;
	}

	/** 
	 * Tries to load 4 bytes from stream to buffer.
	 */
	protected void fillBuffer () throws Exception		
	{
		// Reads only as many bytes as keep the buffer at 32 bits or fewer, counting a partial byte
		// as full. Example: 13 buffered bits give 4 - 1 - 1 = 2 bytes, so 29 bits after the fill.
		int length = 4 - (m_BufferedBits >> 3) - (((m_BufferedBits & 7) != 0) ? 1 : 0);

		if (0 == length)
			return;

		int bytesRead = m_InputStream.read(m_ReadBuffer, 0, length);

		for (int i = 0; i < bytesRead; i++)
		{
			// New bytes go above the bits already held, so the oldest bits stay at the low end,
			// matching Deflate's least-significant-bit-first packing.
			m_Buffer |= ((long)Byte.toUnsignedInt(m_ReadBuffer[i]) << m_BufferedBits);
			m_BufferedBits += 8;
		}
	}

	/** 
	 * Retrieve <b> Count</b> bits from input stream.
	 * As this function is based on the try and error principle the attempt may have failed or may have suceeded, we need to check its result.
	 * This method does not remove bits from internal queue.
	 * @param iCount  Number of bits to read. If there could be given no more than sizeof(int) * 8 bits.
	 * @return <i> iCount</i> bits from current stream. -1 is returned on failure.
	 * @exception  ArgumentOutOfRangeException <i> iCount </i> is less than zero or greater than sizeof(int) * 8 (32 ).
	 * @see #readBits
	 * @see #peekBits
	 * @see #skipBits
	 */
	protected int peekBits (int iCount) throws Exception
	{
		if (iCount < 0)
			throw new ArgumentOutOfRangeException ("Bits count can not be less than zero.", "count");

		if (iCount > 32)
			throw new ArgumentOutOfRangeException ("Count of bits is too large.", "count");

		// -1 means fewer than iCount bits could be gathered, and nothing is consumed in that case.
		if (m_BufferedBits < iCount)
			fillBuffer ();

		//if buffer can't supple requested number of bits return immediatelly
		if (m_BufferedBits < iCount)
			return -1;

		// This is a mask of the low iCount bits, binary 111 for a count of 3.
		long iBitMask = ~ (java.lang.Long.MAX_VALUE << iCount);
		int iResult = (int) (m_Buffer & iBitMask);

		return iResult;
	}

	/** 
	 * Jumps through specified number of bits.
	 * @param iCount  Number of bits to skip.
	 * @exception  ArgumentOutOfRangeException <i> iCount </i> is less than zero.
	 * @see #readBits
	 * @see #peekBits.
	 */
	protected void skipBits (int iCount) throws Exception
	{
		if (iCount < 0)
			throw new ArgumentOutOfRangeException ("Bits count can not be less than zero.", "count");

		//if count is zero - this function becomes easy.
		if (iCount == 0)
			return;

		// When skipping past the buffer, whole bytes are skipped by moving the stream position and
		// the leftover bits are dropped from a fresh fill. Example: with 5 buffered bits, a skip
		// of 20 skips 1 stream byte and then 7 more bits.
		if (iCount >= m_BufferedBits)
		{
			//if count is equal to buffer - just flush it.
			iCount -= m_BufferedBits;
			m_BufferedBits = 0;
			m_Buffer = 0;
			if (iCount > 0)
			{
				//if it's still more then skip whole bytes in base stream without reading them.
				m_InputStream.setPosition (m_InputStream.getPosition () + (iCount >> 3));
				iCount &= 7;
				if (iCount > 0)
				{
					fillBuffer ();
					m_BufferedBits -= iCount;
					m_Buffer = m_Buffer >> iCount;
				}
			}
		}
		else
		{
			//simplest case when count is less than bits in buffer.
			m_BufferedBits -= iCount;
			m_Buffer = m_Buffer >> iCount;
		}
	}

	/** 
	 * Retrieve <b> Count</b> bits from input stream.
	 * @param iCount Number of bits to read. If there could be given no more than sizeof(int) * 8 bits.
	 * @return  <i> iCount</i> bits from current stream. -1 is returned on failure.
	 * @exception  ArgumentOutOfRangeException <i> iCount </i> is less than zero or greater than sizeof(int) * 8 (32 ).
	 * @see #readBits
	 * @see #peekBits
	 * @see #readInt16
	 */
	protected int readBits (int iCount) throws Exception
	{
		// A failed peek returns -1 with nothing consumed.
		int iResult = peekBits (iCount);

		if (iResult == -1)
			return -1;

		//if we can supple we need to skip <Count> bits in buffer.
		m_BufferedBits -= iCount;
		m_Buffer = m_Buffer >> iCount;

		return iResult;
	}

	/** 
	 * Reads 2 bytes from stream and merges them into integer. First byte becomes most significant byte in result,
	 * second byte becomes least significant byte.
	 * @return Signed integer read from stream.
	 */
	protected int readInt16 ()  throws Exception
	{
		// Big-endian. The zlib header is read with this, CMF in the high byte and FLG in the low
		// byte.
		int m_iSegment 	= readBits (8) << 8;
		m_iSegment |= readBits (8);

		return m_iSegment;
	}

	/** 
	 * Reads 2 bytes from stream and merges them into integer. Second byte becomes most significant byte in result,
	 * first byte becomes least significant byte.
	 * @return Signed integer read from stream.
	 */
	protected int readInt16Inverted () throws Exception
	{
		// Little-endian, as used by the LEN and NLEN fields of a stored block.
		int m_iSegment = readBits (8);
		m_iSegment |= readBits (8) << 8;

		return m_iSegment;
	}

	/** 
	 * Reads 4 bytes from stream and merges them into integer.
	 * First byte becomes most significant byte in result, second byte becomes most significant byte in result but one etc.
	 * This method expects the data to be processed with Big Endian order!
	 * @return Unsigned 32-bit integer read from stream.
	 */
	protected long readInt32 () throws Exception
	{
		// Big-endian, as the zlib trailer stores its Adler-32 value. Masking keeps the result
		// within 32 unsigned bits so it compares with m_CheckSum.
		long m_iSegment = ((long)readBits (8)) << 24;
		m_iSegment = m_iSegment&0xFFFFFFFFL;

		m_iSegment |= ((long)readBits (8)) << 16;
		m_iSegment = m_iSegment&0xFFFFFFFFL;

		m_iSegment |= ((long)readBits (8)) << 8;
		m_iSegment = m_iSegment&0xFFFFFFFFL;

		m_iSegment |= readBits (8);
		m_iSegment = m_iSegment & 0xFFFFFFFFL;

		return m_iSegment;
	}

	/** 
	 * Reads first two bytes in compressed stream. Checks them for being currectly zlib stream header.
	 * @see NotImplementedException 
	 */
	protected void readZLibHeader () throws Exception
	{
		// Per RFC 1950, CMF * 256 + FLG is a multiple of 31; for 0x789C that is 30876 = 31 * 996.
		// The window size is 2^(CINFO + 8), CINFO being the top 4 bits, so 0x78 gives 32768.
		int m_iSegment = readInt16 ();

		//if we can't read first byte something extremely wrong had happened
		if (m_iSegment == -1)
			throw new Exception ("Header of the stream can not be read.");

		//see RFC 1950 for details regarding header format
		//header checksum check
		if ((m_iSegment % 31) != 0)
			throw new FormatException ("Header checksum illegal");

		//compression method defines how data is compressed - usually if it's not 8 something very wrong had happened
		if ((m_iSegment & DEF_HEADER_METHOD_MASK) != 0x800)
			throw new FormatException ("Unsupported compression method.");

		//if window size if greater than 32 klb it's a little bid too much. Rejecting
		this.m_WindowSize  = (int) Math.pow(2.0, ((m_iSegment & DEF_HEADER_INFO_MASK) >> 12) + 8);

		// A CINFO above 7 gives 65536 or more, which the 65535-byte block buffer cannot hold.
		if (m_WindowSize> DEF_MAX_WINDOW_SIZE)
			throw new FormatException ("Unsupported window size for deflate compression method.");

		//Custom dictionary is not supported.
		if (((m_iSegment & DEF_HEADER_FLAGS_FDICT) >> 5) == 1)
			throw new NotImplementedException ("Custom dictionary is not supported at the moment.");
	}

	/** 
	 * Converts the lowest <i> iCount </i> bits to a binary string, most significant bit first,
	 * with a space inserted after every 8 bits.
	 * @param iBits Bits to convert.
	 * @param iCount Number of bits to convert.
	 * @return String representation of the bits.
	 */
	protected String bitsToString (int iBits, int iCount) throws Exception
	{
		// Bits are prepended, so the first bit taken ends up rightmost and a space precedes each
		// group of 8. Example: iBits 5 and iCount 3 give "101 ".
		String strResult = "";

		for (int i = 0 ; i < iCount; ++i)
		{
			if ((i & 7) == 0)
				strResult = StringSupport.concat (" ", strResult);

			strResult = StringSupport.concat (String.valueOf (iBits & 1), strResult);
			iBits = iBits >> 1;
		}

		return strResult;
	}

	/** 
	 * Decodes dynamic Huffman decoders.
	 * @param lengthTree Length tree.
	 * @param distanceTree Distance tree.
	 */
	protected void decodeDynHeader (OutSupport<DecompressorHuffmanTree> lengthTree, OutSupport<DecompressorHuffmanTree> distanceTree) throws Exception
	{
		byte iLastSymbol	= 0;
		//if value is -1 something wrong happened - exit from procedure
		int iLengthsCount				= readBits (5);
		int iDistancesCount			= readBits (5);
		int iCodeLengthsCount		= readBits (4);

		if ((iLengthsCount < 0) || (iDistancesCount < 0) || (iCodeLengthsCount < 0))
			throw new FormatException ("Wrong dynamic huffman codes.");

		//some simple procedures regarding calculation of lengths and sizes of some arrays.
		iLengthsCount += 257;
		// This yields HLIT + 257 literal/length lengths, HDIST + 1 distance lengths and HCLEN + 4
		// code-length codes, as RFC 1951 defines.
		iDistancesCount++;
		int iResultingCodeLengthsCount = iLengthsCount + iDistancesCount;

		// Both length sets are decoded as one sequence, since a repeat code may run across the
		// boundary between them.
		byte[] arrResultingCodeLengths = new byte[iResultingCodeLengthsCount];
		// Code-length codes arrive in a fixed permuted order. Slots not sent stay 0 and get no
		// code.
		byte[] arrDecoderCodeLengths = new byte[19];
		iCodeLengthsCount += 4;

		//reading coded lengths of the decoder for the header.
		int iCurrentCode = 0;

		while (iCurrentCode < iCodeLengthsCount)
		{
			int iLength = readBits (3);

			if (iLength < 0)
				throw new FormatException ("Wrong dynamic huffman codes.");

			arrDecoderCodeLengths[Utils.DEF_HUFFMAN_DYNTREE_CODELENGTHS_ORDER[iCurrentCode++]] = (byte)iLength;
		}

		//building decoder with byte lengths table.
		DecompressorHuffmanTree treeInternalDecoder = new DecompressorHuffmanTree (arrDecoderCodeLengths);

		iCurrentCode = 0;

		while (true)
		{
			//here we already read distances and lengths. Here we decode "repeate coded data" from proper decoders.
			boolean bNeedBreak = false;

			int iSymbol;

			// Symbols 0 to 15 are literal code lengths. Anything else, including a negative
			// failure value, leaves this loop.
			while (((iSymbol = treeInternalDecoder.unpackSymbol (this)) & ~0xF) == 0)
			{
				arrResultingCodeLengths[iCurrentCode++] = (byte)(iLastSymbol = (byte)iSymbol);
				if (iCurrentCode == iResultingCodeLengthsCount)
				{
					bNeedBreak = true;
					break;
				}
			}

			if (bNeedBreak)
				break;

			if (iSymbol < 0)
				throw new FormatException ("Wrong dynamic huffman codes.");

			//currenct codes are already decoded + repeate code (symbol).
			if (iSymbol >= 17)
			{
				// Codes 17 and 18 repeat zero. Code 16 repeats the previous length, so it needs at
				// least one length before it.
				iLastSymbol = 0;
			}
			else
			{
				if (iCurrentCode == 0)
					throw new FormatException ("Wrong dynamic huffman codes.");
			}

			// Maps repeat codes 16, 17 and 18 to table indexes 0, 1 and 2.
			iSymbol -= 16;
			//there are currently only 3 repeat codes.

			int iBits = DEF_HUFFMAN_DYNTREE_REPEAT_BITS[iSymbol];
			int iCount = readBits (iBits);
			if (iCount < 0)
				throw new FormatException ("Wrong dynamic huffman codes.");

			// Code 16 repeats 3 to 6 times, 17 repeats 3 to 10 and 18 repeats 11 to 138. For
			// example, code 18 with extra value 127 writes 138 zeros.
			iCount += DEF_HUFFMAN_DYNTREE_REPEAT_MINIMUMS[iSymbol];

			//repeated lengths must not run past the end of the code lengths table.
			if (iCurrentCode + iCount > iResultingCodeLengthsCount)
				throw new FormatException ("Wrong dynamic huffman codes.");

			while (iCount-- > 0)
			{
				arrResultingCodeLengths[iCurrentCode++] = iLastSymbol;
			}

			// The sequence ends exactly when the table is full, since a repeat that would overrun
			// it is rejected above.
			if (iCurrentCode == iResultingCodeLengthsCount)
				break;
		}

		byte[] tempArray = new byte[iLengthsCount];
		ArraySupport.copy (arrResultingCodeLengths, 0, tempArray, 0, iLengthsCount);
		// The first iLengthsCount entries form the literal/length tree and the rest form the
		// distance tree.
		lengthTree.setValue (new DecompressorHuffmanTree (tempArray));
		tempArray=new byte[iDistancesCount];
		ArraySupport.copy (arrResultingCodeLengths, iLengthsCount, tempArray, 0, iDistancesCount);
		distanceTree.setValue (new DecompressorHuffmanTree (tempArray));
	}

	/** 
	 * Reads and decodes header of new block (as well as dictionaries etc for the first block).
	 * @return <b> true </b> if header was decoded successfully. <b> false </b> if stream doesn't contain enough data.
	 */
	protected boolean decodeBlockHeader () throws Exception
	{
		if (!m_bCanReadNextBlock)
			return false;

		int bFinalBlock = readBits (1);						//reading first bit - show if it is last
		if (bFinalBlock == -1)
			return false;
		int blockType = readBits(2);
		if (blockType == -1)								//reading next 2 bits - type of block.
			return false;

		// BFINAL: once it is set, the next call returns false without reading anything.
		m_bCanReadNextBlock = (bFinalBlock == 0);

		switch (blockType)
		{
			case 0:
			m_bReadingUncompressed = true;

			// Stored data starts at the next byte boundary, so the rest of the current byte is
			// skipped.
			skipToBoundary ();

			int iLength = readInt16Inverted ();
			int iLengthComplement = readInt16Inverted ();

			// NLEN is the ones' complement of LEN; for a LEN of 5 it is 0xFFFA.
			if (iLength != (iLengthComplement ^ 0xFFFF))					//checking data integrity
				throw new FormatException ("Wrong block length.");

			if (iLength > 0xFFFF)
				throw new FormatException ("Uncompressed block length can not be more than 65535.");

			m_UncompressedDataLength = iLength;

			m_CurrentLengthTree = null;
			m_CurrentDistanceTree = null;

			break;

			case 1:
			m_bReadingUncompressed = false;
			// -1 marks a Huffman block, so the stored-block path in read is not taken.
			m_UncompressedDataLength = -1;
			//Fixed length code table

			m_CurrentLengthTree = DecompressorHuffmanTree.getLengthTree ();
			m_CurrentDistanceTree = DecompressorHuffmanTree.getDistanceTree ();

			break;

			case 2:
			m_bReadingUncompressed = false;
			m_UncompressedDataLength = -1;
			//Dynamic Huffman table

			OutSupport<DecompressorHuffmanTree> lengthTreeOut = new OutSupport<DecompressorHuffmanTree> (DecompressorHuffmanTree.class);
			OutSupport<DecompressorHuffmanTree> distanceTreeOut = new OutSupport<DecompressorHuffmanTree> (DecompressorHuffmanTree.class);
			decodeDynHeader (lengthTreeOut, distanceTreeOut);
			m_CurrentLengthTree = lengthTreeOut.getValue();
			m_CurrentDistanceTree = distanceTreeOut.getValue();

			break;

			default:
			// Block type 3 is reserved.
			throw new FormatException ("Wrong block type.");
		}

		return true;
	}

	/** 
	 * Reads from huffman stream into buffer.
	 * @return  <b> true </b> if some data was fed in buffer, <b> false </b> otherwise.
	 */
	private boolean readHuffman () throws Exception
	{
		//we can write max remaining free block size bytes to buffer.
		int iFree = DEF_MAX_WINDOW_SIZE - (int)(m_DataLength - m_CurrentPosition);

		boolean bIsFilled = false;

		// m_Block_Buffer is a ring of 65535 bytes indexed by output count modulo its size.
		// m_DataLength counts bytes produced and m_CurrentPosition counts bytes handed out.
		// Decoding continues only while a longest match of 258 bytes still fits, so unread output
		// is never overwritten.
		while (iFree >= DEF_HUFFMAN_REPEAT_MAX)
		{
			int iSymbol;

			// Symbols 0 to 255 are literal bytes. Symbol 256 ends the block and the next header is
			// read; the result is true if any byte was produced or a new header was read.
			while (((iSymbol = m_CurrentLengthTree.unpackSymbol (this)) & ~0xFF) == 0)
			{
				m_Block_Buffer[(int)(m_DataLength++) % DEF_MAX_WINDOW_SIZE] = (byte)iSymbol;
				bIsFilled = true;
				if (--iFree < DEF_HUFFMAN_REPEAT_MAX)
					return true;
			}

			//if data was interrupted by other block - read new block header
			//1 bit is final.

			if (iSymbol < DEF_HUFFMAN_LENGTH_MINIMUM_CODE)
				if (iSymbol < DEF_HUFFMAN_END_BLOCK)
					throw new FormatException ("Illegal code.");
				else
					return (bIsFilled | (m_bCanReadMoreData = decodeBlockHeader ()));

			// Length codes run from 257 to 285.
			if (iSymbol > DEF_HUFFMAN_LENGTH_MAXIMUM_CODE)
				throw new FormatException ("Illegal repeat code length.");

			// Example: code 266 has base 13 and 1 extra bit, giving a length of 13 or 14.
			int iRepeatLength      = DEF_HUFFMAN_REPEAT_LENGTH_BASE[iSymbol - DEF_HUFFMAN_LENGTH_MINIMUM_CODE];

			int iRepeatExtraBits = DEF_HUFFMAN_REPEAT_LENGTH_EXTENSION[iSymbol - DEF_HUFFMAN_LENGTH_MINIMUM_CODE];

			if (iRepeatExtraBits > 0)
			{
				int iExtra = readBits (iRepeatExtraBits);

				if (iExtra < 0)
					throw new FormatException ("Wrong data.");

				iRepeatLength += iExtra;
			}

			iSymbol = m_CurrentDistanceTree.unpackSymbol (this);

			// Distance codes run from 0 to 29.
			if ((iSymbol < 0) || (iSymbol >= Array.getLength (DEF_HUFFMAN_REPEAT_DISTANCE_BASE)))
				throw new FormatException ("Wrong distance code.");

			// Example: code 4 has base 5 and 1 extra bit, giving a distance of 5 or 6.
			int iRepeatDistance		= DEF_HUFFMAN_REPEAT_DISTANCE_BASE[iSymbol];
			iRepeatExtraBits = DEF_HUFFMAN_REPEAT_DISTANCE_EXTENSION[iSymbol];

			if (iRepeatExtraBits > 0)
			{
				//fill more data.
				int iExtra = readBits (iRepeatExtraBits);

				if (iExtra < 0)
					throw new FormatException ("Wrong data.");

				iRepeatDistance += iExtra;
			}

			// A distance may not reach before the first byte produced.
			if (iRepeatDistance > m_DataLength)
				throw new FormatException ("Wrong distance code.");

			//copy reqeated string from current position
			for (int i = 0; i < iRepeatLength; i++)
			{
				// Bytes are copied one at a time so a match may overlap its own output. Distance 1
				// with length 4 repeats the last byte four times.
				m_Block_Buffer[(int)(m_DataLength) % DEF_MAX_WINDOW_SIZE] = m_Block_Buffer[(int)(m_DataLength - iRepeatDistance) % DEF_MAX_WINDOW_SIZE];
				++m_DataLength;
				--iFree;
			}

			bIsFilled = true;
		}

		return bIsFilled;
	}

	/** 
	 * Reads data from compressed stream, decompressing stored and Huffman coded Deflate blocks.
	 * @param arrBuffer Buffer to store read data in.
	 * @param iOffset Index of the element in arrBuffer to write data to.
	 * @param iLength Number of bytes to read.
	 * @return  Number of bytes actually read from stream.
	 */
	public int read (byte[] arrBuffer, int iOffset, int iLength) throws Exception
	{
		if (arrBuffer == null)
			throw new NullPointerException ("buffer");

		// An empty array fails this check even when iLength is 0.
		if (((iOffset < 0) || iOffset > (Array.getLength (arrBuffer) - 1)))
			throw new ArgumentOutOfRangeException ("Offset does not belong to specified buffer.", "offset");

		if (((iLength < 0) || iLength > (Array.getLength (arrBuffer) - iOffset)))
			throw new ArgumentOutOfRangeException ("Length is illegal.", "length");

		int iInitialLength = iLength;

		while (iLength > 0)
		{
			// Decoded bytes are handed out first. A copy stops at the ring's end, so wrapped data
			// takes two passes.
			if (m_CurrentPosition < m_DataLength)
			{
				int iInBlockPosition = (int)(m_CurrentPosition % DEF_MAX_WINDOW_SIZE);
				int iDataToCopy	= Math.min (DEF_MAX_WINDOW_SIZE - iInBlockPosition, (int)(m_DataLength - m_CurrentPosition));
				iDataToCopy			= Math.min (iDataToCopy, iLength);

				ArraySupport.copy (m_Block_Buffer, iInBlockPosition, arrBuffer, iOffset, iDataToCopy);
				m_CurrentPosition += iDataToCopy;
				iOffset += iDataToCopy;
				iLength -= iDataToCopy;
			}
			else
			{
				//we have to update checksum with fresh data read from stream.
				if (!m_bCanReadMoreData)
					break;

				// The bytes from iOldDataLength up to the new m_DataLength are the ones added to
				// the checksum below.
				long iOldDataLength = m_DataLength;
				//reading next block / block header
				if (!m_bReadingUncompressed)
				{
					if (!readHuffman ())
						break;
				}
				else
				{
					// A stored block that has been fully read is followed by the next block
					// header.
					if (m_UncompressedDataLength == 0)
					{
						if (!(m_bCanReadMoreData = decodeBlockHeader ()))	//check that there is next block and header was read
							break;
					}
					else
					{
						int iInBlockPosition = (int)(m_DataLength % DEF_MAX_WINDOW_SIZE);
						// The read stops at the ring's end, and the rest of the stored block comes
						// on a later pass.
						int iDataToRead				 = Math.min (m_UncompressedDataLength, DEF_MAX_WINDOW_SIZE - iInBlockPosition);
						int iDataRead					 = readPackedBytes (m_Block_Buffer, iInBlockPosition, iDataToRead);

						// A stored block that is shorter in the stream than its LEN is a format
						// error.
						if (iDataToRead != iDataRead)
						{
							throw new FormatException ("Not enough data in stream.");
						}

						m_UncompressedDataLength -= iDataRead;
						m_DataLength += iDataRead;
					}
				}

				//if new data was loaded - update checksum.
				if (iOldDataLength < m_DataLength)
				{
					// The checksum covers every decoded byte in order, at the time it is produced
					// rather than when it is handed out. A range that wraps is split: going from
					// 65530 to 65540 updates 5 bytes at the end and 5 at the start.
					int iStartPosition = (int)(iOldDataLength % DEF_MAX_WINDOW_SIZE);
					int iEndPosition   = (int)(m_DataLength % DEF_MAX_WINDOW_SIZE);

					if (iStartPosition < iEndPosition)
						checksumUpdate (m_Block_Buffer, iStartPosition, iEndPosition - iStartPosition);
					else
					{
						checksumUpdate (m_Block_Buffer, iStartPosition, DEF_MAX_WINDOW_SIZE - iStartPosition);
						if (iEndPosition > 0)
							checksumUpdate (m_Block_Buffer, 0, iEndPosition);
					}
				}
			}
		}

		//if there is no more data to read and no wrapping was specifies and checksum haven't been read yet
		if (!m_bCanReadMoreData && !m_bCheckSumRead && !m_bNoWrap)
		{
			//check checksumm
			skipToBoundary ();
			// The trailer is checked only once, after no further block can be read. It holds the
			// Adler-32 of all output, big-endian, starting at a byte boundary.
			long iCheckSum = readInt32 ();

			if (iCheckSum != m_CheckSum)
				throw new Exception ("Checksum check failed.");

			m_bCheckSumRead = true;
		}

		// This is the number of bytes actually copied, which is 0 once all data has been handed
		// out.
		return iInitialLength - iLength;
	}

}
