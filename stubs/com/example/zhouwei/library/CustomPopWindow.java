// Stand-in for CustomPopWindow (com.example.zhouwei.library), written from this app's calls.
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow made from a builder. With background dark on, the activity behind it is dimmed
 * while it shows.
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {

    private static final float DARK_ALPHA = 0.7f;

    private final Context mContext;
    private View mContentView;
    private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
    private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    private boolean mIsFocusable = true;
    private boolean mIsOutside = true;
    private int mAnimationStyle = -1;
    private int mSoftInputMode = -1;
    private boolean mIsBackgroundDark;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private PopupWindow mPopupWindow;
    private Window mDarkWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    private CustomPopWindow build() {
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        if (mAnimationStyle != -1) mPopupWindow.setAnimationStyle(mAnimationStyle);
        if (mSoftInputMode != -1) mPopupWindow.setSoftInputMode(mSoftInputMode);
        mPopupWindow.setFocusable(mIsFocusable);
        mPopupWindow.setOutsideTouchable(mIsOutside);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(this);
        return this;
    }

    private void darken() {
        if (mIsBackgroundDark && mContext instanceof Activity) {
            mDarkWindow = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = mDarkWindow.getAttributes();
            params.alpha = DARK_ALPHA;
            mDarkWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mDarkWindow.setAttributes(params);
        }
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        darken();
        mPopupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        darken();
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        darken();
        mPopupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        darken();
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    @Override
    public void onDismiss() {
        if (mOnDismissListener != null) mOnDismissListener.onDismiss();
        lighten();
    }

    private void lighten() {
        if (mDarkWindow != null) {
            WindowManager.LayoutParams params = mDarkWindow.getAttributes();
            params.alpha = 1.0f;
            mDarkWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mDarkWindow.setAttributes(params);
            mDarkWindow = null;
        }
    }

    /** Closes the window and lifts the dimming (the library's spelling). */
    public void dissmiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) mPopupWindow.dismiss();
        lighten();
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mCustomPopWindow.mIsFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            mCustomPopWindow.mIsOutside = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mCustomPopWindow.mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder setSoftInputMode(int softInputMode) {
            mCustomPopWindow.mSoftInputMode = softInputMode;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.mIsBackgroundDark = isDark;
            return this;
        }

        /** The library's spelling. */
        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDismissListener) {
            mCustomPopWindow.mOnDismissListener = onDismissListener;
            return this;
        }

        public CustomPopWindow create() {
            return mCustomPopWindow.build();
        }
    }
}
