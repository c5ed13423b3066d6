package com.evdevex.javahelper.system.collections.generic;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Comparator;

/**
 * Base comparer type that also acts as a java.util.Comparator, so callers can pass it to standard
 * sort and lookup APIs.
 */
public abstract class ComparerSupport<T> implements Comparator<T> {
    /**
     * Builds a new comparer on every call; nothing is cached between calls.
     */
    public static ComparerSupport getDefault(Class classType)
    {
        return createComparer(classType);
    }

    /**
     * Picks the comparer from the generic superclass of the given class. Only a parameterized
     * superclass with at least one type argument gets GenericComparer.
     */
    private static ComparerSupport createComparer(Class classType)
    {
        // A null result here, from an interface, primitive or Object itself, falls through to
        // ObjectComparer.
        Type t = classType.getGenericSuperclass();
        if(t != null && t instanceof ParameterizedType)
        {
            // A parameterized superclass with type arguments gets the generic comparer.
            if(!(((ParameterizedType) t).getActualTypeArguments() != null
                    && ((ParameterizedType) t).getActualTypeArguments().length > 0))
            {
                    return new ObjectComparer<>();
            }
            else
            {
                return new GenericComparer<>();
            }
        }
        else
            return new ObjectComparer<>();
    }

}
