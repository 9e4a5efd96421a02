/*
 * Builds a 48 dp title bar entirely in code: a RelativeLayout with two horizontal LinearLayouts
 * pinned to its left and right edges and a title centred over them. The private constructor only
 * lays out the empty views. Builder stores the settings and items, and build applies them in
 * order: background, title colour, title, back button, left items, right items, then the window's
 * status bar colour. Each item becomes an ImageView or a TextView through Item.makeView, which
 * falls back to the title colour for text.
 */
package com.qiqi.baselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The title bar of a screen: a centred title, items on the left (the back button first, when one
 * is set) and items on the right. Screens describe it with a Builder.
 */
public class BaseToolbar extends RelativeLayout {

    private final TextView titleView;
    private final LinearLayout leftLayout;
    private final LinearLayout rightLayout;

    private BaseToolbar(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 48 dp is 144 px at density 3.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        leftLayout = new LinearLayout(context);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The group is pinned to one edge; its full height combined with CENTER_VERTICAL gravity
        // centres its items vertically.
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        addView(leftLayout, lp);

        rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(rightLayout, rp);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // A long title stops at 220 dp (660 px at density 3) and is cut off with an ellipsis at
        // the end.
        titleView.setMaxWidth((int) (220 * density));
        RelativeLayout.LayoutParams tp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tp.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Added last, so the title is drawn above the side groups wherever they overlap.
        addView(titleView, tp);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Only stores settings until build; each build makes a new toolbar, and building twice puts
     * the same listeners on both.
     */
    public static class Builder {

        private final Context context;
        private String title;
        private int backButton;
        /**
         * Integer fields use null to mean not set: the background then falls back to white, the
         * title keeps its dark default, and the status bar is left alone.
         */
        private Integer backgroundColor;
        private Integer titleTextColor;
        private Integer statusBarColor;
        /**
         * Items keep their call order, and build adds them from left to right in that order.
         */
        private final List<Item> leftItems = new ArrayList<>();
        private final List<Item> rightItems = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The back icon; a tap acts as the back key of the activity. 0 means no back button.
         */
        public Builder setBackButton(int resId) {
            this.backButton = resId;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder setStatusBarColor(int color) {
            this.statusBarColor = color;
            return this;
        }

        public Builder addLeftImage(int resId, View.OnClickListener listener) {
            // A resId of 0 fails makeView's image test, so the item becomes a TextView with no
            // text.
            leftItems.add(new Item(null, resId, null, 0, listener));
            return this;
        }

        public Builder addLeftText(String text, View.OnClickListener listener) {
            leftItems.add(new Item(text, 0, null, 0, listener));
            return this;
        }

        public Builder addRightImage(int resId, View.OnClickListener listener) {
            rightItems.add(new Item(null, resId, null, 0, listener));
            return this;
        }

        public Builder addRightText(String text, View.OnClickListener listener) {
            rightItems.add(new Item(text, 0, null, 0, listener));
            return this;
        }

        /**
         * A right text item in the given colour and size (sp).
         */
        public Builder addRightText(String text, int color, int sizeSp, View.OnClickListener listener) {
            // The int colour is boxed into the item, so it overrides the title colour in makeView;
            // a sizeSp of 0 or less falls back to 14 sp.
            rightItems.add(new Item(text, 0, color, sizeSp, listener));
            return this;
        }

        public BaseToolbar build() {
            BaseToolbar toolbar = new BaseToolbar(context);
            toolbar.setBackgroundColor(backgroundColor != null ? backgroundColor : Color.WHITE);
            if (titleTextColor != null) {
                // The same titleTextColor is also passed to every item below as its fallback text
                // colour.
                toolbar.titleView.setTextColor(titleTextColor);
            }
            toolbar.setTitle(title);
            if (backButton != 0) {
                View.OnClickListener listener = null;
                if (context instanceof Activity) {
                    // With a context that is not an Activity, the back icon is still shown but has
                    // no click listener.
                    listener = v -> ((Activity) context).onBackPressed();
                }
                // Added before the left items, so the back icon is always leftmost.
                toolbar.leftLayout.addView(new Item(null, backButton, null, 0, listener).makeView(context, titleTextColor));
            }
            for (Item item : leftItems) {
                toolbar.leftLayout.addView(item.makeView(context, titleTextColor));
            }
            for (Item item : rightItems) {
                toolbar.rightLayout.addView(item.makeView(context, titleTextColor));
            }
            // Changes the whole activity window, not the toolbar, and happens during build even if
            // the toolbar is never added to a layout.
            if (statusBarColor != null && context instanceof Activity) {
                ((Activity) context).getWindow().setStatusBarColor(statusBarColor);
            }
            return toolbar;
        }
    }

    /**
     * One toolbar entry: it becomes an image when imageRes is non-zero, and text otherwise.
     */
    private static class Item {
        final String text;
        final int imageRes;
        final Integer color;
        final int sizeSp;
        final View.OnClickListener listener;

        Item(String text, int imageRes, Integer color, int sizeSp, View.OnClickListener listener) {
            this.text = text;
            this.imageRes = imageRes;
            this.color = color;
            this.sizeSp = sizeSp;
            this.listener = listener;
        }

        View makeView(Context context, Integer defaultColor) {
            float density = context.getResources().getDisplayMetrics().density;
            // 15 dp of padding on each side, 45 px at density 3, widens the touch area around each
            // item.
            int pad = (int) (15 * density);
            View view;
            if (imageRes != 0) {
                ImageView image = new ImageView(context);
                image.setImageResource(imageRes);
                image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                view = image;
            } else {
                TextView tv = new TextView(context);
                tv.setText(text);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp > 0 ? sizeSp : 14);
                // Colour precedence: the item's own colour, then the title colour given to build,
                // then the same dark default that the title uses.
                tv.setTextColor(color != null ? color : defaultColor != null ? defaultColor : Color.parseColor("#333333"));
                view = tv;
            }
            view.setPadding(pad, 0, pad, 0);
            // A full-height item makes the whole bar height tappable, while centred content keeps
            // the icon or text in the middle.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (listener != null) {
                view.setOnClickListener(listener);
            }
            return view;
        }
    }
}
