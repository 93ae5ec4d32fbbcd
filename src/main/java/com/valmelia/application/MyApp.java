/*
 * Holds one process-wide flag saying whether an update download is running; the activity reads it
 * before starting one.
 */
package com.valmelia.application;

import android.app.Application;

public class MyApp extends Application {

	private boolean isDownload = false; //是否正在下载更新

	public boolean isDownload() {
		return isDownload;
	}

	public void setDownload(boolean isDownload) {
		this.isDownload = isDownload;
	}
}
