package com.ibm.federation.wrapper.httpclient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * @class GzipHttpResponseHandler
 * 
 * <p>
 * The GzipHttpResponseHandler reads gzip-compressed stream contents
 * </p>
 * 
 */
public class GzipHttpResponseHandler implements HttpResponseHandler {

	/**
	 * @method execute
	 * <p> Gets the stream as Gzip stream </p>
	 * 
	 * @param is an InputStream
	 * @return ByteArrayOutputStream of read response
	 * @throws IOException
	 */
	@Override
	public ByteArrayOutputStream execute(InputStream is) throws IOException {
		GZIPInputStream gzis;
		int length = 0;
		// Reads in blocks of BYTES_READ_FROM_INPUTSTREAM (1024) bytes; null input yields an empty
		// stream.
		byte[] buffer = new byte[BYTES_READ_FROM_INPUTSTREAM];
		ByteArrayOutputStream baos = new ByteArrayOutputStream();


		if(is != null) {
			gzis = new GZIPInputStream(is);

			// Each block is decompressed before it is copied, so baos holds the uncompressed body.
			while((length = gzis.read(buffer)) != -1) {
				baos.write(buffer, 0, length);
			}
			// Closing gzis also closes the wrapped is, so the stream is closed twice.
			is.close();
			gzis.close();
		}

		return baos;
	}
}
