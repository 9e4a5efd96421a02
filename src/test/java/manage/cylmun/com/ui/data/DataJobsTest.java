/*
 * Robolectric tests of the data analysis screen's pages (sales ranking, customer analysis,
 * logistics, conversion), run against a stubbed server held in the inherited backend field. Each
 * test stubs JSON answers by path with backend.put and opens the screen through Workbench. It then
 * drives views and popups with Screens and checks both the parameters the backend recorded for
 * each request and what the views show. Backend.idleUntil is called before each check so that
 * answers have arrived and been laid out before anything is asserted.
 */
package manage.cylmun.com.ui.data;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.data.adapter.DatakehutubiaoAdapter;
import manage.cylmun.com.ui.data.pages.DataanalysisActivity;
import manage.cylmun.com.ui.data.pages.DatakehuFragment;
import manage.cylmun.com.ui.data.pages.DatawuliuFragment;
import manage.cylmun.com.ui.data.pages.DataxiaoshouFragment;
import manage.cylmun.com.ui.data.pages.DataxiaozhuanFragment;
import manage.cylmun.com.ui.main.pages.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric supplies the Android framework on the JVM, so activities, fragments, popups and
 * toasts run without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest extends JobsTestBase {
    /**
     * Returns the root view of the first fragment of the given type that the activity's fragment
     * manager currently holds, which lets a test reach one page of the analysis screen without
     * knowing its position in the pager.
     */
    private static View page(DataanalysisActivity analysis, Class<? extends Fragment> type) {
        for (Fragment fragment : analysis.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // A page that is not attached fails the test here with the page's class name, instead of a
        // NullPointerException later.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void d1_salesRankingWithCustomRangeCheck() {
        // Two ranked salespeople with a total of 8800.00; the second row is the one waited for, so
        // both rows must be laid out.
        backend.put("/adminapi/users/sales_ranking", "{\"code\":200,\"msg\":\"\",\"data\":{\"all_price\":\"8800.00\",\"growth\":\"12\",\"res\":["
                + "{\"head_url\":\"\",\"username\":\"张三\",\"value\":\"5000\",\"user_price\":\"250\",\"growth\":\"10\"},"
                + "{\"head_url\":\"\",\"username\":\"李四\",\"value\":\"3800\",\"user_price\":\"190\",\"growth\":\"-3\"}]}}");
        DataanalysisActivity analysis = Workbench.open(backend, "analysis", DataanalysisActivity.class);
        // The first load asks for period type 1 before any period is chosen.
        assertEquals("1", backend.awaitRequest("/adminapi/users/sales_ranking").params.get("type"));
        View sales = page(analysis, DataxiaoshouFragment.class);
        // laidOut forces a layout pass on the list so its rows exist as child views before their
        // texts are searched.
        Backend.idleUntil(() -> !Screens.texts(Screens.laidOut(sales.findViewById(R.id.datatuoke_recy)), "李四").isEmpty());
        // get(0) throws when no view shows the text, so this line works as an assertion that the
        // total is displayed.
        Screens.texts(sales, "8800.00").get(0);
        // a custom range confirmed without its start is refused
        Screens.tap(sales.findViewById(R.id.fourth_yejitime_lin));
        // Choosing entry 7 opens the custom range popup; the same 7 comes back later as the
        // request's type.
        Screens.pick(7);
        Screens.tap(Screens.popup().findViewById(R.id.yjkaishitime_sure));
        assertTrue(ShadowToast.showedToast("请选择开始时间"));
        // Still one request: the refused confirmation sent nothing to the server.
        assertEquals(1, backend.requests("/adminapi/users/sales_ranking").size());
        // start and end picked: the range is sent
        Screens.tap(Screens.popup().findViewById(R.id.yjkaishitime_lin));
        Screens.pick(-1);
        Screens.tap(Screens.popup().findViewById(R.id.yjkaishitime_sure));
        // With only the start picked, confirming is refused again, this time for the missing end.
        assertTrue(ShadowToast.showedToast("请选择结束时间"));
        Screens.tap(Screens.popup().findViewById(R.id.yjjieshutime_lin));
        Screens.pick(-1);
        Screens.tap(Screens.popup().findViewById(R.id.yjkaishitime_sure));
        // Only after both ends are picked does the second ranking request go out.
        Backend.idleUntil(() -> backend.requests("/adminapi/users/sales_ranking").size() == 2);
        Map<String, String> sent = backend.requests("/adminapi/users/sales_ranking").get(1).params;
        assertEquals("7", sent.get("type"));
        // Five zero-padded numeric fields joined by hyphens, which is what makes the plain string
        // comparison below follow time order.
        assertTrue(sent.get("start_time").matches("\\d{4}-\\d\\d-\\d\\d-\\d\\d-\\d\\d"));
        // both pickers start at the current minute, which may turn between the two picks
        assertTrue(sent.get("end_time").compareTo(sent.get("start_time")) >= 0);
    }

    /** The order conversion the server answers from now on: ordered of ten customers placed orders. */
    private void putConversion(int ordered) {
        // For ordered = 6 the answer is p "60" with n 6 for the ordered share and p "40" with n 4
        // for the rest, so the two counts always add up to ten.
        backend.put("/adminapi/v2/Statistics/orderConvert", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"p\":\"" + ordered * 10 + "\",\"t\":\"下单\",\"n\":" + ordered + "},"
                + "{\"p\":\"" + (100 - ordered * 10) + "\",\"t\":\"未下单\",\"n\":" + (10 - ordered) + "}]}");
    }

    /**
     * Waits until the top figures and the four charts (a chain ending with commentStat) were asked
     * for the loads-th time and answered; checks that the chart pager took a new adapter for them
     * and returns it.
     */
    private DatakehutubiaoAdapter charts(RecyclerView pager, int loads, RecyclerView.Adapter<?> before) {
        // Both endpoints are counted because the top figures and the chart chain are separate
        // requests; waiting on only one could let the other's answer arrive after the checks.
        Backend.idleUntil(() -> backend.requests("/adminapi/v2/Statistics/commentStat").size() == loads
                && backend.requests("/adminapi/v2/Statistics/orderStatistics").size() == loads);
        // Waits for the latest commentStat request held by the backend, the last one in the chart
        // chain.
        backend.awaitRequest("/adminapi/v2/Statistics/commentStat");
        // On the first call before is null, so this also fails if the pager has no adapter at all.
        assertNotSame("the chart pager kept the charts it had", before, pager.getAdapter());
        return (DatakehutubiaoAdapter) pager.getAdapter();
    }

    @Test
    public void d2_customerAnalysisToTheCustomersOrders() {
        // The first top figure has t1 "5" and t2 "900"; it is shown later as "5/900" and is the
        // item tapped to open orders.
        backend.put("/adminapi/v2/Statistics/orderStatistics", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"t1\":\"5\",\"t1_title\":\"订单数\",\"t2\":\"900\",\"t2_title\":\"金额\"},"
                + "{\"t1\":\"2\",\"t1_title\":\"退款\",\"t2\":\"30\",\"t2_title\":\"金额\"}]}");
        putConversion(6);
        backend.put("/adminapi/v2/Statistics/cateDetail1", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"id\":1,\"name\":\"饮料\",\"order_total\":600},{\"id\":2,\"name\":\"零食\",\"order_total\":300}]}");
        backend.put("/adminapi/v2/Statistics/consumeDetail", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"d\":\"06-01\",\"total\":100},{\"d\":\"06-02\",\"total\":200}]}");
        backend.put("/adminapi/v2/Statistics/commentStat", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"d\":\"06-01\",\"yes\":3,\"no\":1},{\"d\":\"06-02\",\"yes\":2,\"no\":0}]}");
        DataanalysisActivity analysis = Workbench.open(backend, "analysis", DataanalysisActivity.class);
        View customers = page(analysis, DatakehuFragment.class);
        RecyclerView pager = customers.findViewById(R.id.kehushujutubiaorecy);
        // First load of the charts, with no earlier adapter to compare against.
        DatakehutubiaoAdapter charts = charts(pager, 1, null);
        assertEquals(4, charts.getItemCount());
        // Item 0 holds the order conversion; its first entry's n is the ordered count that
        // putConversion(6) set.
        assertEquals(6, charts.getItem(0).getDingdan().get(0).getN());
        Map<String, String> all = backend.requests("/adminapi/v2/Statistics/orderConvert").get(0).params;
        // Before anything is picked, the conversion request carries user_id -1 and admin_id 7.
        assertEquals("-1", all.get("user_id"));
        assertEquals("7", all.get("admin_id"));
        // a salesperson: the charts show their answers
        backend.put("/adminapi/users/get_letter_users_an", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":\"12\",\"username\":\"李四\",\"head_url\":\"\",\"duty_name\":\"业务\",\"number\":\"0\"}]}");
        // A different conversion count (8) shows that the charts were rebuilt from the new answer
        // rather than kept.
        putConversion(8);
        Screens.tap(customers.findViewById(R.id.yewuyuan_lin));
        RecyclerView sales = Screens.popup().findViewById(R.id.rv_main);
        Backend.idleUntil(() -> sales.getAdapter().getItemCount() == 1);
        // Tapping the only salesperson row (id 12) reloads the charts for that salesperson.
        Screens.tap(Screens.laidOut(sales).getChildAt(0));
        charts = charts(pager, 2, charts);
        assertEquals(8, charts.getItem(0).getDingdan().get(0).getN());
        // The second conversion request carries the picked salesperson's id as admin_id.
        assertEquals("12", backend.requests("/adminapi/v2/Statistics/orderConvert").get(1).params.get("admin_id"));
        // the customer picker, scoped to the salesperson
        backend.put("/adminapi/users/types_users_new", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":\"31\",\"realname\":\"甲超市\",\"openid\":\"o31\",\"mobile\":\"138\",\"avatar\":\"\"},"
                + "{\"id\":\"32\",\"realname\":\"乙餐厅连锁店\",\"openid\":\"o32\",\"mobile\":\"139\",\"avatar\":\"\"}]}");
        putConversion(9);
        Screens.tap(customers.findViewById(R.id.kehu_lin));
        // The customer list is asked for with the chosen salesperson's id as user_id.
        assertEquals("12", backend.awaitRequest("/adminapi/users/types_users_new").params.get("user_id"));
        RecyclerView people = Screens.popup().findViewById(R.id.orderkehupop_recy);
        Backend.idleUntil(() -> people.getAdapter().getItemCount() == 2);
        // Position 1 is the second customer, id 32 with openid o32.
        Screens.tap(Screens.laidOut(people).findViewHolderForAdapterPosition(1).itemView);
        charts = charts(pager, 3, charts);
        assertEquals(9, charts.getItem(0).getDingdan().get(0).getN());
        assertEquals("32", backend.requests("/adminapi/v2/Statistics/orderConvert").get(2).params.get("user_id"));
        // Index 2 is the third load; both the conversion and the top figures are now filtered by
        // customer 32.
        assertEquals("32", backend.requests("/adminapi/v2/Statistics/orderStatistics").get(2).params.get("user_id"));
        // The six-character customer name is shown as its first four characters followed by "...".
        Screens.texts(customers, "乙餐厅连...").get(0);
        // the first top figure opens the customer's orders
        RecyclerView top = customers.findViewById(R.id.shujutoprecy);
        // The top figure is drawn as t1 and t2 joined by a slash, here 5 and 900.
        Backend.idleUntil(() -> !Screens.texts(Screens.laidOut(top), "5/900").isEmpty());
        Screens.tap(top.findViewHolderForAdapterPosition(0).itemView);
        android.content.Intent orders = shadowOf(analysis).getNextStartedActivity();
        // Tapping the first top figure starts the order list for the picked customer, carrying its
        // openid and the shortened label.
        assertEquals(manage.cylmun.com.ui.order.pages.OrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("o32", orders.getStringExtra("openid"));
        assertEquals("乙餐厅连...", orders.getStringExtra("zhenname"));
    }

    @Test
    public void d3_aNewSalespersonDropsThePickedCustomer() {
        backend.put("/adminapi/v2/Statistics/orderStatistics", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"t1\":\"5\",\"t1_title\":\"订单数\",\"t2\":\"900\",\"t2_title\":\"金额\"}]}");
        putConversion(6);
        backend.put("/adminapi/v2/Statistics/cateDetail1", "{\"code\":1,\"msg\":\"\",\"data\":[]}");
        backend.put("/adminapi/v2/Statistics/consumeDetail", "{\"code\":1,\"msg\":\"\",\"data\":[]}");
        backend.put("/adminapi/v2/Statistics/commentStat", "{\"code\":1,\"msg\":\"\",\"data\":[]}");
        backend.put("/adminapi/users/types_users_new", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":\"31\",\"realname\":\"甲超市\",\"openid\":\"o31\",\"mobile\":\"138\",\"avatar\":\"\"}]}");
        backend.put("/adminapi/users/get_letter_users_an", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":\"12\",\"username\":\"李四\",\"head_url\":\"\",\"duty_name\":\"业务\",\"number\":\"0\"}]}");
        DataanalysisActivity analysis = Workbench.open(backend, "analysis", DataanalysisActivity.class);
        View customers = page(analysis, DatakehuFragment.class);
        RecyclerView pager = customers.findViewById(R.id.kehushujutubiaorecy);
        DatakehutubiaoAdapter charts = charts(pager, 1, null);
        Screens.tap(customers.findViewById(R.id.kehu_lin));
        RecyclerView people = Screens.popup().findViewById(R.id.orderkehupop_recy);
        Backend.idleUntil(() -> people.getAdapter().getItemCount() == 1);
        // Picks the only customer (id 31) before a salesperson is chosen, which is the second
        // chart load.
        Screens.tap(Screens.laidOut(people).findViewHolderForAdapterPosition(0).itemView);
        charts = charts(pager, 2, charts);
        // another salesperson: the label goes back to all customers, and so does the order filter
        Screens.tap(customers.findViewById(R.id.yewuyuan_lin));
        RecyclerView sales = Screens.popup().findViewById(R.id.rv_main);
        Backend.idleUntil(() -> sales.getAdapter().getItemCount() == 1);
        Screens.tap(Screens.laidOut(sales).getChildAt(0));
        // The returned adapter is not needed, but the call still waits for the third load and
        // checks that the charts were replaced.
        charts(pager, 3, charts);
        // The customer label shows "all customers" again once a new salesperson is chosen.
        Screens.texts(customers, "全部客户").get(0);
        RecyclerView top = customers.findViewById(R.id.shujutoprecy);
        Backend.idleUntil(() -> !Screens.texts(Screens.laidOut(top), "5/900").isEmpty());
        Screens.tap(top.findViewHolderForAdapterPosition(0).itemView);
        android.content.Intent orders = shadowOf(analysis).getNextStartedActivity();
        assertEquals("12", orders.getStringExtra("user_id"));
        // The order list opened afterwards is filtered by salesperson 12 only, with an empty
        // openid instead of customer 31's.
        assertEquals("", orders.getStringExtra("openid"));
    }

    @Test
    public void d4_customerSearchKeptWhenLoadingMore() {
        backend.put("/adminapi/users/types_users_new", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":\"31\",\"realname\":\"甲超市\",\"openid\":\"o31\",\"mobile\":\"138\",\"avatar\":\"\"}]}");
        DataanalysisActivity analysis = Workbench.open(backend, "analysis", DataanalysisActivity.class);
        Screens.tap(page(analysis, DatakehuFragment.class).findViewById(R.id.kehu_lin));
        View pop = Screens.popup();
        // The first, unfiltered page of customers must be shown before searching, so that the
        // search is the second request.
        Backend.idleUntil(() -> ((RecyclerView) pop.findViewById(R.id.orderkehupop_recy)).getAdapter().getItemCount() == 1);
        EditText search = pop.findViewById(R.id.orderkehupop_search);
        search.setText("甲");
        // The IME search action on the field starts the filtered request; no button is tapped.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idleUntil(() -> backend.requests("/adminapi/users/types_users_new").size() == 2);
        assertEquals("甲", backend.awaitRequest("/adminapi/users/types_users_new").params.get("key"));
        // The popup is measured and laid out at a fitted size so the refresh layout can take the
        // pull gesture below.
        Screens.fitted(pop);
        Screens.pullUp(pop.findViewById(R.id.kehusmart_smartrefresh));
        Backend.idleUntil(() -> backend.requests("/adminapi/users/types_users_new").size() == 3);
        Map<String, String> next = backend.awaitRequest("/adminapi/users/types_users_new").params;
        // Paging forward asks for page 2 and keeps the keyword from the search.
        assertEquals("2", next.get("page"));
        assertEquals("甲", next.get("key"));
    }

    @Test
    public void d5_customPeriodClosedUnsavedKeepsTheShownPeriod() {
        String logistics = "/adminapi/statistics/logistics_analysis";
        DataanalysisActivity analysis = Workbench.open(backend, "analysis", DataanalysisActivity.class);
        View page = page(analysis, DatawuliuFragment.class);
        // Waits for the logistics page's first request so the later count of 2 refers to the
        // reload.
        backend.awaitRequest(logistics);
        Screens.tap(page.findViewById(R.id.fourth_yejitime_lin));
        Screens.pick(7);
        Screens.popup();
        // Dismisses the popup directly, the way an outside tap or back press closes it, so no
        // confirmation button runs.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // closed without saving: the next request keeps today's period
        Screens.tap(page.findViewById(R.id.dacheng_lin));
        Backend.idleUntil(() -> backend.requests(logistics).size() == 2);
        // Type 1 is the period sent before anything was chosen, not the 7 of the abandoned custom
        // pick.
        assertEquals("1", backend.requests(logistics).get(1).params.get("type"));
    }

    @Test
    public void d6_customerAnalysisAsksForRightsAgainAfterAFailure() {
        // Opens the main screen first, so the analysis screen is reached from its menu entry.
        MainActivity main = Workbench.main(backend, "analysis", "analysis");
        String base = System.getProperty(EasyHttp.BASE_URL_PROPERTY);
        // Port 1 on the loopback address refuses connections, so every request made while this is
        // set fails at once.
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, "http://127.0.0.1:1/"); // nothing listens there
        Screens.tap(((RecyclerView) main.findViewById(R.id.third_recy)).getChildAt(0));
        DataanalysisActivity analysis = Screens.next(main, DataanalysisActivity.class);
        Backend.idleUntil(() -> "连接失败".equals(ShadowToast.getTextOfLatestToast()));
        // One extra second of idling gives each page's first request time to fail before the
        // server address is restored.
        long failed = System.currentTimeMillis() + 1000; // every page's first request has failed by then
        Backend.idleUntil(() -> System.currentTimeMillis() > failed);
        // Restores the real address, so requests made after this point reach the stubbed backend.
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, base);
        // a tap on the month asks for the rights again, and the screen loads its figures
        Screens.tap(page(analysis, DatakehuFragment.class).findViewById(R.id.time_lin));
        // The tap on the month selector first asks again for the rights that failed to load, and
        // only then are the figures requested.
        backend.awaitRequest("/adminapi/v2/Statistics/orderStatistics");
    }

    @Test
    public void d7_conversionRatesArrivingAfterTheScreenClosed() {
        String rates = "/adminapi/statistics/sales_conversion_rate";
        DataanalysisActivity analysis = Workbench.open(backend, "analysis", DataanalysisActivity.class);
        backend.awaitRequest(rates);
        ((SmartRefreshLayout) page(analysis, DataxiaozhuanFragment.class).findViewById(R.id.dataxszhuanhua_smartrefresh)).autoRefresh();
        Screens.closeAll(); // left before the reload's answer comes
        // The reload's request must still go out after the screens were closed.
        Backend.idleUntil(() -> backend.requests(rates).size() == 2);
        // The test finishes only once this late request has been awaited, so its answer arrives
        // while no screen is open.
        backend.awaitRequest(rates);
    }
}
