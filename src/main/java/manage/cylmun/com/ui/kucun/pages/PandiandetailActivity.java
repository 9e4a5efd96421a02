/*
 * Loads and shows the record identified by pandianid: initView reads that id from the router,
 * attaches a vertical RecyclerView to an adapter over a shared list, and then posts the request. A
 * response with code 1 fills the header text views and replaces the list contents in place before
 * the adapter is notified. Any other code shows the server message as a toast. The parsed response
 * is kept in a field so that tapping the copy row can put the check number on the clipboard; the
 * tap does nothing until a response with data has arrived.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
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
import manage.cylmun.com.ui.kucun.adapter.PandiandetailAdapter;
import manage.cylmun.com.ui.kucun.bean.PandiandetailBean;

public class PandiandetailActivity extends ToolbarActivity {
    @BindView(R.id.pandiandanhao_tv)
    TextView pandiandanhaoTv;
    @BindView(R.id.fuzhi_lin)
    LinearLayout fuzhiLin;
    @BindView(R.id.zhuangtai_tv)
    TextView zhuangtaiTv;
    @BindView(R.id.pandiancangku_tv)
    TextView pandiancangkuTv;
    @BindView(R.id.zhidanren_tv)
    TextView zhidanrenTv;
    @BindView(R.id.zhidanshijian_tv)
    TextView zhidanshijianTv;
    @BindView(R.id.gengxinshijian_tv)
    TextView gengxinshijianTv;
    @BindView(R.id.pandiandetail_recy)
    RecyclerView pandiandetailRecy;

    PandiandetailAdapter pandiandetailAdapter;
    /**
     * The adapter holds this same list instance, so it is refilled in place rather than
     * reassigned, which keeps the adapter looking at the current rows.
     */
    List<PandiandetailBean.DataBean.ListBean> listBeanList = new ArrayList<>();
    private String pandianid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pandiandetail;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("盘点单详情");
    }

    /**
     * Assigned from every parsed response, including ones whose code is not 1, so onClick checks
     * getData as well as the bean itself.
     */
    PandiandetailBean pandiandetailBean = null;

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the copy row's click handler to this activity.
        ButterKnife.bind(this);
    }


    @Override
    protected void initView() {
        // Read before the request starts, because showdetaildata sends it as inventory_check_id.
        pandianid = MyRouter.getString("pandianid");
        pandiandetailAdapter = new PandiandetailAdapter(listBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pandiandetailRecy.setLayoutManager(linearLayoutManager);
        pandiandetailRecy.setAdapter(pandiandetailAdapter);

        // Started only after the adapter is attached, so onSuccess has an adapter to notify.
        showdetaildata();
    }


    /**
     * 获取指定盘点单数据
     */
    private void showdetaildata() {
        // Both onError and onSuccess hide this dialog as their first step, so either outcome
        // dismisses it.
        getBaseActivity().showProgressDialog();
        // Sends the stored token, or an empty string when none is saved, with the id. Timeouts are
        // in milliseconds, so each 30 * 1000 is 30 seconds.
        EasyHttp.post("/adminapi/v4/Inventory/InventoryCheckDetail")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("inventory_check_id", pandianid)
               .writeTimeOut(30 * 1000)//设置写的超时时间
                .readTimeOut(30 * 1000)//设置读的超时时间
               .connectTimeout(30 * 1000)//设置连接超时时间
                .syncRequest(false)//是否同步请求
               .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
               .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // On error the header and list keep whatever they showed before.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // A parse failure, a null data object, or a colour string that
                        // Color.parseColor rejects with IllegalArgumentException only prints a
                        // stack trace. Views already set before the exception keep their new text.
                        try {
                            pandiandetailBean = FastJsonUtils.jsonToObject(s, PandiandetailBean.class);
                            // Only code 1 counts as success; any other value goes to the message
                            // toast.
                            if (pandiandetailBean.getCode() == 1) {
                                pandiandanhaoTv.setText(pandiandetailBean.getData().getCheck_no());
                                pandiancangkuTv.setText(pandiandetailBean.getData().getStorage_name());
                                // The colour arrives as a string such as "#FF0000" and is parsed
                                // before the status text is set.
                                zhuangtaiTv.setTextColor(Color.parseColor(pandiandetailBean.getData().getStatus_text_color()));
                                zhuangtaiTv.setText(pandiandetailBean.getData().getStatus_text());
                                zhidanrenTv.setText(pandiandetailBean.getData().getOperator());
                                zhidanshijianTv.setText(pandiandetailBean.getData().getCreate_time());
                                gengxinshijianTv.setText(pandiandetailBean.getData().getUpdate_time());

                                // Clearing before adding makes a reload replace the rows instead
                                // of appending to them.
                                listBeanList.clear();
                                listBeanList.addAll(pandiandetailBean.getData().getList());
                                pandiandetailAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), pandiandetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.fuzhi_lin)
    public void onClick(View view) {
        // A tap that isFastClick reports as too soon is dropped. This check runs on top of the
        // debouncing listener installed by the binding.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fuzhi_lin:
                // 数据尚未加载成功时没有可复制的单号
                if (pandiandetailBean == null || pandiandetailBean.getData() == null) {
                    break;
                }
                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, pandiandetailBean.getData().getCheck_no());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.s("复制成功");
                break;
        }
    }
}
