/*
 * Screen for writing off store pickup orders, with a paged, searchable list and a scan action.
 * Searching, pulling to refresh, a successful scan write-off and each onResume all clear zitilist,
 * set page back to 1 and call showzitidata. Loading more moves page forward. showzitidata posts
 * page, key and type "2" and fills zitilist, which is the very list the adapter displays, so every
 * change to the list is followed by notifyDataSetChanged. A scanned code goes back through
 * onActivityResult to the write-off endpoint, and a 200 reply reloads the list.
 */
package manage.cylmun.com.ui.ziti.pages;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundRelativeLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xys.libzxing.zxing.activity.android.CaptureActivity;
import com.xys.libzxing.zxing.activity.bean.ZxingConfig;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.ziti.adapter.HexiaoAdapter;
import manage.cylmun.com.ui.ziti.bean.ZitilistBean;

public class HexiaoActivity extends ToolbarActivity {

    @BindView(R.id.hexiao_saoma)
    RoundRelativeLayout hexiaoSaoma;
    @BindView(R.id.hexiao_recy)
    RecyclerView hexiaoRecy;
    @BindView(R.id.hexiao_smartrefresh)
    SmartRefreshLayout hexiaoSmartrefresh;
    @BindView(R.id.hexiao_kong)
    LinearLayout hexiaoKong;
    @BindView(R.id.hexiao_search)
    EditText hexiaoSearch;
    /**
     * A new adapter is built in every onResume around the same zitilist, so the field always
     * points to the adapter currently attached to the RecyclerView.
     */
    HexiaoAdapter hexiaoAdapter;

    /**
     * Page numbers start at 1 and go up with each load-more. A failed load of a later page steps
     * the number back.
     */
    int page = 1;
    String key = "";

    /**
     * This is the adapter's backing list. Clear it and then notify the adapter, in that order, so
     * the view never shows positions that no longer exist.
     */
    List<ZitilistBean.DataBean.ResBean> zitilist=new ArrayList<>();

    List<String > permissions = new ArrayList<>();
    /**
     * Handles the scan button and the search row. FinanceModel.isFastClick drops taps that come
     * too close together, so one tap cannot start two scans or two searches.
     */
    @OnClick({R.id.hexiao_saoma,R.id.hexiao_search_lin})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.hexiao_saoma:
                List<String> permiss = new ArrayList<>();
                permiss.add(Manifest.permission.CAMERA);
                permiss.add(Manifest.permission.READ_MEDIA_IMAGES);
                // The scanner opens only from onGranted, once the permissions are granted.
                // Cancelling leaves the screen as it was.
                XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于扫码类服务", permiss, new XXPermissionsUtils.I_XXPermissionsUtils() {
                    @Override
                    public void onGranted(int isAll) {
                        intentsaoma();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.hexiao_search_lin:
                // The search button does the same as the keyboard search action: it stores the
                // trimmed text as key, empties the list at once, resets to page 1 and loads again.
                key=hexiaoSearch.getText().toString().trim();
                zitilist.clear();
                hexiaoAdapter.notifyDataSetChanged();
                page=1;
                showzitidata();
                break;
        }
    }

    /**
     * Opens the scanner with a bottom bar, beep, vibration, album picking and a torch toggle.
     * Request code 1001 is what onActivityResult checks for to pick out the result.
     */
    private void intentsaoma() {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(true);
        config.setPlayBeep(true);
        config.setShake(true);
        config.setShowAlbum(true);
        config.setShowFlashLight(true);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scanner that carries data is handled. The decoded text
        // arrives in the "codedContent" extra.
        if (requestCode == 1001 && resultCode == RESULT_OK && null != data) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("codedContent");
            // Posts the scanned code, with the stored token, to the write-off endpoint. It allows
            // 30 seconds for each of connect, read and write and waits 500 ms between retries.
            EasyHttp.post("/adminapi/statistics/new_write_off")
                    .baseUrl("https://api.example/")
                    .params("token", (String) SPUtil.get("token", ""))
                    .params("code",result)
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
                            Log.d("qqqqqqqasds",String.valueOf(e.getMessage()));
                            Toast.makeText(HexiaoActivity.this,String.valueOf(e.getMessage()),Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String response) {
                            try {
                                BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                                Toast.makeText(HexiaoActivity.this,baseBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                                // The server message is shown as a toast whatever the code. Only
                                // code 200 reloads the list from page 1, so the order that was
                                // written off shows its new state.
                                if(baseBean.getCode()==200){
                                    zitilist.clear();
                                    hexiaoAdapter.notifyDataSetChanged();
                                    page=1;
                                    showzitidata();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("qqqqqqqasds", e.getMessage());
                            }
                        }
                    });
        }
    }

    @Override
    protected void initParam(Bundle bundle) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("核销");
    }

    @Override
    protected void initView() {
        permissions.clear();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);

        // The keyboard's search action runs the same reset-and-load as the search row, after first
        // hiding the soft keyboard from the focused window.
        hexiaoSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏输入法面板
                    InputMethodManager imm = (InputMethodManager) hexiaoSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    key = hexiaoSearch.getText().toString().trim();
                    zitilist.clear();
                    hexiaoAdapter.notifyDataSetChanged();
                    page=1;
                    showzitidata();
                    // Returning true marks the search action as handled. Any other action returns
                    // false and keeps the editor's default behavior.
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hexiao;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter, the layout manager and both listeners are rebuilt every time the screen
        // resumes, and page 1 is loaded again, so coming back from a detail page shows fresh data.
        hexiaoAdapter=new HexiaoAdapter(zitilist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hexiaoRecy.setLayoutManager(linearLayoutManager);
        hexiaoRecy.setAdapter(hexiaoAdapter);
        hexiaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // A row whose status name is exactly "运输中" opens ZitimapActivity, and any other
                // status opens ZitidetailActivity. Both get the status name and main_ordersn,
                // passed under the key "ordersn".
                if(zitilist.get(position).getStatus_name().equals("运输中")){
                    MyRouter.getInstance().withString("statusname",zitilist.get(position).getStatus_name())
                            .withString("ordersn",zitilist.get(position).getMain_ordersn()).navigation(HexiaoActivity.this.getContext(), ZitimapActivity.class, false);
                }else {
                    MyRouter.getInstance().withString("statusname",zitilist.get(position).getStatus_name())
                            .withString("ordersn",zitilist.get(position).getMain_ordersn()).navigation(HexiaoActivity.this.getContext(), ZitidetailActivity.class, false);
                }
            }
        });
        hexiaoSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is moved forward before the request goes out, and onError moves it back
                // if that request fails. finishLoadMore runs right after the asynchronous call is
                // sent, not when the reply arrives.
                page++;
                showzitidata();
                hexiaoSmartrefresh.finishLoadMore();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh empties the list, notifies the adapter and starts again from
                // page 1, the same way a search does.
                zitilist.clear();
                hexiaoAdapter.notifyDataSetChanged();
                page=1;
                showzitidata();
                hexiaoSmartrefresh.finishRefresh();
            }
        });
        // Starts the first load for this resume. The page-1 reply replaces whatever is still in
        // zitilist.
        page=1;
        zitilist.clear();
        showzitidata();
    }

    /**
     * Loads one page of store orders with type "2" and the current key. The result is appended to
     * zitilist, and a page-1 result replaces its contents.
     */
    private void showzitidata(){
        // reqPage holds the page number as it was when the request was sent, because page may
        // change before the reply arrives. The page-1 replace step relies on this copy, not on the
        // live field.
        final int reqPage = page;
        EasyHttp.post("/adminapi/statistics/get_store_orders")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("page",""+page)
                .params("type","2")
                .params("key",key)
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
                        // Undoes the load-more step. For example, if loading page 3 fails, page
                        // goes back to 2, so the next load-more asks for page 3 again. Page 1 is
                        // never lowered.
                        if(page>1){
                            page--;
                        }
                        Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);
                        try {
                            ZitilistBean zitilistBean = FastJsonUtils.jsonToObject(response, ZitilistBean.class);
                            if(zitilistBean.getCode()==200){
                                // The empty view is updated only while on page 1: it shows for a
                                // reply with zero rows and hides otherwise. Replies for later
                                // pages leave it as it is.
                                if(page==1){
                                    if(zitilistBean.getData().getRes().size()==0){
                                        hexiaoKong.setVisibility(View.VISIBLE);
                                    }else {
                                        hexiaoKong.setVisibility(View.GONE);
                                    }
                                }
                                // If the request was for page 1, the list is replaced rather than
                                // added to. For example, a page-1 reply with 10 rows leaves
                                // exactly 10 rows, and a following page-2 reply with 10 rows makes
                                // 20.
                                if(reqPage==1){
                                    zitilist.clear();
                                }
                                zitilist.addAll(zitilistBean.getData().getRes());
                                hexiaoAdapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(getContext(),zitilistBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
