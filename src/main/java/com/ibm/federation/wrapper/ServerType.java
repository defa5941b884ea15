/*
 * Holds the server type strings that RestAPIConnection compares, ignoring case, against a server's
 * type to choose its query operation.
 */
package com.ibm.federation.wrapper;

public class ServerType {
	// server type
	public static final String MONGODB = "mongodbrest";
	public static final String RESTHEART = "restheart";
	public static final String CLOUDANT = "cloudant";
	public static final String MONGODRIVER = "mongodriver";
	public static final String HDFS = "hdfsparquet";
	public static final String COUCHDB = "couchdb";
}
