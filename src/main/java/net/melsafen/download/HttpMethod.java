/*
 * Request methods; HttpDownloadTask supports only POST and rejects GET.
 */
package net.melsafen.download;

public enum HttpMethod {
	POST, GET
}
