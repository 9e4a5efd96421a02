/*
 * Shows a paged list of price-change records, filtered by customer, by status (active or expired)
 * and by a search keyword. initView sets up the customer header from a routed CustomItemBean, the
 * two-item status switch and the record list. initListener wires the status switch,
 * pull-to-refresh and load-more, and the keyboard search action. Each of these resets or advances
 * the shared page counter and then calls initData. initData sends page, keyword, type and openid
 * to ChangePriceModel.getEffectiveData. Its callback replaces the list on page 1, appends on later
 * pages, and steps page back on failure. Picking a customer in the bottom dialog updates selData
 * and openid and reloads from page 1.
 */
package manage.cylmun.com.ui.gaijia.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.google.gson.Gson;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.ui.daixaidan.adapter.SwitchAdapter;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gaijia.adapter.PriceChangeRecordAdapter;
import manage.cylmun.com.ui.gaijia.bean.CustomItemBean;
import manage.cylmun.com.ui.gaijia.bean.PriceHistoryDataBean;
import manage.cylmun.com.ui.gaijia.model.ChangePriceModel;
import manage.cylmun.com.ui.gaijia.pages.fragment.BottomDialogFragment;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

/**
 * 有效改价
 */
public class PriceChangeRecordActivity extends ToolbarActivity {
    @BindView(R.id.custom_layout)
    View custom_layout;
    @BindView(R.id.custom_title_tv)
    TextView custom_title_tv;
    @BindView(R.id.custom_type_tv)
    RoundTextView custom_type_tv;
    @BindView(R.id.custom_action_tv)
    TextView custom_action_tv;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.number_tv)
    TextView number_tv;
    @BindView(R.id.switchRecyclerView)
    RecyclerView switchRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Its click listener is set in initListener, so initView must run first.
     */
    private SwitchAdapter mSwitchAdapter;
    private PriceChangeRecordAdapter mAdapter;
    /**
     * The adapter is built on this same list object, and the request callback clears or extends it
     * in place before calling notifyDataSetChanged.
     */
    private List<PriceHistoryDataBean.DataItemBean> mList;

    /**
     * The first request's onStart shows the progress dialog and clears this flag, so later
     * refreshes and page loads show only the refresh layout's own indicator.
     */
    private boolean isShow=true;
    /**
     * One-based page index: filter changes and refresh set it to 1, load-more raises it before the
     * request, and a failed request lowers it again.
     */
    private int page = 1;
    /**
     * Derived from the switch position plus one, so position 0 sends 1 and position 1 sends 2.
     */
    private int type = 1;//1、生效中 2、已失效

    /**
     * Passed unchanged to the request; it stays empty unless a customer arrives through routing or
     * the selection dialog.
     */
    private String openid = "";//客户openid
    /**
     * Default selection whose shop name is the label initCompanyUI compares against to hide the
     * level badge.
     */
    private CustomItemBean selData=new CustomItemBean("0","全部客户","","","");
    private CustomItemBean p_customItemBean = null;//传入的客户数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_change_record;
    }

    @Override
    protected void initParam(Bundle bundle) {
        // A null result leaves the default all-customers selection in place.
        p_customItemBean = (CustomItemBean) MyRouter.getSerializable("CustomData");
    }

    @Override
    protected void initView() {
        super.initView();

        //设置客户选择按钮的标题
        custom_action_tv.setText("切换客户"+ ">");
        //传入的客户数据
        if (p_customItemBean != null) {
                Gson gson=new Gson();
                Log.e("HTTP",gson.toJson(p_customItemBean));
                // The passed customer replaces the default, so both the header and the dialog
                // start from it.
                selData = p_customItemBean;
                //客户数据和客户ID
                openid=selData.getOpenid();


        }
        // Runs after selData is settled, so the header matches the customer whose openid will be
        // sent.
        initCompanyUI();

        /** 切换生效状态 */
        switchRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        List<String> switchData = new ArrayList<>();
        switchData.add("生效中");
        switchData.add("已失效");
        mSwitchAdapter = new SwitchAdapter(switchData);
        switchRecyclerView.setAdapter(mSwitchAdapter);
        // Highlighting position 0 matches the initial type of 1.
        mSwitchAdapter.selItem(0);


        /** 改价记录列表 */
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList=new ArrayList<>();
        // The 0 matches the first switch position, the same value later passed through
        // setStatus_value.
        mAdapter = new PriceChangeRecordAdapter(mList,0);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 同步公司信息ui
     */
    private void initCompanyUI() {

        // The choice is made by comparing the shop name text, so any entry carrying that label is
        // shown without a badge.
        if("全部客户".equals(selData.getShop_name())){
            custom_title_tv.setText(selData.getShop_name());
            custom_type_tv.setVisibility(View.GONE);
        }else{
            custom_title_tv.setText(selData.getShop_name());
            custom_type_tv.setVisibility(View.VISIBLE);
            custom_type_tv.setText(selData.getLevel_name());
            RoundViewDelegate delegate = custom_type_tv.getDelegate();
            // An empty font colour falls back to the grey resource; otherwise the same parsed
            // colour is used for both the stroke and the text.
            if (TextUtils.isEmpty(selData.getFontcolor())){
                int color = getResources().getColor(R.color.color_999999);
                delegate.setStrokeColor(color);
                custom_type_tv.setTextColor(color);
            }else {
                delegate.setStrokeColor(Color.parseColor(selData.getFontcolor()));
                custom_type_tv.setTextColor(Color.parseColor(selData.getFontcolor()));
            }

        }
    }
    @Override
    protected void initListener() {
        /** 切换生效状态 */
        mSwitchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are dropped before any state changes.
                if (FinanceModel.isFastClick())return;

                mSwitchAdapter.selItem(position);
                mAdapter.setStatus_value(position);
                page = 1;
                // The list restarts at page 1 under the new status, for example tapping "已失效"
                // sends type 2 with page 1.
                type = position+1;
                initData();
            }
        });
        /** 改价记录列表 刷新与加载更多 */
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError undoes this step if the load
                // fails.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key triggers a reload; returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
    }
    @Override
    protected void initData() {
        // The keyword is read when the request is made, so refresh, load-more and status changes
        // also use whatever text is currently in the box.
        CharSequence keyword = search_et.getText().toString().trim();
        ChangePriceModel.getEffectiveData(this, page, keyword.toString(),type,openid, new I_CallBack2() {
            @Override
            public void onStart() {
                if (isShow){
                    getBaseActivity().showProgressDialog();
                    isShow=false;
                }
            }

            @Override
            public void onError(String err) {
                // Undoes the load-more increment so the next attempt requests the same page; page
                // 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                // The refresh or load-more animation is ended on both failure and success.
                InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                getBaseActivity().hideProgressDialog();

                ToastUtil.s(err);
            }

            @Override
            public void onSuccess(Object value) {
                InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                getBaseActivity().hideProgressDialog();

                PriceHistoryDataBean.DataBean bean = (PriceHistoryDataBean.DataBean) value;
                number_tv.setText("数量："+bean.getCount());

                List<PriceHistoryDataBean.DataItemBean> data = bean.getData();
                // Page 1 replaces the contents while later pages append, so two loads of 10 items
                // each leave 20 rows.
                if (page == 1) {
                    mList.clear();
                }
                // A null data list adds nothing, which on page 1 leaves the list empty.
                if (data != null) {
                    mList.addAll(data);
                }
                mAdapter.notifyDataSetChanged();
                // The empty placeholder is attached only after the first response, so it does not
                // appear while the first load is still running.
                if (mAdapter.getEmptyView() == null) {
                    mAdapter.setEmptyView(ApprovalModel.getEmptyView(PriceChangeRecordActivity.this, null));
                }
            }
        });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("改价历史");
    }

    @OnClick({R.id.custom_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            //选择客户信息
            case R.id.custom_layout:
                // The dialog opens with the current selection and reports the chosen customer
                // through getValue.
                BottomDialogFragment.newInstance(selData,new I_GetValue(){

                    @Override
                    public void getValue(Object value) {
                        selData = (CustomItemBean)value;
                        // The header is refreshed and openid updated before the reload, so the new
                        // request uses the chosen customer.
                        initCompanyUI();
                        openid = selData.getOpenid();
                        page = 1;
                        initData();
                    }
                }).show(getSupportFragmentManager(), "TAG");
                break;
        }
    }


}
