/*
 * Grants or denies every page's geolocation request from the activity's geolocationEnabled flag.
 */
package com.mivorio.dev355173.app411439;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompts of Website239964's pages with its geolocationEnabled flag.
 */
final class Website239964ChromeClient extends WebChromeClient {
	private final Website239964 activity;

	Website239964ChromeClient(Website239964 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// Passing false for retain means WebView keeps no decision, so every prompt reads the flag
		// again.
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
