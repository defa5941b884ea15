package com.ibm.federation.wrapper.httpclient;

/**
 * @class HttpResponseHeader
 * 
 * @brief Handles the HTTP Response Header
 */
public class HttpResponseHeader {
	private HttpStatusCode statusCode;
	private long contentLength;
	private String contentType;
	/**
	 * Holds a Content-Encoding value, a charset parsed from Content-Type, or "chunked";
	 * HttpResponse and HttpClient compare against these.
	 */
	private String encoding;
	
	public HttpResponseHeader() {
		this.statusCode = HttpStatusCode.UNKNOWN;
		// -1 matches what HttpURLConnection reports for an unknown length.
		this.contentLength = -1;
		this.contentType = null;
		this.encoding = null;
	}
	public HttpResponseHeader(HttpStatusCode statusCode, long length, String type, String encoding) {
		super();
		this.statusCode = statusCode;
		this.contentLength = length;
		this.contentType = type;
		this.encoding = encoding;
	}
	/**
	 * @return the statusCode
	 */
	public HttpStatusCode getStatusCode() {
		return statusCode;
	}
	/**
	 * @param statusCode the statusCode to set
	 */
	public void setStatusCode(HttpStatusCode statusCode) {
		this.statusCode = statusCode;
	}
	/**
	 * @return the contentLength
	 */
	public long getContentLength() {
		return contentLength;
	}
	/**
	 * @param contentLength the contentLength to set
	 */
	public void setContentLength(long contentLength) {
		this.contentLength = contentLength;
	}
	/**
	 * @return the contentType
	 */
	public String getContentType() {
		return contentType;
	}
	/**
	 * @param contentType the contentType to set
	 */
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	/**
	 * @return the encoding
	 */
	public String getEncoding() {
		return encoding;
	}
	/**
	 * @param encoding the encoding to set
	 */
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}
	
	
	@Override
	public String toString() {
		// Fields are joined without separators, e.g. "Status Code:200Content Length:-1Content
		// Type:nullCharset:null".
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("Status Code:");
		buffer.append(this.statusCode.toString());
		buffer.append("Content Length:");
		buffer.append(String.valueOf(this.contentLength));
		buffer.append("Content Type:");
		buffer.append(this.contentType);
		buffer.append("Charset:");
		buffer.append(this.encoding);
		
		return buffer.toString();
	}
}
