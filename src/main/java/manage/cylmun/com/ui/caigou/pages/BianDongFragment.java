/*
 * Shows a paged list of orders from the server and lets the user filter, page through and inspect
 * them. Pull-to-refresh, load-more, the keyboard search action, picking a user and an EventBus
 * event with thingtype 992 all adjust the shared fields page, jump, keyword and user_id, then call
 * showdata. The success callback of showdata writes into biandongDanBeanList, which backs
 * biandongDanAdapter, and then notifies the adapter. Child buttons on a row open a bottom popup
 * that loads approval records for that row's process_code, or a confirmation dialog. The fragment
 * registers with EventBus in initview and unregisters in onDestroyView.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.content.Context;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import manage.cylmun.com.common.app.Constants;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.MyDialog;
import manage.cylmun.com.ui.caigou.adapter.BiandongDanAdapter;
import manage.cylmun.com.ui.caigou.bean.BiandongDanBean;
import manage.cylmun.com.ui.gonghuoshang.adapter.GHSshenpijiluAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 变动管理的fragment
 *
 */
public class BianDongFragment extends ToolbarFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bian_dong;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Built in initview over biandongDanBeanList; the success path of showdata calls
     * notifyDataSetChanged on it after changing that list.
     */
    BiandongDanAdapter biandongDanAdapter;
    @BindView(R.id.biandong_recy)
    RecyclerView biandongRecy;
    @BindView(R.id.dingdanshu_num)
    TextView dingdanshuNum;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.caigou_et)
    EditText caigouEt;
    @BindView(R.id.biandong_smart)
    SmartRefreshLayout biandongSmart;
    LinearLayoutManager linearmanger;
    /**
     * Rows shown by the adapter: a fresh load starts again from page 1, and each later page is
     * appended to the end.
     */
    List<BiandongDanBean.DataBeanX.DataBean> biandongDanBeanList = new ArrayList<>();
    /**
     * One-based page number sent with each list request. Load-more raises it before the request,
     * and a failed request lowers it again when it is above 1, so the same page is asked for next
     * time; for example, if page 3 fails it drops back to 2, and the next load-more requests 3
     * again.
     */
    int page = 1;
    @BindView(R.id.biandong_kong)
    LinearLayout biandongKong;
    private Handler handler = new Handler();

    @Override
    protected void initEventAndData() {
        initview();
    }

    /**
     * Any MessageEvent whose thingtype is 992 restarts the list from page 1 with jump 0, so the
     * progress dialog shows; events of any other type are ignored.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.thingtype==992){
            jump = 0;
            page = 1;
            biandongDanBeanList.clear();
            showdata();
        }
    }

    /**
     * The isRegistered guard keeps a re-created view from registering this fragment twice, which
     * EventBus rejects with an exception. All listeners are wired before the first showdata call
     * at the end of the method.
     */
    private void initview() {
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        biandongDanAdapter = new BiandongDanAdapter(biandongDanBeanList);
        // Local vertical layout manager whose canScrollVertically override always answers true.
        LinearLayoutManager linearmanger = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearmanger .setOrientation(LinearLayoutManager.VERTICAL);
        biandongRecy.setLayoutManager(linearmanger);
        biandongRecy.setAdapter(biandongDanAdapter);

        biandongDanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The row's id is turned into a string with ""+ and passed under the key
                // "dingdanid" to BiandongDetailActivity.
                MyRouter.getInstance().withString("dingdanid", ""+biandongDanBeanList.get(i).getId()).navigation(getContext(), BiandongDetailActivity.class, false);
            }
        });
        biandongSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer spinner stops at once, before the request returns. Because jump is 1,
                // showdata shows no progress dialog, so load-more has no visible wait indicator.
                biandongSmart.finishLoadMore();
                jump = 1;
                page++;
                showdata();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied and the adapter notified before the request, so old rows
                // disappear at once; the progress dialog covers the wait because page is 1 and
                // jump is 0.
                biandongSmart.finishRefresh();
                jump = 0;
                page = 1;
                biandongDanBeanList.clear();
                biandongDanAdapter.notifyDataSetChanged();
                showdata();
            }
        });
        caigouEt.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is handled. Returning false for any other action
                // leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) caigouEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // The trimmed text is kept in keyword, so later pages and refreshes keep the
                    // same search until a new search replaces it.
                    keyword = caigouEt.getText().toString().trim();
                    jump = 0;
                    biandongDanBeanList.clear();
                    page = 1;
                    showdata();
                    return true;
                }
                return false;
            }
        });

        biandongDanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The record button and the progress button both open the same popup for the row's
                // process_code.
                switch (view.getId()){
                    case R.id.shenhejilu_rt:
                        showshenhejulupop(biandongDanBeanList.get(position).getProcess_code());
                        break;
                    case R.id.shenhejindu_rt:
                        showshenhejulupop(biandongDanBeanList.get(position).getProcess_code());
                        break;
                    case R.id.tijiaoshenhe_rt:
                        final MyDialog myDialog = new MyDialog(getContext());
                        myDialog.setTitle("提示");
                        myDialog.setMessage("确定要提交审核么?");
                        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                myDialog.dismiss();
                            }
                        });

                        myDialog.show();

                        // The width is set after show(), when the dialog window is already on
                        // screen; for example, a 1080 px wide display gives a dialog width of 972
                        // px.
                        Display display = getActivity().getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                        android.view.WindowManager.LayoutParams p = myDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
                        p.width = (int) (display.getWidth() * 0.9); // 宽度设置为屏幕的0.9
                        myDialog.getWindow().setAttributes(p);

                        break;
                }
            }
        });
        jump = 0;
        page = 1;
        biandongDanBeanList.clear();
        showdata();
    }

    /**
     * The popup is half the screen height and is shown right after the request starts, so it
     * appears empty until the response fills its RecyclerView. The confirm text view closes it.
     */
    private void showshenhejulupop(String process_code) {
        //设置contentView

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.shenhejilupop, null);
        CustomPopWindow jilupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 2)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        contentView.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jilupopRecharge.dissmiss();
            }
        });

        // Sends the stored token and the process_code, with 30-second write, read and connect
        // timeouts and asynchronous execution.
        EasyHttp.post("/adminapi/v4/Adminuser/PlannedSpeed").baseUrl("https://api.company.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
                .writeTimeOut(30 * 1000).readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // If the fragment's view is already destroyed when the response arrives,
                        // no UI work is done.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            // Response code 1 means success, and the records fill the popup list;
                            // any other code shows the server message. Parse errors or missing
                            // fields are caught and printed, which leaves the popup empty.
                            GHSShenpijiluBean ghsShenpijiluBean = FastJsonUtils.jsonToObject(s, GHSShenpijiluBean.class);
                            if (ghsShenpijiluBean.getCode() == 1) {
                                RecyclerView shenpijilu_recy = contentView.findViewById(R.id.shenpijilu_recy);
                                GHSshenpijiluAdapter ghsshenpijiluAdapter = new GHSshenpijiluAdapter(ghsShenpijiluBean.getData());
                                LinearLayoutManager linearmanger = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                linearmanger.setOrientation(LinearLayoutManager.VERTICAL);
                                shenpijilu_recy.setLayoutManager(linearmanger);
                                shenpijilu_recy.setAdapter(ghsshenpijiluAdapter);
                            } else {
                                Toast.makeText(getContext(), ghsShenpijiluBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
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
     * Filters sent with every list request: keyword is set by the search action, and user_id by
     * the user picker in getSalesmanData.
     */
    String keyword = "";
    private String approve_status = "";
    String user_id = "";
    /**
     * The progress dialog appears only for a fresh first page (page 1, jump 0). For example, a
     * refresh shows it, but the load-more that follows (page 2, jump 1) does not.
     */
    private void showdata() {
        if (page==1&&jump==0){
            getBaseActivity().showProgressDialog();
        }
        EasyHttp.post("/adminapi/v4/Purchase/PurchaseChangeOrderList").baseUrl("https://api.company.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("keyword", keyword)
                .params("user_id", user_id)
                .params("approve_status", approve_status)
                .params("page", page + "")
                .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Without this guard, a response that arrives after the view is torn down
                        // would touch views that are no longer bound.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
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
                            BiandongDanBean biandongDanBean = FastJsonUtils.jsonToObject(s, BiandongDanBean.class);

                            if (biandongDanBean.getCode() == 1) {

                                // The list is cleared again on a page-1 success, so it holds only
                                // this response's rows even when the caller did not clear it, as
                                // the user-picker path does not. The empty placeholder is visible
                                // only when page 1 comes back with no rows.
                                if (page == 1) {
                                    biandongDanBeanList.clear();
                                    if (biandongDanBean.getData().getData().size()==0){
                                        biandongKong.setVisibility(View.VISIBLE);
                                    }else {
                                        biandongKong.setVisibility(View.GONE);
                                    }
                                }
                                // The count label shows the server's total, not the number of rows
                                // loaded so far.
                                dingdanshuNum.setText("变动单数(" + biandongDanBean.getData().getTotal() + ")");
                                biandongDanBeanList.addAll(biandongDanBean.getData().getData());

                                biandongDanAdapter.notifyDataSetChanged();
                                if (page > 1) {
                                    // An empty page after the first shows a no-more-data toast.
                                    // The page number is not lowered here.
                                    if (biandongDanBean.getData().getData().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Toast.makeText(getContext(), biandongDanBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Called through the debounced click listener set up in BianDongFragment_ViewBinding;
     * yewuyuan_lin is the only id handled.
     */
    @OnClick(R.id.yewuyuan_lin)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yewuyuan_lin:
                getSalesmanData();
                break;
        }
    }
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();

    private CustomPopWindow peoplepopRecharge;

    private IndexWord iwMain;
    private RecyclerView rvMain;
    private TextView tvMain;
    LinkAdapter linkadapter;

    /**
     * 0 marks a fresh load and 1 a load-more. Only showdata reads it, to decide whether to show
     * the progress dialog.
     */
    int jump = 0;

    /**
     * Fetches the user list with type Constants.p_changeOrder through SupplierModel and hands it
     * to SupplierModel.selectSalesmanAn. The chosen user's id becomes the user_id filter and the
     * list reloads from page 1. The dialog shown in onStart is hidden on both error and success.
     */
    private void getSalesmanData() {
        HttpParams params = new HttpParams();
        params.put("type", Constants.p_changeOrder);
        SupplierModel.getSalesmanAnData(getActivity(), params, new SupplierModel.I_SalesmanAnData() {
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
            public void onSuccess(Object object) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();


                // Relies on the callback delivering an ArrayList of PersonBeqn.DataBean; any other
                // type would throw ClassCastException here.
                ArrayList<PersonBeqn.DataBean> dataBeans = (ArrayList<PersonBeqn.DataBean>) object;
                SupplierModel.selectSalesmanAn(getActivity(), dataBeans, new SupplierModel.I_SupplierModel() {
                    @Override
                    public void getValue(Object object) {

                        PersonBeqn.DataBean dataBean = (PersonBeqn.DataBean) object;
                        user_id = dataBean.getId();
                        yewuyuanTv.setText(dataBean.getUsername());

                        // keyword is left as it is, so the search text and the user filter apply
                        // together. The list itself is replaced when page 1 comes back.
                        page = 1;
                        jump = 0;
                        showdata();
                    }
                });
            }
        });
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView stops events from reaching a fragment whose
        // views are gone; initview registers again when the view is re-created.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
