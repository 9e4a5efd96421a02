/*
 * Dashboard card that shows, for one salesman and one time period, a progress ring, estimated
 * commission and reward, target and penalty counts, the reward rule and a table of reward rules.
 * The constructor inflates the layout and fills every section with zero placeholders. Picking a
 * salesman or a period through the popups updates user_id or mTime and calls initData. initData
 * fetches the figures and rebuilds each sub-view, or hides the whole card when both permission
 * flags are zero. Tapping the progress ring opens the record screen for the current user and time.
 */
package manage.cylmun.com.ui.index.views2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.SPUtil;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.index.TokerRecordActivity;
import manage.cylmun.com.ui.index.bean.HorDecBean;
import manage.cylmun.com.ui.index.bean.HorValueBean;
import manage.cylmun.com.ui.index.bean.IndexCountBean2;
import manage.cylmun.com.ui.index.bean.IndexCountItemBean;
import manage.cylmun.com.ui.index.bean.IndexDecBean;
import manage.cylmun.com.ui.index.bean.TaskSalesmanBean;
import manage.cylmun.com.ui.index.bean.TaskVisitDataBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.index.views.ItemHorView;
import manage.cylmun.com.ui.main.model.MainModel;

public class IndexTokerView2 extends BaseIndexView implements View.OnClickListener {

    private TextView index_salesman_tv,index_time_tv;
    /**
     * user_id and mTime are the two keys every data request uses, and both are forwarded to the
     * record screen, so each change to them is followed by initData.
     */
    private String mTime = "",user_id = "";
    private View empty_layout,content_layout;
    private IndexProgressView2 progress_group;
    private IndexDecView2 decView,ruleTypeDecView;
    private IndexCountView2 indexCountView2;
    private ItemHorView mItemHorView;
    /**
     * With attachToRoot true, inflate returns the root, which is this view itself, so changing
     * this reference's visibility shows or hides the whole card.
     */
    private final View inflate;
    /**
     * Keeps the last salesman picked so it can be handed back to the selection popup; it stays
     * null until a pick is made.
     */
    private TaskSalesmanBean.DataBean sel_user_bean;

    public IndexTokerView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflate = LayoutInflater.from(context).inflate(R.layout.view_index_visit_2,this,true);
        // Starts from the stored "userid" preference, 0 if unset, which matches the "我自己" label
        // set below.
        user_id = String.valueOf((int)SPUtil.get("userid",0));
        // The first period is derived from the current date; the time popup later replaces it with
        // one of the server's period strings.
        mTime = MainModel.getTime(new Date());

        ImageView index_icon_img = findViewById(R.id.index_icon_img);
        TextView index_title_tv = findViewById(R.id.index_title_tv);
        index_salesman_tv = findViewById(R.id.index_salesman_tv);
        index_time_tv = findViewById(R.id.index_time_tv);

        index_icon_img.setImageResource(getIcon());
        index_title_tv.setText(getTitle());
        index_salesman_tv.setText("我自己");
        index_time_tv.setText(mTime);

        empty_layout = findViewById(R.id.empty_layout);
        content_layout = findViewById(R.id.content_layout);
        decView = findViewById(R.id.decView);
        progress_group = findViewById(R.id.progress_group);
        // The ring starts at 0 and takes its description from the card's XML attribute; initData
        // later updates only the value.
        progress_group.initView(0,getProgress_dec());

        indexCountView2 = findViewById(R.id.index_countView2);
        // Placeholder rows show "0" before any data arrives; initData rebuilds these same three
        // rows, in the same order, with real values.
        List<IndexCountBean2> list = new ArrayList<>();
        list.add(new IndexCountBean2(R.color.color_828282,"保底目标(人)","0",R.color.color_333333,null));
        list.add(new IndexCountBean2(R.color.color_3D6DFF,"已完成(人)","0",R.color.color_3D6DFF,null));
        list.add(new IndexCountBean2(R.color.color_F15641,"预估惩罚(元)","0",R.color.color_F15641,null));
        indexCountView2.initView(list);

        ruleTypeDecView = findViewById(R.id.decView2);

        mItemHorView = findViewById(R.id.itemHorView);
        List<HorDecBean> horDecList = new ArrayList<>();
        horDecList.add(new HorDecBean(R.mipmap.icon_index_img_1,"人数(人)"));
        horDecList.add(new HorDecBean(R.mipmap.icon_index_img_3,"提成(元)"));
        horDecList.add(new HorDecBean(R.mipmap.icon_index_img_2,"奖金(元)"));
        // Column headers are in the order count, commission, reward, matching the order of fields
        // in each HorValueBean that initData builds.
        mItemHorView.initHorDec(horDecList);

        index_salesman_tv.setOnClickListener(this);
        index_time_tv.setOnClickListener(this);
        progress_group.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored, so popups and navigation are not triggered twice.
        if(FinanceModel.isFastClick())return;
        int vId = v.getId();
        if (vId == R.id.index_salesman_tv) {
            getStatsSalesmanData();
        } else if (vId == R.id.index_time_tv) {
            timeSelect();
        } else if (vId == R.id.progress_group) {
            // The record screen receives the current label text as the user name, so it shows
            // whatever salesman was last picked.
            MyRouter.getInstance()
                    .withString("user_id",user_id)
                    .withString("user_name",index_salesman_tv.getText().toString())
                    .withString("time",mTime)
                    .navigation(getContext(), TokerRecordActivity.class,false);
        }
    }

    /**
     * Three steps run in order: fetch the periods for this card's time type, find where the
     * current mTime sits in that list, then open the picker at that index; only a confirmed pick
     * changes mTime, updates the label and reloads.
     */
    private void timeSelect() {
        IndexModel.getTaskTimeData(getContext(), getTime_type(), new I_CallBack() {
            @Override
            public void onSuccess(Object message) {
                List list = (List) message;
                IndexModel.getTimeIndex(mTime, list, new I_GetValue() {
                    @Override
                    public void getValue(Object message) {
                        int tabIndex = (int) message;
                        Log.e("TAG", "getValue: "+tabIndex);
                        IndexModel.timeValueOptions2(getContext(), tabIndex, list, new I_GetValue() {
                            @Override
                            public void getValue(Object message) {
                                mTime =(String) message;
                                index_time_tv.setText(mTime);
                                initData();
                            }
                        });
                    }
                });

            }

            // Start and error callbacks do nothing, so a failed fetch leaves the period and the
            // displayed data as they were.
            @Override
            public void onStart() {

            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * Asks for page 1 of salesmen for the current time type and period; the same params object is
     * passed on to the popup as well.
     */
    private void getStatsSalesmanData() {
        HttpParams params = new HttpParams();
        params.put("type",String.valueOf(getTime_type()));
        params.put("time",mTime);
        params.put("page","1");

        IndexModel.getSalesmanData(getContext(), params, new I_CallBack() {
            @Override
            public void onSuccess(Object message) {
                List<TaskSalesmanBean.DataBean>  data = (List<TaskSalesmanBean.DataBean>) message;
                //弹窗选择员工
                IndexModel.showSalesmanPopup(getContext(), params, data, sel_user_bean, new I_GetValue() {
                    @Override
                    public void getValue(Object message) {
                        // A pick replaces the user id and the label together before reloading, so
                        // the record screen and later requests use the same salesman.
                        sel_user_bean = (TaskSalesmanBean.DataBean) message;
                        user_id = sel_user_bean.getId();
                        index_salesman_tv.setText(sel_user_bean.getUsername());
                        initData();
                    }
                });
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * Fetches the task data for user_id and mTime, then sets card visibility and rebuilds every
     * sub-view from the response; nothing changes if the request fails, since onError is empty.
     */
    public void initData() {
        Log.e("HTTP", "/adminapi/v4/Task/Visit");
        Log.e("HTTP", user_id);
        Log.e("HTTP", mTime);

        IndexModel.getIndexData(getContext(), "/adminapi/v4/Task/Tucker", user_id, mTime, new I_CallBack() {
            @Override
            public void onSuccess(Object message) {

                TaskVisitDataBean.DataBean data = (TaskVisitDataBean.DataBean) message;
                int perm = data.getPerm();
                int perm_single = data.getPerm_single();
                // When both permission flags are 0 the entire card is hidden and no sub-view is
                // updated.
                if (perm == 0 && perm_single == 0){
                    inflate.setVisibility(GONE);
                    return;
                }else {
                    inflate.setVisibility(VISIBLE);
                    int error = data.getError();
                    // An error value of 0 shows the content; any other value shows the empty
                    // layout and leaves the hidden sub-views holding their previous data.
                    if (error == 0){
                        content_layout.setVisibility(VISIBLE);
                        empty_layout.setVisibility(GONE);
                        String commission = data.getCommission();
                        String reward = data.getReward();
                        String reward_rule = data.getText();
                        List<IndexDecBean> decBeans = new ArrayList<>();
                        // The first tile carries the query icon and the rule text, while the
                        // second tile passes 0 and null for those.
                        decBeans.add(new IndexDecBean("预估提成(元)",0,commission,0,R.mipmap.icon_query_ffffff,reward_rule));
                        decBeans.add(new IndexDecBean("预估奖金(元)",0,reward,0,0,null));
                        decView.initView(decBeans);

                        // The visit figure is rounded to the nearest whole percent before display,
                        // so 66.5 shows as 67%.
                        int visit_num = (int) Math.round(data.getVisit_num());
                        progress_group.upDateValue(visit_num);

                        String target = data.getTarget();
                        String penalty = data.getPenalty();
                        String completed = data.getCompleted();
                        String penalty_amount = data.getPenalty_amount();
                        List<IndexCountBean2> list = new ArrayList<>();
                        List<IndexCountItemBean> itemList = new ArrayList<>();
                        // Only the first row, the target, gets a sub-item, which holds the penalty
                        // for missing the target.
                        itemList.add(new IndexCountItemBean("未达标惩罚(元) ",penalty,R.color.color_F56C6C));
                        list.add(new IndexCountBean2(R.color.color_828282,"保底目标(人)",target,R.color.color_333333,itemList));
                        list.add(new IndexCountBean2(R.color.color_3D6DFF,"已完成(人)",completed,R.color.color_3D6DFF,null));
                        list.add(new IndexCountBean2(R.color.color_F15641,"预估惩罚(元)",penalty_amount,R.color.color_F15641,null));
                        indexCountView2.initView(list);

                        String rule_type = data.getRule_type();
                        List<IndexDecBean> ruleList = new ArrayList<>();
                        ruleList.add(new IndexDecBean("奖励方式："+rule_type,R.color.color_828282,null,R.color.color_828282,R.mipmap.icon_query_828282,reward_rule));
                        ruleTypeDecView.initView(ruleList);

                        List<TaskVisitDataBean.RulesBean> rules = data.getRules();
                        List<HorValueBean> horList = new ArrayList<>();
                        // Each rule becomes one entry, in response order, with count, commission
                        // and reward matching the header order plus its is_ok flag.
                        for (TaskVisitDataBean.RulesBean bean : rules) {
                            horList.add(new HorValueBean(bean.getNum(),bean.getCommission(),bean.getReward(),bean.getIs_ok()));
                        }
                        mItemHorView.initHorData(horList);

                    }else {
                        content_layout.setVisibility(GONE);
                        empty_layout.setVisibility(VISIBLE);
                    }

                }

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError() {

            }
        });


    }
}
