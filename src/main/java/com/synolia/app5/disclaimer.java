/*
 * Shows the disclaimer screen by inflating its layout when the activity is created.
 */
package com.synolia.app5;

import android.app.Activity;
import android.os.Bundle;

public class disclaimer extends Activity 
{
@Override	
public void onCreate(Bundle savedInstanceState)
{
	super.onCreate(savedInstanceState);

	setContentView(R.layout.disclaimer);
}
}
