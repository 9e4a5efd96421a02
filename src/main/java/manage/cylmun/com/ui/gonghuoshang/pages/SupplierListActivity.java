/*
 * Shows a paged, searchable, sortable list of suppliers and routes taps to detail, document,
 * goods-edit and bill screens. initData posts the current keyword, user_id, page, sort and
 * approve_status to the supplier index endpoint. A search action, a sort toggle or a salesman pick
 * resets page to 1 and calls it with jump 0; pull-to-refresh, load-more and a SupplierEvent also
 * reload, but with jump 1, so no progress dialog appears. Each successful response replaces the
 * list on page 1 or appends to it otherwise. It also sets the salesman filter's visibility and
 * discountPerm, which the toolbar menu reads to show or hide its discount entry.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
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
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpcaiwu.pages.BillListActivity;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.adapter.GonghuoshangAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.GonghuoshangBean;
import manage.cylmun.com.ui.gonghuoshang.event.SupplierEvent;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SupplierListActivity extends ToolbarActivity {

    @BindView(R.id.gonghuoshang_recy)
    RecyclerView gonghuoshangRecy;
    @BindView(R.id.gonghuoshang_smart)
    SmartRefreshLayout gonghuoshangSmart;
    @BindView(R.id.gonghuoshangnum)
    TextView gonghuoshangnum;
    @BindView(R.id.caigouwancheng_sort_img)
    ImageView caigouwanchengSortImg;
    @BindView(R.id.caigouwancheng_sort_lin)
    LinearLayout caigouwanchengSortLin;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuan_lin;
    @BindView(R.id.gonghuoshang_edit)
    EditText gonghuoshangEdit;
    GonghuoshangAdapter gonghuoshangAdapter;
    /**
     * Backing list shared with the adapter. initData clears it on page 1 and appends to it on
     * later pages, and the item click handlers index into it by adapter position.
     */
    List<GonghuoshangBean.DataBeanX.DataBean> gonghuoshangBeanList= new ArrayList<>();
    /**
     * 1-based page number sent with each request. onError steps it back when a later page fails,
     * so the next load-more asks for the same page again.
     */
    int page=1;
    // 0: show the progress dialog when loading the first page
    int jump=0;
    //搜索
    String keyword="";
    /**
     * Stays empty until a salesman is chosen in the dialog opened from yewuyuan_lin; after that,
     * the chosen person's id is sent with every list request.
     */
    String user_id="";
    /**
     * Sort direction sent to the server. It starts as DESC, and the sort header toggles it between
     * DESC and ASC.
     */
    String sort="DESC";
    /**
     * Set to 1 here, and nothing in this class changes it, so every request carries the same
     * approve_status.
     */
    String approve_status="1";
    /**
     * Updated from each successful response. A value of 1 makes the toolbar menu show its discount
     * entry and divider; any other value hides them. It stays 0 until the first response arrives.
     */
    private int discountPerm = 0;

    /**
     * Builds the toolbar with a right-hand text button that opens a drop-down menu of supplier
     * sub-screens.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {

        return builder.setTitle("供货商").addRightText("菜单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when FinanceModel.isFastClick reports a rapid repeat tap, so a
                // single tap cannot open several pop-ups.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                AppUtil.hideSoftKeyboard(v);
                // The pop-up view is inflated fresh on each tap, so its visibility and listeners
                // are set again every time.
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.gonghuoshangpop, null);
                CustomPopWindow customPopWindow= new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(contentView)
                        .size(ScreenUtil.dip2px(getContext(), 100), LinearLayout.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(true)
                        .create();

                // discountPerm comes from the last list response, so before any load succeeds the
                // discount entry stays hidden.
                if (discountPerm == 1) {
                    contentView.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                    contentView.findViewById(R.id.discount_tv).setVisibility(View.VISIBLE);
                } else {
                    contentView.findViewById(R.id.view_line).setVisibility(View.GONE);
                    contentView.findViewById(R.id.discount_tv).setVisibility(View.GONE);
                }

                // The pop-up is anchored under the toolbar button and aligned to its end edge.
                customPopWindow.showAsDropDown(v,0,0,Gravity.END);
                // One listener is shared by the four menu rows. It dismisses the pop-up first,
                // then opens the screen that matches the clicked row's id.
                View.OnClickListener popupClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(FinanceModel.isFastClick()){
                            return;
                        }
                        customPopWindow.dissmiss();
                        switch (view.getId()) {
                            case R.id.caogao_rela:

                                MyRouter.getInstance()
                                        .navigation(SupplierListActivity.this, GHSCaogaoActivity.class, false);
                                break;
                            case R.id.shangpin_rela:
                                MyRouter.getInstance()
                                        .navigation(SupplierListActivity.this, GonghuoGoodsActivity.class, false);
                                break;
                            case R.id.daohuo_rela:
                                MyRouter.getInstance()
                                        .navigation(SupplierListActivity.this, DaohuojiluActivity.class, false);
                                break;
                            case R.id.discount_tv:
                                MyRouter.getInstance()
                                        .navigation(SupplierListActivity.this, GoodsDiscountListActivity.class, false);
                                break;
                        }
                    }
                };
                // Listeners are attached after the pop-up is shown. The discount row gets one even
                // when it is GONE, but a GONE view receives no taps.
                contentView.findViewById(R.id.caogao_rela).setOnClickListener(popupClickListener);
                contentView.findViewById(R.id.shangpin_rela).setOnClickListener(popupClickListener);
                contentView.findViewById(R.id.daohuo_rela).setOnClickListener(popupClickListener);
                contentView.findViewById(R.id.discount_tv).setOnClickListener(popupClickListener);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gonghuoshang;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        // The adapter wraps gonghuoshangBeanList directly, so rows refresh through initData's
        // in-place clear/addAll followed by notifyDataSetChanged.
        gonghuoshangAdapter=new GonghuoshangAdapter(gonghuoshangBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        gonghuoshangRecy.setLayoutManager(linearLayoutManager);
        gonghuoshangRecy.setAdapter(gonghuoshangAdapter);

    }

    @Override
    protected void initListener() {
        // The IME search action reads the trimmed text as the new keyword and reloads from page 1
        // with the progress dialog. Other editor actions return false so that default handling
        // applies.
        gonghuoshangEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 当按了搜索之后关闭软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    keyword=gonghuoshangEdit.getText().toString().trim();
                    jump=0;
                    page=1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        // Both callbacks set jump to 1 so that no progress dialog appears. Refresh restarts at
        // page 1, while load-more requests the next page.
        gonghuoshangSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                jump=1;
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                jump=1;
                page=1;
                initData();
            }
        });
        gonghuoshangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(FinanceModel.isFastClick()){
                    return;
                }
                AppUtil.hideSoftKeyboard(view);
                GonghuoshangBean.DataBeanX.DataBean dataBean=gonghuoshangBeanList.get(position);

                // Only an approve_state of "1" is passed on; any other value, including null,
                // reaches the detail screen as an empty string.
                String approve_state="";
                if("1".equals(dataBean.getApprove_state())){
                    approve_state=dataBean.getApprove_state();
                }
                MyRouter.getInstance()
                        .withString("gonghuoshangid",dataBean.getId())
                        .withString("approve_state",approve_state)
                        .navigation(getContext(),GHSDetailActivity.class,false);
            }
        });
        gonghuoshangAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(FinanceModel.isFastClick()){
                    return;
                }
                AppUtil.hideSoftKeyboard(view);
                // These are child buttons inside a row: document viewing, goods editing and
                // payment. Each passes the supplier id of that row.
                switch (view.getId()){
                    case R.id.chakanzhengjian_rt:
                        MyRouter.getInstance()
                                .withString("id", gonghuoshangBeanList.get(position).getId())
                                .navigation(getContext(),ChaKanzhengjianActivity.class,false);
                        break;
                    case R.id.bianjishangpin_rt:
                        MyRouter.getInstance()
                                .withString("id", gonghuoshangBeanList.get(position).getId())
                                .navigation(getContext(),BianjiGoodsActivity.class,false);
                        break;
                    case R.id.qufukuan_rt:

                        // A payment_type of "1" picks the first page title. The bill list opens
                        // with status "0" plus the supplier's id, name and payment_type.
                        String payment_type = gonghuoshangBeanList.get(position).getPayment_type();
                        MyRouter.getInstance()
                                .withString("page_title", "1".equals(payment_type) ?"现结待付款账单":"待付款账单")
                                .withString("supplier_id", gonghuoshangBeanList.get(position).getId())
                                .withString("supplier_name",gonghuoshangBeanList.get(position).getName())
                                .withString("payment_type",payment_type)
                                .withString("status",   "0")
                                .navigation(getContext(),BillListActivity.class,false);

                        break;
                }


            }
        });

    }
    /**
     * Bound through SupplierListActivity_ViewBinding to the sort header and the salesman filter
     * row.
     */
    @OnClick({R.id.caigouwancheng_sort_lin,R.id.yewuyuan_lin})
    public void onClick(View view){

        if(FinanceModel.isFastClick()){
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()){
            case R.id.caigouwancheng_sort_lin:
                // ASC becomes DESC and anything else becomes ASC, with the arrow image swapped to
                // match. The list then reloads page 1 with the progress dialog.
                if(sort.equals("ASC")){
                    sort="DESC";
                    caigouwanchengSortImg.setImageResource(R.mipmap.paixudown);
                }else {
                    sort="ASC";
                    caigouwanchengSortImg.setImageResource(R.mipmap.paixuup);
                }
                jump=0;
                page=1;
                initData();
                 break;
            case R.id.yewuyuan_lin:
                getSalesmanData();
                 break;
        }
    }

    /**
     * Fetches salesmen of type supplier, then opens a picker. Choosing someone stores their id in
     * user_id, shows their username in yewuyuanTv and reloads page 1.
     */
    private void getSalesmanData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "supplier");
        SupplierModel.getSalesmanAnData(this,httpParams, new SupplierModel.I_SalesmanAnData() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object obj) {

                getBaseActivity().hideProgressDialog();
                // The callback hands over an untyped object, which is cast here to the salesman
                // list.
                ArrayList<PersonBeqn.DataBean> salesmanlist = (ArrayList<PersonBeqn.DataBean>) obj;

                SupplierModel.selectSalesmanAn(SupplierListActivity.this, true,salesmanlist, 1, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        PersonBeqn.DataBean dataBean =(PersonBeqn.DataBean) obj;
                        user_id=dataBean.getId();
                        yewuyuanTv.setText(dataBean.getUsername());
                        page=1;
                        jump=0;
                        initData();


                    }
                });

            }
        });
    }

    /**
     * Sends whatever keyword, user_id, page, sort and approve_status the fields hold, so callers
     * must set page and jump before calling it.
     */
    @Override
    protected void initData() {


        EasyHttp.post("/adminapi/v4/Supplier/index")
                .baseUrl("https://api.erp-backend.example/")
                .params("token", (String)SPUtil.get("token",""))
                .params("keyword",keyword)
                .params("user_id",user_id)
                .params("page",""+page)
                .params("sort",sort)
                .params("approve_status",approve_status)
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

                           // The dialog appears only on a page-1 load with jump 0, that is, after
                           // a search, a sort toggle or a salesman pick.
                           if(page==1&&jump==0) {
                               getBaseActivity().showProgressDialog();
                           }


                    }

                    @Override
                    public void onError(ApiException e) {

                        // Both the failure and success paths end the refresh layout's animation.
                        // For example, a load-more that moved page from 3 to 4 and then failed
                        // sets page back to 3.
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(gonghuoshangSmart);
                        if(page>1){
                            page--;
                        }
                        ToastUtil.s(e.getMessage());

                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(gonghuoshangSmart);
                        GonghuoshangBean gonghuoshangBean= null;
                        try {
                            gonghuoshangBean = FastJsonUtils. jsonToObject(s,GonghuoshangBean.class);
                            // A code of 1 means success; any other code shows the server's message
                            // as a toast.
                            if(gonghuoshangBean.getCode()==1){

                                int perm = gonghuoshangBean.getData().getPerm();
                                // A perm of 1 shows the salesman filter row; any other value hides
                                // it.
                                yewuyuan_lin.setVisibility(perm==1? View.VISIBLE:View.GONE);
                                discountPerm = gonghuoshangBean.getData().getDiscountPerm();
                                gonghuoshangnum.setText("供货商数("+gonghuoshangBean.getData().getTotal()+")");
                                // Page 1 replaces the list and later pages append to it, so page
                                // 2's rows land after page 1's.
                                if(page==1){
                                    gonghuoshangBeanList.clear();
                                }
                                gonghuoshangBeanList.addAll(gonghuoshangBean.getData().getData());
                                gonghuoshangAdapter.notifyDataSetChanged();


                                // An empty result on a later page shows a no-more-data toast. An
                                // empty page 1 instead falls back to the empty view.
                                if(page>1){
                                    if(gonghuoshangBean.getData().getData().size()==0){
                                        ToastUtil.s("没有更多数据了~");
                                    }

                                }

                            }else {
                                ToastUtil.s(gonghuoshangBean.getMsg().toString());
                            }
                            // The empty view is installed once, on the first response that parses
                            // without an exception, and is reused afterwards.
                            if (null == gonghuoshangAdapter.getEmptyView()) {
                                gonghuoshangAdapter.setEmptyView(ApprovalModel.getEmptyView(SupplierListActivity.this, null));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s(String.valueOf(e.getMessage()));
                        }

                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only between onStart and onStop, so SupplierEvents posted while the
        // screen is stopped do not reach this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any SupplierEvent, whatever its content, reloads page 1 without the progress dialog.
     */
    @Subscribe
    public void onSupplierEvent(SupplierEvent event) {
        jump = 1;
        page = 1;
        initData();
    }


}
