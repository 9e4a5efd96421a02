/*
 * Wiring starts when the list attaches to a window, which hooks the snap helper and a child-attach
 * listener; detaching unhooks both. Each scroll call records the latest delta, and the
 * child-detach callback reads its sign to report which way a page left. When scrolling goes idle,
 * the snap helper names the settled page, and it is reported only when that page is the sole
 * child.
 */
package manage.cylmun.com.ui.data.pages;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that snaps one page at a time and reports pages to an
 * OnViewPagerListener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * Created in the constructor, so it already exists when onAttachedToWindow attaches it to the
     * list.
     */
    private PagerSnapHelper mPagerSnapHelper;
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    /**
     * The last dx or dy passed to a scroll method. It starts at 0, so a page released before any
     * scroll reports the forward flag as true.
     */
    private int mDrift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        // reverseLayout is fixed to false, so positions grow in the scroll direction.
        super(context, orientation, false);
        mPagerSnapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        mRecyclerView = view;
        mRecyclerView.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // A list that takes a new manager keeps no snapping or listener of this one.
        mPagerSnapHelper.attachToRecyclerView(null);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View viewIdle = mPagerSnapHelper.findSnapView(this);
            // With no view to snap to, for example in an empty list, nothing is reported.
            if (viewIdle == null) {
                return;
            }
            int positionIdle = getPosition(viewIdle);
            // Reports only when exactly one child is laid out, meaning the snapped page fills the
            // view; while two pages still overlap, nothing is sent. The flag marks the last item:
            // with 5 items, position 4 gives 4 == 5 - 1, which is true.
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onPageSelected(positionIdle, positionIdle == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A positive delta scrolls toward later positions; the sign is kept so onPageRelease can
        // report direction.
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.mOnViewPagerListener = listener;
    }

    /**
     * Built as a field initializer, so it exists before onAttachedToWindow registers it, and it is
     * the same instance that onDetachedFromWindow removes.
     */
    private RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires only when the newly attached view is the sole child, as when a page is laid
            // out into an empty list; while another page is still attached, the count exceeds 1
            // and nothing is sent.
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (mOnViewPagerListener != null) {
                // mDrift >= 0 means the last scroll moved forward or no scroll has happened yet;
                // the position is read from the view as it leaves.
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };
}
