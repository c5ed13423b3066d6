package com.evdevex.javahelper.system.xml.linq;

import com.evdevex.javahelper.system.ArgumentNullException;
import com.evdevex.javahelper.system.text.StringBuilderSupport;
import com.evdevex.javahelper.system.xml.XmlNodeType;
import com.evdevex.javahelper.system.xml.XmlWriterSupport;

/**
 * An element's attributes form a circular list through next, ending at the element's lastAttr.
 */
public class XAttributeSupport extends XObjectSupport implements AutoCloseable {
    XNameSupport nameSupport;
    String attrName;
    String attrValue;
    protected XAttributeSupport next;

    public XAttributeSupport(XAttributeSupport attribute) {
        // Copies only name and value. nameSupport, parent and next stay unset.
        attrName = attribute.getName();
        attrValue = attribute.getValue();
    }

    public XAttributeSupport(String name, Object value) {
        attrName = name;
        // A null value is allowed here and kept as null.
        attrValue = value != null ? value.toString() : null;
    }

    public XAttributeSupport(XNameSupport name, Object value) {
        nameSupport = name;
        attrName = name.localName;
        // value must not be null, since toString is called on it.
        attrValue = value.toString();
    }

    @Override
    public void close() throws Exception {
    }

    public XAttributeSupport getNextAttribute() 
	{
		// Returns null at lastAttr, whose next wraps to the first attribute, and for an attribute
		// without a parent.
		return (parent != null && ((XElementSupport)parent).lastAttr != this) ? next : null;
	}

    public String getName() {
        return attrName;
    }

    public String getValue() {
        return attrValue;
    }

    public void setValue(String value) {
        if(value == null) {
            throw new ArgumentNullException("value");
        }
        attrValue = value;
    }

    public String toString() {
        StringBuilderSupport sb = new StringBuilderSupport();
        // The value is escaped as in an attribute: a"b< gives a&quot;b&lt;.
        sb.append(getName() + "=\"" + XmlWriterSupport.escape(getValue(), true) + "\"");
        return sb.toString().trim();
    }

    @Override
	public XmlNodeType getNodeType() {
		return XmlNodeType.Attribute;
	}
}
