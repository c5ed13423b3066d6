package com.evdevex.javahelper.compression;

import static com.evdevex.javahelper.compression.Utils.*;

import com.evdevex.javahelper.system.RefSupport;
import com.evdevex.javahelper.system.io.StreamSupport;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Represents specialized stream designed to write compressed data (RFC 1951), with a zlib header
 * and Adler-32 trailer (RFC 1950) unless noWrap is set. Each block is written stored, with fixed
 * codes or with dynamic codes, whichever is smallest.
 */
public class CompressedStreamWriter
{
	/**
	 * Input bytes per block; it keeps every code frequency within a short.
	 */
	private static final int DEF_BLOCK_SIZE = 16384;

	/**
	 * Largest distance a match may reach back.
	 */
	private static final int DEF_WINDOW_SIZE = 32768;

	private static final int DEF_HASH_SIZE = 1 << 15;

	private static final int DEF_MIN_MATCH = 3;

	private static final int DEF_MAX_MATCH = 258;

	private StreamSupport m_OutputStream;
	private boolean m_bNoWrap;
	private CompressionLevel m_Level;
	private long m_CheckSum = 1;

	/** Input not yet written as blocks, after up to a window of history; m_InputBase is the
	 * absolute position of its first byte. */
	private byte[] m_Input = new byte[2 * DEF_WINDOW_SIZE];
	private int m_InputLength;
	private long m_InputBase;
	private long m_BlockStart;

	/** Hash chains of absolute positions + 1 (0 ends a chain). */
	private long[] m_HashHead = new long[DEF_HASH_SIZE];
	private long[] m_HashPrevious = new long[DEF_WINDOW_SIZE];
	private long m_HashedUpTo;

	/** Symbols of the current block: a literal or match length, and a distance (0 for a literal). */
	private int[] m_Literals = new int[DEF_BLOCK_SIZE];
	private int[] m_Distances = new int[DEF_BLOCK_SIZE];

	private CompressorHuffmanTree m_LengthTree;
	private CompressorHuffmanTree m_DistanceTree;
	private CompressorHuffmanTree m_CodeLengthsTree;

	private ByteArrayOutputStream m_Pending = new ByteArrayOutputStream();
	private int m_PendingBits;
	private int m_PendingBitsCount;
	private boolean m_bClosed;

	public CompressedStreamWriter(StreamSupport stream, boolean bNoWrap, CompressionLevel level) throws Exception
	{
		if (stream == null)
			throw new NullPointerException("stream");

		m_OutputStream = stream;
		m_bNoWrap = bNoWrap;
		m_Level = level;
		m_LengthTree = new CompressorHuffmanTree(this, 286, 257, 15);
		m_DistanceTree = new CompressorHuffmanTree(this, 30, 1, 15);
		m_CodeLengthsTree = new CompressorHuffmanTree(this, 19, 4, 7);

		if (!m_bNoWrap)
		{
			// CMF 0x78: deflate with a 32 KiB window. FLEVEL tells the level; FCHECK makes the
			// pair a multiple of 31.
			int iLevel = level.getEnumValue();
			int iFlags = (iLevel <= 1 ? 0 : iLevel < 5 ? 1 : iLevel < 9 ? 2 : 3) << 6;
			iFlags += 31 - ((0x78 * 256 + iFlags) % 31);
			m_Pending.write(0x78);
			m_Pending.write(iFlags);
		}
	}

	/**
	 * Writes bits to the output, least significant first.
	 */
	public void pendingBufferWriteBits(int bits, int count)
	{
		m_PendingBits |= (bits & ((1 << count) - 1)) << m_PendingBitsCount;
		m_PendingBitsCount += count;

		while (m_PendingBitsCount >= 8)
		{
			m_Pending.write(m_PendingBits);
			m_PendingBits >>>= 8;
			m_PendingBitsCount -= 8;
		}
	}

	public void write(byte[] buffer, int offset, int count) throws Exception
	{
		RefSupport<Long> checksumRef = new RefSupport<Long>(m_CheckSum);
		ChecksumCalculator.checksumUpdate(checksumRef, buffer, offset, count);
		m_CheckSum = checksumRef.getValue();

		while (count > 0)
		{
			int iFree = m_Input.length - m_InputLength;
			if (iFree == 0)
			{
				compressBlocks(false);
				iFree = m_Input.length - m_InputLength;
			}
			int iCopy = Math.min(iFree, count);
			System.arraycopy(buffer, offset, m_Input, m_InputLength, iCopy);
			m_InputLength += iCopy;
			offset += iCopy;
			count -= iCopy;
		}
	}

	/**
	 * Writes the whole blocks compressed so far to the base stream.
	 */
	public void flush() throws Exception
	{
		byte[] arrData = m_Pending.toByteArray();
		m_Pending.reset();
		m_OutputStream.write(arrData, 0, arrData.length);
		m_OutputStream.flush();
	}

	/**
	 * Writes the rest of the input as the final block, then the trailer. The base stream stays
	 * open.
	 */
	public void close() throws Exception
	{
		if (m_bClosed)
			return;

		m_bClosed = true;
		compressBlocks(true);
		pendingBufferWriteBits(0, (8 - m_PendingBitsCount) & 7);

		if (!m_bNoWrap)
		{
			for (int i = 24; i >= 0; i -= 8)
				m_Pending.write((int) (m_CheckSum >> i));
		}
		flush();
	}

	/**
	 * Writes full blocks of the buffered input, and with bFinal all of it, the last block marked
	 * final. The history a match may reach stays buffered.
	 */
	private void compressBlocks(boolean bFinal) throws Exception
	{
		long lInputEnd = m_InputBase + m_InputLength;

		while (lInputEnd - m_BlockStart >= DEF_BLOCK_SIZE || bFinal)
		{
			int iBlockLength = (int) Math.min(DEF_BLOCK_SIZE, lInputEnd - m_BlockStart);
			boolean bLast = bFinal && m_BlockStart + iBlockLength == lInputEnd;
			writeBlock(iBlockLength, bLast);
			m_BlockStart += iBlockLength;
			if (bLast)
				break;
		}

		int iKeep = (int) Math.max(0, m_BlockStart - DEF_WINDOW_SIZE - m_InputBase);
		System.arraycopy(m_Input, iKeep, m_Input, 0, m_InputLength - iKeep);
		m_InputLength -= iKeep;
		m_InputBase += iKeep;
	}

	private void writeBlock(int iBlockLength, boolean bLast) throws Exception
	{
		int iStart = (int) (m_BlockStart - m_InputBase);
		int iSymbols = findMatches(iStart, iBlockLength);

		m_LengthTree.reset();
		m_DistanceTree.reset();
		m_CodeLengthsTree.reset();
		short[] arrLengthFreq = m_LengthTree.getCodeFrequences();
		short[] arrDistanceFreq = m_DistanceTree.getCodeFrequences();
		long lExtraBits = 0;
		for (int i = 0; i < iSymbols; i++)
		{
			if (m_Distances[i] == 0)
			{
				arrLengthFreq[m_Literals[i]]++;
				continue;
			}
			int iLengthCode = findCode(DEF_HUFFMAN_REPEAT_LENGTH_BASE, m_Literals[i]);
			int iDistanceCode = findCode(DEF_HUFFMAN_REPEAT_DISTANCE_BASE, m_Distances[i]);
			arrLengthFreq[257 + iLengthCode]++;
			arrDistanceFreq[iDistanceCode]++;
			lExtraBits += DEF_HUFFMAN_REPEAT_LENGTH_EXTENSION[iLengthCode] + DEF_HUFFMAN_REPEAT_DISTANCE_EXTENSION[iDistanceCode];
		}
		arrLengthFreq[256]++;

		long lStoredBits = 3 + 7 + 32 + 8L * iBlockLength;
		long lFixedBits = 3 + lExtraBits;
		byte[] arrStaticLengths = getStaticLengths();
		for (int i = 0; i < 286; i++)
			lFixedBits += arrLengthFreq[i] * (long) arrStaticLengths[i];
		for (int i = 0; i < 30; i++)
			lFixedBits += arrDistanceFreq[i] * 5L;

		m_LengthTree.buildTree();
		m_DistanceTree.buildTree();
		m_LengthTree.calcBLFreq(m_CodeLengthsTree);
		m_DistanceTree.calcBLFreq(m_CodeLengthsTree);
		m_CodeLengthsTree.buildTree();
		int iCodeLengthsCount = 19;
		while (iCodeLengthsCount > 4 && m_CodeLengthsTree.getCodeLengths()[DEF_HUFFMAN_DYNTREE_CODELENGTHS_ORDER[iCodeLengthsCount - 1]] == 0)
			iCodeLengthsCount--;
		short[] arrCodeLengthsFreq = m_CodeLengthsTree.getCodeFrequences();
		long lDynamicBits = 3 + 14 + 3L * iCodeLengthsCount + m_CodeLengthsTree.getEncodedLength()
				+ 2L * arrCodeLengthsFreq[16] + 3L * arrCodeLengthsFreq[17] + 7L * arrCodeLengthsFreq[18]
				+ m_LengthTree.getEncodedLength() + m_DistanceTree.getEncodedLength() + lExtraBits;

		int iFinal = bLast ? 1 : 0;
		if (m_Level.getEnumValue() == CompressionLevel.NoCompression.getEnumValue()
				|| lStoredBits <= Math.min(lFixedBits, lDynamicBits))
		{
			pendingBufferWriteBits(iFinal, 3);
			pendingBufferWriteBits(0, (8 - m_PendingBitsCount) & 7);
			pendingBufferWriteBits(iBlockLength, 16);
			pendingBufferWriteBits(~iBlockLength, 16);
			m_Pending.write(m_Input, iStart, iBlockLength);
			return;
		}

		if (lFixedBits <= lDynamicBits)
		{
			pendingBufferWriteBits(iFinal | 1 << 1, 3);
			m_LengthTree.setStaticCodes(getStaticCodes(286), arrStaticLengths);
			byte[] arrDistanceLengths = new byte[30];
			Arrays.fill(arrDistanceLengths, (byte) 5);
			m_DistanceTree.setStaticCodes(getStaticCodes(30), arrDistanceLengths);
		}
		else
		{
			pendingBufferWriteBits(iFinal | 2 << 1, 3);
			m_LengthTree.buildCodes();
			m_DistanceTree.buildCodes();
			m_CodeLengthsTree.buildCodes();
			pendingBufferWriteBits(m_LengthTree.getTreeLength() - 257, 5);
			pendingBufferWriteBits(m_DistanceTree.getTreeLength() - 1, 5);
			pendingBufferWriteBits(iCodeLengthsCount - 4, 4);
			for (int i = 0; i < iCodeLengthsCount; i++)
				pendingBufferWriteBits(m_CodeLengthsTree.getCodeLengths()[DEF_HUFFMAN_DYNTREE_CODELENGTHS_ORDER[i]], 3);
			m_LengthTree.writeTree(m_CodeLengthsTree);
			m_DistanceTree.writeTree(m_CodeLengthsTree);
		}

		for (int i = 0; i < iSymbols; i++)
		{
			if (m_Distances[i] == 0)
			{
				m_LengthTree.writeCodeToStream(m_Literals[i]);
				continue;
			}
			int iLengthCode = findCode(DEF_HUFFMAN_REPEAT_LENGTH_BASE, m_Literals[i]);
			m_LengthTree.writeCodeToStream(257 + iLengthCode);
			pendingBufferWriteBits(m_Literals[i] - DEF_HUFFMAN_REPEAT_LENGTH_BASE[iLengthCode], DEF_HUFFMAN_REPEAT_LENGTH_EXTENSION[iLengthCode]);
			int iDistanceCode = findCode(DEF_HUFFMAN_REPEAT_DISTANCE_BASE, m_Distances[i]);
			m_DistanceTree.writeCodeToStream(iDistanceCode);
			pendingBufferWriteBits(m_Distances[i] - DEF_HUFFMAN_REPEAT_DISTANCE_BASE[iDistanceCode], DEF_HUFFMAN_REPEAT_DISTANCE_EXTENSION[iDistanceCode]);
		}
		m_LengthTree.writeCodeToStream(256);
	}

	/**
	 * LZ77 over the block: fills m_Literals and m_Distances and returns the symbol count. Longer
	 * hash chains are searched at higher levels.
	 */
	private int findMatches(int iStart, int iLength)
	{
		int iLevel = m_Level.getEnumValue();
		int iMaxChain = iLevel == 0 ? 0 : 4 << iLevel;
		int iEnd = iStart + iLength;
		int iSymbols = 0;
		int i = iStart;

		while (i < iEnd)
		{
			int iBestLength = 0;
			int iBestDistance = 0;
			long lPosition = m_InputBase + i;
			if (iMaxChain > 0 && iEnd - i >= DEF_MIN_MATCH)
			{
				long lCandidate = m_HashHead[hash(i)];
				for (int iChain = 0; lCandidate > 0 && iChain < iMaxChain; iChain++)
				{
					long lMatch = lCandidate - 1;
					if (lMatch >= lPosition || lPosition - lMatch > DEF_WINDOW_SIZE || lMatch < m_InputBase)
						break;
					int iMatch = (int) (lMatch - m_InputBase);
					int iMatchLength = 0;
					int iLimit = Math.min(DEF_MAX_MATCH, iEnd - i);
					while (iMatchLength < iLimit && m_Input[iMatch + iMatchLength] == m_Input[i + iMatchLength])
						iMatchLength++;
					if (iMatchLength > iBestLength)
					{
						iBestLength = iMatchLength;
						iBestDistance = (int) (lPosition - lMatch);
						if (iMatchLength == iLimit)
							break;
					}
					long lNext = m_HashPrevious[(int) (lMatch & (DEF_WINDOW_SIZE - 1))];
					if (lNext >= lCandidate)
						break;
					lCandidate = lNext;
				}
			}

			int iStep = iBestLength >= DEF_MIN_MATCH ? iBestLength : 1;
			m_Literals[iSymbols] = iStep > 1 ? iBestLength : Byte.toUnsignedInt(m_Input[i]);
			m_Distances[iSymbols++] = iStep > 1 ? iBestDistance : 0;
			for (int j = 0; j < iStep; j++, i++)
			{
				if (iMaxChain > 0 && iEnd - i >= DEF_MIN_MATCH)
				{
					int iHash = hash(i);
					m_HashPrevious[(int) ((m_InputBase + i) & (DEF_WINDOW_SIZE - 1))] = m_HashHead[iHash];
					m_HashHead[iHash] = m_InputBase + i + 1;
				}
			}
		}
		return iSymbols;
	}

	private int hash(int i)
	{
		int iValue = (m_Input[i] & 0xFF) << 16 | (m_Input[i + 1] & 0xFF) << 8 | (m_Input[i + 2] & 0xFF);
		return (iValue * 0x9E3779B1) >>> 17;
	}

	/**
	 * The index of the last base that is not above value.
	 */
	private static int findCode(int[] arrBases, int iValue)
	{
		int i = arrBases.length - 1;
		while (arrBases[i] > iValue)
			i--;
		return i;
	}

	/**
	 * Code lengths of the fixed literal/length code.
	 */
	private static byte[] getStaticLengths()
	{
		byte[] arrLengths = new byte[286];
		for (int i = 0; i < 286; i++)
			arrLengths[i] = (byte) (i < 144 ? 8 : i < 256 ? 9 : i < 280 ? 7 : 8);
		return arrLengths;
	}

	/**
	 * Bit-reversed fixed codes: the literal/length code for 286 symbols, the distance code for 30.
	 */
	private static short[] getStaticCodes(int iCount)
	{
		short[] arrCodes = new short[iCount];
		for (int i = 0; i < iCount; i++)
		{
			if (iCount == 30)
				arrCodes[i] = (short) bitReverse(i << 11);
			else if (i < 144)
				arrCodes[i] = (short) bitReverse((0x30 + i) << 8);
			else if (i < 256)
				arrCodes[i] = (short) bitReverse((0x190 + i - 144) << 7);
			else if (i < 280)
				arrCodes[i] = (short) bitReverse((i - 256) << 9);
			else
				arrCodes[i] = (short) bitReverse((0xC0 + i - 280) << 8);
		}
		return arrCodes;
	}
}
