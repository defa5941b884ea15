package com.ibm.federation.fabric.exceptions;

import com.ibm.db2.wrapper.WrapperException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base exception for the wrapper. Every constructor ends in the three-argument one, so each
 * instance is logged when it is created, whether or not it is thrown.
 */
public class FabricWrapperException extends WrapperException {

    private static final Logger logger = Logger.getLogger(FabricWrapperException.class.getName());

    private static final long serialVersionUID = -4959106611318513816L;

    /**
     * Constructor.
     *
     * @param message the reason message
     */
    public FabricWrapperException(String message) {
        // The message becomes the only token, reported under code -901 with function name "FFNVR".
        this(
                -901,
                "FFNVR",
                new String[]{message});
    }    

    /**
     * Constructor.
     *
     * @param throwable the exception whose message is reported
     */
    public FabricWrapperException(Throwable throwable) {
        // throwable must not be null. Its message, which may be null, becomes the only token.
        this(
                -901,
                "FFNVR",
                new String[]{throwable.getMessage()});
    }    

    /**
     * Constructor.
     *
     * @param code the error code
     * @param functionName the function name reported with the error
     * @param tokens tokens for the message
     */
    public  FabricWrapperException(int code, String functionName, String[] tokens) {
        super(code, functionName, tokens);
        // FINE logs code, function name and message. FINEST also records a throwing entry carrying
        // this exception.
        if (logger.isLoggable(Level.FINE)) {
            StringBuffer sb = new StringBuffer();
            sb.append(getClass().getSimpleName()).append(": ").append(code).append(" ");
            sb.append(functionName).append(" ").append(getMessage()).append("\n");
            logger.fine(sb.toString());
            if (logger.isLoggable(Level.FINEST)) {
                logger.throwing(FabricWrapperException.class.getSimpleName(), "<init>", this);
            }
        }
    }
}
