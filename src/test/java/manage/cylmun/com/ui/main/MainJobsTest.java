/*
 * Robolectric tests that drive MainActivity's tabs (notices, workbench, statistics, profile)
 * against a stub backend. Each test first registers canned JSON answers with backend.put, because
 * the screens request data as soon as they open. It then drives the UI through the Screens helpers
 * and waits with Backend.idleUntil. Finally it checks the parameters of the recorded request
 * through awaitRequest, along with the text, dialog, toast or started activity that results. State
 * carries between steps through the backend's request log, SPUtil preferences and, in one test,
 * the EasyHttp base-URL system property.
 */
package manage.cylmun.com.ui.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.qiqi.baselibrary.utils.SPUtil;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.stub.BackendServer;

import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.kucun.pages.PandianActivity;
import manage.cylmun.com.ui.main.pages.MainActivity;
import manage.cylmun.com.ui.message.pages.MessageDetailActivity;
import manage.cylmun.com.ui.message.pages.MessagelistActivity;
import manage.cylmun.com.ui.pick.pages.ExamineListActivity;
import manage.cylmun.com.ui.start.LoginActivity;
import manage.cylmun.com.ui.tonghuan.TonghuanActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainJobsTest extends JobsTestBase {
    @Test
    public void m1_readNoticesByCategory() {
        // All three notice endpoints are stubbed before launch; only scroll_bar and index are
        // needed for the first screen, while type_index and read serve the later taps.
        backend.put("/adminapi/v4/Notice/scroll_bar", "{\"code\":200,\"data\":[{\"id\":1,\"title\":\"春节放假通知\"},{\"id\":2,\"title\":\"盘点通知\"}]}");
        backend.put("/adminapi/v4/Notice/index", "{\"code\":200,\"data\":[{\"icon\":\"\",\"title\":\"系统公告\",\"remark\":\"最新公告\",\"news_count\":3,\"news_type\":0},"
                + "{\"icon\":\"\",\"title\":\"订单消息\",\"remark\":\"新订单\",\"news_count\":0,\"news_type\":2}]}");
        backend.put("/adminapi/v4/Notice/type_index", "{\"code\":200,\"data\":[{\"id\":11,\"title\":\"新订单A\",\"content\":\"客户甲下单\",\"create_time\":\"2024-01-02\"},"
                + "{\"id\":12,\"title\":\"新订单B\",\"content\":\"客户乙下单\",\"create_time\":\"2024-01-03\"}]}");
        backend.put("/adminapi/v4/Notice/read", "{\"code\":200,\"data\":{\"title\":\"新订单B\",\"created\":\"2024-01-03 10:00\",\"content\":\"客户乙下单 5 箱\"}}");
        MainActivity main = Workbench.main(backend, "采购", "caigou");
        // The first category reports news_count 3, so a visible message badge shows that the index
        // answer has been applied before the tab is switched.
        Backend.idleUntil(() -> main.findViewById(R.id.main_messagenum).getVisibility() == View.VISIBLE);
        Screens.tap(main.findViewById(R.id.tab_rb_first));
        Backend.idleUntil(() -> !Screens.texts(main.getWindow().getDecorView(), "订单消息").isEmpty());
        Screens.shows(main, "盘点通知");
        RecyclerView categories = main.findViewById(R.id.first_recy);
        // Child 1 is the second category, whose news_type is 2, and that value is checked as the
        // type_index request parameter.
        Screens.tap(categories.getChildAt(1));
        MessagelistActivity list = Screens.next(main, MessagelistActivity.class);
        assertEquals("2", backend.awaitRequest("/adminapi/v4/Notice/type_index").params.get("news_type"));
        RecyclerView messages = list.findViewById(R.id.messagelist_recy);
        Backend.idleUntil(() -> !Screens.texts(list.getWindow().getDecorView(), "客户乙下单").isEmpty());
        // The second message row carries id 12, which must reach the read request as its id
        // parameter.
        Screens.tap(messages.getChildAt(1));
        MessageDetailActivity detail = Screens.next(list, MessageDetailActivity.class);
        assertEquals("12", backend.awaitRequest("/adminapi/v4/Notice/read").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "客户乙下单 5 箱").isEmpty());
    }

    @Test
    public void m2_popupNoticeOnWorkbench() {
        // Only the first notice is unread (is_read 0), so the popup is expected to show its title
        // and to report id 31 when confirmed.
        backend.put("/adminapi/v4/Notice/notice", "{\"code\":1,\"data\":[{\"id\":\"31\",\"title\":\"安全生产通知\",\"content\":\"<p>注意安全</p>\",\"duration\":2,\"is_read\":0},"
                + "{\"id\":\"30\",\"title\":\"旧通知\",\"content\":\"\",\"duration\":0,\"is_read\":1}]}");
        backend.put("/adminapi/v4/Notice/read", "{\"code\":1,\"msg\":\"\"}");
        Workbench.main(backend, "采购", "caigou");
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("安全生产通知", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        TextView button = dialog.findViewById(R.id.popup_button);
        // The label is polled rather than read once, because the button does not necessarily carry
        // its confirm text when the dialog first appears.
        Backend.idleUntil(() -> button.getText().toString().equals("确认阅读"));
        Screens.tap(button);
        assertEquals("31", backend.awaitRequest("/adminapi/v4/Notice/read").params.get("id"));
        // Confirming must both send the read request and close the popup.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void m3_workbenchDashboardAndMenu() {
        Workbench.allowLocation();
        putAdminDashboard();
        backend.put("/adminapi/v3/Examine/newExamine", "{\"code\":1,\"msg\":\"\",\"data\":{\"examine_commission\":\"320.00\",\"all_examine_count\":\"45\",\"examine_fraction\":\"98\",\"if_pick_task\":1,"
                + "\"d_examine_count\":{\"name\":\"待验货\",\"count\":\"3\",\"percent\":10,\"url\":\"\"},\"y_examine_count\":{\"name\":\"已验货\",\"count\":\"40\",\"percent\":80,\"url\":\"\"},"
                + "\"yq_examine_count\":{\"name\":\"逾期\",\"count\":\"1\",\"percent\":5,\"url\":\"\"},\"yc_examine_count\":{\"name\":\"异常\",\"count\":\"1\",\"percent\":5,\"url\":\"\"}}}");
        backend.put("/adminapi/v2/Newfunction/get_menu", "{\"code\":200,\"msg\":\"\",\"data\":{\"timestamp_lqt\":\"1700000000\","
                + "\"route_cart\":{\"cart_name\":\"\",\"route_name\":\"\",\"pick_time\":\"\",\"delivery_time\":\"\"},"
                + "\"menu\":[{\"name\":\"盘点\",\"logo\":\"\",\"url\":\"stocktaking\",\"read_count\":0},{\"name\":\"验货\",\"logo\":\"\",\"url\":\"check\",\"read_count\":2}]}}");
        // This test builds MainActivity directly instead of going through Workbench.main, so only
        // the stubs and allowLocation set up here shape the launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // All four texts come from different answers: consumption 88.5 from the dashboard stub,
        // the menu name, the commission 320.00 and a name from ranking data. Waiting for all of
        // them ensures every load has finished.
        Backend.idleUntil(() -> !Screens.texts(root, "人均消费：￥88.5").isEmpty() && !Screens.texts(root, "验货").isEmpty()
                && !Screens.texts(root, "320.00").isEmpty() && !Screens.texts(root, "李四").isEmpty());
        // Tile 3 of the statistics grid shows order_count, so its value must be the stubbed 36.
        assertEquals("36", ((TextView) ((RecyclerView) main.findViewById(R.id.dataStatisticsRecyclerView)).getChildAt(3)
                .findViewById(R.id.item_value_tv)).getText().toString());
        assertEquals("6", backend.awaitRequest("/adminapi/v3/Examine/newExamine").params.get("type"));
        RecyclerView menu = main.findViewById(R.id.third_recy);
        // Menu item 0 has url stocktaking and opens PandianActivity synchronously, so its start is
        // read without waiting.
        Screens.tap(menu.getChildAt(0));
        assertEquals(PandianActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(menu.getChildAt(1));
        // The second item (url check) starts its activity later, so the test polls until a started
        // activity is queued before reading it.
        Backend.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(ExamineListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void m4_growthComparison() {
        putAdminDashboard();
        backend.put("/adminapi/Growth/index", "{\"code\":200,\"msg\":\"\",\"data\":{\"x\":[\"2023\",\"2024\"],\"data\":[12.5,-3.0]}}");
        MainActivity main = Workbench.main(backend, "采购", "caigou");
        RecyclerView figures = main.findViewById(R.id.dataStatisticsRecyclerView);
        // The dashboard yields eight figure tiles; the wait ensures child 3, the order count tile,
        // exists before it is tapped.
        Backend.idleUntil(() -> figures.getChildCount() == 8);
        Screens.tap(figures.getChildAt(3));
        TonghuanActivity growth = Screens.next(main, TonghuanActivity.class);
        BackendServer.Recorded first = backend.awaitRequest("/adminapi/Growth/index");
        // The growth screen opens with cate 1 and date_type 0; tapping tonghuan_jidu_rela must
        // re-query with date_type 1.
        assertEquals("1", first.params.get("cate"));
        assertEquals("0", first.params.get("date_type"));
        Backend.idleUntil(() -> !Screens.texts(growth.getWindow().getDecorView(), "订单数量增长率").isEmpty());
        Screens.text(growth, "同比增长率");
        Screens.tap(growth.findViewById(R.id.tonghuan_jidu_rela));
        // awaitRequest is read here as the most recent request, so the test waits for the second
        // Growth call before checking its date_type.
        Backend.idleUntil(() -> backend.requests("/adminapi/Growth/index").size() == 2);
        assertEquals("1", backend.awaitRequest("/adminapi/Growth/index").params.get("date_type"));
    }

    @Test
    public void m5_updatePromptRespectsInterval() {
        backend.put("/adminapi/Login/upgradeAndr1", "{\"code\":200,\"data\":{\"version\":\"2.1.0\",\"between_time\":24}}");
        long hourAgo = System.currentTimeMillis() - 3600_000L;
        // The last prompt is one hour in the past and between_time is 24, so the app must check
        // the version (v 1.0) but must neither prompt nor touch the stored time.
        SPUtil.put("lastgengxintime", hourAgo);
        Workbench.main(backend, "采购", "caigou");
        assertEquals("1.0", backend.awaitRequest("/adminapi/Login/upgradeAndr1").params.get("v"));
        // An always-true condition just lets queued work run once, so the negative checks that
        // follow see its effects.
        Backend.idleUntil(() -> true);
        assertEquals("prompted again within between_time", hourAgo, (long) SPUtil.get("lastgengxintime", 0L));
        assertTrue(backend.requests(UPDATE).isEmpty());

        // due: XUpdate reads the update document; a higher version code than the app's (1) is offered
        putUpdate(2);
        // Resetting the stored time to 0 makes the check due; the app then records a non-zero
        // time, which is the signal this test waits for.
        SPUtil.put("lastgengxintime", 0L);
        MainActivity main = Workbench.main(backend, "采购", "caigou");
        Backend.idleUntil(() -> (long) SPUtil.get("lastgengxintime", 0L) != 0L);
        backend.awaitRequest(UPDATE);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // get(0) throws if the text is missing, so these lines act as assertions on the prompt's
        // contents.
        Screens.texts(Screens.dialog(), "是否升级到2.1.0版本").get(0);
        Screens.texts(Screens.dialog(), "修复已知问题").get(0);
        // its button downloads the package into the app's cache
        backend.put("/apk/cylmun-2.1.0.apk", "apk");
        Screens.tap(prompt.getButton(AlertDialog.BUTTON_POSITIVE));
        backend.awaitRequest("/apk/cylmun-2.1.0.apk");
        // The downloaded package must land in the activity's cache directory under the name taken
        // from the URL.
        assertTrue(new File(main.getCacheDir(), "cylmun-2.1.0.apk").exists());

        // the version the app has: no prompt
        putUpdate(1);
        SPUtil.put("lastgengxintime", 0L);
        Workbench.main(backend, "采购", "caigou");
        // With version code 1, equal to the app's, the update document is fetched a second time
        // but no new dialog may appear. This is checked by the latest dialog still being the
        // earlier prompt.
        Backend.idleUntil(() -> backend.requests(UPDATE).size() == 2);
        backend.awaitRequest(UPDATE);
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    /** The update address ThirdFragment hands XUpdate (.../example//adminapi/..., the server merges the slashes). */
    private static final String UPDATE = "/adminapi/Login/upgradeAndr2";

    /** The update document, in XUpdate's default format, offering version code versionCode. */
    private void putUpdate(int versionCode) {
        // VersionCode is the only field that varies; VersionName and ModifyContent are the texts
        // the prompt is expected to show.
        backend.put(UPDATE, "{\"Code\":0,\"Msg\":\"\",\"UpdateStatus\":1,\"VersionCode\":" + versionCode + ",\"VersionName\":\"2.1.0\","
                + "\"ModifyContent\":\"修复已知问题\",\"DownloadUrl\":\"https://api.mall-admin.example/apk/cylmun-2.1.0.apk\",\"ApkSize\":2048}");
    }

    /**
     * Stubs an admin with indicator_authority 0 together with the statistics figures; m3 and m4
     * both rely on order_count 36 sitting in tile 3.
     */
    private void putAdminDashboard() {
        backend.put("/adminapi/users/get_jurisdiction", "{\"code\":200,\"msg\":\"\",\"data\":{\"admin\":1,\"indicator_authority\":0}}");
        backend.put("/adminapi/v4/users/data_statistics", "{\"code\":200,\"data\":{\"all_money_pt\":\"1200.00\",\"diff_all_money_pt\":\"5%\","
                + "\"all_money_dxd\":\"800.00\",\"diff_all_money_dxd\":\"-2%\",\"all_money_dxdmd\":\"400.00\",\"diff_all_money_dxdmd\":\"1%\","
                + "\"order_count\":\"36\",\"diff_order_count\":\"3\",\"goods_count\":\"120\",\"diff_goods_count\":\"-4\","
                + "\"order_users_count\":\"18\",\"diff_order_users_count\":\"2\",\"unit_price\":\"66.7\",\"diff_unit_price\":\"0\","
                + "\"login_users_count\":\"5\",\"diff_users_count\":\"1\",\"consumption\":\"88.5\",\"activity\":\"75%\",\"praise\":\"98%\",\"achievement\":\"99%\"}}");
    }

    @Test
    public void m6_teamStatisticsTab() {
        // A non-admin with statistical_authority 1; the statistics tab then queries with user_id
        // -1 and labels the target as the whole company.
        backend.put("/adminapi/users/get_jurisdiction", "{\"code\":200,\"msg\":\"\",\"data\":{\"admin\":0,\"statistical_authority\":1}}");
        // toker growth 0.75 is expected on screen as 75%, and achievement is marked as not set
        // with task 0.
        backend.put("/adminapi/statistics/get_target", "{\"code\":200,\"data\":{\"toker\":{\"result\":\"进行中\",\"growth\":\"0.75\",\"count\":\"15\",\"task\":\"20\"},"
                + "\"achievement\":{\"result\":\"未设置\",\"growth\":\"--\",\"count\":\"3000\",\"task\":\"0\"}}}");
        backend.put("/adminapi/statistics/get_achievement", "{\"code\":200,\"data\":{\"money\":\"5230.00\",\"order_count\":\"41\",\"count\":\"17\",\"logistics\":\"39\"}}");
        backend.put("/adminapi/statistics/ranking", "{\"code\":200,\"data\":[{\"head_url\":\"\",\"username\":\"张三\",\"count\":\"9\"},{\"head_url\":\"\",\"username\":\"李四\",\"count\":\"7\"}]}");
        backend.put("/adminapi/goods/index", "{\"code\":200,\"msg\":\"\",\"data\":{\"data\":[{\"thumb\":\"\",\"title\":\"冷冻鸡翅\",\"options\":\"1kg\",\"option_price\":\"25.00\",\"id\":\"501\"},"
                + "{\"thumb\":\"\",\"title\":\"冷冻鸭腿\",\"options\":\"2kg\",\"option_price\":\"40.00\",\"id\":\"502\"}]}}");
        MainActivity main = Workbench.main(backend, "采购", "caigou");
        Screens.tap(main.findViewById(R.id.tab_rb_fourth));
        assertEquals("-1", backend.awaitRequest("/adminapi/statistics/get_target").params.get("user_id"));
        View root = main.getWindow().getDecorView();
        Backend.idleUntil(() -> !Screens.texts(root, "75%").isEmpty() && !Screens.texts(root, "5230.00").isEmpty()
                && !Screens.texts(root, "李四").isEmpty());
        assertEquals("全公司", ((TextView) main.findViewById(R.id.tj_mubiaoone_peopletv)).getText().toString());
        assertEquals("-1", backend.awaitRequest("/adminapi/statistics/get_achievement").params.get("user_id"));

        // Choosing option 2 in the ranking-kind picker requires a goods choice. It shows a prompt
        // toast and loads the goods list into a popup.
        Screens.tap(main.findViewById(R.id.fourth_paihangkind_lin));
        Screens.pick(2);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        backend.awaitRequest("/adminapi/goods/index");
        View goods = Screens.popup();
        Backend.idleUntil(() -> !Screens.texts(goods, "冷冻鸭腿").isEmpty());
        Screens.tap(((RecyclerView) goods.findViewById(R.id.pjgoodspop_recy)).getChildAt(1));
        // awaitRequest sits inside the poll so the check repeats until the latest ranking request
        // carries goodsid 502, the second goods row.
        Backend.idleUntil(() -> "502".equals(backend.awaitRequest("/adminapi/statistics/ranking").params.get("goodsid")));
        assertEquals("2", backend.awaitRequest("/adminapi/statistics/ranking").params.get("type"));
    }

    @Test
    public void m7_meTabShareClearCacheLogout() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // The stored invitation code must appear both in the profile text and in the share popup's
        // code field.
        SPUtil.put("invitation_code", "INV88");
        backend.put("/adminapi/users/read", "{\"code\":200,\"msg\":\"\",\"data\":{\"id\":7,\"username\":\"王五\",\"department_name\":\"销售部\",\"head_url\":\"\",\"autograph\":\"天天向上\",\"balance\":\"12.50\"}}");
        backend.put("/adminapi/users/shareInfo", "{\"code\":200,\"msg\":\"\",\"data\":{\"title\":\"邀请有礼\",\"img\":\"\"}}");
        backend.put("/adminapi/users/sharePosters", "{\"code\":1,\"msg\":\"\",\"data\":{\"url\":\"\"}}");
        backend.put("/adminapi/login/signout", "{\"code\":200,\"msg\":\"\"}");
        MainActivity main = Workbench.main(backend, "采购", "caigou");
        Screens.tap(main.findViewById(R.id.tab_rb_fifth));
        assertEquals("7", backend.awaitRequest("/adminapi/users/read").params.get("id"));
        // The profile shows username and department_name joined by one space.
        Backend.idleUntil(() -> !Screens.texts(main.getWindow().getDecorView(), "王五 销售部").isEmpty());
        Screens.text(main, "天天向上");
        Screens.text(main, "红包邀请码:INV88");

        Screens.tap(main.findViewById(R.id.fifth_yaoqing));
        backend.awaitRequest("/adminapi/users/shareInfo");
        View share = Screens.popup(R.id.sharepop_code);
        assertEquals("INV88", ((TextView) share.findViewById(R.id.sharepop_code)).getText().toString());
        Screens.tap(share.findViewById(R.id.share_haibao));
        backend.awaitRequest("/adminapi/users/sharePosters");
        Screens.popup(R.id.save_round);

        Screens.tap(main.findViewById(R.id.fifth_clear));
        // Confirming the clear-cache dialog must end with the success toast.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());

        Screens.tap(main.findViewById(R.id.finth_logout));
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        backend.awaitRequest("/adminapi/login/signout");
        // The default tk differs from the expected empty value, so the wait ends only once logout
        // has stored an empty token; the app must then start LoginActivity.
        Backend.idleUntil(() -> "".equals(SPUtil.get("token", "tk")));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void m8_menuAnswerWithoutRouteCartIsNotThrown() {
        Workbench.session();
        // The menu answer has no route_cart object at all; the test passes if the activity is
        // still running after handling it.
        backend.put("/adminapi/v2/Newfunction/get_menu", "{\"code\":200,\"msg\":\"\",\"data\":{\"timestamp_lqt\":\"\",\"menu\":[]}}");
        MainActivity main = Screens.launch(MainActivity.class, null);
        backend.awaitRequest("/adminapi/v2/Newfunction/get_menu");
        assertFalse(main.isFinishing());
    }

    @Test
    public void m9_statisticsTabAsksForRightsAgainAfterAFailure() {
        MainActivity main = Workbench.main(backend, "采购", "caigou");
        String base = System.getProperty(EasyHttp.BASE_URL_PROPERTY);
        // Nothing listens on port 1, so the rights request fired by this tap fails. The property
        // is restored right after the tap, so only requests made during it see the dead address.
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, "http://127.0.0.1:1/"); // nothing listens there
        Screens.tap(main.findViewById(R.id.tab_rb_fourth));
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, base);
        Backend.idleUntil(() -> "连接失败".equals(ShadowToast.getTextOfLatestToast()));
        // shown again, the tab asks for the rights again and builds its pages
        Screens.tap(main.findViewById(R.id.tab_rb_third));
        Screens.tap(main.findViewById(R.id.tab_rb_fourth));
        backend.awaitRequest("/adminapi/statistics/get_target");
    }
}
