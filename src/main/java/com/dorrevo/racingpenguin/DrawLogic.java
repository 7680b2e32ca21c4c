package com.dorrevo.racingpenguin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Drives the racing penguin game's drawing: the static game state and constants,
 * the texture coordinate tables for the penguin, snow, fish, clouds, mountains and
 * UI, and the vertex and texture buffers used for drawing.
 */
public class DrawLogic {
	/**
	 * These static fields are shared by every DrawLogic instance rather than held per instance.
	 */
	static boolean acabo;
	static final float achatamentoNuvem = 4.0f;
	static final float alturaNuvens = 8.0f;
	static final float atrito = 0.0f;
	static long chegadaTime;
	static float distPinguimMontanha;
	static float ela;
	static final float elasticidade = 0.2f;
	static int height;
	static final float kAr = 0.2f;
	static final float larguraNuvem = 1.0f;
	static final float maxDistPinguimAndando = 0.089999996f;
	static float minLocalAnterior;
	static Vertex2D[][] montanhaVetcies;
	static Vertex2D[][] montanhaVetciesTex;
	static int nMontanhas;
	static final int nNuvens = 30;
	static int nPeixes;
	static final float passoPinguimX = 0.06f;
	static final float passoPinguimY = 0.03f;
	static int[] peixes;
	static final int periodoBatimento = 8;
	static final float pinguimNaTela = -1.0f;
	static int proximoXMontanha;
	static FloatBuffer rainbowColorsBuffer;
	static final float raioPinguim = 0.06f;
	static boolean running;
	static Vertex2D sPinguim;
	static final float tamanhoFloco = 2.0f;
	static final float tamanhoNuvem = 8.0f;
	static final float tamanhoPeixe = 3.0f;
	static final float tamanhoPinguim = 1.0f;
	static Vertex2D tangencial;
	static final float vMinimaNoChao = 1.0f;
	static Vertex2D vPinguim;
	static final float varianciaAlturaNuvem = 0.2f;
	static final float varianciaEspacamentoNuvem = 1.0f;
	static final float velocidadeMinimaBomSlide = 5.0f;
	static final int verticesPorMontanha = 80;
	static int width;
	static final float xInicio = -1.0f;
	static float[] xMontanhas;
	static float[] yMontanhas;
	static final float zoomPosMax = 0.8f;
	static final float zoomPosMin = 0.5f;
	static float MinYVisivel = -1.0f;
	static float kFilter = 0.015f;
	static int tempoReacaoTelaY = 2;
	static float alturaVale = 0.5f;
	/**
	 * Not final, but sFlocos and vFlocos take their length from it once, when the class is
	 * initialised. Assigning a new value later does not resize either array.
	 */
	static int nFlocos = 200;
	/**
	 * final fixes only the reference; the Vertex2D it points to is a single object shared by every
	 * reader.
	 */
	static final Vertex2D vFlocoMedia = new Vertex2D(-0.01f, -0.01f);
	static final Vertex2D vFlocoVariancia = new Vertex2D(0.5f, 0.5f);
	// must come after nFlocos so the arrays get its value
	static Vertex2D[] sFlocos = new Vertex2D[DrawLogic.nFlocos];
	/**
	 * Its elements, like those of sFlocos, stay null until assigned.
	 */
	static Vertex2D[] vFlocos = new Vertex2D[DrawLogic.nFlocos];
	public static int apertado = 0;
	static boolean pinguimAndando = false;
	static float aceApertado = -20.0f;
	/**
	 * 0.016666668 is 1/60 as a float, one frame at 60 frames per second, used as the starting
	 * value.
	 */
	static float timeSinceLastDraw = 0.016666668f;
	static float lastTimeSinceLastDraw = 0.016666668f;
	static float aceNormal = -2.0f;
	static float facilitadorDeSlide = 0.5f;
	static boolean taNoChao = false;
	static boolean tavaNoChao = false;
	static long lastDrawTime = 0L;
	static Vertex2D normal = new Vertex2D(0.0f, 0.0f);
	/**
	 * 65 heights, the same count as xMontanhas1. They fall from 10 to 0 in a repeating pattern of
	 * up 0.33, down 0.67, e.g. 10.0, 10.33, 9.67, 10.0, 9.33. Near the end the values dip to -0.33
	 * before ending at 0.0.
	 */
	static float[] yMontanhas1 = { 10.0f, 10.33f, 9.67f, 10.0f, 9.33f, 9.67f,
			9.0f, 9.33f, 8.67f, 9.0f, 8.33f, 8.67f, 8.0f, 8.33f, 7.67f, 8.0f,
			7.33f, 7.67f, 7.0f, 7.33f, 6.67f, 7.0f, 6.33f, 6.67f, 6.0f, 6.33f,
			5.67f, 6.0f, 5.33f, 5.67f, 5.0f, 5.33f, 4.67f, 5.0f, 4.33f, 4.67f,
			4.0f, 4.33f, 3.67f, 4.0f, 3.33f, 3.67f, 3.0f, 3.33f, 2.67f, 3.0f,
			2.33f, 2.67f, 2.0f, 2.33f, 1.67f, 2.0f, 1.33f, 1.67f, 1.0f, 1.33f,
			0.67f, 1.0f, 0.33f, 0.67f, 0.0f, 0.33f, -0.33f, 0.0f, 0.0f };
	/**
	 * 65 x values in increasing order, from 1.33 to 56.0. The last gap, 53.33 to 56.0, is wider
	 * than the others.
	 */
	static float[] xMontanhas1 = { 1.33f, 1.67f, 3.0f, 3.33f, 4.67f, 5.0f,
			6.33f, 6.67f, 8.0f, 8.33f, 9.67f, 10.0f, 11.33f, 11.67f, 13.0f,
			13.33f, 14.67f, 15.0f, 16.33f, 16.67f, 18.0f, 18.33f, 19.67f, 20.0f,
			21.33f, 21.67f, 23.0f, 23.33f, 24.67f, 25.0f, 26.33f, 26.67f, 28.0f,
			28.33f, 29.67f, 30.0f, 31.33f, 31.67f, 33.0f, 33.33f, 34.67f, 35.0f,
			36.33f, 36.67f, 38.0f, 38.33f, 39.67f, 40.0f, 41.33f, 41.67f, 43.0f,
			43.33f, 44.67f, 45.0f, 46.33f, 46.67f, 48.0f, 48.33f, 49.67f, 50.0f,
			51.33f, 51.67f, 53.0f, 53.33f, 56.0f };
	/**
	 * 65 heights, the same count as xMontanhas3. Unlike yMontanhas1 they do not descend but stay
	 * between 0.33 and 1.67.
	 */
	static float[] yMontanhas3 = { 1.67f, 1.67f, 1.0f, 1.33f, 0.67f, 1.0f,
			0.33f, 1.0f, 0.67f, 1.33f, 1.0f, 1.33f, 0.67f, 1.0f, 0.33f, 1.0f,
			0.67f, 1.33f, 1.0f, 1.33f, 0.67f, 1.0f, 0.33f, 1.0f, 0.67f, 1.33f,
			1.0f, 1.33f, 0.67f, 1.0f, 0.33f, 1.0f, 0.67f, 1.33f, 1.0f, 1.33f,
			0.67f, 1.0f, 0.33f, 1.0f, 0.67f, 1.33f, 1.0f, 1.33f, 0.67f, 1.0f,
			0.33f, 1.0f, 0.67f, 1.33f, 1.0f, 1.33f, 0.67f, 1.0f, 0.33f, 1.0f,
			0.67f, 1.33f, 1.0f, 1.33f, 0.67f, 1.0f, 0.33f, 1.0f, 0.67f };
	/**
	 * 65 x values in increasing order, from 0.0 to 69.0.
	 */
	static float[] xMontanhas3 = { 0.0f, 2.0f, 3.33f, 3.67f, 5.0f, 5.33f,
			6.67f, 8.0f, 8.33f, 9.67f, 11.0f, 12.33f, 13.67f, 14.0f, 15.33f,
			16.67f, 17.0f, 18.33f, 19.67f, 21.0f, 22.33f, 22.67f, 24.0f, 25.33f,
			25.67f, 27.0f, 28.33f, 29.67f, 31.0f, 31.33f, 32.67f, 34.0f, 34.33f,
			35.67f, 37.0f, 38.33f, 39.67f, 40.0f, 41.33f, 42.67f, 43.0f, 44.33f,
			45.67f, 47.0f, 48.33f, 48.67f, 50.0f, 51.33f, 51.67f, 53.0f, 54.33f,
			55.67f, 57.0f, 57.33f, 58.67f, 60.0f, 60.33f, 61.67f, 63.0f, 64.33f,
			65.67f, 66.0f, 67.33f, 68.67f, 69.0f };
	static int phase = 0;
	/**
	 * Its four elements start out null.
	 */
	static Vertex2D[] vertices4 = new Vertex2D[4];
	/**
	 * Eight values, which is 4 × 2: two for each of the four entries of vertices4. vetorInt has
	 * the same length.
	 */
	static float[] vetorFloat = new float[8];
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

	private FloatBuffer pinguimVerticesBuffer;
	private FloatBuffer pinguimTexCoordsBuffer;
	private FloatBuffer NmontanhasBuffer;
	private FloatBuffer NmontanhasTexBuffer;
	int nMontFim = 3;

	int cont = 0;

	int[] textures;	
	float x0, x1, y0, y1;
	int pinguimAndou, ursoAndou;
	float fracaoCumprimento, fracaoTempo;
	Context myContext;
	int n = 4;
	float fator;

	
	float[] pingaTextureCoordiantes = { 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
			1.0f, 1.0f };
	/**
	 * Listed in the same corner order as pingaTextureCoordiantes, so (-1, 1) lines up with (0, 0)
	 * and v grows as y falls.
	 */
	float[] pinga = { -1, 1, -1, -1, 1, 1, 1, -1 };

	/**
	 * These four objects are placed, not copied, into pinguimTexCoordsVoaAsa1. Any change made to
	 * one of them also changes that table.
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
	 * Flat (u, v) pairs, five in all. The four corners come first, with u changing first. The
	 * fifth point sits at mid-width on the bottom edge (v = 0.996), not at the centre.
	 */
	float[] montanhaTexCoords = { 0.65234375f, 0.00390625f, 0.65625f,
			0.00390625f, 0.65234375f, 0.99609375f, 0.65625f, 0.99609375f,
			0.6542969f, 0.99609375f };
	/**
	 * Holds the same ten values as montanhaTexCoords but is a separate array, so editing one
	 * leaves the other unchanged.
	 */
	float[] geloTexCoords = { 0.65234375f, 0.00390625f, 0.65625f, 0.00390625f,
			0.65234375f, 0.99609375f, 0.65625f, 0.99609375f, 0.6542969f,
			0.99609375f };
	/**
	 * Same layout as montanhaTexCoords, using the u range 0.680 to 0.687 instead.
	 */
	float[] dunaTexCoords = { 0.6796875f, 0.00390625f, 0.68652344f,
			0.00390625f, 0.6796875f, 0.99609375f, 0.68652344f, 0.99609375f,
			0.68359375f, 0.99609375f };

	/**
	 * This table has only four entries, with no centre point. Its corner order also differs from
	 * the other tables: x starts at the larger value (0.999, then 0.688), and y changes every
	 * second entry.
	 */
	Vertex2D[] fundoTexCoords = { new Vertex2D(0.99902344f, 0.53222656f),
			new Vertex2D(0.68847656f, 0.53222656f),
			new Vertex2D(0.99902344f, 0.99902344f),
			new Vertex2D(0.68847656f, 0.99902344f) };

	Vertex2D[] tapToContinueTexCoords = { new Vertex2D(0.6953125f, 0.16796875f),
			new Vertex2D(0.6953125f, 0.21972656f),
			new Vertex2D(0.99121094f, 0.16796875f),
			new Vertex2D(0.99121094f, 0.21972656f),
			new Vertex2D(0.84472656f, 0.1953125f) };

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

	Intent ursoIntent;

	private FloatBuffer[] flocosVerticesBuffer;
	private FloatBuffer[] peixeVerticesBuffer;
	private FloatBuffer[] nuvensVerticesBuffer;

	Jogo atividadeJogo;
}
