/*
 * Robolectric tests that drive the on-behalf ordering screens against a local stub backend, from
 * the customer list through audits, order lists, the goods and cart screens, checkout and delivery
 * addresses. Each test gets a fresh Backend from setUp, which already answers the rights request
 * and a two-customer list, then adds canned JSON answers for the paths its flow will hit. Screens
 * are opened through Workbench or Screens, taps go through Screens, and the checks read the
 * parameters of recorded requests, toasts and visible text. The helpers build JSON bodies and
 * force a layout pass so list children exist to count and tap. The backend field and the system
 * properties set by x4 and x11 are shared state that tearDown or the test itself restores.
 */
package manage.cylmun.com.ui.daixaidan;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qiqi.baselibrary.utils.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.daixaidan.pages.BianjishActivity;
import manage.cylmun.com.ui.daixaidan.pages.CarOrderActivity;
import manage.cylmun.com.ui.daixaidan.pages.NewshAddressActivity;
import manage.cylmun.com.ui.daixaidan.pages.NewxuandituActivity;
import manage.cylmun.com.ui.daixaidan.pages.XuanAddressActivity;
import manage.cylmun.com.ui.daixaidan.pages.DXDOrderdetailActivity;
import manage.cylmun.com.ui.daixaidan.pages.XiadanStatusActivity;
import manage.cylmun.com.ui.daixaidan.pages.DxdGoodsActivity;
import manage.cylmun.com.ui.daixaidan.pages.DxdOrderActivity;
import manage.cylmun.com.ui.daixaidan.pages.DxdkehuActivity;
import manage.cylmun.com.ui.daixaidan.pages.DxdshenheActivity;
import manage.cylmun.com.ui.daixaidan.pages.DxdshenheDetailActivity;
import manage.cylmun.com.ui.daixaidan.pages.ShouhouFragment;
import manage.cylmun.com.ui.shangpin.activity.ShangpinActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fixed width and height qualifier gives every test the same screen configuration, which the
 * scroll distances in x10 and the child counts of unforced lists rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DaixiadanJobsTest {
    /**
     * Most endpoints share this prefix. Others whose prefix differs in case ("billings",
     * "Billings") are written out in full where they are used.
     */
    private static final String BILLING = "/adminapi/v3/billing/";
    /**
     * A new stub is created for each test in setUp and stopped in tearDown, so canned answers
     * never carry over between tests.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Rights and customer answers are needed by every test that opens the customer screen, so
        // they are registered before any screen starts.
        backend = Backend.start();
        // Admin and both order authority flags are all answered as 1.
        backend.put("/adminapi/users/get_jurisdiction", "{\"code\":200,\"msg\":\"\",\"data\":{\"admin\":1,\"order_authority\":1,\"audit_order_authority\":1}}");
        // Two customers, id 11 with openid oA and id 12 with openid oB. The "count" of "2" is what
        // x1 checks as "客户数(2)", and several tests wait for exactly two rows because of this list.
        backend.put(BILLING + "billUsers", "{\"code\":200,\"msg\":\"\",\"data\":{\"number\":\"3\",\"count\":\"2\",\"list\":["
                + customer(11, "oA", "甲超市") + "," + customer(12, "oB", "乙饭店") + "]}}");
    }

    /**
     * Only id, openid and company vary between customers. realname is the company followed by a
     * fixed suffix, and every other field is fixed.
     */
    private static String customer(int id, String openid, String company) {
        return "{\"id\":" + id + ",\"status\":1,\"member_type_name\":\"代下单\",\"username\":\"王五\",\"realname\":\"" + company
                + "老板\",\"openid\":\"" + openid + "\",\"ims_union_admin_user_id\":\"7\",\"cycle_name\":\"现结\",\"cl_list\":[],"
                + "\"order_total\":\"3\",\"order_total_money\":\"300\",\"total_costprice\":\"0\",\"profit_margin\":\"0\","
                + "\"order_total_w\":\"1\",\"order_total_money_w\":\"100\",\"company_name\":\"" + company + "\",\"levelname\":\"\","
                + "\"insidecolor\":\"\",\"fontcolor\":\"\",\"remark\":\"7天未下单\",\"color\":\"#999999\"}";
    }

    @After
    public void tearDown() {
        // The backend is stopped before the properties are cleared, so a failing property step
        // cannot leave the stub running.
        backend.stop();
        // The keys cover every "amap.location." property x4 sets, plus "street". Without this, the
        // values would stay set for later tests in the same JVM.
        for (String key : new String[]{"latitude", "longitude", "province", "city", "district", "address", "street", "poi"}) {
            System.clearProperty("amap.location." + key);
        }
    }

    /**
     * A forced measure and layout at an exact 1080 by 4000 box makes the ListView create child
     * views for its rows even without a real frame. getChildCount then counts the rows that were
     * laid out. The helper runs on every poll inside idleUntil, so a list that has just received
     * data is laid out again each time.
     */
    private static ListView rows(android.app.Activity screen, int id) {
        ListView list = screen.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** A tap on row pos of a ListView (its item click), timed as Screens.tap times taps. */
    static void tapRow(ListView list, int pos) {
        // Wrapping performItemClick in a click listener on a throwaway view lets the tap go
        // through Screens.tap and its timing. getChildAt(pos) treats pos as a child index, which
        // equals the row position only while the list is laid out from its top, as rows() does.
        // Callers must therefore lay out the list first.
        View finger = new View(list.getContext());
        finger.setOnClickListener(v -> list.performItemClick(list.getChildAt(pos), pos, pos));
        Screens.tap(finger);
    }

    @Test
    public void x1_customerIsPickedUnlessUnpaidOrdersBlock() {
        // The first customer-list request carries an empty user_id.
        DxdkehuActivity kehu = Workbench.open(backend, "orderp", DxdkehuActivity.class);
        assertEquals("", backend.awaitRequest(BILLING + "billUsers").params.get("user_id"));
        // Tapping rows before both rows exist would make getChildAt return null in tapRow.
        Backend.idleUntil(() -> rows(kehu, R.id.kehu_recy).getChildCount() == 2);
        Screens.text(kehu, "客户数(2)");
        Screens.text(kehu, "乙饭店");

        // The outStanding answer is replaced before each tap so that the request caused by that
        // tap gets it. A total of 2 keeps the customer from being opened, and a popup with the
        // overdue text is shown instead.
        backend.put(BILLING + "outStanding", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":2}}");
        tapRow(rows(kehu, R.id.kehu_recy), 1);
        // Row 1 is the second customer, so its openid oB is sent.
        assertEquals("oB", backend.awaitRequest(BILLING + "outStanding").params.get("openid"));
        Backend.idleUntil(() -> !Screens.texts(Screens.popup(kehu), "超期未收款").isEmpty());

        // With a total of 0, tapping row 0 moves on to the goods screen, which shows that
        // customer's company name.
        backend.put(BILLING + "outStanding", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":0}}");
        tapRow(rows(kehu, R.id.kehu_recy), 0);
        DxdGoodsActivity goods = Screens.next(kehu, DxdGoodsActivity.class);
        Screens.text(goods, "甲超市");
    }

    @Test
    public void x8_customerTypeFilterAnsweredWithAnError() {
        DxdkehuActivity kehu = Workbench.open(backend, "orderp", DxdkehuActivity.class);
        Backend.idleUntil(() -> rows(kehu, R.id.kehu_recy).getChildCount() == 2);
        // The error answer is set only after the first load has filled the list. The filter's
        // reload then fails with code 500, and its msg becomes the toast.
        backend.put(BILLING + "billUsers", "{\"code\":500,\"msg\":\"服务繁忙\"}");
        Screens.tap(kehu.findViewById(R.id.kehu_leixing_lin));
        // Option 1 of the type picker is sent as mtype "1".
        Screens.pick(1);
        assertEquals("1", backend.awaitRequest(BILLING + "billUsers").params.get("mtype"));
        Backend.idleUntil(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // the list was emptied for the new filter: none of the old customers is left to tap
        assertEquals(0, rows(kehu, R.id.kehu_recy).getChildCount());
    }

    @Test
    public void x6_registrationAuditNeedsAReasonToReject() {
        // Two audit entries: id 41 with status 0 and id 42 with status 1. Row 0 is the one opened
        // below.
        backend.put(BILLING + "laterAudit", "{\"code\":200,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"id\":41,\"status\":0,\"avatar\":\"\",\"company_name\":\"丙商店\",\"business_type\":\"超市\",\"created\":\"2024-05-01\"},"
                + "{\"id\":42,\"status\":1,\"avatar\":\"\",\"company_name\":\"丁餐厅\",\"business_type\":\"餐饮\",\"created\":\"2024-04-01\"}]}}");
        // The detail supplies groupid "3,7", cycle "30天" and m_level "2", which reappear in the
        // approval request below.
        backend.put(BILLING + "auditDetail", "{\"code\":200,\"msg\":\"\",\"data\":{\"m_level\":\"2\",\"groupid\":\"3,7\","
                + "\"label\":[{\"name\":\"优质\",\"id\":\"3\"},{\"name\":\"新客\",\"id\":\"7\"}],\"industry\":\"零售\","
                + "\"company_name\":\"丙商店\",\"area\":\"杭州\",\"address\":\"解放路2号\",\"remark\":\"\",\"business_license\":\"\","
                + "\"store_photo\":\"\",\"cycle\":\"30天\",\"realname\":\"丙老板\",\"ims_union_admin_user_id\":\"7\",\"type_name\":\"超市\","
                + "\"mobile\":\"13700000000\",\"created\":\"2024-05-01\",\"status_name\":\"待审核\",\"levelname\":\"银牌\","
                + "\"admin_user\":\"王五\",\"reason\":\"\"}}");
        // The approval endpoint is BILLING plus "Audit", with a capital A.
        backend.put(BILLING + "Audit", "{\"code\":200,\"msg\":\"ok\"}");
        DxdkehuActivity kehu = Workbench.open(backend, "orderp", DxdkehuActivity.class);
        Backend.idleUntil(() -> rows(kehu, R.id.kehu_recy).getChildCount() == 2);
        Screens.tap(kehu.findViewById(R.id.shenhe_rela));
        DxdshenheActivity audits = Screens.next(kehu, DxdshenheActivity.class);
        backend.awaitRequest(BILLING + "laterAudit");
        Backend.idleUntil(() -> rows(audits, R.id.authentication_recy).getChildCount() == 2);
        Screens.text(audits, "丁餐厅");

        // Tapping row 0 opens the detail of entry 41, so the detail request carries id "41".
        tapRow(rows(audits, R.id.authentication_recy), 0);
        DxdshenheDetailActivity detail = Screens.next(audits, DxdshenheDetailActivity.class);
        assertEquals("41", backend.awaitRequest(BILLING + "auditDetail").params.get("id"));
        // The wait ends on the detail's address text, so the later taps act on a filled-in detail
        // screen.
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "解放路2号").isEmpty());

        // Rejecting with an empty reason field shows a toast and sends no Audit request. Cancel
        // then closes the popup so the approve button can open a fresh one.
        Screens.tap(detail.findViewById(R.id.renzhengdetail_jujue));
        Screens.tap(Screens.popup(detail).findViewById(R.id.renzheng_tijiao));
        assertEquals("请输入驳回理由", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(BILLING + "Audit").isEmpty());
        Screens.tap(Screens.popup(detail).findViewById(R.id.renzheng_quxiao));

        // Approving with a remark sends the audit. collection_cycle "30" is the number taken from
        // the cycle "30天", level comes from m_level "2", and groupid is the detail's "3,7"
        // unchanged.
        Screens.tap(detail.findViewById(R.id.renzhengdetail_tongyi));
        ((EditText) Screens.popup(detail).findViewById(R.id.renzheng_et)).setText("资料齐全");
        Screens.tap(Screens.popup(detail).findViewById(R.id.renzheng_tijiao));
        backend.awaitRequest(BILLING + "Audit");
        assertEquals("1", backend.awaitRequest(BILLING + "Audit").params.get("status"));
        assertEquals("3,7", backend.awaitRequest(BILLING + "Audit").params.get("groupid"));
        assertEquals("30", backend.awaitRequest(BILLING + "Audit").params.get("collection_cycle"));
        assertEquals("2", backend.awaitRequest(BILLING + "Audit").params.get("level"));
        assertEquals("资料齐全", backend.awaitRequest(BILLING + "Audit").params.get("remark"));
        // The detail screen finishes once the approval is answered.
        Backend.idleUntil(detail::isFinishing);
    }

    @Test
    public void x7_customerAddedOrEditedInTheWebPage() {
        DxdkehuActivity kehu = Workbench.open(backend, "orderp", DxdkehuActivity.class);
        Backend.idleUntil(() -> rows(kehu, R.id.kehu_recy).getChildCount() == 2);
        // The add button opens the web page screen with the session token in the URL and no id.
        Screens.tap(kehu.findViewById(R.id.xinzeng_rt));
        ShangpinActivity add = Screens.next(kehu, ShangpinActivity.class);
        assertEquals("https://api.vendor.example/serverapp/#/customeredit?token=tk",
                shadowOf((WebView) add.findViewById(R.id.webView1)).getLastLoadedUrl());

        // Child 1 of row 1 is a menu group whose child 1 is the edit button. These indexes follow
        // the item layout and break if it is reordered.
        ViewGroup menu = (ViewGroup) ((ViewGroup) rows(kehu, R.id.kehu_recy).getChildAt(1)).getChildAt(1);
        Screens.tap(menu.getChildAt(1));
        // Editing the second customer appends id=12, which is that customer's id from setUp.
        ShangpinActivity edit = Screens.next(kehu, ShangpinActivity.class);
        assertEquals("https://api.vendor.example/serverapp/#/customeredit?token=tk&id=12",
                shadowOf((WebView) edit.findViewById(R.id.webView1)).getLastLoadedUrl());
    }

    /**
     * The root is either an activity's decor view or a fragment's view, because the order list and
     * the after-sales fragment both use order_recy. The forced layout has the same purpose as in
     * rows().
     */
    private static RecyclerView recycler(View root) {
        RecyclerView list = root.findViewById(R.id.order_recy);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * id gives both ordersn "DX" + id and the string id. status and custom vary, openid is always
     * oA, and the single goods line is 30 times 2, matching price "60".
     */
    private static String order(int id, int status, String custom) {
        return "{\"status\":" + status + ",\"period_status\":0,\"member_type_name\":\"代下单\",\"shoukuanzhezhao\":\"0\","
                + "\"order_refund_type\":0,\"order_refund_title\":\"\",\"refundstate_status\":0,\"period\":\"账期3天\",\"period_color\":\"#999999\","
                + "\"batch_status\":\"0\",\"state\":\"0\",\"custom\":\"" + custom + "\",\"ordersn\":\"DX" + id + "\",\"producer\":\"王五\","
                + "\"pay_type_name\":\"未付款\",\"username\":\"王五\",\"createtime\":\"2024-05-01\",\"goods\":[{\"thumb\":\"\","
                + "\"title\":\"草莓\",\"optionname\":\"箱\",\"one_price\":\"30\",\"total\":\"2\"}],\"pprice\":\"60\",\"price\":\"60\","
                + "\"status_name\":\"待付款\",\"status_color\":\"#FF0000\",\"openid\":\"oA\",\"id\":\"" + id + "\"}";
    }

    @Test
    public void x5_ordersPlacedOnBehalfCancelledOrReAdded() {
        // Orders 71 (status 0) and 72 (status 3). The same body answers every list reload in this
        // test.
        backend.put(BILLING + "orderList", "{\"code\":200,\"msg\":\"\",\"data\":{\"total\":\"2\",\"list\":["
                + order(71, 0, "甲超市") + "," + order(72, 3, "乙饭店") + "]}}");
        // The cancel endpoint uses the "Billings" prefix with a capital B.
        backend.put("/adminapi/v3/Billings/cancelSettlement", "{\"code\":1,\"msg\":\"已取消\"}");
        // The detail of order 72 has two goods, 601 with optionid 9 and 602 with optionid 10. Its
        // openid is oB, unlike the list entries' oA.
        backend.put(BILLING + "orderDetail", "{\"code\":200,\"msg\":\"\",\"data\":{\"order\":{\"id\":72,\"status\":3,\"period_status\":0,"
                + "\"remark\":\"早上送\",\"refund_price\":0,\"send_pic\":[],\"bill_pic\":[],\"address\":{\"realname\":\"乙老板\","
                + "\"mobile\":\"13600000000\",\"addr\":\"延安路3号\"},\"openid\":\"oB\",\"dispatchtype\":0,\"city_express_state\":0,"
                + "\"goods_price\":\"60\",\"dispatchprice\":\"0\",\"price\":\"60\",\"ordersn\":\"DX72\",\"createtime\":\"2024-05-01\","
                + "\"payment_name\":\"微信\"},\"goods\":[{\"id\":\"601\",\"title\":\"草莓\",\"thumb\":\"\",\"optionname\":\"箱\","
                + "\"gprice\":\"30\",\"total\":\"2\",\"optionid\":9,\"single_refundid\":0,\"single_refundstate\":0,"
                + "\"single_refundstate_text\":\"\",\"ordergoodsid\":1,\"gift\":0,\"gift_title\":\"\"},{\"id\":\"602\",\"title\":\"荔枝\","
                + "\"thumb\":\"\",\"optionname\":\"箱\",\"gprice\":\"40\",\"total\":\"1\",\"optionid\":10,\"single_refundid\":0,"
                + "\"single_refundstate\":0,\"single_refundstate_text\":\"\",\"ordergoodsid\":2,\"gift\":0,\"gift_title\":\"\"}],"
                + "\"refund\":{\"status_text\":\"\"}}}");
        backend.put("/adminapi/v3/billings/addCart", "{\"code\":1,\"msg\":\"加入成功\",\"data\":{\"cartcount\":\"3\"}}");
        DxdkehuActivity kehu = Workbench.open(backend, "orderp", DxdkehuActivity.class);
        Backend.idleUntil(() -> rows(kehu, R.id.kehu_recy).getChildCount() == 2);
        // The screen's first load is recognised by a status parameter of "99".
        Screens.tap(Screens.text(kehu, "查看订单"));
        DxdOrderActivity orders = Screens.next(kehu, DxdOrderActivity.class);
        Backend.idleUntil(() -> backend.requests(BILLING + "orderList").stream().anyMatch(r -> "99".equals(r.params.get("status"))));
        Backend.idleUntil(() -> recycler(orders.getWindow().getDecorView()).getChildCount() == 2);
        Screens.text(orders, "乙饭店");

        // Card 0 is order 71. Its cancel button opens a confirm popup, and only confirming sends
        // the request.
        Screens.tap(recycler(orders.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.quxiao_rt));
        Screens.tap(Screens.popup(orders).findViewById(R.id.fujiancmm_sure));
        assertEquals("71", backend.awaitRequest("/adminapi/v3/Billings/cancelSettlement").params.get("id"));
        Backend.idleUntil(() -> "已取消".equals(ShadowToast.getTextOfLatestToast()));
        // A second status-99 request shows the list reloaded after the cancel. The unchanged
        // canned answer brings back two items, and both the adapter count and the laid-out
        // children are awaited before card 1 is tapped.
        Backend.idleUntil(() -> backend.requests(BILLING + "orderList").stream().filter(r -> "99".equals(r.params.get("status"))).count() == 2);
        Backend.idleUntil(() -> recycler(orders.getWindow().getDecorView()).getAdapter().getItemCount() == 2
                && recycler(orders.getWindow().getDecorView()).getChildCount() == 2);
        // Card 1 is order 72, so the detail request carries id "72".
        Screens.tap(recycler(orders.getWindow().getDecorView()).getChildAt(1));
        DXDOrderdetailActivity detail = Screens.next(orders, DXDOrderdetailActivity.class);
        assertEquals("72", backend.awaitRequest(BILLING + "orderDetail").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "延安路3号").isEmpty());
        // The goods list of the detail is laid out by hand, like laid(), so row 1 exists to tap.
        RecyclerView goods = detail.findViewById(R.id.claimgoods_recy);
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 4000);
        // Re-adding goods row 1 sends id "602" and optionid "10" from the second goods entry, and
        // openid "oB" from the order detail rather than the list.
        Screens.tap(goods.getChildAt(1).findViewById(R.id.joincar_rt));
        backend.awaitRequest("/adminapi/v3/billings/addCart");
        assertEquals("602", backend.awaitRequest("/adminapi/v3/billings/addCart").params.get("id"));
        assertEquals("10", backend.awaitRequest("/adminapi/v3/billings/addCart").params.get("optionid"));
        assertEquals("oB", backend.awaitRequest("/adminapi/v3/billings/addCart").params.get("openid"));
        Backend.idleUntil(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));

        ((TabLayout) orders.findViewById(R.id.activity_ordertab)).getTabAt(6).select();
        Backend.idleUntil(() -> backend.requests(BILLING + "orderList").stream().anyMatch(r -> "5".equals(r.params.get("status"))));
    }

    @Test
    public void x10_paymentOverlayCoversItsCardAfterTheListScrolledAway() {
        // Order 71 keeps one goods line. Orders 72 to 78 (i from 1 to 7) get a second line
        // inserted before the first, making their cards taller, and "total" is "8".
        StringBuilder list = new StringBuilder(order(71, 0, "甲超市"));
        for (int i = 1; i < 8; i++) {
            list.append(",").append(order(71 + i, 0, "乙饭店").replace("\"goods\":[{", "\"goods\":[{\"thumb\":\"\",\"title\":\"荔枝\","
                    + "\"optionname\":\"箱\",\"one_price\":\"40\",\"total\":\"1\"},{"));
        }
        backend.put(BILLING + "orderList", "{\"code\":200,\"msg\":\"\",\"data\":{\"total\":\"8\",\"list\":[" + list + "]}}");
        // The order list is launched directly, with only a session and no customer screen.
        Workbench.session();
        DxdOrderActivity orders = Screens.launch(DxdOrderActivity.class, null);
        RecyclerView rows = orders.findViewById(R.id.order_recy);
        Backend.idleUntil(() -> rows.getChildCount() > 0);
        // Tapping the pay button on card 0 shows the overlay whose size is checked after the
        // scrolling.
        Screens.tap(rows.getChildAt(0).findViewById(R.id.lijishoukuan_rt));
        // the one-goods card is taller than the others, whose holders it is bound in on the way back
        for (int step : new int[]{500, -500}) {
            // Twelve steps of 500 pixels each way move 6000 pixels down and back up. The 100 ms
            // idle after each step lets recycling and rebinding run before the next scroll.
            for (int i = 0; i < 12; i++) {
                rows.scrollBy(0, step);
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
        }
        // Child 0 is card 0 again after returning to the top. Its overlay must still be shown with
        // exactly the card's width and height.
        View card = rows.getChildAt(0);
        assertTrue(Screens.shown(card.findViewById(R.id.shoukuanzhezhao)));
        assertEquals(card.findViewById(R.id.dxdorder_item).getHeight(), card.findViewById(R.id.shoukuanzhezhao).getHeight());
        assertEquals(card.findViewById(R.id.dxdorder_item).getWidth(), card.findViewById(R.id.shoukuanzhezhao).getWidth());
    }

    @Test
    public void x11_orderListsSetUpByAPullAfterTheRightsRequestFailed() {
        // The order list and the after-sales list each answer one order, 71 and 72, so each tab's
        // refresh is checked by its own customer name.
        backend.put(BILLING + "orderList", "{\"code\":200,\"msg\":\"\",\"data\":{\"total\":\"1\",\"list\":[" + order(71, 0, "甲超市") + "]}}");
        backend.put(BILLING + "orderRefund", "{\"code\":200,\"msg\":\"\",\"data\":{\"total\":\"1\",\"list\":[" + order(72, 3, "乙饭店") + "]}}");
        Workbench.session();
        // The base URL is kept so it can be restored. Port 1 on the loopback address refuses
        // connections, which makes the launch load fail with a connection toast.
        String base = System.getProperty(EasyHttp.BASE_URL_PROPERTY);
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        DxdOrderActivity orders = Screens.launch(DxdOrderActivity.class, null);
        Backend.idleUntil(() -> "连接失败".equals(ShadowToast.getTextOfLatestToast()));
        // The URL is restored before the pull, so the refresh reaches the stub and shows the one
        // order.
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, base);
        ((SmartRefreshLayout) orders.findViewById(R.id.order_smartrefresh)).autoRefresh();
        Backend.idleUntil(() -> recycler(orders.getWindow().getDecorView()).getChildCount() == 1);
        Screens.text(orders, "甲超市");

        // The same failure is repeated for the after-sales tab. The toast history is reset so that
        // the first failure's toast cannot satisfy this wait.
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        ShadowToast.reset();
        ((TabLayout) orders.findViewById(R.id.activity_ordertab)).getTabAt(7).select();
        Backend.idleUntil(() -> "连接失败".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, base);
        // The after-sales list lives in a fragment, so its view is found through the fragment
        // manager by type. Its own refresh layout and list are then used.
        View afterSales = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShouhouFragment).findFirst().get().getView();
        ((SmartRefreshLayout) afterSales.findViewById(R.id.order_smartrefresh)).autoRefresh();
        Backend.idleUntil(() -> recycler(afterSales).getChildCount() == 1);
        assertEquals(1, Screens.texts(afterSales, "乙饭店").size());
    }

    @Test
    public void x12_ordersArrivingAfterTheScreenClosed() {
        backend.put(BILLING + "orderList", "{\"code\":200,\"msg\":\"\",\"data\":{\"total\":\"1\",\"list\":[" + order(71, 0, "甲超市") + "]}}");
        Workbench.session();
        DxdOrderActivity orders = Screens.launch(DxdOrderActivity.class, null);
        Backend.idleUntil(() -> recycler(orders.getWindow().getDecorView()).getChildCount() == 1);
        // The number of list requests so far lets the wait below spot the single extra request
        // made by the refresh.
        int asked = backend.requests(BILLING + "orderList").size();
        ((SmartRefreshLayout) orders.findViewById(R.id.order_smartrefresh)).autoRefresh();
        Screens.closeAll(); // left before the reload's answer comes
        // The reload request still arrives after every screen has been closed. The last
        // awaitRequest waits on that exchange before the test ends.
        Backend.idleUntil(() -> backend.requests(BILLING + "orderList").size() == asked + 1);
        backend.awaitRequest(BILLING + "orderList");
    }

    /** The goods screen for the first customer, reached as in x1. */
    private DxdGoodsActivity goodsScreen() {
        // A total of 0 lets tapping customer 0 (oA) open the goods screen. This tap makes exactly
        // one outStanding request, which x2 and x3 count on.
        backend.put(BILLING + "outStanding", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":0}}");
        DxdkehuActivity kehu = Workbench.open(backend, "orderp", DxdkehuActivity.class);
        Backend.idleUntil(() -> rows(kehu, R.id.kehu_recy).getChildCount() == 2);
        tapRow(rows(kehu, R.id.kehu_recy), 0);
        return Screens.next(kehu, DxdGoodsActivity.class);
    }

    /**
     * The same forced 1080 by 4000 layout as rows() and recycler(), for any RecyclerView passed
     * in.
     */
    private static RecyclerView laid(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Each goods has a single option whose goodsid repeats the goods id. ccate 11 is the
     * subcategory that x2 waits to be loaded.
     */
    private static String goods(int id, String title) {
        return "{\"id\":" + id + ",\"pcate\":1,\"ccate\":11,\"type\":1,\"status\":1,\"displayorder\":0,\"title\":\"" + title + "\","
                + "\"thumb\":\"\",\"isdown\":0,\"unit\":\"箱\",\"sales\":5,\"marketprice\":\"30\",\"hasoption\":1,\"memberprice\":\"30\","
                + "\"rangeprice\":\"30\",\"price_type\":\"1\",\"cardprice\":\"30\",\"cart\":0,\"option_name\":\"箱\","
                + "\"goodslabel_data\":{\"list_label_img\":\"\",\"list_label_pos\":\"\"},\"hasStock\":\"on\",\"usegoods\":0,"
                + "\"option_list\":[{\"id\":\"1\",\"goodsid\":\"" + id + "\",\"optionid\":\"1\",\"optionname\":\"箱\",\"price\":\"30\","
                + "\"hasoption\":\"1\",\"is_popup\":0,\"price_popup\":\"\"}]}";
    }

    @Test
    public void x2_cartBuiltFromACategorysGoodsSpecs() {
        // Parent 1 has subcategories 11 and 12, and parent 2 has none.
        backend.put(BILLING + "getCategory", "{\"code\":1,\"msg\":\"\",\"data\":{\"parent\":[{\"id\":1,\"name\":\"水果\"},{\"id\":2,\"name\":\"蔬菜\"}],"
                + "\"children\":[{\"pid\":1,\"list\":[{\"id\":11,\"parentid\":1,\"name\":\"浆果\",\"logo\":\"\"},"
                + "{\"id\":12,\"parentid\":1,\"name\":\"柑橘\",\"logo\":\"\"}]},{\"pid\":2,\"list\":[]}]}}");
        backend.put("/adminapi/v3/billings/goodsListV1", "{\"code\":1,\"msg\":\"\",\"data\":{\"list\":[" + goods(81, "草莓") + "," + goods(82, "蓝莓") + "]}}");
        // A cart price of "0.00" makes the order button refuse with a toast.
        backend.put("/adminapi/v3/billings/cartTotal", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":2,\"price\":\"0.00\"}}");
        // The spec answer for goods 82 has two specs, 201 and 202, both starting at num 0.
        backend.put("/adminapi/v3/billings/option", "{\"code\":1,\"msg\":\"\",\"data\":{\"thumb_url\":[\"\"],\"title\":\"蓝莓\","
                + "\"subtitle\":\"\",\"sales\":\"5\",\"specOrderPrice\":[{\"id\":\"201\",\"num\":0,\"stock\":9,\"add_order\":\"1\","
                + "\"title\":\"小盒\",\"specOrderPrice\":\"20\"},{\"id\":\"202\",\"num\":0,\"stock\":9,\"add_order\":\"1\","
                + "\"title\":\"大盒\",\"specOrderPrice\":\"35\"}]}}");
        backend.put("/adminapi/v3/billings/addCartNew", "{\"code\":1,\"msg\":\"加入成功\",\"data\":{\"cartcount\":\"3\"}}");
        DxdGoodsActivity goods = goodsScreen();
        // The first category's first subcategory is loaded (the customer list's reloads may ask with cateid 0 first).
        Backend.idleUntil(() -> backend.requests("/adminapi/v3/billings/goodsListV1").stream().anyMatch(r -> "11".equals(r.params.get("cateid"))));
        Backend.idleUntil(() -> laid(goods.findViewById(R.id.dxdallyou_recy)).getChildCount() == 2);
        Screens.text(goods, "浆果");
        backend.awaitRequest("/adminapi/v3/billings/cartTotal");
        Backend.idleUntil(() -> !Screens.texts(goods.getWindow().getDecorView(), "￥0.00").isEmpty());
        Screens.tap(goods.findViewById(R.id.xiadan));
        assertEquals("请选择要下单的商品", ShadowToast.getTextOfLatestToast());
        // The refused order makes no outStanding request, so the count stays at the one made by
        // goodsScreen.
        assertEquals(1, backend.requests(BILLING + "outStanding").size());

        // Row 1 is goods 82, so the spec request carries id "82".
        Screens.tap(laid(goods.findViewById(R.id.dxdallyou_recy)).getChildAt(1).findViewById(R.id.kindyoy_xuanguige));
        assertEquals("82", backend.awaitRequest("/adminapi/v3/billings/option").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(Screens.popup(goods), "大盒").isEmpty());
        View pop = Screens.popup(goods);
        RecyclerView specs = laid(pop.findViewById(R.id.goodsguige_recy));
        // Minus on spec 201 at num 0 shows a toast and leaves it at 0.
        Screens.tap(specs.getChildAt(0).findViewById(R.id.guigejian));
        assertEquals("当前规格不可再减少", ShadowToast.getTextOfLatestToast());
        // Two plus taps bring spec 202 to 2.
        Screens.tap(specs.getChildAt(1).findViewById(R.id.guigejia));
        Screens.tap(specs.getChildAt(1).findViewById(R.id.guigejia));
        // The cart total is changed before joining the cart, so the refresh that follows shows
        // "￥70.00", which is 2 times 35.
        backend.put("/adminapi/v3/billings/cartTotal", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":4,\"price\":\"70.00\"}}");
        Screens.tap(pop.findViewById(R.id.goodsguige_joincar));
        // info lists every spec of the goods, including 201 with total "0", each with its goods id
        // and count.
        assertEquals("[{\"id\":\"82\",\"optionid\":\"201\",\"total\":\"0\"},{\"id\":\"82\",\"optionid\":\"202\",\"total\":\"2\"}]",
                backend.awaitRequest("/adminapi/v3/billings/addCartNew").params.get("info"));
        assertEquals("oA", backend.awaitRequest("/adminapi/v3/billings/addCartNew").params.get("openid"));
        Backend.idleUntil(() -> !Screens.texts(goods.getWindow().getDecorView(), "￥70.00").isEmpty());
    }

    /**
     * Checkout data with one address (id 5) and cycle_num "7". Of its two days, the first has two
     * time slots and the second has none, which x9 relies on.
     */
    private static final String CART_ORDER = "{\"code\":1,\"msg\":\"\",\"data\":{\"dis\":\"\",\"username\":\"王五\","
            + "\"order\":{\"cycle_num\":\"7\",\"cycle\":\"周结\",\"orderPrice\":\"60\",\"dispatchprice\":\"0\",\"totalPrice\":\"60\",\"total\":\"2\"},"
            + "\"goods\":[{\"thumb\":\"\",\"title\":\"草莓\",\"optiontitle\":\"箱\",\"marketprice\":\"30\",\"orderprice\":\"30\",\"total\":\"1\",\"vip\":\"\"},"
            + "{\"thumb\":\"\",\"title\":\"蓝莓\",\"optiontitle\":\"盒\",\"marketprice\":\"30\",\"orderprice\":\"30\",\"total\":\"1\",\"vip\":\"\"}],"
            + "\"address\":[{\"id\":\"5\",\"realname\":\"甲老板\",\"mobile\":\"13800000000\",\"address\":\"中山路1号\"}],"
            + "\"time_list\":[{\"day\":\"2024-05-02\",\"time\":[\"08:00-10:00\",\"14:00-16:00\"]},{\"day\":\"2024-05-03\",\"time\":[]}]}}";

    @Test
    public void x3_orderSubmittedWithATimeThenOrderedAgain() {
        // A non-zero cart price lets the order button go on to the outStanding check and then to
        // checkout.
        backend.put("/adminapi/v3/billings/cartTotal", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":2,\"price\":\"60.00\"}}");
        backend.put("/adminapi/v3/billings/cartOrder", CART_ORDER);
        backend.put("/adminapi/v3/billings/cartSubOrder", "{\"code\":1,\"msg\":\"\",\"data\":{\"price\":\"60\",\"ordersn\":\"DX90\",\"cname\":\"甲超市\",\"orderid\":\"90\"}}");
        backend.put("/adminapi/v3/billings/againOrder", "{\"code\":1,\"msg\":\"已加入购物车\"}");
        DxdGoodsActivity goods = goodsScreen();
        Backend.idleUntil(() -> !Screens.texts(goods.getWindow().getDecorView(), "￥60.00").isEmpty());
        Screens.tap(goods.findViewById(R.id.xiadan));
        // The second outStanding request is the one made by the order button, after the first from
        // goodsScreen.
        Backend.idleUntil(() -> backend.requests(BILLING + "outStanding").size() == 2);
        CarOrderActivity form = Screens.next(goods, CarOrderActivity.class);
        assertEquals("oA", backend.awaitRequest("/adminapi/v3/billings/cartOrder").params.get("openid"));
        Backend.idleUntil(() -> !Screens.texts(form.getWindow().getDecorView(), "中山路1号").isEmpty());

        // Committing before a time is chosen shows a toast and sends no submit request.
        Screens.tap(form.findViewById(R.id.carorder_commit));
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v3/billings/cartSubOrder").isEmpty());
        // Saving the time popup without picking keeps its default, the first day's first slot.
        // delidate is sent as that day and slot joined by a space.
        Screens.tap(form.findViewById(R.id.carorder_yuyuetime_rela));
        Screens.tap(Screens.popup(form).findViewById(R.id.songdasave));
        ((EditText) form.findViewById(R.id.carorder_beizhu_et)).setText("放门口");
        Screens.tap(form.findViewById(R.id.carorder_commit));
        // aid "5" is the only address, cycle_num "7" comes from the checkout answer, and remark is
        // the typed note.
        java.util.Map<String, String> sent = backend.awaitRequest("/adminapi/v3/billings/cartSubOrder").params;
        assertEquals("5", sent.get("aid"));
        assertEquals("2024-05-02 08:00-10:00", sent.get("delidate"));
        assertEquals("7", sent.get("cycle_num"));
        assertEquals("放门口", sent.get("remark"));

        // The status screen shows the returned ordersn. Ordering again sends the returned orderid
        // "90".
        XiadanStatusActivity done = Screens.next(form, XiadanStatusActivity.class);
        Screens.text(done, "订货单号：DX90");
        Screens.tap(done.findViewById(R.id.zailai_rt));
        assertEquals("90", backend.awaitRequest("/adminapi/v3/billings/againOrder").params.get("orderid"));
        Backend.idleUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void x9_aDayWithoutTimesLeavesNoTimeToTap() {
        backend.put("/adminapi/v3/billings/cartOrder", CART_ORDER);
        Workbench.session();
        // The checkout screen is launched directly, so the customer's openid is stored where it is
        // looked up instead of being set by the customer screen.
        SPUtil.put("dxdopenid", "oA");
        CarOrderActivity form = Screens.launch(CarOrderActivity.class, null);
        Backend.idleUntil(() -> !Screens.texts(form.getWindow().getDecorView(), "中山路1号").isEmpty());
        Screens.tap(form.findViewById(R.id.carorder_yuyuetime_rela));
        View pop = Screens.popup(form);
        RecyclerView times = pop.findViewById(R.id.songdayourecy);
        // The right-hand list shows the first day's two slots.
        assertEquals(2, times.getChildCount());
        Screens.tap(((RecyclerView) pop.findViewById(R.id.songdazuorecy)).getChildAt(1));
        // Picking day 1, whose slot list is empty, leaves no slot rows.
        assertEquals(0, times.getChildCount());
    }

    @Test
    public void x4_deliveryAddressAddedOnTheMapEditedAndPicked() {
        // These values come back in the addAddress request below: lat, lng, the area parts and the
        // poi as the street address.
        String[][] here = {{"latitude", "30.27"}, {"longitude", "120.15"}, {"province", "浙江省"}, {"city", "杭州市"},
                {"district", "西湖区"}, {"poi", "文三路8号"}, {"address", "浙江省杭州市西湖区文三路8号"}};
        for (String[] p : here) {
            System.setProperty("amap.location." + p[0], p[1]);
        }
        backend.put("/adminapi/v3/billings/cartOrder", CART_ORDER);
        // Address 5 is the default and address 6 is not. Row 1 is address 6, which is edited and
        // then picked below.
        backend.put(BILLING + "addressList", "{\"code\":1,\"msg\":\"\",\"data\":{\"list\":[{\"id\":5,\"isdefault\":1,\"tag\":\"店\",\"province\":\"浙江省\","
                + "\"city\":\"杭州市\",\"area\":\"上城区\",\"address\":\"中山路1号\",\"realname\":\"甲老板\",\"mobile\":\"13800000000\"},"
                + "{\"id\":6,\"isdefault\":0,\"tag\":\"\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"拱墅区\","
                + "\"address\":\"湖墅路2号\",\"realname\":\"甲老板\",\"mobile\":\"13800000001\"}]}}");
        // For a new address the detail answer is just the tag list, which gives two tag chips.
        backend.put(BILLING + "detailAddress", "{\"code\":1,\"msg\":\"\",\"data\":[\"家\",\"公司\"]}");
        backend.put(BILLING + "addAddress", "{\"code\":1,\"msg\":\"\"}");
        Workbench.session();
        Workbench.allowLocation();
        SPUtil.put("dxdopenid", "oA");
        CarOrderActivity form = Screens.launch(CarOrderActivity.class, null);
        Backend.idleUntil(() -> !Screens.texts(form.getWindow().getDecorView(), "中山路1号").isEmpty());
        // The address list is requested with the stored openid oA. Each row's text joins province,
        // city, area and address.
        Screens.tap(form.findViewById(R.id.carorder_addressyes));
        XuanAddressActivity list = Screens.next(form, XuanAddressActivity.class);
        assertEquals("oA", backend.awaitRequest(BILLING + "addressList").params.get("openid"));
        Backend.idleUntil(() -> laid(list.findViewById(R.id.xuanaddress_peisong_recy)).getChildCount() == 2);
        Screens.text(list, "浙江省杭州市拱墅区湖墅路2号");

        Screens.tap(list.findViewById(R.id.xuanaddress_newshaddress));
        NewshAddressActivity add = Screens.next(list, NewshAddressActivity.class);
        // A new address asks for details with an empty aid.
        assertEquals("", backend.awaitRequest(BILLING + "detailAddress").params.get("aid"));
        Backend.idleUntil(() -> laid(add.findViewById(R.id.tip_recy)).getChildCount() == 2);
        ((EditText) add.findViewById(R.id.newshaddress_nickname_et)).setText("李四");
        ((EditText) add.findViewById(R.id.newshaddress_phone_et)).setText("1390000000");
        Screens.tap(add.findViewById(R.id.newshaddress_save_round));
        assertEquals("请检查联系电话是否正确", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(BILLING + "addAddress").isEmpty());
        ((EditText) add.findViewById(R.id.newshaddress_phone_et)).setText("13900000000");
        // Chip 1 selects the second tag, which is sent as tag.
        Screens.tap(laid(add.findViewById(R.id.tip_recy)).getChildAt(1));
        Screens.tap(add.findViewById(R.id.newshaddress_address_rela));
        NewxuandituActivity map = Screens.next(add, NewxuandituActivity.class);
        Backend.idleUntil(() -> laid(map.findViewById(R.id.selectaddress_fujinaddress_recy)).getChildCount() > 0);
        Screens.text(map, "杭州市");
        Screens.tap(laid(map.findViewById(R.id.selectaddress_fujinaddress_recy)).getChildAt(0));
        // Robolectric does not deliver a finished activity's result by itself, so the map screen's
        // result is fed back into the add screen by hand.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent,
                shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // The picked place fills the area line as province, city and district separated by spaces.
        Screens.text(add, "浙江省 杭州市 西湖区");
        Screens.tap(add.findViewById(R.id.newshaddress_save_round));
        java.util.Map<String, String> sent = backend.awaitRequest(BILLING + "addAddress").params;
        // area_str joins the same three parts with commas, address is the poi, isdefault is 0 for
        // an unticked box, and lat and lng are the values set at the start.
        assertEquals("李四 13900000000 文三路8号 浙江省,杭州市,西湖区 公司 0 30.27 120.15 oA", String.join(" ", sent.get("realname"),
                sent.get("mobile"), sent.get("address"), sent.get("area_str"), sent.get("tag"), sent.get("isdefault"),
                sent.get("lat"), sent.get("lng"), sent.get("openid")));
        Backend.idleUntil(add::isFinishing);

        // Details for an existing address, used to prefill the edit screen. Its lat "30.3" is sent
        // back unchanged.
        backend.put(BILLING + "detailAddress", "{\"code\":1,\"msg\":\"\",\"data\":{\"province\":\"浙江省\",\"city\":\"杭州市\","
                + "\"area\":\"拱墅区\",\"tag\":\"\",\"lat\":\"30.3\",\"lng\":\"120.1\",\"realname\":\"甲老板\",\"mobile\":\"13800000001\","
                + "\"areas\":\"浙江省 杭州市 拱墅区\",\"address\":\"湖墅路2号\",\"isdefault\":0,\"def_tags\":[\"家\"]}}");
        backend.put(BILLING + "editAddress", "{\"code\":1,\"msg\":\"\"}");
        // The edit icon on row 1 opens address 6, so the detail request carries aid "6".
        Screens.tap(laid(list.findViewById(R.id.xuanaddress_peisong_recy)).getChildAt(1).findViewById(R.id.psaddress_bianji_img));
        BianjishActivity edit = Screens.next(list, BianjishActivity.class);
        assertEquals("6", backend.awaitRequest(BILLING + "detailAddress").params.get("aid"));
        Backend.idleUntil(() -> !Screens.texts(edit.getWindow().getDecorView(), "湖墅路2号").isEmpty());
        ((EditText) edit.findViewById(R.id.newshaddress_nickname_et)).setText("乙店长");
        Screens.tap(edit.findViewById(R.id.newshaddress_save_round));
        // Only the name was changed. aid, the comma-joined area and lat come from the prefilled
        // detail.
        sent = backend.awaitRequest(BILLING + "editAddress").params;
        assertEquals("6 乙店长 浙江省,杭州市,拱墅区 30.3", String.join(" ", sent.get("aid"), sent.get("realname"), sent.get("area_str"), sent.get("lat")));
        Backend.idleUntil(edit::isFinishing);

        // Tapping row 1 picks address 6. Its result is fed back to the checkout screen, which
        // reloads the checkout with aid "6".
        Screens.tap(laid(list.findViewById(R.id.xuanaddress_peisong_recy)).getChildAt(1));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Backend.idleUntil(() -> backend.requests("/adminapi/v3/billings/cartOrder").stream().anyMatch(r -> "6".equals(r.params.get("aid"))));
    }
}
