/*
 * Shows a three-page swipe guide that leads to login, gated by a privacy consent dialog. Until the
 * stored "agree" flag is true, paging is switched off and the skip button cannot be clicked. The
 * consent dialog opens the first time the window gains focus. Agreeing stores the flag, unlocks
 * both controls and calls PushHelper.init. Refusing opens a second dialog that either reopens the
 * consent dialog or finishes the activity. Login is reached in two ways, through the skip button
 * or a long enough left swipe on the last page, and both first clear the same nine session keys.
 */
package manage.cylmun.com.ui.start;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.app.PushHelper;
import manage.cylmun.com.common.base.ExitApplication;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.ui.main.view.NoScrollViewPager;
import manage.cylmun.com.ui.start.pages.WebActivity;

public class WelcomeGuideActivity extends ToolbarActivity {
    /**
     * Inflated once in initView and kept for the whole activity. The adapter adds and removes
     * these same instances rather than creating new ones.
     */
    android.view.View view1, view2, view3;
    /**
     * The order of this list is the page order. Its last index is what the touch listener uses to
     * recognise the final page.
     */
    List<View> list = new ArrayList<>();
    NoScrollViewPager viewPager;
    RoundTextView jumps;
    /**
     * Null until showyinsipop first runs. onWindowFocusChanged relies on that to open the consent
     * dialog only if this instance has never built it.
     */
    private CustomPopWindow agresRecharge;
    /**
     * Built by showjujuepop each time the consent dialog is refused.
     */
    private CustomPopWindow jujuepop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome_guide;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        ExitApplication.getInstance().addActivity(this);
        view1 = View.inflate(this, R.layout.view1, null);
        view2 = View.inflate(this, R.layout.view2, null);
        view3 = View.inflate(this, R.layout.view3, null);
        viewPager = findViewById(R.id.viewPager);
        jumps = findViewById(R.id.welcome_jump);
        // Clears the session keys and goes to login. It only works once consent has made the
        // button clickable.
        jumps.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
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
        });
        // This has to come after setOnClickListener, because setting a click listener makes a view
        // clickable again. Done in the reverse order, setClickable(false) would be undone.
        Boolean agrees = (Boolean) SPUtil.get("agree", false);
        if (!agrees) {
            jumps.setClickable(false);
            viewPager.setNoScroll(true);
        } else {
            jumps.setClickable(true);
            viewPager.setNoScroll(false);
        }
        list.add(view1);
        list.add(view2);
        list.add(view3);
        viewPager.setAdapter(new ViewPagerAdapter());
        // Only onPageSelected matters here. It keeps currentItem in step for the swipe check
        // below.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentItem = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Records where the finger goes down and compares that with where it lifts. Returning
        // false lets the ViewPager still handle every event.
        viewPager.setOnTouchListener(new android.view.View.OnTouchListener() {
            float startX, startY, endX, endY;

            @Override
            public boolean onTouch(android.view.View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        //获取x坐标
                        startX = motionEvent.getX();
                        //获取y坐标
                        startY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = motionEvent.getX();
                        endY = motionEvent.getY();
                        WindowManager wm = (WindowManager) getApplicationContext()
                                .getSystemService(Context.WINDOW_SERVICE);
                        Point outSize = new Point();
                        wm.getDefaultDisplay().getSize(outSize);
                        int width = outSize.x;
                        // Only the last page acts, and only on a leftward move. With a width of
                        // 1080 the threshold is 270, so a drag from x=900 to x=600 (300 px) opens
                        // login, while a drag to x=650 (250 px) does nothing.
                        if (currentItem == list.size() - 1) {
                            if (startX - endX > 0) {
                                //在最后一页左滑超过屏幕宽度的1/4时进入登录页
                                if (startX - endX >= (width / 4)) {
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
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Starts at 0, which matches the first page before any selection event arrives.
     */
    int currentItem;

    /**
     * Sizes the consent dialog to 80% of the screen width and 60% of the height, using integer
     * division first. A 1080x1920 screen gives 864x1152. Outside taps do not dismiss it.
     */
    private void showyinsipop() {

        android.view.View views = LayoutInflater.from(this).inflate(R.layout.newyinsipop, null);
        agresRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(views)
                .size(ScreenUtil.getScreenWidth(this) / 10 * 8, ScreenUtil.getScreenHeight(this) / 5 * 3)//显示大小
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();
        TextView yingsi = views.findViewById(R.id.yinsi_content);
        // Without LinkMovementMethod, taps on the ClickableSpans below would not reach their
        // onClick.
        yingsi.setMovementMethod(LinkMovementMethod.getInstance());
        //协议部分文字
        String protocal = "亲爱的用户，欢迎您使用云瑞达APP," + "我们非常重视您的个人信息和隐私保护，为了更好地保证您的权益，我们根据相关的法律制定了《云瑞达服务协议》和《云瑞达隐私政策》。 " + "\n\n请您仔细阅读以上条款，并确认您已完全理解本协议之规定。" + "\n\n若您对本声明或本协议任何条款有异议，请停止注册或使用云瑞达包括手机、电脑等移动设备客户端，下同）所提供的全部服务。" + "\n\n其中隐私政策将向您说明：" + "\n\n1、为了向您提供交易服务，我们仅收集必要信息（例如您的联系电话、位置、配送地址等）。"
                + "\n\n2、您可以对上述信息进行访问、更正、删除以及注销账户，我们也将采取网络安全保护等措施保障您的信息安全。" + "\n\n3、未经您的授权同意，我们不会将以上信息共享给第三方或您未授权的其他用。" + "\n\n4.为了保证您的账号安全，我们将根据您的授权获取本机识别码来保护您的账号安全";

        //处理消息部分文字点击效果
        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置文字
        style.append(protocal);
        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // All span ranges are hard-coded character offsets into protocal, with the end index
        // exclusive. Editing the text shifts which characters are coloured and clickable unless
        // these numbers change with it.
        style.setSpan(foregroundColorSpan, 0, 60, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpanyonghu = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3d6dff"));
                //设置文本是否显示下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(android.view.View view) {
                // Opens WebActivity with the int extra "type" set to 9. The other span passes 4.
                MyRouter.getInstance().withInt("type", 9).navigation(WelcomeGuideActivity.this, WebActivity.class, false);
            }
        };
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#333333"));
        style.setSpan(clickableSpanyonghu, 60, 69, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(foregroundColorSpan2, 69, 70, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpanfuwu = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3d6dff"));
                //设置文本是否显示下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(android.view.View view) {
                MyRouter.getInstance().withInt("type", 4).navigation(WelcomeGuideActivity.this, WebActivity.class, false);
            }
        };
        style.setSpan(clickableSpanfuwu, 70, 79, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // A transparent highlight stops the pressed span from drawing a coloured background.
        yingsi.setHighlightColor(Color.TRANSPARENT);
        //设置文字
        yingsi.setText(style);

        // Agreeing unlocks paging and the skip button and persists the flag. Push setup only
        // starts after consent has been recorded.
        views.findViewById(R.id.agree).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                viewPager.setNoScroll(false);
                jumps.setClickable(true);
                SPUtil.put("agree", true);
                agresRecharge.dissmiss();
                PushHelper.init(WelcomeGuideActivity.this);
            }
        });
        // Refusing stores nothing, so "agree" stays false and both controls remain locked.
        views.findViewById(R.id.noagree).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                agresRecharge.dissmiss();
                showjujuepop();
            }
        });

        PopupWindow popupWindow = agresRecharge.getPopupWindow();
        // The popup does not take focus, and outside taps do not close it, so the only way out is
        // one of its two buttons.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        if (agresRecharge != null) {
            agresRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Follow-up dialog at 80% width with a height that wraps its content. Its "agree" button
     * reopens the consent dialog, and "noagree" finishes the activity with consent still
     * unrecorded.
     */
    private void showjujuepop() {
        android.view.View views = LayoutInflater.from(this).inflate(R.layout.jujueyinsipop, null);
        jujuepop = new CustomPopWindow.PopupWindowBuilder(this).setView(views)
                .size(ScreenUtil.getScreenWidth(this) / 10 * 8, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .create();
        TextView yingsi = views.findViewById(R.id.yinsi_content);
        String protocal = "您可再次阅读《云瑞达服务协议》和《云瑞达隐私政策》，如您同意我们的政策内容后，您可继续使用云瑞达";
        //处理消息部分文字点击效果
        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置文字
        style.append(protocal);
        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // This text has its own offsets, separate from the consent dialog's. They need the same
        // care when the text is edited.
        style.setSpan(foregroundColorSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpanyonghu = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3d6dff"));
                //设置文本是否显示下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(android.view.View view) {
                MyRouter.getInstance().withInt("type", 9).navigation(WelcomeGuideActivity.this, WebActivity.class, false);
            }
        };
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#333333"));
        style.setSpan(clickableSpanyonghu, 6, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(foregroundColorSpan2, 15, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpanfuwu = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3d6dff"));
                //设置文本是否显示下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(android.view.View view) {
                MyRouter.getInstance().withInt("type", 4).navigation(WelcomeGuideActivity.this, WebActivity.class, false);
            }
        };
        style.setSpan(clickableSpanfuwu, 16, 26, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        yingsi.setHighlightColor(Color.TRANSPARENT);
        //设置文字
        yingsi.setText(style);
        yingsi.setMovementMethod(LinkMovementMethod.getInstance());
        views.findViewById(R.id.agree).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                jujuepop.dissmiss();
                showyinsipop();
            }
        });
        views.findViewById(R.id.noagree).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                jujuepop.dissmiss();
                // Because "agree" was never stored, the next instance of this activity will show
                // the consent dialog again when it gains focus.
                finish();
            }
        });

        PopupWindow popupWindow = jujuepop.getPopupWindow();
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        if (jujuepop != null) {
            jujuepop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Pages over the fixed list. instantiateItem returns the page view itself as the key, which is
     * why isViewFromObject can compare by identity. destroyItem detaches the view so it can be
     * added again later.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The prebuilt view must not already have a parent. destroyItem removing it is what
            // allows it to be added again.
            container.addView(list.get(position));
            return list.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((android.view.View) object);
        }

        @Override
        public boolean isViewFromObject(android.view.View view, Object object) {
            return view == object;
        }
    }

    /**
     * Waiting for focus ensures the decor view used as the popup anchor is attached to a window.
     * Once agreed, or once the dialog has been built in this instance, focus changes do nothing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Boolean agrees = (Boolean) SPUtil.get("agree", false);
        if (hasFocus && !agrees && agresRecharge == null) {
            showyinsipop();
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
