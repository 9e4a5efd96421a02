/*
 * Closes the soft keyboard through InputMethodManager, either for each view in a list or for the
 * activity's focused view. When nothing has focus, it falls back to the decor view.
 */
package manage.cylmun.com.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * Closes the soft keyboard: the one opened for any of the given views, or the activity's.
 */
public class Hidesoftboard {

    public static void hideSoftKeyboard(Context context, List<View> viewList) {
        if (viewList == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        for (View v : viewList) {
            // Each view's window token is tried in turn, so it is enough for any one of them to
            // own the keyboard. HIDE_NOT_ALWAYS leaves a keyboard that was shown forced.
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Every window has a decor view, so a token is available even when no view holds
            // focus.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
