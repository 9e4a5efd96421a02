/*
 * Keeps one shared Toast: the first call creates it with that context, and later calls only
 * replace its text before showing it.
 */
package manage.cylmun.com.ui.main.view;

import android.content.Context;
import android.widget.Toast;

public class ToastUtilss {

    private static Toast toast;

    public static void shouToast(Context context, String text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        }
        else {
            toast.setText(text);
        }
        toast.show();
    }
}
