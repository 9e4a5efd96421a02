/*
 * Creates its WebView in code inside the layout's FrameLayout, enables JavaScript and DOM storage,
 * keeps navigation inside the view, and loads the routed url in initData, which ToolbarActivity
 * runs after initView. Back first walks the page history, and on destroy the view is detached
 * before it is destroyed.
 */
package manage.cylmun.com.common.ui.webView;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.widget.BaseToolbar;

import butterknife.BindView;
import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.widget.MyWebView;

/**
 * Shows a web page: the router string "url", under the title "title". The progress bar follows
 * the page load and hides when it is done.
 */
public class WebViewActivity extends ToolbarActivity {

    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.mProgressBar)
    ProgressBar mProgressBar;
    private MyWebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle(MyRouter.getString("title"));
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected void initView() {
        mWebView = new MyWebView(this);
        mFrameLayout.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes link navigation load in this view instead of being handed to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides at 100; any later page load reports lower progress and shows it
                // again.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        String url = MyRouter.getString("url");
        // With no routed url, the view stays blank; the title is also read from the router, in
        // setToolbar.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while the view has history, and only then closes the
        // screen.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Removed from its parent before destroy, so the view is no longer attached when it is
            // torn down.
            mFrameLayout.removeView(mWebView);
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
