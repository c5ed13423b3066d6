/*
 * Adapts the library's default comparer to the generic ComparerSupport base by passing every
 * comparison to it. All instances equal each other and share the class-name hash code.
 */
package com.evdevex.javahelper.system.collections.generic;

class ObjectComparer<T> extends ComparerSupport<T> {
	@SuppressWarnings("unchecked")
	@Override
	public int compare(T x, T y) {
		return com.evdevex.javahelper.system.collections.ComparerSupport.Default.compare(x, y);
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(Object obj) {
		return obj instanceof ObjectComparer;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public int hashCode() {
		return this.getClass().getName().hashCode();
	}
}
