/*
 * Shows the game-over screen: it logs the world and PrimeiroMundo.currentLevel, plays a game-over
 * sound and shows a banner ad. Retry starts the game screen and Menu starts the level list. The
 * sound player is released in onStop and recreated and replayed in onRestart, so coming back to
 * this screen plays the sound again.
 */
package com.dorrevo.racingpenguin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.flurry.android.FlurryAgent;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.dorrevo.penguinfree.R;

public class Urso extends Activity {
	MediaPlayer gameover;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
       
        setContentView(R.layout.urso);
        
        // The event text combines static state set elsewhere: the current world from Pagamento and
        // the level chosen last in PrimeiroMundo.
        FlurryAgent.onEvent("mundo " + Integer.toString(Pagamento.mundo) + 
        		            "; level " + Integer.toString(PrimeiroMundo.currentLevel) + 
        		               ". virou comida de urso");

        
        if (gameover == null) {
        	gameover = MediaPlayer.create(this, R.raw.gameoverbaixo);
               
       	}

        // MediaPlayer.create can return null, so playback is guarded separately from creation.
        if (gameover != null) {
               
        	gameover.start();
               
        }
      
        Button retry = (Button) findViewById(R.id.ursoRetry);
        Button bMenu = (Button) findViewById(R.id.ursoMenu);
       
        retry.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
			            	
        	// Retry starts the game screen with no extras; the level is not passed in the intent.
        	final Intent retryIntent = new Intent(Urso.this, Jogo.class);
        	startActivity(retryIntent);
			    	
        	}
		});
        
        bMenu.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
			            	
        	final Intent menuInt = new Intent(Urso.this, PrimeiroMundo.class);
        	startActivity(menuInt);
      		    	
        	}
		});
        
             
   final AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_ID_3");
   
   RelativeLayout layout = (RelativeLayout)findViewById(R.id.ursoadmob);
        
   layout.addView(adView);

   adView.loadAd(new AdRequest());
        
    }
    @Override
    protected void onPause() {
     super.onPause() ; 
    
    }
    @Override
    protected void onStart() {
     super.onStart() ; 
     FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    
    }
    @Override
    protected void onStop() {
     super.onStop();
     
     
     FlurryAgent.onEndSession(this);
     
     // Releasing on stop and nulling the field lets onRestart know it must recreate the player.
     if (gameover != null) {
           
    	  gameover.release();
     }
     
     gameover = null;
    	
    	
    }
    
    @Override
    protected void onRestart() {
      super.onRestart();
      
      // Recreated here because onStop dropped the player; onCreate does not run again on a
      // restart.
      if (gameover == null) {
          gameover = MediaPlayer.create(this, R.raw.gameoverbaixo);
        }

       if (gameover != null) {
              
            gameover.start();
       }
        
    }
}
