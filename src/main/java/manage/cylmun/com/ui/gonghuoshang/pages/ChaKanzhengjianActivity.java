/*
 * Shows a list fetched from the server for one id that arrives through MyRouter, and opens an
 * item's images when its image view is tapped. initView reads the id, attaches the adapter to the
 * shared list, registers the child-click handler and then sends one POST request. The request
 * shows the progress dialog, and both callbacks hide it again. A reply with code 1 appends its
 * data to the list, refreshes the adapter and shows the empty-state layout only when that data is
 * empty; any other code shows the reply's message in a toast.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.gonghuoshang.adapter.ChakanzhengjianAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.ChakanzhengjianBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class ChaKanzhengjianActivity extends ToolbarActivity {


    @BindView(R.id.zhengjian_recy)
    RecyclerView zhengjianRecy;
    @BindView(R.id.zhengjiankong)
    LinearLayout zhengjiankong;
    /**
     * Passed to the adapter in initView; onSuccess appends to this same list and then calls
     * notifyDataSetChanged on that adapter, so the rows follow its contents.
     */
    List<ChakanzhengjianBean.DataBean> chakanzhengjianBeanList=new ArrayList<>();
    ChakanzhengjianAdapter chakanzhengjianAdapter;
    /**
     * Empty until initView reads it from MyRouter; it is sent unchanged as the id parameter of the
     * request.
     */
    String id ="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cha_kanzhengjian;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        id=MyRouter.getString("id");
        chakanzhengjianAdapter=new ChakanzhengjianAdapter(chakanzhengjianBeanList);
        // The anonymous subclass only overrides canScrollVertically, and it always returns true.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        zhengjianRecy.setLayoutManager(linearLayoutManager);
        zhengjianRecy.setAdapter(chakanzhengjianAdapter);
        chakanzhengjianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on any child view other than zherngjianimg are ignored.
                if(view.getId()==R.id.zherngjianimg){
                    // An item with an empty thumb list opens nothing.
                    if(chakanzhengjianBeanList.get(position).getThumb().size()==0){
                        return;
                    }else {
                        // Passes the tapped item's whole thumb list to the dialog, with 0 as the
                        // third argument.
                        new PhotoShowDialog(getContext(),chakanzhengjianBeanList.get(position).getThumb(),0).show();
                    }
                }
            }
        });
        showzhengjiandata();
    }

    private void showzhengjiandata() {
        // Shown before the request starts; onError and onSuccess each hide it again.
        getBaseActivity().showProgressDialog();
        // The token comes from SPUtil and falls back to "" when nothing is stored; the write, read
        // and connect timeouts are each 30000 ms (30 s), and the request runs asynchronously.
        EasyHttp.post("/adminapi/v4/Supplier/supplierViewDocument")
                .baseUrl("https://api.supplier-admin.example/")
                .params("token", (String) SPUtil.get("token",""))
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
                        getBaseActivity().hideProgressDialog();
                        Log.d("svadf",e.getMessage());
                        Toast.makeText(ChaKanzhengjianActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            ChakanzhengjianBean chakanzhengjianBean= FastJsonUtils.jsonToObject(string,ChakanzhengjianBean.class);
                            // Only code 1 counts as success; any other code shows the reply's msg
                            // in a toast.
                            if(chakanzhengjianBean.getCode()==1){
                                // Appends rather than replaces; initView makes the only call, so
                                // the list starts empty and ends up holding just this reply's
                                // data.
                                chakanzhengjianBeanList.addAll(chakanzhengjianBean.getData());
                                chakanzhengjianAdapter.notifyDataSetChanged();
                                // For example, a reply whose data has 0 entries shows
                                // zhengjiankong, and a reply with 3 entries hides it.
                                if(chakanzhengjianBean.getData().size()==0){
                                    zhengjiankong.setVisibility(View.VISIBLE);
                                }else {
                                    zhengjiankong.setVisibility(View.GONE);
                                }
                            }else {
                                Toast.makeText(ChaKanzhengjianActivity.this,chakanzhengjianBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            // Parse errors are only printed, so the screen stays as it was and no
                            // toast appears.
                            e.printStackTrace();
                        }
                    }

                });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The toolbar title is a fixed string.
        return builder.setTitle("供货商证件");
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
