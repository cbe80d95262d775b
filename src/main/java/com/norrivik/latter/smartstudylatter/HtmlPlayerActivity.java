package com.norrivik.latter.smartstudylatter;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.norrivik.latter.smartstudylatter.Utils.Constants;

/**
 * Shows the letter page named by the chapterClickUrl extra from the app's assets.
 */
public class HtmlPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("chapterClickUrl"));
        // Read by the letter list's replay wait, as in the other apps.
        Constants.lastPlayTime = System.currentTimeMillis();
    }
}
