/*
 * Lists a customer's regularly bought goods and lets staff mark them, open details and add specs
 * to the cart. A two-entry side list sets selectposition, which decides whether reloads and page
 * loads call buyListV1 through getlishidata or useListV1 through getyouxiadata. Both append rows
 * to dxdallgoodsuseBeans, the list behind dxdallgoodsAdapter, and every reload resets page to 1
 * and clears the rows before requesting, so a first page lands in an empty list. Row taps open
 * popups filled by further requests, and EventBus events of thingtype 98 or 10 reload whichever
 * entry is selected.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.content.Context;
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
import manage.cylmun.com.ui.daixaidan.adapter.ChanggouzuoAdapter;
import manage.cylmun.com.ui.daixaidan.adapter.DxdallgoodsAdapter;
import manage.cylmun.com.ui.daixaidan.adapter.GoodsguigeAdapter;
import manage.cylmun.com.ui.daixaidan.beans.ChanggouzuoBean;
import manage.cylmun.com.ui.daixaidan.beans.DxdallgoodsBean;
import manage.cylmun.com.ui.daixaidan.beans.DxdallgoodsuseBean;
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

public class DxdchanggouFragment extends ToolbarFragment {
    /**
     * Pull-to-refresh and load-more container around dxdallyouRecy; its listener, set in initView,
     * drives the paging of both side entries.
     */
    @BindView(R.id.dxdallyou_smart)
    SmartRefreshLayout dxdallyouSmart;
    @BindView(R.id.dxdallyou_recy)
    RecyclerView dxdallyouRecy;
    /**
     * Adapter for the two side entries in changgouzuoBeanList; a tap sets xuan to 1 on the tapped
     * entry and 0 on the other before notifying it.
     */
    ChanggouzuoAdapter changgouzuoAdapter;
    @BindView(R.id.thirdkindzuo_recy)
    RecyclerView thirdkindzuoRecy;
    /**
     * Built over dxdallgoodsuseBeans; every change in this class edits that same list in place and
     * then calls notifyDataSetChanged, instead of giving the adapter a new list.
     */
    DxdallgoodsAdapter dxdallgoodsAdapter;
    /**
     * Rows shown on the right, shared by both side entries: cleared on every reload and appended
     * to by each successful page response.
     */
    List<DxdallgoodsuseBean> dxdallgoodsuseBeans = new ArrayList<>();
    /**
     * Empty-state view: hidden as soon as a list request starts, and shown again only when a
     * successful response leaves no rows at all.
     */
    @BindView(R.id.kong)
    RelativeLayout kong;
    private LinearLayoutManager rightManager;
    /**
     * Adapter of the spec popup most recently built; showguigepop replaces it on each successful
     * option response.
     */
    private GoodsguigeAdapter goodsguigeAdapter;
    /**
     * Spec rows of the open spec popup; showguigepop points this at the response's list, and the
     * plus, minus, typed-quantity and add-to-cart handlers all read and edit it.
     */
    private List<GoodsguigeBean.DataBean.SpecOrderPriceBean> specOrderPrice = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dxdchanggou;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbar) {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // All view setup, event registration and the first list load happen in initView.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initView, so the subscription ends together with the
        // fragment and no event reaches it afterwards.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    int data = 0;
    /**
     * 1-based page sent to both list endpoints: load-more raises it by one, every reload puts it
     * back to 1, and a failed list request lowers it again when it is above 1.
     */
    int page = 1;
    /**
     * The two side entries; index 0 loads through getlishidata and index 1 through getyouxiadata.
     */
    List<ChanggouzuoBean> changgouzuoBeanList = new ArrayList<>();
    /**
     * Index of the selected side entry; it starts at 0 to match the first entry, which is created
     * with xuan 1, and every reload and paging path branches on it.
     */
    int selectposition = 0;

    @Override
    protected void lazyLoad() {

    }

    /**
     * Reloads the selected entry from page 1 when an event of thingtype 98 or 10 arrives; any
     * other type, including the 97 and 9 this fragment posts itself, is ignored here.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.thingtype == 98) {
            if (selectposition == 0) {
                page = 1;
                data = 0;
                dxdallgoodsuseBeans.clear();
                getlishidata();
            } else {
                page = 1;
                data = 0;
                dxdallgoodsuseBeans.clear();
                getyouxiadata();
            }
        } else if (messageEvent.thingtype == 10) {
            if (selectposition == 0) {
                page = 1;
                data = 0;
                dxdallgoodsuseBeans.clear();
                getlishidata();
            } else {
                page = 1;
                data = 0;
                dxdallgoodsuseBeans.clear();
                getyouxiadata();
            }
        }
    }

    /**
     * Public entry for the same page-1 reload of the selected side entry that the event handler
     * performs.
     */
    public void updata() {
        if (selectposition == 0) {
            page = 1;
            data = 0;
            dxdallgoodsuseBeans.clear();
            getlishidata();
        } else {
            page = 1;
            data = 0;
            dxdallgoodsuseBeans.clear();
            getyouxiadata();
        }
    }

    private void initView() {
        // Subscribes before the first load so events arriving during it already reach
        // onEventMainThread; the isRegistered check keeps a repeated call from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Entry 0 starts with xuan 1 and entry 1 with 0, which agrees with selectposition starting
        // at 0 and with the first load at the end of this method using getlishidata.
        changgouzuoBeanList.add(new ChanggouzuoBean("历史常购", 1));
        changgouzuoBeanList.add(new ChanggouzuoBean("加入常购", 0));
        changgouzuoAdapter = new ChanggouzuoAdapter(changgouzuoBeanList);
        // A vertical LinearLayoutManager whose override returns true, the same answer a vertical
        // layout gives by default.
        LinearLayoutManager rigitmanager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rigitmanager.setOrientation(LinearLayoutManager.VERTICAL);
        thirdkindzuoRecy.setLayoutManager(rigitmanager);
        thirdkindzuoRecy.setAdapter(changgouzuoAdapter);
        changgouzuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When FinanceModel.isFastClick() reports true the tap is dropped before
                // selectposition or any row changes, so no load starts.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Stored first, because the reload paths, paging and changgoucaozuo's success
                // branch all read selectposition to pick the endpoint.
                selectposition = position;
                // Leaves exactly one entry with xuan 1: tapping index 1 gives [0, 1], tapping
                // index 0 gives [1, 0].
                for (int i = 0; i < changgouzuoBeanList.size(); i++) {
                    if (position == i) {
                        changgouzuoBeanList.get(i).setXuan(1);
                    } else {
                        changgouzuoBeanList.get(i).setXuan(0);
                    }
                }
                changgouzuoAdapter.notifyDataSetChanged();
                // Tapping the entry that is already selected still reloads its list from page 1.
                if (position == 0) {
                    page = 1;
                    data = 0;
                    dxdallgoodsuseBeans.clear();
                    getlishidata();
                }
                if (position == 1) {
                    page = 1;
                    data = 0;
                    dxdallgoodsuseBeans.clear();
                    getyouxiadata();
                }

            }
        });

        dxdallgoodsAdapter = new DxdallgoodsAdapter(dxdallgoodsuseBeans, getActivity(), 1);
        rightManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rightManager.setOrientation(LinearLayoutManager.VERTICAL);
        dxdallyouRecy.setLayoutManager(rightManager);
        dxdallyouRecy.setAdapter(dxdallgoodsAdapter);
        // A long press leaves the pressed row as the only one with longclick 1, since all set
        // flags are cleared first; returning true reports the press as handled.
        dxdallgoodsAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < dxdallgoodsuseBeans.size(); i++) {
                    if (dxdallgoodsuseBeans.get(i).getLongclick() == 1) {
                        dxdallgoodsuseBeans.get(i).setLongclick(0);
                    }
                }
                // E.g. row 0 marked, then row 2 long-pressed: row 0 goes back to 0 and row 2
                // becomes 1.
                dxdallgoodsuseBeans.get(position).setLongclick(1);
                dxdallgoodsAdapter.notifyDataSetChanged();

                return true;
            }
        });
        dxdallgoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same fast-tap guard as the side list, so a double tap does not send two
                // Description requests.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // A normal tap first clears any long-press mark, then opens the detail popup with
                // the row's thumb and title; the remaining fields come from the Description
                // response.
                for (int i = 0; i < dxdallgoodsuseBeans.size(); i++) {
                    if (dxdallgoodsuseBeans.get(i).getLongclick() == 1) {
                        dxdallgoodsuseBeans.get(i).setLongclick(0);
                    }
                }
                dxdallgoodsAdapter.notifyDataSetChanged();
                showxiangqingpop(position, dxdallgoodsuseBeans.get(position).getThumb(), dxdallgoodsuseBeans.get(position).getTitle());

            }
        });
        dxdallgoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // kindyoy_xuanguige opens the spec popup and passes the tapped child view, which
                // later becomes the start point of the fly-to-cart animation; changgouselect sends
                // the row's flipped usegoods flag.
                switch (view.getId()) {
                    case R.id.kindyoy_xuanguige:
                        showguigepop(position, view);
                        break;
                    case R.id.changgouselect:
                        // usegoods 1 sends isuse 0 and usegoods 0 sends isuse 1; any other value
                        // sends nothing.
                        if (dxdallgoodsuseBeans.get(position).getUsegoods() == 1) {
                            changgoucaozuo(0, position);
                        } else if (dxdallgoodsuseBeans.get(position).getUsegoods() == 0) {
                            changgoucaozuo(1, position);
                        }

                        break;
                }
            }
        });
        dxdallyouSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // finishLoadMore runs before the request, so the footer closes at once rather than
                // waiting for the response.
                dxdallyouSmart.finishLoadMore();
                if (selectposition == 0) {
                    data = 0;
                    // The page is raised before the call; if it fails, onError lowers it back,
                    // e.g. page 3 fails and returns to 2, so the next load-more asks for 3 again.
                    page = page + 1;
                    getlishidata();
                }
                if (selectposition == 1) {
                    data = 0;
                    page = page + 1;
                    getyouxiadata();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh also closes its indicator immediately, then clears the rows and
                // reloads the selected entry from page 1.
                dxdallyouSmart.finishRefresh();
                if (selectposition == 0) {
                    page = 1;
                    data = 0;
                    dxdallgoodsuseBeans.clear();
                    getlishidata();
                }
                if (selectposition == 1) {
                    page = 1;
                    data = 0;
                    dxdallgoodsuseBeans.clear();
                    getyouxiadata();
                }
            }
        });
        // The first load shows entry 0, matching selectposition's starting value and the entry
        // created with xuan 1.
        page = 1;
        data = 0;
        dxdallgoodsuseBeans.clear();
        getlishidata();

    }

    /**
     * Posts the tapped row's goods id to Description and, on code 1, shows a bottom popup; any
     * other code only shows the server's message. A progress dialog covers the request and is
     * hidden in both callbacks while the view exists.
     */
    private void showxiangqingpop(int position, String thumb, String title) {
        getBaseActivity().showProgressDialog();
        EasyHttp.post("/adminapi/v3/billings/Description")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", dxdallgoodsuseBeans.get(position).getId() + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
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
                        // Hidden on failure too, so the dialog shown before the request does not
                        // stay up while the page is still there.
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        // Hidden before parsing, so an exception in the try below cannot leave the
                        // dialog open.
                        getBaseActivity().hideProgressDialog();
                        try {
                            GoodspopBean goodspopBean = FastJsonUtils.jsonToObject(s, GoodspopBean.class);
                            if (goodspopBean.getCode() == 1) {
                                LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View view1 = layoutInflater.inflate(R.layout.goodsdetailpop, null);
                                // Height is three quarters of the screen with the division done
                                // first: a 1920 px screen gives 1920 / 4 = 480, times 3 = 1440,
                                // and a 1922 px screen gives the same 1440.
                                CustomPopWindow goodsRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                        .setView(view1)
                                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小
                                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                        .setAnimationStyle(R.style.mypopwindow_anim_style)
                                        .create();

                                view1.findViewById(R.id.guanbi_img).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goodsRecharge.dissmiss();
                                    }
                                });
                                // Image and name come from the row passed in; spec title, sales
                                // and HTML content come from the response.
                                RoundedImageView goodsimg = view1.findViewById(R.id.goods_thumb);
                                Glide.with(getContext()).load(thumb).into(goodsimg);
                                TextView goodsname = view1.findViewById(R.id.goods_title);
                                goodsname.setText(title);
                                TextView subtitle = view1.findViewById(R.id.goods_subtitle);
                                subtitle.setText("规格:" + goodspopBean.getData().getOption_title());
                                TextView yishou = view1.findViewById(R.id.goods_yishou);
                                yishou.setText("已售:" + goodspopBean.getData().getSales());

                                MyWebView goods_web = view1.findViewById(R.id.goods_web);
                                // The description is HTML loaded with a null base URL, so relative
                                // links inside it have no base to resolve against.
                                goods_web.loadDataWithBaseURL(null, goodspopBean.getData().getContent(), "text/html", "utf-8", null);
                                if (goodsRecharge != null) {
                                    // Anchored to the activity's content root at bottom centre, so
                                    // the popup's position does not depend on which row was
                                    // tapped.
                                    goodsRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }

                            } else {
                                Toast.makeText(mActivity, goodspopBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Any parse or field failure only prints the trace; no popup and no
                            // message are shown.
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * Loads one page of buyListV1 for the customer openid stored under dxdopenid and appends it;
     * whether the rows were cleared first is the caller's choice, which is what separates a reload
     * from load-more.
     */
    private void getlishidata() {
        // Hidden while loading; whether it shows again is decided only after a successful
        // response.
        kong.setVisibility(View.GONE);
        EasyHttp.post("/adminapi/v3/billings/buyListV1")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .params("page", page + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Gives the failed page back so the next load-more asks for the same page;
                        // page 1 stays at 1. No toast or empty view is shown on failure.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {

                        try {
                            // Only code 1 is used; any other code leaves the rows and the empty
                            // view as they were.
                            DxdallgoodsBean dxdallgoodsBean = FastJsonUtils.jsonToObject(s, DxdallgoodsBean.class);
                            if (dxdallgoodsBean.getCode() == 1) {
                                List<DxdallgoodsBean.DataBean.ListBean> list = dxdallgoodsBean.getData().getList();
                                for (int i = 0; i < list.size(); i++) {
                                    // Options are rebuilt for each row, field by field, in the
                                    // order the DxdallgoodsuseBean.OptionListBean constructor
                                    // takes them.
                                    List<DxdallgoodsuseBean.OptionListBean> optionListBeans = new ArrayList<>();
                                    List<DxdallgoodsBean.DataBean.ListBean.OptionListBean> option_list = list.get(i).getOption_list();
                                    for (int j = 0; j < option_list.size(); j++) {
                                        optionListBeans.add(new DxdallgoodsuseBean.OptionListBean(
                                                option_list.get(j).getId(),
                                                option_list.get(j).getGoodsid(),
                                                option_list.get(j).getOptionid(),
                                                option_list.get(j).getOptionname(),
                                                option_list.get(j).getPrice(),
                                                option_list.get(j).getHasoption(),
                                                option_list.get(j).getIs_popup(),
                                                option_list.get(j).getPrice_popup()
                                        ));
                                    }

                                    // Rows are appended, so with load-more the earlier pages stay
                                    // above the new ones.
                                    dxdallgoodsuseBeans.add(new DxdallgoodsuseBean(list.get(i).getId(),
                                            list.get(i).getPcate(),
                                            list.get(i).getCcate(),
                                            list.get(i).getType(),
                                            list.get(i).getStatus(),
                                            list.get(i).getDisplayorder(),
                                            list.get(i).getTitle(),
                                            list.get(i).getThumb(),
                                            list.get(i).getIsdown(),
                                            list.get(i).getUnit(),
                                            list.get(i).getSales(),
                                            list.get(i).getMarketprice(),
                                            list.get(i).getHasoption(),
                                            list.get(i).getMemberprice(),
                                            list.get(i).getRangeprice(),
                                            list.get(i).getPrice_type(),
                                            list.get(i).getCardprice(),
                                            list.get(i).getCart(),
                                            list.get(i).getOption_name(),
                                            list.get(i).getGoodslabel_data().getList_label_img(),
                                            list.get(i).getGoodslabel_data().getList_label_pos(),
                                            list.get(i).getHasStock(),
                                            list.get(i).getUsegoods(),
                                            0,
                                            optionListBeans
                                    ));
                                }

                                // One notify covers all rows appended from this page.
                                dxdallgoodsAdapter.notifyDataSetChanged();
                                // An empty page after the first only shows the end-of-list toast;
                                // an empty first page falls through to the empty view below
                                // instead.
                                if (page > 1 && dxdallgoodsBean.getData().getList().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();

                                }
                                // Visibility follows the total row count, not this page: an empty
                                // page 3 after two full pages keeps the list visible.
                                if (dxdallgoodsuseBeans.size() > 0) {
                                    kong.setVisibility(View.GONE);
                                } else {
                                    kong.setVisibility(View.VISIBLE);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as getlishidata but against useListV1, with goodssort fixed at "1"; the response
     * is read with the same DxdallgoodsBean shape and rows are built the same way.
     */
    private void getyouxiadata() {
        kong.setVisibility(View.GONE);
        EasyHttp.post("/adminapi/v3/billings/useListV1")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .params("page", page + "")
                .params("goodssort", "1")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Same page give-back as in getlishidata, so a retried load-more repeats
                        // the failed page.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            DxdallgoodsBean dxdallgoodsBean = FastJsonUtils.jsonToObject(s, DxdallgoodsBean.class);
                            // Only code 1 fills the list; other codes leave rows and empty view
                            // untouched.
                            if (dxdallgoodsBean.getCode() == 1) {
                                List<DxdallgoodsBean.DataBean.ListBean> list = dxdallgoodsBean.getData().getList();
                                for (int i = 0; i < list.size(); i++) {
                                    List<DxdallgoodsuseBean.OptionListBean> optionListBeans = new ArrayList<>();
                                    List<DxdallgoodsBean.DataBean.ListBean.OptionListBean> option_list = list.get(i).getOption_list();
                                    for (int j = 0; j < option_list.size(); j++) {
                                        optionListBeans.add(new DxdallgoodsuseBean.OptionListBean(
                                                option_list.get(j).getId(),
                                                option_list.get(j).getGoodsid(),
                                                option_list.get(j).getOptionid(),
                                                option_list.get(j).getOptionname(),
                                                option_list.get(j).getPrice(),
                                                option_list.get(j).getHasoption(),
                                                option_list.get(j).getIs_popup(),
                                                option_list.get(j).getPrice_popup()
                                        ));
                                    }
                                    dxdallgoodsuseBeans.add(new DxdallgoodsuseBean(list.get(i).getId(),
                                            list.get(i).getPcate(),
                                            list.get(i).getCcate(),
                                            list.get(i).getType(),
                                            list.get(i).getStatus(),
                                            list.get(i).getDisplayorder(),
                                            list.get(i).getTitle(),
                                            list.get(i).getThumb(),
                                            list.get(i).getIsdown(),
                                            list.get(i).getUnit(),
                                            list.get(i).getSales(),
                                            list.get(i).getMarketprice(),
                                            list.get(i).getHasoption(),
                                            list.get(i).getMemberprice(),
                                            list.get(i).getRangeprice(),
                                            list.get(i).getPrice_type(),
                                            list.get(i).getCardprice(),
                                            list.get(i).getCart(),
                                            list.get(i).getOption_name(),
                                            list.get(i).getGoodslabel_data().getList_label_img(),
                                            list.get(i).getGoodslabel_data().getList_label_pos(),
                                            list.get(i).getHasStock(),
                                            list.get(i).getUsegoods(),
                                            0,
                                            optionListBeans
                                    ));
                                }

                                // One notify for the whole page, then the end-of-list toast and
                                // empty view follow the same rules as the history list.
                                dxdallgoodsAdapter.notifyDataSetChanged();
                                if (page > 1 && dxdallgoodsBean.getData().getList().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();

                                }
                                if (dxdallgoodsuseBeans.size() > 0) {
                                    kong.setVisibility(View.GONE);
                                } else {
                                    kong.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends isuse i for the row's goods id to addUlist, where i is the inverse of the row's
     * current usegoods as chosen in the child-click handler; position must still point at that row
     * when the answer arrives.
     */
    private void changgoucaozuo(int i, int position) {
        getBaseActivity().showProgressDialog();
        EasyHttp.post("/adminapi/v3/billing/addUlist")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .params("isuse", i + "")
                .params("id", dxdallgoodsuseBeans.get(position).getId() + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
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
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            if (baseBean.getCode() == 1) {
                                // The server message is shown on code 1 and on any other code
                                // alike.
                                Toast.makeText(mActivity, baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                // On entry 0 the row stays and only its flag is set locally to the
                                // value just sent; on entry 1 the list is cleared and fetched
                                // again from page 1 so it matches the server's current set.
                                if (selectposition == 0) {
                                    if (i == 0) {
                                        dxdallgoodsuseBeans.get(position).setUsegoods(0);
                                    } else {
                                        dxdallgoodsuseBeans.get(position).setUsegoods(1);
                                    }
                                    // Also clears that row's long-press mark.
                                    dxdallgoodsuseBeans.get(position).setLongclick(0);
                                    dxdallgoodsAdapter.notifyDataSetChanged();

                                } else {
                                    page = 1;
                                    data = 0;
                                    dxdallgoodsuseBeans.clear();
                                    getyouxiadata();
                                }
                                // Event 97 is posted after either branch; this fragment's handler
                                // reacts only to 98 and 10, so it causes no second reload here.
                                EventBus.getDefault().post(new MessageEvent(97, "changgou"));

                            } else {
                                Toast.makeText(mActivity, baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * True only when both lists have the same size and equal elements in order; Objects.equals
     * lets two null entries count as equal. E.g. [2, 0] vs [2, 1] stops at index 1 with false, and
     * two empty lists give true.
     */
    public static boolean compare(List<Integer> a, List<Integer> b) {
        if (a.size() != b.size()) {
            return false;
        }
        boolean flag = true;
        for (int i = 0; i < a.size(); i++) {
            if (Objects.equals(a.get(i), b.get(i))) {
                continue;
            } else {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * Posts the row's goods id to option and, on code 1, shows a bottom popup where each spec's
     * quantity can be changed; adding to the cart submits every spec, but only when some quantity
     * differs from what was loaded. view is the tapped child and later starts the cart animation.
     */
    private void showguigepop(int position, View view) {
        getBaseActivity().showProgressDialog();
        EasyHttp.post("/adminapi/v3/billings/option")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .params("id", dxdallgoodsuseBeans.get(position).getId() + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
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
                    public void onSuccess(String s) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        try {
                            GoodsguigeBean finalGoodsguigeBean = FastJsonUtils.jsonToObject(s, GoodsguigeBean.class);
                            if (finalGoodsguigeBean.getCode() == 1) {
                                LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View view1 = layoutInflater.inflate(R.layout.dxdgoodsguigepop, null);
                                // Same three-quarter height as the detail popup; the two
                                // setSoftInputMode calls are applied in the order written.
                                CustomPopWindow guigepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                        .setView(view1)
                                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)//显示大小
                                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                                        .setAnimationStyle(R.style.mypopwindow_anim_style)
                                        .create();

                                view1.findViewById(R.id.guanbi_img).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        guigepopRecharge.dissmiss();
                                    }
                                });
                                RoundedImageView goodsimg = view1.findViewById(R.id.goods_thumb);
                                // The first thumb_url entry is used here and again for the
                                // animation; an empty list throws inside the try, so the popup is
                                // not shown and only the trace is printed.
                                Glide.with(getContext()).load(finalGoodsguigeBean.getData().getThumb_url().get(0)).into(goodsimg);

                                TextView goodsname = view1.findViewById(R.id.goods_title);
                                goodsname.setText(finalGoodsguigeBean.getData().getTitle());
                                TextView subtitle = view1.findViewById(R.id.goods_subtitle);
                                subtitle.setText(finalGoodsguigeBean.getData().getSubtitle());

                                TextView yishou = view1.findViewById(R.id.goods_yishou);
                                yishou.setText("已售:" + finalGoodsguigeBean.getData().getSales());
                                RecyclerView goodsguige_recy = view1.findViewById(R.id.goodsguige_recy);
                                // The old list is emptied and then the field is pointed at the
                                // response's list, so every handler of this popup edits the
                                // response's objects.
                                specOrderPrice.clear();
                                specOrderPrice = finalGoodsguigeBean.getData().getSpecOrderPrice();
                                // Quantities as loaded, to detect changes before submitting
                                List<Integer> oldguigeshu = new ArrayList<>();
                                // Filled in specOrderPrice's order, so compare can match old and
                                // new quantities position by position.
                                for (int i = 0; i < specOrderPrice.size(); i++) {
                                    oldguigeshu.add(specOrderPrice.get(i).getNum());
                                }

                                goodsguigeAdapter = new GoodsguigeAdapter(specOrderPrice);
                                LinearLayoutManager goodsguigemanager = new LinearLayoutManager(mContext) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                goodsguigemanager.setOrientation(LinearLayoutManager.VERTICAL);
                                goodsguige_recy.setLayoutManager(goodsguigemanager);
                                goodsguige_recy.setAdapter(goodsguigeAdapter);
                                // Stock, num and the out-of-stock tip are read from the tapped
                                // spec row before the action is chosen, so each tap sees the
                                // latest quantity.
                                goodsguigeAdapter.setOnItemChildClickListener((adapter, guigeview, position1) -> {
                                    int stock = specOrderPrice.get(position1).getStock();
                                    int num = specOrderPrice.get(position1).getNum();
                                    String numStockTips = PlaceOrderModel.getOutStockMessage(specOrderPrice.get(position1).getTitle(),
                                            specOrderPrice.get(position1).getStock());

                                    switch (guigeview.getId()) {
                                        case R.id.guigejia:
                                            // Plus stops at stock: with stock 5 and num 5 the tip
                                            // is shown; with num 4 the quantity becomes 5.
                                            if (num >= stock) {
                                                ToastUtil.s(numStockTips);

                                            } else {
                                                specOrderPrice.get(position1).setNum(specOrderPrice.get(position1).getNum() + 1);
                                                goodsguigeAdapter.notifyDataSetChanged();

                                            }
                                            break;
                                        case R.id.guigejian:
                                            int guigejianshuliang = specOrderPrice.get(position1).getNum();
                                            // Minus stops at 0; at 0 a toast is shown instead.
                                            if (guigejianshuliang == 0) {
                                                Toast.makeText(getContext(), "当前规格不可再减少", Toast.LENGTH_SHORT).show();
                                            } else {
                                                specOrderPrice.get(position1).setNum(specOrderPrice.get(position1).getNum() - 1);
                                                goodsguigeAdapter.notifyDataSetChanged();

                                            }

                                            break;
                                        case R.id.guigenum:
                                            // The input popup gets the stock and the same tip; the
                                            // value it hands back through I_GetValue becomes the
                                            // spec's new num.
                                            PlaceOrderModel.showSpecInputPopup(getActivity(), stock,
                                                    numStockTips, new I_GetValue() {
                                                        @Override
                                                        public void getValue(Object object) {
                                                            // The callback's object is unboxed as an int.
                                                            int value = (int) object;
                                                            specOrderPrice.get(position1).setNum(value);
                                                            goodsguigeAdapter.notifyDataSetChanged();
                                                        }
                                                    });
                                            break;
                                    }
                                });


                                view1.findViewById(R.id.goodsguige_joincar).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Current quantities in the snapshot's order; when compare
                                        // finds them equal the click does nothing and the popup
                                        // stays open.
                                        List<Integer> xinguigeshu = new ArrayList<>();
                                        for (int i = 0; i < specOrderPrice.size(); i++) {
                                            xinguigeshu.add(specOrderPrice.get(i).getNum());
                                        }
                                        Boolean falg = compare(oldguigeshu, xinguigeshu);
                                        if (!falg) {


                                            JSONArray jsonArray = new JSONArray();

                                            try {
                                                // Every spec is sent, unchanged and zero quantities
                                                // included, as string fields; e.g. goods 7 with
                                                // specs 11 and 12 at nums 2 and 0 gives
                                                // [{"id":"7","optionid":"11","total":"2"},{"id":"7","optionid":"12","total":"0"}].
                                                for (int i = 0; i < specOrderPrice.size(); i++) {
                                                    JSONObject jsonObject = new JSONObject();
                                                    jsonObject.put("id", dxdallgoodsuseBeans.get(position).getId() + "");
                                                    jsonObject.put("optionid", specOrderPrice.get(i).getId() + "");
                                                    jsonObject.put("total", specOrderPrice.get(i).getNum() + "");
                                                    jsonArray.put(jsonObject);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // The dialog is shown only once a change has been
                                            // found, and the info array is sent as one JSON string
                                            // parameter.
                                            getBaseActivity().showProgressDialog();
                                            EasyHttp.post("/adminapi/v3/billings/addCartNew")
                                                    .baseUrl("https://api.shop.example/")
                                                    .params("token", (String) SPUtil.get("token", ""))
                                                    .params("openid", (String) SPUtil.get("dxdopenid", ""))
                                                    .params("info", jsonArray.toString())
                                                    .writeTimeOut(30 * 1000)
                                                    .readTimeOut(30 * 1000)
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
                                                        public void onSuccess(String s) {
                                                            // Same stale-page guard as the other requests: the
                                                            // answer is dropped when the view is gone.
                                                            if (getView() == null) return;
                                                            getBaseActivity().hideProgressDialog();
                                                            try {
                                                                JoincardanBean joincardanBean = FastJsonUtils.jsonToObject(s, JoincardanBean.class);
                                                                if (joincardanBean.getCode() == 1) {
                                                                    Toast.makeText(getContext(), joincardanBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                    // The popup closes only on code 1; on any other code
                                                                    // it stays open with the edited quantities.
                                                                    guigepopRecharge.dissmiss();
                                                                    // The row's cart count becomes the sum of all spec
                                                                    // quantities, e.g. nums 2, 0 and 3 give 5, replacing
                                                                    // its previous value instead of adding to it.
                                                                    int cart = 0;
                                                                    for (int i = 0; i < specOrderPrice.size(); i++) {
                                                                        cart = cart + specOrderPrice.get(i).getNum();
                                                                    }
                                                                    dxdallgoodsuseBeans.get(position).setCart(cart);
                                                                    dxdallgoodsAdapter.notifyDataSetChanged();
                                                                    // Event 9 carries the server's total cart count as
                                                                    // text; this fragment's own handler ignores type 9.
                                                                    EventBus.getDefault().post(new MessageEvent(9, joincardanBean.getData().getCartcount() + ""));
                                                                    // Flies an 80 by 80 copy of the first thumb from the
                                                                    // tapped child view to dxdgoods_icon inside the
                                                                    // activity's dxdgoods_rela layout, with 800 passed
                                                                    // as the animation's time value.
                                                                    BezierShopCarModule shopCarModule = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.dxdgoods_rela), view, getActivity().findViewById(R.id.dxdgoods_icon));
                                                                    shopCarModule.bezierCurveAnimation(getActivity(), 800, finalGoodsguigeBean.getData().getThumb_url().get(0), 80, 80);
                                                                } else {
                                                                    Toast.makeText(getContext(), joincardanBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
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
                                    // Anchored at bottom centre of the activity's content root,
                                    // like the detail popup.
                                    guigepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }


                            } else {
                                // Any code other than 1 only shows the server's message; no popup
                                // is built.
                                Toast.makeText(mActivity, finalGoodsguigeBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // A parse failure or missing field only prints the trace; the progress
                            // dialog was already hidden before the try.
                            e.printStackTrace();
                        }


                    }
                });
    }
}
