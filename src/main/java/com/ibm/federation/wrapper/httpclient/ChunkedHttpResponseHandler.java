/*
 * Copies a text response body line by line into an in-memory byte buffer, dropping line
 * terminators; a null stream returns an empty buffer.
 */
package com.ibm.federation.wrapper.httpclient;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class ChunkedHttpResponseHandler implements HttpResponseHandler {

	@Override
	public ByteArrayOutputStream execute(InputStream is) throws IOException {
		BufferedReader br;
		OutputStreamWriter pw;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		if(is != null) {
			br = new BufferedReader(new InputStreamReader(is));
			pw = new OutputStreamWriter(baos);
			
			String line = null;
			while((line = br.readLine()) != null) {
				pw.write(line);
			}
			is.close();
			// Closing the writer flushes its pending characters into baos before it is returned.
			pw.close();	
		}
		return baos;
	}
}
