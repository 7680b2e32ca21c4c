/*
 * Builds one level of a side-scrolling penguin ride and draws it with OpenGL ES 1.x. The
 * constructor reads the world from Pagamento.mundo and the level from PrimeiroMundo.currentLevel.
 * It fills the shared static xMontanhas/yMontanhas outline, turns every three-point hill into an
 * 83-vertex triangle fan, and scatters fish, clouds and snowflakes along the course. It then
 * uploads one texture atlas that every sprite samples. After that, draw runs once per frame: while
 * running it steps the physics (frame time, fish pickup, ground contact through pinguimEstaNoChao,
 * gravity by touch state), then draws the background, hills, clouds, fish, flakes, the penguin
 * pose chosen by carregaPinguim, and the timer strip. Most state is static and shared with the
 * static helpers, so the constructor must finish before draw or any helper reads xMontanhas,
 * montanhaVetcies or sPinguim.
 */
package com.dorrevo.racingpenguin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.dorrevo.penguinfree.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Drives the racing penguin game's drawing: the static game state and constants,
 * the texture coordinate tables for the penguin, snow, fish, clouds, mountains and
 * UI, and the vertex and texture buffers used for drawing.
 */
public class DrawLogic {
	/**
	 * Latches true on the first frame the penguin passes the finish point in draw. After that the
	 * bear activity is no longer launched, the sprite stops tilting and bobbing, and the
	 * tap-to-continue panel can show.
	 */
	static boolean acabo;
	static final float achatamentoNuvem = 4.0f;
	static final float alturaNuvens = 8.0f;
	/**
	 * Subtracted from the speed along the slope on each grounded frame; at 0 the ground adds no
	 * friction.
	 */
	static final float atrito = 0.0f;
	/**
	 * Wall-clock milliseconds recorded once, on the frame acabo first turns true.
	 */
	static long chegadaTime;
	/**
	 * Signed distance of the penguin centre from the fan edge below it, measured along that edge's
	 * normal. pinguimEstaNoChao writes it on every running frame; draw and fezBomSlide read it
	 * afterwards in the same frame.
	 */
	static float distPinguimMontanha;
	static float ela;
	/**
	 * Share of the speed into the slope that comes back as rebound on contact: an impact of 5
	 * units/s into the ground leaves 1 unit/s away from it.
	 */
	static final float elasticidade = 0.2f;
	static int height;
	static final float kAr = 0.2f;
	static final float larguraNuvem = 1.0f;
	/**
	 * Height above the slope at which an airborne penguin leaves walking mode; also the largest
	 * distance fezBomSlide accepts for a good slide.
	 */
	static final float maxDistPinguimAndando = 0.089999996f;
	/**
	 * Filter state of findMinLocal. It starts at 0 when the class loads and, being static, carries
	 * over from one level to the next.
	 */
	static float minLocalAnterior;
	/**
	 * One row per hill, 83 fan vertices each: index 0 is the fan centre at (peak x, -1), index 1
	 * the bottom-right corner, 2 to 81 the arc from the right valley to the left valley, and 82
	 * the bottom-left corner.
	 */
	static Vertex2D[][] montanhaVetcies;
	/**
	 * Texture coordinates matching montanhaVetcies one to one, with the same indexing.
	 */
	static Vertex2D[][] montanhaVetciesTex;
	static int nMontanhas; // Se a montanha for mais do que gerada concretamente em xMontanhas e yMontanhas pode travar/sair do loop
	/**
	 * Number of clouds; the course length is also divided by it to get the cloud spacing.
	 */
	static final int nNuvens = 30;
	/**
	 * Fish count, taken as a quarter of the hill count before the outline generators run.
	 */
	static int nPeixes;
	/**
	 * Half the x period of the walking bob. draw offsets y by
	 * passoPinguimY*sin(pi*x/passoPinguimX), so one full up-down cycle takes 0.12 world units of
	 * travel.
	 */
	static final float passoPinguimX = 0.06f;
	/**
	 * Amplitude of that bob: the sprite moves at most 0.03 above or below its physics height.
	 */
	static final float passoPinguimY = 0.03f;
	/**
	 * Outline point indexes where fish sit, in course order. draw collects them in this order
	 * through cont, so an entry out of order is only reached after the ones before it.
	 */
	static int[] peixes;
	/**
	 * Frames per wing cycle in carregaPinguim: phases 1 to 4 use one wing pose, phases 5 to 8 the
	 * other.
	 */
	static final int periodoBatimento = 8;
	/**
	 * Screen x at which the penguin is drawn. The world is shifted by -sPinguim.x plus this value,
	 * so the penguin stays in place while the hills scroll past.
	 */
	static final float pinguimNaTela = -1.0f;
	/**
	 * Next outline index fezBomSlide waits for the penguin to pass. It starts at 0 and steps by 2,
	 * so only even indexes (the valleys) are visited.
	 */
	static int proximoXMontanha;
	/**
	 * Per-vertex RGBA colours for world 3, built by startMontanhas3. draw rewinds the buffer for
	 * every hill, so each hill uses the same first 83 colours.
	 */
	static FloatBuffer rainbowColorsBuffer;
	/**
	 * Contact radius: pinguimEstaNoChao counts the penguin as grounded below this distance and
	 * pushes it back out to exactly this distance.
	 */
	static final float raioPinguim = 0.06f;
	/**
	 * Gates the whole simulation block in draw. While false the scene is still drawn, with a fixed
	 * 1/60 s step and the walking pose.
	 */
	static boolean running;
	/**
	 * Penguin position in world units. The constructor replaces this first value with the first
	 * peak of the outline.
	 */
	static Vertex2D sPinguim;
	/**
	 * Scale draw applies to the flake sprite each time it rewrites a flake quad.
	 */
	static final float tamanhoFloco = 2.0f;
	/**
	 * Scale factors handed to verticesFromTexCoord. A sprite's world size is its atlas size times
	 * this factor; the cloud, 0.64 wide in the atlas, becomes about 5.1 units wide.
	 */
	static final float tamanhoNuvem = 8.0f;
	static final float tamanhoPeixe = 3.0f;
	static final float tamanhoPinguim = 1.0f;
	/**
	 * Unit direction along the slope under the penguin. pinguimEstaNoChao rebuilds it, then draw
	 * scales it to the ground speed.
	 */
	static Vertex2D tangencial;
	/**
	 * Lowest speed along the slope while grounded; clamping up to it also switches on walking
	 * mode.
	 */
	static final float vMinimaNoChao = 1.0f;
	/**
	 * Penguin velocity in world units per second. draw integrates it with timeSinceLastDraw.
	 */
	static Vertex2D vPinguim;
	static final float varianciaAlturaNuvem = 0.2f;
	static final float varianciaEspacamentoNuvem = 1.0f;
	/**
	 * Forward speed fezBomSlide requires before it reports a good slide.
	 */
	static final float velocidadeMinimaBomSlide = 5.0f;
	/**
	 * Arc vertices per hill. With the fan centre and two bottom corners, each fan has 83 vertices,
	 * the nCirculosMon used by the constructor and draw.
	 */
	static final int verticesPorMontanha = 80;
	static int width;
	static final float xInicio = -1.0f;
	/**
	 * Hill outline x values. Hill t uses points 2t (left valley), 2t+1 (peak) and 2t+2 (right
	 * valley), so nMontanhas hills need 2*nMontanhas+1 points and neighbours share a valley. The
	 * bisection searches assume x runs the same way along the whole outline.
	 */
	static float[] xMontanhas;
	/**
	 * Heights for the xMontanhas points, with the same indexing.
	 */
	static float[] yMontanhas;
	static final float zoomPosMax = 0.8f;
	static final float zoomPosMin = 0.5f;
	/**
	 * Bottom of the visible world in draw: the smoothed low point ahead, minus alturaVale.
	 */
	static float MinYVisivel = -1.0f;
	/**
	 * Weight of each new minimum in findMinLocal's filter. The view floor moves 1.5% of the
	 * remaining gap per frame, so a 2-unit drop is about half covered after 46 frames.
	 */
	static float kFilter = 0.015f;
	/**
	 * Seconds of look-ahead per unit of forward speed that findMinLocal adds when searching ahead
	 * for the next low point.
	 */
	static int tempoReacaoTelaY = 2;
	/**
	 * Margin kept visible below the lowest ground ahead.
	 */
	static float alturaVale = 0.5f;
	/**
	 * Flake count; it sizes sFlocos, vFlocos and the flake buffers.
	 */
	static int nFlocos = 200;
	/**
	 * Mean per-frame flake step. draw adds it without time scaling, so flake speed follows the
	 * frame rate.
	 */
	static final Vertex2D vFlocoMedia = new Vertex2D(-0.01f, -0.01f);
	/**
	 * Relative spread of the flake step: each component becomes mean*(1+0.5*r) with r in [0,1), so
	 * steps range from -0.01 to -0.015.
	 */
	static final Vertex2D vFlocoVariancia = new Vertex2D(0.5f, 0.5f);
	// must come after nFlocos so the arrays get its value
	static Vertex2D[] sFlocos = new Vertex2D[nFlocos];
	static Vertex2D[] vFlocos = new Vertex2D[nFlocos];
	public static int apertado = 0;
	/**
	 * Pose flag: walking bobs the sprite upright, flying rotates it to the velocity direction.
	 */
	static boolean pinguimAndando = false;
	/**
	 * Vertical acceleration while the screen is held. The constructor overwrites it per world: -20
	 * in world 1, -40 in worlds 2 and 3.
	 */
	static float aceApertado = -20.0f;
	/**
	 * Smoothed frame time in seconds, starting at 1/60 so the first frame has a sane step.
	 */
	static float timeSinceLastDraw = 0.016666668f;
	/**
	 * Previous smoothed value, which feeds the filter in draw.
	 */
	static float lastTimeSinceLastDraw = 0.016666668f;
	/**
	 * Vertical acceleration when the screen is not held: -2, -3.8 or -4 depending on the world.
	 */
	static float aceNormal = -2.0f;
	/**
	 * Strength of the arc x warp in montanhaFanTex. The constructor sets it before the fans are
	 * built; 0 leaves the arc unwarped.
	 */
	static float facilitadorDeSlide = 0.5f;
	/**
	 * Grounded result of this frame (taNoChao) and of the frame before (tavaNoChao).
	 */
	static boolean taNoChao = false;
	static boolean tavaNoChao = false;
	/**
	 * 0 marks that no frame has been drawn yet; draw then starts as if 17 ms had passed.
	 */
	static long lastDrawTime = 0L;
	/**
	 * Shared slope normal. pinguimEstaNoChao overwrites it each frame; draw then scales it into
	 * the rebound part of the velocity.
	 */
	static Vertex2D normal = new Vertex2D(0.0f, 0.0f);
	/**
	 * World 1 level 1 heights, 65 values for 32 hills. The valleys step down by 1/3 per hill from
	 * 10, and each peak sits 1/3 above the valley before it.
	 */
	static float[] yMontanhas1 = { 10.0f, 10.33f, 9.67f, 10.0f, 9.33f, 9.67f,
			9.0f, 9.33f, 8.67f, 9.0f, 8.33f, 8.67f, 8.0f, 8.33f, 7.67f, 8.0f,
			7.33f, 7.67f, 7.0f, 7.33f, 6.67f, 7.0f, 6.33f, 6.67f, 6.0f, 6.33f,
			5.67f, 6.0f, 5.33f, 5.67f, 5.0f, 5.33f, 4.67f, 5.0f, 4.33f, 4.67f,
			4.0f, 4.33f, 3.67f, 4.0f, 3.33f, 3.67f, 3.0f, 3.33f, 2.67f, 3.0f,
			2.33f, 2.67f, 2.0f, 2.33f, 1.67f, 2.0f, 1.33f, 1.67f, 1.0f, 1.33f,
			0.67f, 1.0f, 0.33f, 0.67f, 0.0f, 0.33f, -0.33f, 0.0f, 0.0f };
	/**
	 * x values for the same 65 points. Each hill spans about 1.67 units with its peak 1/3 right of
	 * its left valley; the constructor later moves the first point and stretches the end.
	 */
	static float[] xMontanhas1 = { 1.33f, 1.67f, 3.0f, 3.33f, 4.67f, 5.0f,
			6.33f, 6.67f, 8.0f, 8.33f, 9.67f, 10.0f, 11.33f, 11.67f, 13.0f,
			13.33f, 14.67f, 15.0f, 16.33f, 16.67f, 18.0f, 18.33f, 19.67f, 20.0f,
			21.33f, 21.67f, 23.0f, 23.33f, 24.67f, 25.0f, 26.33f, 26.67f, 28.0f,
			28.33f, 29.67f, 30.0f, 31.33f, 31.67f, 33.0f, 33.33f, 34.67f, 35.0f,
			36.33f, 36.67f, 38.0f, 38.33f, 39.67f, 40.0f, 41.33f, 41.67f, 43.0f,
			43.33f, 44.67f, 45.0f, 46.33f, 46.67f, 48.0f, 48.33f, 49.67f, 50.0f,
			51.33f, 51.67f, 53.0f, 53.33f, 56.0f };
	static float[] yMontanhas3 = { 1.67f, 1.67f, 1.0f, 1.33f, 0.67f, 1.0f,
			0.33f, 1.0f, 0.67f, 1.33f, 1.0f, 1.33f, 0.67f, 1.0f, 0.33f, 1.0f,
			0.67f, 1.33f, 1.0f, 1.33f, 0.67f, 1.0f, 0.33f, 1.0f, 0.67f, 1.33f,
			1.0f, 1.33f, 0.67f, 1.0f, 0.33f, 1.0f, 0.67f, 1.33f, 1.0f, 1.33f,
			0.67f, 1.0f, 0.33f, 1.0f, 0.67f, 1.33f, 1.0f, 1.33f, 0.67f, 1.0f,
			0.33f, 1.0f, 0.67f, 1.33f, 1.0f, 1.33f, 0.67f, 1.0f, 0.33f, 1.0f,
			0.67f, 1.33f, 1.0f, 1.33f, 0.67f, 1.0f, 0.33f, 1.0f, 0.67f };
	static float[] xMontanhas3 = { 0.0f, 2.0f, 3.33f, 3.67f, 5.0f, 5.33f,
			6.67f, 8.0f, 8.33f, 9.67f, 11.0f, 12.33f, 13.67f, 14.0f, 15.33f,
			16.67f, 17.0f, 18.33f, 19.67f, 21.0f, 22.33f, 22.67f, 24.0f, 25.33f,
			25.67f, 27.0f, 28.33f, 29.67f, 31.0f, 31.33f, 32.67f, 34.0f, 34.33f,
			35.67f, 37.0f, 38.33f, 39.67f, 40.0f, 41.33f, 42.67f, 43.0f, 44.33f,
			45.67f, 47.0f, 48.33f, 48.67f, 50.0f, 51.33f, 51.67f, 53.0f, 54.33f,
			55.67f, 57.0f, 57.33f, 58.67f, 60.0f, 60.33f, 61.67f, 63.0f, 64.33f,
			65.67f, 66.0f, 67.33f, 68.67f, 69.0f };
	/**
	 * Animation counter that carregaPinguim cycles from 1 to periodoBatimento.
	 */
	static int phase = 0;
	static Vertex2D[] vertices4 = new Vertex2D[4];
	/**
	 * Scratch array reused by updateVerticesBufferFromTexCoords, so rewriting all 200 flakes per
	 * frame allocates no arrays.
	 */
	static float[] vetorFloat = new float[8];
	/**
	 * Scratch array of the int variant, used the same way.
	 */
	static int[] vetorInt = new int[8];

	Bitmap bitmap;
	int adIsVisible = 0;

	Vertex2D[] pinguimTexCoords;
	private FloatBuffer pinguimVerticesVoaAsa1Buffer;
	private FloatBuffer pinguimVerticesAndaAsaBuffer;
	private FloatBuffer pinguimVerticesAndaBuffer;
	private FloatBuffer pinguimVerticesVoaBuffer;
	private FloatBuffer pinguimVerticesVoaAsa2Buffer;

	private FloatBuffer fundoVerticesBuffer;
	private FloatBuffer tapToContinueVerticesBuffer;


	private FloatBuffer relogioPinguimVerticesBuffer;
	private FloatBuffer relogioUrsoVerticesBuffer;
	private FloatBuffer relogioChegadaVerticesBuffer;

	private IntBuffer[] flocosVerticesIntBuffer;

	/**
	 * Current penguin quad. carregaPinguim points it at one of the five pose buffers every frame
	 * before it is drawn.
	 */
	private FloatBuffer pinguimVerticesBuffer;
	/**
	 * Texture coordinates paired with the current pose quad, swapped together with it.
	 */
	private FloatBuffer pinguimTexCoordsBuffer;
	/**
	 * All hill fans packed back to back: 83 x,y pairs (166 floats) per hill, hill t starting at
	 * float 166*t.
	 */
	private FloatBuffer NmontanhasBuffer;
	/**
	 * Atlas coordinates for NmontanhasBuffer, with the same layout.
	 */
	private FloatBuffer NmontanhasTexBuffer;
	/**
	 * Number of final outline points flattened into the finish plateau; draw also uses it to
	 * locate the finish line.
	 */
	int nMontFim = 3;

	/**
	 * Index into peixes of the next fish draw can collect; it only increases.
	 */
	int cont = 0;

	/**
	 * The single GL texture name holding the whole atlas; every sprite and hill samples it.
	 */
	int[] textures;	
	/**
	 * Scratch corner offsets shared by both update methods.
	 */
	float x0, x1, y0, y1;
	/**
	 * Step counters for the penguin and bear progress icons. Each starts at 1 and rises by one
	 * whenever its next threshold is crossed.
	 */
	int pinguimAndou, ursoAndou;
	/**
	 * fracaoCumprimento is 1% of the course end x minus 0.2; fracaoTempo is 1% of the star time in
	 * milliseconds.
	 */
	float fracaoCumprimento, fracaoTempo;
	Context myContext;
	/**
	 * Point count used by both createForm methods; the float version resets it to 4 first.
	 */
	int n = 4;
	/**
	 * Camera zoom-out factor from draw. It is 1 when the penguin is near the ground and is also
	 * passed to findMinLocal to stretch the next frame's look-ahead.
	 */
	float fator;

	
	/**
	 * Full-atlas texture coordinates for the placeholder quad pinga.
	 */
	float[] pingaTextureCoordiantes = { 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
			1.0f, 1.0f };
	/**
	 * Placeholder penguin quad covering clip space. carregaPinguim replaces it, and its texture
	 * coordinates, before the penguin is ever drawn.
	 */
	float[] pinga = { -1, 1, -1, -1, 1, 1, 1, -1 };

	/**
	 * Corners shared with pinguimTexCoordsVoaAsa1: bottom-left, top-right, bottom-right, then the
	 * sprite centre.
	 */
	Vertex2D b = new Vertex2D(0.00390625f, 0.27734375f);
	Vertex2D c = new Vertex2D(0.38427734f, 0.00390625f);
	Vertex2D d = new Vertex2D(0.38427734f, 0.27734375f);
	Vertex2D e = new Vertex2D(0.18017578f, 0.20996094f);

	private FloatBuffer pinguimTexCoordsVoaAsa1Buffer;
	private FloatBuffer pinguimTexCoordsAndaAsaBuffer;
	private FloatBuffer pinguimTexCoordsAndaBuffer;
	private FloatBuffer pinguimTexCoordsVoaBuffer;
	private FloatBuffer pinguimTexCoordsVoaAsa2Buffer;
	private FloatBuffer flocoTexCoordsBuffer;
	private FloatBuffer peixeTexCoordsBuffer;
	private FloatBuffer nuvemTexCoordsBuffer;
	private FloatBuffer fundoTexCoordsBuffer;
	private FloatBuffer tapToContinueTexCoordsBuffer;
	private FloatBuffer relogioPinguimTexCoordsBuffer;
	private FloatBuffer relogioUrsoTexCoordsBuffer;
	private FloatBuffer relogioChegadaTexCoordsBuffer;

	// texture atlas coordinates of each sprite: four corners, then a centre point
	Vertex2D[] pinguimTexCoordsVoaAsa1 = { new Vertex2D(0.00390625f,
			0.00390625f), b, c, d, e };

	Vertex2D[] pinguimTexCoordsAndaAsa = {
			new Vertex2D(0.38476562f, 0.00390625f),
			new Vertex2D(0.38476562f, 0.37792969f),
			new Vertex2D(0.64501953f, 0.00390625f),
			new Vertex2D(0.64501953f, 0.37792969f),
			new Vertex2D(0.53222656f, 0.30566406f) };

	Vertex2D[] pinguimTexCoordsAnda = {
			new Vertex2D(0.38476562f, 0.37841797f),
			new Vertex2D(0.38476562f, 0.77001953f),
			new Vertex2D(0.64501953f, 0.37841797f),
			new Vertex2D(0.64501953f, 0.77001953f),
			new Vertex2D(0.53222656f, 0.68066406f) };

	Vertex2D[] pinguimTexCoordsVoa = {
			new Vertex2D(0.00390625f, 0.55371094f),
			new Vertex2D(0.00390625f, 0.77001953f),
			new Vertex2D(0.38427734f, 0.55371094f),
			new Vertex2D(0.38427734f, 0.77001953f),
			new Vertex2D(0.18017578f, 0.7050781f) };

	Vertex2D[] pinguimTexCoordsVoaAsa2 = {
			new Vertex2D(0.00390625f, 0.27783203f),
			new Vertex2D(0.00390625f, 0.55322266f),
			new Vertex2D(0.38427734f, 0.27783203f),
			new Vertex2D(0.38427734f, 0.55322266f),
			new Vertex2D(0.18017578f, 0.48486328f) };

	Vertex2D[] flocoTexCoords = {
			new Vertex2D(0.40039062f, 0.7675781f),
			new Vertex2D(0.40039062f, 0.81640625f),
			new Vertex2D(0.44921875f, 0.7675781f),
			new Vertex2D(0.44921875f, 0.81640625f),
			new Vertex2D(0.4248047f, 0.7919922f) };

	Vertex2D[] peixeTexCoords = { new Vertex2D(0.46191406f, 0.7705078f),
			new Vertex2D(0.46191406f, 0.84033203f),
			new Vertex2D(0.5800781f, 0.7705078f),
			new Vertex2D(0.5800781f, 0.84033203f),
			new Vertex2D(0.53271484f, 0.8022461f) };

	Vertex2D[] nuvemTexCoords = { new Vertex2D(0.00390625f, 0.8364258f),
			new Vertex2D(0.00390625f, 0.99609375f),
			new Vertex2D(0.64501953f, 0.8364258f),
			new Vertex2D(0.64501953f, 0.99609375f),
			new Vertex2D(0.29296875f, 0.9277344f) };

	/**
	 * Five u,v pairs of a thin atlas strip: top-left, top-right, bottom-left, bottom-right, then
	 * bottom middle. The constructor points this at the ice or dune table per world.
	 */
	float[] montanhaTexCoords = { 0.65234375f, 0.00390625f, 0.65625f,
			0.00390625f, 0.65234375f, 0.99609375f, 0.65625f, 0.99609375f,
			0.6542969f, 0.99609375f };
	/**
	 * Ice strip, used in worlds 1 and 3.
	 */
	float[] geloTexCoords = { 0.65234375f, 0.00390625f, 0.65625f, 0.00390625f,
			0.65234375f, 0.99609375f, 0.65625f, 0.99609375f, 0.6542969f,
			0.99609375f };
	/**
	 * Dune strip, used in world 2.
	 */
	float[] dunaTexCoords = { 0.6796875f, 0.00390625f, 0.68652344f,
			0.00390625f, 0.6796875f, 0.99609375f, 0.68652344f, 0.99609375f,
			0.68359375f, 0.99609375f };

	/**
	 * Background rectangle with only four entries and no centre, so it goes through
	 * VerticesToBuffer and never through the quad builders that read index 4. The first pair takes
	 * the right edge of the atlas area, so the image is mirrored left to right against
	 * fundoVertices.
	 */
	Vertex2D[] fundoTexCoords = { new Vertex2D(0.99902344f, 0.53222656f),
			new Vertex2D(0.68847656f, 0.53222656f),
			new Vertex2D(0.99902344f, 0.99902344f),
			new Vertex2D(0.68847656f, 0.99902344f) };

	/**
	 * Atlas area of the tap-to-continue label, shown after the finish.
	 */
	Vertex2D[] tapToContinueTexCoords = { new Vertex2D(0.6953125f, 0.16796875f),
			new Vertex2D(0.6953125f, 0.21972656f),
			new Vertex2D(0.99121094f, 0.16796875f),
			new Vertex2D(0.99121094f, 0.21972656f),
			new Vertex2D(0.84472656f, 0.1953125f) };

	/**
	 * Atlas areas of the three timer strip icons: bear, penguin and finish flag, all sharing one
	 * row.
	 */
	Vertex2D[] relogioUrsoTexCoords = {
			new Vertex2D(0.7324219f, 0.26757812f),
			new Vertex2D(0.7324219f, 0.36523438f),
			new Vertex2D(0.89941406f, 0.26757812f),
			new Vertex2D(0.89941406f, 0.36523438f),
			new Vertex2D(0.8769531f, 0.32421875f) };
	Vertex2D[] relogioPinguimTexCoords = {
			new Vertex2D(0.89941406f, 0.26757812f),
			new Vertex2D(0.89941406f, 0.36523438f),
			new Vertex2D(0.9550781f, 0.26757812f),
			new Vertex2D(0.9550781f, 0.36523438f),
			new Vertex2D(0.9296875f, 0.32421875f) };
	Vertex2D[] relogioChegadaTexCoords = {
			new Vertex2D(0.9550781f, 0.26757812f),
			new Vertex2D(0.9550781f, 0.36523438f),
			new Vertex2D(0.9765625f, 0.26757812f),
			new Vertex2D(0.9765625f, 0.36523438f),
			new Vertex2D(0.96484375f, 0.32421875f) };

	/**
	 * Opens the Urso activity; draw fires it when the star time runs out before the finish.
	 */
	Intent ursoIntent;

	/**
	 * One quad per flake, rewritten in place every frame from sFlocos.
	 */
	private FloatBuffer[] flocosVerticesBuffer;
	/**
	 * One quad per fish; a collected fish has its quad moved to the first outline point.
	 */
	private FloatBuffer[] peixeVerticesBuffer;
	/**
	 * One fixed quad per cloud, placed once in the constructor.
	 */
	private FloatBuffer[] nuvensVerticesBuffer;

	Jogo atividadeJogo;


	public DrawLogic(GL10 gl, Context context, Jogo jogo) {
		atividadeJogo = jogo;
		// Built once here so draw can reuse it every frame it is needed.
		ursoIntent= new Intent(atividadeJogo, Urso.class);
		myContext = context;
		// Provisional start position; replaced once the outline exists.
		sPinguim = new Vertex2D(10.0f, 5.0f);
		acabo = false;
		// Initial velocity: 0.5 forward and 1.5 upward.
		vPinguim = new Vertex2D(0.5f, 1.5f);
		
		//Mundo1
		nMontanhas = (getXMontanhasLen(PrimeiroMundo.currentLevel) - 1) / 2;
		
		//Mundo2
		if (Pagamento.mundo == 2) {
			// World 2 uses its own length table with the same (length-1)/2 rule; level 2 gives
			// (163-1)/2 = 81 hills.
			nMontanhas = (getXMontanhasLen2(PrimeiroMundo.currentLevel) - 1) / 2;
		}
		
		//Mundo3
		if (Pagamento.mundo == 3) {
			// World 3's table already returns the hill count: level 3 gives 42 hills and 85
			// points.
			nMontanhas = getXMontanhasLen3(PrimeiroMundo.currentLevel);
		}
		
		// Arrays are sized from the count chosen above. For world 1 level 1 the table gives 73, so
		// 36 hills and 73 slots; startMontanhas then lowers nMontanhas to 32 while the arrays keep
		// 73 slots. Later loops are therefore bounded by nMontanhas, not by the array length.
		xMontanhas = new float[nMontanhas * 2 + 1];
        yMontanhas = new float[nMontanhas * 2 + 1];
        
        // Fish count comes from the count before the generators run: 36/4 = 9 fish for world 1
        // level 1, and that size stays fixed.
        nPeixes = nMontanhas / 4;
		peixes = new int [nPeixes];

		// The simulation stays frozen until other code sets running.
		running = false;

		// Chooses the hill strip before montanhasFanTex reads it below.
		if ((Pagamento.mundo == 1) || (Pagamento.mundo == 3)) {
			montanhaTexCoords = geloTexCoords;
		} else {
			montanhaTexCoords = dunaTexCoords;
		}
		
		final Vertex2D aTeste = new Vertex2D(-2.0f, -0.5f);
		final Vertex2D bTeste = new Vertex2D(1.0f, 2.0f);
		final Vertex2D cTeste = new Vertex2D(3.0f, 1.0f);
        final Triangle2D triTeste= new Triangle2D(aTeste, bTeste, cTeste);

        // World 2: builds the outline, then sets the slide warp, the two gravities and the fish
        // positions.
        if (Pagamento.mundo == 2) {
        	startMontanhas2(PrimeiroMundo.currentLevel);
        	facilitadorDeSlide = 0.1f;
        	aceApertado = -40.0f;
        	aceNormal = -3.8f;
        	setPeixes2(nPeixes);
        	// The last fish slot always moves to the final outline point, using the hill count the
        	// generator left.
        	peixes[nPeixes - 1] = nMontanhas * 2;
        }
        
        if (Pagamento.mundo == 1) {
        	// World 1: same steps as world 2, with a softer warp and lighter gravity.
        	startMontanhas(PrimeiroMundo.currentLevel);
        	facilitadorDeSlide = 0.5f;
        	aceApertado = -20.0f;
        	aceNormal = -2.0f;
        	setPeixes(nPeixes);
        	peixes[nPeixes - 1] = nMontanhas * 2;
        }
        
        if (Pagamento.mundo == 3) {
        	// World 3: random outline and colours, then the world's gravities, which replace the
        	// ones startMontanhas3 set.
        	startMontanhas3(PrimeiroMundo.currentLevel);
        	facilitadorDeSlide = 0.1f;
        	aceApertado = -40.0f;
        	aceNormal = -4.0f;
        	setPeixes3(nPeixes);
        	peixes[nPeixes - 1] = nMontanhas * 2;
        }
		// Counters start at 1, so each icon's first step comes after one full fraction of distance
		// or time.
		pinguimAndou = 1;
		ursoAndou = 1;
		
		// Flattens the last nMontFim points, indexes 2n, 2n-1 and 2n-2, to half a unit below point
		// 2n-4. With n = 32 that sets points 62 to 64 to y[60]-0.5.
		for (int p = 0; p < nMontFim; p++) {
			yMontanhas[nMontanhas * 2 - p] = yMontanhas[nMontanhas * 2 - nMontFim - 1] - 0.5f;
		}
		
		// Stretches the last two points 10 units apart each, giving a 20-unit finish plateau. This
		// replaces any end spacing the generator left.
		xMontanhas[nMontanhas * 2 - 1] = xMontanhas[nMontanhas * 2 - 2] + 10.0f;
		xMontanhas[nMontanhas * 2] = xMontanhas[nMontanhas * 2 - 1] + 10.0f;
		
		// The penguin starts on the first peak.
		sPinguim = new Vertex2D(xMontanhas[1], yMontanhas[1]);
		
		proximoXMontanha = 0;
		
		// The first point moves to -2.5 only after the start position is read, so the first hill
		// reaches further left without moving the start.
		xMontanhas[0] = -2.5f;
		
		// Uses the stretched end. For world 1 level 1 the end is 53+10+10 = 73, so
		// fracaoCumprimento is 0.73-0.2 = 0.53.
		fracaoCumprimento = (xMontanhas[nMontanhas * 2] / 100.0f) - 0.2f;
		// Star time in milliseconds divided into 100 bear-icon steps.
		fracaoTempo = Jogo.tempoEstrela[Pagamento.mundo - 1][PrimeiroMundo.currentLevel - 1][0] / 100.0f;
		
		// 80 arc vertices plus the centre and two bottom corners.
		int nCirculosMon = 83;
		montanhaVetcies = new Vertex2D[nMontanhas] [nCirculosMon]; 
		float[] VmontanhaVertices = new float[nMontanhas * 2 * nCirculosMon];
		montanhaVetciesTex = new Vertex2D[nMontanhas] [nCirculosMon];
		float[] VmontanhaVerticesTex = new float[nMontanhas * 2 * nCirculosMon];

		// Reads facilitadorDeSlide and montanhaTexCoords, so both must already be set by the world
		// blocks above.
		montanhasFanTex(montanhaVetcies, montanhaVetciesTex, xMontanhas, yMontanhas);

		// Flattens the per-hill vertex rows into interleaved x,y floats, hill t starting at offset
		// t*166.
		for (int t = 0; t < nMontanhas; t ++) {
			for (int j = 0; j < nCirculosMon; j ++) {
				VmontanhaVertices[t * 2 * nCirculosMon + j * 2] = montanhaVetcies[t][j].x;
				VmontanhaVertices[t * 2 * nCirculosMon + j * 2 + 1] = montanhaVetcies[t][j].y;

				VmontanhaVerticesTex[t * 2 * nCirculosMon + j * 2] = montanhaVetciesTex[t][j].x;
				VmontanhaVerticesTex[t * 2 * nCirculosMon + j * 2 + 1] = montanhaVetciesTex[t][j].y;
			}
		}
		
        nuvensVerticesBuffer = new FloatBuffer[nNuvens];
        // Spacing covers the course up to the second-to-last point: with that point at x = 63,
        // each of the 30 clouds gets 2.1 units.
        float espacamento = xMontanhas[nMontanhas * 2 - 1] / nNuvens;
        for (int i = 0; i < nNuvens; i ++) {
        	// Cloud i lands anywhere in [i, i+1) spacings, so neighbouring clouds can overlap but
        	// keep their order.
        	float nX = espacamento * (i + (float)Math.random() * varianciaEspacamentoNuvem);
        	// Cloud height ranges from 8 to 9.6.
        	float nY = alturaNuvens * (1 + (float)Math.random() * varianciaAlturaNuvem);
        	nuvensVerticesBuffer[i] = createVerticesBufferFromTexCoords(nuvemTexCoords, new Vertex2D(nX, nY), tamanhoNuvem);
        }
		peixeVerticesBuffer = new FloatBuffer[nPeixes];
		for (int i = 0; i < nPeixes; i ++) {
			// Each fish sits 0.1 above its outline point; collected fish are moved later by draw.
			peixeVerticesBuffer[i] = createVerticesBufferFromTexCoords(peixeTexCoords, new Vertex2D(xMontanhas[peixes[i]], yMontanhas[peixes[i]] + 0.1f), tamanhoPeixe);
		}
		
		flocosVerticesBuffer = new FloatBuffer[nFlocos];
		for (int i = 0; i < nFlocos; i ++) {
			// Flakes start anywhere along the course, with y in [-1, 8), matching the wrap limits
			// used in draw.
			float nX = xMontanhas[nMontanhas * 2] * (float)Math.random();
			float nY = 9 * (float)Math.random() - 1;
			sFlocos[i] = new Vertex2D(nX, nY);
			
			// Both components scale the negative mean, so every flake drifts left and down.
			float vX = vFlocoMedia.x * (1 + vFlocoVariancia.x * (float)Math.random());
			float vY = vFlocoMedia.y * (1 + vFlocoVariancia.y * (float)Math.random());
			vFlocos[i] = new Vertex2D(vX, vY);
			
			// Size 8 only seeds the buffer; draw rewrites it every frame at tamanhoFloco.
			flocosVerticesBuffer[i] = createVerticesBufferFromTexCoords(flocoTexCoords, sFlocos[i], 8.0f);
		}
		
		// Pose quads are centred at the origin; draw moves them to the penguin with glTranslatef.
		pinguimVerticesVoaAsa1Buffer = createVerticesBufferFromTexCoords(pinguimTexCoordsVoaAsa1, new Vertex2D(0, 0), tamanhoPinguim);
		
		pinguimVerticesAndaAsaBuffer = createVerticesBufferFromTexCoords(pinguimTexCoordsAndaAsa, new Vertex2D(0, 0), tamanhoPinguim);

		pinguimVerticesAndaBuffer = createVerticesBufferFromTexCoords(pinguimTexCoordsAnda, new Vertex2D(0, 0), tamanhoPinguim);
		
		pinguimVerticesVoaBuffer = createVerticesBufferFromTexCoords(pinguimTexCoordsVoa, new Vertex2D(0, 0), tamanhoPinguim);
		
		pinguimVerticesVoaAsa2Buffer = createVerticesBufferFromTexCoords(pinguimTexCoordsVoaAsa2, new Vertex2D(0, 0), tamanhoPinguim);

		// Background quad spans all of clip space and is drawn under an identity matrix.
		Vertex2D[] fundoVertices = new Vertex2D[4];
		fundoVertices[0] = new Vertex2D(-1.0f, 1.0f);
		fundoVertices[1] = new Vertex2D(-1.0f, -1.0f);
		fundoVertices[2] = new Vertex2D(1.0f, 1.0f);
		fundoVertices[3] = new Vertex2D(1.0f, -1.0f);

		// Tap-to-continue panel in the top-right corner, in the same clip-space frame as the
		// background.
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
		
        // Background and panel buffers hold exactly four corners each.
        fundoVerticesBuffer = VerticesToBuffer(fundoVertices);
        tapToContinueVerticesBuffer = VerticesToBuffer(tapToContinueVertices);
        
        // Timer icons use scale 2 around x = 0.75 (penguin), 0 (bear) and 1.45 (finish) at y =
        // -0.9. draw renders them under a 0.67 x scale, so screen x is 0.67 times these values.
        float tempoInscricao = 2.0f;
        relogioPinguimVerticesBuffer = createVerticesBufferFromTexCoords(relogioPinguimTexCoords, new Vertex2D(0.75f, -0.9f), tempoInscricao);
        relogioUrsoVerticesBuffer = createVerticesBufferFromTexCoords(relogioUrsoTexCoords, new Vertex2D(0.0f, -0.9f), tempoInscricao);
        relogioChegadaVerticesBuffer = createVerticesBufferFromTexCoords(relogioChegadaTexCoords, new Vertex2D(1.45f, -0.9f), tempoInscricao);
        
        // Placeholder quad until the first carregaPinguim call.
        pinguimVerticesBuffer = vectorToBuffer(pinga);
		
		pinguimTexCoordsBuffer = vectorToBuffer(pingaTextureCoordiantes);

		// Hill geometry and atlas coordinates go into two direct buffers drawn as separate fans.
		NmontanhasBuffer = vectorToBuffer(VmontanhaVertices);
		NmontanhasTexBuffer = vectorToBuffer(VmontanhaVerticesTex);

		// These atlas tables have five entries, so the buffers include the centre pair; the strip
		// draws read only the first four.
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
		InputStream textura = myContext.getResources().openRawResource(R.drawable.texturapinguim3b);
		// Decodes the atlas; the stream is closed once decoding returns.
		Bitmap bitmap = BitmapFactory.decodeStream(textura);
		try {
			textura.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A single texture holds every sprite.
		textures = new int[1];
		gl.glGenTextures(1, textures, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		// Linear filtering both ways and repeat wrap on both axes.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
        // Uploads the decoded bitmap as level 0 with no mipmaps, which fits the non-mipmap
        // minification filter set above.
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

        gl.glEnable(GL10.GL_BLEND);
        // Blend factor ONE on the source treats texture colour as already multiplied by its alpha.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        
        
        // Texturing stays enabled with the atlas bound for every later draw call.
        gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		//necessário declarar array de telxutura, só uma vez agora
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}

	public void draw(GL10 gl) {

		// First frame: pretends 17 ms have passed, so the first step is about one 60 Hz frame.
		if (lastDrawTime == 0L) {
			lastDrawTime = System.currentTimeMillis() - 17L;
		}
		timeSinceLastDraw = (float) (System.currentTimeMillis() - lastDrawTime) / 1000.0f;
		// Smooths the measured step: 20% new and 80% old. With 0.0167 before and 0.05 measured,
		// the result is 0.01+0.0133 = 0.0233 s.
		timeSinceLastDraw = timeSinceLastDraw * 0.2f + 0.8f
				* lastTimeSinceLastDraw;
		// While stopped the step is pinned at 1/60, so the filter restarts from a normal value
		// when running resumes.
		if (running == false) {
			timeSinceLastDraw = 1.0f / 60.0f;
		}

		// Stamped after the filter so the next frame measures from now.
		lastDrawTime = System.currentTimeMillis();

		lastTimeSinceLastDraw = timeSinceLastDraw;

		// Interference with the simulation should only occur if we're running

		if (running) {
			// Once elapsed time since Jogo.start exceeds the star time (milliseconds) and the
			// finish is not reached, the bear activity is started. This is issued on every frame
			// while both conditions hold.
			if (System.currentTimeMillis() - Jogo.start > Jogo.tempoEstrela[Pagamento.mundo-1][PrimeiroMundo.currentLevel - 1][0] && !acabo) {
				atividadeJogo.startActivity(ursoIntent);
			}

			// The finish line is point 2n-2, the first of the flattened plateau points.
			if (sPinguim.x > xMontanhas[nMontanhas * 2 + 1 - nMontFim]) {
				if (!acabo)
					chegadaTime = System.currentTimeMillis();
				acabo = true;
				// Above 1 unit/s the penguin loses 0.0005 per frame; at or below 1 it stops dead.
				if (vPinguim.x > 1.0f)
					vPinguim.x -= 0.0005f;
				else
					vPinguim.x = 0.0f;
				// Past the second-to-last point it stops, whatever its speed.
				if (sPinguim.x > xMontanhas[nMontanhas * 2 - 1])
					vPinguim.x = 0.0f;

			}
			
			// peixes holds xMontanhas indexes visited in order through cont. The pickup window
			// opens earlier at higher speed (vPinguim.x/30). Past +0.05 the fish is skipped
			// without a boost; a taken fish moves cont on, so it boosts once.
			if ((cont < peixes.length) && (xMontanhas.length > peixes[cont])  && (sPinguim.x > xMontanhas[peixes[cont]]
					- vPinguim.x / 30.0f)) {
				// Already past the fish by more than 0.05: no boost, just move on to the next
				// fish.
				if (sPinguim.x > xMontanhas[peixes[cont]] + 0.05f) {
					cont += 1;
				} else if (sPinguim.y < yMontanhas[peixes[cont]] + 0.1f) {
					// Boost of 0.8, with a second 0.8 when the first lands above 5: 4.5 becomes
					// 5.3, then 6.1.
					vPinguim.x += 0.8f;
					if (vPinguim.x > 5.0f)
						vPinguim.x += 0.8f;
					// Plays the pickup sound only if it is not already playing, so back-to-back
					// fish do not restart it.
					if (Jogo.peixe != null && !Jogo.peixe.isPlaying())
						Jogo.peixe.start();
					// Moves the collected fish quad to the first outline point, behind the course
					// start.
					peixeVerticesBuffer[cont] = createVerticesBufferFromTexCoords(
							peixeTexCoords,
							new Vertex2D(xMontanhas[0], yMontanhas[0] + 0.1f),
							tamanhoPeixe);
					// cont only advances, so each fish boosts at most once.
					cont += 1;
				}
			}

			// Explicit Euler step with the smoothed frame time.
			sPinguim.x += vPinguim.x * timeSinceLastDraw;
			sPinguim.y += vPinguim.y * timeSinceLastDraw;

			// Keeps last frame's contact state before pinguimEstaNoChao overwrites it, and may
			// move, the penguin.
			tavaNoChao = taNoChao;
			taNoChao = pinguimEstaNoChao();
			if (!taNoChao) {
				// Quadratic air drag against the direction of motion, 0.1 in x and 0.2 in y. At vx
				// = 10 and 1/60 s it removes 0.1*100/60 = 0.17.
				vPinguim.x -= 0.1f * (Math.abs(vPinguim.x) * vPinguim.x)
						* timeSinceLastDraw;
				vPinguim.y -= 0.2f * (Math.abs(vPinguim.y) * vPinguim.y)
						* timeSinceLastDraw;
			}

			if (taNoChao) {
				// normal is scaled to 0.2 times the speed into the slope and becomes the rebound
				// part of the new velocity.
				Vertex2D.Vector2DMult(normal,
						elasticidade * Math.abs(Vertex2D.Vector2DEscalar(vPinguim, normal)));

				// Se o pinguim estiver na horizontal no ar e comecar a cair ou
				// quando passa no minimo
				// E quando cai na rampa sem se estampar, ele anda encima delas.
				float vTangencial = Vertex2D.Vector2DEscalar(vPinguim, tangencial);
				// Slower than 1 unit/s along the slope: raised to 1 and switched to the walking
				// pose.
				if (vTangencial < vMinimaNoChao) {
					vTangencial = vMinimaNoChao;
					pinguimAndando = true;
				}

				// A normal leaning toward +x ends walking mode, giving a gradual change from
				// walking on slopes to the tilted flight pose.
				if (normal.x > 0.0f) {
					pinguimAndando = false; // Smooth transition from andar nas
											// rampas e voar
				}

				// The new velocity is rebound plus speed along the slope. The old velocity is
				// discarded, so any motion into the slope is lost.
				Vertex2D.Vector2DMult(tangencial, vTangencial - atrito);
				vPinguim.x = normal.x;
				vPinguim.y = normal.y;
				Vertex2D.Vector2DAdd(vPinguim, tangencial);
			} else {
				// In the air the walking pose ends only once the penguin is more than 0.09 above
				// the slope.
				if (distPinguimMontanha > maxDistPinguimAndando) {
					pinguimAndando = false;
				}
			}

			// Gravity depends on touch: held is strong, released is weak. In world 1 at 1/60 s,
			// held and rising adds -20/60*2/3 = -0.22, held and falling -0.33, released -0.033.
			if (Jogo.apertado == 1) {
				if (vPinguim.y > 0.0f) {
					vPinguim.y += aceApertado * timeSinceLastDraw / 3.0f * 2.0f;
				} else {
					vPinguim.y += aceApertado * timeSinceLastDraw;
				}
			} else {
				vPinguim.y += aceNormal * timeSinceLastDraw;
			}

			// Flakes move by a fixed per-frame step and wrap: below -1 they jump to height 8, left
			// of the first peak they jump to the course end.
			for (int i = 0; i < nFlocos; i++) {
				Vertex2D.Vector2DAdd(sFlocos[i], vFlocos[i]);
				if (sFlocos[i].y < -1.0f)
					sFlocos[i].y = 8.0f;
				if (sFlocos[i].x < xMontanhas[1]) {
					sFlocos[i].x = xMontanhas[nMontanhas * 2];
				}
			}

			// fezBomSlide also advances proximoXMontanha, so it must be called exactly once per
			// running frame.
			if (fezBomSlide(distPinguimMontanha)) {
				if (Jogo.bomslide != null && !Jogo.bomslide.isPlaying()) {
					Jogo.bomslide.start();
				}
			}
			
			// Each time the penguin passes the next multiple of fracaoCumprimento, its icon moves
			// 0.0075 right. With 0.53 the steps fall at x = 0.53, 1.06, and so on.
			if(sPinguim.x > fracaoCumprimento*pinguimAndou){
				relogioPinguimVerticesBuffer = createVerticesBufferFromTexCoords(
						relogioPinguimTexCoords,
						new Vertex2D(
								+0.75f+0.0075f*pinguimAndou,-0.9f),
						2.0f);
				// Only one step per frame, even if the penguin crossed several thresholds at once.
				pinguimAndou++;
			}
			// The bear icon steps by elapsed time: with a 60 000 ms star time, every 600 ms. Its x
			// uses both counters, so it also shifts when the penguin icon steps.
			if(System.currentTimeMillis()-Jogo.start>fracaoTempo*ursoAndou){
				relogioUrsoVerticesBuffer = createVerticesBufferFromTexCoords(
						relogioUrsoTexCoords,
						new Vertex2D(
								+0f+0.0075f*(pinguimAndou+ursoAndou),-0.9f),
						2.0f);
				// Only one bear step per frame as well.
				ursoAndou++;
			}
				
		} /* end */


		// Counter-clockwise front faces with back faces culled; the hill fans and strip quads are
		// built in that winding.
		gl.glFrontFace(GL10.GL_CCW); // Para o LBP
		gl.glEnable(GL10.GL_CULL_FACE);
		gl.glCullFace(GL10.GL_BACK); // LBP

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		// Identity projection: the modelview output is used directly as clip coordinates.
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();

		gl.glMatrixMode(GL10.GL_MODELVIEW);

		gl.glLoadIdentity();
		// Background first, under identity, so everything else blends over it.
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fundoTexCoordsBuffer);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fundoVerticesBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		// The panel shows after this object's finish while Jogo.acabo is still false.
		if (acabo && !Jogo.acabo) {
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0,
					tapToContinueTexCoordsBuffer);
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0,
					tapToContinueVerticesBuffer);
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		}

		// Narrows x by 0.67 for the world and the timer strip, against the full-width background.
		gl.glScalef(0.67f, 1.0f, 1.0f);
		// The previous frame's fator stretches the look-ahead; the zoom for this frame is computed
		// just below.
		MinYVisivel = findMinLocal(xMontanhas, yMontanhas, fator) - alturaVale;
		// More than 1 unit above the view floor: zoom out. fator is 1 at height 1 and about
		// height/1.6 when high; height 2 gives 1.25+0.375*e^(-1/0.6) = 1.32.
		if ((sPinguim.y - MinYVisivel) > 1.0f) {
			// Nova funçao para o fator
			fator = (float) ((-MinYVisivel + sPinguim.y) / 1.6f
					+ 0.375 * Math.exp(-(-MinYVisivel + sPinguim.y - 1.0f) / 2.0f / 0.3f));
			// Vale 1 quando a altura e 1 e cresce como altura / 1.6
			// quando a altura de queda fica grande.
			// Nao gosto de exponenciais mas ate que da resultado bom
			gl.glScalef(1.0f / fator, 1.0f / fator, 1.0f);
			// After the 1/fator scale this puts the view floor at the bottom of the screen. The x
			// shift moves the penguin's screen position left of pinguimNaTela as the view zooms
			// out.
			gl.glTranslatef(-(fator - 1.0f), -(fator + MinYVisivel), 0.0f);
		} else {
			// Near the ground: no zoom, and MinYVisivel maps to y = -1.
			fator = 1.0f;
			gl.glTranslatef(0.0f, -MinYVisivel - 1.0f, 0.0f);
		}

		
	
		// Saves the camera matrix so the penguin section can reuse it without the world scroll.
		gl.glPushMatrix();
		// The world scrolls so the penguin stays at x = pinguimNaTela.
		gl.glTranslatef(-sPinguim.x + pinguimNaTela, 0.0f, 0.0f);

		// Both hill pointers are set once for the fan draws below.
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, NmontanhasBuffer);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, NmontanhasTexBuffer);
		////////////////////////////////////////////////////////////////////////
		int i;
		// World 3 tints each hill with per-vertex colours, which modulate the texture.
		if(Pagamento.mundo ==3){
			//LBP
			gl.glColorPointer(4,GL10.GL_FLOAT,0,rainbowColorsBuffer);
			gl.glEnableClientState (GL10.GL_COLOR_ARRAY);
			// Each hill's vertex pointer is re-aimed at its own 166-float block and the colours
			// rewound, so every fan draws from index 0 with the same 83 colours.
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
			

		// Clouds reuse one texture coordinate buffer. In world 3 the colour array is still on
		// here, so clouds are tinted too.
		for (i = 0; i < nNuvens; i++) {
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, nuvemTexCoordsBuffer);
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, nuvensVerticesBuffer[i]);
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		}

		//LBP
		if(Pagamento.mundo ==3)
			gl.glDisableClientState (GL10.GL_COLOR_ARRAY);
		
		// Collected fish are still drawn, at their moved position.
		for (i = 0; i < nPeixes; i++) {
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, peixeTexCoordsBuffer);
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, peixeVerticesBuffer[i]);
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		}

		// Rewrites each flake quad from its current position and tamanhoFloco before drawing it.
		for (i = 0; i < nFlocos; i++) {
			updateVerticesBufferFromTexCoords(flocosVerticesBuffer[i],
					flocoTexCoords, sFlocos[i], tamanhoFloco);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, flocoTexCoordsBuffer);
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, flocosVerticesBuffer[i]);
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		}

		// Drops the world scroll; the camera scale and translation remain.
		gl.glPopMatrix();

		// When stopped, the pose is forced to walking so the idle sprite stands upright.
		if (!running)
			pinguimAndando = true;

		// Secçao do pinguim

		gl.glPushMatrix();
		
		// Must run before the pointers below, since it swaps which pose buffers they use.
		carregaPinguim();
		// Fixed screen x, world y, under the same camera zoom as the hills.
		gl.glTranslatef(pinguimNaTela, sPinguim.y, 0.0f);
		if (!acabo) {
			// Walking bobs up and down with distance travelled. Flying rotates to the velocity
			// angle: vx = vy gives 45 degrees.
			if (pinguimAndando) {
				gl.glTranslatef(
						0.0f,
						(float) (passoPinguimY * Math.sin(sPinguim.x * 3.141592
								/ passoPinguimX)), 0.0f);
			} else {
				gl.glRotatef(
						(float) (Math.atan2(vPinguim.y,
								vPinguim.x) * 180.0 / Math.PI), 0, 0,
						1.0f);
			}
		}

		
		// Draws whichever pose carregaPinguim picked this frame.
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, pinguimTexCoordsBuffer);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, pinguimVerticesBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		
		// Restores the camera matrix; the identity load that follows clears it for the
		// screen-space timer strip.
		gl.glPopMatrix();
		// Fim da secçao do pinguim
		
		gl.glLoadIdentity();
		// The timer strip uses only the 0.67 x scale, so zoom and scroll do not affect it.
		gl.glScalef(0.67f, 1.0f, 1.0f);
		
		// Draw order: finish flag, then bear, then penguin on top.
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


	static boolean pinguimEstaNoChao() {

		// Finds the hill under the penguin: the outline point just before x, halved. A point index
		// of 5 (between points 5 and 6) gives hill 2, whose points are 4 to 6. The result never
		// exceeds 2n-1, so the hill index stays below n.
		int indexMontanha = indexMaxBeforeValue(xMontanhas,
				sPinguim.x, 0, nMontanhas * 2) / 2;
		Vertex2D[] montanha = montanhaVetcies[indexMontanha];
		// Bisects the arc (vertices 2 to 79) by x, then adds 2. Since the bisection returns at
		// most 78, i stays at most 80 and i+1 at most 81, inside the arc.
		int i = 2 + indexMaxBeforeXValue(montanha, sPinguim.x, 2,
				79);

		// Arc vertices run right to left, so m[i]-m[i+1] points toward +x along the slope.
		tangencial = new Vertex2D(montanha[i].x - montanha[i + 1].x,
				montanha[i].y - montanha[i + 1].y);
		// Normalised so that distances and speeds below come out in world units.
		Vertex2D.Vector2DNormalize(tangencial);
		normal.x = tangencial.x;
		normal.y = tangencial.y;

		// Quarter turn of the unit tangent gives the slope normal.
		Vertex2D.Vector2DRotate(normal, 1.570796f);

		// Projects the offset from arc vertex i onto the normal: positive means above the slope
		// line through that vertex.
		distPinguimMontanha = Vertex2D.Vector2DEscalar(normal, Vertex2D.Vector2DAdd2(sPinguim, Vertex2D.Vector2DMult2(montanha[i], -1.0f)));			
		Boolean chao = (distPinguimMontanha < raioPinguim);
		if (chao) {
			// Pushes the penguin out along the normal to exactly raioPinguim. Its velocity is left
			// for draw to rebuild.
			Vertex2D.Vector2DAdd(sPinguim, Vertex2D.Vector2DMult2(normal, raioPinguim
					- distPinguimMontanha));	
		}
		return chao;
	}

	
	// Usage:
	// LowValue: Lowest x value index
	// HighValue: Highest x value index
	static int indexMaxBeforeValue(float x[],float value, int lowValue, int highValue){	
		// Recursive bisection for the index lo with value between x[lo] and x[lo+1], working
		// whether x rises or falls from lo to hi. Example x = {0,1,2,3,4}, value 2.5, range 0 to
		// 4: mid 2 keeps (2,4), mid 3 keeps (2,3), result 2. Values past either end clamp to lo or
		// hi-1.
		if((highValue-lowValue)>1){ // If it's not an arrangement of only 1 element
			int mediaIndex; // Middle Index
			// Both branches give the floor of the midpoint for non-negative bounds.
			if((highValue- lowValue)%2==0){ // If it separates cleanly...
				mediaIndex=(highValue+ lowValue)/2; // Calculate the average as is
			}
			else{
				mediaIndex=(highValue+ lowValue -1)/2; // Else, subtract 1 from it
			}
			// "relation==true": "value" lies in the half between "x[lowValue]" and "x[mediaIndex]"
			boolean relation=((value<x[mediaIndex])==(x[lowValue]<x[highValue]));
			// Keeps the half that brackets the value; the range shrinks until only one step is
			// left.
			if(relation)return indexMaxBeforeValue(x, value, lowValue, mediaIndex);
			else return indexMaxBeforeValue(x, value, mediaIndex, highValue);
		}
		else 
			return lowValue;
	}

	
	// Similar to the function above, but searches the X coordinates in a vertex array
	static int indexMaxBeforeXValue(Vertex2D x[],float value, int lowValue, int highValue){	
		// Same bisection over the x of Vertex2D points, used on the arc, whose x falls as the
		// index rises.
		if((highValue-lowValue)>1){ // If it's not an arrangement of only 1 element
			int mediaIndex; // Middle index
			if((highValue- lowValue)%2==0){ // If it separates cleanly...
				mediaIndex=(highValue+ lowValue)/2; // Calculate the average as is
			}
			else{
				mediaIndex=(highValue+ lowValue -1)/2; // Else, subtract 1 from it
			}
			// "relation==true": "value" lies in the half between "x[lowValue].x" and "x[mediaIndex].x"
			boolean relation=((value<x[mediaIndex].x)==(x[lowValue].x<x[highValue].x));
			if(relation)return indexMaxBeforeXValue(x, value, lowValue, mediaIndex);
			else return indexMaxBeforeXValue(x, value, mediaIndex, highValue);
		}
		else 
			return lowValue;
	}

	
	/**
	 * Builds a small fan outline: the origin, then n-1 points at y = 1 stepping 0.25 left. With n
	 * = 4: (0,0), (0,1), (-0.25,1), (-0.5,1). vertices must hold 2n floats.
	 */
	void createForm(float[] vertices, float[] color){
		
		n= 4; // n must be >=2
		
		vertices[0] = 0;
		vertices[1] = 0;
		
		for(int i=1; i<n; i++){
			vertices[i*2+0] = (-i+1)*0.25f;
			vertices[i*2+1] = 1;
		}
	
	}


	/**
	 * Same outline with the current n, plus opaque white for every point; color must hold 4n
	 * bytes.
	 */
	void createForm(float[] vertices, byte[] color){	
		
		color[0] = (byte)255;
		color[1] = (byte)255;
		color[2] = (byte)255;
		color[3] = (byte)255;
		
		vertices[0] = 0.0f;
		vertices[1] = 0.0f;
		
		for(int i=1;i<n;i++){
			vertices[i*2+0] = (-i+1)*0.25f;
			vertices[i*2+1] = 1;
		
			color[i*4+0] = (byte)255;
			color[i*4+1] = (byte)255;
			color[i*4+2] = (byte)255;
			color[i*4+3] = (byte)255;
		}
	}

	
	// Creates a Mountain even, not using textures
	// Parameters:
	// Mountains[] :vertex array with the montain's vertices
	// Arc Vertice Number: how many vertices will the underline arc have
	// Trinagle: the logical mountain. All of the surfice should be UNDER its hypotenuse. 
	void montanhaFan(Vertex2D montanhas[], int numVertArc, Triangle2D triangle){
		// Fills one hill fan without texture: centre (peak x, -1), bottom-right and bottom-left
		// corners, and numVertArc arc points between them. The points run counter-clockwise around
		// the centre, so they survive back-face culling.
		Vertex2D	a=triangle.v1,b=triangle.v2,c=triangle.v3; // triangle's vertices
		montanhas[0]=new Vertex2D(b.x,-1);
		montanhas[1]=new Vertex2D(c.x,-1);
		montanhas[numVertArc+2]=new Vertex2D(a.x,-1);
		// Triangle concave hypotenuse proportion
		float harchDownBorderRatio=(c.x-b.x)/(c.x-a.x);
		
		int i=2;
		// Right of the peak: ratio is the share of the hill width after the peak. For valleys at 0
		// and 2 and a peak at 1 it is 0.5, so arc indexes 2 to 41 use the right-hand curve.
		while(i<(numVertArc+3)*harchDownBorderRatio){ 
			float xAux=c.x+((a.x-c.x))*(i-2)/(numVertArc-1); // relative position of the point between right or left of the hypotenuse
			// Half-cosine from peak height at the peak to right-valley height at the right valley,
			// with zero slope at both ends.
			montanhas[i]=new Vertex2D(xAux,(float) (b.y+(c.y-b.y)/2f*(1-Math.cos((xAux-b.x)*3.141592/(c.x-b.x))))); // 1-Math.cos-> Makes the mountains vertex
			i++;
		}
		
		// The remaining arc points use the left-hand curve, down to the left valley at index
		// numVertArc+1.
		while(i<numVertArc+2){ 
			float xAux=c.x+((a.x-c.x))*(i-2)/(numVertArc-1); // relative position of the point between right or left of the hypotenuse
			// Half-cosine from left-valley height at a.x up to peak height at b.x.
			montanhas[i]=new Vertex2D(xAux,(float) (a.y+(b.y-a.y)/2f*(1-Math.cos((xAux-a.x)*3.141592/(b.x-a.x))))); // 1-Math.cos-> Makes the mountains vertex
			i++;
		}
		
	}

	
	// Creates a Mountain even, but using textures
	// Parameters:
	// Mountains[] :vertex array with the montain's vertices
	// Texture Mountains[] :vertex array with the montain's texture cotes
	// Arc Vertice Number: how many vertices will the underline arc have
	// Trinagle: the logical mountain. All of the surfice should be UNDER its hypotenuse. 
	void montanhaFanTex(Vertex2D montanhas[],Vertex2D texMontanhas[], int numVertArc, Triangle2D triangle){
		// Same fan as montanhaFan, but arc x is pulled toward the peak and texture coordinates are
		// filled alongside. Heights come from the unwarped x, so the curve is squeezed toward the
		// peak.
		Vertex2D	a=triangle.v1,b=triangle.v2,c=triangle.v3; // Triangle's vertices
		montanhas[0]=new Vertex2D(b.x,-1);
		montanhas[1]=new Vertex2D(c.x,-1);
		montanhas[numVertArc+2]=new Vertex2D(a.x,-1);
		
		// Bottom corners take the strip's bottom coordinates and the arc takes its top row, so the
		// strip stretches from the arc down to y = -1.
		texMontanhas[0]=new Vertex2D(montanhaTexCoords[8],montanhaTexCoords[9]);
		texMontanhas[1]=new Vertex2D(montanhaTexCoords[6],montanhaTexCoords[7]);
		texMontanhas[numVertArc+2]=new Vertex2D(montanhaTexCoords[2],montanhaTexCoords[5]);

		// Triangle concave hypotenuse proportion
		float ratioMontanhaBorderDown=(c.x-b.x)/(c.x-a.x);
		int i=2;
		while(i<(numVertArc+3)*ratioMontanhaBorderDown){ // If i>= (numVertArc+3)*ratioMontanhaBorderDown, it's not under the triangle anymore
			float xAux=c.x+((a.x-c.x))*(i-2)/(numVertArc-1); // relative position of the point between right or left of the hypotenuse
			// Warp pulling x toward the peak; it is zero at the peak and at the valley. With peak
			// at 0, valley at 2, warp 0.5 and x = 1: 1-1*0.5*1/(0.5+1) = 0.67.
			float xAuxDisplaced=(float) (xAux-(xAux-b.x)*facilitadorDeSlide*Math.pow(c.x-xAux,2)/((xAux-b.x)*facilitadorDeSlide+Math.pow(c.x-xAux,2))); // xAuxDisplaced: mountain vertex
			montanhas[i]=new Vertex2D(xAuxDisplaced,(float) (b.y+(c.y-b.y)/2f*(1-Math.cos((xAux-b.x)*3.141592/(c.x-b.x))))); // 1-Math.cos-> Makes the mountains vertex
			// u runs across half the strip by arc position; v stays at the top row.
			texMontanhas[i]=new Vertex2D(montanhaTexCoords[6]+(montanhaTexCoords[2]-montanhaTexCoords[6])*(i-2)/(numVertArc-1)/2,montanhaTexCoords[1]);
			i++;
		}
		
		while(i<numVertArc+2){ 
			float xAux=c.x+((a.x-c.x))*(i-2)/(numVertArc-1); // relative position of the point between right or left of the hypotenuse
			// Mirror of the warp for the left side. With valley at 0, peak at 2, warp 0.5 and x =
			// 1 it moves to 1.33, again toward the peak.
			float xAuxDisplaced=(float)(xAux-(xAux-b.x)*facilitadorDeSlide*(-Math.pow(a.x-xAux,2))/((xAux-b.x)*facilitadorDeSlide-Math.pow(a.x-xAux,2))); // xAuxDisplaced: mountain vertex
			montanhas[i]=new Vertex2D(xAuxDisplaced,(float) (a.y+(b.y-a.y)/2f*(1-Math.cos((xAux-a.x)*3.141592/(b.x-a.x))))); // 1-Math.cos-> Makes the mountains vertex
			texMontanhas[i]=new Vertex2D(montanhaTexCoords[6]+(montanhaTexCoords[2]-montanhaTexCoords[6])*(i-2)/(numVertArc-1)/2,montanhaTexCoords[1]);
			i++;
		}
	}

	
	// Creates all of the game's texture mountains
	void montanhasFanTex(Vertex2D mountains[][],Vertex2D texMountains[][], float[]Xmontanhas, float Ymontanhas[]){
		// Hill i is the triangle of points 2i, 2i+1 and 2i+2 (left valley, peak, right valley), so
		// neighbouring fans share their valley corners.
		for(int i=0;i<nMontanhas;i++){
			// Logic mountains for calculating Montanhas[]
			Vertex2D a=new Vertex2D(Xmontanhas[i*2],Ymontanhas[i*2]);
			Vertex2D b=new Vertex2D(Xmontanhas[i*2+1],Ymontanhas[i*2+1]);
			Vertex2D c=new Vertex2D(Xmontanhas[i*2+2],Ymontanhas[i*2+2]);
			Triangle2D triangle=new Triangle2D(a,b,c);
			montanhaFanTex(mountains[i],texMountains[i],verticesPorMontanha,triangle);
		}
	}

	
	// Gives values for the quad's vertices from its texture coordinates, position and size
	void verticesFromTexCoord(Vertex2D vertices[], Vertex2D texCoords[], float posicaoX, float posicaoY, float escala){
		// Quad corners come from the atlas rectangle's offsets around its centre entry (index 4)
		// times escala. y is negated because atlas v grows downward, and the order TL, BL, TR, BR
		// suits a triangle strip. The cloud at scale 8 spans x -2.31 to 2.82 and y -0.55 to 0.73.
		float x0= (texCoords[0].x-texCoords[4].x)*escala;
		float x1= (texCoords[2].x-texCoords[4].x)*escala;
		float y0=-(texCoords[0].y-texCoords[4].y)*escala;
		float y1=-(texCoords[1].y-texCoords[4].y)*escala;
		
		vertices[0]=new Vertex2D(x0+posicaoX,y0+posicaoY);		
		vertices[1]=new Vertex2D(x0+posicaoX,y1+posicaoY);	
		vertices[2]=new Vertex2D(x1+posicaoX,y0+posicaoY);	
		vertices[3]=new Vertex2D(x1+posicaoX,y1+posicaoY);
	}

	
	// Chooses the penguin's buffer according to whether he walks, the screen is pressed and the animation phase
	void carregaPinguim(){ 
		// Advances the wing cycle once per drawn frame, 1 to 8. Held poses ignore the phase;
		// released poses switch wings every 4 frames.
		phase++;
		if(phase>periodoBatimento) // 1<=phase<=periodoBatimento
			phase=1;
		if(pinguimAndando){
			if(Jogo.apertado==1){ // If pressed
				pinguimTexCoordsBuffer=pinguimTexCoordsAndaBuffer;
				pinguimVerticesBuffer=pinguimVerticesAndaBuffer;
			}
			else{
				if(phase<=4){ // Walk with wings open
					pinguimTexCoordsBuffer=pinguimTexCoordsAndaAsaBuffer;
					pinguimVerticesBuffer=pinguimVerticesAndaAsaBuffer;
				}
				else{		// Walk with wings close
					pinguimTexCoordsBuffer=pinguimTexCoordsAndaBuffer;
					pinguimVerticesBuffer=pinguimVerticesAndaBuffer;
				}			
			}
		}
		else{ // it's flying
			if(Jogo.apertado==1){ // If pressed
				pinguimTexCoordsBuffer=pinguimTexCoordsVoaBuffer;
				pinguimVerticesBuffer=pinguimVerticesVoaBuffer;
			}
			else{				 // If not pressed
				if(phase<=4){    // In the first phases, wings are opened 
					pinguimTexCoordsBuffer=pinguimTexCoordsVoaAsa1Buffer;
					pinguimVerticesBuffer=pinguimVerticesVoaAsa1Buffer;
				}
				else{			// Later the wings get closer
					pinguimTexCoordsBuffer=pinguimTexCoordsVoaAsa2Buffer;
					pinguimVerticesBuffer=pinguimVerticesVoaAsa2Buffer;
				}
			}
		}
	}


	// Creates Vertices from Texcoords, and, then, is able to give them to a buffer 
	FloatBuffer createVerticesBufferFromTexCoords(Vertex2D[] texCoords, Vertex2D posicao, float escala){
		// Allocates a new direct buffer on each call, so draw uses it only when a quad actually
		// moves, not for every frame.
		Vertex2D[] vertices=new Vertex2D[4];
		verticesFromTexCoord(vertices, texCoords,  posicao.x, posicao.y, escala);
		FloatBuffer vertexBuffer=VerticesToBuffer(vertices);
		return vertexBuffer;
	}

	
	// Creates Vertices from Texcoords, and, then, is able to give them to a buffer
	IntBuffer createVerticesIntBufferFromTexCoords(Vertex2D[] texCoords, Vertex2D posicao, float escala){
		// Int variant holding the raw float bits of the same corners.
		Vertex2D vertices[]=new Vertex2D[4];
		verticesFromTexCoord(vertices, texCoords,  posicao.x, posicao.y, escala);
		IntBuffer vertexBuffer=VerticesToIntBuffer(vertices);
		return vertexBuffer;
	}

	
	FloatBuffer updateVerticesBufferFromTexCoords(FloatBuffer fBuf, Vertex2D[] texCoords, Vertex2D posicao, float escala){
		// Same corner maths as verticesFromTexCoord, written into an existing buffer; fBuf must
		// hold at least 8 floats.
		x0= (texCoords[0].x-texCoords[4].x)*escala;
		x1= (texCoords[2].x-texCoords[4].x)*escala;
		y0=-(texCoords[0].y-texCoords[4].y)*escala;
		y1=-(texCoords[1].y-texCoords[4].y)*escala;
		
		vetorFloat[0]=x0+posicao.x;
		vetorFloat[1]=y0+posicao.y;
		vetorFloat[2]=x0+posicao.x;
		vetorFloat[3]=y1+posicao.y;
		vetorFloat[4]=x1+posicao.x;
		vetorFloat[5]=y0+posicao.y;
		vetorFloat[6]=x1+posicao.x;
		vetorFloat[7]=y1+posicao.y;

		((Buffer) fBuf).position(0);
		// The copy goes through the shared scratch vetorFloat, then the buffer is rewound so GL
		// reads from its start.
		fBuf.put(vetorFloat);
		((Buffer) fBuf).position(0);
		return fBuf;
	}

	
	IntBuffer intUpdateVerticesBufferFromTexCoords(IntBuffer iBuf, Vertex2D[] texCoords, Vertex2D posicao, float escala){
		x0= (texCoords[0].x-texCoords[4].x)*escala;
		x1= (texCoords[2].x-texCoords[4].x)*escala;
		y0=-(texCoords[0].y-texCoords[4].y)*escala;
		y1=-(texCoords[1].y-texCoords[4].y)*escala;
		
		// Stores raw float bits, not converted integers, in the same corner order.
		vetorInt[0]=Float.floatToIntBits(x0+posicao.x);
		vetorInt[1]=Float.floatToIntBits(y0+posicao.y);
		vetorInt[2]=Float.floatToIntBits(x0+posicao.x);
		vetorInt[3]=Float.floatToIntBits(y1+posicao.y);
		vetorInt[4]=Float.floatToIntBits(x1+posicao.x);
		vetorInt[5]=Float.floatToIntBits(y0+posicao.y);
		vetorInt[6]=Float.floatToIntBits(x1+posicao.x);
		vetorInt[7]=Float.floatToIntBits(y1+posicao.y);

		((Buffer) iBuf).position(0);
		iBuf.put(vetorInt);
		((Buffer) iBuf).position(0);
	
		return iBuf;
	}

	
	// Fills a Float Buffer with a vertex array as its parameter
	static FloatBuffer VerticesToBuffer(Vertex2D[]vertex){	
		// Packs the points as x,y pairs into a direct, native-order buffer, the form the GL
		// pointer calls read. Four points take 32 bytes.
		int n = vertex.length;
		float[]vetorFloat= new float[n*2];
		for (int i=0;i<n;i++){
			vetorFloat[i*2]=vertex[i].x;
			vetorFloat[i*2+1]=vertex[i].y;
		}
		
		ByteBuffer vbb = ByteBuffer.allocateDirect(n*2 * 4);  
		vbb.order(ByteOrder.nativeOrder());
		FloatBuffer fBuf = vbb.asFloatBuffer();
		fBuf.put(vetorFloat);
		((Buffer) fBuf).position(0);
				
		return fBuf;
	}


	// Fills a Int Buffer with a vertex array as its parameter
	static IntBuffer VerticesToIntBuffer(Vertex2D[]vertex){
		// Same packing, but each float's raw bits are stored in an IntBuffer.
		int n = vertex.length;
		int[]vetorInt = new int[n*2];
		for (int i=0;i<n;i++){
			// Like intUpdateVerticesBufferFromTexCoords, this keeps the raw float bits.
			vetorInt[i*2]=Float.floatToIntBits(vertex[i].x);
			vetorInt[i*2+1]=Float.floatToIntBits(vertex[i].y);
		}
		
		ByteBuffer vbb = ByteBuffer.allocateDirect(n*2 * 4);  
		vbb.order(ByteOrder.nativeOrder());
		IntBuffer fBuf = vbb.asIntBuffer();
		fBuf.put(vetorInt);
		((Buffer) fBuf).position(0);
		
		return fBuf;
	}

	
	// Fills a Float Buffer with a float array
	static FloatBuffer vectorToBuffer(float[]vetorFloat){   
		// Copies the array into a direct, native-order buffer rewound to 0; 4 bytes per float.
		ByteBuffer byteBuf = ByteBuffer.allocateDirect(vetorFloat.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		FloatBuffer fBuf = byteBuf.asFloatBuffer();
		fBuf.put(vetorFloat);
		((Buffer) fBuf).position(0);
		return fBuf;
	}

	
	// Finds min mountain height recursively
	// index: position in yMontanhas[] to compare next
	// Ytemp: a supose min Y value of a mountain
	// amountAbove: Amount of mountains to be compared
	static float findMinValue(int index, int amountAbove, float Ytemp){
		// Minimum of yMontanhas from index through index+amountAbove, amountAbove+1 values, seeded
		// with Ytemp. Starting at 4 with amountAbove 2 compares y[4], y[5] and y[6]. Recursion
		// depth grows with amountAbove.
		if(amountAbove==0){
			return (Ytemp<yMontanhas[index])?Ytemp:yMontanhas[index];
		}
		else
			return (Ytemp<yMontanhas[index])?findMinValue(index+1, amountAbove-1, Ytemp ):findMinValue(index+1, amountAbove-1, yMontanhas[index]);
	}


	// Returns Y coordinate of the penguin's ground
	static float findMinLocal(float xMontanhas[], float yMontanhas[], float escala){	
		// Hill under the penguin, found as in pinguimEstaNoChao.
		int indexMinPrev= indexMaxBeforeValue(xMontanhas,sPinguim.x,0,nMontanhas*2)/2;
		// Look-ahead of (2 + 2*vx)*escala units; at vx = 3 and escala 1 the search reaches 8 units
		// ahead, and never starts before the current hill.
		int indexMaxPos = indexMaxBeforeValue(xMontanhas,sPinguim.x+(2+tempoReacaoTelaY*vPinguim.x)*escala,indexMinPrev*2,nMontanhas*2)/2; // Max Mountain Index ahead the penguin
		// Lowest outline point from the current hill's left valley up to the hill found ahead.
		float minLocal= findMinValue(indexMinPrev*2, indexMaxPos*2-indexMinPrev*2, yMontanhas[indexMinPrev*2]);	
		// Low-pass: each call moves 1.5% toward the new minimum, so the view floor drifts rather
		// than jumps.
		minLocalAnterior=kFilter*minLocal+minLocalAnterior*(1-kFilter);
		return minLocalAnterior;
	}

	
	/**
	 * Fills xMontanhas/yMontanhas with the outline for currentLevel; level 1 takes the
	 * xMontanhas1/yMontanhas1 table and any level other than 1 to 8 gets the zigzag. The arrays are
	 * never allocated here and must be long enough already, since level 7 writes up to index 138.
	 */
	static void startMontanhas(int currentLevel) {
		if(currentLevel == 1) {
			// The 65 points of the table, 32 hills falling from 10 to 0.
			nMontanhas = 32;
			// Copies exactly 65 points; the arrays hold 73, and the constructor later rewrites the
			// end.
			System.arraycopy(xMontanhas1, 0, xMontanhas, 0, nMontanhas*2+1);
			System.arraycopy(yMontanhas1, 0, yMontanhas, 0, nMontanhas*2+1);
			
		} else if(currentLevel == 2) {
			// Starting at height 8: 4 hills 1.2 wide, 8 descending steps, one 4.5-wide drop, 15
			// wider hills, then 8 small ones.
			nMontanhas = 4 + 8 + 1 + 15 + 8;	//36
			//Inicia as montanhas
			xMontanhas[0] = 0;
			yMontanhas[0] = 8;
			int k = 0;
			// Symmetric bumps, 0.4 up and 0.4 down, each 1.2 wide.
			for (k = 0; k < (4)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+0.6f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.4f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.6f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.4f;
			}
			// Each hill falls 0.5 in total: 0.2 before the peak and 0.3 after it.
			for (k = (4); k < (12)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+0.5f;
				yMontanhas[2*k+1] = yMontanhas[2*k]-0.2f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.6f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.3f;
			}
			// One long drop, 2.2 down over 4.5 units.
			for (k = (12); k < (13)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+0.5f;
				yMontanhas[2*k+1] = yMontanhas[2*k]-0.2f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+4f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-2f;
			}
			// Fifteen 2.8-wide bumps rising and falling 0.8.
			for (k = (13); k < (28)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+1.4f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.8f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1.4f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.8f;
			}
			// Eight more 1.2-wide bumps, like the opening ones.
			for (k = (28); k < (36)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+0.6f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.4f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.6f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.4f;
			}
			
			// The last two points take the height of point 2n-2.
			yMontanhas[2*nMontanhas-1] = yMontanhas[2*nMontanhas] = yMontanhas[2*nMontanhas-2];
			// Adds the finish spacing to the x values the loops wrote; the constructor later
			// replaces both.
			xMontanhas[2*nMontanhas-1]+=8;
			xMontanhas[2*nMontanhas] +=15;
			
		} else if (currentLevel == 3) {
			//Inicia as montanhas
			int k = 0;
			// Level 3 leaves nMontanhas as the constructor set it, (61-1)/2 = 30 hills. It writes
			// 3 small hills, 13 passes of 2 hills, then one last hill, points 0 to 60.
			xMontanhas[2*k] = 0;
			yMontanhas[2*k] = 1;
			for (k = 0; k < 3; k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+0.5f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.8f;
			}
			// Each pass writes 4 points (2 hills): a tall one then a short one. Passes start at k
			// = 3, 5, ..., 27.
			for (k = 3; k < 55-26; k+=2) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.5f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.25f;
				xMontanhas[2*k+3] = xMontanhas[2*k+2]+0.5f;
				yMontanhas[2*k+3] = yMontanhas[2*k+2]+0.25f;
				xMontanhas[2*k+4] = xMontanhas[2*k+3]+1f;
				yMontanhas[2*k+4] = yMontanhas[2*k+3]-0.5f;
			}
			
			// Final hill at points 59 and 60: a 5-unit-wide rise.
			xMontanhas[2*29+1] = xMontanhas[2*29] + 5;
			yMontanhas[2*29+1] = yMontanhas[2*29] + 0.25f;
			xMontanhas[2*29+2] = xMontanhas[2*29+1] +1;
			yMontanhas[2*29+2] = yMontanhas[2*29+1] -0.5f;
			
		} else if (currentLevel == 7) {
			// Level 7 writes 8-point blocks; every third block is followed by an 8-point obstacle
			// block, and aux shifts later blocks by 8. aux reaches 4 (at k = 2, 5, 8, 11), so the
			// last block ends at point 137 and point 138 closes it.
			int k = 0;
			float f2y=1;
			int aux = 0;
			//Inicia as montanhas
			xMontanhas[0] = 0;
			xMontanhas[1] = 5f/3f;
			yMontanhas[0] = 3f + f2y;
			yMontanhas[1] = 3f + f2y;
			// Each pass writes points +2 to +9 of its block from the point before, so the blocks
			// must be built in order.
			for (k = 0; k < 13; k++) {
				xMontanhas[ (k+aux)  *8 + 2 ] = (1.33333333f + xMontanhas[ (k+aux) *8 + 2 - 1 ]);
				xMontanhas[ (k+aux)  *8 + 3 ] = (1.33333333f + xMontanhas[ (k+aux) *8 + 3 - 1 ]);
				xMontanhas[ (k+aux)  *8 + 4 ] = (1.33333333f + xMontanhas[ (k+aux) *8 + 4 - 1 ]);
				xMontanhas[ (k+aux)  *8 + 5 ] = (0.33333333f + xMontanhas[ (k+aux) *8 + 5 - 1 ]);
				
				xMontanhas[ (k+aux)  *8 + 6 ] = (1.33333333f + xMontanhas[ (k+aux) *8 + 6 - 1 ]);
				
				yMontanhas[ (k+aux)  *8 + 2 ] = (-0.33333333f + yMontanhas[ (k+aux) *8 + 2 - 1 ]);
				yMontanhas[ (k+aux)  *8 + 3 ] = (0.33333333f + yMontanhas[ (k+aux) *8 + 3 - 1 ]);
				yMontanhas[ (k+aux)  *8 + 4 ] = (-1f + yMontanhas[ (k+aux) *8 + 4 - 1 ]);
				yMontanhas[ (k+aux)  *8 + 5 ] = (0.33333333f + yMontanhas[ (k+aux) *8 + 5 - 1 ]);
				
				yMontanhas[ (k+aux)  *8 + 6 ] = (-0.5f + yMontanhas[ (k+aux) *8 + 6 - 1 ]);
				
				if ((k%3) == 2 ) { //Adiciona locos obstaculo em 3 em 3
					xMontanhas[ (k+aux)  *8 + 7 ] = (1f + xMontanhas[ (k+aux) *8 + 7 - 1 ]);
					
					xMontanhas[ (k+aux)  *8 + 8 ] = (1.33333333f + xMontanhas[ (k+aux) *8 + 8 - 1 ]);
					xMontanhas[ (k+aux)  *8 + 9 ] = (0.33333333f + xMontanhas[ (k+aux) *8 + 9 - 1 ]);
					xMontanhas[ (k+aux)  *8 + 10] = (0.8333333f + xMontanhas[ (k+aux) *8 + 10 - 1 ]);
					xMontanhas[ (k+aux)  *8 + 11] = (0.8333333f + xMontanhas[ (k+aux) *8 + 11 - 1 ]);
					xMontanhas[ (k+aux)  *8 + 12] = (0.33333333f + xMontanhas[ (k+aux) *8 + 12 - 1 ]);
					xMontanhas[ (k+aux)  *8 + 13] = (1.33333333f + xMontanhas[ (k+aux) *8 + 13 - 1 ]);
					xMontanhas[ (k+aux)  *8 + 14] = (1f + xMontanhas[ (k+aux) *8 + 14 - 1 ]);

					
					yMontanhas[ (k+aux)  *8 + 7 ] = (1.33333333f + yMontanhas[ (k+aux) *8 + 7 - 1 ]);
					
					yMontanhas[ (k+aux)  *8 + 8 ] = (-1.33333333f + yMontanhas[ (k+aux) *8 + 8 - 1 ]);
					yMontanhas[ (k+aux)  *8 + 9 ] = (0.5f + yMontanhas[ (k+aux) *8 + 9 - 1 ]);
					yMontanhas[ (k+aux)  *8 + 10] = (-0.5f + yMontanhas[ (k+aux) *8 + 10 - 1 ]);
					yMontanhas[ (k+aux)  *8 + 11] = (0.5f + yMontanhas[ (k+aux) *8 + 11 - 1 ]);
					yMontanhas[ (k+aux)  *8 + 12] = (-0.5f + yMontanhas[ (k+aux) *8 + 12 - 1 ]);
					yMontanhas[ (k+aux)  *8 + 13] = (1.33333333f + yMontanhas[ (k+aux) *8 + 13 - 1 ]);
					yMontanhas[ (k+aux)  *8 + 14] = (-1.33333333f + yMontanhas[ (k+aux) *8 + 14 - 1 ]);

					// Later blocks now start 8 points further on.
					aux++;
				}
				
				xMontanhas[ (k+aux)  *8 + 7 ] = (1.33333333f + xMontanhas[ (k+aux) *8 + 7 - 1 ]);
				xMontanhas[ (k+aux)  *8 + 8 ] = (0.33333333f + xMontanhas[ (k+aux) *8 + 8 - 1 ]);
				xMontanhas[ (k+aux)  *8 + 9 ] = (1.33333333f + xMontanhas[ (k+aux) *8 + 9 - 1 ]);

				yMontanhas[ (k+aux)  *8 + 7 ] = (0.5f + yMontanhas[ (k+aux) *8 + 7 - 1 ]);
				yMontanhas[ (k+aux)  *8 + 8 ] = (-0.33333333f + yMontanhas[ (k+aux) *8 + 8 - 1 ]);
				yMontanhas[ (k+aux)  *8 + 9 ] = (1f + yMontanhas[ (k+aux) *8 + 9 - 1 ]);
			}
			
			// Closing point 138, one unit above point 137.
			xMontanhas[8*17+2] = (1.33333333f + xMontanhas[8*17+2 -1 ]);
			yMontanhas[8*17+2] = (1f + yMontanhas[8*17+2 -1 ]);
		
		} else if (currentLevel == 4) {
			//Inicia as montanhas
			int nMont = 55;
			// 55 hills, matching the constructor's (111-1)/2. Three small hills, then passes of 4
			// hills (8 points) in three bands: ends at 62, 78 and 110.
			int k = 0;
			xMontanhas[2*k] = 0;
			yMontanhas[2*k] = 3.5f;
			for (k = 0; k < 3; k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+0.5f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.8f;
			}
			// Each pass covers 4 hills: the loop adds 2 to k in the body and 2 more in its header,
			// so k = 3, 7, ..., 27.
			for (k = 3; k < 31; k+=2) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+2f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+1f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.75f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.5f;
				xMontanhas[2*k+3] = xMontanhas[2*k+2]+0.75f;
				yMontanhas[2*k+3] = yMontanhas[2*k+2]+0.5f;
				xMontanhas[2*k+4] = xMontanhas[2*k+3]+2f;
				yMontanhas[2*k+4] = yMontanhas[2*k+3]-1f;
				k+=2;
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.5f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.25f;
				xMontanhas[2*k+3] = xMontanhas[2*k+2]+0.5f;
				yMontanhas[2*k+3] = yMontanhas[2*k+2]+0.25f;
				xMontanhas[2*k+4] = xMontanhas[2*k+3]+1f;
				yMontanhas[2*k+4] = yMontanhas[2*k+3]-0.5f;
			}
			// Middle band: the fourth hill of each pass ends 1.5 lower, so the band steps down.
			for (k = 31; k < 39; k+=2) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+2f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+1f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.75f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.5f;
				xMontanhas[2*k+3] = xMontanhas[2*k+2]+0.75f;
				yMontanhas[2*k+3] = yMontanhas[2*k+2]+0.5f;
				xMontanhas[2*k+4] = xMontanhas[2*k+3]+2f;
				yMontanhas[2*k+4] = yMontanhas[2*k+3]-1f;
				k+=2;
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.5f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.25f;
				xMontanhas[2*k+3] = xMontanhas[2*k+2]+0.5f;
				yMontanhas[2*k+3] = yMontanhas[2*k+2]+0.25f;
				xMontanhas[2*k+4] = xMontanhas[2*k+3]+1f;
				yMontanhas[2*k+4] = yMontanhas[2*k+3]-1.5f;
			}
			// Last band: the first hill climbs 2, so this band steps up.
			for (k = 39; k < 55; k+=2) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+2f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+2f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.75f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.5f;
				xMontanhas[2*k+3] = xMontanhas[2*k+2]+0.75f;
				yMontanhas[2*k+3] = yMontanhas[2*k+2]+0.5f;
				xMontanhas[2*k+4] = xMontanhas[2*k+3]+2f;
				yMontanhas[2*k+4] = yMontanhas[2*k+3]-1f;
				k+=2;
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.5f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.25f;
				xMontanhas[2*k+3] = xMontanhas[2*k+2]+0.5f;
				yMontanhas[2*k+3] = yMontanhas[2*k+2]+0.25f;
				xMontanhas[2*k+4] = xMontanhas[2*k+3]+1f;
				yMontanhas[2*k+4] = yMontanhas[2*k+3]-0.5f;
			}

			// The end points copy the last valley height; x gets the finish spacing.
			yMontanhas[2*nMont] = yMontanhas[2*nMont-2];
			yMontanhas[2*nMont-1] = yMontanhas[2*nMont-2];
			xMontanhas[2*nMont]+=15;
			xMontanhas[2*nMont-1]+=8;
			
		} else if (currentLevel == 5) {
			// 52 hills over 105 points: a 4-wide start, flats 2 wide, short 0.62-wide flats, two
			// tall hills, then three bands of bumps.
			nMontanhas = 52;
			//Inicia as montanhas
			xMontanhas[0] = 0;
			yMontanhas[0] = 1;
			int k = 0;
			for (k = 0; k < (1)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+3f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.5f;
			}
			for (k = (1); k < (5)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.0f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.0f;
			}
			// Flat zero-height hills, 0.62 wide each.
			for (k = (5); k < (10)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+0.31f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.0f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.31f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.0f;
			}
			// One pass covers two hills: the body adds 1 to k, so the loop body runs only for k =
			// 10.
			for (k = (10); k < (12)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+2f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+1f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+5f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.5f;
				k++;
				// The tallest hill, rising 6 over 10 units.
				xMontanhas[2*k+1] = xMontanhas[2*k]+10f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+6f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.5f;
			}
			for (k = (12); k < (25)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.5f;
			}
			for (k = (25); k < (38)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.2f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.7f;
			}
			for (k = (38); k < (52)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.35f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.35f;
			}
			
		} else if (currentLevel == 6) {
			// 27 hills from height 12: 3 bumps, then passes of 4 hills whose drops deepen by k/10,
			// then a final band.
			nMontanhas = 27;
			//Inicia as montanhas
			xMontanhas[0] = 0;
			yMontanhas[0] = 12;
			int k = 0;
			for (k = 0; k < (3)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.5f;
			}

			// Passes start at k = 3, 7, 11, 15, 19 and write up to point 46.
			for (k = (3); k < (23)*(1); k+=2) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]-0.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.3f;
				// The first pass (k = 3) dips on its third step; later passes rise there instead.
				if (k<7)
				{
					xMontanhas[2*k+3] = xMontanhas[2*k+2]+0.75f;
					yMontanhas[2*k+3] = yMontanhas[2*k+2]-0.3f;
				}
				else
				{
					xMontanhas[2*k+3] = xMontanhas[2*k+2]+0.75f;
					yMontanhas[2*k+3] = yMontanhas[2*k+2]+0.3f;
				}

				xMontanhas[2*k+4] = xMontanhas[2*k+3]+2f;
				// Extra drop of k/10: 0.3 for k = 3, up to 1.9 for k = 19.
				yMontanhas[2*k+4] = yMontanhas[2*k+3]-0.5f - (k/10f);
				k+=2;
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+1.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.5f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.25f;
				xMontanhas[2*k+3] = xMontanhas[2*k+2]+0.5f;
				yMontanhas[2*k+3] = yMontanhas[2*k+2]+0.25f;
				xMontanhas[2*k+4] = xMontanhas[2*k+3]+1f;
				yMontanhas[2*k+4] = yMontanhas[2*k+3]-0.5f;
			}

			// One last pass at k = 23 writes points 47 to 54, with a fixed 2-unit drop.
			for (k = (23); k < (27)*(1); k+=2) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]-0.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.3f;
				xMontanhas[2*k+3] = xMontanhas[2*k+2]+0.75f;
				yMontanhas[2*k+3] = yMontanhas[2*k+2]+0.3f;

				xMontanhas[2*k+4] = xMontanhas[2*k+3]+2f;
				// Total drop 2 here, like the deepest passes above.
				yMontanhas[2*k+4] = yMontanhas[2*k+3]-0.5f - 1.5f;
				k+=2;
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+1.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.5f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.25f;
				xMontanhas[2*k+3] = xMontanhas[2*k+2]+0.5f;
				yMontanhas[2*k+3] = yMontanhas[2*k+2]+0.25f;
				xMontanhas[2*k+4] = xMontanhas[2*k+3]+1f;
				yMontanhas[2*k+4] = yMontanhas[2*k+3]-0.5f;
			}
			yMontanhas[2*nMontanhas-1] = yMontanhas[2*nMontanhas] = yMontanhas[2*nMontanhas-2];
			xMontanhas[2*nMontanhas]+=15;
			xMontanhas[2*nMontanhas-1]+=8;
			
		} else if (currentLevel == 8) {
			// Four repeats of a 14-point, 24-unit pattern, then three more step pairs; two heights
			// are overwritten at the end.
			float f2y=1;
			int k1=0;
			
			//Inicia as montanhas
			xMontanhas[0] = 0;
			xMontanhas[1] = 4;
			yMontanhas[0] = 1.33333333f + f2y;
			yMontanhas[1] = 1.33333333f + f2y;
			
			// Block k1 fills points 2+14*k1 to 15+14*k1.
			for (k1 = 0; k1 < 4; k1++) {
				for (int k = 0; k < 4; k++) {
					// Steps fall by 1/3 per pair and each block starts 1/3 higher: block 0 uses 1,
					// 2/3, 1/3 and 0.
					f2y = (3f - k + k1) / 3f;
					
					// Four evenly spaced pairs, 2.67 units apart.
					xMontanhas[ k*2 + 2 + 14*k1] = (5.3333335f + 2.6666667f*k + 24f*k1);
					xMontanhas[ k*2 + 3 + 14*k1] = (6.6666665f + 2.6666667f*k + 24f*k1);
					yMontanhas[ k*2 + 2 + 14*k1] = (0 + f2y);
					yMontanhas[ k*2 + 3 + 14*k1] = (1.33333333f + f2y);
				}

					// The block tail uses the f2y left by the last pair, k1/3: two tall spikes,
					// then a step.
					xMontanhas[ 14*k1 + 10] = (16 + 24f*k1);
					xMontanhas[ 14*k1 + 11] = (18 + 24f*k1);
					xMontanhas[ 14*k1 + 12] = (21.333334f + 24f*k1);
					xMontanhas[ 14*k1 + 13] = (24.666666f + 24f*k1);
					xMontanhas[ 14*k1 + 14] = (26.666666f + 24f*k1);
					xMontanhas[ 14*k1 + 15] = (28 + 24f*k1);
					yMontanhas[ 14*k1 + 10] = (0 + f2y);
					yMontanhas[ 14*k1 + 11] = (4.6666665f + f2y);
					yMontanhas[ 14*k1 + 12] = (0 + f2y);
					yMontanhas[ 14*k1 + 13] = (4.6666665f + f2y);
					yMontanhas[ 14*k1 + 14] = (0 + f2y);
					yMontanhas[ 14*k1 + 15] = (1.33333333f + f2y);

			}
			// Tail pairs at points 58 to 63, rising 1/3 per pair.
			k1 = 4;
			for (int k = 0; k < 3; k++) {
					f2y = k / 3f;

					xMontanhas[ k*2 + 2 + 56] = (5.3333335f + 2.6666667f*k + 24f*k1);
					xMontanhas[ k*2 + 3 + 56] = (6.6666665f + 2.6666667f*k + 24f*k1);
					yMontanhas[ k*2 + 2 + 56] = (0 + f2y);
					yMontanhas[ k*2 + 3 + 56] = (1.33333333f + f2y);
			}
			// f2y is 2/3 after the last pair, so point 17 becomes 4.
			f2y += 3.3333333f;
			yMontanhas[17] = f2y;
			yMontanhas[11] = 4;
			
		} else
		{
			// Any other level: a zigzag with hills 5 units wide, height 0 at valleys and 2 at
			// peaks, over the current nMontanhas.
			xMontanhas[0] = -1f/3f;
			for(int k=1; k<nMontanhas*2+1; k++)
				xMontanhas[k] = 2.5f + xMontanhas[k-1];
				
			for(int k=0; k<nMontanhas*2+1; k++)
				if((k%2)==0)
					yMontanhas[k]=0;
				else
					yMontanhas[k]=2;
		}
	}

	


	// Builds the hill outline points (xMontanhas/yMontanhas) for the given level.
	static void startMontanhas2(int level) {
		
		
		// Level 4: 75 hills from height 8; the same opening sequence runs three times with bands
		// of dips and tall hills between.
		if (level == 4) { 
			// Matches the constructor's (151-1)/2.
			nMontanhas = 75;
			xMontanhas[0] = 0;
			yMontanhas[0] = 8;
			
    	    for(int i = 0; i<4 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.6f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.4f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.6f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.4f;
    		}
    	    
    	    for(int i = 4; i<12 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.5f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] - 0.2f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.6f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.3f;
    		}
    	    
    	    for(int i = 12; i<13 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.5f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] - 0.2f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 4f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 2f;
    		}
    	    
    	    for(int i = 13; i<14 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.4f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.8f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.4f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.1f;
    		}  
    	    
    	    // Six V-shaped dips: 1.2 down, then back up.
    	    for(int i = 14; i<20 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] - 1.2f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] + 1.2f;
    		}
    	 
	    for(int i = 20; i<21 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.2f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.2f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1.2f;
		}
	   
		    // Passes at i = 21, 23, 25, each writing 2 hills (4 points); the second hill rises
		    // 3.2.
		    for(int i = 21; i<27; i+=2){
				xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
				yMontanhas[i*2+1] = yMontanhas[i*2] + 1.4f;
				
				xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
				yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1.2f;
				
				xMontanhas[i*2+3] = xMontanhas[i*2+2] + 2f;
				yMontanhas[i*2+3] = yMontanhas[i*2+2] + 3.2f;
				
				xMontanhas[i*2+4] = xMontanhas[i*2+3] + 2f;
				yMontanhas[i*2+4] = yMontanhas[i*2+3] - 1f;
			}  
		    
		    
		    for(int i = 27; i<31 ; i++){
				xMontanhas[i*2+1] = xMontanhas[i*2] + 0.6f;
				yMontanhas[i*2+1] = yMontanhas[i*2] + 0.4f;
				
				xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.6f;
				yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.4f;
			}
		    
		    for(int i = 31; i<39 ; i++){
				xMontanhas[i*2+1] = xMontanhas[i*2] + 0.5f;
				yMontanhas[i*2+1] = yMontanhas[i*2] - 0.3f;
				
				xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.6f;
				yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.3f;
			}
		    
		    for(int i = 39; i<40 ; i++){
				xMontanhas[i*2+1] = xMontanhas[i*2] + 0.5f;
				yMontanhas[i*2+1] = yMontanhas[i*2] - 0.2f;
				
				xMontanhas[i*2+2] = xMontanhas[i*2+1] + 4f;
				yMontanhas[i*2+2] = yMontanhas[i*2+1] - 2f;
			}
		    
			    for(int i = 40; i<41 ; i++){
					xMontanhas[i*2+1] = xMontanhas[i*2] + 1.4f;
					yMontanhas[i*2+1] = yMontanhas[i*2] + 0.8f;
					
					xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.4f;
					yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.1f;
				}  
		    
			    for(int i = 41; i<47; i++){
					xMontanhas[i*2+1] = xMontanhas[i*2] + 0.8f;
					yMontanhas[i*2+1] = yMontanhas[i*2] - 0.8f;
					
					xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.8f;
					yMontanhas[i*2+2] = yMontanhas[i*2+1] + 0.8f;
				}
			    
			    for(int i = 47; i<48 ; i++){
					xMontanhas[i*2+1] = xMontanhas[i*2] + 0.2f;
					yMontanhas[i*2+1] = yMontanhas[i*2] + 0.2f;
					
					xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
					yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1.2f;
				}
			   
			    for(int i = 48; i<54; i+=2){
					xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
					yMontanhas[i*2+1] = yMontanhas[i*2] + 1.4f;
					
					xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
					yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1.2f;
					
					xMontanhas[i*2+3] = xMontanhas[i*2+2] + 2f;
					yMontanhas[i*2+3] = yMontanhas[i*2+2] + 3.2f;
					
					xMontanhas[i*2+4] = xMontanhas[i*2+3] + 2f;
					yMontanhas[i*2+4] = yMontanhas[i*2+3] - 1f;
				}  
			    
			    
			    for(int i = 54; i<58 ; i++){
					xMontanhas[i*2+1] = xMontanhas[i*2] + 0.6f;
					yMontanhas[i*2+1] = yMontanhas[i*2] + 0.4f;
					
					xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.6f;
					yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.4f;
				}
			    
			    for(int i = 58; i<66 ; i++){
					xMontanhas[i*2+1] = xMontanhas[i*2] + 0.5f;
					yMontanhas[i*2+1] = yMontanhas[i*2] - 0.3f;
					
					xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.6f;
					yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.3f;
				}
			    
			    for(int i = 66; i<67 ; i++){
					xMontanhas[i*2+1] = xMontanhas[i*2] + 0.5f;
					yMontanhas[i*2+1] = yMontanhas[i*2] - 0.2f;
					
					xMontanhas[i*2+2] = xMontanhas[i*2+1] + 4f;
					yMontanhas[i*2+2] = yMontanhas[i*2+1] - 2f;
				}
			    
				    for(int i = 67; i<68 ; i++){
						xMontanhas[i*2+1] = xMontanhas[i*2] + 1.4f;
						yMontanhas[i*2+1] = yMontanhas[i*2] + 0.8f;
						
						xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.4f;
						yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.1f;
					}  
			    
				    for(int i = 68; i<74; i++){
						xMontanhas[i*2+1] = xMontanhas[i*2] + 0.8f;
						yMontanhas[i*2+1] = yMontanhas[i*2] - 0.8f;
						
						xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.8f;
						yMontanhas[i*2+2] = yMontanhas[i*2+1] + 0.8f;
					}
				    
				    for(int i = 74; i<75 ; i++){
						xMontanhas[i*2+1] = xMontanhas[i*2] + 0.2f;
						yMontanhas[i*2+1] = yMontanhas[i*2] + 0.2f;
						
						xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
						yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1.2f;
					}
				    
				    
				    
			// Same finish treatment as the other levels; the constructor later rewrites the last
			// two x.
			yMontanhas[nMontanhas*2-1] = yMontanhas[nMontanhas*2] = yMontanhas[nMontanhas*2-2];
			xMontanhas[nMontanhas*2] += 15;
			xMontanhas[nMontanhas*2-1] += 8;
			return;
		}	
		
		// Level 8: 51 hills from height 8. It mixes single hand-shaped hills with two 8-hill bands
		// of dips and a 10-hill band of paired hills.
		if (level == 8) {
			// Set explicitly; the array holds 105 points, two more than the 103 used here.
			nMontanhas = 51;
			xMontanhas[0] = 0;
			yMontanhas[0] = 8;
	
			for(int i = 0; i<3 ; i++){
				xMontanhas[i*2+1] = xMontanhas[i*2] + 1.5f;
				yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
				
				xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.5f;
				yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
			}
			
			for(int i = 3; i<4 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 2f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
			}
		
		for(int i = 4; i<5 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.5f;
			yMontanhas[i*2+1] = yMontanhas[i*2] - 1f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] + 3f;
		} 
		
		for(int i = 5; i<6 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
			yMontanhas[i*2+1] = yMontanhas[i*2] - 3f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.5f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] + 1f;
		}
			
		
		for(int i = 6; i<7 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 2f;
		}
		
		for(int i = 7; i<8 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 3f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.3f;
		} 
		
		for(int i = 8; i<9 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 3f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
		}
		 
		for(int i = 9; i<10 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 3f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
		}
		
		for(int i = 10; i<11 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.3f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 5f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 2f;
		}
		
		for(int i = 11; i<12 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 3f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 2f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.8f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 4f;
		}
		
		// Eight dips, 1 down and 1 up, each about 1.3 wide.
		for(int i = 12; i<20 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.62f;
			yMontanhas[i*2+1] = yMontanhas[i*2] - 1f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.7f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] + 1f;
		}
	
		for(int i = 20; i<21 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.8f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 4f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 3f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1.5f;
		}
		
		for(int i = 21; i<22 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 3f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 1.5f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.8f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 4f;
		}
		
		for(int i = 22; i<30 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.57f;
			yMontanhas[i*2+1] = yMontanhas[i*2] - 1f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.7f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] + 1f;
		}
	
		for(int i = 30; i<31 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.8f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 4f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.5f;
		}
		
		// Passes at i = 31, 35, 39, each writing 4 hills; the drop deepens by i/30.
		for(int i = 31; i<41; i+=2){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
			yMontanhas[i*2+1] = yMontanhas[i*2] - 0.5f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.3f;
			
			xMontanhas[i*2+3] = xMontanhas[i*2+2] + 0.75f;
			yMontanhas[i*2+3] = yMontanhas[i*2+2] + 0.3f;
			
			xMontanhas[i*2+4] = xMontanhas[i*2+3] + 2f;
			// Extra drop of i/30: about 1.03 at i = 31 and 1.3 at i = 39.
			yMontanhas[i*2+4] = yMontanhas[i*2+3] - 0.5f - i/30f;
			
			i+=2;
			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 1.5f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.5f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.25f;
			
			xMontanhas[i*2+3] = xMontanhas[i*2+2] + 0.5f;
			yMontanhas[i*2+3] = yMontanhas[i*2+2] + 0.25f;
			
			xMontanhas[i*2+4] = xMontanhas[i*2+3] + 1f;
			yMontanhas[i*2+4] = yMontanhas[i*2+3] - 0.5f;
		}
		
		for(int i = 41; i<43 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.5f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.5f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
		}
		
		for(int i = 43; i<44 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 2f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
		}
		
		for(int i = 44; i<45 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.5f;
			yMontanhas[i*2+1] = yMontanhas[i*2] - 1f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.5f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] + 3f;
		} 
		
		for(int i = 45; i<46 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.5f;
			yMontanhas[i*2+1] = yMontanhas[i*2] - 3f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.5f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] + 1f;
		}
		
		for(int i = 46; i<47 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 2f;
		}
		
		for(int i = 47; i<48 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 3f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.3f;
		} 
		
		for(int i = 48; i<49 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 3f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
		}
		 
		for(int i = 49; i<50 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 3f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
		}
		
		for(int i = 50; i<51 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.3f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 3f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 2f;
		}
		
		// Flattens and stretches the end before returning.
		yMontanhas[nMontanhas*2-1] = yMontanhas[nMontanhas*2] = yMontanhas[nMontanhas*2-2];
    	xMontanhas[nMontanhas*2] += 15;
    	xMontanhas[nMontanhas*2-1] += 8;
		return;
	}
	
	

		// Level 2: 81 hills from height 3, five openers, then nineteen 4-hill passes.
		if (level == 2) { 
			// Matches (163-1)/2 from getXMontanhasLen2.
			nMontanhas = 81;
			xMontanhas[0] = 0;
			yMontanhas[0] = 3;
			
    	    for(int i = 0; i<4 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.6f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.4f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.6f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.4f;
    		}
    	    
    	    for(int i = 4; i<5 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.6f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.4f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.6f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.4f;
    		}
    	   
    	    // Each pass writes 4 hills; the body adds 3 to i and the header 1 more, so i = 5, 9,
    	    // ..., 77, ending at point 162.
    	    for(int i = 5; i<80 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.6f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.4f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.6f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1.4f;
    			// The body moves i itself; each group of 2 points below belongs to the next hill.
    			i++;
    			
    			
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.1f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.6f;
    			// Subtracting -0.4 raises the point by 0.4.
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - -0.4f;
    			i++;
    			
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.6f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + -0.4f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.1f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0;
    			i++;
				
    			
				
				xMontanhas[i*2+1] = xMontanhas[i*2] + 0.6f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 1.4f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.6f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.4f;
    		}
    	   
    	    
    	   
    	    yMontanhas[nMontanhas*2-1] = yMontanhas[nMontanhas*2] = yMontanhas[nMontanhas*2-2];
        	xMontanhas[nMontanhas*2] += 15;
        	xMontanhas[nMontanhas*2-1] += 8;
        	return;
		}

		
		if (level == 1) { 
			// Level 1: 43 hills from height 3.5, gentle bumps broken by taller hills and deep
			// dips; the local count matches the constructor's.
			int nMont = 43;
			xMontanhas[0] = 0;
			yMontanhas[0] = 3.5f;
			
			for(int i = 0; i<3 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.5f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.5f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.5f;
    		}
			
			for(int i = 3; i<4 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.5f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 1.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.5f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1.5f;
    		}
			
			for(int i = 4; i<6 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.5f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.5f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.5f;
    		}
			
			// One pass writing 2 hills (points 13 to 16) with a 2.5-deep dip between, which is why
			// the next loop starts at 8.
			for(int i = 6; i<7 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.5f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.5f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 2.5f;
    			
    			xMontanhas[i*2+3] = xMontanhas[i*2+2] + 1.5f;
    			yMontanhas[i*2+3] = yMontanhas[i*2+2] + 2.5f;
    			
    			xMontanhas[i*2+4] = xMontanhas[i*2+3] + 1.5f;
    			yMontanhas[i*2+4] = yMontanhas[i*2+3] - 0.5f;
    		}
			
			// Resumes at hill 8, after the two hills written above.
			for(int i = 8; i<11 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.5f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.5f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.5f;
    		}
			
			for(int i = 11; i<12 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.5f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 1.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.5f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1.5f;
    		}
			
			for(int i = 12; i<14 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.5f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.5f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.5f;
    		}
			
			for(int i = 14; i<15 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.5f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.5f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 2.5f;
    			
    			xMontanhas[i*2+3] = xMontanhas[i*2+2] + 1.5f;
    			yMontanhas[i*2+3] = yMontanhas[i*2+2] + 2.5f;
    			
    			xMontanhas[i*2+4] = xMontanhas[i*2+3] + 1.5f;
    			yMontanhas[i*2+4] = yMontanhas[i*2+3] - 0.5f;
    		}
			
			for(int i = 16; i<19 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
    		}
			
			for(int i = 19; i<20 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 2f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 2f;
    		}
			
			for(int i = 20; i<22 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
    		}
			
			for(int i = 22; i<23 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 3.5f;
    			
    			xMontanhas[i*2+3] = xMontanhas[i*2+2] + 2f;
    			yMontanhas[i*2+3] = yMontanhas[i*2+2] + 3.5f;
    			
    			xMontanhas[i*2+4] = xMontanhas[i*2+3] + 2f;
    			yMontanhas[i*2+4] = yMontanhas[i*2+3] - 1f;
    		}
			
			for(int i = 24; i<27 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
    		}
			
			for(int i = 27; i<28 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 2.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 2.5f;
    		}
			
			for(int i = 28; i<30 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
    		}
			
			for(int i = 30; i<31 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 3.5f;
    			
    			xMontanhas[i*2+3] = xMontanhas[i*2+2] + 2f;
    			yMontanhas[i*2+3] = yMontanhas[i*2+2] + 3.5f;
    			
    			xMontanhas[i*2+4] = xMontanhas[i*2+3] + 2f;
    			yMontanhas[i*2+4] = yMontanhas[i*2+3] - 1f;
    		}
			
			for(int i = 32; i<35 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
    		}
			
			for(int i = 35; i<36 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 2.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 2.5f;
    		}
			
			for(int i = 36; i<43 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
    		}
			
			yMontanhas[nMont*2-1] = yMontanhas[nMont*2] = yMontanhas[nMont*2-2];
    	    xMontanhas[nMont*2] += 15;
        	xMontanhas[nMont*2-1] += 8;
        	return;
		}

		
		// Level 5: 31 hills from height 5.5, rising 4-hill passes, then falling passes.
		if (level == 5) { 
			int nMont = 31;
			xMontanhas[0] = 0;
			yMontanhas[0] = 5.5f;
			
			for(int i = 0; i<3 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.5f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.8f;
    		}
    	    
    	    // Passes at i = 3, 7, 11, 15, 19 of 4 hills each, ending at point 42.
    	    for(int i = 3; i<21 ; i+=2){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 1f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.75f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.5f;
    			
    			xMontanhas[i*2+3] = xMontanhas[i*2+2] + 0.75f;
    			yMontanhas[i*2+3] = yMontanhas[i*2+2] + 0.5f;
    			
    			xMontanhas[i*2+4] = xMontanhas[i*2+3] + 2f;
    			yMontanhas[i*2+4] = yMontanhas[i*2+3] - 1f;
    			i+=2;
    			
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.5f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.25f;
    			
    			xMontanhas[i*2+3] = xMontanhas[i*2+2] + 0.5f;
    			yMontanhas[i*2+3] = yMontanhas[i*2+2] + 0.25f;
    			
    			xMontanhas[i*2+4] = xMontanhas[i*2+3] + 1f;
    			yMontanhas[i*2+4] = yMontanhas[i*2+3] - 0.5f;
    		}
    	    // Falling passes at i = 23 and 27; the fourth step drops 2.
    	    for(int i = 23; i<31 ; i+=2){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] - 0.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.3f;
    			
    			xMontanhas[i*2+3] = xMontanhas[i*2+2] + 0.75f;
    			yMontanhas[i*2+3] = yMontanhas[i*2+2] + 0.3f;
    			
    			xMontanhas[i*2+4] = xMontanhas[i*2+3] + 2f;
    			yMontanhas[i*2+4] = yMontanhas[i*2+3] - 0.5f - 1.5f;
    			i+=2;
    			
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 1.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.5f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.25f;
    			
    			xMontanhas[i*2+3] = xMontanhas[i*2+2] + 0.5f;
    			yMontanhas[i*2+3] = yMontanhas[i*2+2] + 0.25f;
    			
    			xMontanhas[i*2+4] = xMontanhas[i*2+3] + 1f;
    			yMontanhas[i*2+4] = yMontanhas[i*2+3] - 0.5f;
    		}
    	    
    	    
    	    yMontanhas[nMont*2-1] = yMontanhas[nMont*2] = yMontanhas[nMont*2-2];
    	    xMontanhas[nMont*2] += 15;
        	xMontanhas[nMont*2-1] += 8;
        	return;
		}	
    	
    	
		// Level 6: five 8-point blocks from two starting points. After blocks 1 and 4, an extra
		// 16-point segment is inserted and later blocks shift by 16 through p. Points run up to
		// 73, and 74 closes the outline.
		if (level == 6) {
			float espacador = 0;
			float levantador = 0;
			int t = 0;
			int p = 0;
			
			xMontanhas[0] = 0;
			xMontanhas[1] = 1.6666666f;
			yMontanhas[0] = 3;
			yMontanhas[1] = 3;

			// Block x values are absolute, 14 units per block, plus espacador, which grows within
			// each block and after each inserted segment.
			for (int i = 0; i < 5 ; i++){
				
				espacador += 0.6666667f;
				// espacador grows by 2/3 before each of the first two points.
				xMontanhas[i*8+2+p*16] = 3f + 14f*i + espacador;
				espacador += 0.6666667f;
				xMontanhas[i*8+3+p*16] = 4.3333335f + 14f*i + espacador;
				xMontanhas[i*8+4+p*16] = 5.3333335f + 14f*i + espacador;
				xMontanhas[i*8+5+p*16] = 6.3333335f + 14f*i + espacador;
				xMontanhas[i*8+6+p*16] = 7.6666665f + 14f*i + espacador;
				espacador += 1.3333334f;
				xMontanhas[i*8+7+p*16] = 9f + 14f*i + espacador;
				xMontanhas[i*8+8+p*16] = 12.333333f + 14f*i + espacador;
				xMontanhas[i*8+9+p*16] = 15.666667f + 14f*i + espacador;
				
				
				// levantador dips by 2/3 through the block and rises back, so block heights
				// repeat.
				yMontanhas[i*8+2+p*16] = 2.3333333f + levantador;
				levantador -= 0.33333334f;
				yMontanhas[i*8+3+p*16] = 3f + levantador;
				levantador -= 0.33333334f;
				yMontanhas[i*8+4+p*16] = 2.5f + levantador;
				levantador += 0.6666667f;
				yMontanhas[i*8+5+p*16] = 3f + levantador;
				yMontanhas[i*8+6+p*16] = 2.3333333f + levantador;
				yMontanhas[i*8+7+p*16] = 3f + levantador;
				yMontanhas[i*8+8+p*16] = 0f + levantador;
				yMontanhas[i*8+9+p*16] = 3f + levantador;
				
				
				// Runs for i = 1 and i = 4, so p ends at 2.
				if (i%3 == 1) {
				// Inserts an extra segment of points after this block and shifts the rest by 16 slots
				xMontanhas[i*8+2+8+p*16] = xMontanhas[i*8+2+8-1+p*16] + 1.3333334f;
				xMontanhas[i*8+3+8+p*16] = xMontanhas[i*8+3+8-1+p*16] + 1.3333334f;
				xMontanhas[i*8+4+8+p*16] = xMontanhas[i*8+4+8-1+p*16] + 1.3333334f;
				xMontanhas[i*8+5+8+p*16] = xMontanhas[i*8+5+8-1+p*16] + 0.33333334f;
				xMontanhas[i*8+6+8+p*16] = xMontanhas[i*8+6+8-1+p*16] + 1.3333334f;
				
				yMontanhas[i*8+2+8+p*16] = yMontanhas[i*8+2+8-1+p*16] + 1.6666666f;
				yMontanhas[i*8+3+8+p*16] = yMontanhas[i*8+3+8-1+p*16] + 0.33333334f;
				yMontanhas[i*8+4+8+p*16] = yMontanhas[i*8+4+8-1+p*16] + -1f;
				yMontanhas[i*8+5+8+p*16] = yMontanhas[i*8+5+8-1+p*16] + 0.33333334f;
				yMontanhas[i*8+6+8+p*16] = yMontanhas[i*8+6+8-1+p*16] + -0.6666667f;
				
				xMontanhas[i*8+7+8+p*16] = xMontanhas[i*8+7+8-1+p*16] + 1f;
				xMontanhas[i*8+8+8+p*16] = xMontanhas[i*8+8+8-1+p*16] + 1.3333334f;
				xMontanhas[i*8+9+8+p*16] = xMontanhas[i*8+9+8-1+p*16] + 0.33333334f;
				xMontanhas[i*8+10+8+p*16] = xMontanhas[i*8+10+8-1+p*16] + 0.8333333f;
				xMontanhas[i*8+11+8+p*16] = xMontanhas[i*8+11+8-1+p*16] + 0.8333333f;
				xMontanhas[i*8+12+8+p*16] = xMontanhas[i*8+12+8-1+p*16] + 0.33333334f;
				xMontanhas[i*8+13+8+p*16] = xMontanhas[i*8+13+8-1+p*16] + 1.3333334f;
				xMontanhas[i*8+14+8+p*16] = xMontanhas[i*8+14+8-1+p*16] + 1f;
				
				yMontanhas[i*8+7+8+p*16] = yMontanhas[i*8+7+8-1+p*16] + 1.3333334f;
				yMontanhas[i*8+8+8+p*16] = yMontanhas[i*8+8+8-1+p*16] + -1.3333334f;
				yMontanhas[i*8+9+8+p*16] = yMontanhas[i*8+9+8-1+p*16] + 0.5f;
				yMontanhas[i*8+10+8+p*16] = yMontanhas[i*8+10+8-1+p*16] + -0.5f;
				yMontanhas[i*8+11+8+p*16] = yMontanhas[i*8+11+8-1+p*16] + 0.5f;
				yMontanhas[i*8+12+8+p*16] = yMontanhas[i*8+12+8-1+p*16] + -0.5f;
				yMontanhas[i*8+13+8+p*16] = yMontanhas[i*8+13+8-1+p*16] + 1.3333334f;
				yMontanhas[i*8+14+8+p*16] = yMontanhas[i*8+14+8-1+p*16] + -1.3333334f;
				
				// Three more points after the obstacle, each built from the point before.
				t++;
				xMontanhas[(i+1)*8+7+8+p*16] = xMontanhas[(i+1)*8+7+8-1+p*16] + 1.3333334f;
				xMontanhas[(i+1)*8+8+8+p*16] = xMontanhas[(i+1)*8+8+8-1+p*16] + 0.33333334f;
				xMontanhas[(i+1)*8+9+8+p*16] = xMontanhas[(i+1)*8+9+8-1+p*16] + 1.3333334f;
				
				yMontanhas[(i+1)*8+7+8+p*16] = yMontanhas[(i+1)*8+7+8-1+p*16] + 0.6666667f;
				yMontanhas[(i+1)*8+8+8+p*16] = yMontanhas[(i+1)*8+8+8-1+p*16] + -0.33333334f;
				yMontanhas[(i+1)*8+9+8+p*16] = yMontanhas[(i+1)*8+9+8-1+p*16] + 1f;
				
				// Pushes later blocks right by the width the inserted segment added.
				espacador += xMontanhas[(i+1)*8+9+8+p*16] - xMontanhas[i*8+9+p*16];
				p++;
				}
				
			}
			
			
			// Closing point 2 units past point 73, at the same height.
			xMontanhas[74] = xMontanhas[73] + 2;
			yMontanhas[74] = yMontanhas[73]; 
			return;
		}	
	
		// Level 7: 55 hills from height 19, descending bands and hill pairs in two similar halves.
		if (level == 7) { 
			// Matches (111-1)/2.
			nMontanhas = 55;
			xMontanhas[0] = 0;
			yMontanhas[0] = 19;
			facilitadorDeSlide = 0.01f;
			
			for(int i = 0; i<3 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.5f;
    		}
    		for(int i = 3; i<8 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] - 0.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.5f;
    		}
    			
			
			for(int i = 8; i<9 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] - 0.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 3f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
    		}			
			
    		for(int i = 9; i<12 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.2f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0;
    		}
    		
			for(int i = 12; i<14 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 2f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 4f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;

    			i++;
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 4f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 3f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.5f;
    		}
			
	    		for(int i = 14; i<27 ; i++){
	    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.5f;
	    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.5f;
	    			
	    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.5f;
	    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.5f;
	    		}
			
	    		for(int i = 27; i<31 ; i++){
	    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
	    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.5f;
	    			
	    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
	    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.5f;
	    		}
    	
    		for(int i = 31; i<36 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] - 0.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.5f;
    		}
    		
    		for(int i = 36; i<37 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] - 0.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 3f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
    		}
    		
    		for(int i = 37; i<40 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.2f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0;
    		}
    		
    		for(int i = 40; i<42 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 2f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 2f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 4f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1f;
    			i++;
    			
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 4f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 3f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 2f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.5f;
    		}
    	
    		
	    		for(int i = 42; i<55 ; i++){
	    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.5f;
	    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.5f;
	    			
	    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.5f;
	    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.5f;
	    		}
	    	   
    	    return;
		}    	
		
		
		
		
		// Level 3: 31 hills from height 3 that grow wider and taller.
		if (level == 3) { 
		nMontanhas = 31;
		xMontanhas[0] = 0;
		yMontanhas[0] = 3;
		
		// Hill i rises 0.2+0.1i and falls 0.25+0.1i, so each ends 0.05 lower; its width is
		// 1.0+0.25i, from 1.0 at i = 0 to 8.5 at i = 30.
		for(int i = 0; i<31 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.5f + i*0.1f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.2f + i*0.1f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.5f + i*0.15f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.25f - i*0.1f;
		}
	
    	return;
		}
		
		
		
		
		
		
		// Other levels: the same 5-unit zigzag as startMontanhas.
		int i = 1;
	    xMontanhas[0] = 0-1f/3;
	    for (i = 1;i < nMontanhas*2+1;i++) {
	    	xMontanhas[i] = xMontanhas[i-1]+2.5f;
	    }
	    
	    for(i = 0; i < nMontanhas*2+1; i++){
			if(i%2 == 0){
	    	yMontanhas[i] = 0;	
	    	}
			else
			{yMontanhas[i] = 2;}
		}
	
	 return;
	 }

	static void carregaFaseAleatoria(float alturaMontanha, float varianciaMontanha, float larguraMontanha)
	{
		// gera os pontos aleatoriamente:
		xMontanhas[0]= 0f;
		// Start height scales with the square root of the hill count: with 34 hills, height 0.5
		// and spread 0.5 it is 0.5*0.5*5.83*2 = 2.92.
		yMontanhas[0]= alturaMontanha*varianciaMontanha*(float) Math.sqrt(nMontanhas)*2.0f;
		for (int a=1; a<nMontanhas*2+1;a++)
		{
			float bx, by;
			// Extra spacing in [0, spread*width), so x always increases.
			bx= (float) Math.random()*varianciaMontanha*larguraMontanha;
			by= (((float) Math.random()*2f) -1f)*varianciaMontanha*alturaMontanha;

			xMontanhas[a]= xMontanhas[a-1] + larguraMontanha + bx;
			// Odd points (peaks) go up by alturaMontanha, even points (valleys) down, each with
			// noise up to spread*height either way.
			yMontanhas[a]= yMontanhas[a-1] + ( (a&1)*2-1 )*alturaMontanha + by;
			// Heights below 0 are clamped to 0.
			if(yMontanhas[a]<0)
				yMontanhas[a]= 0.0f;
		}
	}


	int getXMontanhasLen(int level)
	{
		// Outline array lengths for world 1, always 2*hills+1: 73 means 36 hills. Unknown levels
		// get 65 (32 hills).
		return level == 5 ? 105 :
			level == 1 ? 73 :
			level == 3 ? 61 :
			level == 4 ? 111 :
			level == 6 ? 55 : 
			level == 7 ? 139 : 
			level == 2 ? 97 : 
			level == 8 ? 65 : 65;
	}


	int getXMontanhasLen2(int level)
	{
		// Same for world 2; unknown levels get 65.
		return level == 5 ? 63 : 	
			level == 3 ? 63 :
			level == 8 ? 105 :
			level == 1 ? 87 :
			level == 6 ? 75 :
			level == 2 ? 163 :
			level == 4 ? 151 :
			level == 7 ? 111 : 65;
	}

	int getXMontanhasLen3(int level)
	{
		// Returns the hill count for world 3, not a length: level 1 gives 34 and level 8 gives 62.
		return (level*4) + 30;
	}


	static void startMontanhas3(int l)
	{
		// define cores aleatórias:
		float y[] = new float[166 * 4];
		// 166 RGBA colours. Each component copies the same channel of the previous colour with
		// chance 0.7, otherwise becomes 0 or 1, so colours change in runs.
		for (int t=4; t<y.length; t++) 
		{
			// The first colour is left all zero.
			if (Math.random()>0.3) y[t]= y[t-4];
			else 
			{
				if (Math.random()>0.5) y[t]= 1.0f; 
				else y[t]= 0.0f;
			}

			// Alpha is fixed at 0.5 from the second colour on.
			if (t%4==3) y[t]= 0.5f; // opacidade
		}
		// Stored once; draw reuses it for every hill.
		rainbowColorsBuffer= vectorToBuffer(y);
		// Fim da definição aleatória

		DrawLogic.aceApertado= -30.0f;
		DrawLogic.aceNormal= -3.0f;

		// variavéis pra gravar os valores de nível:
		float larguraMontanha = 1.0f;
		float alturaMontanha = 0.5f;
		float varianciaMontanha = 0.5f;

		// Same count as getXMontanhasLen3, so the arrays sized by the constructor fit exactly.
		nMontanhas = (l *4) + 30;

		// troca heuristicas até definir o layout do terreno
		switch (l)
		{
		case 1:

			break;
		case 2:
			alturaMontanha = 1.0f;
			break;
		case 3:
			varianciaMontanha = 0.8f;
			break;
		case 4:
			larguraMontanha = 1.5f;
			alturaMontanha = 2.0f;
			varianciaMontanha = 0.8f;
			break;
		case 5:
			DrawLogic.aceApertado= -50.0f;
			DrawLogic.aceNormal= -5.0f;
			break;
		case 6:
			DrawLogic.aceApertado= -50.0f;
			DrawLogic.aceNormal= -5.0f;
			alturaMontanha = 1.0f;
			break;
		case 7:
			DrawLogic.aceApertado= -50.0f;
			DrawLogic.aceNormal= -5.0f;
			alturaMontanha = 1.0f;
			larguraMontanha = 2.0f;
			varianciaMontanha = 0.8f;
			break;
		case 8:
			DrawLogic.aceApertado= -50.0f;
			DrawLogic.aceNormal= -5.0f;
			alturaMontanha = 2.0f;
			larguraMontanha = 2.0f;
			varianciaMontanha = 1.0f;
			break;
		default:
			nMontanhas= 30;

			xMontanhas[0]= -0.33333334f;
			for (int t=1; t<nMontanhas*2+1;t++)
					xMontanhas[t]= xMontanhas[t-1] +2.5f;

			for (int t=0; t<nMontanhas*2+1; t++)
				if (t%2==0) yMontanhas[t]=0.0f; else yMontanhas[t]=2.0f;
		}
		// Runs for every level, including the default, and rebuilds all points from the chosen
		// height, spread and width.
		carregaFaseAleatoria(alturaMontanha, varianciaMontanha, larguraMontanha);
	}


	void setPeixes(int numeroPeixes)
	{
		// Fish on every 8th point, that is every 4th hill boundary, with an offset of 0, 2 or 4
		// rotating over i: i = 0 to 3 gives 0, 10, 20, 24. Level 7 uses i*8+2, level 5 every
		// second point from 2.
		for(int i = 0; i < numeroPeixes; i++)
		{ 
			if(PrimeiroMundo.currentLevel == 7)
				peixes[i]= i*8+2;
			else if(PrimeiroMundo.currentLevel == 5)
				peixes[i]= i*2+2; // Level 5
			else
				peixes[i]= i*8+((i)%3)*2;
		}
	}


	void setPeixes3(int numeroPeixes)
	{
		for(int i = 0; i < numeroPeixes; i++)
		{ 
			// Fish on every 8th point, that is every 4th valley.
			peixes[i]= i*8;
		}

	}


	void setPeixes2(int numeroPeixes)
	{
		for(int i = 0; i < numeroPeixes; i++)
		{ 

			// Level 2: every 8th point plus 2.
			if(PrimeiroMundo.currentLevel == 2) // Level 2
				peixes[i]= i*8+2;
			else if(PrimeiroMundo.currentLevel == 4) // Level 4
			{
				// The formula would give -2 for slot 0; the fixed slots set just after replace it.
				peixes[i]= i*8+((i)%3)*2-2;

				// The fixed slots are rewritten after the formula on every pass, so they win even
				// when the formula reaches them. Slot 17 needs at least 18 fish, and 75/4 gives
				// 18.
				peixes[0] = 2;
				peixes[3] = 26;
				peixes[10] = 80;
				peixes[12] = 96;
				peixes[13] = 100;
				peixes[17] = 134;
			}
			else if(PrimeiroMundo.currentLevel == 8) // Level 8
			{
				// Level 8: every 8th point, with four slots fixed by hand; slot 10 needs 11 fish,
				// and 52/4 gives 13.
				peixes[i]= i*8;

				peixes[1]= 6;
				peixes[2]= 22;
				peixes[6]= 42;
				peixes[10]= 86;
			}
			else if(PrimeiroMundo.currentLevel == 1) // Level 1
			{
				// Level 1: every 8th point, with slot 1 moved to point 4.
				peixes[i]= i*8;
				peixes[1] = 4;
			}
			else if(PrimeiroMundo.currentLevel == 6) // Level 6
			{
				peixes[i]= i*8+((i)%3)*2;
			}
			else if(PrimeiroMundo.currentLevel == 7) // Level 7
			{
				// Level 7: slots 0 to 12 are fixed by hand, with the formula kept only for later
				// slots. 55/4 gives 13 fish, so every slot is fixed.
				peixes[i]= i*8;
				peixes[0] = 4;
				peixes[1] = 18;
				peixes[2] = 20;
				peixes[3] = 22;
				peixes[4] = 30;
				peixes[5] = 32;
				peixes[6] = 40;

				peixes[7] = 58;
				peixes[8] = 74;
				peixes[9] = 76;
				peixes[10] = 78;
				peixes[11] = 86;
				peixes[12] = 88;	
			}
			else
				peixes[i]= i*8+(i%3)*2;

		}
	}


	void zoaMontanhas()
	{
		// Raises every point by ((r/30)*t) mod 5, so later points can rise more: at t = 60 the
		// lift is in [0, 2).
		for (int t=0; t<xMontanhas.length; t++)
			yMontanhas[t]+= (Math.random()/30*t%5);
	}


	static Boolean fezBomSlide(float distPinguimMontanha) 
	{
		// Clamps the index so the lookup below stays inside the array.
		if(proximoXMontanha >= xMontanhas.length)
		{
			proximoXMontanha = xMontanhas.length - 1;
		}

		// Runs only on the frame the penguin passes that point, and advances one step per frame
		// even if it passed several.
		if(sPinguim.x > xMontanhas[proximoXMontanha])
		{
			proximoXMontanha += 2;

			// Good slide: within 0.09 of the slope and faster than 5 units/s. It can return true
			// at most once per passed point.
			if((distPinguimMontanha < maxDistPinguimAndando) && vPinguim.x > velocidadeMinimaBomSlide)
			{
				return true;
			}
		} return false;
	}
}
