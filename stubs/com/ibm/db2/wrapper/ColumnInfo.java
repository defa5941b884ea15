// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

public class ColumnInfo extends CatalogInfo {
    private static final long serialVersionUID = 1L;
    private String columnName, typeSchema = "SYSIBM", typeName;
    private short columnID;
    private int orgLength;
    private short orgScale;
    private boolean nulls = true, forBitData;
    ColumnInfo next;

    public String getColumnName() { return columnName; }
    public void setColumnName(String columnName) { this.columnName = columnName; }
    public short getColumnID() { return columnID; }
    public void setColumnID(short columnID) { this.columnID = columnID; }
    public String getTypeSchema() { return typeSchema; }
    public void setTypeSchema(String typeSchema) { this.typeSchema = typeSchema; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
    public int getOrgLength() { return orgLength; }
    public void setOrgLength(int orgLength) { this.orgLength = orgLength; }
    public short getOrgScale() { return orgScale; }
    public void setOrgScale(short orgScale) { this.orgScale = orgScale; }
    public boolean getNulls() { return nulls; }
    public void setNulls(boolean nulls) { this.nulls = nulls; }
    public boolean getForBitData() { return forBitData; }
    public void setForBitData(boolean forBitData) { this.forBitData = forBitData; }
    public String getNewColumnName() { return null; }
    public short getColumnType() { return RuntimeData.typeCode(typeName); }
    /**
     * The statistics getters return fixed "unknown" values here (-1, or null for the keys and the
     * default). Db2 returns what its catalog holds for the column.
     */
    public int getAvgLength() { return -1; }
    public String getHigh2Key() { return null; }
    public String getLow2Key() { return null; }
    public String getDefault() { return null; }
    public long getColCard() { return -1; }
    public short getCodepage1() { return (short) WrapperUtilities.getCodepage(); }
    public short getCodepage2() { return 0; }
}
