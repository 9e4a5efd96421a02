/*
 * Binds a ZhibiaoActivity's views from its inflated layout into the activity's fields, and removes
 * those bindings later. The constructor looks up each view by resource id, checks its type and
 * stores it on the activity. On eleven clickable rows and the tuoke "more" image, it installs a
 * debounced listener that forwards to the activity's single onClick. The binding keeps its own
 * references to those eleven clickable views. That way unbind can clear their listeners after it
 * has nulled the activity's fields. Construct once after the layout is in place, and call unbind
 * exactly once when the views are no longer used.
 */
package manage.cylmun.com.ui.zhibiao.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release every bound
 * view through one unbind call.
 */
public class ZhibiaoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and that null is the marker
   * that rejects a second unbind.
   */
  private ZhibiaoActivity target;

  /**
   * Private copies of the eleven views that carry click listeners. They are needed because unbind
   * nulls the matching activity fields first, and it still has to reach these views to detach
   * their listeners.
   */
  private View zhibiaoXinzitimeLinView;
  private View zhibiaoTuoketimeLinView;
  private View zhibiaoTuokeMoreView;
  private View zhibiaoShangpintimeLinView;
  private View zhibiaoShangpinLinView;
  private View zhibiaoRenyuanLinView;
  private View zhibiaoWuliutimeLinView;
  private View tuokePeopleLinView;
  private View wuliuRenyuanLinView;
  private View yejiRenyuanLinView;
  private View yejiShangpintimeLinView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set, or the first required lookup fails and the constructor throws.
   */
  public ZhibiaoActivity_ViewBinding(ZhibiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs in one pass. Any missing id or wrong widget type throws IllegalStateException
   * partway through, which can leave some activity fields set and others untouched.
   */
  public ZhibiaoActivity_ViewBinding(final ZhibiaoActivity target, View source) {
    this.target = target;

    // Reused scratch variable holding each clickable view between lookup, cast, saving and
    // listener setup.
    View view;
    // findRequiredViewAsType both finds and casts. The quoted description only appears in the
    // exception message when the id is absent or the view is not a TextView.
    target.zhibiaoDixin = Utils.findRequiredViewAsType(source, R.id.zhibiao_dixin, "field 'zhibiaoDixin'", TextView.class);
    target.zhibiaoTicheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_ticheng, "field 'zhibiaoTicheng'", TextView.class);
    target.zhibiaoJiangjin = Utils.findRequiredViewAsType(source, R.id.zhibiao_jiangjin, "field 'zhibiaoJiangjin'", TextView.class);
    target.zhibiaoXinzitimeTv = Utils.findRequiredViewAsType(source, R.id.zhibiao_xinzitime_tv, "field 'zhibiaoXinzitimeTv'", TextView.class);
    // For clickable views the lookup is split from the cast, so the same View instance can be cast
    // into the activity field, saved locally and given a listener.
    view = Utils.findRequiredView(source, R.id.zhibiao_xinzitime_lin, "field 'zhibiaoXinzitimeLin' and method 'onClick'");
    // castView throws if the view found under this id is not a LinearLayout, naming the field in
    // the message.
    target.zhibiaoXinzitimeLin = Utils.castView(view, R.id.zhibiao_xinzitime_lin, "field 'zhibiaoXinzitimeLin'", LinearLayout.class);
    // Saved before the listener is attached so that unbind can later detach exactly this listener.
    zhibiaoXinzitimeLinView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread's next posted turn. A fast double tap on this row therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick with the tapped view. The handler must
        // tell the eleven sources apart from that argument, for example by its id.
        target.onClick(p0);
      }
    });
    target.zhibiaotuoketimeTv = Utils.findRequiredViewAsType(source, R.id.zhibiaotuoketime_tv, "field 'zhibiaotuoketimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhibiao_tuoketime_lin, "field 'zhibiaoTuoketimeLin' and method 'onClick'");
    target.zhibiaoTuoketimeLin = Utils.castView(view, R.id.zhibiao_tuoketime_lin, "field 'zhibiaoTuoketimeLin'", LinearLayout.class);
    zhibiaoTuoketimeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhibiaoTuokewancheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_tuokewancheng, "field 'zhibiaoTuokewancheng'", TextView.class);
    target.zhibiaoTuokejiangjin = Utils.findRequiredViewAsType(source, R.id.zhibiao_tuokejiangjin, "field 'zhibiaoTuokejiangjin'", TextView.class);
    target.zhibiaoTuokeRecy = Utils.findRequiredViewAsType(source, R.id.zhibiao_tuoke_recy, "field 'zhibiaoTuokeRecy'", RecyclerView.class);
    // Unlike the other clickable views this is cast to ImageView, so the layout element for this
    // id has to be an ImageView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.zhibiao_tuoke_more, "field 'zhibiaoTuokeMore' and method 'onClick'");
    target.zhibiaoTuokeMore = Utils.castView(view, R.id.zhibiao_tuoke_more, "field 'zhibiaoTuokeMore'", ImageView.class);
    zhibiaoTuokeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhibiaoshangpintimeTv = Utils.findRequiredViewAsType(source, R.id.zhibiaoshangpintime_tv, "field 'zhibiaoshangpintimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhibiao_shangpintime_lin, "field 'zhibiaoShangpintimeLin' and method 'onClick'");
    target.zhibiaoShangpintimeLin = Utils.castView(view, R.id.zhibiao_shangpintime_lin, "field 'zhibiaoShangpintimeLin'", LinearLayout.class);
    zhibiaoShangpintimeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhibiaoGoodjiangjin = Utils.findRequiredViewAsType(source, R.id.zhibiao_goodjiangjin, "field 'zhibiaoGoodjiangjin'", TextView.class);
    target.zhibiaoShangpinticheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_shangpinticheng, "field 'zhibiaoShangpinticheng'", TextView.class);
    target.zhibiaoRenyuanTv = Utils.findRequiredViewAsType(source, R.id.zhibiao_renyuan_tv, "field 'zhibiaoRenyuanTv'", TextView.class);
    target.zhibiaoGoodTv = Utils.findRequiredViewAsType(source, R.id.zhibiao_good_tv, "field 'zhibiaoGoodTv'", TextView.class);
    target.zhibiaoShouchuTv = Utils.findRequiredViewAsType(source, R.id.zhibiao_shouchu_tv, "field 'zhibiaoShouchuTv'", TextView.class);
    target.zhibiaoTichengTv = Utils.findRequiredViewAsType(source, R.id.zhibiao_ticheng_tv, "field 'zhibiaoTichengTv'", TextView.class);
    target.zhibiaoYishouTv = Utils.findRequiredViewAsType(source, R.id.zhibiao_yishou_tv, "field 'zhibiaoYishouTv'", TextView.class);
    target.zhibiaoShangpinTv = Utils.findRequiredViewAsType(source, R.id.zhibiao_shangpin_tv, "field 'zhibiaoShangpinTv'", TextView.class);
    target.zhibiaoShangpinRecy = Utils.findRequiredViewAsType(source, R.id.zhibiao_shangpin_recy, "field 'zhibiaoShangpinRecy'", RecyclerView.class);
    // Bound as a plain View with no type check, so any widget type under this id is accepted.
    target.zhibiaoshangpinLine = Utils.findRequiredView(source, R.id.zhibiaoshangpin_line, "field 'zhibiaoshangpinLine'");
    view = Utils.findRequiredView(source, R.id.zhibiao_shangpin_lin, "field 'zhibiaoShangpinLin' and method 'onClick'");
    target.zhibiaoShangpinLin = Utils.castView(view, R.id.zhibiao_shangpin_lin, "field 'zhibiaoShangpinLin'", LinearLayout.class);
    zhibiaoShangpinLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhibiao_renyuan_lin, "field 'zhibiaoRenyuanLin' and method 'onClick'");
    target.zhibiaoRenyuanLin = Utils.castView(view, R.id.zhibiao_renyuan_lin, "field 'zhibiaoRenyuanLin'", LinearLayout.class);
    zhibiaoRenyuanLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhibiaoWuliuticheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_wuliuticheng, "field 'zhibiaoWuliuticheng'", TextView.class);
    target.zhibiaoWuliujiangjin = Utils.findRequiredViewAsType(source, R.id.zhibiao_wuliujiangjin, "field 'zhibiaoWuliujiangjin'", TextView.class);
    target.zhibiaoWuliuDanticheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_wuliu_danticheng, "field 'zhibiaoWuliuDanticheng'", TextView.class);
    target.zhibiaoWuliuDanwancheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_wuliu_danwancheng, "field 'zhibiaoWuliuDanwancheng'", TextView.class);
    target.zhibiaowuliutimeTv = Utils.findRequiredViewAsType(source, R.id.zhibiaowuliutime_tv, "field 'zhibiaowuliutimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhibiao_wuliutime_lin, "field 'zhibiaoWuliutimeLin' and method 'onClick'");
    target.zhibiaoWuliutimeLin = Utils.castView(view, R.id.zhibiao_wuliutime_lin, "field 'zhibiaoWuliutimeLin'", LinearLayout.class);
    zhibiaoWuliutimeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhibiaoWuliuRecy = Utils.findRequiredViewAsType(source, R.id.zhibiao_wuliu_recy, "field 'zhibiaoWuliuRecy'", RecyclerView.class);
    target.zhibiaowuliuLine = Utils.findRequiredView(source, R.id.zhibiaowuliu_line, "field 'zhibiaowuliuLine'");
    target.zhibiaoWuliuFuwufen = Utils.findRequiredViewAsType(source, R.id.zhibiao_wuliu_fuwufen, "field 'zhibiaoWuliuFuwufen'", TextView.class);
    // The xinzi, tuoke, shangpin, wuliu and yeji sections each get a paired content layout and
    // empty layout from this block. Only their references are stored here, with no visibility
    // change.
    target.xinziKong = Utils.findRequiredViewAsType(source, R.id.xinzi_kong, "field 'xinziKong'", LinearLayout.class);
    target.tuokeKong = Utils.findRequiredViewAsType(source, R.id.tuoke_kong, "field 'tuokeKong'", LinearLayout.class);
    target.tuokeLin = Utils.findRequiredViewAsType(source, R.id.tuoke_lin, "field 'tuokeLin'", LinearLayout.class);
    target.xinziLin = Utils.findRequiredViewAsType(source, R.id.xinzi_lin, "field 'xinziLin'", LinearLayout.class);
    target.shangpinLin = Utils.findRequiredViewAsType(source, R.id.shangpin_lin, "field 'shangpinLin'", LinearLayout.class);
    target.shangpinKong = Utils.findRequiredViewAsType(source, R.id.shangpin_kong, "field 'shangpinKong'", LinearLayout.class);
    target.wuliuLin = Utils.findRequiredViewAsType(source, R.id.wuliu_lin, "field 'wuliuLin'", LinearLayout.class);
    target.wuliuKong = Utils.findRequiredViewAsType(source, R.id.wuliu_kong, "field 'wuliuKong'", LinearLayout.class);
    // Section title containers are RelativeLayouts. Changing one to another layout type in XML
    // makes this cast throw at startup.
    target.xinziTitle = Utils.findRequiredViewAsType(source, R.id.xinzi_title, "field 'xinziTitle'", RelativeLayout.class);
    target.tuokePeopleTv = Utils.findRequiredViewAsType(source, R.id.tuoke_people_tv, "field 'tuokePeopleTv'", TextView.class);
    // Like the row clicks above, the people picker for the tuoke section is routed to the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.tuoke_people_lin, "field 'tuokePeopleLin' and method 'onClick'");
    target.tuokePeopleLin = Utils.castView(view, R.id.tuoke_people_lin, "field 'tuokePeopleLin'", LinearLayout.class);
    tuokePeopleLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tuokeTitle = Utils.findRequiredViewAsType(source, R.id.tuoke_title, "field 'tuokeTitle'", RelativeLayout.class);
    target.shangpinTitle = Utils.findRequiredViewAsType(source, R.id.shangpin_title, "field 'shangpinTitle'", RelativeLayout.class);
    target.wuliuTitle = Utils.findRequiredViewAsType(source, R.id.wuliu_title, "field 'wuliuTitle'", RelativeLayout.class);
    target.zhibiaoShuliangLin = Utils.findRequiredViewAsType(source, R.id.zhibiao_shuliang_lin, "field 'zhibiaoShuliangLin'", LinearLayout.class);
    target.zhibiaoTichengLin = Utils.findRequiredViewAsType(source, R.id.zhibiao_ticheng_lin, "field 'zhibiaoTichengLin'", LinearLayout.class);
    target.wuliuRenyuanTv = Utils.findRequiredViewAsType(source, R.id.wuliu_renyuan_tv, "field 'wuliuRenyuanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wuliu_renyuan_lin, "field 'wuliuRenyuanLin' and method 'onClick'");
    target.wuliuRenyuanLin = Utils.castView(view, R.id.wuliu_renyuan_lin, "field 'wuliuRenyuanLin'", LinearLayout.class);
    wuliuRenyuanLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wuliuFuwufenLin = Utils.findRequiredViewAsType(source, R.id.wuliu_fuwufen_lin, "field 'wuliuFuwufenLin'", LinearLayout.class);
    target.wuliuTichengLin = Utils.findRequiredViewAsType(source, R.id.wuliu_ticheng_lin, "field 'wuliuTichengLin'", LinearLayout.class);
    // The field name starts with "zyeji" while the id is yeji_renyuan_tv. Both names must stay in
    // step with the activity field and the layout id respectively.
    target.zyejiRenyuanTv = Utils.findRequiredViewAsType(source, R.id.zyeji_renyuan_tv, "field 'zyejiRenyuanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yeji_renyuan_lin, "field 'yejiRenyuanLin' and method 'onClick'");
    target.yejiRenyuanLin = Utils.castView(view, R.id.yeji_renyuan_lin, "field 'yejiRenyuanLin'", LinearLayout.class);
    yejiRenyuanLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yejishangpintimeTv = Utils.findRequiredViewAsType(source, R.id.yejishangpintime_tv, "field 'yejishangpintimeTv'", TextView.class);
    // Last clickable view bound; its listener is the final one unbind clears.
    view = Utils.findRequiredView(source, R.id.yeji_shangpintime_lin, "field 'yejiShangpintimeLin' and method 'onClick'");
    target.yejiShangpintimeLin = Utils.castView(view, R.id.yeji_shangpintime_lin, "field 'yejiShangpintimeLin'", LinearLayout.class);
    yejiShangpintimeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yejiTitle = Utils.findRequiredViewAsType(source, R.id.yeji_title, "field 'yejiTitle'", RelativeLayout.class);
    target.yejiShangpinticheng = Utils.findRequiredViewAsType(source, R.id.yeji_shangpinticheng, "field 'yejiShangpinticheng'", TextView.class);
    target.yejiJineLin = Utils.findRequiredViewAsType(source, R.id.yeji_jine_lin, "field 'yejiJineLin'", LinearLayout.class);
    target.yejiShangpinRecy = Utils.findRequiredViewAsType(source, R.id.yeji_shangpin_recy, "field 'yejiShangpinRecy'", RecyclerView.class);
    target.yejishangpinLine = Utils.findRequiredView(source, R.id.yejishangpin_line, "field 'yejishangpinLine'");
    target.yejiLin = Utils.findRequiredViewAsType(source, R.id.yeji_lin, "field 'yejiLin'", LinearLayout.class);
    target.yejiKong = Utils.findRequiredViewAsType(source, R.id.yeji_kong, "field 'yejiKong'", LinearLayout.class);
    // Final lookup. Reaching the end of the constructor means all required ids were found with the
    // expected types.
    target.yejiChengjiaozonge = Utils.findRequiredViewAsType(source, R.id.yeji_chengjiaozonge, "field 'yejiChengjiaozonge'", TextView.class);
  }

  /**
   * Breaks the links between the activity and its views so the fields no longer point at views
   * that are no longer in use. Every field set in the constructor is cleared here.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the remaining statements can still write to
    // the activity.
    ZhibiaoActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    // Callers must track whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work. If a later line were to throw, a retry would still be
    // rejected rather than repeat partial clearing.
    this.target = null;

    // Each field set in the constructor is nulled here, so any activity code that touches these
    // views after unbind will get a NullPointerException.
    target.zhibiaoDixin = null;
    target.zhibiaoTicheng = null;
    target.zhibiaoJiangjin = null;
    target.zhibiaoXinzitimeTv = null;
    target.zhibiaoXinzitimeLin = null;
    target.zhibiaotuoketimeTv = null;
    target.zhibiaoTuoketimeLin = null;
    target.zhibiaoTuokewancheng = null;
    target.zhibiaoTuokejiangjin = null;
    target.zhibiaoTuokeRecy = null;
    target.zhibiaoTuokeMore = null;
    target.zhibiaoshangpintimeTv = null;
    target.zhibiaoShangpintimeLin = null;
    target.zhibiaoGoodjiangjin = null;
    target.zhibiaoShangpinticheng = null;
    target.zhibiaoRenyuanTv = null;
    target.zhibiaoGoodTv = null;
    target.zhibiaoShouchuTv = null;
    target.zhibiaoTichengTv = null;
    target.zhibiaoYishouTv = null;
    target.zhibiaoShangpinTv = null;
    target.zhibiaoShangpinRecy = null;
    target.zhibiaoshangpinLine = null;
    target.zhibiaoShangpinLin = null;
    target.zhibiaoRenyuanLin = null;
    target.zhibiaoWuliuticheng = null;
    target.zhibiaoWuliujiangjin = null;
    target.zhibiaoWuliuDanticheng = null;
    target.zhibiaoWuliuDanwancheng = null;
    target.zhibiaowuliutimeTv = null;
    target.zhibiaoWuliutimeLin = null;
    target.zhibiaoWuliuRecy = null;
    target.zhibiaowuliuLine = null;
    target.zhibiaoWuliuFuwufen = null;
    target.xinziKong = null;
    target.tuokeKong = null;
    target.tuokeLin = null;
    target.xinziLin = null;
    target.shangpinLin = null;
    target.shangpinKong = null;
    target.wuliuLin = null;
    target.wuliuKong = null;
    target.xinziTitle = null;
    target.tuokePeopleTv = null;
    target.tuokePeopleLin = null;
    target.tuokeTitle = null;
    target.shangpinTitle = null;
    target.wuliuTitle = null;
    target.zhibiaoShuliangLin = null;
    target.zhibiaoTichengLin = null;
    target.wuliuRenyuanTv = null;
    target.wuliuRenyuanLin = null;
    target.wuliuFuwufenLin = null;
    target.wuliuTichengLin = null;
    target.zyejiRenyuanTv = null;
    target.yejiRenyuanLin = null;
    target.yejishangpintimeTv = null;
    target.yejiShangpintimeLin = null;
    target.yejiTitle = null;
    target.yejiShangpinticheng = null;
    target.yejiJineLin = null;
    target.yejiShangpinRecy = null;
    target.yejishangpinLine = null;
    target.yejiLin = null;
    target.yejiKong = null;
    target.yejiChengjiaozonge = null;

    // Listeners are removed through the saved copies because the activity fields are already null
    // at this point. Removing them also drops each anonymous listener's reference to the activity.
    zhibiaoXinzitimeLinView.setOnClickListener(null);
    zhibiaoXinzitimeLinView = null;
    zhibiaoTuoketimeLinView.setOnClickListener(null);
    zhibiaoTuoketimeLinView = null;
    zhibiaoTuokeMoreView.setOnClickListener(null);
    zhibiaoTuokeMoreView = null;
    zhibiaoShangpintimeLinView.setOnClickListener(null);
    zhibiaoShangpintimeLinView = null;
    zhibiaoShangpinLinView.setOnClickListener(null);
    zhibiaoShangpinLinView = null;
    zhibiaoRenyuanLinView.setOnClickListener(null);
    zhibiaoRenyuanLinView = null;
    zhibiaoWuliutimeLinView.setOnClickListener(null);
    zhibiaoWuliutimeLinView = null;
    tuokePeopleLinView.setOnClickListener(null);
    tuokePeopleLinView = null;
    wuliuRenyuanLinView.setOnClickListener(null);
    wuliuRenyuanLinView = null;
    yejiRenyuanLinView.setOnClickListener(null);
    yejiRenyuanLinView = null;
    // Clearing the saved copy after removing its listener leaves this object holding no views once
    // unbind returns.
    yejiShangpintimeLinView.setOnClickListener(null);
    yejiShangpintimeLinView = null;
  }
}
