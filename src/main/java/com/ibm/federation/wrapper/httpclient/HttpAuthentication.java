/*
 * Holds a user mapping's user and password and turns them into an HTTP Basic Authorization value.
 */
package com.ibm.federation.wrapper.httpclient;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * @class HttpAuthentication
 * 
 * <p>User and password of the user mapping, sent as HTTP basic authentication</p>
 *
 */
public class HttpAuthentication {
	private String user;
	private String passwd;

	public HttpAuthentication(String user, String passwd) {
		this.user = user;
		this.passwd = passwd;
	}

	/**
	 * @return the Authorization header value, "Basic " and the Base64 of user:password
	 */
	public String getBasicAuth() {
		// User u with password p encodes "u:p" as UTF-8 and gives "Basic dTpw".
		return "Basic " + Base64.getEncoder().encodeToString((user + ":" + passwd).getBytes(StandardCharsets.UTF_8));
	}

	public String getUser() {
		return user;
	}

	public String getPasswd() {
		return passwd;
	}
}
