package com.evdevex.javahelper.system.xml.schema;

import com.evdevex.javahelper.system.io.StreamSupport;

import java.io.ByteArrayInputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

/**
 * An XML Schema (XSD), kept as its bytes so that several schemas can be compiled together for a
 * reader.
 */
public class XmlSchemaSupport
{
	private final byte[] _bytes;

	private XmlSchemaSupport(byte[] bytes)
	{
		_bytes = bytes;
	}

	/**
	 * Reads a schema. Its errors go to the handler; with no handler, the first error throws.
	 */
	public static XmlSchemaSupport read(StreamSupport stream, ValidationEventHandlerSupport validationEventHandler) throws Exception
	{
		XmlSchemaSupport schema = new XmlSchemaSupport(stream.toArray());
		SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		try
		{
			factory.newSchema(schema.getSource());
		}
		catch (Exception e)
		{
			if (validationEventHandler == null)
				throw e;
			validationEventHandler.invoke(null, new ValidationEventArgsSupport(e));
		}
		return schema;
	}

	/**
	 * The schema's text as a source for javax.xml.validation.
	 */
	public Source getSource()
	{
		return new StreamSource(new ByteArrayInputStream(_bytes));
	}
}
