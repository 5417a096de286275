/*
 * Opens the body of a POST request over HttpURLConnection for DownloadTask.run. openStream rejects
 * resumed requests (offset) and GET requests, then connect builds the connection in the inherited
 * con field, which HttpTask.disconnect later closes. It sends the request headers, then an
 * optional UTF-8 body taken from the RequestParam stored under the "param" key. readHeaders copies
 * the response headers into the request. A 200 response returns a stream that undoes gzip or
 * deflate, and acceptGzip then tells run whether to check the byte count or only the checksum. Any
 * other code returns null, which run reports as ERROR.
 */
package net.melsafen.download;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;

public final class HttpDownloadTask extends HttpTask {

	public HttpDownloadTask(DownloadRequest request, DownloadListener listener) {
		super(request, listener);
	}

	@Override
	protected final InputStream openStream(DownloadRequest request) {
		if (request.offset != -1) {
			throw new RuntimeException("Not Implemented");
		}
		if (HttpMethod.GET.equals(request.method)) {
			throw new RuntimeException("Not Implemented");
		} else {
			// POST
			return connect(request);
		}
	}

	private InputStream connect(DownloadRequest request) {
		try {
			URL u = new URL(request.url);
			con = (HttpURLConnection) u.openConnection();
			if ("https".equals(u.getProtocol())) {
				if (request.sslSocketFactory != null)
					((HttpsURLConnection) con).setSSLSocketFactory(request.sslSocketFactory);
			}
			con.setConnectTimeout(30000);
			con.setReadTimeout(30000);
			con.setInstanceFollowRedirects(true);
			con.setRequestMethod("POST");
			// gzip is advertised only when the caller set acceptGzip; deflate is always accepted.
			con.setRequestProperty("Accept-Encoding", request.acceptGzip ? "gzip, deflate" : "deflate");
			con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			con.setDoInput(true);
			con.setUseCaches(false);
			// keepAlive is static, so one setting applies to every HttpTask.
			if (keepAlive)
				con.setRequestProperty("Connection", "Keep-Alive");
			else
				con.setRequestProperty("Connection", "close");
			con.setRequestProperty("User-Agent", "Acme/Mobile FW");
			if (request.headers != null) {
				for (Iterator<String> i = request.headers.keySet().iterator(); i.hasNext();) {
					String k = i.next();
					con.setRequestProperty(k, request.headers.get(k));
				}
			}
			if (request.params != null) {
				// The value under "param" must be a RequestParam; any other type fails the cast
				// and is rethrown as a RuntimeException below.
				RequestParam param = (RequestParam) request.params.get("param");
				if (param != null) {
					con.setDoOutput(true);
					OutputStreamWriter osw = new OutputStreamWriter(con.getOutputStream(), "UTF-8");
					if (param.prefix != null)
						osw.write(param.prefix);
					osw.write(param.body);
					osw.flush();
				}
			}

			int responseCode = con.getResponseCode();
			this.readHeaders(con);
			if (responseCode == HttpURLConnection.HTTP_OK) {
				// A plain response without a length gives -1 here, and run then reports COMPLETE
				// without a count check.
				request.contentLength = con.getContentLength();
				if ("gzip".equals(con.getContentEncoding())) {
					return new GZIPInputStream(con.getInputStream());
				} else if ("deflate".equals(con.getContentEncoding())) {
					// Like gzip, the length is the transferred size, so run() checks only the
					// checksum.
					request.acceptGzip = true;
					return new InflaterInputStream(con.getInputStream());
				} else {
					// An uncompressed response clears acceptGzip, so run() checks the byte count
					// against the length.
					request.acceptGzip = false;
					return con.getInputStream();
				}
			} else {
				// The error body, if it can be read, goes to errorMessage. Failures here, such as
				// a missing error stream, are ignored, and null is returned.
				request.responseCode = responseCode;
				try {
					request.errorMessage = this.readToString(con.getErrorStream());
				} catch (Exception e) {
				}
			}
		} catch (Exception ex) {
			// Every failure, including a bad download-crc value in readHeaders, is rethrown
			// carrying only its message, and run then reports ERROR.
			request.errorMessage = String.valueOf(ex);
			throw new RuntimeException(ex.getMessage());
		}
		return null;
	}
}
