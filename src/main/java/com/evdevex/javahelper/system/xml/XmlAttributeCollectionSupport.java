package com.evdevex.javahelper.system.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * The attributes of an element, as nodes of type Attribute, in document order.
 */
public class XmlAttributeCollectionSupport
{
	private final List<XmlNodeSupport> _attributes = new ArrayList<XmlNodeSupport>();

	public XmlAttributeCollectionSupport()
	{
	}

	void add(XmlNodeSupport attribute)
	{
		_attributes.add(attribute);
	}

	public int getCount()
	{
		return _attributes.size();
	}

	public XmlNodeSupport get(int i)
	{
		return _attributes.get(i);
	}

	/**
	 * The attribute of the given qualified name, or null.
	 */
	public XmlNodeSupport get(String name)
	{
		for (XmlNodeSupport attribute : _attributes)
		{
			if (attribute.getName().equals(name))
				return attribute;
		}
		return null;
	}
}
