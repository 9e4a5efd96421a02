/*
 * Robolectric tests for the order list and order detail screens on a fixed 360x800dp screen. setUp
 * stubs admin rights and a two-row index answer, opens OrderActivity through Workbench and waits
 * until both rows are laid out, so every test starts from a filled list. row, detail and goods
 * build the JSON answers. Each test adjusts a stub, taps through the screens and checks the
 * request parameters and the texts shown. The tests cover status filtering, logistics tracking and
 * the after-sale page, the same-city map, the progress list, the per-user restriction and recovery
 * after a failure.
 */
package manage.cylmun.com.ui.order;

import android.webkit.WebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.order.pages.MapDetailActivity;
import manage.cylmun.com.ui.order.pages.OrderActivity;
import manage.cylmun.com.ui.order.pages.OrderdetailActivity;
import manage.cylmun.com.ui.shangpin.activity.ShangpinActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OrderJobsTest extends JobsTestBase {
    private static final String INDEX = "/adminapi/orders/index";
    private static final String DETAIL = "/adminapi/orders/readDetail_news";
    private OrderActivity orders;

    @Before
    public void setUp() throws Exception {
        // admin 1 with order_details 1 gives the unrestricted default; o4 overrides it to test the
        // restricted case.
        backend.put("/adminapi/users/get_jurisdiction", "{\"code\":200,\"msg\":\"\",\"data\":{\"admin\":1,\"order_details\":1}}");
        // total 2 is expected in the header as the all-orders count of 2.
        backend.put(INDEX, "{\"code\":200,\"msg\":\"\",\"data\":{\"total\":\"2\",\"res\":[" + row("SN1", "甲超市") + "," + row("SN2", "乙饭店") + "]}}");
        orders = Workbench.open(backend, "order", OrderActivity.class);
        backend.awaitRequest(INDEX);
        // Both the first index request and two laid-out rows are awaited, so tests can tap rows at
        // once and count later index calls from one.
        Backend.idleUntil(() -> Screens.list(orders, R.id.order_recy).getChildCount() == 2);
    }

    private static String row(String sn, String name) {
        // Only ordersn and realname vary between rows; every row is a shipped order (status 2)
        // with one goods line and no refund.
        return "{\"billing_status\":\"0\",\"order_refund_type\":\"0\",\"order_refund_title\":\"\",\"refundstate_status\":\"0\","
                + "\"realname\":\"" + name + "\",\"route_name\":\"一线\",\"p_mobile\":\"13800000000\",\"ordersn\":\"" + sn + "\","
                + "\"yu_name\":\"王五\",\"delivery_clerk_username\":\"赵六\",\"time\":\"2024-05-01\",\"goods\":[{\"thumb\":\"\","
                + "\"title\":\"草莓\",\"optionname\":\"箱\",\"price\":\"30\",\"total\":\"1\"}],\"goodsprice\":\"30\",\"price\":\"30\","
                + "\"status_name\":\"已发货\",\"status\":2}";
    }

    /** An order detail: dispatchtype 0 with city_express_state 0 is logistics, 1 same-city delivery. */
    private static String detail(int cityExpress) {
        // point is used only as the store position; the customer address and the cart have their
        // own coordinates.
        String point = "{\"lat\":\"30.1\",\"lng\":\"120.1\"}";
        return "{\"code\":200,\"msg\":\"\",\"data\":{\"order\":{\"id\":88,\"distance\":\"2.5\",\"delidate\":\"\","
                + "\"address\":{\"addr\":\"中山路1号\",\"mobile\":\"13800000000\",\"realname\":\"甲老板\"},"
                + "\"admin_cart\":{\"store\":" + point + ",\"address\":{\"lat\":\"30.2\",\"lng\":\"120.2\"},\"cart\":{\"lat\":\"30.15\",\"lng\":\"120.15\"}},"
                + "\"status\":2,\"ordersn\":\"SN1\",\"price\":\"60\",\"dispatchtype\":0,\"iscomment\":0,\"city_express_state\":" + cityExpress + ","
                + "\"createtime\":\"2024-05-01 10:00\",\"paytime\":\"2024-05-01 10:05\",\"finishtime\":\"\",\"goodsprice\":\"60\","
                + "\"discountprice\":\"0\",\"deductenough\":\"0\",\"couponprice\":\"0\",\"dispatchprice\":\"0\",\"close_order\":\"\","
                + "\"billing_status\":\"0\"},\"cart_user_info\":{\"head_url\":\"\",\"username\":\"赵六\",\"phone\":\"13900000000\"},"
                + "\"cart_express\":[{\"desc\":\"已出库\",\"time\":\"10:30\"},{\"desc\":\"配送中\",\"time\":\"11:00\"}],"
                + "\"bill_pic\":[],\"send_pic\":[],\"route\":{\"routenane\":\"一线\",\"uname\":\"赵六\",\"mobile\":\"13900000000\",\"batch\":\"1\"},"
                + "\"stinfo\":[{\"title\":\"已下单\",\"info\":\"\",\"time\":\"10:00\",\"status\":\"1\",\"bg\":\"\",\"service_status\":\"\","
                + "\"abnormal\":\"\",\"bsgj\":\"\",\"ps\":\"\"},{\"title\":\"已出库\",\"info\":\"\",\"time\":\"10:30\",\"status\":\"1\",\"bg\":\"\","
                + "\"service_status\":\"\",\"abnormal\":\"\",\"bsgj\":\"\",\"ps\":\"\"}],\"st\":[{\"title\":\"下单\",\"complate\":\"1\"},"
                + "{\"title\":\"配送\",\"complate\":\"0\"}],\"st_status\":\"1\",\"goods\":[" + goods(501, "草莓", "") + "," + goods(502, "荔枝", "退款中") + "],"
                + "\"is_ps\":true}}";
    }

    /** A goods line; a non-empty refund text shows its after-sale button (shouhou_rt). */
    private static String goods(int id, String title, String refund) {
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"thumb\":\"\",\"optionname\":\"箱\",\"gprice\":\"30\",\"total\":\"1\","
                + "\"optionid\":1,\"single_refundid\":0,\"single_refundstate\":0,\"single_refundstate_text\":\"" + refund + "\",\"ordergoodsid\":" + id
                + ",\"gift\":0,\"gift_style_status\":\"0\",\"gift_title\":\"\"}";
    }

    @Test
    public void o1_ordersByStatusThenDetailTrackingAndAfterSale() {
        Screens.text(orders, "全部订单(2)");
        Screens.tap(orders.findViewById(R.id.order_type_lin));
        // Picker option 3 must re-query the index with status 2; the request log then holds two
        // calls.
        Screens.pick(3);
        Backend.idleUntil(() -> backend.requests(INDEX).size() == 2);
        assertEquals("2", backend.awaitRequest(INDEX).params.get("status"));
        Backend.idleUntil(() -> Screens.list(orders, R.id.order_recy).getChildCount() == 2);

        // With detail(0) the order counts as logistics, so the screen also requests express
        // tracking for the same ordersn and shows the logistics label.
        backend.put(DETAIL, detail(0));
        backend.put("/adminapi/orders/express", "{\"code\":200,\"msg\":\"\",\"data\":{\"status\":\"运输中\",\"expresslist\":{\"traces\":["
                + "{\"desc\":\"到达杭州转运中心\",\"time\":\"05-01 12:00\"},{\"desc\":\"已揽收\",\"time\":\"05-01 10:00\"}]}}}");
        Screens.tap(Screens.list(orders, R.id.order_recy).getChildAt(0));
        OrderdetailActivity detail = Screens.next(orders, OrderdetailActivity.class);
        assertEquals("SN1", backend.awaitRequest(DETAIL).params.get("ordersn"));
        assertEquals("SN1", backend.awaitRequest("/adminapi/orders/express").params.get("ordersn"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "到达杭州转运中心").isEmpty());
        Screens.text(detail, "物流配送");
        Screens.text(detail, "甲老板 13800000000");

        // Row 1 is goods 502; its after-sale button opens the web page, whose URL must carry the
        // session token and id 502.
        Screens.tap(Screens.list(detail, R.id.claimgoods_recy).getChildAt(1).findViewById(R.id.shouhou_rt));
        ShangpinActivity web = Screens.next(detail, ShangpinActivity.class);
        assertEquals("https://api.shop.example/mall/#/ongoing?token=tk&&id=502&type=goods&from=manage",
                shadowOf((WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl());
    }

    @Test
    public void o2_sameCityDeliveryOnTheMap() {
        // With detail(1) the order counts as same-city delivery and the detail screen shows the
        // map list.
        backend.put(DETAIL, detail(1));
        Screens.tap(Screens.list(orders, R.id.order_recy).getChildAt(0));
        OrderdetailActivity detail = Screens.next(orders, OrderdetailActivity.class);
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "同城配送").isEmpty());
        Screens.tap(Screens.list(detail, R.id.orderdetail_maprecy).getChildAt(0));
        MapDetailActivity map = Screens.next(detail, MapDetailActivity.class);
        // The map screen loads the detail again, so a second detail request is awaited before its
        // courier and address texts are checked.
        Backend.idleUntil(() -> backend.requests(DETAIL).size() == 2);
        Backend.idleUntil(() -> !Screens.texts(map.getWindow().getDecorView(), "配送员赵六").isEmpty());
        Screens.text(map, "中山路1号");
    }

    @Test
    public void o3_detailWithOneProgressEntry() {
        // stinfo keeps only its first entry
        backend.put(DETAIL, detail(1).replace(",{\"title\":\"已出库\",\"info\":\"\",\"time\":\"10:30\",\"status\":\"1\",\"bg\":\"\","
                + "\"service_status\":\"\",\"abnormal\":\"\",\"bsgj\":\"\",\"ps\":\"\"}", ""));
        Screens.tap(Screens.list(orders, R.id.order_recy).getChildAt(0));
        OrderdetailActivity detail = Screens.next(orders, OrderdetailActivity.class);
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "甲老板 13800000000").isEmpty());
        // The status row is tapped twice, and the progress list must still hold exactly the one
        // remaining entry.
        Screens.tap(detail.findViewById(R.id.ddzhuangtai_rela));
        Screens.tap(detail.findViewById(R.id.ddzhuangtai_rela));
        assertEquals(1, Screens.list(detail, R.id.dingdanjindu_recy).getAdapter().getItemCount());
    }

    @Test
    public void o4_allOrdersKeepsOwnOrdersOfUserWithoutSalespersonRights() {
        // Without admin or order_details rights, every index request must be limited to user_id 7.
        backend.put("/adminapi/users/get_jurisdiction", "{\"code\":200,\"msg\":\"\",\"data\":{\"admin\":0,\"order_details\":0}}");
        OrderActivity own = Workbench.open(backend, "order", OrderActivity.class);
        // setUp already made one index call, so this screen's first load is the second request.
        Backend.idleUntil(() -> backend.requests(INDEX).size() == 2);
        assertEquals("7", backend.awaitRequest(INDEX).params.get("user_id"));
        // Tapping the all-orders count reloads the list and must keep the same user_id limit.
        Screens.tap(own.findViewById(R.id.order_allnum));
        Backend.idleUntil(() -> backend.requests(INDEX).size() == 3);
        assertEquals("7", backend.awaitRequest(INDEX).params.get("user_id"));
    }

    @Test
    public void o5_ordersAskForRightsAgainAfterAFailure() {
        OrderActivity again = Workbench.openFailing(backend, "order", OrderActivity.class);
        ((SmartRefreshLayout) again.findViewById(R.id.order_smartrefresh)).autoRefresh();
        Backend.idleUntil(() -> Screens.list(again, R.id.order_recy).getChildCount() == 2);
    }
}
