/*
 * Shows a paged list of outbound orders that can be filtered by warehouse, outbound type, approval
 * status and salesperson, with pull-to-refresh and load-more. Every filter change, refresh, page
 * step and received event goes through initData, which posts the current filter fields and page
 * number to OutboundList and merges the result into chuKuBeanList, the list the adapter displays.
 * The filter fields, page and jump are shared by all handlers and are read when each request is
 * built. From each row a user can submit the order for approval, view its approval log in a bottom
 * popup, or open its detail screen. The adapter is created in initView, and initListener and every
 * filter handler use it, so initView must run first.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.MyDialog;
import manage.cylmun.com.ui.caigou.bean.CangkuBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.adapter.ChuKuAdapter;
import manage.cylmun.com.ui.kucun.bean.ChuKuBean;
import manage.cylmun.com.ui.kucun.bean.ChukucommitBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChuKuActivity extends ToolbarActivity {
    @BindView(R.id.cangku_tv)
    TextView cangkuTv;
    @BindView(R.id.cangku_lin)
    LinearLayout cangkuLin;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;
    @BindView(R.id.zhuangtai_lin)
    LinearLayout zhuangtaiLin;
    @BindView(R.id.chuku_smart)
    SmartRefreshLayout chukuSmart;
    @BindView(R.id.chuku_recy)
    RecyclerView chukuRecy;
    @BindView(R.id.chukuleixing_tv)
    TextView chukuleixingTv;
    @BindView(R.id.chukuleixing_lin)
    LinearLayout chukuleixingLin;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.total_tv)
    TextView total_tv;
    /**
     * Stays null until initView runs; every handler that calls notifyDataSetChanged or
     * notifyItemChanged depends on it existing.
     */
    ChuKuAdapter chuKuAdapter;
    /**
     * The same list object is handed to the adapter in initView, so the screen is driven by
     * mutating it and then calling a notify method. Click positions from the adapter are used
     * directly as indexes into it.
     */
    List<ChuKuBean.DataBeanX.DataBean> chuKuBeanList = new ArrayList<>();
    /**
     * One-based page number sent with every list request. Filter changes, refresh and event 993
     * reset it to 1, load-more increments it, and a failed request on a later page steps it back
     * by one.
     */
    int page = 1;
    /**
     * Read only in initData's onStart: the blocking progress dialog appears only when page is 1
     * and jump is 0. Pickers and event 993 set it to 0; pull-to-refresh and load-more set it to 1,
     * because the refresh layout shows its own indicator. It keeps its last value across calls.
     */
    int jump = 0;

    /**
     * An empty string is sent when the "all" warehouse entry is chosen; otherwise it holds the
     * chosen warehouse id converted to text.
     */
    private String storage_id = "";// 仓库ID

    /**
     * Set only from the salesperson selector in getSalesmanData; no path in this class sets it
     * back to empty after a person has been chosen.
     */
    private String user_id = "";// 业务员id
    private String outbound_type = "";// 出库类型 1 采购退货出库 2 其他出库 空为全部
    private String approve_status = "";// 搜索项 -1:审核拒绝  0:待提交审核  1:审核通过 2:审核中 空为全部
    @Override
    protected int getLayoutId() {
        return R.layout.activity_chu_ku;
    }

    /**
     * ButterKnife routes taps on the four filter rows and the create button here. The fast-click
     * check runs first and drops a tap that follows another too quickly, so a double tap cannot
     * open two pickers or send two requests.
     */
    @OnClick({R.id.cangku_lin, R.id.zhuangtai_lin, R.id.yewuyuan_lin, R.id.chukuleixing_lin,R.id.createButton})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.createButton:
                // The popup reports the chosen row as an Object holding an int. Index 0 opens the
                // standard outbound form, index 1 opens the other-outbound form, and any other
                // index is only logged.
                InventoryModel.showInventoryTypePopup(this,2,new I_GetValue() {
                    @Override
                    public void getValue(Object index) {
                        int i=(int)index;
                        switch (i){
                            case 0:
                                MyRouter.getInstance().navigation(ChuKuActivity.this, CreateOutboundActivity.class,false);
                                break;
                            case 1:
                                //其他
                                MyRouter.getInstance().navigation(ChuKuActivity.this, CreateOtherOutboundActivity.class,false);
                                break;
                            default:
                                Log.e("TAG","未定义的选项:"+i);
                                break;
                        }
                    }
                });

                break;
            case R.id.cangku_lin:
                showcangkupop();
                break;
            case R.id.chukuleixing_lin:
                showleixingpop();
                break;
            case R.id.yewuyuan_lin:
                // Unlike the other rows, the salesperson row first fetches the candidate list over
                // the network; the selector opens only when that request succeeds.
                getSalesmanData();
                break;
            case R.id.zhuangtai_lin:
                showzhuangtai();
                break;
        }
    }

    /**
     * Builds a fixed five-entry list and opens a single-column picker. The chosen label is mapped
     * to an approve_status code, and each branch resets paging and reloads. For example, picking
     * index 2 ("待提交") sets approve_status to "0", page to 1 and jump to 0, empties the list and
     * calls initData. Because page is 1 and jump is 0, that request shows the progress dialog.
     */
    private void showzhuangtai() {
        ArrayList<String> statuslist = new ArrayList<>();
        statuslist.clear();
        statuslist.add("全部");
        statuslist.add("审核中");
        statuslist.add("待提交");
        statuslist.add("已拒绝");
        statuslist.add("审核通过");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The branches below match on label text, not on index. A label added to
                // statuslist without a matching branch would only change the displayed text and
                // would not reload.
                String tx = statuslist.get(options1);
                zhuangtaiTv.setText(tx);
                if (tx.equals("全部")) {
                    approve_status = "";
                    page = 1;
                    jump = 0;
                    chuKuBeanList.clear();
                    // Clearing and notifying before the request keeps the old rows, which belonged
                    // to a different status filter, from showing while the new page loads.
                    chuKuAdapter.notifyDataSetChanged();
                    initData();
                } else if (tx.equals("审核中")) {
                    approve_status = "2";
                    page = 1;
                    jump = 0;
                    chuKuBeanList.clear();
                    chuKuAdapter.notifyDataSetChanged();
                    initData();
                } else if (tx.equals("待提交")) {
                    approve_status = "0";
                    page = 1;
                    jump = 0;
                    chuKuBeanList.clear();
                    chuKuAdapter.notifyDataSetChanged();
                    initData();
                } else if (tx.equals("已拒绝")) {
                    approve_status = "-1";
                    page = 1;
                    jump = 0;
                    chuKuBeanList.clear();
                    chuKuAdapter.notifyDataSetChanged();
                    initData();
                } else if (tx.equals("审核通过")) {
                    approve_status = "1";
                    page = 1;
                    jump = 0;
                    chuKuBeanList.clear();
                    chuKuAdapter.notifyDataSetChanged();
                    initData();
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // One column only: the second and third option indexes that reach the listener are not
        // used.
        pvOptions.setPicker(statuslist);
        pvOptions.show();
    }


    @Override
    protected void initParam(Bundle param) {

    }

    /**
     * Wraps chuKuBeanList in the adapter by reference. From here on the list and the adapter must
     * be changed together.
     */
    @Override
    protected void initView() {
        chukuRecy.setLayoutManager(new LinearLayoutManager(this));
        chuKuAdapter = new ChuKuAdapter(chuKuBeanList);
        chukuRecy.setAdapter(chuKuAdapter);
    }

    /**
     * Inflates the approval-log layout into a full-width popup half the screen tall, starts an
     * asynchronous PlannedSpeed request for the given process_code, and shows the popup at the
     * bottom straight away. The log rows appear inside the already visible popup when the response
     * arrives.
     */
    private void showshenhejulupop(String process_code) {
        LayoutInflater inflater =
                (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View lay = inflater.inflate(R.layout.shenhejilupop, null);
        View contentView = lay;
        //处理popWindow 显示内容
        CustomPopWindow jilupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 2)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style).create();
        // The confirm text only closes the popup; it does not cancel the request, which may still
        // bind into the closed popup's view.
        contentView.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jilupopRecharge.dissmiss();
            }
        });
        // Runs asynchronously, so control reaches the showAtLocation call below before any
        // response. The callbacks find the list view through the captured contentView.
        EasyHttp.post("/adminapi/v4/Adminuser/PlannedSpeed")
                .baseUrl("https://api.erp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动认证Authorization
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            GHSShenpijiluBean ghsShenpijiluBean = FastJsonUtils.jsonToObject(s, GHSShenpijiluBean.class);
                            // Code 1 means the log data is usable. Any other code shows the
                            // server's message, and the popup stays open with an empty list.
                            if (ghsShenpijiluBean.getCode() == 1) {
                                RecyclerView shenpijiluRecy = contentView.findViewById(R.id.shenpijilu_recy);
                                ApprovalLogAdapter approvalLogAdapter = new ApprovalLogAdapter(ghsShenpijiluBean.getData());
                                // The layout manager always reports that it can scroll vertically,
                                // so the fixed-height popup list scrolls through all of its
                                // entries.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                shenpijiluRecy.setLayoutManager(linearLayoutManager);
                                shenpijiluRecy.setAdapter(approvalLogAdapter);
                            } else {
                                Toast.makeText(getContext(), ghsShenpijiluBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // The popup is shown over the activity's content root, anchored to the bottom centre with
        // no offset.
        if (jilupopRecharge != null)
            jilupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Same pattern as the status picker, but with three outbound-type labels: "其他出库" maps to "2",
     * "采购退货出库" maps to "1", and "全部" clears the filter. Each choice resets paging and reloads with
     * the dialog.
     */
    private void showleixingpop() {
        ArrayList<String> statuslist = new ArrayList<>();
        statuslist.clear();
        statuslist.add("全部");
        statuslist.add("其他出库");

        statuslist.add("采购退货出库");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = statuslist.get(options1);
                chukuleixingTv.setText(tx);
                if (tx.equals("全部")) {
                    outbound_type = "";
                    page = 1;
                    jump = 0;
                    chuKuBeanList.clear();
                    chuKuAdapter.notifyDataSetChanged();
                    initData();
                } else if (tx.equals("其他出库")) {
                    outbound_type = "2";
                    page = 1;
                    jump = 0;
                    chuKuBeanList.clear();
                    chuKuAdapter.notifyDataSetChanged();
                    initData();
                } else if (tx.equals("采购退货出库")) {
                    outbound_type = "1";
                    page = 1;
                    jump = 0;
                    chuKuBeanList.clear();
                    chuKuAdapter.notifyDataSetChanged();
                    initData();
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(statuslist);
        pvOptions.show();
    }

    /**
     * Fetches the warehouse list every time the row is tapped and opens the picker only after a
     * successful response. A synthetic entry with id 0 is inserted at index 0 to mean "all". For
     * example, if the server returns warehouses A (id 5) and B (id 7), the picker shows [全部, A,
     * B], and picking index 2 sets storage_id to "7".
     */
    private void showcangkupop() {
        EasyHttp.post("/adminapi/v4/Adminuser/Storage")
                .baseUrl("https://api.erp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动认证Authorization
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(ChuKuActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            CangkuBean cangkuBean = FastJsonUtils.jsonToObject(s, CangkuBean.class);
                            if (cangkuBean.getCode() == 1) {
                                List<CangkuBean.DataBean> cangkudata = cangkuBean.getData();
                                // Inserting at index 0 shifts every server entry up by one. That
                                // is why the listener treats index 0 specially instead of sending
                                // its id 0.
                                cangkudata.add(0, new CangkuBean.DataBean(0, "全部"));
                                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        cangkuTv.setText(cangkudata.get(options1).getName());
                                        // Index 0 is checked rather than id 0, so an empty filter
                                        // is sent for "all" even though that entry carries an id.
                                        if (options1 == 0) {
                                            storage_id = "";
                                        } else {
                                            storage_id = cangkudata.get(options1).getId() + "";
                                        }
                                        jump = 0;
                                        chuKuBeanList.clear();
                                        chuKuAdapter.notifyDataSetChanged();
                                        page = 1;
                                        initData();
                                    }
                                })
                                        .setTitleBgColor(Color.parseColor("#ffffff"))
                                        .build();
                                // The bean list is given to the picker directly; the row text
                                // comes from the DataBean objects themselves.
                                pvOptions.setPicker(cangkudata);
                                pvOptions.show();
                            } else {
                                Toast.makeText(ChuKuActivity.this, cangkuBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Wires pull gestures to paging and row clicks to actions. It uses chuKuAdapter, so it depends
     * on initView having already created it.
     */
    @Override
    protected void initListener() {
        chukuSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator is closed at once, before the request finishes.
                // Completion and failure are reported only through the list update or a toast.
                chukuSmart.finishLoadMore();
                jump = 1;
                // page is advanced before the request. On error it is rolled back, so the next
                // load-more asks for the same page again.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and empties the list before the request, so the list
                // stays empty until the response arrives.
                chukuSmart.finishRefresh();
                // Setting jump to 1 suppresses the progress dialog in initData, because the pull
                // gesture already gave feedback.
                jump = 1;
                page = 1;
                chuKuBeanList.clear();
                chuKuAdapter.notifyDataSetChanged();
                initData();
            }
        });
        // Handles the two buttons inside each row. Both read chuKuBeanList at the tapped position,
        // which holds only while the list has not been replaced since the tap.
        chuKuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tijiaoshenhe_rt:
                        // Asks for confirmation before submitting. The dialog stays open while the
                        // request runs and is dismissed only if the server accepts the submission.
                        MyDialog myDialog = new MyDialog(getContext());
                        myDialog.setTitle("提示");
                        myDialog.setMessage("确定要提交审核么?");
                        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // Submits the row's order id for approval. On success, the
                                // server's new status, status text, status colour and process code
                                // are copied into that same list entry and only that row is
                                // rebound. No full reload happens.
                                EasyHttp.post("/adminapi/v4/Inventory/OutboundToExamine")
                                        .baseUrl("https://api.erp.example/")
                                        .params("token", (String) SPUtil.get("token", ""))
                                        .params("id", chuKuBeanList.get(position).getId() + "")
                                        .writeTimeOut(30 * 1000)
                                        .readTimeOut(30 * 1000)
                                        .connectTimeout(30 * 1000)
                                        .syncRequest(false)//是否同步请求
                                        .accessToken(true)//开启自动认证Authorization
                                        .retryDelay(500)//每次延时500ms重试
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {

                                            @Override
                                            public void onError(ApiException e) {
                                                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                try {
                                                    ChukucommitBean chukucommitBean = FastJsonUtils.jsonToObject(s, ChukucommitBean.class);
                                                    // The server message is shown for both success and
                                                    // failure codes. On failure the dialog stays open,
                                                    // so the user can retry or cancel.
                                                    Toast.makeText(getContext(), chukucommitBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                    if (chukucommitBean.getCode() == 1) {
                                                        // Updating the process code here lets the
                                                        // approval-log button on this row query the new
                                                        // process without a reload.
                                                        chuKuBeanList.get(position).setApprove_status(chukucommitBean.getData().getApprove_status());
                                                        chuKuBeanList.get(position).setApprove_status_text(chukucommitBean.getData().getApprove_status_text());
                                                        chuKuBeanList.get(position).setApprove_status_color(chukucommitBean.getData().getApprove_status_color());
                                                        chuKuBeanList.get(position).setProcess_code(chukucommitBean.getData().getProcess_code());
                                                        chuKuAdapter.notifyItemChanged(position);
                                                        myDialog.dismiss();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            }
                        });
                        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                myDialog.dismiss();
                            }
                        });
                        myDialog.show();
                        //显示后重新设置宽度
                        Display d = getActivity().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
                        WindowManager.LayoutParams p = myDialog.getWindow().getAttributes(); //获取对话框当前的参数值
                        p.width = (int) (d.getWidth() * 0.9); //宽度设置为屏幕的0.9
                        myDialog.getWindow().setAttributes(p);
                        break;
                    case R.id.shenhejilu_rt:
                        // The log popup is keyed by the row's process code, not by its order id.
                        showshenhejulupop(chuKuBeanList.get(position).getProcess_code());
                        break;
                }
            }
        });
        chuKuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Opens the detail screen and passes the row's id as a string extra under the key
                // "chukuid".
                MyRouter.getInstance().withString("chukuid", chuKuBeanList.get(position).getId() + "").navigation(getContext(), ChukuDetailActivity.class,false);
            }
        });
    }

    /**
     * Posts all four filters and the page on every call, with an empty string for any unset
     * filter. The response replaces the list on page 1 and is appended to it on later pages.
     */
    @Override
    protected void initData() {
        EasyHttp.post("/adminapi/v4/Inventory/OutboundList")
                .baseUrl("https://api.erp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", user_id)
                .params("storage_id", storage_id)
                .params("outbound_type", outbound_type)
                .params("approve_status", approve_status)

                .params("page", page + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动认证Authorization
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog appears only for a first-page load started by a picker, the
                        // salesperson selector or event 993.
                        if (page == 1 && jump == 0)
                            getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Page 1 is never stepped back, so a failed first load leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            ChuKuBean chuKuBean = FastJsonUtils.jsonToObject(s, ChuKuBean.class);
                            if (chuKuBean.getCode() == 1) {

                                // The server's total count is shown on every successful response,
                                // whichever page was requested.
                                total_tv.setText("出库单数(" + chuKuBean.getData().getTotal() + ")");
                                // This clear matters for the salesperson selector and event 993,
                                // which reset page to 1 without emptying the list first. Without
                                // it their results would be appended to the old rows.
                                if (page == 1)
                                    chuKuBeanList.clear();
                                chuKuBeanList.addAll(chuKuBean.getData().getData());
                                chuKuAdapter.notifyDataSetChanged();
                                // An empty later page only shows a message; page is not stepped
                                // back. For example, if page 3 comes back empty, page stays 3 and
                                // the next load-more asks for page 4.
                                if (page > 1 && chuKuBean.getData().getData().size() == 0)
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                // The empty-state view is attached once, on the first successful
                                // response, and the adapter reuses it after that.
                                if (chuKuAdapter.getEmptyView() == null)
                                    chuKuAdapter.setEmptyView(ApprovalModel.getEmptyView(ChuKuActivity.this, null));
                            } else {
                                // A non-success code rolls back the page step like a network error
                                // does, so the same page is requested again next time.
                                if (page > 1)
                                    page--;
                                Toast.makeText(getContext(), chuKuBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
    /**
     * Asks for salespeople with type "outbound" and the current warehouse, type and status
     * filters, but not the current user_id. Any returned person can be chosen while the other
     * filters stay as they are. The choice sets user_id and the label, resets page to 1 and
     * reloads. jump is left unchanged, so the progress dialog appears only if the last load set it
     * to 0.
     */
    private void getSalesmanData(){
        HttpParams params=new HttpParams();
        params.put("type","outbound");
        params.put("storage_id",storage_id);
        params.put("outbound_type",outbound_type);
        params.put("approve_status",approve_status);
        SupplierModel.getSalesmanAnData(this, params, new SupplierModel.I_SalesmanAnData() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object result) {
                getBaseActivity().hideProgressDialog();
                // The result is cast unchecked to a list of person beans; any other type from
                // SupplierModel would throw here.
                ArrayList<PersonBeqn.DataBean> listData = (ArrayList<PersonBeqn.DataBean>) result;
                SupplierModel.selectSalesmanAn(ChuKuActivity.this, true, listData, 1, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        PersonBeqn.DataBean bean=(PersonBeqn.DataBean)obj;
                        user_id=bean.getId();
                        yewuyuanTv.setText(bean.getUsername());
                        page=1;
                        initData();
                    }
                });
            }
        });
    }
    /**
     * Sets the toolbar title shown above the list.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("出库单");
    }

    /**
     * 注册 EventBus
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Because registration happens in onStart and removal in onStop, events are received only
        // while the activity is started. An event posted while it is stopped does not trigger a
        // reload.
        EventBus.getDefault().register(this);
    }

    /**
     * 解除注册
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus接收事件
     *
     * @param messageEvent
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        switch (messageEvent.thingtype) {
            case 993:
                jump = 0;
                page = 1;
                initData();
                break;
            default:
                break;
        }
    }

}
