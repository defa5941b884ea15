// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** A registered server; its catalog info is set before it is initialized. */
public abstract class Server {
    private final String name;
    private ServerInfo info;

    protected Server(String name) { this.name = name; }

    public String getName() { return name; }
    public String getType() { return info.getType(); }
    public ServerInfo getInfo() { return info; }

    protected abstract RemoteUser createRemoteUser(String userName) throws Exception;
    protected abstract Nickname createNickname(String schemaName, String nickname) throws Exception;
    protected void initializeMyServer(ServerInfo serverInfo) throws Exception { }

    void initialize(ServerInfo serverInfo) throws Exception {
        info = serverInfo;
        initializeMyServer(serverInfo);
    }
}
