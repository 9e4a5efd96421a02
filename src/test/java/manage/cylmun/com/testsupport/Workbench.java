package manage.cylmun.com.testsupport;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qiqi.baselibrary.utils.SPUtil;
import com.zhouyou.http.EasyHttp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.pages.MainActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens a module the way the program does: a stored session, MainActivity on the workbench tab,
 * the server's menu (get_menu) holding the entry, a tap on it.
 */
public final class Workbench {

    private Workbench() {
    }

    /**
     * A logged-in session as LoginActivity stores it. Also forgets the last accepted tap of the
     * app-wide tap guard (FinanceModel.isFastClick) and of the picture selector's (which drops a
     * gallery opened within 600 ms of the last): they are static, and the clock starts again in
     * every test, so a tap from an earlier test would make every tap count as repeated.
     */
    public static void session() {
        forgetLastTap(FinanceModel.class);
        forgetLastTap(com.luck.picture.lib.utils.DoubleUtils.class);
        SPUtil.put("firstopen", true);
        SPUtil.put("token", "tk");
        SPUtil.put("userid", 7);
        SPUtil.put("username", "王五");
        SPUtil.put("admin", 1);
    }

    /** Grants the location permission and turns location on (for the location-gated entries). */
    public static void allowLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
    }

    /** MainActivity with a menu of one entry (name, url code), ready on the workbench. */
    public static MainActivity main(Backend backend, String name, String url) {
        session();
        backend.put("/adminapi/v2/Newfunction/get_menu", "{\"code\":200,\"msg\":\"\",\"data\":{\"timestamp_lqt\":\"\","
                + "\"route_cart\":{\"cart_name\":\"\",\"route_name\":\"\",\"pick_time\":\"\",\"delivery_time\":\"\"},"
                + "\"menu\":[{\"name\":\"" + name + "\",\"logo\":\"\",\"url\":\"" + url + "\",\"read_count\":0}]}}");
        MainActivity main = Screens.launch(MainActivity.class, null);
        backend.awaitRequest("/adminapi/v2/Newfunction/get_menu");
        // The menu shows placeholder (shimmer) rows until get_menu's answer arrives.
        Backend.idleUntil(() -> !Screens.texts(menu(main), name).isEmpty());
        return main;
    }

    /** Opens the module behind the menu entry url and returns the screen it starts. */
    public static <T extends Activity> T open(Backend backend, String url, Class<T> expected) {
        MainActivity main = main(backend, url, url);
        Screens.tap(menu(main).getChildAt(0));
        return Screens.next(main, expected);
    }

    /**
     * Opens the module behind the menu entry url while its requests fail on the network (nothing
     * listens on port 1), and returns its screen once the failure's message shows.
     */
    public static <T extends Activity> T openFailing(Backend backend, String url, Class<T> expected) {
        MainActivity main = main(backend, url, url);
        String base = System.getProperty(EasyHttp.BASE_URL_PROPERTY);
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        Screens.tap(menu(main).getChildAt(0));
        T screen = Screens.next(main, expected);
        System.setProperty(EasyHttp.BASE_URL_PROPERTY, base);
        Backend.idleUntil(() -> "连接失败".equals(ShadowToast.getTextOfLatestToast()));
        return screen;
    }

    private static RecyclerView menu(MainActivity main) {
        RecyclerView menu = main.findViewById(R.id.third_recy);
        assertTrue(menu.getAdapter() != null);
        return menu;
    }

    private static void forgetLastTap(Class<?> guard) {
        try {
            java.lang.reflect.Field last = guard.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
