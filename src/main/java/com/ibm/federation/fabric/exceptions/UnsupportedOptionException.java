/*
 * Signals an option that the object does not accept, reporting SQL code -1881 with the option
 * name, object type and full object name as tokens.
 */
package com.ibm.federation.fabric.exceptions;

public class UnsupportedOptionException extends OptionException {

    private static final long serialVersionUID = 3301843763829691615L;

    public UnsupportedOptionException(String name, String objectType, String objectName) {
        // the whole objectName (e.g. TABLE NICKNAME.NICKNAME)
        super(
                -1881,
                "FFNVR", 
                new String[]{name, objectType, objectName});
    }    
}
