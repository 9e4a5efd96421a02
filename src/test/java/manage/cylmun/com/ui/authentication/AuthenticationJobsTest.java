/*
 * Robolectric tests that drive the authentication module the way a user reaches it. Workbench.open
 * taps a one-entry workbench menu, and the list screen asks INDEX of the stubbed backend inherited
 * from JobsTestBase. The tests then tap rows, swipe menus, popups and pickers, and check the
 * parameters the backend recorded and the latest toast. setUp stubs the answers that every screen
 * here reads. openEdit builds on openList, and tags works inside whichever screen has the tag
 * popup open.
 */
package manage.cylmun.com.ui.authentication;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.authentication.bean.AuthenticationlistBean;
import manage.cylmun.com.ui.authentication.pages.AuthenticationActivity;
import manage.cylmun.com.ui.authentication.pages.RenzhengbianActivity;
import manage.cylmun.com.ui.authentication.pages.RenzhengdetailActivity;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every test runs with a fixed 360dp by 800dp screen configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AuthenticationJobsTest extends JobsTestBase {
    /**
     * The list endpoint. The screen requests it on start and again after a pull.
     */
    private static final String INDEX = "/adminapi/authentication/index";
    /**
     * The approve/reject endpoint. It is not stubbed in setUp; a1 stubs it only once the refused
     * empty reason has been checked.
     */
    private static final String APPLY = "/adminapi/authentication/apply";

    @Before
    public void setUp() throws Exception {
        // Two records in list order. Row 0 is 91 with status 1; row 1 is 92 with status 2, the one
        // openEdit uses. a2 expects 92's openid "o92" to come back in edit_info.
        backend.put(INDEX, "{\"code\":200,\"msg\":\"\",\"data\":{\"res\":["
                + "{\"id\":91,\"status\":1,\"avatar\":\"\",\"realname\":\"甲超市\",\"type_name\":\"个体\",\"apply_time\":\"2024-05-01\",\"remark\":\"\",\"openid\":\"o91\"},"
                + "{\"id\":92,\"status\":2,\"avatar\":\"\",\"realname\":\"乙公司\",\"type_name\":\"公司\",\"apply_time\":\"2024-04-01\",\"remark\":\"\",\"openid\":\"o92\"}]}}");
        // The record read by detail and edit. Only group 3 (餐饮) is chosen, out of the offered
        // groups 3 and 5. The level id is "1" and user_id is "11". Adding 零售 gives "3,5"; tapping
        // 餐饮 off leaves no label at all.
        backend.put("/adminapi/authentication/read", "{\"code\":200,\"msg\":\"\",\"data\":{"
                + "\"groupid\":[{\"id\":\"3\",\"groupname\":\"餐饮\"}],"
                + "\"group_list\":[{\"id\":\"3\",\"groupname\":\"餐饮\"},{\"id\":\"5\",\"groupname\":\"零售\"}],"
                + "\"level\":\"1\",\"level_name\":\"普通\",\"user_id\":\"11\",\"realname\":\"甲超市\",\"u_cardId\":\"1001\",\"type_name\":\"个体\","
                + "\"name\":\"王甲\",\"mobile\":\"13800000000\",\"type\":1,\"com_name\":\"甲超市文一店\",\"area\":\"杭州\",\"add\":\"文一路1号\","
                + "\"img1\":\"\",\"img2\":\"\",\"apply_time\":\"2024-05-01\",\"status_name\":\"待审核\",\"username\":\"张三\",\"remark\":\"\","
                + "\"history\":[],\"status\":\"1\"}}");
        // Two levels. Screens.pick(1) chooses 金牌, whose id "2" is what the tests expect as level.
        backend.put("/adminapi/authentication/get_level", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":\"1\",\"levelname\":\"普通\",\"position\":0},{\"id\":\"2\",\"levelname\":\"金牌\",\"position\":1}]}");
    }

    private AuthenticationActivity openList() {
        AuthenticationActivity list = Workbench.open(backend, "authentication", AuthenticationActivity.class);
        backend.awaitRequest(INDEX);
        // Both records count as rendered once the ListView holds two child rows.
        Backend.idleUntil(() -> ((ListView) list.findViewById(R.id.authentication_recy)).getChildCount() == 2);
        return list;
    }

    /** The certified record's edit screen, from its swipe menu, with the record loaded. */
    private RenzhengbianActivity openEdit() {
        AuthenticationActivity list = openList();
        // Row 1 is the record with status 2. Child 1 of that row holds its swipe-menu buttons.
        ViewGroup certified = (ViewGroup) ((ListView) list.findViewById(R.id.authentication_recy)).getChildAt(1);
        Screens.tap(((ViewGroup) certified.getChildAt(1)).getChildAt(0)); // swipe menu 编辑
        RenzhengbianActivity edit = Screens.next(list, RenzhengbianActivity.class);
        backend.awaitRequest("/adminapi/authentication/read");
        // The edit screen is ready when the read answer's com_name is on screen.
        Backend.idleUntil(() -> !Screens.texts(edit.getWindow().getDecorView(), "甲超市文一店").isEmpty());
        return edit;
    }

    /** In the tag popup, taps the tags named, then confirms. */
    private static void tags(android.app.Activity screen, String... names) {
        View popup = Screens.popup(screen);
        RecyclerView grid = popup.findViewById(R.id.xiuxian_recy);
        // Waits until both entries of group_list are laid out in the grid.
        Backend.idleUntil(() -> grid.getChildCount() == 2);
        for (String name : names) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                // Tapping a tag toggles it. a2 taps the chosen 餐饮 to clear it, so it leaves no
                // label.
                if (!Screens.texts(grid.getChildAt(i), name).isEmpty()) Screens.tap(grid.getChildAt(i));
            }
        }
        Screens.tap(popup.findViewById(R.id.xiuxian_sure));
    }

    @Test
    public void a1_approveOrRejectWithLevelLabelAndReason() throws Exception {
        AuthenticationActivity list = openList();
        Map<String, String> sent = backend.awaitRequest(INDEX).params;
        // The session from Workbench.session stores userid 7.
        assertEquals("7", sent.get("user_id")); // no authentication_authority: only one's own
        // The list is first asked for status "0".
        assertEquals("0", sent.get("status"));
        ListView rows = list.findViewById(R.id.authentication_recy);
        Screens.text(list, "申请时间：2024-04-01");
        Thread.sleep(450); // the app's tap guard, before and after
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Thread.sleep(450);
        // Tapping row 0 opens the detail of record 91.
        RenzhengdetailActivity detail = Screens.next(list, RenzhengdetailActivity.class);
        assertEquals("91", backend.awaitRequest("/adminapi/authentication/read").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "甲超市文一店").isEmpty());
        Screens.text(detail, "门店名称");

        // reject needs a reason
        Screens.tap(detail.findViewById(R.id.renzhengdetail_jujue));
        View reject = Screens.popup(detail);
        assertEquals("驳回原因", ((TextView) reject.findViewById(R.id.renzheng_title)).getText().toString());
        // Submitting with an empty reason only toasts. No apply request leaves.
        Screens.tap(reject.findViewById(R.id.renzheng_tijiao));
        assertEquals("请输入驳回理由", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(APPLY).isEmpty());
        Screens.tap(reject.findViewById(R.id.renzheng_quxiao));

        // level and a second label, then approve
        Screens.tap(detail.findViewById(R.id.renzhengdetail_huiyuanlevel_rela));
        // Opening the level row loads get_level before the picker can be used.
        backend.awaitRequest("/adminapi/authentication/get_level");
        Screens.pick(1);
        assertEquals("金牌", ((TextView) detail.findViewById(R.id.renzhengdetail_huiyuanlevel)).getText().toString());
        Screens.tap(detail.findViewById(R.id.renzhengdetail_biaoqian_rela));
        // 零售 is added to the already chosen 餐饮, giving groupid "3,5" below.
        tags(detail, "零售");
        backend.put(APPLY, "{\"code\":200,\"msg\":\"\"}");
        Screens.tap(detail.findViewById(R.id.renzhengdetail_tongyi));
        View approve = Screens.popup(detail);
        ((EditText) approve.findViewById(R.id.renzheng_et)).setText("资料齐全");
        Screens.tap(approve.findViewById(R.id.renzheng_tijiao));
        Map<String, String> applied = backend.awaitRequest(APPLY).params;
        assertEquals("91", applied.get("id"));
        // Approval sends status "2". The level comes from the picker and the remark from the
        // popup's text field.
        assertEquals("2", applied.get("status"));
        assertEquals("2", applied.get("level"));
        assertEquals("3,5", applied.get("groupid"));
        assertEquals("资料齐全", applied.get("remark"));
        // A successful apply closes the detail screen.
        Backend.idleUntil(detail::isFinishing);
        // the list marks the row approved in place
        assertEquals(2, ((AuthenticationlistBean.DataBean.ResBean) rows.getAdapter().getItem(0)).getStatus());
    }

    @Test
    public void a2_editACertifiedCustomersLevelAndLabel() {
        RenzhengbianActivity edit = openEdit();
        Screens.tap(edit.findViewById(R.id.renzhengdetail_huiyuanlevel_rela));
        backend.awaitRequest("/adminapi/authentication/get_level");
        Screens.pick(1);

        // no label left: refused
        Screens.tap(edit.findViewById(R.id.renzhengdetail_biaoqian_rela));
        // Clearing the only chosen tag leaves no label, so saving is refused with a toast and no
        // request.
        tags(edit, "餐饮");
        Screens.tap(edit.findViewById(R.id.queren));
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/authentication/edit_info").isEmpty());

        backend.put("/adminapi/authentication/edit_info", "{\"code\":200,\"msg\":\"\"}");
        Screens.tap(edit.findViewById(R.id.renzhengdetail_biaoqian_rela));
        // 零售 is now the only label, so groupid is "5".
        tags(edit, "零售");
        Screens.tap(edit.findViewById(R.id.queren));
        Map<String, String> sent = backend.awaitRequest("/adminapi/authentication/edit_info").params;
        assertEquals("o92", sent.get("openid"));
        assertEquals("2", sent.get("level"));
        // user_id "11" comes from the read answer, not from the session's 7.
        assertEquals("11", sent.get("user_id"));
        assertEquals("5", sent.get("groupid"));
        Backend.idleUntil(edit::isFinishing);
    }

    @Test
    public void a2_savingWithoutThePickerKeepsTheLevelId() {
        RenzhengbianActivity edit = openEdit();
        backend.put("/adminapi/authentication/edit_info", "{\"code\":200,\"msg\":\"\"}");
        Screens.tap(edit.findViewById(R.id.queren));
        // Saved without using the picker, the level sent is the read answer's id "1", not its name
        // 普通.
        assertEquals("1", backend.awaitRequest("/adminapi/authentication/edit_info").params.get("level"));
    }

    @Test
    public void a3_statusOfARecordNotInTheListChangesNoRow() {
        AuthenticationActivity list = openList();
        // Record 95 is in neither row, so row 0 keeps status 1.
        EventBus.getDefault().post(new MessageEvent(3, "tongyi 95"));
        ListView rows = list.findViewById(R.id.authentication_recy);
        assertEquals(1, ((AuthenticationlistBean.DataBean.ResBean) rows.getAdapter().getItem(0)).getStatus());
    }

    @Test
    public void a4_aPullSetsTheListUpAfterTheRightsRequestFailed() {
        Workbench.session();
        String base = System.getProperty(EasyHttp.BASE_URL_PROPERTY);
        // With the base URL on port 1, every request made on launch fails with the 连接失败 toast.
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        AuthenticationActivity list = Screens.launch(AuthenticationActivity.class, null);
        Backend.idleUntil(() -> "连接失败".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, base);
        ((SmartRefreshLayout) list.findViewById(R.id.authentication_smartrefresh)).autoRefresh();
        Backend.idleUntil(() -> ((ListView) list.findViewById(R.id.authentication_recy)).getChildCount() == 2);
    }
}
