package com.evdevex.javahelper.system.xml;

import com.evdevex.javahelper.system.collections.generic.ListSupport;

import java.util.Iterator;
import java.util.List;

/**
*@~English
*The XmlNodeSupport class represents a node of the XML document. The class implements the Iterable interface, so a for-each loop can be used to visit all the children of the current node.
*/ 
//ExStart:1
public class XmlNodeSupport implements Iterable<XmlNodeSupport>
{        
    /**
     * _name backs both getName and getLocalName, which drops the prefix: for "p:x" getLocalName
     * gives "x". Either setter changes both.
     */
    String _name;
    XmlNodeSupport _parentNode;
    XmlNodeType m_nodeType;
    String _innerText;
    /**
     * The child list and attribute collection start empty rather than null, so a fresh node can be
     * iterated and asked for its first child without checks.
     */
    ListSupport<XmlNodeSupport> m_childNodes = new ListSupport<XmlNodeSupport>();
    XmlAttributeCollectionSupport m_attributes = new XmlAttributeCollectionSupport();

    XmlNodeSupport()
    {

    }

    /**
     * @~English
     * Gets the local name of the current node.
     * @return The name of the node without its prefix.
     */
    public String getLocalName()
    {
        return _name == null ? null : _name.substring(_name.indexOf(':') + 1);
    }
    void setLocalName(String value)
    {
        _name = value;
    }


    /**
     * @~English
     * Gets the name of the node.
     * @return The stored name of the node.
     */
    public String getName()
    {
        return _name;
    }
    void setName(String value)
    {
        _name = value;
    }


    /**
     * @~English
     * Use the XmlNode.Value property to set or return the value of the node.
     * @return A String that represents the value of the current node.
     */
    public String getValue()
    {
        return _innerText;
    }
    public void setValue(String value)
    {
        _innerText = value;
    }

    /**
     * @~English
     * Gets the parent of this node (for nodes that can have parents).
     * @return
     *   The XmlNode that is the parent of the current node or null if the node does not have a parent.
     */
    public XmlNodeSupport getParentNode()
    {
        return _parentNode;
    }
    void setParentNode(XmlNodeSupport parent)
    {
        _parentNode = parent;
    }

    public XmlNodeType getNodeType()
    {
        return m_nodeType;
    }
      
    public void settNodeType(XmlNodeType nodeType)
    {
        m_nodeType = nodeType;
    }

    /**
     * Depth-first walk that appends only leaf children of type Text, CDATA, Whitespace or
     * SignificantWhitespace. Children that have children are recursed into, and leaves of any
     * other type (for example Comment) add nothing. Types are compared by code, so an instance
     * from XmlNodeType.valueOf(int) with the same code also matches.
     */
    private void appendChildText(StringBuilder builder) throws Exception
    {
        // Stepping with getNextSibling needs every child's _parentNode to point at this node.
        for (XmlNodeSupport child = this.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child.getFirstChild() == null)
            {
                //   no sub-entities
                if (child.getNodeType().getEnumValue() == XmlNodeType.Text.getEnumValue() || child.getNodeType().getEnumValue() == XmlNodeType.CDATA.getEnumValue() || child.getNodeType().getEnumValue() == XmlNodeType.Whitespace.getEnumValue() || child.getNodeType().getEnumValue() == XmlNodeType.SignificantWhitespace.getEnumValue())
                {
                    builder.append(child.getInnerText());
                }
            }
            else
            {
                child.appendChildText(builder);
            }
        }
    }

    /**
     * @~English
     * Gets the first child of the node.
     * @return
     *   The first child of the current node or null if no such node exists.
     * @throws Exception
     */
    public XmlNodeSupport getFirstChild() throws Exception
    {
        // Null entries in the child list are skipped. An empty list gives null.
        for (int i = 0; i < this.getChildNodes().getCount(); i++)
        {
            XmlNodeSupport node = this.getChildNodes().get(i);
            if (node != null)
            {
                return node;
            }
        }
        return null;
    }

    // <summary>Gets the concatenated values of the node and all its children.</summary>
    // <returns>
    //   The concatenated values of the node and all its children.
    // </returns>

    public String getInnerText() throws Exception
    {
        // A node without children returns its own stored text, "" for an element. For children
        // Text "a", Comment, and Element(Text "b"), the result is "ab".
        XmlNodeSupport firstChild = this.getFirstChild();
        if (firstChild == null)
        {
            return _innerText == null ? "" : _innerText;
        }
        // A single text-like child returns its value directly, without building a string.
        if (firstChild.getNextSibling() == null)
        {
            //   likely to be a simple node
            XmlNodeType nodeType = firstChild.getNodeType();
            if (nodeType.getEnumValue() == XmlNodeType.Text.getEnumValue() || nodeType.getEnumValue() == XmlNodeType.CDATA.getEnumValue() || nodeType.getEnumValue() == XmlNodeType.Whitespace.getEnumValue() || nodeType.getEnumValue() == XmlNodeType.SignificantWhitespace.getEnumValue())
            {
                return firstChild.getValue();
            }
        }
        StringBuilder builder = new StringBuilder();
        this.appendChildText(builder);
        return builder.toString();

    }

    /**
     * @~English
     * Set the node's value.
     * @param value Sets the concatenated values of the node and all its children.
     */
    public void setInnerText(String value)
    {
        // An element's children are replaced by one Text node holding the value; any other node
        // takes the value as its own.
        if (m_nodeType.getEnumValue() != XmlNodeType.Element.getEnumValue())
        {
            _innerText = value;
            return;
        }
        XmlNodeSupport text = node(XmlNodeType.Text, "#text", value);
        text._parentNode = this;
        m_childNodes = new ListSupport<XmlNodeSupport>(List.of(text));
    }

    /**
     * A new node of the given type, name and value, with no parent.
     */
    static XmlNodeSupport node(XmlNodeType type, String name, String value)
    {
        XmlNodeSupport node = new XmlNodeSupport();
        node.m_nodeType = type;
        node._name = name;
        node._innerText = value;
        return node;
    }


    /**
     * @~English
     * Gets all the child nodes of the node.
     * @return A list containing all the child nodes of the current node. If no children exist, an empty list is returned.
     */
    //ExStart:2
    public ListSupport<XmlNodeSupport> getChildNodes()
    {
        return m_childNodes;
    }
    void setChildNodes(ListSupport<XmlNodeSupport> nodes)
    {
        m_childNodes = nodes;
    }
    //ExEnd:2

    /**
     * @~English
     * Gets the node immediately following this node.
     * @return The XmlNode immediately following this one, or null if no node follows.
     * @throws Exception
     */
    //ExStart:3
    public XmlNodeSupport getNextSibling() throws Exception
    {
        // A node with no parent, such as a document, has no siblings.
        if (_parentNode == null)
        {
            return null;
        }
        int currentIndex = this._parentNode.getChildNodes().indexOf(this);
        // The last child has no next sibling.
        if (currentIndex == _parentNode.getChildNodes().getCount() - 1)
        {
            return null;
        }

        return _parentNode.getChildNodes().get(currentIndex + 1);
    }
    //ExEnd:3
    


    /**
     * @~English
     * Gets the node immediately preceding this node.
     * @return The XmlNode immediately preceding this one, or null if no node precedes.
     * @throws Exception 
     */
    //ExStart:4
    public XmlNodeSupport getPreviousSibling() throws Exception
    {
        if (_parentNode == null)
        {
            return null;
        }
        int currentIndex = this._parentNode.getChildNodes().indexOf(this);
        if (currentIndex == 0)
        {
            return null;
        }

        return _parentNode.getChildNodes().get(currentIndex - 1);
    }
    //ExEnd:4         

    /**
     * @~English
     * Gets the XmlAttributeCollection containing the attributes of this node.
     * @return
     *   The XmlAttributeCollection containing the attributes of this node.
     */
    //ExStart:5
    public XmlAttributeCollectionSupport getAttributes()
    {
        return m_attributes;
    }
    void setAttributes(XmlAttributeCollectionSupport attributes)
    {
        m_attributes = attributes;
    }
    //ExEnd:5
    
    @Override
    public Iterator<XmlNodeSupport> iterator()
    {
        // Iteration visits direct children only, not deeper descendants.
        return getChildNodes().iterator();
    }

    /**
     * Walks up the parent chain to the first ancestor of type Document, or returns null if the
     * chain ends first. Only parents are checked, so calling this on the document node itself
     * returns null.
     */
    public XmlDocumentSupport getOwnerDocument()
    {
        if (_parentNode == null)
        {
            return null;
        }
        else
        {
            // This compares by reference, so only the shared Document constant matches, not
            // another instance carrying code 9.
            if ((_parentNode.getNodeType() == XmlNodeType.Document))
            {
                return (XmlDocumentSupport)_parentNode;
            }
            else
            {
                return _parentNode.getOwnerDocument();
            }
        }

    }

}
//ExEnd:1
