/*
 * Shows a web page whose address and title come from the start intent. initUI creates the WebView
 * in code, with JavaScript enabled and a chrome client that drives the progress bar, and adds it
 * to a container. initEventAndData then loads the address. The back key first goes back in the
 * page history; onDestroy detaches the WebView and destroys it.
 */
package com.dalnotec.parking.ui.web.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotec.parking.R;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.web.contract.WebviewContract;
import com.dalnotec.parking.ui.web.presenter.WebviewPresenter;

/**
 * 网页: 显示传入的地址和标题
 */
public class WebViewActivity extends BaseActivity<WebviewPresenter> implements WebviewContract.View {

    private static final String INTENT_URL_KEY = "intent_url_key";
    private static final String INTENT_TITLE_KEY = "intent_title_key";

    @BindView(R.id.ll_webview)
    LinearLayout llWebview;
    @BindView(R.id.bar_web)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_close)
    TextView mCloseTv;
    @BindView(R.id.tv_right_word)
    TextView tvRightWord;

    private WebView webView;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(INTENT_URL_KEY, url);
        intent.putExtra(INTENT_TITLE_KEY, title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle(getIntent().getStringExtra(INTENT_TITLE_KEY));
        // Created in code rather than from the layout, so it can be removed from llWebview and
        // destroyed in onDestroy.
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links loading inside this view instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar stays visible below 100 and hides at 100, e.g. 60 shows it and 100 hides
                // it.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        llWebview.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initEventAndData() {
        // Depends on initUI having already created webView.
        webView.loadUrl(getIntent().getStringExtra(INTENT_URL_KEY));
    }

    @OnClick({R.id.tv_close, R.id.tv_right_word})
    void onClick(View view) {
        // Only tv_close and tv_right_word are bound, so any click that is not close reloads the
        // page.
        if (view.getId() == R.id.tv_close) {
            finish();
        } else {
            webView.reload();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history and closes the screen only when there is no page to
        // go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is detached from its parent before destroy, and both happen before
        // super.onDestroy.
        llWebview.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void requestOrderError() {
    }
}
