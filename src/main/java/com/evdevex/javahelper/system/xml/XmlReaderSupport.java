package com.evdevex.javahelper.system.xml;

import com.evdevex.javahelper.system.io.StreamSupport;
import com.evdevex.javahelper.system.xml.schema.ValidationEventArgsSupport;
import com.evdevex.javahelper.system.xml.schema.XmlSchemaSupport;

import java.io.ByteArrayInputStream;
import java.io.Reader;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Validator;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * Reads XML one node at a time. The text is opened on the first read, from _textReader when the
 * settings gave one, else from the bytes of the stream, which the parser decodes by their
 * byte-order mark and encoding declaration. With Schema validation the whole document is
 * validated then, and each error goes to the settings' handlers; with none, the first error
 * throws.
 */
public class XmlReaderSupport implements AutoCloseable
{
	XmlReaderSettings _readerSettings;
	Reader _textReader;
	private byte[] _bytes;
	private XMLStreamReader _reader;
	/**
	 * The text of the current text node, joined from the parser's pieces; null on other nodes.
	 * The parser then already sits on the node after it.
	 */
	private String _text;

	public XmlReaderSupport(Reader reader)
	{
		_textReader = reader;
	}

	public static XmlReaderSupport create(StreamSupport stream)
	{
		XmlReaderSupport reader = new XmlReaderSupport(null);
		reader._bytes = stream.toArray();
		return reader;
	}

	public static XmlReaderSupport create(StreamSupport stream, XmlReaderSettings settings) throws Exception
	{
		return settings.createReader(stream);
	}

	public static XmlReaderSupport create(Reader reader, XmlReaderSettings settings) throws Exception
	{
		return settings.createReader(reader);
	}

	/**
	 * Moves to the next node; false at the end of the document.
	 */
	public boolean read() throws Exception
	{
		if (_reader == null)
			open();
		else if (_text == null && _reader.hasNext())
			_reader.next();
		while (_reader.getEventType() == XMLStreamConstants.START_DOCUMENT && _reader.hasNext())
			_reader.next();
		// The parser splits text, for example at entity references: the pieces are one node.
		_text = null;
		if (_reader.getEventType() == XMLStreamConstants.CHARACTERS)
		{
			StringBuilder text = new StringBuilder(_reader.getText());
			while (_reader.hasNext() && _reader.next() == XMLStreamConstants.CHARACTERS)
				text.append(_reader.getText());
			_text = text.toString();
			return true;
		}
		return _reader.getEventType() != XMLStreamConstants.END_DOCUMENT;
	}

	/**
	 * An element's qualified name, a processing instruction's target; otherwise "".
	 */
	public String getName()
	{
		if (_text != null)
			return "";
		switch (_reader.getEventType())
		{
		case XMLStreamConstants.START_ELEMENT:
		case XMLStreamConstants.END_ELEMENT:
			String prefix = _reader.getPrefix();
			return (prefix == null || prefix.isEmpty() ? "" : prefix + ":") + _reader.getLocalName();
		case XMLStreamConstants.PROCESSING_INSTRUCTION:
			return _reader.getPITarget();
		default:
			return "";
		}
	}

	/**
	 * A processing instruction's data, the text of text, CDATA, white space and comments;
	 * otherwise "".
	 */
	public String getValue()
	{
		if (_text != null)
			return _text;
		if (_reader.getEventType() == XMLStreamConstants.PROCESSING_INSTRUCTION)
			return _reader.getPIData();
		return _reader.hasText() ? _reader.getText() : "";
	}

	public XmlNodeType getNodeType()
	{
		if (_text != null)
			return _text.isBlank() ? XmlNodeType.Whitespace : XmlNodeType.Text;
		switch (_reader.getEventType())
		{
		case XMLStreamConstants.START_ELEMENT:
			return XmlNodeType.Element;
		case XMLStreamConstants.END_ELEMENT:
			return XmlNodeType.EndElement;
		case XMLStreamConstants.SPACE:
			return XmlNodeType.Whitespace;
		case XMLStreamConstants.CDATA:
			return XmlNodeType.CDATA;
		case XMLStreamConstants.COMMENT:
			return XmlNodeType.Comment;
		case XMLStreamConstants.PROCESSING_INSTRUCTION:
			return XmlNodeType.ProcessingInstruction;
		case XMLStreamConstants.DTD:
			return XmlNodeType.DocumentType;
		default:
			return XmlNodeType.None;
		}
	}

	@Override
	public void close() throws Exception
	{
		if (_reader != null)
			_reader.close();
	}

	private void open() throws Exception
	{
		String text = null;
		if (_textReader != null)
		{
			StringBuilder sb = new StringBuilder();
			char[] buffer = new char[8192];
			int read;
			while ((read = _textReader.read(buffer)) > 0)
				sb.append(buffer, 0, read);
			text = sb.toString();
		}
		if (_readerSettings != null && _readerSettings.getValidationType() == ValidationType.Schema)
			validate(text != null ? new StreamSource(new StringReader(text)) : new StreamSource(new ByteArrayInputStream(_bytes)));
		XMLInputFactory factory = XMLInputFactory.newInstance();
		// CDATA sections come as nodes of their own, apart from the text beside them.
		factory.setProperty("http://java.sun.com/xml/stream/properties/report-cdata-event", true);
		_reader = text != null ? factory.createXMLStreamReader(new StringReader(text))
				: factory.createXMLStreamReader(new ByteArrayInputStream(_bytes));
	}

	/**
	 * Validates against the settings' schemas. The element or attribute error that follows a
	 * datatype error at the same place restates that fault, so each fault is reported once.
	 */
	private void validate(Source document) throws Exception
	{
		Source[] schemas = new Source[_readerSettings.getSchemas().getCount()];
		for (int i = 0; i < schemas.length; i++)
			schemas[i] = _readerSettings.getSchemas().get(i).getSource();
		Validator validator = javax.xml.validation.SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
				.newSchema(schemas).newValidator();
		ValidationEventHandlerCollection handlers = _readerSettings.ValidationEventHandler;
		XmlReaderSupport sender = this;
		validator.setErrorHandler(new ErrorHandler()
		{
			private SAXParseException last;

			public void warning(SAXParseException exception)
			{
			}

			public void error(SAXParseException exception) throws SAXParseException
			{
				String message = String.valueOf(exception.getMessage());
				if (last != null && last.getLineNumber() == exception.getLineNumber() && last.getColumnNumber() == exception.getColumnNumber()
						&& (message.startsWith("cvc-type.3.1.3") || message.startsWith("cvc-attribute.3")))
					return;
				last = exception;
				try
				{
					if (handlers._list.getCount() == 0)
						throw exception;
					handlers.invoke(sender, new ValidationEventArgsSupport(exception));
				}
				catch (SAXParseException e)
				{
					throw e;
				}
				catch (Exception e)
				{
					throw new SAXParseException(e.getMessage(), null, e);
				}
			}

			public void fatalError(SAXParseException exception) throws SAXParseException
			{
				throw exception;
			}
		});
		validator.validate(document);
	}
}
