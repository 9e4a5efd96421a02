/*
 * Hosts the main screen's bottom tab bar and switches among five tab fragments inside one
 * container, along with an unread-notice badge and a double-back-to-exit guard. Checking a radio
 * button calls onCheckedChanged, which maps the button to an index and passes it to setTabSwitch.
 * That method uses one transaction to hide every fragment already created, then adds or shows the
 * chosen one, so each tab is built once and keeps its state. The badge is refreshed by a network
 * request on every resume and whenever an EventBus MessageEvent of type 6 arrives. EventBus
 * registration is tied to onStart and onStop.
 */
package manage.cylmun.com.ui.main.pages;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.common.rxbus.RxBusHelper;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.L;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ExitApplication;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.main.bean.PaomamessageBean;
import manage.cylmun.com.ui.start.SplashActivity;

import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends ToolbarActivity implements RadioGroup.OnCheckedChangeListener{
    @BindView(R.id.tab_rg_bar)
    RadioGroup tab_rg;
    @BindView(R.id.tab_rb_first)
    RadioButton tab_rb_first;
    @BindView(R.id.tab_rb_second)
    RadioButton tab_rb_second;
    @BindView(R.id.tab_rb_third)
    RadioButton tab_rb_third;
    @BindView(R.id.tab_rb_fourth)
    RadioButton tab_rb_fourth;
    @BindView(R.id.tab_fl_content)
    FrameLayout tabFlContent;
    @BindView(R.id.tab_line)
    View tabLine;

    /**
     * Tab indices used by onCheckedChanged and setTabSwitch. The two switch statements must agree
     * on these values.
     */
    public static final int First = 0;
    public static final int Second = 1;
    public static final int Third = 2;
    public static final int Fouth = 3;
    public static final int Fifth = 4;  
    /**
     * Assigned in initView. setTabSwitch dereferences it, so no tab can be switched before
     * initView has run.
     */
    private FragmentManager fManager;
    /**
     * Each fragment field stays null until its tab is first selected. A null field tells
     * setTabSwitch to add a new fragment and tells hideAllFragment to skip it.
     */
    private FirstFragment firstFragment;
    private SecondFragment2 secondFragment2;
    private ThirdFragment thirdFragment;
    private FourthFragment fourthFragment;
    private FifFragment fifFragment;
    @BindView(R.id.tab_rb_fifth)
    RadioButton tab_rb_fifth;
    /**
     * Holds the router's "save_foot" string, or null if that lookup threw.
     */
    private String saveFoot;
    @BindView(R.id.tab_rela_bar)
    RelativeLayout tabRelaBar;
    /**
     * Index of the tab most recently selected through the radio group.
     */
    private int flag;
    @BindView(R.id.main_messagenum)
    RoundTextView mainMessagenum;
    /**
     * Time of the last back press that showed the exit prompt. It starts at 0, so the first press
     * is always treated as outside the interval.
     */
    private long currentBackPressedTime = 0;

    /**
     * Window in milliseconds within which a second back press exits the app.
     */
    private static int BACK_PRESSED_INTERVAL = 1200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG", "onCreate：" + savedInstanceState);
        // A non-null bundle means the activity is being recreated from saved state. In that case
        // the splash screen is launched in a fresh task, clearing the current one, so the app
        // starts over instead of rebuilding this screen.
        if (savedInstanceState!=null){
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected void initParam(Bundle param) {
        // A failed lookup is swallowed, which leaves saveFoot null.
        try {
            saveFoot = MyRouter.getString("save_foot");
        } catch (Exception e) {

        }
    }

    //获取消息
    @Override
    protected void onStart() {
        super.onStart();
        Log.e("HTTP", "onStart");
        // Registering in onStart and unregistering in onStop keeps exactly one registration while
        // the activity is visible. EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    //获取消息
    @Override
    protected void onStop() {
        super.onStop();
        Log.e("HTTP", "onStop");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public  void onEventMainThread(MessageEvent event){
        // Only events whose thingtype is 6 trigger a badge refresh. All other event types are
        // ignored here.
        if(event.thingtype==6){
            showpaomamessage();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge is re-fetched on every resume, so it reflects notices that appeared while
        // another screen was in front.
        showpaomamessage();
    }

    /**
     * ui的初始化
     */

    @Override
    protected void initView() {
        // Registers this activity with ExitApplication, so the exit call in dispatchKeyEvent can
        // close it along with the others.
        ExitApplication.getInstance().addActivity(this);
        fManager = getSupportFragmentManager();    //获取Fragment管理器
    }

    private void showpaomamessage() {
        // Posts the stored token, or an empty string if none is saved, and handles the reply
        // asynchronously. Each timeout is 30 seconds and the retry delay is 500 ms. The result
        // only toggles the badge: it is hidden when the returned list is empty and shown when the
        // list has any entries.
        EasyHttp.post("/adminapi/v4/Notice/scroll_bar")
                .baseUrl("https://api.company.example/")// 设置BaseUrl
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000).readTimeOut(30000).connectTimeout(30000)
                .syncRequest(false).accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            PaomamessageBean paomamessageBean=FastJsonUtils.jsonToObject(data,PaomamessageBean.class);
                            if(paomamessageBean.getData().size()==0){
                                mainMessagenum.setVisibility(View.GONE);
                            }else{
                                mainMessagenum.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                        e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                });

    }

    /**
     * 基本事件的监听
     */

    @Override
    protected void initListener() {
        // The listener must be set before the initial check. Checking the button then fires
        // onCheckedChanged, which shows the default tab. In the opposite order the container would
        // start out empty.
        tab_rg.setOnCheckedChangeListener(this);
        firstTabSetChecked();    
    }

    private void firstTabSetChecked() {
        // The default tab is the third button, index 2, even though the method name suggests the
        // first.
        tab_rb_third.setChecked(true);

    }

    /**
     * 基本数据的初始化
     */

    @Override
    protected void initData() {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Ids that match none of the cases fall through, so neither the fragments nor flag change.
        switch (checkId) {
            case R.id.tab_rb_first:
                setTabSwitch(First);
                flag = First;
                break;
            case R.id.tab_rb_second:
                setTabSwitch(Second);
                flag = Second;
                break;
            case R.id.tab_rb_third:
                setTabSwitch(Third);
                flag = Third;
                break;
            case R.id.tab_rb_fourth:
                setTabSwitch(Fouth);
                flag = Fouth;
                break;
            case R.id.tab_rb_fifth:
                setTabSwitch(Fifth);
                flag = Fifth;
                break;
        }
    }

    //设置底部的tab切换
    public void setTabSwitch(int itemIndex) {    //itemIndex 为底部选中的各个模块
        // Hiding and then adding or showing happen in one transaction, so only the chosen fragment
        // is visible. For example, going from Third to Second the first time hides thirdFragment
        // and adds a new SecondFragment2. Going back later hides both and shows thirdFragment
        // again. An index outside 0–4 hides everything and shows nothing.
        FragmentTransaction fTransaction = fManager.beginTransaction();
        hideAllFragment(fTransaction);
        switch (itemIndex) {
            case First:
                if (firstFragment == null) {
                    firstFragment = new FirstFragment();
                    fTransaction.add(R.id.tab_fl_content, firstFragment);
                } else {
                    fTransaction.show(firstFragment);
                }
                break;
            case Second:
                if (secondFragment2 == null) {
                    secondFragment2 = SecondFragment2.newInstance();
                    fTransaction.add(R.id.tab_fl_content, secondFragment2);
                } else {
                    fTransaction.show(secondFragment2);
                }
                break;
            case Third:
                if (thirdFragment == null) {
                    thirdFragment = new ThirdFragment();
                    fTransaction.add(R.id.tab_fl_content, thirdFragment);
                } else {
                    fTransaction.show(thirdFragment);
                }
                break;
            case Fouth:
                if (fourthFragment == null) {
                    fourthFragment = new FourthFragment();
                    fTransaction.add(R.id.tab_fl_content, fourthFragment);
                } else {
                    fTransaction.show(fourthFragment);
                }
                break;
            case Fifth:
                if (fifFragment == null) {
                    fifFragment = new FifFragment();
                    fTransaction.add(R.id.tab_fl_content, fifFragment);
                } else {
                    fTransaction.show(fifFragment);
                }
                break;
        }

        // commitAllowingStateLoss does not throw if the activity has already saved its state. The
        // tab change can then be lost if the state is restored later.
        fTransaction.commitAllowingStateLoss();  //提交修改
    }

    //将fragment全部隐藏
    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (firstFragment != null) {
            fragmentTransaction.hide(firstFragment);
        }

        if (secondFragment2 != null) {
            fragmentTransaction.hide(secondFragment2);
        }
        if (thirdFragment != null) {
            fragmentTransaction.hide(thirdFragment);
        }
        if (fourthFragment != null) {
            fragmentTransaction.hide(fourthFragment);
        }
        if (fifFragment != null) {
            fragmentTransaction.hide(fifFragment);
        }
    }

    //适配器的更换
    public void checkScreenOrientation() {
        // Any requested orientation other than landscape, including unspecified, uses the 375×667
        // dp design size. Landscape swaps the two values.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(667);
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(667).setDesignHeightInDp(375);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Android only delivers this callback when the activity itself declares that it handles
        // the configuration change.
        super.onConfigurationChanged(newConfig);
        L.d("onConfigurationChanged调用了");
        checkScreenOrientation();   //此时调用了适配的方法
    }

    //按返回键的退出提示
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's ACTION_DOWN is counted. Example: a press at 10,000 ms is more than
        // 1,200 ms after 0, so it is stored, shows a toast and is consumed. A press at 10,800 ms
        // is 800 ms later, so the app exits. A press at 11,500 ms instead is 1,500 ms later, so it
        // shows the prompt again and restarts the window.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            if (now - currentBackPressedTime > BACK_PRESSED_INTERVAL) {
                currentBackPressedTime = now;
                ToastUtil.s("再按一次，退出应用！");
                return true;
            } else {
                // RxBus subscriptions are cleared before ExitApplication closes the app.
                RxBusHelper.unregisterAll();
                ExitApplication.getInstance().exit(this);
                return false;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            // The menu key is consumed for every action, so it never reaches the default handling.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout._activity_main;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
