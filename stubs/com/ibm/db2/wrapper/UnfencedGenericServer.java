// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

import java.util.HashMap;
import java.util.Map;

/** Unfenced server: option checks, default function mappings and planning. */
public abstract class UnfencedGenericServer extends Server {
    private final Map<String, DefaultRemoteFunction> functions = new HashMap<>();
    private boolean locked = true;

    protected UnfencedGenericServer(String serverName, UnfencedGenericWrapper wrapper) { super(serverName); }

    protected ServerInfo verifyMyRegisterServerInfo(ServerInfo serverInfo) throws Exception { return null; }
    protected ServerInfo verifyMyAlterServerInfo(ServerInfo serverInfo) throws Exception { return null; }
    protected void verifyMyFunctionMappingInfo(RemoteFunctionInfo info) throws Exception { }
    protected void setMyDefaultRemoteFunctionMappings() throws Exception { }

    /** Db2 pushes nothing down to a server that does not plan. */
    public Reply planRequest(Request request) throws Exception { return null; }

    protected Reply createReply(Request request) { return new Reply(); }

    protected void unlockFunctionArray() { locked = false; }
    protected void lockFunctionArray() { locked = true; }

    protected void insertRemoteFunction(DefaultRemoteFunction function) throws WrapperException {
        if (locked)
            throw new WrapperException("function array is locked");
        functions.put(function.getSignature(), function);
    }

    /** A default mapping, or one made with create function mapping. */
    protected DefaultRemoteFunction getRemoteFunction(String signature) {
        for (RemoteFunctionInfo f = getInfo().getFirstRemoteFunction(); f != null; f = f.getNextFunction())
            if (f.getLocalSignature().equals(signature))
                return new DefaultRemoteFunction(signature, f.getMappingName(), (short) 0, 0, 0, 0, 0, (short) 0, 0, 0);
        return functions.get(signature);
    }

    void register(ServerInfo serverInfo) throws Exception { serverInfo.merge(verifyMyRegisterServerInfo(serverInfo)); }

    void alter(ServerInfo changes) throws Exception {
        ServerInfo returned = verifyMyAlterServerInfo(changes);
        getInfo().apply(changes);
        getInfo().merge(returned);
    }

    @Override
    void initialize(ServerInfo serverInfo) throws Exception {
        super.initialize(serverInfo);
        setMyDefaultRemoteFunctionMappings();
    }

    void createFunctionMapping(RemoteFunctionInfo info) throws Exception {
        verifyMyFunctionMappingInfo(info);
        getInfo().addRemoteFunction(info);
    }
}
