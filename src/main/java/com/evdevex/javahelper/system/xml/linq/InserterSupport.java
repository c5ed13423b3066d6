/*
 * Inserts content into a container's circular child list, placing each new node right after the
 * previous one so that a batch keeps its order. Strings are buffered in text and become a node
 * only when a node follows or add finishes, so adjacent strings join into one text node. add
 * drives the work: addContent flattens arrays and iterables, addNode copies nodes that already
 * belong somewhere and flushes buffered text, and insertNode links each node in.
 */
package com.evdevex.javahelper.system.xml.linq;

import com.evdevex.javahelper.system.ArgumentException;
import com.evdevex.javahelper.system.InvalidOperationException;

class InserterSupport
{
    /**
     * The container receiving content; its content field is the last child, whose next is the
     * first.
     */
    XContainerSupport parent;
    /**
     * The node after which the next node goes; null means the front. Each insert moves it to the
     * new node.
     */
    XNodeSupport previous;
    /**
     * Text gathered since the last node was inserted, or null when none is pending.
     */
    String text;

    public InserterSupport() {
    }

    public InserterSupport(XContainerSupport parent, XNodeSupport anchor) {
        this.parent = parent;
        this.previous = anchor;
        this.text = null;
    }

    public void add(Object content) throws InvalidOperationException {
        addContent(content);
        // Text left pending after the last node still has to be placed.
        if (this.text != null) {
            if (parent.content == null) {
                if (parent.skipNotify()) {
                    parent.content = text;
                } else {
                    // With no children yet, non-empty text becomes a text node, while empty text
                    // is kept as the string content.
                    if (text.length() > 0)
                        insertNode(new XTextSupport(text));
                    else if (parent instanceof XElementSupport) {
                        XElementSupport element = (XElementSupport) parent;
                        if (element.content != null) {
                                   throw new InvalidOperationException("Invalid Operation");
                                 }
                        parent.content = text;
                    } else {
                        parent.content = text;
                    }
                }
            } else if (text.length() > 0) {
                // Text after a plain text node joins it, so "a" then "b" gives one node "ab"; a
                // CDATA node is left as it is.
                if ((previous instanceof XTextSupport) && !(previous instanceof XCDataSupport))
                    {
                         ((XTextSupport) previous).setValue(((XTextSupport) previous).getValue() + text);
                      }
                else {
                    // Existing string content becomes a text node first so the new node can be
                    // linked beside it.
                    parent.convertTextToNode();
                    insertNode(new XTextSupport(text));
                }
            }
        }
    }

    /**
     * Null items are skipped; arrays and iterables are walked item by item in order, so nesting is
     * flattened.
     */
    void addContent(Object content) throws InvalidOperationException {
        if (content == null) {
            return;
        }

        XNodeSupport n;

        if (content instanceof XNodeSupport) {
            n = (XNodeSupport) content;
            if (n != null) {
                addNode(n);
                return;
            }
        }

        String s;
        if (content instanceof String) {
            s = (String) content;
            if (s != null) {
                addString(s);
                return;
            }
        }

        XStreamingElementSupport x;
        if (content instanceof XStreamingElementSupport) {
            x = (XStreamingElementSupport) content;
            if (x != null) {
                XElementSupport element = new XElementSupport(x);
                addNode(element);
                return;
            }
        }

        Object[] o;
        if (content instanceof Object[]) {
            o = (Object[]) content;
            if (o != null) {
                for (Object obj : o) {
                    addContent(obj);
                }
                return;
            }
        }

        Iterable<?> e;
        if (content instanceof Iterable<?>) {
            e = (Iterable<?>) content;
            if (e != null) {
                for (Object obj : e) {
                    addContent(obj);
                }
                return;
            }
        }

        // Attributes can't be placed among child nodes.
        if (content instanceof XAttributeSupport) {
            throw new ArgumentException("invalid argument");
        }

        // Other values become text through getStringValue, which also rejects other XObjectSupport
        // values.
        addString(XContainerSupport.getStringValue(content));
    }

    void addNode(XNodeSupport n) throws InvalidOperationException {
        parent.validateNode(n, previous);
        // A node that already has a parent is copied, leaving the original where it is.
        if (n.parent != null) {
            n = n.cloneNode();
        } else {
            XNodeSupport p;
            // Walks up to the root of the parent's tree; adding that root into itself would form a
            // cycle, so it is copied too.
            for (p = parent; p.parent != null; p = p.parent)
				// empty  block
				;
            if (n == p) {
                n = n.cloneNode();
            }
        }
        parent.convertTextToNode();

        // Text buffered before this node is placed ahead of it, keeping document order.
        if (text != null) {
            if (text.length() > 0) {
                if ((previous instanceof XTextSupport) && !(previous instanceof XCDataSupport))
                    {
                         ((XTextSupport) previous).setValue(((XTextSupport) previous).getValue() + text);
                      }
                else
                    insertNode(new XTextSupport(text));
            }
            // Cleared so add does not place the same text again.
            this.text = null;
        }
        insertNode(n);
    }

    void addString(String s) {
        parent.validateString(s);
        // Strings join, so "a" then "b" leaves "ab" pending.
        this.text = this.text == null ? s : this.text + s;
    }

    void insertNode(XNodeSupport n) throws InvalidOperationException {
        // Only parentless nodes may be linked; addNode copies nodes to meet this.
        if (n.parent != null)
		{
                throw new InvalidOperationException("Invalid Operation");
              }
        n.parent = parent;
        // With no previous node, n goes after the last child and so becomes the first child; in an
        // empty parent it is the only child.
        if (!(parent.content instanceof XNodeSupport)) {
            n.next = n;
            parent.content = n;
        } else if (this.previous == null) {
            XNodeSupport last = (XNodeSupport) parent.content;
            n.next = last.next;
            last.next = n;
        } else {
            n.next = previous.next;
            previous.next = n;
            // Inserting after the last child makes the new node the last, so content moves to it.
            if (parent.content == previous) {
                parent.content = n;
            }
        }
        // The next node goes after this one, so a batch keeps its order.
        previous = n;
    }
}
