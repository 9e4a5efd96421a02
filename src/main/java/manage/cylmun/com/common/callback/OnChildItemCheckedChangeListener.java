/*
 * Listener for a checkbox change in a two-level list, reporting group and child positions.
 */
package manage.cylmun.com.common.callback;

import android.view.View;

/**
 * 描述：二级列表选择监听
 */
public interface OnChildItemCheckedChangeListener {
    void onChildItemCheckedChange(boolean ischecked,View view,int groupPosition,int childPosition);
}
