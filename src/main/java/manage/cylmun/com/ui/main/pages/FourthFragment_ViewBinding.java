/*
 * Connects a FourthFragment's view fields to widgets in its inflated layout and sends taps on a
 * set of those widgets to the fragment's single onClick method. The constructor looks up each id
 * in the source view and casts the result to the field's declared type before storing it on the
 * fragment. For each clickable widget it also keeps a private reference here and attaches a
 * debouncing listener. unbind reverses this: it clears every field the constructor assigned, then
 * detaches each stored listener and drops the references. The constructor runs once per layout,
 * and unbind can succeed only once after it, because a second call throws.
 */
package manage.cylmun.com.ui.main.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.CircularProgressView;
import manage.cylmun.com.ui.main.view.StatsView;

public class FourthFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being filled. The constructor sets it and unbind nulls it, so a null value
   * here means the bindings are already cleared and makes a second unbind throw.
   */
  private FourthFragment target;

  /**
   * Each of these fields keeps a widget that was given a click listener, so unbind can detach that
   * listener after the fragment's own fields are nulled. Some of these widgets, such as the one
   * under yejipeopleLinView, have no matching fragment field at all.
   */
  private View yejitimeLinView;
  private View yejipeopleLinView;
  private View yejirefreshView;
  private View goodspeopleLinView;
  private View goodstimeLinView;
  private View goodrefreshView;
  private View goodsgoodLinView;
  private View wuliupeopleLinView;
  private View wuliutimeLinView;
  private View wuliurefreshView;
  private View paihangkindLinView;
  private View paihangtimeLinView;
  private View paihanggoodsLinView;
  private View paihangrefreshView;
  private View cjzeView;
  private View cjdsView;
  private View khsView;
  private View psslView;
  private View spView;
  private View wlView;
  private View jianhuorefreshView;
  private View jianhuopeopleLinView;
  private View jianhuotimeLinView;
  private View wenhaoView;
  private View jianhuoWenhaoView;

  /**
   * Takes the fragment to fill and the root of its inflated layout, and every lookup searches
   * source. If an id is missing from that layout or belongs to a widget of another type,
   * construction stops with an IllegalStateException whose message includes the quoted
   * description. Fields assigned before the failing lookup keep their values.
   */
  public FourthFragment_ViewBinding(final FourthFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable widget is first fetched as a plain View, so one
    // reference can be cast for the fragment field, kept for unbind and given a listener.
    View view;
    // Widgets with no click handling are fetched and cast in one call. For example, the widget
    // under R.id.fourthviewpager must be a ViewPager, or the cast fails.
    target.fourthviewpager = Utils.findRequiredViewAsType(source, R.id.fourthviewpager, "field 'fourthviewpager'", ViewPager.class);
    target.fourthYejitimeTv = Utils.findRequiredViewAsType(source, R.id.fourth_yejitime_tv, "field 'fourthYejitimeTv'", TextView.class);
    // The description names both the field and the method, so an error for a missing view tells
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin' and method 'onClick'");
    target.fourthYejitimeLin = Utils.castView(view, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin'", LinearLayout.class);
    // Stored so unbind can reach this exact widget again and remove its listener.
    yejitimeLinView = view;
    // The library's debouncing listener ignores further clicks on debounced listeners until a
    // runnable it posts to the view has run. Two quick taps therefore normally lead to a single
    // onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards the tapped view to the same onClick, so the
        // fragment has to tell the widgets apart itself. A new clickable widget added here also
        // needs its own case handled there.
        target.onClick(p0);
      }
    });
    // These four text fields get no listener. They are only found, cast to TextView and stored on
    // the fragment.
    target.fourthYejichzongTv = Utils.findRequiredViewAsType(source, R.id.fourth_yejichzong_tv, "field 'fourthYejichzongTv'", TextView.class);
    target.fourthYejidanshuTv = Utils.findRequiredViewAsType(source, R.id.fourth_yejidanshu_tv, "field 'fourthYejidanshuTv'", TextView.class);
    target.fourthYejikehuTv = Utils.findRequiredViewAsType(source, R.id.fourth_yejikehu_tv, "field 'fourthYejikehuTv'", TextView.class);
    target.fourthYejipeisongTv = Utils.findRequiredViewAsType(source, R.id.fourth_yejipeisong_tv, "field 'fourthYejipeisongTv'", TextView.class);
    target.fourthYejipeopleTv = Utils.findRequiredViewAsType(source, R.id.fourth_yejipeople_tv, "field 'fourthYejipeopleTv'", TextView.class);
    // This widget is bound only for clicks: the fragment gets no field for
    // R.id.fourth_yejipeople_lin, so yejipeopleLinView is the only reference this class keeps to
    // it.
    view = Utils.findRequiredView(source, R.id.fourth_yejipeople_lin, "method 'onClick'");
    yejipeopleLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same find, cast, store and listen sequence as above, with ImageView as the cast type.
    view = Utils.findRequiredView(source, R.id.fourth_yejirefresh, "field 'fourthYejirefresh' and method 'onClick'");
    target.fourthYejirefresh = Utils.castView(view, R.id.fourth_yejirefresh, "field 'fourthYejirefresh'", ImageView.class);
    yejirefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Widgets for the goods ids that get no listener. fourthGoodsproCir is cast to
    // CircularProgressView from the app's utils package, so the layout has to use that class for
    // this id.
    target.fourthGoodstimeTv = Utils.findRequiredViewAsType(source, R.id.fourth_goodstime_tv, "field 'fourthGoodstimeTv'", TextView.class);
    target.fourthGoodsgoodTv = Utils.findRequiredViewAsType(source, R.id.fourth_goodsgood_tv, "field 'fourthGoodsgoodTv'", TextView.class);
    target.fourthGoodsproCir = Utils.findRequiredViewAsType(source, R.id.fourth_goodspro_cir, "field 'fourthGoodsproCir'", CircularProgressView.class);
    target.fourthGoodsproTv = Utils.findRequiredViewAsType(source, R.id.fourth_goodspro_tv, "field 'fourthGoodsproTv'", TextView.class);
    target.fourthGoodwancheng = Utils.findRequiredViewAsType(source, R.id.fourth_goodwancheng, "field 'fourthGoodwancheng'", TextView.class);
    target.fourthGoodsmubiao = Utils.findRequiredViewAsType(source, R.id.fourth_goodsmubiao, "field 'fourthGoodsmubiao'", TextView.class);
    target.fourthGoodspeopleTv = Utils.findRequiredViewAsType(source, R.id.fourth_goodspeople_tv, "field 'fourthGoodspeopleTv'", TextView.class);
    // Three clickable LinearLayouts and one ImageView follow for this group. Each is assigned to
    // the fragment, kept here for unbind and given a listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.fourth_goodspeople_lin, "field 'fourthGoodspeopleLin' and method 'onClick'");
    target.fourthGoodspeopleLin = Utils.castView(view, R.id.fourth_goodspeople_lin, "field 'fourthGoodspeopleLin'", LinearLayout.class);
    goodspeopleLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_goodstime_lin, "field 'fourthGoodstimeLin' and method 'onClick'");
    target.fourthGoodstimeLin = Utils.castView(view, R.id.fourth_goodstime_lin, "field 'fourthGoodstimeLin'", LinearLayout.class);
    goodstimeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_goodrefresh, "field 'fourthGoodrefresh' and method 'onClick'");
    target.fourthGoodrefresh = Utils.castView(view, R.id.fourth_goodrefresh, "field 'fourthGoodrefresh'", ImageView.class);
    goodrefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_goodsgood_lin, "field 'fourthGoodsgoodLin' and method 'onClick'");
    target.fourthGoodsgoodLin = Utils.castView(view, R.id.fourth_goodsgood_lin, "field 'fourthGoodsgoodLin'", LinearLayout.class);
    goodsgoodLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the goods block: text fields and a CircularProgressView with no listener,
    // then clickable people, time and refresh widgets.
    target.fourthWuliutimeTv = Utils.findRequiredViewAsType(source, R.id.fourth_wuliutime_tv, "field 'fourthWuliutimeTv'", TextView.class);
    target.fourthWuliuFuwu = Utils.findRequiredViewAsType(source, R.id.fourth_wuliu_fuwu, "field 'fourthWuliuFuwu'", TextView.class);
    target.fourthWuliuproCir = Utils.findRequiredViewAsType(source, R.id.fourth_wuliupro_cir, "field 'fourthWuliuproCir'", CircularProgressView.class);
    target.fourthWuliuproTv = Utils.findRequiredViewAsType(source, R.id.fourth_wuliupro_tv, "field 'fourthWuliuproTv'", TextView.class);
    target.fourthWuliuWancheng = Utils.findRequiredViewAsType(source, R.id.fourth_wuliu_wancheng, "field 'fourthWuliuWancheng'", TextView.class);
    target.fourthWuliuMubiao = Utils.findRequiredViewAsType(source, R.id.fourth_wuliu_mubiao, "field 'fourthWuliuMubiao'", TextView.class);
    target.fourthWuliupeopleTv = Utils.findRequiredViewAsType(source, R.id.fourth_wuliupeople_tv, "field 'fourthWuliupeopleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_wuliupeople_lin, "field 'fourthWuliupeopleLin' and method 'onClick'");
    target.fourthWuliupeopleLin = Utils.castView(view, R.id.fourth_wuliupeople_lin, "field 'fourthWuliupeopleLin'", LinearLayout.class);
    wuliupeopleLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_wuliutime_lin, "field 'fourthWuliutimeLin' and method 'onClick'");
    target.fourthWuliutimeLin = Utils.castView(view, R.id.fourth_wuliutime_lin, "field 'fourthWuliutimeLin'", LinearLayout.class);
    wuliutimeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_wuliurefresh, "field 'fourthWuliurefresh' and method 'onClick'");
    target.fourthWuliurefresh = Utils.castView(view, R.id.fourth_wuliurefresh, "field 'fourthWuliurefresh'", ImageView.class);
    wuliurefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView is only found and cast here. This binding does not set its adapter or
    // layout manager.
    target.fourthPaihangRecy = Utils.findRequiredViewAsType(source, R.id.fourth_paihang_recy, "field 'fourthPaihangRecy'", RecyclerView.class);
    target.fourthPaihangtimeTv = Utils.findRequiredViewAsType(source, R.id.fourth_paihangtime_tv, "field 'fourthPaihangtimeTv'", TextView.class);
    target.fourthPaihangkindTv = Utils.findRequiredViewAsType(source, R.id.fourth_paihangkind_tv, "field 'fourthPaihangkindTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_paihangkind_lin, "field 'fourthPaihangkindLin' and method 'onClick'");
    target.fourthPaihangkindLin = Utils.castView(view, R.id.fourth_paihangkind_lin, "field 'fourthPaihangkindLin'", LinearLayout.class);
    paihangkindLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_paihangtime_lin, "field 'fourthPaihangtimeLin' and method 'onClick'");
    target.fourthPaihangtimeLin = Utils.castView(view, R.id.fourth_paihangtime_lin, "field 'fourthPaihangtimeLin'", LinearLayout.class);
    paihangtimeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The goods text field is bound on its own, then the clickable container beside it; the
    // refresh ImageView after it closes this group.
    target.fourthPaihanggoodsTv = Utils.findRequiredViewAsType(source, R.id.fourth_paihanggoods_tv, "field 'fourthPaihanggoodsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_paihanggoods_lin, "field 'fourthPaihanggoodsLin' and method 'onClick'");
    target.fourthPaihanggoodsLin = Utils.castView(view, R.id.fourth_paihanggoods_lin, "field 'fourthPaihanggoodsLin'", LinearLayout.class);
    paihanggoodsLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_paihangrefresh, "field 'fourthPaihangrefresh' and method 'onClick'");
    target.fourthPaihangrefresh = Utils.castView(view, R.id.fourth_paihangrefresh, "field 'fourthPaihangrefresh'", ImageView.class);
    paihangrefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.paihangKong = Utils.findRequiredViewAsType(source, R.id.paihang_kong, "field 'paihangKong'", LinearLayout.class);
    // This reads R.id.yejipeople_lin, which is a different id from the clickable
    // R.id.fourth_yejipeople_lin bound earlier without a field.
    target.yejipeopleLin = Utils.findRequiredViewAsType(source, R.id.yejipeople_lin, "field 'yejipeopleLin'", LinearLayout.class);
    // Four clickable LinearLayouts follow in a row: cjze, cjds, khs and pssl. Each fetched view is
    // cast for the fragment, kept for unbind and routed to the shared onClick.
    view = Utils.findRequiredView(source, R.id.fourth_cjze, "field 'fourthCjze' and method 'onClick'");
    target.fourthCjze = Utils.castView(view, R.id.fourth_cjze, "field 'fourthCjze'", LinearLayout.class);
    cjzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_cjds, "field 'fourthCjds' and method 'onClick'");
    target.fourthCjds = Utils.castView(view, R.id.fourth_cjds, "field 'fourthCjds'", LinearLayout.class);
    cjdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_khs, "field 'fourthKhs' and method 'onClick'");
    target.fourthKhs = Utils.castView(view, R.id.fourth_khs, "field 'fourthKhs'", LinearLayout.class);
    khsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_pssl, "field 'fourthPssl' and method 'onClick'");
    target.fourthPssl = Utils.castView(view, R.id.fourth_pssl, "field 'fourthPssl'", LinearLayout.class);
    psslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This widget and the next are cast to RoundRelativeLayout from the roundview library, so the
    // layout must declare that class for these ids or the cast throws.
    view = Utils.findRequiredView(source, R.id.fourth_sp, "field 'fourthSp' and method 'onClick'");
    target.fourthSp = Utils.castView(view, R.id.fourth_sp, "field 'fourthSp'", RoundRelativeLayout.class);
    spView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_wl, "field 'fourthWl' and method 'onClick'");
    target.fourthWl = Utils.castView(view, R.id.fourth_wl, "field 'fourthWl'", RoundRelativeLayout.class);
    wlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id R.id.fourthjianhuorefresh has no underscore after fourth, unlike its neighbours, and
    // the lookup uses exactly this spelling.
    view = Utils.findRequiredView(source, R.id.fourthjianhuorefresh, "field 'fourthjianhuorefresh' and method 'onClick'");
    target.fourthjianhuorefresh = Utils.castView(view, R.id.fourthjianhuorefresh, "field 'fourthjianhuorefresh'", ImageView.class);
    jianhuorefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text fields for the jianhuo ids with no listener. They sit between the clickable refresh,
    // people and time widgets.
    target.fourthJianhuoFuwu = Utils.findRequiredViewAsType(source, R.id.fourth_jianhuo_fuwu, "field 'fourthJianhuoFuwu'", TextView.class);
    target.fourthJianhuopeopleTv = Utils.findRequiredViewAsType(source, R.id.fourth_jianhuopeople_tv, "field 'fourthJianhuopeopleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_jianhuopeople_lin, "field 'fourthJianhuopeopleLin' and method 'onClick'");
    target.fourthJianhuopeopleLin = Utils.castView(view, R.id.fourth_jianhuopeople_lin, "field 'fourthJianhuopeopleLin'", LinearLayout.class);
    jianhuopeopleLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fourthJianhuotimeTv = Utils.findRequiredViewAsType(source, R.id.fourth_jianhuotime_tv, "field 'fourthJianhuotimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_jianhuotime_lin, "field 'fourthJianhuotimeLin' and method 'onClick'");
    target.fourthJianhuotimeLin = Utils.castView(view, R.id.fourth_jianhuotime_lin, "field 'fourthJianhuotimeLin'", LinearLayout.class);
    jianhuotimeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fourthjianhuoproCir is cast to CircularProgressView like the goods and wuliu counterparts,
    // but its id has no underscore after fourth.
    target.fourthjianhuoproCir = Utils.findRequiredViewAsType(source, R.id.fourthjianhuopro_cir, "field 'fourthjianhuoproCir'", CircularProgressView.class);
    target.fourthJianhuoproTv = Utils.findRequiredViewAsType(source, R.id.fourth_jianhuopro_tv, "field 'fourthJianhuoproTv'", TextView.class);
    target.fourthJianhuoWancheng = Utils.findRequiredViewAsType(source, R.id.fourth_jianhuo_wancheng, "field 'fourthJianhuoWancheng'", TextView.class);
    target.fourthJianhuoMubiao = Utils.findRequiredViewAsType(source, R.id.fourth_jianhuo_mubiao, "field 'fourthJianhuoMubiao'", TextView.class);
    // fourthJh has the same RoundRelativeLayout type as fourthSp and fourthWl, but it gets no
    // listener, so taps on it never reach onClick from this class.
    target.fourthJh = Utils.findRequiredViewAsType(source, R.id.fourth_jh, "field 'fourthJh'", RoundRelativeLayout.class);
    // wenhao and jianhuoWenhao are the last two clickable widgets. Their listeners also call the
    // shared onClick.
    view = Utils.findRequiredView(source, R.id.wenhao, "field 'wenhao' and method 'onClick'");
    target.wenhao = Utils.castView(view, R.id.wenhao, "field 'wenhao'", ImageView.class);
    wenhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianhuo_wenhao, "field 'jianhuoWenhao' and method 'onClick'");
    target.jianhuoWenhao = Utils.castView(view, R.id.jianhuo_wenhao, "field 'jianhuoWenhao'", ImageView.class);
    jianhuoWenhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The final two bindings have no listener. statsView must be the app's StatsView class from
    // the ui.main.view package.
    target.fuwufenLinWl = Utils.findRequiredViewAsType(source, R.id.fuwufen_lin_wl, "field 'fuwufenLinWl'", LinearLayout.class);
    target.statsView = Utils.findRequiredViewAsType(source, R.id.statsView, "field 'statsView'", StatsView.class);
  }

  /**
   * Undoes the constructor. It can succeed only once, because a second call finds target null and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled.
    FourthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before any other step marks the binding as cleared and drops this object's own
    // reference to the fragment.
    this.target = null;

    // Clears each field the constructor assigned, in the same order, so the fragment no longer
    // points at widgets from this layout. Fragment code that reads these fields afterwards sees
    // null.
    target.fourthviewpager = null;
    target.fourthYejitimeTv = null;
    target.fourthYejitimeLin = null;
    target.fourthYejichzongTv = null;
    target.fourthYejidanshuTv = null;
    target.fourthYejikehuTv = null;
    target.fourthYejipeisongTv = null;
    target.fourthYejipeopleTv = null;
    target.fourthYejirefresh = null;
    target.fourthGoodstimeTv = null;
    target.fourthGoodsgoodTv = null;
    target.fourthGoodsproCir = null;
    target.fourthGoodsproTv = null;
    target.fourthGoodwancheng = null;
    target.fourthGoodsmubiao = null;
    target.fourthGoodspeopleTv = null;
    target.fourthGoodspeopleLin = null;
    target.fourthGoodstimeLin = null;
    target.fourthGoodrefresh = null;
    target.fourthGoodsgoodLin = null;
    target.fourthWuliutimeTv = null;
    target.fourthWuliuFuwu = null;
    target.fourthWuliuproCir = null;
    target.fourthWuliuproTv = null;
    target.fourthWuliuWancheng = null;
    target.fourthWuliuMubiao = null;
    target.fourthWuliupeopleTv = null;
    target.fourthWuliupeopleLin = null;
    target.fourthWuliutimeLin = null;
    target.fourthWuliurefresh = null;
    target.fourthPaihangRecy = null;
    target.fourthPaihangtimeTv = null;
    target.fourthPaihangkindTv = null;
    target.fourthPaihangkindLin = null;
    target.fourthPaihangtimeLin = null;
    target.fourthPaihanggoodsTv = null;
    target.fourthPaihanggoodsLin = null;
    target.fourthPaihangrefresh = null;
    target.paihangKong = null;
    target.yejipeopleLin = null;
    target.fourthCjze = null;
    target.fourthCjds = null;
    target.fourthKhs = null;
    target.fourthPssl = null;
    target.fourthSp = null;
    target.fourthWl = null;
    target.fourthjianhuorefresh = null;
    target.fourthJianhuoFuwu = null;
    target.fourthJianhuopeopleTv = null;
    target.fourthJianhuopeopleLin = null;
    target.fourthJianhuotimeTv = null;
    target.fourthJianhuotimeLin = null;
    target.fourthjianhuoproCir = null;
    target.fourthJianhuoproTv = null;
    target.fourthJianhuoWancheng = null;
    target.fourthJianhuoMubiao = null;
    target.fourthJh = null;
    target.wenhao = null;
    target.jianhuoWenhao = null;
    target.fuwufenLinWl = null;
    target.statsView = null;

    // Each anonymous listener captured the fragment, so removing it from the widget breaks the
    // path from the widget back to the fragment. The private reference is dropped right after.
    yejitimeLinView.setOnClickListener(null);
    yejitimeLinView = null;
    yejipeopleLinView.setOnClickListener(null);
    yejipeopleLinView = null;
    yejirefreshView.setOnClickListener(null);
    yejirefreshView = null;
    goodspeopleLinView.setOnClickListener(null);
    goodspeopleLinView = null;
    goodstimeLinView.setOnClickListener(null);
    goodstimeLinView = null;
    goodrefreshView.setOnClickListener(null);
    goodrefreshView = null;
    goodsgoodLinView.setOnClickListener(null);
    goodsgoodLinView = null;
    wuliupeopleLinView.setOnClickListener(null);
    wuliupeopleLinView = null;
    wuliutimeLinView.setOnClickListener(null);
    wuliutimeLinView = null;
    wuliurefreshView.setOnClickListener(null);
    wuliurefreshView = null;
    paihangkindLinView.setOnClickListener(null);
    paihangkindLinView = null;
    paihangtimeLinView.setOnClickListener(null);
    paihangtimeLinView = null;
    paihanggoodsLinView.setOnClickListener(null);
    paihanggoodsLinView = null;
    paihangrefreshView.setOnClickListener(null);
    paihangrefreshView = null;
    cjzeView.setOnClickListener(null);
    cjzeView = null;
    cjdsView.setOnClickListener(null);
    cjdsView = null;
    khsView.setOnClickListener(null);
    khsView = null;
    psslView.setOnClickListener(null);
    psslView = null;
    spView.setOnClickListener(null);
    spView = null;
    wlView.setOnClickListener(null);
    wlView = null;
    jianhuorefreshView.setOnClickListener(null);
    jianhuorefreshView = null;
    jianhuopeopleLinView.setOnClickListener(null);
    jianhuopeopleLinView = null;
    jianhuotimeLinView.setOnClickListener(null);
    jianhuotimeLinView = null;
    wenhaoView.setOnClickListener(null);
    wenhaoView = null;
    // This is the last pair. A clickable widget added to the constructor also needs a field
    // declaration and a pair of lines like these, or its listener stays attached after unbind.
    jianhuoWenhaoView.setOnClickListener(null);
    jianhuoWenhaoView = null;
  }
}
