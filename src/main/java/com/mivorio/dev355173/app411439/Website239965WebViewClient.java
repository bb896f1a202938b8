/*
 * Copies the page's load state into the activity through pageLoaded and progressOnCreate, and
 * shows or hides the activity's progress indicator.
 */
package com.mivorio.dev355173.app411439;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the spinner in the refresh item while a page of Website239965 loads.
 */
final class Website239965WebViewClient extends WebViewClient {
	private final Website239965 activity;

	Website239965WebViewClient(Website239965 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// pageLoaded stays false for the whole load, from here until onPageFinished.
		activity.pageLoaded = false;
		// The menu may not be built yet: onCreateOptionsMenu then shows the spinner.
		activity.progressOnCreate = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.pageLoaded = true;
		// This is cleared here so that a menu created after the load shows no spinner.
		activity.progressOnCreate = false;
		activity.hideProgress();
	}
}
