/*
 * Connects a NewshAddressActivity to its layout. The constructor looks up twelve required views by
 * id, stores them in the activity's fields, and sends clicks on four of them to the activity's
 * single onClick method. The lookups throw if a view is missing or has the wrong type, so the
 * layout and the field types must agree. The four clickable views are also kept here, because
 * unbind needs them to detach their listeners after it has nulled the activity's fields. unbind
 * may run only once; a second call throws.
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

public class NewshAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where it is set to null; a null value marks the bindings as already
   * cleared.
   */
  private NewshAddressActivity target;

  /**
   * Address row kept for unbind, which removes its click listener; the three View fields below do
   * the same job for their own views.
   */
  private View addressRelaView;

  private View tipmoreView;

  private View mrImgView;

  private View saveRoundView;

  /**
   * Looks up views in the whole window's decor view, so the activity's content view must already
   * be set when this runs.
   */
  public NewshAddressActivity_ViewBinding(NewshAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewshAddressActivity_ViewBinding(final NewshAddressActivity target, View source) {
    this.target = target;

    View view;
    target.newshaddressNicknameEt = Utils.findRequiredViewAsType(source, R.id.newshaddress_nickname_et, "field 'newshaddressNicknameEt'", EditText.class);
    target.newshaddressPhoneEt = Utils.findRequiredViewAsType(source, R.id.newshaddress_phone_et, "field 'newshaddressPhoneEt'", EditText.class);
    target.newshaddressAddressTv = Utils.findRequiredViewAsType(source, R.id.newshaddress_address_tv, "field 'newshaddressAddressTv'", TextView.class);
    // Found as a plain View first, so one reference can be cast into the field and also given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.newshaddress_address_rela, "field 'newshaddressAddressRela' and method 'onClick'");
    target.newshaddressAddressRela = Utils.castView(view, R.id.newshaddress_address_rela, "field 'newshaddressAddressRela'", RelativeLayout.class);
    addressRelaView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, then
    // passes the view on. target.onClick is shared by all four views and must tell them apart by
    // id.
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
    tipmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newshaddressTop = Utils.findRequiredViewAsType(source, R.id.newshaddress_top, "field 'newshaddressTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newshaddress_mr_img, "field 'newshaddressMrImg' and method 'onClick'");
    target.newshaddressMrImg = Utils.castView(view, R.id.newshaddress_mr_img, "field 'newshaddressMrImg'", ImageView.class);
    mrImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.morenRela = Utils.findRequiredViewAsType(source, R.id.moren_rela, "field 'morenRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.newshaddress_save_round, "field 'newshaddressSaveRound' and method 'onClick'");
    target.newshaddressSaveRound = Utils.castView(view, R.id.newshaddress_save_round, "field 'newshaddressSaveRound'", RoundTextView.class);
    saveRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewshAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so any later call fails the check above and
    // throws.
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

    // Removing the listeners means the views no longer reach the activity through these anonymous
    // classes.
    addressRelaView.setOnClickListener(null);
    addressRelaView = null;
    tipmoreView.setOnClickListener(null);
    tipmoreView = null;
    mrImgView.setOnClickListener(null);
    mrImgView = null;
    saveRoundView.setOnClickListener(null);
    saveRoundView = null;
  }
}
