/*
 * Groups three Vertex2D references as a triangle; the static setter reassigns them on an existing
 * instance instead of allocating a new one.
 */
package com.dorrevo.racingpenguin;

class Triangle2D {
	Vertex2D v1;
	Vertex2D v2;
	Vertex2D v3;

	Triangle2D(Vertex2D inV1, Vertex2D inV2, Vertex2D inV3) {
		v1 = inV1;
		v2 = inV2;
		v3 = inV3;

	}

	static void Triangle2DSet(Triangle2D triangle, Vertex2D inV1,
			Vertex2D inV2, Vertex2D inV3) {
		triangle.v1 = inV1;
		triangle.v2 = inV2;
		triangle.v3 = inV3;
	}

}
