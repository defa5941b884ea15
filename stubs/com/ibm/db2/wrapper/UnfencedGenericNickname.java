// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

public class UnfencedGenericNickname extends Nickname {
    public UnfencedGenericNickname(String schema, String name, UnfencedGenericServer server) { super(schema, name, server); }
}
