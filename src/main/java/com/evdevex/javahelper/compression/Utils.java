package com.evdevex.javahelper.compression;

/**
 * Tables and bit helpers shared by the deflate reader, writer and Huffman trees (RFC 1951).
 */
class Utils
{
	/**
	 * The order in which the code lengths of the code-length alphabet are sent.
	 */
	static final int[] DEF_HUFFMAN_DYNTREE_CODELENGTHS_ORDER = new int[]
	{16, 17, 18, 0, 8, 7, 9, 6, 10, 5, 11, 4, 12, 3, 13, 2, 14, 1, 15};

	/** 
	 * Lengths, distances bases and extensions. Used in huffman compression.
	 */
	static final int[] DEF_HUFFMAN_REPEAT_LENGTH_BASE			 = new int[] 
	{3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 15, 17, 19, 23, 27, 31,
	 35, 43, 51, 59, 67, 83, 99, 115, 131, 163, 195, 227, 258};
	/** 
	 * Lengths, distances bases and extensions. Used in huffman compression.
	 */
	static final int[] DEF_HUFFMAN_REPEAT_LENGTH_EXTENSION	 = new int[]
	{0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2,
	 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 0};
	/** 
	 * Lengths, distances bases and extensions. Used in huffman compression.
	 */
	static final int[] DEF_HUFFMAN_REPEAT_DISTANCE_BASE		 = new int[]
	{1, 2, 3, 4, 5, 7, 9, 13, 17, 25, 33, 49, 65, 97, 129, 193,
	 257, 385, 513, 769, 1025, 1537, 2049, 3073, 4097, 6145,
	 8193, 12289, 16385, 24577};
	/** 
	 * Lengths, distances bases and extensions. Used in huffman compression.
	 */
	static final int[] DEF_HUFFMAN_REPEAT_DISTANCE_EXTENSION	 = new int[]
	{0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8,
	 8, 9, 9, 10, 10, 11, 11, 12, 12, 13, 13};
	private Utils()
	{
	}

	/**
	 * Reverses the order of the low 16 bits: a code left-aligned in 16 bits comes back with its
	 * first bit lowest.
	 */
	static int bitReverse(int value)
	{
		return Integer.reverse(value << 16) & 0xFFFF;
	}
}
