package com.evdevex.javahelper.compression;

import java.lang.reflect.Array;

/*
 * Huffman tree used by the compressor.
 */
public class CompressorHuffmanTree {
	private CompressedStreamWriter m_Writer;
	private byte[] m_CodeLengths;
	private short[] m_CodeFrequences;
	private int m_CodeMinimumCount;
	private int m_CodeCount;
	private short[] m_Codes;
	private int[] m_LengthCounts;
	private int m_MaximumLength;

	/*
	 * Initializes a new instance of the class.
	 */
	public CompressorHuffmanTree(CompressedStreamWriter writer, int iElementsCount, int iMinimumCodes, int iMaximumLength)
			throws Exception {
		m_Writer = writer;
		m_CodeMinimumCount = iMinimumCodes;
		m_MaximumLength = iMaximumLength;

		m_CodeFrequences = new short[iElementsCount];
		m_LengthCounts = new int[iMaximumLength];
	}

	/*
	 * Reset all the deflate zip data.
	 */
	public void reset() throws Exception {
		for (int i = 0; i < Array.getLength(m_CodeFrequences); i++) {
			m_CodeFrequences[i] = 0;
		}

		m_Codes = null;
		m_CodeLengths = null;
	}

	/*
	 * Writes code to output stream.
	 */
	public void writeCodeToStream(int code) throws Exception {
		// The mask undoes sign extension for codes with the top bit set. m_Codes and m_CodeLengths
		// must be built first.
		m_Writer.pendingBufferWriteBits(m_Codes[code] & 0xffff, m_CodeLengths[code]);
	}

	/*
	 * Iterates over the code frequencies without any effect.
	 */
	public void checkEmpty() throws Exception {
		for (int i = 0; i < Array.getLength(m_CodeFrequences); i++) {
		}
	}

	/*
	 * Build static codes.
	 */
	public void setStaticCodes(short[] codes, byte[] lengths) throws Exception {
		m_Codes = (short[]) codes.clone();
		m_CodeLengths = (byte[]) lengths.clone();
	}

	/*
	 * Build codes.
	 */
	public void buildCodes() throws Exception {
		// Canonical codes: nextCode[k] holds the first code of length k + 1, left-aligned in 16
		// bits. With lengths {2, 1, 3, 3} the symbols get 10, 0, 110 and 111.
		int[] nextCode = new int[m_MaximumLength];

		int code = 0;
		m_Codes = new short[m_CodeCount];

		for (int bitsCount = 0; bitsCount < m_MaximumLength; bitsCount++) {
			nextCode[bitsCount] = code;
			code += m_LengthCounts[bitsCount] << (15 - bitsCount);
		}

		for (int i = 0; i < m_CodeCount; i++) {
			int bits = m_CodeLengths[i];
			if (bits > 0) {
				// The left-aligned code goes through Utils.bitReverse so that its first bit
				// becomes the lowest bit handed to pendingBufferWriteBits.
				m_Codes[i] = (short) (Utils.bitReverse(nextCode[bits - 1]));
				nextCode[bits - 1] += 1 << (16 - bits);
			}
		}
	}

	/*
	 * build length.
	 */
	private void buildLength(int[] children) throws Exception {
		this.m_CodeLengths = new byte[Array.getLength(m_CodeFrequences)];
		int numNodes = Array.getLength(children) / 2;
		int numLeafs = (numNodes + 1) / 2;
		int overflow = 0;

		for (int i = 0; i < m_MaximumLength; i++) {
			this.m_LengthCounts[i] = 0;
		}

		/* First calculate optimal bit lengths */
		int[] lengths = new int[numNodes];
		lengths[numNodes - 1] = 0;

		for (int i = numNodes - 1; i >= 0; i--) {
			int iChildIndex = 2 * i + 1;
			if (children[iChildIndex] != -1) {
				int bitLength = lengths[i] + 1;
				if (bitLength > m_MaximumLength) {
					bitLength = m_MaximumLength;
					overflow++;
				}
				int leftChild = children[iChildIndex - 1];
				lengths[children[iChildIndex]] = bitLength;
				lengths[leftChild] = bitLength;
			} else {
				/*
				 * A leaf node
				 */
				int bitLength = lengths[i];
				this.m_LengthCounts[bitLength - 1]++;
				m_CodeLengths[children[iChildIndex - 1]] = (byte) lengths[i];
			}
		}

		if (overflow == 0) {
			return;
		}

		int iIncreasableLength = m_MaximumLength - 1;

		do {
			// Find the first bit length which could increase:
			while (this.m_LengthCounts[--iIncreasableLength] == 0) {
				continue;
			}

			// Move this node one down and remove a corresponding another
			// node one level above.
			do {
				this.m_LengthCounts[iIncreasableLength]--;
				this.m_LengthCounts[++iIncreasableLength] = this.m_LengthCounts[iIncreasableLength] + 1;
				overflow -= 1 << (m_MaximumLength - 1 - iIncreasableLength);
			} while (overflow > 0 && iIncreasableLength < m_MaximumLength - 1);

		} while (overflow > 0);

		/*
		 * We may have overshot above. Move some nodes from m_MaximumLength to
		 * m_MaximumLength-1 in that case.
		 */
		this.m_LengthCounts[m_MaximumLength - 1] += overflow;
		this.m_LengthCounts[m_MaximumLength - 2] -= overflow;

		/*
		 * Now recompute all bit lengths. m_LengthCounts[] contains the number
		 * of codes for each bit length. We start with the longest lengths.
		 */
		int nodePtr = 2 * numLeafs;
		for (int bits = m_MaximumLength; bits != 0; bits--) {

			int n = this.m_LengthCounts[bits - 1];
			while (n > 0) {
				int childPtr = 2 * children[nodePtr++];
				if (children[childPtr + 1] == -1) {
					// We found another leaf
					this.m_CodeLengths[children[childPtr]] = (byte) bits;
					n--;
				}
			}
		}
	}

	/*
	 * Build Deflate tree
	 */
	public void buildTree() throws Exception {
		int iCodesCount = Array.getLength(m_CodeFrequences);
		int[] arrTree = new int[iCodesCount];

		int iTreeLength = 0;
		int iMaxCode = 0;

		for (int n = 0; n < iCodesCount; n++) {
			int freq = m_CodeFrequences[n];

			if (freq != 0) {
				// bubble up:
				int pos;
				int ppos;
				// Leaves form a min-heap keyed by frequency. Zero-frequency symbols get no leaf
				// and so no code.
				for (pos = iTreeLength++; pos > 0 && m_CodeFrequences[arrTree[ppos = (pos - 1) / 2]] > freq; pos = ppos) {
					arrTree[pos] = arrTree[ppos];
				}
				arrTree[pos] = n;
				iMaxCode = n;
			}
		}

		// Pad with 0 or 1 elements:
		while (iTreeLength < 2) {
			int newCode;
			int index = iTreeLength++;
			if (iMaxCode < 2) {
				newCode = ++iMaxCode;
			} else {
				newCode = 0;
			}
			arrTree[index] = newCode;
		}

		// Trailing unused symbols are dropped, but the count never falls below the requested
		// minimum.
		m_CodeCount = Math.max(iMaxCode + 1, m_CodeMinimumCount);

		int iLeafsCount = iTreeLength;
		int iNodesCount = iLeafsCount;
		int node;

		// Build Huffman tree:
		int iIndex;

		// Every element of list contains index to
		// left child in position 2*index and index
		// to right child in 2*index+1. Leaf nodes
		// do not have children and are marked by -1.
		int[] children = new int[4 * iTreeLength - 2];

		/*
		 * values[values.length-1] is root. values[i] for i < iLeafsCount contains
		 * number of occurrence for i encoded as (number << 8). For i >=
		 * iLeafsCount (interior node) number contains minimal depth of daughter
		 * nodes (in number of child hops) and the weight is the sum of all
		 * daughter weights.
		 */
		int[] values = new int[2 * iTreeLength - 1];
		for (int i = 0; i < iTreeLength; i++) {
			node = arrTree[i];
			children[iIndex = 2 * i] = node;
			children[iIndex + 1] = -1;
			// Frequency sits above the low byte, and the low byte holds subtree height. Among
			// equal weights, shallower subtrees therefore rank smaller.
			values[i] = m_CodeFrequences[node] << 8;
			arrTree[i] = i; // Already sorted
		}

		do {
			// Take the least 2 elements from heap and pair them:
			int first = arrTree[0];
			int ppos;
			int path;
			int lastVal;
			int second;
			int last;

			/*
			 * remove the first value
			 */
			iTreeLength--;

			// Repair heap:
			last = arrTree[iTreeLength];
			lastVal = values[last];
			ppos = 0;
			path = 1;

			while (path < iTreeLength) {
				if (path + 1 < iTreeLength && values[arrTree[path]] > values[arrTree[path + 1]]) {
					path++;
				}

				arrTree[ppos] = arrTree[path];
				ppos = path;
				path = ppos * 2 + 1;
			}

			// Bubble up:
			path = ppos;
			ppos = (path - 1) / 2;

			while (path > 0 && values[arrTree[ppos]] > lastVal) {
				arrTree[path] = arrTree[ppos];
				path = ppos;
				ppos = (path - 1) / 2;
			}
			arrTree[path] = last;
			// The old last heap element has been sifted into the hole left by first, so the top is
			// now the second smallest.
			second = arrTree[0];

			// Create a new node father to the first and second elements:
			last = iNodesCount++;

			// Set its children:
			children[2 * last] = first;
			children[2 * last + 1] = second;

			int mindepth = Math.min(values[first] & 0xff, values[second] & 0xff);

			// The low bytes add to d1 + d2 - min + 1 = max(d1, d2) + 1, the height of the new
			// node, while the weights simply add.
			values[last] = lastVal = values[first] + values[second] - mindepth + 1;

			// Repair heap:
			ppos = 0;
			path = 1;

			while (path < iTreeLength) {
				if (path + 1 < iTreeLength && values[arrTree[path]] > values[arrTree[path + 1]]) {
					path++;
				}

				arrTree[ppos] = arrTree[path];
				ppos = path;
				path = ppos * 2 + 1;
			}

			// Bubble up:
			path = ppos;
			ppos = (path - 1) / 2; // parentNode
			while (path > 0 && values[arrTree[ppos]] > lastVal) {
				arrTree[path] = arrTree[ppos];
				path = ppos;
				ppos = (path - 1) / 2;

			}
			arrTree[path] = last;

		} while (iTreeLength > 1);

		// With n leaves there are 2n - 1 nodes, and the root is created last, at index 2n - 2.
		if (arrTree[0] != Array.getLength(children) / 2 - 1) {
			throw new RuntimeException("Heap invariant violated");
		}

		buildLength(children);
	}

	/*
	 * gets compressed length and return as int
	 */
	public int getEncodedLength() throws Exception {
		int len = 0;
		// This counts only Huffman code bits, not extra bits, and requires m_CodeLengths to be
		// set.
		for (int i = 0; i < Array.getLength(m_CodeFrequences); i++) {
			len += m_CodeFrequences[i] * Byte.toUnsignedInt(m_CodeLengths[i]);
		}
		return len;
	}

	/*
	 * Calculate freq
	 */
	public void calcBLFreq(CompressorHuffmanTree blTree) throws Exception {
		// This must tally exactly the symbols writeTree emits, because a zero-frequency symbol
		// gets no code. blTree needs at least 19 entries.
		int currentLength = -1;
		int i = 0;

		while (i < m_CodeCount) {

			int count = 1;
			int nextLength = m_CodeLengths[i];
			int maxCount;
			int minCount;
			if (nextLength == 0) {
				maxCount = 138;
				minCount = 3;
			} else {
				maxCount = 6;
				minCount = 3;
				if (currentLength != nextLength) {
					// The first occurrence of a non-zero length is counted on its own and the run
					// count restarts at 0. Five 8s therefore become one 8 plus a 16 repeating it 4
					// times.
					blTree.m_CodeFrequences[nextLength]++;
					count = 0;
				}
			}

			currentLength = nextLength;
			i++;
			while (i < m_CodeCount && currentLength == Byte.toUnsignedInt(m_CodeLengths[i])) {

				i++;
				if (++count >= maxCount) {
					break;
				}
			}
			if (count < minCount) {
				blTree.m_CodeFrequences[currentLength] += (short) count;
			} else if (currentLength != 0) {
				blTree.m_CodeFrequences[16]++;
			} else if (count <= 10) {
				blTree.m_CodeFrequences[17]++;
			} else {
				blTree.m_CodeFrequences[18]++;
			}
		}
	}

	/*
	 * Writes compressed data to compression stream.
	 */
	public void writeTree(CompressorHuffmanTree blTree) throws Exception {
		int iCurrentCodeLength = -1;
		int i = 0;

		while (i < m_CodeCount) {
			int iCurrentRepeatCount = 1;
			int nextLength = m_CodeLengths[i];
			int iMaxRepeatCount;
			int iMinRepeatCount;
			if (nextLength == 0) {
				iMaxRepeatCount = 138;
				iMinRepeatCount = 3;
			} else {
				iMaxRepeatCount = 6;
				iMinRepeatCount = 3;
				if (iCurrentCodeLength != nextLength) {
					blTree.writeCodeToStream(nextLength);
					iCurrentRepeatCount = 0;
				}
			}

			iCurrentCodeLength = nextLength;
			i++;

			while (i < m_CodeCount && iCurrentCodeLength == Byte.toUnsignedInt(m_CodeLengths[i])) {

				i++;
				if (++iCurrentRepeatCount >= iMaxRepeatCount) {
					break;
				}
			}

			if (iCurrentRepeatCount < iMinRepeatCount) {
				while (iCurrentRepeatCount-- > 0) {
					blTree.writeCodeToStream(iCurrentCodeLength);
				}
			} else if (iCurrentCodeLength != 0) {
				// 16 repeats the previous length 3 to 6 times (2 extra bits), 17 repeats zero 3 to
				// 10 times (3 bits), and 18 repeats zero 11 to 138 times (7 bits).
				blTree.writeCodeToStream(16);
				m_Writer.pendingBufferWriteBits(iCurrentRepeatCount - 3, 2);
			} else if (iCurrentRepeatCount <= 10) {
				blTree.writeCodeToStream(17);
				m_Writer.pendingBufferWriteBits(iCurrentRepeatCount - 3, 3);
			} else {
				blTree.writeCodeToStream(18);
				m_Writer.pendingBufferWriteBits(iCurrentRepeatCount - 11, 7);
			}

		}
	}

	/*
	 * Gets tree length
	 */
	public int getTreeLength() throws Exception {
		return this.m_CodeCount;
	}

	/*
	 * Returns the code length
	 */
	public byte[] getCodeLengths() throws Exception {
		return this.m_CodeLengths;
	}

	/*
	 * Returns the code frequencies
	 */
	public short[] getCodeFrequences() throws Exception {
		return this.m_CodeFrequences;
	}

}
