/*
 * Lets Robolectric tests act as a user: follow the activity a screen starts, lay out and search
 * view trees, tap, drag, answer dialogs, popups and the photo picker, and save screenshots.
 * Waiting always goes through Backend.idleUntil, so every wait runs the main looper and fails
 * after thirty seconds. Two static values span a test: OPEN, the controllers closeAll destroys,
 * and lastTap, the real time of the last click, which spaces taps out.
 */
package manage.cylmun.com.testsupport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives the screens as the program joins them: follow the activity a screen starts, find texts. */
public final class Screens {

    private Screens() {
    }

    /** Waits until from starts an activity, checks its class and brings it up with that intent. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return launch(expected, started(from, expected));
    }

    /** Waits until from starts an activity, checks its class and returns the intent, left unopened. */
    public static Intent started(Activity from, Class<?> type) {
        // Peeks first so the wait does not consume the intent; getNextStartedActivity then takes
        // it, so a later call waits for a newer start.
        Backend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compares full class names, so a start of any other activity fails here rather than
        // later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static final List<org.robolectric.android.controller.ActivityController<?>> OPEN = new ArrayList<>();

    /** Brings up an activity with intent (null: a plain one) and keeps it for {@link #closeAll()}. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Kept before setup runs, so a screen whose setup throws is still handed to closeAll.
        OPEN.add(controller);
        return controller.setup().get();
    }

    /**
     * Destroys the screens a test brought up, so that what they registered (EventBus
     * subscribers) does not answer in the next test. Backend.stop() calls it.
     */
    public static void closeAll() {
        // Goes newest first, so a screen is destroyed before the one that started it.
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            try {
                OPEN.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the test itself
            }
        }
        OPEN.clear();
    }

    /**
     * Real time of the last click's end; 0 at first, so the first tap never sleeps.
     */
    private static long lastTap;

    /**
     * Clicks view, as a finger would: it and its parents must be shown and it must have a size once
     * laid out (its window is laid out 1080 wide when it has none). The tap comes 450 ms (of the
     * looper's clock) after whatever came before, and at least 550 ms of real time after the
     * previous click ended: the app drops taps that come within 400 or 500 ms of the last one
     * (FinanceModel.isFastClick, ThirdFragment's and the logistics lists' guards read
     * System.currentTimeMillis, which Robolectric leaves real in app classes), as a person's taps never do.
     */
    public static void tap(View view) {
        // The looper clock moves 450 ms before anything else, so work delayed by earlier taps runs
        // first.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(450));
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // A view with no size triggers a layout of its whole root at 1080 wide and up to 20000
            // high.
            fitted(view.getRootView(), 20000);
        }
        assertTrue("tapped view or its parent is not shown: " + name(view), shown(view));
        assertTrue("tapped view has no size: " + name(view), view.getWidth() > 0 && view.getHeight() > 0);
        // Counted from the end of the previous click, which is when the guard took its time.
        long wait = lastTap + 550 - System.currentTimeMillis();
        // Example: if the last click ended at 1000 ms and it is now 1200 ms, wait is 350 and the
        // thread sleeps 350 ms; at 1600 ms wait is negative and nothing sleeps.
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        view.performClick();
        // Taken after performClick returns, so time spent inside the click counts toward the next
        // gap.
        lastTap = System.currentTimeMillis();
        // Runs what the click posted at the current looper time, without moving the clock.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Whether view and every parent of it are VISIBLE. */
    public static boolean shown(View view) {
        // Climbs while the parent is a View; the decor view's parent is not one, so the walk stops
        // there.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    private static String name(View view) {
        // Views without an id are named by toString, since getResourceEntryName needs a real id.
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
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
        // The assertion is how an empty result fails; found.get(0) is reached only when there is a
        // match.
        assertNotNull("no text containing " + part, found.isEmpty() ? null : found.get(0));
        return found.get(0);
    }

    private static void collect(View view, String part, List<TextView> found) {
        // A plain case-sensitive contains on the text, so Buttons and EditTexts count too, and an
        // empty part matches every TextView.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            found.add((TextView) view);
        }
        // Depth-first in child order, so results come in tree order, a parent before its children.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), part, found);
            }
        }
    }

    /** Lays the window out (so lists make their rows) until a text containing part shows. */
    public static TextView shows(Activity activity, String part) {
        return shows(activity.getWindow().getDecorView(), part);
    }

    /** Lays root (a window or a popup's content) out until a text containing part shows. */
    public static TextView shows(View root, String part) {
        // Each round lays root out again before searching, so rows that arrive with a request's
        // answer are made and found.
        Backend.idleUntil(() -> {
            fitted(root, 20000);
            return !texts(root, part).isEmpty();
        });
        return texts(root, part).get(0);
    }

    /** The first view under root (root itself included) of type, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        // root is tested before its children, so the first match in pre-order wins.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays list out 1080 wide and 4000 high (the test window is too small for its rows); returns it. */
    public static RecyclerView laidOut(RecyclerView list) {
        // EXACTLY specs force the full 1080 by 4000 even when the content is shorter.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The list id under root, laid out (see {@link #laidOut}). */
    public static RecyclerView list(View root, int id) {
        // The id must exist under root; the view found is passed straight to laidOut.
        return laidOut(root.findViewById(id));
    }

    /** The list id on the activity's screen, laid out (see {@link #laidOut}). */
    public static RecyclerView list(Activity activity, int id) {
        return list(activity.getWindow().getDecorView(), id);
    }

    /** Lays view out 1080 wide at its own height (up to 4000): a popup's content, say; returns it. */
    public static View fitted(View view) {
        return fitted(view, 4000);
    }

    private static View fitted(View view, int most) {
        // Height is AT_MOST most, so the view takes its own height and is then laid out at that
        // measured height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(most, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    /** Drags a laid-out SmartRefreshLayout's content up past its footer and lets go: a load-more. */
    public static void pullUp(View layout) {
        // d is 300 dp in pixels: at density 3 it is 900 px, so the ten moves go to y-90, y-180 and
        // on to y-900 at event times 10 to 100 ms, with the release at 110 ms.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f, d = 300 * layout.getResources().getDisplayMetrics().density;
        // The layout must already be laid out; with zero size every event lands at 0,0.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, x, y - d * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_UP, x, y - d, 0));
        // Runs the work the release posted, without moving the clock.
        ShadowLooper.idleMainLooper();
    }

    /** The window of the latest dialog, once it shows. */
    public static View dialog() {
        // Waits for the latest dialog to be showing, not only created.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Turns the first shown wheel of the latest picker (a dialog) to index (-1: leaves it) and
     * confirms, once the picker shows.
     */
    public static void pick(int index) {
        Backend.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The picker counts as up only once a visible wheel is inside it, so a dialog still
            // building its wheels keeps the wait going.
            return dialog != null && dialog.isShowing() && wheel(dialog.getWindow().getDecorView()) != null;
        });
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (index >= 0) {
            wheel(root).setCurrentItem(index);
        }
        // Confirms through tap, so the usual spacing and visibility checks apply to the first text
        // matching the confirm label.
        tap(texts(root, "确定").get(0));
    }

    private static WheelView wheel(View view) {
        // Only the wheel's own visibility is checked, and the search is depth-first like find.
        if (view instanceof WheelView && view.getVisibility() == View.VISIBLE) {
            return (WheelView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WheelView found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The content of the latest popup window, once it shows. */
    public static View popup() {
        Backend.idleUntil(() -> {
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return window != null && window.isShowing();
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The content of the popup window that holds the view id, once it shows (after a request's answer, say). */
    public static View popup(int id) {
        Backend.idleUntil(() -> {
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Requiring id in the content means an older popup still showing does not end the
            // wait.
            return window != null && window.isShowing() && window.getContentView().findViewById(id) != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Picks a photo in the gallery the screen opened (the picture selector's result callback), then
     * lets 600 ms of the looper's clock pass: the selector drops a gallery opened within 600 ms of the last.
     */
    public static void pickPhoto() throws IOException {
        // A real (small, grey) image, as a gallery holds: every decoder that reads it finds a picture.
        File file = File.createTempFile("photo", ".png");
        // Written with the desktop JVM's image classes, so no Android decoder is needed to make
        // the file.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, 0x808080);
            }
        }
        javax.imageio.ImageIO.write(image, "png", file);
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        media.setPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the selector's result listener directly, so the screen must have opened the
        // selector first.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The window shown last (a popup over the activity, say). */
    public static View popup(Activity activity) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        // With no popup shown this is the activity's own window.
        return views.get(views.size() - 1);
    }

    /**
     * Draws the activity's window, and the popups shown over it where their gravity puts them, into
     * target/screens/name.png (needs @GraphicsMode(NATIVE)).
     */
    public static File save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = 1080, height = 2160;
        // The size is fixed at 1080 by 2160 with EXACTLY specs, whatever the test's display
        // qualifiers.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            // Only windows attached to this activity's token are drawn; the activity window itself
            // and windows without a token are skipped.
            if (window == root || params.token == null || params.token != root.getWindowToken()) {
                continue;
            }
            // When the activity window's alpha is below 1, a translucent black layer goes under
            // each popup, once per popup.
            if (activity.getWindow().getAttributes().alpha < 1) {
                canvas.drawColor(0x4D000000);
            }
            // spec turns each window's own width and height into measure specs bounded by the
            // screenshot size.
            window.measure(spec(params.width, width), spec(params.height, height));
            Rect frame = new Rect();
            // Example: a bottom-gravity popup measured 600 high with y 0 gets a frame top of 2160
            // - 600 = 1560, where the translate below draws it.
            Gravity.apply(params.gravity, window.getMeasuredWidth(), window.getMeasuredHeight(),
                    new Rect(0, 0, width, height), params.x, params.y, frame);
            // Laid out at the origin and moved by the canvas translate; save and restore let the
            // next window start from 0,0.
            window.layout(0, 0, frame.width(), frame.height());
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screens/" + name + ".png");
        // The folder is made on demand, relative to the working directory; an existing file of the
        // same name is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static int spec(int size, int max) {
        // Example with max 1080: 400 gives EXACTLY 400, MATCH_PARENT gives EXACTLY 1080, and
        // WRAP_CONTENT or any other negative gives AT_MOST 1080.
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : size == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
    }
}
