package com.ibm.federation.wrapper.httpclient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * @class HttpResponse
 * 
 * <p>Handles the Response from the server </p>
 *
 */
public class HttpResponse {
	private HttpResponseHeader httpResponseHeader;
	/**
	 * A body of 92 bytes or less counts as empty, so exactly 92 is not read.
	 */
	private final static int MONGODB_EMPTY_RESPONSE_LENGTH = 92;
	private static final String TRANSFER_ENCODING = "chunked";
	private ByteArrayOutputStream response;
	private String errorMsg;
	
	/**
	 * @return the errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}
	
	/**
	 * @param errorMsg - the errorMsg to set
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	
	/**
	 * <p> To set the HttpResponseHeader and to retrieve and set the response body to response</p>
	 * 
	 * @param responseHeader
	 * @param is
	 * @param handler
	 * @throws IOException
	 */
	public HttpResponse(HttpResponseHeader responseHeader, InputStream is, HttpResponseHandler handler) throws IOException {
		httpResponseHeader = responseHeader;
		// This empty stream is what getResponse returns whenever the body is skipped.
		response = new ByteArrayOutputStream();
		
		/*
		 * The client should not load the response for negative response (http status codes other than OK) and
		 * handle the error in accordance to the client responses
		 * */
		if(isPositiveResponse() && handler != null) {
			// The handler may replace the stream with its own; all handlers shown return an empty
			// stream for a null input.
			response = handler.execute(is);
		}
	}
	
	/**
	 * <p> To close the ByteArrayOutputStream response </p>
	 * 
	 * @throws IOException
	 */
	public void close() throws IOException {
		if(response != null) {
			response.close();
		}
	}
	
	/**
	 * <p> To check for the Positive or Negative Response</p>
	 * 
	 * @return true or false
	 * 
	 */
	
	public boolean isPositiveResponse() {
		/*
		 * The MongoDB response returns 200 as status code and the length of 92 as empty response when no data is present.
		 * Any response of status 200 and length of data greater than 92 is to be treated as positive response
		 * */
		
		if(httpResponseHeader != null) {
			// Reference comparison. It matches because HttpClient sets encoding from the same
			// interned "chunked" literal. An unknown length of -1 passes only through this chunked
			// test.
			return (httpResponseHeader.getStatusCode() == HttpStatusCode.OK 
					&& (httpResponseHeader.getContentLength() > MONGODB_EMPTY_RESPONSE_LENGTH 
					|| httpResponseHeader.getEncoding() == TRANSFER_ENCODING));
		}
		return false;
	}
	
	/**
	 * <p> To retrieve the content length from the response header</p>
	 * 
	 * @return length
	 */
	
	public long responseLength() {
		// Unlike getStatusCode, this assumes a header is present.
		return httpResponseHeader.getContentLength();
	}
	
	/**
	 * <p> To get the ByteArrayOutputStream response </p>
	 * 
	 * @return ByteArrayOutputStream response
	 */
	
	public ByteArrayOutputStream getResponse() {
		return response;
	}
	
	/**
	 * <p> To retrieve the status code from the response header</p>
	 * 
	 * @return statusCode or UNKNOWN
	 */
	
	public HttpStatusCode getStatusCode() {
		if(httpResponseHeader != null)
			return this.httpResponseHeader.getStatusCode();
		return HttpStatusCode.UNKNOWN;
	}
	/**
	 * <p> A getter method</p>
	 * 
	 * @return the HttpResponseHeader
	 */
	public HttpResponseHeader getHttpResponseHeader() {
		return httpResponseHeader;
	}
}
