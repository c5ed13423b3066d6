/*
 * Serializes primitive values, byte arrays and strings onto a StreamSupport in little-endian byte
 * order, with strings prefixed by their encoded byte length as a 7-bit variable-length integer.
 * Text goes through the charset given at construction, UTF-8 by default. Closing runs close, then
 * dispose, then Dispose(true), which either closes the stream or, when leaveOpen was requested,
 * only flushes it.
 */
package com.evdevex.javahelper.system.io;

import com.evdevex.javahelper.system.ArgumentNullException;
import com.evdevex.javahelper.system.ULongSupport;
import com.evdevex.javahelper.system.text.EncodingSupport;

import java.nio.charset.Charset;

@SuppressWarnings("all")
public class BinaryWriterSupport implements AutoCloseable {

    private StreamSupport _outStream;
    private boolean _leaveOpen;
    private Charset charset;


    public BinaryWriterSupport() {
        _leaveOpen = false;
        _outStream = null;
        charset = Charset.forName("UTF-8");
        new EncodingSupport();
    }

    public BinaryWriterSupport(StreamSupport stream, Charset encoding) { this(stream, encoding, false); }


    public BinaryWriterSupport(StreamSupport stream) { this(stream, Charset.forName("UTF-8"), false); }


    public BinaryWriterSupport(StreamSupport stream, Charset encoding, boolean leaveOpen) {
        _leaveOpen = false;
        _outStream = stream;
        _leaveOpen = leaveOpen;
        this.charset = encoding;
    }

    /**
     * Disposes the resources
     */
    public void Dispose(boolean disposing) throws Exception {
        // With disposing false nothing happens to the stream.
        if (disposing) {
            // Leave-open hands the stream back to its owner still usable, so it is only flushed;
            // otherwise this writer closes it.
            if (_leaveOpen)
                _outStream.flush();
            else
                _outStream.close();
        }
    }

    /**
     * Disposes the resources
     */
    public void dispose() throws Exception {
        Dispose(true);
    }


    /**
     * Flush the stream
     */
    public void flush() throws Exception {
        _outStream.flush();
    }

    public final void write(byte value) throws Exception {
        _outStream.writeByte(value);
    }

    /**
     * Writes a boolean value
     */
    public final void write(boolean value) throws Exception {
        byte[] byteArray = new byte[1];
        // True is written as the single byte 1 and false as 0.
        byteArray[0] = (byte) (value ? 1 : 0);
        _outStream.write(byteArray, 0, byteArray.length);
    }

    /**
     * Writes a string
     */
    public final void write(String value) throws Exception {
        if (value == null)
            throw new ArgumentNullException("value should not be null");
        // The byte length goes first as a 7-bit encoded integer, as .NET writes it: 200 gives C8 01.
        byte[] byteArray = value.getBytes(charset);
        int length = byteArray.length;
        // Casting to byte keeps the low 8 bits, so each pass sends the low 7 bits with the high
        // bit set. For 300 (0x12C), 0xAC is sent, then 2 is left and sent as 0x02. An empty string
        // writes just a 0 byte. The count is of encoded bytes, so "é" in UTF-8 counts 2.
        for (; length >= 0x80; length >>>= 7)
            write((byte) (length | 0x80));
        write((byte) length);
        _outStream.write(byteArray, 0, byteArray.length);
    }

    /**
     * writes a buffer
     */
    public final void write(byte[] buffer) throws Exception {
        if (buffer == null)
            throw new ArgumentNullException("buffer should not be null");
        _outStream.write(buffer, 0, buffer.length);
    }

    /**
     * Writes a buffer with offset and count.
     */
    public void write(byte[] buffer, int index, int count) throws Exception {
        // Passed straight to the stream with no null or range check here.
        _outStream.write(buffer, index, count);
    }

    /**
     * writes a character array
     */
    public final void write(char[] chars) throws Exception {

        // Unlike write(String), no length prefix is written, so a reader must know the byte count
        // some other way.
        byte[] bytes = EncodingSupport.getBytes(charset, chars);
        _outStream.write(bytes, 0, bytes.length);
    }

    /**
     * writes a short value
     */
    public final void write(short value) throws Exception {

        byte[] byteArray = new byte[2];
        byteArray[0] = (byte) value;
        // Little-endian: 0x1234 is written as 34 12.
        byteArray[1] = (byte) (value >> 8);
        _outStream.write(byteArray, 0, byteArray.length);
    }

    /**
     * Writes an unsigned short
     */
    public final void write(int value, boolean isUshort) throws Exception {
        // The flag only selects this overload; the cast keeps the low 16 bits, so 65535 is written
        // as FF FF.
        write((short) value);
    }

    /**
     * Writes an int
     */
    public final void write(int value) throws Exception {
        // Lowest byte first, e.g. 1 becomes 01 00 00 00.
        byte[] byteArray = new byte[4];
        byteArray[0] = (byte) value;
        byteArray[1] = (byte) (value >> 8);
        byteArray[2] = (byte) (value >> 16);
        byteArray[3] = (byte) (value >> 24);
        _outStream.write(byteArray, 0, byteArray.length);
    }

    /**
     * Writes an unsigned int
     */
    public final void write(long value, boolean isUint ) throws Exception {
        // Keeps the low 32 bits, so 4294967295L is written as FF FF FF FF, the same bytes as int
        // -1.
        write((int) value);
    }

    /**
     * Writes a long
     */
    public final void write(long value) throws Exception {
        // Eight bytes, lowest first; -1L is eight FF bytes.
        byte[] byteArray = new byte[8];
        byteArray[0] = (byte) value;
        byteArray[1] = (byte) (value >> 8);
        byteArray[2] = (byte) (value >> 16);
        byteArray[3] = (byte) (value >> 24);
        byteArray[4] = (byte) (value >> 32);
        byteArray[5] = (byte) (value >> 40);
        byteArray[6] = (byte) (value >> 48);
        byteArray[7] = (byte) (value >> 56);
        _outStream.write(byteArray, 0, byteArray.length);
    }


    /**
     * Writes an unsigned long
     */
    public final void write(ULongSupport value) throws Exception
    {
        // The eight bytes of value.longValue() are written through the long overload.
        write(value.longValue());

    }


    /**
     * Gets the base stream for the specified binary writer.
     */
    public StreamSupport getBaseStream() throws Exception {
        // Flushes before handing out the stream, so bytes written so far reach it before the
        // caller uses it directly.
        flush();
        return _outStream;
    }

    @Override
    public void close() throws Exception {
        // Lets try-with-resources close or flush the stream according to the leave-open choice.
        dispose();
    }
}
