/*
 * Shows a paged list of records fetched from the attendance endpoint, filtered by one of five
 * status tabs and sorted ascending or descending. Tab clicks, the sort toggle, pull-to-refresh,
 * load-more and EventBus events all change the shared state p, status, order and bukajilulist,
 * then call showbukalist, whose callback appends the parsed rows and refreshes the adapter. Each
 * path that sets p to 1 also clears the list before fetching, so page 1 is appended to an empty
 * list. Views are bound by ButterKnife in onCreateView and must be bound before initview runs;
 * onDestroyView unbinds them and unregisters from EventBus.
 */
package manage.cylmun.com.ui.shenhe.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kaoqin.adapter.MybukaAdapter;
import manage.cylmun.com.ui.kaoqin.bean.BukajiluBean;
import manage.cylmun.com.ui.kaoqin.pages.BukashenhedetailActivity;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BukashenheFragment extends ToolbarFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; it is null until
     * onCreateView has run, so onDestroyView depends on that order.
     */
    Unbinder unbinder;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }


    @BindView(R.id.bukashenhe_all_tv)
    TextView bukashenheAllTv;
    @BindView(R.id.bukashenhe_all_view)
    View bukashenheAllView;
    @BindView(R.id.bukashenhe_all_rela)
    RelativeLayout bukashenheAllRela;
    @BindView(R.id.bukashenhe_dai_tv)
    TextView bukashenheDaiTv;
    @BindView(R.id.bukashenhe_dai_view)
    View bukashenheDaiView;
    @BindView(R.id.bukashenhe_dai_rela)
    RelativeLayout bukashenheDaiRela;
    @BindView(R.id.bukashenhe_yi_tv)
    TextView bukashenheYiTv;
    @BindView(R.id.bukashenhe_yi_view)
    View bukashenheYiView;
    @BindView(R.id.bukashenhe_yi_rela)
    RelativeLayout bukashenheYiRela;
    @BindView(R.id.bukashenhe_wei_tv)
    TextView bukashenheWeiTv;
    @BindView(R.id.bukashenhe_wei_view)
    View bukashenheWeiView;
    @BindView(R.id.bukashenhe_wei_rela)
    RelativeLayout bukashenheWeiRela;
    @BindView(R.id.bukashenhe_paixu_img)
    ImageView bukashenhePaixuImg;
    @BindView(R.id.bukashenhe_paixu_lin)
    LinearLayout bukashenhePaixuLin;
    @BindView(R.id.bukashenhe_recy)
    RecyclerView bukashenheRecy;
    @BindView(R.id.bukashenhe_smartrefresh)
    SmartRefreshLayout bukashenheSmartrefresh;
    @BindView(R.id.bukashenhe_kong)
    LinearLayout bukashenheKong;
    @BindView(R.id.bukashenhe_zhong_tv)
    TextView bukashenheZhongTv;
    @BindView(R.id.bukashenhe_zhong_view)
    View bukashenheZhongView;
    @BindView(R.id.bukashenhe_zhong_rela)
    RelativeLayout bukashenheZhongRela;

    /**
     * Page number sent as p, starting at 1. Load-more adds 1, every filter, sort, refresh or
     * type-11 event puts it back to 1, and a failed request for a later page steps it back by one.
     */
    int p = 1;

    /**
     * Sort direction sent as order; the sort toggle flips it between "desc" and "asc".
     */
    String order = "desc";

    MybukaAdapter mybukaAdapter;

    /**
     * Handles the five status tabs and the sort toggle. Each tab sets status, restarts from page 1
     * with an emptied list and fetches. It then colours its own label #ff3d6dff and shows its
     * underline, while the other four labels go back to #333333 and their underlines become
     * INVISIBLE, which keeps the tab row's layout unchanged.
     */
    @OnClick({R.id.bukashenhe_all_rela, R.id.bukashenhe_dai_rela, R.id.bukashenhe_paixu_lin, R.id.bukashenhe_wei_rela, R.id.bukashenhe_yi_rela,R.id.bukashenhe_zhong_rela})
    public void onClick(View view) {
        // 防止快速点击
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bukashenhe_all_rela:
                // The all tab sends an empty status string; the other tabs send "0" to "3".
                status = "";
                p = 1;
                // Clearing before the fetch makes page 1 replace the old rows instead of extending
                // them, and notifying right away keeps the RecyclerView in step with the emptied
                // list while the request is in flight.
                bukajilulist.clear();
                mybukaAdapter.notifyDataSetChanged();
                showbukalist();
                bukashenheAllTv.setTextColor(Color.parseColor("#ff3d6dff"));
                bukashenheDaiTv.setTextColor(Color.parseColor("#333333"));
                bukashenheYiTv.setTextColor(Color.parseColor("#333333"));
                bukashenheWeiTv.setTextColor(Color.parseColor("#333333"));
                bukashenheZhongTv.setTextColor(Color.parseColor("#333333"));

                bukashenheZhongView.setVisibility(View.INVISIBLE);
                bukashenheAllView.setVisibility(View.VISIBLE);
                bukashenheDaiView.setVisibility(View.INVISIBLE);
                bukashenheYiView.setVisibility(View.INVISIBLE);
                bukashenheWeiView.setVisibility(View.INVISIBLE);
                break;
            case R.id.bukashenhe_dai_rela:
                status = "0";
                p = 1;
                bukajilulist.clear();
                mybukaAdapter.notifyDataSetChanged();
                showbukalist();
                bukashenheAllTv.setTextColor(Color.parseColor("#333333"));
                bukashenheDaiTv.setTextColor(Color.parseColor("#ff3d6dff"));
                bukashenheYiTv.setTextColor(Color.parseColor("#333333"));
                bukashenheWeiTv.setTextColor(Color.parseColor("#333333"));
                bukashenheZhongTv.setTextColor(Color.parseColor("#333333"));

                bukashenheZhongView.setVisibility(View.INVISIBLE);
                bukashenheAllView.setVisibility(View.INVISIBLE);
                bukashenheDaiView.setVisibility(View.VISIBLE);
                bukashenheYiView.setVisibility(View.INVISIBLE);
                bukashenheWeiView.setVisibility(View.INVISIBLE);
                break;
            case R.id.bukashenhe_paixu_lin:
                // Any value other than "asc" counts as descending: starting from "desc", the first
                // tap sets "asc" with the up icon, and the second tap returns to "desc" with the
                // down icon. Both branches reload from page 1.
                if (order.equals("asc")) {
                    order = "desc";
                    bukashenhePaixuImg.setImageResource(R.mipmap.paixudown);
                    bukajilulist.clear();
                    mybukaAdapter.notifyDataSetChanged();
                    p = 1;
                    showbukalist();
                } else {
                    order = "asc";
                    bukashenhePaixuImg.setImageResource(R.mipmap.paixuup);
                    bukajilulist.clear();
                    mybukaAdapter.notifyDataSetChanged();
                    p = 1;
                    showbukalist();
                }
                break;
            case R.id.bukashenhe_wei_rela:
                status = "2";
                p = 1;
                bukajilulist.clear();
                mybukaAdapter.notifyDataSetChanged();
                showbukalist();
                bukashenheAllTv.setTextColor(Color.parseColor("#333333"));
                bukashenheDaiTv.setTextColor(Color.parseColor("#333333"));
                bukashenheYiTv.setTextColor(Color.parseColor("#333333"));
                bukashenheWeiTv.setTextColor(Color.parseColor("#ff3d6dff"));
                bukashenheZhongTv.setTextColor(Color.parseColor("#333333"));

                bukashenheZhongView.setVisibility(View.INVISIBLE);
                bukashenheAllView.setVisibility(View.INVISIBLE);
                bukashenheDaiView.setVisibility(View.INVISIBLE);
                bukashenheYiView.setVisibility(View.INVISIBLE);
                bukashenheWeiView.setVisibility(View.VISIBLE);
                break;
            case R.id.bukashenhe_yi_rela:
                status = "1";
                p = 1;
                bukajilulist.clear();
                mybukaAdapter.notifyDataSetChanged();
                showbukalist();
                bukashenheAllTv.setTextColor(Color.parseColor("#333333"));
                bukashenheDaiTv.setTextColor(Color.parseColor("#333333"));
                bukashenheYiTv.setTextColor(Color.parseColor("#ff3d6dff"));
                bukashenheWeiTv.setTextColor(Color.parseColor("#333333"));
                bukashenheZhongTv.setTextColor(Color.parseColor("#333333"));

                bukashenheZhongView.setVisibility(View.INVISIBLE);
                bukashenheAllView.setVisibility(View.INVISIBLE);
                bukashenheDaiView.setVisibility(View.INVISIBLE);
                bukashenheYiView.setVisibility(View.VISIBLE);
                bukashenheWeiView.setVisibility(View.INVISIBLE);
                break;
            case R.id.bukashenhe_zhong_rela:
                status = "3";
                p = 1;
                bukajilulist.clear();
                mybukaAdapter.notifyDataSetChanged();
                showbukalist();
                bukashenheAllTv.setTextColor(Color.parseColor("#333333"));
                bukashenheDaiTv.setTextColor(Color.parseColor("#333333"));
                bukashenheYiTv.setTextColor(Color.parseColor("#333333"));
                bukashenheWeiTv.setTextColor(Color.parseColor("#333333"));
                bukashenheZhongTv.setTextColor(Color.parseColor("#ff3d6dff"));

                bukashenheZhongView.setVisibility(View.VISIBLE);
                bukashenheAllView.setVisibility(View.INVISIBLE);
                bukashenheDaiView.setVisibility(View.INVISIBLE);
                bukashenheYiView.setVisibility(View.INVISIBLE);
                bukashenheWeiView.setVisibility(View.INVISIBLE);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Rows shown by mybukaAdapter, which is built from this list. Success callbacks append to it,
     * reset paths clear it, and notifyDataSetChanged pushes the changes to the screen.
     */
    List<BukajiluBean.DataBean.ResBean> bukajilulist = new ArrayList<>();

    /**
     * Status filter sent with each request: "" for the all tab, otherwise the value set by the
     * chosen tab.
     */
    String status = "";

    /**
     * Starts at 0 and is set to 1 by pull-to-refresh or load-more. While it is 1, page-1 requests
     * do not show the progress dialog.
     */
    int jump = 0;

    /**
     * Posts page p with the current status, sort order and token. Each timeout is 30 * 1000 ms,
     * which is 30 s. "" + p sends the number as text, for example p = 2 gives "2".
     */
    private void showbukalist() {
        // For example, p = 1 with jump = 0 on first open shows the dialog, but p = 2 from
        // load-more does not. Both callbacks hide the dialog whether or not it was shown.
        if (p == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }
        EasyHttp.post("/adminapi/attendance/apply_replacement")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("p", "" + p)
                .params("status", "" + status)
                .params("order", order)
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
                        // The callback can arrive after onDestroyView, when getView() is null and
                        // the bound fields are cleared, so it returns before touching any view.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again: if p = 3 fails, p becomes 2 and the next pull asks for
                        // 3 once more. Page 1 is never lowered.
                        if (p > 1) {
                            p--;
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaa", response);
                        // A parse failure or missing field lands in the catch, which only prints
                        // the stack trace, so the list keeps its previous rows.
                        try {
                            BukajiluBean bukajiluBean = FastJsonUtils.jsonToObject(response, BukajiluBean.class);
                            if (bukajiluBean.getCode() == 200) {
                                // The empty placeholder is decided only on page 1; an empty later
                                // page keeps the rows already shown and raises the no-more-data
                                // toast instead.
                                if (p == 1) {
                                    if (bukajiluBean.getData().getRes().size() == 0) {
                                        bukashenheKong.setVisibility(View.VISIBLE);
                                    } else {
                                        bukashenheKong.setVisibility(View.GONE);
                                    }
                                }

                                // Rows are appended, so for p > 1 the new page follows the earlier
                                // ones; for p = 1 the caller has already cleared the list.
                                bukajilulist.addAll(bukajiluBean.getData().getRes());
                                mybukaAdapter.notifyDataSetChanged();

                                if (p > 1 && bukajiluBean.getData().getRes().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Any code other than 200 shows the server's msg and leaves the
                                // list and p as they are.
                                Toast.makeText(getContext(), bukajiluBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Receives MessageEvent posts while registered. Only thingtype 95 and 11 are acted on; other
     * types are ignored.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (event.thingtype == 95) {
            Log.d("sdfhgfdxzfgh", "111111111111");
            // Rewrites bukashenheDaiTv with the count carried in event.joincar; for example,
            // joincar 4 makes the label end in (4).
            bukashenheDaiTv.setText("待审核(" + event.joincar + ")");
        }

        if (event.thingtype == 11) {
            // Reloads from page 1 with the current status and order. The list is cleared here, and
            // the adapter is next notified when the response is appended.
            bukajilulist.clear();
            p = 1;
            showbukalist();
        }
    }


    /**
     * Sets up EventBus, the adapter, the list layout and the pull listeners, then loads page 1. It
     * reads bound views, so it must run after ButterKnife.bind in onCreateView.
     */
    private void initview() {
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initview from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bukashenheSmartrefresh.setNestedScrollingEnabled(false);
        // The adapter is built from bukajilulist, so every later clear or addAll on that list is
        // what the RecyclerView displays after a notify.
        mybukaAdapter = new MybukaAdapter(bukajilulist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                // 始终允许纵向滚动
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bukashenheRecy.setLayoutManager(linearLayoutManager);
        bukashenheRecy.setAdapter(mybukaAdapter);
        mybukaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Opens the detail screen with the tapped row's id under the key shenpiid;
                // position indexes bukajilulist directly.
                MyRouter.getInstance()
                        .withInt("shenpiid", bukajilulist.get(position).getId())
                        .navigation(getContext(), BukashenhedetailActivity.class, false);
            }
        });

        bukashenheSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances to the next page and fetches it. showbukalist only starts the request,
                // so finishLoadMore ends the indicator before the response comes back, and onError
                // steps p back if the request fails.
                jump = 1;
                p += 1;
                showbukalist();
                bukashenheSmartrefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarts at page 1 with the current status and order, clearing the list first so
                // old rows are not kept alongside the new ones.
                jump = 1;
                bukajilulist.clear();
                mybukaAdapter.notifyDataSetChanged();
                p = 1;
                showbukalist();
                bukashenheSmartrefresh.finishRefresh();
            }
        });
        // First load once the view is set up: page 1 with status "" and order "desc", unless
        // earlier clicks have changed them.
        bukajilulist.clear();
        p = 1;
        showbukalist();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bukashenhe;
    }

    @Override
    protected void initEventAndData() {
        initview();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout; binding it here fills the @BindView fields and wires
        // the click handlers through BukashenheFragment_ViewBinding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops event delivery before the views are cleared; unbind then nulls every
        // bound field and detaches the click listeners.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
