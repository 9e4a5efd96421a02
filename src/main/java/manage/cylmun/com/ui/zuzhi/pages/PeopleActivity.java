/*
 * Lists the users of one department and fetches them from the server each time the screen resumes.
 * initView reads the department id and the admin flag, then wires the shared peoplelist to the
 * adapter and the RecyclerView. onResume empties that list and calls showpeoplelistdata, whose
 * reply refills it. Tapping a row opens PeopleDetailActivity with that user's id, but only when
 * admin is non-zero.
 */
package manage.cylmun.com.ui.zuzhi.pages;

import android.os.Bundle;
import android.view.View;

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
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.zuzhi.adapter.PeoplelistAdapter;
import manage.cylmun.com.ui.zuzhi.bean.PeoplelistBean;

public class PeopleActivity extends ToolbarActivity {
    @BindView(R.id.people_recy)
    RecyclerView peopleRecy;
    /**
     * The adapter draws from this same list, so every change here must be followed by
     * notifyDataSetChanged to keep the rows in step.
     */
    List<PeoplelistBean.DataBean> peoplelist = new ArrayList<>();
    PeoplelistAdapter peoplelistAdapter;
    /**
     * Department id, read from the router in initView and sent as the request's id parameter.
     */
    private int id;
    /**
     * Admin flag from SPUtil, 0 when unset. A value of 0 blocks row clicks, and any other value
     * lets them open the detail screen.
     */
    private int admin;

    @Override
    protected void onResume() {
        super.onResume();
        // Empties the rows at once, so old users don't show while the new request runs. This needs
        // the adapter built in initView before the first onResume, or the notify call throws
        // NullPointerException.
        peoplelist.clear();
        peoplelistAdapter.notifyDataSetChanged();
        showpeoplelistdata();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people;
    }

    @Override
    protected void initParam(Bundle params) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        id = MyRouter.getInt("id");
        admin = (int)SPUtil.get("admin",0);
        peoplelistAdapter = new PeoplelistAdapter(peoplelist);
        // Vertical scrolling is turned off, so the RecyclerView never scrolls its rows by itself.
        LinearLayoutManager peolinearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        peolinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        peopleRecy.setLayoutManager(peolinearLayoutManager);
        peopleRecy.setAdapter(peoplelistAdapter);
        peoplelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap for which FinanceModel.isFastClick returns true is ignored.
                if(FinanceModel.isFastClick()){
                    return;
                }
                if(0 != admin){
                    // position indexes peoplelist, the list the adapter draws from, so it yields
                    // the tapped user's id.
                    MyRouter.getInstance()
                            .withInt("id",peoplelist.get(position).getId())
                            .navigation(getContext(), PeopleDetailActivity.class, false);

                }

            }
        });
    }

    private void showpeoplelistdata() {
        // Sends the stored token and the department id as parameters, with the id turned into a
        // string, so 12 becomes "12". Each timeout is 30 * 1000 = 30000 milliseconds, which is 30
        // seconds.
        EasyHttp.post("/adminapi/organization/get_department_users")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", "" + id)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)//是否是同步请求
                .accessToken(true)//携带accessToken
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//添加接收cookies
                .execute(new SimpleCallBack<String>() {
                    // On a failed request, the list stays as onResume left it, which is empty.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            // FastJsonUtils maps the reply text to a PeoplelistBean, and getData
                            // supplies the rows.
                            PeoplelistBean peoplelistBean = FastJsonUtils.jsonToObject(string, PeoplelistBean.class);
                            // Cleared again here so a reply replaces the rows rather than
                            // appending to them. If parsing or addAll throws (for example on null
                            // data), the exception is caught and the adapter is still told, so the
                            // emptied list shows empty.
                            peoplelist.clear();
                            peoplelist.addAll(peoplelistBean.getData());
                            peoplelistAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            peoplelistAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The toolbar title is the "title" value passed through the router.
        return builder.setTitle(MyRouter.getString("title"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills peopleRecy through PeopleActivity_ViewBinding, and the field is null before this
        // call.
        ButterKnife.bind(this);

    }
}
