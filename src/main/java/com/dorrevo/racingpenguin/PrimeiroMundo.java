/*
 * Shows the level-select screen of one world: it loads per-level star counts and attempt counters
 * from serialized files in app storage, draws stars and locks from them, and launches a level when
 * its button is pressed and the level before it has at least one star. The world comes from
 * Pagamento.mundo. Star counts live in the static results array, indexed by world and level. The
 * chosen level is left in the static currentLevel for the screens started from here. Attempt
 * counts are saved on pause, star totals set flags in Pagamento.unlock, and every level launch may
 * open an offer screen through mostraPontiflex.
 */
package com.dorrevo.racingpenguin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.pontiflex.mobile.webview.sdk.AdManagerFactory;
import com.pontiflex.mobile.webview.sdk.IAdManager;
import com.dorrevo.penguinfree.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class PrimeiroMundo extends Activity {
	
	MediaPlayer musicamenu ;
	Context myContext;
	
	/**
	 * Star icons per level: the first index is the level 0..7, the second the star 0..2.
	 */
	ImageView [][] stars = new ImageView [8][3];
	/**
	 * Lock icon per level; mostraEstrelas only updates indices 1..7, since the first level is
	 * always open.
	 */
	ImageView [] locks = new ImageView [8];
	/**
	 * Static so the static mostraPontiflex can use it; it is created anew in each onCreate.
	 */
	static IAdManager adManager;
	/**
	 * Stars earned, indexed [world-1][level-1]; static so later instances and other screens see
	 * the same values, and all zero until the saved file is read.
	 */
	static int [][] results = new int [3][8];
	/**
	 * All-zero fallback used when no saved results file exists yet.
	 */
	int [][] results2 = new int [][] {
			{0,0,0,0,0,0,0,0,}, {0,0,0,0,0,0,0,0,}, {0,0,0,0,0,0,0,0,}};
	/**
	 * Zeroed fallback for the attempt counters when no counter file exists or reading leaves them
	 * null.
	 */
	int[] contaTentativas2 = new int[8];
	/**
	 * Attempts per level, summed by mostraPontiflex; null until onCreate loads or defaults it.
	 */
	static int[] contaTentativas;

	
	/**
	 * Level picked last, read by screens started from here, such as the game-over screen.
	 */
	static int currentLevel = 1;

	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        myContext=this;
      
    	adManager = AdManagerFactory.createInstance(this.getApplication());

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		// Window features must be requested before setContentView, so this runs before the layout
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
       
        setContentView(R.layout.primeiromundo);
        
        // World 2 swaps in a different background; other worlds keep the layout's default.
        if (Pagamento.mundo==2){
        LinearLayout fundoLayout = (LinearLayout) findViewById(R.id.mainlaymundo);
		fundoLayout.setBackgroundResource(R.drawable.montanhasfundo);
        }
        
		AdView adView2 = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_ID_1");

        final AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_ID_1");
       
        final AdView adView3 = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_ID_2");
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.adlay);
       
        // pick one of two banner combinations at random
        if (Math.random()>0.58f){
	    	// Math.random() exceeds 0.58 about 42% of the time, giving adView with adView3;
	    	// otherwise adView2 with adView, so adView is shown in both cases.
	    	layout.addView(adView);
	    	adView.loadAd(new AdRequest());
	    	layout.addView(adView3);
	    	adView3.loadAd(new AdRequest());
    }else{
	    	layout.addView(adView2);
	    	adView2.loadAd(new AdRequest());
	    	layout.addView(adView);
	    	adView.loadAd(new AdRequest());
	    }

	    // The player is created only when none is held, so onCreate and onResume never stack two
	    // players.
	    if (musicamenu == null) {
    		musicamenu = MediaPlayer.create(this, R.raw.musicamenu);
        	if ((musicamenu != null)&& (!musicamenu.isPlaying())) {
             	
             	musicamenu.start();
        	
        	}
        	
        	
    	}
	    	 // A missing file means nothing has been saved yet, so every level starts at zero
	    	 // stars. A corrupt or unreadable file instead keeps whatever results already held,
	    	 // which at process start is the all-zero static array.
	    	 try {
	    		    FileInputStream fIn = openFileInput("samplefile.txt"); 
	    		    ObjectInputStream is = new ObjectInputStream(fIn);
	    		    results = (int [][] ) is.readObject();
	    		    is.close();
	    		    
	    		  } catch (FileNotFoundException e) {
	    		    e.printStackTrace();
	    		    results=results2;
	    		  } catch (StreamCorruptedException e) {
	    		    e.printStackTrace();
	    		  } catch (IOException e) {
	    		    e.printStackTrace();
	    		  } catch (ClassNotFoundException e) {
	  				e.printStackTrace();
	  			}
	    	   	 // Same pattern for attempt counters, except the static starts null, so read
	    	   	 // errors other than a missing file leave it null until the check below.
	    	   	 try {
		    		    FileInputStream fIn = openFileInput("contatentativa.txt"); 
		    		    ObjectInputStream is = new ObjectInputStream(fIn);
		    		    contaTentativas =(int [])is.readObject();
		    		    is.close();
		    		   
		    		  } catch (FileNotFoundException e) {
		    		    e.printStackTrace();
		    		    contaTentativas=contaTentativas2;
		    		  } catch (StreamCorruptedException e) {
		    		    e.printStackTrace();
		    		  } catch (IOException e) {
		    		    e.printStackTrace();
		    		  } catch (ClassNotFoundException e) {
		  				e.printStackTrace();
		  			}
	    	   	 
	    	   	// Guarantees the click handlers can increment counters without their own null
	    	   	// checks.
	    	   	if(contaTentativas==null) contaTentativas=contaTentativas2;
	    			 
	    	    stars[0][0] = (ImageView) findViewById(R.id.ImageView1Estrela11);
	    	    stars[0][1] = (ImageView) findViewById(R.id.ImageView1Estrela12);
	    	    stars[0][2] = (ImageView) findViewById(R.id.ImageView1Estrela13);

	    	    stars[1][0] = (ImageView) findViewById(R.id.ImageView1Estrela21);
	    	    stars[1][1] = (ImageView) findViewById(R.id.ImageView1Estrela22);
	    	    stars[1][2] = (ImageView) findViewById(R.id.ImageView1Estrela23);

	    	    stars[2][0] = (ImageView) findViewById(R.id.ImageView1Estrela31);
	    	    stars[2][1] = (ImageView) findViewById(R.id.ImageView1Estrela32);
	    	    stars[2][2] = (ImageView) findViewById(R.id.ImageView1Estrela33);

	    	    stars[3][0] = (ImageView) findViewById(R.id.ImageView1Estrela41);
	    	    stars[3][1] = (ImageView) findViewById(R.id.ImageView1Estrela42);
	    	    stars[3][2] = (ImageView) findViewById(R.id.ImageView1Estrela43);
	    	    
	    	    stars[4][0] = (ImageView) findViewById(R.id.ImageView1Estrela51);
	    	    stars[4][1] = (ImageView) findViewById(R.id.ImageView1Estrela52);
	    	    stars[4][2] = (ImageView) findViewById(R.id.ImageView1Estrela53);

	    	    stars[5][0] = (ImageView) findViewById(R.id.ImageView1Estrela61);
	    	    stars[5][1] = (ImageView) findViewById(R.id.ImageView1Estrela62);
	    	    stars[5][2] = (ImageView) findViewById(R.id.ImageView1Estrela63);

	    	    stars[6][0] = (ImageView) findViewById(R.id.ImageView1Estrela71);
	    	    stars[6][1] = (ImageView) findViewById(R.id.ImageView1Estrela72);
	    	    stars[6][2] = (ImageView) findViewById(R.id.ImageView1Estrela73);
	    	    
	    	    stars[7][0] = (ImageView) findViewById(R.id.imageView1Estrela81);
	    	    stars[7][1] = (ImageView) findViewById(R.id.imageView1Estrela82);
	    	    stars[7][2] = (ImageView) findViewById(R.id.imageView1Estrela83);
	    
	    	    
	    	    locks[0] = (ImageView) findViewById(R.id.lock2);
	    	    locks[1] = (ImageView) findViewById(R.id.lock2);
	    	    locks[2] = (ImageView) findViewById(R.id.lock3);
	    	    locks[3] = (ImageView) findViewById(R.id.lock4);
	    	    locks[4] = (ImageView) findViewById(R.id.lock5);
	    	    locks[5] = (ImageView) findViewById(R.id.lock6);
	    	    locks[6] = (ImageView) findViewById(R.id.lock7);
	    	    locks[7] = (ImageView) findViewById(R.id.lock8);
	    	    
	   	    	Button noAds= (Button) findViewById(R.id.noAdsPM);
	   	    	noAds.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
						FlurryAgent.onEvent("no ads pirmeiro mundo");
						showBuyDialog(myContext);
						
					}
	   	    		
	   	    	});
	    		    	 

  	    	// Stars and locks need the views looked up above, so drawing must come after those
  	    	// lookups.
  	    	mostraEstrelas();
	    	 
	        Button b1 = (Button) findViewById(R.id.fase1);
	        Button b2 = (Button) findViewById(R.id.fase2);
	        Button b3 = (Button) findViewById(R.id.fase3);
	        Button b4 = (Button) findViewById(R.id.fase4);
	        Button b5 = (Button) findViewById(R.id.fase5);
	        Button b6 = (Button) findViewById(R.id.fase6);
	        Button b7 = (Button) findViewById(R.id.fase7);
	        Button b8 = (Button) findViewById(R.id.fase8);
	        
	        // Shared intent with FLAG_ACTIVITY_CLEAR_TOP, used by levels 3 to 8; levels 1 and 2
	        // build their own intent without the flag.
	        final Intent myIntent = new Intent(this, Jogo.class);
	        
	        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        
	        b1.setOnClickListener(new OnClickListener() {
	        	public void onClick(View v) {
	        		
	        		if (Pagamento.mundo==1)
	        			FlurryAgent.onEvent("entrou na fase 1 do mundo 1");
	        		else FlurryAgent.onEvent("entrou na fase 1 do mundo 2");
	        		
	        		// The counter and currentLevel are set before any activity starts, so the
	        		// launched screen reads the new level.
	        		contaTentativas[0]++;
	        		currentLevel = 1;
	        		// the first world starts with the tutorial
	        		if (Pagamento.mundo==1){
	        			Intent tIntent = new Intent(PrimeiroMundo.this, Tutorial.class);
	        			startActivity(tIntent);
	        			
	        		} 
	        		else {
	        				Intent myIntent = new Intent(PrimeiroMundo.this, Jogo.class);    	        		
                    
	        				startActivity(myIntent);
	        			
	        		}
	        		// Runs after the increment, so this attempt already counts toward the
	        		// every-twenty check.
	        		mostraPontiflex();
			    	
	        	}
        	});
	        
	        b2.setOnClickListener(new OnClickListener() {
	        	public void onClick(View v) {
	        		// a level opens once the previous one has at least one star
	        		if (results[Pagamento.mundo-1][0]>0 ){
	        			if (Pagamento.mundo==1)
		        			FlurryAgent.onEvent("entrou na fase 2 do mundo 1");
		        		else FlurryAgent.onEvent("entrou na fase 2 do mundo 2");
	        			
	        			contaTentativas[1]++;
		        		currentLevel = 2;
			        	Intent myIntent = new Intent(PrimeiroMundo.this, Jogo.class);    	        		
			        	startActivity(myIntent);
			        	mostraPontiflex();
	        		}
	        	}
        	});
	        b3.setOnClickListener(new OnClickListener() {
	        	public void onClick(View v) {
	        		if (results[Pagamento.mundo-1][1]>0 ){
	        			if (Pagamento.mundo==1)
		        			FlurryAgent.onEvent("entrou na fase 3 do mundo 1");
		        		else FlurryAgent.onEvent("entrou na fase 3 do mundo 2");
		        		
	        			contaTentativas[2]++;
		        		currentLevel = 3;
		        		
			        	// Reuses the shared intent built before the listeners.
			        	startActivity(myIntent);
			        	mostraPontiflex();
	        		}
	        	}
        	});
	        
	        b4.setOnClickListener(new OnClickListener() {
	        	public void onClick(View v) {
	        		if (results[Pagamento.mundo-1][2]>0){
	        			contaTentativas[3]++;
	        			if (Pagamento.mundo==1)
		        			FlurryAgent.onEvent("entrou na fase 4 do mundo 1");
		        		else FlurryAgent.onEvent("entrou na fase 4 do mundo 2");
	        			currentLevel = 4;
			        
			        	startActivity(myIntent);
			        	mostraPontiflex();
	        		}
	        	}
        	});
	        
	        b5.setOnClickListener(new OnClickListener() {
	        	public void onClick(View v) {
	        		if (results[Pagamento.mundo-1][3]>0){
	        			contaTentativas[4]++;
	        			if (Pagamento.mundo==1)
		        			FlurryAgent.onEvent("entrou na fase 5 do mundo 1");
		        		else FlurryAgent.onEvent("entrou na fase 5 do mundo 2");
	        			
	        			currentLevel = 5;
			        	
			        	startActivity(myIntent);
			        	mostraPontiflex();
	        		}
	        	}
        	});
	        
	        b6.setOnClickListener(new OnClickListener() {
	        	public void onClick(View v) {
	        		if (results[Pagamento.mundo-1][4]>0){
	        			if (Pagamento.mundo==1)
		        			FlurryAgent.onEvent("entrou na fase 6 do mundo 1");
		        		else FlurryAgent.onEvent("entrou na fase 6 do mundo 2");
	        			currentLevel = 6;
	        			contaTentativas[5]++;
			        	startActivity(myIntent);
			        	mostraPontiflex();
	        		}
	        	}
        	});
	        
	        b7.setOnClickListener(new OnClickListener() {
	        	public void onClick(View v) {
	        		if (results[Pagamento.mundo-1][5]>0){
	        			contaTentativas[6]++;
	        			if (Pagamento.mundo==1)
		        			FlurryAgent.onEvent("entrou na fase 7 do mundo 1");
		        		else FlurryAgent.onEvent("entrou na fase 7 do mundo 2");
	        			
	        			currentLevel = 7;
			        	startActivity(myIntent);
			        	mostraPontiflex();
	        		}
	        	}
        	});
	        
	        b8.setOnClickListener(new OnClickListener() {
	        	public void onClick(View v) {
	        		if (results[Pagamento.mundo-1][6]>0){
	        			contaTentativas[7]++;
	        			if (Pagamento.mundo==1)
		        			FlurryAgent.onEvent("entrou na fase 8 do mundo 1");
		        		else FlurryAgent.onEvent("entrou na fase 8 do mundo 2");
	        			
	        			currentLevel = 8;
			        	startActivity(myIntent);
			        	mostraPontiflex();
	        		}
	        	}
        	});
           
    }
   
    @Override
    protected void onStart() {
     super.onStart();
     FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
     
    
    }

    @Override
    protected void onStop() {
     super.onStop();
     

        
     FlurryAgent.onEndSession(this);
    }
    
    
    @Override
    protected void onPause() {
     super.onPause();
     
     // The player is released and dropped on every pause; onResume recreates it.
     if (musicamenu!=null)
     musicamenu.release();
     
     musicamenu=null;
     
     
 	// Only attempt counters are written here; this screen does not save star results.
 	try {
 	    FileOutputStream fOut = openFileOutput("contatentativa.txt",
 	                                                               MODE_PRIVATE);
 	    ObjectOutputStream os = new ObjectOutputStream(fOut);
 	    os.writeObject(contaTentativas);
 	    os.flush();
 	    os.close();
 	} catch (IOException e) {
 	    e.printStackTrace();
 	}

    }
    @Override
    protected void onResume() {
     super.onResume();
    
     // Redraws from the static results, which a finished level may have changed while this screen
     // was paused.
     mostraEstrelas();
     
     if (musicamenu == null) {
 		musicamenu = MediaPlayer.create(this, R.raw.musicamenu);
     	if ((musicamenu != null)&& (!musicamenu.isPlaying())) {
          	
          	musicamenu.start();
     	
     	}
     	
     	
 	}
     
    }
    
	// shows a Pontiflex offer every 20 level attempts
	static void mostraPontiflex(){
		// Only runs when Pagamento.toNosUSA is set; otherwise no offer is shown.
		if (Pagamento.toNosUSA){
		int tot=0;
		if (contaTentativas!=null){
			for (int i=0;i<8;i++)
				tot+=contaTentativas[i];
			
		// Fires when the total is 19, 39, 59 and so on. For example, 18 recorded attempts plus one
		// click makes 19, and 19 % 20 == 19, so the offer opens.
		if (tot%20==19){
			
			// Users with valid registration data see the offers; others are sent to registration
			// first. adManager must already have been set by onCreate.
			if (adManager.hasValidRegistrationData()) {
				adManager.startMultiOfferActivity();
				FlurryAgent.onEvent("ponti t. propagandas");
					  }
					  else {
			adManager.startRegistrationActivity();
			FlurryAgent.onEvent("ponti t. registro");
			}		  
					  
		}}}}
	/**
	 * Builds the purchase prompt in code rather than from a layout: a message and two buttons
	 * stacked in one vertical LinearLayout. Static, so it takes the Context needed to create views
	 * and start the store page.
	 */
	public static void showBuyDialog(Context mContext) {

		final Dialog dialog = new Dialog(mContext);

		dialog.setTitle("Get rid of ads");

		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);
	
		TextView tv = new TextView(mContext);

		tv.setText("Would you like to buy the fully ulocked ads free version for $0.99?");

		tv.setWidth(300);
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);

		Button b1 = new Button(mContext);

		b1.setText("Yes, sure!");
		b1.setOnClickListener(new LinearLayout.OnClickListener() {
			public void onClick(View v) {

				FlurryAgent.onEvent("quero comprar");
			
				// Opens the paid version's store page through an ACTION_VIEW intent, then closes
				// the dialog.
				mContext.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.dorrevo.penguinpaid")));

				dialog.dismiss();
			}
		});
		
		ll.addView(b1);

		Button b2 = new Button(mContext);
		b2.setText("No, thanks");
		b2.setOnClickListener(new LinearLayout.OnClickListener() {
			public void onClick(View v) {

				dialog.dismiss();

			}
		});

		ll.addView(b2);

		dialog.setContentView(ll);

		dialog.show();

	}
	
	/**
	 * Draws each level's stars and lock for the current world, then totals the stars of worlds 1
	 * and 2 to set unlock flags and persist them to unlock.txt.
	 */
	void mostraEstrelas(){
		for (int j=0;j<8;j++){
			for (int i=0;i<3;i++){
				
				// Forces the world to 1 when Pagamento.mundo is outside 1..3, so the array index
				// below stays in range.
				if ((Pagamento.mundo>3)||(Pagamento.mundo<1)||(j>7)||(j<0)) 
					{Pagamento.mundo=1;
					j=1;}
				// Star i (0..2) shows only if the count reaches i+1: with 2 stars, stars 0 and 1
				// are visible and star 2 is hidden.
				if (results[Pagamento.mundo-1][j]<i+1) 
    	    		stars[j][i].setVisibility(View.INVISIBLE);
    	    	else stars[j][i].setVisibility(View.VISIBLE);
			}
			// Level 1 has no lock; level j+1 is locked while level j has zero stars, the same rule
			// the buttons use.
			if (j>0){
		    if (results[Pagamento.mundo-1][j-1]==0) 
		    		locks[j].setVisibility(View.VISIBLE);
		    else locks[j].setVisibility(View.INVISIBLE);
			}
		}
		
		// total stars of the first two worlds unlock further content
		int contaestrela=0;
		// Sums the 16 levels of worlds 1 and 2; world 3 does not count.
		for (int mun=0;mun<2;mun++)
			for (int fas=0;fas<8;fas++)
				contaestrela+=results[mun][fas];
		
		// 12 or more stars sets the first flag. The whole array is written, so a flag set earlier
		// is kept in the file.
		if (contaestrela>11) {
			// Creates the array when no unlock state was loaded before.
			if (Pagamento.unlock==null) Pagamento.unlock = new int[2];
			Pagamento.unlock[0]=1;	  
				
            try {
        	    FileOutputStream fOut = openFileOutput("unlock.txt",
        	                                                               MODE_PRIVATE);
        	    ObjectOutputStream os = new ObjectOutputStream(fOut);
        	    os.writeObject(Pagamento.unlock);
        	    os.flush();
        	    os.close();
        	} catch (IOException e) {
        	    e.printStackTrace();
        	}
		}
		// 28 or more stars sets the second flag. By then the first branch has also run, so the
		// file is written twice and the last write holds both flags.
		if (contaestrela>27) {
			if (Pagamento.unlock==null) Pagamento.unlock = new int[2];
			Pagamento.unlock[1]=1;	   
            try {
        	    FileOutputStream fOut = openFileOutput("unlock.txt",
        	                                                               MODE_PRIVATE);
        	    ObjectOutputStream os = new ObjectOutputStream(fOut);
        	    os.writeObject(Pagamento.unlock);
        	    os.flush();
        	    os.close();
        	} catch (IOException e) {
        	    e.printStackTrace();
        	}
			
		}
	
	
	}
}
