/*
 * A RecyclerView that declines every touch, so touches on it fall through to the parent layout.
 */
package manage.cylmun.com.ui.daixaidan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView nested in a clickable row: it does not take touches for itself, so a tap on the
 * thumbnails reaches the row around it.
 */
public class ParentRecyclerView extends RecyclerView {

    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Never intercepts, so child views still see touches first.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returns false, so the list neither scrolls by touch nor claims the gesture; the parent
        // gets it instead.
        return false;
    }
}
