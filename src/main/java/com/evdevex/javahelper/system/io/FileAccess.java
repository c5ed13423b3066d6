/*
 * Mimics an enum of file access modes with three shared instances, Read as 0, Write as 1 and
 * ReadWrite as 2, found by name, by number or from an arbitrary object. A number outside 0 to 2
 * gets a fresh instance carrying that number, which prints as the number. Equality and ordering
 * rest on getEnumValue rather than identity.
 */
package com.evdevex.javahelper.system.io;

@SuppressWarnings("all")
public class FileAccess implements Comparable<Object> {

    public static final FileAccess Read = new FileAccess(0);
    public static final FileAccess Write = new FileAccess(1);
    public static final FileAccess ReadWrite = new FileAccess(2);
    int enumValue;

    private FileAccess(int value) {
        enumValue = value;
    }

    /**
     * Leaves enumValue at 0, which every numeric check reads as Read.
     */
    private FileAccess() {
    }

    /**
     * Null gives "". Matching is by number, so any instance holding 1 prints "Write".
     */
    static String toString(FileAccess value) {
        if (value == null)
            return "";
        else if (value.getEnumValue() == Read.getEnumValue())
            return "Read";

        else if (value.getEnumValue() == Write.getEnumValue())
            return "Write";

        else if (value.getEnumValue() == ReadWrite.getEnumValue())
            return "ReadWrite";


        return String.valueOf(value.getEnumValue());
    }

    public static FileAccess[] values() {

        // A new array on each call, so changing it does not affect later callers.
        FileAccess[] enumValues = new FileAccess[3];

        enumValues[0] = Read;
        enumValues[1] = Write;
        enumValues[2] = ReadWrite;
        return enumValues;
    }

    public static int[] getValues() {
        // Same order as values(), so index i holds values()[i].getEnumValue().
        int[] enumValues = new int[3];

        enumValues[0] = 0;
        enumValues[1] = 1;
        enumValues[2] = 2;
        return enumValues;
    }

    public static FileAccess valueOf(String value) {
        // Exact, case-sensitive names: "read" throws IllegalArgumentException, and a null name
        // throws NullPointerException from equals.
        if (value.equals("Read"))
            return Read;

        else if (value.equals("Write"))
            return Write;

        else if (value.equals("ReadWrite"))
            return ReadWrite;

        else
            throw new IllegalArgumentException("Unknown FileAccess name.");

    }

    public static FileAccess valueOf(int value) {
        if (value == 0)
            return Read;

        else if (value == 1)
            return Write;

        else if (value == 2)
            return ReadWrite;

        // Each call with an unknown number such as 7 makes a distinct object, so compare with
        // getEnumValue, not ==.
        FileAccess invalidType = new FileAccess(value);
        return invalidType;
    }

    public int getEnumValue() {
        return enumValue;
    }

    @Override
    public String toString() {
        if (this.getEnumValue() == Read.getEnumValue())
            return "Read";

        else if (this.getEnumValue() == Write.getEnumValue())
            return "Write";

        else if (this.getEnumValue() == ReadWrite.getEnumValue())
            return "ReadWrite";
        return String.valueOf(this.getEnumValue());
    }

    /**
     * Order matters: a FileAccess is returned as is, and Integer, Byte, Short or Long go through
     * intValue, so a Long keeps only its low 32 bits. Any other class must declare getEnumValue
     * itself, since getDeclaredMethod ignores inherited methods. Failure gives null, e.g. the
     * String "Read" yields null.
     */
    public static FileAccess valueOf(Object value) {
        if (value != null) {

            if (value.getClass() == FileAccess.class) {
                return ((FileAccess) value);
            } else if (value.getClass() != Integer.class && value.getClass() != Byte.class && value.getClass() != Short.class && value.getClass() != Long.class) {
                try {
                    return valueOf((int) value.getClass().getDeclaredMethod("getEnumValue").invoke(value));
                } catch (Exception ex) {
                    return null;
                }
            } else {
                return valueOf(((Number) value).intValue());
            }
        }
        return null;
    }


    @Override
    public int compareTo(Object obj) {

        // Anything that is not a FileAccess, null included, gets a printed stack trace and 0, as
        // if equal.
        if ((obj instanceof FileAccess)) {

            if (this.getEnumValue() == ((FileAccess) obj).getEnumValue())
                return 0;
            else if (this.getEnumValue() < ((FileAccess) obj).getEnumValue())
                return -1;
            else
                return 1;
        }
        try {
            throw new Exception(" Object should not be null and it must be the same type as the enum ");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }
}
