/*
 * Opens the goods web page and checks that it loads with the session token and that the page's
 * script bridge can close the activity.
 */
package manage.cylmun.com.ui.shangpin;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.shangpin.activity.ShangpinActivity;
import manage.cylmun.com.ui.tuoke.view.BianjiMyBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShangpinJobsTest extends JobsTestBase {
    @Test
    public void gWeb_goodsPageOpensWithTheSessionAndClosesFromThePage() {
        ShangpinActivity page = Workbench.open(backend, "goods", ShangpinActivity.class);
        WebView web = page.findViewById(R.id.webView1);
        // The loaded URL must carry the token tk from the test session as a query parameter after
        // the hash route.
        assertEquals("https://api.mall-admin.example/adminpage/index.html#/goods?token=tk", shadowOf(web).getLastLoadedUrl());
        ((BianjiMyBridge) shadowOf(web).getJavascriptInterface("android")).goodsPagePop("");
        assertTrue(page.isFinishing());
    }
}
