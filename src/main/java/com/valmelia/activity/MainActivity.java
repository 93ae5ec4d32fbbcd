/*
 * Shows the progress of an update download. On creation it binds the download service. Once
 * connected, it registers a callback that copies each progress value into the progress bar. It
 * then starts the download, unless one is already running or the activity was opened with the
 * "completed" extra set to "yes". The binding is released in onDestroy.
 */
package com.valmelia.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.ProgressBar;

import com.valmelia.application.MyApp;
import com.valmelia.service.UPDATADownloadService;
import com.valmelia.xiangcheng.R;

public class MainActivity extends Activity {

	public interface ICallbackResult {
		public void OnBackResult(int progress);
	}

	private ProgressBar progressBar; //下载进度

	private ICallbackResult callback = new ICallbackResult() {
		public void OnBackResult(final int progress) {  //在下载线程中回调
			// Views may only be changed on the UI thread, so the value is posted there rather than
			// set directly on the bar.
			runOnUiThread(new Runnable() {
				public void run() {
					progressBar.setProgress(progress);
				}
			});
		}
	};

	private ServiceConnection conn = new ServiceConnection() {
		public void onServiceConnected(ComponentName name, IBinder service) {
			UPDATADownloadService.DownloadBinder binder = (UPDATADownloadService.DownloadBinder) service;
			// The callback is added before start, so reports from a download begun here can reach
			// this bar from the start.
			binder.addCallback(callback);
			MyApp app = (MyApp) getApplication();
			//正在下载或者从下载完成的通知打开时不再下载
			if (!app.isDownload() && !"yes".equals(getIntent().getStringExtra("completed"))) {
				binder.start();
			}
		}

		public void onServiceDisconnected(ComponentName name) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		progressBar = findViewById(R.id.progressbar);
		bindService(new Intent(this, UPDATADownloadService.class), conn, Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unbindService(conn);
	}
}
