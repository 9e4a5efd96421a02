/*
 * TextView subclass whose only change is the focus report; the constructors just pass through, so
 * it can be created in code or inflated from layout XML.
 */
package manage.cylmun.com.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that always scrolls as a marquee: it reports itself focused.
 */
public class MarqueeText extends AppCompatTextView {

    public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * No focus is actually requested, so real focus still moves as usual and only callers of
     * isFocused see true.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
