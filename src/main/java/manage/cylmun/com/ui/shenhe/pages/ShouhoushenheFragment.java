/*
 * Shows a paged, searchable list of ShouhoulistBean rows. Users filter it with five status tabs,
 * flip the sort order and search by keyword. All of these feed the shared fields status, order,
 * key and page, and each change ends in lazyLoad, which posts them to the server. lazyLoad either
 * replaces the list (page 1) or appends to it (later pages). Pull-to-refresh and load-more move
 * page. The response callbacks roll page back on failure and drop results whose filters no longer
 * match. EventBus events, received only between onStart and onStop, can update the pending-tab
 * label or force a reload of page 1. Tapping a row opens ShouhoudetailActivity with that row's
 * refund id.
 */
package manage.cylmun.com.ui.shenhe.pages;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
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
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.shenhe.adapter.ShouhoulistAdapter;
import manage.cylmun.com.ui.shenhe.bean.ShouhoulistBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShouhoushenheFragment extends ToolbarFragment {
    /**
     * Wraps shenpilist directly, so clearing or adding to the list followed by
     * notifyDataSetChanged is how the visible rows change.
     */
    ShouhoulistAdapter shouhoulistAdapter;
    /**
     * Next page to request, starting at 1. Load-more increments it, and every filter change,
     * refresh, search or reload event sets it back to 1.
     */
    int page = 1;
    /**
     * 0 for taps and event-driven reloads, 1 for pull-to-refresh and load-more. A page-1 request
     * shows the progress dialog only when this is 0, so gestures do not also get a dialog. Search
     * leaves it unchanged.
     */
    int jump = 0;


    @BindView(R.id.shouhoushenhe_all_rela)
    RelativeLayout shouhoushenheAllRela;
    @BindView(R.id.shouhoushenhe_dai_rela)
    RelativeLayout shouhoushenheDaiRela;
    @BindView(R.id.shouhoushenhe_yi_rela)
    RelativeLayout shouhoushenheYiRela;
    @BindView(R.id.shouhoushenhe_ing_rela)
    RelativeLayout shouhoushenheIngRela;
    @BindView(R.id.shouhoushenhe_wei_rela)
    RelativeLayout shouhoushenheWeiRela;
    @BindView(R.id.shouhoushenhe_recy)
    RecyclerView shouhoushenheRecy;
    @BindView(R.id.shouhoushenhe_smartrefresh)
    SmartRefreshLayout shouhoushenheSmartrefresh;

    /**
     * Backing list of displayed rows, shared with the adapter and read by the item click handler
     * by position.
     */
    List<ShouhoulistBean.DataBean.ResBean> shenpilist = new ArrayList<>();
    @BindView(R.id.dingdanshuliang)
    TextView dingdanshuliang;
    @BindView(R.id.shouhoushenhe_all_tv)
    TextView shouhoushenheAllTv;
    @BindView(R.id.shouhoushenhe_dai_tv)
    TextView shouhoushenheDaiTv;
    @BindView(R.id.shouhoushenhe_yi_tv)
    TextView shouhoushenheYiTv;
    @BindView(R.id.shouhoushenhe_wei_tv)
    TextView shouhoushenheWeiTv;
    @BindView(R.id.shouhoushenhe_ing_tv)
    TextView shouhoushenheIngTv;
    @BindView(R.id.shouhoushenhe_all_view)
    View shouhoushenheAllView;
    @BindView(R.id.shouhoushenhe_dai_view)
    View shouhoushenheDaiView;
    @BindView(R.id.shouhoushenhe_yi_view)
    View shouhoushenheYiView;
    @BindView(R.id.shouhoushenhe_ing_view)
    View shouhoushenheIngView;
    @BindView(R.id.shouhoushenhe_wei_view)
    View shouhoushenheWeiView;
    @BindView(R.id.shouhoushenhe_paixu_lin)
    LinearLayout shouhoushenhePaixuLin;
    @BindView(R.id.shouhoushenhe_paixu_img)
    ImageView shouhoushenhePaixuImg;
    @BindView(R.id.shouhoushenhe_edit)
    EditText shouhoushenheEdit;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shouhoushenhe;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * order alternates between "desc" and "asc" through the sort toggle. status holds the selected
     * tab's code ("", "0", "1", "2" or "3"). Both are sent with every request and compared in
     * onSuccess to discard stale responses.
     */
    String order = "desc";
    String status = "";
    /**
     * One handler for the five tabs and the sort toggle. Each case changes one filter, resets page
     * to 1 and reloads, so a new filter never continues the old paging.
     */
    @OnClick({R.id.shouhoushenhe_all_rela, R.id.shouhoushenhe_dai_rela, R.id.shouhoushenhe_yi_rela, R.id.shouhoushenhe_wei_rela, R.id.shouhoushenhe_ing_rela, R.id.shouhoushenhe_paixu_lin})
    public void onClick(View v) {
        // Clicks are ignored when FinanceModel.isFastClick() returns true, so rapid taps do not
        // start several loads.
        if (FinanceModel.isFastClick()){
            return;
        }
        // Resetting jump means the page-1 load from any of these clicks shows the progress dialog.
        jump=0;
        switch (v.getId()) {
            // Each tab case sets its status, then colours its own label "#FF3D6DFF" and shows its
            // underline, and sets the other four labels to "#333333". The other underlines become
            // INVISIBLE rather than GONE, so they keep their space and the tab row does not shift.
            case R.id.shouhoushenhe_all_rela:
                status="";
                page = 1;
                lazyLoad();
                shouhoushenheAllTv.setTextColor(Color.parseColor("#FF3D6DFF"));
                shouhoushenheDaiTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheYiTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheWeiTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheIngTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheAllView.setVisibility(View.VISIBLE);
                shouhoushenheDaiView.setVisibility(View.INVISIBLE);
                shouhoushenheYiView.setVisibility(View.INVISIBLE);
                shouhoushenheIngView.setVisibility(View.INVISIBLE);
                shouhoushenheWeiView.setVisibility(View.INVISIBLE);
                break;
            case R.id.shouhoushenhe_dai_rela:
                status="0";
                page = 1;
                lazyLoad();
                shouhoushenheAllTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheDaiTv.setTextColor(Color.parseColor("#FF3D6DFF"));
                shouhoushenheYiTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheWeiTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheIngTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheAllView.setVisibility(View.INVISIBLE);
                shouhoushenheDaiView.setVisibility(View.VISIBLE);
                shouhoushenheYiView.setVisibility(View.INVISIBLE);
                shouhoushenheWeiView.setVisibility(View.INVISIBLE);
                shouhoushenheIngView.setVisibility(View.INVISIBLE);
                break;
            case R.id.shouhoushenhe_yi_rela:
                status="1";
                page = 1;
                lazyLoad();
                shouhoushenheAllTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheDaiTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheYiTv.setTextColor(Color.parseColor("#FF3D6DFF"));
                shouhoushenheWeiTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheIngTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheAllView.setVisibility(View.INVISIBLE);
                shouhoushenheDaiView.setVisibility(View.INVISIBLE);
                shouhoushenheYiView.setVisibility(View.VISIBLE);
                shouhoushenheWeiView.setVisibility(View.INVISIBLE);
                shouhoushenheIngView.setVisibility(View.INVISIBLE);
                break;
            case R.id.shouhoushenhe_wei_rela:
                status="2";
                page = 1;
                lazyLoad();
                shouhoushenheAllTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheDaiTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheYiTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheIngTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheWeiTv.setTextColor(Color.parseColor("#FF3D6DFF"));
                shouhoushenheAllView.setVisibility(View.INVISIBLE);
                shouhoushenheDaiView.setVisibility(View.INVISIBLE);
                shouhoushenheYiView.setVisibility(View.INVISIBLE);
                shouhoushenheIngView.setVisibility(View.INVISIBLE);
                shouhoushenheWeiView.setVisibility(View.VISIBLE);

                break;
            case R.id.shouhoushenhe_ing_rela:
                status="3";
                page = 1;
                lazyLoad();
                shouhoushenheAllTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheDaiTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheYiTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheIngTv.setTextColor(Color.parseColor("#FF3D6DFF"));
                shouhoushenheWeiTv.setTextColor(Color.parseColor("#333333"));
                shouhoushenheAllView.setVisibility(View.INVISIBLE);
                shouhoushenheDaiView.setVisibility(View.INVISIBLE);
                shouhoushenheYiView.setVisibility(View.INVISIBLE);
                shouhoushenheIngView.setVisibility(View.VISIBLE);
                shouhoushenheWeiView.setVisibility(View.INVISIBLE);
                break;
            // Toggles between "asc" and "desc" and swaps the arrow icon to match. Either way page
            // goes back to 1, because the current rows were ordered the other way.
            case R.id.shouhoushenhe_paixu_lin:
                if (order.equals("asc")) {
                    order = "desc";
                    shouhoushenhePaixuImg.setImageResource(R.mipmap.paixudown);
                    page = 1;
                    lazyLoad();
                } else {
                    order = "asc";
                    shouhoushenhePaixuImg.setImageResource(R.mipmap.paixuup);
                    page = 1;
                    lazyLoad();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Search keyword sent as "key". It is set only when the keyboard's search action fires, so
     * typing alone does not filter.
     */
    private String key = "";

    /**
     * Sets up the adapter, refresh gestures, row taps and the search action. No request is sent
     * here; loads come from lazyLoad calls elsewhere.
     */
    @Override
    protected void initEventAndData() {
        shouhoushenheSmartrefresh.setNestedScrollingEnabled(false);
        shouhoulistAdapter = new ShouhoulistAdapter(shenpilist);
        // canScrollVertically always returns true, so the list scrolls vertically no matter what
        // the base manager would decide.
        LinearLayoutManager ms = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        ms.setOrientation(RecyclerView.VERTICAL);
        shouhoushenheRecy.setLayoutManager(ms);
        shouhoushenheRecy.setAdapter(shouhoulistAdapter);
        shouhoushenheSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page. If that request fails, onError or a non-200
                // reply moves page back so the same page is asked for again. Example: page 2 → 3,
                // the request fails, page returns to 2, and the next load-more requests 3 again.
                jump = 1;
                page++;
                lazyLoad();
                shouhoushenheSmartrefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are cleared and the adapter notified before the request, so the old rows
                // vanish at once. Page 1 then replaces the list.
                jump = 1;
                shenpilist.clear();
                shouhoulistAdapter.notifyDataSetChanged();
                page = 1;
                lazyLoad();
                shouhoushenheSmartrefresh.finishRefresh();
            }
        });
        shouhoulistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()){
                    return;
                }
                // position indexes shenpilist, the same list the adapter displays, so it maps to
                // the tapped row's refund id, passed as "id".
                MyRouter.getInstance().withString("id", shenpilist.get(position).getRefund_id()).navigation(getContext(), ShouhoudetailActivity.class,false);

            }
        });
        shouhoushenheEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search: it hides the keyboard, stores
                // the trimmed text as key and reloads from page 1. Returning true consumes that
                // action; any other action returns false and is handled normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    key = shouhoushenheEdit.getText().toString().trim();
                    page = 1;
                    lazyLoad();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Registration is tied to onStart/onStop, so events posted while the fragment is stopped never
     * reach onEventMainThread.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // thingtype 94 only rewrites the pending tab's label with the count carried in joincar.
        // The list is not reloaded.
        if (event.thingtype == 94) {
            shouhoushenheDaiTv.setText("待审核(" + event.joincar + ")");
        }
        // thingtype 12 reloads page 1 with the current filters. jump is set to 0 so the progress
        // dialog shows.
        if (event.thingtype == 12 ){
            jump = 0;
            page = 1;
            lazyLoad();
        }
    }

    @Override
    protected void lazyLoad() {
        // The request's page, order, status and key are captured here. Callbacks can then tell
        // whether the user changed them while the request was in flight.
        final int reqPage = page;
        final String reqOrder = order;
        final String reqStatus = status;
        final String reqKey = key;
        // All filters are sent as strings; page is turned into text by string concatenation.
        // Timeouts are 30 000 ms each for write, read and connect.
        EasyHttp.post("/adminapi/v3/billing/afterSaleNew")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("status", status)
                .params("order", order)
                .params("page","" +page)
                .params("key", key)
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
                        // Reads the live page and jump when the request starts. Only a first-page
                        // load started by a tap or event shows the dialog, which onError and
                        // onSuccess both hide.
                        if (page == 1 && jump==0) {
                            getBaseActivity().showProgressDialog();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Once the fragment's view is gone, the response is ignored, because the
                        // dialog, toasts and bound views belong to a torn-down screen.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Rolls back only a failed later page that is still current. If a tab
                        // change reset page to 1 while page 3 was loading, 1 ≠ 3 and page stays 1.
                        if (reqPage > 1 && page == reqPage) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Drops a response that no longer matches the current filters, or whose
                        // page is ahead of the current one. Example: page 3 is in flight, a
                        // refresh sets page to 1, and the page-3 rows arrive; 1 < 3, so they are
                        // not appended to the fresh list.
                        if (!reqOrder.equals(order) || !reqStatus.equals(status) || !reqKey.equals(key) || page < reqPage) {
                            return;
                        }
                        try {
                            ShouhoulistBean listBean = FastJsonUtils.jsonToObject(response, ShouhoulistBean.class);
                            if (listBean.getCode() == 200) {
                                dingdanshuliang.setText("订单数量:" + listBean.getData().getCount() + "单");
                                // A page-1 reply replaces the list; later pages append to it. The
                                // count label is updated from every successful reply.
                                if (reqPage == 1) {
                                    shenpilist.clear();
                                }
                                shenpilist.addAll(listBean.getData().getRes());
                                shouhoulistAdapter.notifyDataSetChanged();
                                // An empty later page means the end was reached, and only a toast
                                // is shown.
                                if (reqPage > 1 && listBean.getData().getRes().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // A non-200 reply rolls page back under the same rule as onError
                                // and shows the server's msg.
                                if (reqPage > 1 && page == reqPage) {
                                    page--;
                                }
                                Toast.makeText(getContext(), listBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            // The empty view is attached once, after the first reply that gets
                            // past the staleness check, so the adapter shows it whenever the list
                            // is empty. onError never sets it.
                            if (shouhoulistAdapter.getEmptyView() == null) {
                                shouhoulistAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), null));
                            }
                        }

                    }
                });
    }
}
