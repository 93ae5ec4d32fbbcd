/*
 * Robolectric tests that drive UPDATADownloadService directly through its binder, with a callback
 * collecting every progress value. Each test points apkUrl at a local server and covers one path:
 * finishing, cancel at half, restart after cancel, a reset connection, and an empty URL that falls
 * back to the Myurl host. The finishing test checks the completed notice, the install intent, the
 * flag reset, and that destroy clears the flag. The background download thread is kept in step
 * with the test through waitFor, the ApkServer gate, and a reflective join on the service's
 * thread.
 */
package com.valmelia.service;

import static com.valmelia.ApkServer.APK;
import static com.valmelia.ApkServer.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.valmelia.ApkServer;
import com.valmelia.activity.MainActivity;
import com.valmelia.application.MyApp;
import com.valmelia.request.Myurl;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class UPDATADownloadServiceTest {

	private MyApp app;
	private ShadowApplication shadowApp;
	private ShadowNotificationManager notifications;
	private ServiceController<UPDATADownloadService> controller;
	private UPDATADownloadService.DownloadBinder binder;
	/**
	 * Copy-on-write because the download thread appends while the test thread reads.
	 */
	private final List<Integer> seen = new CopyOnWriteArrayList<>();

	@Before
	public void bind() {
		app = (MyApp) RuntimeEnvironment.getApplication();
		shadowApp = shadowOf(app);
		notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
		controller = Robolectric.buildService(UPDATADownloadService.class).create();
		binder = (UPDATADownloadService.DownloadBinder) controller.get().onBind(null);
		binder.addCallback(seen::add);
	}

	/**
	 * Cancels while the server is paused halfway, then opens the gate and joins the service's
	 * private downLoadThread. Later asserts thus see the thread's final state instead of racing
	 * it. The last idle runs whatever the thread posted to the main looper.
	 */
	private void cancelAtHalf(ApkServer server) throws Exception {
		binder.start();
		waitFor(() -> binder.getProgress() >= 50);
		binder.cancel();
		server.gate.countDown();
		Field thread = UPDATADownloadService.class.getDeclaredField("downLoadThread");
		thread.setAccessible(true);
		((Thread) thread.get(controller.get())).join(10_000);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void finishTurnsTheNoticeIntoCompletedAndInstalls() throws Exception {
		try (ApkServer server = new ApkServer(true)) {
			UPDATADownloadService.apkUrl = server.url("/update.apk");
			binder.start();
			// The notice is captured while still in progress, so the same object can be checked
			// after it becomes the completed notice.
			waitFor(() -> binder.getProgress() >= 50 && notifications.size() == 1);
			Notification notice = notifications.getNotification(0);
			server.gate.countDown();
			waitFor(() -> shadowApp.peekNextStartedActivity() != null);

			assertEquals(100, binder.getProgress());
			assertTrue(binder.serviceIsDestroy());
			assertEquals("下载完成", notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
			assertEquals("文件已下载完毕", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
			assertEquals(Notification.FLAG_AUTO_CANCEL, notice.flags);
			Intent opens = shadowOf(notice.contentIntent).getSavedIntent();
			assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
			assertEquals("yes", opens.getStringExtra("completed"));
			assertEquals(0, notifications.size());
			assertFalse(app.isDownload());

			// The flag is set again by hand to show that destroying the service clears it on its
			// own.
			app.setDownload(true);
			controller.destroy();
			assertFalse(app.isDownload());
		}
	}

	@Test
	public void cancelStopsWritingAndCancelNotificationRemovesTheNotice() throws Exception {
		try (ApkServer server = new ApkServer(true)) {
			UPDATADownloadService.apkUrl = server.url("/update.apk");
			cancelAtHalf(server);

			assertTrue(binder.isCanceled());
			// A shorter file shows writing stopped at cancel even though the server went on to
			// send the rest.
			assertTrue(APK.length() < server.apk.length);
			assertNull(shadowApp.getNextStartedActivity());
			assertEquals(1, notifications.size());
			binder.cancelNotification();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(0, notifications.size());
			assertFalse(app.isDownload());
		}
	}

	@Test
	public void restartAfterCancelReportsProgressFromTheStart() throws Exception {
		try (ApkServer server = new ApkServer(true)) {
			UPDATADownloadService.apkUrl = server.url("/update.apk");
			cancelAtHalf(server);
			// Cleared so that only reports from the second run are checked.
			seen.clear();

			binder.start();
			waitFor(() -> shadowApp.peekNextStartedActivity() != null);
			// A first value below 10 shows the progress restarted instead of continuing from 50.
			assertTrue(seen.get(0) < 10);
			assertArrayEquals(server.apk, Files.readAllBytes(APK.toPath()));
		}
	}

	@Test
	public void networkErrorRemovesTheNoticeAndEndsTheDownload() throws Exception {
		// A raw socket is used instead of ApkServer so the connection can be cut mid-body, after 1
		// KB of the promised 2 KB.
		try (ServerSocket host = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			UPDATADownloadService.apkUrl = "http://127.0.0.1:" + host.getLocalPort() + "/update.apk";
			binder.start();
			try (Socket peer = host.accept()) {
				peer.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2048\r\n\r\n".getBytes());
				peer.getOutputStream().write(new byte[1024]);
				// Waiting for the notice makes sure the download is under way before the socket
				// closes.
				waitFor(() -> notifications.size() == 1);
				assertTrue(app.isDownload());
				peer.setSoLinger(true, 0); // the connection is reset
			}
			waitFor(() -> notifications.size() == 0);

			assertFalse(app.isDownload());
			assertTrue(binder.isCanceled());
			assertNull(shadowApp.getNextStartedActivity());
		}
	}

	@Test
	public void emptyAddressFallsBackToTheLiveHost() throws Exception {
		try (ApkServer server = new ApkServer(false)) {
			// server.url("") yields the base address without a path; with apkUrl empty, the test
			// expects the service to request its default file name on this Myurl host.
			Myurl.zhibo_dianbo_ip = server.url("");
			UPDATADownloadService.apkUrl = "";
			binder.start();
			waitFor(() -> shadowApp.peekNextStartedActivity() != null);

			assertEquals(List.of("/Palm_Liuyang.apk"), server.paths);
			assertArrayEquals(server.apk, Files.readAllBytes(APK.toPath()));
		}
	}
}
