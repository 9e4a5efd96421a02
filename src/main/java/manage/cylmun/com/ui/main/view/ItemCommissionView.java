/*
 * Shows one commission summary card for inspection, picking or logistics, chosen by an integer XML
 * attribute, with title, count, score and commission labels above a fixed two-column grid of
 * status tiles. A host calls init(), which picks the loader for the view type. The loader sends an
 * asynchronous GET with the stored token and the selected time type, fills the labels, rebuilds
 * the shared tile list, refreshes the adapter and shows or hides the whole card from a task flag
 * in the response. Picking a time range stores it and calls init() again, and tapping a tile
 * routes by view type and tile position.
 */
package manage.cylmun.com.ui.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.MapUtils3;
import manage.cylmun.com.ui.erpcaiwu.bean.MultiItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.main.adapter.ItemCommissionAdapter;
import manage.cylmun.com.ui.main.bean.NewDeliveryBean;
import manage.cylmun.com.ui.main.bean.NewExamineBean;
import manage.cylmun.com.ui.main.bean.NewPickingBean;
import manage.cylmun.com.ui.main.model.MainModel;
import manage.cylmun.com.ui.pick.pages.ExamineListActivity;
import manage.cylmun.com.ui.pick.pages.PickActivity;
import manage.cylmun.com.ui.shangpin.activity.ShangpinActivity;
import manage.cylmun.com.ui.wuliu.pages.WuliuActivity;

/**
 * A LinearLayout that inflates its own layout and handles clicks on the time selector and the
 * question-mark icon through one onClick, switching on the view id.
 */
public class ItemCommissionView extends LinearLayout implements View.OnClickListener {
    /**
     * Sent as the "type" request parameter on every load; it starts at "6" and is replaced by the
     * value of the option chosen in the time popup.
     */
    private String mTimeType = "6";
    private String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * 0 is inspection, 1 picking, 2 logistics; any other value leaves the labels unset, makes
     * init() load nothing and makes tile taps do nothing.
     */
    private final int mViewType;
    /**
     * Drawable resource applied to the info block behind the summary labels.
     */
    private final int mViewBg;


    private final TextView mTimeValue;//时间筛选
    private final TextView mCommission_title;//验货/拣货/物流
    private final TextView mCommission_count_title;
    private final TextView mCmommission_count_value;
    private final TextView mCommission_fraction_title;//准确度/服务分
    private final TextView mCmommission_fraction_value;
    private final TextView mCommission_value;//提成
    /**
     * Rule text shown by the question-mark popup; filled by initShow, so it stays empty when the
     * view type is outside 0 to 2.
     */
    private String message = "";//弹窗文本
    //item
    private final List<MultiItemBean> mList;
    private final ItemCommissionAdapter mAdapter;

    /**
     * Each of the three payload fields is assigned from its response before the result code is
     * checked, so it can hold data from a response with a code other than 1, and it is null until
     * the first response.
     */
    private NewExamineBean.DataBean newExamineBeanData;//验货
    private NewPickingBean.DataBean newPickingBeanData;//拣货
    private NewDeliveryBean.DataBean newDeliveryBeanData;//物流

    public ItemCommissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_commission_view, this, true);

        // Styleable index 1 gives the view type (default 0) and index 0 the background (default
        // the built-in gradient drawable).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemCommissionView);
        mViewType = typedArray.getInteger(1, 0);
        mViewBg = typedArray.getResourceId(0, R.drawable.bg_f2c64c_f2994a_10);

        mTimeValue = findViewById(R.id.time_type_value);
        mTimeValue.setOnClickListener(this);
        LinearLayout mCommission_info_layout = findViewById(R.id.commission_info_layout);
        mCommission_info_layout.setBackgroundResource(mViewBg);
        mCommission_title = findViewById(R.id.commission_title);
        mCommission_count_title = findViewById(R.id.commission_count_title);
        mCmommission_count_value = findViewById(R.id.commission_count_value);//数量

        mCommission_fraction_title = findViewById(R.id.commission_fraction_title);
        mCmommission_fraction_value = findViewById(R.id.commission_fraction_value);
        findViewById(R.id.commission_fraction_info_popup).setOnClickListener(this);//问号弹窗
        mCommission_value = findViewById(R.id.commission_value);

        //item
        switch (mViewType) {
            case 0:
                initShow("验货", "验货数量", "准确度", "规则:（奖金+提成）*准确度%");
                break;
            case 1:
                initShow("拣货", "拣货数量", "准确度", "规则:（奖金+提成）*准确度%");
                break;
            case 2:
                initShow("物流", "订单数量", "服务分", "规则:（奖金+提成）*服务分%");
                break;
        }
        RecyclerView mRecyclerView = findViewById(R.id.item_recyclerView);
        // Both scroll directions are switched off so the grid never scrolls on its own and simply
        // lays out its rows inside the card.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollHorizontally() {
                // 禁止水平滑动
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                // 禁止垂直滑动
                return false;
            }
        };
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Adds the 15 dp spacing only when none is present, so the grid never gets the spacing
        // applied twice.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(15.0F), true));
        }
        mList = new ArrayList<>();
        mAdapter = new ItemCommissionAdapter(context, mList);
        mRecyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a tap that FinanceModel judges too soon after the previous one, so one
                // double tap does not open two screens.
                if (FinanceModel.isFastClick()) return;
                // Every loader wraps NewExamineBean.ItemBean objects, so this cast holds for all
                // three view types; position indexes mList in the order the loader added the
                // tiles.
                NewExamineBean.ItemBean item = (NewExamineBean.ItemBean) mList.get(position).getObj();
                switch (mViewType) {
                    case 0:
                        //验货
                        newExamineClickListener(position, item);
                        break;
                    case 1:
                        //拣货
                        newPickingClickListener(position, item);
                        break;
                    case 2:
                        //物流
                        newDeliveryClickListener(position, item);
                        break;
                }
            }
        });

    }

    /**
     * Positions follow the logistics loader's order: 0 and 1 open the logistics screen on tab 1 or
     * 2, 5 opens it on tab 3, and 2 to 4 are the tiles given url_p, url_d and urls. For example,
     * tapping position 3 opens url_d followed by "&token=" and the stored token in the web page
     * screen.
     */
    private void newDeliveryClickListener(int position, NewExamineBean.ItemBean itemBean) {
        switch (position) {
            case 0:
                MyRouter.getInstance().withInt("curr", 1).navigation(getContext(), WuliuActivity.class, false);
                break;
            case 1:
                MyRouter.getInstance().withInt("curr", 2).navigation(getContext(), WuliuActivity.class, false);
                break;
            case 2:
            case 3:
            case 4:
                MyRouter.getInstance().withString("url", itemBean.getUrl() + "&token=" + SPUtil.get("token", "")).navigation(getContext(), ShangpinActivity.class, false);
                break;
            case 5:
                MyRouter.getInstance().withInt("curr", 3).navigation(getContext(), WuliuActivity.class, false);
                break;
        }
    }

    /**
     * Navigation happens only inside onSuccess of the location permission popup, so nothing opens
     * until that popup reports success.
     */
    private void newPickingClickListener(int position, NewExamineBean.ItemBean itemBean) {
        //拣货
        MapUtils3.showPermissionPopup(getContext(), "用于物流、验货、拣货、异常订单快速处理等场景", new MapUtils3.I_LocationPermission() {
            @Override
            public void onSuccess() {
                // Positions 0 and 1 open the picking screen; 2 and 3 are the yq and yc tiles whose
                // URLs the picking loader copied from url and urls; any other position shows a
                // toast.
                switch (position) {
                    case 0:
                    case 1:
                        MyRouter.getInstance().navigation(getContext(), PickActivity.class, false);
                        break;
                    case 2:
                    case 3:
                        MyRouter.getInstance().withString("url", itemBean.getUrl() + "&token=" + SPUtil.get("token", "")).navigation(getContext(), ShangpinActivity.class, false);
                        break;
                    default:
                        ToastUtil.s("未定义");
                        break;
                }
            }
        });

    }

    /**
     * Position and item are ignored here: every inspection tile opens the same inspection list.
     */
    private void newExamineClickListener(int position, NewExamineBean.ItemBean itemBean) {
        //验货
        MyRouter.getInstance().navigation(getContext(), ExamineListActivity.class, false);
    }

    /**
     * Sets the three label texts and stores the rule text that the question-mark popup will show
     * later.
     */
    private void initShow(String title, String title2, String title3, String dataMessage) {
        mCommission_title.setText(title);
        mCommission_count_title.setText(title2);
        mCommission_fraction_title.setText(title3);
        message = dataMessage;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time_type_value:
                //时间筛选
                MainModel.showTimePopup(getContext(), new I_GetValue() {
                    @Override
                    public void getValue(Object option) {
                        OptionItemBean optionItemBean = (OptionItemBean) option;
                        mTimeValue.setText(optionItemBean.getTitle());
                        mTimeType = optionItemBean.getValue();
                        init();
                    }
                });
                break;
            case R.id.commission_fraction_info_popup:
                //弹窗
                MainModel.wenhaoPopup(getContext(), message, view);
                break;
        }

    }

    /**
     * 需要的地方调用这个方法
     */
    public void init() {
        switch (mViewType) {
            case 0:
                //验货
                getNewExamineData();
                break;
            case 1:
                //拣货
                getNewPickingData();
                break;
            case 2:
                //物流
                getNewDeliveryData();
                break;
        }
    }

    /**
     * 新的-验货百分比
     */
    private void getNewExamineData() {
        // Sends the stored token and the current time type; the request runs asynchronously and
        // its callbacks update the card.
        EasyHttp.get("/adminapi/v3/Examine/newExamine")
                .baseUrl("https://api.commission.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", mTimeType)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否是同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//设置接受Cookies的时机在拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            NewExamineBean newExamineBean = FastJsonUtils.jsonToObject(result, NewExamineBean.class);
                            newExamineBeanData = newExamineBean.getData();
                            // The labels and tiles change only when the code is 1 and data is
                            // present; otherwise the server message is shown as a toast and the
                            // previous contents stay.
                            if (newExamineBean.getCode() == 1 && newExamineBeanData != null) {
                                mCommission_value.setText(newExamineBeanData.getExamine_commission());
                                mCmommission_count_value.setText(newExamineBeanData.getAll_examine_count());
                                mCmommission_fraction_value.setText(newExamineBeanData.getExamine_fraction());
                                NewExamineBean.ItemBean d_examine_count = newExamineBeanData.getD_examine_count();
                                // Each of the four items must be present in the response; a
                                // missing one throws here, and the catch reports it.
                                d_examine_count.setItem_color("#4091FD");
                                NewExamineBean.ItemBean y_examine_count = newExamineBeanData.getY_examine_count();
                                y_examine_count.setItem_color("#15BC84");
                                NewExamineBean.ItemBean yq_examine_count = newExamineBeanData.getYq_examine_count();
                                yq_examine_count.setItem_color("#F36838");
                                NewExamineBean.ItemBean yc_examine_count = newExamineBeanData.getYc_examine_count();
                                yc_examine_count.setItem_color("#F56C6C");
                                // The order of these adds fixes the tile positions that the click
                                // routing relies on; the first two tiles get item type 1 and the
                                // last two type 2.
                                mList.clear();
                                mList.add(new MultiItemBean(1, d_examine_count));
                                mList.add(new MultiItemBean(1, y_examine_count));
                                mList.add(new MultiItemBean(2, yq_examine_count));
                                mList.add(new MultiItemBean(2, yc_examine_count));
                                mAdapter.notifyDataSetChanged();

                                // The whole card is visible only when the response's pick-task
                                // flag equals 1; any other value hides it.
                                setVisibility(newExamineBeanData.getIf_pick_task() == 1 ? View.VISIBLE : View.GONE);
                            } else {
                                ToastUtil.s(newExamineBean.getMsg());
                            }
                        } catch (Exception e) {
                            // A parse failure or missing item is logged and shown as a toast.
                            e.printStackTrace();
                            ToastUtil.s("数据解析异常");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A network or API error hides the whole card rather than leaving stale
                        // numbers.
                        setVisibility(GONE);
                    }
                });
    }

    /**
     * 新的-拣货百分比
     */
    private void getNewPickingData() {
        EasyHttp.get("/adminapi/v3/Examine/newPicking")
                .baseUrl("https://api.commission.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", mTimeType)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否是同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//设置接受Cookies的时机在拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        setVisibility(GONE);
                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            // Same flow as the inspection loader, but the two lower tiles also
                            // receive URLs here so that picking taps at positions 2 and 3 can open
                            // them.
                            NewPickingBean newPickingBean = FastJsonUtils.jsonToObject(result, NewPickingBean.class);
                            newPickingBeanData = newPickingBean.getData();
                            if (newPickingBean.getCode() == 1 && newPickingBeanData != null) {
                                mCommission_value.setText(newPickingBeanData.getPick_commission());
                                mCmommission_count_value.setText(newPickingBeanData.getAll_pick_count());
                                mCmommission_fraction_value.setText(newPickingBeanData.getPick_fraction());
                                NewExamineBean.ItemBean d_pick_count = newPickingBeanData.getD_pick_count();
                                d_pick_count.setItem_color("#4091FD");
                                NewExamineBean.ItemBean y_pick_count = newPickingBeanData.getY_pick_count();
                                y_pick_count.setItem_color("#15BC84");
                                NewExamineBean.ItemBean yq_pick_count = newPickingBeanData.getYq_pick_count();
                                yq_pick_count.setItem_color("#F36838");
                                // The yq tile takes the top-level url and the yc tile takes urls;
                                // the first two tiles get no URL from this code.
                                yq_pick_count.setUrl(newPickingBeanData.getUrl());
                                NewExamineBean.ItemBean yc_pick_count = newPickingBeanData.getYc_pick_count();
                                yc_pick_count.setItem_color("#F56C6C");
                                yc_pick_count.setUrl(newPickingBeanData.getUrls());
                                mList.clear();
                                mList.add(new MultiItemBean(1, d_pick_count));
                                mList.add(new MultiItemBean(1, y_pick_count));
                                mList.add(new MultiItemBean(2, yq_pick_count));
                                mList.add(new MultiItemBean(2, yc_pick_count));
                                mAdapter.notifyDataSetChanged();


                                // Card visibility follows the pick-task flag in the picking
                                // response.
                                setVisibility(newPickingBeanData.getIf_pick_task() == 1 ? View.VISIBLE : View.GONE);
                            } else {
                                ToastUtil.s(newPickingBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析异常");
                        }
                    }
                });
    }

    /**
     * 新的-物流百分比
     */
    private void getNewDeliveryData() {
        // Logistics data comes from a different API path than the other two loaders, with the same
        // parameters and timeouts.
        EasyHttp.get("/adminapi/v2/Newfunction/newDelivery")
                .baseUrl("https://api.commission.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", mTimeType)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否是同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//设置接受Cookies的时机在拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        setVisibility(GONE);
                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            NewDeliveryBean newDeliveryBean = FastJsonUtils.jsonToObject(result, NewDeliveryBean.class);
                            newDeliveryBeanData = newDeliveryBean.getData();
                            // When the code is not 1 or data is missing, nothing is shown and the
                            // card keeps its previous labels, tiles and visibility.
                            if (newDeliveryBean.getCode() == 1 && newDeliveryBeanData != null) {
                                mCommission_value.setText(newDeliveryBeanData.getCart_commission());
                                mCmommission_count_value.setText(newDeliveryBeanData.getAll_cart_count());
                                mCmommission_fraction_value.setText(newDeliveryBeanData.getCart_fraction());
                                NewExamineBean.ItemBean d_cart_count = newDeliveryBeanData.getD_cart_count();
                                d_cart_count.setItem_color("#3EEDE7");
                                NewExamineBean.ItemBean p_cart_count = newDeliveryBeanData.getP_cart_count();
                                p_cart_count.setItem_color("#15BC84");
                                NewExamineBean.ItemBean cd_cart_count = newDeliveryBeanData.getCd_cart_count();
                                cd_cart_count.setItem_color("#FF8936");
                                // The three middle tiles get url_p, url_d and urls; these are
                                // exactly the positions 2 to 4 that the logistics click routing
                                // opens as web pages.
                                cd_cart_count.setUrl(newDeliveryBeanData.getUrl_p());
                                NewExamineBean.ItemBean dec_cart_count = newDeliveryBeanData.getDec_cart_count();
                                dec_cart_count.setItem_color("#FDA505");
                                dec_cart_count.setUrl(newDeliveryBeanData.getUrl_d());
                                NewExamineBean.ItemBean abnormal_count = newDeliveryBeanData.getAbnormal_count();
                                abnormal_count.setItem_color("#F56C6C");
                                abnormal_count.setUrl(newDeliveryBeanData.getUrls());
                                NewExamineBean.ItemBean success_count = newDeliveryBeanData.getSuccess_count();
                                success_count.setItem_color("#3D6DFF");
                                // Six tiles fill three rows of the two-column grid: the first two
                                // with item type 1 and the remaining four with type 2.
                                mList.clear();
                                mList.add(new MultiItemBean(1, d_cart_count));
                                mList.add(new MultiItemBean(1, p_cart_count));
                                mList.add(new MultiItemBean(2, cd_cart_count));
                                mList.add(new MultiItemBean(2, dec_cart_count));
                                mList.add(new MultiItemBean(2, abnormal_count));
                                mList.add(new MultiItemBean(2, success_count));
                                mAdapter.notifyDataSetChanged();
                                // Logistics uses its own cart-task flag; the card shows only when
                                // it equals 1.
                                setVisibility(newDeliveryBeanData.getIf_cart_task() == 1 ? View.VISIBLE : View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析异常");
                        }

                    }
                });
    }
    //下面写一些方法供外部调用

    public NewExamineBean.DataBean getNewExamineBeanData() {
        return newExamineBeanData;
    }

    public NewPickingBean.DataBean getNewPickingBeanData() {
        return newPickingBeanData;
    }

    public NewDeliveryBean.DataBean getNewDeliveryBeanData() {
        return newDeliveryBeanData;
    }
}
