package com.dorrevo.racingpenguin;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * The race's GL view: it draws through an OpenGLRenderer made for the Jogo that shows it.
 */
class ClearGLSurfaceView extends GLSurfaceView {

	OpenGLRenderer mRenderer;

	public ClearGLSurfaceView(Context context, Jogo jogo) {
		super(context);
		mRenderer = new OpenGLRenderer(context, jogo);
		// setRenderer may be called only once per view; it starts the thread that drives
		// mRenderer.
		setRenderer(mRenderer);
	}
}
