// Stand-in for StartApp's search box SDK, which no registry here serves: it shows nothing and sends nothing.
package com.searchboxsdk.android;

import android.app.Activity;

public class StartAppSearch {
	public static void showSearchBox(Activity activity) {
	}

	public static void init(Activity activity) {
	}
}
