/*
 * Configures the WebView in initView, registers the bridge under the name android, then loads the
 * address the router returns for the key url. initParam and initData do nothing.
 */
package manage.cylmun.com.ui.shangpin.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.widget.BaseToolbar;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.ui.shangpin.view.MyWebView;
import manage.cylmun.com.ui.tuoke.view.BianjiMyBridge;

/**
 * Shows the web page whose address the caller passes as "url" (goods, customer editing, after-sale
 * and delivery pages). The page closes this screen through the bridge's goodsPagePop.
 */
public class ShangpinActivity extends ToolbarActivity {

    @BindView(R.id.webView1)
    MyWebView Wv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shangpin;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        // Needed for the page's scripts to run at all, including their calls into the bridge.
        Wv.getSettings().setJavaScriptEnabled(true);
        // Lets the page use localStorage and sessionStorage.
        Wv.getSettings().setDomStorageEnabled(true);
        // With the next line, honours the page's viewport tag and zooms a wide page out to fit the
        // screen width.
        Wv.getSettings().setUseWideViewPort(true);
        Wv.getSettings().setLoadWithOverviewMode(true);
        Wv.getSettings().setDefaultTextEncodingName("UTF-8");
        // Page script reaches the bridge as window.android; it is registered before loadUrl so the
        // first page already sees it.
        Wv.addJavascriptInterface(new BianjiMyBridge(this), "android");
        // Links open inside this view rather than in a browser.
        Wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true after loading the address itself stops the WebView from also
                // handling it.
                return true;
            }
        });
        Wv.setWebChromeClient(new WebChromeClient());
        Wv.loadUrl(MyRouter.getString("url"));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the screen from the first page.
        if (Wv != null && Wv.canGoBack()) {
            Wv.goBack();
        } else {
            finish();
        }
    }
}
