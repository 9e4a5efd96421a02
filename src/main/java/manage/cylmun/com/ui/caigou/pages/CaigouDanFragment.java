/*
 * Shows a paged, filterable list of purchase orders and opens an order's detail screen on tap.
 * Every load goes through showdata, which posts the current keyword, salesman id, three status
 * filters and page number to the purchase-order list endpoint and appends the returned rows to
 * caigouDanBeanList, the list the adapter displays. Search, the salesman picker, the three status
 * pickers and the EventBus 995 event all set page to 1 and jump to 0 and clear the list before
 * calling showdata. Pull-to-refresh and load-more set jump to 1 instead. Together, page and jump
 * decide whether a blocking progress dialog appears and how empty results are reported.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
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
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.caigou.adapter.CaigouDanAdapter;
import manage.cylmun.com.ui.caigou.bean.CaigouDanBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CaigouDanFragment extends ToolbarFragment {

    @BindView(R.id.caigoudan_recy)
    RecyclerView caigoudanRecy;
    CaigouDanAdapter caigouDanAdapter;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    RelativeLayout yewuyuanLin;
    @BindView(R.id.caigou_et)
    EditText caigouEt;
    @BindView(R.id.danshu_num)
    TextView danshuNum;
    @BindView(R.id.caigoudan_smart)
    SmartRefreshLayout caigoudanSmart;
    @BindView(R.id.caigoudan_kong)
    LinearLayout caigoudanKong;
    @BindView(R.id.danjuzhuangtai_tv)
    TextView danjuzhuangtaiTv;
    @BindView(R.id.danjuzhuangtai_rela)
    RelativeLayout danjuzhuangtaiRela;
    @BindView(R.id.fukuanzhuangtai_tv)
    TextView fukuanzhuangtaiTv;
    @BindView(R.id.fukuanzhuangtai_rela)
    RelativeLayout fukuanzhuangtaiRela;
    @BindView(R.id.daohuozhuangtai_tv)
    TextView daohuozhuangtaiTv;
    @BindView(R.id.daohuozhuangtai_rela)
    RelativeLayout daohuozhuangtaiRela;

    /**
     * The 全部 option in showdanju resets this to an empty string; the other options set "1", "-1"
     * or "-2".
     */
    private String document_status="";//单据状态
    /**
     * Set from the value of the option picked in the payment-status picker in onClick.
     */
    private String payment_status="";//付款状态
    /**
     * showdaohuo sets this to "", "0", "1" or "2" depending on the label picked.
     */
    private String inbound_status="";//到货状态
    /**
     * Any MessageEvent arrives here, but only thingtype 995 reloads, and because jump is 0 that
     * reload shows the progress dialog.
     */
    @Subscribe//EventBus监听对象
    public void onEventMainThread(MessageEvent event) {
        //事件995：重新加载列表
        if (event.thingtype == 995) {
            jump =0;
            page=1;
            caigouDanBeanList.clear();
            showdata();
        }
    }
    @Override
    protected void initEventAndData() {
        // All setup and the first load happen through initview.
        initview();
    }

    /**
     * The adapter is built on this same list, so clearing or appending here changes what the
     * RecyclerView shows after the next notifyDataSetChanged. The item click handler also indexes
     * into it by adapter position.
     */
    List<CaigouDanBean.DataBeanX.DataBean> caigouDanBeanList=new ArrayList<>();

    /**
     * page is the 1-based page number sent to the server. jump is 0 for reloads that should show
     * the blocking progress dialog and 1 for swipe gestures, which show none.
     */
    int page = 1, jump = 0;
    String keyword = "";//关键字
    /**
     * Changes only when a salesman is chosen in getSalesmanData.
     */
    String user_id = "";//业务员ID
    private void initview() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initview from failing.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }

        caigouDanAdapter=new CaigouDanAdapter(caigouDanBeanList);
        // The anonymous manager reports that it can always scroll vertically.
        LinearLayoutManager manager=new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        caigoudanRecy.setLayoutManager(manager);
        caigoudanRecy.setAdapter(caigouDanAdapter);

        caigoudanSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer animation is stopped at once, before the response arrives. page is
                // advanced here, and onError rolls it back if the request fails.
                caigoudanSmart.finishLoadMore();
                jump = 1;
                page++;
                showdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old rows are cleared and the adapter is notified right away, so they vanish
                // before the new page-1 request returns.
                caigoudanSmart.finishRefresh();
                jump = 1;
                page = 1;
                caigouDanBeanList.clear();
                caigouDanAdapter.notifyDataSetChanged();
                showdata();
            }
        });
        caigouEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action reloads. Returning true consumes it, and any other
                // action returns false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) caigouEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyword is kept in a field so later pages and filter changes keep
                    // sending it.
                    keyword = caigouEt.getText().toString().trim();
                    jump = 0;
                    caigouDanBeanList.clear();
                    page = 1;
                    showdata();
                    return true;
                }
                return false;
            }
        });



        caigouDanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The order id is passed as a string extra under "caigoudanid". The position is
                // valid for caigouDanBeanList because the adapter displays that list.
                MyRouter.getInstance().withString("caigoudanid",""+caigouDanBeanList.get(position).getId()).navigation(getContext(),CaigoudanDetailActivity.class,false);
            }
        });
        // The first load uses page 1 with jump 0, so the progress dialog is shown.
        jump = 0;
        page = 1;
        caigouDanBeanList.clear();
        showdata();
    }
    /**
     * All filter fields and page are read when this is called, so callers set them first. The
     * response arrives later through the callback, which appends rows or reports an error.
     */
    private void showdata() {
        EasyHttp.post("/adminapi/v4/Purchase/purchaseOrderList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("keyword",keyword)
                .params("user_id",user_id)
                .params("document_status",document_status)
                .params("payment_status",payment_status)
                .params("inbound_status",inbound_status)
                .params("page", "" + page)
                .writeTimeOut(30 * 1000)//表示写操作的超时时间
                .readTimeOut(30 * 1000)//表示读操作的超时时间
                .connectTimeout(30 * 1000)//表示连接的超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//重试延时
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Examples: the first load or a filter change (page 1, jump 0) shows the
                        // dialog; pull-to-refresh (page 1, jump 1) and load-more (page 2 or
                        // higher, jump 1) do not.
                        if (page == 1 && jump == 0) {
                            getBaseActivity().showProgressDialog();
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        // If the fragment's view is gone when the response arrives, the callback
                        // returns before touching any views. The dialog is hidden whether or not
                        // it was shown.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // This undoes the increment from onLoadMore so the next swipe asks for the
                        // same page again. For example, if page 3 fails, page returns to 2, and
                        // the next load-more requests page 3 again.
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
                            // Any parse failure or null access inside the block is caught below
                            // and only printed.
                            CaigouDanBean bean = FastJsonUtils.jsonToObject(s, CaigouDanBean.class);
                            if (bean.getCode() == 1) {
                                // The empty placeholder is only updated on page 1, so an empty
                                // later page leaves the loaded rows and the placeholder as they
                                // were.
                                if (page == 1) {
                                    if (bean.getData().getData().size() == 0) {
                                        caigoudanKong.setVisibility(View.VISIBLE);
                                    } else {
                                        caigoudanKong.setVisibility(View.GONE);
                                    }
                                }
                                // The count comes from the server's total, not the list size, so
                                // it covers all matching orders rather than the pages loaded so
                                // far.
                                danshuNum.setText("采购单数("+bean.getData().getTotal()+")");
                                caigouDanBeanList.addAll(bean.getData().getData());
                                caigouDanAdapter.notifyDataSetChanged();
                                // An empty later page only triggers a toast, and page keeps its
                                // advanced value.
                                if (page > 1 && bean.getData().getData().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                // Any code other than 1 shows the server's message instead of
                                // touching the list.
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_caigou_dan;
    }

    /**
     * The body is empty; loading starts from initEventAndData instead.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        // This pairs with the registration in initview, so a 995 event can no longer reach
        // showdata once the view is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
    /**
     * The payment-status picker is built inline by FinanceModel. The chosen OptionsPickerItemBean
     * supplies both the label and the value sent as payment_status.
     */
    @OnClick({R.id.yewuyuan_lin, R.id.danjuzhuangtai_rela, R.id.daohuozhuangtai_rela, R.id.fukuanzhuangtai_rela})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yewuyuan_lin:
                getSalesmanData();
                break;
            case R.id.danjuzhuangtai_rela:
                showdanju();
                break;
            case R.id.daohuozhuangtai_rela:
                showdaohuo();
                break;
            case R.id.fukuanzhuangtai_rela:
                FinanceModel.payStatusOptionsPickerView(getActivity(), "付款状态", new FinanceModel.I_PopupWindowsModel() {
                    @Override
                    public void getValue(Object object) {
                        OptionsPickerItemBean options1 = (OptionsPickerItemBean) object;
                        fukuanzhuangtaiTv.setText(options1.getTitle());
                        payment_status = options1.getValue();
                        page = 1;
                        jump = 0;
                        caigouDanBeanList.clear();
                        showdata();
                    }
                });
                break;
            default:
                break;
        }
    }
    /**
     * Sends type "purchaseOrder" and the current three status filters, but not keyword or user_id,
     * to fetch salesmen, then opens a picker over the result. Picking a salesman sets user_id and
     * the label and reloads from page 1.
     */
    private void getSalesmanData() {
        HttpParams params=new HttpParams();
        params.put("type","purchaseOrder");
        params.put("document_status",document_status);
        params.put("payment_status",payment_status);
        params.put("inbound_status",inbound_status);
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
                // The cast depends on SupplierModel delivering an ArrayList of
                // PersonBeqn.DataBean; any other type throws ClassCastException.
                ArrayList<PersonBeqn.DataBean> list = (ArrayList<PersonBeqn.DataBean>) object;
                SupplierModel.selectSalesmanAn(getActivity(), list, new SupplierModel.I_SupplierModel() {
                    @Override
                    public void getValue(Object object) {
                        PersonBeqn.DataBean options1 = (PersonBeqn.DataBean) object;
                        user_id = options1.getId();
                        yewuyuanTv.setText(options1.getUsername());
                        page = 1;
                        jump = 0;
                        caigouDanBeanList.clear();
                        showdata();
                    }
                });
            }
        });
    }

    /**
     * Opens a single-column picker of arrival states and maps the chosen label to inbound_status:
     * 全部 to "", 未到货 to "0", 部分到货 to "1", 全部到货 to "2". Each branch updates the label, resets paging
     * and reloads. Choosing 全部 restores the placeholder text 到货状态.
     */
    private void showdaohuo() {
        ArrayList<String> statuslist = new ArrayList<>();
        statuslist.clear();
        statuslist.add("全部");
        statuslist.add("未到货");
        statuslist.add("部分到货");
        statuslist.add("全部到货");
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String itemid = statuslist.get(options1);
                if (itemid.equals("全部")) {
                    daohuozhuangtaiTv.setText("到货状态");
                    inbound_status = "";
                    page = 1;
                    jump = 0;
                    caigouDanBeanList.clear();
                    showdata();
                } else if (itemid.equals("未到货")){
                    daohuozhuangtaiTv.setText(itemid);
                    inbound_status = "0";
                    page = 1;
                    jump = 0;
                    caigouDanBeanList.clear();
                    showdata();
                }else if (itemid.equals("部分到货")){
                    daohuozhuangtaiTv.setText(itemid);
                    inbound_status = "1";
                    page = 1;
                    jump = 0;
                    caigouDanBeanList.clear();
                    showdata();
                }else if (itemid.equals("全部到货")){
                    daohuozhuangtaiTv.setText(itemid);
                    inbound_status = "2";
                    page = 1;
                    jump = 0;
                    caigouDanBeanList.clear();
                    showdata();
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                .build();

        pvNoLinkOptions.setPicker(statuslist);

        pvNoLinkOptions.show();
    }
    /**
     * Works like showdaohuo for document state: 全部 maps to "", 正常 to "1", 作废审核中 to "-1" and 已作废 to
     * "-2". Choosing 全部 restores the placeholder 单据状态.
     */
    private void showdanju() {
        ArrayList<String> statuslist = new ArrayList<>();
        statuslist.clear();
        statuslist.add("全部");
        statuslist.add("正常");
        statuslist.add("作废审核中");
        statuslist.add("已作废");
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String itemid = statuslist.get(options1);
                if (itemid.equals("全部")) {
                    danjuzhuangtaiTv.setText("单据状态");
                    document_status = "";
                    page = 1;
                    jump = 0;
                    caigouDanBeanList.clear();
                    showdata();
                } else if (itemid.equals("正常")){
                    danjuzhuangtaiTv.setText(itemid);
                    document_status = "1";
                    page = 1;
                    jump = 0;
                    caigouDanBeanList.clear();
                    showdata();
                }else if (itemid.equals("作废审核中")){
                    danjuzhuangtaiTv.setText(itemid);
                    document_status = "-1";
                    page = 1;
                    jump = 0;
                    caigouDanBeanList.clear();
                    showdata();
                }else if (itemid.equals("已作废")){
                    danjuzhuangtaiTv.setText(itemid);
                    document_status = "-2";
                    page = 1;
                    jump = 0;
                    caigouDanBeanList.clear();
                    showdata();
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                .build();

        pvNoLinkOptions.setPicker(statuslist);

        pvNoLinkOptions.show();
    }
}
