/*
 * Signals an option value that is not accepted, reporting SQL code -1882 with the object type,
 * option name, rejected value and full object name as message tokens.
 */
package com.ibm.federation.fabric.exceptions;

public class InvalidOptionValueException extends OptionException {

    private static final long serialVersionUID = 4186900058226378759L;

    public InvalidOptionValueException(String objectType, String option, String value, String objectName) {
        // the whole objectName, (e.g. TABLE NICKNAME.NICKNAME)
        super(
                -1882,
                "FFNVR",
                new String[]{objectType, option, value, objectName});
    }
}
