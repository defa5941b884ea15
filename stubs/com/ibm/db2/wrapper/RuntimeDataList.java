// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The input or output values of a query, indexed from 0. */
public class RuntimeDataList implements Serializable {
    private static final long serialVersionUID = 1L;
    private final List<RuntimeData> values = new ArrayList<>();

    public int getNumberOfValues() { return values.size(); }
    public RuntimeData getValue(int index) { return index < values.size() ? values.get(index) : null; }
    public void addValue(RuntimeData value) { values.add(value); }
}
