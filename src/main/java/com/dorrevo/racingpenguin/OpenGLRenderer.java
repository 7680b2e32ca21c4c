/*
 * Renders the game's OpenGL frames. When the surface is created it builds a DrawLogic, sets a
 * light-blue clear color and depth testing. On resize it sets a perspective projection. Each frame
 * it clears the buffers, updates the static timing fields and hands drawing to DrawLogic.
 */
package com.dorrevo.racingpenguin;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.view.ViewStub;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class OpenGLRenderer implements GLSurfaceView.Renderer {
	
	DrawLogic mDraw;
	ViewStub stub;
	
	float deslocamento = 0;
    float zVelo = 0;
    
	float xVelo = 0;
	float xPos = 0;
	
	double yVelo = 0;
	float yPos = 0;
	
	int colisao = 0;

	Context myContext;
	Jogo jogo;
	
	public OpenGLRenderer(Context context, Jogo jogoActivity)
	{
		
		jogo = jogoActivity;
		myContext = context;
	}
	
	static long start;
	static long end;
	static long passedTime;
	
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		// DrawLogic is built here because the GL context exists only now, so a new one is made
		// each time the surface is created.
		mDraw = new DrawLogic(gl, myContext, jogo);
		
		// Set the background clear color to light blue.
		gl.glClearColor(0.4F, 0.6F, 0.8F, // RGBA
				1.0f);
		
		// Setup our world
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		
		start = System.currentTimeMillis();
		
	}
	
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		gl.glViewport(0, 0, width, height);
		
		// Set projection
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Aspect ratio keeps the image undistorted: for example, 1280x720 gives 1.778.
		GLU.gluPerspective(gl, 45.0f, ((float) width / (float) height), 0.1f,
				100.0f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}
	
    
	@Override
	public void onDrawFrame(GL10 gl)
	{

		// Limpa o Background e o buffer de profundidade
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		end = System.currentTimeMillis();
		passedTime = end - start;
		
		mDraw.draw(gl);
		
	}

}
