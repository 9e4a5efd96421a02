/*
 * Robolectric tests for the picking and inspection screens, run against the stub `backend` from
 * JobsTestBase, which answers each path with the body last put for it and records every request.
 * setUp stubs rights, counts, both route lists and a two-order PickList. Each test opens a screen
 * through Workbench and drives it with Screens taps. It then checks the recorded request
 * parameters, toasts and started activities. order() and detail() build the JSON bodies, and tests
 * re-put a path partway through so that later requests get a different answer.
 */
package manage.cylmun.com.ui.pick;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.stub.BackendServer;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xys.libzxing.zxing.activity.android.CaptureActivity;
import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.pick.pages.ExamineListActivity;
import manage.cylmun.com.ui.pick.pages.ExamineListInfoActivity;
import manage.cylmun.com.ui.pick.pages.PickActivity;
import manage.cylmun.com.ui.pick.pages.PickdetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fixed 360x800dp screen lets lists and popups lay out child rows, which the tests then reach
 * through getChildAt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PickJobsTest extends JobsTestBase {
    private static final String API = "/adminapi/v3/Examine/";
    /**
     * Holds three routes: id 0 with an empty delivery-user list, id 5 with user 21 and id 6 with
     * user 22. kp1 expects child 2 of the route popup to filter by route 6, and kp3 expects child
     * 1 of the change-route popup to send route 6 with user 22.
     */
    private static final String ROUTES = "[{\"id\":\"0\",\"name\":\"全部线路\",\"count\":\"3\",\"deliveryuser\":[]},"
            + "{\"id\":\"5\",\"name\":\"东线\",\"count\":\"2\",\"deliveryuser\":[{\"username\":\"周七\",\"user_id\":21}]},"
            + "{\"id\":\"6\",\"name\":\"西线\",\"count\":\"1\",\"deliveryuser\":[{\"username\":\"郑九\",\"user_id\":22}]}]";

    @Before
    public void setUp() throws Exception {
        // These stubs hold for every test until a test puts a new body for the same path.
        Workbench.allowLocation();
        backend.put("/adminapi/users/get_jurisdiction", "{\"code\":200,\"data\":{\"admin\":1,\"picking_permission\":0}}");
        backend.put(API + "get_count", "{\"code\":200,\"data\":{\"count_0\":\"2\",\"count_1\":\"4\"}}");
        backend.put(API + "routeList", "{\"code\":200,\"data\":" + ROUTES + "}");
        backend.put("/adminapi/v3/Newpicking/routeList", "{\"code\":200,\"data\":" + ROUTES + "}");
        // Both rows share id "1", so M001 and M002 are told apart only by main_ordersn and
        // realname.
        backend.put(API + "PickList", "{\"code\":200,\"data\":{\"count\":2,\"res\":[" + order("M001", "张三") + "," + order("M002", "李四") + "]}}");
    }

    /**
     * kp2 edits this text with String.replace, so the id must stay directly before main_ordersn
     * and examine_status must stay the quoted string "1". Otherwise the replacements match nothing
     * and that test's assertions fail.
     */
    private static String order(String sn, String name) {
        return "{\"id\":\"1\",\"main_ordersn\":\"" + sn + "\",\"realname\":\"" + name + "\",\"mobile\":\"13800000000\",\"batch\":\"\","
                + "\"route_name\":\"东线\",\"route_id\":5,\"picking_status\":\"0\",\"order_refund_type\":\"0\",\"refundstate_status\":\"0\","
                + "\"is_ziti\":0,\"children_count\":1,\"show_address\":\"文一路1号\",\"examine_status\":\"1\"}";
    }

    /**
     * examine_status is an unquoted number here. With 0 the detail page refuses to confirm the
     * pick, and with 1 it sends picking_ok. kp2 inserts examine_pic in front of the if_have_refund
     * key, so that key must stay in this body.
     */
    private static String detail(int examined) {
        return "{\"code\":200,\"data\":{\"main_ordersn\":\"M001\",\"examine_status\":" + examined + ",\"task_info\":\"on\","
                + "\"picking_status\":0,\"if_have_refund\":\"1\",\"batch\":\"\",\"route_name\":\"东线\",\"route_id\":\"5\",\"is_ziti\":0,"
                + "\"realname\":\"张三\",\"show_address\":\"文一路1号\",\"children_count\":1,\"children\":[[{\"sub_ordersn\":\"S1\",\"title\":\"大米\","
                + "\"total\":2,\"price\":\"50\",\"gift_style_status\":\"0\",\"single_refundstate_text\":\"\",\"single_refundstate_text_total\":\"\"}]]}}";
    }

    /** Taps row position of a ListView (its item click). */
    private static void tapItem(ListView list, int position) {
        // The item click runs inside a throwaway view's click listener, so it passes through
        // Screens.tap like any other tap. getChildAt(position) returns null unless that row is
        // laid out, and position is also passed as the row id.
        View cell = new View(list.getContext());
        cell.setOnClickListener(v -> list.performItemClick(list.getChildAt(position), position, position));
        Screens.tap(cell);
    }

    @Test
    public void kp1_pickListsByRouteOneListConfirmedPicked() {
        PickActivity pick = Workbench.open(backend, "picking", PickActivity.class);
        backend.awaitRequest(API + "PickList");
        Screens.shows(pick, "拣货中(2)");
        Screens.shows(pick, "主订单号:M002");

        Screens.tap(pick.findViewById(R.id.pici_rela));
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        // The refusal happens on the client, so no batch lookup reaches the backend.
        assertTrue(backend.requests("/adminapi/Newlogistics/getbatchbyday").isEmpty());

        Screens.tap(pick.findViewById(R.id.xianlu_rela));
        RecyclerView routes = Screens.fitted(Screens.popup()).findViewById(R.id.xianlu_recy);
        Screens.tap(routes.getChildAt(2));
        Screens.tap(Screens.fitted(Screens.popup()).findViewById(R.id.xiuxian_suretop));
        // This polls, because route-0 lists may still be recorded before the filtered request with
        // route_id 6 arrives.
        Backend.idleUntil(() -> "6".equals(backend.awaitRequest(API + "PickList").params.get("route_id")));
        assertEquals("西线", ((TextView) pick.findViewById(R.id.xianlu_tv)).getText().toString());

        // The read stub is replaced before the row is tapped, so the detail page loads the
        // unexamined body.
        backend.put(API + "read", detail(0));
        Screens.shows(pick, "主订单号:M002");
        tapItem(pick.findViewById(R.id.pick_recy), 0);
        PickdetailActivity detail = Screens.next(pick, PickdetailActivity.class);
        // Row 0 is M001, the first entry in the PickList stub.
        assertEquals("M001", backend.awaitRequest(API + "read").params.get("main_ordersn"));
        Screens.shows(detail, "子订单号:S1");
        Screens.tap(detail.findViewById(R.id.pickdetail_bottom));
        assertEquals("订单未完成验货", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(API + "picking_ok").isEmpty());

        backend.put(API + "read", detail(1));
        tapItem(pick.findViewById(R.id.pick_recy), 0);
        detail = Screens.next(pick, PickdetailActivity.class);
        Screens.shows(detail, "子订单号:S1");
        backend.put(API + "picking_ok", "{\"code\":200,\"msg\":\"拣货成功\"}");
        // The request count taken before confirming lets the last wait prove that a new list load
        // happened after the pick succeeded.
        int lists = backend.requests(API + "PickList").size();
        Screens.tap(detail.findViewById(R.id.pickdetail_bottom));
        assertEquals("M001", backend.awaitRequest(API + "picking_ok").params.get("main_ordersn"));
        Backend.idleUntil(() -> "拣货成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.idleUntil(() -> backend.requests(API + "PickList").size() > lists);
    }

    @Test
    public void kp3_orderDeliveryRouteIsChanged() {
        backend.put(API + "read", detail(1));
        PickActivity pick = Workbench.open(backend, "picking", PickActivity.class);
        Screens.shows(pick, "主订单号:M002");
        tapItem(pick.findViewById(R.id.pick_recy), 0);
        PickdetailActivity detail = Screens.next(pick, PickdetailActivity.class);
        Screens.shows(detail, "子订单号:S1");

        Screens.tap(detail.findViewById(R.id.xiugaixianlu));
        // The popup is read only after the route list has been requested, since its rows and
        // delivery user come from that answer.
        backend.awaitRequest("/adminapi/v3/Newpicking/routeList");
        View change = Screens.fitted(Screens.popup());
        // 周七 is the delivery user of route 5, which is the order's route in detail(); tapping the
        // next route switches the shown user to 郑九 of route 6.
        assertEquals("周七", ((TextView) change.findViewById(R.id.peisongyuan_tv)).getText().toString());
        Screens.tap(((RecyclerView) change.findViewById(R.id.xiuxian_recy)).getChildAt(1));
        assertEquals("郑九", ((TextView) change.findViewById(R.id.peisongyuan_tv)).getText().toString());
        ((EditText) change.findViewById(R.id.yuanyinet)).setText("客户搬家");
        backend.put("/adminapi/v3/Newpicking/editRoute", "{\"code\":200,\"msg\":\"ok\"}");
        Screens.tap(change.findViewById(R.id.xiuxian_sure));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/v3/Newpicking/editRoute");
        assertEquals("6", sent.params.get("route_id"));
        assertEquals("M001", sent.params.get("main_ordersn"));
        assertEquals("客户搬家", sent.params.get("remark"));
        assertEquals("22", sent.params.get("user_id"));
        Backend.idleUntil(() -> "线路修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void kp1_loadMoreRefusedByTheServerIsAskedForAgain() {
        PickActivity pick = Workbench.open(backend, "picking", PickActivity.class);
        Screens.shows(pick, "主订单号:M002");
        // The stub is replaced only after page 1 is shown, so only the load-more request gets code
        // 0.
        backend.put(API + "PickList", "{\"code\":0,\"msg\":\"系统繁忙\"}");
        SmartRefreshLayout pull = pick.findViewById(R.id.pick_smartrefresh);
        Screens.pullUp(pull);
        assertEquals("2", backend.awaitRequest(API + "PickList").params.get("p"));
        Backend.idleUntil(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pull.isLoading());
        int lists = backend.requests(API + "PickList").size();
        // The rows from page 1 are still shown after the failure.
        Screens.shows(pick, "主订单号:M002");
        Screens.pullUp(pull);
        Backend.idleUntil(() -> backend.requests(API + "PickList").size() > lists);
        assertEquals("2", backend.awaitRequest(API + "PickList").params.get("p"));
    }

    /**
     * Takes the first BaseToolbar found in depth-first order, then child 0 of its child 1. It
     * throws IndexOutOfBoundsException if the window has no BaseToolbar, and ClassCastException if
     * child 1 is not a ViewGroup.
     */
    private static View toolbarRight(Activity activity) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return ((ViewGroup) ((ViewGroup) found.get(0)).getChildAt(1)).getChildAt(0);
    }

    /**
     * A pre-order walk: a view is added before its children, and every nested BaseToolbar is
     * collected as well.
     */
    private static void collect(View view, List<View> found) {
        if (view instanceof BaseToolbar) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void kp2_inspectionListScanAndCompletionWithDocumentPhotos() throws IOException {
        // Both permissions are granted up front so the scanner and the photo picker can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        backend.put(API + "get_examine_count", "{\"code\":200,\"data\":{\"count_0\":\"2\",\"count_1\":\"1\"}}");
        backend.put(API + "routeListExamine", "{\"code\":200,\"data\":" + ROUTES + "}");
        // Row M001 gets id "71" so the started intent can be checked against the row id rather
        // than the order number. Row M002 is set to examine_status "0".
        backend.put(API + "ExamineList", "{\"code\":200,\"data\":{\"count\":2,\"res\":[" + order("M001", "张三").replace("\"1\",\"main", "\"71\",\"main")
                + "," + order("M002", "李四").replace("\"examine_status\":\"1\"", "\"examine_status\":\"0\"") + "]}}");
        backend.put(API + "ExamineScanRead", detail(0).replace("\"if_have_refund\"", "\"examine_pic\":\"\",\"if_have_refund\""));
        ExamineListActivity list = Workbench.open(backend, "check", ExamineListActivity.class);
        backend.awaitRequest(API + "ExamineList");
        Screens.shows(list, "验货中(2)");
        Screens.shows(list, "主订单号:M002");
        tapItem(list.findViewById(R.id.pick_recy), 0);
        Intent opened = Screens.started(list, ExamineListInfoActivity.class);
        // Tapping a row passes the row's id under the extra named main_ordersn.
        assertEquals("71", opened.getStringExtra("main_ordersn"));

        Screens.tap(toolbarRight(list));
        Intent scanner = shadowOf(list).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // The scanner's codedContent value is sent to ExamineScanRead as the id parameter.
        shadowOf(list).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", "M001"));
        ExamineListInfoActivity info = Screens.next(list, ExamineListInfoActivity.class);
        assertEquals("M001", backend.awaitRequest(API + "ExamineScanRead").params.get("id"));
        Screens.shows(info, "子订单号:S1");

        Screens.tap(info.findViewById(R.id.pickdetail_bottom));
        View add = Screens.fitted(Screens.popup());
        ((EditText) add.findViewById(R.id.input_remark)).setText("外箱破损");
        Screens.tap(add.findViewById(R.id.popup_button));
        // Submitting a remark with no document photo is refused on the client.
        assertEquals("请上传单据！", ShadowToast.getTextOfLatestToast());
        Screens.tap(((RecyclerView) Screens.fitted(add).findViewById(R.id.item_recyclerView)).getChildAt(0));
        Screens.pickPhoto();
        // upload_img answers with code 1 instead of 200, and the url it returns must come back as
        // the pic parameter of ExamineCompletion.
        backend.put("/adminapi/v2/Newfunction/upload_img", "{\"code\":1,\"msg\":\"\",\"data\":{\"url\":\"http://cdn.example/doc.jpg\"}}");
        backend.put(API + "ExamineCompletion", "{\"code\":200,\"msg\":\"验货完成\"}");
        Screens.tap(add.findViewById(R.id.popup_button));
        BackendServer.Recorded sent = backend.awaitRequest(API + "ExamineCompletion");
        assertEquals("M001", sent.params.get("main_ordersn"));
        assertEquals("外箱破损", sent.params.get("remark"));
        assertEquals("http://cdn.example/doc.jpg", sent.params.get("pic"));
        // A successful completion closes the info page.
        Backend.idleUntil(info::isFinishing);
    }

    @Test
    public void kp4_pickListAsksForRightsAgainAfterAFailure() {
        PickActivity pick = Workbench.openFailing(backend, "picking", PickActivity.class);
        ((SmartRefreshLayout) pick.findViewById(R.id.pick_smartrefresh)).autoRefresh();
        Screens.shows(pick, "主订单号:M002");
    }
}
