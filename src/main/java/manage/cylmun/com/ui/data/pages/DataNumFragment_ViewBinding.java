/*
 * Connects DataNumFragment's view fields to views under a source view and sends clicks on five
 * containers to the fragment's onClick. It looks up the same ids and field names as
 * DataMoneyFragment_ViewBinding, so the fragment's layout must define all of them. The constructor
 * assigns the fields and attaches debouncing listeners, and unbind nulls the fields and detaches
 * those listeners. unbind must be called at most once.
 */
package manage.cylmun.com.ui.data.pages;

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

import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

/**
 * Holds the clickable views in private fields because the fragment's own fields are nulled in
 * unbind before the listeners are removed.
 */
public class DataNumFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind. unbind's guard relies on this value.
   */
  private DataNumFragment target;

  /**
   * The five View fields store, in declaration order, yewuyuanLin, kehuLin, fourthYejitimeLin,
   * datamoneyJinhuomoneyRela and datamoneyZengfuRela. unbind uses them only to clear listeners.
   */
  private View view7f080eb3;

  private View view7f0806b4;

  private View view7f08042e;

  private View view7f0802d8;

  private View view7f0802dd;

  /**
   * Each lookup throws IllegalStateException if the id is absent from source or the found view is
   * not the declared class. A layout missing, for example, heji_bili fails here rather than on
   * first use.
   */
  public DataNumFragment_ViewBinding(final DataNumFragment target, View source) {
    this.target = target;

    View view;
    target.tuokeEdit = Utils.findRequiredViewAsType(source, R.id.tuoke_edit, "field 'tuokeEdit'", EditText.class);
    target.tuokeSearchRound = Utils.findRequiredViewAsType(source, R.id.tuoke_search_round, "field 'tuokeSearchRound'", RoundLinearLayout.class);
    target.datamoneyRecy = Utils.findRequiredViewAsType(source, R.id.datamoney_recy, "field 'datamoneyRecy'", RecyclerView.class);
    target.datamoneySmartrefresh = Utils.findRequiredViewAsType(source, R.id.datamoney_smartrefresh, "field 'datamoneySmartrefresh'", SmartRefreshLayout.class);
    target.datamoneyKong = Utils.findRequiredViewAsType(source, R.id.datamoney_kong, "field 'datamoneyKong'", LinearLayout.class);
    target.hejiMoney = Utils.findRequiredViewAsType(source, R.id.heji_money, "field 'hejiMoney'", TextView.class);
    target.hejiBili = Utils.findRequiredViewAsType(source, R.id.heji_bili, "field 'hejiBili'", TextView.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    // The message text covers both the field and the onClick method, because this one view serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    view7f080eb3 = view;
    // The listener forwards the tapped view itself to target.onClick. Repeated taps are held back
    // until the listener re-enables on the main thread's next pass, so one tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kehuTv = Utils.findRequiredViewAsType(source, R.id.kehu_tv, "field 'kehuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kehu_lin, "field 'kehuLin' and method 'onClick'");
    target.kehuLin = Utils.castView(view, R.id.kehu_lin, "field 'kehuLin'", LinearLayout.class);
    view7f0806b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fourthYejitimeTv = Utils.findRequiredViewAsType(source, R.id.fourth_yejitime_tv, "field 'fourthYejitimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin' and method 'onClick'");
    target.fourthYejitimeLin = Utils.castView(view, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin'", LinearLayout.class);
    view7f08042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.datamoneyJinhuomoneyImg = Utils.findRequiredViewAsType(source, R.id.datamoney_jinhuomoney_img, "field 'datamoneyJinhuomoneyImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.datamoney_jinhuomoney_rela, "field 'datamoneyJinhuomoneyRela' and method 'onClick'");
    target.datamoneyJinhuomoneyRela = Utils.castView(view, R.id.datamoney_jinhuomoney_rela, "field 'datamoneyJinhuomoneyRela'", RelativeLayout.class);
    view7f0802d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.datamoneyZengfuImg = Utils.findRequiredViewAsType(source, R.id.datamoney_zengfu_img, "field 'datamoneyZengfuImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.datamoney_zengfu_rela, "field 'datamoneyZengfuRela' and method 'onClick'");
    target.datamoneyZengfuRela = Utils.castView(view, R.id.datamoney_zengfu_rela, "field 'datamoneyZengfuRela'", RelativeLayout.class);
    view7f0802dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing. Calling this twice throws
    // "Bindings already cleared."
    DataNumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all seventeen view references the constructor set, so the fragment no longer holds
    // its old view tree.
    target.tuokeEdit = null;
    target.tuokeSearchRound = null;
    target.datamoneyRecy = null;
    target.datamoneySmartrefresh = null;
    target.datamoneyKong = null;
    target.hejiMoney = null;
    target.hejiBili = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.kehuTv = null;
    target.kehuLin = null;
    target.fourthYejitimeTv = null;
    target.fourthYejitimeLin = null;
    target.datamoneyJinhuomoneyImg = null;
    target.datamoneyJinhuomoneyRela = null;
    target.datamoneyZengfuImg = null;
    target.datamoneyZengfuRela = null;

    // Removing each listener breaks the path from the view back to the fragment, through the
    // listener's captured target.
    view7f080eb3.setOnClickListener(null);
    view7f080eb3 = null;
    view7f0806b4.setOnClickListener(null);
    view7f0806b4 = null;
    view7f08042e.setOnClickListener(null);
    view7f08042e = null;
    view7f0802d8.setOnClickListener(null);
    view7f0802d8 = null;
    view7f0802dd.setOnClickListener(null);
    view7f0802dd = null;
  }
}
