/*
 * Connection for one user mapping on a fenced Fabric server. It builds its FabricConnection only
 * when first asked, using the server's options as Properties and the mapped Fabric user, and then
 * reuses it. Each query it creates holds a reference back to this connection.
 */
package com.ibm.federation.fabric.fenced;

import com.ibm.db2.wrapper.FencedRemoteUser;
import com.ibm.db2.wrapper.RemoteConnection;
import com.ibm.db2.wrapper.RemoteQuery;
import com.ibm.federation.fabric.connection.FabricConnection;

/**
 * Connection of a fenced Fabric server for one user mapping; the FabricConnection to the peer is
 * made on first use, with the server's options and the mapped Fabric user.
 */
public class FabricRemoteConnection extends RemoteConnection
{
    /**
     * Null until the first getFabricConnection call; every later call returns this same instance.
     */
    private FabricConnection connection;

    public FabricRemoteConnection(FabricFencedServer server, FencedRemoteUser user, int kind, long cRemoteConnection)
    {
        super(server, user, kind, cRemoteConnection);
    }

    public FabricConnection getFabricConnection() throws Exception
    {
        // If the FabricConnection constructor throws, the field stays null, so the next call tries
        // again.
        if (connection == null)
        {
            // The casts hold because FabricFencedServer creates this connection and its users are
            // FabricFencedRemoteUser. getOptions is null before initializeMyServer, so the server
            // must already be initialized.
            connection = new FabricConnection(((FabricFencedServer) getServer()).getOptions().getOptionsAsProperties(),
                                              (FabricFencedRemoteUser) getUser());
        }
        return connection;
    }

    public RemoteQuery createRemoteQuery(long cRemoteQuery)
    {
        return new FabricRemoteQuery(this, cRemoteQuery);
    }
}
