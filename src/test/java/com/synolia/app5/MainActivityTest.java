package com.synolia.app5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsFromLauncherShowingM1AndTheMenu() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.synolia.app5");
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		assertEquals(R.drawable.m1, shown(activity));
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals(4, menu.size());
		assertEquals("Start Slideshow", menu.findItem(R.id.Start_Slideshow).getTitle());
		assertEquals("Save", menu.findItem(R.id.save).getTitle());
		assertEquals("Set as Wallpaper", menu.findItem(R.id.set_wall).getTitle());
		assertEquals("Disclaimers", menu.findItem(R.id.disclaimers).getTitle());
	}

	private static int shown(Activity activity) {
		ImageView image = (ImageView) activity.findViewById(R.id.imageview);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}
}
