/*
 * Shows one task-statistics card whose labels, data endpoint and detail screen are chosen by an
 * integer view type (0 to 4) read from XML attributes. The constructor inflates the layout, builds
 * placeholder count rows and tier headers for that type, and sets the period to the current time.
 * getData is called from outside and sends one request by view type. Each response callback either
 * hides the whole card, when both permission flags are zero, or fills the content layout or the
 * empty layout. Picking a period or a salesman changes mTime or user_id and calls getData again,
 * and tapping the count view opens a record screen with those same values.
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

import com.bigkoo.pickerview.view.OptionsPickerView;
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
import manage.cylmun.com.ui.index.NewcomersRecordActivity;
import manage.cylmun.com.ui.index.PlatformRecordActivity;
import manage.cylmun.com.ui.index.ReplaceOrderRecordActivity;
import manage.cylmun.com.ui.index.TokerRecordActivity;
import manage.cylmun.com.ui.index.VisitRecordActivity;
import manage.cylmun.com.ui.index.bean.HorDecBean;
import manage.cylmun.com.ui.index.bean.HorValueBean;
import manage.cylmun.com.ui.index.bean.IndexCountBean;
import manage.cylmun.com.ui.index.bean.TaskSalesmanBean;
import manage.cylmun.com.ui.index.bean.TaskVisitDataBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.main.model.MainModel;

/**
 * 任务自定义
 */
public class IndexCurrencyView extends LinearLayout implements View.OnClickListener {

    /**
     * Description text read from the styleable attribute at index 1; passed to
     * itemCountView.initDefaultData in the constructor and again when newcomer data rebuilds the
     * count list.
     */
    private final String progress_dec;
    /**
     * Toggled together with content_layout: after each successful fetch that passes the permission
     * check, exactly one of the two is visible, chosen by the response error code.
     */
    private final View empty_layout;
    private final View content_layout;
    private final TextView index_commission_tv;
    private final TextView index_reward_tv;
    private final ItemCountView itemCountView;
    private final ItemHorView mItemHorView;
    private final TextView index_reward_value_tv;
    private OptionsPickerView timeValueOptions;
    /**
     * Period string sent with every data request and handed to the record screens; set from
     * MainModel.getTime in the constructor and replaced when the user picks from the time picker.
     */
    private String mTime = "";
    private int timeIndex;
    private final TextView mIndexTimeTv;
    private final TextView mIndexSalesmanTv;
    /**
     * Read from attribute index 2; sent as "type" in the salesman request and used to fetch the
     * list of time options.
     */
    private final int mTimeType;
    /**
     * Read from attribute index 4 with default 0; it selects labels, endpoint, record screen and
     * bonus-tap behaviour. Values other than 0 to 4 match no branch, so no placeholder rows are
     * built and getData sends no request.
     */
    private final int mViewType;
    /**
     * inflate() with attachToRoot true returns the root, which is this view, so hiding it hides
     * the whole card.
     */
    private final View inflate;
    /**
     * Created on the first salesman request and reused by later requests.
     */
    private AlertDialog loading = null;
    /**
     * Text for the popup shown when the commission or reward area is tapped; it stays empty until
     * a successful fetch, so taps before then do nothing.
     */
    private String message = "";
    /**
     * Id of the user whose task data is fetched; it starts as the stored login id and the salesman
     * picker replaces it.
     */
    private String user_id;
    private final String mId = String.valueOf(SPUtil.get("userid", 0));
    /**
     * Last salesman picked, passed back into the picker so it can show the current choice; null
     * until the first pick.
     */
    private TaskSalesmanBean.DataBean sel_user_bean = null;

    public IndexCurrencyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // When no id is stored, SPUtil's default 0 makes this the string "0".
        user_id = String.valueOf(SPUtil.get("userid", 0));

        // Attaches the layout to this view, so the findViewById calls below search the inflated
        // children.
        inflate = LayoutInflater.from(context).inflate(R.layout.item_index_currency, this, true);

        // Attributes are read by position in the R.styleable.IndexCurrencyView array, so changing
        // the order of that declaration changes which value each index returns.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.IndexCurrencyView);
        mViewType = typedArray.getInteger(4, 0);
        mTimeType = typedArray.getInteger(2, 0);
        // Falls back to R.mipmap.zhanwei when no icon attribute is set.
        int icon = typedArray.getResourceId(0, R.mipmap.zhanwei);
        String title = typedArray.getString(3);
        progress_dec = typedArray.getString(1);

        ImageView index_icon = findViewById(R.id.index_icon);
        TextView index_title = findViewById(R.id.index_title);
        mIndexSalesmanTv = findViewById(R.id.index_salesman);
        mIndexTimeTv = findViewById(R.id.index_time);
        empty_layout = findViewById(R.id.empty_layout);
        content_layout = findViewById(R.id.content_layout);
        View index_commission_layout = findViewById(R.id.index_commission_layout);
        index_commission_tv = findViewById(R.id.index_commission_tv);
        View index_bonus_layout = findViewById(R.id.index_bonus_layout);
        ImageView index_reward_img = findViewById(R.id.index_reward_img);
        index_reward_tv = findViewById(R.id.index_reward_tv);
        itemCountView = findViewById(R.id.itemCountView);
        mItemHorView = findViewById(R.id.itemHorView);
        index_reward_value_tv = findViewById(R.id.index_reward_value_tv);

        // All clickable parts route to onClick, which tells them apart by view id.
        index_commission_layout.setOnClickListener(this);
        index_bonus_layout.setOnClickListener(this);
        findViewById(R.id.index_reward_layout).setOnClickListener(this);
        itemCountView.setOnClickListener(this);
        mIndexSalesmanTv.setOnClickListener(this);
        mIndexTimeTv.setOnClickListener(this);

        index_icon.setImageResource(icon);
        index_title.setText(title);
        // The salesman selector is shown for every view type.
        mIndexSalesmanTv.setVisibility(VISIBLE);
        // The initial period is the current date formatted by MainModel; the first getData call
        // uses it.
        mTime = MainModel.getTime(new Date());
        mIndexTimeTv.setText(mTime);

        List<IndexCountBean> mCountList = new ArrayList<>();
        List<HorDecBean> decBeans = new ArrayList<>();
        // Each branch builds placeholder count rows, all with value "0". The first row uses type 0
        // and a grey colour and the rest use type 1. Each branch also builds the column headers
        // for the reward tiers.
        if (mViewType == 0) {
            //工作计划-拜访量
            mCountList.add(new IndexCountBean(0, R.color.color_828282, "保底目标(个)", "0"));
            mCountList.add(new IndexCountBean(1, R.color.color_3D6DFF, "已完成(个)" + "　", "0"));
            mCountList.add(new IndexCountBean(1, R.color.color_F15641, "预估惩罚(元)", "0"));
            itemCountView.initDefaultData(progress_dec, mCountList);

            decBeans.add(new HorDecBean(R.mipmap.icon_index_img_1, "数量(个)"));
            decBeans.add(new HorDecBean(R.mipmap.icon_index_img_3, "提成(元)"));
            decBeans.add(new HorDecBean(R.mipmap.icon_index_img_2, "奖金(元)"));
            mItemHorView.initHorDec(decBeans);
        } else if (mViewType == 1) {
            mCountList.add(new IndexCountBean(0, R.color.color_828282, "保底目标(人)", "0"));
            mCountList.add(new IndexCountBean(1, R.color.color_3D6DFF, "已完成(人)" + "　", "0"));
            mCountList.add(new IndexCountBean(1, R.color.color_F15641, "预估惩罚(元)", "0"));

            itemCountView.initDefaultData(progress_dec, mCountList);

            decBeans.add(new HorDecBean(R.mipmap.icon_index_img_1, "人数(人)"));
            decBeans.add(new HorDecBean(R.mipmap.icon_index_img_3, "提成(元)"));
            decBeans.add(new HorDecBean(R.mipmap.icon_index_img_2, "奖金(元)"));
            mItemHorView.initHorDec(decBeans);
        } else if (mViewType == 2) {
            // Type 2 shows the commission layout and hides the bonus layout. Its headers have two
            // columns, matching the three-argument HorValueBean used when newcomer rules arrive.
            index_commission_layout.setVisibility(View.VISIBLE);
            index_bonus_layout.setVisibility(View.GONE);
            // Placeholders use the same "percent (count)" shape that taskNewcomersData later
            // fills, e.g. "0% (0人)".
            mCountList.add(new IndexCountBean(0, R.color.color_828282, "保底目标 ", "0% (0人)"));
            mCountList.add(new IndexCountBean(1, R.color.color_3D6DFF, "已完成 ", "0% (0人)"));
            mCountList.add(new IndexCountBean(1, R.color.color_3EEDE7, "已达标订单金额(元) ", "0"));
            mCountList.add(new IndexCountBean(1, R.color.color_F15641, "预估惩罚(元) ", "0"));


            itemCountView.initDefaultData(progress_dec, mCountList);

            decBeans.add(new HorDecBean(R.mipmap.icon_index_img_1, "人数比例(%)"));
            decBeans.add(new HorDecBean(R.mipmap.icon_index_img_3, "提成(元/人)"));
            mItemHorView.initHorDec(decBeans);
        } else if (mViewType == 3) {
            mCountList.add(new IndexCountBean(0, R.color.color_828282, "保底目标(元)", "0"));
            mCountList.add(new IndexCountBean(1, R.color.color_3D6DFF, "已完成(元)" + "　", "0"));
            mCountList.add(new IndexCountBean(1, R.color.color_3EEDE7, "计入业绩奖励(元)", "0"));
            mCountList.add(new IndexCountBean(1, R.color.color_F15641, "预估惩罚(元)", "0"));

            itemCountView.initDefaultData(progress_dec, mCountList);

            decBeans.add(new HorDecBean(R.mipmap.icon_index_img_1, "金额(元)"));
            decBeans.add(new HorDecBean(R.mipmap.icon_index_img_3, "提成(%)"));
            decBeans.add(new HorDecBean(R.mipmap.icon_index_img_2, "奖金(元)"));
            mItemHorView.initHorDec(decBeans);

        } else if (mViewType == 4) {
            mCountList.add(new IndexCountBean(0, R.color.color_828282, "保底目标(已下单)(元)", "0"));
            mCountList.add(new IndexCountBean(1, R.color.color_3D6DFF, "已下单(元)　", "0"));
            mCountList.add(new IndexCountBean(1, R.color.color_3EEDE7, "计入代下单奖励(元)　", "0"));
            mCountList.add(new IndexCountBean(1, R.color.color_F15641, "预估惩罚(元)", "0"));

            itemCountView.initDefaultData(progress_dec, mCountList);

            decBeans.add(new HorDecBean(R.mipmap.icon_index_img_1, "金额(元)"));
            decBeans.add(new HorDecBean(R.mipmap.icon_index_img_3, "提成(%)"));
            decBeans.add(new HorDecBean(R.mipmap.icon_index_img_2, "奖金(元)"));
            mItemHorView.initHorDec(decBeans);

        }
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps before any action runs.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // The commission and reward areas both show the same message popup.
            case R.id.index_commission_layout://提成消息
            case R.id.index_reward_layout://奖励消息
                messageClick();
                break;
            // The bonus area shows the message only for view type 2; other types ignore the tap.
            case R.id.index_bonus_layout:
                if (mViewType == 2) {
                    messageClick();
                }
                break;
            case R.id.index_time://选择时间
                timeSelect();
                break;
            case R.id.index_salesman://选择业务员
                getStatsSalesmanData();
                break;
            // Opens the record list that matches the current view type.
            case R.id.itemCountView:
                actionInfoClick();
                break;
        }
    }

    private void messageClick() {
        // Nothing to show until a successful fetch has stored the response text.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Shows the response text with a single confirm label ("知道了") and no callback.
        FinanceModel.showMessagePopup2(getContext(), message, "知道了", null);
    }

    /**
     * Opens the record screen for the current view type. It passes the salesman name as displayed,
     * user_id and mTime, so the screen shows the same person and period as the card. Type 3 also
     * sends page_type "performance". Types outside 0 to 4 do nothing.
     */
    private void actionInfoClick() {
        if (mViewType == 0) {
            //拜访数量
            MyRouter.getInstance()
                    .withString("user_name", mIndexSalesmanTv.getText().toString())
                    .withString("user_id", user_id)
                    .withString("time", mTime)
                    .navigation(getContext(), VisitRecordActivity.class,false);
        } else if (mViewType == 1) {
            //拓客列表
            MyRouter.getInstance()
                    .withString("user_id", user_id)
                    .withString("user_name", mIndexSalesmanTv.getText().toString())
                    .withString("time", mTime)
                    .navigation(getContext(), TokerRecordActivity.class,false);
        } else if (mViewType == 2) {
            //新人列表
            MyRouter.getInstance()
                    .withString("user_id", user_id)
                    .withString("user_name", mIndexSalesmanTv.getText().toString())
                    .withString("time", mTime)
                    .navigation(getContext(), NewcomersRecordActivity.class,false);
        }else if (mViewType == 3) {
            //绩效列表
            MyRouter.getInstance()
                    .withString("user_name", mIndexSalesmanTv.getText().toString())
                    .withString("user_id", user_id)
                    .withString("time", mTime)
                    .withString("page_type", "performance")
                    .navigation(getContext(), PlatformRecordActivity.class,false);
        }else if (mViewType == 4) {
            //计入代下单
            MyRouter.getInstance()
                    .withString("user_name", mIndexSalesmanTv.getText().toString())
                    .withString("user_id", user_id)
                    .withString("time", mTime)
                    .navigation(getContext(), ReplaceOrderRecordActivity.class,false);
        }
    }

    private void timeSelect() {
        // Runs three async steps in a chain. It fetches the option list for mTimeType, finds the
        // index of the current mTime in it, then opens a picker at that index. A pick updates
        // mTime and the label and refetches. Errors are ignored and no loading dialog is shown.
        IndexModel.getTaskTimeData(getContext(), mTimeType, new I_CallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(Object object) {
                // Raw cast; the element type of this list is whatever IndexModel supplies for the
                // time options.
                List mTimeValue = (List) object;
                IndexModel.getTimeIndex(mTime, mTimeValue, new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        int timeIndex = (int) object;
                        Log.e("TAG", "getValue: " + timeIndex);
                        IndexModel.timeValueOptions2(getContext(), timeIndex, mTimeValue, new I_GetValue() {
                            @Override
                            public void getValue(Object object) {
                                // The picker returns the chosen period as a string, which becomes
                                // the new mTime for every later request.
                                mTime = (String) object;
                                mIndexTimeTv.setText(mTime);
                                getData();
                            }
                        });
                    }
                });
            }
        });
    }

    private void getStatsSalesmanData() {

        // Requests only the first page of salesmen for the current period type and time. The same
        // params object is handed to showSalesmanPopup.
        HttpParams params = new HttpParams();
        params.put("type", String.valueOf(mTimeType));
        params.put("time", mTime);
        params.put("page", "1");
        IndexModel.getSalesmanData(getContext(), params, new I_CallBack() {
            @Override
            public void onStart() {
                // The dialog is created on the first start and shown again on later starts. It is
                // dismissed on both error and success.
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
            public void onSuccess(Object object) {
                if (loading != null) {
                    loading.dismiss();
                }
                // Unchecked cast; the list holds salesman entries from IndexModel.getSalesmanData.
                List<TaskSalesmanBean.DataBean> list = (List<TaskSalesmanBean.DataBean>) object;
                IndexModel.showSalesmanPopup(getContext(), params, list, sel_user_bean, new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        // Stores the pick so the next popup can preselect it, then switches
                        // user_id and the label before refetching with the new user.
                        sel_user_bean = (TaskSalesmanBean.DataBean) object;
                        user_id = sel_user_bean.getId();
                        mIndexSalesmanTv.setText(sel_user_bean.getUsername());

                        getData();

                    }
                });

            }
        });
    }

    /**
     * Public entry that refreshes the card. Types 0 and 1 share taskVisitData with different
     * endpoints. For example, view type 3 requests "/adminapi/v4/Task/Performance" with the
     * current user_id and mTime.
     */
    public void getData() {
        if (mViewType == 0) {
            taskVisitData("/adminapi/v4/Task/Visit");
        } else if (mViewType == 1) {
            taskVisitData("/adminapi/v4/Task/Tucker");
        } else if (mViewType == 2) {
            taskNewcomersData("/adminapi/v4/Task/Newcomers");
        }else if (mViewType == 3) {
            taskPerformance("/adminapi/v4/Task/Performance");
        }else if (mViewType == 4) {
            taskBilling("/adminapi/v4/Task/Billing");
        }
    }


    /**
     * 绩效
     */
    private void taskPerformance(String taskType) {
        // Fills four count rows: target with a penalty subtext, completed, reward_price and
        // penalty_amount, matching the four placeholders built for type 3.
        IndexModel.getIndexData(getContext(), taskType, user_id, mTime, new I_CallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(Object object) {
                TaskVisitDataBean.DataBean dataBean = (TaskVisitDataBean.DataBean) object;
                int perm = dataBean.getPerm();
                int perm_single = dataBean.getPerm_single();

                // With both permission flags zero, the whole card is hidden and nothing else is
                // updated, so message and rows keep their previous values.
                if (perm == 0 && perm_single == 0) {
                    inflate.setVisibility(GONE);
                    return;
                }
                inflate.setVisibility(VISIBLE);

                // Error 0 shows the content; any other value shows the empty layout.
                if (dataBean.getError() == 0) {
                    content_layout.setVisibility(VISIBLE);
                    empty_layout.setVisibility(GONE);

                    String commission = dataBean.getCommission();
                    index_commission_tv.setText(commission);
                    String reward = dataBean.getReward();
                    index_reward_tv.setText(reward);
                    // visit_num is rounded to the nearest integer before it drives the progress
                    // display; e.g. 66.5 becomes 67 and 66.4 becomes 66.
                    int visitNum = (int) Math.round(dataBean.getVisit_num());
                    itemCountView.setProgressData(visitNum);

                    String target = dataBean.getTarget();
                    String penalty = dataBean.getPenalty();
                    String completed = dataBean.getCompleted();
                    String price = dataBean.getReward_price();
                    String forecast = dataBean.getPenalty_amount();
                    // Row 0 gets a second line with the penalty amount appended to a fixed label.
                    itemCountView.setData(0, target, null, "未达标惩罚(元)  " + penalty);
                    itemCountView.setData(1, completed, null, null);
                    itemCountView.setData(2, price, null, null);
                    itemCountView.setData(3, forecast, null, null);
                    String ruleType = dataBean.getRule_type();
                    index_reward_value_tv.setText("奖励方式：" + ruleType);

                    // Stored for the commission, reward and bonus taps.
                    message = dataBean.getText();//点击气泡

                    //达标要求规则
                    List<TaskVisitDataBean.RulesBean> rules = dataBean.getRules();
                    List<HorValueBean> horValueBeans = new ArrayList<>();
                    // Each rule becomes one tier column with its num, commission, reward and is_ok
                    // flag; a null rules list would throw here.
                    for (TaskVisitDataBean.RulesBean rule : rules) {
                        horValueBeans.add(new HorValueBean(rule.getNum(), rule.getCommission(), rule.getReward(), rule.getIs_ok()));
                    }
                    mItemHorView.initHorData(horValueBeans);


                } else {
                    content_layout.setVisibility(GONE);
                    empty_layout.setVisibility(VISIBLE);
                }
            }
        });
    }


    /**
     * 拜访量   拓客量
     */
    private void taskVisitData(String taskType) {
        // Serves types 0 and 1, which have three count rows, so the forecast penalty goes in row 2
        // rather than row 3.
        IndexModel.getIndexData(getContext(), taskType, user_id, mTime, new I_CallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(Object object) {
                TaskVisitDataBean.DataBean dataBean = (TaskVisitDataBean.DataBean) object;
                int perm = dataBean.getPerm();
                int perm_single = dataBean.getPerm_single();

                if (perm == 0 && perm_single == 0) {
                    inflate.setVisibility(GONE);
                    return;
                }
                inflate.setVisibility(VISIBLE);

                if (dataBean.getError() == 0) {
                    content_layout.setVisibility(VISIBLE);
                    empty_layout.setVisibility(GONE);
                    String commission = dataBean.getCommission();
                    index_commission_tv.setText(commission);
                    String reward = dataBean.getReward();
                    index_reward_tv.setText(reward);
                    int visitNum = (int) Math.round(dataBean.getVisit_num());
                    itemCountView.setProgressData(visitNum);

                    String target = dataBean.getTarget();
                    String penalty = dataBean.getPenalty();
                    String completed = dataBean.getCompleted();
                    String forecast = dataBean.getPenalty_amount();

                    itemCountView.setData(0, target, null, "未达标惩罚(元)  " + penalty);
                    itemCountView.setData(1, completed, null, null);
                    // Index 2 here is the third and last placeholder row built for types 0 and 1.
                    itemCountView.setData(2, forecast, null, null);
                    String ruleType = dataBean.getRule_type();
                    index_reward_value_tv.setText("奖励方式：" + ruleType);

                    message = dataBean.getText();//点击气泡

                    //达标要求规则
                    List<TaskVisitDataBean.RulesBean> rules = dataBean.getRules();
                    List<HorValueBean> horValueBeans = new ArrayList<>();
                    for (TaskVisitDataBean.RulesBean rule : rules) {
                        horValueBeans.add(new HorValueBean(rule.getNum(), rule.getCommission(), rule.getReward(), rule.getIs_ok()));
                    }
                    mItemHorView.initHorData(horValueBeans);


                } else {
                    content_layout.setVisibility(GONE);
                    empty_layout.setVisibility(VISIBLE);
                }
            }
        });
    }


    /**
     * 计入代下单
     */
    private void taskBilling(String taskType) {
        // Same flow as the performance fetch, but row 1 shows the response price instead of
        // completed.
        IndexModel.getIndexData(getContext(), taskType, user_id, mTime, new I_CallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(Object object) {
                TaskVisitDataBean.DataBean dataBean = (TaskVisitDataBean.DataBean) object;
                int perm = dataBean.getPerm();
                int perm_single = dataBean.getPerm_single();

                if (perm == 0 && perm_single == 0) {
                    inflate.setVisibility(GONE);
                    return;
                }
                inflate.setVisibility(VISIBLE);

                if (dataBean.getError() == 0) {
                    content_layout.setVisibility(VISIBLE);
                    empty_layout.setVisibility(GONE);
                    String commission = dataBean.getCommission();
                    index_commission_tv.setText(commission);
                    String reward = dataBean.getReward();
                    index_reward_tv.setText(reward);
                    int visitNum = (int) Math.round(dataBean.getVisit_num());
                    itemCountView.setProgressData(visitNum);

                    String target = dataBean.getTarget();
                    String penalty = dataBean.getPenalty();
                    // The ordered amount comes from price, filling the "已下单(元)" row built for type
                    // 4.
                    String completed = dataBean.getPrice();
                    String price = dataBean.getReward_price();
                    String forecast = dataBean.getPenalty_amount();

                    itemCountView.setData(0, target, null, "未达标惩罚(元) " + penalty);
                    itemCountView.setData(1, completed, null, null);
                    itemCountView.setData(2, price, null, null);
                    itemCountView.setData(3, forecast, null, null);
                    String ruleType = dataBean.getRule_type();
                    index_reward_value_tv.setText("奖励方式：" + ruleType);
                    // Only this view type recolours the reward-method text, to color_409EFF.
                    index_reward_value_tv.setTextColor(getContext().getResources().getColor(R.color.color_409EFF));

                    message = dataBean.getText();//点击气泡

                    //达标要求规则
                    List<TaskVisitDataBean.RulesBean> rules = dataBean.getRules();
                    List<HorValueBean> horValueBeans = new ArrayList<>();
                    for (TaskVisitDataBean.RulesBean rule : rules) {
                        horValueBeans.add(new HorValueBean(rule.getNum(), rule.getCommission(), rule.getReward(), rule.getIs_ok()));
                    }
                    mItemHorView.initHorData(horValueBeans);


                } else {
                    content_layout.setVisibility(GONE);
                    empty_layout.setVisibility(VISIBLE);
                }
            }
        });
    }


    /**
     * 新人数据
     */
    private void taskNewcomersData(String taskType) {
        // Rebuilds the whole count list with initDefaultData instead of calling setData, because
        // rows combine a percentage with a head count and row 0 carries two subtexts. For example,
        // target "80" and target_num "5" produce "80% (5人)".
        IndexModel.getIndexData(getContext(), taskType, user_id, mTime, new I_CallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(Object object) {
                TaskVisitDataBean.DataBean dataBean = (TaskVisitDataBean.DataBean) object;
                int perm = dataBean.getPerm();
                int perm_single = dataBean.getPerm_single();

                if (perm == 0 && perm_single == 0) {
                    inflate.setVisibility(GONE);
                    return;
                }
                inflate.setVisibility(VISIBLE);

                if (dataBean.getError() == 0) {
                    content_layout.setVisibility(VISIBLE);
                    empty_layout.setVisibility(GONE);
                    String commission = dataBean.getCommission();
                    // Only the commission text is set for this type; the reward text is left as it
                    // was.
                    index_commission_tv.setText(commission);

                    int visitNum = (int) Math.round(dataBean.getVisit_num());
                    itemCountView.setProgressData(visitNum);

                    String target = dataBean.getTarget();//保底目标
                    String target_num = dataBean.getTarget_num();
                    String amount = dataBean.getAmount();
                    String penalty = dataBean.getPenalty();//惩罚

                    String completed = dataBean.getCompleted();
                    String completed_num = dataBean.getCompleted_num();
                    String price = dataBean.getPrice();//已达标订单金额
                    String forecast = dataBean.getPenalty_amount();//预估惩罚

                    List<IndexCountBean> mCountList = new ArrayList<>();
                    // The six-argument bean adds two subtext lines to row 0: the minimum order
                    // amount and the penalty for missing the target.
                    mCountList.add(new IndexCountBean(0, R.color.color_828282, "保底目标", target + "% (" + target_num + "人)", "最低下单金额(元) " + amount, "未达标惩罚(元) " + penalty));
                    mCountList.add(new IndexCountBean(1, R.color.color_3D6DFF, "已完成", completed + "% (" + completed_num + "人)"));
                    mCountList.add(new IndexCountBean(1, R.color.color_3EEDE7, "已达标订单金额(元)", price));
                    mCountList.add(new IndexCountBean(1, R.color.color_F15641, "预估惩罚(元)", forecast));

                    // Replaces the placeholder rows built in the constructor with the filled ones,
                    // using the same progress description.
                    itemCountView.initDefaultData(progress_dec, mCountList);

                    String ruleType = dataBean.getRule_type();
                    index_reward_value_tv.setText("奖励方式：" + ruleType);

                    message = dataBean.getText();//点击气泡

                    //达标要求规则
                    List<TaskVisitDataBean.RulesBean> rules = dataBean.getRules();
                    List<HorValueBean> horValueBeans = new ArrayList<>();
                    for (TaskVisitDataBean.RulesBean rule : rules) {
                        // The three-argument HorValueBean leaves out the reward, matching the two
                        // header columns set up for type 2.
                        horValueBeans.add(new HorValueBean(rule.getNum(), rule.getCommission(), rule.getIs_ok()));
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
