package com.ibm.federation.wrapper.httpclient;

public class ContentEncode {
	public final static String GZIP = "gzip";
	/**
	 * This is a charset value matched against the charset parsed from Content-Type, not a content
	 * encoding.
	 */
	public final static String JSON = "utf-8";
}
