package com.ibm.federation.wrapper.parser;

/**
 * Validate whether the request fits to data source format.
 * Currently every request is accepted.
 */
public class ValidateRequest {
    /**
     * Returns true for any input, null included.
     */
    public static boolean isValid(String request)
    {
        boolean result=true;
        return  result;
    }
}
