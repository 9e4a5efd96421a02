/*
 * Robolectric tests of the pickup-order screens against a scripted backend under the statistics
 * API. setUp registers a two-row order list and a detail document for main order M1, opens the
 * workbench entry "mention" and waits for both rows. The tests switch tabs and open the detail and
 * map pages from the list rows. They also check pickup verification, both through the scanner
 * activity and through a code typed into the detail popup. Assertions read the parameters of the
 * requests the backend received or the latest toast, and responses are registered before the taps
 * that trigger them.
 */
package manage.cylmun.com.ui.ziti;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.xys.libzxing.zxing.activity.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.ziti.pages.HexiaoActivity;
import manage.cylmun.com.ui.ziti.pages.ZitiActivity;
import manage.cylmun.com.ui.ziti.pages.ZitidetailActivity;
import manage.cylmun.com.ui.ziti.pages.ZitimapActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ZitiJobsTest extends JobsTestBase {
    /**
     * Lower-case prefix for the list and write-off endpoints. The detail endpoint is registered
     * separately as "/adminapi/Statistics/new_read" with a capital S, and the tests expect
     * requests under exactly that spelling.
     */
    private static final String STATISTICS = "/adminapi/statistics/";
    private ZitiActivity ziti;

    @Before
    public void setUp() throws Exception {
        backend.put(STATISTICS + "get_store_orders", "{\"code\":200,\"msg\":\"\",\"data\":{\"res\":["
                + row("M1", "待自提") + "," + row("M2", "运输中") + "]}}");
        // Detail for main order M1 with status 2, one child line and three coordinate pairs.
        backend.put("/adminapi/Statistics/new_read", "{\"code\":200,\"msg\":\"\",\"data\":{\"status\":2,\"realname\":\"甲超市\","
                + "\"mobile\":\"13800000000\",\"show_address\":\"中山路1号\",\"main_ordersn\":\"M1\",\"children_count\":\"1\","
                + "\"children\":[[{\"sub_ordersn\":\"S1\",\"thumb\":\"\",\"title\":\"草莓\",\"total\":\"2\",\"price\":\"30\","
                + "\"option_title\":\"箱\",\"status\":2,\"gift_style_status\":\"0\",\"gift_title\":\"\",\"single_refundstate_text\":\"\","
                + "\"single_refundstate_text_color\":\"#333333\",\"single_refundstate_text_total\":\"\"}]],"
                + "\"cangku_geo_code\":{\"lat\":\"30.1\",\"lng\":\"120.1\"},\"geo_code\":{\"lat\":\"30.2\",\"lng\":\"120.2\"},"
                + "\"cart_geo_code\":{\"lat\":\"30.15\",\"lng\":\"120.15\"}}}");
        ziti = Workbench.open(backend, "mention", ZitiActivity.class);
        backend.awaitRequest(STATISTICS + "get_store_orders");
        Backend.idleUntil(() -> Screens.list(ziti, R.id.ziti_recy).getChildCount() == 2);
    }

    /**
     * Builds one list row. The sub order number is the main number plus "-1", so row("M1", ...)
     * gives ordersn "M1-1" and main_ordersn "M1".
     */
    private static String row(String sn, String status) {
        return "{\"order_refund_type\":\"0\",\"order_refund_title\":\"\",\"refundstate_status\":\"0\",\"thumb\":\"\",\"ordersn\":\"" + sn
                + "-1\",\"realname\":\"甲超市\",\"mobile\":\"13800000000\",\"address\":\"中山路1号\",\"main_ordersn\":\"" + sn
                + "\",\"status_name\":\"" + status + "\",\"children_count\":\"1\"}";
    }

    @Test
    public void z1_pickupOrdersByTabAndOneDetailOrMap() {
        Screens.text(ziti, "运输中");
        TabLayout tabs = ziti.findViewById(R.id.ziti_tablayout);
        // Selecting tab index 2 must send a second get_store_orders request with type "2". The
        // same two rows come back, so the wait checks both the adapter count and the child count
        // before any row is tapped.
        tabs.getTabAt(2).select();
        Backend.idleUntil(() -> backend.requests(STATISTICS + "get_store_orders").size() == 2);
        assertEquals("2", backend.awaitRequest(STATISTICS + "get_store_orders").params.get("type"));
        Backend.idleUntil(() -> Screens.list(ziti, R.id.ziti_recy).getAdapter().getItemCount() == 2
                && Screens.list(ziti, R.id.ziti_recy).getChildCount() == 2);

        // Row 0, with the first status, opens the detail page. It requests new_read by
        // main_ordersn M1 rather than by the sub number M1-1, and shows the main number.
        Screens.tap(Screens.list(ziti, R.id.ziti_recy).getChildAt(0));
        ZitidetailActivity detail = Screens.next(ziti, ZitidetailActivity.class);
        assertEquals("M1", backend.awaitRequest("/adminapi/Statistics/new_read").params.get("main_ordersn"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "订单编号:M1").isEmpty());
        Screens.text(detail, "中山路1号");

        // Row 1, with the in-transit status, opens the map page instead, filled from the same
        // detail document.
        Screens.tap(Screens.list(ziti, R.id.ziti_recy).getChildAt(1));
        ZitimapActivity map = Screens.next(ziti, ZitimapActivity.class);
        Backend.idleUntil(() -> !Screens.texts(map.getWindow().getDecorView(), "甲超市").isEmpty());
    }

    @Test
    public void z2_pickupVerifiedByScanOrByTypedCode() {
        // Registered first because both the scan path and the typed-code path below send
        // new_write_off.
        backend.put(STATISTICS + "new_write_off", "{\"code\":200,\"msg\":\"核销成功\"}");
        Screens.tap(Screens.text(ziti, "核销"));
        HexiaoActivity hexiao = Screens.next(ziti, HexiaoActivity.class);
        backend.awaitRequest(STATISTICS + "get_store_orders");
        // Camera and media-image permissions are granted before the scan tap so that the screen
        // goes on to start the scanner; the test then waits for that start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Screens.tap(hexiao.findViewById(R.id.hexiao_saoma));
        Backend.idleUntil(() -> shadowOf(hexiao).peekNextStartedActivity() != null);
        Intent scanner = shadowOf(hexiao).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // Hands back a scan result under the extra codedContent. Its value HX123 must be sent as
        // the code parameter, and the response msg shown as a toast.
        shadowOf(hexiao).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", "HX123"));
        assertEquals("HX123", backend.awaitRequest(STATISTICS + "new_write_off").params.get("code"));
        Backend.idleUntil(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));

        // Back on the list, row 0 opens the detail page; its confirm button is used for typed
        // verification once it is visible.
        Screens.tap(Screens.list(ziti, R.id.ziti_recy).getChildAt(0));
        ZitidetailActivity detail = Screens.next(ziti, ZitidetailActivity.class);
        Backend.idleUntil(() -> detail.findViewById(R.id.zitidetail_sure).isShown());
        Screens.tap(detail.findViewById(R.id.zitidetail_sure));
        View pop = Screens.popup(detail);
        ((EditText) pop.findViewById(R.id.hexiaopop_hexiao)).setText("  ");
        Screens.tap(pop.findViewById(R.id.hexiaopop_sure));
        assertEquals("请输入核销码", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.requests(STATISTICS + "new_write_off").size());
        ((EditText) pop.findViewById(R.id.hexiaopop_hexiao)).setText(" HX456 ");
        Screens.tap(pop.findViewById(R.id.hexiaopop_sure));
        Backend.idleUntil(() -> backend.requests(STATISTICS + "new_write_off").size() == 2);
        assertEquals("HX456", backend.awaitRequest(STATISTICS + "new_write_off").params.get("code"));
        // Success closes the detail page. This path shows a fixed toast text rather than the
        // response msg that the scan path shows.
        Backend.idleUntil(detail::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }
}
