package com.evdevex.javahelper.system.xml;

import com.evdevex.javahelper.system.ArgumentOutOfRangeException;
import com.evdevex.javahelper.system.collections.generic.ListSupport;
import com.evdevex.javahelper.system.io.StreamSupport;
import com.evdevex.javahelper.system.xml.schema.XmlSchemaSupport;

import java.io.Reader;

//ExStart:1
/**
* Specifies the settings for {@code XmlReader} instances.
*/
public final class XmlReaderSettings
{

	/**
	* Adds an event handler for receiving information about XML validation errors.
	*/
	public ValidationEventHandlerCollection ValidationEventHandler;
	// / Represents schemas
	private ListSupport<XmlSchemaSupport> _schemaCollection;
	// / Tells the reader what kind of validation to perform.
	private ValidationType _validationType = ValidationType.None;

	// / Constructor
	/**
	* Creates a new instance of the {@code XmlReaderSettings} class
	*/
	public XmlReaderSettings()
	{
		// Both collections are created up front, so getSchemas never returns null and handlers can
		// be added without checks.
		ValidationEventHandler = new ValidationEventHandlerCollection();
		_schemaCollection = new ListSupport<XmlSchemaSupport>();
	}

	/**
	* Gets or sets the {@code ValidationType} for this
	* {@code XmlReaderSettings} object.
	*/
	public ValidationType getValidationType()
	{
		// None until setValidationType is called.
		return _validationType;
	}

	public void setValidationType(ValidationType value)
	{
		// Only the upper bound is checked. A rejected value leaves the field unchanged, and a null
		// argument throws NullPointerException.
		if (value.getEnumValue() > ValidationType.Schema.getEnumValue())
		{
			throw new ArgumentOutOfRangeException("value");
		}
		_validationType = value;

	}

	/**
	 * Links the new reader back to these settings and keeps the caller's Reader as its text
	 * source.
	 */
	XmlReaderSupport createReader(Reader reader) throws Exception
	{
		XmlReaderSupport xmlReader = new XmlReaderSupport(reader);
		xmlReader._readerSettings = this;
		xmlReader._textReader = reader;
		return xmlReader;
	}

	XmlReaderSupport createReader(StreamSupport stream) throws Exception
	{
		// The reader keeps the bytes, which its parser decodes by their byte-order mark and
		// encoding declaration.
		XmlReaderSupport reader = XmlReaderSupport.create(stream);
		reader._readerSettings = this;
		return reader;
	}

	/**
	* Gets the list of schemas to use for validation. The default is an
	* empty list.
	*/
	public ListSupport<XmlSchemaSupport> getSchemas()
	{
		return _schemaCollection;
	}
}
//ExEnd:1
