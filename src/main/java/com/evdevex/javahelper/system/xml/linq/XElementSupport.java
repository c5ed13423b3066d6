package com.evdevex.javahelper.system.xml.linq;

import com.evdevex.javahelper.system.ArgumentNullException;
import com.evdevex.javahelper.system.InvalidOperationException;
import com.evdevex.javahelper.system.xml.XmlNodeType;
import com.evdevex.javahelper.system.xml.XmlWriterSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * An XML element: a name, attributes in a circular list that ends at lastAttr, and the content
 * that XContainerSupport holds.
 */
public class XElementSupport extends XContainerSupport
{
    XNameSupport name;
    XAttributeSupport lastAttr;

    public XElementSupport(XNameSupport name)
    {
        if (name == null)
        {
            throw new ArgumentNullException("name");
        }
        this.name = name;
    }

    /**
     * Content may be text, numbers, booleans, nodes, attributes, and arrays or iterables of
     * those.
     */
    public XElementSupport(XNameSupport name, Object... content)
    {
        this(name);
        this.addContentSkipNotify(content);
    }

    public XElementSupport(XStreamingElementSupport other)
    {
        this(other.name);
        this.addContentSkipNotify(other.content);
    }

    /**
     * A deep copy, detached from any parent.
     */
    XElementSupport(XElementSupport other)
    {
        super(other);
        this.name = other.name;
        for (XAttributeSupport a : other.attributes())
        {
            this.addAttributeSkipNotify(new XAttributeSupport(a));
        }
    }

    public XNameSupport getName()
    {
        return name;
    }

    /**
     * The text of the element and of every element below it.
     */
    public String getValue()
    {
        StringBuilder sb = new StringBuilder();
        this.appendText(sb);
        return sb.toString();
    }

    @Override
    public XmlNodeType getNodeType()
    {
        return XmlNodeType.Element;
    }

    @Override
    XNodeSupport cloneNode()
    {
        return new XElementSupport(this);
    }

    /**
     * An attached attribute is copied; a name the element has already is refused.
     */
    @Override
    void addAttributeSkipNotify(XAttributeSupport a)
    {
        if (a.parent != null)
        {
            a = new XAttributeSupport(a);
        }
        for (XAttributeSupport old : attributes())
        {
            if (old.getName().equals(a.getName()))
            {
                throw new InvalidOperationException("Duplicate attribute " + a.getName());
            }
        }
        a.parent = this;
        if (lastAttr == null)
        {
            a.next = a;
        }
        else
        {
            a.next = lastAttr.next;
            lastAttr.next = a;
        }
        lastAttr = a;
    }

    /**
     * The attributes, first to last.
     */
    @Override
    public Iterable<XAttributeSupport> attributes()
    {
        List<XAttributeSupport> result = new ArrayList<XAttributeSupport>();
        XAttributeSupport a = lastAttr;
        if (a != null)
        {
            do
            {
                a = a.next;
                result.add(a);
            } while (a != lastAttr);
        }
        return result;
    }

    /**
     * Writes "<a />" with no content, and "<a></a>" for empty text.
     */
    @Override
    public void writeTo(XmlWriterSupport writer) throws Exception
    {
        if (writer == null)
        {
            throw new ArgumentNullException("writer");
        }
        writer.writeStartElement(name.getLocalName(), name.getNamespaceName());
        for (XAttributeSupport a : attributes())
        {
            // The writer declares the element's namespace itself, so an xmlns naming it is skipped.
            if (!a.getQualifiedName().equals("xmlns") || !name.getNamespaceName().equals(a.getValue()))
                writer.writeAttributeString(a.getQualifiedName(), a.getValue());
        }
        if (this.content == null)
        {
            writer.writeEndElement();
        }
        else
        {
            this.writeContentTo(writer);
            writer.writeFullEndElement();
        }
    }
}
