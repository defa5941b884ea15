// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** A function mapping as the catalog holds it. */
public class RemoteFunctionInfo extends CatalogInfo {
    private static final long serialVersionUID = 1L;
    private final String mappingName, localSchema, localSignature, definer;
    private RFuncParmInfo firstLocalParm;
    RemoteFunctionInfo next, prev;

    public RemoteFunctionInfo(String mappingName, String localSchema, String localSignature, String definer) {
        this.mappingName = mappingName;
        this.localSchema = localSchema;
        this.localSignature = localSignature;
        this.definer = definer;
    }

    public int getAction() { return 1; }
    public int getFuncID() { return Math.abs(localSignature.hashCode() % 65536); }
    public String getDefiner() { return definer; }
    public String getLocalSchema() { return localSchema; }
    public String getLocalSignature() { return localSignature; }
    public String getMappingName() { return mappingName; }
    public String getSpecificName() { return mappingName; }
    public RemoteFunctionInfo getNextFunction() { return next; }
    public RemoteFunctionInfo getPrevFunction() { return prev; }
    public String getTimestamp() { return null; }
    public RFuncParmInfo getFirstLocalParm() { return firstLocalParm; }
    public RFuncParmInfo getNextLocalParm(RFuncParmInfo parm) { return parm.next; }
    public RFuncParmInfo getFirstRemoteParm() { return null; }
    public RFuncParmInfo getNextRemoteParm(RFuncParmInfo parm) { return parm.next; }

    public void addLocalParm(RFuncParmInfo parm) {
        RFuncParmInfo last = firstLocalParm;
        while (last != null && last.next != null)
            last = last.next;
        if (last == null)
            firstLocalParm = parm;
        else
            last.next = parm;
    }

    @Override
    public String toString() { return mappingName; }
}
