/*
 * Asks whether the phone is slow or fast and stores the answer as a serialized Integer in
 * neve.txt: 0 turns the snow effect off, 1 turns it on. Each button writes the file and closes the
 * screen. The screen also finishes whenever it is paused, so leaving it by any route ends it.
 */
package com.dorrevo.racingpenguin;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.flurry.android.FlurryAgent;
import com.dorrevo.penguinfree.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class Tela2 extends Activity {
   
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		
        setContentView(R.layout.tela2);
        
        	
        
        Button b1 = (Button) findViewById(R.id.slowPhone);
        Button b2 = (Button) findViewById(R.id.fastPhone);
        
        
        // slow phone: snow effect off
        b1.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
        		
        		 // Try-with-resources closes both streams even when writing fails. writeObject
        		 // autoboxes the int, so the file holds a serialized Integer object, not a raw
        		 // int.
        		 try (FileOutputStream fOut = openFileOutput("neve.txt",
        		                                                               MODE_PRIVATE);
        		        ObjectOutputStream os = new ObjectOutputStream(fOut)) {
        		        int neve = 0;
        		        os.writeObject(neve);        		       
        		        os.flush();
        		    } catch (IOException e) {
        		        e.printStackTrace();
        		    }
        	   		   
        	 
        		// Finishes even when the write failed, leaving neve.txt as it was before.
        		Tela2.this.finish();
        	}
    	});
        
        // fast phone: snow effect on
        b2.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
        		
        		
        		 try (FileOutputStream fOut = openFileOutput("neve.txt",
        		                                                               MODE_PRIVATE);
        		        ObjectOutputStream os = new ObjectOutputStream(fOut)) {
        		        int neve = 1;
        		        os.writeObject(neve);        		       
        		        os.flush();
        		    } catch (IOException e) {
        		        e.printStackTrace();
        		    }
        		
        		Tela2.this.finish();
        	}
    	});
       
    }
	@Override
    protected void onPause() {
     super.onPause() ; 
     
     // Finishing on pause means this choice screen does not reappear when the user returns to the
     // app.
     finish();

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
    	
    	
    }
}
