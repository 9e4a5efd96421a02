/*
 * Lists, page by page, the delivery addresses of the customer whose openid is stored under
 * "dxdopenid", and lets the user pick, edit, set as default or delete one. showpeisongaddress is
 * the only loader: it posts the current peisongpage, appends the returned rows to peisonglist and
 * toggles the empty view. Pull-to-refresh, load-more, onResume and a successful delete each adjust
 * peisongpage and the list before calling it. Picking a row puts its id, address, name and phone
 * on the launching intent and closes the screen. Setting a default updates the flags locally
 * instead of reloading.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.daixaidan.adapter.PeisongaddressAdapter;
import manage.cylmun.com.ui.daixaidan.beans.PeisongaddressBean;
import manage.cylmun.com.ui.daixaidan.beans.ShoucangBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

/**
 * 选择地址
 */
public class XuanAddressActivity extends ToolbarActivity {

    @BindView(R.id.xuanaddress_newshaddress)
    TextView xuanaddressNewshaddress;
    @BindView(R.id.xuanaddress_peisong_recy)
    RecyclerView xuanaddressPeisongRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
     /**
      * peisongpage counts from 1 and names the page most recently requested. peisonglist is the
      * adapter's backing list and holds every row loaded so far; it is only cleared and appended
      * to, never replaced.
      */
     int peisongpage = 1;
     List<PeisongaddressBean.DataBean.ListBean> peisonglist = new ArrayList<>();
    PeisongaddressAdapter peisongaddressAdapter;
     PeisongaddressBean peisongaddressBean = null;
    /**
     * The empty-state view. It is hidden at the start of each load and shown only when the list is
     * still empty after a successful response.
     */
    @BindView(R.id.peisongkong_img)
    RelativeLayout peisongkongImg;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_xuan_address;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The launching intent is kept and later reused as the result, so any extras the caller
        // set come back along with the chosen address.
        Intent intent = getIntent();
        peisongaddressAdapter = new PeisongaddressAdapter(peisonglist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(XuanAddressActivity.this){
            @Override
            public boolean canScrollVertically(){
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xuanaddressPeisongRecy.setLayoutManager(linearLayoutManager);
        xuanaddressPeisongRecy.setAdapter(peisongaddressAdapter);
        peisongaddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes peisonglist directly because the adapter was built on that same
                // list.
                if (FinanceModel.isFastClick()) return;
                switch (view.getId()) {
                    case R.id.psaddress_bianji_img:
                        // The address id is sent as a string; when the user returns, onResume
                        // reloads the list.
                        MyRouter.getInstance()
                                .withString("addressid", "" + peisonglist.get(position).getId())
                                .navigation(XuanAddressActivity.this, BianjishActivity.class, false);
                        break;
                    case R.id.peisongaddress_moren_lin:
                        morenaddress(peisonglist.get(position).getId(), position);
                        break;
                    case R.id.peisongaddress_moren_delete:
                        shanchuaddress(peisonglist.get(position).getId());
                        break;
                }
            }

        });

        peisongaddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Returns addr_id, address, name and phone with RESULT_CANCELED. Callers must read
                // the extras rather than test for RESULT_OK.
                intent.putExtra("addr_id", "" + peisonglist.get(position).getId());
                intent.putExtra("carxuanaddress", peisonglist.get(position).getAddress());
                intent.putExtra("carxuanname", peisonglist.get(position).getRealname());
                intent.putExtra("carxuanphone", peisonglist.get(position).getMobile());
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });

        //上拉加载、下拉刷新
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is rolled back if the request fails, so the next load-more asks for it
                // again.
                peisongpage += 1;
                showpeisongaddress();
            }
            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 is requested again, and the old rows are dropped before the request goes
                // out.
                peisongpage = 1;
                peisonglist.clear();
                //请求网络
                showpeisongaddress();
            }
        });
    }

    /**
     * Asks the server to make address id the default. On code 1 it gives only the row at position
     * isdefault 1 and every other row 0, then redraws without reloading. Example: with three rows
     * and position 2, the flags become 0, 0, 1. Errors and parse failures are ignored without a
     * message.
     */
    private void morenaddress(int id, int position) {
        EasyHttp.post("/adminapi/v3/billing/setdefault")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("aid", "" + id)
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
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

                    }


                    @Override
                    public void onSuccess(String s) {
                        try {
                            ShoucangBean shoucangBean = FastJsonUtils.jsonToObject(s, ShoucangBean.class);
                            if (shoucangBean.getCode() == 1) {
                                Toast.makeText(XuanAddressActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                for (int i = 0; i < peisonglist.size(); i++) {
                                    if (i == position) {
                                        peisonglist.get(position).setIsdefault(1);
                                    } else {
                                        peisonglist.get(i).setIsdefault(0);
                                    }
                                }
                                peisongaddressAdapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Deletes address id. On code 1 it reloads from page 1 instead of removing the row from the
     * local list. Failures are ignored without a message.
     */
    private void shanchuaddress(int id) {
        EasyHttp.post("/adminapi/v3/billing/deleteAddress")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("aid", "" + id)
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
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

                    }


                    @Override
                    public void onSuccess(String s) {
                        try {
                            ShoucangBean shoucangBean = FastJsonUtils.jsonToObject(s, ShoucangBean.class);
                            if (shoucangBean.getCode() == 1) {
                                Toast.makeText(XuanAddressActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                peisonglist.clear();
                                peisongpage = 1;
                                showpeisongaddress();
                            }

                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Static, so lastClickTime is shared by every instance of this screen. A click counts as fast
     * when less than 500 ms has passed since the last accepted click, and only accepted clicks
     * move lastClickTime. Example: clicks at 1000, 1300 and 1600 ms give false, true, false,
     * because 1300 is 300 ms after 1000 and 1600 is 600 ms after it.
     */
    private static final int CLICK_TIME = 500;
    private static long lastClickTime;
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < CLICK_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    @OnClick({R.id.xuanaddress_newshaddress})
    public void onClick(View view) {
        // Two guards run in turn, FinanceModel.isFastClick and then this class's own isFastClick;
        // the tap goes through only when both return false.
        if (FinanceModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.xuanaddress_newshaddress:
                if (isFastClick()){
                    return;
                }
                MyRouter.getInstance()
                        .navigation(XuanAddressActivity.this, NewshAddressActivity.class, false);
                break;
        }
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("选择地址");
    }

    @Override
    protected void onResume() {
        // Every return to the foreground reloads from page 1, so the list shows changes made while
        // another screen was on top.
        super.onResume();
        peisongpage = 1;
        peisonglist.clear();
        // Notifying right after the clear stops the RecyclerView from drawing rows that are no
        // longer in its backing list.
        peisongaddressAdapter.notifyDataSetChanged();
        showpeisongaddress();
    }

    /**
     * Sends the request for peisongpage with the stored token and "dxdopenid". It hides the empty
     * view first, so the empty view can reappear only after a successful response.
     */
    private void showpeisongaddress() {
        peisongkongImg.setVisibility(View.GONE);
        EasyHttp.post("/adminapi/v3/billing/addressList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("page", "" + peisongpage)
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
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
                        // The refresh or load-more indicator is stopped on both the error and the
                        // success path.
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        // Example: a failed load of page 3 sets peisongpage back to 2, while a
                        // failed load of page 1 stays at 1.
                        if (peisongpage > 1) {
                            peisongpage--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        try {
                            peisongaddressBean = FastJsonUtils.jsonToObject(s, PeisongaddressBean.class);
                            // Clearing again when a page-1 response arrives means two overlapping
                            // page-1 loads, such as onResume and a pull-to-refresh, leave one copy
                            // of the rows instead of two.
                            if (peisongpage == 1) {
                                peisonglist.clear();
                            }
                            peisonglist.addAll(peisongaddressBean.getData().getList());
                            peisongaddressAdapter.notifyDataSetChanged();
                            // The empty view depends on all rows loaded so far, not just this
                            // page, so an empty later page keeps it hidden.
                            if (peisonglist.size() > 0) {
                                peisongkongImg.setVisibility(View.GONE);
                            } else {
                                peisongkongImg.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // Any exception here, including a response with no data or list, shows
                            // this toast, and peisongpage keeps the page that was requested.
                            ToastUtil.s("数据解析失败！");
                        }
                    }

                });
    }
}
