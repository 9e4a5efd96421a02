/*
 * Changes only the page address and the toolbar title of its parent's customer page screen.
 */
package manage.cylmun.com.ui.tuoke.pages;

import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;

/**
 * Adds a customer in the customer web page that BianjiKehuActivity edits: the same screen (its
 * newkehu_web, file choosers and bridge), with the page opened without a customer id.
 */
public class NewKehuActivity extends BianjiKehuActivity {

    @Override
    protected String pageUrl(int userid) {
        // The stored token is read on each call, so a token saved later is picked up the next time
        // the page loads.
        return "https://api.crm.example/adminpage/index.html#/setinfo?token=" + (String) SPUtil.get("token", "");
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("新增客户");
    }
}
