/*
 * Listener for one checkbox change, reporting the new state, the view and the position.
 */
package manage.cylmun.com.common.callback;

import android.view.View;

public interface OnItemCheckedChangeListener {
    void onItemCheckedChange(boolean ischecked,View view,int position);
}
