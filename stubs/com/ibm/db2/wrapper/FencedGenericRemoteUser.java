// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

public class FencedGenericRemoteUser extends FencedRemoteUser {
    public FencedGenericRemoteUser(String localName, FencedGenericServer server) { super(localName, server); }
}
