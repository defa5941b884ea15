// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** A user mapping. */
public abstract class RemoteUser {
    private final String localName;
    private final Server server;
    private UserInfo info;

    protected RemoteUser(String localName, Server server) {
        this.localName = localName;
        this.server = server;
    }

    public String getLocalName() { return localName; }
    public Server getServer() { return server; }
    public UserInfo getInfo() { return info; }

    protected void initializeMyUser(UserInfo userInfo) throws Exception { }
    protected void destroy() throws Exception { }

    void initialize(UserInfo userInfo) throws Exception {
        info = userInfo;
        initializeMyUser(userInfo);
    }
}
