package com.telmevik.elian.ui.login;

import android.os.Bundle;

import com.telmevik.elian.ui.personal.WebViewUseHelpActivity;
import com.telmevik.elian.utils.Constans;

/**
 * The user agreement page, shown in the web page screen.
 */
public class UserManualActivity extends WebViewUseHelpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", Constans.USERXIEYIORZHENGCE);
        getIntent().putExtra("title", "用户协议");
        super.onCreate(savedInstanceState);
    }
}
