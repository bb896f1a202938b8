/*
 * Turns a WebView download into an ACTION_VIEW intent for its URL, so that another app handles it.
 */
package com.mivorio.dev355173.app411439;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download of Website239964's pages to the system.
 */
final class Website239964DownloadListener implements DownloadListener {
	private final Website239964 activity;

	Website239964DownloadListener(Website239964 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// The user agent, content disposition, MIME type and length are ignored; only the URL goes
		// into the intent.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
