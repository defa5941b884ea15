package com.ibm.federation.wrapper.httpclient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * @interface HttpResponseHandler
 * 
 * <p>Provides Generic Response Handler which is implemented by GzipHttpResponseHandler,
 * Utf8HttpResponseHandler and ChunkedHttpResponseHandler</p>
 * <p> To get the content of the HttpResponse correctly</p>
 * 
 */
public interface HttpResponseHandler {
	/**
	 * Block size in bytes for handlers that read in chunks.
	 */
	public final static int BYTES_READ_FROM_INPUTSTREAM=1024;
	
	/**
	 * Returns the body read from is, or an empty stream when is is null.
	 */
	public ByteArrayOutputStream execute(InputStream is) throws IOException;
}
