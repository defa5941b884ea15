/*
 * Contract for serializing an object to bytes or to a path.
 */
package com.ibm.federation.wrapper.util;

public interface Serializer {
    public boolean serialize(Object object, String jsonPath);
    public byte[] serialize(Object object);
}
