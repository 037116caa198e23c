// Stand-in for StartApp's ad SDK, which no registry here serves: the stand-in never calls it.
package com.startapp.android.publish;

public interface AdDisplayListener {
	void adDisplayed(Ad ad);

	void adHidden(Ad ad);
}
