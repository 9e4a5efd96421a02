/*
 * Shows a paged list of purchase return orders loaded from a backend endpoint, with filters for
 * approval status, salesperson and a search keyword, and opens popups with the refusal reason or
 * the approval record of an order. Setup runs once from initEventAndData, wires the list, refresh
 * and load-more gestures, the search box and the row buttons, and then requests page 1. Every
 * filter change, search, refresh and EventBus reload follows the same order: reset page to 1,
 * clear tuiHuoBeanList, then call showdata, which appends the server page to that list. The fields
 * page, jump, keyword, approve_status and user_id are shared by all these callbacks and are sent
 * with each list request. A row's submit button sends one order for review and patches only that
 * row's status from the reply.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.app.Constants;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.MyDialog;
import manage.cylmun.com.ui.caigou.adapter.TuiHuoAdapter;
import manage.cylmun.com.ui.caigou.bean.CGdingdancommitBean;
import manage.cylmun.com.ui.caigou.bean.TuiHuoBean;
import manage.cylmun.com.ui.gonghuoshang.adapter.GHSshenpijiluAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;
import manage.cylmun.com.ui.gonghuoshang.beans.JuJueyuanyinBean;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Keeps all query state in fields so that every listener and network callback reads and writes the
 * same page, filters and list.
 */
public class TuiHuoFragment extends ToolbarFragment {
    @BindView(R.id.shenhezhuangtai_tv)
    TextView shenhezhuangtaiTv;
    @BindView(R.id.shenhezhuangtai_lin)
    LinearLayout shenhezhuangtaiLin;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.caigou_et)
    EditText caigouEt;
    @BindView(R.id.tuihuo_recy)
    RecyclerView tuihuoRecy;
    @BindView(R.id.tuihuo_smart)
    SmartRefreshLayout tuihuoSmart;
    @BindView(R.id.dingdanshu_num)
    TextView dingdanshuNum;
    @BindView(R.id.tuihuo_kong)
    LinearLayout tuihuoKong;
    private CustomPopWindow peoplepopRecharge;
    private IndexWord iwMain;
    LinkAdapter linkadapter;
    private RecyclerView rvMain;
    private TextView tvMain;

    LinearLayoutManager linearmanger;

    TuiHuoAdapter tuiHuoAdapter;
    /**
     * The adapter is built on this exact list instance, so clearing or appending here and then
     * notifying the adapter is what changes the screen, and row positions from the adapter index
     * straight into it.
     */
    List<TuiHuoBean.DataBeanX.DataBean> tuiHuoBeanList = new ArrayList<>();

    /**
     * One-based page number sent to the server. Load more increments it, and a failed request
     * rolls it back by one when it is above 1.
     */
    int page = 1;
    /**
     * 0 lets showdata show the blocking progress dialog for a page 1 load. The pull-to-refresh and
     * load-more handlers set 1 so their loads skip it. Search, filter and event reloads set 0.
     */
    int jump = 0;
    /**
     * Trimmed text from the search box. It is sent with both the list request and the salesperson
     * request, and an empty string is sent as is.
     */
    String keyword = "";
    /**
     * An empty string means no status filter. The picker sets "2", "0", "1" or "-1".
     */
    private String approve_status = "";
    /**
     * Stays empty, so no salesperson filter is sent, until a salesperson is picked in
     * getSalesmanData.
     */
    String user_id = "";
    private Handler handler = new Handler();
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tui_huo;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Returns null, so no toolbar builder is supplied for this fragment.
        return null;
    }

    /**
     * Left empty because the first load is started from initview instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        // Pairs with the guarded register in initview. Without this, EventBus would keep this
        // fragment registered and could call showdata after its views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only event type 996 is handled. It reloads from page 1 with the progress dialog, and all
        // other event types are ignored.
        switch (messageEvent.thingtype) {
            case 996:
                jump = 0;
                page = 1;
                tuiHuoBeanList.clear();
                showdata();
                break;
        }
    }

    @Override
    protected void initEventAndData() {
        // All wiring and the first data request happen in initview.
        initview();
    }

    private void initview() {
        // The guard matters because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tuiHuoAdapter = new TuiHuoAdapter(tuiHuoBeanList);

        // The override always returns true, so the list keeps vertical scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        tuihuoRecy.setLayoutManager(linearLayoutManager);
        tuihuoRecy.setAdapter(tuiHuoAdapter);
        tuiHuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the order id as the string extra "dingdanid" to the detail screen,
                // reading the row at the clicked position.
                MyRouter.getInstance().withString("dingdanid", tuiHuoBeanList.get(position).getId() + "")
                        .navigation(getContext(), TuiHuoDetailActivity.class, false);
            }
        });
        tuihuoSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator is closed at once, before the request returns. The new
                // rows appear later when onSuccess appends them.
                tuihuoSmart.finishLoadMore();
                // For example, page 2 becomes 3. If that request fails, onError puts it back to 2,
                // so the next pull asks for page 3 again.
                jump = 1;
                page++;
                showdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unlike load more, refresh empties the list and redraws it before the request, so
                // the rows disappear until page 1 comes back.
                tuihuoSmart.finishRefresh();
                jump = 1;
                page = 1;
                tuiHuoBeanList.clear();
                tuiHuoAdapter.notifyDataSetChanged();
                showdata();
            }
        });
        caigouEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard search action is handled here. Any other action returns false
                // so the view's default handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) caigouEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the keyboard using the window token of whatever view currently has
                        // focus in the activity.
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        // A new keyword starts a fresh query, so the list is cleared and page is
                        // reset before showdata.
                        keyword = caigouEt.getText().toString().trim();
                        jump = 0;
                        tuiHuoBeanList.clear();
                        page = 1;
                        showdata();
                        return true;
                }
                return false;
            }
        });
        tuiHuoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the record button and the progress button open the same approval-record
                // popup. The refusal button opens the reason popup. All three use the row's
                // process code.
                switch (view.getId()) {
                    case R.id.jujueyuanyin_rt:
                        showjujuepop(tuiHuoBeanList.get(position).getProcess_code());
                        break;
                    case R.id.shenhejilu_rt:
                        showshenhejulupop(tuiHuoBeanList.get(position).getProcess_code());
                        break;
                    case R.id.shenhejindu_rt:
                        showshenhejulupop(tuiHuoBeanList.get(position).getProcess_code());
                        break;
                    case R.id.tijiaoshenhe_rt:
                        // Submitting for review needs confirmation. The request is sent only from
                        // the dialog's confirm callback, and the dialog stays open until it
                        // succeeds.
                        MyDialog myDialog = new MyDialog(getContext());
                        myDialog.setTitle("提示");
                        myDialog.setMessage("确定要提交审核么?");
                        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                //提交审核
                                EasyHttp.post("/adminapi/v4/Purchase/returnToExamine").baseUrl("https://backend.example/")
                                        .params("token", (String) SPUtil.get("token", ""))
                                        .params("id", tuiHuoBeanList.get(position).getId() + "")
                                        .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                                        .syncRequest(false)
                                        .accessToken(true)
                                        .retryDelay(500)
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {
                                            @Override
                                            public void onError(ApiException e) {
                                                // Returns early if the fragment's view has been
                                                // destroyed, so no toast is shown against a dead
                                                // view.
                                                if (getView() == null) return;
                                                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                try {
                                                    // The server message is always toasted. On code 1,
                                                    // the returned status, status text and status colour
                                                    // are copied into the row at the captured position
                                                    // and only that row is redrawn. The dialog closes
                                                    // only in that case, so a failed submit leaves it
                                                    // open.
                                                    CGdingdancommitBean listbean = FastJsonUtils.jsonToObject(s, CGdingdancommitBean.class);
                                                    Toast.makeText(getContext(), listbean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                    if (listbean.getCode() == 1) {
                                                        tuiHuoBeanList.get(position).setApprove_status(listbean.getData().getApprove_status());
                                                        tuiHuoBeanList.get(position).setApprove_status_text(listbean.getData().getApprove_status_text());
                                                        tuiHuoBeanList.get(position).setApprove_status_color(listbean.getData().getApprove_status_color());
                                                        tuiHuoAdapter.notifyItemChanged(position);
                                                        myDialog.dismiss();
                                                    }
                                                } catch (Exception e) {
                                                    // A reply that cannot be parsed is only printed. The
                                                    // user sees no toast and the dialog stays open.
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            }
                        });
                        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                // Cancel only closes the dialog and sends nothing.
                                myDialog.dismiss();
                            }
                        });
                        myDialog.show();
                        // Widens the dialog after show() to 90% of the display width, for example
                        // 1080 px wide gives (int) 972.0 = 972.
                        WindowManager m = getActivity().getWindowManager();
                        Display d = m.getDefaultDisplay();
                        WindowManager.LayoutParams p = myDialog.getWindow().getAttributes();
                        p.width = (int) (d.getWidth() * 0.9);
                        myDialog.getWindow().setAttributes(p);
                        break;
                }
            }
        });

        // The first load uses jump 0 on page 1, so it is the one path at start-up that shows the
        // progress dialog.
        jump = 0;
        page = 1;
        tuiHuoBeanList.clear();
        showdata();

    }

    /**
     * The popup is two fifths of the screen height, with integer division first: for example 2400
     * / 5 = 480, times 2 = 960. It is shown straight away, and its operator, reason and time views
     * are filled in only when the reply for this process code arrives.
     */
    private void showjujuepop(String code) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView2 = layoutInflater.inflate(R.layout.gonghuoshangjujuepop, null);
        CustomPopWindow jujuepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext()).
                setView(contentView2).size(RecyclerView.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 5 * 2).
                        enableBackgroundDark(true).setAnimationStyle(R.style.mypopwindow_anim_style).create();
        // The confirm button only closes the popup. It sends no request.
        contentView2.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jujuepopRecharge.dissmiss();
            }
        });
        EasyHttp.post("/adminapi/v4/Adminuser/RefusalCause").baseUrl("https://backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", code)
                .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        // On failure the popup stays open with its empty fields, and the error
                        // message is toasted.
                        getBaseActivity().hideProgressDialog();
                        Log.d("svadf", e.getMessage());
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Skips filling the popup if the fragment's view is already gone when the
                        // reply arrives.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            JuJueyuanyinBean jujuebean = FastJsonUtils.jsonToObject(s, JuJueyuanyinBean.class);
                            // Fields are filled only for code 1. Any other code toasts the server
                            // message and leaves the popup's placeholder text.
                            if (jujuebean.getCode() == 1) {
                                TextView title_tv = contentView2.findViewById(R.id.title_tv);
                                TextView yuanyin_tv = contentView2.findViewById(R.id.yuanyin_tv);
                                TextView time_tv = contentView2.findViewById(R.id.time_tv);
                                title_tv.setText(jujuebean.getData().getOperator());
                                yuanyin_tv.setText(jujuebean.getData().getApprove_refund_reason());
                                time_tv.setText(jujuebean.getData().getApprove_time());
                            } else {
                                Toast.makeText(getContext(), jujuebean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });


        // Shown at the bottom of the activity's content root, centred horizontally, while the
        // request is still running.
        if (jujuepopRecharge != null) {
            jujuepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Opens a half-height popup, for example 2400 / 2 = 1200 px, and fills its list with the
     * approval steps returned for the given process code.
     */
    private void showshenhejulupop(String code) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView2 = layoutInflater.inflate(R.layout.shenhejilupop, null);
        CustomPopWindow jilupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext()).
                setView(contentView2).size(RecyclerView.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 2).
                        enableBackgroundDark(true).setAnimationStyle(R.style.mypopwindow_anim_style).create();
        contentView2.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button closes the popup without a request.
                jilupopRecharge.dissmiss();
            }
        });
        EasyHttp.post("/adminapi/v4/Adminuser/PlannedSpeed").baseUrl("https://backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", code)
                .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Returns early if the fragment's view is gone, then toasts the error and
                        // leaves the popup's list empty.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            GHSShenpijiluBean shenpijiluBean = FastJsonUtils.jsonToObject(s, GHSShenpijiluBean.class);
                            // On code 1 a new adapter is built for each reply. Any other code
                            // toasts the server message.
                            if (shenpijiluBean.getCode() == 1) {
                                RecyclerView tuihuo_recy = contentView2.findViewById(R.id.shenpijilu_recy);
                                // This local adapter has the same name as the field, so the main
                                // list's adapter is not touched.
                                GHSshenpijiluAdapter tuiHuoAdapter = new GHSshenpijiluAdapter(shenpijiluBean.getData());

                                // Like the main list, the override always returns true, so the
                                // record list scrolls vertically.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                tuihuo_recy.setLayoutManager(linearLayoutManager);
                                tuihuo_recy.setAdapter(tuiHuoAdapter);
                            } else {
                                Toast.makeText(getContext(), shenpijiluBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


        if (jilupopRecharge != null) {
            jilupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Requests one page of return orders, filtered by keyword, salesperson and status. Callers
     * must reset and clear the list first for a new query, because the results are appended. The
     * progress dialog is shown only when page is 1 and jump is 0.
     */
    private void showdata() {
        if (page == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }
        // Uses 30-second write, read and connect timeouts, runs asynchronously and sends the
        // stored token with every request.
        EasyHttp.post("/adminapi/v4/Purchase/PurchaseReturnOrderList").baseUrl("https://backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("keyword", keyword)
                .params("user_id", user_id)
                .params("approve_status", approve_status)
                .params("page", page + "")
                .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Stops if the view is gone, so page is not rolled back for a destroyed
                        // fragment.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // The rollback stops at 1, so a failed first page stays on page 1.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            TuiHuoBean tuiHuoBean = FastJsonUtils.jsonToObject(s, TuiHuoBean.class);
                            if (tuiHuoBean.getCode() == 1) {
                                // The empty placeholder is only updated for page 1. An empty later
                                // page leaves it as it was and shows the no-more-data toast
                                // instead.
                                if (page == 1) {
                                    if (tuiHuoBean.getData().getData().size() == 0) {
                                        tuihuoKong.setVisibility(View.VISIBLE);
                                    } else {
                                        tuihuoKong.setVisibility(View.GONE);
                                    }
                                }
                                // The count label uses the server's total for the whole query, not
                                // the number of rows loaded so far, and it is refreshed with every
                                // page.
                                dingdanshuNum.setText("退货单数(" + tuiHuoBean.getData().getTotal() + ")");
                                // Appends rather than replaces. This is why every reset path
                                // clears tuiHuoBeanList before calling showdata, otherwise rows
                                // from the previous query would stay at the top.
                                tuiHuoBeanList.addAll(tuiHuoBean.getData().getData());
                                tuiHuoAdapter.notifyDataSetChanged();
                                //当滑动到底部加载页面时，没有更多数据显示~
                                if (page > 1 && tuiHuoBean.getData().getData().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                // A non-1 code only toasts the server message. Here page keeps its
                                // advanced value, whereas onError rolls it back.
                                Toast.makeText(getContext(), tuiHuoBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Click handlers bound for the two filter rows: one opens the status picker, the other loads
     * salespeople.
     */
    @OnClick({R.id.shenhezhuangtai_lin, R.id.yewuyuan_lin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shenhezhuangtai_lin:
                showzhuangtai();
                break;
            case R.id.yewuyuan_lin:
                getSalesmanData();
                break;
        }
    }

    /**
     * Builds a one-level picker from five fixed labels. The choice is matched by label text, so
     * editing a label means changing both the list and the comparisons below.
     */
    private void showzhuangtai() {
        ArrayList statuslist = new ArrayList<>();
        statuslist.clear();
        statuslist.add("全部");
        statuslist.add("审核中");
        statuslist.add("待提交");
        statuslist.add("审核通过");
        statuslist.add("已拒绝");
        OptionsPickerView build = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (String) statuslist.get(options1);
                // The first label clears the status filter and restores the header text. The
                // others set "2", "0", "1" and "-1" in list order. Every branch then runs the same
                // reset: page 1, jump 0, clear the list, showdata.
                if (tx.equals("全部")) {
                    shenhezhuangtaiTv.setText("审核状态");
                    approve_status = "";
                    page = 1;
                    jump = 0;
                    tuiHuoBeanList.clear();
                    showdata();
                } else if (tx.equals("审核中")) {
                    shenhezhuangtaiTv.setText(tx);
                    approve_status = "2";
                    page = 1;
                    jump = 0;
                    tuiHuoBeanList.clear();
                    showdata();
                } else if (tx.equals("待提交")) {
                    shenhezhuangtaiTv.setText(tx);
                    approve_status = "0";
                    page = 1;
                    jump = 0;
                    tuiHuoBeanList.clear();
                    showdata();
                } else if (tx.equals("审核通过")) {
                    shenhezhuangtaiTv.setText(tx);
                    approve_status = "1";
                    page = 1;
                    jump = 0;
                    tuiHuoBeanList.clear();
                    showdata();
                } else if (tx.equals("已拒绝")) {
                    shenhezhuangtaiTv.setText(tx);
                    approve_status = "-1";
                    page = 1;
                    jump = 0;
                    tuiHuoBeanList.clear();
                    showdata();
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        // Only the first option level is filled, which is why only options1 is read in the
        // listener.
        build.setPicker(statuslist);
        build.show();
    }

    /**
     * Asks SupplierModel for the salespeople that match the return-order type, the current keyword
     * and the current status. It then passes that list to SupplierModel's picker, and the pick
     * becomes the user_id filter for a fresh reload.
     */
    private void getSalesmanData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", Constants.p_returnOrder);
        httpParams.put("keyword", keyword);
        httpParams.put("approve_status", approve_status);
        SupplierModel.getSalesmanAnData(getActivity(), httpParams, new SupplierModel.I_SalesmanAnData() {
            @Override
            public void onStart() {
                // The dialog shown here is hidden in onError and onSuccess, but only while the
                // view still exists.
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                // The result is cast to a salesperson list. This local variable has the same name
                // as the persons field, so the field is not updated.
                ArrayList<PersonBeqn.DataBean> persons = (ArrayList<PersonBeqn.DataBean>) o;
                SupplierModel.selectSalesmanAn(getActivity(), persons, new SupplierModel.I_SupplierModel() {
                    @Override
                    public void getValue(Object o) {
                        PersonBeqn.DataBean selectbean = (PersonBeqn.DataBean) o;
                        // The picked id becomes the user_id sent with later list requests, and its
                        // username replaces the row label.
                        user_id = selectbean.getId();
                        yewuyuanTv.setText(selectbean.getUsername());
                        // Same reset order as the other filters, so the new salesperson's first
                        // page replaces the list and the progress dialog is shown.
                        page = 1;
                        jump = 0;
                        tuiHuoBeanList.clear();
                        showdata();
                    }
                });
            }
        });
    }
}
