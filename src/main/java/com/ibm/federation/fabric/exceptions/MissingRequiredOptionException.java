/*
 * Signals that a required option was not given, reporting SQL code -1883 with the option name,
 * object type and full object name as message tokens.
 */
package com.ibm.federation.fabric.exceptions;

public class MissingRequiredOptionException extends OptionException {
    
    private static final long serialVersionUID = 6906907766124470440L;

    public MissingRequiredOptionException(String option, String objectType, String objectName) {
        // the whole objectName (e.g. TABLE NICKNAME.NICKNAME)
        super(
                -1883,
                "FFNVR",
                new String[]{option, objectType, objectName});
    }
    
}
