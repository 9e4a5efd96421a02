/*
 * Robolectric tests drive the delivery screens against the stub backend. setUp grants location,
 * fixes the coordinates, and stages rights, tab counts and a two-order list built by row(). Tests
 * open WuliuActivity, switch its ViewPager to a tab and find that tab's fragment by class. They
 * then follow an order from its list row to the loading screen, the delivery detail, the proof
 * popup or the out-of-range map, checking request params at each step. The helpers enforce an
 * order: tapRow waits for the pending list request and a laid-out matching row, scan answers the
 * scanner's activity result, and detail and delivering patch staged JSON by string replacement.
 */
package manage.cylmun.com.ui.wuliu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.qiqi.baselibrary.utils.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import backend.stub.BackendServer;
import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.main.pages.MainActivity;
import manage.cylmun.com.ui.wuliu.pages.DaiwuliuFragment;
import manage.cylmun.com.ui.wuliu.pages.ChaomapActivity;
import manage.cylmun.com.ui.wuliu.pages.IngWuliuFragment;
import manage.cylmun.com.ui.wuliu.pages.MapdetailActivity;
import com.amap.api.maps.MapView;
import manage.cylmun.com.ui.wuliu.pages.WuliuActivity;
import manage.cylmun.com.ui.wuliu.pages.WuliudetailActivity;
import manage.cylmun.com.ui.wuliu.pages.ZhuangcheActivity;
import com.xys.libzxing.zxing.activity.android.CaptureActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WuliuJobsTest extends JobsTestBase {
    /**
     * Endpoint paths, each used both to stage an answer with put and to look up recorded requests.
     */
    private static final String LIST = "/adminapi/Newlogistics/index";
    private static final String STATUS = "/adminapi/Newlogistics/getStatus";
    private static final String DETAIL = "/adminapi/Newlogistics/read_new";
    private static final String LOAD = "/adminapi/v2/Newfunction/scan_code";
    /**
     * An answer with data "0" leads to the proof popup (t4), while data "1" leads to the
     * out-of-range popup (t5).
     */
    private static final String RANGE = "/adminapi/v2/Newfunction/abnormal_new";
    private static final String UPLOAD = "/adminapi/v2/Newfunction/upload_img";
    private static final String CONFIRM = "/adminapi/v2/Newfunction/que_order_new_bill";
    private static final String MAP = "/adminapi/Newlogistics/logistics_positionings";
    private static final String BATCHES = "/adminapi/Newlogistics/getbatchbyday";

    @Before
    public void setUp() throws Exception {
        // Every test starts at latitude 30.25 and longitude 120.16; the location-sent params and
        // the stored wuliulat are checked against these values.
        Workbench.allowLocation();
        System.setProperty("amap.location.latitude", "30.25");
        System.setProperty("amap.location.longitude", "120.16");
        backend.put("/adminapi/users/get_jurisdiction", "{\"code\":200,\"data\":{\"admin\":1,\"logistics_authority\":0}}");
        // The tab titles come verbatim from this answer; tests wait for tab 1 to read "待装车(2)".
        backend.put("/adminapi/Newlogistics/get_logistics_orders_count", "{\"code\":200,\"data\":["
                + "{\"title\":\"全部(5)\"},{\"title\":\"待装车(2)\"},{\"title\":\"配送中(2)\"},{\"title\":\"配送完成(1)\"}]}");
        // cart "on" here; the refusal test restages the list with "off".
        backend.put(LIST, "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"2\",\"cart\":\"on\",\"res\":["
                + row("M001", "张三", "一批") + "," + row("M002", "李四", "") + "]}}");
    }

    /**
     * Builds one order's JSON in which only the order number, name and batch vary. An empty batch
     * is allowed (M002). delivering() finds the exact substring 待装车", to insert a status, so this
     * text must stay as is.
     */
    private static String row(String sn, String name, String batch) {
        return "{\"id\":1,\"main_ordersn\":\"" + sn + "\",\"realname\":\"" + name + "\",\"mobile\":\"13800000000\","
                + "\"route_name\":\"东线\",\"status_name\":\"待装车\",\"distance\":\"1.2km\",\"address\":\"文一路1号\","
                + "\"geo_code\":{\"lat\":\"30.3\",\"lng\":\"120.2\"},\"batch\":\"" + batch + "\",\"children_count\":1,\"dispatchtype\":0,\"order_refund_type\":\"0\"}";
    }

    /**
     * Taps the row of rows that shows text, once every request under way (path's reloads) has been
     * answered and that row is laid out: a reload in between would leave the list without a row
     * taken earlier.
     */
    private void tapRow(RecyclerView rows, String path, String text) {
        // Waiting for the request first keeps the tap from landing on a row that a reload still in
        // flight is about to replace.
        backend.awaitRequest(path);
        Backend.idleUntil(() -> !Screens.texts(Screens.laidOut(rows), text).isEmpty());
        View row = Screens.texts(rows, text).get(0);
        // Climbs from the matching TextView up to the item view that is a direct child of rows, so
        // the tap hits the whole row.
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        Screens.tap(row);
    }

    /**
     * Searches only the activity's top-level support fragments and returns the first instance of
     * the type; if none exists it throws AssertionError, so a missing tab page fails the test.
     */
    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void t1_deliveryOrdersByStatusWithFiltersAndPosition() {
        WuliuActivity wuliu = Workbench.open(backend, "logistics", WuliuActivity.class);
        // The tab-count request sends an empty user_id.
        assertEquals("", backend.awaitRequest("/adminapi/Newlogistics/get_logistics_orders_count").params.get("user_id"));
        TabLayout tabs = wuliu.findViewById(R.id.activity_wuliutab);
        Backend.idleUntil(() -> "待装车(2)".equals(tabs.getTabAt(1).getText().toString()));
        Backend.idleUntil(() -> "位置信息更新成功".equals(ShadowToast.getTextOfLatestToast()));
        // The latitude from the property ends up stored under wuliulat as the string "30.25".
        assertEquals("30.25", SPUtil.get("wuliulat", ""));

        ((ViewPager) wuliu.findViewById(R.id.activity_wuliuvp)).setCurrentItem(1);
        // Switching to tab 1 loads the list with status "0".
        Backend.idleUntil(() -> backend.requests(LIST).stream().anyMatch(r -> "0".equals(r.params.get("status"))));
        Screens.shows(wuliu, "主订单号：M002");
        Screens.shows(wuliu, "所属批次:一批");
        View page = fragment(wuliu, DaiwuliuFragment.class).getView();
        // The list-request count is recorded so the later reload can be detected by growth.
        int before = backend.requests(LIST).size();

        // The batch row refuses to open before a date is chosen and sends no batch request.
        Screens.tap(page.findViewById(R.id.pici_rela));
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(BATCHES).isEmpty());

        Screens.tap(page.findViewById(R.id.riqi_rela));
        Screens.pick(-1);
        // today uses the yyyy-MM-dd pattern, the same form the reload must send as batch_day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Backend.idleUntil(() -> backend.requests(LIST).size() > before);
        assertEquals(today, backend.awaitRequest(LIST).params.get("batch_day"));

        // Two batches are staged; the batch request carries the chosen day, and pick(2) must put
        // "二批" into the next list request.
        backend.put(BATCHES, "{\"code\":200,\"data\":[{\"batch\":\"一批\"},{\"batch\":\"二批\"}]}");
        Screens.tap(page.findViewById(R.id.pici_rela));
        assertEquals(today, backend.awaitRequest(BATCHES).params.get("batch_day"));
        Screens.pick(2);
        Backend.idleUntil(() -> "二批".equals(backend.awaitRequest(LIST).params.get("batch")));

        // Two people are staged; tapping the second one (id 32) reloads the list with user_id 32.
        backend.put("/adminapi/Newlogistics/get_logistics_order_user_news", "{\"code\":200,\"data\":["
                + "{\"id\":\"31\",\"username\":\"赵六\",\"picking_count\":\"3\",\"shipping_count\":\"1\"},"
                + "{\"id\":\"32\",\"username\":\"欧阳明月儿\",\"picking_count\":\"0\",\"shipping_count\":\"2\"}]}");
        Screens.tap(page.findViewById(R.id.wuliupeople_rela));
        backend.awaitRequest("/adminapi/Newlogistics/get_logistics_order_user_news");
        RecyclerView people = Screens.popup().findViewById(R.id.orderkehupop_recy);
        Backend.idleUntil(() -> Screens.laidOut(people).getChildCount() == 2);
        Screens.tap(people.getChildAt(1));
        Backend.idleUntil(() -> "32".equals(backend.awaitRequest(LIST).params.get("user_id")));
        // The five-character name is shown as its first two characters, "...", and its last two.
        assertEquals("欧阳...月儿", ((TextView) page.findViewById(R.id.wuliupeople_tv)).getText().toString());
    }

    /**
     * Builds a detail answer with two child orders, each wrapped in its own inner array; only cart
     * and status vary. The "is_ziti" key is the anchor delivering() uses to insert extra fields
     * ahead of it.
     */
    private static String detail(String cart, int status) {
        return "{\"code\":200,\"msg\":\"\",\"data\":{\"main_ordersn\":\"M001\",\"cart\":\"" + cart + "\",\"status\":" + status + ","
                + "\"is_ziti\":0,\"batch\":\"一批\",\"route_name\":\"东线\",\"p_username\":\"周七\",\"picking_user\":\"吴八\","
                + "\"realname\":\"张三\",\"mobile\":\"13800000000\",\"show_address\":\"文一路1号\",\"children_count\":\"2\","
                + "\"range\":\"500\",\"geo_code\":{\"lat\":\"30.25\",\"lng\":\"120.16\"},\"children\":["
                + "[{\"sub_ordersn\":\"S1\",\"title\":\"大米\",\"total\":\"2\",\"price\":\"50\",\"gift_style_status\":\"0\",\"single_refundstate_text\":\"\"}],"
                + "[{\"sub_ordersn\":\"S2\",\"title\":\"食用油\",\"total\":\"1\",\"price\":\"80\",\"gift_style_status\":\"0\",\"single_refundstate_text\":\"\"}]]}}";
    }

    /** Taps the scan button of from and answers the scanner it starts with code. */
    private static void scan(Activity from, int button, String code) {
        // The camera permission is granted so the tap starts the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.tap(from.findViewById(button));
        // peekNextStartedActivity waits without consuming; getNextStartedActivity then takes the
        // intent, so later started-activity checks see only what follows.
        Backend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent scanner = shadowOf(from).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // The scanned value reaches the activity as the codedContent extra of a RESULT_OK result.
        shadowOf(from).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
    }

    @Test
    public void t2_scannedOrderOpensItsStep() {
        WuliuActivity wuliu = Workbench.open(backend, "logistics", WuliuActivity.class);
        Backend.idleUntil(() -> "位置信息更新成功".equals(ShadowToast.getTextOfLatestToast()));
        // A code of only spaces is rejected with a toast and no status request.
        scan(wuliu, R.id.wuliu_saoma, "  ");
        assertEquals("扫码失败", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(STATUS).isEmpty());

        // Status 3 in the answer opens WuliudetailActivity, carrying the ordersn from the answer
        // rather than the scanned code.
        backend.put(STATUS, "{\"code\":200,\"data\":{\"status\":3,\"ordersn\":\"M009\"}}");
        scan(wuliu, R.id.wuliu_saoma, "9");
        assertEquals("9", backend.awaitRequest(STATUS).params.get("id"));
        Intent delivery = Screens.started(wuliu, WuliudetailActivity.class);
        assertEquals("M009", delivery.getStringExtra("ordersn"));

        // Status 2 opens ZhuangcheActivity, which fetches the detail by the scanned code sent as
        // id.
        backend.put(STATUS, "{\"code\":200,\"data\":{\"status\":2,\"ordersn\":\"M001\"}}");
        backend.put(DETAIL, detail("on", 0));
        scan(wuliu, R.id.wuliu_saoma, "88");
        // Two status requests means the second scan has been answered before the next activity is
        // taken.
        Backend.idleUntil(() -> backend.requests(STATUS).size() == 2);
        ZhuangcheActivity load = Screens.next(wuliu, ZhuangcheActivity.class);
        assertEquals("88", backend.awaitRequest(DETAIL).params.get("id"));
        Screens.shows(load, "所属线路：东线");
    }

    @Test
    public void t3_orderIsLoadedOntoTheVehicle() {
        // The detail is staged with cart on and status 0 before the activity opens.
        backend.put(DETAIL, detail("on", 0));
        WuliuActivity wuliu = Workbench.open(backend, "logistics", WuliuActivity.class);
        Backend.idleUntil(() -> "位置信息更新成功".equals(ShadowToast.getTextOfLatestToast()));
        ((ViewPager) wuliu.findViewById(R.id.activity_wuliuvp)).setCurrentItem(1);
        View page = fragment(wuliu, DaiwuliuFragment.class).getView();
        RecyclerView rows = page.findViewById(R.id.allwuliu_recy);
        Screens.shows(wuliu, "主订单号：M002");
        tapRow(rows, LIST, "主订单号：M001");
        ZhuangcheActivity load = Screens.next(wuliu, ZhuangcheActivity.class);
        // A row tap fetches the detail by main_ordersn, unlike the scan path, which sends id.
        assertEquals("M001", backend.awaitRequest(DETAIL).params.get("main_ordersn"));
        Screens.shows(load, "子订单号:S1");
        Screens.shows(load, "大米");

        backend.put(LOAD, "{\"code\":200,\"msg\":\"装车成功\"}");
        // The list count is taken before loading so the reload after the loading screen closes can
        // be detected.
        int lists = backend.requests(LIST).size();
        Screens.tap(load.findViewById(R.id.zhuangche_sure));
        BackendServer.Recorded sent = backend.awaitRequest(LOAD);
        assertEquals("M001", sent.params.get("main_ordersn"));
        // lat and lng come from the properties set in setUp.
        assertEquals("30.25", sent.params.get("lat"));
        assertEquals("120.16", sent.params.get("lng"));
        Backend.idleUntil(load::isFinishing);
        assertEquals("装车成功", ShadowToast.getTextOfLatestToast());
        Backend.idleUntil(() -> backend.requests(LIST).size() > lists);
        long answered = System.currentTimeMillis() + 1000; // let the reload's answer replace the rows first
        Backend.idleUntil(() -> System.currentTimeMillis() > answered);

        // The list's own loading of the checked rows: both rows in one request.
        Screens.tap(page.findViewById(R.id.daiwuliu_check_lin));
        Screens.tap(page.findViewById(R.id.daiwuliu_zhuangche));
        // The first load request came from the loading screen; the second is the batch load.
        Backend.idleUntil(() -> backend.requests(LOAD).size() == 2);
        // The batch load joins both checked order numbers with a comma in one request.
        assertEquals("M001,M002", backend.awaitRequest(LOAD).params.get("main_ordersn"));
    }

    @Test
    public void t3_loadingIsRefusedWithoutVehicleOrPermission() {
        // The list is restaged with cart "off" and the detail likewise, both before the activity
        // opens.
        backend.put(LIST, "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"1\",\"cart\":\"off\",\"res\":[" + row("M001", "张三", "") + "]}}");
        backend.put(DETAIL, detail("off", 0));
        WuliuActivity wuliu = Workbench.open(backend, "logistics", WuliuActivity.class);
        ((ViewPager) wuliu.findViewById(R.id.activity_wuliuvp)).setCurrentItem(1);
        View page = fragment(wuliu, DaiwuliuFragment.class).getView();
        Screens.shows(wuliu, "主订单号：M001");
        // The batch load button on the tab refuses without a vehicle.
        Screens.tap(page.findViewById(R.id.daiwuliu_zhuangche));
        assertTrue(ShadowToast.showedToast("未绑定车辆,请先联系管理员绑定车辆"));

        tapRow(page.findViewById(R.id.allwuliu_recy), LIST, "主订单号：M001");
        ZhuangcheActivity load = Screens.next(wuliu, ZhuangcheActivity.class);
        Screens.shows(load, "所属线路：东线");
        // The loading screen's confirm refuses too; across both refusals no load request is sent.
        Screens.tap(load.findViewById(R.id.zhuangche_sure));
        assertTrue(ShadowToast.showedToast("当前不能装车,请先联系管理员"));
        assertTrue(backend.requests(LOAD).isEmpty());
    }

    /** WuliudetailActivity for the first order of the in-delivery tab, with its detail shown. */
    private WuliudetailActivity delivering(String refund) {
        // Both rows are switched to 配送中 and given status 1 by replacing row()'s fixed status text.
        backend.put(LIST, "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"2\",\"cart\":\"on\",\"res\":["
                + row("M001", "张三", "一批").replace("待装车\",", "配送中\",\"status\":1,") + ","
                + row("M002", "李四", "").replace("待装车\",", "配送中\",\"status\":1,") + "]}}");
        // status 1 plus the inserted fields (refund flag, distance, and two extra geo codes) go in
        // just before is_ziti.
        backend.put(DETAIL, detail("on", 1).replace("\"is_ziti\"", "\"if_have_refund\":\"" + refund + "\",\"distance\":\"1.2\","
                + "\"cangku_geo_code\":{\"lat\":\"30.2\",\"lng\":\"120.1\"},\"cart_geo_code\":{\"lat\":\"30.22\",\"lng\":\"120.12\"},\"is_ziti\""));
        WuliuActivity wuliu = Workbench.open(backend, "logistics", WuliuActivity.class);
        Backend.idleUntil(() -> "位置信息更新成功".equals(ShadowToast.getTextOfLatestToast()));
        ((ViewPager) wuliu.findViewById(R.id.activity_wuliuvp)).setCurrentItem(2);
        // Tab 2 loads with status "1"; the row is tapped only after that request.
        Backend.idleUntil(() -> backend.requests(LIST).stream().anyMatch(r -> "1".equals(r.params.get("status"))));
        View page = fragment(wuliu, IngWuliuFragment.class).getView();
        RecyclerView rows = page.findViewById(R.id.ingwuliu_recy);
        tapRow(rows, LIST, "主订单号：M001");
        WuliudetailActivity detail = Screens.next(wuliu, WuliudetailActivity.class);
        assertEquals("M001", backend.awaitRequest(DETAIL).params.get("main_ordersn"));
        Screens.shows(detail, "主订单号:M001");
        return detail;
    }

    @Test
    public void t4_deliveryConfirmedWithReceiptAndSlipPhotos() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        WuliudetailActivity detail = delivering("1");
        Screens.shows(detail, "子订单号:S2");
        // The latitude is moved to 30.26 before confirming, so both the range and confirm requests
        // carry it while the longitude stays 120.16.
        System.setProperty("amap.location.latitude", "30.26");
        backend.put(RANGE, "{\"code\":200,\"msg\":\"\",\"data\":\"0\"}");
        Screens.tap(detail.findViewById(R.id.wuliudetail_sure));
        BackendServer.Recorded range = backend.awaitRequest(RANGE);
        assertEquals("M001", range.params.get("main_ordersn"));
        assertEquals("30.26", range.params.get("lat"));
        assertEquals("120.16", range.params.get("lng"));
        View proof = Screens.popup();

        // The receipt photo is checked before the slip photo, and no upload happens until both are
        // set.
        Screens.tap(proof.findViewById(R.id.sure));
        assertEquals("请上传签收凭证", ShadowToast.getTextOfLatestToast());
        // Screens.fitted lays out the popup so the first slot of img_recy can be tapped.
        Screens.tap(((RecyclerView) Screens.fitted(proof).findViewById(R.id.img_recy)).getChildAt(0));
        Screens.pickPhoto();
        Screens.tap(proof.findViewById(R.id.sure));
        assertEquals("请上传单据", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(UPLOAD).isEmpty());

        Screens.tap(((RecyclerView) Screens.fitted(proof).findViewById(R.id.danjuimg_recy)).getChildAt(0));
        Screens.pickPhoto();
        // This upload answer uses code 1 rather than 200.
        backend.put(UPLOAD, "{\"code\":1,\"msg\":\"\",\"data\":{\"url\":\"http://cdn.example/p.jpg\"}}");
        backend.put(CONFIRM, "{\"code\":200,\"msg\":\"\",\"data\":\"送达成功\"}");
        Screens.tap(proof.findViewById(R.id.sure));
        BackendServer.Recorded sent = backend.awaitRequest(CONFIRM);
        // One upload per photo; both answers give the same url, so send_pic and bill_pic are
        // equal.
        assertEquals(2, backend.requests(UPLOAD).size());
        assertEquals("http://cdn.example/p.jpg", sent.params.get("send_pic"));
        assertEquals("http://cdn.example/p.jpg", sent.params.get("bill_pic"));
        assertEquals("30.26", sent.params.get("lat"));
        assertEquals("M001", sent.params.get("main_ordersn"));
        Backend.idleUntil(detail::isFinishing);
        // Here the toast text equals the answer's data.
        assertEquals("送达成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void t5_outOfRangeDeliveryConfirmedWithRemark() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        WuliudetailActivity detail = delivering("1");
        // Range data "1" leads through the chaoju_sure popup to ChaomapActivity, which fetches the
        // detail again.
        backend.put(RANGE, "{\"code\":200,\"msg\":\"\",\"data\":\"1\"}");
        Screens.tap(detail.findViewById(R.id.wuliudetail_sure));
        backend.awaitRequest(RANGE);
        Screens.tap(Screens.popup().findViewById(R.id.chaoju_sure));
        ChaomapActivity far = Screens.next(detail, ChaomapActivity.class);
        backend.awaitRequest(DETAIL);

        // The checks run in order: remark, then receipt photo, then location.
        Screens.tap(far.findViewById(R.id.fankui_rount));
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        ((EditText) far.findViewById(R.id.chaomap_yijian)).setText("客户不在，放门卫");
        Screens.tap(far.findViewById(R.id.fankui_rount));
        Backend.idleUntil(() -> "请上传签收凭证".equals(ShadowToast.getTextOfLatestToast()));
        Screens.tap(((RecyclerView) far.findViewById(R.id.pingzheng_recy)).getChildAt(0));
        Screens.pickPhoto();
        Screens.tap(((RecyclerView) far.findViewById(R.id.danju_recy)).getChildAt(0));
        Screens.pickPhoto();
        // With the latitude property cleared, the position lookup fails and nothing is uploaded.
        System.clearProperty("amap.location.latitude");
        Screens.tap(far.findViewById(R.id.fankui_rount));
        Backend.idleUntil(() -> "位置信息获取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.requests(UPLOAD).isEmpty());

        // With a new latitude of 30.4 the confirm goes through and sends it.
        System.setProperty("amap.location.latitude", "30.4");
        backend.put(UPLOAD, "{\"code\":1,\"msg\":\"\",\"data\":{\"url\":\"http://cdn.example/p.jpg\"}}");
        backend.put(CONFIRM, "{\"code\":200,\"msg\":\"\",\"data\":\"\"}");
        Screens.tap(far.findViewById(R.id.fankui_rount));
        BackendServer.Recorded sent = backend.awaitRequest(CONFIRM);
        assertEquals("客户不在，放门卫", sent.params.get("remark"));
        assertEquals("30.4", sent.params.get("lat"));
        assertEquals("http://cdn.example/p.jpg", sent.params.get("bill_pic"));
        Backend.idleUntil(far::isFinishing);
        // The answer's data is empty here, so the toast is a fixed text rather than the reply.
        assertEquals("配送完成", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the route map of two orders (M001 on 东线, M002 on 西线) from the waiting tab. */
    private MapdetailActivity routeMap() {
        // Two orders with statuses 0 and 1; their geo_code values are numbers here, not strings.
        backend.put(MAP, "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"2\",\"option\":[],\"orders\":["
                + "{\"status\":0,\"main_ordersn\":\"M001\",\"route_name\":\"东线\",\"p_username\":\"周七\",\"realname\":\"张三\","
                + "\"show_address\":\"文一路1号\",\"enddate\":\"10分钟\",\"geo_code\":{\"lat\":30.3,\"lng\":120.2}},"
                + "{\"status\":1,\"main_ordersn\":\"M002\",\"route_name\":\"西线\",\"p_username\":\"周七\",\"realname\":\"李四\","
                + "\"show_address\":\"文二路2号\",\"enddate\":\"\",\"geo_code\":{\"lat\":30.31,\"lng\":120.21}}]}}");
        WuliuActivity wuliu = Workbench.open(backend, "logistics", WuliuActivity.class);
        Backend.idleUntil(() -> "位置信息更新成功".equals(ShadowToast.getTextOfLatestToast()));
        ((ViewPager) wuliu.findViewById(R.id.activity_wuliuvp)).setCurrentItem(1);
        Screens.shows(wuliu, "主订单号：M002");
        Screens.tap(fragment(wuliu, DaiwuliuFragment.class).getView().findViewById(R.id.ingwuliu_map));
        return Screens.next(wuliu, MapdetailActivity.class);
    }

    @Test
    public void t6_deliveryOrdersOnTheRouteMap() {
        MapdetailActivity map = routeMap();
        // The map request sends user_id "7", unlike the empty user_id of the tab-count request.
        assertEquals("7", backend.awaitRequest(MAP).params.get("user_id"));
        Screens.shows(map, "订单数量:2单");
        Screens.shows(map, "所属线路:西线");
        // One marker per order.
        assertEquals(2, ((MapView) map.findViewById(R.id.daohangmap_map)).getMap().getMapScreenMarkers().size());

        Screens.tap(map.findViewById(R.id.wuliuzhuangtai_rela));
        // pick(2) in the status picker must reload the map with status "1".
        Screens.pick(2);
        Backend.idleUntil(() -> "1".equals(backend.awaitRequest(MAP).params.get("status")));
        RecyclerView rows = map.findViewById(R.id.orderlist_recy);
        tapRow(rows, MAP, "所属线路:西线");
        Intent detail = Screens.started(map, WuliudetailActivity.class);
        assertEquals("M002", detail.getStringExtra("ordersn"));
        // The lat extra is the current position from the property (30.25), not the order's own
        // coordinates.
        assertEquals(30.25, detail.getDoubleExtra("lat", 0), 1e-9);
    }

    @Test
    public void t7_routeMapRefreshedOrResortedShowsEachOrderOnce() {
        MapdetailActivity map = routeMap();
        backend.awaitRequest(MAP);
        Screens.shows(map, "订单数量:2单");
        RecyclerView rows = map.findViewById(R.id.orderlist_recy);
        MapView markers = map.findViewById(R.id.daohangmap_map);

        // The toolbar control is reached by position: the first child of the BaseToolbar's second
        // child.
        Screens.tap(((ViewGroup) Screens.find(map.getWindow().getDecorView(), BaseToolbar.class).getChildAt(1)).getChildAt(0));
        Backend.idleUntil(() -> backend.requests(MAP).size() == 2);
        backend.awaitRequest(MAP);
        // After the refresh the list and markers still count 2 each, not 4, so the reload replaced
        // the old entries instead of adding to them.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(2, markers.getMap().getMapScreenMarkers().size());

        // Re-sorting reloads as a third request and must also leave 2 rows and 2 markers.
        Screens.tap(map.findViewById(R.id.wuliu_sort_rela));
        Backend.idleUntil(() -> backend.requests(MAP).size() == 3);
        backend.awaitRequest(MAP);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(2, markers.getMap().getMapScreenMarkers().size());
    }

    @Test
    public void t8_waitingListAsksForRightsAgainAfterAFailure() {
        // MainActivity opens with "logistics" passed twice as given.
        MainActivity main = Workbench.main(backend, "logistics", "logistics");
        // The base URL is saved here so it can be restored once the failure has happened.
        String base = System.getProperty(EasyHttp.BASE_URL_PROPERTY);
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, "http://127.0.0.1:1/"); // nothing listens there
        // The first entry of third_recy opens WuliuActivity while requests still go to the dead
        // address.
        Screens.tap(((RecyclerView) main.findViewById(R.id.third_recy)).getChildAt(0));
        WuliuActivity wuliu = Screens.next(main, WuliuActivity.class);
        ((ViewPager) wuliu.findViewById(R.id.activity_wuliuvp)).setCurrentItem(1);
        long failed = System.currentTimeMillis() + 1000; // the rights request has failed by then
        Backend.idleUntil(() -> System.currentTimeMillis() > failed);
        // Requests point at the stub again before the refresh.
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, base);
        ((SmartRefreshLayout) fragment(wuliu, DaiwuliuFragment.class).getView().findViewById(R.id.allwuliu_smartrefresh)).autoRefresh();
        Screens.shows(wuliu, "主订单号：M002");
    }
}
