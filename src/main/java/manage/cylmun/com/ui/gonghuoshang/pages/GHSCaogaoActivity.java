/*
 * Shows a paged, filterable list of supplier draft records loaded from the server, and lets the
 * user open a draft, submit it for approval, or view its refusal reason or approval log in a
 * bottom popup. The filter fields (keyword, user_id, approve_status) and paging fields (page,
 * jump) are shared by every handler. Each filter change resets page to 1 and calls initData, which
 * posts these fields and either replaces caogaolist (page 1) or appends to it; the adapter renders
 * that list. The activity takes EventBus events only between onStart and onStop, and an event of
 * type 999 reloads the first page.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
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
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.gonghuoshang.adapter.CaogaoAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.CaoGaoBean;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;
import manage.cylmun.com.ui.gonghuoshang.beans.GYSShenpiBean;
import manage.cylmun.com.ui.gonghuoshang.beans.JuJueyuanyinBean;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GHSCaogaoActivity extends ToolbarActivity {
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.shenhezhuangtai_tv)
    TextView shenhezhuangtaiTv;
    @BindView(R.id.shenhezhuangtai_lin)
    LinearLayout shenhezhuangtaiLin;
    @BindView(R.id.xinzeng_rt)
    RoundTextView xinzengRt;
    /**
     * Empty-state view, switched only when a first-page response arrives, depending on whether
     * that page had any rows.
     */
    @BindView(R.id.gonghuoshangkong)
    LinearLayout gonghuoshangkong;
    @BindView(R.id.gonghuoshang_recy)
    RecyclerView gonghuoshangRecy;
    @BindView(R.id.gonghuoshang_smart)
    SmartRefreshLayout gonghuoshangSmart;
    /**
     * Label showing the server's total count from the response, not the number of rows loaded so
     * far.
     */
    @BindView(R.id.gonghuoshangnum)
    TextView gonghuoshangnum;
    @BindView(R.id.gonghuoshang_edit)
    EditText gonghuoshangEdit;

     /**
      * Built in initView over caogaolist itself, so every list change must be followed by a notify
      * call before it appears.
      */
     CaogaoAdapter caogaoAdapter;
    /**
     * Created on the first tap of the status row and reused on later taps, so the picker is built
     * only once.
     */
    private OptionsPickerView mApproveStatus;
    /**
     * Status filter sent with every list request and with the salesman lookup; it starts empty and
     * takes the picked option's value.
     */
    String approve_status = "";
    /**
     * One-based page number: load-more raises it, any filter change, refresh or reload event sets
     * it to 1, and a failed request above page 1 lowers it again.
     */
    int page = 1;
    /**
     * 0 lets a first-page load show the progress dialog; 1 marks loads started by the refresh or
     * load-more gestures, which show no dialog.
     */
    int jump = 0;
    String keyword = "";
    String user_id = "";

     /**
      * Shared backing list; adapter callback positions index directly into it.
      */
     List<CaoGaoBean.DataBeanX.DataBean> caogaolist = new ArrayList<>();

    /**
     * Reads nothing from the launch parameters.
     */
    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ghscaogao;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("供货商草稿");
    }

    /**
     * Handles the salesman row, the status row and the add button; rapid repeat taps are dropped
     * and the keyboard is hidden before acting.
     */
    @OnClick({R.id.shenhezhuangtai_lin, R.id.xinzeng_rt,R.id.yewuyuan_lin})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.yewuyuan_lin: {
                getSalesmanData();
                break;
            }
            case R.id.shenhezhuangtai_lin: {
                // Returns after showing the existing picker so that a second picker is not built.
                if (mApproveStatus != null) {
                    mApproveStatus.show();
                    return;
                }
                // On a pick, the label and approve_status are updated, and the list reloads from
                // page 1 with jump 0 so the progress dialog shows.
                mApproveStatus = FinanceModel.initOptionItemData(this, 0, "审核状态", 0, new I_GetValue() {
                    @Override
                    public void getValue(Object value) {
                        OptionsPickerItemBean bean = (OptionsPickerItemBean) value;
                        shenhezhuangtaiTv.setText(bean.getTitle());
                        approve_status = bean.getValue();
                        page = 1;
                        jump = 0;
                        initData();
                    }
                });
                break;
            }
            case R.id.xinzeng_rt: {
                // Opens the supplier editor with the id "0" instead of a draft's id, which the
                // item click passes.
                MyRouter.getInstance().withString("gonghuoshangid", "0").navigation(getContext(), NewgonghuoshangActivity.class, false);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        // Links the adapter to caogaolist once; later loads change only the list's contents, never
        // the adapter.
        gonghuoshangRecy.setLayoutManager(new LinearLayoutManager(this));
        caogaoAdapter = new CaogaoAdapter(caogaolist);
        gonghuoshangRecy.setAdapter(caogaoAdapter);
    }

    /**
     * Builds a bottom popup half the screen high (e.g. 2000 px screen gives 1000 px) and shows it
     * at once, while an asynchronous request for the approval log of process_code fills its list
     * when the response arrives.
     */
    private void showshenhejulupop(String process_code) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.shenhejilupop, null);
        CustomPopWindow jilupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 2)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // The confirm button only closes the popup.
        View queding_tv = contentView.findViewById(R.id.queding_tv);
        queding_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jilupopRecharge.dissmiss();
            }
        });
        // Posts the token and process_code with 30 000 ms write, read and connect timeouts, as
        // every request in this activity does.
        EasyHttp.post("/adminapi/v4/Adminuser/PlannedSpeed")
                .baseUrl("https://api.supplier-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Log.d("svadf", e.getMessage());
                        Toast.makeText(GHSCaogaoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String values) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            GHSShenpijiluBean ghsShenpijiluBean = FastJsonUtils.jsonToObject(values, GHSShenpijiluBean.class);
                            // A code of 1 means success; any other code shows the server message
                            // as a toast and leaves the popup list empty.
                            if (ghsShenpijiluBean.getCode() == 1) {

                                RecyclerView shenpijilurecy = contentView.findViewById(R.id.shenpijilu_recy);
                                ApprovalLogAdapter approvalLogAdapter = new ApprovalLogAdapter(ghsShenpijiluBean.getData());
                                // Forces vertical scrolling on so that a long log can be scrolled
                                // inside the fixed-height popup.
                                LinearLayoutManager shenpijiluManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                shenpijiluManager.setOrientation(LinearLayoutManager.VERTICAL);
                                shenpijilurecy.setLayoutManager(shenpijiluManager);
                                shenpijilurecy.setAdapter(approvalLogAdapter);
                            } else {
                                Toast.makeText(GHSCaogaoActivity.this, ghsShenpijiluBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Parse errors are only printed, so the popup stays open with no rows.
                            e.printStackTrace();
                        }
                    }
                });
        // Anchored to the activity's content view at bottom centre.
        if (jilupopRecharge != null)
            jilupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Same pattern as the log popup, but two fifths of the screen high; the division comes first,
     * e.g. 2000 / 5 = 400, then 400 * 2 = 800 px.
     */
    private void showjujuepop(String process_code) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.gonghuoshangjujuepop, null);
        CustomPopWindow jujuepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtil.getScreenHeight(getContext()) / 5) * 2)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        //处理popWindow 显示内容
        View queding_tv = contentView.findViewById(R.id.queding_tv);
        queding_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jujuepopRecharge.dissmiss();
            }
        });
        EasyHttp.post("/adminapi/v4/Supplier/supplierRefuseReason")
                .baseUrl("https://api.supplier-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Log.d("svadf", e.getMessage());
                        Toast.makeText(GHSCaogaoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String values) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            JuJueyuanyinBean juJueyuanyinBean = FastJsonUtils.jsonToObject(values, JuJueyuanyinBean.class);
                            // On success, three text views receive the operator, the refusal
                            // reason and the approval time from the response data.
                            if (juJueyuanyinBean.getCode() == 1) {
                                TextView title_tv = contentView.findViewById(R.id.title_tv);
                                title_tv.setText(juJueyuanyinBean.getData().getOperator());
                                TextView yuanyin_tv = contentView.findViewById(R.id.yuanyin_tv);
                                yuanyin_tv.setText(juJueyuanyinBean.getData().getApprove_refund_reason());
                                TextView time_tv = contentView.findViewById(R.id.time_tv);
                                time_tv.setText(juJueyuanyinBean.getData().getApprove_time());
                            } else {
                                Toast.makeText(GHSCaogaoActivity.this, juJueyuanyinBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        if (jujuepopRecharge != null)
            jujuepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Registers the adapter, refresh and search listeners; caogaoAdapter must already exist, so
     * initView has to run first.
     */
    @Override
    protected void initListener() {

        // Tapping a row opens the editor with that draft's id turned into a string by
        // concatenating it with an empty string.
        caogaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }

                MyRouter.getInstance().withString("gonghuoshangid", caogaolist.get(position).getId() + "").navigation(getContext(), NewgonghuoshangActivity.class, false);
            }
        });
        // Dispatches the per-row buttons: submit for approval, refusal reason and approval
        // progress, all keyed by the row's position in caogaolist.
        caogaoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                AppUtil.hideSoftKeyboard(view);
                switch (view.getId()) {
                    case R.id.tijiaoshenhe_rt: {
                        // Submission happens only after the user confirms in this dialog.
                        MyDialog myDialog2 = new MyDialog(GHSCaogaoActivity.this);
                        myDialog2.setTitle("提示");
                        myDialog2.setMessage("确定要提交审核么?");
                        myDialog2.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // Sends the draft's id; the position captured here is used again
                                // when the response arrives.
                                EasyHttp.post("/adminapi/v4/Supplier/supplierApply")
                                        .baseUrl("https://api.supplier-admin.example/")
                                        .params("token", (String) SPUtil.get("token", ""))
                                        .params("id", caogaolist.get(position).getId() + "")
                                        .writeTimeOut(30 * 1000)
                                        .readTimeOut(30 * 1000)
                                        .connectTimeout(30 * 1000)
                                        .syncRequest(false)
                                        .accessToken(true)
                                        .retryDelay(500)
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {
                                            @Override
                                            public void onError(ApiException e) {
                                                Toast.makeText(GHSCaogaoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onSuccess(String values) {
                                                try {
                                                    GYSShenpiBean gysShenpiBean = FastJsonUtils.jsonToObject(values, GYSShenpiBean.class);
                                                    // The server message is toasted whether or not the
                                                    // submission succeeded.
                                                    Toast.makeText(GHSCaogaoActivity.this, gysShenpiBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                    // On success only this row's three status fields are
                                                    // updated from the response and only that row is
                                                    // redrawn, with no list reload; the dialog closes
                                                    // only here, so after a failure it stays open.
                                                    if (gysShenpiBean.getCode() == 1) {
                                                        caogaolist.get(position).setApprove_status_text(gysShenpiBean.getData().getApprove_status_text());
                                                        caogaolist.get(position).setApprove_status_color(gysShenpiBean.getData().getApprove_status_color());
                                                        caogaolist.get(position).setApprove_status(gysShenpiBean.getData().getApprove_status());
                                                        caogaoAdapter.notifyItemChanged(position);
                                                        myDialog2.dismiss();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            }
                        });
                        // Cancel just closes the dialog without a request.
                        myDialog2.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                myDialog2.dismiss();
                            }
                        });
                        myDialog2.show();
                        // Widens the shown dialog to 90% of the display width, e.g. 1080 px gives
                        // 972 px after the int cast.
                        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                        WindowManager.LayoutParams p = myDialog2.getWindow().getAttributes(); // 获取对话框当前的参数值
                        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏宽的0.9
                        myDialog2.getWindow().setAttributes(p);
                        break;
                    }
                    case R.id.jujueyuanyin_rt: {
                        // Both popups need the draft's process_code rather than its id.
                        showjujuepop(caogaolist.get(position).getProcess_code());
                        break;
                    }
                    case R.id.shenhejindu_rt: {
                        showshenhejulupop(caogaolist.get(position).getProcess_code());
                        break;
                    }
                    default:
                        break;
                }

            }
        });
        // The gesture indicators are stopped at once instead of waiting for the response; jump 1
        // keeps the progress dialog hidden.
        gonghuoshangSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                gonghuoshangSmart.finishLoadMore();
                jump = 1;
                // Moves to the next page, e.g. 2 becomes 3; initData's error handler moves it back
                // if the request fails.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                gonghuoshangSmart.finishRefresh();
                jump = 1;
                // Refresh reloads page 1, so the success handler clears the list before adding
                // rows.
                page = 1;
                initData();
            }
        });
        // Reacts only to the keyboard's search action; other actions return false and get default
        // handling.
        gonghuoshangEdit.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    // Trims the typed keyword and keeps the current salesman and status filters,
                    // reloading from page 1 with the dialog.
                    keyword = gonghuoshangEdit.getText().toString().trim();
                    jump = 0;
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Single loader used by every reload path; it posts the current keyword, user_id, page and
     * approve_status fields as they stand when called.
     */
    @Override
    protected void initData() {
        EasyHttp.post("/adminapi/v4/Supplier/supplierDraft")
                .baseUrl("https://api.supplier-admin.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("keyword", keyword)
                .params("user_id", user_id)
                .params("page", page + "")
                .params("approve_status", approve_status)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog appears only for a first-page load that jump has not
                        // marked as a gesture load.
                        if (page == 1 && jump == 0) {
                            getBaseActivity().showProgressDialog();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Undoing the increment makes the next load-more ask for the same page
                        // again; page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(GHSCaogaoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String values) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            CaoGaoBean caoGaoBean = FastJsonUtils.jsonToObject(values, CaoGaoBean.class);
                            if (caoGaoBean.getCode() == 1) {
//判断显隐域
                                if (caoGaoBean.getData().getPerm()==1) {
                                    yewuyuanLin.setVisibility(View.VISIBLE);
                                } else {
                                    yewuyuanLin.setVisibility(View.GONE);
                                }
                                // On the first page the empty state is chosen from this response
                                // and the old rows are cleared, so a reload replaces the list
                                // while later pages append to it.
                                if (page == 1) {
                                    if (caoGaoBean.getData().getData().size() == 0) {
                                        gonghuoshangkong.setVisibility(View.VISIBLE);
                                    } else {
                                        gonghuoshangkong.setVisibility(View.GONE);
                                    }
                                    caogaolist.clear();
                                }
                                // The count label is rewritten on every successful page.
                                gonghuoshangnum.setText("供货商数(" + caoGaoBean.getData().getTotal() + ")");
                                caogaolist.addAll(caoGaoBean.getData().getData());
                                // Redraws the whole list after the rows are added.
                                caogaoAdapter.notifyDataSetChanged();
                                // An empty page after the first means load-more went past the end,
                                // so only a toast is shown.
                                if (page > 1 && caoGaoBean.getData().getData().size() == 0) {
                                    Toast.makeText(GHSCaogaoActivity.this, "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(GHSCaogaoActivity.this, caoGaoBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Malformed responses are only printed; the list keeps its previous
                            // contents.
                            e.printStackTrace();
                        }
                    }
                });


    }


    /**
     * Subscribing in onStart and unsubscribing in onStop means events arrive only while the screen
     * is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);//订阅
    }


    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);//解除订阅
    }

    // 收到刷新事件后重新加载第一页
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Only type 999 triggers a reload, from page 1 with the dialog and the current filters
        // kept; other event types are ignored.
        if (event.thingtype == 999) {
            jump = 0;
            page = 1;
            initData();
        }
    }

    //获取业务员列表
    private void getSalesmanData() {
        // Asks for salesmen by the fixed type "supplierDraft" and the current status filter, then
        // opens a selection dialog with the result.
        HttpParams params = new HttpParams();
        params.put("type", "supplierDraft");
        params.put("status", approve_status);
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
            public void onSuccess(Object value) {
                getBaseActivity().hideProgressDialog();
                // The result is assumed to be an ArrayList and is passed unchanged to the
                // selection dialog.
                ArrayList list = (ArrayList) value;
                SupplierModel.selectSalesmanAn(GHSCaogaoActivity.this, true, list, 1, new I_GetValue() {
                    @Override
                    public void getValue(Object value) {
                        PersonBeqn.DataBean bean = (PersonBeqn.DataBean) value;
                        // The chosen person's id becomes the user_id filter and the label shows
                        // their username; the list then reloads from page 1.
                        user_id = bean.getId();
                        yewuyuanTv.setText(bean.getUsername());
                        page = 1;
                        jump = 0;
                        initData();
                    }
                });
            }
        });
    }
}
