/*
 * Shows a paged, filterable list of purchase return orders and lets the user open one, submit it
 * for approval, or view its rejection reason and approval log in bottom pop-ups. All list loading
 * goes through showdata, which posts the current keyword, salesperson id, approval-status filter
 * and page number, then appends the returned rows to tuiHuoBeanList, the same list instance the
 * adapter displays. Each new query (search key, status picker, salesperson picker, EventBus event
 * 996, first setup) sets page to 1, clears the list and calls showdata. Pull-to-refresh does the
 * same with jump set to 1, and load-more only increments page. The jump flag decides whether the
 * blocking progress dialog appears, and the fragment registers with EventBus in initview and
 * unregisters in onDestroyView.
 */
package manage.cylmun.com.ui.caigou.pages.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import manage.cylmun.com.common.app.Constants;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.MyDialog;
import manage.cylmun.com.ui.caigou.adapter.TuiHuoAdapter;
import manage.cylmun.com.ui.caigou.bean.CGdingdancommitBean;
import manage.cylmun.com.ui.caigou.bean.TuiHuoBean;
import manage.cylmun.com.ui.caigou.pages.TuiHuoDetailActivity;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;
import manage.cylmun.com.ui.gonghuoshang.beans.JuJueyuanyinBean;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @package name：manage.cylmun.com.ui.caigou.pages.fragment
 */
public class TuiHuoFragment extends ToolbarFragment {


    /**
     * Header label; showdata rewrites it after each successful load with the server's total count,
     * not the number of rows loaded so far.
     */
    @BindView(R.id.dingdanshu_num)
    TextView dingdanshuNum;
    @BindView(R.id.caigou_et)
    EditText caigouEt;
    LinearLayoutManager linearmanger;
    @BindView(R.id.shenhezhuangtai_tv)
    TextView shenhezhuangtaiTv;
    @BindView(R.id.shenhezhuangtai_lin)
    LinearLayout shenhezhuangtaiLin;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.tuihuo_recy)
    RecyclerView tuihuoRecy;
    @BindView(R.id.tuihuo_smart)
    SmartRefreshLayout tuihuoSmart;
    TuiHuoAdapter tuiHuoAdapter;
    /**
     * Backing list shared by reference with tuiHuoAdapter, so clear and addAll here change what
     * the adapter shows once it is notified; rows accumulate across pages until a query resets
     * them.
     */
    List<TuiHuoBean.DataBeanX.DataBean> tuiHuoBeanList = new ArrayList<>();
    /**
     * One-based page number sent to the server; load-more increments it before the request, and a
     * failed request steps it back so the same page is asked for again.
     */
    int page = 1;
    /**
     * 0 means a fresh query that shows the blocking progress dialog on page 1; refresh and
     * load-more set it to 1 because the pull indicator already shows progress.
     */
    int jump = 0;
    /**
     * Search text sent with every list and salesperson request; it changes only when the search
     * key is pressed, so paging and filter changes keep the last search.
     */
    String keyword = "";
    @BindView(R.id.tuihuo_kong)
    LinearLayout tuihuoKong;
    /**
     * Approval-status filter sent to the server; the empty string is what the picker's first entry
     * sets to drop the filter, the others set "2", "0", "1" or "-1".
     */
    private String approve_status = "";
    private Handler handler = new Handler();
    private CustomPopWindow peoplepopRecharge;
    private IndexWord iwMain;
    private RecyclerView rvMain;
    private TextView tvMain;
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();
    LinkAdapter linkadapter;

    /**
     * EventBus handler; only an event with thingtype 996 triggers a full reload from page 1 with
     * the blocking progress dialog, and any other event is ignored.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.thingtype == 996) {
            jump = 0;
            page = 1;
            tuiHuoBeanList.clear();
            showdata();
        }
    }

    /**
     * Salesperson filter sent with each list request; it stays empty until a salesperson is picked
     * and nothing shown here clears it afterwards.
     */
    String user_id = "";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tui_huo;
    }

    @Override
    protected void initEventAndData() {
        // The first page is requested at the end of initview, so lazyLoad has nothing to do.
        initview();
    }

    private void initview() {
        // The isRegistered check keeps a repeated initview call (for example after the view is
        // recreated) from registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter wraps tuiHuoBeanList itself rather than a copy, which is why later code can
        // mutate the list and just call notifyDataSetChanged.
        tuiHuoAdapter = new TuiHuoAdapter(tuiHuoBeanList);
        LinearLayoutManager cangkuguanliRecyManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        cangkuguanliRecyManager.setOrientation(RecyclerView.VERTICAL);
        tuihuoRecy.setLayoutManager(cangkuguanliRecyManager);
        tuihuoRecy.setAdapter(tuiHuoAdapter);
        tuiHuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps that FinanceModel.isFastClick reports as too fast are dropped, so
                // one tap opens at most one detail screen.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // The row's id is passed as the string extra "dingdanid"; position indexes
                // tuiHuoBeanList directly because the adapter displays that same list.
                MyRouter.getInstance().withString("dingdanid", "" + tuiHuoBeanList.get(position).getId()).navigation(getContext(), TuiHuoDetailActivity.class, false);
            }
        });
        tuihuoSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                jump = 1;
                page++;
                showdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                jump = 1;
                page = 1;
                tuiHuoBeanList.clear();
                tuiHuoAdapter.notifyDataSetChanged();
                showdata();
            }
        });
        caigouEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a new query; other actions fall through
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) caigouEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden through the window token of whatever view currently
                    // has focus in the activity.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimmed text becomes the new keyword; an empty field therefore searches with
                    // an empty keyword, and the reset that follows restarts paging at 1.
                    keyword = caigouEt.getText().toString().trim();
                    jump = 0;
                    tuiHuoBeanList.clear();
                    page = 1;
                    showdata();
                    // Returning true consumes the search action so the system does not apply its
                    // own default handling to it.
                    return true;
                }
                return false;
            }
        });
        tuiHuoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                // Shared tap throttle for all row buttons, so a quick double tap cannot open two
                // pop-ups or two confirmation dialogs.
                if (FinanceModel.isFastClick()) {
                    return;
                }


                // The two approval-log buttons share one pop-up; the rejection-reason button opens
                // a different one, and both are keyed by the row's process code.
                switch (view.getId()) {
                    case R.id.jujueyuanyin_rt:
                        showjujuepop(tuiHuoBeanList.get(position).getProcess_code());
                        break;
                    case R.id.shenhejilu_rt:
                    case R.id.shenhejindu_rt:
                        showshenhejulupop(tuiHuoBeanList.get(position).getProcess_code());
                        break;
                    case R.id.tijiaoshenhe_rt:
                        MyDialog myDialog = new MyDialog(getContext());
                        myDialog.setTitle("提示");
                        myDialog.setMessage("确定要提交审核么?");

                        // Submitting sends only the token and the row id; the confirmation dialog
                        // stays open until the server answers with code 1.
                        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // Second throttle on the confirm button, so tapping it repeatedly
                                // while a request is pending does not send several submissions.
                                if (FinanceModel.isFastClick()) {
                                    return;
                                }

                                EasyHttp.post("/adminapi/v4/Purchase/returnToExamine")
                                        .baseUrl("https://api.shop.example/")
                                        .params("token", (String) SPUtil.get("token", ""))
                                        .params("id", tuiHuoBeanList.get(position).getId() + "")
                                        .writeTimeOut(30 * 1000)//写入超时
                                        .readTimeOut(30 * 1000)//读取超时
                                        .connectTimeout(30 * 1000)//网络连接超时
                                        .syncRequest(false)//是否同步请求
                                        .accessToken(true)//是否在头信息中添加token
                                        .retryDelay(500)//每次延时500ms重试
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {
                                            @Override
                                            public void onError(ApiException e) {
                                                // Once the fragment's view is gone the callback
                                                // returns early, so no toast is shown against a
                                                // destroyed view.
                                                if (getView() == null) return;
                                                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                try {
                                                    CGdingdancommitBean mainBean = FastJsonUtils.jsonToObject(s, CGdingdancommitBean.class);
                                                    // The server message is shown for both success and
                                                    // failure codes before the code is checked.
                                                    Toast.makeText(getContext(), mainBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                    // Only code 1 updates the row: status value, text
                                                    // and colour come from the response, only that
                                                    // position is redrawn, and the dialog closes; any
                                                    // other code leaves the dialog open for another try.
                                                    if (mainBean.getCode() == 1) {
                                                        tuiHuoBeanList.get(position).setApprove_status(mainBean.getData().getApprove_status());
                                                        tuiHuoBeanList.get(position).setApprove_status_text(mainBean.getData().getApprove_status_text());
                                                        tuiHuoBeanList.get(position).setApprove_status_color(mainBean.getData().getApprove_status_color());
                                                        tuiHuoAdapter.notifyItemChanged(position);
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
                        // The dialog is shown before its window width is changed, and the layout
                        // parameters are read and written back after show.
                        myDialog.show();
                        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
                        WindowManager.LayoutParams lp = myDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
                        // Width becomes 90% of the display width, truncated to an int; for example
                        // a 1080-pixel-wide display gives a 972-pixel dialog.
                        lp.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
                        myDialog.getWindow().setAttributes(lp);


                        break;
                }
            }
        });
        jump = 0;
        page = 1;
        tuiHuoBeanList.clear();
        showdata();
    }

    /**
     * Opens a bottom pop-up at once and fills its operator, reason and time fields when the
     * rejection-reason response for this process code arrives; the confirm text only closes it.
     */
    private void showjujuepop(String process_code) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.gonghuoshangjujuepop, null);
        // Height is integer arithmetic on the screen height, dividing before multiplying; a
        // 1920-pixel screen gives 1920 / 5 = 384, times 2 = 768 pixels.
        final CustomPopWindow jujuepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 5 * 2)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();
        contentView.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jujuepopRecharge.dissmiss();
            }
        });

        // The request runs asynchronously while the pop-up is already visible, so the pop-up first
        // appears with its layout's default texts.
        EasyHttp.post("/adminapi/v4/Adminuser/RefusalCause")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//网络连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否在头信息中添加token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Returns early if the fragment's view was destroyed while the request was
                        // pending, so no dialog or toast calls run against it.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Log.d("svadf", e.getMessage());
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            JuJueyuanyinBean juJueyuanyinBean = FastJsonUtils.jsonToObject(s, JuJueyuanyinBean.class);
                            // Code 1 fills the three text views inside the pop-up's own content
                            // view; any other code leaves them unchanged and shows the server
                            // message.
                            if (juJueyuanyinBean.getCode() == 1) {
                                ((TextView) contentView.findViewById(R.id.title_tv)).setText(juJueyuanyinBean.getData().getOperator());
                                ((TextView) contentView.findViewById(R.id.yuanyin_tv)).setText(juJueyuanyinBean.getData().getApprove_refund_reason());
                                ((TextView) contentView.findViewById(R.id.time_tv)).setText(juJueyuanyinBean.getData().getApprove_time());
                            } else {
                                Toast.makeText(getContext(), juJueyuanyinBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


        if (jujuepopRecharge != null) {
            //显示PopupWindow
            jujuepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * Same pattern as the rejection pop-up, but half the screen height tall and filled with a list
     * of approval-log entries for the process code.
     */
    private void showshenhejulupop(String process_code) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.shenhejilupop, null);
        // Height is half the screen height by integer division; for example 1920 pixels gives 960
        // and 1919 gives 959.
        final CustomPopWindow jilupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 2)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();
        contentView.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jilupopRecharge.dissmiss();
            }
        });

        EasyHttp.post("/adminapi/v4/Adminuser/PlannedSpeed")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//网络连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否在头信息中添加token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            GHSShenpijiluBean ghsShenpijiluBean = FastJsonUtils.jsonToObject(s, GHSShenpijiluBean.class);
                            // On code 1 a fresh vertical layout manager and ApprovalLogAdapter are
                            // attached to the pop-up's list; each opening inflates a new content
                            // view, so nothing carries over between pop-ups.
                            if (ghsShenpijiluBean.getCode() == 1) {
                                RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.shenpijilu_recy);
                                ApprovalLogAdapter approvalLogAdapter = new ApprovalLogAdapter(ghsShenpijiluBean.getData());
                                LinearLayoutManager cangkuguanliRecyManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                cangkuguanliRecyManager.setOrientation(RecyclerView.VERTICAL);
                                recyclerView.setLayoutManager(cangkuguanliRecyManager);
                                recyclerView.setAdapter(approvalLogAdapter);
                            } else {
                                Toast.makeText(getContext(), ghsShenpijiluBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


        if (jilupopRecharge != null) {
            //显示PopupWindow
            jilupopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * Fetches the current page with all active filters and appends it to the list; callers decide
     * beforehand whether the list is cleared and which page is requested.
     */
    private void showdata() {
        EasyHttp.post("/adminapi/v4/Purchase/PurchaseReturnOrderList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("keyword", keyword)
                .params("user_id", user_id)
                .params("approve_status", approve_status)
                .params("page", page + "")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//网络连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否在头信息中添加token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The blocking progress dialog appears only for a fresh query's first
                        // page; refresh and load-more rely on the pull indicator.
                        if (page == 1 && jump == 0) {
                            getBaseActivity().showProgressDialog();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        // The refresh or load-more indicator is stopped on both success and error
                        // so the layout can take the next pull.
                        InventoryModel.smartRefreshLayoutFinish(tuihuoSmart);
                        // Undoes the increment from load-more; for example a failed page 3 sets
                        // page back to 2, so the next pull asks for page 3 again, while page 1 is
                        // never lowered.
                        if (page > 1) {
                            page--;
                        }
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Nothing is touched once the view is gone, so a response arriving after
                        // the fragment is torn down does not reach the bound views.
                        if (getView() == null) return;
                        InventoryModel.smartRefreshLayoutFinish(tuihuoSmart);
                        getBaseActivity().hideProgressDialog();
                        try {
                            TuiHuoBean tuiHuoBean = FastJsonUtils.jsonToObject(s, TuiHuoBean.class);
                            if (tuiHuoBean.getCode() == 1) {
                                // The empty placeholder is decided only from the first page: with
                                // zero rows it shows, otherwise it hides, and later pages never
                                // change it.
                                if (page == 1) {
                                    if (tuiHuoBean.getData().getData().size() == 0) {
                                        tuihuoKong.setVisibility(View.VISIBLE);
                                    } else {
                                        tuihuoKong.setVisibility(View.GONE);
                                    }
                                }
                                dingdanshuNum.setText("退货单数(" + tuiHuoBean.getData().getTotal() + ")");
                                // Rows are appended, never replaced, which is why every fresh
                                // query must clear tuiHuoBeanList before calling here.
                                tuiHuoBeanList.addAll(tuiHuoBean.getData().getData());
                                tuiHuoAdapter.notifyDataSetChanged();
                                // An empty page after the first only triggers the no-more-data
                                // toast; page stays incremented, so a further load-more asks for
                                // the page after it.
                                if (page > 1 && tuiHuoBean.getData().getData().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // A non-1 code leaves the list and header untouched and only shows
                                // the server message.
                                Toast.makeText(getContext(), tuiHuoBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initview so a destroyed view no longer receives reload
        // events that would touch its bound widgets.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @OnClick({R.id.shenhezhuangtai_lin, R.id.yewuyuan_lin})
    public void onClick(View view) {
        // Filter taps are throttled and the keyboard is hidden first so it does not cover the
        // picker or the selection pop-up.
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.shenhezhuangtai_lin:
                showzhuangtai();
                break;
            case R.id.yewuyuan_lin:
                /**
                 * 根据类型获取销售员
                 */
                getSalesmanData();

                break;
        }
    }

    /**
     * Builds a one-level picker of five status labels; each choice sets the label and
     * approve_status, then restarts the list from page 1 with the blocking progress dialog.
     */
    private void showzhuangtai() {
        ArrayList statuslist = new ArrayList();
        statuslist.clear();
        statuslist.add("全部");
        statuslist.add("审核中");
        statuslist.add("待提交");
        statuslist.add("审核通过");
        statuslist.add("已拒绝");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (String) statuslist.get(options1);
                // The first entry clears the filter and restores the placeholder label; the other
                // four show their own label and send "2", "0", "1" or "-1" respectively.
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
        }).setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(statuslist);
        pvOptions.show();
    }

    /**
     * Asks the server for the salespeople matching this return-order type and the current keyword
     * and status filter, then opens a selection list; picking one sets user_id and reloads from
     * page 1.
     */
    private void getSalesmanData() {
        HttpParams httpParams = new HttpParams();
        // The current keyword and approve_status go along so the candidate salespeople match the
        // list's active filters.
        httpParams.put("type", Constants.p_returnOrder);
        httpParams.put("keyword", keyword);
        httpParams.put("approve_status", approve_status);
        SupplierModel.getSalesmanAnData(getActivity(), httpParams, new SupplierModel.I_SalesmanAnData() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object obj) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                // The success object is cast to a list of person entries, the type SupplierModel's
                // success callback is expected to deliver here.
                ArrayList<PersonBeqn.DataBean> persons = (ArrayList<PersonBeqn.DataBean>) obj;
                SupplierModel.selectSalesmanAn(getActivity(), true, persons, 1, new I_GetValue() {
                    @Override
                    public void getValue(Object result) {
                        // The picked entry's id becomes the user_id filter and its username
                        // replaces the salesperson label before the list is reloaded.
                        PersonBeqn.DataBean dataBean = (PersonBeqn.DataBean) result;
                        user_id = dataBean.getId();
                        yewuyuanTv.setText(dataBean.getUsername());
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
