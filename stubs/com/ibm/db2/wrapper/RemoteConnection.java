// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** A connection of a fenced server for one user mapping. */
public abstract class RemoteConnection {
    private final FencedServer server;
    private final FencedRemoteUser user;

    public RemoteConnection(FencedServer server, FencedRemoteUser user, int kind, long cRemoteConnection) {
        this.server = server;
        this.user = user;
    }

    public FencedServer getServer() { return server; }
    public FencedRemoteUser getUser() { return user; }

    public abstract RemoteQuery createRemoteQuery(long cRemoteQuery) throws Exception;

    public RemotePassthru createRemotePassthru(long cRemotePassthru) throws Exception {
        throw new WrapperException(-30090, "FPD", new String[] {"pass-through"});
    }
}
