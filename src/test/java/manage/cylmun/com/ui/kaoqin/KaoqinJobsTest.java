/*
 * Drives the attendance screens end to end against a stub backend under Robolectric. Each test
 * registers canned JSON replies with backend.put, opens a screen through Workbench or Screens, and
 * taps its views. It then checks both what the screen shows and the parameters of the requests the
 * backend recorded. StreetGeocoder and the system properties set before each test give every run
 * the same position and street, and the lat, lng and address assertions depend on them. Helpers
 * build punch-info and per-day statistics replies, statistics() reaches the statistics tab several
 * tests start from, and tapDay and backToClockIn make touches that a plain view tap cannot.
 */
package manage.cylmun.com.ui.kaoqin;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.ldf.calendar.view.MonthPager;

import backend.stub.BackendServer;
import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.kaoqin.pages.BukaActivity;
import manage.cylmun.com.ui.kaoqin.pages.BukadetailActivity;
import manage.cylmun.com.ui.kaoqin.pages.BukajiluActivity;
import manage.cylmun.com.ui.kaoqin.pages.KaoqinActivity2;
import manage.cylmun.com.ui.kaoqin.pages.RuleActivity;
import manage.cylmun.com.ui.kaoqin.pages.WaiqinActivity;
import manage.cylmun.com.ui.kaoqin.pages.WorkApplyForActivity;
import manage.cylmun.com.ui.kaoqin.pages.WorkAddressActivity;
import manage.cylmun.com.ui.visit.page.CameWaterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test on a fixed 360 by 800 dp screen with StreetGeocoder in place of the platform
 * Geocoder, so every reverse lookup the app makes returns the same single address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp", shadows = KaoqinJobsTest.StreetGeocoder.class)
public class KaoqinJobsTest extends JobsTestBase {
    /** The platform geocoder, which finds nothing in the host, names the street of any position. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.CHINA);
            // The locality and thoroughfare are what the camera watermark joins as "杭州市•文三路" in
            // q2, while the clock-in screens and the punch request use only the thoroughfare.
            address.setLocality("杭州市");
            address.setThoroughfare("文三路");
            return Collections.singletonList(address);
        }
    }

    /**
     * Shared by the reply registrations and the request lookups, so both always name the same
     * endpoint.
     */
    private static final String STATS = "/adminapi/v4/Attendance/index";
    private static final String PUNCH_INFO = "/adminapi/v4/Attendance/punchInfo";

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the latitude cleared by noPositionMeansNoClockInData is set
        // again for later tests; system properties otherwise outlive a single test in the same
        // JVM.
        Workbench.allowLocation();
        // This position is the one later asserted as the lat and lng request parameters, compared
        // as the strings "30.25" and "120.16".
        System.setProperty("amap.location.latitude", "30.25");
        System.setProperty("amap.location.longitude", "120.16");
    }

    /**
     * Short form with both clock times as "--", used wherever the title logic that reads up_time
     * and down_time is not under test.
     */
    private static String punchInfo(int personnel, int upStatus) {
        return punchInfo(personnel, upStatus, "--", "--");
    }

    /**
     * Builds a punch-info reply with two work entries: the first with time 08:55 and the given
     * status, the second always status 3 with no time. personnel switches the screen between the
     * in-range and out-of-range texts, as q1 (0) and q2 (1) show. check_up_end_min is fixed at 5,
     * and class_id "5" is expected back in q1's punch request.
     */
    private static String punchInfo(int personnel, int upStatus, String upTime, String downTime) {
        return "{\"code\":1,\"msg\":\"\",\"data\":{\"personnel\":" + personnel + ",\"type\":2,\"class_id\":\"5\",\"work_type\":1,"
                + "\"check_up_end_min\":5,\"userInfo\":{\"head_url\":\"\",\"username\":\"王五\",\"departments\":\"销售部\","
                + "\"start_time\":\"09:00\",\"end_time\":\"18:00\",\"up_time\":\"" + upTime + "\",\"down_time\":\"" + downTime + "\"},\"work\":["
                + "{\"title\":\"上班\",\"status\":" + upStatus + ",\"time\":\"08:55\",\"personnel\":0,\"status_name\":\"\"},"
                + "{\"title\":\"下班\",\"status\":3,\"time\":\"\",\"personnel\":0,\"status_name\":\"\"}]}}";
    }

    @Test
    public void q1_clockInAtTheWorkplace() {
        // With personnel 0 the screen must first report the position as inside the attendance area
        // before the button tap below means anything.
        backend.put(PUNCH_INFO, punchInfo(0, 3));
        KaoqinActivity2 kaoqin = Workbench.open(backend, "attendance", KaoqinActivity2.class);
        // The punch-info request itself already carries the located latitude.
        BackendServer.Recorded info = backend.awaitRequest(PUNCH_INFO);
        assertEquals("30.25", info.params.get("lat"));
        Backend.idleUntil(() -> !Screens.texts(kaoqin.getWindow().getDecorView(), "已进入考勤范围：文三路").isEmpty());
        Screens.text(kaoqin, "上班：09:00");
        Screens.text(kaoqin, "下班打卡");

        // Both replies are swapped before the tap: the punch succeeds, and the reload that follows
        // returns a first entry with status 0, whose 08:55 time the last assertion waits for.
        backend.put("/adminapi/v4/Attendance/punchIn", "{\"code\":1,\"msg\":\"\",\"data\":null}");
        backend.put(PUNCH_INFO, punchInfo(0, 0));
        Screens.tap(kaoqin.findViewById(R.id.daka_quan_rela));
        BackendServer.Recorded punch = backend.awaitRequest("/adminapi/v4/Attendance/punchIn");
        assertEquals("5", punch.params.get("class_id"));
        assertEquals("文三路", punch.params.get("address"));
        assertEquals("120.16", punch.params.get("lng"));
        // The toast comes first; the clock-in time label only changes once the punch-info reload
        // has landed.
        Backend.idleUntil(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.idleUntil(() -> "08:55".equals(((TextView) kaoqin.findViewById(R.id.daka_shangbandaka)).getText().toString()));
    }

    @Test
    public void q1_aPunchInfoWithOneWorkEntryIsReportedNotThrown() {
        // Deletes the second work entry by exact text replacement. The replaced text must stay
        // identical to what punchInfo emits, or nothing is removed and the test waits for a toast
        // that never comes.
        backend.put(PUNCH_INFO, punchInfo(0, 3).replace(",{\"title\":\"下班\",\"status\":3,\"time\":\"\",\"personnel\":0,\"status_name\":\"\"}", ""));
        KaoqinActivity2 kaoqin = Workbench.open(backend, "attendance", KaoqinActivity2.class);
        backend.awaitRequest(PUNCH_INFO);
        // A reply with one work entry must end in the parse-failure toast, with the activity still
        // open rather than finishing or crashing.
        Backend.idleUntil(() -> "打卡数据解析失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!kaoqin.isFinishing());
    }

    @Test
    public void q2_fieldClockInWithRemarkAndWatermarkedPhoto() {
        // personnel 1 puts the position out of range, which turns the main button into the field
        // clock-in that opens WaiqinActivity.
        backend.put(PUNCH_INFO, punchInfo(1, 3));
        KaoqinActivity2 kaoqin = Workbench.open(backend, "attendance", KaoqinActivity2.class);
        Backend.idleUntil(() -> !Screens.texts(kaoqin.getWindow().getDecorView(), "未进入考勤范围：文三路").isEmpty());
        Screens.text(kaoqin, "外勤打卡");
        Screens.tap(kaoqin.findViewById(R.id.daka_quan_rela));
        WaiqinActivity waiqin = Screens.next(kaoqin, WaiqinActivity.class);
        Screens.text(waiqin, "文三路");

        // Submitting without a photo is checked first and must only toast.
        Screens.tap(waiqin.findViewById(R.id.waiqin_daka));
        assertEquals("请拍照", ShadowToast.getTextOfLatestToast());
        // Camera and image permissions are granted only now, after the no-photo check, so the
        // photo tap can reach CameWaterActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Screens.tap(waiqin.findViewById(R.id.waiqin_photo));
        CameWaterActivity camera = Screens.next(waiqin, CameWaterActivity.class);
        // The watermark joins the geocoder's locality and thoroughfare.
        Screens.text(camera, "杭州市•文三路");
        Screens.tap(camera.findViewById(R.id.capture));
        // The photo is only back in WaiqinActivity once the camera screen has finished after
        // capture.
        Backend.idleUntil(camera::isFinishing);
        Screens.tap(waiqin.findViewById(R.id.waiqin_daka));
        // A photo without a remark is still refused, and neither failed attempt may have sent a
        // punch request.
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v4/Attendance/punchIn").isEmpty());

        // The success reply is registered only after both refusals have been checked.
        backend.put("/adminapi/v4/Attendance/punchIn", "{\"code\":1,\"msg\":\"\",\"data\":null}");
        ((EditText) waiqin.findViewById(R.id.waiqin_beizhu_tv)).setText("拜访客户");
        Screens.tap(waiqin.findViewById(R.id.waiqin_daka));
        BackendServer.Recorded punch = backend.awaitRequest("/adminapi/v4/Attendance/punchIn");
        assertEquals("拜访客户", punch.params.get("w_remark"));
        assertEquals("文三路", punch.params.get("address"));
        assertEquals("30.25", punch.params.get("lat"));
        // The photo travels as a multipart file part named "file", next to the remark, address and
        // position parameters.
        assertTrue(punch.files.containsKey("file"));
        Backend.idleUntil(waiqin::isFinishing);
    }

    @Test
    public void q3_positionAnomalyAndRules() {
        // personnel 1 again, so the out-of-range line is the signal that locating and loading have
        // finished.
        backend.put(PUNCH_INFO, punchInfo(1, 3));
        // The screen renders distance "200" as "200米", together with the group and place names.
        backend.put("/adminapi/v4/Attendance/Position", "{\"code\":1,\"msg\":\"\",\"data\":{\"name\":\"总部仓库\","
                + "\"lat\":30.27,\"lng\":120.15,\"group_name\":\"销售考勤组\",\"distance\":\"200\"}}");
        backend.put("/adminapi/v4/Attendance/rules", "{\"code\":1,\"msg\":\"\",\"data\":{\"userInfo\":{\"head_url\":\"\","
                + "\"username\":\"王五\",\"departments\":\"销售部\"},\"rule_title\":\"固定班制\",\"rule_text\":[\"周一至周五\",\"09:00-18:00\"]}}");
        KaoqinActivity2 kaoqin = Workbench.open(backend, "attendance", KaoqinActivity2.class);
        Backend.idleUntil(() -> !Screens.texts(kaoqin.getWindow().getDecorView(), "未进入考勤范围：文三路").isEmpty());
        // out_layout opens the attendance-area page, which makes its Position request only after
        // it starts.
        Screens.tap(kaoqin.findViewById(R.id.out_layout));
        WorkAddressActivity address = Screens.next(kaoqin, WorkAddressActivity.class);
        backend.awaitRequest("/adminapi/v4/Attendance/Position");
        Backend.idleUntil(() -> !Screens.texts(address.getWindow().getDecorView(), "200米").isEmpty());
        Screens.text(address, "销售考勤组");
        Screens.text(address, "总部仓库");

        // rule_text entries are shown joined by a line break, as the wait below expects.
        Screens.tap(kaoqin.findViewById(R.id.daka_rule_tv));
        RuleActivity rule = Screens.next(kaoqin, RuleActivity.class);
        backend.awaitRequest("/adminapi/v4/Attendance/rules");
        Backend.idleUntil(() -> !Screens.texts(rule.getWindow().getDecorView(), "周一至周五\n09:00-18:00").isEmpty());
        Screens.text(rule, "固定班制");
    }

    /**
     * Builds one statistics day: the date as yyyy-MM-dd, the day status, and two records. Record
     * 31 has the given up time, an address and status 0; record 32 has no time and downStatus,
     * giving the day a clock-in but a missing clock-out.
     */
    private static String day(Calendar day, int status, String up, int downStatus) {
        return "{\"date\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + "\",\"status\":" + status + ",\"read\":["
                + "{\"id\":\"31\",\"title\":\"09:00\",\"time\":\"" + up + "\",\"address\":\"文三路1号\",\"status\":0,\"status_name\":\"正常\"},"
                + "{\"id\":\"32\",\"title\":\"18:00\",\"time\":\"\",\"address\":\"\",\"status\":" + downStatus + ",\"status_name\":\"缺卡\"}]}";
    }

    /** KaoqinActivity2 on its statistics tab, with this month's statistics (today and yesterday) shown. */
    private KaoqinActivity2 statistics() {
        // Yesterday is counted back from now; on the first of a month it falls in the previous
        // month, yet both days still go into this one reply.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        backend.put(PUNCH_INFO, punchInfo(0, 3));
        // This reply carries code 200 where the other replies here carry 1; avg_working 8.5 and
        // leave_day 0.5 are the values q4 looks for.
        backend.put(STATS, "{\"code\":200,\"msg\":\"\",\"data\":{\"rule\":\"固定班制 09:00-18:00\",\"avg_working\":\"8.5\","
                + "\"late\":\"2\",\"leave_early\":\"1\",\"lack_card\":\"3\",\"leave_day\":\"0.5\",\"days\":["
                + day(Calendar.getInstance(), 0, "08:58", 3) + "," + day(yesterday, 1, "09:10", 3) + "]}}");
        KaoqinActivity2 kaoqin = Workbench.open(backend, "attendance", KaoqinActivity2.class);
        // The clock-in tab must finish its punch-info load before the radio button below switches
        // to statistics.
        backend.awaitRequest(PUNCH_INFO);
        Screens.tap(kaoqin.findViewById(R.id.kaoqin_rb_tongji));
        backend.awaitRequest(STATS);
        // The rule line is the first statistics text waited for and marks the STATS reply as
        // rendered.
        Backend.idleUntil(() -> !Screens.texts(kaoqin.getWindow().getDecorView(), "固定班制 09:00-18:00").isEmpty());
        return kaoqin;
    }

    @Test
    public void q4_monthlyStatistics() {
        KaoqinActivity2 kaoqin = statistics();
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the + 1, and the month has no leading zero: the
        // fifth month is expected as "-5月汇总".
        Screens.text(kaoqin, now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "月汇总");
        Screens.text(kaoqin, "8.5");
        Screens.text(kaoqin, "0.5");
        Screens.text(kaoqin, "文三路1号");
        // shangban_title shows the 08:58 up time of the first day entry, today's, so today's
        // records are the ones selected after loading.
        assertEquals("08:58", ((TextView) kaoqin.findViewById(R.id.shangban_title)).getText().toString());
        assertEquals(View.GONE, kaoqin.findViewById(R.id.tongji_xiawu_buka).getVisibility());

        MonthPager months = kaoqin.findViewById(R.id.calendar_view);
        // Paging the calendar one month back makes the screen request statistics again; the wait
        // counts STATS requests rather than reading screen text.
        months.setCurrentItem(months.getCurrentItem() - 1);
        Backend.idleUntil(() -> backend.requests(STATS).size() == 2);
        // Calendar.add also rolls the year: from January this expects the previous year and month
        // 12, matching the unpadded year-month format of the time parameter.
        now.add(Calendar.MONTH, -1);
        assertEquals(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1), backend.awaitRequest(STATS).params.get("time"));
    }

    @Test
    public void q4_aDayWithoutRecordsHidesTheMakeUpButtons() {
        KaoqinActivity2 kaoqin = statistics();
        // The tenth of last month carries the only record; the reply is swapped before paging
        // back, so the second STATS request receives it.
        Calendar tenth = Calendar.getInstance();
        tenth.add(Calendar.MONTH, -1);
        tenth.set(Calendar.DAY_OF_MONTH, 10);
        backend.put(STATS, "{\"code\":200,\"msg\":\"\",\"data\":{\"rule\":\"固定班制 09:00-18:00\",\"avg_working\":\"8\","
                + "\"late\":\"1\",\"leave_early\":\"0\",\"lack_card\":\"1\",\"leave_day\":\"0\",\"days\":[" + day(tenth, 1, "09:10", 3) + "]}}");
        MonthPager months = kaoqin.findViewById(R.id.calendar_view);
        // Paging back reloads that month; awaiting the request as well as counting it makes sure
        // the new reply was served before any day is tapped.
        months.setCurrentItem(months.getCurrentItem() - 1);
        Backend.idleUntil(() -> backend.requests(STATS).size() == 2);
        backend.awaitRequest(STATS);
        // Tapping the recorded day shows its make-up button, unlike today's entry in q4, where it
        // stays hidden.
        tapDay(months, 10);
        assertEquals(View.VISIBLE, kaoqin.findViewById(R.id.tongji_xiawu_buka).getVisibility());
        // the 11th has no records: no make-up for it (the button would send the 10th's record)
        tapDay(months, 11);
        assertEquals(View.GONE, kaoqin.findViewById(R.id.tongji_xiawu_buka).getVisibility());
    }

    /** Taps day of the month the calendar shows, in its cell of the six-week grid that starts on Monday. */
    private static void tapDay(MonthPager months, int day) {
        // The adapter keeps three month views reused in turn, so the visible one sits at the
        // current item modulo 3.
        com.ldf.calendar.view.Calendar month = ((com.ldf.calendar.component.CalendarViewAdapter) months.getAdapter())
                .getPagers().get(months.getCurrentItem() % 3);
        Calendar first = Calendar.getInstance();
        first.clear();
        // The seed date's month is one-based while Calendar's is zero-based, hence the - 1;
        // clear() first drops the time of day and every other field.
        first.set(month.getSeedDate().getYear(), month.getSeedDate().getMonth() - 1, 1);
        // The cell index counts from the grid's first Monday: the weekday offset of the 1st plus
        // day - 1. For a month starting on a Wednesday, (4 - 2 + 7) % 7 = 2, so day 10 lands in
        // cell 11, which is column 4 of row 1.
        int cell = (first.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7 + day - 1;
        // Aims at the centre of that cell by splitting the view into seven columns and six rows;
        // cell 11 gives x at 4.5/7 of the width and y at 1.5/6 of the height.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7, y = (cell / 7 + 0.5f) * month.getHeight() / 6;
        // A down and an up at the same point, both at time 0, form a tap that the month view
        // handles with its own touch code.
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void q5_makeUpCardIsCheckedAndApplied() {
        // Two missed records. Id 41 has approve_status 2 and only toasts that its request is under
        // review; id 42 has approve_status 0 and opens the make-up form. update_check_times 2 is
        // the remaining-count text.
        backend.put("/adminapi/v4/Attendance/lackCard", "{\"code\":1,\"msg\":\"\",\"data\":{\"userInfo\":{\"head_url\":\"\","
                + "\"username\":\"王五\"},\"name\":\"销售考勤组\",\"lack_card_time\":\"3\",\"update_check_times\":\"2\",\"record\":["
                + "{\"id\":\"41\",\"date\":\"2024-05-06\",\"w\":\"周一\",\"times\":\"09:00\",\"type\":\"0\",\"approve_status\":2},"
                + "{\"id\":\"42\",\"date\":\"2024-05-07\",\"w\":\"周二\",\"times\":\"18:00\",\"type\":\"1\",\"approve_status\":0}]}}");
        // The form lists the rows entries as approvers and waits for the second one before the
        // test continues.
        backend.put("/adminapi/v4/Attendance/ApprovalUser", "{\"code\":1,\"msg\":\"\",\"data\":{\"row\":[{\"department_name\":\"销售部\"}],"
                + "\"rows\":[{\"username\":\"赵主管\",\"duty_name\":\"主管\"},{\"username\":\"钱经理\",\"duty_name\":\"经理\"}]}}");
        // Two shifts for one record, so the form picks none by itself and the first commit is
        // refused; makeUpCardWithOneShiftTakesItAndNeedsAnApprover covers the single-shift case.
        backend.put("/adminapi/v4/Attendance/lackCardInfo", "{\"code\":1,\"msg\":\"\",\"data\":{\"class_list\":["
                + "{\"class_id\":\"5\",\"date\":\"2024-05-07\",\"check_time\":\"17:30\"},{\"class_id\":\"6\",\"date\":\"2024-05-07\",\"check_time\":\"18:00\"}]}}");
        KaoqinActivity2 kaoqin = statistics();
        // The fourth child of the statistics list opens WorkApplyForActivity; the wait makes sure
        // that child is laid out.
        Backend.idleUntil(() -> Screens.list(kaoqin, R.id.recyclerView).getChildCount() > 3);
        Screens.tap(Screens.list(kaoqin, R.id.recyclerView).getChildAt(3));
        WorkApplyForActivity lack = Screens.next(kaoqin, WorkApplyForActivity.class);
        Backend.idleUntil(() -> Screens.list(lack, R.id.recyclerView).getChildCount() == 2);
        Screens.text(lack, "本月剩余补卡2次");
        Screens.tap(Screens.list(lack, R.id.recyclerView).getChildAt(0));
        assertEquals("补卡申请审核中", ShadowToast.getTextOfLatestToast());
        Screens.tap(Screens.list(lack, R.id.recyclerView).getChildAt(1));
        BukaActivity buka = Screens.next(lack, BukaActivity.class);
        // Opening the form requests the shift list for record 42 and the approvers with type
        // attendanceCheckUpdate.
        assertEquals("42", backend.awaitRequest("/adminapi/v4/Attendance/lackCardInfo").params.get("record_id"));
        assertEquals("attendanceCheckUpdate", backend.awaitRequest("/adminapi/v4/Attendance/ApprovalUser").params.get("type"));
        Backend.idleUntil(() -> !Screens.texts(buka.getWindow().getDecorView(), "钱经理").isEmpty());

        Screens.tap(buka.findViewById(R.id.buka_commit));
        assertEquals("缺少补卡班次信息", ShadowToast.getTextOfLatestToast());
        Screens.tap(buka.findViewById(R.id.class_info_tv));
        View popup = Screens.popup();
        // Choosing the second shift (class 6) and confirming fills the time label with that
        // shift's date and check time.
        Screens.tap(Screens.list(popup, R.id.item_recyclerView).getChildAt(1));
        Screens.tap(popup.findViewById(R.id.popup_define));
        assertEquals("2024-05-07 18:00", ((TextView) buka.findViewById(R.id.buka_time_tv)).getText().toString());
        Screens.tap(buka.findViewById(R.id.buka_commit));
        // A chosen shift without a reason is still refused, before any apply request.
        assertEquals("请填写补卡理由", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v4/Attendance/replacementApply").isEmpty());

        backend.put("/adminapi/v4/Attendance/replacementApply", "{\"code\":1,\"msg\":\"\"}");
        ((EditText) buka.findViewById(R.id.buka_liyou_et)).setText("忘记打卡");
        Screens.tap(buka.findViewById(R.id.buka_commit));
        BackendServer.Recorded apply = backend.awaitRequest("/adminapi/v4/Attendance/replacementApply");
        // record_id, class_id and time come from the record and shift picked above; type "1"
        // matches the record's own type.
        assertEquals("42", apply.params.get("record_id"));
        assertEquals("6", apply.params.get("class_id"));
        assertEquals("2024-05-07 18:00", apply.params.get("time"));
        assertEquals("忘记打卡", apply.params.get("remark"));
        assertEquals("1", apply.params.get("type"));
        Backend.idleUntil(buka::isFinishing);
        assertEquals("补卡申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void q5_pastRequestsAndOneDetail() {
        backend.put("/adminapi/v4/Attendance/replacement", "{\"code\":1,\"msg\":\"\",\"data\":{\"res\":["
                + "{\"id\":51,\"created\":\"2024-05-08 10:00\",\"user_name\":\"王五\",\"type\":0,\"date\":\"2024-05-06\",\"remark\":\"外出\",\"approve_status_name\":\"审批中\"},"
                + "{\"id\":52,\"created\":\"2024-05-09 10:00\",\"user_name\":\"王五\",\"type\":1,\"date\":\"2024-05-07\",\"remark\":\"忘记打卡\",\"approve_status_name\":\"已通过\"}]}}");
        backend.put("/adminapi/v4/Attendance/get_read", "{\"code\":1,\"msg\":\"\",\"data\":{\"user_name\":\"王五\",\"apply_status_name\":\"已通过\","
                + "\"create_time\":\"2024-05-09 10:00\",\"check_update_time\":\"2024-05-07 18:00\",\"type_name\":\"下班卡\",\"remark\":\"忘记打卡\","
                + "\"voucher\":\"\",\"approval\":[]}}");
        KaoqinActivity2 kaoqin = statistics();
        // The entry to the request history is found by its text rather than by an id.
        Screens.tap(Screens.text(kaoqin, "补卡记录"));
        BukajiluActivity list = Screens.next(kaoqin, BukajiluActivity.class);
        Backend.idleUntil(() -> Screens.list(list, R.id.recyclerView).getChildCount() == 2);
        Screens.text(list, "补卡时间：2024-05-07 下班卡");
        // The second history row is request 52, which the detail screen must fetch by that id.
        Screens.tap(Screens.list(list, R.id.recyclerView).getChildAt(1));
        BukadetailActivity detail = Screens.next(list, BukadetailActivity.class);
        assertEquals("52", backend.awaitRequest("/adminapi/v4/Attendance/get_read").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "王五提交的补卡申请").isEmpty());
        Screens.text(detail, "2024-05-07 18:00");
        Screens.text(detail, "下班卡");
    }

    private static String minutesFromNow(int minutes) {
        // minutes is widened to long before the multiply, so large offsets cannot overflow int;
        // 300 gives 18,000,000 ms ahead.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(System.currentTimeMillis() + minutes * 60_000L));
    }

    /** To the statistics tab and back: the clock-in page locates again and reloads. */
    private static void backToClockIn(KaoqinActivity2 kaoqin) {
        // Leaving and re-entering the clock-in tab makes the page locate again and request punch
        // info anew, picking up the reply registered just before.
        Screens.tap(kaoqin.findViewById(R.id.kaoqin_rb_tongji));
        Screens.tap(kaoqin.findViewById(R.id.kaoqin_rb_daka));
    }

    @Test
    public void clockInTitleFollowsTheGraceMinutesAfterTheStartTime() {
        // A clock-in time two minutes ago is within the 5 grace minutes of check_up_end_min, so
        // the title is the normal clock-in.
        backend.put(PUNCH_INFO, punchInfo(0, 3, minutesFromNow(-2), minutesFromNow(300)));
        KaoqinActivity2 kaoqin = Workbench.open(backend, "attendance", KaoqinActivity2.class);
        TextView title = kaoqin.findViewById(R.id.daka_quan_dakatitle);
        Backend.idleUntil(() -> "上班打卡".equals(title.getText().toString()));

        // Thirty minutes past the start exceeds the 5 grace minutes, which turns the title into
        // the late clock-in.
        backend.put(PUNCH_INFO, punchInfo(0, 3, minutesFromNow(-30), minutesFromNow(300)));
        backToClockIn(kaoqin);
        Backend.idleUntil(() -> "迟到打卡".equals(title.getText().toString()));
        // Both times are in the past (start ten hours ago, end an hour ago), so the title becomes
        // the clock-out.
        backend.put(PUNCH_INFO, punchInfo(0, 3, minutesFromNow(-600), minutesFromNow(-60)));
        backToClockIn(kaoqin);
        Backend.idleUntil(() -> "下班打卡".equals(title.getText().toString()));
    }

    @Test
    public void noPositionMeansNoClockInData() {
        // Without the latitude property the position cannot be found. That alone must stop the
        // punch-info request, and setUp restores the property for the next test.
        System.clearProperty("amap.location.latitude");
        KaoqinActivity2 kaoqin = Workbench.open(backend, "attendance", KaoqinActivity2.class);
        Backend.idleUntil(() -> "定位失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.requests(PUNCH_INFO).isEmpty());
        // With no punch data, the main button stays unclickable.
        assertTrue(!kaoqin.findViewById(R.id.daka_quan_rela).isClickable());
    }

    @Test
    public void makeUpCardWithOneShiftTakesItAndNeedsAnApprover() {
        Workbench.session();
        backend.put("/adminapi/v4/Attendance/ApprovalUser", "{\"code\":1,\"msg\":\"\",\"data\":{\"row\":[],\"rows\":[]}}");
        backend.put("/adminapi/v4/Attendance/lackCardInfo", "{\"code\":1,\"msg\":\"\",\"data\":{\"class_list\":["
                + "{\"class_id\":\"5\",\"date\":\"2024-05-06\",\"check_time\":\"09:00\"}]}}");
        // WorkApplyForActivity opens it so for a missed clock-in.
        BukaActivity buka = Screens.launch(BukaActivity.class, new Intent(RuntimeEnvironment.getApplication(), BukaActivity.class)
                .putExtra("type", "0").putExtra("time", "2024-05-06 09:00").putExtra("record_id", "41"));
        // The form requests approvers as it starts, even when launched straight from an intent.
        backend.awaitRequest("/adminapi/v4/Attendance/ApprovalUser");
        // With a single shift in class_list, the form fills class_info_tv with its date and check
        // time by itself.
        Backend.idleUntil(() -> "2024-05-06 09:00".equals(((TextView) buka.findViewById(R.id.class_info_tv)).getText().toString()));
        ((EditText) buka.findViewById(R.id.buka_liyou_et)).setText("忘记打卡");
        Screens.tap(buka.findViewById(R.id.buka_commit));
        // Empty approver lists block the commit even with a shift and a reason, and no apply
        // request is sent.
        assertEquals("暂无审批人,请联系管理员", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v4/Attendance/replacementApply").isEmpty());
    }
}
