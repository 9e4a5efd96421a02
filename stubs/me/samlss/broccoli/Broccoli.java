// Stand-in for Broccoli (me.samlss)'s Broccoli, written from this app's calls.
package me.samlss.broccoli;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.LinkedHashMap;
import java.util.Map;

/** Covers its placeholders' views with their colour (show) until they are removed. */
public class Broccoli {

    private final Map<PlaceholderParameter, Drawable> placeholders = new LinkedHashMap<>();

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.view != null) placeholders.put(parameter, null);
        return this;
    }

    public void show() {
        for (Map.Entry<PlaceholderParameter, Drawable> entry : placeholders.entrySet()) {
            PlaceholderParameter p = entry.getKey();
            entry.setValue(p.view.getForeground());
            p.view.setForeground(new ColorDrawable(p.color));
        }
    }

    public void removeAllPlaceholders() {
        for (Map.Entry<PlaceholderParameter, Drawable> entry : placeholders.entrySet()) {
            entry.getKey().view.setForeground(entry.getValue());
        }
        placeholders.clear();
    }
}
