package manage.cylmun.com.testsupport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Drives the screens as the program joins them: follow the activity a screen starts, find texts. */
public final class Screens {

    private Screens() {
    }

    /** Waits until from starts an activity, checks its class and brings it up with that intent. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Backend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    private static final List<org.robolectric.android.controller.ActivityController<?>> OPEN = new ArrayList<>();

    /** Brings up an activity with intent (null: a plain one) and keeps it for {@link #closeAll()}. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        OPEN.add(controller);
        return controller.setup().get();
    }

    /**
     * Destroys the screens a test brought up, so that what they registered (EventBus
     * subscribers) does not answer in the next test. Backend.stop() calls it.
     */
    public static void closeAll() {
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            try {
                OPEN.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the test itself
            }
        }
        OPEN.clear();
    }

    private static long lastTap;

    /**
     * Clicks view 450 ms (of the looper's clock) after whatever came before, and at least 450 ms of
     * real time after the previous tap: the app drops taps that come within 400 ms of the last one
     * (FinanceModel.isFastClick and its copies read System.currentTimeMillis, which Robolectric
     * leaves real in app classes), as a person's taps never do.
     */
    public static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(450));
        long wait = lastTap + 450 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastTap = System.currentTimeMillis();
        view.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Every TextView under root whose text contains part. */
    public static List<TextView> texts(View root, String part) {
        List<TextView> found = new ArrayList<>();
        collect(root, part, found);
        return found;
    }

    /** The first TextView under the activity's window whose text contains part; fails if none. */
    public static TextView text(Activity activity, String part) {
        List<TextView> found = texts(activity.getWindow().getDecorView(), part);
        assertNotNull("no text containing " + part, found.isEmpty() ? null : found.get(0));
        return found.get(0);
    }

    private static void collect(View view, String part, List<TextView> found) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            found.add((TextView) view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), part, found);
            }
        }
    }

    /** The window shown last (a popup over the activity, say). */
    public static View popup(Activity activity) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    /**
     * Draws the activity's window, and the popups shown over it where their gravity puts them, into
     * target/screens/name.png (needs @GraphicsMode(NATIVE)).
     */
    public static File save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = 1080, height = 2160;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if (window == root || params.token == null || params.token != root.getWindowToken()) {
                continue;
            }
            if (activity.getWindow().getAttributes().alpha < 1) {
                canvas.drawColor(0x4D000000);
            }
            window.measure(spec(params.width, width), spec(params.height, height));
            Rect frame = new Rect();
            Gravity.apply(params.gravity, window.getMeasuredWidth(), window.getMeasuredHeight(),
                    new Rect(0, 0, width, height), params.x, params.y, frame);
            window.layout(0, 0, frame.width(), frame.height());
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static int spec(int size, int max) {
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : size == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
    }
}
