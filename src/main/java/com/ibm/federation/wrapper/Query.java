package com.ibm.federation.wrapper;

/**
 * Supplies the JSON query text. QueryOperation.open takes its list of these from the exec
 * descriptor.
 */
public interface Query {
	/**
	 * generate json query string
	 * 
	 * @return json query string
	 */
	String getQueryString();
}
