/*
 * Shared HTTP base for download tasks. It holds the open connection so disconnect() can close it
 * after run, and it copies response headers into the request.
 */
package net.melsafen.download;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HttpTask extends DownloadTask {
	protected HttpURLConnection con;

	public HttpTask(DownloadRequest request, DownloadListener listener) {
		super(request, listener);
	}

	protected static boolean keepAlive;

	/**
	 * Parses the decimal download-crc header into request.crc. It then replaces request.headers
	 * with the lower-cased header names mapped to their first value, skipping the null key of the
	 * status line.
	 */
	protected final void readHeaders(HttpURLConnection con) {
		String crc = con.getHeaderField("download-crc");
		if (crc != null && crc.length() > 0)
			request.crc = Long.parseLong(crc);
		Map<String, String> headers = new HashMap<String, String>();
		Map<String, List<String>> fields = con.getHeaderFields();
		for (String key : fields.keySet()) {
			if (key != null)
				headers.put(key.toLowerCase(), String.valueOf(fields.get(key).get(0)));
		}
		request.headers = headers;
	}

	@Override
	protected final void disconnect() {
		try {
			if (con != null) {
				con.disconnect();
			}
		} catch (Exception e) {
			// ignored
		}
	}
}
