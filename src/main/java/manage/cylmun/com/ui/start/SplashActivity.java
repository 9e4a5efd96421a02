/*
 * Decides where the app goes at launch. If the stored "firstopen" flag is false or missing, it
 * goes straight to the welcome guide. Otherwise, after a 500 ms delay, it fetches the boot-ad
 * settings and picks one of three screens: the ad screen, the main screen or the login screen. The
 * choice depends on whether an ad image exists, how many hours have passed since the stored
 * "lastshow" time, and whether a token is saved. Every failure, whether a network error, a non-200
 * code or an exception while parsing, falls back to the same token check that sends the user to
 * the main or login screen.
 */
package manage.cylmun.com.ui.start;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.main.pages.MainActivity;
import manage.cylmun.com.ui.start.bean.BootadvBean;
import manage.cylmun.com.ui.start.pages.AdvertisementActivity;

/**
 * 闪屏页
 */
public class SplashActivity extends ToolbarActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected void initView() {
        showdata();
    }

    private void showdata() {
        // Read with a false default, so a missing key is treated the same as false and the user
        // goes to the guide.
        Boolean isfirst = (Boolean) SPUtil.get("firstopen", false);
        if (isfirst){
            // The no-argument Handler posts to the looper of the thread that runs initView, so the
            // request starts 500 ms later on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Read once per launch and captured by the callback below. The default of 0 is
                    // the case where the ad is shown without looking at elapsed time.
                    long lastshow = (long) SPUtil.get("lastshow", 0l);
                    // Asynchronous GET with 30-second write, read and connect timeouts. It sends
                    // the access token and passes responses through the cookie interceptor.
                    EasyHttp.get("/adminapi/Login/bootadv")
                            .baseUrl("https://api.app.example/")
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
                                    // Also reached from onSuccess with a null argument, for a
                                    // non-200 code or any exception. This body never reads e, so
                                    // the null does not matter here.
                                    String token = (String) SPUtil.get("token", "");
                                    if (token.length() > 0) {
                                        MyRouter.getInstance().navigation(getContext(), MainActivity.class, true);
                                    } else {
                                        // With no token, the nine session keys are set to empty
                                        // strings before routing to login. The same block appears
                                        // in three places in this file, so a change to the key set
                                        // has to be made in each of them.
                                        SPUtil.put("token", "");
                                        SPUtil.put("username", "");
                                        SPUtil.put("account", "");
                                        SPUtil.put("mobile", "");
                                        SPUtil.put("head_url", "");
                                        SPUtil.put("admin", "");
                                        SPUtil.put("supertube", "");
                                        SPUtil.put("userid", "");
                                        SPUtil.put("orderdetails", "");
                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                    }
                                }

                                @Override
                                public void onSuccess(String message) {
                                    try {
                                        // Any parse failure, or a null data object or thumb in the
                                        // response, throws inside this try and ends in the catch
                                        // below.
                                        BootadvBean bootadvBean = FastJsonUtils.jsonToObject(message, BootadvBean.class);
                                        // Any code other than 200 shows the server message and
                                        // then routes the same way as the no-ad case.
                                        if (bootadvBean.getCode()==200){
                                            // A thumb that is empty or only whitespace means there
                                            // is no ad, so the flow skips straight to the token
                                            // check.
                                            if (bootadvBean.getData().getThumb().trim().length()>0){
                                                // A lastshow of 0 shows the ad whatever the server's
                                                // show threshold is.
                                                if (lastshow==0l){
                                                    //跳转广告界面
                                                    MyRouter.getInstance().navigation(getContext(), AdvertisementActivity.class, true);
                                                }else {
                                                    // Both times are formatted to whole seconds and
                                                    // parsed back with the same pattern and default time
                                                    // zone, which drops the milliseconds. For example,
                                                    // now at 10:00:00.900 and last at 09:00:00.100 gives
                                                    // a diff of exactly 3,600,000 ms.
                                                    long mm = System.currentTimeMillis();
                                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                    String format1 = simpleDateFormat.format(mm);
                                                    String format2 = simpleDateFormat.format(lastshow);
                                                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                    //当前时间
                                                    Date d1=df.parse(format1);
                                                    //上次展示时间
                                                    Date d2=df.parse(format2);
                                                    //相差的毫秒数
                                                    long diff=d1.getTime()-d2.getTime();
                                                    // hours is the whole number of hours elapsed. A
                                                    // difference of 26 hours gives days 1 and hours 26,
                                                    // and hours is what gets compared with show. If the
                                                    // last showing is later than the device clock, hours
                                                    // goes negative and the ad is skipped.
                                                    long days = diff / (1000 * 60 * 60 * 24);
                                                    long hours=diff/(1000 * 60 * 60);
                                                    // show is an hour threshold compared with whole
                                                    // hours. With show 24, 23 elapsed hours go to the
                                                    // token check and 24 go to the ad. With show 0, any
                                                    // non-negative elapsed time shows the ad.
                                                    if (hours>=bootadvBean.getData().getShow()){
                                                        //跳转广告界面
                                                        MyRouter.getInstance().navigation(getContext(), AdvertisementActivity.class, true);
                                                    }else {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            MyRouter.getInstance().navigation(getContext(), MainActivity.class, true);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            SPUtil.put("username", "");
                                                            SPUtil.put("account", "");
                                                            SPUtil.put("mobile", "");
                                                            SPUtil.put("head_url", "");
                                                            SPUtil.put("admin", "");
                                                            SPUtil.put("supertube", "");
                                                            SPUtil.put("userid", "");
                                                            SPUtil.put("orderdetails", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            }else {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    MyRouter.getInstance().navigation(getContext(), MainActivity.class, true);
                                                } else {
                                                    SPUtil.put("token", "");
                                                    SPUtil.put("username", "");
                                                    SPUtil.put("account", "");
                                                    SPUtil.put("mobile", "");
                                                    SPUtil.put("head_url", "");
                                                    SPUtil.put("admin", "");
                                                    SPUtil.put("supertube", "");
                                                    SPUtil.put("userid", "");
                                                    SPUtil.put("orderdetails", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }
                                            }
                                        }else {
                                            // The server message is shown briefly before the
                                            // fallback routing, which then replaces this screen.
                                            Toast.makeText(SplashActivity.this, bootadvBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            onError(null);
                                        }
                                    } catch (Exception e) {
                                        // Every exception, including the checked ParseException
                                        // from df.parse and null-pointer failures on the response,
                                        // routes the same way as a network error.
                                        onError(null);
                                    }
                                }
                            });
                }
            }, 500);

        }else {
            // Taken whenever firstopen is not true. This class only reads that flag and never
            // writes it.
            MyRouter.getInstance().navigation(getContext(), WelcomeGuideActivity.class, true);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

}
