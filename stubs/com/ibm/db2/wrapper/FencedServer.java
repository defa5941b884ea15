// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** Server on the fenced side, where the connections to the data source are made. */
public abstract class FencedServer extends Server {
    protected FencedServer(String serverName) { super(serverName); }

    public abstract RemoteConnection createRemoteConnection(FencedRemoteUser user, int kind, long cRemoteConnection)
        throws Exception;
}
