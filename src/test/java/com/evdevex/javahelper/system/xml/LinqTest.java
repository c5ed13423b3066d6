/*
 * Builds XML trees with the LINQ-style element, attribute and document types, then checks their
 * string output, navigation and editing. Names and namespaces are checked both by comparison and
 * by the prefixes and declarations they produce when written. A last test drives the streaming
 * XmlWriterSupport directly with explicit settings. Static helpers turn nodes into comparable
 * strings and element lists.
 */
package com.evdevex.javahelper.system.xml;

import static com.evdevex.javahelper.system.xml.linq.XNameSupport.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evdevex.javahelper.system.io.StringWriterSupport;
import com.evdevex.javahelper.system.xml.linq.SaveOptions;
import com.evdevex.javahelper.system.xml.linq.XAttributeSupport;
import com.evdevex.javahelper.system.xml.linq.XCDataSupport;
import com.evdevex.javahelper.system.xml.linq.XDocumentSupport;
import com.evdevex.javahelper.system.xml.linq.XElementSupport;
import com.evdevex.javahelper.system.xml.linq.XNameSupport;
import com.evdevex.javahelper.system.xml.linq.XNamespaceSupport;
import com.evdevex.javahelper.system.xml.linq.XNodeSupport;
import com.evdevex.javahelper.system.xml.linq.XProcessingInstructionSupport;
import com.evdevex.javahelper.system.xml.linq.XTextSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LinqTest
{
	/**
	 * Replaces CRLF with LF so the expectations do not depend on the line ending the writer uses.
	 */
	static String text(Object node)
	{
		return node.toString().replace("\r\n", "\n");
	}

	static List<String> names(Iterable<XElementSupport> elements)
	{
		List<String> names = new ArrayList<String>();
		for (XElementSupport element : elements)
			names.add(element.getName().toString());
		return names;
	}

	@Test
	public void buildsAndWritesTrees() throws Exception
	{
		// Element-only content is indented two spaces per level, and "<" in text is escaped.
		assertEquals("<root id=\"1\">\n  <child>a&lt;b</child>\n</root>", text(new XElementSupport(get("root"), new XAttributeSupport(get("id"), 1), new XElementSupport(get("child"), "a<b"))));
		// Mixed text and element content is written on one line with no indentation.
		assertEquals("<p>a<b>c</b>d</p>", text(new XElementSupport(get("p"), "a", new XElementSupport(get("b"), "c"), "d")));
		assertEquals("<v>2</v>", text(new XElementSupport(get("v"), 2.0)));
		assertEquals("<e />", text(new XElementSupport(get("e"))));
		assertEquals("<e></e>", text(new XElementSupport(get("e"), "")));
		assertEquals("<a><![CDATA[x<y]]></a>", text(new XElementSupport(get("a"), new XCDataSupport("x<y"))));
		// Quotes and "<" inside attribute values are escaped.
		assertEquals("k=\"a&quot;b&lt;\"", new XAttributeSupport("k", "a\"b<").toString());

		XDocumentSupport document = new XDocumentSupport(new XProcessingInstructionSupport("pi", "d"), new XElementSupport(get("root")));
		assertEquals("<?pi d?>\n<root />", text(document));
		// A document holds one root element, so adding a second must throw.
		try
		{
			document.add(new XElementSupport(get("second")));
			fail();
		}
		catch (Exception expected)
		{
		}
		// The root has no parent element even inside a document, yet getDocument still finds that
		// document.
		assertNull(document.element(get("root")).getParent());
		assertSame(document, document.element(get("root")).getDocument());
		assertNull(new XElementSupport(get("alone")).getDocument());
	}

	@Test
	public void navigatesAndEdits() throws Exception
	{
		XElementSupport b = new XElementSupport(get("b"), new XElementSupport(get("c"), "y"));
		XElementSupport root = new XElementSupport(get("r"), "x", new XElementSupport(get("a"), new XAttributeSupport("k", "v"), new XAttributeSupport("m", "w")), b);
		XElementSupport a = root.element(get("a"));
		assertEquals(List.of("a", "b"), names(root.elements()));
		assertEquals(List.of("c"), names(root.descendants(get("c"))));
		// The value joins all descendant text in order: "x" from r and "y" from c.
		assertEquals("xy", root.getValue());
		List<String> attributes = new ArrayList<String>();
		for (XAttributeSupport attribute : a.attributes())
			attributes.add(attribute.toString());
		assertEquals(List.of("k=\"v\"", "m=\"w\""), attributes);

		XNodeSupport first = root.getFirstNode();
		assertTrue(first instanceof XTextSupport);
		// The leading text node "x" is the previous sibling of a and has no previous sibling of
		// its own.
		assertSame(first, a.getPreviousNode());
		assertNull(first.getPreviousNode());
		assertSame(b, root.getLastNode());

		// The new element goes right after a, before b.
		a.addAfterSelf(new XElementSupport(get("q")));
		assertEquals("<r>x<a k=\"v\" m=\"w\" /><q /><b><c>y</c></b></r>", text(root));
		b.remove();
		assertEquals(List.of("a", "q"), names(root.elements()));
		// Removes the child nodes; the element then accepts a new attribute and text as usual.
		root.removeNodes();
		assertEquals("<r />", text(root));
		root.add(new XAttributeSupport("z", "1"));
		root.add("t");
		assertEquals("<r z=\"1\">t</r>", text(root));
	}

	@Test
	public void namesAndNamespaces()
	{
		// The "{namespace}local" form is split into namespace and local name.
		XNameSupport name = get("{urn:a}item");
		assertEquals("item", name.getLocalName());
		assertEquals("urn:a", name.getNamespaceName());
		assertEquals("{urn:a}item", name.toString());
		assertFalse(XNameSupport.notEquals(name, get("{urn:a}item")));
		assertTrue(XNamespaceSupport.equals(XNamespaceSupport.get("urn:a"), XNamespaceSupport.get("urn:a")));
		// The default namespace is declared once on item, and sub inherits it without repeating
		// it.
		assertEquals("<item xmlns=\"urn:a\">\n  <sub />\n</item>", text(new XElementSupport(name, new XElementSupport(get("{urn:a}sub")))));
		// An explicit xmlns attribute that matches the element's namespace is written only once.
		assertEquals("<item xmlns=\"urn:a\" />", text(new XElementSupport(name, new XAttributeSupport("xmlns", "urn:a"))));
		assertFalse(get("Aa").equals(get("BB")));
		assertFalse(get("Aa").equals(null));
		// element returns null when no child has the requested name.
		assertNull(new XElementSupport(get("r"), new XElementSupport(get("Aa"))).element(get("BB")));
		assertEquals("DisableFormatting, OmitDuplicateNamespaces", SaveOptions.valueOf(3).toString());
	}

	@Test
	public void writesAttributeNamesAndValues() throws Exception
	{
		assertEquals("price=\"2\"", new XAttributeSupport(get("price"), 2.0).toString());
		// Newline, tab and carriage return are written as character references so that XML
		// attribute-value normalisation does not turn them into spaces.
		assertEquals("t=\"a&#xA;b&#x9;c&#xD;\"", new XAttributeSupport("t", "a\nb\tc\r").toString());
		XElementSupport child = new XElementSupport(get("c"), new XAttributeSupport(get("{urn:x}a"), "1"));
		// The xmlns-namespace attribute declares prefix p, which the child's urn:x attribute then
		// uses, and the xml namespace is written with the reserved "xml" prefix.
		XElementSupport root = new XElementSupport(get("r"), new XAttributeSupport(get("{" + XNamespaceSupport.Xmlns + "}p"), "urn:x"), new XAttributeSupport(get("{" + XNamespaceSupport.Xml + "}lang"), "en"), child);
		assertEquals("<r xmlns:p=\"urn:x\" xml:lang=\"en\">\n  <c p:a=\"1\" />\n</r>", text(root));
	}

	@Test
	public void xmlWriter()
	{
		// With indenting on and the declaration omitted, the processing instruction and the
		// element go on separate lines.
		XmlWriterSettingsSupport settings = new XmlWriterSettingsSupport();
		settings.setIndent(true);
		settings.setOmitXmlDeclaration(true);
		StringWriterSupport output = new StringWriterSupport();
		XmlWriterSupport writer = XmlWriterSupport.create(output, settings);
		writer.writeProcessingInstruction("pi", "d");
		writer.writeStartElement("r", "");
		writer.writeString("a<b");
		writer.close();
		assertEquals("<?pi d?>\n<r>a&lt;b</r>", output.toString().replace("\r\n", "\n"));

		output = new StringWriterSupport();
		// Default settings write the declaration with encoding "utf-8" and add no newline or
		// indentation.
		writer = XmlWriterSupport.create(output, new XmlWriterSettingsSupport());
		writer.writeStartElement("r", "");
		writer.close();
		assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\"?><r />", output.toString());
	}
}
