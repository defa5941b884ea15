// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

public class UnfencedGenericRemoteUser extends RemoteUser {
    public UnfencedGenericRemoteUser(String localName, UnfencedGenericServer server) { super(localName, server); }

    protected UserInfo verifyMyRegisterUserInfo(UserInfo userInfo) throws Exception { return null; }
    protected UserInfo verifyMyAlterUserInfo(UserInfo userInfo) throws Exception { return null; }

    void register(UserInfo userInfo) throws Exception { userInfo.merge(verifyMyRegisterUserInfo(userInfo)); }

    void alter(UserInfo changes) throws Exception {
        UserInfo returned = verifyMyAlterUserInfo(changes);
        getInfo().apply(changes);
        getInfo().merge(returned);
    }
}
