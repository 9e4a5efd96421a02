/*
 * Custom LinearLayout card that shows one statistics block: a score, a progress ring with its
 * label, and two counts, filtered by salesman and time. The constructor reads the view type, icon
 * and title from the StatsView styleable, fills the default labels, and defaults the query to
 * company-wide ("-1") and today's formatted date. initParams then uses the caller's role to decide
 * whether the salesman selector is visible and which user id is queried. init() dispatches on the
 * view type, and only type 0 loads data, through getExamineData. The salesman, time and refresh
 * clicks each rewrite mUserid or mTimeValue and call init() again.
 */
package manage.cylmun.com.ui.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.CircularProgressView;
import manage.cylmun.com.common.utils.DialogUtils;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.main.bean.TongjijianhuoBean;
import manage.cylmun.com.ui.main.model.MainModel;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

public class StatsView extends LinearLayout implements View.OnClickListener {

    private String mUserid = ""; // 用户ID
    private String mTimeValue = ""; // 时间
    /**
     * Created lazily on the first salesman load and reused through show() afterwards.
     */
    private AlertDialog loading = null; // 等待框
    /**
     * Read from the styleable at index 0; type 0 is the only type given labels, a help message and
     * a data request.
     */
    private final int mViewTypeValue;
    private final int mViewIconValue;
    private final String mViewTitleValue;
    private final ImageView refresh_image;
    private final ImageView wenhao_image;
    private final TextView fraction_value_view;
    private final TextView salesman_value_view;
    private final TextView time_value_view;
    private final CircularProgressView progressView;
    private final TextView progress_value_view;
    private final TextView logistics_count_view;
    private final TextView tasks_view;
    /**
     * Help text for the question-mark popup; it stays empty for any type other than 0.
     */
    private String message;

    public StatsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.item_stats_view, this, true);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.StatsView);
        // Attributes are read by index: 0 is the type (default 0), 1 the icon (default jianhuo)
        // and 2 the title (a null title falls back to 验货 below).
        mViewTypeValue = arr.getInteger(0, 0);
        mViewIconValue = arr.getResourceId(1, R.mipmap.jianhuo);
        mViewTitleValue = arr.getString(2);

        ImageView item_stats_icon = findViewById(R.id.item_stats_icon);
        item_stats_icon.setImageResource(mViewIconValue);
        TextView item_stats_title = findViewById(R.id.item_stats_title);
        item_stats_title.setText(TextUtils.isEmpty(mViewTitleValue) ? "验货" : mViewTitleValue);

        refresh_image = findViewById(R.id.refresh_image);
        wenhao_image = findViewById(R.id.wenhao_image);

        TextView accuracy_title_view = findViewById(R.id.textView_1);// 准确度
        fraction_value_view = findViewById(R.id.fraction_value);// 分数

        salesman_value_view = findViewById(R.id.salesman_value);// 业务员
        salesman_value_view.setText("全公司");
        // Defaults to the company-wide query, with the selector hidden until initParams decides
        // otherwise.
        mUserid = "-1";
        salesman_value_view.setVisibility(View.GONE);

        time_value_view = findViewById(R.id.time_value);// 时间
        // Today's date in MainModel's format; a later pick uses InventoryModel's format instead.
        mTimeValue = MainModel.getTime(Calendar.getInstance().getTime());
        time_value_view.setText(mTimeValue);

        progressView = findViewById(R.id.progressView);
        progress_value_view = findViewById(R.id.progress_value);// 进度条文字
        TextView progress_dec_view = findViewById(R.id.progress_dec);// 进度条说明
        logistics_count_view = findViewById(R.id.logistics_count);// 物流订单
        tasks_view = findViewById(R.id.tasks);// 包裹任务

        message = "";

        switch (mViewTypeValue) {
            case 0: // 检货&复核
                accuracy_title_view.setText("准确度");
                progress_dec_view.setText("已完成单量");
                message = "规则:（奖金+提成）*准确度%";
                break;
            default:
                break;
        }

        salesman_value_view.setOnClickListener(this);
        time_value_view.setOnClickListener(this);
        refresh_image.setOnClickListener(this);
        wenhao_image.setOnClickListener(this);
    }

    /**
     * 初始化 业务员控件，总监以上管理者可选择
     *
     * @param admin
     * @param statistical_authority
     */
    public void initParams(int admin, int statistical_authority) {

        if (admin != 0 || statistical_authority == 1) { // 管理者或有统计权限，显示业务员选择控件
            salesman_value_view.setVisibility(View.VISIBLE);
            mUserid = "-1"; // -1 代表查询全公司
        } else {
            salesman_value_view.setVisibility(View.GONE);
            // Users without rights are pinned to their own id, read from SPUtil with a default of
            // 0. For example, a stored 57 is sent as "57".
            mUserid = "" + (int) SPUtil.get("userid", 0);
        }
    }

    /**
     * Only type 0 triggers a request; for any other type this does nothing.
     */
    public void init() {

        switch (mViewTypeValue) {
            case 0: // 检货&复核
                getExamineData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.wenhao_image:
                // Shows the rule text set in the constructor, anchored to the clicked icon.
                MainModel.wenhaoPopup(getContext(), message, view);
                break;
            case R.id.refresh_image:// 刷新
                MainModel.refreshAnimation(view);
                init();
                break;
            case R.id.salesman_value:// 业务员
                // Fetches the salesman list first and opens the picker on the returned list. A
                // loading dialog is shown in onStart and dismissed in onError or onSuccess.
                MainModel.getStatsSalesmanData(getContext(), new I_CallBack() {
                    @Override
                    public void onStart() {
                        if (loading == null) {
                            loading = DialogUtils.loading(getContext(),true);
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
                    public void onSuccess(Object data) {
                        if (loading != null) {
                            loading.dismiss();
                        }

                        ArrayList users = (ArrayList) data;

                        SupplierModel.selectSalesmanAn(getContext(), true, users, 0, new I_GetValue() {
                            @Override
                            public void getValue(Object obj) {
                                PersonBeqn.DataBean paixunBean = (PersonBeqn.DataBean) obj;
                                // Choosing the 全公司 entry maps back to the company-wide id -1, and
                                // any other pick sends that person's id. The card then reloads.
                                mUserid = "全公司".equals(paixunBean.getUsername()) ? "-1" : paixunBean.getId();
                                salesman_value_view.setText(paixunBean.getUsername());
                                init();
                            }
                        });
                    }
                });
                break;
            case R.id.time_value:// 时间
                // A picked date is formatted with InventoryModel.getTime(date, 2), shown and
                // stored as mTimeValue, and the card then reloads.
                MainModel.timeSelect(getContext(), "时间选择", 3, false, true, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = InventoryModel.getTime(date, 2);
                        time_value_view.setText(time);
                        mTimeValue = time;

                        init();
                    }
                });
                break;
                default:
        }
    }

    /**
     * Posts the token, mUserid and mTimeValue asynchronously with 30-second timeouts and writes
     * the examine result into the card. A failed request leaves the card unchanged.
     */
    private void getExamineData() {

        EasyHttp.post("/adminapi/v3/Examine/get_examine")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", mUserid)
                .params("time", mTimeValue)
                .writeTimeOut(30000L)//写超时
                .readTimeOut(30000L)//读超时
                .connectTimeout(30000L)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String result) {

                        try {
                            TongjijianhuoBean bean = FastJsonUtils.jsonToObject(result, TongjijianhuoBean.class);
                            fraction_value_view.setText(bean.getData().getFraction());// 分数

                            // When growth is "--", the result text is shown with an empty ring.
                            // Otherwise growth is a fraction scaled to a percent and truncated:
                            // "0.856" gives progress 85 and the label 85%. A null or non-numeric
                            // growth throws into the catch after the score is already set, so the
                            // logistics and task counts keep their old values.
                            if (!bean.getData().getGrowth().equals("--")) {
                                double grow = Double.parseDouble(bean.getData().getGrowth());
                                progressView.setProgress((int)(grow * 100));
                                progress_value_view.setText((int)(grow * 100) + "%");
                            } else {
                                progress_value_view.setText(bean.getData().getResult());// 准确度
                                progressView.setProgress(0);
                            }

                            logistics_count_view.setText(bean.getData().getLogistics_count());// 物流订单
                            tasks_view.setText(bean.getData().getTasks());// 包裹任务

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
