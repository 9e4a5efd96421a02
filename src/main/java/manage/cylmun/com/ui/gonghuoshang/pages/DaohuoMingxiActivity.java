/*
 * Shows a summary header and a paged list for one id read through MyRouter. initView attaches the
 * adapter and the refresh/load-more listener, requests the header once with GET, then resets the
 * paging state and loads page 1 with POST. page and jump are shared between the listener and the
 * callbacks. jump is 0 only for the first load, so only that load shows the progress dialog.
 * Refresh resets page to 1 and clears the list, load-more increments page, and onError rolls that
 * increment back; each successful reply is appended to the list behind the adapter.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.gonghuoshang.adapter.DaohuomingxilistAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.DaohuomingxilistBean;
import manage.cylmun.com.ui.gonghuoshang.beans.DaohuomingxitopBean;

public class DaohuoMingxiActivity extends ToolbarActivity {


    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.zhangqi_tv)
    TextView zhangqiTv;
    @BindView(R.id.daoqipici_tv)
    TextView daoqipiciTv;
    @BindView(R.id.daohuoshuliang_tv)
    TextView daohuoshuliangTv;
    @BindView(R.id.daohuojine_tv)
    TextView daohuojineTv;
    @BindView(R.id.daohuomingxi_recy)
    RecyclerView daohuomingxiRecy;
    @BindView(R.id.daohuomingxikong)
    LinearLayout daohuomingxikong;
    /**
     * Shared with the adapter; refresh clears it, and each successful page reply is appended to it
     * before notifyDataSetChanged.
     */
    List<DaohuomingxilistBean.DataBeanX.DataBean> daohuomingxilistBeanList=new ArrayList<>();
    DaohuomingxilistAdapter daohuomingxilistAdapter;
    @BindView(R.id.daohuomingxi_smart)
    SmartRefreshLayout daohuomingxiSmart;
    /**
     * Read from MyRouter in initView and sent with both the header and the list request.
     */
    private String id;
    /**
     * A 1-based page number, sent as a string; load-more increments it, refresh resets it to 1,
     * and onError decrements it when it is above 1.
     */
    int page =1;
    /**
     * 0 only for the first load from initView; refresh and load-more set it to 1, so together with
     * page it decides whether the progress dialog appears.
     */
    int jump=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_daohuo_mingxi;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        id= MyRouter.getString("id");
        daohuomingxilistAdapter=new DaohuomingxilistAdapter(daohuomingxilistBeanList);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        daohuomingxiRecy.setLayoutManager(linearLayoutManager);
        daohuomingxiRecy.setAdapter(daohuomingxilistAdapter);
        daohuomingxiSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator is finished straight away, before the request returns.
                daohuomingxiSmart.finishLoadMore();
                jump=1;
                // For example, page goes from 2 to 3 here; if that request fails, onError sets it
                // back to 2.
                page++;
                showdaohuomingxidata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is finished immediately, and the old rows are cleared and
                // redrawn before page 1 is fetched again.
                daohuomingxiSmart.finishRefresh();
                jump=1;
                page=1;
                daohuomingxilistBeanList.clear();
                daohuomingxilistAdapter.notifyDataSetChanged();
                showdaohuomingxidata();
            }
        });
        // The header and list requests are both asynchronous, so their replies can arrive in
        // either order.
        showtopdata();
        // jump is set to 0 and page to 1 before the first load so that it shows the progress
        // dialog.
        jump=0;
        daohuomingxilistBeanList.clear();
        page=1;
        showdaohuomingxidata();
    }

    private void showdaohuomingxidata() {
        // Only the first load matches; a pull-to-refresh has page 1 and jump 1, so no dialog is
        // shown, yet both callbacks still call hideProgressDialog.
        if(page==1&&jump==0){
            getBaseActivity().showProgressDialog();
        }
        EasyHttp.post("/adminapi/v4/Supplier/arrivalRecordDetail")
                .baseUrl("https://api.supplier-admin.example/")
                .params("token",(String) SPUtil.get("token",""))
                .params("id",id)
                .params("page",""+page)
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
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page; for example, a failed page 3 leaves page at 2, and the next swipe
                        // requests 3 again.
                        if(page>1){
                            page--;
                        }
                        Toast.makeText(DaohuoMingxiActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            DaohuomingxilistBean daohuomingxilistBean= FastJsonUtils.jsonToObject(string,DaohuomingxilistBean.class);
                            if(daohuomingxilistBean.getCode()==1){
                                // Only a first-page reply decides the empty state; later pages
                                // never change it.
                                if(page==1){
                                    if(daohuomingxilistBean.getData().getData().size()==0){
                                        daohuomingxikong.setVisibility(View.VISIBLE);
                                    }else {
                                        daohuomingxikong.setVisibility(View.GONE);
                                    }
                                }
                                // Appended for every page, including page 1 after a refresh has
                                // cleared the list.
                                daohuomingxilistBeanList.addAll(daohuomingxilistBean.getData().getData());
                                daohuomingxilistAdapter.notifyDataSetChanged();
                                // An empty reply for page 2 or later shows the no-more-data toast,
                                // but page keeps its incremented value.
                                if(page>1){
                                    if(daohuomingxilistBean.getData().getData().size()==0){
                                        Toast.makeText(DaohuoMingxiActivity.this,"没有更多数据了~",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }else {
                                // A code other than 1 shows the reply's msg; the list and page are
                                // left as they were.
                                Toast.makeText(DaohuoMingxiActivity.this,daohuomingxilistBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                });
    }

    private void showtopdata() {
        // Sent once from initView with no progress dialog; it fills the summary text views.
        EasyHttp.get("/adminapi/v4/Supplier/arrivalRecordFind")
                .baseUrl("https://api.supplier-admin.example/")
                .params("token",(String) SPUtil.get("token",""))
                .params("id",id)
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
                        Toast.makeText(DaohuoMingxiActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {

                        try {
                            DaohuomingxitopBean daohuomingxitopBean= FastJsonUtils.jsonToObject(string,DaohuomingxitopBean.class);
                            if(daohuomingxitopBean.getCode()==1){
                                // Each view gets a fixed label prefix followed by the value,
                                // joined by string concatenation.
                                nameTv.setText("供货单位："+daohuomingxitopBean.getData().getSupplier().getName());
                                yewuyuanTv.setText("归属业务员："+daohuomingxitopBean.getData().getSupplier().getUnion_admin_user_text());
                                zhangqiTv.setText("账期："+daohuomingxitopBean.getData().getSupplier().getAccount_period_text());
                                daoqipiciTv.setText("到期批次数："+daohuomingxitopBean.getData().getInbound_times());
                                daohuoshuliangTv.setText("到货数量："+daohuomingxitopBean.getData().getInbound_num());
                                daohuojineTv.setText("到货总金额："+daohuomingxitopBean.getData().getInbound_amount());
                            }else {
                                Toast.makeText(DaohuoMingxiActivity.this,daohuomingxitopBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            // Parse errors are only printed and leave the header texts unchanged.
                            e.printStackTrace();
                        }
                    }

                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The toolbar title is a fixed string.
        return builder.setTitle("到货明细");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after the superclass onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }
}
