/*
 * Wraps the platform UTF-8 charset as a Charset subclass with count, copy and preamble methods.
 * Every encoding path ends in String.getBytes with UTF-8, and every decoding path in a String or
 * decoder built on StandardCharsets.UTF_8; the count methods encode or decode in full and measure
 * the result. Two flags fixed at construction decide whether GetPreamble gives the byte order mark
 * and whether GetString throws on malformed bytes or replaces them. The Charset encoder and
 * decoder come from the platform charset looked up by name.
 */
package com.evdevex.javahelper.system.text;

import com.evdevex.javahelper.system.ArgumentException;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;

public class UTF8EncodingSupport extends java.nio.charset.Charset {

    /**
     * Whether GetPreamble gives the byte order mark EF BB BF.
     */
    private final boolean emitUTF8Identifier;
    /**
     * Whether decoding an invalid byte throws instead of giving U+FFFD.
     */
    private final boolean throwOnInvalid;

    public UTF8EncodingSupport() {
        this(false);
    }

    /**
     * Malformed input is replaced, not thrown.
     */
    public UTF8EncodingSupport(boolean encoderShouldEmitUTF8Identifier) {
        this(encoderShouldEmitUTF8Identifier, false);
    }

    /**
     * The name "UTF-8" and the aliases go to the Charset constructor, which checks that they are
     * legal charset names.
     */
    public UTF8EncodingSupport(boolean encoderShouldEmitUTF8Identifier, boolean throwOnInvalidBytes) {
        super("UTF-8", new String[]{"UTF8", "unicode-1-1-utf-8"});
        emitUTF8Identifier = encoderShouldEmitUTF8Identifier;
        throwOnInvalid = throwOnInvalidBytes;
    }

    /**
     * Only the preamble flag is compared, so two instances that differ only in throwOnInvalid
     * count as equal.
     */
    public boolean Equals(Object value) {
        return value instanceof UTF8EncodingSupport && ((UTF8EncodingSupport) value).emitUTF8Identifier == emitUTF8Identifier;
    }

    /**
     * Counts by encoding the whole string: "é" encodes to C3 A9, giving 2.
     */
    public int GetByteCount(String chars) {
        return GetBytes(chars).length;
    }

    public int GetByteCount(char[] chars, int index, int count) {
        return GetByteCount(String.valueOf(chars, index, count));
    }

    /**
     * Encodes chars charIndex through charIndex+charCount-1 and copies them into bytes at
     * byteIndex. bytes needs room for the whole result, or arraycopy throws
     * IndexOutOfBoundsException. Returns the byte count: "aé" gives 3.
     */
    public int GetBytes(String s, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        byte[] encoded = GetBytes(s.substring(charIndex, charIndex + charCount));
        System.arraycopy(encoded, 0, bytes, byteIndex, encoded.length);
        return encoded.length;
    }

    public int GetBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        // The whole array becomes a string first, and the String overload cuts the range from it.
        return GetBytes(String.valueOf(chars), charIndex, charCount, bytes, byteIndex);
    }

    /**
     * Decodes in full and counts UTF-16 chars, so one four-byte sequence counts as 2.
     */
    public int GetCharCount(byte[] bytes, int index, int count) {
        return GetString(bytes, index, count).length();
    }

    /**
     * chars needs room from charIndex for the whole decoded length.
     */
    public int GetChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        String decoded = GetString(bytes, byteIndex, byteCount);
        decoded.getChars(0, decoded.length(), chars, charIndex);
        return decoded.length();
    }

    /**
     * Matches Equals: instances that differ only in the throw flag get the same hash.
     */
    public int GetHashCode() {
        return name().hashCode() + (emitUTF8Identifier ? 1 : 0);
    }

    /**
     * Each char, and one left over from an earlier call, takes at most three bytes.
     */
    public int GetMaxByteCount(int charCount) {
        return (charCount + 1) * 3;
    }

    public int GetMaxCharCount(int byteCount) {
        // For example, 4 bytes give a limit of 5.
        return byteCount + 1;
    }

    public byte[] GetPreamble() {
        return emitUTF8Identifier ? new byte[] { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF } : new byte[0];
    }

    public String GetString(byte[] bytes, int index, int count) {
        // Without the throw flag, the String constructor replaces each malformed sequence with
        // U+FFFD.
        if (!throwOnInvalid)
            return new String(bytes, index, count, StandardCharsets.UTF_8);
        try {
            // A fresh decoder reports malformed input instead of replacing it.
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes, index, count)).toString();
        } catch (CharacterCodingException e) {
            throw new ArgumentException("Unable to translate bytes to Unicode.", e);
        }
    }

    public byte[] GetBytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public boolean contains(Charset cs) {
        // Delegates to the platform charset found by displayName, which is "UTF-8" here.
        return Charset.forName(super.displayName()).contains(cs);
    }

    @Override
    public CharsetDecoder newDecoder() {
        // The decoder and encoder come from the platform charset, so neither of this instance's
        // flags applies to them.
        return Charset.forName(super.displayName()).newDecoder();
    }

    @Override
    public CharsetEncoder newEncoder() {
        return Charset.forName(super.displayName()).newEncoder();
    }
}
