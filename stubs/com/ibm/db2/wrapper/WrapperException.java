// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

public class WrapperException extends Exception {
    private static final long serialVersionUID = 1L;
    private final int code;
    private final String functionName;
    private final String[] tokens;

    public WrapperException(int code, String functionName, String[] tokens) {
        super(code + " " + functionName + " " + (tokens == null ? "" : String.join(", ", tokens)));
        this.code = code;
        this.functionName = functionName;
        this.tokens = tokens;
    }

    public WrapperException(String message) {
        super(message);
        this.code = -1;
        this.functionName = null;
        this.tokens = new String[] {message};
    }

    public int getCode() { return code; }
    public String getFunctionName() { return functionName; }
    public String[] getTokens() { return tokens; }
}
