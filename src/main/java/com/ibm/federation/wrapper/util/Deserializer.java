/*
 * Contract for rebuilding an object from either a byte array or a string.
 */
package com.ibm.federation.wrapper.util;

public interface Deserializer {
    public Object deserialize(byte[] value);
    public Object deserialize(String value);
}
