/*
 * Downloads an APK over HTTP to a fixed sdcard file, shows progress in an ongoing notification,
 * then opens the package installer. A bound client calls DownloadBinder.start, which resets
 * progress and builds the notification, then spawns a thread that starts the download thread. The
 * download thread posts to mHandler (0 finished, 1 progress, 2 cancel or failure), so notification
 * changes run on the main thread. The canceled flag, progress and lastRate are shared between
 * binder calls and the download thread, and MyApp's download flag mirrors whether a download is
 * active.
 */
package com.valmelia.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.valmelia.activity.MainActivity;
import com.valmelia.application.MyApp;
import com.valmelia.request.Myurl;
import com.valmelia.xiangcheng.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UPDATADownloadService extends Service{

	private static final int NOTIFY_ID = 0;
	
	/**
	 * Set through addCallback and called from the download thread, not the main thread, on each
	 * whole-percent step.
	 */
	private MainActivity.ICallbackResult callback;
	
	/**
	 * Set true once progress reaches 100, just before stopSelf.
	 */
	private boolean serviceIsDestroy = false;  //下载结束的时候 直接退出的标记
	
	private NotificationManager mNotificationManager; //状态栏
	
	Notification mNotification;
	
	private Context mContext = this; 
	
	private int progress; //下载进度
	
	private Thread downLoadThread; //下载线程
	
	private boolean canceled;    //停止下载
	
	/**
	 * Can be set before start; if null or empty, the worker falls back to a default under
	 * zhibo_dianbo_ip and stores it back here.
	 */
	public static String apkUrl = null;    //apk下载地址
	
	private MyApp app;
	
	private static final String savePath = "/sdcard/updateApkDemo/"; //apk路径
	/**
	 * The same file is overwritten by each download and read by installApk.
	 */
	private static final String saveFileName = savePath +"Palm_Liuyang.apk"; //文件名字
	
	
	public void onDestroy() {
		super.onDestroy();
		System.out.println("downloadservice ondestroy");
		app.setDownload(false);
	}  
	
	@Override
	public IBinder onBind(Intent intent) {
		System.out.println("是否执行了 onBind");
		// onCreate runs before onBind, so binder is already set here.
		return binder;
	}
	
    
    public boolean onUnbind(Intent intent) {  
        System.out.println("downloadservice onUnbind");  
        return super.onUnbind(intent);  
    }  
     
    public void onRebind(Intent intent) {  
        super.onRebind(intent);  
        System.out.println("downloadservice onRebind");  
    }  
	
	public class DownloadBinder extends Binder{
		
		public void start(){
			// Starts only when no download thread exists or the previous one has ended.
			if (downLoadThread == null || !downLoadThread.isAlive()) {
				progress = 0;
				// Without this reset, a second run would send no progress until it passed the
				// previous run's rate.
				lastRate = 0;
				setUpNotification();
				new Thread(){
					public void run() {
						startDownload();
					};
				}.start();
			}
		}
		
		public void cancel(){   //取消下载
			// The worker only sees this after its current chunk, and no handler message is sent,
			// so the notification stays until cancelNotification.
			canceled = true;
		}
		
		public int getProgress(){  //获取当前下载进度
			return progress;
		}
		
		public boolean isCanceled(){ //下载是否取消
			return canceled;
		}
		
		public boolean serviceIsDestroy() {  //service是否销毁 
			return serviceIsDestroy; 
		} 
		
		public void cancelNotification(){    //取消通知
			mHandler.sendEmptyMessage(2);
		}
		
		public void addCallback(MainActivity.ICallbackResult callback){
			UPDATADownloadService.this.callback = callback;
		}
		
	}
	
	/**
	 * Created during service construction on the main thread, so handleMessage runs there.
	 */
	private Handler mHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:  //下载完毕
				app.setDownload(false);
				mNotificationManager.cancel(NOTIFY_ID);
				//安装apk文件
				installApk();
				break;
			case 1://更新进度条
				int rate = msg.arg1;
				app.setDownload(true);
				// Below 100 only the progress views change; at 100 the notification becomes an
				// auto-cancel "completed" entry that opens MainActivity with completed=yes.
				if (rate < 100) {
					RemoteViews contentview = mNotification.contentView;
					contentview.setTextViewText(R.id.tv_progress, rate + "%");
					contentview.setProgressBar(R.id.progressbar, 100, rate,false);
				}else {
					System.out.println("下载完毕!!!!!!!!!!!");  //如果rate大于等于100， 则下载完成
					//下载完毕后变换通知形式
					mNotification.flags = Notification.FLAG_AUTO_CANCEL;
					mNotification.contentView = null;
					Intent intent = new Intent(mContext, MainActivity.class);
					intent.putExtra("completed", "yes");
					//更新参数注意！
					PendingIntent contentIntent = PendingIntent
							.getActivity(mContext, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT);
					mNotification.setLatestEventInfo(mContext, "下载完成", "文件已下载完毕", contentIntent);
					
					serviceIsDestroy = true; 
					stopSelf();
				}
				mNotificationManager.notify(NOTIFY_ID, mNotification);
				
				break;
			case 2:  //取消通知
				app.setDownload(false);
				mNotificationManager.cancel(NOTIFY_ID);
				break;
			default:
				break;
			}
		};
	};
	
	@Override
	public void onCreate() {
		super.onCreate();
		binder = new DownloadBinder();
		mNotificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		app = (MyApp) getApplication();
	}
	
	private DownloadBinder binder;
	
	private void startDownload() {
		// Clears a cancel or end-of-stream flag from an earlier run, which would otherwise end the
		// new loop after its first chunk.
		canceled = false;
		downloadApk();
	}
	
	//通知栏
	private void setUpNotification(){
		int icon = R.drawable.mylogo;
		CharSequence tickerText = "开始下载";
		long when = System.currentTimeMillis();
		// Built here but not posted until the first progress message reaches the handler.
		mNotification = new Notification(icon, tickerText, when);
		mNotification.flags = Notification.FLAG_ONGOING_EVENT; //将此通知放到通知栏的"Ongoing"即"正在运行"组中
		RemoteViews contentView = new  RemoteViews(getPackageName(), R.layout.download_notification_layout);
		contentView.setTextViewText(R.id.name, getResources().getString(com.valmelia.qczl_news.R.string.app_name)+".apk 正在下载...");
		Toast.makeText(mContext, "开始下载中", Toast.LENGTH_SHORT).show();
		mNotification.contentView = contentView;   //第一次就应该有进度条
		
	}
	
	 //下载apk
	private void downloadApk(){
		downLoadThread = new Thread(mdownApkRunnable);
		downLoadThread.start();
	}
	
	private int lastRate = 0;
	private Runnable mdownApkRunnable = new Runnable() { 
		public void run() {
			InputStream is = null;
			FileOutputStream fos = null;
			try {
				if(apkUrl == null || apkUrl.length() == 0)
				{
					Log.v("ceshi", "更新地址为空了");
					// Written back to apkUrl, so later runs reuse the default.
					apkUrl = Myurl.zhibo_dianbo_ip + "/Palm_Liuyang.apk";
				}
				URL url = new URL(apkUrl);
				HttpURLConnection conn = (HttpURLConnection)url.openConnection();
				conn.connect();
				// Used as the percent base: for length 2048, the first 1024-byte chunk gives count
				// 1024 and progress 50.
				int length = conn.getContentLength();
				is = conn.getInputStream();
				
				File file = new File(savePath);
				if (!file.exists()) {
					file.mkdirs();
				}
				File apkFile = new File(saveFileName);
				fos = new FileOutputStream(apkFile);
				int count = 0;
				byte buf[] = new byte[1024];
				
				do {
					int numread = is.read(buf);
					// End of stream: message 0 installs on the main thread, and canceled ends the
					// loop.
					if (numread <= 0) {
						//下载完成通知安装
						mHandler.sendEmptyMessage(0);
						canceled = true;
						break;
					}
					count += numread;
					progress = (int) (((float) count / length) * 100);
					Message msg = mHandler.obtainMessage();
					msg.what = 1;
					msg.arg1 = progress;
					// Throttles updates, so a message goes out only when progress has risen at
					// least one point since the last one sent.
					if (progress >= lastRate + 1) {
						mHandler.sendMessage(msg);
						lastRate = progress;
						if (callback != null) {
							callback.OnBackResult(progress);
						}
					}
					// Install is triggered only at end of stream, after every chunk has been
					// written.
					fos.write(buf, 0, numread);
				} while (!canceled); //点击取消就停止下载
				
				fos.close();
				is.close();
				
			} catch (MalformedURLException e) {
				e.printStackTrace();
				canceled = true;
				// Message 2 removes the notification and clears the app's download flag.
				mHandler.sendEmptyMessage(2);  //下载失败 取消通知
			} catch (IOException e) {
				e.printStackTrace();
				canceled = true;
				mHandler.sendEmptyMessage(2);  //下载失败 取消通知
			} finally {
				try {
					if (fos != null) fos.close();
					if (is != null) is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	};
	
	//安装.apk
	private void installApk(){
	File apkfile = new File(saveFileName);
        // If the file is missing, it returns without any message.
        if (!apkfile.exists()) {
		return;
	}
	Intent i = new Intent(Intent.ACTION_VIEW);
        
	// Required because the activity is started from a Service context, not an Activity.
	i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
	i.setDataAndType(Uri.parse("file://" + apkfile.toString()),
				"application/vnd.android.package-archive");
	mContext.startActivity(i);
    }
}
