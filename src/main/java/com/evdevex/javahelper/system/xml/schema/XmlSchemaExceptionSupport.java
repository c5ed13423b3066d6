/*
 * Checked exception type with no members beyond those inherited from Exception.
 */
package com.evdevex.javahelper.system.xml.schema;

public class XmlSchemaExceptionSupport extends Exception{
}
