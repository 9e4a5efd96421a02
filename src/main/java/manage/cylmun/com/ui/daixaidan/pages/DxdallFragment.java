/*
 * Shows a product browser for placing orders. A horizontal row holds the top categories, a
 * vertical list holds their sub-categories, and a paged list holds the goods of the selected
 * sub-category, all loaded from the mall API with EasyHttp. Start-up runs initEventAndData, then
 * initView, then showtopdata, whose success fills both category lists, sets cateid and calls
 * getyouxiadata for page 1. Clicking a sub-category first checks a three-slot cache keyed by
 * category id (cunid1..3, cungoods1..3, time1..3) and asks the server only on a miss, evicting the
 * slot used longest ago when all three are taken. Goods rows open a detail popup or a spec popup
 * that adds quantities to the cart, or toggle usegoods through changgoucaozuo. Successful cart and
 * usegoods changes are posted over EventBus, and events 10 and 97 reset the cache and reload.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.makeramen.roundedimageview.RoundedImageView;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.widget.MyWebView;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.daixaidan.adapter.DxdallgoodsAdapter;
import manage.cylmun.com.ui.daixaidan.adapter.DxdallleftAdapter;
import manage.cylmun.com.ui.daixaidan.adapter.DxdalltopAdapter;
import manage.cylmun.com.ui.daixaidan.adapter.GoodsguigeAdapter;
import manage.cylmun.com.ui.daixaidan.beans.DxdallgoodsBean;
import manage.cylmun.com.ui.daixaidan.beans.DxdallgoodsuseBean;
import manage.cylmun.com.ui.daixaidan.beans.DxdallleftuseBean;
import manage.cylmun.com.ui.daixaidan.beans.DxdalltopBean;
import manage.cylmun.com.ui.daixaidan.beans.DxdalltopuseBean;
import manage.cylmun.com.ui.daixaidan.beans.GoodsguigeBean;
import manage.cylmun.com.ui.daixaidan.beans.GoodspopBean;
import manage.cylmun.com.ui.daixaidan.beans.JoincardanBean;
import manage.cylmun.com.ui.daixaidan.model.PlaceOrderModel;
import manage.cylmun.com.ui.daixaidan.views.BezierShopCarModule;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three RecyclerViews share the list fields below as their adapters' backing lists. Those
 * lists are only changed in place with clear, add and addAll, then followed by
 * notifyDataSetChanged, so the adapters never need to be rebuilt.
 */
public class DxdallFragment extends ToolbarFragment {
    @BindView(R.id.dxdalltoprecy)
    RecyclerView dxdalltoprecy;
    @BindView(R.id.dxdallzuo_recy)
    RecyclerView dxdallzuoRecy;
    @BindView(R.id.dxdallyou_recy)
    RecyclerView dxdallyouRecy;
    @BindView(R.id.dxdallyou_smart)
    SmartRefreshLayout dxdallyouSmart;
    /**
     * Empty-state layout. getyouxiadata hides it when a request starts and shows it when a code-1
     * reply leaves the goods list empty; a cache restore in the left click handler shows it when
     * the cached list is empty.
     */
    @BindView(R.id.kong)
    RelativeLayout kong;
    private DxdalltopAdapter dxdalltopAdapter;
    private DxdallleftAdapter dxdallleftAdapter;
    DxdallgoodsAdapter dxdallgoodsAdapter;
    private GoodsguigeAdapter goodsguigeAdapter;
    /**
     * Backing list of the top row. A num of 1 marks the selected top category and 0 marks the
     * rest; topid is the id carried by each item.
     */
    List<DxdalltopuseBean> dxdalltopBeans = new ArrayList<>();
    /**
     * Backing list of the sub-category column. It uses the same num 1 or 0 selection mark, and
     * getId of the selected item becomes cateid.
     */
    List<DxdallleftuseBean> dxdallleftBeans = new ArrayList<>();
    /**
     * Goods currently on screen. getyouxiadata only appends to it, so every page-1 path clears it
     * first, while load-more leaves it alone so the next page is added below the rows already
     * shown.
     */
    List<DxdallgoodsuseBean> dxdallgoodsuseBeans = new ArrayList<>();
    private LinearLayoutManager topManager;
    private LinearLayoutManager leftManager;
    private LinearLayoutManager rightManager;
    /**
     * When it is non-zero, showtopdata selects the top category whose topid equals this value
     * instead of the first one. Every reset path in this class sets it back to 0.
     */
    int data = 0;
    /**
     * Page number sent to goodsListV1. A value of 1 starts a fresh list, load-more increments it,
     * and a failed request lowers it again unless it is already 1.
     */
    int page = 1;
    /**
     * Sub-category id sent as cateid. It is taken from the first left item after categories load
     * or after a top click, and from the clicked item on a left click.
     */
    private int cateid;
    /**
     * Sub-category groups from getCategory. Each group's pid links it to a top category id, and
     * its list holds that category's sub-categories.
     */
    private List<DxdalltopBean.DataBean.ChildrenBean> children = new ArrayList<>();
    private List<DxdalltopBean.DataBean.ChildrenBean.ListBean> childrenlist = new ArrayList<>();
    /**
     * Id of the selected top category. It is used to find the matching group in children.
     */
    private int topid;
    /**
     * Cache slot ids. A non-zero cunidN is the cateid whose goods are held in cungoodsN, and 0
     * marks a free slot; getyouxiadata fills free slots in the order 1, 2, 3 on page-1 replies.
     */
    int cunid1 = 0;
    int cunid2 = 0;
    int cunid3 = 0;
    /**
     * Cached goods lists. addAll copies references, so each slot shares bean objects with
     * dxdallgoodsuseBeans, and later setCart or setUsegoods calls on visible rows are also seen
     * when that slot is restored.
     */
    List<DxdallgoodsuseBean> cungoods1 = new ArrayList<>();
    List<DxdallgoodsuseBean> cungoods2 = new ArrayList<>();
    List<DxdallgoodsuseBean> cungoods3 = new ArrayList<>();
    /**
     * Time in milliseconds when each slot was last filled or restored. The left click handler
     * compares these values to choose which slot to evict when all three are full.
     */
    long time1 = 0;
    long time2 = 0;
    long time3 = 0;
    /**
     * Spec rows of the open spec popup. The row adapter, the quantity buttons and the add-to-cart
     * click all read and change this one list, so it must hold the list of the popup currently
     * shown.
     */
    private List<GoodsguigeBean.DataBean.SpecOrderPriceBean> specOrderPrice = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dxdall;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Nothing is deferred to lazy loading; every request starts from initView.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * All set-up and the first category request run through initView.
     */
    @Override
    protected void initEventAndData() {

        initView();

    }

    /**
     * Pairs the EventBus registration made in initView, so events 10 and 97 stop reaching this
     * fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Becoming visible again only writes a log line; no data is reloaded here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //重新显示到最前端中
            Log.d("dsfghjklhgfd", "qqqqqqqqqqqq");

        }
    }

    //清空分类缓存并重新加载商品列表
    public void updata() {
        // Empties all three cache slots and marks them free, so the next page-1 reply starts
        // filling slot 1 again.
        cungoods1.clear();
        cungoods2.clear();
        cungoods3.clear();
        cunid1 = 0;
        cunid2 = 0;
        cunid3 = 0;
        // page 1 together with the cleared goods list makes getyouxiadata build a fresh first
        // page; cateid is kept, so the same sub-category is reloaded.
        page = 1;
        data = 0;
        // Overwrites the stored goods response with an empty string; the next successful load
        // stores its own response again.
        SPUtil.put("goodslist", "");
        dxdallgoodsuseBeans.clear();
        getyouxiadata();

    }

    /**
     * thingtype 10 and 97 both run the same reset as updata. Other types are ignored here,
     * including 9 and 98, which this fragment posts itself and therefore also receives.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.thingtype == 10) {
            //长购单进入刷新数据清空长购单
            cungoods1.clear();
            cungoods2.clear();
            cungoods3.clear();
            cunid1 = 0;
            cunid2 = 0;
            cunid3 = 0;
            page = 1;
            data = 0;
            SPUtil.put("goodslist", "");
            dxdallgoodsuseBeans.clear();
            getyouxiadata();
        }
        if (messageEvent.thingtype == 97) {
            cungoods1.clear();
            cungoods2.clear();
            cungoods3.clear();
            cunid1 = 0;
            cunid2 = 0;
            cunid3 = 0;
            page = 1;
            data = 0;
            SPUtil.put("goodslist", "");
            dxdallgoodsuseBeans.clear();
            getyouxiadata();
        }

    }

    /**
     * Must run before any request, because every network callback writes into these adapters and
     * the kong view. It registers for events, binds the three lists, wires all the click handlers
     * and finally requests the categories.
     */
    private void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dxdalltopAdapter = new DxdalltopAdapter(dxdalltopBeans);
        // topManager is kept in a field because showtopdata uses it to scroll to a preselected top
        // category.
        topManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        topManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dxdalltoprecy.setLayoutManager(topManager);
        dxdalltoprecy.setAdapter(dxdalltopAdapter);
        dxdallleftAdapter = new DxdallleftAdapter(dxdallleftBeans);
        leftManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //重写了线性布局，加入是否可以滑动
                return true;
            }
        };
        leftManager.setOrientation(LinearLayoutManager.VERTICAL);
        dxdallzuoRecy.setLayoutManager(leftManager);
        dxdallzuoRecy.setAdapter(dxdallleftAdapter);
        dxdallgoodsAdapter = new DxdallgoodsAdapter(dxdallgoodsuseBeans, getActivity(), 1);
        rightManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //重写了线性布局，加入是否可以滑动
                return true;
            }
        };
        rightManager.setOrientation(LinearLayoutManager.VERTICAL);
        dxdallyouRecy.setLayoutManager(rightManager);
        dxdallyouRecy.setAdapter(dxdallgoodsAdapter);
        // A left click on a cached category swaps in the cached goods with no request. A miss
        // evicts a slot if all three are full, then loads page 1 of the new cateid.
        dxdallleftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Walks every item so that exactly one ends with num 1. cateid and the load are
                // handled only inside the clicked position's branch.
                for (int i = 0; i < dxdallleftBeans.size(); i++) {
                    if (position == i) {
                        dxdallleftBeans.get(i).setNum(1);
                        cateid = dxdallleftBeans.get(i).getId();
                        // Cache hit. Setting time1 to now makes this slot the most recently used,
                        // so it will be evicted last.
                        if (cateid == cunid1) {
                            time1 = System.currentTimeMillis();
                            dxdallgoodsuseBeans.clear();
                            // The visible list receives the cached beans for this category, which
                            // may cover several pages if the slot was updated by load-more before.
                            dxdallgoodsuseBeans.addAll(cungoods1);
                            dxdallgoodsAdapter.notifyDataSetChanged();
                            if (cungoods1.size() > 0) {
                                kong.setVisibility(View.GONE);
                            } else {
                                kong.setVisibility(View.VISIBLE);
                            }
                        } else if (cateid == cunid2) {
                            time2 = System.currentTimeMillis();
                            dxdallgoodsuseBeans.clear();
                            dxdallgoodsuseBeans.addAll(cungoods2);
                            dxdallgoodsAdapter.notifyDataSetChanged();
                            if (cungoods2.size() > 0) {
                                kong.setVisibility(View.GONE);
                            } else {
                                kong.setVisibility(View.VISIBLE);
                            }
                        } else if (cateid == cunid3) {
                            time3 = System.currentTimeMillis();
                            dxdallgoodsuseBeans.clear();
                            dxdallgoodsuseBeans.addAll(cungoods3);
                            dxdallgoodsAdapter.notifyDataSetChanged();
                            if (cungoods3.size() > 0) {
                                kong.setVisibility(View.GONE);
                            } else {
                                kong.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (cunid1 == 0 || cunid2 == 0 || cunid3 == 0) {
                                // 仍有空闲的缓存位
                            } else {
                                // 三个缓存位已满，清除最久未使用的一个
                                Log.d("dfghfdsfgh", "11111111");
                                // Each age is now minus the slot's time. For example, time1=1000,
                                // time2=3000, time3=2000 and now=5000 give ages 4000, 2000 and
                                // 3000, so only slot 1 is freed. When ages tie for the oldest,
                                // every tied slot is freed.
                                long time4 = System.currentTimeMillis();
                                long age1 = time4 - time1;
                                long age2 = time4 - time2;
                                long age3 = time4 - time3;
                                if (age1 >= age2 && age1 >= age3) {
                                    cunid1 = 0;
                                    cungoods1.clear();
                                }
                                if (age2 >= age1 && age2 >= age3) {
                                    cunid2 = 0;
                                    cungoods2.clear();
                                }
                                if (age3 >= age2 && age3 >= age1) {
                                    cunid3 = 0;
                                    cungoods3.clear();
                                }
                            }
                            // The slot freed above, or the first free one, is taken when the
                            // page-1 reply for this cateid arrives in getyouxiadata.
                            page = 1;
                            dxdallgoodsuseBeans.clear();
                            // Clearing and notifying before the request empties the screen at
                            // once, and the empty list lets getyouxiadata append a fresh first
                            // page instead of adding to the old category's rows.
                            dxdallgoodsAdapter.notifyDataSetChanged();
                            getyouxiadata();
                        }

                    } else {
                        dxdallleftBeans.get(i).setNum(0);
                    }
                }
                // Redraws the left column so the new num marks show which sub-category is
                // selected.
                dxdallleftAdapter.notifyDataSetChanged();
            }
        });
        // A top click rebuilds the left column from children and selects its first sub-category.
        // It then loads page 1 of that sub-category straight from the server; the cache is not
        // checked on this path.
        dxdalltopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                for (int i = 0; i < dxdalltopBeans.size(); i++) {
                    if (position == i) {
                        dxdalltopBeans.get(i).setNum(1);
                        topid = dxdalltopBeans.get(i).getTopid();

                    } else {
                        dxdalltopBeans.get(i).setNum(0);
                    }
                }
                dxdalltopAdapter.notifyDataSetChanged();
                dxdallleftBeans.clear();
                // Finds the group whose pid matches topid; if several groups share that pid, the
                // last match is the one kept.
                for (int i = 0; i < children.size(); i++) {
                    if (topid == children.get(i).getPid()) {
                        childrenlist = children.get(i).getList();
                    }
                }
                for (int i = 0; i < childrenlist.size(); i++) {
                    if (i == 0) {
                        dxdallleftBeans.add(new DxdallleftuseBean(childrenlist.get(i).getName(), 1, childrenlist.get(i).getParentid(), childrenlist.get(i).getId(), childrenlist.get(i).getLogo()));
                    } else {
                        dxdallleftBeans.add(new DxdallleftuseBean(childrenlist.get(i).getName(), 0, childrenlist.get(i).getParentid(), childrenlist.get(i).getId(), childrenlist.get(i).getLogo()));
                    }
                }
                dxdallleftAdapter.notifyDataSetChanged();
                // Precondition: the chosen top category has at least one sub-category, because the
                // first left item supplies cateid.
                cateid = dxdallleftBeans.get(0).getId();
                page = 1;
                // The goods list is cleared but not redrawn here; the adapter is refreshed when
                // getyouxiadata gets a code-1 reply.
                dxdallgoodsuseBeans.clear();
                getyouxiadata();
            }
        });
//        商品长按事件
        dxdallgoodsAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < dxdallgoodsuseBeans.size(); i++) {
                    if (dxdallgoodsuseBeans.get(i).getLongclick() == 1) {
                        dxdallgoodsuseBeans.get(i).setLongclick(0);
                    }
                }
                dxdallgoodsuseBeans.get(position).setLongclick(1);
                dxdallgoodsAdapter.notifyDataSetChanged();
                return true;
            }
        });
        // A normal click clears any long-press mark, then asks the server for the description of
        // the clicked goods.
        dxdallgoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                for (int i = 0; i < dxdallgoodsuseBeans.size(); i++) {
                    if (dxdallgoodsuseBeans.get(i).getLongclick() == 1) {
                        dxdallgoodsuseBeans.get(i).setLongclick(0);
                    }
                }
                dxdallgoodsAdapter.notifyDataSetChanged();
                showxiangqingpop(position, dxdallgoodsuseBeans.get(position).getThumb(), dxdallgoodsuseBeans.get(position).getTitle());
            }
        });
        // Child views of a goods row: the usegoods toggle and the spec button.
        dxdallgoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                int i = view.getId();
                if (i == R.id.changgouselect) {
                    // Sends the opposite of the current usegoods, so 1 sends 0 and 0 sends 1. The
                    // row changes only after the server accepts; any other usegoods value does
                    // nothing.
                    if (dxdallgoodsuseBeans.get(position).getUsegoods() == 1) {
                        changgoucaozuo(0, position);

                    } else if (dxdallgoodsuseBeans.get(position).getUsegoods() == 0) {
                        changgoucaozuo(1, position);

                    }
                } else if (i == R.id.kindyoy_xuanguige) {
                    // The clicked view is passed on because it is the start point of the
                    // add-to-cart animation.
                    showguigepop(position, view);

                }
            }
        });
        dxdallyouSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more empties all cache slots and sets data to 0 but keeps the visible list.
                // The next page is appended to the rows already shown, and the cache refills only
                // from later page-1 replies.
                cungoods1.clear();
                cungoods2.clear();
                cungoods3.clear();
                cunid1 = 0;
                cunid2 = 0;
                cunid3 = 0;
                SPUtil.put("goodslist", "");
                data = 0;
                // page is raised before the request; if the request fails, the onError handler in
                // getyouxiadata lowers it again.
                page++;
                getyouxiadata();
                // The load-more spinner is closed right after the request is sent, not when the
                // reply arrives.
                dxdallyouSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner closes at once. The list is then cleared and page 1
                // reloaded; unlike load-more, the cache slots are kept.
                dxdallyouSmart.finishRefresh();
                page = 1;
                data = 0;
                dxdallgoodsuseBeans.clear();
                getyouxiadata();
            }
        });
        // Runs last, after every adapter and listener exists, because its reply fills the category
        // lists and chains into getyouxiadata.
        showtopdata();
    }

    /**
     * Loads the description of the goods at position and shows it in a bottom popup. The image and
     * title come from the caller's row; the spec text, sales figure and HTML body come from the
     * reply.
     */
    private void showxiangqingpop(int position, String thumb, String title) {
        // The progress dialog stays open until one of the two callbacks hides it.
        getBaseActivity().showProgressDialog();
        // Sends the stored token and the goods id as a string; each timeout is 30 * 1000.
        EasyHttp.post("/adminapi/v3/billings/Description")
                .baseUrl("https://api.mall.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", dxdallgoodsuseBeans.get(position).getId() + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)//超时时间
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity is no longer there.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            GoodspopBean goodspopBean = FastJsonUtils.jsonToObject(response, GoodspopBean.class);
                            // Code 1 means success; any other code shows the server's msg as a
                            // toast and no popup is built.
                            if (goodspopBean.getCode() == 1) {
                                View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.goodsdetailpop, null);
                                // The height is three quarters of the screen, worked in integer
                                // steps: a 1920-pixel screen gives 1920 / 4 = 480, then 480 * 3 =
                                // 1440.
                                CustomPopWindow goodsRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                        .setView(contentView)  //显示的布局，还可以通过设置一个View
                                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                                        .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                                        .create();
                                contentView.findViewById(R.id.guanbi_img).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        goodsRecharge.dissmiss();
                                    }
                                });
                                RoundedImageView roundedImageView = contentView.findViewById(R.id.goods_thumb);
                                // The thumb passed in from the list row is used here, not an image
                                // from the reply.
                                Glide.with(getContext()).load(thumb).into(roundedImageView);
                                TextView goods_title = contentView.findViewById(R.id.goods_title);
                                goods_title.setText(title);
                                TextView goods_subtitle = contentView.findViewById(R.id.goods_subtitle);
                                goods_subtitle.setText("规格:" + goodspopBean.getData().getOption_title());
                                TextView goods_yishou = contentView.findViewById(R.id.goods_yishou);
                                goods_yishou.setText("已售:" + goodspopBean.getData().getSales());
                                MyWebView goods_web = contentView.findViewById(R.id.goods_web);
                                // The HTML body is loaded with no base URL, as text/html in utf-8.
                                goods_web.loadDataWithBaseURL(null, goodspopBean.getData().getContent(), "text/html", "utf-8", null);
                                if (goodsRecharge != null) {
                                    goodsRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }


                            } else {
                                Toast.makeText(mActivity, goodspopBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A parse or view error is printed and no popup appears; the progress
                            // dialog has already been hidden above.
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * Returns true when both lists have the same size and equal values at every index.
     * Objects.equals treats two nulls as equal, and two empty lists compare equal. The spec popup
     * uses it to tell whether any quantity changed.
     */
    public static boolean compare(List<Integer> list1, List<Integer> list2) {
        // 先比较长度
        if (list1.size() != list2.size()) {
            return false;
        }
        // 长度一样，比较内容是否相同
        for (int i = 0; i < list1.size(); i++) {
            if (!Objects.equals(list1.get(i), list2.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Loads the spec options of the goods at position into a bottom popup with per-spec quantity
     * controls. Pressing the cart button sends all quantities to addCartNew, updates the row's
     * cart count and animates from view v.
     */
    private void showguigepop(int position, View v) {
        getBaseActivity().showProgressDialog();
        EasyHttp.post("/adminapi/v3/billings/option")
                .baseUrl("https://api.mall.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .params("id", dxdallgoodsuseBeans.get(position).getId() + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)//超时时间
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The progress dialog opened at the start of this method closes here,
                        // before the reply is parsed.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            GoodsguigeBean goodsguigeBean = FastJsonUtils.jsonToObject(response, GoodsguigeBean.class);

                            if (goodsguigeBean.getCode() == 1) {

                                View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dxdgoodsguigepop, null);
                                CustomPopWindow guigepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                        .setView(contentView)  //显示的布局，还可以通过设置一个View
                                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 5 * 3)
                                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                                        .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                                        .create();
                                contentView.findViewById(R.id.guanbi_img).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AppUtil.hideSoftKeyboard(view);
                                        guigepopRecharge.dissmiss();
                                    }
                                });
                                RoundedImageView roundedImageView = contentView.findViewById(R.id.goods_thumb);
                                // Shows the first entry of thumb_url; the same image is used for
                                // the cart animation after a successful add.
                                Glide.with(getContext()).load(goodsguigeBean.getData().getThumb_url().get(0)).into(roundedImageView);
                                TextView goods_title = contentView.findViewById(R.id.goods_title);
                                goods_title.setText(goodsguigeBean.getData().getTitle());
                                TextView goods_subtitle = contentView.findViewById(R.id.goods_subtitle);
                                goods_subtitle.setText(goodsguigeBean.getData().getSubtitle());
                                TextView goods_yishou = contentView.findViewById(R.id.goods_yishou);
                                goods_yishou.setText("已售:" + goodsguigeBean.getData().getSales());
                                RecyclerView goodsguige_recy = contentView.findViewById(R.id.goodsguige_recy);
                                // clear() empties the list object held before, then the field is
                                // pointed at this reply's list, which the row adapter and all the
                                // listeners below share.
                                specOrderPrice.clear();
                                specOrderPrice = goodsguigeBean.getData().getSpecOrderPrice();

                                // Snapshot of every row's num as the popup opens. The cart button
                                // compares against it so that an unchanged popup is closed with no
                                // request.
                                List<Integer> oldguigeshu = new ArrayList<>();
                                for (int i = 0; i < specOrderPrice.size(); i++) {
                                    oldguigeshu.add(specOrderPrice.get(i).getNum());

                                }
                                goodsguigeAdapter = new GoodsguigeAdapter(specOrderPrice);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        //重写了线性布局，加入是否可以滑动
                                        return true;
                                    }
                                };

                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                goodsguige_recy.setLayoutManager(linearLayoutManager);
                                goodsguige_recy.setAdapter(goodsguigeAdapter);


                                goodsguigeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // stock and num are read for the clicked row at click
                                        // time, before any change below.
                                        int stock = specOrderPrice.get(position).getStock();
                                        int num = specOrderPrice.get(position).getNum();
                                        String outStockMessage = PlaceOrderModel.getOutStockMessage(specOrderPrice.get(position).getTitle(), specOrderPrice.get(position).getStock());

                                        switch (view.getId()) {
                                            case R.id.guigejian:
                                                // 减少
                                                if (specOrderPrice.get(position).getNum() == 0) {
                                                    Toast.makeText(getContext(), "当前规格不可再减少", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                specOrderPrice.get(position).setNum(specOrderPrice.get(position).getNum() - 1);
                                                goodsguigeAdapter.notifyDataSetChanged();
                                                break;
                                            case R.id.guigenum:
                                                // 输入框弹窗
                                                PlaceOrderModel.showSpecInputPopup(getActivity(), stock, outStockMessage, new I_GetValue() {
                                                    @Override
                                                    public void getValue(Object obj) {

                                                        int num1 = (int) obj;
                                                        specOrderPrice.get(position).setNum(num1);
                                                        goodsguigeAdapter.notifyDataSetChanged();
                                                    }
                                                });
                                                break;
                                            case R.id.guigejia:
                                                // 商品数量超出库存
                                                if (num >= stock) {
                                                    ToastUtil.s(outStockMessage);
                                                    return;
                                                }
                                                specOrderPrice.get(position).setNum(specOrderPrice.get(position).getNum() + 1);
                                                goodsguigeAdapter.notifyDataSetChanged();
                                                break;
                                            default:
                                                break;

                                        }

                                    }
                                });
                                // The cart button reads the quantities as they are now. position
                                // here is the goods row that opened the popup, not a spec row.
                                contentView.findViewById(R.id.goodsguige_joincar).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        List<Integer> newguigeshu = new ArrayList<>();
                                        for (int i = 0; i < specOrderPrice.size(); i++) {
                                            newguigeshu.add(specOrderPrice.get(i).getNum());

                                        }
                                        boolean equals = compare(oldguigeshu, newguigeshu);


                                        // 数量未改变时直接关闭弹窗
                                        if (equals) {
                                            guigepopRecharge.dissmiss();
                                        } else {
                                            // Builds one entry for every spec row, including rows
                                            // left at 0. Each entry holds the goods id, the option
                                            // id and the total, all as strings.
                                            JSONArray specArr = new JSONArray();
                                            try {
                                                for (int i = 0; i < specOrderPrice.size(); i++) {
                                                    JSONObject specObj = new JSONObject();
                                                    specObj.put("id", dxdallgoodsuseBeans.get(position).getId() + "");
                                                    specObj.put("optionid", specOrderPrice.get(i).getId() + "");
                                                    specObj.put("total", specOrderPrice.get(i).getNum() + "");
                                                    specArr.put(specObj);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            EasyHttp.post("/adminapi/v3/billings/addCartNew")
                                                    .baseUrl("https://api.mall.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("openid", (String) SPUtil.get("dxdopenid", ""))
                                                    .params("info", specArr.toString())
                                                    .writeTimeOut(30 * 1000)
                                                    .readTimeOut(30 * 1000)//超时时间
                                                    .connectTimeout(30 * 1000)
                                                    .syncRequest(false)
                                                    .accessToken(true)
                                                    .retryDelay(500)
                                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                                    .execute(new SimpleCallBack<String>() {
                                                        @Override
                                                        public void onStart() {
                                                            super.onStart();
                                                            // The dialog is shown in onStart here, because the
                                                            // popup's own loading dialog was already hidden when
                                                            // the specs arrived.
                                                            getBaseActivity().showProgressDialog();
                                                        }

                                                        @Override
                                                        public void onError(ApiException e) {
                                                            if (getView() == null) return;
                                                            getBaseActivity().hideProgressDialog();
                                                        }

                                                        @Override
                                                        public void onSuccess(String response) {
                                                            if (getView() == null) return;
                                                            getBaseActivity().hideProgressDialog();
                                                            try {
                                                                JoincardanBean joincardanBean = FastJsonUtils.jsonToObject(response, JoincardanBean.class);
                                                                // The server's msg is toasted whether or not code is
                                                                // 1.
                                                                ToastUtil.s(joincardanBean.getMsg().toString());
                                                                if (joincardanBean.getCode() == 1) {
                                                                    guigepopRecharge.dissmiss();
                                                                    // The row's cart count becomes the sum of all spec
                                                                    // quantities: nums 2, 0 and 3 set cart to 5.
                                                                    int num = 0;
                                                                    for (int i1 = 0; i1 < specOrderPrice.size(); i1++) {
                                                                        num += specOrderPrice.get(i1).getNum();
                                                                    }
                                                                    dxdallgoodsuseBeans.get(position).setCart(num);
                                                                    dxdallgoodsAdapter.notifyDataSetChanged();
                                                                    // Posts event 9 with the cart total from the reply,
                                                                    // as a string.
                                                                    EventBus.getDefault().post(new MessageEvent(9, joincardanBean.getData().getCartcount() + ""));
                                                                    ViewGroup anim_mask_layout = getActivity().findViewById(R.id.dxdgoods_rela);
                                                                    // The animation runs from the clicked view v toward
                                                                    // dxdgoods_icon inside dxdgoods_rela; both are
                                                                    // looked up in the hosting activity, so that
                                                                    // activity must contain them.
                                                                    BezierShopCarModule bezierShopCarModule = new BezierShopCarModule(anim_mask_layout, v, getActivity().findViewById(R.id.dxdgoods_icon));
                                                                    bezierShopCarModule.bezierCurveAnimation(getActivity(), 800, goodsguigeBean.getData().getThumb_url().get(0), 80, 80);
                                                                }

                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }


                                                        }
                                                    });
                                        }


                                    }
                                });
                                if (guigepopRecharge != null) {
                                    guigepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }
                            } else {
                                Toast.makeText(mActivity, goodsguigeBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * Sends isuse = caozuo for the goods at position. Only a code-1 reply changes the row:
     * usegoods is set to caozuo, the long-press mark is cleared and event 98 is posted.
     */
    private void changgoucaozuo(int caozuo, int position) {
        getBaseActivity().showProgressDialog();
        EasyHttp.post("/adminapi/v3/billing/addUlist")
                .baseUrl("https://api.mall.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .params("isuse", caozuo + "")
                .params("id", dxdallgoodsuseBeans.get(position).getId() + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)//超时时间
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
        try {
            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
            if (baseBean.getCode() == 1) {
                Toast.makeText(mActivity, baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                if (caozuo == 0) {
                    dxdallgoodsuseBeans.get(position).setLongclick(0);
                    dxdallgoodsuseBeans.get(position).setUsegoods(0);
                    dxdallgoodsAdapter.notifyDataSetChanged();
                } else if (caozuo == 1) {
                    dxdallgoodsuseBeans.get(position).setLongclick(0);
                    dxdallgoodsuseBeans.get(position).setUsegoods(1);
                    dxdallgoodsAdapter.notifyDataSetChanged();
                }
                // Event 98 is posted only after the server accepts the change, so listeners never
                // see a change that was refused.
                EventBus.getDefault().post(new MessageEvent(98,"changgou"));
            } else {
                // On refusal the row keeps its old usegoods, and only the msg is shown.
                Toast.makeText(mActivity, baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();

            }
        }catch (Exception e){
            e.printStackTrace();

        }
                    }
                });
    }

    /**
     * Loads the category tree, fills the top row and the left column, sets topid and cateid, and
     * then loads the goods. Errors are ignored, so a failed request leaves both category lists
     * empty.
     */
    private void showtopdata() {
        EasyHttp.post("/adminapi/v3/billing/getCategory")
                .baseUrl("https://api.mall.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)//超时时间
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            DxdalltopBean dxdalltopBean = FastJsonUtils.jsonToObject(response, DxdalltopBean.class);
                            if (dxdalltopBean.getCode() == 1) {
                                // The raw category reply is stored under fenlei.
                                SPUtil.put("fenlei", response);
                                List<DxdalltopBean.DataBean.ParentBean> parent = dxdalltopBean.getData().getParent();
                                // A non-zero data selects a preset top category, and this path
                                // clears the top list before rebuilding it.
                                if (data != 0) {
                                    dxdalltopBeans.clear();
                                    page = 1;
                                    for (int i = 0; i < parent.size(); i++) {
                                        if (i == 0) {
                                            dxdalltopBeans.add(new DxdalltopuseBean(parent.get(i).getName(), 1, parent.get(i).getId()));
                                        } else {
                                            dxdalltopBeans.add(new DxdalltopuseBean(parent.get(i).getName(), 0, parent.get(i).getId()));

                                        }
                                    }
                                    // num ends as the index whose topid equals data. If nothing
                                    // matches, num stays 0 and every item, including the first, is
                                    // left with num 0.
                                    int num = 0;
                                    for (int i = 0; i < dxdalltopBeans.size(); i++) {
                                        if (data == dxdalltopBeans.get(i).getTopid()) {
                                            dxdalltopBeans.get(i).setNum(1);
                                            num = i;
                                        } else {
                                            dxdalltopBeans.get(i).setNum(0);
                                        }
                                    }
                                    topManager.smoothScrollToPosition(dxdalltoprecy, new RecyclerView.State(), num);
                                    dxdalltopAdapter.notifyDataSetChanged();
                                    dxdallleftBeans.clear();
                                    // Indexing parent with num works because dxdalltopBeans was
                                    // just built from parent in the same order.
                                    topid = parent.get(num).getId();
                                    children = dxdalltopBean.getData().getChildren();
                                    for (int i = 0; i < children.size(); i++) {
                                        if (topid == children.get(i).getPid()) {
                                            childrenlist = children.get(i).getList();
                                        }
                                    }
                                    for (int i = 0; i < childrenlist.size(); i++) {
                                        if (i == 0) {

                                            dxdallleftBeans.add(new DxdallleftuseBean(childrenlist.get(0).getName(), 1, childrenlist.get(0).getParentid(), childrenlist.get(0).getId(), childrenlist.get(0).getLogo()));
                                        } else {
                                            dxdallleftBeans.add(new DxdallleftuseBean(childrenlist.get(i).getName(), 0, childrenlist.get(i).getParentid(), childrenlist.get(i).getId(), childrenlist.get(i).getLogo()));
                                        }
                                    }

                                } else {
                                    // With data 0, the first top category is selected and the top
                                    // list is appended to without being cleared first.
                                    Log.d("dfghjkhgfd111111", data + "");
                                    page = 1;
                                    for (int i = 0; i < parent.size(); i++) {
                                        if (i == 0) {
                                            dxdalltopBeans.add(new DxdalltopuseBean(parent.get(i).getName(), 1, parent.get(i).getId()));
                                        } else {
                                            dxdalltopBeans.add(new DxdalltopuseBean(parent.get(i).getName(), 0, parent.get(i).getId()));

                                        }
                                    }
                                    Log.d("dfghjkhgfd22222222", data + "");
                                    dxdalltopAdapter.notifyDataSetChanged();
                                    Log.d("dfghjkhgfd3333333333", data + "");
                                    topid = parent.get(0).getId();
                                    Log.d("dfghjkhgfd4444444444", data + "");
                                    // Empties the list object held before (at start-up, the
                                    // field's own empty list) before children is pointed at the
                                    // reply's list.
                                    children.clear();
                                    Log.d("dfghjkhgfd6666666666", data + "");
                                    children = dxdalltopBean.getData().getChildren();
                                    Log.d("dfghjkhgfd5555555", topid + "");
                                    for (int i = 0; i < children.size(); i++) {
                                        if (topid == children.get(i).getPid()) {
                                            childrenlist = children.get(i).getList();
                                        }
                                    }
                                    Log.d("dfghjkhgfd7777777777", data + "");
                                    for (int i = 0; i < childrenlist.size(); i++) {
                                        if (i == 0) {
                                            dxdallleftBeans.add(new DxdallleftuseBean(childrenlist.get(i).getName(), 1, childrenlist.get(i).getParentid(), childrenlist.get(i).getId(), childrenlist.get(i).getLogo()));
                                        } else {
                                            dxdallleftBeans.add(new DxdallleftuseBean(childrenlist.get(i).getName(), 0, childrenlist.get(i).getParentid(), childrenlist.get(i).getId(), childrenlist.get(i).getLogo()));
                                        }
                                    }
                                    Log.d("dfghjkhgfd88888888888", data + "");

                                }
                                // The left column is redrawn once, after whichever branch filled
                                // it.
                                dxdallleftAdapter.notifyDataSetChanged();
                                // cateid becomes the first sub-category's id. With an empty left
                                // list this line throws, and the empty catch below ends the
                                // handler without loading goods.
                                cateid = dxdallleftBeans.get(0).getId();
                            }
                            // Runs after any parsed reply, including codes other than 1, using
                            // whatever cateid is set at that point.
                            getyouxiadata();

                        } catch (Exception e) {


                        }


                    }
                });
    }


    /**
     * Requests one page of goods for page and cateid, appends the converted rows to the visible
     * list, and keeps the cache slots up to date.
     */
    private void getyouxiadata() {
        // Hides the empty view while loading; only a code-1 reply can show it again.
        kong.setVisibility(View.GONE);
        EasyHttp.post("/adminapi/v3/billings/goodsListV1")
                .baseUrl("https://api.mall.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .params("page", page + "")
                .params("cateid", cateid + "")
                .params("goodssort", "1")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)//超时时间
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Rolls back a failed load-more: if page 3 fails, page returns to 2, so
                        // the next load-more asks for 3 again. A page of 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }

                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            DxdallgoodsBean dxdallgoodsBean = FastJsonUtils.jsonToObject(response, DxdallgoodsBean.class);
                            if (dxdallgoodsBean.getCode() == 1) {
                                // The raw reply is stored under goodslist; every reset path
                                // overwrites it with an empty string.
                                SPUtil.put("goodslist", response);
                                List<DxdallgoodsBean.DataBean.ListBean> list = dxdallgoodsBean.getData().getList();
                                // Each server item becomes a DxdallgoodsuseBean, with its option
                                // list converted row by row. Labels are read from goodslabel_data,
                                // and the new bean is appended to the visible list.
                                for (int i = 0; i < list.size(); i++) {
                                    List<DxdallgoodsuseBean.OptionListBean> option_listuse = new ArrayList<>();
                                    List<DxdallgoodsBean.DataBean.ListBean.OptionListBean> option_list = list.get(i).getOption_list();
                                    for (int j = 0; j < option_list.size(); j++) {


                                        option_listuse.add(new DxdallgoodsuseBean.OptionListBean(option_list.get(j).getId(), option_list.get(j).getGoodsid(),
                                                option_list.get(j).getOptionid(), option_list.get(j).getOptionname(),
                                                option_list.get(j).getPrice(), option_list.get(j).getHasoption(), option_list.get(j).getIs_popup(), option_list.get(j).getPrice_popup()));
                                    }
                                    dxdallgoodsuseBeans.add(new DxdallgoodsuseBean(list.get(i).getId(), list.get(i).getPcate(), list.get(i).getCcate(), list.get(i).getType()
                                            , list.get(i).getStatus(), list.get(i).getDisplayorder(), list.get(i).getTitle(), list.get(i).getThumb(), list.get(i).getIsdown(), list.get(i).getUnit(), list.get(i).getSales(), list.get(i).getMarketprice(), list.get(i).getHasoption(), list.get(i).getMemberprice(), list.get(i).getRangeprice(), list.get(i).getPrice_type(), list.get(i).getCardprice(), list.get(i).getCart(), list.get(i).getOption_name(), list.get(i).getGoodslabel_data().getList_label_img(), list.get(i).getGoodslabel_data().getList_label_pos(), list.get(i).getHasStock(), list.get(i).getUsegoods()
                                            , 0, option_listuse));

                                }
//                        在切换到本类型的时候记录本类型堪称列表,并记录cateid：
//                        如果第几次请求数据的时候，设置为第一次的时候
                                if (page == 1) {
                                    //                    如果这个蹦极没有被记录(cunid为0),记录数据
                                    if (cunid1 == 0) {
                                        // A page-1 reply is cached only in the first free slot;
                                        // when all three slots are taken, nothing is stored.
                                        cungoods1.clear();
                                        // The slot receives the whole visible list, which for page
                                        // 1 is just this reply, because every page-1 caller clears
                                        // the list first.
                                        cungoods1.addAll(dxdallgoodsuseBeans);
                                        cunid1 = cateid;
                                        //记录时间
                                        time1 = System.currentTimeMillis();
//                        记录第二个
                                    } else if (cunid2 == 0) {
                                        cungoods2.clear();
                                        cungoods2.addAll(dxdallgoodsuseBeans);
                                        cunid2 = cateid;
                                        //记录时间
                                        time2 = System.currentTimeMillis();
//                 记录第三个
                                    } else if (cunid3 == 0) {
                                        cungoods3.clear();
                                        cungoods3.addAll(dxdallgoodsuseBeans);
                                        cunid3 = cateid;
                                        //记录时间
                                        time3 = System.currentTimeMillis();
                                    }
                                }
                                //如果大于第一次page
                                if (page > 1) {
                                    //cateid与3个cunid中的某一个相同，
                                    if (cunid1 != 0 && cateid == cunid1) {
                                        //覆盖第一个，同时清空商品并更改时间。
                                        cungoods1.clear();
                                        // Replacing the slot with the full visible list means a
                                        // later cache hit restores every page loaded so far for
                                        // this category.
                                        cungoods1.addAll(dxdallgoodsuseBeans);
                                        cunid1 = cateid;
                                        time1 = System.currentTimeMillis();
                                    } else if (cunid2 != 0 && cateid == cunid2) {
                                        //覆盖第二个，同时清空商品并更改时间。
                                        cungoods2.clear();
                                        cungoods2.addAll(dxdallgoodsuseBeans);
                                        cunid2 = cateid;
                                        time2 = System.currentTimeMillis();
                                    } else if (cunid3 != 0 && cateid == cunid3) {
                                        //覆盖第三个，同时清空商品并更改时间。
                                        cungoods3.clear();
                                        cungoods3.addAll(dxdallgoodsuseBeans);
                                        cunid3 = cateid;
                                        time3 = System.currentTimeMillis();
                                    }


                                }
                                // One notify covers both the appended rows and a list that was
                                // cleared before the request.
                                dxdallgoodsAdapter.notifyDataSetChanged();
                                if (page > 1) {
                                    // An empty later page only shows a toast; page keeps its
                                    // raised value.
                                    if (dxdallgoodsBean.getData().getList().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();

                                    }
                                }
                                // The empty view depends on the whole visible list, so an empty
                                // later page does not show it while earlier rows are on screen.
                                if (dxdallgoodsuseBeans.size() > 0) {
                                    kong.setVisibility(View.GONE);
                                } else {
                                    kong.setVisibility(View.VISIBLE);
                                }

                            }

                        } catch (Exception e) {
                            // A parse error is printed and the list, cache and empty view stay as
                            // they were.
                            e.printStackTrace();

                        }
                    }
                });
    }
}
