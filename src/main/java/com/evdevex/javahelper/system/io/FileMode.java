/*
 * Models the six file-opening modes as shared singleton objects holding codes 0 to 5, in the style
 * of a hand-made enum. valueOf converts an int, a name or an arbitrary object to an instance.
 * toString and getEnumValue convert back. compareTo orders instances by code. A code outside 0–5
 * yields a new instance whose text is the number.
 */
package com.evdevex.javahelper.system.io;

import java.lang.reflect.Method;

/**
 * Comparable<Object> lets compareTo receive any argument, so type checking happens inside it.
 */
public class FileMode implements Comparable<Object> {

    /**
     * Codes are consecutive from 0, and values() and getValues() list them in this order.
     */
    public static final FileMode CreateNew = new FileMode(0);
    public static final FileMode Create = new FileMode(1);
    public static final FileMode Open = new FileMode(2);
    public static final FileMode OpenOrCreate = new FileMode(3);
    public static final FileMode Truncate = new FileMode(4);
    public static final FileMode Append = new FileMode(5);
    int enumValue;

    /**
     * Constructor used to create a new FileMode object.
     *
     * @param value Represents the value of the FileMode object.
     */
    private FileMode(final int value) {
        this.enumValue = value;
    }

    /**
     * Constructor used to create a new FileMode object.
     */
    private FileMode() {
        // do nothing
    }

    /**
     * Gets the enum value.
     */
    public int getEnumValue() {
        return enumValue;
    }

    /**
     * A new array is built per call, with index equal to code, so callers may modify it.
     */
    public static FileMode[] values() {
        FileMode[] values;
        values = new FileMode[6];
        values[0] = CreateNew;
        values[1] = Create;
        values[2] = Open;
        values[3] = OpenOrCreate;
        values[4] = Truncate;
        values[5] = Append;
        return values;
    }

    /**
     * Returns the enum value for an integer value.
     *
     * @param value
     * @return returns FileMode Object
     */
    public static FileMode valueOf(int value) {
        if (value == 0) {
            return CreateNew;
        }
        if (value == 1) {
            return Create;
        }
        if (value == 2) {
            return Open;
        }
        if (value == 3) {
            return OpenOrCreate;
        }
        if (value == 4) {
            return Truncate;
        }
        if (value == 5) {
            return Append;
        }
        // A new object is built on each call, so valueOf(9) == valueOf(9) is false. Compare codes
        // instead.
        FileMode invalidType;
        invalidType = new FileMode(value);
        return invalidType;
    }

    /**
     * Converts an enum value to a text value. If value passed in is
     * null, an empty string is returned.
     *
     * @param value
     * @return returns String Object
     */
    static String toString(FileMode value) {
        if (value == null) {
            return "";
        }
        if (value.getEnumValue() == CreateNew.getEnumValue()) {
            return "CreateNew";
        }
        if (value.getEnumValue() == Create.getEnumValue()) {
            return "Create";
        }
        if (value.getEnumValue() == Open.getEnumValue()) {
            return "Open";
        }
        if (value.getEnumValue() == OpenOrCreate.getEnumValue()) {
            return "OpenOrCreate";
        }
        if (value.getEnumValue() == Truncate.getEnumValue()) {
            return "Truncate";
        }
        if (value.getEnumValue() == Append.getEnumValue()) {
            return "Append";
        }
        // An unnamed code becomes its decimal text, for example 9 gives "9".
        return String.valueOf(value.getEnumValue());
    }

    /**
     * Returns the integer values of all defined constants.
     */
    public static int[] getValues() {
        int[] values = {
            0, 1, 2, 3, 4, 5
        };
        return values;
    }

    /**
     * Returns the enum value with the given name.
     *
     * @param name
     * @return returns FileMode Object
     */
    public static FileMode valueOf(String name) {
        // The match is case-sensitive. A null name throws NullPointerException from name.equals.
        if (name.equals("CreateNew")) {
            return CreateNew;
        }
        if (name.equals("Create")) {
            return Create;
        }
        if (name.equals("Open")) {
            return Open;
        }
        if (name.equals("OpenOrCreate")) {
            return OpenOrCreate;
        }
        if (name.equals("Truncate")) {
            return Truncate;
        }
        if (name.equals("Append")) {
            return Append;
        }
        throw new IllegalArgumentException("Unknown FileMode name.");
    }

    @Override
    public String toString() {
        // Mirrors the static toString but has no null case. Names match valueOf(String), so only
        // the six constants round-trip through text.
        if (getEnumValue() == CreateNew.getEnumValue()) {
            return "CreateNew";
        }
        if (getEnumValue() == Create.getEnumValue()) {
            return "Create";
        }
        if (getEnumValue() == Open.getEnumValue()) {
            return "Open";
        }
        if (getEnumValue() == OpenOrCreate.getEnumValue()) {
            return "OpenOrCreate";
        }
        if (getEnumValue() == Truncate.getEnumValue()) {
            return "Truncate";
        }
        if (getEnumValue() == Append.getEnumValue()) {
            return "Append";
        }

        return String.valueOf(getEnumValue());
    }

    public static FileMode valueOf(Object value) {
        // Null input and input that cannot be converted both return null.
        if (value == null) {
            return null;
        }
        if (value.getClass() == FileMode.class) {
            return (FileMode) value;
        }
        // A Long is truncated to its low 32 bits, so 4294967298L becomes 2, which is Open.
        if (value.getClass() == Integer.class
                || value.getClass() == Byte.class
                || value.getClass() == Short.class
                || value.getClass() == Long.class) {
            int temp = ((Number) value).intValue();
            return valueOf(temp);
        }
        try {
            // Looks only at methods declared on the argument's own class, not inherited ones.
            // FileAttributes.Hidden with code 1 becomes Create. Any reflective failure is
            // swallowed and ends in null.
            Method method = value.getClass().getDeclaredMethod("getEnumValue");
            int result = ((Integer) method.invoke(value)).intValue();
            return valueOf(result);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public int compareTo(Object obj) {
        // Orders by code, returning -1, 0 or 1.
        if (obj instanceof FileMode) {
            if (this.getEnumValue() == ((FileMode) obj).getEnumValue()) {
                return 0;
            }
            if (this.getEnumValue() < ((FileMode) obj).getEnumValue()) {
                return -1;
            }
            return 1;
        }

        // Any other type, null included, prints a stack trace to standard error and compares as
        // equal (0).
        try {
            throw new Exception(" Object should not be null and it must be the same type as the enum ");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }
}
