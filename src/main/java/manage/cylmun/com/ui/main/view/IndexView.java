/*
 * A compound card that inflates its own layout, takes an icon, a title and an integer type from
 * XML attributes, and shows one person's figures for a chosen date. It shows a score, a
 * commission, a reward, a per-order rate, a completed count and two horizontal lists of rule
 * tiers. init(int) fixes the permission level and whose data to load, then getYHData posts the
 * token, time and person id and fills the text views and both adapters from the parsed reply. Taps
 * on the person or date selectors change mId or mTimeValue and call init() to fetch again.
 * jianhuohuadong slides an indicator line across its parent in step with the first list's
 * horizontal scroll.
 */
package manage.cylmun.com.ui.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.DialogUtils;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.main.adapter.ZhibiaojianhuoAdapter;
import manage.cylmun.com.ui.main.adapter.ZhibiaowuliuxiangAdapter;
import manage.cylmun.com.ui.main.bean.ZhibiaojianhuoBean;
import manage.cylmun.com.ui.main.model.MainModel;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.zhibiao.bean.ZhibiaowuliuBean;

public class IndexView extends LinearLayout implements View.OnClickListener {

    /**
     * Handed to the adapter in the constructor; each reply clears and refills this same instance
     * rather than replacing it, so the adapter always reads the current rules.
     */
    private final List<ZhibiaojianhuoBean.DataBean.RuleBean> jianhuoruleslist;
    //建货适配器
    private final ZhibiaojianhuoAdapter zhibiaowjianhuoAdapter;
    /**
     * Reads xiangwuliuruleslist, which is only filled when the reply carries box rules.
     */
    private ZhibiaowuliuxiangAdapter xiangzhibiaowuliuAdapter;
    private final TextView index_zhibiaojianhuotime_tv;

    private final View index_jianhuo_renyuan_lin;
    private final TextView index_jianhuo_renyuan_tv;
    private final TextView index_zhibiao_jianhuo_fuwufen;
    private final TextView index_zhibiao_jianhuoticheng;
    private final TextView index_zhibiao_jianhuojiangjin;
    private final TextView index_zhibiao_jianhuo_danticheng;
    private final TextView index_zhibiao_jianhuo_danwancheng;
    private final RecyclerView index_zhibiao_jianhuo_recy;
    private final View index_zhibiaojianhuo_line;
    private final View index_jianhuo_lin; //建货
    private final View index_jianhuo_kong; //建货空数据
    private final View index_wuliuxiang_lin;
    private final TextView index_zhibiao_wuliu_baoticheng;
    private final TextView index_zhibiao_wuliu_baowancheng;
    /**
     * Set by init(int); a value of 0 also hides the person selector and pins the request to the
     * logged-in user.
     */
    private int mAdmin; //0 没有管理权限

    /**
     * Sent as the "time" parameter; it starts as today's date via MainModel.getTime and is
     * replaced by the date picker's formatted value.
     */
    private String mTimeValue; //建货时间
    //建货人员id
    private String mId = "";
    private final int mViewType;
    //箱物流的数据规则
    private List<ZhibiaowuliuBean.DataBean.RuleBoxBean> xiangwuliuruleslist = new ArrayList<>(); //箱物流 规则
    /**
     * Text shown in the popup when the question-mark icon is tapped.
     */
    private String message = "规则:（奖金+提成）*准确度%";


    /**
     * Created lazily on the first person-list load and reused with show() afterwards, so repeated
     * taps share one dialog.
     */
    private AlertDialog loading = null;


    /**
     * The layout is inflated with attachToRoot true, so its views become children of this card and
     * findViewById works immediately. Attributes are read by index: 2 is the integer type (default
     * 0), 0 is the icon resource (default icon_zhibiao_yanhuo), and 1 is the title text.
     */
    public IndexView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_index_view, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexView);
        //传过来的数值类型 int
        mViewType = typedArray.getInteger(2, 0);
        //传过来的图片类型 res
        int icon_res = typedArray.getResourceId(0, R.mipmap.icon_zhibiao_yanhuo);
        //传过来的标题类型 string
        String text = typedArray.getString(1);
        ImageView icon = findViewById(R.id.index_icon);
        TextView title = findViewById(R.id.index_title);
        index_zhibiao_jianhuo_fuwufen = findViewById(R.id.index_zhibiao_jianhuo_fuwufen);
        ImageView index_jianhuo_wenhao = findViewById(R.id.index_jianhuo_wenhao);
        index_jianhuo_wenhao.setOnClickListener(this);
        index_jianhuo_renyuan_lin = findViewById(R.id.index_jianhuo_renyuan_lin);
        index_jianhuo_renyuan_tv = findViewById(R.id.index_jianhuo_renyuan_tv);
        index_jianhuo_renyuan_lin.setOnClickListener(this);
        View index_zhibiaojianhuotime_lin = findViewById(R.id.index_zhibiao_jianhuotime_lin);
        index_zhibiaojianhuotime_tv = findViewById(R.id.index_zhibiaojianhuotime_tv);
        index_zhibiaojianhuotime_lin.setOnClickListener(this);

        icon.setImageResource(icon_res);
        title.setText(text);
        //获取当前时间
        mTimeValue = MainModel.getTime(Calendar.getInstance().getTime());
        index_zhibiaojianhuotime_tv.setText(mTimeValue);

        index_zhibiao_jianhuoticheng = findViewById(R.id.index_zhibiao_jianhuoticheng);
        index_zhibiao_jianhuojiangjin = findViewById(R.id.index_zhibiao_jianhuojiangjin);
        index_zhibiao_jianhuo_danticheng = findViewById(R.id.index_zhibiao_jianhuo_danticheng);
        index_zhibiao_jianhuo_danwancheng = findViewById(R.id.index_zhibiao_jianhuo_danwancheng);
        index_zhibiao_jianhuo_recy = findViewById(R.id.index_zhibiao_jianhuo_recy);
        index_zhibiaojianhuo_line = findViewById(R.id.index_zhibiaojianhuo_line);

        // Horizontal manager whose canScrollHorizontally always answers true, so the tier list can
        // be swiped and scrolled in code.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        index_jianhuo_lin = findViewById(R.id.index_jianhuo_lin);
        index_jianhuo_kong = findViewById(R.id.index_jianhuo_kong);

        index_zhibiao_jianhuo_recy.setLayoutManager(manager);
        //建货系列
        jianhuoruleslist = new ArrayList<>();
        // The adapter holds jianhuoruleslist itself, so refills followed by notifyDataSetChanged
        // are enough to redraw.
        zhibiaowjianhuoAdapter = new ZhibiaojianhuoAdapter(jianhuoruleslist);
        index_zhibiao_jianhuo_recy.setAdapter(zhibiaowjianhuoAdapter);


        index_wuliuxiang_lin = findViewById(R.id.index_wuliuxiang_lin);
        index_zhibiao_wuliu_baoticheng = findViewById(R.id.index_zhibiao_wuliu_baoticheng);
        index_zhibiao_wuliu_baowancheng = findViewById(R.id.index_zhibiao_wuliu_baowancheng);
        RecyclerView index_zhibiao_baowuliu_recy = findViewById(R.id.index_zhibiao_baowuliu_recy);
        xiangzhibiaowuliuAdapter = new ZhibiaowuliuxiangAdapter(xiangwuliuruleslist);
        // Built with the default orientation and switched to horizontal below, before it is
        // attached to the box list.
        LinearLayoutManager xiangmanager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        xiangmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        index_zhibiao_baowuliu_recy.setLayoutManager(xiangmanager);
        index_zhibiao_baowuliu_recy.setAdapter(xiangzhibiaowuliuAdapter);
    }

    /**
     * Call this before relying on the card's data; the constructor only shows today's date and
     * empty lists.
     */
    public void init(int admin) {
        mAdmin = admin;
        //判断整体的管理权限 负责人权限
        index_jianhuo_renyuan_lin.setVisibility(admin == 0 ? GONE : VISIBLE);
        if (mAdmin == 0) {
            // SPUtil.get returns an Object that is cast to Integer; a stored id of 42 gives mId
            // "42", and with nothing stored the default gives "0".
            mId = "" + ((Integer) SPUtil.get("userid", 0)).intValue();
            index_jianhuo_renyuan_tv.setText("我自己");
        } else {
            // Users with permission start with an empty id, which is sent as-is until someone is
            // picked in the selector.
            mId = "";
        }
        getYHData();

        jianhuohuadong();


    }

    /**
     * Refetch with the current mTimeValue and mId; the pickers call this after a change, and it
     * leaves mAdmin and the selector's visibility untouched.
     */
    public void init() {
        getYHData();
        jianhuohuadong();
    }


    //获取用户香的数据
    private void getYHData() {

        // The request is asynchronous (syncRequest false), with 30-second write, read and connect
        // timeouts. onError is empty, so on failure the views keep whatever they showed before.
        EasyHttp.post("/adminapi/v3/Examine/users_profit7")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("time", mTimeValue)
                .params("id", mId)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)  //是否添加token
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())//读取接口存储的cookie
                .execute(new SimpleCallBack<String>() {


                    @Override
                    public void onSuccess(String s) {
                        // Any exception while parsing or reading the reply, such as a missing data
                        // object, is caught and printed. Views already set before the failure keep
                        // their new values.
                        try {
                            ZhibiaojianhuoBean bean = FastJsonUtils.jsonToObject(s, ZhibiaojianhuoBean.class);
                            index_zhibiao_jianhuo_fuwufen.setText(bean.getData().getFraction()); //服务分
                            index_zhibiao_jianhuoticheng.setText(bean.getData().getCommission());
                            index_zhibiao_jianhuojiangjin.setText(bean.getData().getReward());
                            index_zhibiao_jianhuo_danticheng.setText("每单提成" + bean.getData().getCommission_one() + "元");
                            index_zhibiao_jianhuo_danwancheng.setText("已完成" + bean.getData().getCount() + "单");
                            // Clear and refill the same list the adapter holds, then notify it.
                            jianhuoruleslist.clear();
                            jianhuoruleslist.addAll(bean.getData().getRule());

                            zhibiaowjianhuoAdapter.notifyDataSetChanged();
                            //找到第一个已达成的位置，没有则为0
                            int scrollviewposition = 0;
                            // Picks the first tier whose is_ok is 1; for flags [0, 1, 1] the
                            // result is 1, and if no tier matches it stays 0.
                            for (int i = 0; i < jianhuoruleslist.size(); i++) {
                                if (jianhuoruleslist.get(i).getIs_ok() == 1) {
                                    scrollviewposition = i;
                                    break;
                                }
                            }
                            final int finalScrollviewposition = scrollviewposition;
                            //安装动画完成
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //设置滚动的位置
                                    index_zhibiao_jianhuo_recy.smoothScrollToPosition(finalScrollviewposition);

                                }
                            }, 500);

                            // The box section is shown only when rule_box has at least one entry;
                            // otherwise the whole block is hidden and its old list is left as it
                            // was.
                            if (bean.getData().getRule_box().size() > 0) { //说明有箱物流
                                index_wuliuxiang_lin.setVisibility(VISIBLE);
                                //箱物流的内容
                                index_zhibiao_wuliu_baoticheng.setText("每箱提成" + bean.getData().getCommission_one_box() + "元");
                                index_zhibiao_wuliu_baowancheng.setText("已完成" + bean.getData().getCount_box() + "箱");
                                xiangwuliuruleslist.clear();
                                xiangwuliuruleslist.addAll(bean.getData().getRule_box());
                                xiangzhibiaowuliuAdapter.notifyDataSetChanged();
                            } else {
                                index_wuliuxiang_lin.setVisibility(GONE);
                            }

                            // An error flag of 1 swaps in the empty placeholder and hides the
                            // content block; any other value does the reverse. The fields above
                            // are written either way.
                            if (bean.getData().getError() == 1) {
                                index_jianhuo_kong.setVisibility(VISIBLE);
                                index_jianhuo_lin.setVisibility(GONE);
                            } else {
                                index_jianhuo_kong.setVisibility(GONE);
                                index_jianhuo_lin.setVisibility(VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });


    }

    @Override
    public void onClick(View v) {
        // Dispatch on the tapped view's id; only the three views registered in the constructor
        // reach here.
        int id = v.getId();
        if (id == R.id.index_jianhuo_wenhao) { //建货 问号
            MainModel.wenhaoPopup(getContext(), message, v);
        } else if (id == R.id.index_jianhuo_renyuan_lin) { //建货人员选择
            // Loads the selectable people through MainModel; the callback shows the loading dialog
            // at the start and dismisses it on error or success.
            MainModel.getStatsSalesmanData(getContext(), new I_CallBack() {
                @Override
                public void onStart() {
                    if (loading == null) {
                        loading = DialogUtils.loading(getContext(), true);
                    } else {
                        loading.show();
                    }
                }

                @Override
                public void onError() {
                    if (loading != null) {
                        loading.dismiss();
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    if (loading != null) {
                        loading.dismiss();
                    }
                    // The callback's result is cast to a list of PersonBeqn.DataBean and passed to
                    // the picker as an ArrayList.
                    List<PersonBeqn.DataBean> data = (List<PersonBeqn.DataBean>) o;
                    // Picking a person replaces mId and the label, then init() fetches that
                    // person's figures for the current date.
                    SupplierModel.selectSalesmanAn(getContext(), false, (ArrayList<PersonBeqn.DataBean>) data, 0, new I_GetValue() {
                        @Override
                        public void getValue(Object o) {
                            PersonBeqn.DataBean dataBean = (PersonBeqn.DataBean) o;
                            mId = dataBean.getId();
                            index_jianhuo_renyuan_tv.setText(dataBean.getUsername());
                            init();
                        }
                    });
                }
            });
        } else if (id == R.id.index_zhibiao_jianhuotime_lin) { //建货时间
            // The picked date is formatted with InventoryModel.getTime(date, 2), shown, stored in
            // mTimeValue, and then init() refetches.
            MainModel.timeSelect(getContext(), "时间选择", 3, false,true, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = InventoryModel.getTime(date, 2);
                    index_zhibiaojianhuotime_tv.setText(time);
                    mTimeValue = time;
                    init();
                }
            });
        }
    }

    //建货的滚定动画
    private void jianhuohuadong() {

        // Each call adds a new listener to the tier list; the listener only moves the indicator
        // line.
        index_zhibiao_jianhuo_recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取RecyclerView的水平滚动范围
                int recyclerViewWidth = index_zhibiao_jianhuo_recy.computeHorizontalScrollRange();
                //获取RecyclerView的滚动范围
                int scrollRange = recyclerView.computeHorizontalScrollRange();
                int maxRange = scrollRange > recyclerViewWidth ? scrollRange : recyclerViewWidth;//找出较大的那个
                int currentX = recyclerView.computeHorizontalScrollOffset();
                //RecyclerView的可滚动范围
                int scrollableRange = maxRange - recyclerView.computeHorizontalScrollExtent();
                // Progress is offset divided by (range minus visible extent), with a zero divisor
                // giving 0. For example, range 1000, extent 400 and offset 300 give 300/600 = 0.5.
                float progress = scrollableRange != 0 ? (float) (currentX * 1.0 / scrollableRange) : 0.0f;
                // The line can travel its parent's width minus its own. With a parent of 200 and a
                // line of 50, progress 0.5 moves it 75 pixels.
                float v = ((ViewGroup) index_zhibiaojianhuo_line.getParent()).getWidth() - index_zhibiaojianhuo_line.getWidth();
                index_zhibiaojianhuo_line.setTranslationX(v * progress);

            }
        });

    }
}
