/*
 * Shows one message in full. initParam takes the message id and news_type from the router.
 * initView announces through EventBus that the message list should refresh. initData then requests
 * the message from the read endpoint and fills in the title, time and body. news_type picks the
 * body view: 0 renders the content as HTML in the WebView, and any other value shows it as plain
 * text in a TextView.
 */
package manage.cylmun.com.ui.message.pages;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.message.bean.MessagedetailBean;
import manage.cylmun.com.ui.message.model.MessageModel;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailActivity extends ToolbarActivity {

    @BindView(R.id.webView)
    WebView webView;
    private int messageid;
    /**
     * Set by the list screen from its own news_type; it decides between HTML and plain-text
     * display.
     */
    private int news_type;
    @BindView(R.id.messagedetail_title)
    TextView messagedetailTitle;
    @BindView(R.id.messagedetail_time)
    TextView messagedetailTime;
    @BindView(R.id.messagedetail_content)
    TextView messagedetailContent;

    @Override
    protected void initParam(Bundle param) {
        messageid = MyRouter.getInt("messageid");
        news_type = MyRouter.getInt("news_type");
    }
    @Override
    protected void initView() {
        super.initView();
        // Posted on every open with code 6 and the tag "refreshmessage", before the detail request
        // is sent, so any subscriber listening for it can react.
        EventBus.getDefault().post(new MessageEvent(6, "refreshmessage"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        // The id is sent as a string, and the reply to this read call carries the message's title,
        // creation time and content.
        EasyHttp.post("/adminapi/v4/Notice/read")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", messageid + "")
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
                            MessagedetailBean messagedetailBean = FastJsonUtils.jsonToObject(string, MessagedetailBean.class);
                            // A reply without data throws here and ends in the catch below, so the
                            // screen keeps its empty views.
                            messagedetailTitle.setText(messagedetailBean.getData().getTitle());
                            messagedetailTime.setText(messagedetailBean.getData().getCreated());
                            if (news_type == 0) {
                                webView.setVisibility(View.VISIBLE);
                                messagedetailContent.setVisibility(View.GONE);
                                // setMixedContentMode exists only from API 21 on, hence the
                                // version check.
                                if (Build.VERSION.SDK_INT >= 21) {

                                    webView.getSettings().setMixedContentMode(0);
                                }

                                // JavaScript and network images are turned on so that scripted and
                                // remotely hosted content in the body can load; overview mode fits
                                // the page to the screen width.
                                webView.getSettings().setJavaScriptEnabled(true);
                                webView.getSettings().setBlockNetworkImage(false);
                                //去除水平滚动条
                                webView.setHorizontalScrollBarEnabled(false);
                                //自适应屏幕
                                webView.getSettings().setLoadWithOverviewMode(true);
                                // Every &quot; entity is removed from the content before
                                // MessageModel.getHtmlData wraps it into a full page.
                                String str = messagedetailBean.getData().getContent().replaceAll("&quot;", "");
                                // There is no base URL and no history URL, so only absolute links
                                // and image sources resolve; the text is declared as UTF-8 HTML.
                                webView.loadDataWithBaseURL(null, MessageModel.getHtmlData(str), "text/html", "utf-8", null);
                            } else {
                                // For a non-zero news_type the WebView is hidden and the content
                                // is shown as plain text, so any markup appears literally.
                                webView.setVisibility(View.GONE);
                                messagedetailContent.setVisibility(View.VISIBLE);
                                messagedetailContent.setText(messagedetailBean.getData().getContent());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });





    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("消息");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }
}
