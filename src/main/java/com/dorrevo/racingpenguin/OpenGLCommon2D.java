package com.dorrevo.racingpenguin;

public class OpenGLCommon2D {
	//ANGULO EM RADIANOS
	static void Vector2DRotate(Vertex2D vetor, Float angulo) {
		float svx = (float) (vetor.x * Math.sin(angulo));
		vetor.x = (float) (vetor.x * Math.cos(angulo) - vetor.y * Math.sin(angulo));
		vetor.y = (float) (svx + vetor.y * Math.cos(angulo));
	}
	
	static float Vector2DModulo(Vertex2D vetor) {
		return (float) Math.sqrt(vetor.x * vetor.x + vetor.y * vetor.y);
	}
	
	/**
	 * Divides by the length, so a zero vector becomes NaN in both components.
	 */
	static void Vector2DNormalize(Vertex2D vetor) {
		float modulo = Vector2DModulo(vetor);
		vetor.x = vetor.x / modulo;
		vetor.y = vetor.y / modulo;
	}
	
	static float Vector2DEscalar(Vertex2D vetor1, Vertex2D vetor2) {
		return (vetor1.x * vetor2.x + vetor1.y * vetor2.y);
	}
	
	static void Vector2DAdd(Vertex2D vetor1, Vertex2D vetor2) {
		vetor1.x = vetor1.x + vetor2.x;
		vetor1.y = vetor1.y + vetor2.y;
	}
	
	/**
	 * Returns the sum as a new vector and leaves both arguments as they were.
	 */
	static Vertex2D Vector2DAdd2(Vertex2D vetor1, Vertex2D vetor2) {
		return new Vertex2D(vetor1.x + vetor2.x, vetor1.y + vetor2.y);
	}
	
	static void Vector2DMult(Vertex2D vetor1, float fator) {
		vetor1.x = vetor1.x * fator;
		vetor1.y = vetor1.y * fator;
	}
	
	/**
	 * Like Vector2DAdd2, this returns the scaled vector as a new one and leaves vetor1 as it was.
	 */
	static Vertex2D Vector2DMult2(Vertex2D vetor1, float fator) {
		return new Vertex2D(vetor1.x * fator, vetor1.y * fator);
	}
	
	static void Triangle2DSet (Triangle2D triangle , Vertex2D inV1, Vertex2D inV2, Vertex2D inV3)
	{
		triangle.v1 = inV1;
		triangle.v2 = inV2;
		triangle.v3 = inV3;
	}
}
