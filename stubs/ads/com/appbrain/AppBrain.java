/*
 * Stand-in for the AppBrain ad SDK, which no registry here serves: only the members that
 * MainActivity calls. It shows no ad.
 */
package com.appbrain;

import android.content.Context;

public final class AppBrain {
	private static final Ads ADS = new Ads();

	public static void addTestDevice(String deviceId) {
	}

	public static void init(Context context) {
	}

	public static Ads getAds() {
		return ADS;
	}

	public static final class Ads {
		/** Never shows an interstitial here, so it always answers false. */
		public boolean maybeShowInterstitial(Context context) {
			return false;
		}
	}
}
