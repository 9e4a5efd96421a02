/*
 * Connects RuleActivity's five annotated view fields to views found under a root view, and clears
 * them again in unbind.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class RuleActivity_ViewBinding implements Unbinder {
    private RuleActivity target;

    public RuleActivity_ViewBinding(RuleActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public RuleActivity_ViewBinding(RuleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is absent or its view is of another type, so
        // layout ids and field types must match exactly.
        target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
        target.user_name_tv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
        target.user_company_tv = Utils.findRequiredViewAsType(source, R.id.user_company_tv, "field 'user_company_tv'", TextView.class);
        target.rule_title_tv = Utils.findRequiredViewAsType(source, R.id.rule_title_tv, "field 'rule_title_tv'", TextView.class);
        target.rule_text_tv = Utils.findRequiredViewAsType(source, R.id.rule_text_tv, "field 'rule_text_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        RuleActivity target = this.target;
        // unbind may run only once: the first call nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_image = null;
        target.user_name_tv = null;
        target.user_company_tv = null;
        target.rule_title_tv = null;
        target.rule_text_tv = null;

    }
}
