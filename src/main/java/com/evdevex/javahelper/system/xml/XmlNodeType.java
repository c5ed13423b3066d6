/*
 * Models the XML node kinds as shared constants, each carrying an int from 0 to 17, built as a
 * class that acts like an enum. valueOf turns an int, a name or another object into a constant,
 * and the two toString methods turn a constant back into its name. A number outside the range
 * still yields an instance that carries that number. Kinds are therefore matched by comparing
 * getEnumValue results rather than object identity, as XmlNodeSupport does when it tests for Text,
 * CDATA and whitespace children.
 */
package com.evdevex.javahelper.system.xml;

public class XmlNodeType implements java.lang.Comparable<Object> {

    public static final XmlNodeType None = new XmlNodeType(0);
    public static final XmlNodeType Element = new XmlNodeType(1);
    public static final XmlNodeType Attribute = new XmlNodeType(2);
    public static final XmlNodeType Text = new XmlNodeType(3);
    public static final XmlNodeType CDATA = new XmlNodeType(4);
    public static final XmlNodeType EntityReference = new XmlNodeType(5);
    public static final XmlNodeType Entity = new XmlNodeType(6);
    public static final XmlNodeType ProcessingInstruction = new XmlNodeType(7);
    public static final XmlNodeType Comment = new XmlNodeType(8);
    public static final XmlNodeType Document = new XmlNodeType(9);
    public static final XmlNodeType DocumentType = new XmlNodeType(10);
    public static final XmlNodeType DocumentFragment = new XmlNodeType(11);
    public static final XmlNodeType Notation = new XmlNodeType(12);
    public static final XmlNodeType Whitespace = new XmlNodeType(13);
    public static final XmlNodeType SignificantWhitespace = new XmlNodeType(14);
    public static final XmlNodeType EndElement = new XmlNodeType(15);
    public static final XmlNodeType EndEntity = new XmlNodeType(16);
    public static final XmlNodeType XmlDeclaration = new XmlNodeType(17);

    /**
     * The numeric kind that equality tests, name lookups and ordering all read; the constants hold
     * 0 through 17 in declaration order.
     */
    int enumValue;

    private XmlNodeType(int value) {
        enumValue = value;
    }

    private XmlNodeType() {
    }

    public int getEnumValue() {
        return enumValue;
    }

    /**
     * Builds a new array on each call, so a caller may change the array it gets without affecting
     * later calls; index i holds the constant whose value is i.
     */
    public static XmlNodeType[] values() {
        XmlNodeType[] enumValues = new XmlNodeType[18];
        enumValues[0] = None;
        enumValues[1] = Element;
        enumValues[2] = Attribute;
        enumValues[3] = Text;
        enumValues[4] = CDATA;
        enumValues[5] = EntityReference;
        enumValues[6] = Entity;
        enumValues[7] = ProcessingInstruction;
        enumValues[8] = Comment;
        enumValues[9] = Document;
        enumValues[10] = DocumentType;
        enumValues[11] = DocumentFragment;
        enumValues[12] = Notation;
        enumValues[13] = Whitespace;
        enumValues[14] = SignificantWhitespace;
        enumValues[15] = EndElement;
        enumValues[16] = EndEntity;
        enumValues[17] = XmlDeclaration;
        return enumValues;
    }

    /**
     * Maps a number to its shared constant by checking each value in turn, so valueOf(9) returns
     * the same Document object that the field holds.
     */
    public static XmlNodeType valueOf(int value) {
        if (value == 0) {
            return None;
        }
        if (value == 1) {
            return Element;
        }
        if (value == 2) {
            return Attribute;
        }
        if (value == 3) {
            return Text;
        }
        if (value == 4) {
            return CDATA;
        }
        if (value == 5) {
            return EntityReference;
        }
        if (value == 6) {
            return Entity;
        }
        if (value == 7) {
            return ProcessingInstruction;
        }
        if (value == 8) {
            return Comment;
        }
        if (value == 9) {
            return Document;
        }
        if (value == 10) {
            return DocumentType;
        }
        if (value == 11) {
            return DocumentFragment;
        }
        if (value == 12) {
            return Notation;
        }
        if (value == 13) {
            return Whitespace;
        }
        if (value == 14) {
            return SignificantWhitespace;
        }
        if (value == 15) {
            return EndElement;
        }
        if (value == 16) {
            return EndEntity;
        }
        if (value == 17) {
            return XmlDeclaration;
        }

        // Any other number, such as 20 or -1, gets a fresh instance on every call. Two calls with
        // 20 give distinct objects that differ under == but share getEnumValue, and toString
        // renders each as "20".
        XmlNodeType invalidType = new XmlNodeType(value);
        return invalidType;
    }

    /**
     * Static form of the name lookup that also accepts null and gives an empty string for it,
     * where the instance toString needs an object to be called on.
     */
    static String toString(XmlNodeType value) {
        if (value == null) {
            return "";
        } else if (value.getEnumValue() == None.getEnumValue()) {
            return "None";
        } else if (value.getEnumValue() == Element.getEnumValue()) {
            return "Element";
        } else if (value.getEnumValue() == Attribute.getEnumValue()) {
            return "Attribute";
        } else if (value.getEnumValue() == Text.getEnumValue()) {
            return "Text";
        } else if (value.getEnumValue() == CDATA.getEnumValue()) {
            return "CDATA";
        } else if (value.getEnumValue() == EntityReference.getEnumValue()) {
            return "EntityReference";
        } else if (value.getEnumValue() == Entity.getEnumValue()) {
            return "Entity";
        } else if (value.getEnumValue() == ProcessingInstruction.getEnumValue()) {
            return "ProcessingInstruction";
        } else if (value.getEnumValue() == Comment.getEnumValue()) {
            return "Comment";
        } else if (value.getEnumValue() == Document.getEnumValue()) {
            return "Document";
        } else if (value.getEnumValue() == DocumentType.getEnumValue()) {
            return "DocumentType";
        } else if (value.getEnumValue() == DocumentFragment.getEnumValue()) {
            return "DocumentFragment";
        } else if (value.getEnumValue() == Notation.getEnumValue()) {
            return "Notation";
        } else if (value.getEnumValue() == Whitespace.getEnumValue()) {
            return "Whitespace";
        } else if (value.getEnumValue() == SignificantWhitespace.getEnumValue()) {
            return "SignificantWhitespace";
        } else if (value.getEnumValue() == EndElement.getEnumValue()) {
            return "EndElement";
        } else if (value.getEnumValue() == EndEntity.getEnumValue()) {
            return "EndEntity";
        } else if (value.getEnumValue() == XmlDeclaration.getEnumValue()) {
            return "XmlDeclaration";
        }
        // Falls back to the decimal value for instances that valueOf(int) made from a number
        // outside 0 to 17.
        return String.valueOf(value.getEnumValue());
    }

    /**
     * Lists the same 0 to 17 as values(), as plain ints in a new array rather than as constants.
     */
    public static int[] getValues() {
        return new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};
    }

    /**
     * Matches names exactly and with case, so "Text" gives Text but "text" falls through to the
     * exception below.
     */
    public static XmlNodeType valueOf(String value) {
        if (value.equals("None")) {
            return None;
        }
        if (value.equals("Element")) {
            return Element;
        }
        if (value.equals("Attribute")) {
            return Attribute;
        }
        if (value.equals("Text")) {
            return Text;
        }
        if (value.equals("CDATA")) {
            return CDATA;
        }
        if (value.equals("EntityReference")) {
            return EntityReference;
        }
        if (value.equals("Entity")) {
            return Entity;
        }
        if (value.equals("ProcessingInstruction")) {
            return ProcessingInstruction;
        }
        if (value.equals("Comment")) {
            return Comment;
        }
        if (value.equals("Document")) {
            return Document;
        }
        if (value.equals("DocumentType")) {
            return DocumentType;
        }
        if (value.equals("DocumentFragment")) {
            return DocumentFragment;
        }
        if (value.equals("Notation")) {
            return Notation;
        }
        if (value.equals("Whitespace")) {
            return Whitespace;
        }
        if (value.equals("SignificantWhitespace")) {
            return SignificantWhitespace;
        }
        if (value.equals("EndElement")) {
            return EndElement;
        }
        if (value.equals("EndEntity")) {
            return EndEntity;
        }
        if (value.equals("XmlDeclaration")) {
            return XmlDeclaration;
        }

        throw new java.lang.IllegalArgumentException("Unknown XmlNodeType name.");
        
    }

    /**
     * Compares by numeric value rather than identity, so an instance from valueOf(int) with 3
     * prints "Text" just as the constant does.
     */
    @Override
    public String toString() {
        if (this.getEnumValue() == None.getEnumValue()) {
            return "None";
        } else if (this.getEnumValue() == Element.getEnumValue()) {
            return "Element";
        } else if (this.getEnumValue() == Attribute.getEnumValue()) {
            return "Attribute";
        } else if (this.getEnumValue() == Text.getEnumValue()) {
            return "Text";
        } else if (this.getEnumValue() == CDATA.getEnumValue()) {
            return "CDATA";
        } else if (this.getEnumValue() == EntityReference.getEnumValue()) {
            return "EntityReference";
        } else if (this.getEnumValue() == Entity.getEnumValue()) {
            return "Entity";
        } else if (this.getEnumValue() == ProcessingInstruction.getEnumValue()) {
            return "ProcessingInstruction";
        } else if (this.getEnumValue() == Comment.getEnumValue()) {
            return "Comment";
        } else if (this.getEnumValue() == Document.getEnumValue()) {
            return "Document";
        } else if (this.getEnumValue() == DocumentType.getEnumValue()) {
            return "DocumentType";
        } else if (this.getEnumValue() == DocumentFragment.getEnumValue()) {
            return "DocumentFragment";
        } else if (this.getEnumValue() == Notation.getEnumValue()) {
            return "Notation";
        } else if (this.getEnumValue() == Whitespace.getEnumValue()) {
            return "Whitespace";
        } else if (this.getEnumValue() == SignificantWhitespace.getEnumValue()) {
            return "SignificantWhitespace";
        } else if (this.getEnumValue() == EndElement.getEnumValue()) {
            return "EndElement";
        } else if (this.getEnumValue() == EndEntity.getEnumValue()) {
            return "EndEntity";
        } else if (this.getEnumValue() == XmlDeclaration.getEnumValue()) {
            return "XmlDeclaration";
        }
        return String.valueOf(this.getEnumValue());

    }

    /**
     * Accepts a constant, a boxed integer or an object exposing getEnumValue, and returns null for
     * null input or when none of these applies.
     */
    public static XmlNodeType valueOf(Object value) {
        if (value != null) {

            if (value.getClass() == XmlNodeType.class) {
                return (XmlNodeType) value;
            } else if (value.getClass() == Integer.class || value.getClass() == java.lang.Byte.class || value.getClass() == java.lang.Short.class || value.getClass() == java.lang.Long.class) {
                // Only Integer, Byte, Short and Long are converted here. A Long is narrowed by
                // intValue, so a value beyond the int range wraps before the lookup. A Double or
                // Float falls through to the reflective branch and ends as null.
                return valueOf(((Number) value).intValue());
            } else {
                // Looks up getEnumValue declared directly on the object's own class, so one that
                // is only inherited is not found. Any failure, including a missing method or a
                // result that is not an Integer, yields null.
                try {
                    return valueOf((int) value.getClass().getDeclaredMethod("getEnumValue").invoke(value));
                } catch (Exception ex) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Orders constants by numeric value, so Element (1) sorts before Comment (8), and two
     * instances with the same value compare as 0.
     */
    @Override
    public int compareTo(Object obj) {

        if (obj instanceof XmlNodeType) {

            if (this.getEnumValue() == ((XmlNodeType) obj).getEnumValue()) {
                return 0;
            } else if (this.getEnumValue() < ((XmlNodeType) obj).getEnumValue()) {
                return -1;
            } else {
                return 1;
            }
        } else {

            // For null or any other type, the method prints a stack trace and still returns 0,
            // treating the argument as equal instead of throwing to the caller.
            try {
                throw new Exception(" Object should not be null and it must be the same type as the enum ");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }
}
