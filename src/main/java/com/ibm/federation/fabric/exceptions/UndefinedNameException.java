/*
 * Reports SQL code -204 for a name that is not defined, passing that name as the only message
 * token.
 */
package com.ibm.federation.fabric.exceptions;

public class UndefinedNameException extends FabricWrapperException {

    private static final long serialVersionUID = 6157995393216689864L;

    public UndefinedNameException(String name) {
        super(
                -204,
                "FFNVR", 
                new String[]{name});
    }
    
}
