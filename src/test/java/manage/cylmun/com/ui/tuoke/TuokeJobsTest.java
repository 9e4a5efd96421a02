/*
 * Robolectric tests for the customer list and the pages it opens, run against the stub `backend`.
 * They cover sort, search and filter reloads, swipe-menu actions, dialling and certification on
 * the detail page, the edit page's JavaScript bridge, statistics with its customer picker, and
 * recovery after a failing open. openList opens the list and returns once both rows are laid out.
 * A test takes requests() before an action, and reloaded() then waits for a newer list request and
 * returns its parameters. A later reload must carry filters chosen earlier, which the hide check
 * verifies.
 */
package manage.cylmun.com.ui.tuoke;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.authentication.pages.RenzhengbianActivity;
import manage.cylmun.com.ui.gaijia.pages.NewgaijiaActivity;
import manage.cylmun.com.ui.kehutongji.pages.KehutongjiActivity;
import manage.cylmun.com.ui.order.pages.OrderActivity;
import manage.cylmun.com.ui.tuoke.pages.BianjiKehuActivity;
import manage.cylmun.com.ui.tuoke.pages.KehudetailActivity;
import manage.cylmun.com.ui.tuoke.pages.NewKehuActivity;
import manage.cylmun.com.ui.tuoke.pages.TuokeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class TuokeJobsTest extends JobsTestBase {
    private static final String TOKER = "/adminapi/users/toker";

    @Before
    public void setUp() throws Exception {
        // The header shows count "12" while only two rows come back. Customer 41 has openid o41
        // and salesperson id 11; customer 42 has openid o42 and salesperson id 12.
        backend.put(TOKER, "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"12\",\"res\":["
                + "{\"id\":41,\"billing_status\":1,\"avatar\":\"\",\"realname\":\"甲超市\",\"order_count\":\"3\",\"price\":\"120.5\","
                + "\"remark\":\"5天未下单\",\"fontcolor\":\"#3D6DFF\",\"levelname\":\"金牌\",\"yu_name\":\"张三\",\"yu_id\":\"11\",\"openid\":\"o41\",\"mem_store\":1},"
                + "{\"id\":42,\"billing_status\":0,\"avatar\":\"\",\"realname\":\"乙餐厅\",\"order_count\":\"0\",\"price\":\"0\","
                + "\"remark\":\"\",\"fontcolor\":\"\",\"levelname\":\"\",\"yu_name\":\"李四\",\"yu_id\":\"12\",\"openid\":\"o42\",\"mem_store\":0}]}}");
        // The option at index 1 carries value "2", which u1 expects as the number parameter.
        backend.put("/adminapi/users/get_user_type_select", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":\"7天未下单\",\"value\":\"1\"},{\"id\":\"30天未下单\",\"value\":\"2\"}]}");
    }

    private TuokeActivity openList() {
        // The method returns only after the list request and both rows are on screen, so every
        // test starts from a laid-out list.
        TuokeActivity tuoke = Workbench.open(backend, "toker", TuokeActivity.class);
        backend.awaitRequest(TOKER);
        // The hide switch's toggle() may end its animation after its listener is set: a second load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shown(tuoke);
        return tuoke;
    }

    private static void shown(TuokeActivity tuoke) {
        // The wait ends when the ListView exists, its adapter reports two entries and two child
        // views are laid out. This guards against reading rows from a list that has not loaded or
        // not redrawn.
        Backend.idleUntil(() -> {
            ListView rows = tuoke.findViewById(R.id.tuoke_recy);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getCount() == 2 && rows.getChildCount() == 2;
        });
    }

    /** Taps button index of the swipe menu of row (a row holds its content, then the menu's buttons). */
    private static void menu(TuokeActivity tuoke, int row, int index) {
        // Each test relies on a specific button index: 0 opens statistics, 1 opens the price
        // change, 2 opens the edit page and 3 opens the detail page.
        ViewGroup item = (ViewGroup) ((ListView) tuoke.findViewById(R.id.tuoke_recy)).getChildAt(row);
        Screens.tap(((ViewGroup) item.getChildAt(1)).getChildAt(index));
    }

    private static View row(ViewGroup list, String text) {
        // Returns the first child whose subtree holds the text, and fails the test with an
        // AssertionError if no child does.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!Screens.texts(list.getChildAt(i), text).isEmpty()) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private int requests() {
        return backend.requests(TOKER).size();
    }

    private Map<String, String> reloaded(int before) {
        // Waits for any list request past the snapshot, then reads the parameters of the awaited
        // request.
        Backend.idleUntil(() -> requests() > before);
        return backend.awaitRequest(TOKER).params;
    }

    @Test
    public void u1_myCustomersSortedSearchedFilteredAndActedOn() throws Exception {
        TuokeActivity tuoke = openList();
        // The first load asks for order_count descending, with an empty user_id and hide "0".
        Map<String, String> first = backend.awaitRequest(TOKER).params;
        assertEquals("order_count", first.get("order_field"));
        assertEquals("desc", first.get("order"));
        assertEquals("", first.get("user_id"));
        assertEquals("0", first.get("hide"));
        Screens.text(tuoke, "客户数(12)");
        Screens.text(tuoke, "订单数:3   成交额(元):120.5");

        // sort by amount, then ascending
        int n = requests();
        Screens.tap(tuoke.findViewById(R.id.tuoke_dingdan_lin));
        RecyclerView types = Screens.popup(tuoke).findViewById(R.id.tuoketype_recy);
        // The sort popup has three rows, and row 1 switches the sort field to price.
        Backend.idleUntil(() -> types.getChildCount() == 3);
        Screens.tap(types.getChildAt(1));
        assertEquals("price", reloaded(n).get("order_field"));
        assertEquals("成交金额", ((TextView) tuoke.findViewById(R.id.tuoke_dingdan_tv)).getText().toString());
        n = requests();
        // Tapping the order toggle reloads the list with "asc".
        Screens.tap(tuoke.findViewById(R.id.tuoke_paixu_lin));
        assertEquals("asc", reloaded(n).get("order"));

        // search
        n = requests();
        EditText search = tuoke.findViewById(R.id.tuoke_edit);
        // The field is focused before the search action fires. The padded " 甲 " arrives trimmed as
        // the keyword.
        search.requestFocus();
        shadowOf(tuoke).setCurrentFocus(search);
        search.setText(" 甲 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("甲", reloaded(n).get("keyword"));

        // a salesperson
        backend.put("/adminapi/users/get_letter_users_an", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":\"11\",\"username\":\"张三\",\"head_url\":\"\",\"duty_name\":\"业务\",\"number\":\"0\"},"
                + "{\"id\":\"12\",\"username\":\"李四\",\"head_url\":\"\",\"duty_name\":\"业务\",\"number\":\"0\"}]}");
        Screens.tap(tuoke.findViewById(R.id.tuoke_yewuyuan_lin));
        backend.awaitRequest("/adminapi/users/get_letter_users_an");
        RecyclerView people = Screens.popup(tuoke).findViewById(R.id.rv_main);
        Backend.idleUntil(() -> people.getChildCount() == 2);
        n = requests();
        // Choosing 李四 sends his id "12" from the people stub as user_id.
        Screens.tap(row(people, "李四"));
        assertEquals("12", reloaded(n).get("user_id"));
        assertEquals("李四", ((TextView) tuoke.findViewById(R.id.tuoke_yewuyuan_tv)).getText().toString());

        // hide those who have not ordered for 30 days
        n = requests();
        Screens.tap(tuoke.findViewById(R.id.tuoke_weixiadan_lin));
        // Picking option 1 sends its value "2" as the number parameter.
        Screens.pick(1);
        assertEquals("2", reloaded(n).get("number"));
        n = requests();
        ((SwitchButton) tuoke.findViewById(R.id.switch_button)).toggle();
        // The reload after hiding keeps the earlier price sort, salesperson and day filter.
        Map<String, String> hidden = reloaded(n);
        assertEquals("1", hidden.get("hide"));
        assertEquals("2", hidden.get("number"));
        assertEquals("12", hidden.get("user_id"));
        assertEquals("price", hidden.get("order_field"));

        // act on one: an uncertified customer cannot be edited; price change; orders
        shown(tuoke);
        // The edit button on row 1 (customer 42) is refused with a toast and starts nothing.
        menu(tuoke, 1, 2);
        assertEquals("该用户未认证信息！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(tuoke).peekNextStartedActivity());
        menu(tuoke, 0, 1);
        Intent gaijia = shadowOf(tuoke).getNextStartedActivity();
        assertEquals(NewgaijiaActivity.class.getName(), gaijia.getComponent().getClassName());
        // The price-change page gets the customer's openid under the extra named userid.
        assertEquals("o41", gaijia.getStringExtra("userid"));
        Screens.tap(Screens.text(tuoke, "新增"));
        assertEquals(NewKehuActivity.class.getName(), shadowOf(tuoke).getNextStartedActivity().getComponent().getClassName());
        ListView rows = tuoke.findViewById(R.id.tuoke_recy);
        Thread.sleep(450); // the app's tap guard
        // A row click opens that customer's orders, and row 1 passes openid o42.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Intent orders = shadowOf(tuoke).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("o42", orders.getStringExtra("openid"));
    }

    @Test
    public void u2_customerInfoCallAndCertification() {
        backend.put("/adminapi/users/get_members_info", "{\"code\":200,\"msg\":\"\",\"data\":{\"store\":{\"id\":81,\"status\":2},"
                + "\"openid\":\"o41\",\"mobile\":\"13800000000\",\"avatar\":\"\",\"realname\":\"甲超市\",\"remark\":\"5天未下单\","
                + "\"salesman\":\"张三\",\"status\":\"已认证\",\"order_count\":\"3\",\"order_price\":\"120.5\",\"label\":\"金牌\","
                + "\"industry\":\"零售\",\"city\":\"杭州\",\"address\":\"文一路1号\",\"createtime\":\"2024-01-02\",\"order_date\":\"2024-05-01\"}}");
        TuokeActivity tuoke = openList();
        menu(tuoke, 0, 3);
        KehudetailActivity detail = Screens.next(tuoke, KehudetailActivity.class);
        // The member info request carries the row id, not the openid.
        assertEquals("41", backend.awaitRequest("/adminapi/users/get_members_info").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "业务员:张三").isEmpty());
        Screens.text(detail, "认证状态:已认证");
        Screens.text(detail, "文一路1号");
        Screens.tap(detail.findViewById(R.id.kehudetail_call));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        Screens.tap(detail.findViewById(R.id.renzhengchakan));
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(RenzhengbianActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(81, edit.getIntExtra("renzhengid", 0));
        assertEquals("o41", edit.getStringExtra("renzhengopenid"));
    }

    @Test
    public void u2_aCustomerWithoutPhoneIsNotDialled() {
        backend.put("/adminapi/users/get_members_info", "{\"code\":200,\"msg\":\"\",\"data\":{\"store\":{\"id\":0,\"status\":0},"
                + "\"openid\":\"o42\",\"mobile\":\" \",\"avatar\":\"\",\"realname\":\"乙餐厅\",\"remark\":\"\",\"salesman\":\"李四\","
                + "\"status\":\"未认证\",\"order_count\":\"0\",\"order_price\":\"0\",\"label\":\"\",\"industry\":\"\",\"city\":\"\","
                + "\"address\":\"\",\"createtime\":\"\",\"order_date\":\"\"}}");
        Workbench.session();
        Intent intent = new Intent().putExtra("userid", "42");
        KehudetailActivity detail = Screens.launch(KehudetailActivity.class, intent);
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "业务员:李四").isEmpty());
        assertEquals(View.GONE, detail.findViewById(R.id.renzhengchakan).getVisibility());
        Screens.tap(detail.findViewById(R.id.kehudetail_call));
        assertEquals("该客户没有留下联系方式~", ShadowToast.getTextOfLatestToast());
        // No dial intent is started.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void u3_editInThePageWhoseBridgeClosesTheScreen() throws Exception {
        TuokeActivity tuoke = openList();
        menu(tuoke, 0, 2);
        BianjiKehuActivity edit = Screens.next(tuoke, BianjiKehuActivity.class);
        WebView web = edit.findViewById(R.id.newkehu_web);
        assertEquals("https://api.crm.example/adminpage/index.html#/setinfo?token=tk&id=41&openid=o41",
                shadowOf(web).getLastLoadedUrl());
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Method complete = bridge.getClass().getMethod("complete", String.class);
        complete.invoke(bridge, "保存成功");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void u4_customerStatisticsForTheRow() {
        backend.put("/adminapi/v2/Statistics/orderStatistics", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"t1\":\"5\",\"t1_title\":\"订单数\",\"t2\":\"900\",\"t2_title\":\"金额\"},"
                + "{\"t1\":\"2\",\"t1_title\":\"退款\",\"t2\":\"30\",\"t2_title\":\"金额\"}]}");
        backend.put("/adminapi/v2/Statistics/orderConvert", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"p\":\"60\",\"t\":\"下单\",\"n\":6},{\"p\":\"40\",\"t\":\"未下单\",\"n\":4}]}");
        TuokeActivity tuoke = openList();
        // Button 0 on row 0 opens statistics.
        menu(tuoke, 0, 0);
        KehutongjiActivity stats = Screens.next(tuoke, KehutongjiActivity.class);
        Map<String, String> top = backend.awaitRequest("/adminapi/v2/Statistics/orderStatistics").params;
        // admin_id is the row's yu_id "11", and user_id is the row id 41.
        assertEquals("11", top.get("admin_id"));
        assertEquals("41", top.get("user_id"));
        assertEquals("41", backend.awaitRequest("/adminapi/v2/Statistics/orderConvert").params.get("user_id"));
        Screens.text(stats, "张三");
        Screens.text(stats, "甲超市");
        RecyclerView figures = stats.findViewById(R.id.shujutoprecy);
        // Each figure shows t1 and t2 joined by a slash, so the first entry reads "5/900".
        Backend.idleUntil(() -> !Screens.texts(figures, "5/900").isEmpty());
        // get(0) throws if no view matches, so this line acts as the assertion for the titles
        // line.
        Screens.texts(figures, "退款/金额").get(0);
    }

    @Test
    public void u5_searchedCustomersPageOnWithTheKeyAndAFilterAfterFailedCharts() {
        String customers = "/adminapi/users/types_users_new";
        backend.put(customers, "{\"code\":200,\"msg\":\"\",\"data\":[{\"id\":\"41\",\"realname\":\"甲超市\"}]}");
        TuokeActivity tuoke = openList();
        menu(tuoke, 0, 0);
        KehutongjiActivity stats = Screens.next(tuoke, KehutongjiActivity.class);
        // orderConvert, the charts' first step, has no document: the chain stops there
        backend.awaitRequest("/adminapi/v2/Statistics/orderConvert");
        Screens.tap(stats.findViewById(R.id.kehu_lin));
        backend.awaitRequest(customers);
        View popup = Screens.popup(R.id.orderkehupop_search);
        EditText search = popup.findViewById(R.id.orderkehupop_search);
        search.setText("甲");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two requests are the one made when the popup opens plus the search.
        Backend.idleUntil(() -> backend.requests(customers).size() == 2);
        assertEquals("甲", backend.awaitRequest(customers).params.get("key"));
        // The popup is fitted before pulling so its refresh layout can load more.
        Screens.fitted(popup);
        Screens.pullUp(popup.findViewById(R.id.kehusmart_smartrefresh));
        // The third request is page 2 and must still carry key "甲".
        Backend.idleUntil(() -> backend.requests(customers).size() == 3);
        Map<String, String> next = backend.awaitRequest(customers).params;
        assertEquals("2", next.get("page"));
        assertEquals("甲", next.get("key"));
        // all customers: the charts are asked again
        Screens.tap(popup.findViewById(R.id.allkehu));
        Backend.idleUntil(() -> backend.requests("/adminapi/v2/Statistics/orderConvert").size() == 2);
        assertEquals("-1", backend.awaitRequest("/adminapi/v2/Statistics/orderConvert").params.get("user_id"));
    }

    @Test
    public void u6_customersAskForRightsAgainAfterAFailure() {
        TuokeActivity tuoke = Workbench.openFailing(backend, "toker", TuokeActivity.class);
        ((SmartRefreshLayout) tuoke.findViewById(R.id.tuoke_smartrefresh)).autoRefresh();
        shown(tuoke);
    }
}
