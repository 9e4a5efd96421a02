/*
 * Robolectric tests drive the visit-record screens against the stub backend inherited from
 * JobsTestBase. Each step stages a canned JSON answer with put before the tap that sends the
 * request, then reads the recorded params back with awaitRequest or counts them with requests, and
 * checks toasts and view text. setUp stages a two-record list, and open() waits until both rows
 * are bound before any test touches them. The new-visit tests fix the reported position through
 * amap.location system properties. They then walk the form's checks in order (merchant, then
 * photo) before the add request may go out.
 */
package manage.cylmun.com.ui.visit;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.stub.BackendServer;
import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.visit.page.CameWaterActivity;
import manage.cylmun.com.ui.visit.page.NewVisitActivity;
import manage.cylmun.com.ui.visit.page.VisitActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test runs at a fixed 360dp by 800dp screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class VisitJobsTest extends JobsTestBase {
    /**
     * The list endpoint path serves as the key for staging its answer and for counting list loads:
     * 1 after open(), one more per reload.
     */
    private static final String INDEX = "/adminapi/visit/index";

    /**
     * Runs before each test. It stages two records: the first has one comment, a like count of "2"
     * and is_fabulous false, and the second has no comments and zero likes.
     */
    @Before
    public void setUp() throws Exception {
        backend.put(INDEX, "{\"code\":200,\"msg\":\"\",\"data\":{\"res\":["
                + "{\"id\":\"51\",\"head_url\":\"\",\"username\":\"张三\",\"day\":\"2024-05-01\",\"merchant_name\":\"甲超市\",\"visit_type\":\"回访\","
                + "\"visit_remark\":\"补货\",\"file\":[],\"visit_address\":\"文一路1号\",\"comment_count\":\"1\",\"fabulous\":\"2\",\"is_fabulous\":false,"
                + "\"comment\":[{\"id\":\"1\",\"visit_id\":\"51\",\"content\":\"好\",\"visit_comment_id\":\"\",\"created\":\"\",\"user_id\":\"8\","
                + "\"vc_user_id\":\"\",\"username\":\"李四\",\"visit_comment_username\":\"\"}]},"
                + "{\"id\":\"52\",\"head_url\":\"\",\"username\":\"李四\",\"day\":\"2024-05-02\",\"merchant_name\":\"乙餐厅\",\"visit_type\":\"首访\","
                + "\"visit_remark\":\"介绍新品\",\"file\":[],\"visit_address\":\"文二路2号\",\"comment_count\":\"0\",\"fabulous\":\"0\",\"is_fabulous\":false,"
                + "\"comment\":[]}]}}");
    }

    /**
     * Shared entry for the list tests; the staged INDEX answer from setUp must already be in
     * place.
     */
    private VisitActivity open() {
        VisitActivity visit = Workbench.open(backend, "visit", VisitActivity.class);
        // Only waits for the first load; callers call awaitRequest(INDEX) again when they need its
        // params.
        backend.awaitRequest(INDEX);
        RecyclerView rows = visit.findViewById(R.id.visit_recy);
        // Both rows must be bound before callers use getChildAt(0) or getChildAt(1), or those
        // calls would find no row.
        Backend.idleUntil(() -> rows.getChildCount() == 2);
        return visit;
    }

    @Test
    public void b1_visitRecordsLikedAndCommented() {
        VisitActivity visit = open();
        Map<String, String> sent = backend.awaitRequest(INDEX).params;
        // The first load sends type as the string "7" and an empty user_id, which is why the label
        // reads 全公司.
        assertEquals("7", sent.get("type"));
        assertEquals("", sent.get("user_id")); // visit_authority: the whole company
        Screens.shows(visit, "全公司");
        RecyclerView rows = visit.findViewById(R.id.visit_recy);
        // Checks that the second record renders its type in brackets followed by its remark.
        Screens.texts(rows, "[首访]介绍新品").get(0);
        View first = rows.getChildAt(0);

        // Staged before the tap; the like count shown afterwards must become "3", the count
        // carried in this answer.
        backend.put("/adminapi/visit/add_z", "{\"code\":200,\"msg\":\"\",\"data\":{\"data\":1,\"count\":\"3\"}}");
        Screens.tap(first.findViewById(R.id.visitiszanlin));
        assertEquals("51", backend.awaitRequest("/adminapi/visit/add_z").params.get("visit_id"));
        Backend.idleUntil(() -> "3".equals(((TextView) first.findViewById(R.id.visitzannum)).getText().toString()));

        // The comment button opens a popup; submitting it empty must only toast, before any answer
        // is staged.
        Screens.tap(first.findViewById(R.id.visittalklin));
        View input = Screens.popup(visit);
        Screens.tap(input.findViewById(R.id.pop_btn));
        assertEquals("请输入有效评论", ShadowToast.getTextOfLatestToast());
        // The answer lists both comments and a comment_count of "2"; the row must take its comment
        // text and count from this reply.
        backend.put("/adminapi/visit/add_comment", "{\"code\":200,\"msg\":\"\",\"data\":{\"comment_count\":\"2\",\"comment\":["
                + "{\"id\":\"1\",\"visit_id\":\"51\",\"content\":\"好\",\"visit_comment_id\":\"\",\"created\":\"\",\"user_id\":\"8\",\"vc_user_id\":\"\",\"username\":\"李四\",\"visit_comment_username\":\"\"},"
                + "{\"id\":\"2\",\"visit_id\":\"51\",\"content\":\"辛苦了\",\"visit_comment_id\":\"\",\"created\":\"\",\"user_id\":\"7\",\"vc_user_id\":\"\",\"username\":\"王五\",\"visit_comment_username\":\"\"}]}}");
        ((EditText) input.findViewById(R.id.pop_editText)).setText("辛苦了");
        Screens.tap(input.findViewById(R.id.pop_btn));
        Map<String, String> comment = backend.awaitRequest("/adminapi/visit/add_comment").params;
        assertEquals("51", comment.get("visit_id"));
        assertEquals("辛苦了", comment.get("content"));
        // The new comment's text has to appear inside the first row itself, not elsewhere on
        // screen.
        Backend.idleUntil(() -> !Screens.texts(first, "辛苦了").isEmpty());
        assertEquals("2", ((TextView) first.findViewById(R.id.visittalknum)).getText().toString());
        rows.getAdapter().notifyItemChanged(0); // a row drawn again keeps the confirmed like
        Backend.idleUntil(() -> "3".equals(((TextView) rows.getChildAt(0).findViewById(R.id.visitzannum)).getText().toString()));

        // a custom range needs both ends
        Screens.tap(visit.findViewById(R.id.visit_one_rela));
        // Pick index 5 in the range picker, then confirm without choosing a start time.
        Screens.pick(5);
        Screens.tap(Screens.popup(visit).findViewById(R.id.yjkaishitime_sure));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        // Only the load from open() has gone out, so the rejected range did not trigger a reload.
        assertEquals(1, backend.requests(INDEX).size());
    }

    /** Opens the new-visit form with the position fixed at 杭州市 文一路1号. */
    private NewVisitActivity newVisitAtWenyiRoad() {
        // Grants location; the four properties set the position the form is given, and the address
        // field must end up showing the poi value.
        Workbench.allowLocation();
        System.setProperty("amap.location.latitude", "30.25");
        System.setProperty("amap.location.longitude", "120.16");
        System.setProperty("amap.location.city", "杭州市");
        System.setProperty("amap.location.poi", "文一路1号");
        VisitActivity visit = open();
        // Screens.next returns the activity that the tap on 新增 started, here the new-visit form.
        Screens.tap(Screens.text(visit, "新增"));
        NewVisitActivity form = Screens.next(visit, NewVisitActivity.class);
        TextView address = form.findViewById(R.id.newvisit_address_tv);
        Backend.idleUntil(() -> "文一路1号".equals(address.getText().toString()));
        return form;
    }

    /** Takes one watermarked site photo on the form's camera. */
    private static void takePhoto(NewVisitActivity form) {
        // Camera and media permissions are granted up front so the tap on the photo slot leads
        // straight to CameWaterActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView photos = form.findViewById(R.id.newvisit_photo_recy);
        // The photo list is measured and laid out by hand (1080 by 400 px) so that its first child
        // exists to be tapped; a height spec of 0 is UNSPECIFIED with size 0.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        photos.layout(0, 0, 1080, 400);
        Screens.tap(photos.getChildAt(0));
        CameWaterActivity camera = Screens.next(form, CameWaterActivity.class);
        // The watermark must join the city and poi properties with a dot.
        Screens.text(camera, "杭州市•文一路1号");
        Screens.tap(camera.findViewById(R.id.capture));
        Backend.idleUntil(camera::isFinishing);
        // Capture is done only once the camera screen finishes and the photo adapter holds two
        // items.
        Backend.idleUntil(() -> photos.getAdapter().getItemCount() == 2);
    }

    @Test
    public void b2_recordAVisitWithPositionAndPhotos() {
        NewVisitActivity form = newVisitAtWenyiRoad();

        // With nothing filled in, the merchant check comes first.
        Screens.tap(form.findViewById(R.id.newvisit_commit));
        assertEquals("请选择商户名称", ShadowToast.getTextOfLatestToast());

        // Two customers are staged; tapping the second (index 1) sets the shop name, and its
        // openid o32 is later sent with the visit.
        backend.put("/adminapi/users/types_users_new", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":\"31\",\"realname\":\"甲超市\",\"openid\":\"o31\",\"mobile\":\"138\",\"avatar\":\"\"},"
                + "{\"id\":\"32\",\"realname\":\"乙餐厅\",\"openid\":\"o32\",\"mobile\":\"139\",\"avatar\":\"\"}]}");
        Screens.tap(form.findViewById(R.id.shanghuname_rela));
        backend.awaitRequest("/adminapi/users/types_users_new");
        RecyclerView shops = Screens.popup(form).findViewById(R.id.orderkehupop_recy);
        Backend.idleUntil(() -> shops.getChildCount() == 2);
        Screens.tap(shops.getChildAt(1));
        assertEquals("乙餐厅", ((TextView) form.findViewById(R.id.newvisit_shopname)).getText().toString());

        // Two visit types are staged; pick(1) selects the second one, which must arrive as
        // visit_type.
        backend.put("/adminapi/configure/get_config", "{\"code\":200,\"msg\":\"\",\"data\":[{\"value\":\"首访\"},{\"value\":\"回访\"}]}");
        Screens.tap(form.findViewById(R.id.newvisit_type_rela));
        Screens.pick(1);
        ((EditText) form.findViewById(R.id.newvisit_liyou_et)).setText("介绍新品");
        Screens.tap(form.findViewById(R.id.newvisit_commit));
        // Merchant, type and remark are set, but the missing photo still stops the commit before
        // any add request.
        assertEquals("请拍摄现场照片", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/visit/add").isEmpty());

        takePhoto(form);

        // The photo travels as a multipart file under the key file1; the other fields are plain
        // params.
        backend.put("/adminapi/visit/add", "{\"code\":200,\"msg\":\"\"}");
        Screens.tap(form.findViewById(R.id.newvisit_commit));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/visit/add");
        assertEquals("乙餐厅", sent.params.get("merchant_name"));
        assertEquals("o32", sent.params.get("openid"));
        assertEquals("回访", sent.params.get("visit_type"));
        assertEquals("文一路1号", sent.params.get("visit_address"));
        assertEquals("介绍新品", sent.params.get("visit_remark"));
        assertTrue(sent.files.containsKey("file1"));
        // The form closes first, then the success toast is checked.
        Backend.idleUntil(form::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void b3_backFromANewVisitTheListIsTheWholeCompanysAsLabelled() {
        // Choosing a person from the staged one-person list reloads the list (second INDEX
        // request) with that person's id 8.
        VisitActivity visit = open();
        backend.put("/adminapi/users/get_letter_users_an", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":\"8\",\"username\":\"赵六\",\"head_url\":\"\",\"duty_name\":\"业务员\",\"number\":\"0\"}]}");
        Screens.tap(visit.findViewById(R.id.visit_two_rela));
        backend.awaitRequest("/adminapi/users/get_letter_users_an");
        View people = Screens.popup();
        Backend.idleUntil(() -> Screens.list(people, R.id.rv_main).getChildCount() == 1);
        Screens.tap(Screens.list(people, R.id.rv_main).getChildAt(0));
        Backend.idleUntil(() -> backend.requests(INDEX).size() == 2);
        assertEquals("8", backend.awaitRequest(INDEX).params.get("user_id"));

        // Open the new-visit form and close it at once, returning to the list.
        Screens.tap(Screens.text(visit, "新增"));
        Screens.next(visit, NewVisitActivity.class).finish();
        // Pause and resume are driven by hand so VisitActivity's onResume runs as it would on
        // return from the form.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(visit);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(visit);
        // The resume reload is the third list request; it must send an empty user_id, matching the
        // 全公司 label.
        Backend.idleUntil(() -> backend.requests(INDEX).size() == 3);
        assertEquals("全公司", ((TextView) visit.findViewById(R.id.visit_two_tv)).getText().toString());
        assertEquals("", backend.awaitRequest(INDEX).params.get("user_id"));
    }

    @Test
    public void b4_aShopNameTypedAfterPickingACustomerIsSentWithoutThatCustomer() {
        // A customer is picked first, then the picker is reopened and a shop name is typed into
        // its input instead.
        NewVisitActivity form = newVisitAtWenyiRoad();
        backend.put("/adminapi/users/types_users_new", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":\"31\",\"realname\":\"甲超市\",\"openid\":\"o31\",\"mobile\":\"138\",\"avatar\":\"\"}]}");
        Screens.tap(form.findViewById(R.id.shanghuname_rela));
        RecyclerView shops = Screens.popup(form).findViewById(R.id.orderkehupop_recy);
        Backend.idleUntil(() -> shops.getChildCount() == 1);
        Screens.tap(shops.getChildAt(0));
        // The second tap reopens the picker, which also holds the shopname_et input and the
        // shopname_add button.
        Screens.tap(form.findViewById(R.id.shanghuname_rela));
        View again = Screens.popup(form);
        ((EditText) again.findViewById(R.id.shopname_et)).setText("丙小店");
        Screens.tap(again.findViewById(R.id.shopname_add));
        assertEquals("丙小店", ((TextView) form.findViewById(R.id.newvisit_shopname)).getText().toString());

        // Only one type is staged, so pick(0) takes it.
        backend.put("/adminapi/configure/get_config", "{\"code\":200,\"msg\":\"\",\"data\":[{\"value\":\"首访\"}]}");
        Screens.tap(form.findViewById(R.id.newvisit_type_rela));
        Screens.pick(0);
        ((EditText) form.findViewById(R.id.newvisit_liyou_et)).setText("介绍新品");
        takePhoto(form);
        backend.put("/adminapi/visit/add", "{\"code\":200,\"msg\":\"\"}");
        Screens.tap(form.findViewById(R.id.newvisit_commit));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/visit/add");
        assertEquals("丙小店", sent.params.get("merchant_name"));
        // The typed name is sent with no openid key at all, so the earlier customer's openid does
        // not leak into the request.
        assertFalse(sent.params.containsKey("openid"));
    }

    @Test
    public void b5_aFailedRightsRequestIsShownAndTheRangeRowWaitsForTheList() {
        // Opened through Workbench.openFailing instead of Workbench.open, and no list answer is
        // awaited.
        VisitActivity visit = Workbench.openFailing(backend, "visit", VisitActivity.class);
        // no range picker, whose picks would reload a list that was never set up
        Screens.tap(visit.findViewById(R.id.visit_one_rela));
        // A null latest dialog means the tap on the range row opened no dialog in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
