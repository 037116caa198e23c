/*
 * Lets the user pick a slide interval in seconds, from 1 to 60 with plus and minus buttons, and
 * returns it to the calling activity as the result intent's data string.
 */
package com.synolia.app5;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.umeng.analytics.MobclickAgent;

public class slideshow extends Activity 
{
	/**
	 * Interval in seconds, kept within 1 to 60 by the buttons; it is reset to 1 on each creation.
	 */
	private int value;
@Override	
public void onCreate(Bundle savedInstanceState)
{
	value = 1;
	super.onCreate(savedInstanceState);

	setContentView(R.layout.slideshow);

	Button btn = findViewById(R.id.Start_Slideshow);
	EditText time = findViewById(R.id.enter_time);
	
	
    ImageButton plus = findViewById(R.id.plusbutton);
	ImageButton minus = findViewById(R.id.minusbutton);
    	
	plus.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			EditText time = findViewById(R.id.enter_time);
			// At 60 the plus button does nothing; below 60 the value is incremented before it is
			// shown.
			if(value < 60)
			time.setText(String.valueOf(++value));
																		}
	});
		
	minus.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			EditText time = findViewById(R.id.enter_time);
			// Minus stops at 1, so the buttons never yield a zero delay.
			if(value > 1)
			 time.setText(String.valueOf(--value));
			
		}
	});
		time.setText(String.valueOf(value));

	btn.setOnClickListener(new View.OnClickListener() {
			
		@Override
		public void onClick(View v) {
			EditText time = findViewById(R.id.enter_time);
			Intent intent =new Intent();
			// The field's text is returned rather than value, so anything typed into the field
			// directly is passed on, and the caller ignores anything that is not a number.
			intent.setData(Uri.parse(time.getText().toString()));
			setResult(RESULT_OK,intent);
			finish();
			}
		});
		
}

@Override
public void onResume() {
	super.onResume();
	  MobclickAgent.onResume(this);
	}
@Override
	public void onPause() {
	super.onPause();
	   MobclickAgent.onPause(this);
}
}
