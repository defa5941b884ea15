// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

import java.util.ArrayList;
import java.util.List;

/** An expression of a request. Kinds: 1 column, 2 unbound (parameter marker), 3 constant, 4 operator. */
public class RequestExp {
    private final int kind;
    private final String token;
    private final RuntimeData value;
    private final Quantifier quantifier;
    private final List<RequestExp> children = new ArrayList<>();
    private RequestExp parent;
    private String signature;
    private int handle;

    /** token: the operator, or the column name for kind 1; value: the constant, or the type of a column or marker. */
    public RequestExp(int kind, String token, RuntimeData value, Quantifier quantifier) {
        this.kind = kind;
        this.token = token;
        this.value = value;
        this.quantifier = quantifier;
    }

    public int getKind() { return kind; }
    public String getToken() { return token; }
    public String getColumnName() { return token; }
    public RuntimeData getValue() { return value; }
    /**
     * Length, code page and scale are always zero here; Db2 describes the expression's actual
     * type.
     */
    public RuntimeDataDesc getDataType() { return new RuntimeDataDesc(value.getDataType(), 0, (short) 0, (short) 0); }
    public Quantifier getQuantifier() { return quantifier; }
    public RequestExp getParent() { return parent; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public int getHandle() { return handle; }
    public void setHandle(int handle) { this.handle = handle; }
    public int getNumberOfChildren() { return children.size(); }
    public RequestExp getFirstChild() { return children.isEmpty() ? null : children.get(0); }

    public RequestExp getNextChild() {
        int i = parent == null ? -1 : parent.children.indexOf(this);
        return i < 0 || i + 1 >= parent.children.size() ? null : parent.children.get(i + 1);
    }

    public void addChild(RequestExp child) {
        child.parent = this;
        children.add(child);
    }
}
