// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Map;

/** A query on the fenced side: its exec descriptor arrives serialized under the query's handle. */
public abstract class RemoteQuery {
    private static final Map<Long, byte[]> EXEC_DESCS = new HashMap<>();
    private final RemoteConnection connection;
    private final long handle;
    private RuntimeDataList inputData = new RuntimeDataList();
    private RuntimeDataList outputData = new RuntimeDataList();
    private boolean eof;

    public RemoteQuery(RemoteConnection connection, long cRemoteQuery) {
        this.connection = connection;
        this.handle = cRemoteQuery;
    }

    /** Host side: hands a serialized exec descriptor to the fenced side and returns its query handle. */
    public static synchronized long handOn(byte[] execDesc) {
        long h = EXEC_DESCS.size() + 1;
        EXEC_DESCS.put(h, execDesc);
        return h;
    }

    public RemoteConnection getConnection() { return connection; }

    public Object getExecDesc() throws ClassNotFoundException, IOException, WrapperException {
        byte[] bytes = EXEC_DESCS.get(handle);
        if (bytes == null)
            return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        }
    }

    public RuntimeDataList getInputData() { return inputData; }
    public RuntimeDataList getOutputData() { return outputData; }
    void setData(RuntimeDataList input, RuntimeDataList output) { inputData = input; outputData = output; eof = false; }
    public void setStatus(byte status) { }
    public void setRowStatus(int status) { }
    public void reportEof() { eof = true; }
    boolean isEof() { return eof; }
    protected void lobDataReady(int column, int length, int status, int intent) { }
    protected void setLobNext() { }

    /**
     * Nothing moves here: fetchLob gives null and the input-LOB calls give -1 without touching the
     * buffer, whereas Db2 carries LOB data between the data source and the query through these
     * calls.
     */
    protected Object fetchLob(int bufferSize, int bytesWritten) throws Exception { return null; }
    protected int openInputLob(int column, int matSize, int xferBytes, Object buffer) throws Exception { return -1; }
    protected int reopenInputLob(short action, int column, int matSize, int xferBytes, Object buffer) throws Exception { return -1; }

    protected abstract void open() throws Exception;
    protected abstract void fetch() throws Exception;
    protected abstract void close(short status) throws Exception;
    protected void reopen(short action) throws Exception { }
}
