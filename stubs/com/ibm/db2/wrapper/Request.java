// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

/** The part of a query that Db2 offers to a server in planRequest. */
public class Request extends ParsedQueryFragment {
}
