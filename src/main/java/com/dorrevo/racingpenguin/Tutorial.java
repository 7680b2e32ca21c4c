/*
 * Shows the tutorial full screen in landscape with the screen kept on. A tap anywhere on its
 * layout starts the race activity Jogo and finishes this screen. An analytics session opens in
 * onStart and closes in onStop, so it covers the time the screen is visible.
 */
package com.dorrevo.racingpenguin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;

import com.flurry.android.FlurryAgent;
import com.dorrevo.penguinfree.R;

/**
 * Shown before level 1 of world 1. A tap starts the level and closes this screen.
 */
public class Tutorial extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// The no-title feature must be requested before setContentView; Android throws if it is
		// requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.tutorial);

		findViewById(R.id.tutorialLayout).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Tutorial.this, Jogo.class));
				// Finishing here takes the tutorial off the back stack, so Back from the race does
				// not return to it.
				finish();
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with the end call in onStop, so each start of this screen opens exactly one
		// session.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
}
