/*
 * Connects SecondFragment to the views of an already inflated layout and routes their clicks,
 * using ButterKnife's lookup helpers. The constructor finds each view by id, checks its type and
 * stores it in a field of the fragment. Seventeen of the views also get a debouncing click
 * listener that forwards to the fragment's single onClick. The binding keeps its own reference to
 * each clickable view, because unbind nulls the fragment's fields first and only then detaches
 * those listeners. The required order is one constructor call with a root that holds every id,
 * then at most one unbind, since a second unbind throws.
 */
package manage.cylmun.com.ui.main.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.main.view.IndexView;

/**
 * Its only state is the fragment reference and the clickable views below, so one instance serves
 * one bind and unbind cycle.
 */
public class SecondFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the first line of the constructor until unbind, which treats null here as the
     * sign that bindings were already cleared.
     */
    private SecondFragment target;

    /**
     * This field and the sixteen like it below each keep one clickable view so unbind can remove
     * its listener. They are needed because the matching fragment fields are nulled before the
     * listeners are cleared.
     */
    private View view7f080f6b;

    private View view7f080f60;

    private View view7f080f5d;

    private View view7f080f57;

    private View view7f080f51;

    private View view7f080f6a;

    private View view7f080d48;

    private View view7f080e2c;

    private View view7f080ea0;

    private View view7f080ea3;

    private View view7f080e12;

    private View view7f080679;

    private View view7f080675;

    private View view7f080f50;

    private View view7f080368;

    private View view7f08036b;

    /**
     * Holds the only view that gets a listener but no fragment field, so this is the sole
     * reference through which unbind can reach it.
     */
    private View view7f080f53;

    /**
     * Precondition: source is the inflated root containing every id used below, and target is the
     * fragment whose fields receive the views. Lookups run top to bottom and a failing one throws
     * IllegalStateException at once. Fields and listeners set before the failure stay in place,
     * and later ones are never set.
     */
    public SecondFragment_ViewBinding(final SecondFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id under source and casts the result to the given
        // class. A missing id or a wrong class throws IllegalStateException, and the message
        // carries the quoted description, here naming field zhibiaoDixin, so the failing binding
        // can be found from the error alone.
        target.zhibiaoDixin = Utils.findRequiredViewAsType(source, R.id.zhibiao_dixin, "field 'zhibiaoDixin'", TextView.class);
        target.zhibiaoTicheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_ticheng, "field 'zhibiaoTicheng'", TextView.class);
        target.zhibiaoJiangjin = Utils.findRequiredViewAsType(source, R.id.zhibiao_jiangjin, "field 'zhibiaoJiangjin'", TextView.class);
        target.zhibiaoXinzitimeTv = Utils.findRequiredViewAsType(source, R.id.zhibiao_xinzitime_tv, "field 'zhibiaoXinzitimeTv'", TextView.class);
        // Clickable views are fetched untyped first, because the same view is needed as a plain
        // View for the listener and as a typed fragment field. The description names both the
        // field and onClick, so an error points at either use.
        View view = Utils.findRequiredView(source, R.id.zhibiao_xinzitime_lin, "field 'zhibiaoXinzitimeLin' and method 'onClick'");
        // castView does the type check on the view already found. If the layout puts anything
        // other than a LinearLayout at this id, it throws IllegalStateException naming the field,
        // not a bare ClassCastException.
        target.zhibiaoXinzitimeLin = Utils.castView(view, R.id.zhibiao_xinzitime_lin, "field 'zhibiaoXinzitimeLin'", LinearLayout.class);
        // Kept so unbind can still detach this listener after it has nulled the fragment's
        // zhibiaoXinzitimeLin field.
        view7f080f6b = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its
        // instances. A click runs doClick only while the flag is on, then turns it off and posts a
        // task that turns it back on. Example: a tap here followed by a tap on the
        // zhibiao_tuoketime_lin row before that task runs calls onClick once, for the first tap
        // only.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter, captured by this anonymous class, so
                // the listener keeps the fragment reachable until unbind removes it. Every
                // listener in this constructor calls the same onClick, so that method has to tell
                // the rows apart by p0, the view that was clicked.
                target.onClick(p0);
            }
        });
        // Bound as a field only; no listener is attached to this text view here, so it does not by
        // itself trigger onClick.
        target.zhibiaotuoketimeTv = Utils.findRequiredViewAsType(source, R.id.zhibiaotuoketime_tv, "field 'zhibiaotuoketimeTv'", TextView.class);
        // Reuses the local view variable. Each assignment replaces the previous clickable view,
        // which works only because that view was already copied into its own field just above.
        view = Utils.findRequiredView(source, R.id.zhibiao_tuoketime_lin, "field 'zhibiaoTuoketimeLin' and method 'onClick'");
        target.zhibiaoTuoketimeLin = Utils.castView(view, R.id.zhibiao_tuoketime_lin, "field 'zhibiaoTuoketimeLin'", LinearLayout.class);
        view7f080f60 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.zhibiaoTuokewancheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_tuokewancheng, "field 'zhibiaoTuokewancheng'", TextView.class);
        target.zhibiaoTuokejiangjin = Utils.findRequiredViewAsType(source, R.id.zhibiao_tuokejiangjin, "field 'zhibiaoTuokejiangjin'", TextView.class);
        // Only the RecyclerView itself is bound. No layout manager or adapter is set in this
        // class.
        target.zhibiaoTuokeRecy = Utils.findRequiredViewAsType(source, R.id.zhibiao_tuoke_recy, "field 'zhibiaoTuokeRecy'", RecyclerView.class);
        // This click target is an ImageView, not a LinearLayout, so castView checks for ImageView.
        // onClick still receives it as p0, like the row layouts.
        view = Utils.findRequiredView(source, R.id.zhibiao_tuoke_more, "field 'zhibiaoTuokeMore' and method 'onClick'");
        target.zhibiaoTuokeMore = Utils.castView(view, R.id.zhibiao_tuoke_more, "field 'zhibiaoTuokeMore'", ImageView.class);
        view7f080f5d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.zhibiaoshangpintimeTv = Utils.findRequiredViewAsType(source, R.id.zhibiaoshangpintime_tv, "field 'zhibiaoshangpintimeTv'", TextView.class);
        // Same lookup, cast, store and listener sequence as the rows above. Changing this view's
        // type in the layout means changing the class argument here and the fragment's field type
        // together.
        view = Utils.findRequiredView(source, R.id.zhibiao_shangpintime_lin, "field 'zhibiaoShangpintimeLin' and method 'onClick'");
        target.zhibiaoShangpintimeLin = Utils.castView(view, R.id.zhibiao_shangpintime_lin, "field 'zhibiaoShangpintimeLin'", LinearLayout.class);
        view7f080f57 = view;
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
        // findRequiredView without a class argument does no type check, so any kind of view at
        // this id is accepted. The fragment field must be declared as View, or this assignment
        // would not compile.
        target.zhibiaoshangpinLine = Utils.findRequiredView(source, R.id.zhibiaoshangpin_line, "field 'zhibiaoshangpinLine'");
        view = Utils.findRequiredView(source, R.id.zhibiao_renyuan_lin, "field 'zhibiaoRenyuanLin' and method 'onClick'");
        target.zhibiaoRenyuanLin = Utils.castView(view, R.id.zhibiao_renyuan_lin, "field 'zhibiaoRenyuanLin'", LinearLayout.class);
        view7f080f51 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Where each lookup sits only decides which missing or mistyped id gets reported first,
        // since the constructor stops at the first failure.
        target.zhibiaoWuliuticheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_wuliuticheng, "field 'zhibiaoWuliuticheng'", TextView.class);
        target.zhibiaoWuliujiangjin = Utils.findRequiredViewAsType(source, R.id.zhibiao_wuliujiangjin, "field 'zhibiaoWuliujiangjin'", TextView.class);
        target.zhibiaoWuliuDanticheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_wuliu_danticheng, "field 'zhibiaoWuliuDanticheng'", TextView.class);
        target.zhibiaoWuliuDanwancheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_wuliu_danwancheng, "field 'zhibiaoWuliuDanwancheng'", TextView.class);
        target.zhibiaowuliutimeTv = Utils.findRequiredViewAsType(source, R.id.zhibiaowuliutime_tv, "field 'zhibiaowuliutimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zhibiao_wuliutime_lin, "field 'zhibiaoWuliutimeLin' and method 'onClick'");
        target.zhibiaoWuliutimeLin = Utils.castView(view, R.id.zhibiao_wuliutime_lin, "field 'zhibiaoWuliutimeLin'", LinearLayout.class);
        view7f080f6a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.zhibiaoWuliuRecy = Utils.findRequiredViewAsType(source, R.id.zhibiao_wuliu_recy, "field 'zhibiaoWuliuRecy'", RecyclerView.class);
        // Another untyped lookup, so it is checked only for existence under source.
        target.zhibiaowuliuLine = Utils.findRequiredView(source, R.id.zhibiaowuliu_line, "field 'zhibiaowuliuLine'");
        target.zhibiaoWuliuFuwufen = Utils.findRequiredViewAsType(source, R.id.zhibiao_wuliu_fuwufen, "field 'zhibiaoWuliuFuwufen'", TextView.class);
        // From here the section containers are bound as typed fields with no listeners. Each must
        // be a LinearLayout in the layout, or binding stops with IllegalStateException at this
        // call.
        target.xinziKong = Utils.findRequiredViewAsType(source, R.id.xinzi_kong, "field 'xinziKong'", LinearLayout.class);
        target.tuokeKong = Utils.findRequiredViewAsType(source, R.id.tuoke_kong, "field 'tuokeKong'", LinearLayout.class);
        target.tuokeLin = Utils.findRequiredViewAsType(source, R.id.tuoke_lin, "field 'tuokeLin'", LinearLayout.class);
        target.xinziLin = Utils.findRequiredViewAsType(source, R.id.xinzi_lin, "field 'xinziLin'", LinearLayout.class);
        target.shangpinLin = Utils.findRequiredViewAsType(source, R.id.shangpin_lin, "field 'shangpinLin'", LinearLayout.class);
        target.shangpinKong = Utils.findRequiredViewAsType(source, R.id.shangpin_kong, "field 'shangpinKong'", LinearLayout.class);
        target.wuliuLin = Utils.findRequiredViewAsType(source, R.id.wuliu_lin, "field 'wuliuLin'", LinearLayout.class);
        target.wuliuKong = Utils.findRequiredViewAsType(source, R.id.wuliu_kong, "field 'wuliuKong'", LinearLayout.class);
        // Title containers are typed as RelativeLayout, so switching one to another layout class
        // in the resource needs the same change here and in the fragment's field.
        target.xinziTitle = Utils.findRequiredViewAsType(source, R.id.xinzi_title, "field 'xinziTitle'", RelativeLayout.class);
        target.tuokePeopleTv = Utils.findRequiredViewAsType(source, R.id.tuoke_people_tv, "field 'tuokePeopleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tuoke_people_lin, "field 'tuokePeopleLin' and method 'onClick'");
        target.tuokePeopleLin = Utils.castView(view, R.id.tuoke_people_lin, "field 'tuokePeopleLin'", LinearLayout.class);
        view7f080d48 = view;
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
        view7f080e2c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.wuliuFuwufenLin = Utils.findRequiredViewAsType(source, R.id.wuliu_fuwufen_lin, "field 'wuliuFuwufenLin'", LinearLayout.class);
        target.wuliuTichengLin = Utils.findRequiredViewAsType(source, R.id.wuliu_ticheng_lin, "field 'wuliuTichengLin'", LinearLayout.class);
        target.zyejiRenyuanTv = Utils.findRequiredViewAsType(source, R.id.zyeji_renyuan_tv, "field 'zyejiRenyuanTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yeji_renyuan_lin, "field 'yejiRenyuanLin' and method 'onClick'");
        target.yejiRenyuanLin = Utils.castView(view, R.id.yeji_renyuan_lin, "field 'yejiRenyuanLin'", LinearLayout.class);
        view7f080ea0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.yejishangpintimeTv = Utils.findRequiredViewAsType(source, R.id.yejishangpintime_tv, "field 'yejishangpintimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yeji_shangpintime_lin, "field 'yejiShangpintimeLin' and method 'onClick'");
        target.yejiShangpintimeLin = Utils.castView(view, R.id.yeji_shangpintime_lin, "field 'yejiShangpintimeLin'", LinearLayout.class);
        view7f080ea3 = view;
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
        target.yejiChengjiaozonge = Utils.findRequiredViewAsType(source, R.id.yeji_chengjiaozonge, "field 'yejiChengjiaozonge'", TextView.class);
        // SmartRefreshLayout comes from an external library. The view at this id must be that
        // class or a subclass, and no refresh listener is set in this class.
        target.secondsmart = Utils.findRequiredViewAsType(source, R.id.secondsmart, "field 'secondsmart'", SmartRefreshLayout.class);
        target.endtime = Utils.findRequiredViewAsType(source, R.id.endtime, "field 'endtime'", TextView.class);
        // A second ImageView click target. It shares the debounce flag with every row listener
        // above, so it cannot fire again until the posted re-enable task has run.
        view = Utils.findRequiredView(source, R.id.wenhao, "field 'wenhao' and method 'onClick'");
        target.wenhao = Utils.castView(view, R.id.wenhao, "field 'wenhao'", ImageView.class);
        view7f080e12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.zhibiaoJianhuoFuwufen = Utils.findRequiredViewAsType(source, R.id.zhibiao_jianhuo_fuwufen, "field 'zhibiaoJianhuoFuwufen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.jianhuo_wenhao, "field 'jianhuoWenhao' and method 'onClick'");
        target.jianhuoWenhao = Utils.castView(view, R.id.jianhuo_wenhao, "field 'jianhuoWenhao'", ImageView.class);
        view7f080679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.jianhuoRenyuanTv = Utils.findRequiredViewAsType(source, R.id.jianhuo_renyuan_tv, "field 'jianhuoRenyuanTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.jianhuo_renyuan_lin, "field 'jianhuoRenyuanLin' and method 'onClick'");
        target.jianhuoRenyuanLin = Utils.castView(view, R.id.jianhuo_renyuan_lin, "field 'jianhuoRenyuanLin'", LinearLayout.class);
        view7f080675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.zhibiaojianhuotimeTv = Utils.findRequiredViewAsType(source, R.id.zhibiaojianhuotime_tv, "field 'zhibiaojianhuotimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zhibiao_jianhuotime_lin, "field 'zhibiaoJianhuotimeLin' and method 'onClick'");
        target.zhibiaoJianhuotimeLin = Utils.castView(view, R.id.zhibiao_jianhuotime_lin, "field 'zhibiaoJianhuotimeLin'", LinearLayout.class);
        view7f080f50 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.jianhuoTitle = Utils.findRequiredViewAsType(source, R.id.jianhuo_title, "field 'jianhuoTitle'", RelativeLayout.class);
        target.zhibiaoJianhuoticheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_jianhuoticheng, "field 'zhibiaoJianhuoticheng'", TextView.class);
        target.zhibiaoJianhuojiangjin = Utils.findRequiredViewAsType(source, R.id.zhibiao_jianhuojiangjin, "field 'zhibiaoJianhuojiangjin'", TextView.class);
        target.zhibiaoJianhuoDanticheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_jianhuo_danticheng, "field 'zhibiaoJianhuoDanticheng'", TextView.class);
        target.zhibiaoJianhuoDanwancheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_jianhuo_danwancheng, "field 'zhibiaoJianhuoDanwancheng'", TextView.class);
        target.jianhuoFuwufenLin = Utils.findRequiredViewAsType(source, R.id.jianhuo_fuwufen_lin, "field 'jianhuoFuwufenLin'", LinearLayout.class);
        target.jianhuoTichengLin = Utils.findRequiredViewAsType(source, R.id.jianhuo_ticheng_lin, "field 'jianhuoTichengLin'", LinearLayout.class);
        target.zhibiaoJianhuoRecy = Utils.findRequiredViewAsType(source, R.id.zhibiao_jianhuo_recy, "field 'zhibiaoJianhuoRecy'", RecyclerView.class);
        target.zhibiaojianhuoLine = Utils.findRequiredView(source, R.id.zhibiaojianhuo_line, "field 'zhibiaojianhuoLine'");
        target.jianhuoLin = Utils.findRequiredViewAsType(source, R.id.jianhuo_lin, "field 'jianhuoLin'", LinearLayout.class);
        target.jianhuoKong = Utils.findRequiredViewAsType(source, R.id.jianhuo_kong, "field 'jianhuoKong'", LinearLayout.class);
        // These titles are TextViews, unlike the RelativeLayout titles bound earlier, so each
        // class argument has to match its own view rather than a shared pattern.
        target.tichengTitle = Utils.findRequiredViewAsType(source, R.id.ticheng_title, "field 'tichengTitle'", TextView.class);
        target.jiangjinTitle = Utils.findRequiredViewAsType(source, R.id.jiangjin_title, "field 'jiangjinTitle'", TextView.class);
        target.yejiTichengLin = Utils.findRequiredViewAsType(source, R.id.yeji_ticheng_lin, "field 'yejiTichengLin'", LinearLayout.class);
        target.yejiRela = Utils.findRequiredViewAsType(source, R.id.yeji_rela, "field 'yejiRela'", RelativeLayout.class);
        target.yejiYugujiangjin = Utils.findRequiredViewAsType(source, R.id.yeji_yugujiangjin, "field 'yejiYugujiangjin'", TextView.class);
        target.dxdzyejiRenyuanTv = Utils.findRequiredViewAsType(source, R.id.dxdzyeji_renyuan_tv, "field 'dxdzyejiRenyuanTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dxdyeji_renyuan_lin, "field 'dxdyejiRenyuanLin' and method 'onClick'");
        target.dxdyejiRenyuanLin = Utils.castView(view, R.id.dxdyeji_renyuan_lin, "field 'dxdyejiRenyuanLin'", LinearLayout.class);
        view7f080368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.dxdyejishangpintimeTv = Utils.findRequiredViewAsType(source, R.id.dxdyejishangpintime_tv, "field 'dxdyejishangpintimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dxdyeji_shangpintime_lin, "field 'dxdyejiShangpintimeLin' and method 'onClick'");
        target.dxdyejiShangpintimeLin = Utils.castView(view, R.id.dxdyeji_shangpintime_lin, "field 'dxdyejiShangpintimeLin'", LinearLayout.class);
        view7f08036b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.dxdyejiTitle = Utils.findRequiredViewAsType(source, R.id.dxdyeji_title, "field 'dxdyejiTitle'", RelativeLayout.class);
        target.dxdyejiChengjiaozonge = Utils.findRequiredViewAsType(source, R.id.dxdyeji_chengjiaozonge, "field 'dxdyejiChengjiaozonge'", TextView.class);
        target.dxdyejiShangpinticheng = Utils.findRequiredViewAsType(source, R.id.dxdyeji_shangpinticheng, "field 'dxdyejiShangpinticheng'", TextView.class);
        target.dxdyejiYugujiangjin = Utils.findRequiredViewAsType(source, R.id.dxdyeji_yugujiangjin, "field 'dxdyejiYugujiangjin'", TextView.class);
        target.dxdyejiJineLin = Utils.findRequiredViewAsType(source, R.id.dxdyeji_jine_lin, "field 'dxdyejiJineLin'", LinearLayout.class);
        target.dxdyejiTichengLin = Utils.findRequiredViewAsType(source, R.id.dxdyeji_ticheng_lin, "field 'dxdyejiTichengLin'", LinearLayout.class);
        target.dxdyejiShangpinRecy = Utils.findRequiredViewAsType(source, R.id.dxdyeji_shangpin_recy, "field 'dxdyejiShangpinRecy'", RecyclerView.class);
        target.dxdyejishangpinLine = Utils.findRequiredView(source, R.id.dxdyejishangpin_line, "field 'dxdyejishangpinLine'");
        target.dxdyejiRela = Utils.findRequiredViewAsType(source, R.id.dxdyeji_rela, "field 'dxdyejiRela'", RelativeLayout.class);
        target.dxdyejiLin = Utils.findRequiredViewAsType(source, R.id.dxdyeji_lin, "field 'dxdyejiLin'", LinearLayout.class);
        target.dxdyejiKong = Utils.findRequiredViewAsType(source, R.id.dxdyeji_kong, "field 'dxdyejiKong'", LinearLayout.class);
        // Traced failure: if this id is missing, the exception leaves every row listener above
        // attached. wuliuxiangLin, indexView and the final click listener are then never bound.
        target.zhibiaoWuliuBaoticheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_wuliu_baoticheng, "field 'zhibiaoWuliuBaoticheng'", TextView.class);
        target.zhibiaoWuliuBaowancheng = Utils.findRequiredViewAsType(source, R.id.zhibiao_wuliu_baowancheng, "field 'zhibiaoWuliuBaowancheng'", TextView.class);
        target.wuliuBaofuwufenLin = Utils.findRequiredViewAsType(source, R.id.wuliu_baofuwufen_lin, "field 'wuliuBaofuwufenLin'", LinearLayout.class);
        target.wuliuBaotichengLin = Utils.findRequiredViewAsType(source, R.id.wuliu_baoticheng_lin, "field 'wuliuBaotichengLin'", LinearLayout.class);
        target.zhibiaoBaowuliuRecy = Utils.findRequiredViewAsType(source, R.id.zhibiao_baowuliu_recy, "field 'zhibiaoBaowuliuRecy'", RecyclerView.class);
        target.baozhibiaowuliuLine = Utils.findRequiredView(source, R.id.baozhibiaowuliu_line, "field 'baozhibiaowuliuLine'");
        target.wuliuxiangLin = Utils.findRequiredViewAsType(source, R.id.wuliuxiang_lin, "field 'wuliuxiangLin'", LinearLayout.class);
        // IndexView is the app's own view class. The layout must declare it, or a subclass, at
        // this id, otherwise the cast fails with IllegalStateException.
        target.indexView = Utils.findRequiredViewAsType(source, R.id.indexView, "field 'indexView'", IndexView.class);
        // This view is needed only for its click, so the description names just the method and no
        // fragment field is assigned. Its reference lives solely in the binding field set next.
        view = Utils.findRequiredView(source, R.id.zhibiao_shangpin_lin, "method 'onClick'");
        view7f080f53 = view;
        // Installed last, so it is active only if every lookup above succeeded.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Call once, after the fragment is done with its views. Afterwards the fragment's view fields
     * are null, and any code still reading them gets a NullPointerException.
     */
    @Override
    public void unbind() {
        // Copied into a local so the field can be cleared first while the fragment stays reachable
        // for the rest of the method.
        SecondFragment target = this.target;
        // A second call finds null here and throws, so unbind is not idempotent and callers must
        // track whether they already made this call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work below, so the binding already counts as unbound even if a
        // later step throws.
        this.target = null;

        // Nulling each fragment field drops the fragment's references into the view tree, so those
        // views can be collected while the fragment object itself stays alive. This block follows
        // the constructor's field assignments in the same order, so adding a binding means adding
        // a line in both places.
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
        // Untyped fields are cleared the same way as the typed ones; the type check done at bind
        // time plays no part here.
        target.zhibiaoshangpinLine = null;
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
        target.secondsmart = null;
        target.endtime = null;
        target.wenhao = null;
        target.zhibiaoJianhuoFuwufen = null;
        target.jianhuoWenhao = null;
        target.jianhuoRenyuanTv = null;
        target.jianhuoRenyuanLin = null;
        target.zhibiaojianhuotimeTv = null;
        target.zhibiaoJianhuotimeLin = null;
        target.jianhuoTitle = null;
        target.zhibiaoJianhuoticheng = null;
        target.zhibiaoJianhuojiangjin = null;
        target.zhibiaoJianhuoDanticheng = null;
        target.zhibiaoJianhuoDanwancheng = null;
        target.jianhuoFuwufenLin = null;
        target.jianhuoTichengLin = null;
        target.zhibiaoJianhuoRecy = null;
        target.zhibiaojianhuoLine = null;
        target.jianhuoLin = null;
        target.jianhuoKong = null;
        target.tichengTitle = null;
        target.jiangjinTitle = null;
        target.yejiTichengLin = null;
        target.yejiRela = null;
        target.yejiYugujiangjin = null;
        target.dxdzyejiRenyuanTv = null;
        target.dxdyejiRenyuanLin = null;
        target.dxdyejishangpintimeTv = null;
        target.dxdyejiShangpintimeLin = null;
        target.dxdyejiTitle = null;
        target.dxdyejiChengjiaozonge = null;
        target.dxdyejiShangpinticheng = null;
        target.dxdyejiYugujiangjin = null;
        target.dxdyejiJineLin = null;
        target.dxdyejiTichengLin = null;
        target.dxdyejiShangpinRecy = null;
        target.dxdyejishangpinLine = null;
        target.dxdyejiRela = null;
        target.dxdyejiLin = null;
        target.dxdyejiKong = null;
        target.zhibiaoWuliuBaoticheng = null;
        target.zhibiaoWuliuBaowancheng = null;
        target.wuliuBaofuwufenLin = null;
        target.wuliuBaotichengLin = null;
        target.zhibiaoBaowuliuRecy = null;
        target.baozhibiaowuliuLine = null;
        target.wuliuxiangLin = null;
        target.indexView = null;

        // Listener removal uses the binding's own references, because the fragment fields were
        // nulled above. Setting null drops the anonymous listener and the fragment it captured, so
        // the views no longer keep the fragment reachable.
        view7f080f6b.setOnClickListener(null);
        view7f080f6b = null;
        view7f080f60.setOnClickListener(null);
        view7f080f60 = null;
        view7f080f5d.setOnClickListener(null);
        view7f080f5d = null;
        view7f080f57.setOnClickListener(null);
        view7f080f57 = null;
        view7f080f51.setOnClickListener(null);
        view7f080f51 = null;
        view7f080f6a.setOnClickListener(null);
        view7f080f6a = null;
        view7f080d48.setOnClickListener(null);
        view7f080d48 = null;
        view7f080e2c.setOnClickListener(null);
        view7f080e2c = null;
        view7f080ea0.setOnClickListener(null);
        view7f080ea0 = null;
        view7f080ea3.setOnClickListener(null);
        view7f080ea3 = null;
        view7f080e12.setOnClickListener(null);
        view7f080e12 = null;
        view7f080679.setOnClickListener(null);
        view7f080679 = null;
        view7f080675.setOnClickListener(null);
        view7f080675 = null;
        view7f080f50.setOnClickListener(null);
        view7f080f50 = null;
        view7f080368.setOnClickListener(null);
        view7f080368 = null;
        view7f08036b.setOnClickListener(null);
        view7f08036b = null;
        // This view has no fragment field, so this reference is the only path to its listener.
        // After this the binding holds nothing and cannot be reused.
        view7f080f53.setOnClickListener(null);
        view7f080f53 = null;
    }
}
