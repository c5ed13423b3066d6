/*
 * Models a text node holding a non-null string, which every constructor and setValue enforce;
 * writeTo chooses the writer call according to where the node sits.
 */
package com.evdevex.javahelper.system.xml.linq;

import com.evdevex.javahelper.system.ArgumentNullException;
import com.evdevex.javahelper.system.xml.XmlNodeType;
import com.evdevex.javahelper.system.xml.XmlWriterSupport;

public class XTextSupport extends XNodeSupport implements AutoCloseable{
	String text;
    public XTextSupport(String value) {
        if (value == null)
        {
            throw new ArgumentNullException("value");
        }
        this.text = value;
    }

    public XTextSupport(XTextSupport other) {
        if (other == null)
        {
            throw new ArgumentNullException("other");
        }
        this.text = other.text;
    }

    @Override
	public void close() throws Exception {
	}
    

    public String getValue() { return this.text; }
    
    public void setValue(String value) {
        if (value == null)
        {
            throw new ArgumentNullException("value");
        }
        this.text = value;
    }

    @Override
    public void writeTo(XmlWriterSupport writer) throws Exception {
        if (writer == null)
        {
            throw new ArgumentNullException("writer");
        }
        // Text directly under a document is written as whitespace; anywhere else, including a node
        // with no parent, it goes through writeString.
        if (this.parent instanceof XDocumentSupport)
        {
            writer.writeWhitespace(this.text);
        }
        else
        {
            writer.writeString(this.text);
        }
    }

    @Override
    public XmlNodeType getNodeType() {
    	return XmlNodeType.Text;
    }

	@Override
	XNodeSupport cloneNode() {
		// The clone holds the same string and starts with no parent.
		return new XTextSupport(this);
	}
}
