package com.evdevex.javahelper.system.xml.linq;

import com.evdevex.javahelper.system.xml.XmlNodeType;

/**
 * annotations holds a node's SaveOptions if set. parent is null for a root or a detached node.
 */
public abstract class XObjectSupport {
    Object annotations;
    XContainerSupport parent;


    XObjectSupport() {
    }

    /// <summary>
    /// Gets the node type for this node.
    /// </summary>
    /// <value>
    /// A <see cref="T:System.Xml.XmlNodeType" /> that contains the node type of this
    /// node.
    /// </value>
    public abstract XmlNodeType getNodeType();

    /// <summary>
    /// Returns the root of this node's tree as an XDocument.
    /// </summary>
    /// <value>
    /// The topmost ancestor of this node, cast to XDocument.
    /// </value>
    public XDocumentSupport getDocument()
    {
        // Climbs to the topmost ancestor; null when that root is not an XDocumentSupport.
        XObjectSupport n = this;
        while (n.parent != null)
        {
            n = n.parent;
        }
        return n instanceof XDocumentSupport ? (XDocumentSupport)n : null;
    }

    /// <summary>
    /// Returns the parent XElement for this node, or null.
    /// </summary>
    /// <value>
    /// The parent XElement for this node, or null.
    /// </value>
    public XElementSupport getParent() { return parent instanceof XElementSupport ? (XElementSupport)parent : null; }

    boolean skipNotify()
    {
        XObjectSupport o = this;
        while (o != null && o.annotations == null) o = o.parent;
        for (o = this.parent; o != null; o = o.parent)
        {
        }
        if (o != null) return o.annotations == null;
        return true;
    }

    SaveOptions getSaveOptionsFromAnnotations()
    {
        // Walks up from this node to the first object with non-null annotations and returns them
        // as SaveOptions. With none on the path, the result is SaveOptions.None. Annotations of
        // any other type fail the cast.
        XObjectSupport o = this;
        while (true)
        {
            while (o != null && o.annotations == null) o = o.parent;
            if (o == null) return SaveOptions.None; 
            
            Object saveOptions = o.annotations;
            
            if (saveOptions != null)
            {
                return (SaveOptions)saveOptions;
            }
            o = o.parent;
        }
    }

}
