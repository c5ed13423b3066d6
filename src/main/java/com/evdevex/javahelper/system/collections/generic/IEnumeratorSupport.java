/*
 * Iterator that can also restart through reset and be closed.
 */
package com.evdevex.javahelper.system.collections.generic;

import java.util.Iterator;

public interface IEnumeratorSupport<T> extends Iterator<T>, AutoCloseable
{
    void reset();
}
