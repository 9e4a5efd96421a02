/*
 * Exposes methods to JavaScript running in a WebView; two of them close the hosting screen, so the
 * Context passed in must be the activity type that method casts to.
 */
package manage.cylmun.com.ui.tuoke.view;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import manage.cylmun.com.ui.shangpin.activity.ShangpinActivity;
import manage.cylmun.com.ui.tuoke.pages.BianjiKehuActivity;

public class BianjiMyBridge {

    private Context mContext;

    public BianjiMyBridge(Context context) {
        super();
        mContext = context;
    }

    /**
     * Finishes the hosting screen, which must be a ShangpinActivity or the cast throws
     * ClassCastException.
     */
    @JavascriptInterface
    public void goodsPagePop(String details) {
        ((ShangpinActivity)mContext).finish();
        Log.i("toastMessage", "111111111111");
    }




    @JavascriptInterface
    public void complete(String timestamp) {
        Log.d("efdwesdfaw", "1111111111");
        Log.d("efdwesdfaw",timestamp);
        // Shows the timestamp as a short toast, then closes the screen, which must be a
        // BianjiKehuActivity.
        Toast.makeText(mContext,timestamp,Toast.LENGTH_SHORT).show();
        ((BianjiKehuActivity)mContext).finish();
    }







    @JavascriptInterface
    public void toastMessage(String message) {
        Log.i("toastMessage", "传递过来的值是： " + message);
    }

    @JavascriptInterface
    public String getMessage(String message) {
        // Appends with no separator, so "hello" returns "helloworld !".
        return message+"world !";
    }



}
