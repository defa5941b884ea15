/*
 * Reduces a JSON date value to text: strings pass through unchanged, a map must carry a $date key,
 * and anything else raises IllegalArgumentException.
 */
package com.ibm.federation.wrapper.mongodb;

import com.ibm.federation.wrapper.TypeFunction;

import java.util.LinkedHashMap;

public class DatetimeFunction implements TypeFunction {
	@Override
	public String invoke (Object data) {
	    if (data instanceof String) {
	    	return (String) data;
	    } else if (data instanceof LinkedHashMap) {
	        if (((LinkedHashMap) data).containsKey("$date")) {
	        	// String.valueOf turns a non-string entry, such as a number, into its decimal
	        	// digits.
	        	return String.valueOf(((LinkedHashMap) data).get("$date"));
	        } else {
	            throw new IllegalArgumentException("not a valid json value");
	        }
	      } else {
	          throw new IllegalArgumentException("not a valid json value");
	      }
	}
}
