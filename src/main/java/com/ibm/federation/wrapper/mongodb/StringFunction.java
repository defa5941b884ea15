/*
 * Converts any parsed JSON value to text with String.valueOf for CHAR and VARCHAR columns.
 */
package com.ibm.federation.wrapper.mongodb;

import com.ibm.federation.wrapper.TypeFunction;

public class StringFunction implements TypeFunction {
	@Override
	public Object invoke(Object data){
		return (String.valueOf(data));
	}
}
