/*
 * Shows a paged list of inbound orders that can be filtered by warehouse, salesperson, inbound
 * type and a keyword, and lets the user open an order, view its approval progress, submit it for
 * approval or start a new one. initData posts the current filters and page number and appends or
 * replaces rows in ruKuBeanList, the list the adapter displays. Pull-to-refresh, each filter
 * change, the keyboard search action and an EventBus message all reset page to 1 before reloading,
 * while load-more increments it. Failed or rejected page loads step page back so the next
 * load-more asks for the same page again. The activity registers for EventBus events only between
 * onStart and onStop.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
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
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.adapter.RuKuAdapter;
import manage.cylmun.com.ui.caigou.bean.CangkuBean;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.bean.RuKuBean;
import manage.cylmun.com.ui.kucun.bean.RukucommitBean;
import manage.cylmun.com.ui.kucun.bean.UnInboundBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能:入库单
 */
public class RuKuActivity extends ToolbarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView rukuRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout rukuSmart;
    @BindView(R.id.createButton)
    TextView createButton;
    @BindView(R.id.cangku_tv)
    TextView cangkuTv;
    @BindView(R.id.total_num_tv)
    TextView total_num_tv;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.rukuleixing_tv)
    TextView rukuleixingTv;
    @BindView(R.id.search_edittext)
    EditText search_edittext;
    /**
     * Created in initView around ruKuBeanList, so every later change to that list needs a notify
     * call on this adapter before it shows.
     */
    RuKuAdapter ruKuAdapter;
    /**
     * The same list object is shared with the adapter; it is cleared and refilled in place and
     * never replaced, so the adapter keeps seeing current data.
     */
    List<RuKuBean.DataBeanX.DataBean> ruKuBeanList = new ArrayList<>();
    /**
     * One-based page for the next request: refresh and filter changes set it to 1, load-more
     * raises it, and failed loads lower it back.
     */
    int page=1;
    //收货仓库
    private String storage_id="";

    //业务员
    private String user_id="";

    //入库类型
    private String inbound_type="";

    /**
     * Built once on first use in showInventoryType and reused afterwards, so its option list and
     * callback are fixed from that first build.
     */
    private OptionsPickerView inventoryTypePopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ru_ku;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initView() {

        // Must run before initListener, which calls methods on ruKuAdapter and would hit a null
        // field otherwise.
        rukuRecy.setLayoutManager(new LinearLayoutManager(this));
        ruKuAdapter = new RuKuAdapter(ruKuBeanList);
        rukuRecy.setAdapter(ruKuAdapter);



    }

    @Override
    protected void initListener() {
        rukuSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; onError and the failure branch of
                // onSuccess undo this so a failed page is not skipped.
                page++;
                initData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                initData();
            }
        });

        ruKuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Rapid repeat taps are ignored so one tap cannot start two requests or open two
                // popups.
                if (FinanceModel.isFastClick()){
                    return;
                }

                switch (view.getId()) {
                    case R.id.shenhejilu_rt:
                        //审核进度
                        String process_code=ruKuBeanList.get(position).getProcess_code();
                        FinanceModel.getPlannedSpeedData(process_code, new I_CallBack() {
                            @Override
                            public void onStart() {
                                getBaseActivity().showProgressDialog();
                            }

                            @Override
                            public void onError() {
                                getBaseActivity().hideProgressDialog();
                            }

                            @Override
                            public void onSuccess(Object o) {

                                getBaseActivity().hideProgressDialog();
                                List list = (List) o;
                                FinanceModel.showPlannedSpeedPopup(RuKuActivity.this,list);

                            }
                        });

                        break;
                    case R.id.tijiaoshenhe_rt:
                        //提交审核
                        FinanceModel.showMessagePopup(RuKuActivity.this, "确定要提交审核么?", "取消", "确定", new FinanceModel.I_showMessagePopup() {
                            @Override
                            public void define() {

                                // The row id is sent as a string. On success the row is patched in
                                // place from the response instead of reloading the whole list, so
                                // scroll position and later pages are kept.
                                InventoryModel.upInboundApply(RuKuActivity.this, String.valueOf(ruKuBeanList.get(position).getId()),new I_CallBack() {
                                    @Override
                                    public void onStart() {
                                        getBaseActivity().showProgressDialog();
                                    }

                                    @Override
                                    public void onError() {
                                        getBaseActivity().hideProgressDialog();
                                    }

                                    @Override
                                    public void onSuccess(Object o) {

                                        getBaseActivity().hideProgressDialog();
                                        RukucommitBean.DataBean data= (RukucommitBean.DataBean) o;

                                        // Only the four approval-related fields are copied.
                                        // notifyItemChanged then redraws just this row; position
                                        // is the one captured when the button was tapped.
                                        ruKuBeanList.get(position).setApprove_status(data.getApprove_status());
                                        ruKuBeanList.get(position).setApprove_status_text(data.getApprove_status_text());
                                        ruKuBeanList.get(position).setApprove_status_color(data.getApprove_status_color());
                                        ruKuBeanList.get(position).setProcess_code(data.getProcess_code());
                                        ruKuAdapter.notifyItemChanged(position);

                                    }
                                });
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        break;
                }





            }
        });

        ruKuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (FinanceModel.isFastClick()){
                    return;
                }

                // Passes the row id as a string extra named rukuid to the detail screen.
                MyRouter.getInstance().withString("rukuid", ruKuBeanList.get(position).getId()+"")
                        .navigation(getContext(), RukuDetailActivity.class, false);

            }
        });

        search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard search action reloads, from page 1 with the current text as
                // keyword. Returning false for other actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(textView);
                    page=1;
                    initData();
                    return true;
                }
                return false;
            }
        });




    }

    @Override
    protected void initData() {

        // Every call sends all current filters and the keyword, so a load-more request keeps
        // whatever filters produced page 1. Empty strings are sent for filters the user has not
        // chosen.
        EasyHttp.post("/adminapi/v4/Inventory/InboundList")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id",user_id)
                .params("storage_id",storage_id)
                .params("inbound_type",inbound_type)
                .params("keyword",search_edittext.getText().toString().trim())
                .params("page",page+"")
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
                        // The blocking progress dialog appears only for a first-page load;
                        // load-more relies on the refresh layout's own footer.
                        if (page == 1) {
                            getBaseActivity().showProgressDialog();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // The refresh or load-more animation is stopped in both outcomes so the
                        // layout does not stay stuck in its loading state.
                        InventoryModel.smartRefreshLayoutFinish(rukuSmart);
                        // Undoes the increment from onLoadMore: after a failed page 3 request,
                        // page returns to 2 so the next load-more asks for 3 again.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtil.s(e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String data) {
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(rukuSmart);
                        try {
                            RuKuBean ruKuBean = FastJsonUtils.jsonToObject(data, RuKuBean.class);
                            RuKuBean.DataBeanX pupilHallBean = ruKuBean.getData();
                            // A response is accepted only when code is 1 and data is present;
                            // anything else goes to the branch that rolls back the page and shows
                            // the server message.
                            if (ruKuBean.getCode() == 1 && pupilHallBean != null) {
                                total_num_tv.setText("入库单数"+"(" + pupilHallBean.getTotal()+ ")");
                                int perm = pupilHallBean.getPerm();
                                // A perm value of 0 hides the salesperson filter and
                                // warehousingPerm of 0 hides the create button; any other value
                                // shows them. Both are re-evaluated on every successful page.
                                yewuyuanTv.setVisibility(perm == 0 ?View.GONE:View.VISIBLE);
                                int warehousingPerm = pupilHallBean.getWarehousingPerm();
                                createButton.setVisibility(warehousingPerm==0?View.GONE:View.VISIBLE);
                                // Only a first-page result replaces the list; later pages are
                                // appended, so refresh and filter changes never mix old rows with
                                // new ones.
                                if (page==1){
                                    ruKuBeanList.clear();
                                }
                                ruKuBeanList.addAll(ruKuBean.getData().getData());
                                ruKuAdapter.notifyDataSetChanged();
                                // The empty view is set only after data arrives, so it is not
                                // shown while the first request is still running.
                                ruKuAdapter.setEmptyView(ApprovalModel.getEmptyView(RuKuActivity.this,"暂无入库单～"));
                                // An empty page after the first means the end of the list; page
                                // stays at its raised value, so each further load-more requests
                                // the next number again.
                                if (page >1 && ruKuBean.getData().getData().size() == 0){
                                    ToastUtil.s("没有更多数据了~");
                                }

                            } else {
                                if (page > 1) {
                                    page--;
                                }
                                ToastUtil.s(ruKuBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbar) {
        return toolbar.setTitle("入库单");
    }




    /**
     * Handles the create button and the three filter controls. The keyboard is hidden first so it
     * does not cover the popups these open.
     */
    @OnClick({R.id.createButton, R.id.yewuyuan_tv,R.id.cangku_tv,R.id.rukuleixing_tv})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }

        AppUtil.hideSoftKeyboard(view);

        switch (view.getId()) {

            case R.id.yewuyuan_tv:
                //业务员筛选
                getSalesmanData();

                break;
            case R.id.cangku_tv:
                //切换仓库
                InventoryModel.getStorageData(RuKuActivity.this, new I_CallBack() {

                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        getBaseActivity().hideProgressDialog();

                        List<CangkuBean.DataBean> list= (List<CangkuBean.DataBean>) o;
                        // The chosen option's value becomes storage_id and its title replaces the
                        // filter label, then the list reloads from page 1.
                        InventoryModel.showSwitchStorages(RuKuActivity.this, "收货仓库", list, new InventoryModel.I_InventoryModelValue() {
                            @Override
                            public void getValue(Object o) {

                                OptionItemBean optionItemBean= (OptionItemBean) o;
                                cangkuTv.setText( optionItemBean.getTitle());
                                storage_id=optionItemBean.getValue();
                                page=1;
                                initData();

                            }
                        });

                    }
                });

                break;
            case R.id.rukuleixing_tv:
                //入库类型选择
                showInventoryType();
                break;
            case R.id.createButton:
                //新建
                InventoryModel.showInventoryTypePopup(RuKuActivity.this, 0, new I_GetValue() {

                    @Override
                    public void getValue(Object o) {
                        // The popup reports an int: 0 starts a purchase inbound from orders not
                        // yet received, 1 opens the screen for other inbound types, and any other
                        // value is only logged.
                        int selectType= (int) o;
                        switch (selectType){
                            case 0:
                                //采购入库
                                actionGetUnInboundData();
                                break;
                            case 1:
                                //新建
                                MyRouter.getInstance().navigation(RuKuActivity.this, CreateOtherInboundActivity.class, false);
                                break;
                            default:
                                Log.e("TAG", "未定义的选项:" + selectType);
                                break;
                        }

                    }
                });
                break;

            default:
                break;
        }



    }

    private void showInventoryType() {

        // The cached picker is shown again when it exists, so its earlier selection is kept; only
        // the first call builds it with the callback that sets inbound_type and reloads.
        if (inventoryTypePopup!=null){
            inventoryTypePopup.show();
        }else {

            inventoryTypePopup=InventoryModel.showInventoryType(RuKuActivity.this, "入库类型选择", "入库类型", new InventoryModel.I_InventoryModelValue() {
                @Override
                public void getValue(Object o) {
                    OptionItemBean optionItemBean= (OptionItemBean) o;
                    rukuleixingTv.setText( optionItemBean.getTitle());
                    inbound_type=optionItemBean.getValue();
                    page=1;
                    initData();
                }
            });
        }

    }




    /**
     * 新建采购入库获取未入库的信息
     */
    private void actionGetUnInboundData(){

        // The same params object is passed to the popup below as well, presumably so it can reuse
        // and change these query values; it starts at page 1 with an empty arrival_status filter.
        final HttpParams paramsInbound=new HttpParams();
        paramsInbound.put("arrival_status","");
        paramsInbound.put("page","1");

        InventoryModel.getUnInboundData(this, paramsInbound, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object o) {
                getBaseActivity().hideProgressDialog();
                UnInboundBean.DataBeanX data= (UnInboundBean.DataBeanX) o;
                InventoryModel.showUnInboundsPopup(RuKuActivity.this,data,paramsInbound);

            }
        });


    }

    private void getSalesmanData(){

        // The salesperson list is requested with the current warehouse and inbound type filters,
        // so the choices follow those filters.
        HttpParams params=new HttpParams();
        params.put("type","inbound");
        params.put("storage_id",storage_id);
        params.put("inbound_type",inbound_type);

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
            public void onSuccess(Object o) {

                getBaseActivity().hideProgressDialog();
                ArrayList<PersonBeqn.DataBean> list= (ArrayList<PersonBeqn.DataBean>) o;
                SupplierModel.selectSalesmanAn(RuKuActivity.this,true, list,1, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {

                        PersonBeqn.DataBean selected= (PersonBeqn.DataBean) o;
                        // The chosen person's id becomes the user_id filter and their name becomes
                        // the label, then the list reloads from page 1.
                        user_id =selected.getId();
                        yewuyuanTv.setText(selected.getUsername());
                        page=1;
                        initData();

                    }
                });
            }
        });




    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop, so the activity is never
        // registered twice and receives events only while visible.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only messages whose thingtype is 994 trigger a reload from page 1; all other
        // MessageEvents are ignored.
        if (messageEvent.thingtype==994){
            page=1;
            initData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


}
