/*
 * Builds a dashboard card whose behaviour depends on an integer view type read from its XML
 * attributes. Types 9, 10 and 11 each load from their own endpoint and open their own record
 * screen. The constructor only wires the views and sets the time label to the current time.
 * Nothing is fetched until getData is called, either by the host or by the time and salesman
 * pickers after a choice. getData writes the response into the labels, the count view and mItems,
 * the list behind the rule adapter. The selected user_id and time are shared by getData and
 * onInfoClick, so the record screen opens for whatever was last chosen.
 */
package manage.cylmun.com.ui.index.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.SPUtil;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.DialogUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.index.LogisticsRecordActivity;
import manage.cylmun.com.ui.index.PickingRecordActivity;
import manage.cylmun.com.ui.index.adapter.LogisticsItemAdapter;
import manage.cylmun.com.ui.index.bean.IndexCountBean;
import manage.cylmun.com.ui.index.bean.IndexPickingBean;
import manage.cylmun.com.ui.index.bean.LogisticsItemBean;
import manage.cylmun.com.ui.index.bean.TaskSalesmanBean;
import manage.cylmun.com.ui.index.bean.TaskVisitDataBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.main.model.MainModel;

public class IndexPickingView extends LinearLayout implements View.OnClickListener {
    private final View inflate;
    /**
     * Read from attribute index 3 of the styleable, default 0. It selects the endpoint in getData,
     * the target in onInfoClick and the row layout in gettask_examine; getData and onInfoClick act
     * only for 9, 10 and 11.
     */
    private final int mViewType;
    /**
     * Caption handed to itemCountView.initDefaultData on every load; it is null when the attribute
     * is not set in XML.
     */
    private final String progress_dec;
    private final TextView index_time;
    private final TextView index_reward_value_tv;
    private final TextView index_salesman;
    private final TextView index_type_dec_value;
    private final TextView index_commission;
    private final TextView index_bonus;
    private int mIndexPower;
    /**
     * Period sent with every request and passed to the record screen. It starts as the current
     * time formatted by MainModel.getTime and is replaced by the picker's choice.
     */
    private String time;
    private final View empty_layout;
    private final View content_layout;
    /**
     * Explanation text from the last successful load. It stays null until then, so taps on the
     * commission or reward rows do nothing.
     */
    private String message;
    private final ItemCountView itemCountView;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private final List<LogisticsItemBean> mItems;
    private final LogisticsItemAdapter logisticsItemAdapter;
    /**
     * Salesman last picked in the popup, null until a pick is made; it is handed back to the popup
     * the next time it opens.
     */
    private TaskSalesmanBean.DataBean sel_user_bean;
    private final String mId;
    /**
     * User whose data is loaded. It starts as the stored userid (0 when none is stored) and
     * becomes the picked salesman's id.
     */
    private String user_id;
    /**
     * A single loading dialog, built on the first salesman request and reused for later ones.
     */
    private AlertDialog loading = null;

    public IndexPickingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIndexPower = (int) SPUtil.get("zhibiaoadmin", 0);
        mId = String.valueOf((int) SPUtil.get("userid", 0));
        this.user_id = String.valueOf((int) SPUtil.get("userid", 0));
        this.time = "";
        message = null;
        sel_user_bean = null;
        // With attachToRoot true, inflate returns this view itself, so hiding inflate later hides
        // the whole card.
        inflate = LayoutInflater.from(context).inflate(R.layout.item_index_picking, this, true);
        // Attributes are read by raw index into the styleable array rather than by the generated
        // constants, so each index must match the position of the intended attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexPickingView);
        mViewType = typedArray.getInteger(3, 0);
        int index_icon = typedArray.getResourceId(1, R.mipmap.zhanwei);
        String index_title = typedArray.getString(2);
        progress_dec = typedArray.getString(0);
        String index_type_dec = typedArray.getString(4);
        ImageView imageView = findViewById(R.id.index_icon);
        TextView title = findViewById(R.id.index_title);
        View index_type_dec_layout = findViewById(R.id.index_type_dec_layout);
        TextView index_type_dec_tv = findViewById(R.id.index_type_dec);
        index_type_dec_value = findViewById(R.id.index_type_dec_value);
        index_salesman = findViewById(R.id.index_salesman);
        index_time = findViewById(R.id.index_time);
        empty_layout = findViewById(R.id.empty_layout);
        content_layout = findViewById(R.id.content_layout);
        View index_commission_layout = findViewById(R.id.index_commission_layout);
        index_commission = findViewById(R.id.index_commission_tv);
        index_bonus = findViewById(R.id.index_reward_tv);
        itemCountView = findViewById(R.id.itemCountView);
        View index_reward_layout = findViewById(R.id.index_reward_layout);
        index_reward_value_tv = findViewById(R.id.index_reward_value_tv);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Scrolling is switched off in both directions so the rule list never scrolls on its own
        // inside the card.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mItems = new ArrayList<>();
        logisticsItemAdapter = new LogisticsItemAdapter(mItems,mViewType);
        recyclerView.setAdapter(logisticsItemAdapter);
        imageView.setImageResource(index_icon);
        title.setText(index_title);
        index_type_dec_tv.setText(index_type_dec);
        index_salesman.setVisibility(View.VISIBLE);
        time = MainModel.getTime(new Date());//默认为当前时间
        index_time.setText(time);
        index_type_dec_layout.setOnClickListener(this);
        index_commission_layout.setOnClickListener(this);
        itemCountView.setOnClickListener(this);
        index_salesman.setOnClickListener(this);
        index_time.setOnClickListener(this);
        index_reward_layout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Repeated taps reported by FinanceModel.isFastClick are dropped before any branch runs.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.index_type_dec_layout:
                // Type 11 gets its own rule text; every other type, including the default 0, shows
                // the first one.
                if (mViewType != 11){
                    FinanceModel.showMessagePopup2(getContext(),"规则:(奖金+提成)*准确度%","知道了",null);
                }else {
                    FinanceModel.showMessagePopup2(getContext(),"规则:(奖金+提成)*服务分%","知道了",null);
                }
                break;
            case R.id.index_reward_layout:
            case R.id.index_commission_layout:
                // Both rows share the server-supplied message, so nothing opens until a load has
                // set it to non-empty text.
                if (TextUtils.isEmpty(message)) return;
                FinanceModel.showMessagePopup2(getContext(), message, "知道了", null);
                break;
            case R.id.itemCountView:
                onInfoClick();
                break;
            case R.id.index_salesman:
                getStatsSalesmanData();
                break;
            case R.id.index_time:
                //选择时间
                IndexModel.getTaskTimeData(getContext(), mViewType, new I_CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        List timeDataList = (List) o;
                        IndexModel.getTimeIndex(time, timeDataList, new I_GetValue() {//获取默认选中时间位置
                            @Override
                            public void getValue(Object o) {
                                int index = (int) o;
                                Log.e("TAG", "getValue: " + index);
                                IndexModel.timeValueOptions2(getContext(), index, timeDataList, new I_GetValue() {
                                    @Override
                                    public void getValue(Object o) {
                                        time = (String) o;
                                        index_time.setText(time);
                                        getData();
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onError() {

                    }
                });
                break;
        }
    }

    /**
     * Requests page 1 of salesmen for this view type and the current time, then opens a picker
     * with them. The choice becomes user_id and the label text, and getData reloads the card.
     */
    private void getStatsSalesmanData() {
        //切换销售人员数据
        HttpParams params = new HttpParams();
        params.put("type", String.valueOf(mViewType));
        params.put("time",time);
        params.put("page", "1");
        //后台请求
        IndexModel.getSalesmanData(getContext(), params, new I_CallBack() {
            @Override
            public void onStart() {
                // The dialog is created once and shown again on later requests; both onSuccess and
                // onError dismiss it.
                if (loading == null){
                    loading = DialogUtils.loading(getContext(), true);
                }else {
                    loading.show();
                }
            }

            @Override
            public void onSuccess(Object o) {
                if (loading != null){
                    loading.dismiss();
                }
                List<TaskSalesmanBean.DataBean> sales = (List<TaskSalesmanBean.DataBean>) o;
                IndexModel.showSalesmanPopup(getContext(), params, sales, sel_user_bean, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        // Assigned before getData so that the reload uses the newly chosen user
                        // id.
                        sel_user_bean = (TaskSalesmanBean.DataBean) o;
                        user_id = sel_user_bean.getId();
                        index_salesman.setText(sel_user_bean.getUsername());
                        getData();
                    }
                });
            }

            @Override
            public void onError() {
                if (loading != null){
                    loading.dismiss();
                }
            }
        });
    }


    //跳转到记录界面
    private void onInfoClick() {
        // Types 9 and 10 open the same record screen and differ only in page_type. Type 11 opens
        // the logistics record without a page_type, and any other type does nothing.
        switch (mViewType){
            case 9://拣货质检
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("time",time)
                        .withString("page_type","examine")
                        .navigation(getContext(), PickingRecordActivity.class,false);
                break;
            case 10://拣货
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("time",time)
                        .withString("page_type","picking")
                        .navigation(getContext(), PickingRecordActivity.class,false);
                break;
            case 11://后勤管理
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("time",time)
                        .navigation(getContext(), LogisticsRecordActivity.class,false);
                break;
        }
    }


    /**
     * Public entry point for loading; the constructor never calls it. A view type other than 9, 10
     * or 11 sends no request.
     */
    public void getData() {
        switch (mViewType){
            case 9://拣货质检
                gettask_examine("/adminapi/v4/Task/Examine");
                break;
            case 10://拣货
                gettask_examine("/adminapi/v4/Task/Picking");
                break;
            case 11://后勤管理
                gettask_examine("/adminapi/v4/Task/Logistics");
                break;
        }
    }

    //拣货质检
    private void gettask_examine(String url) {
        // Requests the given endpoint for the current user_id and time and fills the card from the
        // returned data bean. onError is empty, so a failed request leaves the card as it was.
        IndexModel.getPickData(getContext(),url, user_id, time, new I_CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object o) {
                IndexPickingBean.DataBean dataBean = (IndexPickingBean.DataBean) o;
                int perm = dataBean.getPerm();
                int perm_single = dataBean.getPerm_single();
                // When both permission flags are zero the whole card is hidden; if either is
                // nonzero the card is shown.
                if (perm == 0 && perm_single == 0){//无权限
                    inflate.setVisibility(GONE);
                }else {
                    inflate.setVisibility(VISIBLE);
                    // An error flag of 1 shows the empty layout instead of the content; any other
                    // value goes on to fill the content.
                    if (dataBean.getError() == 1) {
                        //暂未设置 显示空界面
                        empty_layout.setVisibility(View.VISIBLE);
                        content_layout.setVisibility(View.GONE);
                    } else {
                        empty_layout.setVisibility(View.GONE);
                        content_layout.setVisibility(View.VISIBLE);

                        index_type_dec_value.setText(dataBean.getFraction());
                        message = dataBean.getText();
                        String commission = dataBean.getCommission();
                        index_commission.setText(commission);

                        String reward = dataBean.getReward();
                        index_bonus.setText(reward);

                        // The visit number is rounded to the nearest whole number for the progress
                        // display, so 72.6 gives 73 and 72.4 gives 72.
                        int task_target = (int) Math.round(dataBean.getVisit_num());
                        itemCountView.setProgressData(task_target);
                        index_reward_value_tv.setText("奖励方式："+dataBean.getRule_type());
                        // Cleared before rebuilding so a reload does not append to the previous
                        // rows; for a view type outside 9 to 11 the list stays empty.
                        mItems.clear();
                        List<TaskVisitDataBean.RulesBean> rule = dataBean.getRule();
                        List<TaskVisitDataBean.RulesBean> rule_box = dataBean.getRule_box();

                        // Types 9 and 11 add the per-order and per-box rows only when their rule
                        // lists are non-empty. Type 10 always adds a single per-order row with
                        // unit (个), whatever the rule list holds.
                        switch (mViewType){
                            case 9://拣货质检
                            case 11://后勤管理
                                List<IndexCountBean> countList = new ArrayList<>();
                                countList.add(new IndexCountBean(0, R.color.color_828282, "本月目标(单)", dataBean.getTask_target()));
                                countList.add(new IndexCountBean(1, R.color.color_3D6DFF, "已完成(单)　", dataBean.getCount()));
                                if (rule != null && rule.size() > 0) {
                                    String commission_one = dataBean.getCommission_one();
                                    String text;
                                    // The per-order caption appears only when commission_one
                                    // parses to a value above zero; otherwise the row gets an
                                    // empty caption.
                                    if (isValue(commission_one)) {
                                        text = "每单提成" + commission_one + "元";
                                    } else {
                                        text = "";
                                    }
                                    mItems.add(new LogisticsItemBean("按单奖励", rule, "(单)", "#3D6DFF",text));
                                }
                                if (rule_box != null && rule_box.size() > 0) {
                                    String commission_one_box = dataBean.getCommission_one_box();
                                    String text;
                                    if (isValue(commission_one_box)) {
                                        text = "每箱提成" + commission_one_box + "元";
                                    } else {
                                        text = "";
                                    }
                                    mItems.add(new LogisticsItemBean("按箱奖励", rule_box, "(箱)", "#67C23A",text));
                                    // The completed-box count is added only when box rules exist,
                                    // so the count view receives either two or three entries.
                                    countList.add(new IndexCountBean(3, R.color.color_67C23A, "已完成(箱)　", dataBean.getCount_box()));
                                }
                                itemCountView.initDefaultData(progress_dec, countList);
                                break;
                            case 10://拣货
                                List<IndexCountBean> countList2 = new ArrayList<>();
                                countList2.add(new IndexCountBean(0, R.color.color_828282, "本月目标(单)", dataBean.getTask_target()));
                                countList2.add(new IndexCountBean(1, R.color.color_3D6DFF, "已完成(单)　", dataBean.getCount()));
                                itemCountView.initDefaultData(progress_dec, countList2);
                                String commission_one = dataBean.getCommission_one();
                                String text;
                                if (isValue(commission_one)) {
                                    text = "每单提成" + commission_one + "元";
                                } else {
                                    text = "";
                                }
                                mItems.add(new LogisticsItemBean("按单奖励", rule, "(个)", "#3D6DFF",text));
                                break;
                        }

                        // A single refresh after all branches, because mItems was changed in
                        // place.
                        logisticsItemAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Returns false for null or empty text. Otherwise it parses the text as a double and returns
     * true only when the value is above zero, so "0" gives false and "2.5" gives true.
     */
    public boolean isValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        Double valueOf = Double.valueOf(value);
        if (valueOf > 0)
            return true;
        return false;
    }


}
