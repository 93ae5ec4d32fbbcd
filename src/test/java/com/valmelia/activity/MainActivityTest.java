/*
 * Robolectric tests of MainActivity against the real download service. Before each test, the
 * service's binder is set up as the answer to bindService. Each test points the download URL at a
 * fresh ApkServer. One test holds the server at half to check the bar, toast, notification view
 * and flag at 50%, then releases it and checks the file, install intent and cleanup. The other
 * opens the activity from the finished notice and expects no request.
 */
package com.valmelia.activity;

import static com.valmelia.ApkServer.APK;
import static com.valmelia.ApkServer.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valmelia.ApkServer;
import com.valmelia.application.MyApp;
import com.valmelia.service.UPDATADownloadService;
import com.valmelia.xiangcheng.R;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MyApp app;

	@Before
	public void bindTheRealService() {
		app = (MyApp) RuntimeEnvironment.getApplication();
		// the host's part: bindService is answered by the real service's binder
		UPDATADownloadService service = Robolectric.buildService(UPDATADownloadService.class).create().get();
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, UPDATADownloadService.class), service.onBind(null));
	}

	@Test
	public void startDownloadsAndInstallsTheUpdate() throws Exception {
		// Holding the server at 15 of 30 chunks keeps the download at exactly 50% until the gate
		// is released.
		try (ApkServer server = new ApkServer(true)) {
			UPDATADownloadService.apkUrl = server.url("/update.apk");
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			ProgressBar bar = activity.findViewById(R.id.progressbar);
			ShadowNotificationManager notifications = shadowOf(
					(NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

			// waitFor idles the main looper, which runs the posted runOnUiThread updates to the
			// bar.
			waitFor(() -> bar.getProgress() == 50);
			assertEquals("开始下载中", ShadowToast.getTextOfLatestToast());
			// The notification's RemoteViews are inflated so the texts it actually shows can be
			// read.
			View shown = notifications.getNotification(0).contentView.apply(app, null);
			assertEquals("项城.apk 正在下载...", ((TextView) shown.findViewById(R.id.name)).getText().toString());
			assertEquals("50%", ((TextView) shown.findViewById(R.id.tv_progress)).getText().toString());
			assertEquals(50, ((ProgressBar) shown.findViewById(R.id.progressbar)).getProgress());
			assertTrue(app.isDownload());

			// Releasing the gate lets the remaining 15 chunks flow; the started install activity
			// marks the end of the download.
			server.gate.countDown();
			ShadowApplication shadowApp = shadowOf(app);
			waitFor(() -> shadowApp.peekNextStartedActivity() != null);
			assertEquals(100, bar.getProgress());
			assertArrayEquals(server.apk, Files.readAllBytes(APK.toPath()));
			Intent install = shadowApp.getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals("file:///sdcard/updateApkDemo/Palm_Liuyang.apk", install.getDataString());
			assertEquals("application/vnd.android.package-archive", install.getType());
			assertEquals(0, notifications.size());
			assertFalse(app.isDownload());
		}
	}

	@Test
	public void openedFromTheFinishedNoticeDownloadsNothing() throws Exception {
		// The gate is left open because no request is expected here at all.
		try (ApkServer server = new ApkServer(false)) {
			UPDATADownloadService.apkUrl = server.url("/update.apk");
			Intent intent = new Intent(app, MainActivity.class).putExtra("completed", "yes");
			Robolectric.buildActivity(MainActivity.class, intent).setup();
			// Idling flushes posted work, so a download started by mistake would leave a toast or
			// a recorded path.
			shadowOf(Looper.getMainLooper()).idle();

			assertNull(ShadowToast.getTextOfLatestToast());
			assertTrue(server.paths.isEmpty());
		}
	}
}
