// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** Fenced wrapper: the class that the unfenced wrapper named with setFencedWrapperClass. */
public abstract class FencedGenericWrapper {
    private WrapperInfo info;

    public WrapperInfo getInfo() { return info; }

    protected abstract Server createServer(String serverName) throws Exception;
    protected void initializeMyWrapper(WrapperInfo wrapperInfo) throws Exception { }

    void initialize(WrapperInfo wrapperInfo) throws Exception {
        info = wrapperInfo;
        initializeMyWrapper(wrapperInfo);
    }
}
