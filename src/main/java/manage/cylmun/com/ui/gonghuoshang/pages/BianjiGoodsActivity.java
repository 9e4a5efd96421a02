/*
 * Shows one supplier's products as a paged list with purchase totals, and lets the user sort,
 * filter by time, search, edit prices and remove a product link. Each sort, time filter or search
 * change stores its value in a field, resets page to 1 and jump to 0, then calls initData.
 * initData posts all the current fields and either replaces or appends to mList depending on page.
 * Pull-to-refresh and load-more set jump to 1 so the blocking progress dialog is skipped. Price
 * edits and removals patch mList in place on success instead of reloading, and a removal also
 * posts SupplierEvent.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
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

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.DialogUtils;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.adapter.BianjiGoodsAdapter;
import manage.cylmun.com.ui.gonghuoshang.adapter.SortAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.BianjiGoodsBean;
import manage.cylmun.com.ui.gonghuoshang.beans.ChangePriceUpBean;
import manage.cylmun.com.ui.gonghuoshang.beans.GonghuogoodsBean;
import manage.cylmun.com.ui.gonghuoshang.beans.SortItemBean;
import manage.cylmun.com.ui.gonghuoshang.event.SupplierEvent;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;

import org.greenrobot.eventbus.EventBus;

/**
 * ToolbarActivity supplies the layout, the toolbar and the initParam, initView, initListener and
 * initData hooks that are overridden below.
 */
public class BianjiGoodsActivity extends ToolbarActivity {

    @BindView(R.id.sort_RecyclerView)
    RecyclerView sort_RecyclerView;
    @BindView(R.id.time_switch_tv)
    TextView time_switch_tv;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.total_num_tv)
    TextView total_num_tv;
    @BindView(R.id.inventory_num_unit_tv)
    TextView inventory_num_unit_tv;
    @BindView(R.id.total_amount_tv)
    TextView total_amount_tv;
    @BindView(R.id.profit_margin_tv)
    TextView profit_margin_tv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private String supplier_id = "";    // 供货商id
    private String order = "purchase_num_sort";    // 排序方式:采购数量 purchase_num_sort,  采购金额 purchase_amount_sort
    private String sort = "desc";    // 升降序
    private String times = "";    // 时间类型，自定义为 7
    private String start_time = ""; // 起始时间
    private String end_time = ""; // 截止时间
    private String keyword = "";    // 搜索关键词
    /**
     * One-based page sent to the server; 1 means the response replaces mList, and any higher value
     * means it is appended.
     */
    private int page = 1;
    /**
     * 0 for user-driven reloads, which show the progress dialog on page 1; 1 for pull-to-refresh
     * and load-more, which rely on the refresh layout's own indicator instead.
     */
    private int jump = 0;

    private List<SortItemBean> mSortList; // 排序数据
    private SortAdapter mSortAdapter;
    /**
     * Alias of sort_RecyclerView, the same view object.
     */
    private RecyclerView mSortRecyclerView;

    /**
     * Backing list handed to mAdapter by reference; it is changed in place (clear, addAll, remove,
     * field edits), so the adapter must be notified after every change.
     */
    private List<BianjiGoodsBean.DataBean> mList;
    private BianjiGoodsAdapter mAdapter;

    /**
     * Kept so that cancelling the custom-time dialog can reopen the same picker.
     */
    private OptionsPickerView timePopup;

    @OnClick({R.id.time_switch_tv})
    public void onClick(View view) {
        // Returns early when FinanceModel reports a fast repeat click, so one burst of taps does
        // not open the picker twice.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.time_switch_tv: // 点击筛选时间
                showTimePopup();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bianji_goods;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("供货商商品编辑");
    }

    @Override
    protected void initParam(Bundle bundle) {
        // Supplier id passed in through the router under the key "id"; it is sent with every list
        // request.
        supplier_id = MyRouter.getString("id");

    }

    @Override
    protected void initView() {
        // Both scroll directions are disabled so the two sort tabs sit as a fixed row.
        sort_RecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //排序数据渲染
        mSortList = new ArrayList<>();
        // Each entry holds the label, the order value and the sort direction that the click
        // listener copies into order and sort.
        mSortList.add(new SortItemBean("采购数量", "purchase_num_sort", "desc"));
        mSortList.add(new SortItemBean("采购金额", "purchase_amount_sort", "desc"));
        mSortAdapter = new SortAdapter(mSortList);
        // Index 0 is pre-selected to match the field defaults purchase_num_sort and desc, so the
        // highlighted tab agrees with the first request.
        mSortAdapter.setSel_position(0);
        // 排序数据
        mSortRecyclerView = sort_RecyclerView;
        mSortRecyclerView.setAdapter(mSortAdapter);

        // mList is shared with the adapter, so initData and the edit and delete callbacks can
        // change it directly and then notify.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new BianjiGoodsAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Opens a bottom popup to edit the unit price of the row at position; position indexes mList
     * when the popup opens, and the confirm handler reads mList at that index again when tapped.
     */
    private void showbianjipop(int position) {
        //设置View
        View view = ((LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.bianjipricepop, null);
        /**
         *
         * 编辑价格的弹窗
         */
        CustomPopWindow bianjipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        bianjipopRecharge.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        bianjipopRecharge.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so typing can start in the focused price field.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        //取消点击事件监听
        view.findViewById(R.id.quxiao_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bianjipopRecharge.dissmiss();
            }
        });
        //供货商名称
        TextView gonghuoshang_name = view.findViewById(R.id.gonghuoshang_name);
        // The popup is filled from the row's own supplier name, purchase unit and current price.
        gonghuoshang_name.setText(mList.get(position).getSupplier_name());
        //单位
        TextView gonghuodanwei_tv = view.findViewById(R.id.gonghuodanwei_tv);
        gonghuodanwei_tv.setText("供货单位：" + mList.get(position).getPurchase_unit_name());
        //单价
        EditText danjia_et = view.findViewById(R.id.danjia_et);
        danjia_et.setFocusable(true);
        danjia_et.setFocusableInTouchMode(true);
        danjia_et.requestFocus();
        danjia_et.setText(mList.get(position).getPurchase_unit_price());
        // Puts the cursor after the prefilled price; for "12.50" the length is 5, so the selection
        // is (5, 5).
        int index = danjia_et.getText().length();
        danjia_et.setSelection(index, index);

        //确定点击方法监听
        view.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There are three outcomes: empty input shows a toast, an unchanged price shows a
                // toast, and in both cases the popup stays open; any other value is posted to the
                // server.
                if (danjia_et.getText().toString().trim().length() > 0) {
                    // Plain string equality after trimming, so "12.5" against a stored "12.50"
                    // counts as a change and is sent.
                    if (!danjia_et.getText().toString().trim().equals(mList.get(position).getPurchase_unit_price())) {
                        // Sends the row id and the trimmed price; the popup stays open until a
                        // response arrives.
                        EasyHttp.post("/adminapi/v4/Supplier/supplierProductEditPrice")
                                .baseUrl("https://api.shop.example/")
                                .params("token", (String) SPUtil.get("token", ""))//用户TOKEN值
                                .params("id", mList.get(position).getId() + "")
                                .params("price", danjia_et.getText().toString().trim())
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)//是否同步请求
                                .accessToken(true)//使用AccessToken
                                .retryDelay(500)//超时重试的延迟时间为500ms
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        // A network or API error dismisses the popup and shows the
                                        // exception message; the row keeps its old price.
                                        bianjipopRecharge.dissmiss();
                                        Toast.makeText(BianjiGoodsActivity.this, e.getMessage(), Toast.LENGTH_SHORT)
                                                .show();
                                    }

                                    @Override
                                    public void onSuccess(String response) {
                                        // Stays null when parsing throws, which skips the message
                                        // toast below but still dismisses the popup.
                                        BaseBean baseBean = null;
                                        try {
                                            baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                                            // Only code 1 writes the entered text back into the
                                            // row and rebinds that single row.
                                            if (baseBean.getCode() == 1) {
                                                mList.get(position).setPurchase_unit_price(danjia_et.getText()
                                                        .toString()
                                                        .trim());
                                                mAdapter.notifyItemChanged(position);
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();

                                        }
                                        if (baseBean != null) {
                                            // The server message is shown for success and failure
                                            // codes alike.
                                            Toast.makeText(BianjiGoodsActivity.this, baseBean.getMsg()
                                                    .toString(), Toast.LENGTH_SHORT).show();
                                        }
                                        // Dismissed in every outcome of a completed response.
                                        bianjipopRecharge.dissmiss();
                                    }
                                });

                    } else {
                        Toast.makeText(BianjiGoodsActivity.this, "价格未变动", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BianjiGoodsActivity.this, "价格不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        if (bianjipopRecharge != null) {
            // Anchored to the activity's content root, at the bottom and centred horizontally.
            bianjipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//显示弹窗
        }
    }


    private void showTimePopup() {
        // The returned picker is stored in timePopup; the callback receives the chosen
        // OptionsPickerItemBean.
        timePopup = SupplierModel.showTimePopup(this, new I_GetValue() {
            @Override
            public void getValue(Object obj) {
                OptionsPickerItemBean itemBean = (OptionsPickerItemBean) obj;
                // A null choice changes nothing and makes no request.
                if (itemBean == null) return;
                String title = itemBean.getTitle();
                // The branch is picked by the item's display title, so these literals must equal
                // the picker's titles for the special cases to be taken.
                switch (title) {
                    case "全部":
                        // "全部" restores the button's default label and clears the date range;
                        // times takes the item's own value.
                        time_switch_tv.setText("筛选时间");
                        start_time = "";
                        end_time = "";
                        times = itemBean.getValue();
                        jump = 0;
                        page = 1;
                        initData();
                        break;
                    case "自定义时间":
                        DialogUtils.showCustomTime(BianjiGoodsActivity.this, new DialogUtils.I_showCustomTime() {
                            @Override
                            public void onCancel() {
                                // Cancelling the date dialog reopens the time picker so the user
                                // can choose again.
                                if (timePopup != null) {
                                    timePopup.show();
                                }
                            }

                            @Override
                            public void onDefine(String startTime, String endTime) {
                                // The button shows the start and end dates on two lines.
                                time_switch_tv.setText(startTime + "\n" + endTime);
                                start_time = startTime;
                                end_time = endTime;
                                times = "7";
                                jump = 0;
                                page = 1;
                                initData();
                            }
                        });
                        break;
                    default:
                        // Any preset shows its title on the button and sends its value as times
                        // with empty dates.
                        time_switch_tv.setText(title);
                        start_time = "";
                        end_time = "";
                        times = itemBean.getValue();
                        jump = 0;
                        page = 1;
                        initData();
                        break;
                }
            }
        });
    }


    @Override
    protected void initListener() {
        // 条件排序按钮
        mSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight to the tapped tab, then copies its order and direction; jump
                // 0 and page 1 make initData show the dialog and replace the list.
                mSortAdapter.setPosition(position);
                order = mSortList.get(position).getSort_order();
                sort = mSortList.get(position).getSort_value();
                jump = 0;
                page = 1;
                initData();
            }
        });
        // 上拉加载，下拉刷新
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load indicator is closed at once, before the request runs; page is increased
                // so the response is appended, e.g. page 3 is requested after pages 1 and 2.
                mSmartRefreshLayout.finishLoadMore();
                jump = 1;
                page += 1;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads page 1 without the progress dialog; the response replaces mList.
                mSmartRefreshLayout.finishRefresh();
                jump = 1;
                page = 1;
                initData();
            }
        });

        //搜索框
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                //软键盘的搜索被点击
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //关闭键盘
                    AppUtil.hideSoftKeyboard(textView);
                    // The trimmed text is stored, so later sorts, filters and pages keep the same
                    // search.
                    keyword = search_et.getText().toString().trim();
                    jump = 0;
                    page = 1;
                    initData();
                    // Returning true consumes the search action; other actions return false and
                    // keep their default handling.
                    return true;
                } else {
                    return false;
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.edit_image:    // 编辑
                        // Opens the multi-unit price popup on this row's unit list; it hands back
                        // the edited PriceItemBean list.
                        SupplierModel.showChangePricePopup2(
                                BianjiGoodsActivity.this, mList.get(position).getUnit(),
                                new I_GetValue() {

                                    @Override
                                    public void getValue(Object obj) {
                                        List<ChangePriceUpBean.PriceItemBean> unitList = (List<ChangePriceUpBean.PriceItemBean>) obj;
                                        // Sends the new prices for the row's id; the progress
                                        // dialog is shown on start and hidden on either result.
                                        SupplierModel.editPrice2(BianjiGoodsActivity.this, mList.get(position).getId(),
                                                unitList, new I_CallBack() {
                                                    @Override
                                                    public void onStart() {
                                                        getBaseActivity().showProgressDialog();
                                                    }

                                                    @Override
                                                    public void onError() {
                                                        getBaseActivity().hideProgressDialog();
                                                    }

                                                    @Override
                                                    public void onSuccess(Object arg0) {
                                                        getBaseActivity().hideProgressDialog();
                                                        // Copies each unit's new_price into price so the row
                                                        // shows the saved prices without reloading the list.
                                                        for (GonghuogoodsBean.UnitBean bean : mList.get(position)
                                                                .getUnit()) {
                                                            bean.setPrice(bean.getNew_price());
                                                        }
                                                        mAdapter.notifyItemChanged(position);
                                                    }

                                                });
                                    }
                                });
                        break;
                    case R.id.quxiaoguanlian_img:  // 取消关联
                        // Asks for confirmation first; only "确定" sends the delete request.
                        FinanceModel.showMessagePopup(BianjiGoodsActivity.this, "确定要取消关联么?", "取消",
                                "确定", new FinanceModel.I_showMessagePopup() {
                                    @Override
                                    public void define() {
                                        SupplierModel.deleteItem(BianjiGoodsActivity.this, mList.get(position)
                                                .getId(), new I_CallBack() {
                                            @Override
                                            public void onStart() {
                                                getBaseActivity().showProgressDialog();
                                            }

                                            @Override
                                            public void onError() {
                                                getBaseActivity().hideProgressDialog();
                                            }

                                            @Override
                                            public void onSuccess(Object arg0) {
                                                getBaseActivity().hideProgressDialog();
                                                // Removes the row locally and rebinds every row, so
                                                // later rows get their new positions for the next
                                                // click; SupplierEvent is then posted for any
                                                // subscriber on the default bus.
                                                mList.remove(position);
                                                mAdapter.notifyDataSetChanged();
                                                EventBus.getDefault().post(new SupplierEvent());
                                            }
                                        });
                                    }

                                    // Cancelling the confirmation makes no request.
                                    @Override
                                    public void cancel() {

                                    }
                                });
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        //供货商商品列表
        EasyHttp.post("/adminapi/v4/Supplier/supplierProductEdit_new")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))                                // 用户TOKEN值
                .params("supplier_id", supplier_id)                                        // 供货商id
                .params("order", order)                                                      // 排序方式
                .params("sort", sort)                                                        // 升降序
                .params("times", times)                                                // 时间类型
                .params("start_time", start_time)                                      // 起始时间
                .params("end_time", end_time)                                        // 截止时间
                .params("page", String.valueOf(page))  // 页面页数
                .params("keyword", keyword)                                                        // 搜索关键词
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//使用AccessToken
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Only a user-driven reload of page 1 (jump 0) shows the blocking dialog;
                        // refresh and load-more rely on the refresh layout.
                        if (page == 1 && jump == 0) {
                            getBaseActivity().showProgressDialog();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Rolls back a failed load-more so the next one asks for the same page:
                        // page 2 fails, page returns to 1, and the next load-more requests 2
                        // again.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            BianjiGoodsBean gonghuoshangbean = FastJsonUtils.jsonToObject(response, BianjiGoodsBean.class);
                            if (gonghuoshangbean.getCode() == 1) {
                                // Page 1 replaces the list; later pages are appended after it.
                                if (page == 1) {
                                    mList.clear();
                                }
                                //采购数量
                                total_num_tv.setText("采购数量：" + gonghuoshangbean.getData().getTotal_num());
                                inventory_num_unit_tv.setText(gonghuoshangbean.getData().getTotal_num_unit());
                                //采购金额：
                                total_amount_tv.setText("采购金额：" + gonghuoshangbean.getData().getTotal_amount());
                                //利润率：
                                profit_margin_tv.setText("利润率：" + gonghuoshangbean.getData().getProfit_margin());
                                mList.addAll(gonghuoshangbean.getData().getData());
                                mAdapter.notifyDataSetChanged();
                                // An empty page after the first means there is nothing left to
                                // load.
                                if (page > 1 && gonghuoshangbean.getData().getData().size() == 0) {
                                    ToastUtil.s("没有更多数据了~");
                                }
                            } else {
                                // A code other than 1 shows the server message and leaves the list
                                // as it was.
                                ToastUtil.s(gonghuoshangbean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            // Parse errors, a missing data block or any other exception thrown in
                            // this block end here and show a generic failure toast.
                            e.printStackTrace();
                            ToastUtil.s("数据加载失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The empty view is created once, after the first completed request, and
                        // reused after that.
                        if (mAdapter.getEmptyView() == null) {
                            mAdapter.setEmptyView(ApprovalModel.getEmptyView(BianjiGoodsActivity.this, null));
                        }
                    }
                });
    }


}
