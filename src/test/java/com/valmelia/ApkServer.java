/*
 * A test HTTP server on a free loopback port. It records each requested path and answers every
 * request with the same random 30 KB body, optionally pausing halfway until the gate latch is
 * released. Tests point the service at url(path) and use waitFor to drive the Robolectric main
 * looper while download threads run. They close the server through try-with-resources.
 */
package com.valmelia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Loopback stand-in for the update host: serves 30 KB of random bytes in 1 KB chunks at any path. */
public class ApkServer implements AutoCloseable {

	public static final File APK = new File("/sdcard/updateApkDemo/Palm_Liuyang.apk");

	public final byte[] apk = new byte[30 * 1024];
	public final List<String> paths = new CopyOnWriteArrayList<>();
	/** While closed, each download stops after its first half. */
	public final CountDownLatch gate;
	private final HttpServer server;

	public ApkServer(boolean held) throws IOException {
		// Deleting the target first means a later byte comparison can only match a file written in
		// this run.
		APK.delete();
		new Random().nextBytes(apk);
		// A count of zero leaves the gate open, so await returns at once.
		gate = new CountDownLatch(held ? 1 : 0);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			paths.add(exchange.getRequestURI().getPath());
			exchange.sendResponseHeaders(200, apk.length);
			try (OutputStream out = exchange.getResponseBody()) {
				for (int i = 0; i < apk.length; i += 1024) {
					// For 30 KB this is i == 15360, after 15 of the 30 chunks, so the client sees
					// exactly 50% before the pause.
					if (i == apk.length / 2) {
						// The await result is ignored, so after ten seconds the rest is sent
						// anyway.
						gate.await(10, TimeUnit.SECONDS);
					}
					out.write(apk, i, 1024);
					out.flush();
				}
			} catch (InterruptedException e) {
				throw new IOException(e);
			}
		});
		server.start();
	}

	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/** Runs what reaches the main looper until the condition holds. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10_000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(5);
		}
	}

	@Override
	public void close() {
		// The gate is released before stopping, so a handler paused at the halfway point can
		// finish.
		gate.countDown();
		server.stop(0);
	}
}
