package com.ibm.federation.wrapper.httpclient;

import java.net.URI;

/**
 * @class HttpGet
 * 
 * @brief Handles the HTTP GET
 *
 */
public class HttpGet {

	//Default HTTP method
	public static final String HTTP_METHOD_NAME = "GET";
	
	private String method;
	//URL to connect (http://host/...)
	private URI uri;
	
	/**
	 * @private
	 */
	@SuppressWarnings("unused")
	private HttpGet() {
		//Doesn't accept Default due to lack of information in Object when no arg
		this.uri = null;
		// The method defaults to GET in every constructor; setMethod can replace it before
		// execute.
		this.method = HTTP_METHOD_NAME;		
	}
	
	/**
	 * Accepts the target URI as a full java.net.URI
	 * 
	 * @param uri
	 */
	public HttpGet(URI uri) {
		super();
		this.setURI(uri);
		this.method = HTTP_METHOD_NAME;
	}
	
	/**
	 * Accepts the target URI as String
	 * 
	 * @param uri
	 */
	public HttpGet(String uri) {
		super();
		// URI.create throws IllegalArgumentException on a malformed string.
		this.setURI(URI.create(uri));
		this.method = HTTP_METHOD_NAME;
	}
	
	/**
	 * 
	 * @param hostObject
	 * @param address
	 */
	public HttpGet(HttpHost hostObject, String address) {
		super();
		// Exactly one "/" is inserted after hostObject.toURI(), so an address starting with "/"
		// ends up with a double slash.
		StringBuilder buffer = new StringBuilder();
		buffer.append(hostObject.toURI());
		buffer.append("/");
		buffer.append(address);
		this.setURI(URI.create(buffer.toString()));
		this.method = HTTP_METHOD_NAME;
	}
	
	/**
	 * @param uri
	 */
	public void setURI(URI uri) {
		this.uri = uri;
	}
	
	/**
	 * @return the target object's URI
	 */
	public URI getURI() {
		return this.uri;
	}
	
	/**
	 * 
	 * @return the target object's HTTP method
	 */
	public String getMethod() {
		return this.method;
	}
	
	/**
	 * 
	 * @param method
	 */
	public void setMethod(String method) {
		this.method = method;
	}
	
}
