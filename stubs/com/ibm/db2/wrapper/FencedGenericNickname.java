// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

public class FencedGenericNickname extends Nickname {
    public FencedGenericNickname(String schema, String name, FencedGenericServer server) { super(schema, name, server); }
}
