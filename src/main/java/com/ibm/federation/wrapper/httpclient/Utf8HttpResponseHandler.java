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
		if(is != null) {
			byte[] buffer = new byte[BYTES_READ_FROM_INPUTSTREAM];
			int length;
			while((length = is.read(buffer)) != -1) {
				baos.write(buffer, 0, length);
			}
			is.close();
		}
		return baos;
	}
}
