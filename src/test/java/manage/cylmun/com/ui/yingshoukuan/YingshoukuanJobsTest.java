/*
 * Drives the receivables finance screens end to end under Robolectric: each test registers JSON
 * bodies for backend paths, opens the finance dashboard through caiwu(), taps through to a list,
 * detail screen or popup, and then asserts both the parameters the app sent and what the screens
 * or toasts show. The helpers build on each other. orders() calls caiwu(); chooseCustomer() fills
 * the customer filter that later requests carry as openid; row() fetches a list's item view,
 * laying the list out first when needed. The order and bill builders derive ids, openids, prices
 * and amounts from their id argument, and the asserted numbers come from there.
 */
package manage.cylmun.com.ui.yingshoukuan;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.stub.BackendServer;
import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.yingshoukuan.adapters.CaiwucqddOrderActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.BenyueYejiActivity;
import manage.cylmun.com.ui.tuoke.pages.KehudetailActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.CaiwuActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.CaiwuKehuActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.CaiwuYejiOrderActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.JinrishoukuanActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.CaiwujjcqOrderActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.ChaoqidingdanActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.CaiwuyskOrderActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.CaiwuyuejieOrderActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.ZhangdanMingxiActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.PLSKDetailActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.PiLiangShouKuanActivity;
import manage.cylmun.com.ui.yingshoukuan.pages.YingshoukuanActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs under Robolectric so activities, popups, toasts and permissions work on the JVM. The
 * backend field used throughout is not declared here, so it comes from JobsTestBase, and every
 * test starts from a dashboard opened by caiwu().
 */
@RunWith(RobolectricTestRunner.class)
public class YingshoukuanJobsTest extends JobsTestBase {
    /**
     * Summary fields repeated in every dashboard section and every salesperson row. Its
     * order_total_money of 900.00 is the figure y1 reads back, and none of its values equals the
     * 1800.00 that only the monthly section adds.
     */
    private static final String SECTION = "\"order_total\":\"3\",\"order_total_money\":\"900.00\",\"commission\":\"9\","
            + "\"commission_r\":\"4\",\"member_total\":\"2\",\"total_costprice\":\"300\",\"profit_margin\":\"33\"";

    /**
     * Opens the finance dashboard with all five sections filled and returns it only once its data
     * is on screen, so callers can tap its entries right away.
     */
    private CaiwuActivity caiwu() {
        // Only the monthly section carries order_total_money_w of 1800.00; result and receivable
        // add their own extra fields, and toExpire and extended add none.
        backend.put("/adminapi/v3/finance/index", "{\"code\":200,\"msg\":\"\",\"data\":{"
                + "\"result\":{" + SECTION + ",\"reward_jj\":\"5\"},"
                + "\"receivable\":{" + SECTION + ",\"received_total\":\"1\",\"received_total_money\":\"120.00\"},"
                + "\"toExpire\":{" + SECTION + "},\"extended\":{" + SECTION + "},"
                + "\"monthly\":{" + SECTION + ",\"order_total_w\":\"6\",\"order_total_money_w\":\"1800.00\"}}}");
        CaiwuActivity caiwu = Workbench.open(backend, "finance", CaiwuActivity.class);
        // Blocks until the dashboard has asked for its index, so the following wait only has to
        // cover the response reaching the views.
        backend.awaitRequest("/adminapi/v3/finance/index");
        // 1800.00 appears nowhere else in the response, so seeing it proves the monthly section
        // was bound, not just the shared 900.00 figures.
        Backend.idleUntil(() -> !Screens.texts(caiwu.getWindow().getDecorView(), "1800.00").isEmpty());
        return caiwu;
    }

    /**
     * A base64 PNG data URI, used wherever a response carries an image: the share card and the
     * poster.
     */
    private static final String PNG = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAADklEQVR4nGNoAAMGCAUAKg4GARWeQtcAAAAASUVORK5CYII=";
    /**
     * Share response reused for billing/share, batch/shareBatch and finance/shareYue; it carries
     * the mini-program path, the PNG as share image, a title and a description.
     */
    private static final String SHARE = "{\"code\":1,\"msg\":\"\",\"data\":{\"path\":\"pages/pay\",\"share_img\":\"" + PNG
            + "\",\"share_title\":\"付款\",\"share_desc\":\"请付款\"}}";

    /**
     * Builds one order's JSON from its id: ordersn is SN plus the id, openid is op plus the id,
     * and price is 1 followed by the id, so order 32 gets openid op32 and price 132, the amount
     * y3's merge popup shows. The goods list has one entry, which y10 pads to make taller cards,
     * and batch_status is passed in, with 1 marking an order already in a batch.
     */
    private static String order(String id, String custom, String batch) {
        return "{\"id\":\"" + id + "\",\"ordersn\":\"SN" + id + "\",\"openid\":\"op" + id + "\",\"member_type_name\":\"零售\","
                + "\"select\":0,\"custom\":\"" + custom + "\",\"producer\":\"王五\",\"username\":\"张三\",\"commission\":\"3\","
                + "\"period_status\":1,\"createtime\":\"2024-05-01\",\"paytime\":\"2024-05-02\",\"order_goods\":[{\"thumb\":\"\","
                + "\"title\":\"大米\",\"optionname\":\"5kg\",\"price\":\"50\",\"total\":\"2\"}],\"pprice\":\"100\",\"price\":\"1" + id + "\","
                + "\"profits\":{\"all_sub_price\":\"20\",\"gross_profit_margin\":\"20\"},\"period\":\"30天\",\"pay_type_name\":\"月结\","
                + "\"shoukuanzhezhao\":\"0\",\"batch_status\":\"" + batch + "\",\"period_time\":\"剩余3天\",\"period_time_color\":\"#FF0000\"}";
    }

    /** The receivable orders screen from the dashboard, with two orders (31 already batched, 32 not). */
    private CaiwuyskOrderActivity orders() {
        // Order 31 is marked batched and order 32 is not; y3 relies on this split for its two
        // different outcomes when a row is ticked.
        backend.put("/adminapi/v3/batch/receivableOrderList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"list\":["
                + order("31", "王记超市", "1") + "," + order("32", "李记商行", "0") + "]}}");
        CaiwuActivity caiwu = caiwu();
        Screens.tap(caiwu.findViewById(R.id.yingshoukuan_lin));
        CaiwuyskOrderActivity orders = Screens.next(caiwu, CaiwuyskOrderActivity.class);
        backend.awaitRequest("/adminapi/v3/batch/receivableOrderList");
        RecyclerView list = orders.findViewById(R.id.yeji_recy);
        // Waits for the adapter to exist and to hold both orders, since the list has nothing to
        // show until the response arrives.
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The second row shows the second customer, confirming the list keeps the response's
        // order.
        assertEquals(1, Screens.texts(row(list, 1), "李记商行").size());
        return orders;
    }

    /** Picks the first customer of the customer popup (finance/choose). */
    private void chooseCustomer(View kehuLin) {
        // Both customers are returned, the first with openid op32, so picking row 0 scopes later
        // requests to order 32's customer.
        backend.put("/adminapi/v3/finance/choose", "{\"code\":200,\"msg\":\"\",\"data\":{\"number\":\"2\",\"count\":\"2\",\"list\":["
                + "{\"id\":1,\"status\":1,\"realname\":\"李记商行\",\"openid\":\"op32\",\"member_type_name\":\"零售\",\"order_total\":\"1\"},"
                + "{\"id\":2,\"status\":1,\"realname\":\"王记超市\",\"openid\":\"op31\",\"member_type_name\":\"零售\",\"order_total\":\"1\"}]}}");
        Screens.tap(kehuLin);
        // The list belongs to the popup opened by the tap, not to the activity, so it is looked up
        // through Screens.popup().
        RecyclerView customers = Screens.popup().findViewById(R.id.orderkehupop_recy);
        Backend.idleUntil(() -> customers.getAdapter().getItemCount() == 2);
        // Picking row 0 selects openid op32; callers then wait for the order list to reload with
        // it.
        Screens.tap(row(customers, 0));
    }

    /** Row position of a list, laid out if its window hasn't done so. */
    private static View row(RecyclerView list, int position) {
        // A view holder exists only for positions already laid out; a freshly bound list, or one
        // inside a popup, may not have been measured yet.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            Screens.laidOut(list);
        }
        // The position must fall inside the laid-out area, otherwise this second lookup is still
        // null and the call fails.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Covers the single-order actions on the receivables list: the customer guard on ticking, the
     * payment-request share for order 32, and saving its poster to the gallery.
     */
    @Test
    public void y2_customerReceivableOrdersSharePaymentRequestAndPoster() {
        CaiwuyskOrderActivity orders = orders();
        // The header count comes from the response's total of 2.
        Screens.text(orders, "数量(2)");
        RecyclerView list = orders.findViewById(R.id.yeji_recy);
        // ticking an order needs a customer first
        Screens.tap(row(list, 1).findViewById(R.id.top_lin));
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        chooseCustomer(orders.findViewById(R.id.kehu_lin));
        // Choosing a customer reloads the list, so two requests must exist before the latest one
        // is read; that request carries the chosen customer's openid.
        Backend.idleUntil(() -> backend.requests("/adminapi/v3/batch/receivableOrderList").size() == 2);
        assertEquals("op32", backend.awaitRequest("/adminapi/v3/batch/receivableOrderList").params.get("openid"));
        // The reload refills the adapter, so this waits for both rows again before a row view is
        // taken.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // payment request to a chat: the mini-program card goes to the WeChat SDK (absent here)
        backend.put("/adminapi/v3/billing/share", SHARE);
        // lijishoukuan_rt opens the row's action cover that holds share_haoyou, so the share
        // button is tapped only after it.
        Screens.tap(row(list, 1).findViewById(R.id.lijishoukuan_rt));
        Screens.tap(row(list, 1).findViewById(R.id.share_haoyou));
        // The share request names the order by id and the customer by openid, both derived from id
        // 32 by order().
        Map<String, String> share = backend.awaitRequest("/adminapi/v3/billing/share").params;
        assertEquals("32", share.get("id"));
        assertEquals("op32", share.get("openid"));
        // the poster, saved to the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // The poster body is the PNG data URI itself, which the popup shows and saves.
        backend.put("/adminapi/v3/billing/billingPoserH", "{\"code\":1,\"msg\":\"\",\"data\":\"" + PNG + "\"}");
        Screens.tap(row(list, 1).findViewById(R.id.shoukuanhaibao));
        assertEquals("32", backend.awaitRequest("/adminapi/v3/billing/billingPoserH").params.get("id"));
        // The save is confirmed only by its toast, which can arrive after background work, hence
        // the idle wait that follows instead of a direct assertion.
        Screens.tap(Screens.popup(R.id.save_round).findViewById(R.id.save_round));
        Backend.idleUntil(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Covers batch collection: the empty-selection and already-batched guards, merging order 32
     * into a batch, confirming and sharing it, then removing one batch and opening another.
     */
    @Test
    public void y3_batchCollectionMergeShareViewRemove() {
        CaiwuyskOrderActivity orders = orders();
        RecyclerView list = orders.findViewById(R.id.yeji_recy);
        chooseCustomer(orders.findViewById(R.id.kehu_lin));
        Backend.idleUntil(() -> backend.requests("/adminapi/v3/batch/receivableOrderList").size() == 2);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        Screens.tap(orders.findViewById(R.id.piliangshoukuan_rt));
        // With a customer chosen but nothing ticked, batch collection is refused with a toast.
        assertEquals("请先选中需要收款的订单", ShadowToast.getTextOfLatestToast());
        Screens.tap(row(list, 0).findViewById(R.id.top_lin));
        // Order 31 came back with batch_status 1, so ticking it is refused and no merge request is
        // sent, as the next line checks.
        assertEquals("此订单已生成批量收款", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v3/batch/batchMerger").isEmpty());
        // merge order 32, confirm, share the batch
        backend.put("/adminapi/v3/batch/batchMerger", "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":\"\",\"realname\":\"李记商行\",\"total\":\"1\",\"price\":\"132\"}}");
        backend.put("/adminapi/v3/batch/batchConsolidation", "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":\"77\",\"realname\":\"李记商行\",\"total\":\"1\",\"price\":\"132\"}}");
        backend.put("/adminapi/v3/batch/shareBatch", SHARE);
        // Ticks order 32 (batch_status 0), then asks for batch collection, which sends the merge
        // with that order and its openid.
        Screens.tap(row(list, 1).findViewById(R.id.top_lin));
        Screens.tap(orders.findViewById(R.id.piliangshoukuan_rt));
        Map<String, String> merge = backend.awaitRequest("/adminapi/v3/batch/batchMerger").params;
        assertEquals("32", merge.get("oid"));
        assertEquals("op32", merge.get("openid"));
        View confirm = Screens.popup(R.id.querenshoukuan);
        // The confirm popup shows the merge's price, 132.
        assertEquals("收款金额：132", ((TextView) confirm.findViewById(R.id.shoukuanjine_tv)).getText().toString());
        Screens.tap(confirm.findViewById(R.id.querenshoukuan));
        // Confirming sends the consolidation for the same order.
        assertEquals("32", backend.awaitRequest("/adminapi/v3/batch/batchConsolidation").params.get("oid"));
        // The share popup appears after consolidation and shares the batch under its new id, 77.
        Screens.tap(Screens.popup(R.id.share_haoyou).findViewById(R.id.share_haoyou));
        assertEquals("77", backend.awaitRequest("/adminapi/v3/batch/shareBatch").params.get("id"));
        // the batches: view one, remove one
        backend.put("/adminapi/v3/batch/batchList", "{\"code\":1,\"msg\":\"\",\"data\":{\"count\":\"2\",\"list\":["
                + "{\"id\":\"77\",\"username\":\"张三\",\"created\":\"2024-05-03\",\"batch_sn\":\"PL77\",\"realname\":\"李记商行\",\"batch_number\":\"1\",\"price\":\"132\",\"batch_status\":\"0\",\"batch_paytype\":\"未支付\",\"batch_paytime\":\"\"},"
                + "{\"id\":\"78\",\"username\":\"张三\",\"created\":\"2024-05-04\",\"batch_sn\":\"PL78\",\"realname\":\"王记超市\",\"batch_number\":\"2\",\"price\":\"260\",\"batch_status\":\"0\",\"batch_paytype\":\"未支付\",\"batch_paytime\":\"\"}]}}");
        backend.put("/adminapi/v3/batch/batchRemove", "{\"code\":1,\"msg\":\"ok\"}");
        backend.put("/adminapi/v3/batch/batchDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"price\":\"132\",\"refund_price\":\"0\",\"batch_price\":\"132\","
                + "\"batch_number\":\"1\",\"created\":\"2024-05-03\",\"username\":\"张三\",\"realname\":\"李记商行\",\"batch_sn\":\"PL77\",\"batch_paytype\":\"未支付\",\"batch_status\":\"0\",\"order\":[]}}");
        // The 批量收款 text on the orders screen opens the batch list, which asks with the customer
        // chosen earlier, op32.
        Screens.tap(Screens.text(orders, "批量收款"));
        PiLiangShouKuanActivity batches = Screens.next(orders, PiLiangShouKuanActivity.class);
        assertEquals("op32", backend.awaitRequest("/adminapi/v3/batch/batchList").params.get("openid"));
        RecyclerView batchList = batches.findViewById(R.id.plsk_recy);
        Backend.idleUntil(() -> batchList.getAdapter() != null && batchList.getAdapter().getItemCount() == 2);
        // Cancelling batch 78 in row 1 goes through a confirm dialog before any request is sent.
        Screens.tap(row(batchList, 1).findViewById(R.id.quxiaoshoukuan_rt));
        List<TextView> yes = Screens.texts(Screens.dialog(), "确定");
        Screens.tap(yes.get(yes.size() - 1)); // after the message 确定取消此订单?
        assertEquals("78", backend.awaitRequest("/adminapi/v3/batch/batchRemove").params.get("id"));
        // After a removal the list asks again, so a second batchList request and a rebound list
        // mark the refresh. The same two batches come back because the registered body is
        // unchanged.
        Backend.idleUntil(() -> backend.requests("/adminapi/v3/batch/batchList").size() == 2
                && batchList.getAdapter().getItemCount() == 2);
        // Row 0 is batch 77; its detail screen asks by that id and shows the batch number PL77.
        Screens.tap(row(batchList, 0));
        PLSKDetailActivity detail = Screens.next(batches, PLSKDetailActivity.class);
        assertEquals("77", backend.awaitRequest("/adminapi/v3/batch/batchDetail").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "PL77").isEmpty());
    }

    /**
     * Builds one monthly bill from its id: openid is op plus the id and bill_money is 5 followed
     * by the id, so bill 45 shows 545元. The month field ends in the id's second character, which
     * for bill 45 gives the month the detail request must send.
     */
    private static String bill(String id, String name) {
        return "{\"id\":\"" + id + "\",\"openid\":\"op" + id + "\",\"batch_status\":\"0\",\"commission\":\"2\",\"name\":\"" + name + "\","
                + "\"time\":\"2024-05-01\",\"month\":\"2024-0" + id.charAt(1) + "\",\"operator_name\":\"王五\",\"bill_money\":\"5" + id + "\","
                + "\"starttime\":\"2024-05-01\",\"pay_title\":\"月结\",\"endtime\":\"2024-06-01\",\"bill_status_title\":\"未结清\","
                + "\"shoukuanzhezhao\":\"0\",\"status_title\":\"逾期\",\"bill_title_color\":\"#FF0000\",\"collection\":\"超出3天\"}";
    }

    /**
     * Covers monthly statements: the list opened from the dashboard, sharing bill 45 for payment,
     * and its day-by-day order detail.
     */
    @Test
    public void y4_monthlyStatementsListShareDetail() {
        backend.put("/adminapi/v3/finance/monthBill", "{\"code\":200,\"msg\":\"\",\"data\":{\"total\":\"2\",\"list\":["
                + bill("44", "王记超市") + "," + bill("45", "李记商行") + "]}}");
        CaiwuActivity caiwu = caiwu();
        Screens.tap(caiwu.findViewById(R.id.yuejiezhangdan_lin));
        CaiwuyuejieOrderActivity bills = Screens.next(caiwu, CaiwuyuejieOrderActivity.class);
        backend.awaitRequest("/adminapi/v3/finance/monthBill");
        RecyclerView list = bills.findViewById(R.id.yeji_recy);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Screens.text(bills, "数量(2)");
        // 545元 is bill 45's bill_money plus the unit suffix, and only row 1 shows it.
        assertEquals(1, Screens.texts(row(list, 1), "545元").size());
        // share the second bill to a chat (WeChat SDK, absent here)
        backend.put("/adminapi/v3/finance/shareYue", SHARE);
        Screens.tap(row(list, 1).findViewById(R.id.lijishoukuan_rt));
        Screens.tap(row(list, 1).findViewById(R.id.share_haoyou));
        Map<String, String> share = backend.awaitRequest("/adminapi/v3/finance/shareYue").params;
        assertEquals("45", share.get("id"));
        assertEquals("op45", share.get("openid"));
        // the bill's orders, by day
        backend.put("/adminapi/v3/finance/monthBillOrderDetail", "{\"code\":200,\"msg\":\"\",\"data\":{\"total\":\"2\",\"name\":\"李记商行\","
                + "\"month\":\"2024-05\",\"list\":[{\"date\":\"05-02\",\"list\":[{\"order_sn\":\"SN1\",\"create_time\":\"10:00\","
                + "\"order_money\":\"300\",\"type_color\":\"#333333\",\"type_name\":\"下单\"},{\"order_sn\":\"SN2\",\"create_time\":\"11:00\","
                + "\"order_money\":\"245\",\"type_color\":\"#333333\",\"type_name\":\"下单\"}]}]}}");
        Screens.tap(row(list, 1));
        ZhangdanMingxiActivity detail = Screens.next(bills, ZhangdanMingxiActivity.class);
        // Opening the detail sends the bill's id and month, both taken from bill 45's row.
        Map<String, String> asked = backend.awaitRequest("/adminapi/v3/finance/monthBillOrderDetail").params;
        assertEquals("45", asked.get("id"));
        assertEquals("2024-05", asked.get("month"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "订单数:2").isEmpty());
        // The detail header names the customer from the response's name field.
        Screens.text(detail, "申请人:李记商行");
    }

    /**
     * Covers the overdue list grouped by salesperson down to one person's orders with a payment
     * request, and the soon-overdue list opened for the whole company.
     */
    @Test
    public void y5_overdueAndSoonOverdueOrders() {
        // Both orders have batch_status 0, and the same body serves both the overdue and the
        // soon-overdue endpoints.
        String orders = "{\"code\":200,\"msg\":\"\",\"data\":{\"total\":\"2\",\"list\":["
                + order("31", "王记超市", "0") + "," + order("32", "李记商行", "0") + "]}}";
        backend.put("/adminapi/v3/finance/extendedList", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"admin_user_id\":\"11\",\"admin_user_name\":\"张三\",\"res\":{" + SECTION + "}},"
                + "{\"admin_user_id\":\"12\",\"admin_user_name\":\"李四\",\"res\":{" + SECTION + "}}]}");
        backend.put("/adminapi/v3/finance/extendedOrderList", orders);
        backend.put("/adminapi/v3/finance/toExpireOrderList", orders);
        CaiwuActivity caiwu = caiwu();
        // overdue, by salesperson, then one salesperson's orders; chase one by a payment request
        Screens.tap(caiwu.findViewById(R.id.cqddxiang_lin));
        ChaoqidingdanActivity people = Screens.next(caiwu, ChaoqidingdanActivity.class);
        RecyclerView peopleList = people.findViewById(R.id.chaoqidingdan_recy);
        Backend.idleUntil(() -> peopleList.getAdapter() != null && peopleList.getAdapter().getItemCount() == 2);
        assertEquals(1, Screens.texts(row(peopleList, 1), "李四").size());
        Screens.tap(row(peopleList, 1));
        CaiwucqddOrderActivity overdue = Screens.next(people, CaiwucqddOrderActivity.class);
        // Row 1 is the second salesperson, id 12, and that id is sent as user_id for the orders.
        assertEquals("12", backend.awaitRequest("/adminapi/v3/finance/extendedOrderList").params.get("user_id"));
        RecyclerView list = overdue.findViewById(R.id.yeji_recy);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(1, Screens.texts(row(list, 1), "李记商行").size());
        backend.put("/adminapi/v3/billing/share", SHARE);
        Screens.tap(row(list, 1).findViewById(R.id.lijishoukuan_rt));
        Screens.tap(row(list, 1).findViewById(R.id.share_haoyou));
        // The overdue rows use the billing share, so row 1's request carries order 32's openid.
        assertEquals("op32", backend.awaitRequest("/adminapi/v3/billing/share").params.get("openid"));
        // soon overdue, for the whole company
        Screens.tap(caiwu.findViewById(R.id.jijiangchaoqi_lin));
        CaiwujjcqOrderActivity soon = Screens.next(caiwu, CaiwujjcqOrderActivity.class);
        // Opened from the dashboard rather than from a salesperson row, the request sends an empty
        // user_id.
        assertEquals("", backend.awaitRequest("/adminapi/v3/finance/toExpireOrderList").params.get("user_id"));
        RecyclerView soonList = soon.findViewById(R.id.yeji_recy);
        Backend.idleUntil(() -> soonList.getAdapter() != null && soonList.getAdapter().getItemCount() == 2);
        assertEquals(1, Screens.texts(row(soonList, 0), "王记超市").size());
    }

    /**
     * Covers the performance list by salesperson down to one person's orders, and today's
     * collections, whose customer filter is refused while no salesperson is chosen.
     */
    @Test
    public void y6_performanceAndTodaysCollections() {
        // count and counts are both 1, matching the 1 the collections header is expected to show
        // below.
        String orders = "{\"code\":200,\"msg\":\"\",\"data\":{\"total\":\"2\",\"count\":\"1\",\"counts\":\"1\",\"list\":["
                + order("31", "王记超市", "0") + "," + order("32", "李记商行", "0") + "]}}";
        backend.put("/adminapi/v3/finance/monthList", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"admin_user_id\":\"11\",\"admin_user_name\":\"张三\",\"res\":{" + SECTION + "}},"
                + "{\"admin_user_id\":\"12\",\"admin_user_name\":\"李四\",\"res\":{" + SECTION + "}}]}");
        backend.put("/adminapi/v3/finance/resultOrderList", orders);
        // get_jurisdiction is answered with admin and order_authority both 1 for any screen opened
        // here that asks for it.
        backend.put("/adminapi/users/get_jurisdiction", "{\"code\":200,\"msg\":\"\",\"data\":{\"admin\":1,\"order_authority\":1}}");
        backend.put("/adminapi/v3/finance/receivedOrderList", orders);
        CaiwuActivity caiwu = caiwu();
        // performance of the dashboard's period (今天, type 1), by salesperson, then one's orders
        Screens.tap(caiwu.findViewById(R.id.yejixiang_lin));
        BenyueYejiActivity people = Screens.next(caiwu, BenyueYejiActivity.class);
        // The dashboard's current period reaches the performance list as type 1.
        assertEquals("1", backend.awaitRequest("/adminapi/v3/finance/monthList").params.get("type"));
        RecyclerView peopleList = people.findViewById(R.id.yeji_recy);
        Backend.idleUntil(() -> peopleList.getAdapter() != null && peopleList.getAdapter().getItemCount() == 2);
        Screens.tap(row(peopleList, 1));
        CaiwuYejiOrderActivity result = Screens.next(people, CaiwuYejiOrderActivity.class);
        // The orders request carries both the tapped salesperson, 12, and the period type 1 passed
        // on from the dashboard.
        Map<String, String> asked = backend.awaitRequest("/adminapi/v3/finance/resultOrderList").params;
        assertEquals("12", asked.get("user_id"));
        assertEquals("1", asked.get("type"));
        RecyclerView list = result.findViewById(R.id.yeji_recy);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(1, Screens.texts(row(list, 1), "李记商行").size());
        // today's collections for the whole company; the customer filter needs a salesperson
        Screens.tap(caiwu.findViewById(R.id.jinrishoukuan_lin));
        JinrishoukuanActivity today = Screens.next(caiwu, JinrishoukuanActivity.class);
        backend.awaitRequest("/adminapi/v3/finance/receivedOrderList");
        Backend.idleUntil(() -> !Screens.texts(today.getWindow().getDecorView(), "正常收款数量：1").isEmpty());
        RecyclerView received = today.findViewById(R.id.shoukuanshu_recy);
        Backend.idleUntil(() -> received.getAdapter().getItemCount() == 2);
        assertEquals(1, Screens.texts(row(received, 1), "李记商行").size());
        Screens.tap(today.findViewById(R.id.kehu_lin));
        assertEquals("请选择业务员", ShadowToast.getTextOfLatestToast());
        // Without a salesperson the customer filter only shows a toast; the empty finance/choose
        // log shows the customer popup never loaded.
        assertTrue(backend.requests("/adminapi/v3/finance/choose").isEmpty());
    }

    /**
     * Covers customers with receivables: the list opened with cate 2, a search by name, and
     * opening one customer's detail.
     */
    @Test
    public void y7_customersWithReceivablesToCustomerDetail() {
        // Fields shared by both customers; only id and customer name differ, so id 501 belongs to
        // the first row.
        String customer = "\"openid\":\"op\",\"ims_union_admin_user_id\":\"11\",\"uname\":\"张三\",\"member_type_name\":\"零售\","
                + "\"cl_list\":[],\"order_total\":\"2\",\"order_total_money\":\"300\",\"total_costprice\":\"0\",\"profit_margin\":\"0\","
                + "\"order_total_w\":\"1\",\"order_total_money_w\":\"132\",\"remark\":\"3天未下单\",\"color\":\"#FF0000\"";
        backend.put("/adminapi/v3/finance/customers", "{\"code\":200,\"msg\":\"\",\"data\":{\"total\":\"2\",\"list\":["
                + "{\"id\":\"501\",\"customer\":\"王记超市\"," + customer + "},{\"id\":\"502\",\"customer\":\"李记商行\"," + customer + "}]}}");
        CaiwuActivity caiwu = caiwu();
        Screens.tap(caiwu.findViewById(R.id.ysk_kehu));
        CaiwuKehuActivity customers = Screens.next(caiwu, CaiwuKehuActivity.class);
        assertEquals("2", backend.awaitRequest("/adminapi/v3/finance/customers").params.get("cate"));
        Backend.idleUntil(() -> !Screens.texts(customers.getWindow().getDecorView(), "王记超市").isEmpty());
        Screens.text(customers, "数量:2");
        // search by name
        EditText key = customers.findViewById(R.id.kehu_edit);
        key.requestFocus();
        shadowOf(customers).setCurrentFocus(key); // Robolectric's activity doesn't track focus itself
        key.setText("李");
        // The search IME action sends the typed key as a second customers request; the body is
        // unchanged, so both customers come back.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idleUntil(() -> backend.requests("/adminapi/v3/finance/customers").size() == 2);
        assertEquals("李", backend.awaitRequest("/adminapi/v3/finance/customers").params.get("key"));
        // 查看 on a row opens that customer
        Backend.idleUntil(() -> ((android.widget.AdapterView<?>) customers.findViewById(R.id.kehu_recy)).getCount() > 0
                && !Screens.texts(customers.findViewById(R.id.kehu_recy), "查看").isEmpty());
        // The tap goes to the view holding the first 查看 text, which belongs to the first row,
        // customer 501.
        Screens.tap((View) Screens.texts(customers.findViewById(R.id.kehu_recy), "查看").get(0).getParent());
        // The detail screen sits in another package and is only checked as a started intent, not
        // driven.
        Backend.idleUntil(() -> shadowOf(customers).peekNextStartedActivity() != null);
        android.content.Intent detail = shadowOf(customers).getNextStartedActivity();
        assertEquals(KehudetailActivity.class.getName(), detail.getComponent().getClassName());
        // The customer's id is sent under the userid extra.
        assertEquals("501", detail.getStringExtra("userid"));
    }

    /**
     * Covers the dashboard's filters: switching the period, refusing a custom range without a
     * start, scoping by salesperson, and the salesperson rows behind the receivables figure.
     */
    @Test
    public void y1_receivablesOverviewBySalespersonAndPeriod() {
        CaiwuActivity caiwu = caiwu();
        // 900.00 is SECTION's order_total_money, shown by the first load.
        Screens.text(caiwu, "900.00");
        // period: 本月, then a custom range confirmed without a start time
        Screens.tap(caiwu.findViewById(R.id.time_lin));
        Screens.pick(5);
        Backend.idleUntil(() -> backend.requests("/adminapi/v3/finance/index").size() == 2);
        // Picking entry 5 reloads the index with type 5 and changes the performance title to this
        // month's; the request is read at index 1 because index 0 is the opening load.
        assertEquals("5", backend.requests("/adminapi/v3/finance/index").get(1).params.get("type"));
        assertEquals("本月业绩", ((TextView) caiwu.findViewById(R.id.yejititle)).getText().toString());
        Screens.tap(caiwu.findViewById(R.id.time_lin));
        Screens.pick(7);
        Screens.tap(Screens.popup().findViewById(R.id.yjkaishitime_sure));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        // Confirming the range popup with no start time is refused by toast and sends no index
        // request, so the count stays at 2.
        assertEquals(2, backend.requests("/adminapi/v3/finance/index").size());
        // salesperson: a person from the picker scopes the dashboard
        backend.put("/adminapi/users/get_letter_users_an", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":\"11\",\"username\":\"张三\",\"head_url\":\"\",\"duty_name\":\"业务\",\"number\":\"0\"},"
                + "{\"id\":\"12\",\"username\":\"李四\",\"head_url\":\"\",\"duty_name\":\"业务\",\"number\":\"0\"}]}");
        Screens.tap(caiwu.findViewById(R.id.caiwu_yewuyuan_lin));
        RecyclerView people = Screens.popup().findViewById(R.id.rv_main);
        Backend.idleUntil(() -> people.getAdapter().getItemCount() == 2);
        // The picker's rows must be laid out before a child view can be tapped.
        Screens.laidOut(people);
        Screens.tap(people.getChildAt(1)); // sorted by pinyin: 李四, 张三
        Backend.idleUntil(() -> backend.requests("/adminapi/v3/finance/index").size() == 3);
        // The third index request carries the chosen salesperson's id, 11.
        assertEquals("11", backend.requests("/adminapi/v3/finance/index").get(2).params.get("user_id"));
        // the salesperson rows behind 应收款
        backend.put("/adminapi/v3/finance/receivableList", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"admin_user_id\":\"11\",\"admin_user_name\":\"张三\",\"res\":{" + SECTION + "}},"
                + "{\"admin_user_id\":\"12\",\"admin_user_name\":\"李四\",\"res\":{" + SECTION + "}}]}");
        Screens.tap(caiwu.findViewById(R.id.yingshoukuanxiang_lin));
        YingshoukuanActivity list = Screens.next(caiwu, YingshoukuanActivity.class);
        BackendServer.Recorded request = backend.awaitRequest("/adminapi/v3/finance/receivableList");
        // The receivables rows are requested with the salesperson chosen on the dashboard, 11.
        assertEquals("11", request.params.get("user_id"));
        // Both salesperson rows from the response appear on the list screen.
        Screens.shows(list, "李四");
        Screens.text(list, "张三");
    }

    /**
     * Checks that a custom range popup dismissed without confirming leaves the dashboard's period
     * unchanged, so the performance list still asks with type 1.
     */
    @Test
    public void y8_customRangeClosedUnconfirmedKeepsThePeriod() {
        // An empty list is enough, because only the request's type is checked.
        backend.put("/adminapi/v3/finance/monthList", "{\"code\":200,\"msg\":\"\",\"data\":[]}");
        CaiwuActivity caiwu = caiwu();
        Screens.tap(caiwu.findViewById(R.id.time_lin));
        Screens.pick(7);
        // Called only to make sure the range popup is showing before it is dismissed.
        Screens.popup(R.id.yjkaishitime_sure);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss(); // closed without a range
        Screens.tap(caiwu.findViewById(R.id.yejixiang_lin));
        Screens.next(caiwu, BenyueYejiActivity.class);
        assertEquals("1", backend.awaitRequest("/adminapi/v3/finance/monthList").params.get("type"));
    }

    /**
     * Checks that picking a salesperson on the overdue list after a second page has loaded
     * replaces the rows with page 1 instead of appending to them.
     */
    @Test
    public void y9_overdueBySalespersonStartsAgainAtPageOne() {
        backend.put("/adminapi/v3/finance/extendedList", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"admin_user_id\":\"11\",\"admin_user_name\":\"张三\",\"res\":{" + SECTION + "}},"
                + "{\"admin_user_id\":\"12\",\"admin_user_name\":\"李四\",\"res\":{" + SECTION + "}}]}");
        // The picker has a single salesperson, so its only row is the one tapped.
        backend.put("/adminapi/users/get_letter_users_an", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":\"11\",\"username\":\"张三\",\"head_url\":\"\",\"duty_name\":\"业务\",\"number\":\"0\"}]}");
        CaiwuActivity caiwu = caiwu();
        Screens.tap(caiwu.findViewById(R.id.cqddxiang_lin));
        ChaoqidingdanActivity people = Screens.next(caiwu, ChaoqidingdanActivity.class);
        RecyclerView list = people.findViewById(R.id.chaoqidingdan_recy);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Scrolling to the bottom lets the pull-up load run; the same body comes back, so the list
        // grows from 2 to 4 rows.
        Screens.laidOut(list).scrollBy(0, 100000);
        Screens.pullUp(people.findViewById(R.id.chaoqidingdan_smartrefresh));
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 4);
        // one salesperson from the picker: that person's first page only
        Screens.tap(people.findViewById(R.id.caiwu_yewuyuan_lin));
        RecyclerView persons = Screens.popup().findViewById(R.id.rv_main);
        Backend.idleUntil(() -> persons.getAdapter().getItemCount() == 1);
        Screens.tap(Screens.laidOut(persons).getChildAt(0));
        // Three extendedList requests: the opening load, the pull-up page and the one after the
        // pick, which must ask for page 1. The list dropping back to 2 rows shows the extra page
        // was cleared.
        Backend.idleUntil(() -> backend.requests("/adminapi/v3/finance/extendedList").size() == 3);
        assertEquals("1", backend.awaitRequest("/adminapi/v3/finance/extendedList").params.get("page"));
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    /**
     * Checks that the opened action cover on a tall card still matches that card's height after
     * the card has scrolled away and back.
     */
    @Test
    public void y10_openedRowCoverSpansItsOwnCardAfterScrolling() {
        // cards of two heights: one goods line, or a strip of thumbnails
        StringBuilder rows = new StringBuilder();
        // Ids run from 40 to 47. Odd positions get two empty goods entries put in front, giving
        // three goods and a taller card, so row 1 is tall and its neighbours are short.
        for (int i = 0; i < 8; i++) {
            String one = order("4" + i, "客户" + i, "0");
            rows.append(i == 0 ? "" : ",").append(i % 2 == 0 ? one : one.replace("\"order_goods\":[", "\"order_goods\":[{},{},"));
        }
        backend.put("/adminapi/v3/batch/receivableOrderList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"8\",\"list\":[" + rows + "]}}");
        CaiwuActivity caiwu = caiwu();
        Screens.tap(caiwu.findViewById(R.id.yingshoukuan_lin));
        CaiwuyskOrderActivity orders = Screens.next(caiwu, CaiwuyskOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.yeji_recy);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        // Opens the cover on the tall row 1 before scrolling.
        Screens.tap(row(list, 1).findViewById(R.id.lijishoukuan_rt));
        // Scrolling far down and back makes row 1 be laid out again, so the cover's height is
        // measured after a rebind, not just from the first bind.
        Screens.laidOut(list).scrollBy(0, 100000);
        Screens.laidOut(list).scrollBy(0, -100000);
        View card = row(Screens.laidOut(list), 1);
        assertTrue(Screens.shown(card.findViewById(R.id.share_haoyou)));
        // The cover shoukuanzhezhao must be exactly as tall as cwyejilist_item, the card it
        // covers.
        assertEquals(card.findViewById(R.id.cwyejilist_item).getHeight(), card.findViewById(R.id.shoukuanzhezhao).getHeight());
    }

    /**
     * Checks that today's collections and the soon-overdue list, opened while their first requests
     * fail, load normally on a later pull to refresh.
     */
    @Test
    public void y11_listsOpenedOfflineAreSetUpByAPullToRefresh() {
        String orders = "{\"code\":200,\"msg\":\"\",\"data\":{\"total\":\"2\",\"count\":\"1\",\"counts\":\"1\",\"list\":["
                + order("31", "王记超市", "0") + "," + order("32", "李记商行", "0") + "]}}";
        backend.put("/adminapi/v3/finance/receivedOrderList", orders);
        backend.put("/adminapi/v3/finance/toExpireOrderList", orders);
        CaiwuActivity caiwu = caiwu();
        // the permission requests fail on the network (nothing listens on port 1)
        String base = System.getProperty(EasyHttp.BASE_URL_PROPERTY);
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        // Counting from the current toast total keeps the wait below independent of any toasts
        // left over from the dashboard load.
        int toasts = ShadowToast.shownToastCount();
        Screens.tap(caiwu.findViewById(R.id.jinrishoukuan_lin));
        JinrishoukuanActivity today = Screens.next(caiwu, JinrishoukuanActivity.class);
        Screens.tap(caiwu.findViewById(R.id.jijiangchaoqi_lin));
        CaiwujjcqOrderActivity soon = Screens.next(caiwu, CaiwujjcqOrderActivity.class);
        // One failure toast per screen, so two more toasts mean both first loads have failed.
        Backend.idleUntil(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("连接失败", ShadowToast.getTextOfLatestToast());
        // Restored before the refresh, so the pull-to-refresh requests reach the backend again.
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, base);
        // a pull to refresh asks again and sets each list up
        ((SmartRefreshLayout) today.findViewById(R.id.shoukuanshu_smartrefresh)).autoRefresh();
        ((SmartRefreshLayout) soon.findViewById(R.id.yeji_smartrefresh)).autoRefresh();
        RecyclerView received = today.findViewById(R.id.shoukuanshu_recy);
        RecyclerView soonList = soon.findViewById(R.id.yeji_recy);
        // Both lists must gain an adapter and two rows from the repeated requests.
        Backend.idleUntil(() -> received.getAdapter() != null && received.getAdapter().getItemCount() == 2
                && soonList.getAdapter() != null && soonList.getAdapter().getItemCount() == 2);
    }
}
