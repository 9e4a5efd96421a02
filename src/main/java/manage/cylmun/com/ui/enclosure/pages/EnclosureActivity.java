/*
 * Shows the file categories fetched from the server as tabs over a ViewPager. initView builds the
 * adapter around the still-empty fenleilist and links the tabs to the pager. initData then posts
 * the stored token, and on a code of 200 refills that same list in place and notifies the adapter
 * so the pages and tabs are rebuilt. Any other code shows the server's msg in a toast, and a
 * network error shows the exception's message.
 */
package manage.cylmun.com.ui.enclosure.pages;

import android.os.Bundle;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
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
import manage.cylmun.com.ui.enclosure.adapter.EventVpAdapter;
import manage.cylmun.com.ui.enclosure.bean.FujianBean;

/**
 * Company files: one tab per file category from the server, each a FujianFragment listing that
 * category's folders and files.
 */
public class EnclosureActivity extends ToolbarActivity {
    @BindView(R.id.enclosure_tab)
    TabLayout enclosureTab;
    @BindView(R.id.enclosure_vp)
    ViewPager enclosureVp;

    /**
     * The adapter is given this same list object, so it is refilled with clear and addAll rather
     * than replaced.
     */
    private List<FujianBean> fenleilist = new ArrayList<>();
    private EventVpAdapter eventVpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enclosure;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("附件");
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter needs fenleilist to exist here, which is why the field is initialised at
        // declaration; the pager has no pages until the request succeeds.
        eventVpAdapter = new EventVpAdapter(getSupportFragmentManager(), fenleilist);
        enclosureVp.setAdapter(eventVpAdapter);
        enclosureTab.setupWithViewPager(enclosureVp);
    }

    @Override
    protected void initData() {
        // The token is read from SPUtil storage on each call. Write, read and connect timeouts are
        // 30000 ms each, and the request runs asynchronously, so the callbacks below arrive later.
        EasyHttp.post("/adminapi/file/newget_cate")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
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
                        // The dialog opened here is closed in both onError and onSuccess, so every
                        // finished request hides it.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // A parse error, or a missing data array reaching toJavaList, is caught
                        // and only printed; no toast is shown for it.
                        try {
                            JSONObject fenleibean = JSON.parseObject(s);
                            if (fenleibean.getIntValue("code") == 200) {
                                fenleilist.clear();
                                fenleilist.addAll(fenleibean.getJSONArray("data").toJavaList(FujianBean.class));
                                eventVpAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), fenleibean.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
