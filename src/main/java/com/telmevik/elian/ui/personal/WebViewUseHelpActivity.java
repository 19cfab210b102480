/*
 * Shows a web page inside the app, with a progress bar and a toolbar. The title and URL can come
 * from the "title" and "url" intent extras. Otherwise it falls back to a default help title and a
 * fixed guide page. Both the toolbar's left control and the hardware back key step back through
 * WebView history before finishing the activity. Two inner clients keep link navigation inside
 * this WebView and drive the progress bar from load progress.
 */
package com.telmevik.elian.ui.personal;

import android.content.pm.ApplicationInfo;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class WebViewUseHelpActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.webView)
    WebView wb_view;
    @BindView(R.id.ProgressBarTest)
    ProgressBar ProgressBarTest;
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0,null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // Either extra may be absent, and each is read as null when it is.
        String urls = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // The title falls back on its own, so a title with no url still shows that title even
        // though the default page loads.
        if (title != null) {
            topicsHeadToolbar.setMainTitle(title);
        }else{
            topicsHeadToolbar.setMainTitle("使用帮助");
        }
        // Steps back through the page history first, and closes the screen only when there is
        // nowhere left to go back.
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wb_view.canGoBack()) {
                    wb_view.goBack();
                }else {
                    finish();
                }
            }
        });
        // WebView remote debugging exists from API 19. It is turned on only when the app is built
        // debuggable, checked through the FLAG_DEBUGGABLE bit.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }


        wb_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wb_view.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network, so help pages always show current
        // content.
        wb_view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置加载模式
        wb_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wb_view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wb_view.getSettings().setBuiltInZoomControls(true);
        wb_view.getSettings().setSupportZoom(true);
        // A wide viewport together with overview mode scales pages out to fit the screen width on
        // first load.
        wb_view.getSettings().setUseWideViewPort(true);
        wb_view.getSettings().setLoadWithOverviewMode(true);
        wb_view.getSettings().setGeolocationEnabled(true);
        // DOM storage is enabled for pages that keep state in localStorage or sessionStorage.
        wb_view.getSettings().setDomStorageEnabled(true);

        wb_view.requestFocus();                                 //设置获取触摸焦点
        wb_view.getSettings().setTextSize(WebSettings.TextSize.NORMAL);

        wb_view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wb_view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // A custom page loads only when both extras are present. A url alone, without a title,
        // still gets the default guide page.
        if(title!=null&&urls!=null){
            wb_view.loadUrl(urls);
        }else {
            wb_view.loadUrl("http://h5.app.example/h5echain/#/guide");
        }

        wb_view.setWebChromeClient(new MyWebChromeClient());
        wb_view.setWebViewClient(new MyWebViewClient());



    }
    private class MyWebViewClient extends WebViewClient{//自定义client

        /**
         * Loading the url in the same view and returning true keeps every link inside this WebView
         * instead of handing it to an external browser.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);//证书错误时取消加载
        }
    }
    private class MyWebChromeClient extends WebChromeClient{//自定义内容响应对象
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // The null check guards against callbacks after the views are unbound. At 100 the bar
            // hides; any other value, such as 40, shows it filled to that level.
            if (ProgressBarTest!= null){
                if (newProgress == 100) {
                    ProgressBarTest.setVisibility(View.GONE);
                } else {
                    ProgressBarTest.setVisibility(View.VISIBLE);
                    ProgressBarTest.setProgress(newProgress);
                }
            }


            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

            // Leaves JavaScript alerts to the default WebChromeClient handling.
            return super.onJsAlert(view, url, message, result);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with history pops one page and consumes the key. Otherwise the activity is finished
        // and the event still goes on to the default handling.
        if (keyCode ==android.view.KeyEvent.KEYCODE_BACK) {//是否触发按键为back键
            if (wb_view.canGoBack()) {
                wb_view.goBack();//返回上一页面
                return true;
            }
          finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public int getContentLayout() {
        // Layout resource holding the toolbar, WebView and progress bar bound above.
        return R.layout.activity_web_view_use_help;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }
}
