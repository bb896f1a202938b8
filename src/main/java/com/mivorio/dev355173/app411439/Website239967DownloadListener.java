/*
 * Turns a WebView download into an ACTION_VIEW intent for its URL, so that another app handles it.
 */
package com.mivorio.dev355173.app411439;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download of Website239967's pages to the system.
 */
final class Website239967DownloadListener implements DownloadListener {
	private final Website239967 activity;

	Website239967DownloadListener(Website239967 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// The user agent, content disposition, MIME type and length are ignored; only the URL goes
		// into the intent.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
