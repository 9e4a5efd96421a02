/*
 * Shows a boot advertisement before sending the user on to the main screen or the login screen.
 * Each onResume resets the shared Constants.flag to 0, places the skip button and starts
 * showthumb, which fetches the advertisement asynchronously. A code-200 reply loads the image and
 * starts a four-second countdown. Another code shows the server message as a toast and also starts
 * a countdown. A request error or an exception while handling the reply routes at once. Every
 * route checks the stored token and sets Constants.flag to 1, which tells a pending countdown that
 * navigation has already happened.
 */
package manage.cylmun.com.ui.start.pages;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.StatusBarUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.app.Constants;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.DensityUtil;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.ScreenUtils;
import manage.cylmun.com.ui.main.pages.MainActivity;
import manage.cylmun.com.ui.start.LoginActivity;
import manage.cylmun.com.ui.start.bean.BootadvBean;

/**
 * 开机广告页
 */

public class AdvertisementActivity extends ToolbarActivity {

    /**
     * Filled by Glide only when the reply has code 200; otherwise it keeps whatever the layout
     * gives it.
     */
    @BindView(R.id.guanggao_img)
    ImageView guanggaoImg;
    /**
     * Skip button. onResume sizes and positions it, and each countdown tick rewrites its label and
     * its click listener.
     */
    @BindView(R.id.guanggao_jump)
    RoundTextView guanggaoJump;
    /**
     * Stays null until a reply has been parsed in onSuccess.
     */
    BootadvBean bootadvBean = null;
    /**
     * Created only inside onSuccess, so every cancel outside the countdown itself null-checks it
     * first. It is cancelled on skip, error, finish and onDestroy.
     */
    private CountDownTimer timer;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertisement;
    }

    /**
     * Returns no builder, unlike WebActivity, which sets a title.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Nothing loads here. The request is started from onResume, so it runs again each time the
     * page comes back to the foreground.
     */
    @Override
    protected void initData() {

    }

    /**
     * Sends one GET request. Every outcome ends in routing, either straight away in onError and
     * the catch block, or after or during the countdown started on success.
     */
    private void showthumb() {
        // Write, read and connect timeouts are each 30 * 1000 = 30000 ms. syncRequest(false) makes
        // the callback run later rather than blocking onResume.
        EasyHttp.get("/adminapi/Login/bootadv")
                .baseUrl("https://api.shop.example/")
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
                        // Marks navigation as done before routing, so any countdown's onFinish
                        // will not route a second time.
                        Constants.flag = 1;
                        // The timer is still null if the error arrives before any successful reply
                        // created one.
                        if (timer != null) {
                            timer.cancel();
                        }
                        // The token is read with an empty-string default and cast to String. Any
                        // non-empty value counts as logged in; a missing token gives length 0 and
                        // takes the login branch.
                        if (((String) SPUtil.get("token", "")).length() > 0) {
                            MyRouter.getInstance().navigation(getContext(), MainActivity.class, true);
                        } else {
                            //清空缓存（token）
                            SPUtil.put("token", "");
                            // Together with the token above, nine keys are overwritten with empty
                            // strings before the login screen opens.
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
                    public void onSuccess(String response) {
                       // Any exception in parsing or setup, such as a reply that fails to parse or
                       // a missing data object, falls through to the catch block, which routes
                       // immediately.
                       try {
                           bootadvBean = FastJsonUtils.jsonToObject(response, BootadvBean.class);
                           // Only code 200 shows the image. Other codes still get a countdown
                           // below, without an image.
                           if (bootadvBean.getCode() == 200) {
                               Glide.with(getContext())
                                       .load(bootadvBean.getData().getThumb())
                                       .into(guanggaoImg);
                               // Stores the current time in milliseconds under "lastshow"; nothing
                               // in this class reads it back.
                               SPUtil.put("lastshow", System.currentTimeMillis());
                               // Runs for 4000 ms with a 1000 ms interval. Integer division sets
                               // the label, so 3999 ms remaining gives 3999 / 1000 = 3 and the
                               // text "跳过3"; onFinish fires after about four seconds.
                               timer = new CountDownTimer(4000, 1000) {
                                   @Override
                                   public void onTick(long millisUntilFinished) {
                                       // The click listener below is attached again on every tick,
                                       // each time replacing the previous one, so skipping works
                                       // only from the first tick onward.
                                       guanggaoJump.setText("跳过" + millisUntilFinished / 1000);
                                       //点击跳过
                                       guanggaoJump.setOnClickListener(new View.OnClickListener() {
                                           // Sets the flag to 1 and cancels the timer before
                                           // routing, so onFinish will not route again. It then
                                           // routes by token, like the error path.
                                           @Override
                                           public void onClick(View view) {
                                               Constants.flag = 1;
                                               timer.cancel();
                                               if (((String) SPUtil.get("token", "")).length() > 0) {
                                                   MyRouter.getInstance().navigation(getContext(), MainActivity.class, true);
                                               } else {
                                                   //清空缓存（token）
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
                                       });
                                   }

                                   // Routes only while the flag is still 0, that is, when no skip,
                                   // error or onDestroy has set it to 1 first.
                                   @Override
                                   public void onFinish() {
                                       /*0：尚未跳转，倒计时结束后自动跳转
                                        * 1：已跳转，不再处理*/
                                       if (Constants.flag == 0) {
                                           Log.d("fsddfszd", "111111111111");
                                           if (((String) SPUtil.get("token", "")).length() > 0) {
                                               MyRouter.getInstance().navigation(getContext(), MainActivity.class, true);
                                           } else {
                                               //清空缓存（token）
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
                                           // Marked done after routing. Cancelling here is
                                           // harmless, since the countdown has already finished.
                                           Constants.flag = 1;
                                           timer.cancel();

                                       }
                                   }
                               }.start();
                           } else {
                               // Shows the server's msg field to the user. No image is loaded, but
                               // a countdown with the same skip handling is still started.
                               Toast.makeText(AdvertisementActivity.this, bootadvBean.getMsg(), Toast.LENGTH_SHORT).show();
                               timer = new CountDownTimer(4000, 1000) {
                                   @Override
                                   public void onTick(long millisUntilFinished) {
                                       guanggaoJump.setText("跳过" + millisUntilFinished / 1000);
                                       //点击跳过
                                       guanggaoJump.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               Constants.flag = 1;
                                               timer.cancel();
                                               if (((String) SPUtil.get("token", "")).length() > 0) {
                                                   MyRouter.getInstance().navigation(getContext(), MainActivity.class, true);
                                               } else {
                                                   //清空缓存（token）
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
                                       });
                                   }

                                   @Override
                                   public void onFinish() {
                                       Constants.flag = 1;
                                       timer.cancel();
                                       if (Constants.flag == 0) {
                                           Log.d("fsddfszd", "111111111111");
                                           if (((String) SPUtil.get("token", "")).length() > 0) {
                                               MyRouter.getInstance().navigation(getContext(), MainActivity.class, true);
                                           } else {
                                               //清空缓存（token）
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
                               }.start();
                           }
                       }catch (Exception e){
                           // Handles failures like onError does. The timer is cancelled if it was
                           // already created before the exception.
                           Constants.flag = 1;
                           if (timer != null) {
                               timer.cancel();
                           }
                           if (((String) SPUtil.get("token", "")).length() > 0) {
                               MyRouter.getInstance().navigation(getContext(), MainActivity.class, true);
                           } else {
                               //清空缓存（token）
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
                });
    }

    /**
     * Cancels any running countdown so no further ticks or finish run. It also sets the flag to 1,
     * and the next onResume resets it to 0.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        Constants.flag = 1;
    }

    /**
     * Resets the flag to 0 before a new request starts, so a countdown created from this request
     * may route when it finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Constants.flag = 0;
        int statusBarHeight = StatusBarUtil.getStatusBarHeight();
        // The button is 55 dp wide and 25 dp tall. Its left margin is the screen width minus 70
        // dp, which leaves about 70 − 55 = 15 dp between its right edge and the screen edge. Its
        // top margin is the status bar height, so it sits just below the bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                DensityUtil.dip2px(getContext(), 55),
                DensityUtil.dip2px(getContext(), 25));
        params.setMargins(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 70), statusBarHeight, 0, 0);
        guanggaoJump.setLayoutParams(params);
        // Called last, after the flag reset and the button layout, so every path in the callback
        // sees flag 0 at the start.
        showthumb();

    }

}
