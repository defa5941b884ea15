// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

public class WrapperInfo extends CatalogInfo {
    private static final long serialVersionUID = 1L;
    private String wrapperName;

    public WrapperInfo() { }
    public WrapperInfo(String wrapperName) { this.wrapperName = wrapperName; }

    public String getWrapperName() { return wrapperName; }
    /**
     * These three are fixed here; Db2 reads the catalog.
     */
    public String getCorelib() { return "libdb2qgjava.so"; }
    public String getType() { return "N"; }
    public String getVersion() { return "0"; }
}
