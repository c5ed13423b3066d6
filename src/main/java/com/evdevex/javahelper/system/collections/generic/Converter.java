/*
 * Functional interface that turns one value of type F into a value of type T.
 */
package com.evdevex.javahelper.system.collections.generic;

@FunctionalInterface
public interface Converter <F, T>{
    T convert(F from);
}
