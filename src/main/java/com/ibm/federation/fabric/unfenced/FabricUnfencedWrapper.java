/*
 * Unfenced-side wrapper. At registration it checks the options and returns a WrapperInfo naming
 * FabricFencedWrapper as the fenced class. On initialization it keeps the parsed options, whose
 * KMS connector class each FabricUnfencedServer reads in its constructor. This means
 * initializeMyWrapper must run before createServer.
 */
package com.ibm.federation.fabric.unfenced;

import com.ibm.db2.wrapper.Server;
import com.ibm.db2.wrapper.UnfencedGenericWrapper;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.db2.wrapper.WrapperInfo;
import com.ibm.federation.fabric.Logging;
import com.ibm.federation.fabric.fenced.FabricFencedWrapper;
import com.ibm.federation.fabric.user.kms.FabricUserKMS;

/**
 * Unfenced side of the Hyperledger Fabric wrapper: its options are the WrapperOptionGroup's, with
 * KMS_CONNECTOR required; it creates FabricUnfencedServer instances and names FabricFencedWrapper
 * as the fenced wrapper class.
 */
public class FabricUnfencedWrapper extends UnfencedGenericWrapper
{
    /**
     * Null until initializeMyWrapper runs.
     */
    private WrapperOptionGroup options;

    public FabricUnfencedWrapper() throws WrapperException
    {
        super();
        // Logging is set up before any server or option code can write to it.
        Logging.initializeLogging();
    }

    protected Server createServer(String serverName) throws Exception
    {
        return new FabricUnfencedServer(serverName, this);
    }

    protected WrapperInfo verifyMyRegisterWrapperInfo(WrapperInfo wrapperInfo) throws Exception
    {
        // Parses the options into a group that is then discarded, only to validate them. A missing
        // KMS_CONNECTOR fails here with SQLCODE -1883.
        new WrapperOptionGroup(wrapperInfo.getWrapperName()).processOptions(wrapperInfo);
        WrapperInfo wi = new WrapperInfo();
        // The returned WrapperInfo carries only the fenced wrapper class name.
        setFencedWrapperClass(wi, FabricFencedWrapper.class.getName());
        return wi;
    }

    protected void initializeMyWrapper(WrapperInfo wrapperInfo) throws Exception
    {
        // The group is rebuilt here because the one parsed during registration is not kept.
        options = new WrapperOptionGroup(wrapperInfo.getWrapperName());
        options.processOptions(wrapperInfo);
    }

    public Class<? extends FabricUserKMS> getKMSConnector()
    {
        // Returns the class named by the parsed wrapper options.
        return options.getKMSConnector();
    }
}
