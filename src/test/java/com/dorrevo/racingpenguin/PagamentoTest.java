/*
 * Tests the launcher, which is the world select named by the manifest's launch intent, and the
 * one-time setup screen Tela2. Each test builds the launch activity from the package's launch
 * intent. Saved progress and unlock files are written through Saved before launching, and
 * registration is reset to nobody. Clicks on the world buttons either open the level select with
 * Pagamento.mundo set, or show a lock dialog that gives the stars needed and held.
 */
package com.dorrevo.racingpenguin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrevo.penguinfree.R;
import com.pontiflex.mobile.webview.sdk.AdManagerFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The launcher, its world select screen and the one-time setup. */
@RunWith(RobolectricTestRunner.class)
public class PagamentoTest {
	Context context = RuntimeEnvironment.getApplication();

	@Before
	public void nobodyRegistered() {
		// saved files as an app that targets Android 7 or later may write them
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		AdManagerFactory.registered = false;
	}

	Activity launch() throws Exception {
		// The launch intent comes from the package manager, so these tests follow whichever
		// activity the manifest names as the launcher.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
	}

	static String started(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		// getNextStartedActivity takes the intent off the queue, so calling this also drops a
		// start, such as the setup screen on first launch.
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void launcherOpensWorldSelectWithWorlds2And3LockedOnFirstRun() throws Exception {
		Activity activity = launch();

		assertTrue(activity instanceof Pagamento);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.locksecondw).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.lockterceiromundo).getVisibility());

		// Pagamento.unlock is static, so it is cleared to make the next launch read unlock.txt
		// again. An empty file still leaves world 2 locked.
		Pagamento.unlock = null;
		context.openFileOutput("unlock.txt", Context.MODE_PRIVATE).close();
		activity = launch();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.locksecondw).getVisibility());
	}

	@Test
	public void firstLaunchStartsTheSetupAndALaterOneDoesNot() throws Exception {
		// With no neve.txt saved, the launcher starts Tela2. Once neve.txt exists, it starts
		// nothing.
		assertEquals(Tela2.class.getName(), started(launch()));

		Saved.write("neve.txt", 1);
		assertNull(started(launch()));
	}

	@Test
	public void setupSavesTheChoiceAndCloses() throws Exception {
		int[] buttons = { R.id.slowPhone, R.id.fastPhone };
		// slowPhone saves 0 to neve.txt and fastPhone saves 1, and either one closes the setup
		// screen.
		for (int neve = 0; neve < 2; neve++) {
			Tela2 tela2 = Robolectric.buildActivity(Tela2.class).setup().get();
			tela2.findViewById(buttons[neve]).performClick();

			assertEquals(neve, Saved.read("neve.txt"));
			assertTrue(tela2.isFinishing());
		}
	}

	@Test
	public void world1OpensItsLevelSelect() throws Exception {
		// The world is preset to 3 so the check shows that the world 1 button sets it back to 1.
		Pagamento.mundo = 3;
		Activity activity = launch();
		started(activity);
		activity.findViewById(R.id.buyib1).performClick();

		assertEquals(PrimeiroMundo.class.getName(), started(activity));
		assertEquals(1, Pagamento.mundo);
	}

	@Test
	public void lockedWorldsShowTheStarsNeededAndHeldAndTheSignUp() throws Exception {
		// Only worlds 1 and 2 are counted: 3 + 2 = 5 stars, while world 3's 3 stars are ignored.
		// World 2 needs 12 stars and world 3 needs 28.
		int[][] results = new int[3][8];
		results[0][0] = 3;
		results[1][0] = 2;
		results[2][0] = 3;
		Saved.write("samplefile.txt", results);
		Activity activity = launch();
		started(activity);
		int[] buttons = { R.id.buyib2, R.id.mundo3 };
		int[] needed = { 12, 28 };
		for (int w = 0; w < 2; w++) {
			activity.findViewById(buttons[w]).performClick();

			assertNull(started(activity));
			ViewGroup dialog = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
			ViewGroup ll = (ViewGroup) dialog.getChildAt(0);
			assertTrue(((TextView) ll.getChildAt(0)).getText().toString()
					.startsWith("You need " + needed[w] + " stars to unlock this world. You have 5 stars."));
			TextView signUp = (TextView) ll.getChildAt(1);
			assertEquals("Sign up free!", signUp.getText().toString());
			ShadowLog.clear();
			signUp.performClick();
			// The sign-up entry asks the ad manager for its registration screen, which logs under
			// the AdManager tag.
			assertEquals("startRegistrationActivity", ShadowLog.getLogsForTag("AdManager").get(0).msg);
		}
	}

	@Test
	@Config(qualifiers = "en-rGB")
	public void outsideTheUsTheLockDialogHasNoSignUp() throws Exception {
		Activity activity = launch();
		activity.findViewById(R.id.buyib2).performClick();

		ViewGroup dialog = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		ViewGroup ll = (ViewGroup) dialog.getChildAt(0);
		assertEquals(2, ll.getChildCount());
		assertEquals("Back", ((TextView) ll.getChildAt(1)).getText().toString());
	}

	@Test
	public void unlockedWorldsLoseTheirPadlocksAndOpen() throws Exception {
		// Both worlds are marked unlocked, at index 0 for world 2 and index 1 for world 3.
		Saved.write("unlock.txt", new int[] { 1, 1 });
		assertWorldsOpen(launch());
	}

	@Test
	public void aRegisteredPlayerHasEveryWorldOpen() throws Exception {
		// A registered player needs no saved unlock for every world to open.
		AdManagerFactory.registered = true;
		assertWorldsOpen(launch());
	}

	void assertWorldsOpen(Activity activity) {
		started(activity);
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.locksecondw).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.lockterceiromundo).getVisibility());
		activity.findViewById(R.id.buyib2).performClick();
		assertEquals(PrimeiroMundo.class.getName(), started(activity));
		assertEquals(2, Pagamento.mundo);
		activity.findViewById(R.id.mundo3).performClick();
		assertEquals(PrimeiroMundo.class.getName(), started(activity));
		assertEquals(3, Pagamento.mundo);
	}
}
