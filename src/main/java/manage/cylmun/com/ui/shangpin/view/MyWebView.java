/*
 * Adds nothing to the common MyWebView; its two constructors only pass through.
 */
package manage.cylmun.com.ui.shangpin.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The goods page's WebView: the app's common MyWebView under the name its layout binds.
 */
public class MyWebView extends manage.cylmun.com.common.widget.MyWebView {

    public MyWebView(Context context) {
        super(context);
    }

    /**
     * The constructor that layout inflation calls, with the XML attributes.
     */
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
