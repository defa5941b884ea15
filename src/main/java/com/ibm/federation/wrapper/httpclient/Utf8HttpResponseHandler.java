/*
 * Reads an HTTP response body into memory as raw bytes, leaving any decoding to the caller.
 */
package com.ibm.federation.wrapper.httpclient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * @class Utf8HttpResponseHandler
 * 
 * <p>Reads a body whose Content-Type names charset utf-8; the bytes are kept as they are</p>
 * 
 */
public class Utf8HttpResponseHandler implements HttpResponseHandler {

	@Override
	public ByteArrayOutputStream execute(InputStream is) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// A null stream gives an empty buffer, not an exception.
		if(is != null) {
			// Copies until end of stream; the stream is closed only after the full copy.
			is.transferTo(baos);
			is.close();
		}
		return baos;
	}
}
