// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** A pass-through session: the statement text goes to the data source as it is. */
public abstract class RemotePassthru {
    private String statement;
    private RuntimeDataList outputData = new RuntimeDataList();
    private boolean eof;

    public RemotePassthru(RemoteConnection connection, long cRemotePassthru) { }

    public String getSQLStatement() { return statement; }
    void setSQLStatement(String sql) { statement = sql; }
    public RuntimeDataList getOutputData() { return outputData; }
    void setOutputData(RuntimeDataList output) { outputData = output; }
    public void reportEof() { eof = true; }
    boolean isEof() { return eof; }

    public abstract void prepare(RuntimeDataDescList dataDescriptionList) throws Exception;
    public abstract void describe(RuntimeDataDescList dataDescriptionList) throws Exception;
    public abstract void open() throws Exception;
    public abstract void fetch() throws Exception;
    public void close() throws Exception { }
}
