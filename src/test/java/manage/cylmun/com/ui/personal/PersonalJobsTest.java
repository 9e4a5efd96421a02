/*
 * Drives the personal-profile screens in Robolectric against a stubbed backend, with one user
 * journey per test. setUp registers the user-read reply that every test depends on. personal()
 * walks from the main screen's fifth tab to the profile activity and waits until the stubbed
 * mobile number is shown, so each test starts from a loaded profile. Each test registers further
 * endpoint replies before the tap that triggers them. It then asserts on the recorded request
 * parameters, the latest toast and whether the screen finishes. Waits go through Backend.idleUntil
 * because replies arrive asynchronously.
 */
package manage.cylmun.com.ui.personal;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiqi.baselibrary.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.main.pages.MainActivity;
import manage.cylmun.com.ui.personal.pages.PersonalActivity;
import manage.cylmun.com.ui.personal.pages.QiaqnmingActivity;
import manage.cylmun.com.ui.personal.pages.XiugaiphoneActivity;
import manage.cylmun.com.ui.personal.pages.XiugaipwdActivity;
import manage.cylmun.com.ui.personal.pages.XiugaipwdphoneActivity;
import manage.cylmun.com.ui.personal.pages.YinsiActivity;
import manage.cylmun.com.ui.personal.pages.ZhuxiaoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest extends JobsTestBase {
    @Before
    public void setUp() throws Exception {
        // Profile reply shared by all tests: its mobile is what personal() waits for and what p4
        // expects to see masked, and its autograph is the signature text p1 checks before acting.
        backend.put("/adminapi/users/read", "{\"code\":200,\"msg\":\"\",\"data\":{\"id\":7,\"username\":\"王五\",\"department_name\":\"销售部\","
                + "\"head_url\":\"\",\"autograph\":\"天天向上\",\"balance\":\"12.50\",\"mobile\":\"13800001111\"}}");
    }

    /** The "Me" tab, then its account card: the program's way to the profile screens. */
    private PersonalActivity personal() {
        // Opens the main screen through Workbench with this test's backend, then taps the fifth
        // tab and its top card to reach the profile activity.
        MainActivity main = Workbench.main(backend, "采购", "caigou");
        Screens.tap(main.findViewById(R.id.tab_rb_fifth));
        Screens.tap(main.findViewById(R.id.fifth_top));
        PersonalActivity personal = Screens.next(main, PersonalActivity.class);
        // Waiting for the mobile number proves the user-read reply has been bound; tapping profile
        // rows before that would race the asynchronous load.
        Backend.idleUntil(() -> !Screens.texts(personal.getWindow().getDecorView(), "13800001111").isEmpty());
        return personal;
    }

    /**
     * Sets the field content directly instead of simulating typing; the screens read the text only
     * when a button is tapped.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void p1_changeAvatar() throws Exception {
        // Registered before the screen opens, because the upload is sent as soon as the picker
        // result arrives.
        backend.put("/adminapi/users/head_img", "{\"code\":200,\"data\":{\"url\":\"https://img.example/head7.png\"}}");
        // Grants camera and media permissions beforehand; the assertion below expects the avatar
        // tap to start the picker activity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        PersonalActivity personal = personal();
        // Confirms the autograph from the profile reply is rendered, so the profile is fully bound
        // before the avatar tap.
        Screens.text(personal, "天天向上");
        Screens.tap(personal.findViewById(R.id.modifypersion_head));
        // Matches the picker library's activity by package prefix, not by exact class.
        assertTrue(shadowOf(personal).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib"));
        // A real three-byte temp file gives the upload something to read; only its name is checked
        // afterwards.
        File picture = File.createTempFile("head", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Skips the picker UI and calls the result listener the app registered in the library's
        // shared selector config, the same callback the picker fires on confirm.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // The multipart part named file is recorded by file name, so it must match the temp file
        // created above.
        assertEquals(picture.getName(), backend.awaitRequest("/adminapi/users/head_img").files.get("file"));
        // Success ends with the returned URL stored under head_url; it is polled because the store
        // happens after the asynchronous reply.
        Backend.idleUntil(() -> "https://img.example/head7.png".equals(SPUtil.get("head_url", "")));
    }

    @Test
    public void p2_editSignature() {
        backend.put("/adminapi/users/edit", "{\"code\":200,\"msg\":\"\"}");
        PersonalActivity personal = personal();
        Screens.tap(personal.findViewById(R.id.personal_qianming_rela));
        QiaqnmingActivity sign = Screens.next(personal, QiaqnmingActivity.class);
        // Leading and trailing spaces test trimming: "  客户第一 " must arrive as "客户第一" in the
        // autograph parameter.
        type(sign, R.id.qianming_et, "  客户第一 ");
        Screens.tap(Screens.text(sign, "保存"));
        assertEquals("客户第一", backend.awaitRequest("/adminapi/users/edit").params.get("autograph"));
        // The signature screen finishes only after the edit reply, and the success toast is
        // checked after that.
        Backend.idleUntil(sign::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void p3_changeBoundPhone() {
        backend.put("/adminapi/users/send_code", "{\"code\":200,\"msg\":\"\"}");
        backend.put("/adminapi/users/update_phone", "{\"code\":200,\"msg\":\"\"}");
        PersonalActivity personal = personal();
        Screens.tap(personal.findViewById(R.id.personal_xiugaiphone_rela));
        XiugaiphoneActivity phone = Screens.next(personal, XiugaiphoneActivity.class);
        // Ten digits, one short of the 11 digits in the stubbed mobile, so the code request is
        // refused with the invalid-number toast.
        type(phone, R.id.xiugaiphone_phone_et, "1390000222");
        Screens.tap(phone.findViewById(R.id.xiugaiphone_getyzm));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Next with no code entered gives the incomplete-information toast.
        Screens.tap(phone.findViewById(R.id.xiugaipwdphone_next));
        assertEquals("信息请填写完整", ShadowToast.getTextOfLatestToast());
        // Neither rejected tap may reach the send-code endpoint.
        assertTrue(backend.requests("/adminapi/users/send_code").isEmpty());
        // Eleven digits passes the check, and the number is sent as the mobile parameter.
        type(phone, R.id.xiugaiphone_phone_et, "13900002222");
        Screens.tap(phone.findViewById(R.id.xiugaiphone_getyzm));
        assertEquals("13900002222", backend.awaitRequest("/adminapi/users/send_code").params.get("mobile"));
        type(phone, R.id.xiugaiphone_yzm_et, "4321");
        Screens.tap(phone.findViewById(R.id.xiugaipwdphone_next));
        // The bound-phone update carries the typed code, and the screen closes once the reply
        // arrives.
        assertEquals("4321", backend.awaitRequest("/adminapi/users/update_phone").params.get("code"));
        Backend.idleUntil(phone::isFinishing);
    }

    @Test
    public void p4_changePasswordWithSmsCode() {
        backend.put("/adminapi/users/update_password_send_code", "{\"code\":200,\"msg\":\"\"}");
        backend.put("/adminapi/users/update_password", "{\"code\":200,\"msg\":\"\"}");
        PersonalActivity personal = personal();
        Screens.tap(personal.findViewById(R.id.personal_xiugaimima_rela));
        XiugaipwdphoneActivity verify = Screens.next(personal, XiugaipwdphoneActivity.class);
        // The verification screen masks the profile mobile's middle four digits: 13800001111 is
        // shown as 138****1111.
        Screens.text(verify, "请验证手机号 138****1111");
        Screens.tap(verify.findViewById(R.id.xiugaipwdphone_getyzm));
        // Only waits for the code request to be sent; its parameters are not checked.
        backend.awaitRequest("/adminapi/users/update_password_send_code");
        Screens.tap(verify.findViewById(R.id.xiugaipwdphone_next));
        // Next before a code is entered is refused with the fill-in-code toast.
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.xiugaipwdphone_yzm_et, "5566");
        Screens.tap(verify.findViewById(R.id.xiugaipwdphone_next));
        // With a code present, Next opens the new-password screen; the code is checked later, in
        // the password update request.
        XiugaipwdActivity password = Screens.next(verify, XiugaipwdActivity.class);
        type(password, R.id.xiugaipwd_pwd, "abc123");
        // Only the first password field is filled, so the empty-input toast appears.
        Screens.tap(password.findViewById(R.id.xiugaipwdphone_next));
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        // abc123 against abc124 gives the mismatch toast.
        type(password, R.id.xiugaipwd_againpwd, "abc124");
        Screens.tap(password.findViewById(R.id.xiugaipwdphone_next));
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast());
        // Neither rejected attempt may send the password update.
        assertTrue(backend.requests("/adminapi/users/update_password").isEmpty());
        type(password, R.id.xiugaipwd_againpwd, "abc123");
        Screens.tap(password.findViewById(R.id.xiugaipwdphone_next));
        // The SMS code typed on the previous screen travels with the password update.
        assertEquals("5566", backend.awaitRequest("/adminapi/users/update_password").params.get("code"));
        // After a successful change the app starts the main screen again.
        Screens.next(password, MainActivity.class);
    }

    @Test
    public void p5_togglePrivacySwitch() {
        // This endpoint's reply uses code 1 rather than 200, and the test still expects its msg to
        // appear as a toast.
        backend.put("/adminapi/users/memberPrivacy", "{\"code\":1,\"msg\":\"设置成功\",\"data\":{\"status\":\"1\"}}");
        PersonalActivity personal = personal();
        Screens.tap(personal.findViewById(R.id.personal_xinsiguanli_rela));
        YinsiActivity privacy = Screens.next(personal, YinsiActivity.class);
        // Opening the privacy screen itself reads the setting, sending type 1.
        assertEquals("1", backend.awaitRequest("/adminapi/users/memberPrivacy").params.get("type"));
        // Makes sure only the initial read has happened, so the second request counted below
        // belongs to the toggle.
        Backend.idleUntil(() -> backend.requests("/adminapi/users/memberPrivacy").size() == 1);
        Screens.tap(privacy.findViewById(R.id.kaiguan));
        Backend.idleUntil(() -> backend.requests("/adminapi/users/memberPrivacy").size() == 2);
        // The toggle request carries status 2.
        assertEquals("2", backend.awaitRequest("/adminapi/users/memberPrivacy").params.get("status"));
        Backend.idleUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void p6_requestAccountDeletion() {
        // No endpoint is registered for deletion, and the toast and finish are asserted straight
        // after the tap with no wait, so both happen synchronously on the tap.
        PersonalActivity personal = personal();
        Screens.tap(personal.findViewById(R.id.personal_zhuxiao_rela));
        ZhuxiaoActivity deletion = Screens.next(personal, ZhuxiaoActivity.class);
        Screens.tap(deletion.findViewById(R.id.zhuxiaozhanghao_zhuxiao));
        assertEquals("注销申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(deletion.isFinishing());
    }
}
