package com.evdevex.javahelper.system.xml;

import java.nio.charset.Charset;

//ExStart:1
/**
 * Specifies a set of features to support on the {@code XmlWriter} object
 * created by the {@code XmlWriter.create} method.
 */
public class XmlWriterSettingsSupport {
	// Fields.
	// / Character encoding to use.
	Charset encoding;

	// / Should element content be indented?
	boolean indent;

	// / Should we omit an Xml declaration?
	boolean omitXmlDeclaration;

	/**
	 * Whether the writer checks characters. It is false by default and is reset by initialize.
	 */
	boolean checkCharacters;

	// Ctor.
	/**
	 * Initializes a new instance of the {@code XmlWriterSettings} class.
	 */
	public XmlWriterSettingsSupport() {
		// Defaults live in initialize. Calling it again resets encoding, omitXmlDeclaration and
		// checkCharacters, but not indent, which keeps its current value.
		initialize();
	}
	//ExEnd:1

	void initialize() {
		// UTF-8 is a standard charset that every Java platform supports, so this lookup does not
		// fail.
		encoding = Charset.forName("UTF-8");
		omitXmlDeclaration = false;
		checkCharacters = false;
	}
	
	//ExStart:2
	/**
	 * Gets or sets the type of text encoding to use. The default is
	 * {@code UTF8Encoding}.
	 * @return Type of text encoding.
	 */
	public Charset getEncoding() {
		return encoding;
	}

	/**
	 * Gets or sets the type of text encoding to use. The default is
	 * {@code UTF8Encoding}.
	 * @param value The Encoding value.
	 */
	public void setEncoding(Charset value) {
		// The value is stored as given, with no null check.
		encoding = value;
	}
	//ExEnd:2

	//ExStart:3
	/**
	 * Gets or sets a value indicating whether the {@code XmlWriter} object
	 * indents elements. The default is {@code false}.
	 * 
	 * @return True if the {@code XmlWriter} object indents elements; false
	 *         otherwise.
	 */
	public boolean getIndent() {
		return indent;
	}

	/**
	 * Gets or sets a value indicating whether the {@code XmlWriter} object
	 * indents elements. The default is {@code false}.
	 * 
	 * @param value The Indent value.
	 */
	public void setIndent(boolean value) {
		indent = value;
	}
	//ExEnd:3

	//ExStart:3
	/**
	 * Gets or sets a value indicating whether the {@code XmlWriter} object
	 * omits an Xml declaration. The default is {@code false}.
	 * 
	 * @return True if the {@code XmlWriter} object omits an Xml declaration;
	 *         false otherwise.
	 */
	public boolean getOmitXmlDeclaration() {
		return omitXmlDeclaration;
	}

	/**
	 * Gets or sets a value indicating whether the {@code XmlWriter} object
	 * omits an Xml declaration. The default is {@code false}.
	 * 
	 * @param value The OmitXmlDeclaration value.
	 */
	public void setOmitXmlDeclaration(boolean value) {
		omitXmlDeclaration = value;
	}
	//ExEnd:3

	//ExStart:4
	/**
	 * Gets or sets a value indicating whether to do character checking. The
	 * default is {@code false}.
	 * 
	 * @return True if to do character checking, false otherwise.
	 */
	public boolean getCheckCharacters() {
		return checkCharacters;
	}

	/**
	 * Gets or sets a value indicating whether to do character checking. The
	 * default is {@code false}.
	 * 
	 * @param value The CheckCharacters value.
	 */
	public void setCheckCharacters(boolean value) {
		checkCharacters = value;
	}
	//ExEnd:4
}
