package com.dorrevo.racingpenguin;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

// Mountain and penguin geometry: building triangle-fan vertices and texture coordinates,
// choosing penguin buffers, filling and converting vertex buffers, and a binary search for
// the ground height under the penguin.
public class DrawLogic {

	/**
	 * Both createForm overloads write n points, and n must be at least 2.
	 */
	int n= 4;

	// Mountain[MONTANHAS]
	float montanhaTexCoords[]={0.65234375f,0.00390625f,0.65625f,0.00390625f,0.65234375f,0.99609375f,0.65625f,0.99609375f,0.6542969f,0.99609375f};
	static float facilitadorDeSlide=0.5f; // How much the Mountain will smooth the penguin's curve

	// Penguin[PINGUIM]
	static float kFilter=0.015f; // Height filter between "min Mountain Height" and the previous filtered height 
	static float minLocalAnterior; // Calculated and Filtered "min Mountain Height"
	static int tempoReacaoTelaY=2; // Multiplies the penguin's speed when looking ahead for mountains
	static float[] xMontanhas; // Mountains X Coordinates 
	static float[] yMontanhas; // Mountains Y Coordinates
	static Vertex2D sPinguim; // Penguin's position
	static Vertex2D vPinguim; // Penguin's speed
	static int nMontanhas; // Final Number of Mountanhas
	static boolean pinguimAndando=false;
	static int phase=0; 
	private FloatBuffer pinguimVerticesVoaAsa1Buffer;
	private FloatBuffer pinguimTexCoordsVoaAsa1Buffer;
	private FloatBuffer pinguimVerticesAndaAsaBuffer;
	private FloatBuffer pinguimTexCoordsAndaAsaBuffer;
	private FloatBuffer pinguimVerticesAndaBuffer;
	private FloatBuffer pinguimTexCoordsAndaBuffer;
	private FloatBuffer pinguimVerticesVoaBuffer; 
	private FloatBuffer pinguimTexCoordsVoaBuffer;
	private FloatBuffer pinguimVerticesVoaAsa2Buffer;
	private FloatBuffer pinguimTexCoordsVoaAsa2Buffer;
	private FloatBuffer pinguimVerticesBuffer; // Buffers Entities
	private FloatBuffer pinguimTexCoordsBuffer;
	
	// Usage:
	// LowValue: Lowest x value index
	// HighValue: Highest x value index
	static int indexMaxBeforeValue(float x[],float value, int lowValue, int highValue){	
		// Stops once highValue-lowValue<=1 and returns lowValue. A value before the range gives
		// lowValue, and one past it gives highValue-1. Example: low=0, high=5 splits at 2.
		if((highValue-lowValue)>1){ // If it's not an arrangement of only 1 element
			int mediaIndex; // Middle Index
			if((highValue- lowValue)%2==0){ // If it separates cleanly...
				mediaIndex=(highValue+ lowValue)/2; // Calculate the average as is
			}
			else{
				mediaIndex=(highValue+ lowValue -1)/2; // Else, subtract 1 from it
			}
			// "relation==true": "value" lies in the half between "x[lowValue]" and "x[mediaIndex]"
			boolean relation=((value<x[mediaIndex])==(x[lowValue]<x[highValue]));
			if(relation)return indexMaxBeforeValue(x, value, lowValue, mediaIndex);
			else return indexMaxBeforeValue(x, value, mediaIndex, highValue);
		}
		else 
			return lowValue;
	}
	
	// Similar to the function above, but searches the X coordinates in a vertex array
	static int indexMaxBeforeXValue(Vertex2D x[],float value, int lowValue, int highValue){	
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
	 * With n=4 the points are (0,0), (0,1), (-0.25,1) and (-0.5,1), so vertices needs 8 floats.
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
	 * Writes n points and n RGBA colours. (byte)255 is -1, with all bits set, and reads as 255
	 * unsigned. vertices needs 2n floats and color needs 4n bytes.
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
		Vertex2D	a=triangle.v1,b=triangle.v2,c=triangle.v3; // triangle's vertices
		// Layout: base corners at 0, 1 and numVertArc+2, with the arc running from c.x (index 2)
		// to a.x (index numVertArc+1). Arrays need numVertArc+3 entries, and numVertArc must be at
		// least 2.
		montanhas[0]=new Vertex2D(b.x,-1);
		montanhas[1]=new Vertex2D(c.x,-1);
		montanhas[numVertArc+2]=new Vertex2D(a.x,-1);
		// Triangle concave hypotenuse proportion
		float harchDownBorderRatio=(c.x-b.x)/(c.x-a.x);
		
		int i=2;
		// The ratio is the share of the c-to-a span that lies between c and b. Indices below
		// (numVertArc+3)*ratio follow the b-c cosine, and the rest follow the a-b one.
		while(i<(numVertArc+3)*harchDownBorderRatio){ 
			float xAux=c.x+((a.x-c.x))*(i-2)/(numVertArc-1); // relative position of the point between right or left of the hypotenuse
			// 1-cos runs from 0 to 2 across b.x..c.x, so the height goes from b.y to c.y with flat
			// ends. c.x must differ from b.x.
			montanhas[i]=new Vertex2D(xAux,(float) (b.y+(c.y-b.y)/2f*(1-Math.cos((xAux-b.x)*3.141592/(c.x-b.x))))); // 1-Math.cos-> Makes the mountains vertex
			i++;
		}
		
		while(i<numVertArc+2){ 
			float xAux=c.x+((a.x-c.x))*(i-2)/(numVertArc-1); // relative position of the point between right or left of the hypotenuse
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
		Vertex2D	a=triangle.v1,b=triangle.v2,c=triangle.v3; // Triangle's vertices
		montanhas[0]=new Vertex2D(b.x,-1);
		montanhas[1]=new Vertex2D(c.x,-1);
		montanhas[numVertArc+2]=new Vertex2D(a.x,-1);
		
		texMontanhas[0]=new Vertex2D(montanhaTexCoords[8],montanhaTexCoords[9]);
		texMontanhas[1]=new Vertex2D(montanhaTexCoords[6],montanhaTexCoords[7]);
		texMontanhas[numVertArc+2]=new Vertex2D(montanhaTexCoords[2],montanhaTexCoords[5]);

		// Triangle concave hypotenuse proportion
		float ratioMontanhaBorderDown=(c.x-b.x)/(c.x-a.x);
		int i=2;
		while(i<(numVertArc+3)*ratioMontanhaBorderDown){ // If i>= (numVertArc+3)*ratioMontanhaBorderDown, it's not under the triangle anymore
			float xAux=c.x+((a.x-c.x))*(i-2)/(numVertArc-1); // relative position of the point between right or left of the hypotenuse
			// Shifts the vertex by d*q/(d+q), with d=(xAux-b.x)*facilitadorDeSlide and
			// q=(c.x-xAux)^2, so points at b.x and c.x stay fixed. Example: b.x=0, c.x=10, xAux=5
			// give d=2.5, q=25 and a shift of about 2.27.
			float xAuxDisplaced=(float) (xAux-(xAux-b.x)*facilitadorDeSlide*Math.pow(c.x-xAux,2)/((xAux-b.x)*facilitadorDeSlide+Math.pow(c.x-xAux,2))); // xAuxDisplaced: mountain vertex
			montanhas[i]=new Vertex2D(xAuxDisplaced,(float) (b.y+(c.y-b.y)/2f*(1-Math.cos((xAux-b.x)*3.141592/(c.x-b.x))))); // 1-Math.cos-> Makes the mountains vertex
			// The texture x moves from entry 6 halfway toward entry 2 across the arc, while y
			// stays at entry 1.
			texMontanhas[i]=new Vertex2D(montanhaTexCoords[6]+(montanhaTexCoords[2]-montanhaTexCoords[6])*(i-2)/(numVertArc-1)/2,montanhaTexCoords[1]);
			i++;
		}
		
		while(i<numVertArc+2){ 
			float xAux=c.x+((a.x-c.x))*(i-2)/(numVertArc-1); // relative position of the point between right or left of the hypotenuse
			// Same blend on the a-b side, written with q negated: the shift is d*q/(q-d), which is
			// zero at a.x and at b.x.
			float xAuxDisplaced=(float)(xAux-(xAux-b.x)*facilitadorDeSlide*(-Math.pow(a.x-xAux,2))/((xAux-b.x)*facilitadorDeSlide-Math.pow(a.x-xAux,2))); // xAuxDisplaced: mountain vertex
			montanhas[i]=new Vertex2D(xAuxDisplaced,(float) (a.y+(b.y-a.y)/2f*(1-Math.cos((xAux-a.x)*3.141592/(b.x-a.x))))); // 1-Math.cos-> Makes the mountains vertex
			texMontanhas[i]=new Vertex2D(montanhaTexCoords[6]+(montanhaTexCoords[2]-montanhaTexCoords[6])*(i-2)/(numVertArc-1)/2,montanhaTexCoords[1]);
			i++;
		}
	}
	
	// Creates all of the game's texture mountains
	void montanhasFanTex(Vertex2D mountains[][],Vertex2D texMountains[][], float[]Xmontanhas, float Ymontanhas[]){
		// Mountain i uses points 2i, 2i+1 and 2i+2, so neighbours share a point. Each mountains[i]
		// and texMountains[i] needs 83 entries.
		for(int i=0;i<nMontanhas;i++){
			// Logic mountains for calculating Montanhas[]
			Vertex2D a=new Vertex2D(Xmontanhas[i*2],Ymontanhas[i*2]);
			Vertex2D b=new Vertex2D(Xmontanhas[i*2+1],Ymontanhas[i*2+1]);
			Vertex2D c=new Vertex2D(Xmontanhas[i*2+2],Ymontanhas[i*2+2]);
			Triangle2D triangle=new Triangle2D(a,b,c);
			montanhaFanTex(mountains[i],texMountains[i],80,triangle);
		}
	}
	
	// Gives values for the quad's vertices from its texture coordinates, position and size
	void verticesFromTexCoord(Vertex2D vertices[], Vertex2D texCoords[], float escalaXcomRosto, float escalaYcomRosto, float escala){
		// Offsets are taken from texCoords[4] and scaled by escala. y is negated so a point lower
		// in the texture lands lower on screen. texCoords needs at least 5 entries.
		float x0= (texCoords[0].x-texCoords[4].x)*escala;
		float x1= (texCoords[2].x-texCoords[4].x)*escala;
		float y0=-(texCoords[0].y-texCoords[4].y)*escala;
		float y1=-(texCoords[1].y-texCoords[4].y)*escala;
		
		// Corners go in zigzag order: (x0,y0), (x0,y1), (x1,y0), (x1,y1).
		vertices[0]=new Vertex2D(x0+escalaXcomRosto,y0+escalaYcomRosto);		
		vertices[1]=new Vertex2D(x0+escalaXcomRosto,y1+escalaYcomRosto);	
		vertices[2]=new Vertex2D(x1+escalaXcomRosto,y0+escalaYcomRosto);	
		vertices[3]=new Vertex2D(x1+escalaXcomRosto,y1+escalaYcomRosto);
	}
	
	// Chooses the penguin's buffer according to whether he walks, the screen is pressed and the animation phase
	void carregaPinguim(){ 
		// phase cycles through 1..8 and is 1 on the first call.
		phase++;
		if(phase>8) // 1<=phase<=8
			phase=1;
		if(pinguimAndando){
			if(Jogo.apertado==1){ // If pressed
				pinguimTexCoordsBuffer=pinguimTexCoordsAndaBuffer;
				pinguimVerticesBuffer=pinguimVerticesAndaBuffer;
			}
			else{
				if(phase<=8){ // Walk with wings open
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
				// While flying unpressed, each wing pose lasts four calls.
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
	FloatBuffer createVerticesBufferFromTexCoords(Vertex2D[] texCoords, Vertex2D escala, float comRosto){
		Vertex2D[] vertices=new Vertex2D[4];
		// The escala vertex is passed as the position offset and comRosto as the scale.
		verticesFromTexCoord(vertices, texCoords,  escala.x, escala.y, comRosto);
		FloatBuffer vertexBuffer=VerticesToBuffer(vertices);
		return vertexBuffer;
	}
	
	// Creates Vertices from Texcoords, and, then, is able to give them to a buffer
	IntBuffer createVerticesIntBufferFromTexCoords(Vertex2D[] texCoords, Vertex2D escala, float comRosto){
		Vertex2D vertices[]=new Vertex2D[4];
		verticesFromTexCoord(vertices, texCoords,  escala.x, escala.y, comRosto);
		IntBuffer vertexBuffer=VerticesToIntBuffer(vertices);
		return vertexBuffer;
	}

	float x0;
	float x1;
	float y0;
	float y1;
	static float[] vetorFloat=new float[8];
	static int[] vetorInt=new int[8];
	
	FloatBuffer updateVerticesBufferFromTexCoords(FloatBuffer fBuf, Vertex2D[] texCoords, Vertex2D escala, float comRosto){
		// Reuses the x0..y1 fields and the static vetorFloat and allocates nothing, so calls must
		// not overlap. fBuf needs room for 8 floats.
		x0= (texCoords[0].x-texCoords[4].x)*comRosto;
		x1= (texCoords[2].x-texCoords[4].x)*comRosto;
		y0=-(texCoords[0].y-texCoords[4].y)*comRosto;
		y1=-(texCoords[1].y-texCoords[4].y)*comRosto;
		
		vetorFloat[0]=x0+escala.x;
		vetorFloat[1]=y0+escala.y;
		vetorFloat[2]=x0+escala.x;
		vetorFloat[3]=y1+escala.y;
		vetorFloat[4]=x1+escala.x;
		vetorFloat[5]=y0+escala.y;
		vetorFloat[6]=x1+escala.x;
		vetorFloat[7]=y1+escala.y;

		((Buffer) fBuf).position(0);
		// The position is reset to 0 before the put so writing starts at the front, and again
		// after it so readers start there too.
		fBuf.put(vetorFloat);
		((Buffer) fBuf).position(0);
		return fBuf;
	}
	
	IntBuffer intUpdateVerticesBufferFromTexCoords(IntBuffer iBuf, Vertex2D[] texCoords, Vertex2D escala, float comRosto){
		x0= (texCoords[0].x-texCoords[4].x)*comRosto;
		x1= (texCoords[2].x-texCoords[4].x)*comRosto;
		y0=-(texCoords[0].y-texCoords[4].y)*comRosto;
		y1=-(texCoords[1].y-texCoords[4].y)*comRosto;
		
		// floatToIntBits keeps the raw float bits, so the buffer holds the same bytes a float
		// buffer would.
		vetorInt[0]=Float.floatToIntBits(x0+escala.x);
		vetorInt[1]=Float.floatToIntBits(y0+escala.y);
		vetorInt[2]=Float.floatToIntBits(x0+escala.x);
		vetorInt[3]=Float.floatToIntBits(y1+escala.y);
		vetorInt[4]=Float.floatToIntBits(x1+escala.x);
		vetorInt[5]=Float.floatToIntBits(y0+escala.y);
		vetorInt[6]=Float.floatToIntBits(x1+escala.x);
		vetorInt[7]=Float.floatToIntBits(y1+escala.y);

		((Buffer) iBuf).position(0);
		iBuf.put(vetorInt);
		((Buffer) iBuf).position(0);
	
		return iBuf;
	}
	
	// Fills a Float Buffer with a vertex array as its parameter
	static FloatBuffer VerticesToBuffer(Vertex2D[]vertex){	
		int n = vertex.length;
		float[]vetorFloat= new float[n*2];
		for (int i=0;i<n;i++){
			vetorFloat[i*2]=vertex[i].x;
			vetorFloat[i*2+1]=vertex[i].y;
		}
		
		// Direct buffer in native byte order with 4 bytes per coordinate. The position is reset so
		// reading starts at the first vertex.
		ByteBuffer vbb = ByteBuffer.allocateDirect(n*2 * 4);  
		vbb.order(ByteOrder.nativeOrder());
		FloatBuffer fBuf = vbb.asFloatBuffer();
		fBuf.put(vetorFloat);
		((Buffer) fBuf).position(0);
				
		return fBuf;
	}

	// Fills a Int Buffer with a vertex array as its parameter
	static IntBuffer VerticesToIntBuffer(Vertex2D[]vertex){
		int n = vertex.length;
		int[]vetorInt = new int[n*2];
		for (int i=0;i<n;i++){
			// Unlike intUpdateVerticesBufferFromTexCoords, this casts each value, truncating
			// toward zero: -0.75 becomes 0.
			vetorInt[i*2]=(int)vertex[i].x;
			vetorInt[i*2+1]=(int)vertex[i].y;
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
		// Compares amountAbove+1 entries, index through index+amountAbove, with one recursion
		// level each. amountAbove must not be negative, or the base case is never reached.
		if(amountAbove==0){
			return (Ytemp<yMontanhas[index])?Ytemp:yMontanhas[index];
		}
		else
			return (Ytemp<yMontanhas[index])?findMinValue(index+1, amountAbove-1, Ytemp ):findMinValue(index+1, amountAbove-1, yMontanhas[index]);
	}

	// Returns Y coordinate of the penguin's ground
	static float findMinLocal(float xMontanhas[], float yMontanhas[], float escala){	
		// xMontanhas holds two points per mountain, so dividing a point index by 2 gives the
		// mountain and multiplying by 2 returns to its first point. The array needs nMontanhas*2+1
		// entries.
		int indexMinPrev= indexMaxBeforeValue(xMontanhas,sPinguim.x,0,nMontanhas*2)/2;
		// The look-ahead grows with speed: vPinguim.x=3, tempoReacaoTelaY=2 and escala=1 reach 8
		// units ahead. The search starts at indexMinPrev*2, so indexMaxPos is never below
		// indexMinPrev.
		int indexMaxPos = indexMaxBeforeValue(xMontanhas,sPinguim.x+(2+tempoReacaoTelaY*vPinguim.x)*escala,indexMinPrev*2,nMontanhas*2)/2; // Max Mountain Index ahead the penguin
		float minLocal= findMinValue(indexMinPrev*2, indexMaxPos*2-indexMinPrev*2, yMontanhas[indexMinPrev*2]);	
		// Low-pass filter where each call moves 1.5% of the way to minLocal: from 0 toward 10 it
		// returns 0.15. minLocalAnterior starts at 0, so the ground rises gradually at first.
		minLocalAnterior=kFilter*minLocal+minLocalAnterior*(1-kFilter);
		return minLocalAnterior;
	}
	
}
