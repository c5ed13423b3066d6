package com.evdevex.javahelper.system.xml.linq;

import com.evdevex.javahelper.system.InvalidOperationException;
import com.evdevex.javahelper.system.ObjectSupport;
import com.evdevex.javahelper.system.io.StringWriterSupport;
import com.evdevex.javahelper.system.xml.XmlWriterSettingsSupport;
import com.evdevex.javahelper.system.xml.XmlWriterSupport;

/**
 * Base for nodes that sit inside a container. next links a node to its following sibling.
 */
public abstract class XNodeSupport extends XObjectSupport implements AutoCloseable {
	XNodeSupport next;
	

    /// <summary>
    /// Removes this node from its parent.
    /// </summary>
    public void remove() throws InvalidOperationException, Exception
    {
        // A detached node has no parent to remove it from, so this throws instead of doing
        // nothing.
        if (this.parent == null)
        {
            throw new InvalidOperationException("Missing Parent");
        }
        this.parent.removeNode(this);
    }

    /// <summary>
    /// Creates a duplicate of the node.
    /// </summary>
    /// <returns>The cloned node.</returns>
    abstract XNodeSupport cloneNode();

    public abstract void writeTo(XmlWriterSupport writer) throws Exception;

    @Override
	public void close() throws Exception {
	}

    void setNextNode(XNodeSupport node) {
        next = node;
    }

    public XNodeSupport getNextNode()
    {
        // Returns null for a detached node, and for the node that is the parent's content field.
        return this.parent != null && this != this.parent.content ? next : null;
    }

    public XNodeSupport getPreviousNode()
    {
        // Walks the parent's circular list from its first child. For a first child, or a detached
        // node, this returns null. The scan grows with the number of children.
        if (this.parent == null) return null;
        XNodeSupport n = ((XNodeSupport) this.parent.content).next;
        XNodeSupport p = null;
        while (n != this)
        {
            p = n;
            n = n.next;
        }
        return p;
    }

    /// <summary>
    /// Inserts the specified content immediately after this node in the parent's element list.
    /// </summary>
    /// <param name="content">
    /// The element to be inserted.
    /// </param>
    public void addAfterSelf(Object content) throws Exception
    {
        // A detached node has no list to insert into, so this throws.
        if (this.parent == null)
        {
            throw new InvalidOperationException("Invalid operation");
        }

 		// The content is linked into the parent's nodes right after this one, in order.
        new InserterSupport(this.parent, this).add(content);

    }
    
    /// <summary>
    /// Returns the XML for this node, formatted according to the save options in its annotations.
    /// </summary>
    /// <returns>
    /// A <see cref="T:System.String" /> containing the XML.
    /// </returns>
    @Override
	public String toString()
    {
        // Uses the save options of the nearest annotated ancestor, or None.
        return getXmlString(getSaveOptionsFromAnnotations());
    }

    /// <summary>
    /// Returns the XML for this node, optionally without formatting.
    /// </summary>
    /// <param name="options">
    /// A <see cref="T:System.Xml.Linq.SaveOptions" /> or'ed set of flags that
    /// you can use to modify formatting behavior.
    /// </param>
    /// <returns>
    /// A <see cref="T:System.String" /> containing the formatted or non-formatted
    /// XML, or null if writing fails.
    /// </returns>
    String getXmlString(SaveOptions options) 
    {
        // The XML declaration is always omitted, and indenting is on unless DisableFormatting is
        // set. A document writes only its content. Any exception is printed and null is returned.
        try {
			try (StringWriterSupport sw = new StringWriterSupport()) {
				XmlWriterSettingsSupport ws = new XmlWriterSettingsSupport();
				ws.setOmitXmlDeclaration(true);
				if ((options.getEnumValue() & SaveOptions.DisableFormatting.getEnumValue()) == 0) {
					ws.setIndent(true);
				}
				try (XmlWriterSupport w = XmlWriterSupport.create(sw, ws)) {

					XDocumentSupport n = (XDocumentSupport) ObjectSupport.instanceOf(this, XDocumentSupport.class);
    				if (n != null)
    				{
    					n.writeContentTo(w);
    				}
    				else
    				{
    					this.writeTo(w);
    				}
    			}
				// sw is read after w's block has closed it. Reading inside that block could miss
				// output that w has not yet passed on.
				return sw.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        return null;
    }
}
