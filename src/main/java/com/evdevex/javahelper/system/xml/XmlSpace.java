/*
 * Models the whitespace-handling modes as three shared constants carrying 0, 1 and 2, with
 * conversions to and from ints, names and other objects, and ordering by number.
 */
package com.evdevex.javahelper.system.xml;

public class XmlSpace implements java.lang.Comparable<Object> {
    public static final XmlSpace None = new XmlSpace(0);
    public static final XmlSpace Default = new XmlSpace(1);
    public static final XmlSpace Preserve = new XmlSpace(2);

    int enumValue;
    private XmlSpace(int value) {
        enumValue = value;
    }

    private XmlSpace() {
    }

    public int getEnumValue() {
        return enumValue;
    }

    public static XmlSpace[] values() {
        XmlSpace[] enumValues = new XmlSpace[3];
        enumValues[0] = None;
        enumValues[1] = Default;
        enumValues[2] = Preserve;
        return enumValues;
    }

    public static XmlSpace valueOf(int value) {
        if (value == 0) {
            return None;
        }
        if (value == 1) {
            return Default;
        }
        if (value == 2) {
            return Preserve;
        }

        // A number other than 0 to 2 gets a new instance that keeps the number, which toString
        // prints as digits, for example "7".
        XmlSpace invalidType = new XmlSpace(value);
        return invalidType;
    }

    @Override
    public String toString() {
        if (this.getEnumValue() == None.getEnumValue()) {
            return "None";
        } else if (this.getEnumValue() == Default.getEnumValue()) {
            return "Default";
        } else if (this.getEnumValue() == Preserve.getEnumValue()) {
            return "Preserve";
        }
        return String.valueOf(this.getEnumValue());

    }

public static int[] getValues() {
return new int[] { 0, 1, 2 };
}

public static XmlSpace valueOf(String value) {
if (value.equals("None")) {
return None;
}
if (value.equals("Default")) {
return Default;
}
if (value.equals("Preserve")) {
return Preserve;
}

throw new java.lang.IllegalArgumentException("Unknown XmlSpace name.");
}

public static XmlSpace valueOf(Object value) {
if (value != null) {
if (value.getClass() == XmlSpace.class) {
return (XmlSpace)value;
} else if (value.getClass() == Integer.class) {
return valueOf((int)value);
} else if (value.getClass() == java.lang.Short.class) {
return valueOf(((Short)value).intValue());
} else if (value.getClass() == java.lang.Long.class) {
// A Long is narrowed by a plain cast, so a value beyond the int range wraps before the lookup.
return valueOf((int)(long)value);
} else if (value.getClass() == java.lang.Byte.class) {
// A Byte is read as unsigned, so (byte)-1 becomes 255 and yields an out-of-range instance rather
// than one holding -1.
return valueOf(java.lang.Byte.toUnsignedInt((byte)value));
} else {
// Other classes must declare getEnumValue themselves; any reflective failure gives null.
try {
return valueOf((int)value.getClass().getDeclaredMethod("getEnumValue").invoke(value));
} catch (Exception ex) {
return null;
}
}
}
return null;
}

/**
 * Orders by numeric value; an argument that is null or of another type prints a stack trace and
 * compares as 0.
 */
@Override
public int compareTo(Object obj) {

if (obj instanceof XmlSpace) {

if (this.getEnumValue() == ((XmlSpace)obj).getEnumValue()) {
return 0;
} else if (this.getEnumValue() < ((XmlSpace)obj).getEnumValue()) {
return -1;
} else {
return 1;
}


} else {

try {
throw new Exception(" Object should not be null and it must be the same type as the enum ");
} catch (Exception exception) {
exception.printStackTrace();
}
}

return 0;
}
}
