/*
 * Links a DB2 federated server to its Fabric peer on the fenced side. The constructor builds a
 * FabricUserKMSHandler from the KMS connector class that the wrapper already holds.
 * initializeMyServer then processes the server options, and the handler connects with them. The
 * server creates the remote users, nicknames and connections. Each connection later reads
 * getOptions to reach the peer, so those options must exist before any connection is used.
 */
package com.ibm.federation.fabric.fenced;

import com.ibm.db2.wrapper.FencedGenericServer;
import com.ibm.db2.wrapper.FencedRemoteUser;
import com.ibm.db2.wrapper.Nickname;
import com.ibm.db2.wrapper.RemoteConnection;
import com.ibm.db2.wrapper.RemoteUser;
import com.ibm.db2.wrapper.ServerInfo;
import com.ibm.federation.fabric.exceptions.FabricWrapperException;
import com.ibm.federation.fabric.unfenced.ServerOptionGroup;
import com.ibm.federation.fabric.user.FabricUserKMSHandler;

/**
 * Fenced side of a Fabric server: its KMS handler is connected with the server's options, and its
 * connections reach the peer named by PEER_URL.
 */
public class FabricFencedServer extends FencedGenericServer
{
    /**
     * Holds the KMS connector class that the wrapper returns, so the wrapper must already be
     * initialized when this server is constructed.
     */
    private FabricUserKMSHandler kmsHandler;
    /**
     * Null until initializeMyServer runs, so getOptions and every connection that depends on it
     * need that call to have happened first.
     */
    private ServerOptionGroup options;

    public FabricFencedServer(String serverName, FabricFencedWrapper wrapper) throws FabricWrapperException
    {
        super(serverName, wrapper);
        kmsHandler = new FabricUserKMSHandler(wrapper.getKMSConnector());
    }

    public FabricUserKMSHandler getKMSHandler()
    {
        return kmsHandler;
    }

    public ServerOptionGroup getOptions()
    {
        return options;
    }

    protected void initializeMyServer(ServerInfo serverInfo) throws Exception
    {
        // The new group passes through the KMS handler before processOptions runs, so the parsing
        // covers the connector's options along with the group's own.
        options = kmsHandler.addRequiredServerOptions(new ServerOptionGroup(serverInfo.getServerName()));
        options.processOptions(serverInfo);
        // Connects only after the options are parsed, because the handler needs their values.
        kmsHandler.connect(options);
    }

    public RemoteUser createRemoteUser(String userName) throws Exception
    {
        return new FabricFencedRemoteUser(userName, this);
    }

    public Nickname createNickname(String schemaName, String nickname)
    {
        return new FabricFencedNickname(schemaName, nickname, this);
    }

    public RemoteConnection createRemoteConnection(FencedRemoteUser user, int kind, long cRemoteConnection)
    {
        return new FabricRemoteConnection(this, user, kind, cRemoteConnection);
    }
}
