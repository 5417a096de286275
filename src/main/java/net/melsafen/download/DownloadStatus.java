/*
 * Status event passed to listeners. code gives the kind of event, and update fills the progress
 * fields for PROGRESS events.
 */
package net.melsafen.download;

import java.io.Serializable;

public final class DownloadStatus implements Serializable, Cloneable {
	/**
	 * These constants act as code templates: run builds new instances from their codes, and equals
	 * compares code only, so any COMPLETE event equals COMPLETE.
	 */
	public static final DownloadStatus START = new DownloadStatus(0);
	public static final DownloadStatus COMPLETE = new DownloadStatus(1);
	public static final DownloadStatus ERROR = new DownloadStatus(2);
	public static final DownloadStatus PROGRESS = new DownloadStatus(3);
	public static final DownloadStatus CANCELLED = new DownloadStatus(4);
	public static final DownloadStatus FAILED = new DownloadStatus(5);

	public int code;
	public int percent;
	public long speed;
	public long totalSize;
	public long downloaded;

	public DownloadStatus(int code) {
		this.code = code;
	}

	public DownloadStatus(int code, long totalSize) {
		this.code = code;
		this.totalSize = totalSize;
	}

	/**
	 * Returns this, so a single instance can be updated and passed to the listener in one call.
	 */
	public DownloadStatus update(int percent, long speed, long downloaded) {
		this.percent = percent;
		this.speed = speed;
		this.downloaded = downloaded;
		return this;
	}

	public boolean equals(Object o) {
		return o instanceof DownloadStatus && ((DownloadStatus) o).code == code;
	}
}
