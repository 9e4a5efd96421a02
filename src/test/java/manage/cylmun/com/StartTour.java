/*
 * Runs one first-run path with Robolectric: start the test server, build the splash, follow each
 * started activity with Screens.next, type and tap on each screen, and check what reached the
 * server and what the app stored. Every wait runs the looper through Screens or Backend instead of
 * fixed sleeps, and the finally block stops the server and destroys every screen whatever fails.
 */
package manage.cylmun.com;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import com.qiqi.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.ui.main.pages.MainActivity;
import manage.cylmun.com.ui.start.LoginActivity;
import manage.cylmun.com.ui.start.SplashActivity;
import manage.cylmun.com.ui.start.WelcomeGuideActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The program's start (the README's start command, mvn -B test -Dtest=StartTour): the backend
 * stand-in over the sample data set (stubs/backend-data), SplashActivity on a first run, the guide
 * with its privacy consent, login by password, and MainActivity on the workbench with the sample
 * menu; each screen it reaches is saved as target/screens/start-*.png (1080 x 2160 px).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class StartTour {

    @Test
    public void firstRunThroughLoginToTheWorkbench() throws Exception {
        Backend backend = Backend.start();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Screens.save(splash, "start-1-splash");

            WelcomeGuideActivity guide = Screens.next(splash, WelcomeGuideActivity.class);
            // Focus is given by hand; the consent popup tapped next is taken as the last window
            // over the guide, so it must already be shown.
            guide.onWindowFocusChanged(true);
            Screens.save(guide, "start-2-guide");
            Screens.tap(Screens.popup(guide).findViewById(R.id.agree));
            Screens.tap(guide.findViewById(R.id.welcome_jump));

            LoginActivity login = Screens.next(guide, LoginActivity.class);
            ((EditText) login.findViewById(R.id.login_phone_et)).setText("13800000000");
            ((EditText) login.findViewById(R.id.login_pwd_et)).setText("123456");
            // login_xieyi is tapped before the login button, and the screen is saved with the
            // filled form before the request goes out.
            Screens.tap(login.findViewById(R.id.login_xieyi));
            Screens.save(login, "start-3-login");
            Screens.tap(login.findViewById(R.id.activity_login));
            // awaitRequest also waits until every call has been answered and handled, so the next
            // activity has been started when it returns.
            assertEquals("13800000000", backend.awaitRequest("/adminapi/login/login").params.get("account"));

            MainActivity main = Screens.next(login, MainActivity.class);
            // The stored token must equal the value the test expects from the login answer; SPUtil
            // reads it back with an empty default.
            assertEquals("sample-token-7", SPUtil.get("token", ""));
            backend.awaitRequest("/adminapi/v2/Newfunction/get_menu");
            Backend.idleUntil(() -> !Screens.texts(main.getWindow().getDecorView(), "数据分析").isEmpty());
            assertTrue(((RadioButton) main.findViewById(R.id.tab_rb_third)).isChecked());
            Screens.save(main, "start-4-workbench");
        } finally {
            backend.stop();
        }
    }
}
