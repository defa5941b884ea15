// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** Unfenced wrapper: named by the UNFENCED_WRAPPER_CLASS option; it names its fenced class at register time. */
public abstract class UnfencedGenericWrapper {
    private WrapperInfo info;

    public UnfencedGenericWrapper() throws WrapperException { }

    public WrapperInfo getInfo() { return info; }

    protected abstract Server createServer(String serverName) throws Exception;
    protected WrapperInfo verifyMyRegisterWrapperInfo(WrapperInfo wrapperInfo) throws Exception { return null; }
    protected WrapperInfo verifyMyAlterWrapperInfo(WrapperInfo wrapperInfo) throws Exception { return null; }
    protected void initializeMyWrapper(WrapperInfo wrapperInfo) throws Exception { }

    protected void setFencedWrapperClass(WrapperInfo wrapperInfo, String className) {
        wrapperInfo.addOption(new CatalogOption("FENCED_WRAPPER_CLASS", className, 1, true));
    }

    void register(WrapperInfo wrapperInfo) throws Exception { wrapperInfo.merge(verifyMyRegisterWrapperInfo(wrapperInfo)); }

    void alter(WrapperInfo changes) throws Exception {
        WrapperInfo returned = verifyMyAlterWrapperInfo(changes);
        info.apply(changes);
        info.merge(returned);
    }

    void initialize(WrapperInfo wrapperInfo) throws Exception {
        info = wrapperInfo;
        initializeMyWrapper(wrapperInfo);
    }
}
