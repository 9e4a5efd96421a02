/*
 * Keeps contentView above the soft keyboard by setting its bottom padding to the keyboard's
 * height, measured on every global layout of the window's decor view. register switches the window
 * to ADJUST_RESIZE and attaches the listener; unregister switches to ADJUST_PAN and detaches it.
 * The listener stays on the decor view until unregister is called. On API levels below 19 only the
 * soft input mode changes.
 */
package manage.cylmun.com.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * KeyboardUtil
 */

public class KeyBoardUtil {
    private Activity activity;
    private View decorView;
    private View contentView;

    public KeyBoardUtil(Activity act, View contentView) {
        activity = act;
        decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
    }

    public void register() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (Build.VERSION.SDK_INT >= 19) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    public void unregister() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (Build.VERSION.SDK_INT >= 19) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            DisplayMetrics metrics = decorView.getContext().getResources().getDisplayMetrics();
            int screenHeight = metrics.heightPixels;
            //软件盘的高度
            int keyboardHeight = screenHeight - r.bottom;
            if (keyboardHeight != 0) {
                // Padding is set only when it differs, since setPadding requests a layout that
                // fires this listener again; left, top and right padding are reset to 0 as well.
                if (contentView.getPaddingBottom() != keyboardHeight) {
                    contentView.setPadding(0, 0, 0, keyboardHeight);
                }
            } else {
                if (contentView.getPaddingBottom() != 0) {
                    contentView.setPadding(0, 0, 0, 0);
                }
            }
        }
    };
}
