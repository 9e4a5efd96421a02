/*
 * Dashboard card that shows one salesman's product-task figures for a chosen period: three
 * estimate tiles in a two-column grid, a completion ring, and a six-row count list. The
 * constructor fills every row with "0" and sets the period to today's date, and nothing is fetched
 * until getData runs. Picking a period in timeSelect or a salesman in getStatsSalesmanData changes
 * mTime or user_id and then calls getData. getData's response overwrites the rows in place by
 * fixed index. user_id and mTime are shared state, also handed to GoodsTaskActivity when the
 * progress area is tapped.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.SPUtil;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.CircularProgressView;
import manage.cylmun.com.common.utils.DialogUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.index.GoodsTaskActivity;
import manage.cylmun.com.ui.index.adapter.CountAdapter;
import manage.cylmun.com.ui.index.adapter.EstimateAdapter;
import manage.cylmun.com.ui.index.bean.CountItemBean;
import manage.cylmun.com.ui.index.bean.EstimateItemBean;
import manage.cylmun.com.ui.index.bean.IndexGoodsTaskBean;
import manage.cylmun.com.ui.index.bean.TaskSalesmanBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.main.model.MainModel;

public class IndexGoodsView extends LinearLayout implements View.OnClickListener {

    /**
     * Logged-in user id read once at construction; being final, it keeps the signed-in user even
     * after another salesman is picked into user_id.
     */
    private final String mId;
    private String mTime = ""; //年月日

    /**
     * Salesman whose figures getData loads; starts as the stored user id and is replaced by the id
     * chosen in the salesman popup.
     */
    private String user_id;
    /**
     * inflate() with attachToRoot true returns the root, which is this view, so hiding it in
     * getData hides the whole card.
     */
    private final View inflate;
    private final TextView mIndexSalesmanTv;
    private final TextView mIndexTimeTv;

    /**
     * Order matters: index 0 is commission, 1 reward, 2 penalty, and getData writes to those
     * indexes directly.
     */
    private final List<EstimateItemBean> estimateList;
    private final EstimateAdapter estimateAdapter;

    /**
     * Indexes 0 to 5 hold target, completed, uncompleted, goods count, qualified and unqualified,
     * in the order getData writes them.
     */
    private final List<CountItemBean> countList;
    private final CountAdapter countAdapter;

    private final View empty_layout;
    private final View content_layout;

    private final CircularProgressView progressView;
    private final TextView progress_value,progress_dec;
    private final View progress_layout;

    private String product_id = "";
    private String message = "";

    /**
     * Created lazily on the first salesman request and reused afterwards by showing it again.
     */
    private AlertDialog loading = null;
    /**
     * Last salesman picked in the popup; it is passed back into the popup each time it is
     * reopened.
     */
    private TaskSalesmanBean.DataBean sel_user_bean = null;

    public IndexGoodsView(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        // SPUtil returns the stored id boxed as Integer, defaulting to 0, so with no saved id both
        // fields become "0".
        mId = ((Integer)SPUtil.get("userid",0)) + "";
        user_id = ((Integer)SPUtil.get("userid",0)) + "";
        inflate = LayoutInflater.from(context).inflate(R.layout.item_index_goods,this,true);

        // Styled attributes are read by index: 0 is the icon resource, falling back to the zhanwei
        // placeholder, and 1 is the title text.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.IndexGoodsView);
        final int resourceId = obtainStyledAttributes.getResourceId(0,R.mipmap.zhanwei);
        String title = obtainStyledAttributes.getString(1);

        ImageView iconImg = findViewById(R.id.index_icon);
        TextView titleTv = findViewById(R.id.index_title);
        mIndexSalesmanTv = findViewById(R.id.index_salesman);
        mIndexTimeTv = findViewById(R.id.index_time);
        empty_layout = findViewById(R.id.empty_layout);
        content_layout = findViewById(R.id.content_layout);

        iconImg.setImageResource(resourceId);
        titleTv.setText(title);
        // The initial period is today's date as formatted by MainModel.getTime; the same string is
        // shown and sent with every request.
        mTime = MainModel.getTime(new Date());
        mIndexTimeTv.setText(mTime);

        mIndexSalesmanTv.setOnClickListener(this);
        mIndexTimeTv.setOnClickListener(this);

        RecyclerView estimate_recyclerView = findViewById(R.id.estimate_recyclerView);
        // Scrolling is turned off in both directions so the grid does not scroll by itself; with
        // two columns, the three tiles lay out as two rows, two then one.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        estimate_recyclerView.setLayoutManager(layoutManager);
        estimateList = new ArrayList<>();
        // Only this first tile is built with the icon argument, and it is the only tile whose
        // message getData sets.
        estimateList.add(new EstimateItemBean("预估提成(元)","0",R.color.color_3D6DFF,R.mipmap.icon_query_ffffff));
        estimateList.add(new EstimateItemBean("预估奖金(元)","0",R.color.color_3D6DFF));
        estimateList.add(new EstimateItemBean("预估惩罚(元)","0",R.color.color_3D6DFF));
        estimateAdapter = new EstimateAdapter(estimateList);
        estimate_recyclerView.setAdapter(estimateAdapter);
        // Tapping a tile's child view shows that tile's message in a popup with one dismiss
        // button; nothing happens on a too-fast click or when the message is empty, which covers
        // tiles 1 and 2.
        estimateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(!FinanceModel.isFastClick()){
                    String message = estimateList.get(position).getMessage();
                    if(!TextUtils.isEmpty(message)){
                        FinanceModel.showMessagePopup2(getContext(),message,"知道了",null);
                    }
                }
            }
        });



        progressView = findViewById(R.id.progress_view);
        progress_value = findViewById(R.id.progress_value); //百分比值
        progress_dec = findViewById(R.id.progress_dec); //百分比描述
        progress_layout = findViewById(R.id.progress_layout); //点击事件

        progress_dec.setText("已完成商品");
        progress_layout.setOnClickListener(this);

        // The ring and label stay at 0% until getData returns data.
        progressView.setProgress(0);
        progress_value.setText("0%");


        RecyclerView count_recyclerView = findViewById(R.id.count_recyclerView);
        LinearLayoutManager linearLayoutManager = IndexModel.getLinearLayoutManager(context,RecyclerView.VERTICAL,false,false);
        count_recyclerView.setLayoutManager(linearLayoutManager);
        countList = new ArrayList<>();
        countList.add(new CountItemBean(R.color.color_409EFF,"保底目标(箱)","0",false));
        countList.add(new CountItemBean(R.color.color_67C23A,"已完成(箱)　","0",false));
        countList.add(new CountItemBean(R.color.color_FDA505,"未完成(箱)　","0",true));
        countList.add(new CountItemBean(R.color.color_409EFF,"商品数量","0",false));
        countList.add(new CountItemBean(R.color.color_67C23A,"已达标　","0",false));
        countList.add(new CountItemBean(R.color.color_FDA505,"未达标　","0",false));
        countAdapter = new CountAdapter(countList);
        count_recyclerView.setAdapter(countAdapter);

    }

    @Override
    public void onClick(View v) {
        // Repeated quick taps are dropped before any branch runs.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.index_salesman: //业务员
                getStatsSalesmanData();
                break;
            case R.id.index_time: //时间
                timeSelect();

                break;
            case R.id.progress_layout: //跳到已完成的商品列表
                // The name passed is whatever the salesman label currently shows, so it matches
                // user_id only after a salesman has been picked.
                MyRouter.getInstance()
                        .withString("user_id",user_id)
                        .withString("user_name",mIndexSalesmanTv.getText().toString())
                        .withString("time",mTime)
                        .navigation(getContext(), GoodsTaskActivity.class,false);
                break;
        }
    }

    /**
     * Fetches the selectable periods for type 5, finds where the current mTime sits in that list,
     * and opens the picker at that index. On a pick it stores and shows the new period and
     * reloads. Start and error callbacks are empty, so a failed fetch just shows no picker.
     */
    private void timeSelect(){
        IndexModel.getTaskTimeData(getContext(), 5, new I_CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(Object obj) {
                List times = (List) obj;
                IndexModel.getTimeIndex(mTime, times, new I_GetValue() {
                    @Override
                    public void getValue(Object p) {
                        int index = (int) p;
                        Log.e("TAG", "getValue: "+index);
                        IndexModel.timeValueOptions2(getContext(), index, times, new I_GetValue() {
                            @Override
                            public void getValue(Object p) {
                                mTime = (String) p;
                                mIndexTimeTv.setText(mTime);
                                getData();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Requests page 1 of the salesman list for type 5 and the current period, showing a loading
     * dialog from start until either success or error.
     */
    private void getStatsSalesmanData(){
        HttpParams params = new HttpParams();
        params.put("type", "5");
        params.put("time", mTime);
        params.put("page","1");
        IndexModel.getSalesmanData(getContext(), params, new I_CallBack() {
            @Override
            public void onStart() {
                if(loading == null){
                    loading = DialogUtils.loading(getContext(),true);
                }else {
                    loading.show();
                }
            }

            @Override
            public void onError() {
                if(loading!=null) loading.dismiss();
            }

            @Override
            public void onSuccess(Object obj) {
                if(loading!=null) loading.dismiss();
                List<TaskSalesmanBean.DataBean> lists = (List<TaskSalesmanBean.DataBean>) obj;
                // The same params object is handed to the popup together with the list and the
                // previous choice.
                IndexModel.showSalesmanPopup(getContext(), params, lists, sel_user_bean, new I_GetValue() {
                    @Override
                    public void getValue(Object p) {
                        // The picked bean becomes the new selection; its id drives getData and its
                        // username replaces the label text.
                        sel_user_bean = (TaskSalesmanBean.DataBean) p;
                        user_id = sel_user_bean.getId();
                        mIndexSalesmanTv.setText(sel_user_bean.getUsername());
                        getData();
                    }
                });
            }
        });
    }

    /**
     * Public loader and the only place the card's figures are filled. The pickers above call it
     * after changing user_id or mTime. Start and error callbacks do nothing, so a failed request
     * leaves the previous figures on screen.
     */
    public void getData(){
        IndexModel.getIndexGoodsData(getContext(),user_id, mTime, new I_CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(Object obj) {
                IndexGoodsTaskBean.DataBean  dataBean = (IndexGoodsTaskBean.DataBean) obj;
                int perm = dataBean.getPerm();
                int perm_single = dataBean.getPerm_single();
                // When both permission flags are 0 the whole card is hidden; any non-zero flag
                // shows it, and error == 1 then swaps the content for the empty layout.
                if(perm == 0 && perm_single == 0){
                    inflate.setVisibility(View.GONE);
                    return;
                }else {
                    inflate.setVisibility(View.VISIBLE);
                    int error = dataBean.getError();
                    if(error == 1){
                        content_layout.setVisibility(View.GONE);
                        empty_layout.setVisibility(VISIBLE);
                    }else {
                        content_layout.setVisibility(VISIBLE);
                        empty_layout.setVisibility(GONE);
                        message = dataBean.getText();
                        String commission = dataBean.getCommission();
                        // Only the commission tile gets the text message, which its tap popup
                        // shows.
                        estimateList.get(0).setValue(commission);
                        estimateList.get(0).setMessage(message);
                        String reward = dataBean.getReward();
                        estimateList.get(1).setValue(reward);
                        String penalty_amount = dataBean.getPenalty_amount();
                        estimateList.get(2).setValue(penalty_amount);
                        // Rows are changed in place, so the adapter must be told to redraw them.
                        estimateAdapter.notifyDataSetChanged();

                        // The percentage is rounded to a whole number for both ring and label,
                        // e.g. 66.5 becomes 67 and shows "67%".
                        int visit_num = (int)Math.round(dataBean.getVisit_num()) ;
                        progressView.setProgress(visit_num);
                        progress_value.setText(visit_num+"%");

                        String unit = dataBean.getPurchase_unit();
                        String target = dataBean.getTarget();
                        countList.get(0).setValue(target);

                        String completed = dataBean.getCompleted();
                        countList.get(1).setValue(completed);
                        String un_completed = dataBean.getUn_completed();
                        countList.get(2).setValue(un_completed);

                        String goods_num = dataBean.getGoods_num();
                        countList.get(3).setValue(goods_num);
                        String qualify = dataBean.getQualify();
                        countList.get(4).setValue(qualify);
                        String un_qualify = dataBean.getUn_qualify();
                        countList.get(5).setValue(un_qualify);

                        // Redraws the six count rows after their values were replaced above.
                        countAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
