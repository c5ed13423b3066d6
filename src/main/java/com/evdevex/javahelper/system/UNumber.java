package com.evdevex.javahelper.system;

/**
 * Base of the unsigned number types, so they can be handed to java.text.NumberFormat.
 */
public abstract class UNumber extends Number
{

	private static final long serialVersionUID = 1L;
}
