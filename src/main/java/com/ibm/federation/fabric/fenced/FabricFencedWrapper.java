/*
 * Fenced-side wrapper. When initialized, it parses its own options and keeps the KMS connector
 * class they name. Each server it creates reads that class in its constructor, so
 * initializeMyWrapper must run before createServer.
 */
package com.ibm.federation.fabric.fenced;

import com.ibm.db2.wrapper.FencedGenericWrapper;
import com.ibm.db2.wrapper.Server;
import com.ibm.db2.wrapper.WrapperInfo;
import com.ibm.federation.fabric.Logging;
import com.ibm.federation.fabric.unfenced.WrapperOptionGroup;
import com.ibm.federation.fabric.user.kms.FabricUserKMS;

/**
 * Fenced side of the Hyperledger Fabric wrapper; it creates FabricFencedServer instances.
 */
public class FabricFencedWrapper extends FencedGenericWrapper
{
    /**
     * Null until initializeMyWrapper runs; getKMSConnector reads it.
     */
    private WrapperOptionGroup options;

    public FabricFencedWrapper()
    {
        // Runs in the constructor so that logging is set up before any wrapper, server or option
        // code writes to it.
        Logging.initializeLogging();
    }

    protected Server createServer(String serverName) throws Exception
    {
        // Passes this wrapper in so the server can read the KMS connector class.
        return new FabricFencedServer(serverName, this);
    }

    protected void initializeMyWrapper(WrapperInfo wrapperInfo) throws Exception
    {
        options = new WrapperOptionGroup(wrapperInfo.getWrapperName());
        options.processOptions(wrapperInfo);
    }

    public Class<? extends FabricUserKMS> getKMSConnector()
    {
        // Returns the class named by the parsed wrapper options.
        return options.getKMSConnector();
    }
}
