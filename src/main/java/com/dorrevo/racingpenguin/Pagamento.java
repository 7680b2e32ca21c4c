/*
 * Runs the world-selection screen. It loads which of worlds 2 and 3 are open from an int array
 * serialized in unlock.txt, opens both when the ad manager reports valid registration data, and
 * hides the matching padlock images. Tapping a world button stores the world number in the static
 * mundo and starts PrimeiroMundo. For a closed world it instead shows a dialog comparing a star
 * threshold with the stars summed from samplefile.txt. onCreate must run first, since it sets the
 * static adManager and toNosUSA that onResume and showLockDialog read.
 */
package com.dorrevo.racingpenguin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.pontiflex.mobile.webview.sdk.AdManagerFactory;
import com.pontiflex.mobile.webview.sdk.IAdManager;
import com.dorrevo.penguinfree.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;

public class Pagamento extends Activity {

	/**
	 * World number 1, 2 or 3 from the last button tap. It is static so it outlives this activity,
	 * and it is set just before PrimeiroMundo starts.
	 */
	static int mundo = 1;

	ImageButton mBuyIb1, mBuyIb2, mBuyIb3;
	/**
	 * Static, so an array loaded by an earlier instance survives into later ones; an entry of 1
	 * means open.
	 */
	static int[] unlock;
	int[] unlock2 = new int[2];
	/**
	 * Star counts per world and level, replaced by the file contents in
	 * calculaQuantasEstrelasTenho; all zeros until then.
	 */
	static int[][] results = new int[3][8];
	int[][] results2 = { new int[8], new int[8], new int[8] };
	Context myContext;
	static boolean toNosUSA = false;

	public boolean isUSLocale(Context context) {
		// Each link of the chain is null-checked before use, so a missing configuration or locale
		// gives false. getISO3Country returns the three-letter country code, USA for the United
		// States.
		return context != null
				&& context.getResources() != null
				&& context.getResources().getConfiguration() != null
				&& context.getResources().getConfiguration().locale != null
				&& context.getResources().getConfiguration().locale
						.getISO3Country().equals("USA");
	}

	static IAdManager adManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		myContext = this;
		toNosUSA = isUSLocale(myContext);

		// Static because showLockDialog and its sign-up button use it without an instance.
		adManager = AdManagerFactory.createInstance(this.getApplication());

		// If the file is missing, unlock falls back to the two-slot unlock2 array, so index 0
		// gates world 2 and index 1 gates world 3. On the other read failures unlock keeps its
		// earlier static value, or takes unlock2 when it has none yet.
		try {
			FileInputStream fIn = openFileInput("unlock.txt");
			ObjectInputStream in = new ObjectInputStream(fIn);
			unlock = (int[]) in.readObject();
			in.close();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			unlock = unlock2;
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		if (unlock == null) unlock = unlock2;

		// registered users get every world unlocked
		if (adManager.hasValidRegistrationData()) {
			// This writes into the array itself. Nothing in this class writes unlock.txt, so the
			// change lasts only while the static array does.
			unlock[1] = 1;
			unlock[0] = 1;
		}

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.main);

		// a first launch opens the one-time setup screen, which saves neve.txt
		if (!getFileStreamPath("neve.txt").exists())
			startActivity(new Intent(this, Tela2.class));

		mostraCandenas();

		unlock2 = unlock;

		mBuyIb2 = (ImageButton) findViewById(R.id.buyib2);
		mBuyIb2.setOnClickListener(new ImageButton.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Only the values 1 and 0 are acted on. The threshold of 12 is only displayed: if
				// the first two worlds sum to 7 stars, the dialog reads "You need 12 ... You have
				// 7", but opening still depends on unlock[0] alone.
				if (unlock[0] == 1) {
					mundo = 2;
					Intent myIntetn = new Intent(Pagamento.this,
							PrimeiroMundo.class);
					startActivity(myIntetn);
				} else if (unlock[0] == 0)
					showLockDialog(myContext, 12, calculaQuantasEstrelasTenho());

			}
		});

		mBuyIb1 = (ImageButton) findViewById(R.id.buyib1);
		mBuyIb1.setOnClickListener(new ImageButton.OnClickListener() {

			@Override
			public void onClick(View v) {
				mundo = 1;
				Intent myIntetn2 = new Intent(Pagamento.this,
						PrimeiroMundo.class);
				startActivity(myIntetn2);

			}
		});

		mBuyIb3 = (ImageButton) findViewById(R.id.mundo3);
		mBuyIb3.setOnClickListener(new ImageButton.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (unlock[1] == 1) {
					mundo = 3;
					Intent myIntetn2 = new Intent(Pagamento.this,
							PrimeiroMundo.class);
					startActivity(myIntetn2);
				} else if (unlock[1] == 0) {
					// Same pattern as world 2, with 28 as the displayed threshold against the same
					// two-world sum.
					showLockDialog(myContext, 28, calculaQuantasEstrelasTenho());
				}

			}
		});

	}

	/* Flurry */
	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Rechecked on every resume, so registration data that became valid while this screen was
		// in the background opens both worlds when it returns.
		if (adManager.hasValidRegistrationData()) {
			unlock[1] = 1;
			unlock[0] = 1;
		}
		mostraCandenas();
	}

	/**
	 * Only ever hides padlocks. Nothing here makes one visible again.
	 */
	void mostraCandenas() {
		ImageView cadeado2 = (ImageView) findViewById(R.id.locksecondw);
		ImageView cadeado3 = (ImageView) findViewById(R.id.lockterceiromundo);

		if (unlock[0] == 1) {
			// INVISIBLE, not GONE, so the padlock keeps its space in the layout.
			cadeado2.setVisibility(View.INVISIBLE);
		}
		if (unlock[1] == 1) {
			cadeado3.setVisibility(View.INVISIBLE);
		}
	}

	int calculaQuantasEstrelasTenho() {
		int mEstrelas = 0;
		try {
			FileInputStream fIn = openFileInput("samplefile.txt");
			ObjectInputStream in = new ObjectInputStream(fIn);
			// The file must hold an int[][] with at least two rows of eight entries, or the loop
			// below throws. For example, rows {3,3,2,0,...} and {1,0,...} give 9. On read failures
			// other than a missing file, results keeps its previous contents.
			results = (int[][]) in.readObject();
			in.close();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			results = results2;
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		// only the first two worlds count towards unlocking
		for (int i = 0; i < 2; i++)
			for (int j = 0; j < 8; j++)
				mEstrelas += results[i][j];

		return mEstrelas;
	}

	public static void showLockDialog(Context mContext, int estrelas,
			int tenhoEstrelas) {

		final Dialog dialog = new Dialog(mContext);
		dialog.setTitle("This world is locked");

		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);

		TextView tv = new TextView(mContext);
		tv.setText("You need "
				+ Integer.toString(estrelas)
				+ " stars to unlock this world. You have "
				+ Integer.toString(tenhoEstrelas)
				+ " stars. You can earn up to 3 stars in each level.");

		// Replaces the whole message rather than appending, so US-locale users see the
		// mailing-list text instead of the standard one.
		if (toNosUSA) {
			tv.setText("You need "
					+ Integer.toString(estrelas)
					+ " stars to unlock this world. You have "
					+ Integer.toString(tenhoEstrelas)
					+ " stars. You can earn up to 3 star in each level. Or unlock all worlds by signing up to our mailing list for free");
		}

		// setWidth takes pixels, so the text is 400 pixels wide whatever the screen density.
		tv.setWidth(400);
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);

		Button b2 = new Button(mContext);
		b2.setText("Sign up free!");
		b2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FlurryAgent.onEvent("ponti sign up button");
				// Users already registered get the offer list instead of the registration form.
				if (adManager.hasValidRegistrationData()) {
					adManager.startMultiOfferActivity();
				} else {
					adManager.startRegistrationActivity();
				}
			}
		});

		// The sign-up button is added only for a US locale, matching the text chosen above.
		if (toNosUSA)
			ll.addView(b2);

		Button b1 = new Button(mContext);
		b1.setText("Back");
		b1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		ll.addView(b1);

		// The dialog is built entirely in code from the LinearLayout, with no layout resource.
		dialog.setContentView(ll);

		dialog.show();
	}

}
