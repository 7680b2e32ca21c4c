package com.dorrevo.racingpenguin;

public class DrawLogic {
	
	/**
	 * Where a branch sets it, the layout has 2*nMontanhas+1 points, indices 0 to 2*nMontanhas.
	 * Levels 1, 5 and 6 leave it unchanged.
	 */
	static int nMontanhas;
	/**
	 * Every branch writes into these arrays in place and none allocates them. Level 2 reaches
	 * index 162, so both arrays must already hold at least 163 entries.
	 */
	static float[] xMontanhas;
	static float[] yMontanhas;
	
	/**
	 * The default is 0.5, and in this method only level 7 changes it.
	 */
	static float facilitadorDeSlide = 0.5f;
	


	// Builds the hill outline points (xMontanhas/yMontanhas) for the given level.
	static void startMontanhas2(int level) {
		
		
		// Every loop continues from the point written by the loop before it, so the loops must
		// stay in this order with contiguous ranges. The last loop ends at index 150 =
		// nMontanhas*2.
		if (level == 4) { 
			nMontanhas = 75;
			xMontanhas[0] = 0;
			yMontanhas[0] = 8;
			
    	    // Step i writes point 2i+1 from point 2i and point 2i+2 from point 2i+1, so points
    	    // have to be filled in increasing order.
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
    	    
    	    // These are six V-shaped dips, each 1.2 deep and 2 wide, ending at the height where
    	    // they began.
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
	   
		    // Passes run at i = 21, 23 and 25, each writing four points through index 54 = 2*27.
		    // The height changes are +1.4, -1.2, +3.2 and -1.0, a net climb of 2.4 per pass.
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
				    
				    
				    
			// Both closing points take the height of point 2n-2, which gives a flat run-out. Their
			// x values move 8 and 15 further right on top of the spacing already computed, so they
			// stay in order and the last gap grows by 7.
			yMontanhas[nMontanhas*2-1] = yMontanhas[nMontanhas*2] = yMontanhas[nMontanhas*2-2];
			xMontanhas[nMontanhas*2] += 15;
			xMontanhas[nMontanhas*2-1] += 8;
			return;
		}	
		
		if (level == 8) {
			// The closing points here are indices 101 and 102, i.e. 2*51.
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
		
		// These are eight dips 1 deep and 1.32 wide, with the height unchanged overall.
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
		
		// These are eight dips 1 deep and 1.27 wide, with the height unchanged overall.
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
		
		// Each pass covers two four-point groups, because the inner i += 2 and the loop's i += 2
		// advance four steps in all. Passes start at i = 31, 35 and 39.
		for(int i = 31; i<41; i+=2){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 1f;
			yMontanhas[i*2+1] = yMontanhas[i*2] - 0.5f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.3f;
			
			xMontanhas[i*2+3] = xMontanhas[i*2+2] + 0.75f;
			yMontanhas[i*2+3] = yMontanhas[i*2+2] + 0.3f;
			
			xMontanhas[i*2+4] = xMontanhas[i*2+3] + 2f;
			// The extra drop i/30 grows from pass to pass: about 1.033, 1.167, then 1.3. The
			// pass's net height change is -1 - i/30 + 1 = -i/30, so each pass ends lower than the
			// one before.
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
		
		// This is the same flat run-out as level 4: the last two points level off and move 8 and
		// 15 further right.
		yMontanhas[nMontanhas*2-1] = yMontanhas[nMontanhas*2] = yMontanhas[nMontanhas*2-2];
    	xMontanhas[nMontanhas*2] += 15;
    	xMontanhas[nMontanhas*2-1] += 8;
		return;
	}
	
	

		if (level == 2) { 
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
    	   
    	    // Each pass covers four steps, the three inner i++ plus the loop's own. Passes start
    	    // at i = 5, 9, … 77, and the last one writes index 2*80+2 = 162 = nMontanhas*2, so the
    	    // arrays need at least 163 entries. The eight height changes (+0.4, -1.4, 0, +0.4,
    	    // -0.4, 0, +1.4, -0.4) sum to zero, so each pass ends at its starting height and
    	    // advances x by 7.8.
    	    for(int i = 5; i<80 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 1.6f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.4f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.6f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 1.4f;
    			i++;
    			
    			
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.1f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1.6f;
    			// Subtracting -0.4 raises this point by 0.4.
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
    	   
    	    
    	   
    	    // This is the same flat run-out, closing at indices 161 and 162.
    	    yMontanhas[nMontanhas*2-1] = yMontanhas[nMontanhas*2] = yMontanhas[nMontanhas*2-2];
        	xMontanhas[nMontanhas*2] += 15;
        	xMontanhas[nMontanhas*2-1] += 8;
        	return;
		}

		
		if (level == 1) { 
			// The count here is a local, so nMontanhas keeps whatever value it had before this
			// call. The closing points below use 2*43 = 86.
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
			
			// This loop runs once but writes four points, covering steps 6 and 7, which is why the
			// next loop starts at 8. The result is a 2.5-deep dip between two 0.5 rises.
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
			
			// Like the step-6 loop, this writes steps 14 and 15, so the next loop starts at 16.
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
			
			// This writes steps 22 and 23, a 3.5-deep dip, so the next loop starts at 24.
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
			
			// This writes steps 30 and 31, so the next loop starts at 32.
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

		
		if (level == 5) { 
			// The count here is a local, so nMontanhas is left unchanged. The closing points use
			// 2*31 = 62.
			int nMont = 31;
			xMontanhas[0] = 0;
			yMontanhas[0] = 5.5f;
			
			for(int i = 0; i<3 ; i++){
    			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.5f;
    			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.5f;
    			
    			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 1f;
    			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.8f;
    		}
    	    
    	    // Passes start at i = 3, 7, 11, 15 and 19, each covering four steps because of the
    	    // inner i += 2. The loop ends at index 46 = 2*23, where the next loop picks up. Both
    	    // four-point groups return to their start height, so this stretch stays level overall
    	    // while x advances 8.5 per pass.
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
    	    // Passes run at i = 23 and 27. Each drops a net 1.5: -0.5, -0.3, +0.3 and -2.0, then
    	    // +1.0 from the second group. The last pass writes index 62 = nMont*2.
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
    	
    	
		if (level == 6) {
			float espacador = 0;
			float levantador = 0;
			int t = 0;
			int p = 0;
			
			xMontanhas[0] = 0;
			xMontanhas[1] = 1.6666666f;
			yMontanhas[0] = 3;
			yMontanhas[1] = 3;

			for (int i = 0; i < 5 ; i++){
				
				espacador += 0.6666667f;
				// Each block of eight points is placed at absolute x offsets 14 apart, plus the
				// running espacador. Within a block espacador grows by 2.6666667, and it also
				// grows by the width of any inserted segment. For i = 0 the block's x values are
				// about 3.667, 5.667, 6.667, 7.667, 9.0, 11.667, 15.0 and 18.333, all to the right
				// of point 1 at 1.667.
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
				
				
				// levantador drops by 1/3 twice and then rises by 2/3, so it is back at its start
				// value after every block and all blocks share the same heights.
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
				
				
				// For i from 0 to 4 this holds only for i = 1 and i = 4, so two 16-point segments
				// are inserted and p ends at 2. The last index written is 4*8+9+8+1*16 = 73.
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
				
				t++;
				xMontanhas[(i+1)*8+7+8+p*16] = xMontanhas[(i+1)*8+7+8-1+p*16] + 1.3333334f;
				xMontanhas[(i+1)*8+8+8+p*16] = xMontanhas[(i+1)*8+8+8-1+p*16] + 0.33333334f;
				xMontanhas[(i+1)*8+9+8+p*16] = xMontanhas[(i+1)*8+9+8-1+p*16] + 1.3333334f;
				
				yMontanhas[(i+1)*8+7+8+p*16] = yMontanhas[(i+1)*8+7+8-1+p*16] + 0.6666667f;
				yMontanhas[(i+1)*8+8+8+p*16] = yMontanhas[(i+1)*8+8+8-1+p*16] + -0.33333334f;
				yMontanhas[(i+1)*8+9+8+p*16] = yMontanhas[(i+1)*8+9+8-1+p*16] + 1f;
				
				// This adds the inserted segment's width to espacador, so every later block shifts
				// right by that amount on top of its 14f*i offset.
				espacador += xMontanhas[(i+1)*8+9+8+p*16] - xMontanhas[i*8+8+p*16];
				p++;
				}
				
			}
			
			
			// Index 73 is the last point the loop writes (i = 4, p = 1), so this adds one final
			// flat point 2 to its right. This branch never assigns nMontanhas.
			xMontanhas[74] = xMontanhas[73] + 2;
			yMontanhas[74] = yMontanhas[73]; 
			return;
		}	
	
		if (level == 7) { 
			nMontanhas = 55;
			xMontanhas[0] = 0;
			yMontanhas[0] = 19;
			// This is the only assignment of facilitadorDeSlide in this method, and no other level
			// resets it. Once level 7 has been built it stays 0.01 until something else sets it.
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
    		
			// The inner i++ makes one pass cover steps 12 and 13, so the body runs once and the
			// next loop starts at 14.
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
    		
    		// Like the loop at step 12, one pass covers steps 40 and 41.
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
	    	   
    	    // Level 7 ends at index 110 = nMontanhas*2, with none of the flat closing points the
    	    // other levels add.
    	    return;
		}    	
		
		
		
		
		if (level == 3) { 
		nMontanhas = 31;
		xMontanhas[0] = 0;
		yMontanhas[0] = 3;
		
		// Each hill gets wider and taller with i, but every step descends 0.05 more than it
		// climbs. For i = 10 the step goes up by (1.5, 1.2) and then down by (2.0, 1.25). After 31
		// steps the last point, index 62, sits at y = 3 - 1.55 = 1.45 and x = 31 + 0.25*465 =
		// 147.25.
		for(int i = 0; i<31 ; i++){
			xMontanhas[i*2+1] = xMontanhas[i*2] + 0.5f + i*0.1f;
			yMontanhas[i*2+1] = yMontanhas[i*2] + 0.2f + i*0.1f;
			
			xMontanhas[i*2+2] = xMontanhas[i*2+1] + 0.5f + i*0.15f;
			yMontanhas[i*2+2] = yMontanhas[i*2+1] - 0.25f - i*0.1f;
		}
	
    	// No closing run-out is added for this level.
    	return;
		}
		
		
		
		
		
		
		// This is the fallback for any other level: a uniform zigzag of 2*nMontanhas+1 points,
		// using nMontanhas as it was already set. With nMontanhas = 2 the x values are -0.333,
		// 2.167, 4.667, 7.167 and 9.667, and the y values are 0, 2, 0, 2, 0. With nMontanhas = 0
		// only point 0 is written.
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
}
