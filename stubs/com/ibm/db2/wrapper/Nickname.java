// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** A nickname: a remote table with its columns and options. */
public abstract class Nickname {
    private final String schema, name;
    private final Server server;
    private NicknameInfo info;

    protected Nickname(String schema, String name, Server server) {
        this.schema = schema;
        this.name = name;
        this.server = server;
    }

    public String getLocalSchema() { return schema; }
    public String getLocalName() { return name; }
    public Server getServer() { return server; }
    public NicknameInfo getInfo() { return info; }

    protected NicknameInfo verifyMyRegisterNicknameInfo(NicknameInfo nicknameInfo) throws Exception { return null; }
    protected NicknameInfo verifyMyAlterNicknameInfo(NicknameInfo nicknameInfo) throws Exception { return null; }
    protected void initializeMyNickname(NicknameInfo nicknameInfo) throws Exception { }
    protected void destroy() throws Exception { }

    void register(NicknameInfo nicknameInfo) throws Exception { nicknameInfo.merge(verifyMyRegisterNicknameInfo(nicknameInfo)); }

    void alter(NicknameInfo changes) throws Exception {
        NicknameInfo returned = verifyMyAlterNicknameInfo(changes);
        info.apply(changes);
        info.merge(returned);
    }

    void initialize(NicknameInfo nicknameInfo) throws Exception {
        info = nicknameInfo;
        initializeMyNickname(nicknameInfo);
    }
}
