/*
 * Shows a dashboard card listing repurchase tasks for one user and one period, with salesman and
 * time pickers above the list. The constructor wires the views and sets the time label to the
 * current time. getData, called by the host or after either picker choice, fetches the tasks into
 * mList and switches between the list and the empty layout. user_id and mTime are shared by the
 * pickers, getData and the item click handler, so a record screen opens for the last chosen user
 * and period.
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
import manage.cylmun.com.common.utils.DialogUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.index.RepurchaseRecordActivity;
import manage.cylmun.com.ui.index.adapter.IndexRepurchaseAdapter;
import manage.cylmun.com.ui.index.bean.TaskRepurchaseBean;
import manage.cylmun.com.ui.index.bean.TaskSalesmanBean;
import manage.cylmun.com.ui.index.bean.TaskVisitDataBean;
import manage.cylmun.com.ui.index.model.IndexModel;
import manage.cylmun.com.ui.main.model.MainModel;

/**
 * @des:复购与返单率
 */
public class IndexRepurchaseView extends LinearLayout implements View.OnClickListener {

    private final View inflate;
    private final RecyclerView recyclerView;
    private final View empty_layout;
    /**
     * Period used for requests. It always matches the time label's text, because both are set
     * together.
     */
    private String mTime;
    private final TextView mIndexSalesmanTv;
    private final TextView mIndexTimeTv;
    private final IndexRepurchaseAdapter mAdapter;
    /**
     * Backing list owned by mAdapter, cleared and refilled in place by getData; item clicks read
     * it by adapter position.
     */
    private final List<TaskRepurchaseBean.Data> mList;
    private final String mId;
    /**
     * Starts as the stored userid (0 when none is stored) and becomes the picked salesman's id.
     */
    private String user_id;
    /**
     * Last picked salesman, null until a pick is made; it is passed back to the popup on the next
     * open.
     */
    private TaskSalesmanBean.DataBean sel_user_bean;
    private AlertDialog loading = null;


    public IndexRepurchaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mId = String.valueOf((int) SPUtil.get("userid", 0));
        this.user_id = String.valueOf((int) SPUtil.get("userid", 0));
        sel_user_bean = null;
        // With attachToRoot true this returns the view itself, so hiding inflate hides the whole
        // card.
        inflate = LayoutInflater.from(context).inflate(R.layout.item_index_repurchase, this, true);
        // Attributes are read by raw index into the styleable array, so each index must match the
        // position of the intended attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexRepurchaseView);
        int index_icon = typedArray.getResourceId(0, R.mipmap.zhanwei);
        String index_title = typedArray.getString(1);

        ImageView imageView = findViewById(R.id.index_icon);
        TextView title = findViewById(R.id.index_title);
        imageView.setImageResource(index_icon);
        title.setText(index_title);

        //时间部分
        mIndexSalesmanTv = findViewById(R.id.index_salesman);
        mIndexTimeTv = findViewById(R.id.index_time);
        mIndexSalesmanTv.setVisibility(View.VISIBLE);
        mTime = MainModel.getTime(new Date());//默认为当前时间
        mIndexTimeTv.setText(mTime);
        //内容部分
        empty_layout = findViewById(R.id.empty_layout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(IndexModel.getLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false, false));

        mList = new ArrayList<>();
        mAdapter = new IndexRepurchaseAdapter(mList);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps reported by FinanceModel.isFastClick are ignored.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    // The count view opens the repurchase record for the tapped task. The user
                    // name and time come from the current label texts and the task id from mList.
                    case R.id.itemCountView:
                        MyRouter.getInstance()
                                .withString("user_name", mIndexSalesmanTv.getText().toString())
                                .withString("user_id", user_id)
                                .withString("time", mIndexTimeTv.getText().toString())
                                .withString("task_id", mList.get(position).getId())
                                .navigation(context, RepurchaseRecordActivity.class, false);
                        break;
                    // Any other child view shows the task's description text, and does nothing
                    // when that text is empty.
                    default:
                        //说明文字为空时直接返回
                        if (TextUtils.isEmpty(mList.get(position).getText()))
                            return;
                        FinanceModel.showMessagePopup2(getContext(), mList.get(position).getText(), "知道了", null);
                        break;
                }

            }
        });

        mIndexSalesmanTv.setOnClickListener(this);
        mIndexTimeTv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //时间选择
            case R.id.index_time:
                timeSelect();
                break;
            //销售人员
            case R.id.index_salesman:
                getStatsSalesmanData();
                break;
        }
    }


    //时间选择
    private void timeSelect() {
        // Fetches the selectable times for the fixed type 6, finds the position of the current
        // time and opens the picker there. A pick updates mTime and the label, then reloads the
        // card.
        IndexModel.getTaskTimeData(getContext(), 6, new I_CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object o) {
                List timeDataList = (List) o;
                IndexModel.getTimeIndex(mTime, timeDataList, new I_GetValue() {//获取默认选中时间位置
                    @Override
                    public void getValue(Object o) {
                        int index = (int) o;
                        Log.e("TAG", "getValue: " + index);
                        IndexModel.timeValueOptions2(getContext(), index, timeDataList, new I_GetValue() {
                            @Override
                            public void getValue(Object o) {
                                mTime = (String) o;
                                mIndexTimeTv.setText(mTime);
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
    }

    //获取销售人员
    private void getStatsSalesmanData() {
        //切换销售人员数据
        HttpParams params = new HttpParams();
        // Asks for page 1 of salesmen for type 6 and the current period.
        params.put("type", String.valueOf(6));
        params.put("time", mTime);
        params.put("page", "1");
        //后台请求
        IndexModel.getSalesmanData(getContext(), params, new I_CallBack() {
            @Override
            public void onStart() {
                // The dialog is created on the first request and shown again on later ones;
                // success and error both dismiss it.
                if (loading == null) {
                    loading = DialogUtils.loading(getContext(), true);
                } else {
                    loading.show();
                }
            }

            @Override
            public void onSuccess(Object o) {
                if (loading != null) {
                    loading.dismiss();
                }
                List<TaskSalesmanBean.DataBean> sales = (List<TaskSalesmanBean.DataBean>) o;
                IndexModel.showSalesmanPopup(getContext(), params, sales, sel_user_bean, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        // Set before getData so that the reload uses the chosen user.
                        sel_user_bean = (TaskSalesmanBean.DataBean) o;
                        user_id = sel_user_bean.getId();
                        mIndexSalesmanTv.setText(sel_user_bean.getUsername());
                        getData();
                    }
                });
            }

            @Override
            public void onError() {
                if (loading != null) {
                    loading.dismiss();
                }
            }
        });
    }

    /**
     * Public load entry point; the constructor does not call it, so the card stays empty until the
     * host or a picker choice does.
     */
    public void getData() {
        IndexModel.getTaskRepurchaseData(getContext(), user_id, mTime, new I_CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object o) {
                TaskRepurchaseBean.DataBean dataBean = (TaskRepurchaseBean.DataBean) o;

                List<TaskRepurchaseBean.Data> task = dataBean.getTask();
                int perm = dataBean.getPerm();
                int perm_single = dataBean.getPerm_single();
                // When both permission flags are zero the whole card is hidden; otherwise it is
                // shown and the list is rebuilt.
                if (perm == 0 && perm_single == 0) {//无权限
                    inflate.setVisibility(GONE);
                } else {
                    inflate.setVisibility(VISIBLE);
                    // Cleared first so a reload replaces the rows. An empty task list leaves it
                    // empty and shows the empty layout in place of the list.
                    mList.clear();
                    if (task.size() > 0) {
                        empty_layout.setVisibility(GONE);
                        recyclerView.setVisibility(VISIBLE);
                        mList.addAll(task);
                    } else {
                        empty_layout.setVisibility(VISIBLE);
                        recyclerView.setVisibility(GONE);
                    }
                    // The refresh covers both the refilled list and the emptied one.
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

}
