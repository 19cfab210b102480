/*
 * Article screen: after BaseActivity binds the views, bindView puts the title extra in the header,
 * hooks a progress listener to the web view and loads the url extra; of the three header icons
 * only back acts, closing the screen.
 */
package com.telmevik.elian.ui.jandan;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;

/**
 * Reads one article: its "title" and "url" extras, the page shown in the web view under a
 * progress bar that hides once the page has loaded.
 */
public class ReadActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView mIvTop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_author)
    TextView mTvAuthor;
    @BindView(R.id.tv_excerpt)
    TextView mTvExcerpt;
    @BindView(R.id.wv_contnet)
    WebView mWebView;
    @BindView(R.id.progress_wheel)
    ProgressBar progressWheel;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_comment)
    ImageView mIvComment;

    @Override
    public int getContentLayout() {
        return R.layout.activity_read;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The null check skips the update when the bar is not set. At 100 the bar is
                // removed from layout, and any lower value shows it again, so a reload brings it
                // back.
                if (progressWheel != null) {
                    progressWheel.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no url extra the web view is left empty instead of being asked to load null.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_comment})
    public void onViewClicked(View view) {
        // Share and comment clicks reach this method too but match no branch.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
