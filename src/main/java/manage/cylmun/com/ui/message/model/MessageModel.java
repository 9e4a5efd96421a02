/*
 * Talks to the notice endpoints and builds HTML for notice bodies. getNoticeData posts the stored
 * token and passes the first notice to the caller only when it is unread. noticeRead posts a
 * notice id and turns the reply into start, success or error callbacks. getHtmlData wraps a
 * rich-text fragment in a full page for a WebView. Both requests are asynchronous with 30-second
 * timeouts and share the same cookie interceptor, so results arrive only through the callbacks.
 */
package manage.cylmun.com.ui.message.model;

import android.content.Context;
import android.util.Log;

import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.message.bean.NoticeDataBean;

public class MessageModel {



    //查询公告，首条未读时回调
    public static void getNoticeData(Context context, I_GetValue i_getValue){
        // The token is read from SPUtil on every call, so a token saved after login is used
        // without a restart.
        EasyHttp.post("/adminapi/v4/Notice/notice")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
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
                    public void onSuccess(String s) {
                        try {
                            NoticeDataBean bean = FastJsonUtils.jsonToObject(s, NoticeDataBean.class);
                            // Only a reply with code 1 and a non-empty data list goes further; any
                            // other reply is dropped silently.
                            if(bean.code==1&&bean.data!=null&&bean.data.size()>0){
                                // Only the first entry is checked: it is passed on when is_read is
                                // 0, and otherwise nothing is called, even if later entries are
                                // unread.
                                if(bean.data.get(0).getIs_read()==0&&i_getValue!=null){
                                i_getValue.getValue(bean.data.get(0));
                                }
                            }
                        }catch (Exception e){
                            // A parse failure is only logged, and i_getValue is not called.
                            Log.e("TAG","公告接口解析失败");
                            e.printStackTrace();
                        }
                    }
                });
    }
    //阅读公告
    public static void noticeRead(Context context, String id, I_CallBack callBack){
        // Uses the same request setup as getNoticeData, with the notice id added as a string
        // parameter.
        EasyHttp.post("/adminapi/v4/Notice/read")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id",id)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//使用token
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Forwarded so the caller can show progress before the reply arrives.
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(callBack!=null) {
                            callBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if(callBack!=null){
                            callBack.onError();
                        }
                    }

                    // Reply code 1 counts as success, and onSuccess gets null because only the
                    // code is read. Any other code, or a reply that throws while it is parsed or
                    // read, goes to onError, so each reply ends in one of the two.
                    @Override
                    public void onSuccess(String s) {
                        try {
                            BaseBean logout = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                if (logout.getCode() == 1) {
                                    if (callBack != null) {
                                        callBack.onSuccess(null);
                                    }
                                } else {
                                    if (callBack!=null){
                                        callBack.onError();
                                    }
                                }
                            }catch (Exception e){
                                if(callBack!=null){
                                    callBack.onError();
                                }

                                Log.e("TAG","阅读公告接口解析失败");
                                e.printStackTrace();
                            }
                        }
                });
    }

    /**
     * 富文本包装为完整的html页面
     */
    public static String getHtmlData(String bodyHTML) {
        // The viewport is set to the device width with zoom turned off. Images get a max-width of
        // 100% and auto height, so a wide picture shrinks to the screen and keeps its proportions.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html{padding:15px;} " +
                "body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} " +
                "p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} " +
                "img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style></head><body>";
        String foot = "</body></html>";
        // Plain concatenation with no escaping: the fragment goes in as it is, and a null body
        // becomes the text "null".
        return head + bodyHTML + foot;
    }
}
