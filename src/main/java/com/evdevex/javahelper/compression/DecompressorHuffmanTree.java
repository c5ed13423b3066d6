/*
 * Builds a table-driven Huffman decoder from per-symbol code lengths and uses it to read symbols
 * from a CompressedStreamReader. buildTree first calls prepareData to count codes per length, find
 * the first code of each length and size the table, then calls treeFromData to fill it. The first
 * 512 entries are indexed by 9 bit-reversed input bits, and sub-tables for codes of 10 to 15 bits
 * are placed after them. Each entry packs symbol << 4 | length, and a negative entry points to a
 * sub-table. The fixed deflate length and distance trees are built once, in the static
 * initializer.
 */
package com.evdevex.javahelper.compression;

import com.evdevex.javahelper.system.OutSupport;

import java.lang.reflect.Array;

//Huffman tree used by the decompressor
public class DecompressorHuffmanTree {

    /**
     * Longest code length handled; blCount and nextCode are sized MAX_BITLEN + 1 so they can be
     * indexed directly by length.
     */
    static private int MAX_BITLEN = 15;
    private short[] m_Tree;
    private static DecompressorHuffmanTree m_LengthTree;
    private static DecompressorHuffmanTree m_DistanceTree;

    // Creates a new Huffman Tree.

    public DecompressorHuffmanTree(byte[] codeLengths) throws Exception {
        buildTree(codeLengths);
    }

    // Prepare the data
    private int prepareData(int[] blCount, int[] nextCode, byte[] lengths, com.evdevex.javahelper.system.OutSupport<Integer> treeSize) throws Exception {
        int code = 0;
        // The primary table always takes 512 entries, one per 9-bit prefix; sub-table space is
        // added below.
        treeSize.setValue(512);
        for (int i = 0; i < Array.getLength(lengths); i++) {
            int length = lengths[i];
            if (length > 0) {
                blCount[length]++;
            }
        }
        int bits;
        for (bits = 1; bits <= MAX_BITLEN; bits++) {
            nextCode[bits] = code;
            // Codes are kept left-aligned in 16 bits, so each code of length bits advances code by
            // 1 << (16 - bits); for example, 144 codes of length 8 add 144 << 8.
            code += blCount[bits] << (16 - bits);
            if (bits >= 10) {
                // Codes longer than 9 bits need room for sub-trees.
                int start = nextCode[bits] & 0x1ff80;
                int end = code & 0x1ff80;
                treeSize.setValue(treeSize.getValue() + ((end - start) >> (16 - bits)));
            }
        }
        return code;
    }

    // Convert data into tree
    private short[] treeFromData(int[] blCount, int[] nextCode, byte[] lengths, int code, int treeSize) throws Exception {
        short[] tree = new short[treeSize];

        // Sub-tables are allocated right after the primary table, and increment steps one 9-bit
        // prefix in left-aligned form.
        int pointer = 512;
        int increment = 1 << 7;
        for (int bits = MAX_BITLEN; bits >= 10; bits--) {
            int end = code & 0x1ff80;
            code -= blCount[bits] << (16 - bits);
            int start = code & 0x1ff80;
            for (int i = start; i < end; i += increment) {
                // The negated pointer in the high bits marks a sub-table, and the low 4 bits hold
                // the longest code length under this prefix.
                tree[Utils.bitReverse(i)] = (short) ((-pointer << 4) | bits);
                pointer += 1 << (bits - 9);
            }
        }

        for (int i = 0; i < Array.getLength(lengths); i++) {
            int bits = lengths[i];
            if (bits == 0)
                continue;

            code = nextCode[bits];
            int revcode = Utils.bitReverse(code);

            // A short code is copied to every index sharing its reversed low bits, so any 9-bit
            // peek resolves it; a 7-bit code fills 512 / 128 = 4 entries.
            if (bits <= 9) {
                do {
                    tree[revcode] = (short) ((i << 4) | bits);
                    revcode += 1 << bits;
                } while (revcode < 512);
            } else {
                // A long code finds its sub-table through its low 9 reversed bits, and its
                // remaining high bits index into that sub-table.
                int subTree = tree[revcode & 511];
                int treeLen = 1 << (subTree & 15);
                subTree = -(subTree >> 4);
                do {
                    tree[subTree | (revcode >> 9)] = (short) ((i << 4) | bits);
                    revcode += 1 << bits;
                } while (revcode < treeLen);
            }
            // Codes of equal length are handed out in symbol order.
            nextCode[bits] = code + (1 << (16 - bits));
        }

        return tree;
    }


    private void buildTree(byte[] lengths) throws Exception {
        int[] blCount = new int[MAX_BITLEN + 1];
        int[] nextCode = new int[MAX_BITLEN + 1];
        com.evdevex.javahelper.system.OutSupport<Integer> treeSizeOut = new com.evdevex.javahelper.system.OutSupport<Integer>(Integer.class);

        int code = prepareData(blCount, nextCode, lengths, treeSizeOut);
        int treeSize = treeSizeOut.getValue();

        m_Tree = treeFromData(blCount, nextCode, lengths, code, treeSize);

    }


    /*
    Reads the next symbol from input.  The symbol is encoded using the
    Huffman tree.
    */
    public int unpackSymbol(CompressedStreamReader input) throws Exception {
        int lookahead;

        int bits;
        int symbol;
        // peekBits gives a negative value when fewer than 9 bits are available, which the else
        // branch handles.
        if ((lookahead = input.peekBits(9)) >= 0) {
            if ((symbol = m_Tree[lookahead]) >= 0) {
                input.skipBits(symbol & 15);
                return symbol >> 4;
            }
            int subtree = -(symbol >> 4);
            int bitlen = symbol & 15;
            if ((lookahead = input.peekBits(bitlen)) >= 0) {
                symbol = m_Tree[subtree | (lookahead >> 9)];
                input.skipBits(symbol & 15);
                return symbol >> 4;
            } else {
                // Near the end of input, the lookup uses whatever bits remain and returns -1
                // without consuming any when the code needs more.
                bits = input.getAvailableBits();
                lookahead = input.peekBits(bits);
                symbol = m_Tree[subtree | (lookahead >> 9)];
                if ((symbol & 15) <= bits) {
                    input.skipBits(symbol & 15);
                    return symbol >> 4;
                } else {
                    return -1;
                }
            }
        } else {
            bits = input.getAvailableBits();
            lookahead = input.peekBits(bits);
            symbol = m_Tree[lookahead];
            if (symbol >= 0 && (symbol & 15) <= bits) {
                input.skipBits(symbol & 15);
                return symbol >> 4;
            } else {
                return -1;
            }
        }
    }

    static {
        // If building either tree throws, the outer catch discards the exception, and the static
        // fields stay null.
        try
        {
            // Fixed Huffman codes
            // Literal codes
            try
            {
                // Deflate's fixed literal/length lengths are 8 for symbols 0-143, 9 for 144-255, 7
                // for 256-279 and 8 for 280-287.
                byte[] lengths = new byte[288];

                int i = 0;
                while (i < 144)
                {
                    lengths[i++] = 8;
                }
                while (i < 256)
                {
                    lengths[i++] = 9;
                }
                while (i < 280)
                {
                    lengths[i++] = 7;
                }
                while (i < 288)
                {
                    lengths[i++] = 8;
                }
                m_LengthTree = new DecompressorHuffmanTree(lengths);

                // Distance codes
                lengths = new byte[32];
                i = 0;
                // All 32 fixed distance codes are 5 bits long.
                while (i < 32)
                {
                    lengths[i++] = 5;
                }
                m_DistanceTree = new DecompressorHuffmanTree(lengths);
            }
            catch (Exception ex)
            {
                throw new Exception("DecompressorHuffmanTree: fixed trees generation failed", ex);
            }
        }
        catch(Exception ex){

        }
    }

    public static DecompressorHuffmanTree getLengthTree() throws Exception {
        return m_LengthTree;
    }

    public static DecompressorHuffmanTree getDistanceTree() throws Exception {
        return m_DistanceTree;
    }
}
