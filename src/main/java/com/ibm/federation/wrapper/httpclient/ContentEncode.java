package com.ibm.federation.wrapper.httpclient;

public class ContentEncode {
	public final static String GZIP = "gzip";
	/**
	 * A charset, matched against the charset parsed from Content-Type.
	 */
	public final static String UTF8 = "utf-8";
}
