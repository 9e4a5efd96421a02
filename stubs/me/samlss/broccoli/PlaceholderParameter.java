// Stand-in for Broccoli (me.samlss)'s PlaceholderParameter, written from this app's calls.
package me.samlss.broccoli;

import android.view.View;

/** A view to cover with a plain colour while its content loads. */
public class PlaceholderParameter {

    final View view;
    final int color;

    private PlaceholderParameter(Builder builder) {
        view = builder.view;
        color = builder.color;
    }

    public static class Builder {
        private View view;
        private int color = 0xFFDDDDDD;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public PlaceholderParameter build() {
            return new PlaceholderParameter(this);
        }
    }
}
