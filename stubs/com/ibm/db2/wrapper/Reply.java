// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** What a server accepts of a request, with the exec descriptor for the fenced side. */
public class Reply extends ParsedQueryFragment {
    private byte[] execDesc;

    /** Java serialization, as Db2 hands the descriptor from the unfenced to the fenced process. */
    public void setExecDesc(Serializable desc) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(desc);
        }
        execDesc = bytes.toByteArray();
    }

    public byte[] getExecDescBytes() { return execDesc; }

    /** Handles of the parameter markers in the accepted predicates, in the order their values are handed on. */
    public int[] getParameterOrder() {
        List<Integer> handles = new ArrayList<>();
        for (int i = 1; i <= getNumberOfPredicates(); i++)
            collectMarkers(getPredicate(i), handles);
        return handles.isEmpty() ? null : handles.stream().mapToInt(Integer::intValue).toArray();
    }

    private static void collectMarkers(RequestExp e, List<Integer> handles) {
        if (e.getKind() == 2)
            handles.add(e.getHandle());
        for (RequestExp c = e.getFirstChild(); c != null; c = c.getNextChild())
            collectMarkers(c, handles);
    }
}
