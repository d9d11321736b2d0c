/*
 * Runs a local HTTP server that serves a 104x40 solid blue PNG at /images/ plus e.e_2, points the
 * base URL e.A at a path on that server, and renders an f view into a 460x300 bitmap. One test
 * uses the served path and expects blue at (384, 253). The other uses a path the server has no
 * handler for, and expects a logged failure with that spot matching the value at (450, 150). Both
 * expect the red bitmap set on c at (200, 100).
 */
package com.appflood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.appflood.g.f;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardViewTest {
	private HttpServer server;

	@Before
	public void serveOneColourPng() throws Exception {
		Bitmap blue = Bitmap.createBitmap(104, 40, Bitmap.Config.ARGB_8888);
		blue.eraseColor(Color.BLUE);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		blue.compress(Bitmap.CompressFormat.PNG, 100, png);
		// Port 0 lets the system choose a free port, which drawCard reads back to build the URL.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/images/" + com.appflood.c.e.e_2, exchange -> {
			exchange.sendResponseHeaders(200, png.size());
			exchange.getResponseBody().write(png.toByteArray());
			exchange.close();
		});
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/**
	 * The image arrives on another thread, so this redraws every 50 ms, up to 100 times (about 5
	 * s), until the checked pixel is blue or a line is logged under the tag the tests read.
	 */
	private Bitmap drawCard(String base) throws Exception {
		com.appflood.c.e.A = "http://localhost:" + server.getAddress().getPort() + base;
		f card = new f(RuntimeEnvironment.getApplication(), 1.0F, 0);
		card.c = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		card.c.eraseColor(Color.RED);
		card.a = "Title";
		card.b = "Subtitle";
		card.layout(0, 0, 460, 300);
		Bitmap out = Bitmap.createBitmap(460, 300, Bitmap.Config.ARGB_8888);
		for (int i = 0; i < 100 && out.getPixel(384, 253) != Color.BLUE && ShadowLog.getLogsForTag("AppFlood").isEmpty(); i++) {
			Thread.sleep(50);
			out.eraseColor(Color.TRANSPARENT);
			card.draw(new Canvas(out));
		}
		return out;
	}

	@Test
	public void drawsBackgroundImageAndDownloadedButton() throws Exception {
		Bitmap out = drawCard("/images/");
		assertEquals(-526083, out.getPixel(450, 150));
		assertEquals(Color.RED, out.getPixel(200, 100));
		assertEquals(Color.BLUE, out.getPixel(384, 253));
	}

	@Test
	public void aFailedDownloadIsLoggedAndTheRestStillDraws() throws Exception {
		Bitmap out = drawCard("/missing/");
		assertTrue(ShadowLog.getLogsForTag("AppFlood").get(0).msg.contains("failed to download"));
		assertEquals(-526083, out.getPixel(450, 150));
		assertEquals(Color.RED, out.getPixel(200, 100));
		assertEquals(-526083, out.getPixel(384, 253));
	}
}
