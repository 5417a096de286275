/*
 * Request body that HttpDownloadTask writes as UTF-8: the optional prefix, then body.
 */
package net.melsafen.download;

public final class RequestParam {

	public String prefix = null;
	public String body;

	public RequestParam(String body) {
		this.body = body;
	}
}
