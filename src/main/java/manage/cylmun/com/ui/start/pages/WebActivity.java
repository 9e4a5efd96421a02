/*
 * Shows a bundled HTML page chosen by the router's int "type". A value of 4 gives the title 隐私政策
 * and loads privacy.html, 9 gives 服务协议 and service.html, and any other value leaves the title
 * empty and loads no page.
 */
package manage.cylmun.com.ui.start.pages;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.widget.BaseToolbar;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;

public class WebActivity extends ToolbarActivity {

    @BindView(R.id.xuzhi_web)
    WebView xuzhiWeb;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Read here as well as in initView, because the title needs the type at the moment the
        // toolbar is built.
        type = MyRouter.getInt("type");
        return builder
                .setTitle(type==4?"隐私政策":type==9?"服务协议":"");
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected void initView() {
        type = MyRouter.getInt("type");
        // JavaScript is switched on before either asset page loads, so scripts in the bundled HTML
        // can run.
        xuzhiWeb.getSettings().setJavaScriptEnabled(true);
        if (type==9) {
            xuzhiWeb.loadUrl("file:///android_asset/service.html");
        }
        if (type==4) {
            xuzhiWeb.loadUrl("file:///android_asset/privacy.html");
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

}
