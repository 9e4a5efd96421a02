/*
 * An EditText that shows a clear icon in its right compound slot only while it has focus and holds
 * text. The constructor takes that icon from the layout or from the platform and hides it. The
 * focus and text listeners, registered on the view itself, call setClearIconVisible, and
 * onTouchEvent treats a lift of the finger over the icon as a clear. The callback, when set, is
 * told after the text is emptied.
 */
package manage.cylmun.com.ui.daixaidan.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText with a clear icon at its end while it has focus and text. Tapping the icon empties
 * the field and tells the CustomDeletedCallback.
 */
public class CleanableEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    public interface CustomDeletedCallback {
        void onDeleted(CleanableEditText editText);
    }

    private Drawable clearDrawable;
    private CustomDeletedCallback customDeletedCallback;

    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout's end drawable is the clear icon; without one the platform's is used.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // Bounds are needed because setCompoundDrawables draws a drawable at its own bounds, and a
        // drawable without bounds would not show.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setCustomDeletedCallback(CustomDeletedCallback customDeletedCallback) {
        this.customDeletedCallback = customDeletedCallback;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are passed back as they
        // were.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a lift of the finger counts, and only while the icon is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon lies between the inner padding edge and the outer padding edge: with width
            // 300, paddingRight 10 and totalPaddingRight 60, a lift at x between 240 and 290
            // clears.
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                setText("");
                if (customDeletedCallback != null) customDeletedCallback.onDeleted(this);
                // Consuming the event keeps the tap from also moving the cursor.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus always hides the icon; gaining focus shows it only when the field already
        // has text.
        setClearIconVisible(hasFocus && length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // While unfocused, text set from code leaves the icon hidden.
        if (hasFocus()) setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
