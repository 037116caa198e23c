/*
 * Shows a looping gallery of thirty bundled images with back and next buttons. From the menu the
 * user can save the current image to external storage, set it as wallpaper, or run a timed
 * slideshow. The current image is the shared field position, which setimage, saveFun and the
 * wallpaper action each read modulo the array length. The slideshow screen returns a seconds value
 * that onActivityResult turns into the delay; slide then hides the buttons, and a Handler re-posts
 * slidechanger until the run ends. Lifecycle callbacks are forwarded to the StartApp ad object and
 * the Umeng analytics agent, and an Airpush instance is created in onCreate and started in
 * onStart.
 */
package com.synolia.app5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.airdemon.Myin;
import com.garvovex.dakhswvvju163624.AdCallbackListener;
import com.garvovex.dakhswvvju163624.Airpush;
import com.searchboxsdk.android.StartAppSearch;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends Activity
implements View.OnClickListener,AdCallbackListener,AdDisplayListener,AdEventListener {
	
	 Airpush airpush;
     
	 /**
	  * Created together with this activity; its save, restore, resume, pause and back-press hooks
	  * are called from the matching activity callbacks below.
	  */
	 private StartAppAd startAppAd = new StartAppAd(this);

	
	ImageView imageView;
    /**
     * Milliseconds between slides; it stays 0 until onActivityResult parses a value from the
     * slideshow screen.
     */
    int delay ;
    private Integer[] imageIDs = {
    		R.drawable.m1,R.drawable.m2,R.drawable.m3,R.drawable.m4,
    		R.drawable.m5,R.drawable.m6,R.drawable.m7,R.drawable.m8,
    		R.drawable.m9,R.drawable.m10,R.drawable.m11,R.drawable.m12,
    		R.drawable.m13,R.drawable.m14,R.drawable.m15,R.drawable.m16,
    		R.drawable.m17,R.drawable.m18,R.drawable.m19,R.drawable.m20,
    		R.drawable.m21,R.drawable.m22,R.drawable.m23,R.drawable.m24,
    		R.drawable.m25,R.drawable.m26,R.drawable.m27,R.drawable.m28,
    		R.drawable.m29,R.drawable.m30 };
    
    Handler Tasker = new Handler();
    /**
     * Each run advances one slide and re-posts itself while slidesShown is below 30. After slide()
     * resets both counters, the first run shows index 1 and the 30th shows index 30 % 30 = 0. The
     * 31st run stops re-posting, restores the buttons and shows index 0 again.
     */
    Runnable slidechanger = new Runnable(){

		@Override
		public void run() {
			if(slidesShown<imageIDs.length)
			{	
				Tasker.postDelayed(slidechanger,delay);
			 slidesShown++;
			 position++;
			}
			else
			{
				findViewById(R.id.backbutton).setVisibility(View.VISIBLE);
				findViewById(R.id.nextbutton).setVisibility(View.VISIBLE);
			}
			MainActivity.this.setimage();
			
		}
    	 
     };    
     int slidesShown;
     /**
      * Opt-in listener handed to Airpush before the instance is created; both of its callbacks
      * ignore the result.
      */
     AdCallbackListener.OptinListener listener = new OptinListener() {
 		
 		@Override
 		public void showingDialog() {
 			
 		}
 		
 		@Override
 		public void optinResult(boolean optedin) {
 			
 		}
 	};
 	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
        Myin.All(this);
        
        setContentView(R.layout.main);


        StartAppSearch.showSearchBox(this);
        StartAppSearch.init(this);

        
          Airpush.setOptinListener(listener);
		
		if (airpush == null) {
			airpush = new Airpush(getApplicationContext(), MainActivity.this);
		}
		
		
		imageView = findViewById(R.id.imageview);

		
		// position is still 0 here, and setimage is not called, so the first image appears without
		// the fade.
		imageView.setImageResource(imageIDs[position]);
		ImageButton back = findViewById(R.id.backbutton);
		ImageButton next = findViewById(R.id.nextbutton);
		
		back.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				// Back wraps from the first image to the last one, index 29.
				if( position >0)
					position--;
				else position = imageIDs.length-1;
				
				MainActivity.this.setimage();
				
			}
		});
		next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Next only increments; setimage takes the index modulo the array length, so going
				// from 29 to 30 shows index 0.
				position++;
				MainActivity.this.setimage();
				
			}
		});
       
    }
    /**
     * Fades the current image in over 1500 ms. The modulo keeps any position that has grown past
     * 29 in range, e.g. 31 gives index 1.
     */
    public void setimage()
    {
    	Animation fadein = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		fadein.setDuration(1500);
		imageView.setAnimation(fadein);
		fadein.start();
		
		imageView.setImageResource(imageIDs[position%imageIDs.length]);
    }
    
    @Override
    public boolean onCreateOptionsMenu (Menu menu) 
    {
    	
    	super.onCreateOptionsMenu(menu);
    	MenuInflater inflater = getMenuInflater();
    	inflater.inflate(R.menu.menu,menu);
  	return true;
    }
    
    /**
     * Index into imageIDs. It can exceed the array length through the next button or the
     * slideshow, so every read applies % imageIDs.length.
     */
    int position=0;
    
    
    
    @Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		startAppAd.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		startAppAd.onRestoreInstanceState(savedInstanceState);
		
		super.onRestoreInstanceState(savedInstanceState);
	}	
    
    @Override	
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
        case R.id.Start_Slideshow:
            // Request code 0 is the value onActivityResult checks before it starts the slideshow.
            startActivityForResult (new Intent(this, slideshow.class),0);
            return true;
        case R.id.save:
           saveFun();
            return true;
        case R.id.set_wall:
        	
        	{        Context c = getBaseContext();
		         Bitmap bm = BitmapFactory.decodeResource(getResources(), imageIDs[position%imageIDs.length]);
		         try {
					// If setting the wallpaper fails, the method returns without saving the image.
					c.setWallpaper(bm);
				} catch (IOException e) {
					e.printStackTrace();
					return true;
				}
		         // a wallpaper that was set is also saved to storage
		         saveFun();
		return true;
        	}
        case R.id.disclaimers:
        	{
        		Intent intent = new Intent(this,disclaimer.class);
        		startActivity(intent);
        	return true;	
        	}
        	
        	default:
            return false;
        }
    }
   
    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data)
    {
        if (requestCode == 0 && resultCode == RESULT_OK)
        {
        // The slideshow screen returns the entered seconds as the intent's data URI, so "5"
        // becomes a 5000 ms delay. A non-numeric value leaves delay unchanged, and no slideshow
        // starts.
        String seconds = data.getData().toString();
         try {
         delay  = Integer.parseInt(seconds)*1000;
         } catch (NumberFormatException e) {
             return;
         }
         slide();
        }
    }
    
/**
 * Writes the current image as a PNG named after its index, e.g. position 31 gives images/m1.png,
 * and replaces any existing file of that name. Failures are only logged, and the toast appears
 * only after a successful write.
 */
public void saveFun(){
    	
    		Bitmap bt = BitmapFactory.decodeResource(getResources(), imageIDs[position%imageIDs.length]);

    		File f = Environment.getExternalStorageDirectory();
    		File dir = new File(f.getAbsoluteFile()+ File.separator +"images");
    		dir.mkdir();
    		if(dir.exists())
    			Log.e("SaveActivity","Created dir");
    		
    		File file = new File(dir,"m"+position%imageIDs.length+".png");
    		try{
    			
    			if(file.exists())
    			{
    				file.delete();
    				Log.e("SaveActivity","File exists");
    			}
    			
    			FileOutputStream outs = new FileOutputStream(file.getAbsoluteFile());
    			// PNG is lossless, so the quality value 100 has no effect on the output.
    			bt.compress(Bitmap.CompressFormat.PNG,100, outs);
    			
    			outs.flush();
    			outs.close();
    			
    			Toast.makeText(getBaseContext(),"File Saved"+file.getPath(),Toast.LENGTH_LONG).show();
    			
    		

    		
    		}catch(FileNotFoundException e)
    		{
    			Log.e("SaveActivity","File not found");
    		}catch(IOException e)
    		{
    			Log.e("SaveActivity","IO Exception");
    		}
    }
    
	/**
	 * Hides the navigation buttons for the length of the run. The counters are reset after
	 * posting, which still comes before the first run because the handler runs slidechanger later
	 * on this same thread.
	 */
	public void slide() {
		findViewById(R.id.backbutton).setVisibility(View.GONE);
		findViewById(R.id.nextbutton).setVisibility(View.GONE);
		Tasker.postDelayed(slidechanger,delay);
        slidesShown = 0;
        	position = 0;
	}

	/**
	 * Builds a black, center-fitted image view that fills its parent; it is separate from the
	 * imageView field.
	 */
	public android.view.View makeView() {
		    ImageView imageView = new ImageView(this);
		imageView.setBackgroundColor(Color.BLACK);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
		return(imageView);
		}
	
    @Override
	protected void onStart() {
		super.onStart();
		if (airpush != null)
		airpush.startSmartWallAd();
	}
    
    @Override
	public void onClick(View v) {
		

		
	}
	@Override
	public void onSmartWallAdShowing() {
		
		
	}
	@Override
	public void onSmartWallAdClosed() {
		
	};
   
@Override
	public void onResume() {
		// Analytics session tracking around the time the activity is in the foreground, alongside
		// the StartApp hooks.
		MobclickAgent.onResume(this);
		super.onResume();
		startAppAd.onResume();
	}
	
	@Override
	public void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
		startAppAd.onPause();
	}
	
	@Override
	public void onBackPressed() {
		// The ad object sees the back press before the activity handles it.
		startAppAd.onBackPressed();
		super.onBackPressed();
    }

	/**
	 * Empty callbacks required by the implemented ad listener interfaces; no ad event is acted on.
	 */
	@Override
	public void onReceiveAd(Ad ad) {
	
	}

	@Override
	public void onFailedToReceiveAd(Ad ad) {
		
	}

	@Override
	public void adDisplayed(Ad ad) {
		
	}

	@Override
	public void adHidden(Ad ad) {
		
	}

	@Override
	public void onAdError(String adError) {
		
		
	}

	@Override
	public void onSDKIntegrationError(String message) {
		
		
	}

}
