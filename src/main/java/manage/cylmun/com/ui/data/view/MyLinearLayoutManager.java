/*
 * Passes its three arguments straight to LinearLayoutManager and adds no behaviour of its own.
 */
package manage.cylmun.com.ui.data.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
