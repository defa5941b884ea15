/*
 * Declares access to one result value as a Number or an Object, directly or through a
 * TypeFunction.
 */
package com.ibm.federation.wrapper;

public interface QueryResult {

	Number getNumber();

	Object getObject(TypeFunction function);
	
	Object getObject();

}
