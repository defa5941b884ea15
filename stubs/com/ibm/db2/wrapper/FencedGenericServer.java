// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

public abstract class FencedGenericServer extends FencedServer {
    protected FencedGenericServer(String serverName, FencedGenericWrapper wrapper) { super(serverName); }
}
