/*
 * Shows one WebView page in an ActionBarSherlock activity. onCreate applies the action bar theme,
 * sets up the WebView's scripting, storage, plugin and zoom settings and its chrome, page and
 * download handlers, then picks the first page: a navigation extra under the asset folder, else
 * saved state, else a string resource. The other lifecycle callbacks report to ChooserLifecycle,
 * and pause and resume also pause or resume the WebView and cookie sync. The refresh menu item
 * reloads the page and holds the progress view.
 */
package com.mivorio.dev355173.app411439;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website239964 extends SherlockActivity
{
	WebView webView;
	/**
	 * -1 means unresolved; onCreate fills it from ActionBarHelper.getThemeId only while it is
	 * still -1, and onStart reapplies it on every start.
	 */
	int themeId = -1;
	private static ThemeHelper styleHelper = new ThemeHelper();
	/**
	 * Null until onCreateOptionsMenu finds R.id.refresh, and null for good if neither menu
	 * resource defines that id; showProgress and hideProgress then do nothing.
	 */
	private MenuItem refreshItem;
	private int cachedThemeId = -1;
	boolean pageLoaded = false;
	/**
	 * When true, onCreateOptionsMenu shows progress as soon as refreshItem exists, since an
	 * earlier showProgress call has no item to change.
	 */
	boolean progressOnCreate = false;
	boolean geolocationEnabled = false;
	
	/* Zoom controls */
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by name, if this platform version has it
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// getMethod sees only public methods; when one is missing, NoSuchMethodException
				// skips the call, and errors thrown by the method itself come wrapped in
				// InvocationTargetException and are dropped.
				java.lang.reflect.Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}
	
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
		
	@Override
	public void onBackPressed() {
		ChooserLifecycle.onActivityBackPressed(this);
		super.onBackPressed();
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Must precede the findViewById calls for webView1 and contentLayout, which would
		// otherwise return null.
		setContentView(R.layout.website239964);

		if (themeId == -1)
			themeId = ActionBarHelper.getThemeId(this);
		
		{
			ActionBar actionBar = getSupportActionBar();
			if (actionBar != null) {
				int style = styleHelper.getStyle(this, "classic");
				ActionBarHelper.setupActionBar(actionBar, false, style);
				ActionBarHelper.applyTheme(actionBar, themeId);
			}		
		}
		
		{

			// Must run before onResume and onPause call CookieSyncManager.getInstance, which
			// throws IllegalStateException if no instance was created.
			CookieSyncManager.createInstance(this);
			
			webView = (WebView) findViewById(R.id.webView1);
			
			webView.setWebChromeClient(new Website239964ChromeClient(this));
			if (geolocationEnabled)
				webView.getSettings().setGeolocationEnabled(true);
			
			webView.setWebViewClient(new Website239964WebViewClient(this));
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webView.getSettings().setLightTouchEnabled(true);
			webView.getSettings().setDatabaseEnabled(true);
			webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
			webView.getSettings().setDomStorageEnabled(true);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
				webView.getSettings().setPluginState(WebSettings.PluginState.ON);

			// zoomEnabled is true, so pinch zoom, overview layout and wide viewport are switched
			// on together.
			webView.getSettings().setBuiltInZoomControls(zoomEnabled);
			webView.getSettings().setSupportZoom(zoomEnabled);
			webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
			webView.getSettings().setUseWideViewPort(zoomEnabled);

			webView.setDownloadListener(new Website239964DownloadListener(this));

			{
				String url = "";
				
				Intent intent = this.getIntent();
				if (intent != null) {
					url = intent.getStringExtra("com.mivorio.dev355173.app411439.NAVIGATION_PAGE");
				}
				
				// A null or empty extra falls through; a non-empty one reloads its asset even when
				// saved state exists, since getIntent returns the same intent after the activity
				// is recreated.
				if (url != null && !url.equals("")) {
					url = "file:///android_asset/Website239964" + url;
					webView.loadUrl(url);
				} else if (savedInstanceState != null) {
					webView.restoreState(savedInstanceState);
				} else {
					url = this.getString(R.string.Website239964_webview_content);
					webView.loadUrl(url);
				}
			}
			
		}

		ChooserLifecycle.attach(this, (LinearLayout)findViewById(R.id.contentLayout),
									ExpandDirection.NONE);
		AppInitializer.initialize(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Only id 0 builds a dialog, through DialogFactory; any other id gets the default, which
		// returns null.
		switch (id) {
			case 0:
				return DialogFactory.createDialog(this);
			default:
				return super.onCreateDialog(id);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = this.getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		
		refreshItem = menu.findItem(R.id.refresh);
		
		if (progressOnCreate)
			showProgress();

		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		ChooserLifecycle.onActivityDestroyed(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// With page history, Back steps back one page and consumes the key; without history the
		// default key handling runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
		{
			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Refresh always reports handled; other items count as handled if ActionBarHelper takes
		// them, else the superclass decides.
		boolean handled = true;
		
		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null)
					webView.reload();
				break;
			default:
				if (!ActionBarHelper.handleOptionsItem(this, item))
					handled = super.onOptionsItemSelected(item);
		}
		
		return handled;
	}
	
	@Override
	protected void onPause()
	{
		// ChooserLifecycle is dismissed and told of the pause before super.onPause; the WebView
		// and cookie sync are paused after it.
		ChooserLifecycle.dismiss();
		ChooserLifecycle.onActivityPaused(this);
		
		super.onPause();
	
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		
		ChooserLifecycle.onActivityResumed(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// The WebView state is written too. onCreate restores it when no navigation extra is
		// present.
		webView.saveState(outState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		ChooserLifecycle.onActivityStarted(this);

		{
			ActionBar actionBar = getSupportActionBar();
			ActionBarHelper.updateTheme(actionBar, themeId);
		}
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		ChooserLifecycle.onStop();
	}
	
}
