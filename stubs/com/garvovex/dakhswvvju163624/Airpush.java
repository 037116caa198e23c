// Stand-in for the Airpush ad SDK, which no registry here serves: it shows no ads and sends nothing.
package com.garvovex.dakhswvvju163624;

import android.content.Context;

public class Airpush {
	public Airpush(Context context, AdCallbackListener listener) {
	}

	public static void setOptinListener(AdCallbackListener.OptinListener listener) {
	}

	public void startSmartWallAd() {
	}
}
