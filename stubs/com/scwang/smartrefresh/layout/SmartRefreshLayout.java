// Stand-in for SmartRefreshLayout 1.1's SmartRefreshLayout, written from this app's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds its content child. Pulling the content down past the header's height while it is at its
 * top starts a refresh; pulling it up past the footer's height while it is at its end starts a
 * load-more. Load-more is off until a listener is set or it is enabled.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private View mHeader;
    private final View mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mRefreshing;
    private boolean mLoading;

    private int mSpinner;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;
    private final int mExtentHeight;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mExtentHeight = (int) (60 * getResources().getDisplayMetrics().density);
        FrameLayout footer = new FrameLayout(context);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        footer.addView(new ProgressBar(context), new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        mFooter = footer;
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mExtentHeight));
        setRefreshHeader(new MaterialHeader(context));
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) removeView(mHeader);
        mHeader = header.getView();
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mExtentHeight));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public boolean autoRefresh() {
        if (mRefreshing || mLoading || !mEnableRefresh) return false;
        startRefresh();
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        moveSpinner(0);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        moveSpinner(0);
        return this;
    }

    private void startRefresh() {
        mRefreshing = true;
        moveSpinner(mExtentHeight);
        // The listener runs at once here, inside autoRefresh or the touch-up that ends the pull;
        // SmartRefreshLayout calls it only after the header has animated open.
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    /**
     * Load-more only starts from a pull past the footer here; SmartRefreshLayout by default also
     * starts it on its own when the content is scrolled to its end.
     */
    private void startLoadMore() {
        mLoading = true;
        moveSpinner(-mExtentHeight);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    /**
     * Every move of header, content and footer is a plain relayout at the new spinner value, with
     * no animation, so finishRefresh and finishLoadMore snap shut; SmartRefreshLayout animates
     * these moves.
     */
    private void moveSpinner(int spinner) {
        if (mSpinner != spinner) {
            mSpinner = spinner;
            requestLayout();
        }
    }

    private boolean isContent(View child) {
        return child != mHeader && child != mFooter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (isContent(child)) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(mExtentHeight, MeasureSpec.EXACTLY));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                    ? Math.min(height, contentHeight) : contentHeight;
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = 0;
            for (int i = 0; i < getChildCount(); i++) {
                if (isContent(getChildAt(i))) width = Math.max(width, getChildAt(i).getMeasuredWidth());
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int top;
            if (child == mHeader) top = mSpinner - mExtentHeight;
            else if (child == mFooter) top = height + mSpinner;
            else top = mSpinner;
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /** Whether the view under (x, y), or one inside it, can still scroll in that direction. */
    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) continue;
                float cx = x + view.getScrollX() - child.getLeft();
                float cy = y + view.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, cx, cy, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean contentCanScroll(float x, float y, int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child) && child.getVisibility() == VISIBLE
                    && canScroll(child, x - child.getLeft(), y - child.getTop(), direction)) {
                return true;
            }
        }
        return false;
    }

    /** Starts a drag once the finger has moved past the slop towards an edge the content is at. */
    private void checkDrag(MotionEvent ev) {
        if (mDragging || mRefreshing || mLoading) return;
        float dy = ev.getY() - mDownY;
        if (dy > mTouchSlop && mEnableRefresh && !contentCanScroll(ev.getX(), ev.getY(), -1)) {
            mDragging = true;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !contentCanScroll(ev.getX(), ev.getY(), 1)) {
            mDragging = true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDrag(ev);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return mEnableRefresh || mEnableLoadMore;
        }
        checkDrag(ev);
        if (!mDragging) return true;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int offset = (int) ((ev.getY() - mDownY) / 2);
                if (!mEnableRefresh) offset = Math.min(offset, 0);
                if (!mEnableLoadMore) offset = Math.max(offset, 0);
                moveSpinner(Math.max(-2 * mExtentHeight, Math.min(2 * mExtentHeight, offset)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mSpinner >= mExtentHeight) startRefresh();
                else if (mSpinner <= -mExtentHeight) startLoadMore();
                else moveSpinner(0);
                break;
            default:
                break;
        }
        return true;
    }
}
