package com.evdevex.javahelper.system.collections.generic;

@FunctionalInterface
interface Converter <F, T>{
    T convert(F from);
}
