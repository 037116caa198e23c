/*
 * Callback contract for the ad host: smart wall showing and closing, ad and integration errors,
 * plus nested listeners for opt-in dialogs and MRAID ad lifecycle events.
 */
package com.garvovex.dakhswvvju163624;

public interface AdCallbackListener {

	interface OptinListener {
		void optinResult(boolean optedin);

		void showingDialog();
	}

	interface MraidCallbackListener {

		void onAdLoadedListener();

		void onAdClickListener();

		void onErrorListener(String error);

		void onCloseListener();

		void onAdExpandedListner();

		void onAdLoadingListener();
	}

	void onSmartWallAdShowing();

	void onSmartWallAdClosed();

	void onAdError(String adError);

	void onSDKIntegrationError(String errorDescription);
}
