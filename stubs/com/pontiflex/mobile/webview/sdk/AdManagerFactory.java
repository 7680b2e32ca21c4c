// Stand-in for the Pontiflex sign-up and offers SDK, which is not served and is not rebuilt.
// Nobody is registered: only a test's own call sets registered. The start calls register nobody;
// they only log that they were asked for.
package com.pontiflex.mobile.webview.sdk;

import android.app.Application;
import android.util.Log;

public class AdManagerFactory {
	static final String TAG = "AdManager";

	public static boolean registered = false;

	public static IAdManager createInstance(Application application) {
		return new IAdManager() {
			public boolean hasValidRegistrationData() {
				return registered;
			}

			public void startMultiOfferActivity() {
				Log.i(TAG, "startMultiOfferActivity");
			}

			public void startRegistrationActivity() {
				Log.i(TAG, "startRegistrationActivity");
			}
		};
	}
}
