/*
 * Turns XmlWriterSupport calls into nodes instead of text. Each start element adds an
 * XElementSupport to the container on top of a stack and then pushes it. Attributes, text, CDATA
 * and processing instructions go to the top container, and end element pops it. Calls must nest as
 * they would for a real writer.
 */
package com.evdevex.javahelper.system.xml.linq;

import com.evdevex.javahelper.system.xml.XmlWriterSupport;

import java.util.ArrayDeque;

/**
 * The writer of XContainerSupport.createWriter: what is written becomes nodes of the container.
 */
class XContainerWriterSupport extends XmlWriterSupport
{
	private final ArrayDeque<XContainerSupport> _containers = new ArrayDeque<XContainerSupport>();

	XContainerWriterSupport(XContainerSupport target)
	{
		// No output or settings are needed, because every public writing method below is
		// overridden and none of them reaches the base writer.
		super(null, null);
		_containers.push(target);
	}

	@Override
	public void writeStartElement(String localName, String namespace)
	{
		XElementSupport element = new XElementSupport(XNameSupport.get(localName, namespace == null ? "" : namespace));
		_containers.peek().addContentSkipNotify(element);
		_containers.push(element);
	}

	@Override
	public void writeAttributeString(String localName, String value)
	{
		_containers.peek().addAttributeSkipNotify(new XAttributeSupport(localName, value));
	}

	@Override
	public void writeEndElement()
	{
		_containers.pop();
	}

	@Override
	public void writeFullEndElement()
	{
		// The element gets empty text as content, so it holds content and matches the "<a></a>"
		// form rather than "<a />".
		_containers.peek().addContentSkipNotify("");
		writeEndElement();
	}

	@Override
	public void writeString(String text)
	{
		_containers.peek().addContentSkipNotify(text);
	}

	@Override
	public void writeWhitespace(String ws)
	{
		writeString(ws);
	}

	@Override
	public void writeCData(String text)
	{
		_containers.peek().addContentSkipNotify(new XCDataSupport(text));
	}

	@Override
	public void writeProcessingInstruction(String target, String data)
	{
		_containers.peek().addContentSkipNotify(new XProcessingInstructionSupport(target, data));
	}

	@Override
	public void flush()
	{
	}

	/**
	 * Nothing is written, so elements still open simply stay in the tree as they are.
	 */
	@Override
	public void close()
	{
	}
}
