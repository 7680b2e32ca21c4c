/*
 * Runs one level of the game. It reads saved settings, starts the music and sound players, and
 * puts an OpenGL view and a hidden banner ad into the layout; after that, the view's touch
 * listener drives everything. The first press starts the level clock. Once DrawLogic reports the
 * finish, the next touch inflates the result panel, grades the time into one to three stars
 * against tempoEstrela, saves any better grade, and wires the Menu, Retry and Next buttons. Retry
 * and Next relaunch this same activity, so onCreate resets start and acabo for each level.
 */
package com.dorrevo.racingpenguin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.dorrevo.penguinfree.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class Jogo extends Activity {

    static GLSurfaceView mGLView;
    static RelativeLayout LL;
    static ViewStub stub;

    /**
     * In-game banner, kept hidden except during the time window checked in the touch listener.
     */
    static AdView adView3;

    static MediaPlayer peixe;
    MediaPlayer win;

    MediaPlayer musicajogo;

    static MediaPlayer bomslide;

    static long start;
    static long end;
    /**
     * Level time: first held in ms from start to DrawLogic.chegadaTime, then cut down to tenths of
     * a second for display and grading.
     */
    static long passedTime;

    /**
     * Keeps the result panel from being built more than once per level; onCreate clears it, and it
     * is set once the panel and its buttons are wired.
     */
    static boolean acabo;

    /**
     * Grade of the finished run, from 1 to 3.
     */
    int estrelas;

    //por mundo e nivel (ms): tempo limite, tempo para 2 estrelas, tempo para 3 estrelas
    static float[][][] tempoEstrela = {
            {
                        {45000, 25000, 19300},
                        {40000, 25000, 19700},
                        {30000, 19000, 14000},
                        {65000, 38000, 31200},
                        {47000, 32000, 26000},
                        {30000, 20000, 14000},
                        {57000, 47000, 36400},
                        {55000, 49000, 41000}
            },
            {
                        //MUNDO 2, nivel 1
                        {55000, 38000, 32000},
                        {38000, 27000, 24800},
                        {45000, 35000, 30500},
                        {40000, 30000, 25500},
                        {27000, 17000, 13500},
                        {43000, 33000, 24700},
                        //MUNDO 2, NIVEL 7
                        {45000, 35000, 27800},
                        {37000, 29200, 24200}
            },
            {
                    {58000, 25000, 19900},
                    {37000, 27000, 22300},
                    {39000, 29000, 24600},
                    {59000, 49000, 44700},
                    {43000, 33000, 28200},
                    {43000, 33000, 29000},
                    {75000, 65000, 59700},
                    {85000, 72000, 65000}
            }
    };

    /**
     * Holds 1 while a finger is down on the game view and 0 after it lifts; onResume clears it so
     * that a press cut off by a pause does not stay held.
     */
    public static int apertado = 0;

    /**
     * Set when the rate prompt is due; the next tap on Menu, Retry or Next then shows the prompt
     * instead of navigating.
     */
    boolean displayDialog = false;

    /**
     * Loaded from and saved to rate.txt, so once it is 1 the prompt is not offered again.
     */
    int alreadyAsked = 0;

    /**
     * quantasVezesJogo sums the eight attempt counters; jaTinhaTresEstrelas becomes 1 when any
     * world-1 level already has three stars, and nothing sets it back to 0.
     */
    int quantasVezesJogo = 0;
    int jaTinhaTresEstrelas = 0;

    @Override
    public void onCreate(Bundle savedInstanceState){

        // Stored first because the touch listener and both dialogs use it as the Activity and the
        // Context.
        myContext = this;

        acabo = false;

        int nevando = 0;

        // neve.txt holds one serialized Integer; if the file is missing or unreadable, the error
        // is printed and nevando stays 0, which turns snow off.
        try {
            FileInputStream fIn = openFileInput("neve.txt");
            ObjectInputStream in = new ObjectInputStream(fIn);
            nevando = (Integer) in.readObject();
            in.close();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // Only the values 0 and 1 change the flake count; any other stored value leaves
        // DrawLogic.nFlocos as it was.
        if (nevando == 0){
            DrawLogic.nFlocos = 0;   //__NO SNOW
        }
        else if (nevando == 1){
            DrawLogic.nFlocos = 200;   //__SNOW
        }


        // A missing rate.txt leaves alreadyAsked at 0, so the prompt can still be offered.
        try {
            FileInputStream fIn = openFileInput("rate.txt");
            ObjectInputStream in = new ObjectInputStream(fIn);
            alreadyAsked = (Integer) in.readObject();
            in.close();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


        // MediaPlayer.create can return null, so win and musicajogo are null-checked before each
        // use.
        if (win == null){
            win = MediaPlayer.create(this, R.raw.win2);
        }

        if (musicajogo == null){
            musicajogo = MediaPlayer.create(this, R.raw.mundo1);
            if (musicajogo != null){
                musicajogo.start();
            }
        }

        if (bomslide == null){
            bomslide = MediaPlayer.create(this, R.raw.slide1);
        }

        if (peixe == null){
            peixe = MediaPlayer.create(this, R.raw.peixe);
        }

        // requestWindowFeature has to run before setContentView, or Android throws; the fullscreen
        // and keep-screen-on flags are also set before the layout goes in.
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Provisional start time; the first ACTION_DOWN sets it again, because the level only runs
        // once DrawLogic.running is set there.
        start = System.currentTimeMillis();

        mGLView = new ClearGLSurfaceView(this,this);

        // The layout has to be set before findViewById can find jogoLayout, which holds the GL
        // view.
        setContentView(R.layout.jogo);

        LL = (RelativeLayout) findViewById(R.id.jogoLayout);

        LL.addView(mGLView);

        adView3 = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_INGAME_UNIT_ID");
        // Add the adView to it
        RelativeLayout inGameAdLayout = (RelativeLayout) findViewById(R.id.inGameAdLayout);
        inGameAdLayout.addView(adView3);
        adView3.loadAd(new AdRequest());

        adView3.setVisibility(ViewGroup.INVISIBLE);

        // This stub holds the result panel. A ViewStub can be inflated only once, and acabo makes
        // sure inflate is called only once.
        stub = (ViewStub) findViewById(R.id.stub1);

        mGLView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Shows the banner while elapsed time is between 30% and 40% of the level's first
                // tempoEstrela value and hides it afterwards; for world 1 level 1 (45000) that is
                // from 13.5 s to 18 s. The check only runs on touch events, so the banner changes
                // at the next touch rather than at the exact moment.
                if ( (System.currentTimeMillis() - start) > tempoEstrela[Pagamento.mundo - 1][PrimeiroMundo.currentLevel - 1][0] * 3 / 10 &&
                        (System.currentTimeMillis() - start) < tempoEstrela[Pagamento.mundo - 1][PrimeiroMundo.currentLevel - 1][0] * 4 / 10 ){
                    adView3.setVisibility(ViewGroup.VISIBLE);
                }
                else if ( (System.currentTimeMillis() - start) > tempoEstrela[Pagamento.mundo - 1][PrimeiroMundo.currentLevel - 1][0] * 4 / 10 ){
                    adView3.setVisibility(ViewGroup.INVISIBLE);
                }

                //fase terminada: mostra o resultado uma unica vez
                if (!acabo){
                    // DrawLogic.acabo marks the finish. The panel appears on the first touch after
                    // that, and the local acabo stops it from being built again.
                    if (DrawLogic.acabo){


                        if (musicajogo != null){
                            musicajogo.pause();
                        }

                        stub.inflate();

                        if (win != null){
                            win.start();
                        }

                        AdView adView1 = new AdView((Activity)myContext, AdSize.BANNER, "YOUR_ADMOB_RESULT_UNIT_ID");
                        AdView adView2 = new AdView((Activity)myContext, AdSize.BANNER, "YOUR_ADMOB_RESULT_UNIT_ID");
                        RelativeLayout layout = (RelativeLayout)findViewById(R.id.stubadmob);

                        //split ads
                        if (Math.random() > 0.55f){
                            layout.addView(adView1);
                            // Initiate a generic request to load it with an ad
                            adView1.loadAd(new AdRequest());

                            layout.addView(adView2);
                            // Initiate a generic request to load it with an ad
                            adView2.loadAd(new AdRequest());
                        }
                        else{
                            layout.addView(adView2);
                            // Initiate a generic request to load it with an ad
                            adView2.loadAd(new AdRequest());

                            layout.addView(adView1);
                            // Initiate a generic request to load it with an ad
                            adView1.loadAd(new AdRequest());
                        }

                        TextView tvTime = (TextView) findViewById(R.id.tvTime);
                        ImageView e1 = (ImageView) findViewById(R.id.estrela1);
                        ImageView e2 = (ImageView) findViewById(R.id.estrela2);
                        ImageView e3 = (ImageView) findViewById(R.id.estrela3);

                        // The time runs from the first press to the finish time DrawLogic
                        // recorded, not to this touch.
                        end = DrawLogic.chegadaTime;

                        passedTime = end - start;

                        // Integer division truncates to tenths of a second: 19345 ms becomes 193,
                        // shown as 19.3s.
                        passedTime /= 100;

                        tvTime.setText("Time  " + Float.toString((float)passedTime / 10) + "s");
                        tvTime.setTextColor(Color.WHITE);

                        TextView lCleared = (TextView) findViewById(R.id.levelcleared);
                        lCleared.setText("Level " + Integer.toString(PrimeiroMundo.currentLevel) + " Cleared!");

                        // Grading multiplies the truncated time back into ms. For world 1 level 1,
                        // 192 tenths is 19200, which is under 19300, so the run earns three stars;
                        // 193 tenths is 19300, which is not under, so it earns two. The tiers are
                        // checked from best to worst, so only the first match counts.
                        if ((passedTime * 100) < tempoEstrela[Pagamento.mundo - 1][PrimeiroMundo.currentLevel - 1][2]){

                            // The rate prompt is only considered on a three-star run, and only
                            // while it has never been shown.
                            if (alreadyAsked == 0){

                                quantasVezesJogo = 0;

                                if (PrimeiroMundo.contaTentativas != null){
                                    // Adds up the attempt counters for the eight levels; a null
                                    // array counts as zero attempts.
                                    for (int m = 0; m < 8; m++){
                                        quantasVezesJogo = quantasVezesJogo + PrimeiroMundo.contaTentativas[m];
                                    }
                                }

                                if (quantasVezesJogo > 7){ //se ja jogou mais de 7 vezes e nao tinha 3 estrelas no mundo 1, pede o rating
                                    // Reads the world-1 results before this run's grade is stored
                                    // further down, so a first three-star result on the current
                                    // level does not count yet.
                                    for (int z = 0; z < 8; z++){

                                        if (PrimeiroMundo.results[0][z] == 3){
                                            jaTinhaTresEstrelas = 1;
                                        }

                                    }

                                    if (jaTinhaTresEstrelas == 0){
                                            displayDialog = true;
                                    }
                                }

                            }

                            estrelas = 3;
                        }
                        else if ((passedTime * 100) < tempoEstrela[Pagamento.mundo - 1][PrimeiroMundo.currentLevel - 1][1]){
                            estrelas = 2;
                            // Dividing the stored float ms gives seconds with a fraction; for
                            // example, 19300 / 1000 shows 19.3s.
                            tvTime.setText("Time  " + Float.toString((float)passedTime / 10) + "s - Time to 3 stars " + (Float.toString(tempoEstrela[Pagamento.mundo - 1][PrimeiroMundo.currentLevel - 1][2] / 1000) + "s"));
                            e3.setVisibility(ViewGroup.INVISIBLE);
                        }
                        else {
                            estrelas = 1;
                            tvTime.setText("Time  " + Float.toString((float)passedTime / 10) + "s - Time to 2 stars " + (Float.toString(tempoEstrela[Pagamento.mundo - 1][PrimeiroMundo.currentLevel - 1][1] / 1000) + "s"));
                            e3.setVisibility(ViewGroup.INVISIBLE);
                            e2.setVisibility(ViewGroup.INVISIBLE);
                        }

                        // Previous best, read before it can be overwritten, so each analytics
                        // event fires only for a newly reached star; going from 0 to 3 fires all
                        // three events.
                        int estrelasAntigas = PrimeiroMundo.results[Pagamento.mundo - 1][PrimeiroMundo.currentLevel - 1];

                        if (estrelasAntigas <= 0){
                            FlurryAgent.onEvent("mundo " + Integer.toString(Pagamento.mundo) + "; level " + Integer.toString(PrimeiroMundo.currentLevel) + ". Ganhou primeira estrela");
                        }
                        if (estrelas >= 2 && estrelasAntigas <= 1){
                            FlurryAgent.onEvent("mundo " + Integer.toString(Pagamento.mundo) + "; level " + Integer.toString(PrimeiroMundo.currentLevel) + ". Ganhou segunda estrela");
                        }
                        if (estrelas >= 3 && estrelasAntigas <= 2){
                            FlurryAgent.onEvent("mundo " + Integer.toString(Pagamento.mundo) + "; level " + Integer.toString(PrimeiroMundo.currentLevel) + ". Ganhou terceira estrela");
                        }


                        // Only an improvement is stored. The whole results array is then
                        // serialized to samplefile.txt; if the write fails, the error is printed
                        // and the in-memory grade stays raised.
                        if (PrimeiroMundo.results[Pagamento.mundo - 1][PrimeiroMundo.currentLevel - 1] < estrelas){
                            PrimeiroMundo.results[Pagamento.mundo - 1][PrimeiroMundo.currentLevel - 1] = estrelas;


                            try {
                                FileOutputStream fOut = openFileOutput("samplefile.txt", MODE_PRIVATE);
                                ObjectOutputStream out = new ObjectOutputStream(fOut);
                                out.writeObject(PrimeiroMundo.results);

                                out.flush();
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                        // The buttons are wired only after inflate because they live in the
                        // inflated panel.
                        Button bNoAds = (Button) findViewById(R.id.noAdsStub);
                        bNoAds.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // Perform action on click
                                FlurryAgent.onEvent("no ads stub");
                                showBuyDialog(myContext);
                            }
                        });

                        Button bMenu = (Button) findViewById(R.id.stubMenu);
                        bMenu.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // Perform action on click

                                if (displayDialog && alreadyAsked == 0){
                                    showRateDialog(myContext, PrimeiroMundo.currentLevel);
                                    displayDialog = false;
                                    alreadyAsked = 1;

                                    try {
                                        FileOutputStream fOut = openFileOutput("rate.txt", MODE_PRIVATE);
                                        ObjectOutputStream out = new ObjectOutputStream(fOut);
                                        out.writeObject(alreadyAsked);

                                        out.flush();
                                        out.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                }
                                else {
                                    finish();
                                }
                            }
                        });

                        Button bRetry = (Button) findViewById(R.id.stubRetry);
                        bRetry.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // Perform action on click

                                if (displayDialog && alreadyAsked == 0){
                                    showRateDialog(myContext, PrimeiroMundo.currentLevel);
                                    displayDialog = false;
                                    alreadyAsked = 1;

                                    try {
                                        FileOutputStream fOut = openFileOutput("rate.txt", MODE_PRIVATE);
                                        ObjectOutputStream out = new ObjectOutputStream(fOut);
                                        out.writeObject(alreadyAsked);

                                        out.flush();
                                        out.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                }
                                else {
                                    // Counts one more attempt at this level (index currentLevel -
                                    // 1), creating the counters on first use, then relaunches this
                                    // activity for the same level.
                                    if (PrimeiroMundo.contaTentativas == null)
                                        PrimeiroMundo.contaTentativas = new int[8];
                                    PrimeiroMundo.contaTentativas[PrimeiroMundo.currentLevel - 1] ++;

                                    finish();
                                    // The new instance runs onCreate again, which resets start,
                                    // acabo and the sound players for the level.
                                    Intent myIntent = new Intent(Jogo.this, Jogo.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(myIntent);
                                    PrimeiroMundo.mostraPontiflex();
                                }


                            }
                        });

                        Button bNext = (Button) findViewById(R.id.stubNext);
                        bNext.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // Perform action on click

                                if (displayDialog && alreadyAsked == 0){
                                    showRateDialog(myContext, PrimeiroMundo.currentLevel);
                                    displayDialog = false;
                                    alreadyAsked = 1;

                                    try {
                                        FileOutputStream fOut = openFileOutput("rate.txt", MODE_PRIVATE);
                                        ObjectOutputStream out = new ObjectOutputStream(fOut);
                                        out.writeObject(alreadyAsked);

                                        out.flush();
                                        out.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                }
                                else {

                                    // Index currentLevel is the zero-based slot of the next level,
                                    // so that level's attempt counter is raised before
                                    // currentLevel moves on; the < 8 guard keeps both values
                                    // inside the eight-level range. After level 8, the button just
                                    // closes the activity.
                                    if ( PrimeiroMundo.currentLevel < 8 ){

                                        if (PrimeiroMundo.contaTentativas == null)
                                            PrimeiroMundo.contaTentativas = new int[8];
                                        PrimeiroMundo.contaTentativas[PrimeiroMundo.currentLevel] ++;

                                        PrimeiroMundo.currentLevel++;
                                        finish();
                                        Intent myIntent = new Intent(Jogo.this, Jogo.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(myIntent);
                                        PrimeiroMundo.mostraPontiflex();
                                        }
                                    else if ( PrimeiroMundo.currentLevel == 8){
                                        finish();
                                    }
                                }

                            }
                        });

                        // Set last, after the panel is fully wired.
                        acabo = true;

                    }
                }

                // The first press starts the level: DrawLogic.running is set and the clock
                // restarted, so time before the press is not counted.
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    apertado = 1;

                    if (!DrawLogic.running){
                        DrawLogic.running = true;
                        start = System.currentTimeMillis();
                    }
                }

                else if (event.getAction() == MotionEvent.ACTION_UP){
                    apertado = 0;
                }


                // Returning false leaves the event unconsumed.
                return false;

            }
        });

    }


    @Override
    protected void onPause(){
        super.onPause();
        // Releases all four players and nulls them so that onResume recreates them, because a
        // released MediaPlayer cannot be reused.
        mGLView.onPause();

        if (musicajogo != null){
            musicajogo.release();
        }
        musicajogo = null;

        if (win != null){
            win.release();
        }
        win = null;

        if (bomslide != null){
            bomslide.release();
        }
        bomslide = null;

        if (peixe != null){
            peixe.release();
        }
        peixe = null;

    }

    @Override
    protected void onResume(){
        super.onResume();
        mGLView.onResume();
        apertado = 0;

        if (peixe == null){
            peixe = MediaPlayer.create(this, R.raw.peixe);
        }

        if (bomslide == null){
            bomslide = MediaPlayer.create(this, R.raw.slide1);
        }

        if (win == null){
            win = MediaPlayer.create(this, R.raw.win2);
        }

        // The music is rebuilt and started from the beginning on each resume, since onPause
        // released it.
        if (musicajogo == null){
            musicajogo = MediaPlayer.create(this, R.raw.mundo1);
            if (musicajogo != null){
                musicajogo.start();
            }
        }

    }

    protected void onStart() {
        super.onStart();
        // Opens an analytics session here; onStop closes it, pairing the session with the
        // activity's visible lifetime.
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }

    protected void onStop()
    {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    Context myContext;

    /**
     * Builds a dialog in code, with a text line above two buttons in a vertical layout. Yes logs
     * an event, opens the store page with an ACTION_VIEW intent and dismisses; No only dismisses.
     * Being static, it can be called with any Context.
     */
    public static void showBuyDialog(final Context mContext) {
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
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FlurryAgent.onEvent("quero comprar");
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dorrevo.penguinpaid")));
                dialog.dismiss();
            }
        });
        ll.addView(b1);

        Button b2 = new Button(mContext);
        b2.setText("No, thanks");
        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ll.addView(b2);

        dialog.setContentView(ll);

        // Display the dialog
        dialog.show();
    }


    /**
     * Uses the same layout as showBuyDialog; the Yes event name ends with the level number, so
     * level 3 logs with 3 appended.
     */
    public static void showRateDialog(final Context mContext, final int level) {
        final Dialog dialog = new Dialog(mContext);

        dialog.setTitle("Congratulations! You won 3 stars!");

        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(mContext);
        tv.setText("Love the Penguin? Give it 5 stars for FREE updates!");
        tv.setWidth(300);
        tv.setPadding(4, 0, 4, 10);
        ll.addView(tv);

        Button b1 = new Button(mContext);
        b1.setText("Yes, sure!");
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FlurryAgent.onEvent("deu rating na fase" + Integer.toString(level));
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dorrevo.penguinfree")));
                dialog.dismiss();
            }
        });
        ll.addView(b1);

        Button b2 = new Button(mContext);
        b2.setText("No, thanks");
        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ll.addView(b2);

        dialog.setContentView(ll);

        // Display the dialog
        dialog.show();
    }
}
