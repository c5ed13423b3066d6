package com.evdevex.javahelper.system.xml;

/**
 * Enum-like class naming the validation an XmlReaderSupport performs: None 0, Auto 1, DTD 2, XDR
 * 3, Schema 4.
 */
public class ValidationType {
    public static final ValidationType None = new ValidationType(0);
    public static final ValidationType Auto = new ValidationType(1);
    public static final ValidationType DTD = new ValidationType(2);
    public static final ValidationType XDR = new ValidationType(3);
    public static final ValidationType Schema = new ValidationType(4);

    int enumValue;

    private ValidationType(int value) {
        enumValue = value;
    }

    public int getEnumValue() {
        return enumValue;
    }

    /**
     * Known codes give the shared constants; any other gets a fresh instance.
     */
    public static ValidationType valueOf(int value) {
        ValidationType[] values = { None, Auto, DTD, XDR, Schema };
        return value >= 0 && value < values.length ? values[value] : new ValidationType(value);
    }

    @Override
    public String toString() {
        String[] names = { "None", "Auto", "DTD", "XDR", "Schema" };
        return enumValue >= 0 && enumValue < names.length ? names[enumValue] : String.valueOf(enumValue);
    }
}
