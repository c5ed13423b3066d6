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
        // Copies the names and the value. parent and next stay unset.
        nameSupport = attribute.nameSupport;
        attrName = attribute.getName();
        attrValue = attribute.getValue();
    }

    public XAttributeSupport(String name, Object value) {
        attrName = name;
        // A null value is allowed here and kept as null; others are written as element content
        // is, so 2.0 gives "2".
        attrValue = value != null ? XContainerSupport.getStringValue(value) : null;
    }

    public XAttributeSupport(XNameSupport name, Object value) {
        nameSupport = name;
        attrName = name.localName;
        // value must not be null.
        attrValue = XContainerSupport.getStringValue(value);
    }

    /**
     * The name as written: the local name, after "xml:" in the xml namespace, "xmlns:" in the
     * xmlns namespace, or the prefix declared for its namespace on the element or an ancestor.
     */
    String getQualifiedName() {
        String namespace = nameSupport == null ? "" : nameSupport.getNamespaceName();
        if (namespace == null || namespace.isEmpty())
            return attrName;
        if (namespace.equals(XNamespaceSupport.Xml))
            return "xml:" + attrName;
        if (namespace.equals(XNamespaceSupport.Xmlns))
            return "xmlns:" + attrName;
        for (XElementSupport element = getParent(); element != null; element = element.getParent()) {
            for (XAttributeSupport declaration : element.attributes()) {
                String prefix = declaration.declaredPrefix();
                if (prefix != null && namespace.equals(declaration.getValue()))
                    return prefix + ":" + attrName;
            }
        }
        return attrName;
    }

    /**
     * The prefix this attribute declares, as xmlns:p declares p, or null.
     */
    private String declaredPrefix() {
        if (nameSupport != null && XNamespaceSupport.Xmlns.equals(nameSupport.getNamespaceName()))
            return attrName;
        return attrName.startsWith("xmlns:") ? attrName.substring(6) : null;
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
        sb.append(getQualifiedName() + "=\"" + XmlWriterSupport.escape(getValue(), true) + "\"");
        return sb.toString().trim();
    }

    @Override
	public XmlNodeType getNodeType() {
		return XmlNodeType.Attribute;
	}
}
