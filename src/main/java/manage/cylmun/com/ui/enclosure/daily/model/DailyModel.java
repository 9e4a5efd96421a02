/*
 * Posts a daily entry to the admin API and reports the outcome through an I_CallBack2 listener.
 * addDaily sends the caller's HttpParams asynchronously with 30-second timeouts and the cookie
 * interceptor, then relays start, error and success events to the listener. The response body is
 * parsed into BaseBean, and only code 200 counts as success; any other code or a parse failure
 * becomes an onError call.
 */
package manage.cylmun.com.ui.enclosure.daily.model;

import android.content.Context;

import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;

public class DailyModel {
  /**
   * The caller builds httpParams. iCallBack2 may be null: the request still runs and every outcome
   * is dropped, because each event checks for null before calling it.
   */
  public static void addDaily(Context context, HttpParams httpParams, I_CallBack2 iCallBack2){
      EasyHttp.post("/adminapi/daily/add")
              .baseUrl("https://api.example/")
              .params(httpParams)
              .writeTimeOut(30 * 1000)
              .readTimeOut(30 * 1000)
              .connectTimeout(30 * 1000)
              .syncRequest(false)
              .accessToken(true)
              .retryDelay(500)
              .addInterceptor(new ReceivedCookiesInterceptor())
              .execute(new SimpleCallBack<String>() {
                  @Override
                  public void onStart() {
                      super.onStart();
                      if (iCallBack2 != null) {
                          iCallBack2.onStart();
                      }
                  }

                  // Transport and HTTP failures arrive here as the library's ApiException, and
                  // only its message text is passed on.
                  @Override
                  public void onError(ApiException e) {
                      if (iCallBack2 != null) {
                          iCallBack2.onError(e.getMessage());
                      }
                  }

                  @Override
                  public void onSuccess(String response) {
                      try {
                          BaseBean baseBean = FastJsonUtils.jsonToObject(response,BaseBean.class);
                          // A well-formed body with any code other than 200 is treated as a
                          // rejection, and its msg is forwarded as the error; for example, code
                          // 500 with a msg becomes onError(msg).
                          if(baseBean.getCode() == 200){
                              if (iCallBack2 != null) {
                                  iCallBack2.onSuccess("添加成功");
                              }
                          }else{
                              if (iCallBack2 != null) {
                                  iCallBack2.onError(baseBean.getMsg().toString());
                              }
                          }

                      } catch (Exception e) {
                          // Any exception while parsing or reading the bean, including a body that
                          // is not valid JSON, is reported with a fixed parse-failure message
                          // instead of being rethrown.
                          if (iCallBack2 != null) {
                              iCallBack2.onError("数据解析失败！");
                          }
                          e.printStackTrace();

                      }
                  }
              });
  }
}
