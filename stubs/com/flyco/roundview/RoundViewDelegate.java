// Stand-in for FlycoRoundView's RoundViewDelegate, written from this app's calls.
package com.flyco.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Paints its view's background as a filled shape with an optional stroke (width in dp). */
public class RoundViewDelegate {

    private final View view;
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = (int) (strokeWidth * view.getResources().getDisplayMetrics().density + 0.5f);
        setBgSelector();
    }

    /**
     * The shape always has square corners and no pressed state, while the library's delegate also
     * rounds the corners and can change colour when pressed.
     */
    private void setBgSelector() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backgroundColor);
        bg.setStroke(strokeWidth, strokeColor);
        view.setBackground(bg);
    }
}
