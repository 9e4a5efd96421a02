/*
 * Looks up twelve views under a root view by resource id, casts each to its expected widget type
 * and stores it in a field of the activity. Four of them also get debouncing click listeners that
 * all forward to the activity's single onClick(View). Those four views are kept in fields of this
 * object as well, because unbind() needs them to remove the listeners. The binding must be built
 * after the activity's layout exists, and unbind() must run exactly once. unbind() nulls every
 * field the constructor set.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.views.CleanableEditText;

public class BianjishActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. unbind() sets this to null, and that null is also how a
     * second unbind() call is detected.
     */
    private BianjishActivity target;

    /**
     * These clickable views are held only so unbind() can detach their listeners. Each is non-null
     * for as long as a binding exists, because the constructor either assigns all four or throws.
     */
    private View view2131755267;
    private View view2131755271;
    private View view2131755277;
    private View view2131755280;

    /**
     * Searches the window's decor view, so this only finds the views after setContentView has
     * attached the layout; before that, the first required lookup throws.
     */
    public BianjishActivity_ViewBinding(BianjishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BianjishActivity_ViewBinding(final BianjishActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. It is first fetched untyped so one reference can be cast
        // into the activity's field and also kept for unbind().
        View view;
        // A lookup throws IllegalStateException naming the quoted field if the id is missing under
        // source, and throws if the view has a different type. The quoted text is used only in
        // those messages.
        target.newshaddressNicknameEt = Utils.findRequiredViewAsType(source, R.id.newshaddress_nickname_et, "field 'newshaddressNicknameEt'", EditText.class);
        target.newshaddressPhoneEt = Utils.findRequiredViewAsType(source, R.id.newshaddress_phone_et, "field 'newshaddressPhoneEt'", EditText.class);
        target.newshaddressAddressTv = Utils.findRequiredViewAsType(source, R.id.newshaddress_address_tv, "field 'newshaddressAddressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.newshaddress_address_rela, "field 'newshaddressAddressRela' and method 'onClick'");
        target.newshaddressAddressRela = Utils.castView(view, R.id.newshaddress_address_rela, "field 'newshaddressAddressRela'", RelativeLayout.class);
        view2131755267 = view;
        // The debouncing listener drops a click that arrives before clicks are re-enabled on the
        // main thread. It then calls doClick. All four views share target.onClick, so the activity
        // must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.newshaddressMenpaietEt = Utils.findRequiredViewAsType(source, R.id.newshaddress_menpaiet_et, "field 'newshaddressMenpaietEt'", CleanableEditText.class);
        target.tipRecy = Utils.findRequiredViewAsType(source, R.id.tip_recy, "field 'tipRecy'", RecyclerView.class);
        target.newshaddressTipXuan = Utils.findRequiredViewAsType(source, R.id.newshaddress_tip_xuan, "field 'newshaddressTipXuan'", RoundTextView.class);
        view = Utils.findRequiredView(source, R.id.newshaddress_tipmore, "field 'newshaddressTipmore' and method 'onClick'");
        target.newshaddressTipmore = Utils.castView(view, R.id.newshaddress_tipmore, "field 'newshaddressTipmore'", LinearLayout.class);
        view2131755271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.newshaddressTop = Utils.findRequiredViewAsType(source, R.id.newshaddress_top, "field 'newshaddressTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.newshaddress_mr_img, "field 'newshaddressMrImg' and method 'onClick'");
        target.newshaddressMrImg = Utils.castView(view, R.id.newshaddress_mr_img, "field 'newshaddressMrImg'", ImageView.class);
        view2131755277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.morenRela = Utils.findRequiredViewAsType(source, R.id.moren_rela, "field 'morenRela'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.newshaddress_save_round, "field 'newshaddressSaveRound' and method 'onClick'");
        target.newshaddressSaveRound = Utils.castView(view, R.id.newshaddress_save_round, "field 'newshaddressSaveRound'", RoundTextView.class);
        view2131755280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is captured locally before the field is cleared, so the rest of the method
        // can still reach it.
        BianjishActivity target = this.target;
        // A repeated call finds target already null and fails here instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newshaddressNicknameEt = null;
        target.newshaddressPhoneEt = null;
        target.newshaddressAddressTv = null;
        target.newshaddressAddressRela = null;
        target.newshaddressMenpaietEt = null;
        target.tipRecy = null;
        target.newshaddressTipXuan = null;
        target.newshaddressTipmore = null;
        target.newshaddressTop = null;
        target.newshaddressMrImg = null;
        target.morenRela = null;
        target.newshaddressSaveRound = null;

        // Removing each listener drops the anonymous class that holds the activity, so these views
        // no longer keep it reachable.
        view2131755267.setOnClickListener(null);
        view2131755267 = null;
        view2131755271.setOnClickListener(null);
        view2131755271 = null;
        view2131755277.setOnClickListener(null);
        view2131755277 = null;
        view2131755280.setOnClickListener(null);
        view2131755280 = null;
    }
}
