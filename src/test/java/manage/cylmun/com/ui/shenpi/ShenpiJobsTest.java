/*
 * Robolectric tests that drive the leave-request screens against the inherited stub backend and
 * check the views, the toasts and the parameters each request sent. setUp seeds the myLeave list
 * with two requests, ids 61 and 62, before every test. Each test opens the list through Workbench
 * and waits on recorded requests before it reads any view, since the screens load their data
 * asynchronously. The wheels and turn helpers work as a pair: wheels finds every WheelView in the
 * latest picker dialog, and turn taps one of them and confirms the dialog.
 */
package manage.cylmun.com.ui.shenpi;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.stub.BackendServer;
import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.shenpi.pages.NewqingjiaActivity;
import manage.cylmun.com.ui.shenpi.pages.ShenpiActivity;
import manage.cylmun.com.ui.shenpi.pages.ShenpidetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShenpiJobsTest extends JobsTestBase {
    /**
     * Path of the leave list, shared by setUp and every test; a reload is detected by counting
     * recorded requests to this path.
     */
    private static final String MY_LEAVE = "/adminapi/v4/Attendance/myLeave";

    @Before
    public void setUp() throws Exception {
        // Put before every test, so opening the list always gets these two rows; l3 puts a
        // different answer under the same path inside the test itself.
        backend.put(MY_LEAVE, "{\"code\":1,\"msg\":\"\",\"data\":{\"res\":["
                + "{\"id\":\"61\",\"user_name\":\"王五\",\"create_time\":\"2024-05-01\",\"leave_type_name\":\"事假\","
                + "\"leave_start_time\":\"2024-05-02 09:00\",\"leave_end_time\":\"2024-05-02 18:00\",\"approve_status_name\":\"审批中\"},"
                + "{\"id\":\"62\",\"user_name\":\"王五\",\"create_time\":\"2024-04-01\",\"leave_type_name\":\"病假\","
                + "\"leave_start_time\":\"2024-04-02 09:00\",\"leave_end_time\":\"2024-04-02 18:00\",\"approve_status_name\":\"已通过\"}]}}");
    }

    /**
     * Depth-first walk that adds each WheelView in layout order, so the index turn receives counts
     * wheels in that same order; a ViewGroup's children are visited even after the group itself
     * was added.
     */
    private static void wheels(View view, List<WheelView> found) {
        if (view instanceof WheelView) found.add((WheelView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** Turns the latest picker's wheel number turn a few rows on (a touch low on it), then confirms. */
    private static void turn(int turn) {
        // Screens.dialog supplies the picker dialog whose wheels are searched; the wheels must be
        // found before any touch is sent.
        View root = Screens.dialog();
        List<WheelView> found = new ArrayList<>();
        wheels(root, found);
        // Throws IndexOutOfBoundsException if the dialog holds fewer than turn + 1 wheels; l2
        // passes 3, the fourth wheel found.
        WheelView wheel = found.get(turn);
        // Gives the wheel a fixed 100 by 600 frame, so y 599 is one pixel inside its bottom edge
        // and the tap lands well below the centre row.
        wheel.layout(0, 0, 100, 600);
        long now = SystemClock.uptimeMillis();
        // Down and up share a point and a timestamp, which makes a tap rather than a drag; per the
        // doc comment, this moves the wheel a few rows on.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 599, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 599, 0));
        // Confirms with the first 确定 text found in the dialog, which applies the turned value to
        // the form.
        Screens.tap(Screens.texts(root, "确定").get(0));
    }

    @Test
    public void l1_myLeaveRequestsAndOneDetail() {
        // On opening, the list asks for the leave requests in descending order.
        ShenpiActivity shenpi = Workbench.open(backend, "approve", ShenpiActivity.class);
        assertEquals("desc", backend.awaitRequest(MY_LEAVE).params.get("order"));
        RecyclerView rows = shenpi.findViewById(R.id.recyclerView);
        // Waits until both seeded rows are bound; only row 62 carries the 病假 type, so exactly one
        // match is expected.
        Backend.idleUntil(() -> Screens.list(rows, R.id.recyclerView).getChildCount() == 2);
        assertEquals(1, Screens.texts(rows, "请假类型：病假").size());

        // Tapping the sort control sends a second list request; once two are recorded,
        // awaitRequest yields that latest one with order asc.
        Screens.tap(shenpi.findViewById(R.id.shenpi_paixu_lin));
        Backend.idleUntil(() -> backend.requests(MY_LEAVE).size() == 2);
        assertEquals("asc", backend.awaitRequest(MY_LEAVE).params.get("order"));

        // The detail answer is put before the row is tapped, because the detail screen requests it
        // as soon as it opens.
        backend.put("/adminapi/v4/Attendance/leaveRead", "{\"code\":1,\"msg\":\"\",\"data\":{\"user_name\":\"王五\","
                + "\"process_code\":\"QJ-61\",\"leave_start_time\":\"2024-05-02 09:00\",\"leave_end_time\":\"2024-05-02 18:00\","
                + "\"leave_days\":\"8\",\"remark\":\"看病\",\"duty_name\":\"业务员\",\"approve_status_name\":\"审批中\",\"voucher\":\"\",\"approval\":[]}}");
        Backend.idleUntil(() -> Screens.list(rows, R.id.recyclerView).getChildCount() == 2);
        Screens.tap(rows.getChildAt(0));
        ShenpidetailActivity detail = Screens.next(shenpi, ShenpidetailActivity.class);
        assertEquals("61", backend.awaitRequest("/adminapi/v4/Attendance/leaveRead").params.get("id"));
        // Waits for the process code to appear before checking the other texts; leave_days 8 is
        // shown with the 小时 unit.
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "QJ-61").isEmpty());
        Screens.text(detail, "王五提交的请假申请");
        Screens.text(detail, "8小时");
    }

    @Test
    public void l2_leaveRequestIsCheckedAndSubmitted() {
        // Tomorrow's date in yyyy-MM-dd; the StartTime answer and the end-time checks all build on
        // it.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        backend.put("/adminapi/v4/Attendance/ApprovalUser", "{\"code\":1,\"msg\":\"\",\"data\":{\"rows\":["
                + "{\"username\":\"赵主管\",\"duty_name\":\"主管\"},{\"username\":\"钱经理\",\"duty_name\":\"经理\"}]}}");
        backend.put("/adminapi/v4/Attendance/StartTime", "{\"code\":1,\"msg\":\"\",\"data\":{\"time\":\"" + date + " 09:00:00\"}}");
        // The type list has two entries; picking index 0 chooses 事假, whose type 2 is later sent as
        // leave_type.
        backend.put("/adminapi/v4/Attendance/getConfig", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"type\":2,\"name\":\"事假\",\"day\":0},{\"type\":1,\"name\":\"调休\",\"day\":2}]}");
        // Duration answers 3, which fills the duration field and is then sent as leave_days.
        backend.put("/adminapi/v4/Attendance/Duration", "{\"code\":1,\"msg\":\"\",\"data\":\"3\"}");
        ShenpiActivity shenpi = Workbench.open(backend, "approve", ShenpiActivity.class);
        backend.awaitRequest(MY_LEAVE);
        Screens.tap(shenpi.findViewById(R.id.shenpi_new));
        NewqingjiaActivity form = Screens.next(shenpi, NewqingjiaActivity.class);
        // The form asks for its default start time when it opens, so this wait keeps that answer
        // from racing the later steps.
        backend.awaitRequest("/adminapi/v4/Attendance/StartTime");

        // An untouched form is refused: no type chosen yet.
        Screens.tap(form.findViewById(R.id.newqingjia_commit));
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v4/Attendance/LeaveAdd").isEmpty());

        // The type list is fetched only when the type row is tapped, so the pick waits for that
        // request.
        Screens.tap(form.findViewById(R.id.newqingjia_leixing_lin));
        backend.awaitRequest("/adminapi/v4/Attendance/getConfig");
        Screens.pick(0);
        assertEquals("事假", ((TextView) form.findViewById(R.id.newqingjia_leixing_tv)).getText().toString());
        Screens.tap(form.findViewById(R.id.newqingjia_starttime_lin));
        Screens.pick(0);
        Screens.tap(form.findViewById(R.id.newqingjia_endtime_lin));
        // Changing the end time is what sends the Duration request, carrying both start and end.
        turn(3);
        BackendServer.Recorded duration = backend.awaitRequest("/adminapi/v4/Attendance/Duration");
        assertEquals(date + " 09:00:00", duration.params.get("start"));
        String end = ((TextView) form.findViewById(R.id.newqingjia_endtime_tv)).getText().toString();
        // Both strings share the date prefix and a fixed-width time, so string order matches time
        // order: the end must be later than 09:00:00 on the same day.
        assertTrue(end.startsWith(date) && end.compareTo(date + " 09:00:00") > 0);
        assertEquals(end, duration.params.get("end"));
        Backend.idleUntil(() -> "3".equals(((TextView) form.findViewById(R.id.newqingjia_shichang_tv)).getText().toString()));

        // With type, times and duration filled in, the next field checked is the reason, and still
        // no request is sent.
        Screens.tap(form.findViewById(R.id.newqingjia_commit));
        assertEquals("请输入理由", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v4/Attendance/LeaveAdd").isEmpty());

        // The LeaveAdd answer is put only now, after the earlier refused submits were shown to
        // send nothing.
        backend.put("/adminapi/v4/Attendance/LeaveAdd", "{\"code\":1,\"msg\":\"提交成功\"}");
        ((EditText) form.findViewById(R.id.newqingjia_liyou_tv)).setText("家里有事");
        Screens.tap(form.findViewById(R.id.newqingjia_commit));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/v4/Attendance/LeaveAdd");
        assertEquals("2", sent.params.get("leave_type"));
        assertEquals(date + " 09:00:00", sent.params.get("start_time"));
        assertEquals(end, sent.params.get("end_time"));
        assertEquals("家里有事", sent.params.get("remark"));
        assertEquals("3", sent.params.get("leave_days"));
        // A successful submit closes the form and shows the server's msg as the toast.
        Backend.idleUntil(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The list reloads (AttendanceEvent).
        Backend.idleUntil(() -> backend.requests(MY_LEAVE).size() >= 2);
    }

    @Test
    public void l3_aListAnswerWithoutDataIsReported() {
        // A data field of null makes the list report 数据解析失败 instead of showing rows.
        backend.put(MY_LEAVE, "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Workbench.open(backend, "approve", ShenpiActivity.class);
        backend.awaitRequest(MY_LEAVE);
        assertEquals("数据解析失败", ShadowToast.getTextOfLatestToast());
    }
}
