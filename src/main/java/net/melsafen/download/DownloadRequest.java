/*
 * Mutable request state shared between the caller and DownloadTask. It holds inputs such as url,
 * params, method and headers, and results the task writes back: responseCode, contentLength, crc,
 * the response headers, error and errorMessage.
 */
package net.melsafen.download;

import java.io.File;
import java.io.OutputStream;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public final class DownloadRequest {
	public String url;
	public Map<String, Object> params;
	public Map<String, String> headers;
	public boolean acceptGzip;
	public int responseCode;
	public long contentLength;
	public long crc;
	public HttpMethod method = HttpMethod.POST;
	/**
	 * -1 means no resume, and HttpDownloadTask rejects any other value. Otherwise downloaded
	 * counting starts from this offset.
	 */
	public long offset = -1;
	public File file;
	public OutputStream outputStream;
	/**
	 * Set together with outputStream by callers that read the body from it; DownloadTask writes to
	 * outputStream whenever one is given.
	 */
	public boolean useOutputStream;
	public String errorMessage;
	public Throwable error;
	public SSLSocketFactory sslSocketFactory;

	public DownloadRequest(String url, Map<String, Object> params, HttpMethod method) {
		this.url = url;
		this.params = params;
		this.method = method;
	}

	/**
	 * Equality compares url, params and method only.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof DownloadRequest) {
			DownloadRequest r = (DownloadRequest) o;
			return (r.url.equals(url) && r.params.equals(params) && r.method.equals(method));
		} else {
			return false;
		}
	}
}
