package com.evdevex.javahelper.system.xml.linq;

import com.evdevex.javahelper.system.ArgumentNullException;

/**
 * Holds only a name and content. Nothing in this class writes it out.
 */
public class XStreamingElementSupport {
	XNameSupport name;
	Object content;
    /// <summary>
    /// Create a new StreamingElement
    /// </summary>
    /// <param name="name">
    /// Name of the StreamingElement
    /// </param>
    public XStreamingElementSupport(XNameSupport name) {
        if (name == null)
        {
            throw new ArgumentNullException("name");
        }
        this.name = name;
    }

    /// <summary>
    /// Create a new StreamingElement
    /// </summary>
    /// <param name="name">
    /// Name of the StreamingElement
    /// </param>
    /// <param name="content">
    /// A parameter list describing the content of this node.
    /// </param>
    public XStreamingElementSupport(XNameSupport name, Object... content) 
    {
       // Runs the null check on name first. content keeps the varargs array as given and may be
       // empty.
       this(name);
        this.content = content;
    }
}
