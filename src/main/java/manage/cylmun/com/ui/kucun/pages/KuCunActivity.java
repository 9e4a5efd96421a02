/*
 * Shows a paged, filterable stock list with a totals header above it. The category picker, brand
 * popup, unit-status picker, sort toggle and search key all share the filter fields. Each of them
 * resets page to 1 and jump to 0, then calls both initData (one page of items into kuCunBeanList)
 * and getTotalData (totals, plus showing or hiding the amount groups by perm). Pull-to-refresh
 * does the same with jump 1, and load-more only advances page and calls initData. Both responses
 * overwrite kuCunBean and perm, so whichever arrives last decides what the hint popup and
 * item-click permission use.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSGoodskindBean;
import manage.cylmun.com.ui.kucun.adapter.KuCunAdapter;
import manage.cylmun.com.ui.kucun.bean.BrandData;
import manage.cylmun.com.ui.kucun.bean.KuCunBean;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

/**
 * Screen built on ToolbarActivity; views are bound through ButterKnife by the ids below, and the
 * click handler covers seven of them.
 */
public class KuCunActivity extends ToolbarActivity {
    @BindView(R.id.kucun_recy)
    RecyclerView kucunRecy;
    @BindView(R.id.kucun_smart)
    SmartRefreshLayout kucunSmart;
    @BindView(R.id.shangpin_tv)
    TextView shangpinTv;
    @BindView(R.id.shangpinzhonglei_tv)
    TextView shangpinzhongleiTv;
    @BindView(R.id.shangpindongxiaolv_tv)
    TextView shangpindongxiaolvTv;
    @BindView(R.id.kucunzhuangkuang_tv)
    TextView kucunzhuangkuangTv;
    @BindView(R.id.paixu_img)
    ImageView paixuImg;
    @BindView(R.id.paixu_rela)
    RelativeLayout paixuRela;
    @BindView(R.id.shangpindongxiaolv_group)
    View shangpindongxiaolv_group;
    @BindView(R.id.stock_amount_group)
    View stock_amount_group;
    @BindView(R.id.dongxiao_wenhao_img)
    ImageView dongxiaoWenhaoImg;
    @BindView(R.id.kucunzhuangkuang_rela)
    RelativeLayout kucunzhuangkuangRela;
    @BindView(R.id.guanli_rela)
    RelativeLayout guanliRela;
    @BindView(R.id.baobiao_rela)
    RelativeLayout baobiaoRela;
    @BindView(R.id.kucun_et)
    EditText kucunEt;
    @BindView(R.id.kucunzongshuliang_tv)
    TextView kucunzongshuliangTv;
    @BindView(R.id.kucunzongjine_tv)
    TextView kucunzongjineTv;
    @BindView(R.id.brand_tv)
    TextView brand_tv;
    @BindView(R.id.inventory_num_unit_tv)
    TextView inventory_num_unit_tv;

    /**
     * Permission flag taken from the latest successful list or totals response; 0 blocks
     * navigation to item details, hides the amount and turnover groups, and is also passed to the
     * adapter.
     */
    private int perm = 0;

    /**
     * Filter popups are created on first use and reused afterwards; selBrand remembers the chosen
     * brand so picking it again does not reload.
     */
    private OptionsPickerView unitStatusPopup;
    private CustomPopWindow brandPopup;
    private BrandData.ItemBean selBrand = null;

    /**
     * One-based page number sent with both requests; initData steps it back by one when a page
     * beyond the first fails.
     */
    int page = 1;
    /**
     * 0 marks a load started by a filter, sort or search action, which shows the progress dialog
     * on page 1; 1 marks a pull gesture, which loads without the dialog.
     */
    int jump = 0;
    /**
     * Filter values sent unchanged to both endpoints; an empty category_id or brand_id means no
     * filter on that field.
     */
    String category_id = "";
    String storage_id = "";  //仓库筛选暂空
    String unit_status = "0";
    private String brand_id = "";
    /**
     * Only ever switched between "DESC" and "ASC" by the sort button.
     */
    String sort = "DESC";

    KuCunAdapter kuCunAdapter;

    /**
     * Backing list handed to the adapter at creation and mutated in place, so notifyDataSetChanged
     * sees new rows without a new adapter.
     */
    List<KuCunBean.DataBeanX.DataBean> kuCunBeanList;

    /**
     * Last parsed response from either endpoint; showdongxiaopop reads its dec block for the hint
     * text.
     */
    KuCunBean kuCunBean = null;

    @OnClick({R.id.shangpin_rela, R.id.dongxiao_wenhao_img,
            R.id.kucunzhuangkuang_rela, R.id.brand_layout, R.id.paixu_rela, R.id.baobiao_rela, R.id.guanli_rela})
    public void onClick(View v) {
        // Shared fast-click guard drops rapid repeat taps before any popup or request starts.
        if (FinanceModel.isFastClick()) {
            return;
        }
        // Closes the keyboard so the search field does not stay open over popups.
        AppUtil.hideSoftKeyboard(v);
        switch (v.getId()) {
            case R.id.shangpin_rela:
                showshangpinkind();
                break;
            case R.id.dongxiao_wenhao_img:
                showdongxiaopop();
                break;
            case R.id.kucunzhuangkuang_rela:
                showzhuangkuangpop();
                break;
            case R.id.paixu_rela:
                // Flips the order and its arrow icon, e.g. DESC becomes ASC with the up arrow;
                // then both requests reload from the first page with the new sort.
                if (sort.equals("DESC")) {
                    sort = "ASC";
                    paixuImg.setImageResource(R.mipmap.paixuup);
                } else if (sort.equals("ASC")) {
                    sort = "DESC";
                    paixuImg.setImageResource(R.mipmap.paixudown);
                }
                // Resetting to page 1 with jump 0 makes initData show the progress dialog and
                // clear the list on success instead of appending.
                jump = 0;
                page = 1;
                initData();
                getTotalData();
                break;
            case R.id.guanli_rela:
                showguanlipop();
                break;
            case R.id.baobiao_rela:
                showbaobiaopop();
                break;
            case R.id.brand_layout: // 品牌
                showSelectBrandPopup(v);
                break;

        }
    }

    @Override
    protected void initView() {
        // The adapter wraps kuCunBeanList directly; only the totals are requested here.
        kucunRecy.setLayoutManager(new LinearLayoutManager(this));
        kuCunBeanList = new ArrayList<>();
        kuCunAdapter = new KuCunAdapter(kuCunBeanList);
        kucunRecy.setAdapter(kuCunAdapter);
        getTotalData();
    }

    /**
     * 品牌筛选
     */
    private void showSelectBrandPopup(View view) {

        // A later tap shows the cached popup at the bottom and dims the activity window to half
        // alpha with FLAG_DIM_BEHIND. The first tap builds the popup through InventoryModel with
        // empty params and the current selBrand.
        if (brandPopup != null) {
            brandPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            //设置背景颜色变暗
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 0.5f;//设置透明度为0.5
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp);
        } else {
            HttpParams params = new HttpParams();
            brandPopup = InventoryModel.showSelectBrandPopup(this, params, selBrand, new I_GetValue() {
                @Override
                public void getValue(Object value) {
                    BrandData.ItemBean itemBean = (BrandData.ItemBean) value;
                    // Picking the brand that is already selected ends here without a reload; this
                    // relies on ItemBean.equals.
                    if (itemBean.equals(selBrand)) {
                        return;
                    }
                    selBrand = itemBean;
                    // The brand id becomes the brand_id filter, its name replaces the label, and
                    // both requests restart from page 1.
                    brand_id = selBrand.getId();
                    brand_tv.setText(selBrand.getName());
                    jump = 0;
                    page = 1;
                    initData();
                    getTotalData();
                }
            });
        }
    }

    private void showzhuangkuangpop() {
        // The unit-status picker is built once; the callback copies the chosen OptionItemBean's
        // title to the label and its value into unit_status, then reloads from page 1.
        if (unitStatusPopup != null) {
            unitStatusPopup.show();
        } else {
            unitStatusPopup = InventoryModel.showUnitStatusPopup(this, "库存状况", "库存状况", new I_GetValue() {
                @Override
                public void getValue(Object value) {
                    OptionItemBean typeBean = (OptionItemBean) value;
                    kucunzhuangkuangTv.setText(typeBean.getTitle());
                    unit_status = typeBean.getValue();
                    page = 1;
                    jump = 0;
                    initData();
                    getTotalData();
                }
            });
        }
    }

    private void showshangpinkind() {
        // Fetches the category tree on every tap, then builds and shows a two-level picker from
        // it.
        EasyHttp.post("/adminapi/v4/Supplier/getCategory")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求方式，默认异步
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Hides the progress dialog on both outcomes, then toasts the error
                        // message.
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(KuCunActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            GHSGoodskindBean shopGood = FastJsonUtils.jsonToObject(s, GHSGoodskindBean.class);
                            // Code 1 means success. A synthetic first group with id 0 and a single
                            // "all goods" entry is inserted, so picker position (0,0) stands for
                            // no category filter.
                            if (shopGood.getCode() == 1) {
                                List<GHSGoodskindBean.DataBean.ChildrenBean> children = shopGood.getData().getChildren();
                                List<GHSGoodskindBean.DataBean.ChildrenBean.ListBean> list = new ArrayList<>();
                                list.add(new GHSGoodskindBean.DataBean.ChildrenBean.ListBean(0, "全部商品"));
                                children.add(0, new GHSGoodskindBean.DataBean.ChildrenBean(0, "全部分类", list));

                                List<GHSGoodskindBean.DataBean.ChildrenBean> allcate = new ArrayList<>();
                                allcate.addAll(children);

                                // Copies each first-level group's second-level list in the same
                                // order as allcate, so picker indexes map straight onto
                                // options2Items. For example, options1 2 with option2 1 takes the
                                // second item of the third group, counting the inserted group as
                                // 0.
                                ArrayList<ArrayList<GHSGoodskindBean.DataBean.ChildrenBean.ListBean>> options2Items = new ArrayList<>();
                                for (int i = 0; i < allcate.size(); i++) {
                                    ArrayList<GHSGoodskindBean.DataBean.ChildrenBean.ListBean> cityList = new ArrayList<>();
                                    for (int c = 0; c < allcate.get(i).getList().size(); c++) {
                                        cityList.add(allcate.get(i).getList().get(c));
                                    }
                                    options2Items.add(cityList);
                                }
                                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        shangpinTv.setText(options2Items.get(options1).get(option2).getName());
                                        // Position (0,0) clears category_id; any other pair sends
                                        // the chosen item's numeric id as a string.
                                        if (options1 == 0 && option2 == 0) {
                                            category_id = "";
                                        } else {
                                            category_id = options2Items.get(options1).get(option2).getId() + "";
                                        }
                                        jump = 0;
                                        page = 1;
                                        initData();
                                        getTotalData();
                                    }
                                }).setTitleBgColor(Color.parseColor("#ffffff")).build();
                                // Only two levels are set, so options3 is ignored in the callback.
                                optionsPickerView.setPicker(allcate, options2Items);
                                optionsPickerView.show();
                            } else {
                                // A non-1 code shows the server message; exceptions from parsing
                                // or a null field are only printed.
                                Toast.makeText(KuCunActivity.this, shopGood.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showdongxiaopop() {
        // Does nothing until a parsed response with data exists.
        if (kuCunBean == null || kuCunBean.getData() == null) {
            return;
        }
        LayoutInflater mInflater = LayoutInflater.from(KuCunActivity.this);
        View view = mInflater.inflate(R.layout.zhidao_pop, null);
        //处理popWindow 显示内容
        CustomPopWindow zhidaoRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(getContext()) / 100 * 86, RelativeLayout.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();
        TextView title_tv, zhidao_tv;
        View zhidao_rela;
        title_tv = view.findViewById(R.id.title_tv);
        zhidao_tv = view.findViewById(R.id.zhidao_tv);
        zhidao_rela = view.findViewById(R.id.zhidao_rela);
        // The title and content come from the dec block of the most recently parsed kuCunBean; until
        // a list or totals response with data has been parsed, the tap does nothing.
        title_tv.setText(kuCunBean.getData().getDec().getTitle());
        zhidao_tv.setText(kuCunBean.getData().getDec().getContent());
        // Tapping the content area closes the popup, since outside touches are turned off.
        zhidao_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zhidaoRecharge.dissmiss();
            }
        });
        if (zhidaoRecharge != null) {
            zhidaoRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Report popup with three entries leading to the expiry warning, arrival reminder and shop
     * return order screens.
     */
    private void showbaobiaopop() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        View view = mInflater.inflate(R.layout.biaobiaopop, null);
        //处理popWindow 显示内容
        CustomPopWindow guanlipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(ScreenUtil.dip2px(getContext(), 100), RelativeLayout.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(false)
                .create();

        View.OnClickListener onclick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each entry is guarded against fast repeat taps and closes the popup before
                // routing.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                guanlipopRecharge.dissmiss();
                switch (view.getId()) {
                    case R.id.linqiyujing_rela:
                        MyRouter.getInstance().navigation(getContext(), LinQiActivity.class, false);
                        break;
                    case R.id.daohuotixing_rela:
                        MyRouter.getInstance().navigation(getContext(), DaoHuoActivity.class, false);
                        break;
                    case R.id.shop_return_order_layout:
                        MyRouter.getInstance().navigation(getContext(), ShopReturnOrderActivity.class, false);
                        break;

                }
            }
        };
        // One listener serves all three rows and tells them apart by view id.
        view.findViewById(R.id.shop_return_order_layout).setOnClickListener(onclick);
        view.findViewById(R.id.daohuotixing_rela).setOnClickListener(onclick);
        view.findViewById(R.id.linqiyujing_rela).setOnClickListener(onclick);
        if (guanlipopRecharge != null) {
            // Anchored to the bottom-left of the content view, shifted 100dp right and 80dp up,
            // which places it beside the management popup.
            guanlipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.LEFT, ScreenUtil.dip2px(getContext(), 100),
                    ScreenUtil.dip2px(getContext(), 80));
        }
    }


    /**
     * Management popup with entries for stock in, stock out and stocktaking; each closes the popup
     * after starting its screen.
     */
    private void showguanlipop() {
        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.guanlipop, null);
        //处理popWindow 显示内容
        CustomPopWindow guanlipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(ScreenUtil.dip2px(getContext(), 100), RelativeLayout.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(false)
                .create();
        View ruku_rela, chuku_rela, pandian_rela;
        ruku_rela = view.findViewById(R.id.ruku_rela);
        chuku_rela = view.findViewById(R.id.chuku_rela);
        pandian_rela = view.findViewById(R.id.pandian_rela);
        ruku_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyRouter.getInstance().navigation(getContext(), RuKuActivity.class, false);
                guanlipopRecharge.dissmiss();

            }
        });
        chuku_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyRouter.getInstance().navigation(getContext(), ChuKuActivity.class, false);
                guanlipopRecharge.dissmiss();

            }
        });
        pandian_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyRouter.getInstance().navigation(getContext(), PandianActivity.class, false);
                guanlipopRecharge.dissmiss();

            }
        });
        // Shown at the bottom-left of the content view, 80dp up with no sideways offset.
        if (guanlipopRecharge != null) {
            guanlipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.LEFT, 0,
                    ScreenUtil.dip2px(getContext(), 80));
        }
    }

    @Override
    protected void initListener() {
        // Both handlers close the refresh or load indicator at once rather than waiting for the
        // response.
        kucunSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks only for the next page's rows; the totals stay as they are.
                kucunSmart.finishLoadMore();
                jump = 1;
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page 1 without the progress dialog and also reloads
                // the totals.
                kucunSmart.finishRefresh();
                jump = 1;
                page = 1;
                initData();
                getTotalData();
            }
        });
        kucunEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action triggers a reload, and returning true consumes it;
                // other actions return false so the system handles them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    jump = 0;
                    page = 1;
                    initData();
                    getTotalData();
                    return true;
                }

                return false;
            }
        });
        kuCunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // With perm 0 from the latest response, tapping a row opens nothing.
                if (perm == 0) {
                    return;
                }

                // The row id is passed as the string extra "kucunid" to the detail screen.
                MyRouter.getInstance().withString("kucunid", kuCunBeanList.get(position).getId() + "").navigation(getContext(), KuCundetailActivity.class, false);
            }
        });
        kuCunAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                AppUtil.hideSoftKeyboard(view);
                // Child views: the batch-detail button opens the batch screen with the same
                // "kucunid" extra, and the warning icon shows the row's safe_status_text in a
                // message popup.
                switch (view.getId()) {
                    case R.id.picixiangqing_rt:
                        MyRouter.getInstance().withString("kucunid", kuCunBeanList.get(position).getId() + "").
                                navigation(getContext(), PicidetailActivity.class, false);
                        break;
                    case R.id.item_error_img:
                        FinanceModel.showMessagePopup2(KuCunActivity.this, kuCunBeanList.get(position).getSafe_status_text(), "知道了", null);
                        break;
                }

            }
        });

    }

    @Override
    protected void initData() {
        // Posts the current keyword, filters, sort and page, and merges the returned rows into the
        // list.
        EasyHttp.post("/adminapi/v5/Inventory/InventoryList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("keyword", kucunEt.getText().toString().trim())
                .params("category_id", category_id)
                .params("storage_id", storage_id)
                .params("unit_status", unit_status)
                .params("brand_id", brand_id)
                .params("sort", sort)
                .params("page", page + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求方式，默认异步
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog appears only for a first-page load started by a
                        // filter, sort or search action (jump 0).
                        if (page == 1 && jump == 0) {
                            getBaseActivity().showProgressDialog();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Steps page back so the next load-more asks for the same page again, e.g.
                        // a failed page 3 returns page to 2 and the next pull requests 3.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // Overwrites the shared kuCunBean; getTotalData writes the same field.
                            kuCunBean = FastJsonUtils.jsonToObject(s, KuCunBean.class);

                            if (kuCunBean.getCode() == 1) {
                                perm = kuCunBean.getData().getPerm();

                                // Page 1 replaces the list contents; later pages append to it.
                                if (page == 1) {
                                    kuCunBeanList.clear();
                                }

                                kuCunBeanList.addAll(kuCunBean.getData().getData());
                                // The adapter gets the new perm before redrawing so rows render
                                // with the current permission.
                                kuCunAdapter.setPerm(perm);
                                kuCunAdapter.notifyDataSetChanged();
                                // The empty view is attached once, after the first successful
                                // response, and stays for later loads.
                                if (kuCunAdapter.getEmptyView() == null) {
                                    kuCunAdapter.setEmptyView(ApprovalModel.getEmptyView(KuCunActivity.this, "暂无库存状况～"));
                                }

                                // An empty later page only shows the no-more-data toast.
                                if (page > 1 && kuCunBean.getData().getData().size() == 0) {
                                    ToastUtil.s("没有更多数据了~");
                                }
                            } else {
                                // A non-1 code rolls the page back the same way onError does.
                                if (page > 1) {
                                    page--;
                                }
                                ToastUtil.s(kuCunBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            // Parse or binding failures are printed and shown as a toast.
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败！");
                        }
                    }
                });
    }

    /**
     * Same parameters as initData, page included, but this fills the header totals. It shows no
     * progress dialog, and an error hides both amount groups.
     */
    private void getTotalData() {
        EasyHttp.post("/adminapi/v5/Inventory/InventoryListStatics")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("keyword", kucunEt.getText().toString().trim())
                .params("category_id", category_id)
                .params("storage_id", storage_id)
                .params("unit_status", unit_status)
                .params("brand_id", brand_id)
                .params("sort", sort)
                .params("page", page + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求方式，默认异步
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        stock_amount_group.setVisibility(View.GONE);
                        shangpindongxiaolv_group.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Overwrites kuCunBean and perm, shared with initData, so the later of
                            // the two responses wins.
                            kuCunBean = FastJsonUtils.jsonToObject(s, KuCunBean.class);
                            if (kuCunBean.getCode() == 1) {
                                perm = kuCunBean.getData().getPerm();
                                // perm 0 hides the stock amount and turnover groups; any other
                                // value shows them.
                                if (perm == 0) {
                                    stock_amount_group.setVisibility(View.GONE);
                                    shangpindongxiaolv_group.setVisibility(View.GONE);
                                } else {
                                    stock_amount_group.setVisibility(View.VISIBLE);
                                    shangpindongxiaolv_group.setVisibility(View.VISIBLE);
                                }

                                // Each header label wraps the server value in parentheses after
                                // its caption, e.g. an inventory_num of 120 shows the count
                                // caption followed by (120).
                                kucunzongshuliangTv.setText("库存总数量(" + kuCunBean.getData().getInventory_num() + ")");
                                inventory_num_unit_tv.setText(kuCunBean.getData().getInventory_num_unit());
                                kucunzongjineTv.setText("库存总金额(" + kuCunBean.getData().getInventory_amount() + ")");
                                shangpinzhongleiTv.setText("商品种类(" + kuCunBean.getData().getProduct_num() + ")");
                                shangpindongxiaolvTv.setText("商品动销率(" + kuCunBean.getData().getTurnover_rate() + ")");

                            } else {
                                ToastUtil.s(kuCunBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败！");
                        }
                    }
                });
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder create) {
        return create.setTitle("库存状况");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ku_cun;
    }
}
