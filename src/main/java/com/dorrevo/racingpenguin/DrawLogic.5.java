package com.dorrevo.racingpenguin;

public class DrawLogic {
	/**
	 * The branches that set or read this count use 2*nMontanhas+1 points.
	 */
	static int nMontanhas;
	
	static float[] xMontanhas;	//registro da posicao da malha da montanha
	static float[] yMontanhas;
	
	/**
	 * Fills xMontanhas/yMontanhas with the outline for currentLevel; any level other than 2 to 8
	 * gets the zigzag. The arrays are never allocated here and must be long enough already, since
	 * level 7 writes up to index 138.
	 */
	static void startMontanhas(int currentLevel) {
		if(currentLevel == 2) {
			// The loops write up to index 72 = 2*36. The net y change is 0, then -0.5 per pass for
			// 8 passes, then -2.2, 0, 0, so the chain starts at 8 and ends near 1.8.
			nMontanhas = 4 + 8 + 1 + 15 + 8;	//36
			//Inicia as montanhas
			xMontanhas[0] = 0;
			yMontanhas[0] = 8;
			int k = 0;
			// Each pass writes points 2k+1 and 2k+2 from point 2k, so the loops must run in this
			// order, each resuming where the last one stopped.
			for (k = 0; k < (4)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+0.6f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.4f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.6f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.4f;
			}
			for (k = (4); k < (12)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+0.5f;
				yMontanhas[2*k+1] = yMontanhas[2*k]-0.2f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.6f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.3f;
			}
			for (k = (12); k < (13)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+0.5f;
				yMontanhas[2*k+1] = yMontanhas[2*k]-0.2f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+4f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-2f;
			}
			for (k = (13); k < (28)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+1.4f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.8f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1.4f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.8f;
			}
			for (k = (28); k < (36)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+0.6f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.4f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.6f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.4f;
			}
			
			// Chained assignment: points 2n-1 and 2n take the height of point 2n-2 (2n = 72 here).
			yMontanhas[2*nMontanhas-1] = yMontanhas[2*nMontanhas] = yMontanhas[2*nMontanhas-2];
			// Both offsets are added to the loop's values, not to each other. x[71] ends at
			// x[70]+8.6 and x[72] at x[70]+16.2.
			xMontanhas[2*nMontanhas-1]+=8;
			xMontanhas[2*nMontanhas] +=15;
			
		} else if (currentLevel == 3) {
			//Inicia as montanhas
			int k = 0;
			xMontanhas[2*k] = 0;
			yMontanhas[2*k] = 1;
			for (k = 0; k < 3; k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+0.5f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.8f;
			}
			// k steps by 2 (3, 5, ..., 27) and each pass writes four points, ending at index 58,
			// which the block below continues from.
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
			
			xMontanhas[2*29+1] = xMontanhas[2*29] + 5;
			yMontanhas[2*29+1] = yMontanhas[2*29] + 0.25f;
			xMontanhas[2*29+2] = xMontanhas[2*29+1] +1;
			yMontanhas[2*29+2] = yMontanhas[2*29+1] -0.5f;
			
		} else if (currentLevel == 7) {
			int k = 0;
			float f2y=1;
			int aux = 0;
			//Inicia as montanhas
			xMontanhas[0] = 0;
			xMontanhas[1] = 5f/3f;
			yMontanhas[0] = 3f + f2y;
			yMontanhas[1] = 3f + f2y;
			for (k = 0; k < 13; k++) {
				// (k+aux)*8 is the base of this pass. Each normal pass appends 8 points at
				// base+2..base+9, each offset from the point before it, so these statements must
				// keep their order.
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
				
				// On k = 2, 5, 8 and 11, 8 extra points go in at base+7..base+14. aux then grows,
				// which moves the tail below to base+15..base+17. After k = 12, aux is 4 and the
				// last point written is 137.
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

					aux++;
				}
				
				xMontanhas[ (k+aux)  *8 + 7 ] = (1.33333333f + xMontanhas[ (k+aux) *8 + 7 - 1 ]);
				xMontanhas[ (k+aux)  *8 + 8 ] = (0.33333333f + xMontanhas[ (k+aux) *8 + 8 - 1 ]);
				xMontanhas[ (k+aux)  *8 + 9 ] = (1.33333333f + xMontanhas[ (k+aux) *8 + 9 - 1 ]);

				yMontanhas[ (k+aux)  *8 + 7 ] = (0.5f + yMontanhas[ (k+aux) *8 + 7 - 1 ]);
				yMontanhas[ (k+aux)  *8 + 8 ] = (-0.33333333f + yMontanhas[ (k+aux) *8 + 8 - 1 ]);
				yMontanhas[ (k+aux)  *8 + 9 ] = (1f + yMontanhas[ (k+aux) *8 + 9 - 1 ]);
			}
			
			// Closes the chain at index 138, right after the loop's last point (k = 12, aux = 4,
			// base 128).
			xMontanhas[8*17+2] = (1.33333333f + xMontanhas[8*17+2 -1 ]);
			yMontanhas[8*17+2] = (1f + yMontanhas[8*17+2 -1 ]);
		
		} else if (currentLevel == 4) {
			//Inicia as montanhas
			int nMont = 55;
			int k = 0;
			xMontanhas[2*k] = 0;
			yMontanhas[2*k] = 3.5f;
			for (k = 0; k < 3; k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+0.5f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.8f;
			}
			// Each pass writes two humps of four points and advances k by 4 (3, 7, ..., 27). The
			// last pass ends at index 62, and the next loop starts at 31 explicitly.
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
				// This loop's final drop is 1.5 instead of 0.5, so each of its two passes lowers
				// the profile by 1.
				yMontanhas[2*k+4] = yMontanhas[2*k+3]-1.5f;
			}
			for (k = 39; k < 55; k+=2) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+2f;
				// Here the first hump climbs 2 but falls only 1, so each of the four passes raises
				// the profile by 1.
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

			yMontanhas[2*nMont] = yMontanhas[2*nMont-2];
			yMontanhas[2*nMont-1] = yMontanhas[2*nMont-2];
			xMontanhas[2*nMont]+=15;
			xMontanhas[2*nMont-1]+=8;
			
		} else if (currentLevel == 5) {
			// The loops fill indices 0..104 = 2*52. Unlike levels 2, 4 and 6, this branch does no
			// end flattening.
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
			for (k = (5); k < (10)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+0.31f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+0.0f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+0.31f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.0f;
			}
			for (k = (10); k < (12)*(1); k++) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+2f;
				yMontanhas[2*k+1] = yMontanhas[2*k]+1f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+5f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.5f;
				// This loop makes only one pass. The inner k++ covers k = 11, and the loop's own
				// k++ then ends it at 12. Together the two segments raise the profile by 6.
				k++;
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
			// Each pass lowers y by 0.5, so 13 passes take back 6.5, leaving the end at 0.5 from a
			// start of 1.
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

			// The loop step plus the inner k+=2 advance k by 4 per pass. The last pass ends at
			// index 2*21+4 = 46, and the next loop resumes at 23.
			for (k = (3); k < (23)*(1); k+=2) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]-0.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.3f;
				// Only the first pass (k = 3) takes this branch.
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
				// 10f keeps the division in float, since k/10 would be 0 for every k here. The
				// extra drop is 0.3, 0.7, 1.1, 1.5 and 1.9 for k = 3, 7, 11, 15 and 19.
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

			for (k = (23); k < (27)*(1); k+=2) {
				xMontanhas[2*k+1] = xMontanhas[2*k]+1f;
				yMontanhas[2*k+1] = yMontanhas[2*k]-0.5f;
				xMontanhas[2*k+2] = xMontanhas[2*k+1]+1f;
				yMontanhas[2*k+2] = yMontanhas[2*k+1]-0.3f;
				xMontanhas[2*k+3] = xMontanhas[2*k+2]+0.75f;
				yMontanhas[2*k+3] = yMontanhas[2*k+2]+0.3f;

				xMontanhas[2*k+4] = xMontanhas[2*k+3]+2f;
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
			float f2y=1;
			int k1=0;
			
			//Inicia as montanhas
			xMontanhas[0] = 0;
			xMontanhas[1] = 4;
			yMontanhas[0] = 1.33333333f + f2y;
			yMontanhas[1] = 1.33333333f + f2y;
			
			for (k1 = 0; k1 < 4; k1++) {
				for (int k = 0; k < 4; k++) {
					// f2y falls by 1/3 per k and rises by 1/3 per k1. After the inner loop it
					// equals k1/3, which the six points below use.
					f2y = (3f - k + k1) / 3f;
					
					// These positions are absolute, not chained. Block k1 fills indices
					// 14*k1+2..14*k1+15, shifted 24 units in x.
					xMontanhas[ k*2 + 2 + 14*k1] = (5.3333335f + 2.6666667f*k + 24f*k1);
					xMontanhas[ k*2 + 3 + 14*k1] = (6.6666665f + 2.6666667f*k + 24f*k1);
					yMontanhas[ k*2 + 2 + 14*k1] = (0 + f2y);
					yMontanhas[ k*2 + 3 + 14*k1] = (1.33333333f + f2y);
				}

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
			k1 = 4;
			for (int k = 0; k < 3; k++) {
					f2y = k / 3f;

					xMontanhas[ k*2 + 2 + 56] = (5.3333335f + 2.6666667f*k + 24f*k1);
					xMontanhas[ k*2 + 3 + 56] = (6.6666665f + 2.6666667f*k + 24f*k1);
					yMontanhas[ k*2 + 2 + 56] = (0 + f2y);
					yMontanhas[ k*2 + 3 + 56] = (1.33333333f + f2y);
			}
			// After the k loop f2y is 2/3, so index 17 gets about 4.0.
			f2y += 3.3333333f;
			// These two writes replace values set in the k1 = 1 and k1 = 0 blocks (about 2.67 and
			// 4.67), so they must stay after the loops.
			yMontanhas[17] = f2y;
			yMontanhas[11] = 4;
			
		} else
		{
			xMontanhas[0] = -1f/3f;
			// This builds a zigzag of 2*nMontanhas+1 points, 2.5 apart in x, with y alternating 0
			// and 2. With nMontanhas at 0, only point 0 is written.
			for(int k=1; k<nMontanhas*2+1; k++)
				xMontanhas[k] = 2.5f + xMontanhas[k-1];
				
			for(int k=0; k<nMontanhas*2+1; k++)
				if((k%2)==0)
					yMontanhas[k]=0;
				else
					yMontanhas[k]=2;
		}
	}
			
}
