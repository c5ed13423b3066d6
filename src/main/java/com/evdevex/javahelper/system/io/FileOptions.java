/*
 * Models seven file-option codes, 0 to 6, as shared singleton objects in the style of a hand-made
 * enum. valueOf maps an int or an exact name to an instance. toString maps an instance back to its
 * name, or to its decimal code when it has none. Unlike FileMode it has no valueOf(Object) and no
 * ordering, so instances are compared through getEnumValue.
 */
package com.evdevex.javahelper.system.io;

public class FileOptions {

    /**
     * WriteThrough holds code 0 and None holds 1, so a default int of 0 maps to WriteThrough, not
     * None.
     */
    public static final FileOptions WriteThrough = new FileOptions(0);
    public static final FileOptions None = new FileOptions(1);
    public static final FileOptions Encrypted = new FileOptions(2);
    public static final FileOptions DeleteOnClose = new FileOptions(3);
    public static final FileOptions SequentialScan = new FileOptions(4);
    public static final FileOptions RandomAccess = new FileOptions(5);
    public static final FileOptions Asynchronous = new FileOptions(6);
    int enumValue;

    private FileOptions(final int _enumValue) {
        enumValue = _enumValue;
    }

    private FileOptions() {

    }

    public int getEnumValue() {
        return enumValue;
    }

    /**
     * A fresh array is built each call, ordered so that index equals code.
     */
    public static FileOptions[] values() {
        FileOptions[] values;
        values = new FileOptions[7];
        values[0] = WriteThrough;
        values[1] = None;
        values[2] = Encrypted;
        values[3] = DeleteOnClose;
        values[4] = SequentialScan;
        values[5] = RandomAccess;
        values[6] = Asynchronous;
        return values;
    }

    public static FileOptions valueOf(int value) {
        if (value == 0) {
            return WriteThrough;
        }
        if (value == 1) {
            return None;
        }
        if (value == 2) {
            return Encrypted;
        }
        if (value == 3) {
            return DeleteOnClose;
        }
        if (value == 4) {
            return SequentialScan;
        }
        if (value == 5) {
            return RandomAccess;
        }
        if (value == 6) {
            return Asynchronous;
        }

        // values outside the known ones get their own instance
        FileOptions invalidType = new FileOptions(value);
        // A fresh object is built per unknown code, so two lookups of 7 are not ==.
        return invalidType;
    }

    /**
     * Package-private null-tolerant form: null gives an empty string, and an unnamed code gives
     * its digits, for example 7 gives "7".
     */
    static String toString(FileOptions value) {
        if (value == null) {
            return "";
        }
        if (value.getEnumValue() == WriteThrough.getEnumValue()) {
            return "WriteThrough";
        }
        if (value.getEnumValue() == None.getEnumValue()) {
            return "None";
        }
        if (value.getEnumValue() == Encrypted.getEnumValue()) {
            return "Encrypted";
        }
        if (value.getEnumValue() == DeleteOnClose.getEnumValue()) {
            return "DeleteOnClose";
        }
        if (value.getEnumValue() == SequentialScan.getEnumValue()) {
            return "SequentialScan";
        }
        if (value.getEnumValue() == RandomAccess.getEnumValue()) {
            return "RandomAccess";
        }
        if (value.getEnumValue() == Asynchronous.getEnumValue()) {
            return "Asynchronous";
        }

        return String.valueOf(value.getEnumValue());
    }

    /**
     * Returns a new array each call, listing the codes in the same order as values().
     */
    public static int[] getValues() {
        int[] values = {0, 1, 2, 3, 4, 5, 6};
        return values;
    }

    /**
     * The match is exact and case-sensitive, and unknown names throw IllegalArgumentException. A
     * null name throws NullPointerException from name.equals.
     */
    public static FileOptions valueOf(String name) {
        if (name.equals("WriteThrough")) {
            return WriteThrough;
        }
        if (name.equals("None")) {
            return None;
        }
        if (name.equals("Encrypted")) {
            return Encrypted;
        }
        if (name.equals("DeleteOnClose")) {
            return DeleteOnClose;
        }
        if (name.equals("SequentialScan")) {
            return SequentialScan;
        }
        if (name.equals("RandomAccess")) {
            return RandomAccess;
        }
        if (name.equals("Asynchronous")) {
            return Asynchronous;
        }
        throw new IllegalArgumentException("Unknown FileOptions name.");
    }

    @Override
    public String toString() {
        // Has the same mapping as the static toString without the null case. Its names are exactly
        // those valueOf(String) accepts, so the constants round-trip.
        if (getEnumValue() == WriteThrough.getEnumValue()) {
            return "WriteThrough";
        }
        if (getEnumValue() == None.getEnumValue()) {
            return "None";
        }
        if (getEnumValue() == Encrypted.getEnumValue()) {
            return "Encrypted";
        }
        if (getEnumValue() == DeleteOnClose.getEnumValue()) {
            return "DeleteOnClose";
        }
        if (getEnumValue() == SequentialScan.getEnumValue()) {
            return "SequentialScan";
        }
        if (getEnumValue() == RandomAccess.getEnumValue()) {
            return "RandomAccess";
        }
        if (getEnumValue() == Asynchronous.getEnumValue()) {
            return "Asynchronous";
        }

        return String.valueOf(getEnumValue());
    }
}
