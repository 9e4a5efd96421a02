/*
 * Drives the daily-log and file-library screens end to end under Robolectric against a stubbed
 * HTTP backend, checking both what the screens show and which request parameters reach the
 * backend. Each test registers canned JSON per path with backend.put, opens a screen through
 * Workbench, waits with Backend.idleUntil for the rows or text that reply should produce, then
 * taps views and asserts on toasts and recorded requests. setUp gives every test a two-row daily
 * list. detail(), files() and choose() are shared steps: they walk to a log's detail page, open
 * the library on its first category, or answer the system file picker.
 */
package manage.cylmun.com.ui.enclosure;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.stub.BackendServer;
import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.enclosure.daily.pages.DailyActivity;
import manage.cylmun.com.ui.enclosure.daily.pages.DailyDetailActivity;
import manage.cylmun.com.ui.enclosure.daily.pages.DailyreportActivity;
import manage.cylmun.com.ui.enclosure.daily.pages.NewReportActivity;
import manage.cylmun.com.ui.enclosure.daily.pages.WenjianActivity;
import manage.cylmun.com.ui.enclosure.pages.EnclosureActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screen is fixed at 360 by 800 dp. Assertions that count RecyclerView children depend on how
 * many rows are laid out in that height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class EnclosureJobsTest extends JobsTestBase {
    /**
     * This is the list endpoint of the daily screen. Tests count its recorded requests to tell
     * whether a filter change caused a reload or was rejected.
     */
    private static final String DAILY = "/adminapi/daily/index";

    /**
     * Runs before each test. It makes the list answer two logs, id 71 (unread, 2 likes) and id 72
     * (read, read count 5). Tests that need other replies register them on top of this one.
     */
    @Before
    public void setUp() throws Exception {
        backend.put(DAILY, "{\"code\":200,\"msg\":\"\",\"data\":{\"res\":["
                + "{\"id\":71,\"head_url\":\"\",\"username\":\"王五\",\"created\":\"2024-05-08 18:00\",\"content_array\":[{\"title\":\"今日工作\",\"content\":\"拜访三家超市\"}],"
                + "\"file\":[],\"is_read\":false,\"read_count\":\"3\",\"comment_count\":\"1\",\"fabulous_count\":\"2\",\"is_fabulous\":false},"
                + "{\"id\":72,\"head_url\":\"\",\"username\":\"赵六\",\"created\":\"2024-05-08 19:00\",\"content_array\":[{\"title\":\"今日工作\",\"content\":\"整理库存\"}],"
                + "\"file\":[],\"is_read\":true,\"read_count\":\"5\",\"comment_count\":\"0\",\"fabulous_count\":\"0\",\"is_fabulous\":false}]}}");
    }

    /**
     * The DAILY request count grows by one per accepted filter: 1 on open, 2 after the date
     * option, 3 after picking a person. A custom range rejected for lacking a start time must
     * leave the count at 2.
     */
    @Test
    public void n1_dailyLogsByPersonAndDateAndALike() {
        DailyActivity daily = Workbench.open(backend, "daily", DailyActivity.class);
        // The request sent on opening carries type 1. The date filter below switches it to 2.
        assertEquals("1", backend.awaitRequest(DAILY).params.get("type"));
        RecyclerView rows = daily.findViewById(R.id.daily_recy);
        // The list has no children until the reply is bound, so row checks wait for both rows
        // first.
        Backend.idleUntil(() -> Screens.list(daily, R.id.daily_recy).getChildCount() == 2);
        Screens.text(daily, "今日工作:整理库存");
        Screens.text(daily, "5人已读");

        Screens.tap(daily.findViewById(R.id.daily_time_rela));
        // Choosing option 2 of the date chooser triggers a second list request, which must carry
        // type 2.
        Screens.pick(2);
        Backend.idleUntil(() -> backend.requests(DAILY).size() == 2);
        assertEquals("2", backend.awaitRequest(DAILY).params.get("type"));
        Screens.tap(daily.findViewById(R.id.daily_time_rela));
        // Option 7 leads to a range popup. Confirming it with no start time only shows a toast, so
        // the request count stays at 2.
        Screens.pick(7);
        Screens.tap(Screens.popup().findViewById(R.id.yjkaishitime_sure));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.requests(DAILY).size());

        // The person chooser loads its users from this path. It returns id 8 and id 9, and the
        // test expects id 8 to be sent once its row is tapped.
        backend.put("/adminapi/users/get_letter_users_an", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":\"8\",\"username\":\"赵六\",\"head_url\":\"\",\"duty_name\":\"业务员\",\"number\":\"0\"},"
                + "{\"id\":\"9\",\"username\":\"钱七\",\"head_url\":\"\",\"duty_name\":\"主管\",\"number\":\"0\"}]}");
        Screens.tap(daily.findViewById(R.id.daily_people_rela));
        backend.awaitRequest("/adminapi/users/get_letter_users_an");
        View people = Screens.popup();
        Backend.idleUntil(() -> Screens.list(people, R.id.rv_main).getChildCount() == 2);
        RecyclerView names = Screens.list(people, R.id.rv_main);
        // The order of the two popup rows is not assumed. If row 0 does not show the wanted name,
        // row 1 is tapped instead.
        Screens.tap(names.getChildAt(Screens.texts(names.getChildAt(0), "赵六").isEmpty() ? 1 : 0));
        Backend.idleUntil(() -> backend.requests(DAILY).size() == 3);
        // Picking the user sends that user's id 8 as user_id. The user's name then replaces the
        // person header text.
        assertEquals("8", backend.awaitRequest(DAILY).params.get("user_id"));
        assertEquals("赵六", ((TextView) daily.findViewById(R.id.daily_people_tv)).getText().toString());

        backend.put("/adminapi/daily/fabulous", "{\"code\":200,\"msg\":\"\",\"data\":{\"is_fabulous\":true,\"count\":\"3\"}}");
        // The person filter reloads the list, so the test waits for both rows again before tapping
        // a like.
        Backend.idleUntil(() -> Screens.list(daily, R.id.daily_recy).getChildCount() == 2);
        Screens.tap(rows.getChildAt(0).findViewById(R.id.daily_zan_lin));
        BackendServer.Recorded like = backend.awaitRequest("/adminapi/daily/fabulous");
        assertEquals("71", like.params.get("daily_id"));
        // daily_id comes from row 0 (log 71). No user in the list reply has id 7, so user_id is
        // not taken from the row.
        assertEquals("7", like.params.get("user_id"));
        // The like count shown comes from the reply's count of 3 and replaces the row's original
        // 2.
        Backend.idleUntil(() -> "3".equals(((TextView) rows.getChildAt(0).findViewById(R.id.daily_zan)).getText().toString()));
    }

    /**
     * Loading the next page with pullUp makes the same stub answer again, so the list grows from 2
     * to 4 rows and row 0 is bound again. Row 0 must still show the liked count of 3, not the list
     * reply's 2.
     */
    @Test
    public void n1_aLikeStaysWhenTheRowIsBoundAgain() {
        DailyActivity daily = Workbench.open(backend, "daily", DailyActivity.class);
        Backend.idleUntil(() -> Screens.list(daily, R.id.daily_recy).getChildCount() == 2);
        backend.put("/adminapi/daily/fabulous", "{\"code\":200,\"msg\":\"\",\"data\":{\"is_fabulous\":true,\"count\":\"3\"}}");
        Screens.tap(Screens.list(daily, R.id.daily_recy).getChildAt(0).findViewById(R.id.daily_zan_lin));
        backend.awaitRequest("/adminapi/daily/fabulous");
        Backend.idleUntil(() -> "3".equals(((TextView) Screens.list(daily, R.id.daily_recy).getChildAt(0).findViewById(R.id.daily_zan)).getText().toString()));
        Screens.pullUp(daily.findViewById(R.id.daily_smartrefresh)); // the next page redraws every row
        Backend.idleUntil(() -> Screens.list(daily, R.id.daily_recy).getChildCount() == 4);
        // Row 0's data still reads 2 likes in the list reply, so a 3 here comes from state kept
        // after the like, not from the reload.
        assertEquals("3", ((TextView) Screens.list(daily, R.id.daily_recy).getChildAt(0).findViewById(R.id.daily_zan)).getText().toString());
    }

    /**
     * This is the detail reply for log 71. It has two content sections, an attachment address, a
     * following log (id 72) and one existing comment. The second section's text is what detail()
     * waits for.
     */
    private static final String READ = "{\"code\":200,\"msg\":\"\",\"data\":{\"id\":71,\"head_url\":\"\",\"username\":\"王五\","
            + "\"created\":\"2024-05-08 18:00\",\"json\":[{\"title\":\"今日工作\",\"content\":\"拜访三家超市\"},{\"title\":\"明日计划\",\"content\":\"回访客户\"}],"
            + "\"file\":[],\"enclosure\":\"https://files.example/plan.pdf\",\"up\":{\"id\":0,\"username\":\"\"},\"down\":{\"id\":72,\"username\":\"赵六\"},"
            + "\"read_count\":\"3\",\"money_count\":1,\"read\":[{\"head_url\":\"\",\"username\":\"赵六\"},{\"head_url\":\"\",\"username\":\"钱七\"}],"
            + "\"money\":[{\"head_url\":\"\",\"username\":\"钱七\",\"money\":\"5\"}],\"is_fabulous\":false,\"fabulous_count\":\"2\",\"comment_count\":1,"
            + "\"comment\":[{\"id\":\"91\",\"daily_id\":\"71\",\"content\":\"辛苦了\",\"daily_comment_id\":\"0\",\"created\":\"\",\"user_id\":\"8\","
            + "\"username\":\"赵六\",\"daily_comment_username\":\"\"}]}}";

    /**
     * The reply is registered first so the read request sent when row 0 is tapped gets it. The
     * method returns once that request carried id 71 and the detail page shows text that only this
     * reply supplies.
     */
    private DailyDetailActivity detail() {
        backend.put("/adminapi/daily/read", READ);
        DailyActivity daily = Workbench.open(backend, "daily", DailyActivity.class);
        Backend.idleUntil(() -> Screens.list(daily, R.id.daily_recy).getChildCount() == 2);
        Screens.tap(Screens.list(daily, R.id.daily_recy).getChildAt(0));
        DailyDetailActivity detail = Screens.next(daily, DailyDetailActivity.class);
        assertEquals("71", backend.awaitRequest("/adminapi/daily/read").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "回访客户").isEmpty());
        return detail;
    }

    /**
     * One detail page is exercised in order: comment validation and posting, liking, tipping with
     * a custom amount, and opening the attachment.
     */
    @Test
    public void n2_readALogCommentLikeTipAndAttachment() {
        DailyDetailActivity detail = detail();
        Screens.text(detail, "辛苦了");
        Screens.text(detail, "已读3");

        EditText comment = detail.findViewById(R.id.dailydetail_pinglun_et);
        // A comment of spaces is rejected with a toast and no add_comment request. So the check
        // trims the text rather than only testing for empty.
        comment.setText("  ");
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/daily/add_comment").isEmpty());
        // The reply carries the updated comment list. The new text appearing in the comment list
        // shows the page rebinds from this reply.
        backend.put("/adminapi/daily/add_comment", "{\"code\":200,\"msg\":\"\",\"data\":{\"comment\":[{\"id\":\"92\",\"daily_id\":\"71\","
                + "\"content\":\"继续加油\",\"daily_comment_id\":\"\",\"created\":\"\",\"user_id\":\"7\",\"username\":\"王五\",\"daily_comment_username\":\"\"}]}}");
        comment.setText("继续加油");
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/daily/add_comment");
        assertEquals("继续加油", sent.params.get("content"));
        assertEquals("71", sent.params.get("daily_id"));
        Backend.idleUntil(() -> !Screens.texts(detail.findViewById(R.id.pinglun_recy), "继续加油").isEmpty());

        backend.put("/adminapi/daily/fabulous", "{\"code\":200,\"msg\":\"\",\"data\":{\"is_fabulous\":true,\"count\":\"3\"}}");
        Screens.tap(detail.findViewById(R.id.dailyzan_rela));
        assertEquals("71", backend.awaitRequest("/adminapi/daily/fabulous").params.get("daily_id"));
        Backend.idleUntil(() -> "3".equals(((TextView) detail.findViewById(R.id.dailydetail_zannum)).getText().toString()));

        // The tip popup lists these three amounts with a currency prefix. The test waits for the
        // last one before tapping the other-amount entry.
        backend.put("/adminapi/daily/get_money", "{\"code\":200,\"msg\":\"\",\"data\":[\"1\",\"5\",\"10\"]}");
        Screens.tap(detail.findViewById(R.id.dailydetail_bottomds_rela));
        backend.awaitRequest("/adminapi/daily/get_money");
        View amounts = Screens.popup();
        Backend.idleUntil(() -> !Screens.texts(amounts, "￥10").isEmpty());
        Screens.tap(amounts.findViewById(R.id.dashangpop_elsemoney));
        View other = Screens.popup();
        ((EditText) other.findViewById(R.id.elsemoney_et)).setText("0.001");
        Screens.tap(other.findViewById(R.id.elsemoneysure));
        assertEquals("打赏金额需要大于0.01元", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/daily/establish_pay_order").isEmpty());
        // The order reply carries payment-SDK fields. The test only checks the request's money and
        // id and that the page stays open.
        backend.put("/adminapi/daily/establish_pay_order", "{\"code\":200,\"msg\":\"\",\"data\":{\"appid\":\"wx1\",\"partnerid\":\"p1\","
                + "\"prepayid\":\"pre1\",\"noncestr\":\"n1\",\"timestamp\":\"1715000000\",\"sign\":\"s1\"}}");
        ((EditText) other.findViewById(R.id.elsemoney_et)).setText("8.8");
        Screens.tap(other.findViewById(R.id.elsemoneysure));
        BackendServer.Recorded order = backend.awaitRequest("/adminapi/daily/establish_pay_order");
        assertEquals("8.8", order.params.get("money"));
        assertEquals("71", order.params.get("id"));
        // Draining the main looper runs whatever the order reply queued before the isFinishing
        // check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!detail.isFinishing());

        Screens.tap(detail.findViewById(R.id.fujian_img));
        WenjianActivity file = Screens.next(detail, WenjianActivity.class);
        // The viewer loads the bundled asset page with the attachment address appended as its
        // query string.
        assertEquals("file:///android_asset/index.html?https://files.example/plan.pdf",
                shadowOf((WebView) file.findViewById(R.id.pdf_view)).getLastLoadedUrl());
    }

    /** Answers the system file picker the activity started with a file of its own. */
    private static File choose(Activity activity, String name) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), "周报内容".getBytes(StandardCharsets.UTF_8));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return file;
    }

    /**
     * Template 4 has two fields. template_read marks the first with checked 1 and the second with
     * 0, and only the first blocks submitting while empty: the add request goes out with the
     * second field left blank.
     */
    @Test
    public void n3_dailyLogFromATemplate() throws IOException {
        backend.put("/adminapi/daily/get_template", "{\"code\":200,\"msg\":\"\",\"data\":{\"res\":["
                + "{\"id\":3,\"name\":\"日报\",\"arr\":[{\"title\":\"今日工作\",\"content\":\"\"}]},"
                + "{\"id\":4,\"name\":\"周报\",\"arr\":[{\"title\":\"本周工作\",\"content\":\"\"},{\"title\":\"下周计划\",\"content\":\"\"}]}]}}");
        backend.put("/adminapi/daily/template_read", "{\"code\":200,\"msg\":\"\",\"data\":{\"json\":["
                + "{\"checked\":1,\"title\":\"本周工作\",\"content\":\"写下本周完成的事\"},{\"checked\":0,\"title\":\"下周计划\",\"content\":\"\"}]}}");
        DailyActivity daily = Workbench.open(backend, "daily", DailyActivity.class);
        // Waiting for the first list request means the daily screen has loaded before the new-log
        // button is tapped.
        backend.awaitRequest(DAILY);
        Screens.tap(daily.findViewById(R.id.daily_new));
        DailyreportActivity templates = Screens.next(daily, DailyreportActivity.class);
        Backend.idleUntil(() -> Screens.list(templates, R.id.dailyreport_recy).getChildCount() == 2);
        // Row 1 is template 4. Its id must be sent to template_read and later to add as
        // template_id.
        Screens.tap(Screens.list(templates, R.id.dailyreport_recy).getChildAt(1).findViewById(R.id.dailycart_cart));
        NewReportActivity report = Screens.next(templates, NewReportActivity.class);
        assertEquals("4", backend.awaitRequest("/adminapi/daily/template_read").params.get("id"));
        RecyclerView fields = report.findViewById(R.id.newreport_top_recy);
        Backend.idleUntil(() -> Screens.list(report, R.id.newreport_top_recy).getChildCount() == 2);
        Screens.text(report, "周报");

        // Submitting with the required first field empty names that field in the toast and sends
        // nothing.
        Screens.tap(report.findViewById(R.id.newreport_add));
        assertEquals("请填写本周工作", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/daily/add").isEmpty());
        ((EditText) fields.getChildAt(0).findViewById(R.id.newreporttop_content)).setText("拜访十家客户");
        Screens.tap(report.findViewById(R.id.newreport_fujian_rela));
        choose(report, "周报.txt");
        Screens.text(report, "周报.txt");

        backend.put("/adminapi/daily/add", "{\"code\":200,\"msg\":\"\"}");
        Screens.tap(report.findViewById(R.id.newreport_add));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/daily/add");
        assertEquals("4", sent.params.get("template_id"));
        assertEquals("周报", sent.params.get("title"));
        // The json parameter is printed as the failure message so a mismatch shows what was sent.
        assertTrue(sent.params.get("json"), sent.params.get("json").contains("拜访十家客户"));
        // The attachment goes as a file part named enclosure, under the picked file's name.
        assertEquals("周报.txt", sent.files.get("enclosure"));
        // A successful add closes the form, after which the success toast is the latest.
        Backend.idleUntil(report::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    private static final String FILES = "/adminapi/file/index";

    /**
     * Builds one library entry. Type 1 is a folder (tapping it makes its id the next pid) and type
     * 2 a file. The file address is built from id and suffix, e.g. 12 and pdf give a path ending
     * in 12.pdf. The name is shown with the suffix appended when there is one.
     */
    private static String file(int id, int type, String name, String suffix) {
        return "{\"id\":" + id + ",\"type\":" + type + ",\"name\":\"" + name + "\",\"suffix\":\"" + suffix + "\",\"created\":\"2024-05-01\","
                + "\"file_url\":\"https://files.example/" + id + "." + suffix + "\"}";
    }

    /** EnclosureActivity from the menu, with the first category's page (制度) listed; returns that page's view. */
    private View files() {
        // There are two categories, and the screen makes one page fragment per category.
        backend.put("/adminapi/file/newget_cate", "{\"code\":200,\"msg\":\"\",\"data\":[{\"id\":\"1\",\"name\":\"制度\"},{\"id\":\"2\",\"name\":\"合同\"}]}");
        backend.put("/adminapi/users/get_jurisdiction", "{\"code\":200,\"msg\":\"\",\"data\":{\"admin\":0,\"enclosure_jurisdiction\":1}}");
        backend.put(FILES, "{\"code\":200,\"msg\":\"\",\"data\":{\"res\":[" + file(11, 1, "规章", "") + "," + file(12, 2, "报价单", "pdf") + "]}}");
        EnclosureActivity enclosure = Workbench.open(backend, "enclosure", EnclosureActivity.class);
        // Pages are picked by their cate argument rather than position, because the fragment
        // list's order is not relied on.
        Backend.idleUntil(() -> enclosure.getSupportFragmentManager().getFragments().size() == 2);
        Fragment first = enclosure.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "制度".equals(f.getArguments().getString("cate"))).findFirst().get();
        View page = first.getView();
        // Both rows of the first page (folder 11 and file 12) must be bound before the page is
        // returned.
        Backend.idleUntil(() -> Screens.list(page, R.id.enclosure_bottom_recy).getChildCount() == 2);
        Screens.text(enclosure, "合同");
        return page;
    }

    /**
     * Both category pages request the same path, so requests are filtered by their cate parameter.
     * The method waits until one exists and returns the most recent, since reduce keeps the last
     * match.
     */
    private BackendServer.Recorded lastFor(String path, String cate) {
        Backend.idleUntil(() -> backend.requests(path).stream().anyMatch(r -> cate.equals(r.params.get("cate"))));
        return backend.requests(path).stream().filter(r -> cate.equals(r.params.get("cate"))).reduce((a, b) -> b).get();
    }

    /**
     * Shows the root listing, then enters folder 11. A folder is then created and a file uploaded
     * inside it, so both carry pid 11.
     */
    @Test
    public void n4_foldersCreateAndUpload() throws IOException {
        View page = files();
        BackendServer.Recorded root = lastFor(FILES, "制度");
        assertEquals("1", root.params.get("cate_id"));
        // The root listing of a category sends an empty pid and the category id as cate_id.
        assertEquals("", root.params.get("pid"));
        assertEquals(1, Screens.texts(page, "报价单.pdf").size());

        int before = backend.requests(FILES).size();
        Screens.tap(Screens.list(page, R.id.enclosure_bottom_recy).getChildAt(0));
        // Tapping the folder row sends exactly one more list request, this time with the folder's
        // id as pid, and shows the back bar.
        Backend.idleUntil(() -> backend.requests(FILES).size() == before + 1);
        assertEquals("11", lastFor(FILES, "制度").params.get("pid"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.fanhui_lin).getVisibility());

        // Storage permission is granted before the add menu is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Screens.tap(page.findViewById(R.id.fujian_add));
        Screens.tap(Screens.popup().findViewById(R.id.fujianadd_newwenjianjia));
        View folder = Screens.popup();
        // With an empty name the confirm only toasts. The folder request is checked to be unsent
        // before its reply is registered.
        Screens.tap(folder.findViewById(R.id.fujiancmm_sure));
        assertEquals("文件夹名称不可以为空", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/file/create_fille").isEmpty());
        backend.put("/adminapi/file/create_fille", "{\"code\":200,\"msg\":\"\"}");
        ((EditText) folder.findViewById(R.id.fujiancmm_name)).setText("新制度");
        Screens.tap(folder.findViewById(R.id.fujiancmm_sure));
        BackendServer.Recorded created = backend.awaitRequest("/adminapi/file/create_fille");
        assertEquals("新制度", created.params.get("name"));
        assertEquals("11", created.params.get("pid"));
        assertEquals("制度", created.params.get("cate"));

        Screens.tap(page.findViewById(R.id.fujian_add));
        Screens.tap(Screens.popup().findViewById(R.id.fujianadd_shangchuan));
        // The picker was started by the activity hosting the page fragment, so choose answers that
        // activity.
        Activity host = (Activity) page.getContext();
        choose(host, "考勤制度.docx");
        View upload = Screens.popup();
        backend.put("/adminapi/file/upload", "{\"code\":200,\"msg\":\"\"}");
        ((EditText) upload.findViewById(R.id.fujiancmm_name)).setText("考勤制度");
        Screens.tap(upload.findViewById(R.id.fujiancmm_sure));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/file/upload");
        // The file part keeps the picked file's name with its extension, while name carries the
        // text typed in the naming popup.
        assertEquals("考勤制度.docx", sent.files.get("file"));
        assertEquals("考勤制度", sent.params.get("name"));
        assertEquals("11", sent.params.get("pid"));
        Backend.idleUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Uses row 0 (folder 11) for renaming and row 1 (file 12) for sharing and deleting. The edit,
     * delete and share paths are reached from the row's edit icon.
     */
    @Test
    public void n4_renameDeleteAndShare() {
        View page = files();
        RecyclerView rows = Screens.list(page, R.id.enclosure_bottom_recy);
        Screens.tap(rows.getChildAt(0).findViewById(R.id.fujian_bianji));
        Screens.tap(Screens.popup().findViewById(R.id.fjbj_chongmingming));
        View rename = Screens.popup();
        Screens.tap(rename.findViewById(R.id.fujiancmm_sure));
        assertEquals("文件夹名称不可以为空", ShadowToast.getTextOfLatestToast());
        // These edit and delete paths are spelled with a capital F, unlike the other file paths;
        // the stub keys must match exactly.
        assertTrue(backend.requests("/adminapi/File/edit").isEmpty());
        backend.put("/adminapi/File/edit", "{\"code\":200,\"msg\":\"\"}");
        ((EditText) rename.findViewById(R.id.fujiancmm_name)).setText("规章制度");
        Screens.tap(rename.findViewById(R.id.fujiancmm_sure));
        BackendServer.Recorded edit = backend.awaitRequest("/adminapi/File/edit");
        assertEquals("11", edit.params.get("id"));
        assertEquals("规章制度", edit.params.get("name"));
        // The renamed folder must appear in the list after the edit reply.
        Backend.idleUntil(() -> !Screens.texts(Screens.list(page, R.id.enclosure_bottom_recy), "规章制度").isEmpty());

        Screens.tap(Screens.list(page, R.id.enclosure_bottom_recy).getChildAt(1).findViewById(R.id.fujian_bianji));
        View sheet = Screens.popup();
        Screens.tap(sheet.findViewById(R.id.fjbj_fenxiang));
        // The share popup shows the file's full name with its suffix exactly once.
        assertEquals(1, Screens.texts(Screens.popup(), "报价单.pdf").size());
        assertEquals(View.VISIBLE, Screens.popup().findViewById(R.id.share_wx).getVisibility());
        Screens.tap(Screens.popup().findViewById(R.id.share_dismiss));

        Screens.tap(Screens.list(page, R.id.enclosure_bottom_recy).getChildAt(1).findViewById(R.id.fujian_bianji));
        Screens.tap(Screens.popup().findViewById(R.id.fjbj_shanchu));
        backend.put("/adminapi/File/delete", "{\"code\":200,\"msg\":\"\"}");
        // The delete confirmation uses the same confirm id as the name popups.
        Screens.tap(Screens.popup().findViewById(R.id.fujiancmm_sure));
        assertEquals("12", backend.awaitRequest("/adminapi/File/delete").params.get("id"));
        // The deleted file leaves one row, while the FILES stub still lists two entries.
        Backend.idleUntil(() -> Screens.list(page, R.id.enclosure_bottom_recy).getChildCount() == 1);
    }

    @Test
    public void n5_previewAndDownloadAFile() throws IOException {
        View page = files();
        // The client's base address points at the stub server. A file address built from it makes
        // the download request reach the stub, which serves the registered body.
        String base = System.getProperty(com.zhouyou.http.EasyHttp.BASE_URL_PROPERTY);
        backend.put("/files/12.pdf", "%PDF-1.4 报价");
        backend.put(FILES, "{\"code\":200,\"msg\":\"\",\"data\":{\"res\":[" + file(11, 1, "规章", "")
                + ",{\"id\":12,\"type\":2,\"name\":\"报价单\",\"suffix\":\"pdf\",\"created\":\"\",\"file_url\":\"" + base + "files/12.pdf\"}]}}");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) page.findViewById(R.id.enclosure_smartrefresh)).autoRefresh();
        // At least three list requests: one initial load per category page plus this refresh.
        // After that the page holds the entry with the downloadable address.
        Backend.idleUntil(() -> backend.requests("/adminapi/file/index").size() >= 3);
        Backend.idleUntil(() -> Screens.list(page, R.id.enclosure_bottom_recy).getChildCount() == 2);
        Screens.tap(Screens.list(page, R.id.enclosure_bottom_recy).getChildAt(1));
        WenjianActivity preview = Screens.next((Activity) page.getContext(), WenjianActivity.class);
        assertEquals("file:///android_asset/index.html?" + base + "files/12.pdf",
                shadowOf((WebView) preview.findViewById(R.id.pdf_view)).getLastLoadedUrl());
        // Opening the bundled index.html proves the asset the viewer loads exists; open throws
        // IOException otherwise.
        preview.getAssets().open("index.html").close();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Screens.tap(Screens.text(preview, "下载"));
        backend.awaitRequest("/files/12.pdf");
        Backend.idleUntil(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        // The download is saved under a fixed folder of external storage, named from the row's
        // name plus suffix.
        File saved = new File(Environment.getExternalStorageDirectory() + "/luqitong/报价单.pdf");
        assertEquals("%PDF-1.4 报价", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void dailyAttachmentDownloadsUnderTheNameInItsUrl() throws IOException {
        // Only a session is set up; the viewer is launched directly with the extra the detail page
        // passes. With no name given, the saved file takes the last segment of the address,
        // plan.pdf.
        Workbench.session();
        String base = System.getProperty(com.zhouyou.http.EasyHttp.BASE_URL_PROPERTY);
        backend.put("/files/plan.pdf", "%PDF-1.4 计划");
        // DailyDetailActivity opens the attachment with the url alone (no file name).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WenjianActivity.class).putExtra("urldata", base + "files/plan.pdf");
        WenjianActivity preview = Screens.launch(WenjianActivity.class, open);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Screens.tap(Screens.text(preview, "下载"));
        Backend.idleUntil(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(Environment.getExternalStorageDirectory() + "/luqitong/plan.pdf").isFile());
    }
}
