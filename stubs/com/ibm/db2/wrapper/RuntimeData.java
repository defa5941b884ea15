// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/** One value of an SQL type code (448 VARCHAR, 452 CHAR, 496 INTEGER, ...) with its null indicator. */
public class RuntimeData implements Serializable {
    private static final long serialVersionUID = 1L;
    private final short dataType;
    private final int dataIndex;
    private final String name;
    private boolean forBitData;
    private boolean isNull = true;
    private Object value;

    public RuntimeData(short dataType, int dataIndex, String name) {
        this.dataType = dataType;
        this.dataIndex = dataIndex;
        this.name = name;
    }

    /** SQL type code of a column type name. */
    public static short typeCode(String typeName) {
        switch (typeName == null ? "" : typeName) {
            case "VARCHAR": return 448;
            case "CHARACTER": case "CHAR": return 452;
            case "INTEGER": return 496;
            case "SMALLINT": return 500;
            case "BIGINT": return 492;
            case "DOUBLE": case "FLOAT": return 480;
            case "REAL": return 483;
            case "DECIMAL": return 484;
            case "DATE": return 384;
            case "TIME": return 388;
            case "TIMESTAMP": return 392;
            case "BLOB": return 404;
            case "CLOB": return 408;
            default: return 448;
        }
    }

    public short getDataType() { return dataType; }
    public int getDataIndex() { return dataIndex; }
    public String getName() { return name; }
    public boolean getForBitData() { return forBitData; }
    public void setForBitData(boolean forBitData) { this.forBitData = forBitData; }
    public boolean isDataNull() { return isNull; }
    public void setDataNull() { isNull = true; value = null; }
    public void clearNullIndicator() { isNull = false; }
    public Object getObject() { return value; }

    public void setObject(Object value) {
        this.value = value;
        isNull = value == null;
    }

    public void setString(String v) { setObject(v); }
    public void setInt(int v) { setObject(v); }
    public void setLong(long v) { setObject(v); }
    public void setShort(short v) { setObject(v); }
    public void setDouble(double v) { setObject(v); }
    public void setFloat(float v) { setObject(v); }
    public void setBigDecimal(BigDecimal v) { setObject(v); }
    public void setDate(Date v) { setObject(v); }
    public void setTime(Time v) { setObject(v); }
    public void setTimestamp(Timestamp v) { setObject(v); }
    public void setBinary(byte[] v) { setObject(v); }

    public String getString() { return value == null ? null : value.toString(); }
    public int getInt() { return ((Number) value).intValue(); }
    public long getLong() { return ((Number) value).longValue(); }
    public short getShort() { return ((Number) value).shortValue(); }
    public double getDouble() { return ((Number) value).doubleValue(); }
    public float getFloat() { return ((Number) value).floatValue(); }
    public BigDecimal getBigDecimal() { return value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString()); }
    public Date getDate() { return (Date) value; }
    public Time getTime() { return (Time) value; }
    public Timestamp getTimestamp() { return (Timestamp) value; }
    public byte[] getBinary() { return value instanceof byte[] ? (byte[]) value : getString().getBytes(); }

    @Override
    public String toString() { return isNull ? "NULL" : value instanceof byte[] ? new String((byte[]) value) : value.toString(); }
}
