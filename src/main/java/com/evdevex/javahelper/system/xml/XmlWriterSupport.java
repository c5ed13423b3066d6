package com.evdevex.javahelper.system.xml;

import com.evdevex.javahelper.system.InvalidOperationException;
import com.evdevex.javahelper.system.io.StringWriterSupport;

import java.util.ArrayDeque;

/**
 * Writes XML text into a StringWriterSupport, following its settings: with indent, each element
 * and processing instruction starts a new line indented two spaces a level, except inside
 * elements that hold text (mixed content); unless omitXmlDeclaration is set, the text starts with
 * an XML declaration naming the settings' encoding.
 */
public class XmlWriterSupport implements AutoCloseable
{
	private static final String NEWLINE = "\r\n";

	/**
	 * An element whose start tag has been written.
	 */
	private static class OpenElement
	{
		String name;
		String namespace;
		boolean mixed;
		boolean hasChildren;
	}

	private final StringWriterSupport _output;
	private final XmlWriterSettingsSupport _settings;
	private final ArrayDeque<OpenElement> _open = new ArrayDeque<OpenElement>();
	private boolean _startTagOpen;
	private boolean _started;
	private boolean _topLevelWritten;

	protected XmlWriterSupport(StringWriterSupport output, XmlWriterSettingsSupport settings)
	{
		_output = output;
		_settings = settings != null ? settings : new XmlWriterSettingsSupport();
	}

	public static XmlWriterSupport create(StringWriterSupport output, XmlWriterSettingsSupport settings)
	{
		return new XmlWriterSupport(output, settings);
	}

	/**
	 * Escapes the characters that XML text may not hold as they are; in an attribute value the
	 * double quote too, and tab, line feed and carriage return as character references, so that
	 * they read back as they were.
	 */
	public static String escape(String text, boolean inAttribute)
	{
		StringBuilder sb = new StringBuilder(text.length());
		for (char c : text.toCharArray())
		{
			if (c == '&')
				sb.append("&amp;");
			else if (c == '<')
				sb.append("&lt;");
			else if (c == '>')
				sb.append("&gt;");
			else if (c == '"' && inAttribute)
				sb.append("&quot;");
			else if ((c == '\t' || c == '\n' || c == '\r') && inAttribute)
				sb.append("&#x" + Integer.toHexString(c).toUpperCase() + ";");
			else
				sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Writes a start tag in the given namespace, declaring the namespace where it differs from the
	 * enclosing element's.
	 */
	public void writeStartElement(String localName, String namespace)
	{
		startNode();
		OpenElement parent = _open.peek();
		OpenElement element = new OpenElement();
		element.name = localName;
		element.namespace = namespace == null ? "" : namespace;
		element.mixed = parent != null && parent.mixed;
		_open.push(element);
		_output.write("<" + localName);
		_startTagOpen = true;
		if (!element.namespace.equals(parent != null ? parent.namespace : ""))
			writeAttributeString("xmlns", element.namespace);
	}

	public void writeAttributeString(String localName, String value)
	{
		if (!_startTagOpen)
			throw new InvalidOperationException("An attribute must follow a start tag.");
		_output.write(" " + localName + "=\"" + escape(value == null ? "" : value, true) + "\"");
	}

	/**
	 * Ends the current element; one with no content is closed as an empty tag, such as "<a />".
	 */
	public void writeEndElement()
	{
		OpenElement element = _open.pop();
		if (_startTagOpen)
		{
			_startTagOpen = false;
			_output.write(" />");
			return;
		}
		if (_settings.getIndent() && !element.mixed && element.hasChildren)
			newLine(_open.size());
		_output.write("</" + element.name + ">");
	}

	/**
	 * Ends the current element with an end tag, such as "<a></a>", even when it has no content.
	 */
	public void writeFullEndElement()
	{
		closeStartTag();
		writeEndElement();
	}

	public void writeString(String text)
	{
		writeText(escape(text, false));
	}

	public void writeWhitespace(String ws)
	{
		writeText(ws);
	}

	public void writeCData(String text)
	{
		writeText("<![CDATA[" + text.replace("]]>", "]]]]><![CDATA[>") + "]]>");
	}

	public void writeProcessingInstruction(String target, String data)
	{
		startNode();
		_output.write("<?" + target + (data == null || data.isEmpty() ? "" : " " + data) + "?>");
	}

	public void flush()
	{
		_output.flush();
	}

	/**
	 * Ends the elements still open and flushes.
	 */
	@Override
	public void close()
	{
		while (!_open.isEmpty())
			writeEndElement();
		flush();
	}

	private void writeText(String text)
	{
		begin();
		closeStartTag();
		if (!_open.isEmpty())
			_open.peek().mixed = true;
		_output.write(text);
	}

	/**
	 * Starts an element or processing instruction on a line of its own where indenting.
	 */
	private void startNode()
	{
		begin();
		closeStartTag();
		OpenElement parent = _open.peek();
		if (_settings.getIndent() && (parent == null ? _topLevelWritten : !parent.mixed))
			newLine(_open.size());
		if (parent != null)
			parent.hasChildren = true;
		else
			_topLevelWritten = true;
	}

	private void begin()
	{
		if (_started)
			return;
		_started = true;
		if (!_settings.getOmitXmlDeclaration())
		{
			_output.write("<?xml version=\"1.0\" encoding=\"" + _settings.getEncoding().name().toLowerCase() + "\"?>");
			_topLevelWritten = true;
		}
	}

	private void closeStartTag()
	{
		if (_startTagOpen)
		{
			_startTagOpen = false;
			_output.write(">");
		}
	}

	private void newLine(int depth)
	{
		_output.write(NEWLINE + "  ".repeat(depth));
	}
}
