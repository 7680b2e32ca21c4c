// Stand-in for the Flurry analytics SDK (com.flurry.android.FlurryAgent), whose old API is not
// served by any registry. It sends nothing: it logs each session and event with android.util.Log.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
	static final String TAG = "FlurryAgent";

	public static void onStartSession(Context context, String apiKey) {
		Log.i(TAG, "start session " + context.getClass().getSimpleName());
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "end session " + context.getClass().getSimpleName());
	}

	public static void onEvent(String event) {
		Log.i(TAG, event);
	}
}
