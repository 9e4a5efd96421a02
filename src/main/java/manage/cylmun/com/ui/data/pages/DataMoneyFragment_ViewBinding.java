/*
 * Connects DataMoneyFragment's view fields to views in its layout and sends clicks on five of them
 * to the fragment's onClick. The constructor looks up each id under the given source view, checks
 * the view's type and stores it on the fragment. For the five clickable containers it also keeps
 * the view in a private field and attaches a debouncing listener. unbind reverses both steps and
 * may run only once after construction.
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
 * Holds the fragment and the five clickable views between construction and unbind, so the
 * listeners can be detached later.
 */
public class DataMoneyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value means the bindings were already
   * released, and a second unbind call detects this.
   */
  private DataMoneyFragment target;

  /**
   * Kept only so unbind can remove yewuyuanLin's click listener. The next four View fields do the
   * same, in order, for kehuLin, fourthYejitimeLin, datamoneyJinhuomoneyRela and
   * datamoneyZengfuRela.
   */
  private View view7f080eb3;

  private View view7f0806b4;

  private View view7f08042e;

  private View view7f0802d8;

  private View view7f0802dd;

  /**
   * target is final because each anonymous listener below captures it. source must contain every
   * id looked up here. If an id is missing or its view has another type, the Utils call throws
   * IllegalStateException, and the quoted text names the field in the message.
   */
  public DataMoneyFragment_ViewBinding(final DataMoneyFragment target, View source) {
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
    // For clickable views the lookup and the cast are split. findRequiredView returns a plain View
    // and castView checks it against LinearLayout. The same reference is then saved for unbind.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    view7f080eb3 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once. The clicked view is passed through, so
    // onClick can tell the five sources apart by id.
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
    // The field is copied and cleared first, so a later call hits the null check and throws
    // instead of nulling everything again.
    DataMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the views be collected even if the fragment object outlives
    // its layout.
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

    // Each listener reaches the fragment through its captured target, so removing it cuts the
    // view's link back to the fragment. These dereferences are safe only because a non-null target
    // proves the constructor finished.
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
