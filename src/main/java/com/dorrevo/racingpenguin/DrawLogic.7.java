package com.dorrevo.racingpenguin;
import java.nio.FloatBuffer;

public class DrawLogic 
{
	static Vertex2D sPinguim;
	static Vertex2D vPinguim;
	static FloatBuffer rainbowColorsBuffer;

	static float aceApertado= -20f;
	static float aceNormal= -2f;

	static int[] peixes;
	static int proximoXMontanha;
	static float[] xMontanhas;
	static float[] yMontanhas;
	static int nMontanhas; // Se a montanha for mais do que gerada concretamente em xMontanhas e yMontanhas pode travar/sair do loop

	static void carregaFaseAleatoria(float alturaMontanha, float varianciaMontanha, float larguraMontanha)
	{
		// gera os pontos aleatoriamente:
		xMontanhas[0]= 0f;
		// The start height grows with sqrt(nMontanhas). With level 1 values (n=34, height 0.5,
		// variance 0.5) it is about 2.92.
		yMontanhas[0]= alturaMontanha*varianciaMontanha*(float) Math.sqrt(nMontanhas)*2.0f;
		// Writes indices 0 to 2*nMontanhas, so both arrays need at least 2*nMontanhas+1 entries.
		// Level 8 has nMontanhas=62 and needs 125.
		for (int a=1; a<nMontanhas*2+1;a++)
		{
			float bx, by;
			bx= (float) Math.random()*varianciaMontanha*larguraMontanha;
			by= (((float) Math.random()*2f) -1f)*varianciaMontanha*alturaMontanha;

			xMontanhas[a]= xMontanhas[a-1] + larguraMontanha + bx;
			// Odd indices rise and even indices fall, since (a&1)*2-1 is +1 for odd a and -1 for
			// even a. For example, a=1 gives a peak about alturaMontanha above point 0.
			yMontanhas[a]= yMontanhas[a-1] + ( (a&1)*2-1 )*alturaMontanha + by;
			if(yMontanhas[a]<0)
				yMontanhas[a]= 0.0f;
		}
	}

	int getXMontanhasLen(int level)
	{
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
		return (level*4) + 30;
	}

	static void startMontanhas3(int l)
	{
		// define cores aleatórias:
		float y[] = new float[166 * 4];
		for (int t=4; t<y.length; t++) 
		{
			// Index t-4 is the same channel of the previous vertex, so runs of vertices share a
			// color. The first vertex keeps 0 in every channel.
			if (Math.random()>0.3) y[t]= y[t-4];
			else 
			{
				if (Math.random()>0.5) y[t]= 1.0f; 
				else y[t]= 0.0f;
			}

			// Alpha is forced to 0.5 after the random pick, so it never copies 0 or 1.
			if (t%4==3) y[t]= 0.5f; // opacidade
		}
		rainbowColorsBuffer= vectorToBuffer(y);
		// Fim da definição aleatória

		DrawLogic.aceApertado= -30.0f;
		DrawLogic.aceNormal= -3.0f;

		// variavéis pra gravar os valores de nível:
		float larguraMontanha = 1.0f;
		float alturaMontanha = 0.5f;
		float varianciaMontanha = 0.5f;

		// This matches getXMontanhasLen3 for the same level.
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
		carregaFaseAleatoria(alturaMontanha, varianciaMontanha, larguraMontanha);
	}

	void setPeixes(int numeroPeixes)
	{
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
			peixes[i]= i*8;
		}

	}

	void setPeixes2(int numeroPeixes)
	{
		for(int i = 0; i < numeroPeixes; i++)
		{ 

			if(PrimeiroMundo.currentLevel == 2) // Level 2
				peixes[i]= i*8+2;
			else if(PrimeiroMundo.currentLevel == 4) // Level 4
			{
				peixes[i]= i*8+((i)%3)*2-2;

				// These fixed entries are written on every pass, so peixes needs at least 18 slots
				// whatever numeroPeixes is.
				peixes[0] = 2;
				peixes[3] = 26;
				peixes[10] = 80;
				peixes[12] = 96;
				peixes[13] = 100;
				peixes[17] = 134;
			}
			else if(PrimeiroMundo.currentLevel == 8) // Level 8
			{
				peixes[i]= i*8;

				peixes[1]= 6;
				peixes[2]= 22;
				peixes[6]= 42;
				peixes[10]= 86;
			}
			else if(PrimeiroMundo.currentLevel == 1) // Level 1
			{
				peixes[i]= i*8;
				peixes[1] = 4;
			}
			else if(PrimeiroMundo.currentLevel == 6) // Level 6
			{
				peixes[i]= i*8+((i)%3)*2;
			}
			else if(PrimeiroMundo.currentLevel == 7) // Level 7
			{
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
		for (int t=0; t<xMontanhas.length; t++)
			yMontanhas[t]+= (Math.random()/30*t%5);
	}

	static Boolean fezBomSlide(float distPinguimMontanha) 
	{
		// Clamping keeps the index below xMontanhas.length before it is read.
		if(proximoXMontanha >= xMontanhas.length)
		{
			proximoXMontanha = xMontanhas.length - 1;
		}

		if(sPinguim.x > xMontanhas[proximoXMontanha])
		{
			// Stepping by 2 keeps the index on the same parity, which is always peaks or always
			// valleys.
			proximoXMontanha += 2;

			if((distPinguimMontanha < 0.089999996f) && vPinguim.x > 5)
			{
				return true;
			}
		} return false;
	}

}
