/*
 * Tests the level select PrimeiroMundo for the world in Pagamento.mundo. Stars and padlocks come
 * from the saved results. Each level's attempt count is kept in memory and saved when the screen
 * pauses. Worlds unlock from the stars held in worlds 1 and 2, and offers start on set attempt
 * counts. Each test reaches the screen through the launcher as a player would, after writing any
 * saved files it needs through Saved.
 */
package com.dorrevo.racingpenguin;

import static com.dorrevo.racingpenguin.PagamentoTest.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.view.View;

import com.dorrevo.penguinfree.R;
import com.pontiflex.mobile.webview.sdk.AdManagerFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Level select, its tutorial, unlocking worlds and the offers. */
@RunWith(RobolectricTestRunner.class)
public class PrimeiroMundoTest {
	static final int[] fase = { R.id.fase1, R.id.fase2, R.id.fase3, R.id.fase4, R.id.fase5, R.id.fase6,
			R.id.fase7, R.id.fase8 };

	@Before
	public void fresh() {
		// saved files as an app that targets Android 7 or later may write them
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		AdManagerFactory.registered = false;
	}

	/** From the launcher's world select, as a player gets there. */
	PrimeiroMundo open(int mundo) {
		// Building the launcher runs the first-launch flow, and started() drops its setup start.
		// The world is set afterwards, so the value the level select reads is the one the test
		// chose.
		started(Robolectric.buildActivity(Pagamento.class).setup().get()); // the first launch's setup
		Pagamento.mundo = mundo;
		return Robolectric.buildActivity(PrimeiroMundo.class).setup().get();
	}

	@Test
	public void starsAndPadlocksFollowTheSavedResultsOfTheWorldChosen() throws Exception {
		int[][] results = new int[3][8];
		results[0] = new int[] { 3, 3, 3, 3, 3, 3, 3, 0 };
		results[1] = new int[] { 3, 2, 1, 0, 0, 0, 0, 0 };
		Saved.write("samplefile.txt", results);
		PrimeiroMundo menu = open(2);

		for (int level = 0; level < 8; level++) {
			for (int star = 0; star < 3; star++)
				assertEquals(star < results[1][level] ? View.VISIBLE : View.INVISIBLE,
						menu.stars[level][star].getVisibility());
			// A level's padlock shows exactly when the level before it has no star. Level 1 is
			// skipped because nothing comes before it.
			if (level > 0)
				assertEquals(results[1][level - 1] == 0 ? View.VISIBLE : View.INVISIBLE,
						menu.locks[level].getVisibility());
		}
	}

	@Test
	public void aLevelAfterOneWithNoStarDoesNothing() {
		PrimeiroMundo menu = open(2);
		// Level 1 of world 2 has no star, so level 2 is locked: nothing starts and no attempt is
		// counted.
		menu.findViewById(R.id.fase2).performClick();

		assertNull(started(menu));
		assertEquals(0, PrimeiroMundo.contaTentativas[1]);
	}

	@Test
	public void anOpenLevelStartsTheRaceAndCountsAnAttemptThatIsSavedOnPause() throws Exception {
		int[][] results = new int[3][8];
		results[1][1] = 1;
		Saved.write("samplefile.txt", results);
		open(2);
		// A second level select is built through a controller so the test can pause it. The first
		// one only gets there through the launcher.
		ActivityController<PrimeiroMundo> controller = Robolectric.buildActivity(PrimeiroMundo.class).setup();
		controller.get().findViewById(R.id.fase3).performClick();

		assertEquals(Jogo.class.getName(), started(controller.get()));
		assertEquals(3, PrimeiroMundo.currentLevel);
		assertEquals(1, PrimeiroMundo.contaTentativas[2]);

		// Pausing writes the eight attempt counts to contatentativa.txt. After the in-memory array
		// is cleared, opening the level select reads the counts back.
		controller.pause();
		assertArrayEquals(new int[] { 0, 0, 1, 0, 0, 0, 0, 0 }, (int[]) Saved.read("contatentativa.txt"));
		PrimeiroMundo.contaTentativas = null;
		open(2);
		assertEquals(1, PrimeiroMundo.contaTentativas[2]);
	}

	@Test
	public void level1OfWorld1StartsTheTutorialAndATapThereStartsTheRace() {
		PrimeiroMundo menu = open(1);
		// Level 1 of world 1 opens the tutorial first and sets the current level to 1.
		menu.findViewById(R.id.fase1).performClick();
		assertEquals(Tutorial.class.getName(), started(menu));
		assertEquals(1, PrimeiroMundo.currentLevel);

		Tutorial tutorial = Robolectric.buildActivity(Tutorial.class).setup().get();
		tutorial.findViewById(R.id.tutorialLayout).performClick();
		assertEquals(Jogo.class.getName(), started(tutorial));
		assertTrue(tutorial.isFinishing());
	}

	@Test
	public void world2ShowsItsOwnBackground() {
		View world1 = open(1).findViewById(R.id.mainlaymundo);
		View world2 = open(2).findViewById(R.id.mainlaymundo);

		// Only world 2 uses montanhasfundo. World 1's background comes from a different resource.
		assertEquals(R.drawable.montanhasfundo, shadowOf(world2.getBackground()).getCreatedFromResId());
		assertFalse(R.drawable.montanhasfundo == shadowOf(world1.getBackground()).getCreatedFromResId());
	}

	@Test
	public void starsOverWorlds1And2UnlockWorld2At12AndWorld3At28() throws Exception {
		int[][] results = new int[3][8];
		// World 1 holds 3+3+3+2 = 11 stars, one short of 12, so no unlock file is written. World
		// 3's 24 stars do not count.
		results[0] = new int[] { 3, 3, 3, 2, 0, 0, 0, 0 };
		results[2] = new int[] { 3, 3, 3, 3, 3, 3, 3, 3 };
		Saved.write("samplefile.txt", results);
		open(1);
		assertFalse(Saved.exists("unlock.txt"));

		// One star in world 2 makes 12, so world 2 unlocks and unlock.txt becomes {1, 0}.
		results[1][0] = 1;
		Saved.write("samplefile.txt", results);
		open(1);
		assertArrayEquals(new int[] { 1, 0 }, (int[]) Saved.read("unlock.txt"));
		Pagamento pagamento = Robolectric.buildActivity(Pagamento.class).setup().get();
		assertEquals(View.INVISIBLE, pagamento.findViewById(R.id.locksecondw).getVisibility());
		assertEquals(View.VISIBLE, pagamento.findViewById(R.id.lockterceiromundo).getVisibility());

		// World 2 now holds 3×5 + 2 = 17 stars. Together with world 1's 11 that makes 28, so world
		// 3 unlocks too.
		results[1] = new int[] { 3, 3, 3, 3, 3, 2, 0, 0 };
		Saved.write("samplefile.txt", results);
		open(1);
		assertArrayEquals(new int[] { 1, 1 }, (int[]) Saved.read("unlock.txt"));
		pagamento = Robolectric.buildActivity(Pagamento.class).setup().get();
		assertEquals(View.INVISIBLE, pagamento.findViewById(R.id.lockterceiromundo).getVisibility());
	}

	@Test
	public void every20thAttemptInTheUsStartsTheOffers() throws Exception {
		// Each click adds one attempt. Starting from 17, the first click gives no offer and the
		// second, which takes the count to 19, does.
		Saved.write("contatentativa.txt", new int[] { 17, 0, 0, 0, 0, 0, 0, 0 });
		PrimeiroMundo menu = open(2);
		ShadowLog.clear();
		menu.findViewById(R.id.fase1).performClick();
		assertTrue(ShadowLog.getLogsForTag("AdManager").isEmpty());

		menu.findViewById(R.id.fase1).performClick();
		// A player who is not registered is sent to sign up.
		assertEquals("startRegistrationActivity", ShadowLog.getLogsForTag("AdManager").get(0).msg);

		AdManagerFactory.registered = true;
		PrimeiroMundo.contaTentativas[0] = 38;
		menu.findViewById(R.id.fase1).performClick();
		// A registered player gets the offers instead. The log is read at index 1 because the
		// earlier sign-up entry is still there.
		assertEquals("startMultiOfferActivity", ShadowLog.getLogsForTag("AdManager").get(1).msg);
	}
}
