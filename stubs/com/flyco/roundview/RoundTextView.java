// Stand-in for FlycoRoundView's RoundTextView, written from this app's calls.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView whose background its RoundViewDelegate paints. */
public class RoundTextView extends TextView {

    private final RoundViewDelegate delegate = new RoundViewDelegate(this);

    public RoundTextView(Context context) {
        super(context);
    }

    /**
     * The attrs reach only TextView, so rounded-background attributes set in XML have no effect
     * here, while the library's delegate reads them.
     */
    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
