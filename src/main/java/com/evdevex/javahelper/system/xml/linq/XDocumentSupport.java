package com.evdevex.javahelper.system.xml.linq;

import com.evdevex.javahelper.system.ArgumentException;
import com.evdevex.javahelper.system.ArgumentNullException;
import com.evdevex.javahelper.system.InvalidOperationException;
import com.evdevex.javahelper.system.xml.XmlNodeType;
import com.evdevex.javahelper.system.xml.XmlWriterSupport;

/**
 * An XML document: at most one root element, with processing instructions and white space
 * around it.
 */
public class XDocumentSupport extends XContainerSupport
{
    public XDocumentSupport()
    {
    }

    public XDocumentSupport(Object... content)
    {
        this.addContentSkipNotify(content);
    }

    /**
     * A deep copy.
     */
    XDocumentSupport(XDocumentSupport other)
    {
        super(other);
    }

    @Override
    public XmlNodeType getNodeType()
    {
        return XmlNodeType.Document;
    }

    @Override
    XNodeSupport cloneNode()
    {
        return new XDocumentSupport(this);
    }

    @Override
    public void writeTo(XmlWriterSupport writer) throws Exception
    {
        if (writer == null)
        {
            throw new ArgumentNullException("writer");
        }
        this.writeContentTo(writer);
    }

    /**
     * Only white space may stand as text in a document.
     */
    @Override
    void validateString(String s)
    {
        if (!s.isBlank())
        {
            throw new ArgumentException("Non-whitespace characters cannot be added to content.");
        }
    }

    /**
     * A second root element, text nodes and nested documents are refused.
     */
    @Override
    void validateNode(XNodeSupport node, XNodeSupport previous)
    {
        if (node instanceof XTextSupport)
        {
            validateString(((XTextSupport) node).text);
        }
        else if (node instanceof XDocumentSupport)
        {
            throw new ArgumentException("A document cannot be added to content.");
        }
        else if (node instanceof XElementSupport && this.element((XNameSupport) null) != null)
        {
            throw new InvalidOperationException("This operation would create an incorrectly structured document.");
        }
    }
}
