/*
 * Drives the app under Robolectric against one local ICY stream server that is shared by the whole
 * class, checking the status line, the player's state, the volume bar, the artist and title, and
 * teardown. Each test launches a fresh MainActivity through Start.launch. The create listener
 * stores the shadow of each new MediaPlayer in player, so tests can read its state and fire its
 * error listener. After clicks, the main looper is idled by hand so that posted work, such as a
 * finished prepare, runs before the asserts.
 */
package org.altalor.ColombiaBohemia;

import static org.altalor.ColombiaBohemia.Start.awaitMeta;
import static org.altalor.ColombiaBohemia.Start.launch;
import static org.altalor.ColombiaBohemia.Start.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;

import java.time.Duration;

import icy.IcyStreamServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Opened once before all tests and closed after them, so every activity in this class streams
	 * from the same port.
	 */
	private static IcyStreamServer station;
	/**
	 * Reassigned on every MediaPlayer creation, so it always refers to the most recently created
	 * player.
	 */
	private ShadowMediaPlayer player;
	private ActivityController<MainActivity> controller;
	private MainActivity main;

	@BeforeClass
	public static void startStation() throws Exception {
		// Port 0 lets the system choose a free port. The " - " in the title makes IcyStreamMeta
		// split it into artist "Los Bohemios" and title "Noche en Bogotá".
		station = new IcyStreamServer(0, "Los Bohemios - Noche en Bogotá");
	}

	@AfterClass
	public static void stopStation() throws Exception {
		station.close();
	}

	/**
	 * The listener must be registered before launch, or it would miss the player created during
	 * setup.
	 */
	@Before
	public void openMain() {
		// EMULATE: a call in a wrong state reports an error, as a device's player does.
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> {
			player = shadow;
			shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
		});
		controller = launch(station);
		main = controller.get();
	}

	private String status() {
		return text(main, R.id.textView3);
	}

	/**
	 * Idling after the click runs whatever the click posted, so the status line already shows the
	 * outcome.
	 */
	private void tap(int id) {
		main.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void splashStartsMainAfterFourSeconds() {
		// create() alone: setup() goes on to draw, and drawing moves the clock on.
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
		assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// At 3999 ms nothing has started yet, and the extra 1 ms then pins the hand-off to exactly
		// 4000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void playsOnOpen() {
		assertEquals("Station Status : Playing", status());
		assertEquals(State.STARTED, player.getState());
	}

	@Test
	public void playDoesNothingWhilePlayingAndPlaysAgainAfterPause() {
		main.findViewById(R.id.play).performClick();
		assertEquals("Station Status : Playing", status());
		tap(R.id.pause);
		// Without an idle, the status line shows "connecting". Only the idle that follows lets
		// preparation finish and shows "Playing".
		main.findViewById(R.id.play).performClick();
		assertEquals("Station Status : connecting", status());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Station Status : Playing", status());
		assertEquals(State.STARTED, player.getState());
	}

	@Test
	public void pauseShowsPausedAndStopThenDoesNothing() {
		tap(R.id.pause);
		assertEquals("Station Status : Paused", status());
		assertEquals(State.PAUSED, player.getState());
		tap(R.id.stop);
		assertEquals("Station Status : Paused", status());
		assertEquals(State.PAUSED, player.getState());
	}

	@Test
	public void stopShowsStoppedAndPauseThenDoesNothingAndPlayPlaysAgain() {
		tap(R.id.stop);
		assertEquals("Station Status : Stopped", status());
		assertEquals(State.STOPPED, player.getState());
		tap(R.id.pause);
		assertEquals("Station Status : Stopped", status());
		tap(R.id.play);
		assertEquals("Station Status : Playing", status());
		assertEquals(State.STARTED, player.getState());
	}

	@Test
	public void pauseOrStopWhileConnectingKeepsTheStreamFromStarting() {
		tap(R.id.stop);
		// MediaInfo(1000, 500) replaces the default registered by launch. It gives a 1000 ms
		// duration and a 500 ms preparation delay, which opens a window in which pause or stop
		// arrives before prepare completes.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, Uri.parse(main.link)),
				new MediaInfo(1000, 500));
		tap(R.id.play);
		tap(R.id.pause);
		// After the 500 ms delay, prepare completes, but the player stays PREPARED instead of
		// starting and the status keeps "Paused".
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals("Station Status : Paused", status());
		assertEquals(State.PREPARED, player.getState());
		tap(R.id.play);
		tap(R.id.stop);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals("Station Status : Stopped", status());
		assertEquals(State.PREPARED, player.getState());
	}

	@Test
	public void volumeButtonTogglesBarThatSetsMusicVolume() {
		AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
		SeekBar bar = main.findViewById(R.id.seekBar1);
		assertEquals(View.GONE, bar.getVisibility());
		tap(R.id.imageView4);
		assertEquals(View.VISIBLE, bar.getVisibility());
		tap(R.id.imageView4);
		assertEquals(View.GONE, bar.getVisibility());
		// The bar's range is read from the music stream's maximum, and its position from the
		// current volume.
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
		assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), bar.getProgress());
		// Picks a value that differs from the current one so the change is visible: a progress of
		// 3 becomes 4, and any other progress becomes 3.
		bar.setProgress(bar.getProgress() == 3 ? 4 : 3);
		assertEquals(bar.getProgress(), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void showsArtistAndTitleOfTheStream() throws Exception {
		// The fetch happens off the main thread, so awaitMeta polls for up to 10 s.
		awaitMeta(main);
		assertEquals("Los Bohemios", text(main, R.id.textView1));
		assertEquals("Noche en Bogotá", text(main, R.id.textView2));
	}

	@Test
	public void playerErrorsShowTheirStatusAndPlayRetries() {
		player.invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
		assertEquals("Error : server Died", status());
		// Code 5 differs from MEDIA_ERROR_SERVER_DIED, so it gets the generic error status.
		player.invokeErrorListener(5, 0);
		assertEquals("Station Status : Error", status());
		tap(R.id.play);
		assertEquals("Station Status : Playing", status());
		assertEquals(State.STARTED, player.getState());
	}

	@Test
	public void backStopsPlaybackAndLeaves() {
		main.onBackPressed();
		assertEquals("Station Status : Stopped", status());
		assertEquals(State.STOPPED, player.getState());
		assertTrue(main.isFinishing());
	}

	@Test
	public void destroyReleasesThePlayerAndEndsTheMetaTimer() throws Exception {
		// java.util.Timer names its thread "Timer-" followed by a number, so this counts the live
		// timers before destroy.
		long timers = timerThreads();
		tap(R.id.pause);
		tap(R.id.play);
		controller.pause().stop().destroy();
		// The timer thread exits asynchronously, so this polls up to 250 × 20 ms = 5 s for the
		// count to drop by one.
		for (int i = 0; i < 250 && timerThreads() != timers - 1; i++)
			Thread.sleep(20);
		assertEquals(timers - 1, timerThreads());
		// END is the state a MediaPlayer enters after release().
		assertEquals(State.END, player.getState());
	}

	private static long timerThreads() {
		return Thread.getAllStackTraces().keySet().stream()
				.filter(t -> t.getName().startsWith("Timer-")).count();
	}
}
