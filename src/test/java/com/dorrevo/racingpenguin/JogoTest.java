package com.dorrevo.racingpenguin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dorrevo.penguinfree.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Proxy;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

/** The race: Jogo with its renderer, DrawLogic and the device's part played by the test. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dorrevo.racingpenguin")
public class JogoTest {
	static final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> {
				Class<?> type = method.getReturnType();
				if (type == boolean.class) return false;
				return type == int.class ? (Object) 0 : null;
			});

	Jogo jogo;
	OpenGLRenderer renderer;

	void startJogo(int mundo, int level) {
		Pagamento.mundo = mundo;
		PrimeiroMundo.currentLevel = level;
		jogo = Robolectric.buildActivity(Jogo.class).setup().get();
		renderer = ((ClearGLSurfaceView) Jogo.mGLView).mRenderer;
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, 800, 480);
		renderer.onDrawFrame(gl);
	}

	void touch(int action) {
		Jogo.mGLView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 400, 240, 0));
	}

	void frame() {
		ShadowSystemClock.advanceBy(Duration.ofMillis(16));
		renderer.onDrawFrame(gl);
	}

	@Before
	public void freshProgress() {
		PrimeiroMundo.results = new int[3][8];
		PrimeiroMundo.contaTentativas = null;
	}

	/** Frames until the finish or the bear, at most a minute and a half of game time. */
	void run() {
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
		assertTrue(tvTime.getText().toString().startsWith("Time  " + (float) (time / 100) / 10 + "s"));
	}

	@Test
	public void everyLevelOfEveryWorldBuildsAndRuns() {
		for (int mundo = 1; mundo <= 3; mundo++)
			for (int level = 1; level <= 8; level++) {
				startJogo(mundo, level);
				float start = DrawLogic.sPinguim.x;
				touch(MotionEvent.ACTION_DOWN);
				for (int f = 0; f < 30; f++)
					frame();
				assertTrue(DrawLogic.xMontanhas[DrawLogic.nMontanhas * 2 + 1 - renderer.mDraw.nMontFim] > start);
				assertTrue(DrawLogic.sPinguim.x > start);
			}
	}

	@Test
	public void aRunPastTheTimeLimitStartsTheBear() {
		startJogo(1, 1);
		touch(MotionEvent.ACTION_DOWN);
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
		int fish = DrawLogic.peixes[draw.cont];
		DrawLogic.sPinguim = new Vertex2D(DrawLogic.xMontanhas[fish] - 0.01f, DrawLogic.yMontanhas[fish] + 0.08f);
		DrawLogic.vPinguim = new Vertex2D(2.0f, 0.0f);
		frame();

		assertFalse(DrawLogic.taNoChao);
		assertTrue(DrawLogic.vPinguim.x > 2.7f);
	}

	@Test
	public void theGroundCheckLeavesThePenguinAndTheHillWhereTheyAre() {
		startJogo(1, 1);
		Vertex2D inTheAir = new Vertex2D(5.0f, 12.0f);
		DrawLogic.sPinguim = new Vertex2D(inTheAir.x, inTheAir.y);
		float[] hill = new float[83 * 2];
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
		DrawLogic.pinguimEstaNoChao();
		assertEquals(0.06f, DrawLogic.distPinguimMontanha, 0.001f);
	}

	@Test
	public void theSetupChoiceGivesNoSnowOrSnow() {
		int[] buttons = { R.id.slowPhone, R.id.fastPhone };
		int[] flakes = { 0, 200 };
		for (int i = 0; i < 2; i++) {
			Robolectric.buildActivity(Tela2.class).setup().get().findViewById(buttons[i]).performClick();
			startJogo(1, 1);
			assertEquals(flakes[i], DrawLogic.nFlocos);
		}
	}
}
