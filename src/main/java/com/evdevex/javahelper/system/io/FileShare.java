package com.evdevex.javahelper.system.io;

/**
 * Enum-like class over the numbers 0 to 5, each equal to its index in values() and getValues(),
 * with None holding 0. Every lookup goes by that number.
 */
public class FileShare {

    public static final FileShare None = new FileShare(0);
    public static final FileShare Read = new FileShare(1);
    public static final FileShare Write = new FileShare(2);
    public static final FileShare ReadWrite = new FileShare(3);
    public static final FileShare Delete = new FileShare(4);
    public static final FileShare Inheritable = new FileShare(5);
    /**
     * Package-private and not final. Every name lookup reads this number, so assigning it changes
     * what an instance reports.
     */
    int enumValue;

    /**
     * Constructor used to create a new FileShare object.
     *
     * @param value Represents the value of the FileShare object.
     */
    private FileShare(final int value) {
        this.enumValue = value;
    }

    /**
     * Constructor used to create a new FileShare object.
     */
    private FileShare() {
        // do nothing
    }

    /**
     * Gets the enum value.
     */
    public int getEnumValue() {
        return enumValue;
    }

    /**
     * Built anew on each call, so callers may change it without affecting the constants.
     */
    public static FileShare[] values() {
        FileShare[] values;
        values = new FileShare[6];
        values[0] = None;
        values[1] = Read;
        values[2] = Write;
        values[3] = ReadWrite;
        values[4] = Delete;
        values[5] = Inheritable;
        return values;
    }

    /**
     * Returns the enum value for an int value.
     *
     * @param value
     * @return returns FileShare Object
     */
    public static FileShare valueOf(int value) {
        if (value == 0) {
            return None;
        }
        if (value == 1) {
            return Read;
        }
        if (value == 2) {
            return Write;
        }
        if (value == 3) {
            return ReadWrite;
        }
        if (value == 4) {
            return Delete;
        }
        if (value == 5) {
            return Inheritable;
        }
        // Unknown numbers get a fresh instance per call, so two results for 6 are neither == nor
        // equal; compare getEnumValue(). Such an instance prints as "6".
        FileShare invalidType;
        invalidType = new FileShare(value);
        return invalidType;
    }

    /**
     * Converts an enum value to a text value. If value passed in is
     * null, an empty string is returned.
     *
     * @param value
     * @return returns String Object
     */
    static String toString(FileShare value) {
        if (value == null) {
            return "";
        }
        if (value.getEnumValue() == None.getEnumValue()) {
            return "None";
        }
        if (value.getEnumValue() == Read.getEnumValue()) {
            return "Read";
        }
        if (value.getEnumValue() == Write.getEnumValue()) {
            return "Write";
        }
        if (value.getEnumValue() == ReadWrite.getEnumValue()) {
            return "ReadWrite";
        }
        if (value.getEnumValue() == Delete.getEnumValue()) {
            return "Delete";
        }
        if (value.getEnumValue() == Inheritable.getEnumValue()) {
            return "Inheritable";
        }
        return String.valueOf(value.getEnumValue());
    }

    /**
     * Returns the integer values of all defined constants.
     */
    public static int[] getValues() {
        // A new array per call, listed in the same order as values().
        int[] values = {
            0, 1, 2, 3, 4, 5
        };
        return values;
    }

    /**
     * Returns the enum value with the given name.
     *
     * @param name
     * @return returns FileShare Object
     */
    public static FileShare valueOf(String name) {
        // Matching is exact and case-sensitive. "read" or "6" throw IllegalArgumentException, and
        // a null name throws NullPointerException.
        if (name.equals("None")) {
            return None;
        }
        if (name.equals("Read")) {
            return Read;
        }
        if (name.equals("Write")) {
            return Write;
        }
        if (name.equals("ReadWrite")) {
            return ReadWrite;
        }
        if (name.equals("Delete")) {
            return Delete;
        }
        if (name.equals("Inheritable")) {
            return Inheritable;
        }
        throw new IllegalArgumentException("Unknown FileShare name.");
    }

    @Override
    public String toString() {
        if (getEnumValue() == None.getEnumValue()) {
            return "None";
        }
        if (getEnumValue() == Read.getEnumValue()) {
            return "Read";
        }
        if (getEnumValue() == Write.getEnumValue()) {
            return "Write";
        }
        if (getEnumValue() == ReadWrite.getEnumValue()) {
            return "ReadWrite";
        }
        if (getEnumValue() == Delete.getEnumValue()) {
            return "Delete";
        }
        if (getEnumValue() == Inheritable.getEnumValue()) {
            return "Inheritable";
        }

        return String.valueOf(getEnumValue());
    }
}
