/*
 * Robolectric tests that drive the approval screens against a stubbed backend and check the
 * request parameters sent and the views and toasts that result. setUp seeds the list and detail
 * answers, and stubs for other endpoints are put just before the taps that call them. The list
 * holds two items: one of type attendanceLeave, which opens the leave detail, and one of a type
 * the screen does not know. Answers arrive asynchronously, so each test waits with
 * Backend.idleUntil or awaitRequest rather than reading views straight after a tap.
 */
package manage.cylmun.com.ui.erpshenhe;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.stub.BackendServer;
import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.erpshenhe.pages.ERPShenheActivity;
import manage.cylmun.com.ui.erpshenhe.pages.SHLeaveActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ErpshenheJobsTest extends JobsTestBase {
    /**
     * Requests are recorded per path, so counts such as requests(LIST).size() == 2 mean the second
     * list request since the screen opened.
     */
    private static final String LIST = "/adminapi/v4/Approval/ApprovalList";
    private static final String DETAIL = "/adminapi/v4/Approval/ApprovalDetail";
    private static final String OPERATION = "/adminapi/v4/Approval/ApprovalOperation";

    @Before
    public void setUp() throws Exception {
        // setUp runs before every test, so each test starts from these same stubbed answers.
        Workbench.allowLocation();
        // The total "2" is what the header "审核数量(2)" shows in e1, and the second item's type
        // somethingNew is what triggers the undefined-type toast.
        backend.put(LIST, "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"data\":["
                + item("31", "attendanceLeave", "请假申请") + "," + item("32", "somethingNew", "新类型") + "]}}");
        // The empty approval array gives a detail with no earlier decisions, and leave_type_name
        // "事假" is the text e1 waits for on the leave screen.
        backend.put("/adminapi/v4/Approval/ApprovalDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"process_code\":\"SP-31\","
                + "\"leave_type_name\":\"事假\",\"leave_start_time\":\"2024-05-01 09:00\",\"leave_end_time\":\"2024-05-01 18:00\","
                + "\"duration\":\"8\",\"remark\":\"家里有事\",\"department_name\":\"销售部\",\"approval\":[]}}");
    }

    /**
     * Builds one list entry by plain concatenation, so arguments must not contain quotes. The id
     * is reused in process_code, e.g. "31" gives "SP-31".
     */
    private static String item(String id, String type, String text) {
        return "{\"id\":\"" + id + "\",\"type\":\"" + type + "\",\"type_text\":\"" + text + "\",\"icon\":\"\","
                + "\"process_code\":\"SP-" + id + "\",\"supplier_name\":\"鲜果行\",\"keyword\":\"k\",\"node_type_text_s\":\"张三\","
                + "\"s_time\":\"2024-05-01\",\"update_time\":\"2024-05-02\",\"task_status_color\":\"#ff9900\","
                + "\"task_status_dec\":\"待审批\",\"node_type_text\":\"主管\",\"task_status_text\":\"进行中\",\"remark\":\"\"}";
    }

    /** The list of tab i (0 审核中, 1 待审批, 2 已审批). */
    private static View tab(ERPShenheActivity erp, int i) {
        // Relies on the fragment manager listing the tab fragments in tab order, and on each
        // fragment's view already existing.
        return erp.getSupportFragmentManager().getFragments().get(i).getView();
    }

    @Test
    public void e1_approvalsByStateTypeAndSupplierOpenTheirOwnDetail() {
        ERPShenheActivity erp = Workbench.open(backend, "erp", ERPShenheActivity.class);
        // The request sent on opening carries result=0, the 审核中 tab.
        assertEquals("0", backend.awaitRequest(LIST).params.get("result"));
        View first = tab(erp, 0);
        Backend.idleUntil(() -> !Screens.texts(first, "请假申请").isEmpty());
        assertEquals(1, Screens.texts(first, "审核数量(2)").size());

        backend.put("/adminapi/v4/Approval/ApprovalType", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"id\":\"7\",\"name\":\"请假\",\"type\":\"attendanceLeave\"},{\"id\":\"8\",\"name\":\"出库\",\"type\":\"outbound\"}]}");
        Screens.tap(first.findViewById(R.id.careful_type_value));
        backend.awaitRequest("/adminapi/v4/Approval/ApprovalType");
        // Picking index 2 must land on the 出库 entry with id 8, as the next two assertions check.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.pick(2);
        Backend.idleUntil(() -> backend.requests(LIST).size() == 2);
        assertEquals("8", backend.awaitRequest(LIST).params.get("type"));
        assertEquals("出库", ((TextView) first.findViewById(R.id.careful_type_value)).getText().toString());

        backend.put("/adminapi/v4/Approval/SupplierList", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"supplier_id\":\"5\",\"supplier_name\":\"鲜果行\"},{\"supplier_id\":\"6\",\"supplier_name\":\"粮油铺\"}]}");
        Screens.tap(first.findViewById(R.id.supplier_type_value));
        // The supplier request carries the type chosen above, so the two filters combine.
        assertEquals("8", backend.awaitRequest("/adminapi/v4/Approval/SupplierList").params.get("type"));
        View popup = Screens.popup();
        // Child 2 of the popup list must map to supplier 6 (粮油铺), which is sent only after
        // define_button confirms.
        Screens.tap(Screens.list(popup, R.id.item_recyclerView).getChildAt(2));
        Screens.tap(popup.findViewById(R.id.define_button));
        Backend.idleUntil(() -> backend.requests(LIST).size() == 3);
        assertEquals("6", backend.awaitRequest(LIST).params.get("supplier_id"));

        Backend.idleUntil(() -> Screens.list(first, R.id.recyclerView).getChildCount() >= 2 && !Screens.texts(first, "请假申请").isEmpty());
        // Child 1 is item 32 with the unknown type, which gives a toast and no navigation. Child 0
        // is item 31, which opens SHLeaveActivity.
        Screens.tap(Screens.list(first, R.id.recyclerView).getChildAt(1));
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未定义的审核类型", ShadowToast.getTextOfLatestToast());
        Screens.tap(Screens.list(first, R.id.recyclerView).getChildAt(0));
        SHLeaveActivity leave = Screens.next(erp, SHLeaveActivity.class);
        assertEquals("31", backend.awaitRequest(DETAIL).params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(leave.getWindow().getDecorView(), "事假").isEmpty());
        // Opened from the 审核中 tab, the leave screen hides the comment box, whereas e2 opens it
        // from 待审批 and expects it visible.
        assertEquals(View.GONE, leave.findViewById(R.id.approvalCommentsView).getVisibility());
    }

    @Test
    public void e2_pendingApprovalIsDecidedWithAComment() {
        ERPShenheActivity erp = Workbench.open(backend, "erp", ERPShenheActivity.class);
        backend.awaitRequest(LIST);
        Screens.tap((View) Screens.text(erp, "待审批").getParent());
        Backend.idleUntil(() -> backend.requests(LIST).size() == 2);
        // Switching to 待审批 sends a fresh list request with result=1.
        assertEquals("1", backend.awaitRequest(LIST).params.get("result"));
        View pending = tab(erp, 1);
        Backend.idleUntil(() -> !Screens.texts(pending, "请假申请").isEmpty());
        Screens.tap(Screens.list(pending, R.id.recyclerView).getChildAt(0));
        SHLeaveActivity leave = Screens.next(erp, SHLeaveActivity.class);
        View comments = leave.findViewById(R.id.approvalCommentsView);
        assertEquals(View.VISIBLE, comments.getVisibility());

        // With an empty opinion, the agree button is rejected locally: a toast is shown and no
        // operation request is sent.
        Screens.tap(comments.findViewById(R.id.tongyi_rt));
        assertEquals("请输入审批意见", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(OPERATION).isEmpty());

        // The operation stub must be in place before the tap, because the tap posts at once.
        backend.put(OPERATION, "{\"code\":1,\"msg\":\"审批成功\"}");
        ((EditText) comments.findViewById(R.id.yijian_et)).setText("同意请假");
        Screens.tap(comments.findViewById(R.id.tongyi_rt));
        BackendServer.Recorded sent = backend.awaitRequest(OPERATION);
        assertEquals("31", sent.params.get("id"));
        // result "1" is what the agree button sends, together with the list item's id and the
        // typed remark.
        assertEquals("1", sent.params.get("result"));
        assertEquals("同意请假", sent.params.get("remark"));
        Backend.idleUntil(leave::isFinishing);
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        // The lists reload (event 998).
        Backend.idleUntil(() -> backend.requests(LIST).stream().skip(2).anyMatch(r -> "1".equals(r.params.get("result"))));
    }

    @Test
    public void e3_aListAnswerWithoutDataIsReported() {
        // A successful code with null data must still reach the user as a parse-failure toast
        // rather than an empty list.
        backend.put(LIST, "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Workbench.open(backend, "erp", ERPShenheActivity.class);
        backend.awaitRequest(LIST);
        assertEquals("数据解析失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void e4_aListAnswerArrivingAfterTheScreenClosed() {
        ERPShenheActivity erp = Workbench.open(backend, "erp", ERPShenheActivity.class);
        backend.awaitRequest(LIST);
        ((SmartRefreshLayout) tab(erp, 0).findViewById(R.id.smartRefreshLayout)).autoRefresh();
        Screens.closeAll(); // left before the reload's answer comes
        // The test passes as long as the reload request is still recorded and handling its late
        // answer after every screen has closed does not throw.
        Backend.idleUntil(() -> backend.requests(LIST).size() == 2);
        backend.awaitRequest(LIST);
    }
}
