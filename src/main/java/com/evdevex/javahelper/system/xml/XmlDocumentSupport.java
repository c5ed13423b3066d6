package com.evdevex.javahelper.system.xml;

import com.evdevex.javahelper.system.collections.generic.ListSupport;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * An XML document: the root of a tree of XmlNodeSupport nodes.
 */
public class XmlDocumentSupport extends XmlNodeSupport
{
	public XmlDocumentSupport()
	{
		_name = "#document";
		m_nodeType = XmlNodeType.Document;
	}

	/**
	 * Replaces the document's nodes with those of the given XML: the document type, elements with
	 * their attributes in document order, text, CDATA, comments and processing instructions. As in .NET, where
	 * PreserveWhitespace is false by default, text of white space alone is dropped.
	 */
	public void loadXml(String xml) throws Exception
	{
		setChildNodes(new ListSupport<XmlNodeSupport>());
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		// Namespace declarations come as attributes too, such as xmlns:p.
		factory.setFeature("http://xml.org/sax/features/namespace-prefixes", true);
		SAXParser parser = factory.newSAXParser();
		TreeBuilder builder = new TreeBuilder(this);
		parser.setProperty("http://xml.org/sax/properties/lexical-handler", builder);
		parser.parse(new InputSource(new StringReader(xml)), builder);
	}

	/**
	 * Turns the parser's events into nodes under the current node. Text that the parser reports in
	 * pieces is joined into one node.
	 */
	private static class TreeBuilder extends DefaultHandler2
	{
		private XmlNodeSupport _current;
		private final StringBuilder _text = new StringBuilder();
		private boolean _inDtd;

		TreeBuilder(XmlDocumentSupport document)
		{
			_current = document;
		}

		private XmlNodeSupport add(XmlNodeType type, String name, String value) throws SAXException
		{
			XmlNodeSupport node = node(type, name, value);
			node._parentNode = _current;
			try
			{
				_current.getChildNodes().add(node);
			}
			catch (Exception e)
			{
				throw new SAXException(e);
			}
			return node;
		}

		private void addText() throws SAXException
		{
			if (!_text.toString().isBlank())
				add(XmlNodeType.Text, "#text", _text.toString());
			_text.setLength(0);
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
		{
			addText();
			XmlNodeSupport element = add(XmlNodeType.Element, qName, null);
			for (int i = 0; i < attributes.getLength(); i++)
			{
				element.getAttributes().add(node(XmlNodeType.Attribute, attributes.getQName(i), attributes.getValue(i)));
			}
			_current = element;
		}

		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException
		{
			addText();
			_current = _current._parentNode;
		}

		@Override
		public void characters(char[] ch, int start, int length)
		{
			_text.append(ch, start, length);
		}

		@Override
		public void startCDATA() throws SAXException
		{
			addText();
		}

		@Override
		public void endCDATA() throws SAXException
		{
			add(XmlNodeType.CDATA, "#cdata-section", _text.toString());
			_text.setLength(0);
		}

		@Override
		public void startDTD(String name, String publicId, String systemId) throws SAXException
		{
			add(XmlNodeType.DocumentType, name, null);
			_inDtd = true;
		}

		@Override
		public void endDTD()
		{
			_inDtd = false;
		}

		/**
		 * A comment in the document type's internal subset belongs to it, not to the document.
		 */
		@Override
		public void comment(char[] ch, int start, int length) throws SAXException
		{
			if (_inDtd)
				return;
			addText();
			add(XmlNodeType.Comment, "#comment", new String(ch, start, length));
		}

		@Override
		public void processingInstruction(String target, String data) throws SAXException
		{
			addText();
			add(XmlNodeType.ProcessingInstruction, target, data);
		}
	}
}
