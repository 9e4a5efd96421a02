/*
 * Connects eight views from the change details layout to fields on BiandongminghxiActivity and
 * clears them in unbind; no click handlers are attached. The one-argument constructor searches
 * from the activity's decor view.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;

public class BiandongminghxiActivity_ViewBinding implements Unbinder {
    private BiandongminghxiActivity target;

    @UiThread
    public BiandongminghxiActivity_ViewBinding(BiandongminghxiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BiandongminghxiActivity_ViewBinding(BiandongminghxiActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the given class; the
        // description string names the field in that message.
        target.bianhualeixingTv = Utils.findRequiredViewAsType(source, R.id.bianhualeixing_tv, "field 'bianhualeixingTv'", TextView.class);
        target.bianhualeixingRela = Utils.findRequiredViewAsType(source, R.id.bianhualeixing_rela, "field 'bianhualeixingRela'", RelativeLayout.class);
        target.caozuorenTv = Utils.findRequiredViewAsType(source, R.id.caozuoren_tv, "field 'caozuorenTv'", TextView.class);
        target.caozuorenRela = Utils.findRequiredViewAsType(source, R.id.caozuoren_rela, "field 'caozuorenRela'", RelativeLayout.class);
        target.shijianfanweiTv = Utils.findRequiredViewAsType(source, R.id.shijianfanwei_tv, "field 'shijianfanweiTv'", TextView.class);
        target.shijianfanweiRela = Utils.findRequiredViewAsType(source, R.id.shijianfanwei_rela, "field 'shijianfanweiRela'", RelativeLayout.class);
        target.kucunmingxiEt = Utils.findRequiredViewAsType(source, R.id.kucunmingxi_et, "field 'kucunmingxiEt'", EditText.class);
        target.kucunmingxiTable = Utils.findRequiredViewAsType(source, R.id.kucunmingxi_table, "field 'kucunmingxiTable'", SmartTable.class);
    }

    @Override
    public void unbind() {
        BiandongminghxiActivity target = this.target;
        // target is null after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.bianhualeixingTv = null;
        target.bianhualeixingRela = null;
        target.caozuorenTv = null;
        target.caozuorenRela = null;
        target.shijianfanweiTv = null;
        target.shijianfanweiRela = null;
        target.kucunmingxiEt = null;
        target.kucunmingxiTable = null;
    }
}
