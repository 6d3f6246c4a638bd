/*
 * Plays one fixed internet radio stream on a single screen with play, pause and stop buttons, a
 * hidden volume slider, and banner and interstitial ads. onCreate starts playback at once through
 * play(), which prepares a MediaPlayer asynchronously. The onPrepared and onError callbacks then
 * set the status text and the isPlaying flag. The button handlers and these callbacks share the
 * plays, fplay and isPlaying flags. Each play() also restarts a Timer that reads artist and title
 * for the stream every ten seconds and posts them to the screen.
 */
package org.altalor.ColombiaBohemia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity implements OnCompletionListener,
		OnPreparedListener, OnErrorListener, OnBufferingUpdateListener {
	private String TAG = getClass().getSimpleName();
	private TextView status;
	boolean tried;
	private Button play, pause, stop, volume;
	Button next, previous;
	private MediaPlayer mp = null;
	/**
	 * True from a play request until pause, stop, an error or a failed setup; the button handlers
	 * check it so repeated taps of the same button do nothing.
	 */
	boolean plays;
	/**
	 * Set true on every play request and never cleared, so stop() changes nothing until playback
	 * has been asked for once.
	 */
	boolean fplay;
	String link = "http://listen.radionomy.com/colombiabohemia";
	ProgressDialog mProgressDialog;
	/**
	 * 1 once onPrepared has started the player that the last play() set up, and 0 while it is still
	 * connecting or after an error, when stop and pause are not valid on it.
	 */
	int isPlaying = 0;
	/**
	 * 0 while the volume bar is hidden and 1 while it is shown; the volume button flips it.
	 */
	int vis = 0;
	private AudioManager audioManager = null;
	SeekBar volumeBar;
	/**
	 * Metadata poller; getMeta cancels and replaces it on each play().
	 */
	private Timer timer;

	/** Called when the activity is first created. */

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Must run before setContentView, because Android rejects window features requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		AppBrain.addTestDevice("YOUR_APPBRAIN_TEST_DEVICE_ID");
		AppBrain.init(this);
		setContentView(R.layout.activity_main);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest.Builder ab = new AdRequest.Builder();		
		ab.addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID");
		mAdView.loadAd(ab.build());
		tried = false;
		fplay = false;
		plays = false;
		// plays was cleared just above, so this branch always runs: the stream starts connecting
		// on launch, before any button is found or wired.
		if (plays == false) {
			plays = true;
			fplay = true;
			play();

		}
		play = findViewById(R.id.play);
		pause = findViewById(R.id.pause);
		stop = findViewById(R.id.stop);
		volume = findViewById(R.id.imageView4);
		volumeBar = findViewById(R.id.seekBar1);
		// Hidden to match the starting value vis = 0.
		volumeBar.setVisibility(View.GONE);
		initControls();
		volume.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (vis == 0) {
					volumeBar.setVisibility(View.VISIBLE);
					vis = 1;
				} else {
					volumeBar.setVisibility(View.GONE);
					vis = 0;
				}

			}
		});
		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A play tap after pause goes through play(), which stops, resets and reconnects
				// the stream rather than resuming it.
				if (plays == false) {
					plays = true;
					fplay = true;
					play();
				}
			}
		});
		pause.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (plays == true) {
					plays = false;
					pause();
				}
			}
		});
		stop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (plays == true) {
					stop();
					plays = false;
				}
			}
		});
	}

	/**
	 * By default super.onBackPressed finishes the activity, so isFinishing() is then true and an
	 * interstitial may be shown once the stream is stopped.
	 */
	public void onBackPressed() {		
		super.onBackPressed();
		stop();
		if (isFinishing()) {
			AppBrain.getAds().maybeShowInterstitial(this);
		}
	}

	/**
	 * stop() then reset() return an existing player to the idle state, since setDataSource on a
	 * non-idle player throws. prepareAsync returns at once, and playback begins in onPrepared. A
	 * failure shows the error status and lets play be tapped again.
	 */
	private void play() {
		change_status("Station Status : connecting");
		Uri myUri = Uri.parse(link);
		try {
			if (mp == null)
				mp = new MediaPlayer();

			else {
				mp.stop();
				mp.reset();
			}
			isPlaying = 0;
			mp.setDataSource(this, myUri);
			// The stream type has to be set before prepareAsync for it to apply.
			mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mp.setOnPreparedListener(this);
			mp.setOnBufferingUpdateListener(this);
			mp.setOnErrorListener(this);
			// All listeners are attached before this call so that neither onPrepared nor onError
			// can fire before it is registered.
			mp.prepareAsync();
			Log.d(TAG, "LoadClip Done");
		} catch (Throwable t) {
			Log.d(TAG, t.toString());
			change_status("Station Status : Error");
			plays = false;
		}
		// Each call replaces the previous Timer with a new one.
		getMeta();
	}

	/** Called when MediaPlayer is ready */
	public void onPrepared(MediaPlayer player) {
		Log.d(TAG, "Stream is prepared");
		// Pause or stop tapped while connecting: the player stays prepared and silent.
		if (plays == false)
			return;
		change_status("Station Status : Playing");
		// Set before start() so later pause and stop taps go on to call mp.
		isPlaying = 1;
		player.start();
	}

	/**
	 * The status reads Paused even while still connecting; onPrepared then sees plays false and
	 * leaves the player silent.
	 */
	private void pause() {
		change_status("Station Status : Paused");
		if (isPlaying == 1)
			mp.pause();

	}

	private void stop() {
		if (fplay == true) {
			change_status("Station Status : Stopped");
			if (isPlaying == 1)
				mp.stop();
		}
	}

	/**
	 * Relies on the play() in onCreate having created mp and timer before the activity can be
	 * destroyed.
	 */
	public void onDestroy() {
		super.onDestroy();
		stop();
		mp.release();
		timer.cancel();
	}

	public void onCompletion(MediaPlayer arg0) {
		stop();
	}

	/**
	 * Returning true marks the error as handled, so MediaPlayer does not go on to call
	 * onCompletion. For the three known codes the second change_status call replaces the generic
	 * Error text; other codes keep it. Example: what 7, extra 0 logs "Media Player Error:  Non
	 * standard (7) (7) 0".
	 */
	public boolean onError(MediaPlayer mp, int what, int extra) {
		plays = false;
		isPlaying = 0;
		change_status("Station Status : Error");
		StringBuilder sb = new StringBuilder();
		sb.append("Media Player Error: ");
		switch (what) {
		case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
			sb.append("Not Valid for Progressive Playback");
			change_status("Station Status :  not Valid");
			break;
		case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
			sb.append("Station Status : Server Died");
			change_status("Error : server Died");
			break;
		case MediaPlayer.MEDIA_ERROR_UNKNOWN:
			sb.append("Station Status : Unknown");
			change_status("Error : unknown");
			break;
		default:
			sb.append(" Non standard (");
			sb.append(what);
			sb.append(")");
		}
		sb.append(" (" + what + ") ");
		sb.append(extra);
		Log.e(TAG, sb.toString());
		return true;
	}

	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		Log.d(TAG, "PlayerService onBufferingUpdate : " + percent + "%");
	}

	/**
	 * The status view is looked up again on every call.
	 */
	void change_status(String txt) {
		status = findViewById(R.id.textView3);
		status.setText(txt);
	}
	/**
	 * Sets the slider range to 0 through the music stream's maximum volume and its position to the
	 * current volume; on any exception the stack trace is printed and the slider may be left
	 * without a listener.
	 */
	private void initControls()
    {
        try
        {
        	volumeBar = findViewById(R.id.seekBar1);
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

            // Registered after setProgress, so setting the starting position does not write the
            // volume back.
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // Flags 0: the volume changes with no system volume panel and no sound.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,progress,  0);

                }
            });

        } catch(Exception e){e.printStackTrace();}
    }
        /**
         * The TimerTask runs on the Timer's own thread, which lets it do network reads off the UI
         * thread; the first run is immediate (delay 0), then one every 10000 ms.
         */
        private void getMeta() {
        	if (timer != null)
        		timer.cancel();
        	timer = new Timer();
        	timer.schedule(new TimerTask() {
        	  @Override                                                       
        	  public void run() {
        	    try {
        	    	// A new IcyStreamMeta is built from link on each tick; artist and title go
        	    	// into final locals so the UI runnable can use them.
        	    	IcyStreamMeta icy = new IcyStreamMeta(new URL(link));
        	    	final String data_artist = icy.getArtist();
        	    	final String data_title = icy.getTitle();	        	    	
	        	    	final TextView meta_artist = findViewById(R.id.textView1);
	        	    	final TextView meta_title = findViewById(R.id.textView2);
	        	    	// View text may only be changed on the UI thread, so setText is posted
	        	    	// there.
	        	    	runOnUiThread(new Runnable() {
	                  	  public void run() {
	                      	meta_artist.setText(data_artist);
	                      	meta_title.setText(data_title);
	                  	  }
	                  });
        	            	    	
        	    } catch (MalformedURLException e) {
        	      e.printStackTrace();
        	    } catch (IOException e) {
        	      e.printStackTrace();
        	    }
        	  }
        	}, 0, 10000);
          }
               
        /**
         * True only when there is an active network and it reports itself connected.
         */
        private boolean isNetworkAvailable() {
        	ConnectivityManager connectivityManager = (ConnectivityManager)
        			getSystemService(CONNECTIVITY_SERVICE);
        	NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        	return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        	}
        /**
         * Shows msg as a long toast.
         */
        private void showToast(String msg) {
        	Toast error = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        	error.show();
        	}
}
