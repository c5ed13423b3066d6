/*
 * Encodes and decodes UTF-16LE, two bytes per char with the low byte first, through the platform
 * charset. The byte-count methods compute chars times two without encoding anything. The static
 * getBytes methods and the getString methods go through String with UTF-16LE. Constructors store a
 * string, an index and count, or a byte array; index, count and the byte array are read through
 * package-private accessors. getPreamble gives the little-endian byte order mark, and the Charset
 * encoder and decoder come from the platform charset found by name.
 */
package com.evdevex.javahelper.system.text;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;

public class UnicodeEncodingSupport extends java.nio.charset.Charset {
    
    /**
     * Empty string with index 0 and count 0; encoded stays null.
     */
    public UnicodeEncodingSupport() {
        super("UTF-16LE", new String[]{"UTF_16LE", "X-UTF-16LE", "UnicodeLittleUnmarked"});
        tempString = "";
        setIndex(0);
        setCount(0);
    }
    
    public UnicodeEncodingSupport(String value, int index, int count) {
        super("UTF-16LE", new String[]{"UTF_16LE", "X-UTF-16LE", "UnicodeLittleUnmarked"});
        tempString = value;
        setIndex(index);
        setCount(count);
    }
    
    /**
     * Sets only the byte array; tempString stays null, and index and count stay 0.
     */
    public UnicodeEncodingSupport(byte[] value) {
        super("UTF-16LE", new String[]{"UTF_16LE", "X-UTF-16LE", "UnicodeLittleUnmarked"});
        setEncoded(value);
    }
    
    /**
     * Each instance keeps its own values.
     */
    private String tempString;
    /**
     * Set only by the byte-array constructor or setEncoded; otherwise null.
     */
    private byte[] encoded;
    private int index, count;
    
    /**
     * Decodes count bytes from index, low byte first: 41 00 42 00 gives "AB".
     */
    public String getString(byte[] bytes, int index, int count) throws UnsupportedEncodingException {
        return new String(bytes, index, count, Charset.forName("UTF-16LE"));
    }
    
    byte[] getEncoded() {
        return encoded;
    }
    
    void setEncoded(byte[] encoded) {
        this.encoded = encoded;
    }
    
    int getIndex() {
        return index;
    }
    
    void setIndex(int index) {
        this.index = index;
    }
    
    int getCount() {
        return count;
    }
    
    void setCount(int count) {
        this.count = count;
    }
    
    public int getByteCount(String chars) {
        // Counts two bytes per UTF-16 unit, so "ab" gives 4 and a surrogate pair gives 4.
        if (chars.length() == 0) {
            return 0;
        } else {
            return chars.length() * 2;
        }
    }
    
    public int getByteCount(char[] chars) {
        if (chars.length == 0) {
            return 0;
        } else {
            return chars.length * 2;
        }
    }
    
    public int getByteCount(char[] chars, int index, int count) {
        // Throws when the range runs past the end: with length 5 and index 3, count 3 throws and
        // count 2 gives 4.
        if (index + count > chars.length) {
            throw new IndexOutOfBoundsException();
        } else {
            return count * 2;
        }
    }
    
    public static byte[] getBytes(String chars) {
        // UTF-16LE is a charset every Java platform must support, so the catch and the null return
        // are not reached.
        try {
            return chars.getBytes("UTF-16LE");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public static byte[] getBytes(char[] chars) {
        // The same holds as for the String overload: the charset is always present, so null is not
        // returned.
        String inputStr = String.valueOf(chars);
        try {
            return inputStr.getBytes("UTF-16LE");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Writes charCount chars from charIndex as UTF-16LE at byteIndex and returns the number of
     * bytes written: "\u20AC" gives AC 20.
     */
    public static int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
         // bytes must have room for charCount * 2 bytes from byteIndex, or arraycopy throws
         // IndexOutOfBoundsException.
         byte[] encoded = String.valueOf(chars, charIndex, charCount).getBytes(StandardCharsets.UTF_16LE);
         System.arraycopy(encoded, 0, bytes, byteIndex, encoded.length);
         return encoded.length;
    }
    
    public static int getBytes(String val, int charIndex, int charCount, byte[] bytes, int byteIndex) {
         // The whole string becomes a char array, and the range is applied in the array overload.
         return getBytes(val.toCharArray(), charIndex, charCount, bytes, byteIndex);
    }
    
    public String getString(byte[] bytes) {
        // Decodes the whole array; see the three-argument overload for the byte order.
        return new String(bytes, 0, bytes.length, Charset.forName("UTF-16LE"));
    }
    
    public byte[] getPreamble() {
        // -1 and -2 are the bytes FF FE, the byte order mark for little-endian UTF-16. A new array
        // is built on each call, so callers may change it.
        byte[] b = {-1, -2};
        return b;
    }
    
    @Override
    public boolean contains(Charset cs) {
        return Charset.forName(super.displayName()).contains(cs);
    }
    
    @Override
    public CharsetDecoder newDecoder() {
        // The platform decoder and encoder do not read the stored string, index, count or bytes.
        return Charset.forName(super.displayName()).newDecoder();
    }
    
    @Override
    public CharsetEncoder newEncoder() {
        return Charset.forName(super.displayName()).newEncoder();
    }
}
