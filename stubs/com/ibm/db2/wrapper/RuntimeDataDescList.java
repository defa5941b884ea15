// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** Descriptions of the columns of a pass-through result. */
public class RuntimeDataDescList {
    private RuntimeDataDesc[] values = new RuntimeDataDesc[0];

    public void setNumberOfValues(int number) { values = new RuntimeDataDesc[number]; }
    public int getNumberOfValues() { return values.length; }
    public void setValue(RuntimeDataDesc desc, int index) { values[index] = desc; }
    public RuntimeDataDesc getValue(int index) { return values[index]; }
}
