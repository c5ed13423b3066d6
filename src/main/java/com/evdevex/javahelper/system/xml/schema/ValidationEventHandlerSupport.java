/*
 * Callback taking a validation event's source and exception wrapper; implementations may throw any
 * Exception.
 */
package com.evdevex.javahelper.system.xml.schema;

public interface ValidationEventHandlerSupport{
    public void invoke(Object source, ValidationEventArgsSupport e) throws Exception;
}
