/*
 * Drives the app's indicator tab through simulated screens against a scripted backend, checking
 * which requests each tap sends and which screens it opens. `indicatorTab` is the shared starting
 * point: it registers the salary answer and one task document for all five cards, opens the main
 * activity, switches tabs and waits for the salary figure to render. Each test then registers the
 * next answer before tapping, since the tap fires the request at once. After that it reads the
 * recorded request parameters, or the intent of the next started activity, to check how values
 * flow from one screen to the next.
 */
package manage.cylmun.com.ui.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.main.pages.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexJobsTest extends JobsTestBase {
    /**
     * Shared answer for the Visit, Tucker, Newcomers, Performance and Billing cards. Its `rules`
     * list holds two tiers, the first marked `is_ok` 1 and the second 0, so the visit card can be
     * checked for the tiered reward label and the 150 tier.
     */
    private static final String TASK = "{\"code\":1,\"msg\":\"\",\"data\":{\"perm\":1,\"perm_single\":1,\"error\":0,"
            + "\"commission\":\"12.5\",\"reward\":\"30\",\"text\":\"规则说明\",\"visit_num\":66.5,\"target\":\"100\","
            + "\"target_num\":\"6\",\"penalty\":\"50\",\"completed\":\"67\",\"completed_num\":\"4\",\"penalty_amount\":\"8\","
            + "\"amount\":\"500\",\"price\":\"900\",\"reward_price\":\"40\",\"rule_type\":\"阶梯奖励\",\"rules\":["
            + "{\"num\":\"100\",\"commission\":\"10\",\"reward\":\"20\",\"is_ok\":1},"
            + "{\"num\":\"150\",\"commission\":\"15\",\"reward\":\"35\",\"is_ok\":0}]}}";

    /** MainActivity switched to the indicator tab (tab 2), with the cards' documents put. */
    private MainActivity indicatorTab() {
        backend.put("/adminapi/v4/Task/Salary", "{\"code\":1,\"data\":{\"money\":\"3000\",\"commission\":\"450.5\","
                + "\"reward\":\"200\",\"penalty_amount\":\"0\",\"time\":\"\",\"status\":1,\"error\":0,\"perm\":1,\"perm_single\":1}}");
        // Every card gets the same document, so a test can assert on any card without registering
        // that card's answer.
        for (String path : new String[]{"Visit", "Tucker", "Newcomers", "Performance", "Billing"}) {
            backend.put("/adminapi/v4/Task/" + path, TASK);
        }
        MainActivity main = Workbench.main(backend, "分析", "analysis");
        Screens.tap(main.findViewById(R.id.tab_rb_second));
        // Waiting for the Billing request and then for the salary text means tests start only
        // after the tab's requests have been sent and the salary card is drawn.
        backend.awaitRequest("/adminapi/v4/Task/Billing");
        Backend.idleUntil(() -> !Screens.texts(main.getWindow().getDecorView(), "450.5").isEmpty());
        return main;
    }

    /**
     * Forces a layout before looking up the holder, because `findViewHolderForAdapterPosition`
     * returns null for rows that have not been laid out, and the tap would then fail with a
     * NullPointerException.
     */
    static void tapRow(RecyclerView list, int position) {
        Screens.tap(Screens.laidOut(list).findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void i1_dashboardWithPeriodAndSalespersonPickers() {
        MainActivity main = indicatorTab();
        View visit = main.findViewById(R.id.indexVisitView);
        Screens.shows(main, "3000");
        assertEquals("奖励方式：阶梯奖励", Screens.texts(visit, "奖励方式").get(0).getText().toString());
        Screens.texts(visit, "150");
        // period: the server's periods, the second one picked
        backend.put("/adminapi/v4/Task/taskTime", "{\"code\":1,\"time\":\"\",\"data\":[\"2024-05\",\"2024-06\"]}");
        Screens.tap(visit.findViewById(R.id.index_time));
        // The period picker on the visit card sends `type` 1. The answer must be registered before
        // the tap, because the request goes out as the picker opens.
        assertEquals("1", backend.awaitRequest("/adminapi/v4/Task/taskTime").params.get("type"));
        // Index 1 selects the second period returned by the server. The visit card then reloads,
        // and its second request carries that period as `time`.
        Screens.pick(1);
        Backend.idleUntil(() -> backend.requests("/adminapi/v4/Task/Visit").size() == 2);
        assertEquals("2024-06", backend.requests("/adminapi/v4/Task/Visit").get(1).params.get("time"));
        // salesperson: a person from the list scopes the card
        backend.put("/adminapi/v4/Task/Salesman", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"id\":\"11\",\"username\":\"张三\",\"num\":3},{\"id\":\"12\",\"username\":\"李四\",\"num\":0}]}");
        Screens.tap(visit.findViewById(R.id.index_salesman));
        // The salesperson request carries the period picked above as `time`, so the people list is
        // scoped to the selected period.
        Map<String, String> asked = backend.awaitRequest("/adminapi/v4/Task/Salesman").params;
        assertEquals("2024-06", asked.get("time"));
        RecyclerView people = Screens.popup().findViewById(R.id.item_recyclerView);
        // Position 2 resolves to the second server entry, id 12, as the `user_id` assertion below
        // shows. The popup list therefore has one row ahead of the server's people.
        tapRow(people, 2);
        // Choosing a row does not reload anything; the card is requeried only when the popup's
        // confirm button is tapped.
        Screens.tap(Screens.popup().findViewById(R.id.define_button));
        Backend.idleUntil(() -> backend.requests("/adminapi/v4/Task/Visit").size() == 3);
        assertEquals("12", backend.requests("/adminapi/v4/Task/Visit").get(2).params.get("user_id"));
        assertEquals("李四", ((android.widget.TextView) visit.findViewById(R.id.index_salesman)).getText().toString());
    }

    private static String customer(String id, String name) {
        return "{\"id\":\"" + id + "\",\"openid\":\"o" + id + "\",\"avatar\":\"\",\"level_name\":\"A\",\"company_name\":\""
                + name + "\",\"newcomers_status_text\":\"达标\",\"newcomers_status_color\":\"#67C23A\",\"mobile\":\"138\","
                + "\"username\":\"王五\",\"createtime\":\"2024-06-01\",\"order_time\":\"2024-06-02\","
                + "\"order_status_text\":\"已下单\",\"order_status_color\":\"#67C23A\",\"order_price\":\"100\"}";
    }

    @Test
    public void i2_acquiredCustomersToCustomerCountAndOrders() {
        MainActivity main = indicatorTab();
        backend.put("/adminapi/v4/Task/TuckerDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"count\":\"2\",\"username\":\"王五\","
                + "\"un_total\":\"1\",\"total\":\"1\",\"price\":\"100\",\"res\":[" + customer("31", "甲超市") + ","
                + customer("32", "乙餐厅") + "]}}");
        Screens.tap(main.findViewById(R.id.indexTokerView).findViewById(R.id.itemCountView));
        TokerRecordActivity toker = Screens.next(main, TokerRecordActivity.class);
        // The value 7 comes back as `user_id` here and as `admin_id`/`user_id` further down. It
        // links every step of this chain to one salesperson.
        assertEquals("7", backend.awaitRequest("/adminapi/v4/Task/TuckerDetail").params.get("user_id"));
        Screens.shows(toker, "客户数(2)");
        // the order-status filter: 已下单
        backend.put("/adminapi/v4/Task/TuckerDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"count\":\"1\",\"username\":\"王五\","
                + "\"un_total\":\"0\",\"total\":\"1\",\"price\":\"100\",\"res\":[" + customer("32", "乙餐厅") + "]}}");
        Screens.tap(toker.findViewById(R.id.order_status_tv));
        // Option index 2 of the order-status filter is sent as `order_status` 1. The list is then
        // replaced by the one-customer answer registered just before.
        Screens.pick(2);
        Backend.idleUntil(() -> !Screens.texts(toker.getWindow().getDecorView(), "客户数(1)").isEmpty());
        assertEquals("1", backend.requests("/adminapi/v4/Task/TuckerDetail").get(1).params.get("order_status"));
        // a customer -> its statistics -> its orders
        backend.put("/adminapi/v2/Statistics/orderStatistics", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"t1\":\"5\",\"t1_title\":\"订单数\",\"t2\":\"900\",\"t2_title\":\"金额\"},"
                + "{\"t1\":\"2\",\"t1_title\":\"退款\",\"t2\":\"30\",\"t2_title\":\"金额\"}]}");
        // After filtering, row 0 is customer 32, which is why the statistics request must carry
        // `user_id` 32.
        tapRow(toker.findViewById(R.id.recyclerView), 0);
        CustomCountActivity count = Screens.next(toker, CustomCountActivity.class);
        Map<String, String> stats = backend.awaitRequest("/adminapi/v2/Statistics/orderStatistics").params;
        assertEquals("32", stats.get("user_id"));
        assertEquals("7", stats.get("admin_id"));
        // The first statistics entry shows as `t1`/`t2` joined by a slash, so 5 and 900 render as
        // 5/900.
        Backend.idleUntil(() -> !Screens.texts(count.getWindow().getDecorView(), "5/900").isEmpty());
        RecyclerView top = count.findViewById(R.id.shujutoprecy);
        tapRow(top, 0);
        Screens.next(count, manage.cylmun.com.ui.order.pages.OrderActivity.class);
        // The orders screen must query with the customer's `openid` and the same salesperson id 7.
        // Polling until it does avoids depending on when the request is sent.
        Backend.idleUntil(() -> backend.requests("/adminapi/orders/index").stream()
                .anyMatch(r -> "o32".equals(r.params.get("openid")) && "7".equals(r.params.get("user_id"))));
    }

    @Test
    public void i2_aFailedLoadMoreIsAskedForAgain() {
        MainActivity main = indicatorTab();
        // `count` is 3 but only one customer comes back, which leaves more to load so that a
        // pull-up triggers a request for page 2.
        backend.put("/adminapi/v4/Task/TuckerDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"count\":\"3\",\"username\":\"王五\","
                + "\"un_total\":\"1\",\"total\":\"2\",\"price\":\"100\",\"res\":[" + customer("31", "甲超市") + "]}}");
        Screens.tap(main.findViewById(R.id.indexTokerView).findViewById(R.id.itemCountView));
        TokerRecordActivity toker = Screens.next(main, TokerRecordActivity.class);
        backend.awaitRequest("/adminapi/v4/Task/TuckerDetail");
        View pull = toker.findViewById(R.id.smartRefreshLayout);
        // page 2 fails on the network (nothing listens on port 1) ...
        String base = System.getProperty(com.zhouyou.http.EasyHttp.BASE_URL_PROPERTY);
        System.setProperty(com.zhouyou.http.EasyHttp.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        // Scrolling far past the end puts the list at its bottom, so the pull-up gesture is taken
        // as load-more rather than refresh.
        Screens.laidOut((RecyclerView) pull.findViewById(R.id.recyclerView)).scrollBy(0, 100000);
        Screens.pullUp(pull);
        Backend.idleUntil(() -> "连接失败".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty(com.zhouyou.http.EasyHttp.BASE_URL_PROPERTY, base);
        // ... so the next load-more asks for page 2 again
        Screens.laidOut((RecyclerView) pull.findViewById(R.id.recyclerView)).scrollBy(0, 100000);
        Screens.pullUp(pull);
        // The failed attempt never reaches the backend, so exactly two recorded requests means one
        // initial load plus one retry.
        Backend.idleUntil(() -> backend.requests("/adminapi/v4/Task/TuckerDetail").size() == 2);
        // The retry still asks for page 2, which shows that the failed load did not advance the
        // page counter.
        assertEquals("2", backend.requests("/adminapi/v4/Task/TuckerDetail").get(1).params.get("page"));
    }

    private static String goods(String id, String title) {
        return "{\"task_id\":\"t" + id + "\",\"goods_id\":\"g" + id + "\",\"product_id\":\"" + id + "\",\"post\":\"\","
                + "\"title\":\"" + title + "\",\"purchase_unit\":\"箱\",\"rule_type\":\"阶梯\",\"target\":\"10\",\"penalty\":\"5\","
                + "\"completed\":\"6\",\"penalty_amount\":\"5\",\"commission\":\"3\",\"reward\":\"2\",\"target_text\":\"未达标\","
                + "\"target_color\":\"#F15641\",\"status_text\":\"进行中\",\"status_color\":\"#409EFF\",\"text\":\"规则\",\"config\":{\"rule\":{"
                + "\"commission\":[{\"num\":\"10\",\"commission\":\"3\",\"isOk\":0}],\"reward\":[{\"num\":\"10\",\"reward\":\"2\",\"isOk\":0}]}}}";
    }

    /**
     * Builds one order row. Its `ordersn` is what the order-detail intent must carry as the
     * `ordersn` extra.
     */
    private static String order(String sn, String name) {
        return "{\"realname\":\"" + name + "\",\"time\":\"2024-06-03\",\"paytime\":\"\",\"username\":\"王五\","
                + "\"order_refund_title\":\"\",\"ordersn\":\"" + sn + "\",\"goodsprice\":\"120\",\"price\":\"120\","
                + "\"pay_status\":1,\"billing_status\":0,\"status_text\":\"已完成\",\"status_color\":\"#67C23A\","
                + "\"is_re_text\":\"\",\"is_re_color\":\"\",\"goods\":[]}";
    }

    @Test
    public void i3_goodsTaskToItsOrdersAndOrderDetail() {
        MainActivity main = indicatorTab();
        backend.put("/adminapi/v4/Task/GoodsDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"time\":\"2024-06\",\"username\":\"王五\","
                + "\"count\":\"2\",\"qualify\":\"1\",\"unqualify\":\"1\",\"all_target\":\"20\",\"all_completed\":\"12\","
                + "\"un_completed\":\"8\",\"commission\":\"6\",\"reward\":\"4\",\"penalty_amount\":\"5\",\"res\":["
                + goods("501", "可乐") + "," + goods("502", "雪碧") + "]}}");
        Screens.tap(main.findViewById(R.id.indexGoodsView).findViewById(R.id.progress_layout));
        GoodsTaskActivity task = Screens.next(main, GoodsTaskActivity.class);
        assertEquals("7", backend.awaitRequest("/adminapi/v4/Task/GoodsDetail").params.get("user_id"));
        RecyclerView goods = task.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> !Screens.texts(Screens.laidOut(goods), "雪碧").isEmpty());
        // the second goods' orders
        backend.put("/adminapi/v4/Task/OrderGoodsDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"count\":\"2\","
                + "\"username\":\"王五\",\"sale_num\":\"12\",\"res\":[" + order("SN1", "甲超市") + "," + order("SN2", "乙餐厅") + "]}}");
        // Row 1 is the second goods. Its order-info view opens that product's order list.
        Screens.tap(goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_order_info_tv));
        IndexGoodsActivity orders = Screens.next(task, IndexGoodsActivity.class);
        assertEquals("502", backend.awaitRequest("/adminapi/v4/Task/OrderGoodsDetail").params.get("product_id"));
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> !Screens.texts(Screens.laidOut(list), "乙餐厅").isEmpty());
        // The heading count comes from the answer's `count` field, here 2.
        Screens.text(orders, "订单数量(2)");
        tapRow(list, 1);
        // Robolectric records started activities instead of launching them. The intent is read
        // back to check its target and extras.
        android.content.Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(manage.cylmun.com.ui.order.pages.OrderdetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SN2", detail.getStringExtra("ordersn"));
    }

    private static String pickOrder(String sn, String name) {
        return "{\"id\":\"9" + sn + "\",\"main_ordersn\":\"" + sn + "\",\"zttype\":\"配送\",\"zttype_color\":\"\","
                + "\"route_name\":\"东线\",\"batch\":\"1\",\"show_address\":\"北街1号\",\"realname\":\"" + name + "\","
                + "\"mobile\":\"138\",\"p_user_name\":\"赵六\",\"distance\":\"2km\",\"picking_user\":\"钱七\","
                + "\"picking_date\":\"2024-06-03\",\"finish_status_text\":\"已完成\",\"order_refund_type\":0}";
    }

    @Test
    public void i4_pickingRecordsByDateAndBatch() {
        MainActivity main = indicatorTab();
        backend.put("/adminapi/v4/Task/ListDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"username\":\"王五\","
                + "\"time\":\"2024-06\",\"count\":\"2\",\"res\":[" + pickOrder("M1", "甲超市") + "," + pickOrder("M2", "乙餐厅") + "]}}");
        Screens.tap(main.findViewById(R.id.indexPickingView).findViewById(R.id.itemCountView));
        PickingRecordActivity records = Screens.next(main, PickingRecordActivity.class);
        assertEquals("picking", backend.awaitRequest("/adminapi/v4/Task/ListDetail").params.get("type"));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> !Screens.texts(Screens.laidOut(list), "乙餐厅").isEmpty());
        // a batch needs a date first
        Screens.tap(records.findViewById(R.id.batch_layout));
        assertEquals("请选择日期！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.requests("/adminapi/Newlogistics/getbatchbyday").size());
        Screens.tap(records.findViewById(R.id.time_layout));
        Screens.pick(-1);
        Backend.idleUntil(() -> backend.requests("/adminapi/v4/Task/ListDetail").size() == 2);
        // The chosen day is read back from the reload request instead of being hard-coded. The
        // next lines check that it is displayed and that the same day is sent to the batch query.
        String day = backend.requests("/adminapi/v4/Task/ListDetail").get(1).params.get("batch_day");
        Screens.text(records, day);
        // This endpoint answers with `code` 200, unlike the `code` 1 used by every other answer
        // here.
        backend.put("/adminapi/Newlogistics/getbatchbyday", "{\"code\":200,\"msg\":\"\",\"data\":[{\"batch\":\"1\"},{\"batch\":\"2\"}]}");
        Screens.tap(records.findViewById(R.id.batch_layout));
        assertEquals(day, backend.awaitRequest("/adminapi/Newlogistics/getbatchbyday").params.get("batch_day"));
        backend.put("/adminapi/v4/Task/ListDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"username\":\"王五\","
                + "\"time\":\"2024-06\",\"count\":\"1\",\"res\":[" + pickOrder("M2", "乙餐厅") + "]}}");
        // Option index 2 lands on batch "2", as the third ListDetail request shows. The one-row
        // answer registered above replaces the list.
        Screens.pick(2);
        // Waiting for the item count to drop to one ensures that the tap below hits the refreshed
        // row, M2, and not the stale first row.
        Backend.idleUntil(() -> Screens.laidOut(list).getAdapter().getItemCount() == 1);
        assertEquals("2", backend.requests("/adminapi/v4/Task/ListDetail").get(2).params.get("batch"));
        // an order -> its picking detail
        tapRow(list, 0);
        android.content.Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(manage.cylmun.com.ui.pick.pages.PickdetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("M2", detail.getStringExtra("main_ordersn"));
    }
}
