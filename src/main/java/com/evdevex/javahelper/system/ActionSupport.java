/*
 * Declares a single-method callback whose invoke may throw any checked exception.
 */
package com.evdevex.javahelper.system;

public interface ActionSupport
{
    public void invoke() throws Exception;
}
