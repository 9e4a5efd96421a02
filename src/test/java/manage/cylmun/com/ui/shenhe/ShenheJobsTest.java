/*
 * Robolectric tests for the review screen, run against the stub `backend`, covering a price change
 * approved with an edited price, an after-sale request rejected, and a reload whose answer comes
 * after all screens were closed. setUp stubs the counts and a two-row list for each tab. The
 * approve and reject tests go list, then detail page, then the YuangongJujueActivity form. Each
 * then checks the submitted parameters and counts list requests before and after submitting to
 * prove the list reloaded.
 */
package manage.cylmun.com.ui.shenhe;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.stub.BackendServer;
import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.shenhe.pages.GaijiashenhedetailActivity;
import manage.cylmun.com.ui.shenhe.pages.ShenheActivity;
import manage.cylmun.com.ui.shenhe.pages.ShouhoudetailActivity;
import manage.cylmun.com.ui.shenhe.pages.YuangongJujueActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShenheJobsTest extends JobsTestBase {
    private static final String PRICES = "/adminapi/price/index_new";
    private static final String AFTER_SALES = "/adminapi/v3/billing/afterSaleNew";

    @Before
    public void setUp() throws Exception {
        Workbench.allowLocation();
        // The count endpoint answers with code 1, while the list endpoints use 200.
        backend.put("/adminapi/v3/billing/count", "{\"code\":1,\"msg\":\"\",\"data\":{\"change\":\"2\",\"audit\":\"3\"}}");
        backend.put(PRICES, "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"2\",\"data\":["
                + "{\"id\":41,\"shop_name\":\"好又多超市\",\"goods_name\":\"大米\",\"created\":\"2024-05-01\",\"status_name\":\"待审核\"},"
                + "{\"id\":42,\"shop_name\":\"万家便利\",\"goods_name\":\"面粉\",\"created\":\"2024-05-02\",\"status_name\":\"已通过\"}]}}");
        backend.put(AFTER_SALES, "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"2\",\"res\":["
                + "{\"refund_id\":\"51\",\"realname\":\"李四\",\"order_sn\":\"SN51\",\"created\":\"2024-05-03\",\"refund_type_name\":\"仅退款\","
                + "\"price\":\"30.00\",\"admin_name\":\"张三\",\"status_name\":\"待审核\"},"
                + "{\"refund_id\":\"52\",\"realname\":\"王二\",\"order_sn\":\"SN52\",\"created\":\"2024-05-04\",\"refund_type_name\":\"退货退款\","
                + "\"price\":\"12.00\",\"admin_name\":\"张三\",\"status_name\":\"已通过\"}]}}");
    }

    @Test
    public void h1_priceChangeIsReviewedAndApprovedWithEditedPrices() {
        ShenheActivity shenhe = Workbench.open(backend, "examine", ShenheActivity.class);
        backend.awaitRequest(PRICES);
        // The header count is checked only after the first row's text has appeared.
        Backend.idleUntil(() -> !Screens.texts(shenhe.getWindow().getDecorView(), "客户:好又多超市").isEmpty());
        Screens.shows(shenhe, "改价审核(2)");

        // Holds two options with current prices 18 and 35. Submitted prices come from the price
        // field, not from option_price.
        backend.put("/adminapi/price/read_new", "{\"code\":200,\"msg\":\"\",\"data\":{\"level_name\":\"A级\",\"admin_name\":\"张三\","
                + "\"shop_name\":\"好又多超市\",\"goods_name\":\"大米\",\"start_time\":\"2024-05-01\",\"end_time\":\"2024-08-01\","
                + "\"remark\":\"老客户\",\"month\":\"3\",\"openid\":\"o1\",\"goods_id\":\"g1\",\"count\":\"4\",\"file\":\"\","
                + "\"status\":0,\"now_status\":0,\"now_apply_user_id\":7,\"ps\":[],\"list\":["
                + "{\"option_id\":\"301\",\"option_title\":\"5kg\",\"option_price\":\"20\",\"price\":\"18\",\"costprice\":\"15\"},"
                + "{\"option_id\":\"302\",\"option_title\":\"10kg\",\"option_price\":\"38\",\"price\":\"35\",\"costprice\":\"30\"}]}}");
        // Row 0 is id 41, which read_new must receive.
        Screens.tap(Screens.list(shenhe, R.id.gaijiashenhe_recy).getChildAt(0));
        GaijiashenhedetailActivity detail = Screens.next(shenhe, GaijiashenhedetailActivity.class);
        assertEquals("41", backend.awaitRequest("/adminapi/price/read_new").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "张三提交的改价申请").isEmpty());
        RecyclerView goods = Screens.list(detail, R.id.gaijia_goods_recy);
        // This is the price input of the second option row, 10kg.
        EditText second = goods.getChildAt(1).findViewById(R.id.gaimoney);

        // An empty price blocks approval on the client: a toast appears and no form is started.
        second.setText("");
        Screens.tap(detail.findViewById(R.id.shenpidetail_agree));
        assertEquals("价格不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).peekNextStartedActivity());

        second.setText("36.5");
        Screens.tap(detail.findViewById(R.id.shenpidetail_agree));
        YuangongJujueActivity form = Screens.next(detail, YuangongJujueActivity.class);
        backend.put("/adminapi/price/edit_new1", "{\"code\":200,\"msg\":\"审批成功\"}");
        ((EditText) form.findViewById(R.id.jujue_et)).setText("可以");
        // The list request count is taken before submitting so the reload can be detected
        // afterwards.
        int loads = backend.requests(PRICES).size();
        Screens.tap(form.findViewById(R.id.jujue_tijiao));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/price/edit_new1");
        assertEquals("41", sent.params.get("id"));
        // type 1 is sent for approval here, and h2 expects type 2 for a rejection.
        assertEquals("1", sent.params.get("type"));
        assertEquals("可以", sent.params.get("remark"));
        // The price parameter lists one object per option, in list order. Option 301 keeps its
        // unedited 18 and option 302 carries the typed 36.5.
        assertEquals("[{\"301\":\"18\"},{\"302\":\"36.5\"}]", sent.params.get("price"));
        Backend.idleUntil(form::isFinishing);
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        // The list reloads (event 5).
        Backend.idleUntil(() -> backend.requests(PRICES).size() > loads);
    }

    @Test
    public void h2_afterSaleRequestIsReviewedAndRejected() {
        ShenheActivity shenhe = Workbench.open(backend, "examine", ShenheActivity.class);
        // The after-sale tab is opened by tapping the parent of its label.
        Screens.tap((View) Screens.text(shenhe, "售后审核").getParent());
        backend.awaitRequest(AFTER_SALES);
        RecyclerView rows = shenhe.findViewById(R.id.shouhoushenhe_recy);
        // The test waits until both after-sale rows are laid out before reading them.
        Backend.idleUntil(() -> Screens.list(rows, R.id.shouhoushenhe_recy).getChildCount() == 2);
        assertEquals(1, Screens.texts(rows, "SN52").size());

        backend.put("/adminapi/v3/billing/afterSaleDetail", "{\"code\":200,\"msg\":\"\",\"data\":{\"imgs\":[],\"img\":\"\","
                + "\"order_goods\":[{\"thumb\":\"\",\"title\":\"大米\",\"option_title\":\"5kg\",\"price\":\"20\",\"total\":\"1\"},"
                + "{\"thumb\":\"\",\"title\":\"面粉\",\"option_title\":\"10kg\",\"price\":\"10\",\"total\":\"1\"}],"
                + "\"admin_name\":\"张三\",\"refund_type\":\"2\",\"refund_type_name\":\"仅退款\",\"number\":\"1\",\"uname\":\"李四\","
                + "\"order_sn\":\"SN51\",\"reason\":\"破损\",\"price\":\"30.00\",\"created\":\"2024-05-03\",\"ps\":[],"
                + "\"admin_audit_id\":\"9\",\"status\":0,\"now_status\":0,\"now_apply_user_id\":7}}");
        // Row 0 is refund 51, whose id afterSaleDetail must receive.
        Screens.tap(rows.getChildAt(0));
        ShouhoudetailActivity detail = Screens.next(shenhe, ShouhoudetailActivity.class);
        assertEquals("51", backend.awaitRequest("/adminapi/v3/billing/afterSaleDetail").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "破损").isEmpty());
        // The detail's goods list shows the second item as well.
        assertEquals(1, Screens.texts(Screens.list(detail, R.id.gaijia_goods_recy), "面粉").size());

        Screens.tap(detail.findViewById(R.id.shenpidetail_jujue));
        YuangongJujueActivity form = Screens.next(detail, YuangongJujueActivity.class);
        backend.put("/adminapi/v3/billing/afterSaleEdit", "{\"code\":200,\"msg\":\"已拒绝\"}");
        ((EditText) form.findViewById(R.id.jujue_et)).setText("超过售后期");
        int loads = backend.requests(AFTER_SALES).size();
        Screens.tap(form.findViewById(R.id.jujue_tijiao));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/v3/billing/afterSaleEdit");
        assertEquals("51", sent.params.get("id"));
        assertEquals("2", sent.params.get("type"));
        assertEquals("超过售后期", sent.params.get("remark"));
        Backend.idleUntil(form::isFinishing);
        // The list reloads (event 12).
        Backend.idleUntil(() -> backend.requests(AFTER_SALES).size() > loads);
        // Only the form closes after a rejection, and the detail page stays open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void h3_priceChangesArrivingAfterTheScreenClosed() {
        ShenheActivity shenhe = Workbench.open(backend, "examine", ShenheActivity.class);
        backend.awaitRequest(PRICES);
        ((SmartRefreshLayout) shenhe.findViewById(R.id.gaijiashenhe_smartrefresh)).autoRefresh();
        Screens.closeAll(); // left before the reload's answer comes
        // The count of two is the initial load plus the refresh.
        Backend.idleUntil(() -> backend.requests(PRICES).size() == 2);
        backend.awaitRequest(PRICES);
    }
}
