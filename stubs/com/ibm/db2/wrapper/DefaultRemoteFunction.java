// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** A default function mapping, found by its local signature. */
public class DefaultRemoteFunction {
    private final String signature;

    public DefaultRemoteFunction(String signature, String template, short returnType, double a, double b,
                                 double c, double d, short e, double f, double g) {
        // Only the signature is kept; the template, return type and cost figures passed in are
        // discarded in this stub.
        this.signature = signature;
    }

    public String getSignature() { return signature; }
}
