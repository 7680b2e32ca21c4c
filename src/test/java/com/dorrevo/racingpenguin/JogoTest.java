/*
 * Drives the race activity Jogo under Robolectric with no real GL context. A proxy stands in for
 * GL10, and the test calls the renderer's surface callbacks and onDrawFrame itself, advancing the
 * shadow clock before each frame. The game keeps its state in static fields: the world and level,
 * DrawLogic's penguin, speed, hills and finish flag, and the players' results and attempt counts.
 * So each test sets the world and level before building the activity, and @Before clears progress.
 * Touches go to the static GL view. Other tests fake a finish and then check the result panel, the
 * saved stars, the menu buttons, dialogs and sounds.
 */
package com.dorrevo.racingpenguin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.dorrevo.penguinfree.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/** The race: Jogo with its renderer, DrawLogic and the device's part played by the test. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dorrevo.racingpenguin")
public class JogoTest {
	/**
	 * Every GL call returns false for boolean, 0 for int and null otherwise. The renderer may
	 * therefore only use GL methods that return void, boolean, int or an object, because null
	 * cannot unbox to another primitive such as float.
	 */
	static final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> {
				Class<?> type = method.getReturnType();
				if (type == boolean.class) return false;
				return type == int.class ? (Object) 0 : null;
			});

	Jogo jogo;
	OpenGLRenderer renderer;

	/**
	 * The static world and level are set before the activity is built, since the race is made from
	 * them. The surface is then sized 800x480 and drawn once, so the level exists before any
	 * touch.
	 */
	void startJogo(int mundo, int level) {
		Pagamento.mundo = mundo;
		PrimeiroMundo.currentLevel = level;
		jogo = Robolectric.buildActivity(Jogo.class).setup().get();
		// The renderer is taken from the view Jogo created rather than built here, so the test
		// drives the same DrawLogic the activity uses.
		renderer = ((ClearGLSurfaceView) Jogo.mGLView).mRenderer;
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, 800, 480);
		renderer.onDrawFrame(gl);
	}

	void touch(int action) {
		// A single pointer at the centre (400, 240) of the 800x480 surface, with down time 0 and
		// no meta state.
		Jogo.mGLView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 400, 240, 0));
	}

	void frame() {
		// 16 ms per frame is about 60 frames a second. Time-based game code reads the advanced
		// clock, so the frames are not simply instant.
		ShadowSystemClock.advanceBy(Duration.ofMillis(16));
		renderer.onDrawFrame(gl);
	}

	@Before
	public void freshProgress() {
		// saved files as an app that targets Android 7 or later may write them
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		// Three worlds of eight levels, all with zero stars. The attempt counts are cleared so no
		// counts carry over from an earlier test.
		PrimeiroMundo.results = new int[3][8];
		PrimeiroMundo.contaTentativas = null;
	}

	/** Frames until the finish or the bear, at most a minute and a half of game time. */
	void run() {
		// The loop stops at the finish flag, at any started activity such as the bear screen, or
		// after 6000 frames (6000 × 16 ms = 96 s).
		for (int f = 0; f < 6000 && !DrawLogic.acabo && shadowOf(jogo).peekNextStartedActivity() == null; f++)
			frame();
	}

	@Test
	public void heldRunOnLevel1FinishesInTimeAndTheNextTapShowsTheResult() {
		startJogo(1, 1);
		touch(MotionEvent.ACTION_DOWN);
		run();

		assertTrue(DrawLogic.acabo);
		long time = DrawLogic.chegadaTime - Jogo.start;
		assertTrue(time < Jogo.tempoEstrela[0][0][0]);
		assertNull(shadowOf(jogo).getNextStartedActivity());

		touch(MotionEvent.ACTION_UP);
		TextView tvTime = (TextView) jogo.findViewById(R.id.tvTime);
		// The shown time is truncated to tenths by integer division: 19299 ms gives 19299 / 100 =
		// 192, and 192 / 10 = 19.2, so the text is "19.2s" and not 19.3.
		assertTrue(tvTime.getText().toString().startsWith("Time  " + (float) (time / 100) / 10 + "s"));
	}

	@Test
	public void everyLevelOfEveryWorldBuildsAndRuns() {
		for (int mundo = 1; mundo <= 3; mundo++)
			for (int level = 1; level <= 8; level++) {
				// Each of the 24 levels is built fresh on the same static fields, so each level's
				// setup must replace what the one before left there.
				startJogo(mundo, level);
				float start = DrawLogic.sPinguim.x;
				touch(MotionEvent.ACTION_DOWN);
				for (int f = 0; f < 30; f++)
					frame();
				// After 30 held frames (480 ms), the hill point at index nMontanhas*2+1-nMontFim
				// must lie past the penguin's start, and the penguin must have moved right.
				assertTrue(DrawLogic.xMontanhas[DrawLogic.nMontanhas * 2 + 1 - renderer.mDraw.nMontFim] > start);
				assertTrue(DrawLogic.sPinguim.x > start);
			}
	}

	@Test
	public void aRunPastTheTimeLimitStartsTheBear() {
		startJogo(1, 1);
		touch(MotionEvent.ACTION_DOWN);
		// A touch that is released at once gives a slow run that passes the time limit. The race
		// then starts Urso instead of setting the finish flag.
		touch(MotionEvent.ACTION_UP);
		run();

		assertFalse(DrawLogic.acabo);
		assertEquals(Urso.class.getName(), shadowOf(jogo).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aFishUnderThePenguinAddsToItsSpeed() {
		startJogo(1, 1);
		touch(MotionEvent.ACTION_DOWN);
		touch(MotionEvent.ACTION_UP);
		frame();
		DrawLogic draw = renderer.mDraw;
		// peixes, indexed by the renderer's cont, gives the hill point that holds the next fish.
		// The penguin is put 0.01 to the left of it and 0.08 above it, moving right at 2.0.
		int fish = DrawLogic.peixes[draw.cont];
		DrawLogic.sPinguim = new Vertex2D(DrawLogic.xMontanhas[fish] - 0.01f, DrawLogic.yMontanhas[fish] + 0.08f);
		DrawLogic.vPinguim = new Vertex2D(2.0f, 0.0f);
		frame();

		assertFalse(DrawLogic.taNoChao);
		// After one frame the penguin is in the air and its speed is above 2.7, so the fish added
		// more than 0.7.
		assertTrue(DrawLogic.vPinguim.x > 2.7f);

		DrawLogic.sPinguim = new Vertex2D(DrawLogic.xMontanhas[fish] - 0.01f, DrawLogic.yMontanhas[fish] + 0.08f);
		DrawLogic.vPinguim = new Vertex2D(2.0f, 0.0f);
		frame();
		// The same placement a second time gives no boost, so each fish is used only once.
		assertTrue(DrawLogic.vPinguim.x < 2.7f);
	}

	@Test
	public void theGroundCheckLeavesThePenguinAndTheHillWhereTheyAre() {
		startJogo(1, 1);
		Vertex2D inTheAir = new Vertex2D(5.0f, 12.0f);
		DrawLogic.sPinguim = new Vertex2D(inTheAir.x, inTheAir.y);
		float[] hill = new float[83 * 2];
		// xMontanhas is searched over nMontanhas*2 entries, and the index found is halved to pick
		// the hill under x = 5. The hill's 83 vertices are copied so the check can be shown to
		// leave them unchanged.
		Vertex2D[] mountain = DrawLogic.montanhaVetcies[DrawLogic.indexMaxBeforeValue(DrawLogic.xMontanhas, 5.0f, 0, DrawLogic.nMontanhas * 2) / 2];
		for (int i = 0; i < 83; i++) {
			hill[i * 2] = mountain[i].x;
			hill[i * 2 + 1] = mountain[i].y;
		}

		assertFalse(DrawLogic.pinguimEstaNoChao());
		assertEquals(inTheAir.x, DrawLogic.sPinguim.x, 0f);
		assertEquals(inTheAir.y, DrawLogic.sPinguim.y, 0f);
		for (int i = 0; i < 83; i++) {
			assertEquals(hill[i * 2], mountain[i].x, 0f);
			assertEquals(hill[i * 2 + 1], mountain[i].y, 0f);
		}

		// just above a point of the hill: on the ground, pushed out to 0.06
		DrawLogic.sPinguim = new Vertex2D(mountain[40].x, mountain[40].y + 0.02f);
		assertTrue(DrawLogic.pinguimEstaNoChao());
		// This second check sees the penguin where the first one pushed it, and reports that
		// distance.
		DrawLogic.pinguimEstaNoChao();
		assertEquals(0.06f, DrawLogic.distPinguimMontanha, 0.001f);
	}

	@Test
	public void theSetupChoiceGivesNoSnowOrSnow() {
		int[] buttons = { R.id.slowPhone, R.id.fastPhone };
		int[] flakes = { 0, 200 };
		for (int i = 0; i < 2; i++) {
			// slowPhone saves the choice that gives the race 0 snowflakes, and fastPhone the one
			// that gives 200. The race reads the saved choice when it is built.
			Robolectric.buildActivity(Tela2.class).setup().get().findViewById(buttons[i]).performClick();
			startJogo(1, 1);
			assertEquals(flakes[i], DrawLogic.nFlocos);
		}
	}

	/** A run on the level that reached the finish ms after its start, then the next tap. */
	void finishIn(int mundo, int level, long ms) {
		startJogo(mundo, level);
		touch(MotionEvent.ACTION_DOWN);
		// The finish is set between the two touches, so the release finds the race over and shows
		// the result panel.
		DrawLogic.acabo = true;
		DrawLogic.chegadaTime = Jogo.start + ms;
		touch(MotionEvent.ACTION_UP);
	}

	String text(int id) {
		return ((TextView) jogo.findViewById(id)).getText().toString();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theResultPanelGivesStarsByTheLevelsTimesOverTheRace() throws Exception {
		// Each row holds the world, the level, the finish time in ms, the stars expected and the
		// time text. On world 1 level 1, 19299 ms still gets 3 stars, while 19345 ms gets 2 and
		// shows the 19.3s needed for 3. A run of 30000 ms gets 1 star and shows 25.0s for 2.
		Object[][] runs = {
				{ 1, 1, 19299L, 3, "Time  19.2s" },
				{ 1, 1, 19345L, 2, "Time  19.3s - Time to 3 stars 19.3s" },
				{ 1, 1, 30000L, 1, "Time  30.0s - Time to 2 stars 25.0s" },
				{ 2, 8, 36000L, 1, "Time  36.0s - Time to 2 stars 29.2s" } };
		int[] estrela = { R.id.estrela1, R.id.estrela2, R.id.estrela3 };
		for (Object[] run : runs) {
			finishIn((Integer) run[0], (Integer) run[1], (Long) run[2]);

			assertEquals("Level " + run[1] + " Cleared!", text(R.id.levelcleared));
			assertEquals(run[4], text(R.id.tvTime));
			for (int star = 0; star < 3; star++)
				assertEquals(star < (Integer) run[3] ? View.VISIBLE : View.INVISIBLE,
						jogo.findViewById(estrela[star]).getVisibility());
		}

		// on a device the GL view, once drawn, clears its area of the window for its surface
		Field drawFinished = SurfaceView.class.getDeclaredField("mDrawFinished");
		drawFinished.setAccessible(true);
		drawFinished.setBoolean(Jogo.mGLView, true);
		// Running the main looper lets the pending layout and drawing finish after the surface
		// flag is set.
		shadowOf(Looper.getMainLooper()).idle();
		View window = jogo.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		int[] at = new int[2];
		View tvTime = jogo.findViewById(R.id.tvTime);
		tvTime.getLocationInWindow(at);
		// The pixel just inside tvTime's top left corner must not be transparent, so the panel is
		// painted over the area the GL surface clears.
		assertTrue(Color.alpha(bitmap.getPixel(at[0] + 1, at[1] + 1)) > 0);
	}

	@Test
	public void theBestStarsAreSavedOnlyWhenTheyImproveAndLevelSelectShowsThem() throws Exception {
		// 24000 ms on world 1 level 2 earns 2 stars. These are saved at results[0][1], which is
		// world index 0 and level index 1.
		finishIn(1, 2, 24000);
		assertEquals(2, ((int[][]) Saved.read("samplefile.txt"))[0][1]);

		RuntimeEnvironment.getApplication().deleteFile("samplefile.txt");
		// With the file deleted, a worse run of 30000 ms writes nothing and the 2 stars held in
		// memory stay.
		finishIn(1, 2, 30000);
		assertFalse(Saved.exists("samplefile.txt"));
		assertEquals(2, PrimeiroMundo.results[0][1]);

		finishIn(1, 2, 19000);
		assertEquals(3, ((int[][]) Saved.read("samplefile.txt"))[0][1]);
		PrimeiroMundo menu = Robolectric.buildActivity(PrimeiroMundo.class).setup().get();
		// The level select shows the third star of level 2 (stars[1][2]) from the saved 3.
		assertEquals(View.VISIBLE, menu.stars[1][2].getVisibility());
	}

	@Test
	public void menuClosesRetryAndNextCountAnAttemptAndStartTheirLevel() {
		// Menu finishes the race and starts nothing. Retry and Next restart Jogo and add one to
		// the count of the level started, at index level − 1.
		finishIn(1, 3, 25000);
		jogo.findViewById(R.id.stubMenu).performClick();
		assertTrue(jogo.isFinishing());
		assertNull(shadowOf(jogo).getNextStartedActivity());

		finishIn(1, 3, 25000);
		jogo.findViewById(R.id.stubRetry).performClick();
		assertEquals(Jogo.class.getName(), shadowOf(jogo).getNextStartedActivity().getComponent().getClassName());
		assertEquals(3, PrimeiroMundo.currentLevel);
		assertEquals(1, PrimeiroMundo.contaTentativas[2]);

		finishIn(1, 3, 25000);
		jogo.findViewById(R.id.stubNext).performClick();
		assertEquals(Jogo.class.getName(), shadowOf(jogo).getNextStartedActivity().getComponent().getClassName());
		assertEquals(4, PrimeiroMundo.currentLevel);
		assertEquals(1, PrimeiroMundo.contaTentativas[3]);

		// Level 8 is the last level, so Next only finishes the activity and the current level
		// stays 8.
		finishIn(1, 8, 60000);
		jogo.findViewById(R.id.stubNext).performClick();
		assertTrue(jogo.isFinishing());
		assertNull(shadowOf(jogo).getNextStartedActivity());
		assertEquals(8, PrimeiroMundo.currentLevel);
	}

	@Test
	public void aFirst3StarResultAfter7AttemptsAsksForARatingOnce() throws Exception {
		// More than 7 attempts on level 1 and a first 3-star result make Menu open a rating dialog
		// instead of closing. rate.txt is saved as 1 at that point.
		PrimeiroMundo.contaTentativas = new int[] { 8, 0, 0, 0, 0, 0, 0, 0 };
		finishIn(1, 1, 15000);
		jogo.findViewById(R.id.stubMenu).performClick();

		assertFalse(jogo.isFinishing());
		assertEquals(1, Saved.read("rate.txt"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Congratulations! You won 3 stars!", shadowOf(dialog).getTitle().toString());
		button(dialog, "Yes, sure!").performClick();
		assertEquals("market://details?id=com.dorrevo.penguinfree",
				shadowOf(jogo).getNextStartedActivity().getData().toString());
		// Once the dialog has been answered, Menu closes as usual.
		jogo.findViewById(R.id.stubMenu).performClick();
		assertTrue(jogo.isFinishing());

		PrimeiroMundo.results = new int[3][8];
		// With stars cleared, another first 3-star result does not ask again, because rate.txt is
		// already 1.
		finishIn(1, 1, 15000);
		jogo.findViewById(R.id.stubMenu).performClick();
		assertTrue(jogo.isFinishing());
	}

	/**
	 * Returns the first view in the dialog's window that shows the text. get(0) throws if none is
	 * found.
	 */
	static View button(Dialog dialog, String text) {
		ArrayList<View> found = new ArrayList<>();
		dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return found.get(0);
	}

	@Test
	public void theNoAdsDialogOpensThePaidGameOrCloses() {
		Pagamento.mundo = 1;
		Activity menu = Robolectric.buildActivity(PrimeiroMundo.class).setup().get();
		finishIn(1, 1, 20000);
		Activity[] screens = { menu, jogo };
		int[] noAds = { R.id.noAdsPM, R.id.noAdsStub };
		for (int i = 0; i < 2; i++) {
			screens[i].findViewById(noAds[i]).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			button(dialog, "Yes, sure!").performClick();
			assertEquals("market://details?id=com.dorrevo.penguinpaid",
					shadowOf(screens[i]).getNextStartedActivity().getData().toString());
			assertFalse(dialog.isShowing());

			screens[i].findViewById(noAds[i]).performClick();
			dialog = ShadowDialog.getLatestDialog();
			button(dialog, "No, thanks").performClick();
			assertFalse(dialog.isShowing());
			assertNull(shadowOf(screens[i]).getNextStartedActivity());
		}
	}

	@Test
	public void theBearsScreenRetriesOrGoesToTheMenu() {
		// Retry starts the race again, and Menu goes back to the level select.
		Urso urso = Robolectric.buildActivity(Urso.class).setup().get();
		urso.findViewById(R.id.ursoRetry).performClick();
		assertEquals(Jogo.class.getName(), shadowOf(urso).getNextStartedActivity().getComponent().getClassName());
		urso.findViewById(R.id.ursoMenu).performClick();
		assertEquals(PrimeiroMundo.class.getName(), shadowOf(urso).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void musicPlaysInTheMenuAndTheRaceAndTheWinAndBearSoundsPlay() {
		// Every media source gets media info, so the shadow players can prepare and start rather
		// than enter an error state.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Pagamento.mundo = 1;
		ActivityController<PrimeiroMundo> menu = Robolectric.buildActivity(PrimeiroMundo.class).setup();
		MediaPlayer musicamenu = menu.get().musicamenu;
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(musicamenu).getState());
		menu.pause();
		// Pausing the level select releases its music, which puts the player in the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(musicamenu).getState());

		startJogo(1, 1);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(jogo.musicajogo).getState());
		touch(MotionEvent.ACTION_DOWN);
		DrawLogic.acabo = true;
		DrawLogic.chegadaTime = Jogo.start + 20000;
		touch(MotionEvent.ACTION_UP);
		// Showing the result pauses the race music and starts the win sound.
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(jogo.musicajogo).getState());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(jogo.win).getState());

		Urso urso = Robolectric.buildActivity(Urso.class).setup().get();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(urso.gameover).getState());
	}
}
