// Stand-in for airdemon's Myin ad SDK, which no registry here serves: it shows nothing and sends nothing.
package com.android.airdemon;

import android.content.Context;

public class Myin {
	public static void All(Context context) {
	}
}
