package com.norrivik.resoning.smartstudy;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.norrivik.resoning.smartstudy.Utils.Constants;

/**
 * Shows the chapter page named by the chapterClickUrl extra from the app's assets.
 */
public class HtmlPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("chapterClickUrl"));
        // The chapter list's replay wait counts from here.
        Constants.lastPlayTime = System.currentTimeMillis();
    }
}
