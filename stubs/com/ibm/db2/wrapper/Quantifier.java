// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** A nickname in the FROM list of a request. */
public class Quantifier {
    private final UnfencedGenericNickname nickname;

    public Quantifier(UnfencedGenericNickname nickname) { this.nickname = nickname; }

    public UnfencedGenericNickname getNickname() { return nickname; }
}
