package com.evdevex.javahelper.system.text;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

/**
 * A Charset registered as UTF-8 with the aliases UTF8 and unicode-1-1-utf-8. Containment, encoding
 * and decoding are all handed to the platform's own UTF-8 charset.
 */
public class UTF8EncodingSupport extends java.nio.charset.Charset {

    public UTF8EncodingSupport() {
        super("UTF-8", new String[]{"UTF8", "unicode-1-1-utf-8"});
    }

    public UTF8EncodingSupport(boolean encoderShouldEmitUTF8Identifier) {
        super("UTF-8", new String[]{"UTF8", "unicode-1-1-utf-8"});
    }

    public UTF8EncodingSupport(boolean encoderShouldEmitUTF8Identifier, boolean throwOnInvalidBytes) {
        super("UTF-8", new String[]{"UTF8", "unicode-1-1-utf-8"});
    }

    public boolean Equals(Object value) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int GetByteCount(String chars) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int GetByteCount(char[] chars, int index, int count) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int GetBytes(String s, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int GetBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int GetCharCount(byte[] bytes, int index, int count) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int GetChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int GetHashCode() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int GetMaxByteCount(int charCount) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int GetMaxCharCount(int byteCount) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public byte[] GetPreamble() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String GetString(byte[] bytes, int index, int count) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public byte[] GetBytes(String s) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean contains(Charset cs) {
        // Charset.forName returns the JDK's built-in UTF-8, not this instance, so this does not
        // recurse. displayName defaults to the canonical name "UTF-8".
        return Charset.forName(super.displayName()).contains(cs);
    }

    @Override
    public CharsetDecoder newDecoder() {
        // Each call creates a fresh decoder. Decoders keep state between calls, so one should not
        // be shared across threads.
        return Charset.forName(super.displayName()).newDecoder();
    }

    @Override
    public CharsetEncoder newEncoder() {
        // Each call creates a fresh encoder, for the same reason as newDecoder.
        return Charset.forName(super.displayName()).newEncoder();
    }
}
