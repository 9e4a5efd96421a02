/*
 * Binds and releases YinsiActivity's kaiguan field. The one-argument constructor searches the
 * window's decor view, and either constructor throws if R.id.kaiguan is missing or is not an
 * ImageView. unbind clears the field and its own target, and a second unbind throws
 * IllegalStateException.
 */
package manage.cylmun.com.ui.personal.pages;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class YinsiActivity_ViewBinding implements Unbinder {
    private YinsiActivity target;

    public YinsiActivity_ViewBinding(YinsiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YinsiActivity_ViewBinding(YinsiActivity target, View source) {
        this.target = target;

        target.kaiguan = Utils.findRequiredViewAsType(source, R.id.kaiguan, "field 'kaiguan'", ImageView.class);
    }

    @Override
    public void unbind() {
        YinsiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kaiguan = null;
    }
}
