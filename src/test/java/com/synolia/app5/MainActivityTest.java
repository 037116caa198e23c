/*
 * Drives MainActivity and the screens it opens under Robolectric, checking the picture shown, the
 * menu, the slideshow picker, saving, wallpaper and the disclaimer screen. Pictures are compared
 * by the drawable resource id each ImageView was built from. openSlideshow records the request in
 * started, and handBack replays it into main with the picker's result, so handBack must come after
 * openSlideshow.
 */
package com.synolia.app5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new instance per test, so each test gets its own created, started and resumed
	 * activity.
	 */
	private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
	private IntentForResult started;

	@Test
	public void startsFromLauncherShowingM1AndTheMenu() throws Exception {
		Activity activity = launch(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.synolia.app5"));

		assertEquals(R.drawable.m1, shown(activity));
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals(4, menu.size());
		assertEquals("Start Slideshow", menu.findItem(R.id.Start_Slideshow).getTitle());
		assertEquals("Save", menu.findItem(R.id.save).getTitle());
		assertEquals("Set as Wallpaper", menu.findItem(R.id.set_wall).getTitle());
		assertEquals("Disclaimers", menu.findItem(R.id.disclaimers).getTitle());
	}

	@Test
	public void backAndNextWrapAroundThirtyPictures() {
		// Back from m1 wraps to m30 and next from m30 wraps to m1, so the thirty pictures form a
		// ring.
		click(main, R.id.backbutton);
		assertEquals(R.drawable.m30, shown(main));
		click(main, R.id.nextbutton);
		assertEquals(R.drawable.m1, shown(main));
		click(main, R.id.nextbutton);
		assertEquals(R.drawable.m2, shown(main));
	}

	@Test
	public void slideshowScreenPicksAnIntervalFromOneToSixty() throws Exception {
		Activity picker = openSlideshow();
		EditText time = picker.findViewById(R.id.enter_time);
		assertEquals("1", time.getText().toString());
		click(picker, R.id.minusbutton);
		assertEquals("1", time.getText().toString());
		// Sixty clicks from 1 would reach 61 if nothing capped them, so reading 60 shows that plus
		// stops at the upper bound.
		for (int i = 0; i < 60; i++)
			click(picker, R.id.plusbutton);
		assertEquals("60", time.getText().toString());
		click(picker, R.id.minusbutton);
		click(picker, R.id.Start_Slideshow);

		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		// The interval comes back as the result intent's data, 59 after one step down from 60.
		assertEquals("59", shadowOf(picker).getResultIntent().getData().toString());
	}

	@Test
	public void backingOutOrStartingWithNoIntervalChangesNothing() throws Exception {
		click(main, R.id.nextbutton);
		Activity picker = openSlideshow();
		// Backing out leaves RESULT_CANCELED, and the next picker starts with an empty field;
		// neither hand-back may start a slideshow.
		picker.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
		handBack(picker);
		picker = openSlideshow();
		((EditText) picker.findViewById(R.id.enter_time)).setText("");
		click(picker, R.id.Start_Slideshow);
		handBack(picker);

		assertEquals(View.VISIBLE, main.findViewById(R.id.nextbutton).getVisibility());
		// Sixty seconds of simulated time that still end on m2 mean no slideshow is running.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals(R.drawable.m2, shown(main));
	}

	@Test
	public void slideshowMovesThirtyTimesAtTheIntervalThenStops() throws Exception {
		Activity picker = openSlideshow();
		// One plus click makes the interval 2 seconds, which the timings below assume.
		click(picker, R.id.plusbutton);
		click(picker, R.id.Start_Slideshow);
		handBack(picker);

		assertEquals(View.GONE, main.findViewById(R.id.backbutton).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.nextbutton).getVisibility());
		// At 2 seconds a step: after 1 s it is still m1, after 2 s it is m2, after 60 s thirty
		// steps have wrapped back to m1, and 20 s more change nothing, so the run stops after
		// thirty moves.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(R.drawable.m1, shown(main));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(R.drawable.m2, shown(main));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
		assertEquals(R.drawable.m1, shown(main));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		assertEquals(R.drawable.m1, shown(main));
		assertEquals(View.VISIBLE, main.findViewById(R.id.backbutton).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.nextbutton).getVisibility());
	}

	@Test
	public void saveWritesThePictureShown() {
		click(main, R.id.nextbutton);
		shadowOf(main).clickMenuItem(R.id.save);

		// Picture m2 is saved as m1.png: the file name is one below the picture number, just as m1
		// becomes m0.png for the wallpaper.
		File file = new File(Environment.getExternalStorageDirectory(), "images/m1.png");
		assertTrue(file.length() > 0);
		assertEquals("File Saved" + file.getPath(), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void setWallMakesThePictureTheWallpaperAndSavesIt() {
		shadowOf(main).clickMenuItem(R.id.set_wall);

		WallpaperManager wallpapers = WallpaperManager.getInstance(main);
		// The shadow bitmap records the resource it was decoded from, which ties the system
		// wallpaper to m1.
		assertEquals(R.drawable.m1, shadowOf(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM)).getCreatedFromResId());
		assertTrue(new File(Environment.getExternalStorageDirectory(), "images/m0.png").exists());
	}

	@Test
	public void disclaimersShowsItsText() throws Exception {
		shadowOf(main).clickMenuItem(R.id.disclaimers);
		Activity shown = launch(shadowOf(main).getNextStartedActivity());

		assertEquals(disclaimer.class, shown.getClass());
		// The disclaimer layout's root is expected to be the TextView itself.
		TextView text = (TextView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(shown.getString(R.string.disclaimer_text), text.getText().toString());
	}

	private Activity openSlideshow() throws Exception {
		shadowOf(main).clickMenuItem(R.id.Start_Slideshow);
		started = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(0, started.requestCode);
		Activity picker = launch(started.intent);
		assertEquals(slideshow.class, picker.getClass());
		return picker;
	}

	private void handBack(Activity picker) {
		shadowOf(main).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	private static Activity launch(Intent intent) throws Exception {
		// Builds and sets up whichever activity class the intent names, passing the intent along.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	private static int shown(Activity activity) {
		ImageView image = activity.findViewById(R.id.imageview);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}
}
