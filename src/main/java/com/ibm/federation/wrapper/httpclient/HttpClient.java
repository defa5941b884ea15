package com.ibm.federation.wrapper.httpclient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * @class HttpClient
 * 
 * <p>Handles HttpRequest and HttpResponse </p> 
 *
 */
public class HttpClient {
	private HttpAuthentication credential;
	private static final String CHARSET = "charset=";
	private static final String REQUEST_PROPERTY_AUTHORIZATION = "Authorization";
	private static final String REQUEST_PROPERTY_ACCEPT_ENCODING = "Accept-Encoding";
	private static final String REQUEST_PROPERTY_ACCEPT = "Accept";
	private static final String ACCEPT_CONTENT_TYPE = "application/json,text/html,application/hal+json,application/xhtml+xml," +
			"application/xml;q=0.9,image/webp,*/*";
	/**
	 * Only gzip has a matching handler; a deflate or sdch reply leaves handler null and its body
	 * unread.
	 */
	private static final String ACCEPT_ENCODING = "gzip, deflate, sdch";
	private static final String TRANSFER_ENCODING = "chunked";
	
	
	/**
	 * <p>Sets the authentication to null</p>
	 */
	public HttpClient() {
		this.credential = null;
	}
	
	
	/**
	 * <p>Sets the authentication to passed credential</p>
	 * 
	 * @param credential
	 */
	public HttpClient(HttpAuthentication credential) {
		this.credential = credential;
	}
	
	
	/**
	 * <p>Sets the passed credential</p>
	 *  
	 * @param credential
	 */
	public void setCredential(HttpAuthentication credential) {
		this.credential = credential;
	}
	
	
	/**
	 * 
	 * @return credential
	 */
	public HttpAuthentication getCredential() {
		return this.credential;
	}
	

	/**
	 * Handles the HttpResponse for the HttpRequest sent.
	 * 
	 * @param request
	 * @return HttpResponse
	 * @throws IOException
	 */
	public HttpResponse execute(HttpGet request)
			throws IOException {
		//Default header values
		long length = 0;
		String contentType = null;
		String encoding = null;
		String transfer_encoding = null;
		HttpResponseHeader header = null;
		HttpResponse response = null;
		HttpResponseHandler handler = null;
		URL url = request.getURI().toURL();
		HttpURLConnection conn = (HttpURLConnection)url.openConnection();

		try {
			// A ProtocolException here comes before any connection is made and is handled below
			// with status UNKNOWN.
			conn.setRequestMethod(request.getMethod());

			if(this.credential != null) {
				conn.setRequestProperty(REQUEST_PROPERTY_AUTHORIZATION, this.credential.getBasicAuth());
			}

			conn.setDoInput(true);
			conn.setUseCaches(false);
			conn.setRequestProperty(REQUEST_PROPERTY_ACCEPT_ENCODING, ACCEPT_ENCODING);
			conn.setRequestProperty(REQUEST_PROPERTY_ACCEPT, ACCEPT_CONTENT_TYPE);
			conn.connect();

			//Store response header values to appropriate fields
			HttpStatusCode statusCode = HttpStatusCode.getCode(conn.getResponseCode());
			// This is -1 when the server sends no Content-Length, as with chunked replies.
			length = conn.getContentLengthLong();
			contentType = conn.getContentType();
			encoding = conn.getContentEncoding();
			
			Map<String, List<String>> headers = conn.getHeaderFields();
			for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
				String key = entry.getKey();
				for (String value: entry.getValue()) {
					// A chunked Transfer-Encoding overrides any Content-Encoding value in the
					// header and stops the charset parsing below; gzip is still read from the
					// connection's Content-Encoding.
					if(value.equalsIgnoreCase(TRANSFER_ENCODING) && key.equalsIgnoreCase("Transfer-Encoding")) {
						transfer_encoding = TRANSFER_ENCODING;
						encoding = TRANSFER_ENCODING;
					}
				}
			}
			if(encoding == null && contentType != null ) {
				
				//Should work for 'charset' values directly
				int idx = contentType.indexOf(CHARSET);
				if(idx >= 0) {
					// Example: "application/json; charset=utf-8" gives encoding "utf-8" and
					// contentType "application/json".
					encoding = contentType.substring(idx + CHARSET.length());
				}
				//Should work for 'charset' in application/json; charset=<CHARSET> (split with ';')
				contentType = contentType.split(";")[0];
			}
			
			//Based on the response create the appropriate content/body corresponding HttpResponseHandler to get serializing
			if(ContentEncode.GZIP.equalsIgnoreCase(conn.getContentEncoding())) {
				// The order decides the handler: gzip, then the utf-8 charset, then chunked; any
				// other encoding leaves handler null.
				handler = new GzipHttpResponseHandler();
			} else if (encoding != null && encoding.equalsIgnoreCase(ContentEncode.UTF8)) {
				handler = new Utf8HttpResponseHandler();
			} 
			else if (transfer_encoding == TRANSFER_ENCODING) {
				handler = new ChunkedHttpResponseHandler();
			}
			
			header = new HttpResponseHeader(statusCode, length, contentType, encoding);
			// HttpURLConnection throws IOException here for error statuses, so header is already
			// set when the catch below runs.
			response = new HttpResponse(header, conn.getInputStream(), handler);

		} catch (ProtocolException pe) {
			//Reset the response header to default values, no response code is available. 
			header = new HttpResponseHeader(HttpStatusCode.UNKNOWN, length, contentType, encoding);
			// The status is never OK here, so no body is read and the null stream is not used.
			response = new HttpResponse(header, null, handler);
			response.setErrorMsg(pe.getMessage());
		} catch (IOException e) {
			//Handles the conn.getResponseCode() in try block
			//If not already set then, the service is unavailable to send response code
			if(header == null) {
				// header is null only if the failure came before it was built; otherwise the real
				// status code is kept.
				header = new HttpResponseHeader(HttpStatusCode.SERVICE_UNAVAILABLE, length, contentType, encoding);
			}
			response = new HttpResponse(header, null, handler);
			response.setErrorMsg(e.getMessage());
		}

		return response;
	}


	/**
	 * Does nothing; each connection is opened per request in execute.
	 */
	public void close() { }
}
