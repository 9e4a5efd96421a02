// Stand-in for ZLoading (com.zyao89)'s ZLoadingDialog, written from this app's calls.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small dialog with a spinner and a hint text, styled by the setters before show(). */
public class ZLoadingDialog {

    private final Context context;
    private int loadingColor = Color.WHITE;
    private String hintText;
    private float hintTextSize = -1;
    private int hintTextColor = Color.WHITE;
    private int dialogBackgroundColor = 0xCC111111;
    private Dialog dialog;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        // The type is ignored and a plain ProgressBar is always shown, while the library builds
        // the animation of the chosen kind.
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        loadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        hintText = text;
        return this;
    }

    /** In dp. */
    public ZLoadingDialog setHintTextSize(float size) {
        hintTextSize = size;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        hintTextColor = color;
        return this;
    }

    /** The animation's speed; the plain spinner keeps its own. */
    public ZLoadingDialog setDurationTime(double percent) {
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        dialogBackgroundColor = color;
        return this;
    }

    public Dialog show() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(dialogBackgroundColor);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(loadingColor));
        box.addView(spinner);
        if (hintText != null) {
            TextView hint = new TextView(context);
            hint.setText(hintText);
            hint.setTextColor(hintTextColor);
            if (hintTextSize > 0) hint.setTextSize(hintTextSize);
            hint.setPadding(0, (int) (10 * density), 0, 0);
            box.addView(hint);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        return dialog;
    }

    public void cancel() {
        if (dialog != null) dialog.cancel();
    }
}
