package com.ibm.federation.wrapper.httpclient;

/**
 * @enum	HttpStatusCode
 * 
 * <p>
 * HttpStatusCode for Http Response
 * <p>
 */
public enum HttpStatusCode {
	// Unknown status
	UNKNOWN(-1),
	
	// Success (200 - 299)
	OK(200),
	CREATED(201),
	NO_CONTENT(204),
	PARTIAL(206),
	NOT_AUTHORITATIVE(203),
	
	// Client Error (400 - 499)
	BAD_REQUEST(400),
	UNAUTHORIZED(401),
	FORBIDDEN(403),
	NOT_FOUND(404),
	BAD_METHOD(405),
	NOT_ACCEPTABLE(406),
	CLIENT_TIMEOUT(408),
	LENGTH_REQUIRED(411),
	ENTITY_TOO_LARGE(413),
	
	// Server Error (500 - 599)
	INTERNAL_ERROR(500),
	NOT_IMPLEMENTED(501),
	BAD_GATEWAY(502),
	SERVICE_UNAVAILABLE(503),
	GATEWAY_TIMEOUT(504),
	VERSION(505);
	
	private int code;
	
	/**
	 * Initialize the enum of HttpStatusCode with code
	 * 
	 * @param code
	 */
	HttpStatusCode(int code) {
		this.code = code;
	}
	
	public static HttpStatusCode getCode(int code) {
		
		HttpStatusCode[] result = HttpStatusCode.values();
		
		// Linear scan over all values. Unlisted codes such as 302 map to UNKNOWN, which never
		// counts as OK.
		for(HttpStatusCode hsc : result) {
			if(hsc.getValue() == code)
				return hsc;
		}
		// Also covers -1, which HttpURLConnection returns when the reply is not valid HTTP.
		return UNKNOWN;
	}
	
	/**
	 * 
	 * @return code;
	 */
	public int getValue() {
		return this.code;
	}

	@Override
	public String toString() {
		// Gives the numeric code, e.g. "404", not the constant name.
		return String.valueOf(code);
	}
}
