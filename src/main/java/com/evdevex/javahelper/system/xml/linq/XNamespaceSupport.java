/*
 * Holds a namespace URI as plain text and creates namespace and name objects from strings.
 * Instances with content are created fresh on each get call and compare by their text, so equality
 * never depends on identity. Only the empty namespace is shared, through a weakly held instance
 * that getNone recreates once it has been collected. The getName methods hand name parsing over to
 * XNameSupport's constructors.
 */
package com.evdevex.javahelper.system.xml.linq;

import com.evdevex.javahelper.system.ArgumentNullException;
import com.evdevex.javahelper.system.RefSupport;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class XNamespaceSupport implements AutoCloseable {
    private String namespaceName = "";
    /**
     * Cache for the empty namespace; being weak, it lets that instance be collected when nothing
     * else holds it.
     */
    private static WeakReference<XNamespaceSupport> refNone;
    public static final String Xmlns = "http://www.w3.org/2000/xmlns/";
    public static final String Xml = "http://www.w3.org/XML/1998/namespace";
    public static final String None = "";

    XNamespaceSupport() {
    }

    XNamespaceSupport(String namespace) {
        this.namespaceName = namespace;
    }

    public static XNamespaceSupport get(String namespace) {
        if (namespace == null) {
            throw new ArgumentNullException("namespace");
        }
        return XNamespaceSupport.get(namespace, 0, namespace.length());
    }

    public static XNameSupport getName(String namespace) {
        return new XNameSupport(namespace);
    }

    public static XNamespaceSupport getNone() {
        RefSupport<WeakReference<XNamespaceSupport>> noneReference = new RefSupport<>(refNone);
        return XNamespaceSupport.ensureNamespace(noneReference, None);
    }

    /**
     * Loops until the held reference yields a live instance, making a new weak reference to a
     * fresh namespace whenever the reference is null or cleared. It then stores the live reference
     * in refNone; the holder passed in is only read.
     */
    private static XNamespaceSupport ensureNamespace(RefSupport<WeakReference<XNamespaceSupport>> referenceHolder, String namespaceName) {
        XNamespaceSupport ns = null;
        WeakReference<XNamespaceSupport> reference = referenceHolder.getValue();
        WeakReference<XNamespaceSupport> current;
        do
        {
            current = reference;
            if (current != null)
            {
                ns = current.get();
                if (ns != null)
                {
                    refNone = reference;
                    break;
                }
            }

            reference = new WeakReference<XNamespaceSupport>(new XNamespaceSupport(namespaceName));
        } while (true);
        return ns;
    }

    static XNamespaceSupport get(String namespace, int index, int count) {
        // A zero count, as from get(""), returns the shared empty namespace; any other count
        // builds a new instance from the substring.
        if (count == 0) {
            return getNone();
        }
        return new XNamespaceSupport(namespace.substring(index, index + count));
    }

    /**
     * Reads an expanded name "{namespace}local", whose local name is count characters from index.
     */
    static XNameSupport getName(String namespace, int index, int count) {
        // Example: with "{urn:x}item", index 7 and count 4, the local name is "item" and the
        // namespace is characters 1 to 5, "urn:x".
        return new XNameSupport(namespace.substring(index, index + count), namespace.substring(1, index - 1));
    }

    public static XNamespaceSupport convertStringToXNamespace(String namespace) {
        return namespace != null ? XNamespaceSupport.get(namespace) : null;
    }

    public static XNameSupport add(XNamespaceSupport ns, String localName) {
        return new XNameSupport(localName, ns.getNamespaceName());
    }

    public String getNamespaceName() {
        return namespaceName;
    }

    @Override
    public void close() throws Exception {

    }

    @Override
    public String toString() {
        return namespaceName;
    }

    /**
     * Two namespaces of the same URI are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof XNamespaceSupport && namespaceName.equals(((XNamespaceSupport) obj).namespaceName);
    }

    @Override
    public int hashCode() {
        return namespaceName.hashCode();
    }

    public static boolean equals(XNamespaceSupport left, XNamespaceSupport right) {
        // Objects.equals makes this null-tolerant: two nulls are equal, and a null against a
        // non-null is not.
        return Objects.equals(left, right);
    }

    public static boolean notEquals(XNamespaceSupport left, XNamespaceSupport right) {
        return !equals(left, right);
    }

    static boolean notEquals(XNamespaceSupport left, String right) {
        return !equals(left, XNamespaceSupport.convertStringToXNamespace(right));
    }

}
