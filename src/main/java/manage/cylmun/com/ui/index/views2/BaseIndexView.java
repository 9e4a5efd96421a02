/*
 * Custom LinearLayout base for index cards that reads five styled XML attributes once, at
 * construction, and exposes them through getters. Subclasses use the icon, title and description
 * to fill their own layouts, and use the time type when asking for data.
 */
package manage.cylmun.com.ui.index.views2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import manage.cylmun.com.R;

public abstract class BaseIndexView extends LinearLayout {

    /**
     * All five values are final and fixed by the XML attributes, so a card's type, time type and
     * icon cannot change after inflation.
     */
    private final int type,time_type,icon;
    private final String title,progress_dec;

    public BaseIndexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by their position in the BaseIndexView styleable array, so these
        // indices must match that array's order; the icon falls back to the launcher mipmap, and
        // the two strings are null when absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseIndexView);
        type = typedArray.getInteger(4,0);
        time_type = typedArray.getInteger(2,0);
        icon = typedArray.getResourceId(0, R.mipmap.ic_launcher);
        title = typedArray.getString(3);
        progress_dec = typedArray.getString(1);

    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getTime_type() {
        return time_type;
    }

    public String getProgress_dec() {
        return progress_dec;
    }
}
