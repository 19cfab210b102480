package com.telmevik.elian.ui.home;

import android.os.Bundle;

import com.telmevik.elian.ui.personal.WebViewUseHelpActivity;

/**
 * The web page the banners open. They pass only the "url" extra, and the web page screen loads
 * a url only when a title comes with it, so an empty title is supplied.
 */
public class webviewActivity extends WebViewUseHelpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("title") == null) {
            getIntent().putExtra("title", "");
        }
        super.onCreate(savedInstanceState);
    }
}
