package com.norrivik.english.smartstudyeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.norrivik.english.smartstudyeng.Utils.Constants;

/**
 * Shows a page from the app's assets: a topic's page named by the fileName extra, or else the
 * chapter named by the subjectClick and chapterClick extras.
 */
public class HtmlPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        Intent in = getIntent();
        String fileName = in.getStringExtra("fileName");
        if (fileName == null) {
            fileName = "Chapters/" + in.getIntExtra("subjectClick", 0) + "/"
                    + in.getIntExtra("chapterClick", 0) + ".html";
        }
        webView.loadUrl("file:///android_asset/" + fileName);
        // Subject 3's chapter list waits two minutes from here.
        Constants.lastPlayTime = System.currentTimeMillis();
    }
}
