// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

public class NicknameInfo extends CatalogInfo {
    private static final long serialVersionUID = 1L;
    private String schema, nickname, serverName;
    private ColumnInfo firstColumn;

    public NicknameInfo() { }
    public NicknameInfo(String schema, String nickname, String serverName) {
        this.schema = schema;
        this.nickname = nickname;
        this.serverName = serverName;
    }

    public String getSchema() { return schema; }
    public String getNickname() { return nickname; }
    public String getServerName() { return serverName; }
    /**
     * The size statistics are always -1 in this stub, as if none had been collected. Db2 reports
     * the catalog figures for the nickname.
     */
    public long getCard() { return -1; }
    public long getNPages() { return -1; }
    public long getFPages() { return -1; }
    public long getOverflow() { return -1; }

    public ColumnInfo getFirstColumn() { return firstColumn; }
    public ColumnInfo getNextColumn(ColumnInfo column) { return column.next; }

    public int getNumColumns() {
        int n = 0;
        for (ColumnInfo c = firstColumn; c != null; c = c.next)
            n++;
        return n;
    }

    public ColumnInfo getColumn(String name) {
        for (ColumnInfo c = firstColumn; c != null; c = c.next)
            if (c.getColumnName().equals(name))
                return c;
        return null;
    }

    public void insertColumn(ColumnInfo column) {
        ColumnInfo last = firstColumn;
        while (last != null && last.next != null)
            last = last.next;
        if (last == null)
            firstColumn = column;
        else
            last.next = column;
    }

    @Override
    public void merge(CatalogInfo returned) {
        super.merge(returned);
        if (returned instanceof NicknameInfo)
            for (ColumnInfo c = ((NicknameInfo) returned).firstColumn; c != null; c = c.next)
                if (getColumn(c.getColumnName()) == null)
                    insertColumn(c);
    }
}
