// Stand-in for StartApp's ad SDK, which no registry here serves: the stand-in never calls it.
package com.startapp.android.publish;

public interface AdEventListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad);
}
