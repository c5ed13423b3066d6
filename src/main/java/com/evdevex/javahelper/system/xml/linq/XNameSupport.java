/*
 * Represents an XML name as a local name plus a namespace URI. It can be parsed from a plain
 * string or from the expanded form {namespace}local. The static get methods are the entry points:
 * get(String) sends braced text through XNamespaceSupport.getName with index arithmetic, and sends
 * all other text through the single-argument constructor's separator rules. toString prints the
 * expanded form, and hashCode and equals are both built on that printed text, so two instances
 * with the same namespace and local name hash and compare alike.
 */
package com.evdevex.javahelper.system.xml.linq;

import com.evdevex.javahelper.system.ArgumentException;
import com.evdevex.javahelper.system.ArgumentNullException;
import com.evdevex.javahelper.system.StringSupport;

public class XNameSupport implements AutoCloseable {
    String localName = "";
    String namespaceName = "";
    XNamespaceSupport namespace = new XNamespaceSupport();

    XNameSupport(String name) {
        if (name.contains(":") && !name.contains("#") && !name.contains("/")) {
            localName = name.substring(name.lastIndexOf(":") + 1);
            namespaceName = name.substring(0, name.lastIndexOf(":"));
        } else if (name.contains("#")) {
            localName = name.substring(name.lastIndexOf("#") + 1);
            namespaceName = name.substring(0, name.lastIndexOf("#"));
        } else if (name.contains("/")) {
            localName = name.substring(name.lastIndexOf("/") + 1);
            namespaceName = name.substring(0, name.lastIndexOf("/"));
        } else {
            localName = name;
        }
        if (!StringSupport.isNullOrEmpty(namespaceName)) {
            namespace = new XNamespaceSupport(namespaceName);
        }
    }

    /**
     * Keeps only the text after the last ':' of name, so "p:item" gives local "item"; the
     * namespace is taken exactly as given.
     */
    XNameSupport(String name, String namespaceValue) {
        if (name.contains(":")) {
            localName = name.substring(name.lastIndexOf(":") + 1);
        } else {
            localName = name;
        }
        namespaceName = namespaceValue;
        namespace = new XNamespaceSupport(namespaceValue);
    }

    public String getLocalName() {
        return localName;
    }

    public XNamespaceSupport getNamespace()
    {
        return namespace;
    }

    public String getNamespaceName() {
        return namespaceName;
    }

    public static XNameSupport get(String expandedName) {
        if (expandedName == null) {
            throw new ArgumentNullException(expandedName);
        }
        if (expandedName.length() == 0) {
            throw new ArgumentException("expanded Name is empty");
        }
        // Example: for "{urn:x}item", i is 6. The check i > 1 needs a non-empty namespace, and i
        // below the last index needs a local name, so "{}a" and "{urn:x}" are rejected. Here
        // getName reads 4 characters from index 7.
        if (expandedName.toCharArray()[0] == '{') {
            int i = expandedName.lastIndexOf('}');
            if (i > 1 && (i != expandedName.length() - 1)) {
                return XNamespaceSupport.getName(expandedName, i + 1, expandedName.length() - i - 1);
            }
            throw new ArgumentException("expandedName not contains valid values");
        }
        return XNamespaceSupport.getName(expandedName);
    }

    public static XNameSupport get(String localName, String namespaceName) {
        return new XNameSupport(localName, namespaceName);
    }

    @Override
    public void close() throws Exception {

    }

    @Override
    public String toString() {
        if (namespace != null && namespace.getNamespaceName() != null && namespace.getNamespaceName().length() != 0) {
            return "{" + namespace.getNamespaceName() + "}" + localName;
        }
        return localName;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when the namespace and local name are, that is when the printed forms are; a
        // String is compared by its text. Null and other types are never equal.
        return (obj instanceof XNameSupport || obj instanceof String) && toString().equals(obj.toString());
    }

    public static boolean equals(XNameSupport left, XNameSupport right) {
        // Calls equals on left, so left must not be null.
        return left.equals(right);
    }

    public static boolean notEquals(XNameSupport left, XNameSupport right) {
        return !equals(left, right);
    }

    public static boolean equals(XNameSupport left, String right) {
        return left.equals(right);
    }

    public static boolean notEquals(XNameSupport left, String right) {
        // Unlike the String overload of equals, right is parsed into a name first; a null right
        // gives true because equals(null) is false.
        return !left.equals(convertStringToXName(right));
    }

    public static XNameSupport convertStringToXName(String expandedName) {
        return expandedName != null ? get(expandedName) : null;
    }
}
