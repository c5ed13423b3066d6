/*
 * Models row states as five shared constants, each with a distinct bit value. Lookups by number,
 * name or boxed object map back to those constants, and toString gives the name, so names and
 * numbers round-trip. Unknown numbers still yield an instance carrying that number. Comparison and
 * the string forms go by the number, not by instance identity.
 */
package com.evdevex.javahelper.system.data;

public class DataRowState implements Comparable<Object>  {

    public static final DataRowState Detached = new DataRowState(1);
    public static final DataRowState Unchanged = new DataRowState(2);
    public static final DataRowState Added = new DataRowState(4);
    public static final DataRowState Deleted = new DataRowState(8);
    public static final DataRowState Modified = new DataRowState(16);
    int enumValue;

    private DataRowState(int value) {
        enumValue = value;
    }

    private DataRowState() {}

    public int getEnumValue() {
        return enumValue;
    }

    public static DataRowState[] values() {

        return new DataRowState[]{Detached, Unchanged, Added, Deleted, Modified};
    }

    public static DataRowState valueOf(int value) {
        if (value == 1) {
            return Detached;
        } else if (value == 2) {
            return Unchanged;
        } else if (value == 4) {
            return Added;
        } else if (value == 8) {
            return Deleted;
        } else if (value == 16) {
            return Modified;
        }

        // Any other number, e.g. 3, gets a fresh instance on each call, so two such results are
        // never the same object, though both print "3" and compareTo reports them equal.
        DataRowState invalidType = new DataRowState(value);
        return invalidType;
    }

    /**
     * A null value gives the empty string, and unknown values fall back to their number, as the
     * instance toString does.
     */
    static String toString(DataRowState value) {
        if (value == null)
            return "";
        if (value.getEnumValue() == Detached.getEnumValue())
            return "Detached";
        if (value.getEnumValue() == Unchanged.getEnumValue())
            return "Unchanged";
        if (value.getEnumValue() == Added.getEnumValue())
            return "Added";
        if (value.getEnumValue() == Deleted.getEnumValue())
            return "Deleted";
        if (value.getEnumValue() == Modified.getEnumValue())
            return "Modified";
        return String.valueOf(value.getEnumValue());
    }

    public static int[] getValues() {
        return new int[]{1, 2, 4, 8, 16};
    }

    public static DataRowState valueOf(String value) {

        // Names must match exactly, case included, so "added" throws. A null value throws
        // NullPointerException.
        if(value.equals("Detached"))
            return Detached;
        else if(value.equals("Unchanged"))
            return Unchanged;
        else if(value.equals("Added"))
            return Added;
        else if(value.equals("Deleted"))
            return Deleted;
        else if(value.equals("Modified"))
            return Modified;

        throw new IllegalArgumentException("Unknown DataRowState name.");
    }

    @Override
    public String toString() {
        if (getEnumValue() == Detached.getEnumValue())
            return "Detached";
        if (getEnumValue() == Unchanged.getEnumValue())
            return "Unchanged";
        if (getEnumValue() == Added.getEnumValue())
            return "Added";
        if (getEnumValue() == Deleted.getEnumValue())
            return "Deleted";
        if (getEnumValue() == Modified.getEnumValue())
            return "Modified";
        return String.valueOf(getEnumValue());
    }

    public static DataRowState valueOf(Object value) {
        if (value != null) {

            // A DataRowState is returned as is. Integer, Byte, Short and Long go through the int
            // lookup, with a Long narrowed by intValue. Any other object needs its own declared
            // getEnumValue returning an Integer, and any failure there returns null.
            if (value.getClass() == DataRowState.class) {
                return (DataRowState) value;
            } else if (value.getClass() == Integer.class || value.getClass() == Byte.class || value.getClass() == Short.class || value.getClass() == Long.class) {
                return valueOf(((Number) value).intValue());
            } else {
                try {
                    Class c = (Class) value.getClass();
                    value = c.getDeclaredMethod("getEnumValue").invoke(value);
                    return valueOf(((Integer) value).intValue());
                } catch (Exception ex) {
                    return null;
                }
            }

        } else {
            return null;
        }
    }

    @Override
    public int compareTo(Object obj) {
        // Orders by number, e.g. Added (4) before Deleted (8). Any other argument, null included,
        // prints a stack trace and is reported as equal.
        if(obj instanceof DataRowState)
        {
            if (getEnumValue() == ((DataRowState)obj).getEnumValue()) {
                return 0;
            } else if (getEnumValue() < ((DataRowState)obj).getEnumValue()) {
                return -1;
            } else {
                return 1;
            }
        }
        try
        {
            throw new Exception(" Object should not be null and it must be the same type as the enum ");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }
}
