// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

public class UserInfo extends CatalogInfo {
    private static final long serialVersionUID = 1L;
    private String authID, serverName;

    public UserInfo() { }
    public UserInfo(String authID, String serverName) {
        this.authID = authID;
        this.serverName = serverName;
    }

    public String getAuthID() { return authID; }
    public String getServerName() { return serverName; }
}
