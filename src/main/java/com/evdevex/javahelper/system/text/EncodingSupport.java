package com.evdevex.javahelper.system.text;

import com.evdevex.javahelper.system.ArraySupport;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Static helpers that map encoding operations onto java.nio.charset.Charset. There is no instance
 * state.
 */
public class EncodingSupport {
	/**
	 * @param c
	 * @param input
	 * @return
	 */
	public static byte[] getBytes(Charset c, String input) {
		// Characters the charset cannot encode become its replacement bytes, and no exception is
		// raised.
		return input.getBytes(c);
	}

	/**
	 * 
	 * @param coding
	 * @return
	 */
	public static Charset getCharset(String coding) {
		// Unknown or malformed names throw instead of returning null.
		return Charset.forName(coding);
	}

	/**
	 * 
	 * @param bytes
	 * @param index
	 * @param count
	 * @param c
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public static String getString(byte[] bytes, int index, int count, Charset c) throws UnsupportedEncodingException {
		// Malformed input decodes to replacement characters. The index and count must lie within
		// bytes.
		return new String(bytes, index, count, c);
	}

	/**
	 * 
	 * @param bytes
	 * @param byteIndex
	 * @param byteCount
	 * @param chars
	 * @param charIndex
	 * @return
	 */
	public static int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
		// Decodes byteCount bytes from byteIndex as UTF-8 and returns the number of chars written.
		String s = new String(bytes, byteIndex, byteCount, StandardCharsets.UTF_8);
		s.getChars(0, s.length(), chars, charIndex);
		return s.length();
	}

	/**
	 * 
	 * @param c
	 * @param s
	 * @param charIndex
	 * @param charCount
	 * @param bytes
	 * @param byteIndex
	 * @return
	 * @throws Exception
	 */
	public static int getBytes(Charset c, String s, int charIndex, int charCount, byte[] bytes, int byteIndex)
			throws Exception {
		// charIndex 2 with charCount 3 takes characters 2 to 4. A span past the end throws
		// StringIndexOutOfBoundsException.
		String data = s.substring(charIndex, charIndex + charCount);
		byte[] encodedData = getBytes(c, data);
		ArraySupport.copyTo(encodedData, bytes, byteIndex);
		return encodedData.length;

	}

	/**
	 * 
	 * @param c
	 * @param chars
	 * @param charIndex
	 * @param charCount
	 * @param bytes
	 * @param byteIndex
	 * @return
	 * @throws Exception
	 */
	public static int getBytes(Charset c, char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex)
			throws Exception {
		// The whole array becomes a string first, so the span is checked against chars.length.
		String s = String.valueOf(chars);
		String data = s.substring(charIndex, charIndex + charCount);
		byte[] encodedData = getBytes(c, data);
		ArraySupport.copyTo(encodedData, bytes, byteIndex);
		return encodedData.length;
	}

	// Encodes the specified chars with the platform default charset.
	public static byte[] getBytes(char[] chars) {
		String s = String.valueOf(chars);
		return s.getBytes();
	}

	// Encodes the strings one after another with the platform default charset.
	public static byte[] getBytes(String[] chars) {
		String s = String.join("", chars);
		return s.getBytes();
	}

	public static byte[] getBytes(String value) {
		// Uses the platform default charset, so the output can differ between machines.
		return value.getBytes();
	}

	/**
	 * 
	 * @param c
	 * @return
	 */
	public static byte[] getPreamble(Charset c) {
		// The byte-order mark of the charset: UTF-8, UTF-32LE, UTF-32BE, UTF-16LE or UTF-16BE;
		// an empty array for any other.
		String s = c.name();
		byte[] b = new byte[0];

		if (s.equals("UTF-8")) {
			return b = new byte[]

			{ (byte) 0xEF, (byte) 0xBB, (byte) 0xBF }; // b = 239, 187, 191

		} else if (s.equals("UTF-32LE")) {

			return b = new byte[] { (byte) 0xFF, (byte) 0xFE, 0x00, 0x00 }; // b
																			// =
																			// 255,
																			// 254,
																			// 0,
																			// 0

		} else if (s.equals("UTF-32BE")) {

			return b = new byte[] { 0x00, 0x00, (byte) 0xFE, (byte) 0xFF };
		} else if (s.equals("UTF-16LE")) {

			return b = new byte[] { (byte) 0xFF, (byte) 0xFE }; // b = 255, 254
		} else if (s.equals("UTF-16BE")) {

			return b = new byte[] { (byte) 0xFE, (byte) 0xFF }; // b = 254, 255

		} else {

			return b;
		}

	}

	/**
	 * Calculates the number of bytes resulting from encoding a set of Chars.
	 *
	 * @param c
	 * @param chars
	 * @param index
	 * @param count
	 * @return
	 */
	public static int getByteCount(Charset c, char[] chars, int index, int count) {
		// Encodes the slice only to measure it: in UTF-8, "é" counts as 2 bytes.
		String ex = String.valueOf(chars, index, count);
		byte[] k = ex.getBytes(c);
		return k.length;
	}

	/**
	 *
	 * @param c
	 * @param bytes
	 * @param index
	 * @param count
	 * @return
	 */
	public static int getCharCount(Charset c, byte[] bytes, int index, int count) {
		// The number of chars that decoding count bytes from index gives.
		return new String(bytes, index, count, c).length();
	}

	/**
	 * Calculates the number of bytes resulting from encoding a set of Chars.
	 *
	 * @param c
	 * @param chars
	 * @return
	 */
	public static int getByteCount(Charset c, char[] chars) {
		String ex = String.valueOf(chars);
		byte[] count = ex.getBytes(c);
		return count.length;
	}

	public static int getByteCount(Charset c, String s) {
		byte[] count = s.getBytes(c);
		return count.length;

	}

	/**
	 * @param c
	 * @param chars
	 * @return
	 */
	public static byte[] getBytes(Charset c, char[] chars) {
		String ex = String.valueOf(chars);
		return ex.getBytes(c);
	}

	/**
	 * 
	 * @param codepage
	 * @return
	 * @throws Exception
	 */
	public static Charset getEncoding(int codepage) throws Exception {
		// Listed numbers map to named charsets. Any other number is tried as "cp" plus the number,
		// so 1252 looks up cp1252.
		if (codepage == 12000) {
			return Charset.forName("utf-32LE");
		} else if (codepage == 65001) {
			return Charset.forName("utf-8");
		} else if (codepage == 12001) {
			return Charset.forName("utf-32BE");
		} else if (codepage == 1200) {
			return Charset.forName("utf-16LE");
		} else if (codepage == 1201) {
			return Charset.forName("utf-16BE");
		} else if (codepage == 20127) {
			return Charset.forName("us-ascii");
		} else if (codepage == 28591) {
			return Charset.forName("iso-8859-1");
		} else if (codepage == 932) {
			return Charset.forName("Shift_JIS");
		} else if (Charset.isSupported("cp" + String.valueOf(codepage))) {
			return Charset.forName("cp" + String.valueOf(codepage));
		} else
			return Charset.defaultCharset();
	}

	/**
	 * 
	 * @param name
	 * @return
	 * @throws Exception
	 */
	public static Charset getEncoding(String name) throws Exception {
		// Unlike the numeric overload, an unknown name throws rather than falling back. .NET's
		// "utf-16", "unicode" and "utf-32" are little-endian, as codepages 1200 and 12000.
		if (name.equalsIgnoreCase("utf-16") || name.equalsIgnoreCase("unicode"))
			return getEncoding(1200);
		if (name.equalsIgnoreCase("utf-32"))
			return getEncoding(12000);
		return Charset.forName(name);
	}

	/**
	 * 
	 * @param from
	 * @param to
	 * @param source
	 * @return
	 */
	public static byte[] convert(Charset from, Charset to, byte[] source) {
		// Decodes with from, then encodes with to. Characters that to cannot represent become its
		// replacement bytes.
		byte[] result = new String(source, from).getBytes(to);
		return result;
	}

	public static String getWebName(Charset charset) throws Exception {
		// Returns the lower-cased canonical name, so UTF-8 gives "utf-8".
		return charset.name().toLowerCase();
	}

}
