/*
 * Adds no behaviour of its own. Both constructors pass straight to WebView, and the two-argument
 * form lets a layout inflate it from XML attributes.
 */
package manage.cylmun.com.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's WebView, used in layouts and pop-ups that show HTML (goods details, files, pages).
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
