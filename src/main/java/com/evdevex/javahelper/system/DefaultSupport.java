/*
 * Maps a class to its zero value: false, a zero of the matching width, the null char, a zero
 * library numeric wrapper, or DateTimeSupport.MINVALUE for LocalDateTime; other classes and null
 * give null.
 */
package com.evdevex.javahelper.system;

import java.time.LocalDateTime;

public class DefaultSupport {

	protected DefaultSupport() {
	}

	/**
	 * A primitive class and its wrapper give the same boxed zero, so int.class and Integer.class
	 * both give Integer 0. The library types are matched by exact class, so a subclass gets null.
	 */
	public static Object getDefaultValue(Class<?> classType) {
		if (classType == null) {
			return null;
		} else if (classType.equals(boolean.class)
				|| classType.equals(Boolean.class)) {
			return false;
		} else if (classType.equals(byte.class) || classType.equals(Byte.class)) {
			return (byte) 0;
		} else if (classType.equals(short.class)
				|| classType.equals(Short.class)) {
			return (short) 0;
		} else if (classType.equals(int.class)
				|| classType.equals(Integer.class)) {
			return 0;
		} else if (classType.equals(long.class)
				|| classType.equals(Long.class)) {
			return 0L;
		} else if (classType.equals(float.class)
				|| classType.equals(Float.class)) {
			return 0.0f;
		} else if (classType.equals(double.class)
				|| classType.equals(Double.class)) {
			return 0.0;
		} else if (classType.equals(Character.class)
				|| classType.equals(char.class)) {
			return '\0';
		} else if (classType == DecimalSupport.class) {
			return DecimalSupport.valueOf(0);
		} else if (classType == ULongSupport.class) {
			return ULongSupport.valueOf(0);
		} else if (classType == UIntegerSupport.class) {
			return UIntegerSupport.valueOf(0);
		} else if (classType == UByteSupport.class) {
			return UByteSupport.valueOf((byte) 0);
		} else if (classType == SByteSupport.class) {
			return new SByteSupport((byte) 0);
		} else if (classType == LocalDateTime.class) {
			// A LocalDateTime gets the library's minimum date, not null.
			return DateTimeSupport.MINVALUE;
		} else {
			return null;
		}
	}
}
