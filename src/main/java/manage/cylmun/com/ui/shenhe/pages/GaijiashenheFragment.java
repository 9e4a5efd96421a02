/*
 * Shows a paged list of price-change approval records fetched from a server. The list can be
 * filtered by one of five status tabs and sorted ascending or descending. Tab clicks, the sort
 * toggle, pull-to-refresh, load-more and an incoming refresh event all set the shared fields page,
 * order, status and jump, then call lazyLoad. lazyLoad posts those fields and merges the reply
 * into gaijialist, the list the adapter displays. Each reply is checked against a snapshot of the
 * fields taken when it was sent, so a late answer for an old filter or an abandoned page is
 * dropped. Tapping a row opens the detail screen with that record's id.
 */
package manage.cylmun.com.ui.shenhe.pages;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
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
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gaijia.adapter.GaijialistAdapter;
import manage.cylmun.com.ui.gaijia.bean.GaijialistBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GaijiashenheFragment extends ToolbarFragment {
    @BindView(R.id.dingdanshuliang)
    TextView dingdanshuliang;
    GaijialistAdapter gaijialistAdapter;
    @BindView(R.id.gaijiashenhe_all_rela)
    RelativeLayout gaijiashenheAllRela;
    @BindView(R.id.gaijiashenhe_all_tv)
    TextView gaijiashenheAllTv;
    @BindView(R.id.gaijiashenhe_all_view)
    View gaijiashenheAllView;
    @BindView(R.id.gaijiashenhe_dai_rela)
    RelativeLayout gaijiashenheDaiRela;
    @BindView(R.id.gaijiashenhe_dai_tv)
    TextView gaijiashenheDaiTv;
    @BindView(R.id.gaijiashenhe_dai_view)
    View gaijiashenheDaiView;
    @BindView(R.id.gaijiashenhe_paixu_img)
    ImageView gaijiashenhePaixuImg;
    @BindView(R.id.gaijiashenhe_paixu_lin)
    LinearLayout gaijiashenhePaixuLin;
    @BindView(R.id.gaijiashenhe_recy)
    RecyclerView gaijiashenheRecy;
    @BindView(R.id.gaijiashenhe_smartrefresh)
    SmartRefreshLayout gaijiashenheSmartrefresh;
    @BindView(R.id.gaijiashenhe_wei_rela)
    RelativeLayout gaijiashenheWeiRela;
    @BindView(R.id.gaijiashenhe_wei_tv)
    TextView gaijiashenheWeiTv;
    @BindView(R.id.gaijiashenhe_wei_view)
    View gaijiashenheWeiView;
    @BindView(R.id.gaijiashenhe_yi_rela)
    RelativeLayout gaijiashenheYiRela;
    @BindView(R.id.gaijiashenhe_yi_tv)
    TextView gaijiashenheYiTv;
    @BindView(R.id.gaijiashenhe_yi_view)
    View gaijiashenheYiView;
    @BindView(R.id.gaijiashenhe_zhong_rela)
    RelativeLayout gaijiashenheZhongRela;
    @BindView(R.id.gaijiashenhe_zhong_tv)
    TextView gaijiashenheZhongTv;
    @BindView(R.id.gaijiashenhe_zhong_view)
    View gaijiashenheZhongView;
    /**
     * 1-based page number sent with each request. Every new filter, sort or refresh resets it to
     * 1, load-more increments it, and a failed load-more steps it back.
     */
    int page = 1;
    /**
     * Sort direction sent as order. Only "asc" and "desc" are ever assigned, and the toggle treats
     * anything other than "asc" as the descending state.
     */
    String order = "desc";
    /**
     * Status filter sent with each request. The all tab uses the empty string, and the other four
     * tabs set "0" to "3".
     */
    String status = "";
    /**
     * Rows shown by the adapter, which is built on this list. lazyLoad clears it for page 1 and
     * appends later pages in place, so it must stay the same instance.
     */
    List<GaijialistBean.DataBeanX.DataBean> gaijialist = new ArrayList<>();
    /**
     * 0 when a load comes from a tab, the sort toggle or an event, 1 when it comes from a pull
     * gesture. The request's onStart shows the blocking progress dialog only for page 1 with jump
     * 0, because pull gestures have their own indicator.
     */
    int jump = 0;

    @Override
    protected void initEventAndData() {
        // Nested scrolling is turned off on the refresh layout so it does not join a parent's
        // nested scroll.
        gaijiashenheSmartrefresh.setNestedScrollingEnabled(false);
        gaijialistAdapter = new GaijialistAdapter(gaijialist);
        // canScrollVertically is overridden to return true unconditionally, so vertical scrolling
        // is never blocked by the layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        gaijiashenheRecy.setLayoutManager(linearLayoutManager);
        gaijiashenheRecy.setAdapter(gaijialistAdapter);
        gaijialistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {//禁止快速点击
                    return;
                }
                // The position indexes gaijialist directly because the adapter displays that same
                // list. The record id is passed under the key shenpiid.
                MyRouter.getInstance().withInt("shenpiid", gaijialist.get(position).getId()).navigation(getContext(), GaijiashenhedetailActivity.class, false);
            }
        });
        gaijiashenheSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more advances to the next page and fetches it with jump 1, so no progress
                // dialog appears. The request is asynchronous, so finishLoadMore closes the footer
                // as soon as the request is sent, not when rows arrive.
                jump = 1;
                page++;
                lazyLoad();
                gaijiashenheSmartrefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh returns to page 1 with jump 1. The reply's snapshot page is 1,
                // so it clears and refills the list.
                jump = 1;
                page = 1;
                lazyLoad();
                gaijiashenheSmartrefresh.finishRefresh();

            }
        });
    }

    /**
     * Handles the five status tabs and the sort toggle. jump is set to 0 first so that every
     * page-1 load started here shows the progress dialog.
     */
    @OnClick({R.id.gaijiashenhe_all_rela, R.id.gaijiashenhe_dai_rela, R.id.gaijiashenhe_paixu_lin, R.id.gaijiashenhe_wei_rela, R.id.gaijiashenhe_yi_rela, R.id.gaijiashenhe_zhong_rela})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {//禁止快速点击
            return;
        }

        jump = 0;
        switch (view.getId()) {
            // Each tab branch sets status and requests page 1. It then gives its own label the
            // highlight color and the others the plain one, and shows only its own underline view.
            // lazyLoad only starts an asynchronous request, so updating the tabs after it still
            // happens before any reply.
            case R.id.gaijiashenhe_all_rela:
                status = "";
                page = 1;
                lazyLoad();
                gaijiashenheAllTv.setTextColor(Color.parseColor("#ff3d6dff"));
                gaijiashenheDaiTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheYiTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheWeiTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheZhongTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheZhongView.setVisibility(View.INVISIBLE);
                gaijiashenheAllView.setVisibility(View.VISIBLE);
                gaijiashenheDaiView.setVisibility(View.INVISIBLE);
                gaijiashenheYiView.setVisibility(View.INVISIBLE);
                gaijiashenheWeiView.setVisibility(View.INVISIBLE);
                break;
            case R.id.gaijiashenhe_dai_rela:
                status = "0";
                page = 1;
                lazyLoad();
                gaijiashenheAllTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheDaiTv.setTextColor(Color.parseColor("#ff3d6dff"));
                gaijiashenheYiTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheWeiTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheZhongTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheZhongView.setVisibility(View.INVISIBLE);
                gaijiashenheAllView.setVisibility(View.INVISIBLE);
                gaijiashenheDaiView.setVisibility(View.VISIBLE);
                gaijiashenheYiView.setVisibility(View.INVISIBLE);
                gaijiashenheWeiView.setVisibility(View.INVISIBLE);

                break;
            case R.id.gaijiashenhe_paixu_lin:

                // Flips the sort. "asc" becomes "desc" with the down arrow; "desc" (or any other
                // value) becomes "asc" with the up arrow. Page 1 is then reloaded in the new
                // order.
                if (order.equals("asc")) {
                    order = "desc";
                    gaijiashenhePaixuImg.setImageResource(R.mipmap.paixudown);
                    page = 1;
                    lazyLoad();
                } else {
                    order = "asc";
                    gaijiashenhePaixuImg.setImageResource(R.mipmap.paixuup);
                    page = 1;
                    lazyLoad();
                }
                break;
            case R.id.gaijiashenhe_wei_rela:
                //未通过
                status = "2";
                page = 1;
                lazyLoad();
                gaijiashenheAllTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheDaiTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheYiTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheWeiTv.setTextColor(Color.parseColor("#ff3d6dff"));
                gaijiashenheZhongTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheZhongView.setVisibility(View.INVISIBLE);
                gaijiashenheAllView.setVisibility(View.INVISIBLE);
                gaijiashenheDaiView.setVisibility(View.INVISIBLE);
                gaijiashenheYiView.setVisibility(View.INVISIBLE);
                gaijiashenheWeiView.setVisibility(View.VISIBLE);
                break;
            case R.id.gaijiashenhe_yi_rela:
                //已通过
                status = "1";
                page = 1;
                lazyLoad();
                gaijiashenheAllTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheDaiTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheYiTv.setTextColor(Color.parseColor("#ff3d6dff"));
                gaijiashenheWeiTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheZhongTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheZhongView.setVisibility(View.INVISIBLE);
                gaijiashenheAllView.setVisibility(View.INVISIBLE);
                gaijiashenheDaiView.setVisibility(View.INVISIBLE);
                gaijiashenheYiView.setVisibility(View.VISIBLE);
                gaijiashenheWeiView.setVisibility(View.INVISIBLE);
                break;
            case R.id.gaijiashenhe_zhong_rela:
                status = "3";
                page = 1;
                lazyLoad();
                gaijiashenheAllTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheDaiTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheYiTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheWeiTv.setTextColor(Color.parseColor("#333333"));
                gaijiashenheZhongTv.setTextColor(Color.parseColor("#ff3d6dff"));
                gaijiashenheZhongView.setVisibility(View.VISIBLE);
                gaijiashenheAllView.setVisibility(View.INVISIBLE);
                gaijiashenheDaiView.setVisibility(View.INVISIBLE);
                gaijiashenheYiView.setVisibility(View.INVISIBLE);
                gaijiashenheWeiView.setVisibility(View.INVISIBLE);
                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Events arrive only between onStart and onStop, so a refresh posted while the fragment is
        // stopped is missed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The annotation gives no thread mode, so EventBus runs this on whichever thread posted the
     * event, and the method touches views directly.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Type 96 carries a count in joincar, which is written into the dai tab's label text.
        if (event.thingtype == 96) {
            gaijiashenheDaiTv.setText("待审核(" + event.joincar + ")");
        }
        // Type 5 reloads page 1 with jump 0, keeping the current status and sort order.
        if (event.thingtype == 5) {//刷新
            jump = 0;
            page = 1;
            lazyLoad();
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gaijiashenhe;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Returns null instead of configuring the builder it is given.
        return null;
    }

    @Override
    protected void lazyLoad() {
        // Snapshots of the request's page, order and status. The callbacks compare them with the
        // live fields to tell whether the screen has moved on by the time the reply arrives.
        final int reqPage = page;
        final String reqOrder = order;
        final String reqStatus = status;
        // Posts the current filter with the saved token, or an empty string if none is stored;
        // type is always "1". Write, read and connect timeouts are each 30000 ms.
        EasyHttp.post("/adminapi/price/index_new")
                .baseUrl("https://api.company.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", "1")
                .params("order", order)
                .params("page", page + "")
                .params("status", status)
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Reads the live fields, not the snapshots, so the dialog shows only for a
                        // page-1 load started with jump 0.
                        if (page == 1 && jump == 0) {
                            getBaseActivity().showProgressDialog();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity and views are no longer there.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // A failed load-more undoes its page++ so the next load-more asks for the
                        // same page again. For example, page 3 fails, page returns to 2, and the
                        // next swipe asks for 3. If page has already changed, say a refresh set it
                        // to 1, it is left alone.
                        if (reqPage > 1 && page == reqPage) {
                            page--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (getView() == null) return;
                        // The dialog is hidden before the staleness check, so a reply that is then
                        // dropped still clears it.
                        getBaseActivity().hideProgressDialog();
                        // Drops the reply if the tab or sort changed since it was sent, or if page
                        // fell below the requested page. For example, a load-more for page 4 is
                        // pending when a refresh sets page to 1; since 1 < 4, the page-4 rows are
                        // not appended to the fresh list.
                        if (!reqOrder.equals(order) || !reqStatus.equals(status) || page < reqPage) {
                            return;
                        }
                        try {
                            GaijialistBean gaijialistBean = FastJsonUtils.jsonToObject(response, GaijialistBean.class);
                            if (gaijialistBean.getCode() == 200) {
                                // The total comes from the reply's count, not from the number of
                                // rows loaded so far.
                                dingdanshuliang.setText("订单数量:" + gaijialistBean.getData().getCount() + "单");
                                // Page 1 replaces the list's contents; higher pages append to it.
                                if (reqPage == 1) {
                                    gaijialist.clear();
                                }
                                gaijialist.addAll(gaijialistBean.getData().getData());
                                gaijialistAdapter.notifyDataSetChanged();
                                if (reqPage > 1) {
                                    // An empty later page only shows the end-of-data toast. page
                                    // is not stepped back here, so a further load-more asks for
                                    // the next number again.
                                    if (gaijialistBean.getData().getData().size() == 0) {
                                        Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                    }
                                }


                            } else {
                                // A non-200 code rolls back a load-more's page++ in the same way
                                // as a network error.
                                if (reqPage > 1 && page == reqPage) {
                                    page--;
                                }
                                Toast.makeText(getContext(), gaijialistBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A parse failure, or data missing from the reply, only shows a toast;
                            // the list and page keep their current values.
                            ToastUtil.s("数据解析失败");
                            e.printStackTrace();
                        } finally {
                            // The empty view is attached only after a reply has been handled, and
                            // only once, since later replies find it already set.
                            if (gaijialistAdapter.getEmptyView() == null) {
                                gaijialistAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), null));
                            }
                        }
                    }
                });
    }
}
