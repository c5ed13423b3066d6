/*
 * A text node that writes its text as a CDATA section.
 */
package com.evdevex.javahelper.system.xml.linq;

import com.evdevex.javahelper.system.xml.XmlNodeType;
import com.evdevex.javahelper.system.xml.XmlWriterSupport;

public class XCDataSupport extends XTextSupport {

	public XCDataSupport(String value) {
		super(value);
	}

	public XCDataSupport(XCDataSupport other) {
		super(other);
	}

	public XmlNodeType getNodeType() {
		return XmlNodeType.CDATA;
	}

	@Override
	public void writeTo(XmlWriterSupport writer) throws Exception {
		writer.writeCData(this.text);
	}

	/**
	 * Copies stay CDATA, so they still write as CDATA and never merge with adjacent text.
	 */
	@Override
	XNodeSupport cloneNode() {
		return new XCDataSupport(this);
	}
}
