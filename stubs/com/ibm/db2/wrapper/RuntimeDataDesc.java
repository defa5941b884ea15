// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** Description of one result column: SQL type code, length, codepage, scale. */
public class RuntimeDataDesc {
    private final short dataType;

    /**
     * Length, code page and scale are dropped here; Db2 keeps them.
     */
    public RuntimeDataDesc(short dataType, int length, short codepage, short scale) {
        this.dataType = dataType;
    }

    public short getDataType() { return dataType; }
}
