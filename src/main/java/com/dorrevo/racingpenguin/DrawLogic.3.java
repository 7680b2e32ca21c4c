package com.dorrevo.racingpenguin;

import android.content.Intent;
import java.nio.Buffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/*
 * Per-frame update of the penguin race scene (timing, penguin physics, fish and
 * snowflake handling) and the OpenGL drawing of the background, mountains, clouds,
 * fish, penguin and clocks.
 */
public class DrawLogic {

	static boolean running;

	
	static boolean acabo = false;
	static long chegadaTime; // Quando eh que o pinguim chegou ao fim
	static float distPinguimMontanha;
	static float MinYVisivel = -1.0f;
	static float alturaVale = 0.5f;
	static Vertex2D sPinguim;
	static Vertex2D vPinguim;
	static Vertex2D[][] montanhaVetcies;
	static float[] xMontanhas;
	static float[] yMontanhas;
	static int nMontanhas;
	static int nPeixes;
	static int peixes[];
	int pinguimAndou;
	int ursoAndou;
	float fracaoCumprimento;
	float fracaoTempo;
	// para a simulacao da queda dos flocos
	static int nFlocos = 200;
	static Vertex2D[] sFlocos = new Vertex2D[nFlocos];
	static Vertex2D[] vFlocos = new Vertex2D[nFlocos];

	Jogo atividadeJogo;

	// Elementos para a simulacaoo em si
	int cont = 0;

	static Vertex2D tangencial;
	static Vertex2D normal = new Vertex2D(0, 0);
	static boolean pinguimAndando = false;
	static float aceApertado = -20;
	static float aceNormal = -2;
	static float timeSinceLastDraw = 1.0f / 60;
	static float lastTimeSinceLastDraw = 1.0f / 60;
	static boolean taNoChao = false;
	static boolean tavaNoChao = false;
	static long lastDrawTime = 0L;
	float fator;
	int nMontFim = 3; // Quantas montanhas depois da chegada deve ter.

	Vertex2D flocoTexCoords[] = { new Vertex2D(0.40039062f, 0.7675781f),
			new Vertex2D(0.40039062f, 0.81640625f),
			new Vertex2D(0.44921875f, 0.7675781f),
			new Vertex2D(0.44921875f, 0.81640625f),
			new Vertex2D(0.4248047f, 0.7919922f) };
	Vertex2D peixeTexCoords[] = { new Vertex2D(0.46191406f, 0.7705078f),
			new Vertex2D(0.46191406f, 0.84033203f),
			new Vertex2D(0.5800781f, 0.7705078f),
			new Vertex2D(0.5800781f, 0.84033203f),
			new Vertex2D(0.53271484f, 0.8022461f) };

	Vertex2D relogioUrsoTexCoords[] = { new Vertex2D(0.73242188f, 0.26757812f),
			new Vertex2D(0.73242188f, 0.36523438f),
			new Vertex2D(0.89941406f, 0.26757812f),
			new Vertex2D(0.89941406f, 0.36523438f),
			new Vertex2D(0.87695310f, 0.32421875f) };

	Vertex2D relogioPinguimTexCoords[] = {
			new Vertex2D(0.89941406f, 0.26757812f),
			new Vertex2D(0.89941406f, 0.36523438f),
			new Vertex2D(0.95507810f, 0.26757812f),
			new Vertex2D(0.95507810f, 0.36523438f),
			new Vertex2D(0.92968750f, 0.32421875f) };

	private FloatBuffer nuvensVerticesBuffer[];
	private FloatBuffer peixeVerticesBuffer[];
	private FloatBuffer flocosVerticesBuffer[];
	private FloatBuffer fundoVerticesBuffer;
	private FloatBuffer tapToContinueVerticesBuffer;
	private FloatBuffer relogioPinguimVerticesBuffer;
	private FloatBuffer relogioUrsoVerticesBuffer;
	private FloatBuffer relogioChegadaVerticesBuffer;
	private FloatBuffer pinguimVerticesBuffer;
	
	private FloatBuffer pinguimTexCoordsBuffer;
	static FloatBuffer rainbowColorsBuffer;
	private FloatBuffer NmontanhasBuffer;
	private FloatBuffer NmontanhasTexBuffer;
	private FloatBuffer flocoTexCoordsBuffer;
	private FloatBuffer peixeTexCoordsBuffer;
	private FloatBuffer nuvemTexCoordsBuffer;
	private FloatBuffer fundoTexCoordsBuffer;
	private FloatBuffer tapToContinueTexCoordsBuffer;
	private FloatBuffer relogioPinguimTexCoordsBuffer;
	private FloatBuffer relogioUrsoTexCoordsBuffer;
	private FloatBuffer relogioChegadaTexCoordsBuffer;
	Intent ursoIntent;
	public void draw(GL10 gl) {

		if (lastDrawTime == 0L) {
			// The first frame pretends 17 ms have passed, so the first step is about 1/60 s
			// instead of the whole epoch time.
			lastDrawTime = System.currentTimeMillis() - 17L;
		}
		timeSinceLastDraw = (float) (System.currentTimeMillis() - lastDrawTime) / 1000.0f;
		// Exponential smoothing of the frame step: 20% new sample, 80% previous. A 100 ms hitch
		// after steady 1/60 s frames gives 0.2*0.1 + 0.8*0.0167 ≈ 0.033 s, so physics never jumps
		// a whole stall at once.
		timeSinceLastDraw = timeSinceLastDraw * 0.2f + 0.8f
				* lastTimeSinceLastDraw;
		if (running == false) {
			timeSinceLastDraw = 1.0f / 60.0f;
		}

		lastDrawTime = System.currentTimeMillis();

		// Storing the clamped value also resets the smoothing history while paused.
		lastTimeSinceLastDraw = timeSinceLastDraw;

		// Interference with the simulation should only occur if we're running

		if (running) {
			if (System.currentTimeMillis() - Jogo.start > Jogo.tempoEstrela[Pagamento.mundo-1][PrimeiroMundo.currentLevel - 1][0] && !acabo) {
				atividadeJogo.startActivity(ursoIntent);
			}

			// The finish is nMontFim-1 mountain indexes before the last one. With nMontanhas = 10
			// it is xMontanhas[18], and the full stop is at xMontanhas[19]. xMontanhas needs at
			// least nMontanhas*2+1 entries, because the flakes use index nMontanhas*2.
			if (sPinguim.x > xMontanhas[nMontanhas * 2 + 1 - nMontFim]) {
				// chegadaTime is taken only on the first frame past the finish, because acabo is
				// set right after.
				if (!acabo)
					chegadaTime = System.currentTimeMillis();
				acabo = true;
				// Slows by 0.0005 per frame, not scaled by time. Below speed 1 the penguin stops
				// outright.
				if (vPinguim.x > 1.0f)
					vPinguim.x -= 0.0005f;
				else
					vPinguim.x = 0.0f;
				if (sPinguim.x > xMontanhas[nMontanhas * 2 - 1])
					vPinguim.x = 0.0f;

			}
			
			// peixes holds xMontanhas indexes visited in order through cont. The pickup window
			// opens earlier at higher speed (vPinguim.x/30). Past +0.05 the fish is skipped
			// without a boost.
			if ((cont < peixes.length) && (xMontanhas.length > peixes[cont])  && (sPinguim.x > xMontanhas[peixes[cont]]
					- vPinguim.x / 30.0f)) {
				if (sPinguim.x > xMontanhas[peixes[cont]] + 0.05f) {
					cont += 1;
				} else if (sPinguim.y < yMontanhas[peixes[cont]] + 0.1f) {
					vPinguim.x += 0.8f;
					// A penguin already above 5 after the first 0.8 gets a second 0.8.
					if (vPinguim.x > 5.0f)
						vPinguim.x += 0.8f;
					if (Jogo.peixe != null && !Jogo.peixe.isPlaying())
						Jogo.peixe.start();
					// The taken fish's quad is rebuilt at the track start, away from where it was
					// picked up.
					peixeVerticesBuffer[cont] = createVerticesBufferFromTexCoords(
							peixeTexCoords,
							new Vertex2D(xMontanhas[0], yMontanhas[0] + 0.1f),
							3.0f);
				}
			}

			sPinguim.x += vPinguim.x * timeSinceLastDraw;
			sPinguim.y += vPinguim.y * timeSinceLastDraw;

			tavaNoChao = taNoChao;
			taNoChao = pinguimEstaNoChao();
			if (!taNoChao) {
				// Quadratic drag only in the air; |v|*v keeps the sign of v.
				vPinguim.x -= 0.1f * (Math.abs(vPinguim.x) * vPinguim.x)
						* timeSinceLastDraw;
				vPinguim.y -= 0.2f * (Math.abs(vPinguim.y) * vPinguim.y)
						* timeSinceLastDraw;
			}

			if (taNoChao) {
				// On the ground the velocity is rebuilt as 20% of the normal component plus the
				// tangential part.
				Vertex2D.Vector2DMult(normal,
						0.2f * Math.abs(Vertex2D.Vector2DEscalar(vPinguim, normal)));

				// Se o pinguim estiver na horizontal no ar e comecar a cair ou
				// quando passa no minimo
				// E quando cai na rampa sem se estampar, ele anda encima delas.
				float vTangencial = Vertex2D.Vector2DEscalar(vPinguim, tangencial);
				// A minimum tangential speed of 1 keeps the penguin from stopping or sliding back
				// on a slope.
				if (vTangencial < 1.0f) {
					vTangencial = 1.0f;
					pinguimAndando = true;
				}

				if (normal.x > 0.0f) {
					pinguimAndando = false; // Smooth transition from andar nas
											// rampas e voar
				}

				Vertex2D.Vector2DMult(tangencial, vTangencial - 0.0f);
				vPinguim.x = normal.x;
				vPinguim.y = normal.y;
				Vertex2D.Vector2DAdd(vPinguim, tangencial);
			} else {
				// 0.09 against the 0.06 contact distance gives hysteresis, so small hops keep the
				// walking pose.
				if (distPinguimMontanha > 0.089999996f) {
					pinguimAndando = false;
				}
			}

			if (Jogo.apertado == 1) {
				if (vPinguim.y > 0.0f) {
					// While pressed, rising is slowed at 2/3 of aceApertado (-13.3/s²) and falling
					// at the full -20/s².
					vPinguim.y += aceApertado * timeSinceLastDraw / 3.0f * 2.0f;
				} else {
					vPinguim.y += aceApertado * timeSinceLastDraw;
				}
			} else {
				vPinguim.y += aceNormal * timeSinceLastDraw;
			}

			for (int i = 0; i < nFlocos; i++) {
				// Flake speeds are added per frame and not scaled by timeSinceLastDraw.
				Vertex2D.Vector2DAdd(sFlocos[i], vFlocos[i]);
				// Flakes recycle: those below the view respawn at y = 8, and those behind
				// xMontanhas[1] move to the far end.
				if (sFlocos[i].y < -1.0f)
					sFlocos[i].y = 8.0f;
				if (sFlocos[i].x < xMontanhas[1]) {
					sFlocos[i].x = xMontanhas[nMontanhas * 2];
				}
			}

			if (fezBomSlide(distPinguimMontanha)) {
				if (Jogo.bomslide != null && !Jogo.bomslide.isPlaying()) {
					Jogo.bomslide.start();
				}
			}
			
			// At most one clock step per frame. Each step moves the marker 0.0075 right.
			if(sPinguim.x > fracaoCumprimento*pinguimAndou){
				relogioPinguimVerticesBuffer = createVerticesBufferFromTexCoords(
						relogioPinguimTexCoords,
						new Vertex2D(
								+0.75f+0.0075f*pinguimAndou,-0.9f),
						2.0f);
				pinguimAndou++;
			}
			if(System.currentTimeMillis()-Jogo.start>fracaoTempo*ursoAndou){
				relogioUrsoVerticesBuffer = createVerticesBufferFromTexCoords(
						relogioUrsoTexCoords,
						new Vertex2D(
								+0f+0.0075f*(pinguimAndou+ursoAndou),-0.9f),
						2.0f);
				ursoAndou++;
			}
				
		} /* end */


		// Quads must be wound counter-clockwise or they are culled.
		gl.glFrontFace(GL10.GL_CCW); // Para o LBP
		gl.glEnable(GL10.GL_CULL_FACE);
		gl.glCullFace(GL10.GL_BACK); // LBP

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();

		gl.glMatrixMode(GL10.GL_MODELVIEW);

		gl.glLoadIdentity();
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fundoTexCoordsBuffer);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fundoVerticesBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		if (acabo && !Jogo.acabo) {
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0,
					tapToContinueTexCoordsBuffer);
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0,
					tapToContinueVerticesBuffer);
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		}

		gl.glScalef(0.67f, 1.0f, 1.0f);
		MinYVisivel = findMinLocal(xMontanhas, yMontanhas, fator) - alturaVale;
		// At a height of exactly 1 the formula gives 0.625 + 0.375 = 1, matching the else branch,
		// so the zoom has no jump.
		if ((sPinguim.y - MinYVisivel) > 1.0f) {
			// Nova funçao para o fator
			fator = (float) ((-MinYVisivel + sPinguim.y) / 1.6f
					+ 0.375 * Math.exp(-(-MinYVisivel + sPinguim.y - 1.0f) / 2.0f / 0.3f));
			// Vale 1 quando a altura e 1 e cresce como altura / 1.6
			// quando a altura de queda fica grande.
			// Nao gosto de exponenciais mas ate que da resultado bom
			gl.glScalef(1.0f / fator, 1.0f / fator, 1.0f);
			gl.glTranslatef(-(fator - 1.0f), -(fator + MinYVisivel), 0.0f);
		} else {
			fator = 1.0f;
			gl.glTranslatef(0.0f, -MinYVisivel - 1.0f, 0.0f);
		}

		
	
		gl.glPushMatrix();
		// The world scrolls so the penguin stays at x = -1, the same x used at line 346.
		gl.glTranslatef(-sPinguim.x + (-1.0f), 0.0f, 0.0f);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, NmontanhasBuffer);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, NmontanhasTexBuffer);
		////////////////////////////////////////////////////////////////////////
		int i;
		if(Pagamento.mundo ==3){
			//LBP
			gl.glColorPointer(4,GL10.GL_FLOAT,0,rainbowColorsBuffer);
			gl.glEnableClientState (GL10.GL_COLOR_ARRAY);
			for(i=0;i<nMontanhas;i++){
				((Buffer) NmontanhasBuffer).position(83 * 2 * i);
				((Buffer) rainbowColorsBuffer).position(0);		
				gl.glVertexPointer(2, GL10.GL_FLOAT,0,NmontanhasBuffer);
				gl.glDrawArrays(GL10.GL_TRIANGLE_FAN,0,83);
			}
		}else{
			// Cada montanha e um leque de 83 vertices
			for(i=0;i<nMontanhas;i++)
				gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 83 * i, 83);
		}
			

		for (i = 0; i < 30; i++) {
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, nuvemTexCoordsBuffer);
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, nuvensVerticesBuffer[i]);
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		}

		//LBP
		if(Pagamento.mundo ==3)
			gl.glDisableClientState (GL10.GL_COLOR_ARRAY);
		
		for (i = 0; i < nPeixes; i++) {
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, peixeTexCoordsBuffer);
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, peixeVerticesBuffer[i]);
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		}

		for (i = 0; i < nFlocos; i++) {
			updateVerticesBufferFromTexCoords(flocosVerticesBuffer[i],
					flocoTexCoords, sFlocos[i], 2.0f);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, flocoTexCoordsBuffer);
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, flocosVerticesBuffer[i]);
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		}

		gl.glPopMatrix();

		if (!running)
			pinguimAndando = true;

		// Secçao do pinguim

		gl.glPushMatrix();
		
		carregaPinguim();
		gl.glTranslatef(-1.0f, sPinguim.y, 0.0f);
		if (!acabo) {
			if (pinguimAndando) {
				// Walking bob with amplitude 0.03 that repeats every 0.12 in x.
				gl.glTranslatef(
						0.0f,
						(float) (0.03f * Math.sin(sPinguim.x * 3.141592
								/ 0.06f)), 0.0f);
			} else {
				// Turns the penguin to face its velocity.
				gl.glRotatef(
						(float) (Math.atan2((double) vPinguim.y,
								(double) vPinguim.x) * 180.0 / Math.PI), 0, 0,
						1.0f);
			}
		}

		
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, pinguimTexCoordsBuffer);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, pinguimVerticesBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		
		gl.glPopMatrix();
		// Fim da secçao do pinguim
		
		gl.glLoadIdentity();
		gl.glScalef(0.67f, 1.0f, 1.0f);
		
		gl.glTexCoordPointer(2,GL10.GL_FLOAT,0,relogioChegadaTexCoordsBuffer);
		gl.glVertexPointer(2,GL10.GL_FLOAT,0,relogioChegadaVerticesBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		
		gl.glTexCoordPointer(2,GL10.GL_FLOAT,0,relogioUrsoTexCoordsBuffer);
		gl.glVertexPointer(2,GL10.GL_FLOAT,0,relogioUrsoVerticesBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		
		gl.glTexCoordPointer(2,GL10.GL_FLOAT,0,relogioPinguimTexCoordsBuffer);
		gl.glVertexPointer(2,GL10.GL_FLOAT,0,relogioPinguimVerticesBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		
		
	}

	/**
	 * Finds the mountain segment under the penguin and sets tangencial, normal and
	 * distPinguimMontanha. Closer than 0.06 counts as ground, and the penguin is pushed out to
	 * exactly 0.06. i+1 must stay inside the mountain's 83 vertices.
	 */
	static boolean pinguimEstaNoChao() {

		int indexMontanha = indexMaxBeforeValue(xMontanhas,
				sPinguim.x, 0, nMontanhas * 2) / 2;
		Vertex2D[] montanha = montanhaVetcies[indexMontanha];
		int i = 2 + indexMaxBeforeXValue(montanha, sPinguim.x, 2,
				79);

		tangencial = new Vertex2D(montanha[i].x - montanha[i + 1].x,
				montanha[i].y - montanha[i + 1].y);
		Vertex2D.Vector2DNormalize(tangencial);
		normal.x = tangencial.x;
		normal.y = tangencial.y;

		Vertex2D.Vector2DRotate(normal, 1.570796f);

		distPinguimMontanha = Vertex2D.Vector2DEscalar(normal, Vertex2D.Vector2DAdd2(sPinguim, Vertex2D.Vector2DMult2(montanha[i], -1.0f)));			
		Boolean chao = (distPinguimMontanha < 0.06f);
		if (chao) {
			Vertex2D.Vector2DAdd(sPinguim, Vertex2D.Vector2DMult2(normal, 0.06f
					- distPinguimMontanha));	
		}
		return chao;
	}

}
