/*
 * Shows four estimated pay figures (base, commission, bonus, penalty) in a two-column grid for a
 * chosen month and salesman. The figures start at "0" and are only filled in by getData. The month
 * comes from a time picker that is built on the first tap. The salesman comes from a popup filled
 * by a salesman list request. Both paths store the choice in fields (mTimeValue, user_id) and then
 * call getData, which hides the whole view when the response reports both perm flags as zero.
 * getData is public, so the first load has to be started by whoever holds this view.
 */
package manage.cylmun.com.ui.index.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import manage.cylmun.com.ui.index.adapter.IndexSalaryAdapter;
import manage.cylmun.com.ui.index.bean.IndexSalaryBean;
import manage.cylmun.com.ui.index.bean.TaskSalesmanBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.main.model.MainModel;
import manage.cylmun.com.ui.zhibiao.bean.ZhibiaoxinziBean;

/**
 * @explain 薪资
 */
public class IndexSalaryView extends LinearLayout implements View.OnClickListener {


    private int mIndexPower = (int) SPUtil.get("zhibiaoadmin" , 0);
    private final String mid = String.valueOf((int) SPUtil.get("userid" , 0));

    private final IndexSalaryAdapter mAdapter;
    /**
     * Always holds exactly four entries in a fixed order, and getData writes to them by index 0 to
     * 3, so the order here and in getData must match.
     */
    private final List<IndexSalaryBean> mList;

    private final TextView mIndexTimeTv;
    private final TextView mIndexSalesmanTv;
    /**
     * Null until the first tap on the time label, then kept and shown again so the picker is built
     * only once.
     */
    private TimePickerView timePickerView;
    /**
     * Month sent with both the salesman and salary requests; it starts as the current date
     * formatted by MainModel.getTime and is later replaced by InventoryModel.getTime(date, 2)
     * output from the picker.
     */
    private String mTimeValue;
    private AlertDialog loading = null;
    /**
     * Starts as the stored user id (0 when none is stored) and is replaced by the id of the
     * salesman picked in the popup.
     */
    private String user_id = String.valueOf((int) SPUtil.get("userid" , 0));
    /**
     * Null until a salesman is picked; the last pick is passed to the popup each time it opens.
     */
    private TaskSalesmanBean.DataBean sel_user_bean = null;

    /**
     * inflate is called with attachToRoot true, so it returns this view itself, and hiding it in
     * getData hides the whole component.
     */
    private final View inflate;

    public IndexSalaryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        inflate = LayoutInflater.from(context).inflate(R.layout.item_index_salary, this, true);
        // Index 0 is read as the icon resource, falling back to zhanwei when unset, and index 1 as
        // the title, which is null when unset.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.IndexSalaryView);
        int indexIcon = typedArray.getResourceId(0, R.mipmap.zhanwei);
        String indexTitle = typedArray.getString(1);

        ImageView indexIconIv = findViewById(R.id.index_icon);
        TextView indexTitleTv = findViewById(R.id.index_title);

        mIndexSalesmanTv = findViewById(R.id.index_salesman);
        mIndexTimeTv = findViewById(R.id.index_time);
        indexIconIv.setImageResource(indexIcon);
        indexTitleTv.setText(indexTitle);
        //默认时间
        mTimeValue = MainModel.getTime(new Date());
        //键入默认时间
        mIndexTimeTv.setText(mTimeValue);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Two columns, so the four entries lay out as a 2x2 grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext() , 2));
        mList = new ArrayList<>();
        mList.add(new IndexSalaryBean(R.mipmap.dixin , "预估综合底薪" , "0"));
        mList.add(new IndexSalaryBean(R.mipmap.ticheng , "预估提成" , "0"));
        mList.add(new IndexSalaryBean(R.mipmap.jiangjin , "预估奖金" , "0"));
        mList.add(new IndexSalaryBean(R.mipmap.icon_salary_4 , "预估惩罚", "0"));
        mAdapter = new IndexSalaryAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        //事件
        mIndexSalesmanTv.setOnClickListener(this);
        mIndexTimeTv.setOnClickListener(this);

        mIndexSalesmanTv.setVisibility(VISIBLE);

    }

    @Override
    public void onClick(View v) {
        // Taps that FinanceModel.isFastClick rejects are ignored before the view id is checked.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.index_salesman: //业务员
                //初始化，请求
                getStatsSalesmanData();
                break;
            case R.id.index_time: //时间选择
                timeSelect();
                break;
            default:
                break;
        }
    }


    //时间选择
    private void timeSelect() {
        //时间滚轴
        if (timePickerView != null) {
            // Later taps reopen the same picker, so its listener and state carry over.
            timePickerView.show();
            return;
        }
        // On a pick, the label and mTimeValue get the new month, and then the salary figures are
        // reloaded for the current user_id.
        timePickerView = MainModel.timeSelect(getContext(), "时间选择", 3, false, true, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String date2String = InventoryModel.getTime(date, 2);
                mIndexTimeTv.setText(date2String);
                mTimeValue = date2String;
                getData();
            }
        });

    }


    //业务员数据
    private void getStatsSalesmanData() {
        HttpParams params = new HttpParams();
        // The type and page values are fixed; only the month varies between requests.
        params.put("type", String.valueOf(8));
        params.put("time", mTimeValue); //月份
        params.put("page", "1");
        //初始化数据请求
        IndexModel.getSalesmanData(getContext(), params, new I_CallBack() {

            @Override
            public void onStart() {
                //加载弹窗
                if (loading == null) {
                    // The dialog is created on the first request and then reused by calling show
                    // on later ones.
                    loading = DialogUtils.loading(getContext(), true);
                } else {
                    loading.show();
                }
            }

            @Override
            public void onError() {
                // A failed request only closes the dialog, so no popup opens and the current
                // selection stays.
                if (loading != null) loading.dismiss();
            }

            @Override
            public void onSuccess(Object t) {
                if (loading != null) loading.dismiss();
                // The result is cast to a list of salesman beans without a check, so the callback
                // must deliver that type.
                List<TaskSalesmanBean.DataBean> sl = (List<TaskSalesmanBean.DataBean>) t;
                IndexModel.showSalesmanPopup(getContext(), params, sl,
                        sel_user_bean, new I_GetValue() {
                            @Override
                            public void getValue(Object t) {
                                // A pick switches the salary request to that salesman, shows the
                                // name on the label and reloads at once.
                                sel_user_bean = (TaskSalesmanBean.DataBean) t;
                                user_id = sel_user_bean.getId();
                                mIndexSalesmanTv.setText(sel_user_bean.getUsername());
                                //请求事件
                                getData();
                            }
                        });
            }
        });
    }

    //初始化请求
    public void getData() {
        // Uses user_id and mTimeValue as they are at call time, so a new pick or month only takes
        // effect through another call here.
        IndexModel.getIndexSalaryData(getContext(), user_id, mTimeValue, new I_CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(Object t) {
                ZhibiaoxinziBean.DataBean data = (ZhibiaoxinziBean.DataBean) t;
                int perm = data.getPerm();
                int perm_single = data.getPerm_single();
                // When both flags are 0, the view is hidden and the four figures are left
                // unchanged.
                if (perm == 0 && perm_single == 0) {
                    inflate.setVisibility(GONE);
                    return;
                } else {
                    // Any other flag combination makes the view visible again, so a later response
                    // can bring back a view that an earlier one hid.
                    inflate.setVisibility(VISIBLE);
                }


                // Each response field goes to a fixed slot: money to base, commission, reward to
                // bonus, penalty_amount to penalty.
                mList.get(0).setSalary_value(data.getMoney());
                mList.get(1).setSalary_value(data.getCommission());
                mList.get(2).setSalary_value(data.getReward());
                mList.get(3).setSalary_value(data.getPenalty_amount());
                mAdapter.notifyDataSetChanged();

            }

        });
    }
}
