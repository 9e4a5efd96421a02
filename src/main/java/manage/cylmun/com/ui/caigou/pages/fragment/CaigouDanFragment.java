/*
 * Shows a paged, searchable list of purchase orders with a filter panel, and opens an order's
 * detail screen on tap. initEventAndData wires pull-to-refresh, load-more, keyboard search and
 * item clicks; each one sets page or keyword and calls lazyLoad. lazyLoad posts the keyword, the
 * page and eight filter strings to the server, then refills caigouDanBeanList. The filter panel
 * first writes picker choices into its own row list. Those choices reach the filter fields only on
 * complete, while clear empties the fields, and both restart at page 1. Each sub-picker is built
 * once, cached in a field, and reopens the panel when it is dismissed, and a matching EventBus
 * event received while the fragment is started forces a reload.
 */
package manage.cylmun.com.ui.caigou.pages.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnDismissListener;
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
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.caigou.adapter.CaigouDanAdapter;
import manage.cylmun.com.ui.caigou.adapter.PopupAdapter;
import manage.cylmun.com.ui.caigou.bean.CaigouDanBean;
import manage.cylmun.com.ui.caigou.bean.PopupItemBean;
import manage.cylmun.com.ui.caigou.model.PurchaseModel;
import manage.cylmun.com.ui.caigou.pages.CaigoudanDetailActivity;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**采购单
 *
 */
public class CaigouDanFragment extends ToolbarFragment {

    /**
     * Header label, rewritten after each successful response with the total the server reports,
     * not with the number of rows loaded so far.
     */
    @BindView(R.id.danshu_num)
    TextView danshuNum;
    /**
     * Search box; its trimmed text becomes keyword only when the keyboard's search action fires,
     * not on every keystroke.
     */
    @BindView(R.id.caigou_et)
    EditText caigouEt;
    @BindView(R.id.caigoudan_recy)
    RecyclerView caigoudanRecy;
    /**
     * Refresh layout whose pull-down and pull-up gestures drive page and lazyLoad.
     */
    @BindView(R.id.caigoudan_smart)
    SmartRefreshLayout caigoudanSmart;
    /**
     * Adapter built once over caigouDanBeanList; lazyLoad mutates that list in place and then
     * notifies this adapter.
     */
    private CaigouDanAdapter caigouDanAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_caigou_dan;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Vertical list; the adapter receives the fragment's own list object, so later clear and
        // addAll calls on caigouDanBeanList show up after notifyDataSetChanged without creating a
        // new adapter.
        caigoudanRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        caigouDanAdapter = new CaigouDanAdapter(caigouDanBeanList);
        caigoudanRecy.setAdapter(caigouDanAdapter);

        //刷新加载
        caigoudanSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载
                page++;
                lazyLoad();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                page = 1;
                lazyLoad();
            }
        });
        //键盘回车事件
        caigouEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; other actions return false
                // so the default editor handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    // The keyword is trimmed and page reset, so a new search replaces the list
                    // instead of appending to it.
                    keyword = caigouEt.getText().toString().trim();
                    page = 1;
                    lazyLoad();
                    return true;
                }
                return false;
            }
        });

        caigouDanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps are dropped while FinanceModel.isFastClick reports true, so one
                // tap opens at most one detail screen.
                if (FinanceModel.isFastClick()) return;
                // The position indexes caigouDanBeanList directly, which holds because the adapter
                // was built on that same list. The order id is passed as a string under the key
                // caigoudanid.
                MyRouter.getInstance().withString("caigoudanid", caigouDanBeanList.get(position).getId() + "")
                        .navigation(getContext(), CaigoudanDetailActivity.class, false);
            }
        });
    }


    /**
     * Cached sub-pickers for the filter panel, one per status row. Each is created on first use
     * and reshown afterwards, and onClearClick sets all of them back to null so the next use
     * rebuilds it.
     */
    private OptionsPickerView confirmPopup;
    private OptionsPickerView statusPopup;
    private OptionsPickerView payStatusPopup;
    private OptionsPickerView inboundStatusPopup;
    private OptionsPickerView arrivalStatusPopup;
    private OptionsPickerView finishStatusPopup;

    @OnClick({R.id.show_mask_layout})
    public void onClick(View v) {
        // The panel is created lazily on the first tap and stored in switchPopWindow; later taps
        // only show the existing window again below the anchor view.
        if (FinanceModel.isFastClick()) return;
        if (switchPopWindow != null) {
            switchPopWindow.showAsDropDown(v);
        } else {
            switchPopWindow = PurchaseModel.showSwitchPopup(getActivity(), v, 1, new PurchaseModel.I_showSwitchPopup() {
                @Override
                public void onItemClick(PopupAdapter mAdapter, List<PopupItemBean> mList, int position) {
                    // Picking a row first hides the panel, then opens a picker for that row. Every
                    // picker's dismiss listener shows the panel again below v, so the user always
                    // returns to it. A title matching no case does nothing.
                    if (FinanceModel.isFastClick()) return;
                    switchPopWindow.dissmiss();

                    String mItemTitle = mList.get(position).getmItemTitle();
                    switch (mItemTitle) {
                        // Rows are told apart by their displayed title. The choice is stored in
                        // mList at this position, and it reaches the query fields only when
                        // onCompleteClick runs.
                        case "制单人":
                            getSalesmanData(v, mAdapter, mList, position);

                            break;
                        case "供货商":
                            getPurchaseSupplierList(v, mAdapter, mList, position);
                            break;
                        case "供货商确认状态":
                            showConfirmPopup(mAdapter, mList, position, v);
                            break;
                        case "单据状态":
                            showStatusPopup(mAdapter, mList, position, v);
                            break;
                        case "付款状态":
                            showPayStatusPopup(mAdapter, mList, position, v);
                            break;
                        case "入库状态":
                            showInboundStatusPopup(mAdapter, mList, position, v);
                            break;
                        case "到货状态":
                            showArrivalStatusPopup(mAdapter, mList, position, v);
                            break;
                        case "到齐状态":
                            showFinishStatusPopup(mAdapter, mList, position, v);
                            break;

                    }
                }

                @Override
                public void onClearClick() {
                    // Clear empties every filter field and drops every cached picker, then reloads
                    // page 1. The keyword is kept, because it comes from the search box rather
                    // than from the panel.
                    switchPopWindow.dissmiss();
                    confirmPopup = null;
                    statusPopup = null;
                    payStatusPopup = null;
                    inboundStatusPopup = null;
                    arrivalStatusPopup = null;
                    finishStatusPopup = null;
                    supplier_id = "";
                    user_id = "";
                    document_status = "";
                    payment_status = "";
                    inbound_status = "";
                    supplier_cofirmed = "";
                    arrival_status = "";
                    finish_status = "";
                    page = 1;
                    lazyLoad();
                }

                @Override
                public void onCompleteClick(List<PopupItemBean> mList) {
                    switchPopWindow.dissmiss();

                    // Rows are read by fixed index: 0 user, 1 supplier, 2 supplier confirmation, 3
                    // document status, 4 payment, 5 arrival, 6 inbound, 7 finish. The list must
                    // therefore have at least eight rows, and reordering the panel's rows would
                    // send values to the wrong parameters.
                    user_id = mList.get(0).getmSelectValue();
                    supplier_id = mList.get(1).getmSelectValue();
                    supplier_cofirmed = mList.get(2).getmSelectValue();
                    document_status = mList.get(3).getmSelectValue();
                    payment_status = mList.get(4).getmSelectValue();
                    arrival_status = mList.get(5).getmSelectValue();
                    inbound_status = mList.get(6).getmSelectValue();
                    finish_status = mList.get(7).getmSelectValue();

                    // Applying filters restarts paging, so the list is replaced rather than
                    // appended to.
                    page = 1;
                    lazyLoad();

                }
            });

        }
    }

    /**
     * Finish-status picker. It is built by the same PurchaseModel.showOptionsPopup call as the
     * arrival picker and differs only in the second argument, 1 here versus 0. The listeners keep
     * the adapter, list, row and anchor from the first call; later calls just show the cached
     * picker.
     */
    private void showFinishStatusPopup(PopupAdapter mAdapter, List<PopupItemBean> mList, int position, View v) {
        if (finishStatusPopup != null) {
            finishStatusPopup.show();
        } else {
            finishStatusPopup = PurchaseModel.showOptionsPopup(getActivity(), 1, "全部", new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    if (switchPopWindow != null) {
                        switchPopWindow.showAsDropDown(v);
                    }
                }
            }, new I_GetValue() {
                @Override
                public void getValue(Object o) {
                    // The cast must match the item type this picker delivers. The finish, arrival
                    // and confirm pickers use OptionItemBean, while the status, payment and
                    // inbound pickers use OptionsPickerItemBean.
                    OptionItemBean optionsPickerBean = (OptionItemBean) o;
                    // Only the panel row and its adapter item are updated here, and the query
                    // fields stay unchanged until complete is pressed.
                    mList.get(position).setmSelectTitle(optionsPickerBean.getTitle());
                    mList.get(position).setmSelectValue(optionsPickerBean.getValue());
                    mAdapter.notifyItemChanged(position);
                }
            });
        }

    }

    /**
     * Inbound-status picker, cached after first use. Its dismiss callback reopens the filter panel
     * below the original anchor view.
     */
    private void showInboundStatusPopup(PopupAdapter mAdapter, List<PopupItemBean> mList, int position, View v) {
        if (inboundStatusPopup != null) {
            inboundStatusPopup.show();
        } else {
            inboundStatusPopup = PurchaseModel.showInboundStatusPopup(getActivity(), "全部", new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    if (switchPopWindow != null) {
                        switchPopWindow.showAsDropDown(v);
                    }
                }
            }, new I_GetValue() {
                @Override
                public void getValue(Object o) {
                    OptionsPickerItemBean optionsPickerBean = (OptionsPickerItemBean) o;
                    mList.get(position).setmSelectTitle(optionsPickerBean.getTitle());
                    mList.get(position).setmSelectValue(optionsPickerBean.getValue());
                    mAdapter.notifyItemChanged(position);
                }
            });
        }

    }


    /**
     * Arrival-status picker; the second argument 0 sets it apart from the finish picker, which
     * passes 1 to the same builder.
     */
    private void showArrivalStatusPopup(PopupAdapter mAdapter, List<PopupItemBean> mList, int position, View v) {
        if (arrivalStatusPopup != null) {
            arrivalStatusPopup.show();
        } else {
            arrivalStatusPopup = PurchaseModel.showOptionsPopup(getActivity(), 0, "全部", new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    if (switchPopWindow != null) {
                        switchPopWindow.showAsDropDown(v);
                    }
                }
            }, new I_GetValue() {
                @Override
                public void getValue(Object o) {
                    OptionItemBean optionsPickerBean = (OptionItemBean) o;
                    mList.get(position).setmSelectTitle(optionsPickerBean.getTitle());
                    mList.get(position).setmSelectValue(optionsPickerBean.getValue());
                    mAdapter.notifyItemChanged(position);
                }
            });
        }

    }


    /**
     * Payment-status picker, cached like the others; a choice writes the title and value into the
     * payment row of the panel.
     */
    private void showPayStatusPopup(PopupAdapter mAdapter, List<PopupItemBean> mList, int position, View v) {
        if (payStatusPopup != null) {
            payStatusPopup.show();
        } else {
            payStatusPopup = PurchaseModel.showPayStatusPopup(getActivity(), "全部", new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    if (switchPopWindow != null) {
                        switchPopWindow.showAsDropDown(v);
                    }
                }
            }, new I_GetValue() {
                @Override
                public void getValue(Object o) {
                    OptionsPickerItemBean optionsPickerBean = (OptionsPickerItemBean) o;
                    mList.get(position).setmSelectTitle(optionsPickerBean.getTitle());
                    mList.get(position).setmSelectValue(optionsPickerBean.getValue());
                    mAdapter.notifyItemChanged(position);
                }
            });
        }

    }


    /**
     * Document-status picker; its value later becomes document_status through row 3 in
     * onCompleteClick.
     */
    private void showStatusPopup(PopupAdapter mAdapter, List<PopupItemBean> mList, int position, View v) {
        if (statusPopup != null) {
            statusPopup.show();
        } else {
            statusPopup = PurchaseModel.showStatusPopup(getActivity(), "全部", new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    if (switchPopWindow != null) {
                        switchPopWindow.showAsDropDown(v);
                    }
                }
            }, new I_GetValue() {
                @Override
                public void getValue(Object o) {
                    OptionsPickerItemBean optionsPickerBean = (OptionsPickerItemBean) o;
                    mList.get(position).setmSelectTitle(optionsPickerBean.getTitle());
                    mList.get(position).setmSelectValue(optionsPickerBean.getValue());
                    mAdapter.notifyItemChanged(position);
                }
            });
        }

    }

    /**
     * Supplier-confirmation picker; its selection lands in row 2, which onCompleteClick copies
     * into supplier_cofirmed.
     */
    private void showConfirmPopup(PopupAdapter mAdapter, List<PopupItemBean> mList, int position, View v) {
        if (confirmPopup != null) {
            confirmPopup.show();
        } else {
            confirmPopup = PurchaseModel.showConfirmPopup(getActivity(), "全部", new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    if (switchPopWindow != null) {
                        switchPopWindow.showAsDropDown(v);
                    }
                }
            }, new I_GetValue() {
                @Override
                public void getValue(Object o) {
                    OptionItemBean optionsPickerBean = (OptionItemBean) o;
                    mList.get(position).setmSelectTitle(optionsPickerBean.getTitle());
                    mList.get(position).setmSelectValue(optionsPickerBean.getValue());
                    mAdapter.notifyItemChanged(position);
                }
            });
        }

    }


    /**
     * Unlike the status pickers, the supplier list is fetched again every time this row is chosen
     * and is not cached.
     */
    private void getPurchaseSupplierList(View asView, PopupAdapter mAdapter, List<PopupItemBean> mList, int position) {
        HttpParams mParams = new HttpParams();
        mParams.put("r_type", "order");
        // The request carries the panel's current, not yet applied, choices from rows 0, 3, 6, 4
        // and 2, the rows onCompleteClick maps to user, document status, inbound, payment and
        // supplier confirmation. The same mParams is also handed to the search popup.
        mParams.put("user_id", mList.get(0).getmSelectValue());
        mParams.put("status", mList.get(3).getmSelectValue());
        mParams.put("inbound_status", mList.get(6).getmSelectValue());
        mParams.put("payment_status", mList.get(4).getmSelectValue());
        mParams.put("supplier_cofirmed", mList.get(2).getmSelectValue());

        PurchaseModel.getPurchaseSupplierList(getActivity(), mParams, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                // Responses can arrive after the fragment's view is gone; returning early keeps
                // the code from touching the dialog or the views then.
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                // On failure no supplier popup appears, so the filter panel is shown again
                // straight away to avoid leaving the user with nothing on screen.
                if (switchPopWindow != null) {
                    switchPopWindow.showAsDropDown(asView);
                }
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                List<GHSCaiwuBean.DataBean> dataBeanList = (List<GHSCaiwuBean.DataBean>) o;
                PurchaseModel.showSupplierListSearchPopup(getActivity(), mParams, dataBeanList, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (switchPopWindow != null) {
                            switchPopWindow.showAsDropDown(asView);
                        }
                    }
                }, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        GHSCaiwuBean.DataBean dataBean = (GHSCaiwuBean.DataBean) o;
                        // The supplier's name is shown in the row, and its supplier_id becomes the
                        // value that onCompleteClick copies into supplier_id.
                        mList.get(position).setmSelectTitle(dataBean.getSupplier_name());
                        mList.get(position).setmSelectValue(dataBean.getSupplier_id());
                        mAdapter.notifyItemChanged(position);
                    }
                });
            }
        });
    }


    /**
     * Fetches the people list each time the creator row is chosen, with type purchaseOrder, then
     * shows it in a single-selection popup.
     */
    private void getSalesmanData(View mView, PopupAdapter mAdapter, List<PopupItemBean> mList, int position) {
        HttpParams mParams = new HttpParams();
        mParams.put("type", "purchaseOrder");
        SupplierModel.getSalesmanAnData(getActivity(), mParams, new SupplierModel.I_SalesmanAnData() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                if (switchPopWindow != null) {
                    switchPopWindow.showAsDropDown(mView);
                }
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                ArrayList<PersonBeqn.DataBean> dataBeanArrayList = (ArrayList<PersonBeqn.DataBean>) o;
                // SupplierModel.selectSalesmanAn returns a wrapper whose PopupWindow is taken here
                // so the fragment can attach its own dismiss listener.
                PopupWindow popupWindow = SupplierModel.selectSalesmanAn(getActivity(), true, dataBeanArrayList, 1, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        PersonBeqn.DataBean dataBean = (PersonBeqn.DataBean) o;
                        mList.get(position).setmSelectTitle(dataBean.getUsername());
                        mList.get(position).setmSelectValue(dataBean.getId());
                        mAdapter.notifyItemChanged(position);
                    }
                }).getPopupWindow();
                // Setting this listener replaces any listener set earlier on the popup. On dismiss
                // it reopens the filter panel and calls PurchaseModel.initBg on the activity.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (switchPopWindow != null) {
                            switchPopWindow.showAsDropDown(mView);
                        }
                        PurchaseModel.initBg(getActivity());
                    }
                });
            }
        });
    }


    /*====================================网络请求==========================================*/
    private CustomPopWindow switchPopWindow = null;
    /**
     * Rows backing the adapter. Page 1 responses replace its contents, and later pages are
     * appended.
     */
    private List<CaigouDanBean.DataBeanX.DataBean> caigouDanBeanList = new ArrayList<>();
    /**
     * One-based page number. Refresh, search, filter changes and events reset it to 1, load-more
     * increments it, and a failed later page steps it back by one.
     */
    private int page = 1;
    /**
     * Filter values sent on every request. An empty string is both their starting state and the
     * state onClearClick restores.
     */
    private String keyword = "";
    private String supplier_id = "";
    private String user_id = "";
    private String document_status = "";
    private String payment_status = "";
    private String inbound_status = "";
    private String supplier_cofirmed = "";
    private String finish_status = "";
    private String arrival_status = "";

    @Override
    protected void lazyLoad() {
        // Every request sends all ten fields and the token, even when they are empty, so each
        // query is described fully by the fragment's current state.
        EasyHttp.post("/adminapi/v4/Purchase/purchaseOrderList")
                .baseUrl("https://api.erp.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("keyword", keyword)
                .params("user_id", user_id)
                .params("supplier_id", supplier_id)
                .params("document_status", document_status)
                .params("payment_status", payment_status)
                .params("inbound_status", inbound_status)
                .params("supplier_cofirmed", supplier_cofirmed)
                .params("arrival_status", arrival_status)
                .params("finish_status", finish_status)
                .params("page", page + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要动态在头中加入token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The blocking progress dialog appears only for page 1 loads (refresh,
                        // search, filters); load-more relies on the refresh layout's own footer.
                        if (page == 1)
                            getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Rolling page back after a failed load-more keeps page in step with what
                        // is loaded. For example, if page 3 fails, page returns to 2, and the next
                        // pull asks for 3 again; a failed page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        // The error text is shown as a toast, and the refresh layout is passed to
                        // InventoryModel.smartRefreshLayoutFinish on this path as well as on
                        // success.
                        ToastUtil.s(e.getMessage().toString());
                        InventoryModel.smartRefreshLayoutFinish(caigoudanSmart);
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(caigoudanSmart);

                        try {
                            CaigouDanBean caigouDanBean = FastJsonUtils.jsonToObject(response, CaigouDanBean.class);
                            // Rows are used only when code equals 1 and data is present; otherwise
                            // the server's msg is shown as a toast and the list stays as it was.
                            if (caigouDanBean.getCode() == 1 && caigouDanBean.getData() != null) {

                                CaigouDanBean.DataBeanX mDataBeanX = caigouDanBean.getData();

                                // Clearing only on page 1 makes refreshes replace the list and
                                // later pages append to it.
                                if (page == 1) {
                                    caigouDanBeanList.clear();
                                }

                                danshuNum.setText("采购单数(" + mDataBeanX.getTotal() + ")");
                                caigouDanBeanList.addAll(mDataBeanX.getData());
                                caigouDanAdapter.notifyDataSetChanged();

                                // An empty later page means paging has run past the end, which is
                                // reported with a toast; the rows already shown stay.
                                if (page > 1 && mDataBeanX.getData().size() == 0) {
                                    ToastUtil.s("没有更多数据了~");
                                }


                            } else {
                                ToastUtil.s(caigouDanBean.getMsg().toString());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block ensures the empty view is installed once, after
                            // the first response, whether parsing succeeded, failed or threw. It
                            // is never installed before any data arrives.
                            if (caigouDanAdapter.getEmptyView() == null) {
                                caigouDanAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), null));
                            }
                        }

                    }
                });

    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        switch (event.thingtype) {

            // Only this thingtype value triggers a reload; any other value is ignored.
            case 0x3e3:
                // The reload restarts from page 1, so the list is rebuilt with the current keyword
                // and filters.
                page = 1;
                lazyLoad();

                break;

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events posted while the fragment is
        // stopped are missed. Keeping the two calls paired avoids registering twice, which
        // EventBus rejects for the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here mirrors onStart and stops events from reaching a fragment that is no
        // longer visible.
        EventBus.getDefault().unregister(this);
    }
}
