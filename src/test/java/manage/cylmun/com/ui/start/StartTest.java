package manage.cylmun.com.ui.start;

import android.app.Activity;

import com.qiqi.baselibrary.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.ui.main.pages.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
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
        SPUtil.put("firstopen", true);
        SPUtil.put("token", "tk");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Screens.next(splash, MainActivity.class);
        backend.awaitRequest("/adminapi/v2/Newfunction/get_menu");
        Backend.idleUntil(() -> !Screens.texts(main.getWindow().getDecorView(), "采购").isEmpty());
        Screens.save(main, "main");
    }
}
