/*
 * Compares nullable wrappers: two with values compare by their own compareTo. All instances are
 * equal to each other and share one hash code.
 */
package com.evdevex.javahelper.system.collections.generic;

import com.evdevex.javahelper.system.NullableSupport;

class NullableComparer<T extends Comparable<T>> extends ComparerSupport<NullableSupport<T>> {
    @Override
    public int compare(NullableSupport<T> x, NullableSupport<T> y) {
        if (x.getHasValue()) {
            if (y.getHasValue())
                return x.getValue().compareTo(y.getValue());
            
            // A value sorts after an empty wrapper: compare(empty, 3) gives -1, and two empties
            // give 0.
            return 1;
        }
        
        if (y.getHasValue())
            return -1;
        
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NullableComparer;
    }

    @SuppressWarnings("rawtypes")
	@Override
    public int hashCode() {
        return this.getClass().getName().hashCode();
    }
}
