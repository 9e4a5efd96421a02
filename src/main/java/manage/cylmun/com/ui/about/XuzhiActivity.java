/*
 * Shows a bundled HTML page in a JavaScript-enabled WebView under a matching toolbar title. The
 * page and title are both chosen by the router int "type". The value is read in setToolbar and
 * again in initView, so each hook has it whichever one runs first.
 */
package manage.cylmun.com.ui.about;

import android.os.Bundle;
import android.webkit.WebView;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.widget.BaseToolbar;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;

/**
 * The login screen's agreement pages. The router int "type" selects it: 3 shows service.html and
 * 4 shows privacy.html.
 */
public class XuzhiActivity extends ToolbarActivity {

    private WebView xuzhiWeb;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The type is stored here as well as in initView, so the title never relies on initView
        // having run already.
        type = MyRouter.getInt("type");
        return builder
                .setTitle(type == 3 ? "服务协议" : type == 4 ? "隐私政策" : "");
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected void initView() {
        type = MyRouter.getInt("type");
        xuzhiWeb = findViewById(R.id.xuzhi_web);
        // JavaScript is turned on before a page loads, so it applies to the page's scripts from
        // the start.
        xuzhiWeb.getSettings().setJavaScriptEnabled(true);
        // The two checks are independent. A type that is neither 3 nor 4 loads nothing and leaves
        // the WebView blank.
        if (type == 3) {
            xuzhiWeb.loadUrl("file:///android_asset/service.html");
        }
        if (type == 4) {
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
