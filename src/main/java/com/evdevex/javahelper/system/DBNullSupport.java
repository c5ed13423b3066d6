/*
 * A singleton, reached only through Value because the constructor is private, that formats as the
 * empty string with or without a provider and reports TypeCode.DBNull.
 */
package com.evdevex.javahelper.system;

public class DBNullSupport {
    public static final DBNullSupport Value = new DBNullSupport();

    private DBNullSupport() {
    }

    @Override
    public String toString() {
        return "";
    }

    public String toString(IFormatProviderSupport provider) throws Exception {
        return "";
    }

    public TypeCode getTypeCode() throws Exception {
        return TypeCode.DBNull;
    }
}
