/*
 * Robolectric tests of the start-up path: SplashActivity picks the guide, advert, login or main
 * screen from SPUtil values (firstopen, token, agree, lastshow) and from the bootadv answer, and
 * LoginActivity checks its input, calls the login endpoints and stores the session. Every test
 * gets a fresh stub backend in setUp and stops it in tearDown. SPUtil values must be put before
 * the splash is built, because the splash reads them while routing. The helpers guide,
 * loginScreen, fill, popupView and swipe build these screens and feed them input.
 */
package manage.cylmun.com.ui.start;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.qiqi.baselibrary.utils.SPUtil;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.stub.BackendServer;
import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.ui.about.XuzhiActivity;
import manage.cylmun.com.ui.main.pages.MainActivity;
import manage.cylmun.com.ui.main.view.NoScrollViewPager;
import manage.cylmun.com.ui.start.pages.AdvertisementActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Shared answer for the password and SMS logins; its token, id, invitation_code and
     * jurisdiction_authority are read back from SPUtil after a login.
     */
    private static final String LOGGED_IN = "{\"code\":200,\"msg\":\"登录成功\",\"data\":{\"id\":9,\"token\":\"tk-9\","
            + "\"username\":\"李四\",\"account\":\"13912345678\",\"mobile\":\"13912345678\",\"head_url\":\"\",\"admin\":1,"
            + "\"supertube\":0,\"department_id\":2,\"invitation_code\":\"Q7\",\"statistical_authority\":1,"
            + "\"customer_details\":1,\"order_details\":0,\"apply_examine\":1,\"task_logistics\":0,\"jurisdiction_authority\":1}}";
    /**
     * Created per test in setUp, so answers put in one test never reach another.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void storedTokenGoesToMain() throws Exception {
        // firstopen true plus a stored token skips the guide and login; with no bootadv answer
        // put, the splash goes straight to main.
        SPUtil.put("firstopen", true);
        SPUtil.put("token", "tk");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Screens.next(splash, MainActivity.class);
        // Main loads its menu from this path; the wait for the 采购 entry makes sure the menu has
        // arrived before the screen is saved.
        backend.awaitRequest("/adminapi/v2/Newfunction/get_menu");
        Backend.idleUntil(() -> !Screens.texts(main.getWindow().getDecorView(), "采购").isEmpty());
        Screens.save(main, "main");
    }

    @Test
    public void s1_firstRunGuideConsentThenLastPageSwipeToLogin() {
        // No firstopen flag is set here, so the splash routes to the guide.
        WelcomeGuideActivity guide = guide();
        View skip = guide.findViewById(R.id.welcome_jump);
        // The skip button stays unclickable until consent is given in the popup.
        assertFalse(skip.isClickable());
        Screens.tap(popupView(guide, R.id.agree));
        // Agreeing stores agree as true and enables the skip button.
        assertEquals(true, SPUtil.get("agree", false));
        assertTrue(skip.isClickable());
        SPUtil.put("token", "old");
        NoScrollViewPager pager = guide.findViewById(R.id.viewPager);
        // Jumps to the last of the three pages without animation, so the swipes start there.
        pager.setCurrentItem(2, false);
        int width = guide.getResources().getDisplayMetrics().widthPixels;
        // A drag of one eighth of the screen width from near the right edge does not leave the
        // last page; a drag of half the width opens login.
        swipe(pager, width - 10, width / 8);
        assertNull(shadowOf(guide).peekNextStartedActivity());
        swipe(pager, width - 10, width / 2);
        Screens.next(guide, LoginActivity.class);
        assertEquals("", SPUtil.get("token", "x"));
    }

    @Test
    public void s1_refusingConsentTwiceClosesTheGuide() {
        WelcomeGuideActivity guide = guide();
        // First refusal shows the 您可再次阅读 popup; agreeing there returns to the 欢迎您使用 popup; two
        // more refusals finish the guide with agree still false.
        Screens.tap(popupView(guide, R.id.noagree));
        assertFalse(Screens.texts(Screens.popup(guide), "您可再次阅读").isEmpty());
        Screens.tap(popupView(guide, R.id.agree));
        assertFalse(Screens.texts(Screens.popup(guide), "欢迎您使用").isEmpty());
        Screens.tap(popupView(guide, R.id.noagree));
        Screens.tap(popupView(guide, R.id.noagree));
        assertTrue(guide.isFinishing());
        assertEquals(false, SPUtil.get("agree", false));
    }

    @Test
    public void s2_bootAdvertShowsOnceThenSkipGoesToMain() {
        // The advert answer has show 5; the comment further down gives that as the number of hours
        // before the advert is shown again.
        SPUtil.put("firstopen", true);
        SPUtil.put("token", "tk");
        backend.put("/adminapi/Login/bootadv", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"thumb\":\"ad.png\",\"show\":5}}");
        AdvertisementActivity ad = Screens.next(Robolectric.buildActivity(SplashActivity.class).setup().get(),
                AdvertisementActivity.class);
        // The skip listener is attached only once the advert has loaded, so the test waits for it;
        // by then lastshow holds a stamp above 0.
        Backend.idleUntil(() -> ad.findViewById(R.id.guanggao_jump).hasOnClickListeners());
        assertTrue((long) SPUtil.get("lastshow", 0L) > 0);
        Screens.text(ad, "跳过");
        Screens.tap(ad.findViewById(R.id.guanggao_jump));
        Screens.next(ad, MainActivity.class);

        // Shown less than show (5) hours ago: the next start skips the ad; without a token it logs in.
        SPUtil.put("token", "");
        // A stored username is cleared on the way to login, as the next assertion checks.
        SPUtil.put("username", "王五");
        Screens.next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
        assertEquals("", SPUtil.get("username", "x"));
    }

    @Test
    public void s2_advertRefusedByTheServerStillRoutesToMain() {
        SPUtil.put("firstopen", true);
        SPUtil.put("token", "tk");
        // A refusal with code 0 still lets the splash continue to main.
        backend.put("/adminapi/Login/bootadv", "{\"code\":0,\"msg\":\"暂无广告\"}");
        Screens.next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    @Test
    public void s2_serverDownStillRoutesToLoginWhereLoginShowsTheError() {
        // Points the HTTP base URL at loopback port 1, so both bootadv and login fail; without a
        // token the splash then goes to login.
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        SPUtil.put("firstopen", true);
        LoginActivity login = Screens.next(Robolectric.buildActivity(SplashActivity.class).setup().get(),
                LoginActivity.class);
        fill(login, "13912345678", "pw");
        Screens.tap(login.findViewById(R.id.login_xieyi));
        Screens.tap(login.findViewById(R.id.activity_login));
        // Any toast counts here, since only the failed request's text is shown, and the login
        // screen must stay open.
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(login.isFinishing());
    }

    @Test
    public void s3_passwordLoginStoresTheSessionAndOpensTheWorkbench() {
        backend.put("/adminapi/login/login", LOGGED_IN);
        LoginActivity login = loginScreen();
        fill(login, "13912345678", "secret");
        // The agreement box must be ticked, or the button only shows 请勾选协议 and sends nothing.
        Screens.tap(login.findViewById(R.id.login_xieyi));
        Screens.tap(login.findViewById(R.id.activity_login));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/login/login");
        assertEquals("13912345678", sent.params.get("account"));
        assertEquals("secret", sent.params.get("password"));
        // The device token is the fixed value android@@@, and some device id is always sent.
        assertEquals("android@@@", sent.params.get("device_token"));
        assertFalse(sent.params.get("device_id").isEmpty());
        MainActivity main = Screens.next(login, MainActivity.class);
        // The session fields from LOGGED_IN are saved; userid is stored as the int 9, not as a
        // string.
        assertEquals("tk-9", SPUtil.get("token", ""));
        assertEquals(9, SPUtil.get("userid", 0));
        assertEquals("Q7", SPUtil.get("invitation_code", ""));
        assertEquals(1, SPUtil.get("jurisdiction_authority", 0));
        // After login, main opens with its third tab checked.
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.tab_rb_third)).isChecked());
    }

    @Test
    public void s3_smsCodeLoginSendsTheCodeThenLogsIn() {
        backend.put("/adminapi/login/mobile_login", LOGGED_IN);
        LoginActivity login = loginScreen();
        // Switching to SMS mode reveals the get-code button.
        Screens.tap(login.findViewById(R.id.login_yzm_tv));
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_getyzm_tv).getVisibility());
        fill(login, "13912345678", "");
        Screens.tap(login.findViewById(R.id.login_getyzm_tv));
        assertEquals("13912345678", backend.awaitRequest("/adminapi/login/send_code").params.get("mobile"));
        // After the code is sent, the button shows a countdown text containing s and cannot be
        // tapped until it ends.
        Backend.idleUntil(() -> Screens.texts(login.findViewById(R.id.login_getyzm_tv), "s").size() == 1);
        assertFalse(login.findViewById(R.id.login_getyzm_tv).isClickable());
        // In SMS mode the second field holds the code, which is sent as code to mobile_login.
        fill(login, "13912345678", "4321");
        Screens.tap(login.findViewById(R.id.login_xieyi));
        Screens.tap(login.findViewById(R.id.activity_login));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/login/mobile_login");
        assertEquals("13912345678", sent.params.get("mobile"));
        assertEquals("4321", sent.params.get("code"));
        Screens.next(login, MainActivity.class);
        assertEquals("tk-9", SPUtil.get("token", ""));
    }

    @Test
    public void s3_loginChecksRefuseBadInputWithoutARequest() {
        // The checks run in a fixed order: empty phone, a ten-digit phone, a password of one space
        // counted as empty, the unticked agreement, then a bad phone for the SMS code; none of
        // them sends a request.
        LoginActivity login = loginScreen();
        View button = login.findViewById(R.id.activity_login);
        Screens.tap(button);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        fill(login, "1391234567", "secret");
        Screens.tap(button);
        assertEquals("手机号码错误", ShadowToast.getTextOfLatestToast());
        fill(login, "13912345678", " ");
        Screens.tap(button);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        fill(login, "13912345678", "secret");
        Screens.tap(button);
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        Screens.tap(login.findViewById(R.id.login_yzm_tv));
        fill(login, "1391234567", "");
        Screens.tap(login.findViewById(R.id.login_getyzm_tv));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/login/login").isEmpty());
        assertTrue(backend.requests("/adminapi/login/send_code").isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void s3_refusedLoginShowsTheServerMessageAndStays() {
        // A refusal with code 0 shows the server's msg, and no token is stored.
        backend.put("/adminapi/login/login", "{\"code\":0,\"msg\":\"密码错误\"}");
        LoginActivity login = loginScreen();
        fill(login, "13912345678", "wrong");
        Screens.tap(login.findViewById(R.id.login_xieyi));
        Screens.tap(login.findViewById(R.id.activity_login));
        Backend.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", SPUtil.get("token", ""));
    }

    @Test
    public void s3_agreementLinksOpenTheTerms() {
        LoginActivity login = loginScreen();
        // The service and privacy links each open XuzhiActivity, whose WebView loads the matching
        // asset page.
        Screens.tap(login.findViewById(R.id.login_fuwu));
        XuzhiActivity terms = Screens.next(login, XuzhiActivity.class);
        assertEquals("file:///android_asset/service.html",
                shadowOf((WebView) terms.findViewById(R.id.xuzhi_web)).getLastLoadedUrl());
        Screens.tap(login.findViewById(R.id.login_yinsi));
        terms = Screens.next(login, XuzhiActivity.class);
        assertEquals("file:///android_asset/privacy.html",
                shadowOf((WebView) terms.findViewById(R.id.xuzhi_web)).getLastLoadedUrl());
    }

    /** The guide on a first run, its window focused (which shows the consent popup). */
    private static WelcomeGuideActivity guide() {
        WelcomeGuideActivity guide = Screens.next(Robolectric.buildActivity(SplashActivity.class).setup().get(),
                WelcomeGuideActivity.class);
        // Calling onWindowFocusChanged directly raises the consent popup that popupView later
        // reads.
        guide.onWindowFocusChanged(true);
        return guide;
    }

    /** The login screen as a returning user without a session reaches it (no advert in the sample data). */
    private static LoginActivity loginScreen() {
        // firstopen is set with no token, so the splash routes to login; no advert answer is put.
        SPUtil.put("firstopen", true);
        return Screens.next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
    }

    /**
     * The second field is the password in password mode and the code in SMS mode; both go into
     * login_pwd_et.
     */
    private static void fill(Activity login, String phone, String second) {
        ((EditText) login.findViewById(R.id.login_phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText(second);
    }

    private static View popupView(Activity activity, int id) {
        return Screens.popup(activity).findViewById(id);
    }

    /** A leftward drag of length px starting at x. */
    private static void swipe(View view, int x, int length) {
        // Only down and up events are sent, 100 ms apart at the same y, with no move events in
        // between; the pager sees a fling of length pixels to the left.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x - length, 100, 0));
    }
}
