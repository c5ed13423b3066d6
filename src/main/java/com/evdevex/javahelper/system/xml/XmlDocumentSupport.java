package com.evdevex.javahelper.system.xml;

import com.evdevex.javahelper.system.collections.generic.ListSupport;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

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
	 * Replaces the document's nodes with those of the given XML: elements with their attributes,
	 * text, CDATA, comments and processing instructions.
	 */
	public void loadXml(String xml) throws Exception
	{
		Node document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		setChildNodes(new ListSupport<XmlNodeSupport>());
		addChildren(this, document);
	}

	/**
	 * The DOM node types carry the same codes as XmlNodeType.
	 */
	private static void addChildren(XmlNodeSupport parent, Node source) throws Exception
	{
		for (Node child = source.getFirstChild(); child != null; child = child.getNextSibling())
		{
			XmlNodeSupport node = toNode(child);
			node._parentNode = parent;
			parent.getChildNodes().add(node);
			NamedNodeMap attributes = child.getAttributes();
			for (int i = 0; attributes != null && i < attributes.getLength(); i++)
			{
				node.getAttributes().add(toNode(attributes.item(i)));
			}
			addChildren(node, child);
		}
	}

	private static XmlNodeSupport toNode(Node source)
	{
		XmlNodeSupport node = new XmlNodeSupport();
		node._name = source.getNodeName();
		node._innerText = source.getNodeValue();
		XmlNodeType type = XmlNodeType.valueOf(source.getNodeType());
		node.m_nodeType = type == XmlNodeType.Text && source.getNodeValue().isBlank() ? XmlNodeType.Whitespace : type;
		return node;
	}
}
