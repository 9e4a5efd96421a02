/*
 * Shows the installed version name under a toolbar titled for this page. Of the ToolbarActivity
 * hooks overridden here, only getLayoutId, setToolbar and initView do any work; the other hooks
 * are left empty.
 */
package manage.cylmun.com.ui.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.qiqi.baselibrary.widget.BaseToolbar;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;

/**
 * "About us" from the Me tab: shows the installed version.
 */
public class AboutActivity extends ToolbarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("关于我们");
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected void initView() {
        TextView versionTv = findViewById(R.id.about_version_tv);
        try {
            // Flags 0 asks only for basic package info about this app's own package. The package
            // is normally present, so the catch only logs, and the label then keeps whatever text
            // the layout gave it.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionTv.setText("版本号：" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

}
