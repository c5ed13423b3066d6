/*
 * Carries an exception to validation handlers, exposing it and its message.
 */
package com.evdevex.javahelper.system.xml.schema;

public class ValidationEventArgsSupport {
    Exception _exception;
    public ValidationEventArgsSupport(Exception exception){
        this._exception = exception;
    }

    public Exception getException(){ return this._exception;}
    
    /**
     * A null exception makes this throw NullPointerException.
     */
    public String getMessage(){ return this._exception.getMessage();}
}
