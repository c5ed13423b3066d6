/*
 * Models sixteen file attribute codes as shared singleton objects, each holding an int from 0 to
 * 15, written in the style of a hand-made enum. valueOf turns an int, a name or an arbitrary
 * object into an instance. toString and getEnumValue turn an instance back into text or a number.
 * Name lookup and ordering compare the int codes rather than object identity. A code outside 0–15
 * still yields an instance, whose text is just the number.
 */
package com.evdevex.javahelper.system.io;

import java.lang.reflect.Method;

/**
 * Implements Comparable<Object> rather than Comparable<FileAttributes>, so compareTo accepts any
 * argument and has to check its type itself.
 */
public class FileAttributes implements Comparable<Object> {

    /**
     * Codes are consecutive indexes, not distinct bits, so each one names a single attribute. A
     * bitwise OR of two codes lands on another constant: ReadOnly | Hidden is 0 | 1 = 1, which is
     * Hidden.
     */
    public static final FileAttributes ReadOnly = new FileAttributes(0);
    public static final FileAttributes Hidden = new FileAttributes(1);
    /**
     * Inside this class the simple name System refers to this constant and obscures
     * java.lang.System, so code here that needs the platform class must write java.lang.System in
     * full.
     */
    public static final FileAttributes System = new FileAttributes(2);
    public static final FileAttributes Directory = new FileAttributes(3);
    public static final FileAttributes Archive = new FileAttributes(4);
    public static final FileAttributes Device = new FileAttributes(5);
    public static final FileAttributes Normal = new FileAttributes(6);
    public static final FileAttributes Temporary = new FileAttributes(7);
    public static final FileAttributes SparseFile = new FileAttributes(8);
    public static final FileAttributes ReparsePoint = new FileAttributes(9);
    public static final FileAttributes Compressed = new FileAttributes(10);
    public static final FileAttributes Offline = new FileAttributes(11);
    public static final FileAttributes NotContentIndexed = new FileAttributes(12);
    public static final FileAttributes Encrypted = new FileAttributes(13);
    public static final FileAttributes IntegrityStream = new FileAttributes(14);
    public static final FileAttributes NoScrubData = new FileAttributes(15);
    /**
     * The only state an instance carries. Every conversion and comparison reads it through
     * getEnumValue, so two instances with the same code behave alike there.
     */
    int enumValue;

    /**
     * Only the constants and valueOf(int) call this, so the sixteen shared instances are fixed
     * once the class loads.
     */
    private FileAttributes(final int _enumValue) {
        enumValue = _enumValue;
    }

    private FileAttributes() {

    }

    public int getEnumValue() {
        return enumValue;
    }

    /**
     * Builds a new array on each call, so callers may change it freely. Entries are in code order,
     * so values()[i].getEnumValue() equals i.
     */
    public static FileAttributes[] values() {
        FileAttributes[] values;
        values = new FileAttributes[16];
        values[0] = ReadOnly;
        values[1] = Hidden;
        values[2] = System;
        values[3] = Directory;
        values[4] = Archive;
        values[5] = Device;
        values[6] = Normal;
        values[7] = Temporary;
        values[8] = SparseFile;
        values[9] = ReparsePoint;
        values[10] = Compressed;
        values[11] = Offline;
        values[12] = NotContentIndexed;
        values[13] = Encrypted;
        values[14] = IntegrityStream;
        values[15] = NoScrubData;
        return values;
    }

    /**
     * Codes 0–15 return the shared constants, so == works between those results.
     */
    public static FileAttributes valueOf(int value) {
        if (value == 0) {
            return ReadOnly;
        }
        if (value == 1) {
            return Hidden;
        }
        if (value == 2) {
            return System;
        }
        if (value == 3) {
            return Directory;
        }
        if (value == 4) {
            return Archive;
        }
        if (value == 5) {
            return Device;
        }
        if (value == 6) {
            return Normal;
        }
        if (value == 7) {
            return Temporary;
        }
        if (value == 8) {
            return SparseFile;
        }
        if (value == 9) {
            return ReparsePoint;
        }
        if (value == 10) {
            return Compressed;
        }
        if (value == 11) {
            return Offline;
        }
        if (value == 12) {
            return NotContentIndexed;
        }
        if (value == 13) {
            return Encrypted;
        }
        if (value == 14) {
            return IntegrityStream;
        }
        if (value == 15) {
            return NoScrubData;
        }

        // values outside the known ones get their own instance
        FileAttributes invalidType = new FileAttributes(value);
        // A new object is built on every call, so valueOf(20) == valueOf(20) is false. Compare
        // such results with getEnumValue or compareTo instead.
        return invalidType;
    }

    /**
     * Package-private null-tolerant variant of the instance toString: null gives an empty string
     * instead of a NullPointerException.
     */
    static String toString(FileAttributes value) {
        if (value == null) {
            return "";
        }
        if (value.getEnumValue() == ReadOnly.getEnumValue()) {
            return "ReadOnly";
        }
        if (value.getEnumValue() == Hidden.getEnumValue()) {
            return "Hidden";
        }
        if (value.getEnumValue() == System.getEnumValue()) {
            return "System";
        }
        if (value.getEnumValue() == Directory.getEnumValue()) {
            return "Directory";
        }
        if (value.getEnumValue() == Archive.getEnumValue()) {
            return "Archive";
        }
        if (value.getEnumValue() == Device.getEnumValue()) {
            return "Device";
        }
        if (value.getEnumValue() == Normal.getEnumValue()) {
            return "Normal";
        }
        if (value.getEnumValue() == Temporary.getEnumValue()) {
            return "Temporary";
        }
        if (value.getEnumValue() == SparseFile.getEnumValue()) {
            return "SparseFile";
        }
        if (value.getEnumValue() == ReparsePoint.getEnumValue()) {
            return "ReparsePoint";
        }
        if (value.getEnumValue() == Compressed.getEnumValue()) {
            return "Compressed";
        }
        if (value.getEnumValue() == Offline.getEnumValue()) {
            return "Offline";
        }
        if (value.getEnumValue() == NotContentIndexed.getEnumValue()) {
            return "NotContentIndexed";
        }
        if (value.getEnumValue() == Encrypted.getEnumValue()) {
            return "Encrypted";
        }
        if (value.getEnumValue() == IntegrityStream.getEnumValue()) {
            return "IntegrityStream";
        }
        if (value.getEnumValue() == NoScrubData.getEnumValue()) {
            return "NoScrubData";
        }

        // Codes without a name fall back to their decimal text, for example 20 gives "20".
        return String.valueOf(value.getEnumValue());
    }

    /**
     * Returns a fresh array in the same order as values(), so index i holds code i.
     */
    public static int[] getValues() {
        int[] values = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
        return values;
    }

    /**
     * Match is exact and case-sensitive: "readonly" throws. A null name throws
     * NullPointerException from name.equals.
     */
    public static FileAttributes valueOf(String name) {
        if (name.equals("ReadOnly")) {
            return ReadOnly;
        }
        if (name.equals("Hidden")) {
            return Hidden;
        }
        if (name.equals("System")) {
            return System;
        }
        if (name.equals("Directory")) {
            return Directory;
        }
        if (name.equals("Archive")) {
            return Archive;
        }
        if (name.equals("Device")) {
            return Device;
        }
        if (name.equals("Normal")) {
            return Normal;
        }
        if (name.equals("Temporary")) {
            return Temporary;
        }
        if (name.equals("SparseFile")) {
            return SparseFile;
        }
        if (name.equals("ReparsePoint")) {
            return ReparsePoint;
        }
        if (name.equals("Compressed")) {
            return Compressed;
        }
        if (name.equals("Offline")) {
            return Offline;
        }
        if (name.equals("NotContentIndexed")) {
            return NotContentIndexed;
        }
        if (name.equals("Encrypted")) {
            return Encrypted;
        }
        if (name.equals("IntegrityStream")) {
            return IntegrityStream;
        }
        if (name.equals("NoScrubData")) {
            return NoScrubData;
        }
        throw new IllegalArgumentException("Unknown FileAttributes name.");
    }

    @Override
    public String toString() {
        if (getEnumValue() == ReadOnly.getEnumValue()) {
            return "ReadOnly";
        }
        if (getEnumValue() == Hidden.getEnumValue()) {
            return "Hidden";
        }
        if (getEnumValue() == System.getEnumValue()) {
            return "System";
        }
        if (getEnumValue() == Directory.getEnumValue()) {
            return "Directory";
        }
        if (getEnumValue() == Archive.getEnumValue()) {
            return "Archive";
        }
        if (getEnumValue() == Device.getEnumValue()) {
            return "Device";
        }
        if (getEnumValue() == Normal.getEnumValue()) {
            return "Normal";
        }
        if (getEnumValue() == Temporary.getEnumValue()) {
            return "Temporary";
        }
        if (getEnumValue() == SparseFile.getEnumValue()) {
            return "SparseFile";
        }
        if (getEnumValue() == ReparsePoint.getEnumValue()) {
            return "ReparsePoint";
        }
        if (getEnumValue() == Compressed.getEnumValue()) {
            return "Compressed";
        }
        if (getEnumValue() == Offline.getEnumValue()) {
            return "Offline";
        }
        if (getEnumValue() == NotContentIndexed.getEnumValue()) {
            return "NotContentIndexed";
        }
        if (getEnumValue() == Encrypted.getEnumValue()) {
            return "Encrypted";
        }
        if (getEnumValue() == IntegrityStream.getEnumValue()) {
            return "IntegrityStream";
        }
        if (getEnumValue() == NoScrubData.getEnumValue()) {
            return "NoScrubData";
        }
        return String.valueOf(getEnumValue());
    }

    /**
     * Returns null both for null input and for any input it cannot convert, so a null result does
     * not by itself mean the argument was null.
     */
    public static FileAttributes valueOf(Object value) {
        if (value == null) {
            return null;
        }
        // The class check uses exact equality rather than instanceof. Since both constructors are
        // private, any FileAttributes passes through unchanged.
        if (value.getClass() == FileAttributes.class) {
            return (FileAttributes) value;
        }
        // A String held in a variable of type Object lands in this method rather than
        // valueOf(String), because overload resolution uses the compile-time type. It yields null.
        if (value.getClass() == Integer.class
                || value.getClass() == Byte.class
                || value.getClass() == Short.class
                || value.getClass() == Long.class) {
            // A Long is cut to its low 32 bits, so 4294967297L becomes 1 and maps to Hidden.
            int temp = ((Number) value).intValue();
            return valueOf(temp);
        }
        try {
            // getDeclaredMethod finds only methods declared by the argument's own class, not
            // inherited ones. invoke boxes an int result into an Integer, so the cast succeeds.
            // For example, FileMode.Open with code 2 maps to System. A missing method, a
            // non-Integer result or an access failure is caught and leads to null.
            Method method = value.getClass().getDeclaredMethod("getEnumValue");
            int temp = ((Integer) method.invoke(value)).intValue();
            return valueOf(temp);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public int compareTo(Object obj) {
        // Orders by code alone, returning -1, 0 or 1.
        if (obj instanceof FileAttributes) {
            if (this.getEnumValue() == ((FileAttributes) obj).getEnumValue()) {
                return 0;
            }
            if (this.getEnumValue() < ((FileAttributes) obj).getEnumValue()) {
                return -1;
            }
            return 1;
        }

        // A non-FileAttributes argument, including null (instanceof is false for it), prints a
        // stack trace to standard error and returns 0. Such an argument therefore compares as
        // equal rather than failing.
        try {
            throw new Exception(" Object should not be null and it must be the same type as the enum ");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

}
