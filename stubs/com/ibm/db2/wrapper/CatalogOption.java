// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

import java.io.Serializable;

/** One catalog option; action 1 = add, 2 = set, 3 = drop. */
public class CatalogOption implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String name;
    private final String value;
    private final int action;
    private final boolean reserved;
    CatalogOption next;

    public CatalogOption(String name, String value, int action, boolean reserved) {
        this.name = name;
        this.value = value;
        this.action = action;
        this.reserved = reserved;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
    public int getAction() { return action; }
    public boolean isReserved() { return reserved; }
    public CatalogOption getNextOption() { return next; }
}
