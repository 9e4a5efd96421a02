/*
 * Shows a paged list of change records for one purchase order, whose number arrives through
 * MyRouter under the key purchase_order_no. The refresh listener and initData share page, jump and
 * mList. A refresh resets page to 1 and clears the list, a load-more raises page by one, and
 * initData posts the current page and adds the returned rows to mList. Tapping a row opens
 * BiandongDetailActivity when its return_type is "change" and TuiHuoDetailActivity for any other
 * value, passing the row id as dingdanid.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.caigou.adapter.CaigouBianhuaAdapter;
import manage.cylmun.com.ui.caigou.bean.CaigouBianhuaBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;

public class CaigouBianhuaActivity extends ToolbarActivity {
    @BindView(R.id.bianhua_recy)
    RecyclerView mRecyclerView;
    @BindView(R.id.bianhua_smart)
    SmartRefreshLayout bianhuaSmart;
    CaigouBianhuaAdapter mAdapter;

    @Override
    protected void initParam(Bundle param) {
        purchase_order_no = MyRouter.getString("purchase_order_no");
    }
    private String purchase_order_no = "";
    @Override
    protected void initView() {
        // The adapter is built on mList itself, so every later change to mList must be followed by
        // notifyDataSetChanged to show on screen.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CaigouBianhuaAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
    }
    
    @Override
    protected void initListener() {
        bianhuaSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more spinner is stopped at once instead of waiting for the response.
                bianhuaSmart.finishLoadMore();
                // Setting jump to 1 marks the request as started by a gesture, so onStart shows no
                // progress dialog for it.
                jump=1;
                // If this request fails, onError lowers page again so the same page is asked for
                // next time.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                bianhuaSmart.finishRefresh();
                jump=1;
                page=1;
                // Clearing before the request removes old rows from the screen at once; onSuccess
                // clears again for page 1, so a late earlier response cannot leave duplicates
                // behind.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()){
                    return;
                }


                // position indexes mList directly, which matches because the adapter shows that
                // same list.
                CaigouBianhuaBean.DataBeanX.DataBean bean = mList.get(position);
                String return_type = bean.getReturn_type();
                // A switch on a String throws NullPointerException if return_type is null.
                switch (return_type){
                    case "change":
                        MyRouter.getInstance().withString("dingdanid", String.valueOf(bean.getId())).navigation(getContext(), BiandongDetailActivity.class,false);
                        break;
                    default:
                        MyRouter.getInstance().withString("dingdanid", String.valueOf(bean.getId())).navigation(getContext(), TuiHuoDetailActivity.class,false);
                        break;
                }
            }
        });

    }

    /**
     * This list is shared with the adapter and with every request callback.
     */
    List<CaigouBianhuaBean.DataBeanX.DataBean> mList=new ArrayList<>();
    /**
     * page counts from 1. jump starts at 0 and becomes 1 after the first pull gesture; nothing
     * here sets it back to 0.
     */
    int page=1,jump=0;
    @Override
    protected void initData() {
        // Each request sends the stored token, the current page and the order number, with 30000
        // ms (30 s) write, read and connect timeouts.
        EasyHttp.post("/adminapi/v4/Purchase/purchaseOrderChangeRecord")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("page",page+"")
                .params("purchase_order_no",purchase_order_no)

                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage());
                        // Example: if loading page 3 fails, page goes back to 2, so the next
                        // load-more asks for page 3 again; page 1 never drops to 0.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            
                            CaigouBianhuaBean mBean = FastJsonUtils.jsonToObject(string, CaigouBianhuaBean.class);
                            // Only code 1 counts as success; any other code shows the server's msg
                            // instead.
                            if (mBean.getCode() == 1) {
                                // A first-page response replaces the list, and the empty view is
                                // set so that an empty result shows a placeholder.
                                if (page == 1) {
                                    mList.clear();
                                    mAdapter.setEmptyView(ApprovalModel.getEmptyView(CaigouBianhuaActivity.this,""));
                                }
                                mList.addAll(mBean.getData().getData());
                                mAdapter.notifyDataSetChanged();
                                // An empty page after the first means the end has been reached, so
                                // the user is told there is no more data.
                                if (page>1 && mBean.getData().getData().size() == 0){
                                    ToastUtil.s("没有更多数据了~");
                                }

                            } else {
                                ToastUtil.s(mBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog appears only for the first-page load made before any pull
                        // gesture; both onSuccess and onError hide it again.
                        if (page==1 && jump==0) {
                            getBaseActivity().showProgressDialog();
                        }
                    }
                });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("采购单变化详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caigou_bianhua;
    }
}
