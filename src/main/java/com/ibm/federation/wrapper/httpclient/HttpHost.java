/*
 * Holds a data source's host and port and formats them as a plain http URI.
 */
package com.ibm.federation.wrapper.httpclient;

/**
 * @class HttpHost
 * 
 * <p>Host name and port of the data source</p>
 *
 */
public class HttpHost {
	private String hostName;
	private int port;

	public HttpHost(String hostName, int port) {
		this.hostName = hostName;
		this.port = port;
	}

	/**
	 * @return http://host:port, with no trailing slash
	 */
	public String toURI() {
		return "http://" + hostName + ":" + port;
	}

	public String getHostName() {
		return hostName;
	}

	public int getPort() {
		return port;
	}
}
