// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** User mapping on the fenced side, handed to the connection. */
public class FencedRemoteUser extends RemoteUser {
    protected FencedRemoteUser(String localName, FencedServer server) { super(localName, server); }
}
