/*
 * Plays one sound clip per button press in an Android activity and shows a banner and an
 * interstitial ad. onCreate loads the banner and starts the first interstitial load. butongonder
 * stops and releases the previous MediaPlayer, creates a new one for the pressed view's raw clip,
 * and starts it. Button presses and back presses share the sayma counter, so every fifth one calls
 * displayInterstitial. The lifecycle callbacks stop the shared player on pause and resume, and
 * release it on destroy.
 */
package com.allario.policescanner2;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class policescanner extends Activity  {
	
	 /**
	  * The one player in use, shared by butongonder and the lifecycle callbacks; it is null until
	  * the first press and whenever MediaPlayer.create fails.
	  */
	 MediaPlayer mp;
	 
	 // Button presses since the last interstitial attempt
	 int sayma=0;
	 
	  private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	 
	 /**
	  * Built once in onCreate; displayInterstitial shows it and asks it to load again.
	  */
	 private InterstitialAd interstitial ;
	 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policescanner);
        
        // AdView implementasyonu başlıyor ......................
		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner loads on its own, separate from the interstitial and the press counter.
		adView.loadAd(adRequest);
		
		// AdView implementasyonu bitiyor .......................
		
				 // Create the interstitial.
			    interstitial = new InterstitialAd(this);
			    // The interstitial gets its unit id here and starts loading its first ad.
			    interstitial.setAdUnitId(AD_UNIT_ID);
			    interstitial.loadAd(new AdRequest.Builder().build());
        
    }

	/**
	 * Handles a press for any view with one of the listed ids; each branch repeats the same
	 * counter step and differs only in the clip it loads.
	 */
	public void butongonder(View view)
    {

		// Stopping first means at most one clip plays at a time; the old player is then released.
		if (mp!= null){
			mp.stop();
			mp.release();
		}
		
		switch(view.getId()) {
		
        case R.id.btnyes:
        	
        	// With sayma starting at 0, presses one to four raise it to 4; the fifth finds 4,
        	// which is greater than 3, so it tries an ad and resets to 0 without counting itself.
        	if (sayma<=3)
        	
        		sayma++;
        	
        	else{
        		
        		displayInterstitial();
                
        		sayma=0;
        						
				}
        	
    		// MediaPlayer.create returns null if the clip can't be prepared; the null check before
    		// start covers that.
    		mp = MediaPlayer.create(this, R.raw.sbtnyes);
    		
            break;
        case R.id.btnno:
        
if (sayma<=3)
        	
        		sayma++;
        	
        	else{
        		
        		displayInterstitial();
                
        		sayma=0;
        						
				}	
        	
        	mp = MediaPlayer.create(this, R.raw.sbtnno);
           
            break;
        case R.id.btn1:
        	
if (sayma<=3)
        	
        		sayma++;
        	
        	else{
        		
        		displayInterstitial();
                
        		sayma=0;
        						
				}
        	
        	mp = MediaPlayer.create(this, R.raw.sbtn1);
        	
            break;
        case R.id.btn2:
        	
if (sayma<=3)
        	
        		sayma++;
        	
        	else{
        		
        		displayInterstitial();
                
        		sayma=0;
        						
				}
        	
        	mp = MediaPlayer.create(this, R.raw.sbtn2);
            
            break;
        case R.id.btn3:
        	
if (sayma<=3)
        	
        		sayma++;
        	
        	else{
        		
        		displayInterstitial();
                
        		sayma=0;
        						
				}
        	
        	mp = MediaPlayer.create(this, R.raw.sbtn3);
            
            break;
        case R.id.btn4:
        	
if (sayma<=3)
        	
        		sayma++;
        	
        	else{
        		
        		displayInterstitial();
                
        		sayma=0;
        						
				}
        	
        	mp = MediaPlayer.create(this, R.raw.sbtn4);
            
            break;
        case R.id.btn5:
        	
if (sayma<=3)
        	
        		sayma++;
        	
        	else{
        		
        		displayInterstitial();
                
        		sayma=0;
        						
				}
        	
        	mp = MediaPlayer.create(this, R.raw.sbtn5);
            
            break;
        case R.id.btn6:
        	
if (sayma<=3)
        	
        		sayma++;
        	
        	else{
        		
        		displayInterstitial();
                
        		sayma=0;
        						
				}
        	
        	mp = MediaPlayer.create(this, R.raw.sbtn6);
            
            break;
        case R.id.btn7:
        	
if (sayma<=3)
        	
        		sayma++;
        	
        	else{
        		
        		displayInterstitial();
                
        		sayma=0;
        						
				}
        	
        	mp = MediaPlayer.create(this, R.raw.sbtn7);
            
            break;
        case R.id.btn8:
        	
if (sayma<=3)
        	
        		sayma++;
        	
        	else{
        		
        		displayInterstitial();
                
        		sayma=0;
        						
				}
        	
        	mp = MediaPlayer.create(this, R.raw.sbtn8);
            
            break;
        case R.id.btn9:
        	
        	if (sayma<=3)
        	
        		sayma++;
        	
        	else{
        		
        		displayInterstitial();
                
        		sayma=0;
        						
				}
        	
        	mp = MediaPlayer.create(this, R.raw.sbtn9);
            
            break;
        case R.id.btn10:
        	
        	if (sayma<=3)
        	
        		sayma++;
        	
        	else{
        		
        		displayInterstitial();
                
        		sayma=0;
        						
				}
        	
        	mp = MediaPlayer.create(this, R.raw.sbtn10);
            
            break;
        case R.id.btn11:
        	
        	if (sayma<=3)
        	
        		sayma++;
        	
        	else{
        		
        		displayInterstitial();
                
        		sayma=0;
        						
				}
        	
        	// Only this clip loops, so it keeps playing until another press, a pause or a resume
        	// stops it.
        	mp = MediaPlayer.create(this, R.raw.sbtn11);
        	if (mp != null)
        		mp.setLooping(true);
            
            break;
        case R.id.btn12:
        	
        	if (sayma<=3)
        	
        		sayma++;
        	
        	else{
        		
        		displayInterstitial();
                
        		sayma=0;
        						
				}
        	
        	mp = MediaPlayer.create(this, R.raw.sbtn12);
            
            break;

        default:
            // This is reached after the previous player was already stopped and released above, so
            // that teardown happens even for an unknown id.
            throw new RuntimeException("Unknow button ID :");
    }
		
		 // The clip starts only once, after the switch has chosen it, so every branch just assigns
		 // mp.
		 if (mp != null)
			  mp.start();
    
    }
	
	@Override
	public void onResume(){
		super.onResume();  // Always call the superclass method first
		// stop() leaves the player unplayable until it is prepared again, so a clip interrupted by
		// leaving the screen does not resume; the next press creates a fresh player.
		if (mp != null)
			  mp.stop();
	}
	
	@Override
	public void onPause(){
		
		super.onPause();  // Always call the superclass method first
		
		// Stopping here ends playback, including the looping clip, when the activity leaves the
		// foreground.
		if (mp != null){
			  mp.stop();
		}
			  
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		// The last player is released here; earlier ones were released in butongonder before being
		// replaced.
		if (mp != null)
			  mp.release();
	}
	
	@Override
    public void onBackPressed() {
		
// Back presses advance the same counter as the buttons, so a mix of presses and backs reaches the
// fifth-step ad attempt.
if (sayma<=3)
        	
        		sayma++;
        	
        	else{
        		
        		displayInterstitial();
                
        		sayma=0;
        						
				}
    	
        // The default back handling runs first and the clip is stopped after it.
        super.onBackPressed();  
        
        if (mp != null)
			  mp.stop();
        
    }
		
		/**
		 * show() runs only when isLoaded() already reports a finished load; then the next ad is
		 * requested. Otherwise this press goes by without an ad, but the caller still resets sayma.
		 */
		public void displayInterstitial() {
		    // A new load is requested after this check whether or not an ad was shown.
		    if (interstitial.isLoaded()) {
		      interstitial.show();
		    }

		    // Create ad request.
		    AdRequest adRequest = new AdRequest.Builder().build();

		    // Begin loading your interstitial.
		    interstitial.loadAd(adRequest);
		
		}
	
}
