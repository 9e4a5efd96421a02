/*
 * Builds its whole view in code in onCreate from fields set beforehand, so setTitle, setMessage
 * and the listener setters must be called before the dialog is first shown; later calls change
 * nothing on screen. The root is a white rounded card on a transparent window, with a centred bold
 * title, a padded message, a divider and a row of buttons that share the width equally. Touching
 * outside does not cancel the dialog, and the buttons do not dismiss it, so each listener has to.
 */
package manage.cylmun.com.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirm dialog: title, message, and a "no" and a "yes" button whose texts and listeners are
 * set by the caller. A button without a listener is not shown.
 */
public class MyDialog extends Dialog {

    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public MyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below, so the window has no system title bar above the
        // custom title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // A 10 dp corner radius; the window background is made transparent at the end so that the
        // rounded corners show.
        bg.setCornerRadius(10 * density);
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setText(titleStr);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.parseColor("#333333"));
        title.setPadding(0, (int) (20 * density), 0, 0);
        root.addView(title);

        TextView message = new TextView(context);
        message.setText(messageStr);
        message.setGravity(Gravity.CENTER);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        message.setTextColor(Color.parseColor("#666666"));
        int pad = (int) (20 * density);
        message.setPadding(pad, pad, pad, pad);
        root.addView(message);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // The divider is 1 pixel high, not 1 dp.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        int height = (int) (48 * density);
        // The "no" button is added first, so with both listeners set it sits on the left. With
        // only one listener set, that button takes the full width.
        if (noOnclickListener != null) {
            TextView no = button(context, noStr, "#999999");
            no.setOnClickListener(v -> noOnclickListener.onNoClick());
            buttons.addView(no, new LinearLayout.LayoutParams(0, height, 1));
        }
        if (yesOnclickListener != null) {
            TextView yes = button(context, yesStr, "#3D6DFF");
            yes.setOnClickListener(v -> yesOnclickListener.onYesClick());
            buttons.addView(yes, new LinearLayout.LayoutParams(0, height, 1));
        }
        root.addView(buttons);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Shared styling for both buttons. The colour is read with Color.parseColor, so it must be a
     * valid colour code.
     */
    private static TextView button(Context context, String text, String color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) for String arguments, storing the text for the
     * custom title view instead of setting a window title.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    /**
     * The text and the listener are stored together; a null listener hides the "yes" button.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        yesStr = str;
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener listener) {
        noStr = str;
        noOnclickListener = listener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
