/*
 * Lists the messages of one news_type and opens a clicked one in detail. initView reads news_type,
 * wires the RecyclerView to an adapter over the shared messagelist, sets the click handler and
 * sends the list request. The reply replaces the list contents and switches the empty-state layout
 * on or off. The toolbar title comes from the router's "title" value, and news_type is passed on
 * so MessageDetailActivity renders content the same way.
 */
package manage.cylmun.com.ui.message.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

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
import manage.cylmun.com.ui.message.adapter.MessagelistAdapter;
import manage.cylmun.com.ui.message.bean.MessagelistBean;

public class MessagelistActivity extends ToolbarActivity {

    @BindView(R.id.messagelist_recy)
    RecyclerView messagelistRecy;
    @BindView(R.id.messagelist_kong)
    LinearLayout messagelistKong;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * reassigned; a new list would never reach the adapter.
     */
    List<MessagelistBean.DataBean> messagelist = new ArrayList<>();
    MessagelistAdapter messagelistAdapter;
    private int news_type;
    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        // Read here rather than in initParam; it must be set before showmessagedetail sends it and
        // before any click passes it on.
        news_type = MyRouter.getInt("news_type");
        messagelistAdapter = new MessagelistAdapter(messagelist);
        // The subclass only forces canScrollVertically to return true.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messagelistRecy.setLayoutManager(layoutManager);
        messagelistRecy.setAdapter(messagelistAdapter);
        messagelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When FinanceModel.isFastClick returns true, the tap is ignored and nothing
                // opens.
                if(FinanceModel.isFastClick()){
                    return;
                }
                // The position indexes messagelist directly, which matches the adapter because
                // both share the list; the id and news_type go to MessageDetailActivity.
                MyRouter.getInstance().withInt("messageid", messagelist.get(position).getId())
                        .withInt("news_type", news_type)
                        .navigation(MessagelistActivity.this, MessageDetailActivity.class, false);

            }
        });

        // The list loads once per creation; nothing here reloads it on return from a detail
        // screen.
        showmessagedetail();
    }

    private void showmessagedetail() {

        // news_type is sent as a string together with the stored token to pick which messages are
        // listed.
        EasyHttp.post("/adminapi/v4/Notice/type_index")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("news_type", news_type + "")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//使用token
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            MessagelistBean messagelistBean = FastJsonUtils.jsonToObject(string, MessagelistBean.class);
                            // Old entries are dropped first so a reload never duplicates rows;
                            // notifyDataSetChanged then redraws every row.
                            messagelist.clear();
                            messagelist.addAll(messagelistBean.getData());
                            messagelistAdapter.notifyDataSetChanged();
                            // The empty-state layout shows only when the reply has no entries; for
                            // example, an empty data array gives size 0 and messagelistKong
                            // becomes visible.
                            if (messagelist.size() > 0) {
                                messagelistKong.setVisibility(View.GONE);
                            } else {
                                messagelistKong.setVisibility(View.VISIBLE);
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

    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Whatever "title" string the caller put in the router becomes the toolbar title.
        return builder.setTitle(MyRouter.getString("title"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through the generated MessagelistActivity_ViewBinding once
        // the base class has finished onCreate.
        ButterKnife.bind(this);
    }
}
