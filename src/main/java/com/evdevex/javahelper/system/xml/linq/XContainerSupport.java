/*
 * Holds a node's children and the operations to add, find, walk and remove them. content has three
 * states: null when empty, a String when the container holds only text, or the last child of a
 * circular singly linked list whose next is the first child, so both ends are one step away. The
 * add methods append at the end through addContentSkipNotify, while addFirst hands content to
 * InserterSupport for insertion at the front. Reading methods such as nodes and getLastNode turn
 * string content into a text node first, so calling them can change content's state.
 */
package com.evdevex.javahelper.system.xml.linq;

import com.evdevex.javahelper.system.ArgumentException;
import com.evdevex.javahelper.system.ArgumentNullException;
import com.evdevex.javahelper.system.InvalidOperationException;
import com.evdevex.javahelper.system.collections.generic.ListSupport;
import com.evdevex.javahelper.system.xml.XmlConvert;
import com.evdevex.javahelper.system.xml.XmlWriterSupport;

import java.util.Collections;


public abstract class XContainerSupport extends XNodeSupport implements AutoCloseable {
    protected Object content;
    protected String _value = "";

    protected XContainerSupport() {
    }

    /**
     * String content is shared as it is; each child node is cloned from first to last, so the copy
     * owns none of the original's nodes.
     */
    protected XContainerSupport(XContainerSupport other) {
		if (other == null) {
			throw new ArgumentNullException("other");
		}
		if (other.content instanceof String) {
			this.content = other.content;
		} else {
			XNodeSupport n = (XNodeSupport) other.content;
			if (n != null) {
				// Starting at content.next visits the first child first and stops after the last,
				// which content holds.
				do {
					n = n.next;
					this.appendNodeSkipNotify(n.cloneNode());
				} while (n != other.content);
			}
		}
	}

    /**
     * Concatenates all text below this container in document order; for <a>x<b>y</b></a> it gives
     * "xy".
     */
    protected void appendText(StringBuilder sb) {
		String s = this.content instanceof String ? (String) this.content : null;
		if (s != null) {
			sb.append(s);
		} else {
            XNodeSupport n = (XNodeSupport) this.content;
			if (n != null) {
				do {
					n = n.next;
					// Text and CDATA give their text; elements give the text they hold.
					if (n instanceof XTextSupport) {
						sb.append(((XTextSupport) n).text);
					} else if (n instanceof XContainerSupport) {
						((XContainerSupport) n).appendText(sb);
					}
				} while (n != this.content);
			}
		}
	}

    /**
     * Links n in as the new last child without validating or copying; string content is dropped,
     * so callers convert it first. With last B and B.next A, adding C sets C.next to A and B.next
     * to C, and C becomes content.
     */
    protected void appendNodeSkipNotify(XNodeSupport n) {
		n.parent = this;
		if (this.content == null || this.content instanceof String) {
			n.next = n;
		} else {
			XNodeSupport x = (XNodeSupport) this.content;
			n.next = x.next;
			x.next = n;
		}
		this.content = n;
	}

    void addNodeSkipNotify(XNodeSupport n) {
		// The container itself is passed as the previous node for validation.
		this.validateNode(n, this);
		if (n.parent != null)
				 {
                    // Same rule as InserterSupport.addNode: an attached node, or this tree's own
                    // root, is copied instead of moved.
                    n = n.cloneNode();
                 }
				 else
		{
      		XNodeSupport p;
      		for (p = this; p.parent != null; p = p.parent)
					// empty  block
					;
      		if (n == p)
				   {
                            n = n.cloneNode();
                    }
		}
		// Non-empty string content becomes a text node so the new child follows it.
		this.convertTextToNode();
		this.appendNodeSkipNotify(n);
	}

    /**
     * Only non-empty string content is converted; an empty string stays, and getLastNode then
     * reports no child.
     */
    void convertTextToNode() {
        String s = this.content instanceof String ? (String) this.content : null;
        if (s != null) {
            if (s.length() > 0) {
                XTextSupport t = new XTextSupport(s);
                t.parent = this;
                t.next = t;
                this.content = t;
            }
        }
    }

    void writeContentTo(XmlWriterSupport writer) throws Exception {
        if (content != null) {
            if (content instanceof String) {
                // A document's string content is written as whitespace, other containers' as text.
                if (this instanceof XDocumentSupport) {
                    writer.writeWhitespace((String) this.content);
                } else {
                    writer.writeString((String) this.content);
                }
            } else if (content instanceof XNodeSupport) {
                XNodeSupport n = (XNodeSupport) content;
                do {
                    n = n.next;
                    n.writeTo(writer);
                } while (n != this.content);
            }
        }
    }

    /**
     * Dispatches by type: nulls skipped, nodes and streaming elements appended, strings added as
     * text, arrays and iterables flattened in order, attributes passed to addAttributeSkipNotify.
     */
    void addContentSkipNotify(Object content) {
		if (content == null) {
			return;
		}
		XNodeSupport n;
		if (content instanceof XNodeSupport) {
			n = (XNodeSupport) content;
			if (n != null) {
				this.addNodeSkipNotify(n);
				return;
			}
		}
		String s;
		if (content instanceof String) {
			s = (String) content;
			if (s != null) {
				this.addStringSkipNotify(s);
				return;
			}
		}
		XStreamingElementSupport x;
		if (content instanceof XStreamingElementSupport) {
			x = (XStreamingElementSupport) content;
			if (x != null) {
				XElementSupport element = new XElementSupport(x);
				this.addNodeSkipNotify(element);
				return;
			}
		}

        Object[] o;
       	if (content instanceof Object[]) {
            o = (Object[]) content;
            if(o != null) {
                for(Object obj : o) {
                    addContentSkipNotify(obj);
                }
                return;
            }
        }

        Iterable<?> e;
       	if (content instanceof Iterable<?>) {
            e = (Iterable<?>) content;
            if(e != null) {
            	for (Object obj : e) {
                    addContentSkipNotify(obj);
                }
                return;
            }
        }

		if (content instanceof XAttributeSupport) {
			this.addAttributeSkipNotify((XAttributeSupport) content);
			return;
		}

		// Other XObjectSupport values reach getStringValue, which rejects them.
		this.addStringSkipNotify(XContainerSupport.getStringValue(content));
	}

    /**
     * An empty container takes s as its string content, even an empty s; otherwise an empty s is
     * ignored. Text after text joins, so "ab" plus "c" gives "abc", and a last plain text node
     * grows the same way; after CDATA or an element a new text node is appended.
     */
    void addStringSkipNotify(String s) {
		this.validateString(s);
		if (this.content == null) {
			this.content = s;
		} else if (s.length() > 0) {
			if (this.content instanceof String) {
				this.content = ((String) this.content) + s;
			} else {
				XTextSupport textNode = null;
				if (this.content instanceof XTextSupport) {
					textNode = (XTextSupport) this.content;
				}
				if ((textNode != null)
						&& !(textNode instanceof XCDataSupport)) {
					textNode.text += s;
				} else {
                    this.appendNodeSkipNotify(new XTextSupport(s));
				}
			}
		}
	}

    @Override
    public void close() throws Exception {
    }

    public XNodeSupport getFirstNode() throws Exception {
        // The first child node of any kind, text included; null when there is none.
        XNodeSupport last = getLastNode();
        return last != null ? last.next : null;
    }

    public XNodeSupport getLastNode() throws Exception {
        // Text content becomes a text node first. Returns null when there is no child node.
        this.convertTextToNode();
        return this.content instanceof XNodeSupport ? (XNodeSupport) this.content : null;
    }

    /**
     * Double, Float and Boolean use XmlConvert's forms and other values use toString; a null value
     * fails in toString with NullPointerException, so callers drop nulls first.
     */
    static String getStringValue(Object value) {
        String s;
        if (value instanceof String) {
            s = (String) value;
        } else if (value instanceof Double) {
            s = XmlConvert.toString(((Double) value).doubleValue());
        } else if (value instanceof Float) {
            s = XmlConvert.toString(((Float) value).floatValue());
        } else if (value instanceof Boolean) {
            s = XmlConvert.toString(((Boolean) value).booleanValue());
        } else if (value instanceof XObjectSupport) {
            throw new ArgumentException("Invalid object");             
        } else {
            s = value.toString();
        }
        if (s == null) {
            throw new ArgumentException("Invalid object");                  
        }
        return s;
    }

    void add(XElementSupport... content) throws Exception {
        // The varargs array goes through the array branch, so each element is added in order.
        this.addContentSkipNotify(content);
    }

    void add(XAttributeSupport attribute) throws Exception {
        this.addAttributeSkipNotify(attribute);
    }

    /**
     * Rejects attributes here. XElementSupport takes them as its own.
     */
    void addAttributeSkipNotify(XAttributeSupport attribute) {
        throw new ArgumentException("Invalid object");
    }

    void validateString(String s)
	{
	}

    void validateNode(XNodeSupport node, XNodeSupport previous)
	{
	}

    /**
     * The new element has no parent, so it is linked without copying and the returned object is
     * the child itself.
     */
    XElementSupport add(String name) throws Exception {
        XElementSupport element = new XElementSupport(XNameSupport.get(name));
        this.addContentSkipNotify(element);
        return element;
    }

    /**
     * Adds text, numbers and booleans as text, nodes as children, attributes to an element, and
     * the items of arrays and iterables in order.
     */
    public void add(Object content) throws Exception {
        this.addContentSkipNotify(content);
    }

    XElementSupport add(String name, Object value) throws Exception {
        XElementSupport element = new XElementSupport(XNameSupport.get(name), value);
        this.addContentSkipNotify(element);
        return element;
    }

    void add(XElementSupport[]... contents) throws Exception {
        this.addContentSkipNotify(contents);
    }

    void addFirst(XElementSupport content) throws Exception {
        // The null anchor puts content at the front; several items keep their order since each
        // insert advances the anchor.
        new InserterSupport(this, null).add(content);
    }

    void addFirst(XElementSupport[]... contents) throws Exception {
        new InserterSupport(this, null).add(contents);
    }

    /**
     * A writer whose output becomes nodes of this container.
     */
    public XmlWriterSupport createWriter() throws Exception {
        return new XContainerWriterSupport(this);
    }

    /**
     * Every node below this one, in document order.
     */
    public Iterable<XNodeSupport> descendantNodes() throws Exception {
        // Builds a new list each call, each node followed by its own descendants before its next
        // sibling.
        ListSupport<XNodeSupport> result = new ListSupport<XNodeSupport>(XNodeSupport.class);
        for (XNodeSupport node : nodes()) {
            result.add(node);
            if (node instanceof XContainerSupport) {
                result.addRange(((XContainerSupport) node).descendantNodes());
            }
        }
        return result;
    }

    public Iterable<XElementSupport> descendants() throws Exception {
        return descendants((XNameSupport) null);
    }

    /**
     * Every element below this one with the given name, or every element for a null name, in
     * document order.
     */
    public Iterable<XElementSupport> descendants(XNameSupport name) throws Exception {
        return elementsNamed(descendantNodes(), name);
    }

    public Iterable<XElementSupport> descendants(String name) throws Exception {
        return descendants(XNameSupport.get(name));
    }

    /**
     * The first child element with the given name, or the first of all for a null name; null
     * when there is none.
     */
    public XElementSupport element(XNameSupport name) {
        // Walks the list directly; string content holds no elements, so the result is null there.
        if (this.content instanceof XNodeSupport) {
            XNodeSupport n = (XNodeSupport) this.content;
            do {
                n = n.next;
                if (isElementNamed(n, name)) {
                    return (XElementSupport) n;
                }
            } while (n != this.content);
        }
        return null;
    }

	XElementSupport element(String name) throws Exception {
		return element(XNameSupport.get(name));
	}

    public ListSupport<XElementSupport> elements() throws Exception {
        return elements((XNameSupport) null);
    }

    Iterable<XAttributeSupport> attributes() {
        return Collections.emptyList();
    }

    /**
     * The child elements with the given name, or every child element for a null name.
     */
    public ListSupport<XElementSupport> elements(XNameSupport name) throws Exception {
        return elementsNamed(nodes(), name);
    }

    /**
     * The elements among the nodes that have the given name, or all of them for a null name.
     */
    private static ListSupport<XElementSupport> elementsNamed(Iterable<XNodeSupport> nodes, XNameSupport name) throws Exception {
        ListSupport<XElementSupport> result = new ListSupport<XElementSupport>(XElementSupport.class);
        for (XNodeSupport node : nodes) {
            if (isElementNamed(node, name)) {
                result.add((XElementSupport) node);
            }
        }
        return result;
    }

    /**
     * Whether the node is an element with the given name, or any element for a null name.
     */
    private static boolean isElementNamed(XNodeSupport node, XNameSupport name) {
        return node instanceof XElementSupport && (name == null || name.equals(((XElementSupport) node).getName()));
    }

    /**
     * The child nodes, first to last; text content comes as a text node.
     */
    public Iterable<XNodeSupport> nodes() throws Exception {
        // A snapshot: changing the children afterwards does not change the returned list.
        ListSupport<XNodeSupport> result = new ListSupport<XNodeSupport>(XNodeSupport.class);
        XNodeSupport last = getLastNode();
        if (last != null) {
            XNodeSupport n = last;
            do {
                n = n.next;
                result.add(n);
            } while (n != last);
        }
        return result;
    }

    public void removeNodes() throws Exception {
        // String content has no nodes to unlink, so it is dropped directly.
        if (this.content instanceof String) {
            this.content = null;
        }
        // Removing the first child each time is cheap, since removeNode finds its predecessor, the
        // last child, on the first step.
        while (this.content != null) {
            this.removeNode(((XNodeSupport) this.content).next);
        }
    }

    void replaceNodes(XElementSupport... obj) throws Exception {
        this.removeNodes();
        // The cast passes the array as one object, so the array branch adds each element.
        this.add((Object) obj);
    }

    Iterable<XElementSupport> elements(String name) throws Exception {
        return elements(XNameSupport.get(name));
    }
    
    void removeNode(XNodeSupport n) throws InvalidOperationException {
		// n must be a child of this container.
		if (n.parent != this) {
			throw new InvalidOperationException("Invalid Node");
		}
		XNodeSupport p;
		// Finds n's predecessor by walking from the last child; the parent check ensures n is in
		// the list, so the walk ends.
		for (p = (XNodeSupport) this.content; p.next != n; p = p.next) {
			// empty  block
		}
		// n was the only child and pointed to itself, so the container becomes empty.
		if (p == n) {
			this.content = null;
		} else {
			// Removing the last child makes its predecessor the new last.
			if (this.content == n) {
				this.content = p;
			}
			p.next = n.next;
		}
		// A detached node has no parent or link, so it can be inserted again without being copied.
		n.parent = null;
		n.next = null;
	}    
}
