package org.altalor.ColombiaBohemia;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import icy.IcyStreamServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

/**
 * The start. Robolectric is the app's host here: this starts the app as Android would, with the
 * station's stream stand-in on 127.0.0.1, and prints what the main screen then shows.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		try (IcyStreamServer station = new IcyStreamServer(0, "Los Bohemios - Noche en Bogotá")) {
			MainActivity main = launch(station).get();
			awaitMeta(main);
			System.out.println(text(main, R.id.textView3));
			System.out.println("Artist : " + text(main, R.id.textView1));
			System.out.println("Title : " + text(main, R.id.textView2));
		}
	}

	/**
	 * Launches SplashScreen, lets its 4 s pass and creates MainActivity from the intent that
	 * SplashScreen started, with link pointed at the station and registered with the player.
	 */
	static ActivityController<MainActivity> launch(IcyStreamServer station) {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
				shadowOf(splash).getNextStartedActivity());
		MainActivity main = controller.get();
		main.link = "http://127.0.0.1:" + station.getPort() + "/";
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, Uri.parse(main.link)),
				new MediaInfo());
		return controller.setup();
	}

	/** Runs the main looper until getMeta's first fetch has shown an artist, 10 s at most. */
	static void awaitMeta(MainActivity main) throws InterruptedException {
		for (int i = 0; i < 500 && text(main, R.id.textView1).isEmpty(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static String text(MainActivity main, int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}
}
