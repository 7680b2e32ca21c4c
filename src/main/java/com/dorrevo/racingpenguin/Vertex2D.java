package com.dorrevo.racingpenguin;

/**
 * A 2D point or vector. It extends OpenGLCommon2D so that the vector helpers there can be called
 * as Vertex2D.Vector2DAdd and so on.
 */
class Vertex2D extends OpenGLCommon2D {
	float x, y;
	Vertex2D(float inX, float inY)
	{
		// x and y stay mutable; copy a Vertex2D to keep its value.
		x = inX; y = inY;
	}
}
