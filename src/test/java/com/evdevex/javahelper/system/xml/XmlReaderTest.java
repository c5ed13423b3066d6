/*
 * Checks the streaming XML reader, schema validation driven by reader settings, and the DOM-style
 * document loader. The reader tests call read step by step and inspect the node type, name and
 * value at each position. Validation tests read documents to the end while a handler collects
 * messages. The loader tests walk children, siblings and attributes after loadXml.
 */
package com.evdevex.javahelper.system.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evdevex.javahelper.system.io.MemoryStreamSupport;
import com.evdevex.javahelper.system.xml.linq.XProcessingInstructionSupport;
import com.evdevex.javahelper.system.xml.schema.XmlSchemaSupport;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class XmlReaderTest
{
	/**
	 * The schema allows one element, n, whose content must be an int.
	 */
	static final String SCHEMA = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:element name='n' type='xs:int'/></xs:schema>";

	/**
	 * Each call returns new settings with the schema but no handler, so validation errors are
	 * thrown rather than collected.
	 */
	static XmlReaderSettings schemaSettings() throws Exception
	{
		XmlReaderSettings settings = new XmlReaderSettings();
		settings.setValidationType(ValidationType.Schema);
		settings.getSchemas().add(XmlSchemaSupport.read(new MemoryStreamSupport(SCHEMA.getBytes()), null));
		return settings;
	}

	/**
	 * Reads every node, since validation messages arise only as the reader passes each part.
	 */
	static void readToEnd(String xml, XmlReaderSettings settings) throws Exception
	{
		XmlReaderSupport reader = XmlReaderSupport.create(new MemoryStreamSupport(xml.getBytes()), settings);
		while (reader.read())
		{
		}
	}

	@Test
	public void readsNodes() throws Exception
	{
		// The reader starts before the first node, so the first read moves onto the processing
		// instruction.
		XmlReaderSupport reader = XmlReaderSupport.create(new MemoryStreamSupport("<?pi d?><r a=\"1\">t</r>".getBytes()));
		assertTrue(reader.read());
		assertSame(XmlNodeType.ProcessingInstruction, reader.getNodeType());
		// Building the instruction from the reader consumes it and leaves the reader on the
		// element, without another read.
		XProcessingInstructionSupport instruction = new XProcessingInstructionSupport(reader);
		assertEquals("pi", instruction.getTarget());
		assertEquals("d", instruction.getData());
		assertSame(XmlNodeType.Element, reader.getNodeType());
		assertEquals("r", reader.getName());
		assertTrue(reader.read());
		assertSame(XmlNodeType.Text, reader.getNodeType());
		assertEquals("t", reader.getValue());
		assertTrue(reader.read());
		assertSame(XmlNodeType.EndElement, reader.getNodeType());
		assertFalse(reader.read());

		// The entity in the text is expanded, and the CDATA section is reported as a node of its
		// own.
		XmlReaderSupport cdata = XmlReaderSupport.create(new StringReader("<r>a&amp;b<![CDATA[x<y]]></r>"), new XmlReaderSettings());
		cdata.read();
		cdata.read();
		assertSame(XmlNodeType.Text, cdata.getNodeType());
		assertEquals("a&b", cdata.getValue());
		cdata.read();
		assertSame(XmlNodeType.CDATA, cdata.getNodeType());
		assertEquals("x<y", cdata.getValue());

		// The bytes are Latin-1, and the reader must decode them by the declared encoding so that
		// é comes back intact after two reads.
		byte[] latin = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><r>\u00e9</r>".getBytes(StandardCharsets.ISO_8859_1);
		XmlReaderSupport declared = XmlReaderSupport.create(new MemoryStreamSupport(latin), new XmlReaderSettings());
		declared.read();
		declared.read();
		assertEquals("\u00e9", declared.getValue());
	}

	@Test
	public void validatesAgainstSchema() throws Exception
	{
		// Validation is off unless the settings turn it on.
		assertSame(ValidationType.None, new XmlReaderSettings().getValidationType());
		List<String> messages = new ArrayList<String>();
		XmlReaderSettings settings = schemaSettings();
		// The handler is registered under a key and collects messages, so the invalid content
		// below does not throw.
		settings.ValidationEventHandler.add("h", (sender, e) -> messages.add(e.getMessage()));
		readToEnd("<n>abc</n>", settings);
		assertEquals(1, messages.size());
		assertTrue(messages.get(0), messages.get(0).contains("abc"));
		readToEnd("<n>5</n>", settings);
		assertEquals(1, messages.size());
		XmlReaderSettings attributes = new XmlReaderSettings();
		attributes.setValidationType(ValidationType.Schema);
		attributes.getSchemas().add(XmlSchemaSupport.read(new MemoryStreamSupport(("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:element name='n'><xs:complexType>"
				+ "<xs:attribute name='a' type='xs:int'/><xs:attribute name='b' type='xs:int'/></xs:complexType></xs:element></xs:schema>").getBytes()), null));
		attributes.ValidationEventHandler.add("h", (sender, e) -> messages.add(e.getMessage()));
		readToEnd("<n a='x' b='y'/>", attributes);
		// Each bad attribute is reported on its own: 1 earlier message plus 2 gives 3.
		assertEquals(3, messages.size());
		try
		{
			// With no handler attached, the same invalid content must throw.
			readToEnd("<n>abc</n>", schemaSettings());
			fail();
		}
		catch (Exception expected)
		{
		}
	}

	@Test
	public void loadsDocuments() throws Exception
	{
		XmlDocumentSupport document = new XmlDocumentSupport();
		document.loadXml("<root><a k='v'>x</a><!--c--><b>y</b><p:x xmlns:p='urn:p'/></root>");
		XmlNodeSupport root = document.getFirstChild();
		// Inner text joins the text nodes and skips the comment: "x" + "y".
		assertEquals("xy", root.getInnerText());
		XmlNodeSupport a = root.getFirstChild();
		assertSame(XmlNodeType.Comment, a.getNextSibling().getNodeType());
		assertEquals("v", a.getAttributes().get("k").getValue());
		assertSame(document, root.getChildNodes().get(2).getOwnerDocument());
		// The document node itself has no siblings.
		assertNull(document.getNextSibling());
		assertNull(document.getPreviousSibling());
		List<String> names = new ArrayList<String>();
		// Iteration yields every child, including the comment; a prefixed element reports "p:x" as
		// its name and "x" as its local name.
		for (XmlNodeSupport node : root)
			names.add(node.getName() + "/" + node.getLocalName());
		assertEquals(List.of("a/a", "#comment/#comment", "b/b", "p:x/x"), names);
		// Setting inner text replaces the children with a single text node, and the parent's inner
		// text follows.
		a.setInnerText("z");
		assertEquals("z", a.getInnerText());
		assertEquals("zy", root.getInnerText());
		assertSame(XmlNodeType.Text, a.getFirstChild().getNodeType());

		document.loadXml("<r z='1' b='2' a='3'>\n  <a>x</a>\n  <b/>\n</r>");
		XmlNodeSupport r = document.getFirstChild();
		// Attributes keep their document order, z, b, a, rather than being sorted.
		assertEquals("z", r.getAttributes().get(0).getName());
		assertEquals("a", r.getAttributes().get(2).getName());
		// The whitespace-only text between elements is not kept as nodes, so only the two elements
		// are counted.
		assertEquals(2, r.getChildNodes().getCount());
		assertEquals("b", r.getFirstChild().getNextSibling().getName());
		assertEquals("", r.getFirstChild().getNextSibling().getInnerText());

		document.loadXml("<!DOCTYPE note [<!ELEMENT note (#PCDATA)><!-- in dtd -->]><!-- after --><note>hi</note>");
		assertSame(XmlNodeType.DocumentType, document.getFirstChild().getNodeType());
		assertEquals("note", document.getFirstChild().getName());
		// Children are the doctype, the comment after it and the note element; the comment inside
		// the DTD is not counted.
		assertEquals(3, document.getChildNodes().getCount());
	}
}
