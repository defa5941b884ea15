/*
 * Common base for the option errors, so callers can catch any invalid, missing or unsupported
 * option error as one type.
 */
package com.ibm.federation.fabric.exceptions;

 public class OptionException extends FabricWrapperException {

    private static final long serialVersionUID = -538069337931384498L;

    public OptionException(String message) {
        super(message);
    }

    public OptionException(int code, String functionName, String[] tokens) {
        super(code, functionName, tokens);
    }

}
