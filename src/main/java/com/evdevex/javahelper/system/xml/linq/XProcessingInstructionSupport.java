/*
 * Models an XML processing instruction node as a target string and a data string, written out by
 * writeTo through the writer's processing-instruction call. The public constructor and setTarget
 * check the target. The reader constructor takes both values from the reader's current node
 * without checks. cloneNode duplicates the node through the copy constructor.
 */
package com.evdevex.javahelper.system.xml.linq;

import com.evdevex.javahelper.system.ArgumentException;
import com.evdevex.javahelper.system.ArgumentNullException;
import com.evdevex.javahelper.system.StringSupport;
import com.evdevex.javahelper.system.xml.XmlNodeType;
import com.evdevex.javahelper.system.xml.XmlReaderSupport;
import com.evdevex.javahelper.system.xml.XmlWriterSupport;

public class XProcessingInstructionSupport extends XNodeSupport
{
	protected String target;
	protected String data;
    public XProcessingInstructionSupport(String target, String data) {
        if (data == null)
        {
            throw new ArgumentNullException("data");
        }
        ValidateName(target);
        this.target = target;
        this.data = data;
    }

    XProcessingInstructionSupport(XProcessingInstructionSupport other) {
        if (other == null)
        {
            throw new ArgumentNullException("other");
        }
        this.target = other.target;
        this.data = other.data;
    }

    public XProcessingInstructionSupport(XmlReaderSupport reader) throws Exception
    {
        this.target = reader.getName();
        this.data = reader.getValue();
        // Advances the reader past this node so the caller continues at the following one.
        reader.read();
    }

    public String getData() {
    	return data;
    }
    public void setData(String dataValue) {
        if (dataValue == null)
        {
            throw new ArgumentNullException("value");
        }
        this.data = dataValue;
    }

    @Override
    public XmlNodeType getNodeType() {
    	return XmlNodeType.ProcessingInstruction;
    }
    public String getTarget() {
        return this.target;
    }

    void setTarget(String targetValue) {
        ValidateName(targetValue);
        this.target = targetValue;
    }


    @Override
    public void writeTo(XmlWriterSupport writer) throws Exception {
        if (writer == null)
        {
            throw new ArgumentNullException("writer");
        }
        writer.writeProcessingInstruction(this.target, this.data);
    }
    static void ValidateName(String name)
    {
        // The XML specification reserves the target xml for the declaration; the true flag is
        // passed to StringSupport.compare for this match.
        if (StringSupport.compare(name, "xml",true) == 0)
        {
            throw new ArgumentException("Invalid Name");
        }
    }
	@Override
	protected XNodeSupport cloneNode() {
		// The copy has no parent, since the copy constructor sets only target and data.
		return new XProcessingInstructionSupport(this);
	}
}
