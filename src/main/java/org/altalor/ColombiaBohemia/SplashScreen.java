/*
 * Shows the splash layout for four seconds, then closes itself and opens MainActivity. A Handler
 * message sent with a 4000 ms delay carries the switch, and onDestroy removes any message still
 * pending.
 */
package org.altalor.ColombiaBohemia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

public class SplashScreen extends Activity {
	private Handler mHandler;
	private final int CANCEL_DIALOG = 1;
	public void onCreate(Bundle savedInstanceState) {
		// Requested before any content is set, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.splash);
	     
	    mHandler = new Handler(new Handler.Callback() {
	        public boolean handleMessage(Message msg) {
	            switch (msg.what) {
	            case CANCEL_DIALOG:
	            // Finishing first keeps the splash out of the back stack, so back from the main
	            // screen does not return here.
	            finish();
				Intent explicitIntent = new Intent(SplashScreen.this, MainActivity.class);
				startActivity(explicitIntent);
				break;
	            }
	            // Returning false lets the Handler's own handleMessage run as well.
	            return false;
	        }
	    });
	    mHandler.sendEmptyMessageDelayed(CANCEL_DIALOG, 4000);
	}

	// Left with back before the delay is up: the main activity must not open after all.
	public void onDestroy() {
		super.onDestroy();
		mHandler.removeMessages(CANCEL_DIALOG);
	}
}
