package com.dorrevo.racingpenguin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.dorrevo.penguinfree.R;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Builds the level geometry, vertex buffers and GL texture state for one level; most fields are
 * static, so each new instance overwrites the previous level's state.
 */
public class DrawLogic {
	Context myContext;
	//Coordenadas de textura dos objetos presentes na fase
	Vertex2D[] pinguimTexCoordsVoaAsa1 = new Vertex2D[]{
			new Vertex2D(0.00390625f,	0.00390625f),
			b,
			c,
			d,
			e
			};

	/**
	 * Read only when sFlocos and vFlocos are sized at class load, so changing it later does not
	 * resize them.
	 */
	static int nFlocos = 200;
	/**
	 * Each sprite lists the four corners of its rectangle in the texture atlas, then a fifth point
	 * inside that rectangle.
	 */
	Vertex2D[] pinguimTexCoordsAndaAsa = new Vertex2D[]{
			new Vertex2D(0.384765625f,	0.00390625f),
			new Vertex2D(0.384765625f,	0.377929688f),
			new Vertex2D(0.645019531f,	0.00390625f),
			new Vertex2D(0.645019531f,	0.377929688f),
			new Vertex2D(0.532226563f,	0.305664063f)
			};

	Vertex2D[] pinguimTexCoordsAnda = new Vertex2D[]{
			new Vertex2D(0.384765625f,	0.378417969f),
			new Vertex2D(0.384765625f,	0.770019531f),
			new Vertex2D(0.645019531f,	0.378417969f),
			new Vertex2D(0.645019531f,	0.770019531f),
			new Vertex2D(0.532226563f,	0.680664063f)
			};

	Vertex2D[] pinguimTexCoordsVoa = new Vertex2D[]{
			new Vertex2D(0.00390625f,	0.553710938f),
			new Vertex2D(0.00390625f,	0.770019531f),
			new Vertex2D(0.384277344f,	0.553710938f),
			new Vertex2D(0.384277344f,	0.770019531f),
			new Vertex2D(0.180175781f,	0.705078125f)
			};

	Vertex2D[] pinguimTexCoordsVoaAsa2 = new Vertex2D[]{
			new Vertex2D(0.00390625f,	0.277832031f),
			new Vertex2D(0.00390625f,	0.553222656f),
			new Vertex2D(0.384277344f,	0.277832031f),
			new Vertex2D(0.384277344f,	0.553222656f),
			new Vertex2D(0.180175781f,	0.484863281f)
			};

	Vertex2D[] flocoTexCoords = new Vertex2D[]{
			new Vertex2D(0.400390625f,	0.767578125f),
			new Vertex2D(0.400390625f,	0.816406250f),
			new Vertex2D(0.449218750f,	0.767578125f),
			new Vertex2D(0.449218750f,	0.816406250f),
			new Vertex2D(0.424804688f,	0.791992188f)
			};

	Vertex2D[] peixeTexCoords = new Vertex2D[]{
			new Vertex2D(0.461914063f,	0.770507813f),
			new Vertex2D(0.461914063f,	0.840332031f),
			new Vertex2D(0.580078125f,	0.770507813f),
			new Vertex2D(0.580078125f,	0.840332031f),
			new Vertex2D(0.532714844f,	0.802246094f)
			};

	Vertex2D[] nuvemTexCoords = new Vertex2D[]{
			new Vertex2D(0.00390625f,	0.836425781f),
			new Vertex2D(0.00390625f,	0.996093750f),
			new Vertex2D(0.645019531f,	0.836425781f),
			new Vertex2D(0.645019531f,	0.996093750f),
			new Vertex2D(0.292968750f,	0.927734375f)
			};

	/**
	 * Replaced in the constructor by geloTexCoords or dunaTexCoords, so these initial values are
	 * never used for a level.
	 */
	float[] montanhaTexCoords = new float[]{
			0.652343750f,	0.00390625f,
			0.656250000f,	0.00390625f,
			0.652343750f,	0.99609375f,
			0.656250000f,	0.99609375f,
			0.654296875f,	0.99609375f
			};

	float[] geloTexCoords = new float[]{
			0.652343750f,	0.00390625f,
			0.656250000f,	0.00390625f,
			0.652343750f,	0.99609375f,
			0.656250000f,	0.99609375f,
			0.654296875f,	0.99609375f
			};

	float[] dunaTexCoords = new float[]{
			0.679687500f,	0.00390625f,
			0.686523438f,	0.00390625f,
			0.679687500f,	0.99609375f,
			0.686523438f,	0.99609375f,
			0.683593750f,	0.99609375f
			};

	/**
	 * The x values run from high to low while fundoVertices runs from -1 to 1, so the background
	 * is mirrored horizontally.
	 */
	Vertex2D[] fundoTexCoords = new Vertex2D[]{
			new Vertex2D(0.999023438f,	0.532226563f),
			new Vertex2D(0.688476563f,	0.532226563f),
			new Vertex2D(0.999023438f,	0.999023438f),
			new Vertex2D(0.688476563f,	0.999023438f)
			};

	static int nMontanhas;
	static Vertex2D[][] montanhaVetcies;
	static Vertex2D[][] montanhaVetciesTex;
    /**
     * Both hold nMontanhas * 2 + 1 points.
     */
    static float xMontanhas [];
    static float yMontanhas [];
    int nMontFim = 3;
    
    static Vertex2D sPinguim;
    static Vertex2D vPinguim;

    //Coordenadas dos peixes presentes na fase
    static int nPeixes;
    static int [] peixes;

    /**
     * Each flake velocity component is the mean times a factor in [1, 1.5), giving values in
     * (-0.015, -0.01].
     */
    static final Vertex2D vFlocoMedia = new Vertex2D(-0.01f, -0.01f);
    static final Vertex2D vFlocoVariancia = new Vertex2D(0.5f, 0.5f);

    static Vertex2D[] sFlocos = new Vertex2D[nFlocos];
    static Vertex2D[] vFlocos = new Vertex2D[nFlocos];

	/**
	 * Defaults match world 1; the constructor sets both again for every world, because static
	 * values would otherwise carry over from the previous level.
	 */
	static float aceApertado = -20.0f;
	static float aceNormal = -2.0f;

    float []pingaTextureCoordiantes = new float[] {
		0.0f, 0.0f,
		0.0f, 1.0f,
		1.0f, 0.0f,
		1.0f, 1.0f
	};
	/**
	 * Full-screen quad in -1..1, paired by index with the 0..1 coordinates above.
	 */
	float []pinga = new float[] { 
			-1.0f,  1.0f,
	        -1.0f, -1.0f,
	        1.0f,  1.0f,
	        1.0f, -1.0f   
	};
	
	static int proximoXMontanha;
	
	static float facilitadorDeSlide = 0.5f;
	
	//Controlando o jogo
	static boolean running;
	static boolean acabo;

	/**
	 * Must run on the GL thread with a current context, since it creates and binds the texture.
	 */
	public DrawLogic(GL10 gl, Context context, Jogo jogo) {
		atividadeJogo = jogo;
		ursoIntent= new Intent(atividadeJogo, Urso.class);
		myContext = context;
		sPinguim = new Vertex2D(10.0f, 5.0f);
		acabo = false;
		vPinguim = new Vertex2D(0.5f, 1.5f);
		
		//Mundo1
		nMontanhas = (getXMontanhasLen(PrimeiroMundo.currentLevel) - 1) / 2;
		
		//Mundo2
		if (Pagamento.mundo == 2) {
			// Worlds 1 and 2 store 2n + 1 points per level, so a length of 41 gives 20 mountains.
			nMontanhas = (getXMontanhasLen2(PrimeiroMundo.currentLevel) - 1) / 2;
		}
		
		//Mundo3
		if (Pagamento.mundo == 3) {
			// World 3 returns the mountain count directly.
			nMontanhas = getXMontanhasLen3(PrimeiroMundo.currentLevel);
		}
		
		xMontanhas = new float[nMontanhas * 2 + 1];
        yMontanhas = new float[nMontanhas * 2 + 1];
        
        // At least 4 mountains are needed; otherwise nPeixes is 0 and peixes[nPeixes - 1] below
        // throws.
        nPeixes = nMontanhas / 4;
		peixes = new int [nPeixes];

		running = false;

		if ((Pagamento.mundo == 1) || (Pagamento.mundo == 3)) {
			montanhaTexCoords = geloTexCoords;
		} else {
			montanhaTexCoords = dunaTexCoords;
		}
		
		final Vertex2D aTeste = new Vertex2D(-2.0f, -0.5f);
		final Vertex2D bTeste = new Vertex2D(1.0f, 2.0f);
		final Vertex2D cTeste = new Vertex2D(3.0f, 1.0f);
        final Triangle2D triTeste= new Triangle2D(aTeste, bTeste, cTeste);

        // Each world resets all slide and acceleration values, since they are static.
        if (Pagamento.mundo == 2) {
        	startMontanhas2(PrimeiroMundo.currentLevel);
        	facilitadorDeSlide = 0.1f;
        	aceApertado = -40.0f;
        	aceNormal = -3.8f;
        	setPeixes2(nPeixes);
        	// The last fish always sits on the final point, replacing whatever setPeixes2 put
        	// there.
        	peixes[nPeixes - 1] = nMontanhas * 2;
        }
        
        if (Pagamento.mundo == 1) {
        	startMontanhas(PrimeiroMundo.currentLevel);
        	facilitadorDeSlide = 0.5f;
        	aceApertado = -20.0f;
        	aceNormal = -2.0f;
        	setPeixes(nPeixes);
        	peixes[nPeixes - 1] = nMontanhas * 2;
        }
        
        if (Pagamento.mundo == 3) {
        	startMontanhas3(PrimeiroMundo.currentLevel);
        	facilitadorDeSlide = 0.1f;
        	aceApertado = -40.0f;
        	aceNormal = -4.0f;
        	setPeixes3(nPeixes);
        	peixes[nPeixes - 1] = nMontanhas * 2;
        }
		pinguimAndou = 1;
		ursoAndou = 1;
		
		// With 20 mountains, y[40], y[39] and y[38] become y[36] - 0.5, a flat run-out after the
		// track.
		for (int p = 0; p < nMontFim; p++) {
			yMontanhas[nMontanhas * 2 - p] = yMontanhas[nMontanhas * 2 - nMontFim - 1] - 0.5f;
		}
		
		// Runs after the start methods, so it overrides the last two x values with 10-unit steps.
		xMontanhas[nMontanhas * 2 - 1] = xMontanhas[nMontanhas * 2 - 2] + 10.0f;
		xMontanhas[nMontanhas * 2] = xMontanhas[nMontanhas * 2 - 1] + 10.0f;
		
		sPinguim = new Vertex2D(xMontanhas[1], yMontanhas[1]);
		
		proximoXMontanha = 0;
		
		// Every level starts at x = -2.5, whatever the level data holds.
		xMontanhas[0] = -2.5f;
		
		// A track ending at x = 400 gives 3.8.
		fracaoCumprimento = (xMontanhas[nMontanhas * 2] / 100.0f) - 0.2f;
		// World and level are both 1-based here.
		fracaoTempo = Jogo.tempoEstrela[Pagamento.mundo - 1][PrimeiroMundo.currentLevel - 1][0] / 100.0f;
		
		// Fan vertices per mountain, stored as x,y pairs at offset t * 2 * 83 + j * 2; mountain 1,
		// vertex 0 starts at 166.
		int nCirculosMon = 83;
		montanhaVetcies = new Vertex2D[nMontanhas] [nCirculosMon]; 
		float[] VmontanhaVertices = new float[nMontanhas * 2 * nCirculosMon];
		montanhaVetciesTex = new Vertex2D[nMontanhas] [nCirculosMon];
		float[] VmontanhaVerticesTex = new float[nMontanhas * 2 * nCirculosMon];

		montanhasFanTex(montanhaVetcies, montanhaVetciesTex, xMontanhas, yMontanhas);

		for (int t = 0; t < nMontanhas; t ++) {
			for (int j = 0; j < nCirculosMon; j ++) {
				VmontanhaVertices[t * 2 * nCirculosMon + j * 2] = montanhaVetcies[t][j].x;
				VmontanhaVertices[t * 2 * nCirculosMon + j * 2 + 1] = montanhaVetcies[t][j].y;

				VmontanhaVerticesTex[t * 2 * nCirculosMon + j * 2] = montanhaVetciesTex[t][j].x;
				VmontanhaVerticesTex[t * 2 * nCirculosMon + j * 2 + 1] = montanhaVetciesTex[t][j].y;
			}
		}
		
        nuvensVerticesBuffer = new FloatBuffer[30];
        // 30 clouds spaced evenly up to x[2n - 1], each shifted by up to one spacing, with y in
        // [8, 9.6).
        float espacamento = xMontanhas[nMontanhas * 2 - 1] / 30;
        for (int i = 0; i < 30; i ++) {
        	float nX = espacamento * (i + (float)Math.random() * 1);
        	float nY = 8 * (1 + (float)Math.random() * 0.2f);
        	nuvensVerticesBuffer[i] = createVerticesBufferFromTexCoords(nuvemTexCoords, new Vertex2D(nX, nY), 8.0f);
        }
		peixeVerticesBuffer = new FloatBuffer[nPeixes];
		for (int i = 0; i < nPeixes; i ++) {
			// The fish is placed 0.1 above the track point its index names.
			peixeVerticesBuffer[i] = createVerticesBufferFromTexCoords(peixeTexCoords, new Vertex2D(xMontanhas[peixes[i]], yMontanhas[peixes[i]] + 0.1f), 3.0f);
		}
		
		flocosVerticesBuffer = new FloatBuffer[nFlocos];
		for (int i = 0; i < nFlocos; i ++) {
			// Flakes start with x in [0, track end) and y in [-1, 8).
			float nX = xMontanhas[nMontanhas * 2] * (float)Math.random();
			float nY = 9 * (float)Math.random() - 1;
			sFlocos[i] = new Vertex2D(nX, nY);
			
			float vX = vFlocoMedia.x * (1 + vFlocoVariancia.x * (float)Math.random());
			float vY = vFlocoMedia.y * (1 + vFlocoVariancia.y * (float)Math.random());
			vFlocos[i] = new Vertex2D(vX, vY);
			
			flocosVerticesBuffer[i] = createVerticesBufferFromTexCoords(flocoTexCoords, sFlocos[i], 8.0f);
		}
		
		// Penguin frames are built at the origin with scale 1.
		pinguimVerticesVoaAsa1Buffer = createVerticesBufferFromTexCoords(pinguimTexCoordsVoaAsa1, new Vertex2D(0, 0), 1);
		
		pinguimVerticesAndaAsaBuffer = createVerticesBufferFromTexCoords(pinguimTexCoordsAndaAsa, new Vertex2D(0, 0), 1);

		pinguimVerticesAndaBuffer = createVerticesBufferFromTexCoords(pinguimTexCoordsAnda, new Vertex2D(0, 0), 1);
		
		pinguimVerticesVoaBuffer = createVerticesBufferFromTexCoords(pinguimTexCoordsVoa, new Vertex2D(0, 0), 1);
		
		pinguimVerticesVoaAsa2Buffer = createVerticesBufferFromTexCoords(pinguimTexCoordsVoaAsa2, new Vertex2D(0, 0), 1);

		Vertex2D[] fundoVertices = new Vertex2D[4];
		fundoVertices[0] = new Vertex2D(-1.0f, 1.0f);
		fundoVertices[1] = new Vertex2D(-1.0f, -1.0f);
		fundoVertices[2] = new Vertex2D(1.0f, 1.0f);
		fundoVertices[3] = new Vertex2D(1.0f, -1.0f);

		Vertex2D[] tapToContinueVertices = new Vertex2D[4];
		tapToContinueVertices[0] = new Vertex2D(0.3f, 1.0f);
		tapToContinueVertices[1] = new Vertex2D(0.3f, 0.7f);
		tapToContinueVertices[2] = new Vertex2D(1.0f, 1.0f);
		tapToContinueVertices[3] = new Vertex2D(1.0f, 0.7f);
		
		Vertex2D[] xComTimerVertices = new Vertex2D[] {
			new Vertex2D(0.7f, -0.7f),
			new Vertex2D(0.7f, -1.0f),
			new Vertex2D(1.0f, -0.7f),
			new Vertex2D(1.0f, -1.0f)
		};
		
        fundoVerticesBuffer = VerticesToBuffer(fundoVertices);
        tapToContinueVerticesBuffer = VerticesToBuffer(tapToContinueVertices);
        
        float tempoInscricao = 2.0f;
        relogioPinguimVerticesBuffer = createVerticesBufferFromTexCoords(relogioPinguimTexCoords, new Vertex2D(0.75f, -0.9f), tempoInscricao);
        relogioUrsoVerticesBuffer = createVerticesBufferFromTexCoords(relogioUrsoTexCoords, new Vertex2D(0.0f, -0.9f), tempoInscricao);
        relogioChegadaVerticesBuffer = createVerticesBufferFromTexCoords(relogioChegadaTexCoords, new Vertex2D(1.45f, -0.9f), tempoInscricao);
        
        pinguimVerticesBuffer = vectorToBuffer(pinga);
		
		pinguimTexCoordsBuffer = vectorToBuffer(pingaTextureCoordiantes);

		NmontanhasBuffer = vectorToBuffer(VmontanhaVertices);
		NmontanhasTexBuffer = vectorToBuffer(VmontanhaVerticesTex);

		pinguimTexCoordsVoaAsa1Buffer = VerticesToBuffer(pinguimTexCoordsVoaAsa1);
		pinguimTexCoordsAndaAsaBuffer = VerticesToBuffer(pinguimTexCoordsAndaAsa);
		pinguimTexCoordsAndaBuffer = VerticesToBuffer(pinguimTexCoordsAnda);
		pinguimTexCoordsVoaBuffer = VerticesToBuffer(pinguimTexCoordsVoa);
		pinguimTexCoordsVoaAsa2Buffer = VerticesToBuffer(pinguimTexCoordsVoaAsa2);
		flocoTexCoordsBuffer = VerticesToBuffer(flocoTexCoords);
		peixeTexCoordsBuffer = VerticesToBuffer(peixeTexCoords);
		nuvemTexCoordsBuffer = VerticesToBuffer(nuvemTexCoords);
		fundoTexCoordsBuffer = VerticesToBuffer(fundoTexCoords);
		tapToContinueTexCoordsBuffer = VerticesToBuffer(tapToContinueTexCoords);
		relogioPinguimTexCoordsBuffer = VerticesToBuffer(relogioPinguimTexCoords);
		relogioUrsoTexCoordsBuffer = VerticesToBuffer(relogioUrsoTexCoords);
		relogioChegadaTexCoordsBuffer = VerticesToBuffer(relogioChegadaTexCoords);

		//Loading texture
		Bitmap bitmap = BitmapFactory.decodeStream(myContext.getResources().openRawResource(R.drawable.texturapinguim3b));
		// Only one texture, the atlas, is used; linear filtering without mipmaps lets the single
		// uploaded level 0 be complete.
		textures = new int[1];
		gl.glGenTextures(1, textures, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

        gl.glEnable(GL10.GL_BLEND);
        // ONE / ONE_MINUS_SRC_ALPHA expects premultiplied colour, as Android bitmaps store it.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        
        
        gl.glEnable(GL10.GL_TEXTURE_2D);
		// The texture and the coordinate array stay enabled from here on, so the drawing code does
		// not enable them again.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		//necessário declarar array de telxutura, só uma vez agora
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}
}
