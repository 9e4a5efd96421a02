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

import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.qiqi.baselibrary.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import backend.stub.BackendServer;
import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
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
public class WuliuJobsTest {
    private static final String LIST = "/adminapi/Newlogistics/index";
    private static final String STATUS = "/adminapi/Newlogistics/getStatus";
    private static final String DETAIL = "/adminapi/Newlogistics/read_new";
    private static final String LOAD = "/adminapi/v2/Newfunction/scan_code";
    private static final String RANGE = "/adminapi/v2/Newfunction/abnormal_new";
    private static final String UPLOAD = "/adminapi/v2/Newfunction/upload_img";
    private static final String CONFIRM = "/adminapi/v2/Newfunction/que_order_new_bill";
    private static final String MAP = "/adminapi/Newlogistics/logistics_positionings";
    private static final String BATCHES = "/adminapi/Newlogistics/getbatchbyday";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Workbench.allowLocation();
        System.setProperty("amap.location.latitude", "30.25");
        System.setProperty("amap.location.longitude", "120.16");
        backend.put("/adminapi/users/get_jurisdiction", "{\"code\":200,\"data\":{\"admin\":1,\"logistics_authority\":0}}");
        backend.put("/adminapi/Newlogistics/get_logistics_orders_count", "{\"code\":200,\"data\":["
                + "{\"title\":\"全部(5)\"},{\"title\":\"待装车(2)\"},{\"title\":\"配送中(2)\"},{\"title\":\"配送完成(1)\"}]}");
        backend.put(LIST, "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"2\",\"cart\":\"on\",\"res\":["
                + row("M001", "张三", "一批") + "," + row("M002", "李四", "") + "]}}");
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("amap.location.latitude");
        System.clearProperty("amap.location.longitude");
    }

    private static String row(String sn, String name, String batch) {
        return "{\"id\":1,\"main_ordersn\":\"" + sn + "\",\"realname\":\"" + name + "\",\"mobile\":\"13800000000\","
                + "\"route_name\":\"东线\",\"status_name\":\"待装车\",\"distance\":\"1.2km\",\"address\":\"文一路1号\","
                + "\"geo_code\":{\"lat\":\"30.3\",\"lng\":\"120.2\"},\"batch\":\"" + batch + "\",\"children_count\":1,\"dispatchtype\":0,\"order_refund_type\":\"0\"}";
    }

    /** Lays the window out (so lists make their rows) until a text containing part shows. */
    private static TextView shows(Activity activity, String part) {
        View root = activity.getWindow().getDecorView();
        Backend.idleUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
            return !Screens.texts(root, part).isEmpty();
        });
        return Screens.texts(root, part).get(0);
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Sets the latest picker's first wheel to index (-1: leaves it) and confirms. */
    private static void pick(int index) {
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (index >= 0) wheel(root).setCurrentItem(index);
        Screens.tap(Screens.texts(root, "确定").get(0));
    }

    private static WheelView wheel(View view) {
        if (view instanceof WheelView) return (WheelView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WheelView found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void t1_deliveryOrdersByStatusWithFiltersAndPosition() {
        WuliuActivity wuliu = Workbench.open(backend, "logistics", WuliuActivity.class);
        assertEquals("", backend.awaitRequest("/adminapi/Newlogistics/get_logistics_orders_count").params.get("user_id"));
        TabLayout tabs = wuliu.findViewById(R.id.activity_wuliutab);
        Backend.idleUntil(() -> "待装车(2)".equals(tabs.getTabAt(1).getText().toString()));
        Backend.idleUntil(() -> "位置信息更新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("30.25", SPUtil.get("wuliulat", ""));

        ((ViewPager) wuliu.findViewById(R.id.activity_wuliuvp)).setCurrentItem(1);
        Backend.idleUntil(() -> backend.requests(LIST).stream().anyMatch(r -> "0".equals(r.params.get("status"))));
        shows(wuliu, "主订单号：M002");
        shows(wuliu, "所属批次:一批");
        View page = fragment(wuliu, DaiwuliuFragment.class).getView();
        int before = backend.requests(LIST).size();

        Screens.tap(page.findViewById(R.id.pici_rela));
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(BATCHES).isEmpty());

        Screens.tap(page.findViewById(R.id.riqi_rela));
        pick(-1);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Backend.idleUntil(() -> backend.requests(LIST).size() > before);
        assertEquals(today, backend.awaitRequest(LIST).params.get("batch_day"));

        backend.put(BATCHES, "{\"code\":200,\"data\":[{\"batch\":\"一批\"},{\"batch\":\"二批\"}]}");
        Screens.tap(page.findViewById(R.id.pici_rela));
        assertEquals(today, backend.awaitRequest(BATCHES).params.get("batch_day"));
        pick(2);
        Backend.idleUntil(() -> "二批".equals(backend.awaitRequest(LIST).params.get("batch")));

        backend.put("/adminapi/Newlogistics/get_logistics_order_user_news", "{\"code\":200,\"data\":["
                + "{\"id\":\"31\",\"username\":\"赵六\",\"picking_count\":\"3\",\"shipping_count\":\"1\"},"
                + "{\"id\":\"32\",\"username\":\"欧阳明月儿\",\"picking_count\":\"0\",\"shipping_count\":\"2\"}]}");
        Screens.tap(page.findViewById(R.id.wuliupeople_rela));
        backend.awaitRequest("/adminapi/Newlogistics/get_logistics_order_user_news");
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView people = popup().findViewById(R.id.orderkehupop_recy);
        Backend.idleUntil(() -> { people.measure(0, 0); people.layout(0, 0, 1080, 2000); return people.getChildCount() == 2; });
        Screens.tap(people.getChildAt(1));
        Backend.idleUntil(() -> "32".equals(backend.awaitRequest(LIST).params.get("user_id")));
        assertEquals("欧阳...月儿", ((TextView) page.findViewById(R.id.wuliupeople_tv)).getText().toString());
    }

    private static String detail(String cart, int status) {
        return "{\"code\":200,\"msg\":\"\",\"data\":{\"main_ordersn\":\"M001\",\"cart\":\"" + cart + "\",\"status\":" + status + ","
                + "\"is_ziti\":0,\"batch\":\"一批\",\"route_name\":\"东线\",\"p_username\":\"周七\",\"picking_user\":\"吴八\","
                + "\"realname\":\"张三\",\"mobile\":\"13800000000\",\"show_address\":\"文一路1号\",\"children_count\":\"2\","
                + "\"range\":\"500\",\"geo_code\":{\"lat\":\"30.25\",\"lng\":\"120.16\"},\"children\":["
                + "[{\"sub_ordersn\":\"S1\",\"title\":\"大米\",\"total\":\"2\",\"price\":\"50\",\"gift_style_status\":\"0\",\"single_refundstate_text\":\"\"}],"
                + "[{\"sub_ordersn\":\"S2\",\"title\":\"食用油\",\"total\":\"1\",\"price\":\"80\",\"gift_style_status\":\"0\",\"single_refundstate_text\":\"\"}]]}}";
    }

    /** The intent from started for type, left unopened. */
    private static Intent started(Activity from, Class<?> type) {
        Backend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the scan button of from and answers the scanner it starts with code. */
    private static void scan(Activity from, int button, String code) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.tap(from.findViewById(button));
        Backend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent scanner = shadowOf(from).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(from).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
    }

    @Test
    public void t2_scannedOrderOpensItsStep() {
        WuliuActivity wuliu = Workbench.open(backend, "logistics", WuliuActivity.class);
        Backend.idleUntil(() -> "位置信息更新成功".equals(ShadowToast.getTextOfLatestToast()));
        scan(wuliu, R.id.wuliu_saoma, "  ");
        assertEquals("扫码失败", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(STATUS).isEmpty());

        backend.put(STATUS, "{\"code\":200,\"data\":{\"status\":3,\"ordersn\":\"M009\"}}");
        scan(wuliu, R.id.wuliu_saoma, "9");
        assertEquals("9", backend.awaitRequest(STATUS).params.get("id"));
        Intent delivery = started(wuliu, WuliudetailActivity.class);
        assertEquals("M009", delivery.getStringExtra("ordersn"));

        backend.put(STATUS, "{\"code\":200,\"data\":{\"status\":2,\"ordersn\":\"M001\"}}");
        backend.put(DETAIL, detail("on", 0));
        scan(wuliu, R.id.wuliu_saoma, "88");
        Backend.idleUntil(() -> backend.requests(STATUS).size() == 2);
        ZhuangcheActivity load = Screens.next(wuliu, ZhuangcheActivity.class);
        assertEquals("88", backend.awaitRequest(DETAIL).params.get("id"));
        shows(load, "所属线路：东线");
    }

    @Test
    public void t3_orderIsLoadedOntoTheVehicle() {
        backend.put(DETAIL, detail("on", 0));
        WuliuActivity wuliu = Workbench.open(backend, "logistics", WuliuActivity.class);
        Backend.idleUntil(() -> "位置信息更新成功".equals(ShadowToast.getTextOfLatestToast()));
        ((ViewPager) wuliu.findViewById(R.id.activity_wuliuvp)).setCurrentItem(1);
        View page = fragment(wuliu, DaiwuliuFragment.class).getView();
        RecyclerView rows = page.findViewById(R.id.allwuliu_recy);
        shows(wuliu, "主订单号：M002");
        Screens.tap(rows.getChildAt(0));
        ZhuangcheActivity load = Screens.next(wuliu, ZhuangcheActivity.class);
        assertEquals("M001", backend.awaitRequest(DETAIL).params.get("main_ordersn"));
        shows(load, "子订单号:S1");
        shows(load, "大米");

        backend.put(LOAD, "{\"code\":200,\"msg\":\"装车成功\"}");
        int lists = backend.requests(LIST).size();
        Screens.tap(load.findViewById(R.id.zhuangche_sure));
        BackendServer.Recorded sent = backend.awaitRequest(LOAD);
        assertEquals("M001", sent.params.get("main_ordersn"));
        assertEquals("30.25", sent.params.get("lat"));
        assertEquals("120.16", sent.params.get("lng"));
        Backend.idleUntil(load::isFinishing);
        assertEquals("装车成功", ShadowToast.getTextOfLatestToast());
        Backend.idleUntil(() -> backend.requests(LIST).size() > lists);

        // The list's own loading of the checked rows: both rows in one request.
        Screens.tap(page.findViewById(R.id.daiwuliu_check_lin));
        Screens.tap(page.findViewById(R.id.daiwuliu_zhuangche));
        Backend.idleUntil(() -> backend.requests(LOAD).size() == 2);
        assertEquals("M001,M002", backend.awaitRequest(LOAD).params.get("main_ordersn"));
    }

    @Test
    public void t3_loadingIsRefusedWithoutVehicleOrPermission() {
        backend.put(LIST, "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"1\",\"cart\":\"off\",\"res\":[" + row("M001", "张三", "") + "]}}");
        backend.put(DETAIL, detail("off", 0));
        WuliuActivity wuliu = Workbench.open(backend, "logistics", WuliuActivity.class);
        ((ViewPager) wuliu.findViewById(R.id.activity_wuliuvp)).setCurrentItem(1);
        View page = fragment(wuliu, DaiwuliuFragment.class).getView();
        shows(wuliu, "主订单号：M001");
        Screens.tap(page.findViewById(R.id.daiwuliu_zhuangche));
        assertEquals("未绑定车辆,请先联系管理员绑定车辆", ShadowToast.getTextOfLatestToast());

        Screens.tap(((RecyclerView) page.findViewById(R.id.allwuliu_recy)).getChildAt(0));
        ZhuangcheActivity load = Screens.next(wuliu, ZhuangcheActivity.class);
        shows(load, "所属线路：东线");
        Screens.tap(load.findViewById(R.id.zhuangche_sure));
        assertEquals("当前不能装车,请先联系管理员", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(LOAD).isEmpty());
    }

    /** Picks a photo in the gallery the screen opened (the picture selector's result callback). */
    private static void pickPhoto() throws IOException {
        File file = File.createTempFile("slip", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        media.setPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // The picture selector drops a gallery opened within 600 ms (of the looper's clock) of the last.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The view laid out at the screen's width (a popup's content, say); returns it. */
    private static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    /** WuliudetailActivity for the first order of the in-delivery tab, with its detail shown. */
    private WuliudetailActivity delivering(String refund) {
        backend.put(LIST, "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"2\",\"cart\":\"on\",\"res\":["
                + row("M001", "张三", "一批").replace("待装车\",", "配送中\",\"status\":1,") + ","
                + row("M002", "李四", "").replace("待装车\",", "配送中\",\"status\":1,") + "]}}");
        backend.put(DETAIL, detail("on", 1).replace("\"is_ziti\"", "\"if_have_refund\":\"" + refund + "\",\"distance\":\"1.2\","
                + "\"cangku_geo_code\":{\"lat\":\"30.2\",\"lng\":\"120.1\"},\"cart_geo_code\":{\"lat\":\"30.22\",\"lng\":\"120.12\"},\"is_ziti\""));
        WuliuActivity wuliu = Workbench.open(backend, "logistics", WuliuActivity.class);
        Backend.idleUntil(() -> "位置信息更新成功".equals(ShadowToast.getTextOfLatestToast()));
        ((ViewPager) wuliu.findViewById(R.id.activity_wuliuvp)).setCurrentItem(2);
        Backend.idleUntil(() -> backend.requests(LIST).stream().anyMatch(r -> "1".equals(r.params.get("status"))));
        View page = fragment(wuliu, IngWuliuFragment.class).getView();
        RecyclerView rows = page.findViewById(R.id.ingwuliu_recy);
        Backend.idleUntil(() -> { rows.measure(0, 0); rows.layout(0, 0, 1080, 4000); return rows.getChildCount() == 2; });
        Screens.tap(rows.getChildAt(0));
        WuliudetailActivity detail = Screens.next(wuliu, WuliudetailActivity.class);
        assertEquals("M001", backend.awaitRequest(DETAIL).params.get("main_ordersn"));
        shows(detail, "主订单号:M001");
        return detail;
    }

    @Test
    public void t4_deliveryConfirmedWithReceiptAndSlipPhotos() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        WuliudetailActivity detail = delivering("1");
        shows(detail, "子订单号:S2");
        System.setProperty("amap.location.latitude", "30.26");
        backend.put(RANGE, "{\"code\":200,\"msg\":\"\",\"data\":\"0\"}");
        Screens.tap(detail.findViewById(R.id.wuliudetail_sure));
        BackendServer.Recorded range = backend.awaitRequest(RANGE);
        assertEquals("M001", range.params.get("main_ordersn"));
        assertEquals("30.26", range.params.get("lat"));
        assertEquals("120.16", range.params.get("lng"));
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View proof = popup();

        Screens.tap(proof.findViewById(R.id.sure));
        assertEquals("请上传签收凭证", ShadowToast.getTextOfLatestToast());
        Screens.tap(((RecyclerView) laidOut(proof).findViewById(R.id.img_recy)).getChildAt(0));
        pickPhoto();
        Screens.tap(proof.findViewById(R.id.sure));
        assertEquals("请上传单据", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(UPLOAD).isEmpty());

        Screens.tap(((RecyclerView) laidOut(proof).findViewById(R.id.danjuimg_recy)).getChildAt(0));
        pickPhoto();
        backend.put(UPLOAD, "{\"code\":1,\"msg\":\"\",\"data\":{\"url\":\"http://cdn.example/p.jpg\"}}");
        backend.put(CONFIRM, "{\"code\":200,\"msg\":\"\",\"data\":\"送达成功\"}");
        Screens.tap(proof.findViewById(R.id.sure));
        BackendServer.Recorded sent = backend.awaitRequest(CONFIRM);
        assertEquals(2, backend.requests(UPLOAD).size());
        assertEquals("http://cdn.example/p.jpg", sent.params.get("send_pic"));
        assertEquals("http://cdn.example/p.jpg", sent.params.get("bill_pic"));
        assertEquals("30.26", sent.params.get("lat"));
        assertEquals("M001", sent.params.get("main_ordersn"));
        Backend.idleUntil(detail::isFinishing);
        assertEquals("送达成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void t5_outOfRangeDeliveryConfirmedWithRemark() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        WuliudetailActivity detail = delivering("1");
        backend.put(RANGE, "{\"code\":200,\"msg\":\"\",\"data\":\"1\"}");
        Screens.tap(detail.findViewById(R.id.wuliudetail_sure));
        backend.awaitRequest(RANGE);
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        Screens.tap(popup().findViewById(R.id.chaoju_sure));
        ChaomapActivity far = Screens.next(detail, ChaomapActivity.class);
        backend.awaitRequest(DETAIL);

        Screens.tap(far.findViewById(R.id.fankui_rount));
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        ((EditText) far.findViewById(R.id.chaomap_yijian)).setText("客户不在，放门卫");
        Screens.tap(far.findViewById(R.id.fankui_rount));
        Backend.idleUntil(() -> "请上传签收凭证".equals(ShadowToast.getTextOfLatestToast()));
        Screens.tap(((RecyclerView) far.findViewById(R.id.pingzheng_recy)).getChildAt(0));
        pickPhoto();
        Screens.tap(((RecyclerView) far.findViewById(R.id.danju_recy)).getChildAt(0));
        pickPhoto();
        System.clearProperty("amap.location.latitude");
        Screens.tap(far.findViewById(R.id.fankui_rount));
        Backend.idleUntil(() -> "位置信息获取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.requests(UPLOAD).isEmpty());

        System.setProperty("amap.location.latitude", "30.4");
        backend.put(UPLOAD, "{\"code\":1,\"msg\":\"\",\"data\":{\"url\":\"http://cdn.example/p.jpg\"}}");
        backend.put(CONFIRM, "{\"code\":200,\"msg\":\"\",\"data\":\"\"}");
        Screens.tap(far.findViewById(R.id.fankui_rount));
        BackendServer.Recorded sent = backend.awaitRequest(CONFIRM);
        assertEquals("客户不在，放门卫", sent.params.get("remark"));
        assertEquals("30.4", sent.params.get("lat"));
        assertEquals("http://cdn.example/p.jpg", sent.params.get("bill_pic"));
        Backend.idleUntil(far::isFinishing);
        assertEquals("配送完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void t6_deliveryOrdersOnTheRouteMap() {
        backend.put(MAP, "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"2\",\"option\":[],\"orders\":["
                + "{\"status\":0,\"main_ordersn\":\"M001\",\"route_name\":\"东线\",\"p_username\":\"周七\",\"realname\":\"张三\","
                + "\"show_address\":\"文一路1号\",\"enddate\":\"10分钟\",\"geo_code\":{\"lat\":30.3,\"lng\":120.2}},"
                + "{\"status\":1,\"main_ordersn\":\"M002\",\"route_name\":\"西线\",\"p_username\":\"周七\",\"realname\":\"李四\","
                + "\"show_address\":\"文二路2号\",\"enddate\":\"\",\"geo_code\":{\"lat\":30.31,\"lng\":120.21}}]}}");
        WuliuActivity wuliu = Workbench.open(backend, "logistics", WuliuActivity.class);
        Backend.idleUntil(() -> "位置信息更新成功".equals(ShadowToast.getTextOfLatestToast()));
        ((ViewPager) wuliu.findViewById(R.id.activity_wuliuvp)).setCurrentItem(1);
        View page = fragment(wuliu, DaiwuliuFragment.class).getView();
        shows(wuliu, "主订单号：M002");
        Screens.tap(page.findViewById(R.id.ingwuliu_map));
        MapdetailActivity map = Screens.next(wuliu, MapdetailActivity.class);
        assertEquals("7", backend.awaitRequest(MAP).params.get("user_id"));
        shows(map, "订单数量:2单");
        shows(map, "所属线路:西线");
        assertEquals(2, ((MapView) map.findViewById(R.id.daohangmap_map)).getMap().getMapScreenMarkers().size());

        Screens.tap(map.findViewById(R.id.wuliuzhuangtai_rela));
        pick(2);
        Backend.idleUntil(() -> "1".equals(backend.awaitRequest(MAP).params.get("status")));
        RecyclerView rows = map.findViewById(R.id.orderlist_recy);
        shows(map, "所属线路:西线");
        Screens.tap(rows.getChildAt(1));
        Intent detail = started(map, WuliudetailActivity.class);
        assertEquals("M002", detail.getStringExtra("ordersn"));
        assertEquals(30.25, detail.getDoubleExtra("lat", 0), 1e-9);
    }
}
