// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Options of a catalog object, in the order they were given. */
public class CatalogInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private final List<CatalogOption> options = new ArrayList<>();

    public CatalogOption getFirstOption() { return options.isEmpty() ? null : options.get(0); }
    public CatalogOption getNextOption(CatalogOption option) { return option.next; }

    public CatalogOption getOption(String name) {
        for (CatalogOption o : options)
            if (o.getName().equals(name))
                return o;
        return null;
    }

    public void addOption(String name, String value, int action) {
        addOption(new CatalogOption(name, value, action, isReservedName(name)));
    }

    public void addOption(CatalogOption option) {
        if (!options.isEmpty())
            options.get(options.size() - 1).next = option;
        options.add(option);
    }

    /** The host's own options: DB2_... and the wrapper class names. */
    public static boolean isReservedName(String name) {
        return name.startsWith("DB2_") || name.endsWith("_WRAPPER_CLASS");
    }

    /** The catalog after a verify call: the given options, then those the wrapper returned (if it returned other info). */
    public void merge(CatalogInfo returned) {
        if (returned != null && returned != this)
            for (CatalogOption o : returned.options)
                addOption(new CatalogOption(o.getName(), o.getValue(), o.getAction(), o.isReserved()));
    }

    /** The catalog after an alter: action 1 adds an option, 2 sets its value, 3 drops it. */
    public void apply(CatalogInfo changes) {
        List<CatalogOption> old = new ArrayList<>(options);
        options.clear();
        for (CatalogOption o : old)
            if (changes.getOption(o.getName()) == null)
                addOption(new CatalogOption(o.getName(), o.getValue(), o.getAction(), o.isReserved()));
        for (CatalogOption o : changes.options)
            if (o.getAction() != 3)
                addOption(new CatalogOption(o.getName(), o.getValue(), 1, o.isReserved()));
    }
}
