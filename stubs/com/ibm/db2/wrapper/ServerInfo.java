// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

public class ServerInfo extends CatalogInfo {
    private static final long serialVersionUID = 1L;
    private String serverName, type, version, wrapperName;
    private RemoteFunctionInfo firstFunction;

    public ServerInfo() { }
    public ServerInfo(String serverName, String type, String version, String wrapperName) {
        this.serverName = serverName;
        this.type = type;
        this.version = version;
        this.wrapperName = wrapperName;
    }

    public String getServerName() { return serverName; }
    public String getType() { return type; }
    public String getVersion() { return version; }
    public String getWrapperName() { return wrapperName; }
    public String getAuthID() { return null; }
    public String getPassword() { return null; }
    public RemoteFunctionInfo getFirstRemoteFunction() { return firstFunction; }

    public void addRemoteFunction(RemoteFunctionInfo function) {
        function.next = firstFunction;
        if (firstFunction != null)
            firstFunction.prev = function;
        firstFunction = function;
    }
}
