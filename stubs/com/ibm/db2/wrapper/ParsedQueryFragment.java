// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

import java.util.ArrayList;
import java.util.List;

/** Quantifiers, head expressions and predicates, each numbered from 1. */
public class ParsedQueryFragment {
    private final List<Quantifier> quantifiers = new ArrayList<>();
    private final List<RequestExp> headExps = new ArrayList<>();
    private final List<RequestExp> predicates = new ArrayList<>();

    public int getNumberOfQuantifiers() { return quantifiers.size(); }
    public Quantifier getQuantifier(int i) { return quantifiers.get(i - 1); }
    public int getNumberOfHeadExp() { return headExps.size(); }
    public RequestExp getHeadExp(int i) { return headExps.get(i - 1); }
    public int getNumberOfPredicates() { return predicates.size(); }
    public RequestExp getPredicate(int i) { return predicates.get(i - 1); }

    List<RequestExp> getPredicates() { return predicates; }

    public void addQuantifier(Quantifier q) { quantifiers.add(q); }
    public void addHeadExp(RequestExp e) { headExps.add(e); }
    public void addPredicate(RequestExp e) { predicates.add(e); }
}
