// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** One parameter of a function mapping. */
public class RFuncParmInfo extends CatalogInfo {
    private static final long serialVersionUID = 1L;
    private final short ordinal;
    RFuncParmInfo next;

    public RFuncParmInfo(short ordinal) { this.ordinal = ordinal; }

    public short getOrdinal() { return ordinal; }
}
