/*
 * Shows either inline HTML or a URL in a WebView, using the title, content, URL and JavaScript
 * flag read from intent extras. setUpContent must run before setUpViews, because it sets the
 * layout, reads the extras and finds the webView used there.
 */
package mobile.banking.activity;

import android.webkit.WebView;

import mob.banking.android.gardesh.R;

public class WebViewActivity extends GeneralActivity {

    public WebView webView;
    public String title = "", content = "", url = "";
    public boolean javascriptEnabled = false;

    @Override
    public String getToolbarTitle() {
        return title;
    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public void setUpContent() {
        setContentView(R.layout.activity_webview);
        readIntentExtras();
        webView = findViewById(R.id.webView);
    }

    @Override
    public void setUpViews() {
        super.setUpViews();
        // Inline HTML gets the app's asset folder as its base URL only while JavaScript is off;
        // otherwise the base URL is empty.
        String allowAssetBaseUrl = javascriptEnabled ? "" : "file:///android_asset/";
        // Content takes precedence over the URL. If both are null or empty, nothing is loaded.
        if (content != null && !content.isEmpty()) {
            webView.loadDataWithBaseURL(allowAssetBaseUrl, content, "text/html", "UTF-8", null);
        } else if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
        webView.getSettings().setJavaScriptEnabled(javascriptEnabled);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    public void readIntentExtras() {
        // Missing extras return null, replacing the empty-string defaults, so the toolbar title
        // can be null.
        title = getIntent().getStringExtra("web_view_hint_title");
        content = getIntent().getStringExtra("web_view_hint_value");
        url = getIntent().getStringExtra("web_view_hint_url");
        javascriptEnabled = getIntent().getBooleanExtra("web_view_javascript_needed", false);
    }
}
