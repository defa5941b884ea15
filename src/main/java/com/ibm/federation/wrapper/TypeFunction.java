/*
 * A single-method callback that maps one value to another object.
 */
package com.ibm.federation.wrapper;

public interface TypeFunction
{
	Object invoke(Object value);
}
