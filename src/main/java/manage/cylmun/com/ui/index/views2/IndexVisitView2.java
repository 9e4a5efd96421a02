/*
 * Shows one salesman's visit-task figures for one time period as a card on the home screen, with
 * the figures fetched from the server. The constructor inflates the layout. It sets user_id to the
 * stored logged-in user and mTime to the current time, and fills the count and header widgets with
 * zero placeholders. initData requests the visit data for the current user_id and mTime and
 * rebuilds every sub-view from the reply. The salesman and time pickers change those two fields
 * and then call initData. Tapping the progress group opens the visit record screen with the same
 * pair. The constructor does not call initData, so real figures appear only after initData is
 * called from outside or after a pick.
 */
package manage.cylmun.com.ui.index.views2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import manage.cylmun.com.ui.index.VisitRecordActivity;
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

/**
 * <p>描述：首页拜访模块</p>
 */
public class IndexVisitView2 extends BaseIndexView implements View.OnClickListener {
    private TextView index_salesman_tv;
    private TextView index_time_tv;
    private View empty_layout;
    private View content_layout;
    private IndexDecView2 decView;
    private IndexProgressView2 progress_group;
    private IndexCountView2 indexCountView2;
    private IndexDecView2 ruleTypeDecView;
    private ItemHorView mItemHorView;
    /**
     * Period string that is sent with every request and shown in index_time_tv. It starts as
     * MainModel.getTime of the construction moment and is replaced only by the time picker.
     */
    private String mTime = "";
    /**
     * Id of the salesman whose figures are shown. It starts as the stored "userid" preference
     * turned into text, so a missing preference gives "0", and it is replaced when a salesman is
     * picked.
     */
    private String user_id = "";
    /**
     * Last salesman picked in the popup, handed back into showSalesmanPopup on the next open. It
     * is null until the first pick.
     */
    private TaskSalesmanBean.DataBean sel_user_bean;
    /**
     * With attachToRoot true the inflater returns the root, which is this view, so initData hides
     * or shows the whole card through this field.
     */
    private final View inflate;

    public IndexVisitView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.view_index_visit_2, this, true);
        // SPUtil.get is given an int default, and String.valueOf turns whatever it returns into
        // the id text.
        user_id = String.valueOf(SPUtil.get("userid", 0));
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
        // The progress group starts at 0 and is updated with the rounded visit count in initData.
        progress_group.initView(0, getProgress_dec());

        indexCountView2 = findViewById(R.id.index_countView2);

        // Placeholder values of "0" with no sub-items. initData later rebuilds the same three
        // entries with server values and adds a penalty sub-item to the first.
        List<IndexCountBean2> mCounts = new ArrayList<>();
        mCounts.add(new IndexCountBean2(R.color.color_828282, "保底目标(个)", "0", R.color.color_333333, null));
        mCounts.add(new IndexCountBean2(R.color.color_3D6DFF, "已完成(个)", "0", R.color.color_3D6DFF, null));
        mCounts.add(new IndexCountBean2(R.color.color_F15641, "预估惩罚(元)", "0", R.color.color_F15641, null));
        indexCountView2.initView(mCounts);

        ruleTypeDecView = findViewById(R.id.decView2);

        mItemHorView = findViewById(R.id.itemHorView);
        List<HorDecBean> horDecBeansData = new ArrayList<>();
        horDecBeansData.add(new HorDecBean(R.mipmap.icon_index_img_1, "数量(个)"));
        horDecBeansData.add(new HorDecBean(R.mipmap.icon_index_img_3, "提成(元)"));
        horDecBeansData.add(new HorDecBean(R.mipmap.icon_index_img_2, "奖金(元)"));
        mItemHorView.initHorDec(horDecBeansData);

        // Only these three views are wired to this listener, and onClick tells them apart by view
        // id.
        index_salesman_tv.setOnClickListener(this);
        index_time_tv.setOnClickListener(this);
        progress_group.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Taps that fall inside the FinanceModel.isFastClick window are dropped, so a double tap
        // does not open two pickers or two screens.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.index_salesman_tv:
                getStatsSalesmanData();
                break;
            case R.id.index_time_tv:
                timeSelect();
                break;
            case R.id.progress_group:
                // Passes the displayed salesman name, the user_id and mTime, so the record screen
                // opens on the same salesman and period as the card.
                MyRouter.getInstance()
                        .withString("user_name", index_salesman_tv.getText().toString())
                        .withString("user_id", user_id)
                        .withString("time", mTime)
                        .navigation(getContext(), VisitRecordActivity.class, false);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the periods available for getTime_type(), finds the position of the current mTime
     * among them, and opens the option picker at that position. On a pick it stores the chosen
     * time and reloads. onStart and onError are empty, so a failed fetch shows nothing and leaves
     * mTime unchanged.
     */
    private void timeSelect() {
        IndexModel.getTaskTimeData(getContext(), getTime_type(), new I_CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(Object o) {
                // Raw List cast: the element type is whatever getTaskTimeData delivers, and the
                // list is passed on unchanged to both getTimeIndex and timeValueOptions2.
                List times = (List) o;
                IndexModel.getTimeIndex(mTime, times, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        int timeIndex = (int) o;
                        Log.e("TAG", "getValue: " + timeIndex);
                        IndexModel.timeValueOptions2(getContext(), timeIndex, times, new I_GetValue() {
                            @Override
                            public void getValue(Object o) {
                                // The field and the label are both updated before initData,
                                // because initData reads mTime for the request.
                                mTime = (String) o;
                                index_time_tv.setText(mTime);
                                initData();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Requests the first page of salesmen for the current period type and time, then shows the
     * selection popup. The same params object is also handed to the popup. Both callbacks apart
     * from onSuccess are empty, so a failed request opens nothing.
     */
    private void getStatsSalesmanData() {
        HttpParams params = new HttpParams();
        params.put("type", String.valueOf(getTime_type()));
        params.put("time", mTime);
        params.put("page", "1");
        IndexModel.getSalesmanData(getContext(), params, new I_CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(Object o) {
                List<TaskSalesmanBean.DataBean> taskSalesManBeans = (List<TaskSalesmanBean.DataBean>) o;
                IndexModel.showSalesmanPopup(getContext(), params, taskSalesManBeans,
                        sel_user_bean, new I_GetValue() {
                            @Override
                            public void getValue(Object o) {
                                sel_user_bean = (TaskSalesmanBean.DataBean) o;
                                // user_id must change before initData runs, otherwise the reload
                                // would still ask for the previous salesman.
                                user_id = sel_user_bean.getId();
                                index_salesman_tv.setText(sel_user_bean.getUsername());
                                initData();
                            }
                        });
            }
        });
    }

    /**
     * Loads the visit-task data for user_id and mTime and redraws every section of the card from
     * one reply. onError is empty, so a failed request leaves whatever the card last showed.
     */
    public void initData() {
        Log.e("HTTP", "/adminapi/v4/Task/Visit");
        Log.e("HTTP", user_id);
        Log.e("HTTP", mTime);
        IndexModel.getIndexData(getContext(), "/adminapi/v4/Task/Visit",
                user_id, mTime, new I_CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onSuccess(Object object) {
                        TaskVisitDataBean.DataBean taskVisitDataBean = (TaskVisitDataBean.DataBean) object;
                        int perm = taskVisitDataBean.getPerm();
                        int perm_single = taskVisitDataBean.getPerm_single();
                        // 无任何权限时隐藏整个模块
                        if (0 == perm && 0 == perm_single) {
                            // Returning here skips all the rebuilding below, so a hidden card
                            // keeps its old sub-view contents until a later reply with a
                            // permission shows it again.
                            inflate.setVisibility(GONE);
                            return;
                        } else {
                            inflate.setVisibility(VISIBLE);
                        }
                        // Only error 0 fills the sections. Any other value swaps in the empty
                        // layout and leaves the sub-views holding their previous data.
                        if (taskVisitDataBean.getError() == 0) {
                            content_layout.setVisibility(VISIBLE);
                            empty_layout.setVisibility(GONE);
                            String commission = taskVisitDataBean.getCommission();
                            String reward = taskVisitDataBean.getReward();
                            String text = taskVisitDataBean.getText();
                            // 提成 奖金
                            List<IndexDecBean> indexDecBeansData0 = new ArrayList<>();
                            // The same text value is attached to this commission entry and to the
                            // reward-method row below, each with a query icon. The reward entry
                            // carries no icon and no text.
                            indexDecBeansData0.add(new IndexDecBean("预估提成(元)", 0, commission, 0, R.mipmap.icon_query_ffffff, text));
                            indexDecBeansData0.add(new IndexDecBean("预估奖金(元)", 0, reward, 0, 0, null));
                            decView.initView(indexDecBeansData0);

                            // 拜访次数
                            double visit_num = taskVisitDataBean.getVisit_num();
                            // Math.round rounds half up and returns a long, which is then narrowed
                            // to int: 4.5 becomes 5 and 4.4 becomes 4.
                            int visitNum = (int) Math.round(visit_num);
                            progress_group.upDateValue(visitNum);

                            // 保底目标(个) /已完成(个) /预估惩罚(元)
                            String target = taskVisitDataBean.getTarget();
                            String penalty = taskVisitDataBean.getPenalty();
                            String completed = taskVisitDataBean.getCompleted();
                            String penalty_amount = taskVisitDataBean.getPenalty_amount();
                            List<IndexCountBean2> mCounts1 = new ArrayList<>();
                            List<IndexCountItemBean> indexCountItemBeans2 = new ArrayList<>();
                            // The per-shortfall penalty is shown only as a sub-item under the
                            // target count, while the total estimated penalty gets its own entry.
                            indexCountItemBeans2.add(new IndexCountItemBean("未达标惩罚(元) ", penalty, R.color.color_F56C6C));
                            mCounts1.add(new IndexCountBean2(R.color.color_828282, "保底目标(个)", target, R.color.color_333333, indexCountItemBeans2));
                            mCounts1.add(new IndexCountBean2(R.color.color_3D6DFF, "已完成(个)", completed, R.color.color_3D6DFF, null));
                            mCounts1.add(new IndexCountBean2(R.color.color_F15641, "预估惩罚(元)", penalty_amount, R.color.color_F15641, null));
                            indexCountView2.initView(mCounts1);

                            // 奖励方式
                            String rule_type = taskVisitDataBean.getRule_type();
                            List<IndexDecBean> indexDecBeansData2 = new ArrayList<>();
                            indexDecBeansData2.add(new IndexDecBean("奖励方式：" + rule_type, R.color.color_828282, null, R.color.color_828282, R.mipmap.icon_query_828282, text));
                            ruleTypeDecView.initView(indexDecBeansData2);

                            // 数量(个) 提成(元) 奖金(元)
                            List<TaskVisitDataBean.RulesBean> rules = taskVisitDataBean.getRules();
                            List<HorValueBean> horValueBeans = new ArrayList<>();

                            // One HorValueBean is built per rule in server order, carrying the
                            // count, commission, reward and is_ok flag. An empty rules list gives
                            // an empty row set.
                            for (TaskVisitDataBean.RulesBean rulesBean : rules) {
                                horValueBeans.add(new HorValueBean(rulesBean.getNum(),
                                        rulesBean.getCommission(), rulesBean.getReward(),
                                        rulesBean.getIs_ok()));
                            }
                            mItemHorView.initHorData(horValueBeans);

                        } else {
                            content_layout.setVisibility(GONE);
                            empty_layout.setVisibility(VISIBLE);
                        }
                    }
                });
    }
}
