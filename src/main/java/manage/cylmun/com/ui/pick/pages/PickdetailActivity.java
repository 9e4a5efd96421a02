/*
 * Shows one order's picking detail and lets the user mark it picked, read its route change
 * history, or move it to another route. initParam takes main_ordersn and jumptype from MyRouter.
 * onResume fetches the user's permissions, shows or hides the two route controls, installs a fresh
 * pager adapter over viewList and calls initData, which loads the order through scan_read when
 * jumptype is not 1 and through read when it is. Either load stores the reply in pickdetailBean,
 * fills the header views, builds one ViewPager page per sub-order group, and sets examine_status,
 * isclick and message, which onClick checks before anything is sent. Changing a route runs
 * showluxian, which fills xianluBeanList and opens showxiugaiopop; a confirmed change posts
 * editRoute and calls initData again.
 */
package manage.cylmun.com.ui.pick.pages;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.order.bean.XianlulistBean;
import manage.cylmun.com.ui.pick.adapter.MypickPagerAdapter;
import manage.cylmun.com.ui.pick.adapter.PickzilistAdapter;
import manage.cylmun.com.ui.pick.adapter.XianluLishiAdapter;
import manage.cylmun.com.ui.pick.adapter.XiuxianAdapter;
import manage.cylmun.com.ui.pick.bean.PickdetailBean;
import manage.cylmun.com.ui.pick.bean.PickziBean;
import manage.cylmun.com.ui.pick.bean.XianluBean;
import manage.cylmun.com.ui.pick.bean.XianlulishiBean;
import manage.cylmun.com.ui.pick.bean.XiuxianBean;
import manage.cylmun.com.ui.pick.model.PickModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Overrides ToolbarActivity's hooks for parameters, toolbar title, layout, views, listeners and
 * data. initData is also called directly from onResume and after a route edit, so each of those
 * reloads the whole screen. Every request here goes through EasyHttp with the token stored in
 * SPUtil (empty string when none is saved), 30 000 ms write, read and connect timeouts and a 500
 * ms retry delay. Replies are parsed with FastJsonUtils inside try blocks whose catch only prints
 * the exception.
 */
public class PickdetailActivity extends ToolbarActivity {
    /**
     * Header fields of the order block; they are written only by getScanReadData and getReadData
     * on a 200 reply, so until then they keep what the layout gives them.
     */
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.check_dec)
    TextView check_dec;
    @BindView(R.id.examine_time)
    TextView examine_time;
    @BindView(R.id.examine_user)
    TextView examine_user;
    @BindView(R.id.fahuoshijian)
    TextView fahuoshijian;
    /**
     * Gets its copy-to-clipboard listener only after a successful load; the listener reads the
     * main order number from whatever pickdetailBean holds at click time.
     */
    @BindView(R.id.fuzhiimg)
    LinearLayout fuzhiimg;
    @BindView(R.id.jianhuojian)
    TextView jianhuojian;
    @BindView(R.id.jianhuoren)
    TextView jianhuoren;
    @BindView(R.id.main_ordersn)
    TextView mainOrdersn;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.peisongyuan)
    TextView peisongyuan;
    @BindView(R.id.phone)
    TextView phone;
    /**
     * Label and colour come from is_ziti: 0, 1 and -1 each make it visible with its own text and
     * background; any other value leaves it as it was.
     */
    @BindView(R.id.pick_type)
    RoundTextView pickType;
    @BindView(R.id.pickdetail_bottom)
    RelativeLayout pickdetailBottom;
    /**
     * Text and background are set by the load methods together with isclick, so the label the user
     * sees matches whether a tap on pickdetail_bottom goes through.
     */
    @BindView(R.id.pickdetail_bottom_rt)
    RoundTextView pickdetailBottomRt;
    /**
     * Holds one page per entry of the order's children list; its adapter is replaced on every
     * resume before the data loads.
     */
    @BindView(R.id.pickviewpager)
    ViewPager pickviewpager;
    @BindView(R.id.suoshupici)
    TextView suoshupici;
    @BindView(R.id.suoshuxianlu)
    TextView suoshuxianlu;
    @BindView(R.id.xiadanshijian)
    TextView xiadanshijian;
    /**
     * Made visible by a 200 load reply.
     */
    @BindView(R.id.xinxi)
    RoundLinearLayout xinxi;
    /**
     * This and xiugaixianlu are set VISIBLE or GONE together by the permission reply in onResume.
     */
    @BindView(R.id.xiugailishi)
    TextView xiugailishi;
    @BindView(R.id.xiugaixianlu)
    ImageView xiugaixianlu;
    /**
     * Page views owned by the activity and handed to MypickPagerAdapter by reference, so a load
     * changes the pager by clearing and refilling this list and then calling notifyDataSetChanged.
     */
    private List<View> viewList = new ArrayList<>();
    MypickPagerAdapter mypickPagerAdapter;
    /**
     * Sent as the filter for the route list. It is assigned only in getReadData, so on the
     * scan_read path it keeps 0 or the value left by an earlier read.
     */
    private int picking_status;
    /**
     * 0 means inspection is not done; in that state check_dec and pickdetail_bottom show a toast
     * and return before touching pickdetailBean.
     */
    private int examine_status;
    /**
     * 1 selects the read request keyed by main_ordersn; every other value selects scan_read keyed
     * by the router's orderid.
     */
    private int jumptype;
    /**
     * 1 lets pickdetail_bottom proceed. It becomes 1 only when inspection is done, task_info is
     * "on" and picking_status is not 1, and is 0 in every other loaded state and before the first
     * load.
     */
    private int isclick = 0;

    /**
     * Routes from the last routeList reply whose id parses to a positive number; cleared after a
     * successful route edit.
     */
    List<XianluBean> xianluBeanList = new ArrayList<>();

    /**
     * List shown in the route popup. addAll copies references, so setCheck on its items also
     * changes the matching items of xianluBeanList.
     */
    List<XianluBean> xiuxianBeanList = new ArrayList<>();
    /**
     * Null until the first load reply is parsed, then replaced by each later load; the click paths
     * and popups read whichever reply was stored last.
     */
    PickdetailBean pickdetailBean = null;
    String xiuroute_id = "";
    /**
     * Last parsed routeList reply; showluxian reads its code, message and data.
     */
    XianlulistBean xianlulistBean = null;
    /**
     * Index into xiuxianBeanList of the selected route; showxiugaiopop sets it to the order's
     * current route and grid taps change it. If no item matches the current route_id it keeps its
     * previous value, starting at 0; with an empty list the get(clicknum) that follows throws
     * inside showluxian's try block, so the exception is printed and no popup appears.
     */
    int clicknum = 0;
    /**
     * Delivery user id sent with editRoute; preset from the first delivery user of the selected
     * route or chosen in the picker. When the selected route has no delivery users it keeps its
     * previous value, 0 at first.
     */
    int pickuser_id = 0;
    /**
     * Starts as the router value and is overwritten with the server's main_ordersn on every
     * successful load; picksure and getReadData send it.
     */
    private String main_ordersn;
    /**
     * Toast shown when pickdetail_bottom is tapped while isclick is 0; the loads replace it with a
     * text for the case that blocked the tap.
     */
    private String message ="暂不能拣货，请联系管理员";

    @Override
    protected void initParam(Bundle param) {
        main_ordersn = MyRouter.getString("main_ordersn");
        jumptype = MyRouter.getInt("jumptype");
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("拣货");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pickdetail;
    }

    /**
     * Handles the four bound views; a tap is dropped whenever FinanceModel.isFastClick returns
     * true.
     */
    @OnClick({R.id.xiugaixianlu, R.id.xiugailishi, R.id.check_dec, R.id.pickdetail_bottom})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.check_dec:
                // Before any load examine_status is still 0, so this check also keeps the next
                // line from reading a null pickdetailBean.
                if (examine_status == 0){
                    ToastUtil.s("订单未完成验货");
                    return;
                }
                // Hands the inspection remark and pictures of the loaded order to
                // PickModel.showDec.
                PickModel.showDec(getContext(), pickdetailBean.getData().getExamine_remark(), pickdetailBean.getData().getExamine_pic());
                break;
            case R.id.pickdetail_bottom://拣货完成
                if (examine_status == 0){
                    ToastUtil.s("订单未完成验货");
                    return;
                }
                // Passing the inspection check is not enough: isclick also covers task assignment
                // and the already-picked state, and message says which case blocked the tap.
                if (isclick == 0) {
                    ToastUtil.s(message);
                    return;
                }

                // if_have_refund "1" confirms straight away; "2" marks after-sales data, so the
                // device vibrates, plays a sound and asks for confirmation first; any other value
                // does nothing.
                if (pickdetailBean.getData().getIf_have_refund().equals("1")) {
                    picksure();
                } else if (pickdetailBean.getData().getIf_have_refund().equals("2")) {
                    // Vibrates for 500 ms.
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(500);
                    // Plays raw/tip_sound once on the music stream at 0.7 volume on both channels;
                    // MediaPlayer allows the asset descriptor to be closed once setDataSource has
                    // returned.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置为音乐播放模式
                    AssetFileDescriptor afd = null;
                    try {
                        afd = getResources().openRawResourceFd(R.raw.tip_sound);
                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        afd.close();
                        mediaPlayer.setVolume(0.7f, 0.7f);//设置声音
                        mediaPlayer.prepare();
                    } catch (IOException e) {
                        mediaPlayer = null;
                    }
                    mediaPlayer.setLooping(false);//取消循环
                    mediaPlayer.start();

                    View contentView = LayoutInflater.from(this).inflate(R.layout.dingweipop, null);
                    // Width is 83 percent of screen width with the integer division done first:
                    // for 1080 px, 1080 / 100 = 10, times 83 gives 830 px rather than 896.
                    CustomPopWindow shouhouRecharge = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView)
                            .size(ScreenUtil.getScreenWidth(getContext()) / 100 * 83, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                            .setOutsideTouchable(false).create();
                    TextView tv_title = contentView.findViewById(R.id.tv_title);
                    tv_title.setText("提醒");

                    TextView agree_tv = contentView.findViewById(R.id.agree_tv);
                    agree_tv.setText("当前订单有售后信息，请检查无误后再操作!");

                    RoundTextView agree = contentView.findViewById(R.id.agree);
                    agree.setText("拣货完成");
                    // Confirming dismisses the popup before picksure runs, so no dialog is left
                    // open during the request; cancelling only dismisses.
                    agree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shouhouRecharge.dissmiss();
                            picksure();
                        }
                    });

                    RoundTextView noagree = contentView.findViewById(R.id.noagree);
                    noagree.setText("取消拣货");
                    noagree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shouhouRecharge.dissmiss();
                        }
                    });
                    if (shouhouRecharge != null) {
                        shouhouRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }

                }
                break;
            case R.id.xiugailishi:

                showlishipop();

                break;

            case R.id.xiugaixianlu:
                showluxian();
                break;
        }
    }

    /**
     * Posts picking_ok for main_ordersn. On code 200 it shows the server message, posts
     * MessageEvent 100 "reload" and MessageEvent 6 "jianhuo" on the default EventBus for any
     * subscribers, then finishes. Any other code only shows the message and leaves the screen
     * open.
     */
    private void picksure() {
        EasyHttp.post("/adminapi/v3/Examine/picking_ok").baseUrl("https://api.shop.example/").params("token", (String) SPUtil.get("token", ""))
                .params("main_ordersn", main_ordersn)
                .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            if (baseBean.getCode() == 200) {
                                Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new MessageEvent(100, "reload"));
                                EventBus.getDefault().post(new MessageEvent(6, "jianhuo"));
                                finish();
                            } else {
                                Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * Opens the history popup at window width minus 200 px by 250 dp, e.g. 880 px wide on a 1080
     * px display, and requests routeChangeList. The popup is shown before the reply arrives, so
     * its list starts empty and the callback fills it; on a non-200 code the popup stays open with
     * an empty list and a toast.
     */
    private void showlishipop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.renzhenglishippop, null);
        CustomPopWindow lishiRecharge = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ScreenUtil.dip2px(getContext(), 250))
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false).create();
        TextView title_lishi = contentView.findViewById(R.id.title_lishi);
        title_lishi.setText("历史记录");
        View lishi_close = contentView.findViewById(R.id.lishi_close);
        lishi_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lishiRecharge.dissmiss();
            }
        });

        // The main order number comes from pickdetailBean, the last loaded reply, not from the
        // main_ordersn field.
        EasyHttp.post("/adminapi/Newpicking/routeChangeList").baseUrl("https://api.shop.example/").params("token", (String) SPUtil.get("token", ""))
                .params("main_ordersn", pickdetailBean.getData().getMain_ordersn())
                .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            XianlulishiBean baseBean = FastJsonUtils.jsonToObject(s, XianlulishiBean.class);
                            if (baseBean.getCode() == 200) {
                                // Each reply builds a new adapter over the returned list; nothing
                                // from earlier history calls is reused.
                                RecyclerView lishi_recy = contentView.findViewById(R.id.lishi_recy);
                                XianluLishiAdapter xianluLishiAdapter = new XianluLishiAdapter(baseBean.getData().getList());
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                layoutManager.setOrientation(RecyclerView.VERTICAL);
                                lishi_recy.setLayoutManager(layoutManager);
                                lishi_recy.setAdapter(xianluLishiAdapter);
                            } else {
                                Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
        if (lishiRecharge != null) {
            lishiRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Requests routeList filtered by picking_status and turns the reply into XianluBean items.
     * showxiugaiopop is opened only after a 200 reply, so the popup shows the list just fetched.
     */
    private void showluxian() {

        EasyHttp.post("/adminapi/v3/Newpicking/routeList").baseUrl("https://api.shop.example/").params("token", (String) SPUtil.get("token", ""))
                .params("picking_status", "" + picking_status)
                .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(PickdetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            xianlulistBean = FastJsonUtils.jsonToObject(s, XianlulistBean.class);
                            if (xianlulistBean.getCode() == 200) {
                                // Cleared before refilling so repeated opens do not pile up
                                // duplicate routes.
                                xianluBeanList.clear();
                                List<XianlulistBean.DataBean> list = xianlulistBean.getData();
                                for (int i = 0; i < list.size(); i++) {
                                    // Ids that parse to 0 or less are dropped; a non-numeric id
                                    // throws NumberFormatException, which the catch prints,
                                    // leaving the list partly filled and the popup unopened.
                                    // Example: ids "0", "3", "5" with route_id " 5 " give two
                                    // items, and only "5" gets check 1 because route_id is trimmed
                                    // before the compare.
                                    if (Integer.parseInt(list.get(i).getId()) > 0) {
                                        if (pickdetailBean.getData().getRoute_id().trim().equals(list.get(i).getId())) {
                                            xianluBeanList.add(new XianluBean(list.get(i).getId(), list.get(i).getShow_name(), 1, list.get(i).getCount(),list.get(i).getDeliveryuser()));
                                        } else {
                                            xianluBeanList.add(new XianluBean(list.get(i).getId(), list.get(i).getShow_name(), 0, list.get(i).getCount(),list.get(i).getDeliveryuser()));
                                        }
                                    }
                                }
                                showxiugaiopop();
                            } else {
                                Toast.makeText(PickdetailActivity.this, xianlulistBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }


    /**
     * Builds the route change popup: a three-column grid of routes, a delivery user row, a remark
     * field capped at 100 characters, and close and confirm buttons. The fields clicknum and
     * pickuser_id carry the choices from the grid and the picker to the editRoute request.
     */
    private void showxiugaiopop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.xiugaixianluppop, null);
        CustomPopWindow xiugaiRecharge = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false).create();


        EditText yuanyinet = contentView.findViewById(R.id.yuanyinet);
        TextView yuanyinnum = contentView.findViewById(R.id.yuanyinnum);

        // Shows the running count as "n/100". When the text grows past 100 characters it deletes
        // from one before the selection start to the selection end, writes the shortened text back
        // and moves the cursor; setText runs this watcher again, and on that pass the length check
        // finds no overflow.
        yuanyinet.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                wordNum = charSequence;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {

                int number = editable.length();
                yuanyinnum.setText(number + "/100");


                selectionStart = yuanyinet.getSelectionStart();
                selectionEnd = yuanyinet.getSelectionEnd();

                if (wordNum.length() > 100) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    yuanyinet.setText(editable);
                    yuanyinet.setSelection(tempSelection);

                }
            }
        });


        // Rebuilds the working list from xianluBeanList and marks the order's current route as
        // checked, so the grid opens on the order's route and not on a tap left from an earlier
        // popup.
        xiuxianBeanList.clear();
        xiuxianBeanList.addAll(xianluBeanList);
        for (int i = 0; i < xiuxianBeanList.size(); i++) {
            if (xiuxianBeanList.get(i).getId().trim().equals(pickdetailBean.getData().getRoute_id().trim())) {
                xiuxianBeanList.get(i).setCheck(1);
                clicknum = i;
            } else {
                xiuxianBeanList.get(i).setCheck(0);
            }

        }
        RecyclerView xiuxian_recy = contentView.findViewById(R.id.xiuxian_recy);
        XiuxianAdapter xiuxianAdapter = new XiuxianAdapter(xiuxianBeanList);
        // Routes are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        xiuxian_recy.setLayoutManager(layoutManager);
        xiuxian_recy.setAdapter(xiuxianAdapter);

        // The row shows the first delivery user of the selected route and presets pickuser_id to
        // that user; with no delivery users the row is hidden and pickuser_id is left unchanged.
        LinearLayout peisongyuan_lin = contentView.findViewById(R.id.peisongyuan_lin);
        TextView peisongyuan_tv = contentView.findViewById(R.id.peisongyuan_tv);
        if(xiuxianBeanList.get(clicknum).getDeliveryuser().size()==0){
            peisongyuan_lin.setVisibility(View.GONE);
        }else {
            peisongyuan_lin.setVisibility(View.VISIBLE);
            peisongyuan_tv.setText(xiuxianBeanList.get(clicknum).getDeliveryuser().get(0).getUsername());
            pickuser_id=xiuxianBeanList.get(clicknum).getDeliveryuser().get(0).getUser_id();
        }

        // Single selection: the tapped item gets check 1 and all others 0, then the delivery user
        // row is refreshed the same way as when the popup opens.
        xiuxianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clicknum = position;
                for (int i = 0; i < xiuxianBeanList.size(); i++) {
                    if (position == i) {
                        xiuxianBeanList.get(i).setCheck(1);
                    } else {
                        xiuxianBeanList.get(i).setCheck(0);
                    }
                }
                xiuxianAdapter.notifyDataSetChanged();
                if(xiuxianBeanList.get(clicknum).getDeliveryuser().size()==0){
                    peisongyuan_lin.setVisibility(View.GONE);
                }else {
                    peisongyuan_lin.setVisibility(View.VISIBLE);
                    peisongyuan_tv.setText(xiuxianBeanList.get(clicknum).getDeliveryuser().get(0).getUsername());
                    pickuser_id=xiuxianBeanList.get(clicknum).getDeliveryuser().get(0).getUser_id();
                }
            }
        });

        contentView.findViewById(R.id.xiuxian_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiugaiRecharge.dissmiss();
            }
        });

        // Hides the keyboard first when isSoftShowing reports it open, then closes the popup and
        // shows the progress dialog, which both callbacks hide. The request sends the selected
        // route id, the main order, the trimmed remark and pickuser_id.
        contentView.findViewById(R.id.xiuxian_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSoftShowing()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(yuanyinet.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                xiugaiRecharge.dissmiss();
                getBaseActivity().showProgressDialog();
                EasyHttp.post("/adminapi/v3/Newpicking/editRoute").baseUrl("https://api.shop.example/").params("token", (String) SPUtil.get("token", ""))
                        .params("route_id", xiuxianBeanList.get(clicknum).getId())
                        .params("main_ordersn", pickdetailBean.getData().getMain_ordersn())
                        .params("remark", "" + yuanyinet.getText().toString().trim())
                        .params("user_id", "" + pickuser_id)
                        .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                        .syncRequest(false)
                        .accessToken(true)
                        .retryDelay(500)//超时重试的延迟时间
                        .addInterceptor(new ReceivedCookiesInterceptor())
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                getBaseActivity().hideProgressDialog();
                                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String s) {
                                getBaseActivity().hideProgressDialog();
                                try {
                                    XiuxianBean baseBean = FastJsonUtils.jsonToObject(s, XiuxianBean.class);
                                    // On success the route cache is cleared, MessageEvent 7 is
                                    // posted on the default EventBus, and initData reloads the
                                    // order so the header shows the new route; the popup is not
                                    // reopened.
                                    if (baseBean.getCode() == 200) {
                                        xianluBeanList.clear();

                                        EventBus.getDefault().post(new MessageEvent(7, "xiugaixianlu"));
                                        Toast.makeText(PickdetailActivity.this, "线路修改成功", Toast.LENGTH_SHORT).show();
                                        initData();
                                    } else {
                                        Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });


        // Closes the route popup and shows a picker of the selected route's delivery user names in
        // list order, so a picked index maps straight back to deliveryuser for the user id. The
        // picker cannot be dismissed by touching outside, so it ends through the select or the
        // cancel listener, and both reopen the same popup with its views and selection as they
        // were.
        peisongyuan_lin.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xiugaiRecharge.dissmiss();
                List<XianlulistBean.DataBean.DeliveryuserBean> deliveryuser = xiuxianBeanList.get(clicknum).getDeliveryuser();
                final List<String> titlelist = new ArrayList<>();
                for (int i=0;i<deliveryuser.size();i++){
                    titlelist.add(deliveryuser.get(i).getUsername());
                }

                OptionsPickerView mOptionsPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int optionsonOptionsSelect1, int option2, int options3, View v) {
                        String pickerStr = titlelist.get(optionsonOptionsSelect1);
                        peisongyuan_tv.setText(pickerStr);
                        pickuser_id=deliveryuser.get(optionsonOptionsSelect1).getUser_id();
                        xiugaiRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        // Reopening sets the activity window alpha to 0.7 and adds FLAG_DIM_BEHIND
                        // to dim the screen behind the popup again.
                        Window window = getWindow();
                        WindowManager.LayoutParams wl = window.getAttributes();
                        wl.alpha = 0.7f;
                        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        window.setAttributes(wl);
                    }
                }).setTitleBgColor(Color.parseColor("#ffffff"))
                        .setOutSideCancelable(false)
                        .addOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                xiugaiRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                Window window = getWindow();
                                WindowManager.LayoutParams wl = window.getAttributes();
                                wl.alpha = 0.7f;
                                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                window.setAttributes(wl);
                            }
                        }).build();

                mOptionsPicker.setPicker(titlelist);
                mOptionsPicker.show();
            }
        });

        if (xiugaiRecharge != null) {
            xiugaiRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Treats the soft keyboard as open when the bottom of the visible frame lies above two thirds
     * of the decor view height. Example: a 1920 px decor view gives 1920 * 2 / 3 = 1280; a visible
     * bottom of 1100 returns true, 1920 returns false.
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * Permissions are fetched again on every resume. The pager adapter is rebuilt over the cleared
     * viewList before initData runs, because the load callbacks call notifyDataSetChanged on it.
     * On error only the message is shown: the route buttons keep their current visibility and this
     * path starts no reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EasyHttp.post("/adminapi/users/get_jurisdiction").baseUrl("https://api.shop.example/").params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String str) {
                        try {
                            // A reply without data makes this dereference throw; the catch prints
                            // it, so on that resume the adapter is not rebuilt and initData does
                            // not run.
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(str, GetquanxianBean.class);
                            int admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            int picking_permission = getquanxianBean.getData().getPicking_permission();

                            // Route controls are enabled for admin 1 or 2 whatever the picking
                            // permission, otherwise only for picking_permission 1. Example: admin
                            // 0 with permission 1 shows them, admin 3 with permission 0 hides
                            // them. Both raw values are saved in SPUtil under admin and
                            // picking_permission.
                            int x = 0;
                            if (admin == 1 || admin == 2) {
                                x = 1;
                            } else {
                                if (picking_permission == 1) {
                                    x = 1;
                                } else {
                                    x = 0;
                                }
                            }
                            SPUtil.put("picking_permission", picking_permission);

                            if (x == 1) {
                                xiugaixianlu.setVisibility(View.VISIBLE);
                                xiugailishi.setVisibility(View.VISIBLE);
                            } else {
                                xiugaixianlu.setVisibility(View.GONE);
                                xiugailishi.setVisibility(View.GONE);
                            }
                            viewList.clear();
                            mypickPagerAdapter = new MypickPagerAdapter(viewList);
                            pickviewpager.setAdapter(mypickPagerAdapter);
                            initData();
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
    protected void initView() {

    }

    @Override
    protected void initData() {
        if (jumptype != 1) {
            getScanReadData();
        } else {
            getReadData();
        }
    }

    /**
     * Loads the order by the router's orderid through scan_read. On 200 it renders the order; any
     * other code shows the server message in a popup whose tap closes the activity.
     */
    private void getScanReadData() {
        EasyHttp.post("/adminapi/v3/Examine/scan_read").baseUrl("https://api.shop.example/").params("token", (String) SPUtil.get("token", ""))
                .params("id", MyRouter.getString("orderid"))
                .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String str) {
                        try {
                            pickdetailBean = FastJsonUtils.jsonToObject(str, PickdetailBean.class);
                            if (pickdetailBean.getCode() == 200) {

                                xinxi.setVisibility(View.VISIBLE);
                                fuzhiimg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clipData = ClipData.newPlainText(null, pickdetailBean.getData().getMain_ordersn());
                                        clipboardManager.setPrimaryClip(clipData);
                                        ToastUtil.s("复制成功");
                                    }
                                });

                                // Button states: inspection not done gives #999999, isclick 0 and
                                // the inspect-first message; done with task_info "on" and
                                // picking_status 1 gives the picked label, #999999 and isclick 0;
                                // done with "on" and another status gives #3D6DFF and isclick 1;
                                // done without "on" gives #999999, isclick 0 and the no-task
                                // message.
                                examine_status=pickdetailBean.getData().getExamine_status();
                                RoundViewDelegate pickdetail_bottom_rtTextView = pickdetailBottomRt.getDelegate();
                                if(examine_status==0){
                                    pickdetailBottomRt.setText("拣货完成");
                                    isclick = 0;
                                    pickdetail_bottom_rtTextView.setBackgroundColor(Color.parseColor("#999999"));
                                    message="请先验货";
                                }else {
                                    if (pickdetailBean.getData().getTask_info().equals("on")) {

                                        if (pickdetailBean.getData().getPicking_status() == 1) {
                                            pickdetailBottomRt.setText("已拣货");
                                            isclick = 0;
                                            pickdetail_bottom_rtTextView.setBackgroundColor(Color.parseColor("#999999"));
                                            message="已拣货";
                                        } else {
                                            pickdetailBottomRt.setText("拣货完成");
                                            isclick = 1;
                                            pickdetail_bottom_rtTextView.setBackgroundColor(Color.parseColor("#3D6DFF"));
                                        }
                                    } else {
                                        pickdetailBottomRt.setText("拣货完成");
                                        isclick = 0;
                                        pickdetail_bottom_rtTextView.setBackgroundColor(Color.parseColor("#999999"));
                                        message="您没有拣货任务";
                                    }
                                }


                                // An empty batch shows a placeholder after the prefix instead of
                                // nothing.
                                if (pickdetailBean.getData().getBatch().equals("")) {
                                    suoshupici.setText("所属批次:" + "暂无批次");
                                } else {
                                    suoshupici.setText("所属批次:" + pickdetailBean.getData().getBatch());
                                }

                                suoshuxianlu.setText("所属线路：" + pickdetailBean.getData().getRoute_name());

                                peisongyuan.setText(pickdetailBean.getData().getCart_user());
                                jianhuoren.setText(pickdetailBean.getData().getPicking_user());
                                jianhuojian.setText(pickdetailBean.getData().getPicking_date());


                                xiadanshijian.setText("下单时间:" + pickdetailBean.getData().getMcreatetime());
                                fahuoshijian.setText("发货时间:" + pickdetailBean.getData().getSendtime());

                                examine_user.setText(pickdetailBean.getData().getExamine_user());
                                examine_time.setText(pickdetailBean.getData().getExamine_time());

                                // The server's main order number replaces the router value, so
                                // later picksure and read requests use it.
                                main_ordersn = pickdetailBean.getData().getMain_ordersn();
                                name.setText(pickdetailBean.getData().getRealname());
                                phone.setText(pickdetailBean.getData().getMobile());
                                address.setText(pickdetailBean.getData().getShow_address());
                                mainOrdersn.setText("主订单号:" + pickdetailBean.getData().getMain_ordersn());

                                // Only the three known is_ziti values change pickType.
                                RoundViewDelegate noagreeTextView = pickType.getDelegate();
                                if (pickdetailBean.getData().getIs_ziti() == 0) {
                                    pickType.setVisibility(View.VISIBLE);
                                    pickType.setText("同城");
                                    noagreeTextView.setBackgroundColor(Color.parseColor("#3D6DFF"));
                                } else if (pickdetailBean.getData().getIs_ziti() == 1) {
                                    pickType.setVisibility(View.VISIBLE);
                                    pickType.setText("自提");
                                    noagreeTextView.setBackgroundColor(Color.parseColor("#FF8C00"));
                                } else if (pickdetailBean.getData().getIs_ziti() == -1) {
                                    pickType.setVisibility(View.VISIBLE);
                                    pickType.setText("快递");
                                    noagreeTextView.setBackgroundColor(Color.parseColor("#29CA55"));
                                }


                                // One page per child group. Each group's header and copy button
                                // use its first item's sub_ordersn, so an empty group makes get(0)
                                // throw and the catch skips the rest of the rendering.
                                List<List<PickdetailBean.DataBean.ChildrenBean>> children = pickdetailBean.getData().getChildren();
                                viewList.clear();
                                for (int i = 0; i < children.size(); i++) {
                                    View view = LayoutInflater.from(getContext()).inflate(R.layout.pickerview, null);
                                    List<PickdetailBean.DataBean.ChildrenBean> childrenBeans = children.get(i);

                                    TextView zi_ordersn = view.findViewById(R.id.zi_ordersn);
                                    zi_ordersn.setText("子订单号:" + childrenBeans.get(0).getSub_ordersn());


                                    LinearLayout pickfuzhiimg = view.findViewById(R.id.fuzhiimg);
                                    pickfuzhiimg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                            ClipData clipData = ClipData.newPlainText(null, childrenBeans.get(0).getSub_ordersn());
                                            clipboardManager.setPrimaryClip(clipData);
                                            ToastUtil.s("复制成功");
                                        }
                                    });

                                    // Each child row becomes a PickziBean for PickzilistAdapter,
                                    // carrying the gift fields and the refund-state text, colour
                                    // and total along with title, price and quantity.
                                    List<PickziBean> pickziBeans = new ArrayList<>();
                                    for (int j = 0; j < childrenBeans.size(); j++) {
                                        pickziBeans.add(new PickziBean(childrenBeans.get(j).getSub_ordersn(),childrenBeans.get(j).getThumb(), childrenBeans.get(j).getTitle(),
                                                childrenBeans.get(j).getTotal(), childrenBeans.get(j).getPrice(), childrenBeans.get(j).getOption_title()
                                        ,childrenBeans.get(j).getGift_style_status(),childrenBeans.get(j).getGift_title(),
                                                childrenBeans.get(j).getSingle_refundstate_text(),childrenBeans.get(j).getSingle_refundstate_text_color(),childrenBeans.get(j).getSingle_refundstate_text_total()));
                                    }
                                    RecyclerView zi_recy = view.findViewById(R.id.zi_recy);
                                    PickzilistAdapter pickzilistAdapter = new PickzilistAdapter(pickziBeans);

                                    //主要是修改LinearLayoutManager里面的这个方法
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return true;
                                        }
                                    };
                                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                                    zi_recy.setLayoutManager(layoutManager);
                                    zi_recy.setAdapter(pickzilistAdapter);

                                    TextView zi_zinum = view.findViewById(R.id.zi_zinum);
                                    // Page counter: the third of five groups shows "3" and "/5";
                                    // the total comes from children_count in the reply, not from
                                    // the size of children.
                                    zi_zinum.setText((i + 1) + "");
                                    TextView zi_zongnum = view.findViewById(R.id.zi_zongnum);
                                    zi_zongnum.setText("/" + pickdetailBean.getData().getChildren_count());


                                    viewList.add(view);
                                }

                                // Notifying the adapter that onResume installed makes the pager
                                // show the refilled viewList.
                                mypickPagerAdapter.notifyDataSetChanged();
                            } else {
                                // Non-200 replies show the server message in a popup 86 percent of
                                // screen width after integer division (1080 px gives 10 * 86 = 860
                                // px); tapping its area dismisses it and finishes the activity.
                                View contentView = LayoutInflater.from(PickdetailActivity.this).inflate(R.layout.zhidao_pop, null);
                                CustomPopWindow zhidaoRecharge = new CustomPopWindow.PopupWindowBuilder(PickdetailActivity.this).setView(contentView)
                                        .size(ScreenUtil.getScreenWidth(getContext()) / 100 * 86, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                        .setOutsideTouchable(false).create();

                                TextView zhidao_tv = contentView.findViewById(R.id.zhidao_tv);
                                zhidao_tv.setText(pickdetailBean.getMsg().toString());


                                View zhidao_rela = contentView.findViewById(R.id.zhidao_rela);
                                zhidao_rela.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        zhidaoRecharge.dissmiss();
                                        finish();
                                    }
                                });
                                if (zhidaoRecharge != null) {
                                    zhidaoRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Renders the same way as getScanReadData, but loads by main_ordersn through read and also
     * records picking_status, which showluxian sends.
     */
    private void getReadData() {
        EasyHttp.post("/adminapi/v3/Examine/read").baseUrl("https://api.shop.example/").params("token", (String) SPUtil.get("token", ""))
                .params("main_ordersn", main_ordersn)
                .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String str) {
                        try {
                            pickdetailBean = FastJsonUtils.jsonToObject(str, PickdetailBean.class);
                            // In this path the statuses are read only for a 200 reply.
                            if (pickdetailBean.getCode() == 200) {
                                picking_status = pickdetailBean.getData().getPicking_status();
                                examine_status=pickdetailBean.getData().getExamine_status();
                                xinxi.setVisibility(View.VISIBLE);
                                fuzhiimg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clipData = ClipData.newPlainText(null, pickdetailBean.getData().getMain_ordersn());
                                        clipboardManager.setPrimaryClip(clipData);
                                        ToastUtil.s("复制成功");
                                    }
                                });

                                RoundViewDelegate pickdetail_bottom_rtTextView = pickdetailBottomRt.getDelegate();
                                // Same four button states as on the scan_read path.
                                if(examine_status==0){
                                    pickdetailBottomRt.setText("拣货完成");
                                    isclick = 0;
                                    pickdetail_bottom_rtTextView.setBackgroundColor(Color.parseColor("#999999"));
                                    message="请先验货";

                                }else {
                                    if (pickdetailBean.getData().getTask_info().equals("on")) {
                                        if (pickdetailBean.getData().getPicking_status() == 1) {
                                            pickdetailBottomRt.setText("已拣货");
                                            isclick = 0;
                                            pickdetail_bottom_rtTextView.setBackgroundColor(Color.parseColor("#999999"));
                                            message="已拣货";
                                        } else {
                                            pickdetailBottomRt.setText("拣货完成");
                                            isclick = 1;
                                            pickdetail_bottom_rtTextView.setBackgroundColor(Color.parseColor("#3D6DFF"));
                                        }
                                    } else {
                                        pickdetailBottomRt.setText("拣货完成");
                                        isclick = 0;
                                        pickdetail_bottom_rtTextView.setBackgroundColor(Color.parseColor("#999999"));
                                        message="您没有拣货任务";
                                    }
                                }

                                if (pickdetailBean.getData().getBatch().equals("")) {
                                    suoshupici.setText("所属批次:" + "暂无批次");
                                } else {
                                    suoshupici.setText("所属批次:" + pickdetailBean.getData().getBatch());
                                }

                                suoshuxianlu.setText("所属线路：" + pickdetailBean.getData().getRoute_name());

                                peisongyuan.setText(pickdetailBean.getData().getCart_user());
                                jianhuoren.setText(pickdetailBean.getData().getPicking_user());


                                main_ordersn = pickdetailBean.getData().getMain_ordersn();
                                name.setText(pickdetailBean.getData().getRealname());
                                phone.setText(pickdetailBean.getData().getMobile());
                                address.setText(pickdetailBean.getData().getShow_address());
                                mainOrdersn.setText("主订单号:" + pickdetailBean.getData().getMain_ordersn());

                                xiadanshijian.setText("下单时间:" + pickdetailBean.getData().getMcreatetime());
                                fahuoshijian.setText("发货时间:" + pickdetailBean.getData().getSendtime());
                                jianhuojian.setText(pickdetailBean.getData().getPicking_date());

                                examine_user.setText(pickdetailBean.getData().getExamine_user());
                                examine_time.setText(pickdetailBean.getData().getExamine_time());

                                RoundViewDelegate noagreeTextView = pickType.getDelegate();
                                if (pickdetailBean.getData().getIs_ziti() == 0) {
                                    pickType.setVisibility(View.VISIBLE);
                                    pickType.setText("同城");
                                    noagreeTextView.setBackgroundColor(Color.parseColor("#3D6DFF"));
                                } else if (pickdetailBean.getData().getIs_ziti() == 1) {
                                    pickType.setVisibility(View.VISIBLE);
                                    pickType.setText("自提");
                                    noagreeTextView.setBackgroundColor(Color.parseColor("#FF8C00"));
                                } else if (pickdetailBean.getData().getIs_ziti() == -1) {
                                    pickType.setVisibility(View.VISIBLE);
                                    pickType.setText("快递");
                                    noagreeTextView.setBackgroundColor(Color.parseColor("#29CA55"));
                                }

                                // Pages are rebuilt from scratch: clearing viewList here drops the
                                // previous pages once notifyDataSetChanged runs below.
                                List<List<PickdetailBean.DataBean.ChildrenBean>> children = pickdetailBean.getData().getChildren();
                                viewList.clear();
                                for (int i = 0; i < children.size(); i++) {
                                    View view = LayoutInflater.from(getContext()).inflate(R.layout.pickerview, null);
                                    List<PickdetailBean.DataBean.ChildrenBean> childrenBeans = children.get(i);

                                    TextView zi_ordersn = view.findViewById(R.id.zi_ordersn);
                                    zi_ordersn.setText("子订单号:" + childrenBeans.get(0).getSub_ordersn());

                                    LinearLayout pickfuzhiimg = view.findViewById(R.id.fuzhiimg);
                                    pickfuzhiimg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                            ClipData clipData = ClipData.newPlainText(null, childrenBeans.get(0).getSub_ordersn());
                                            clipboardManager.setPrimaryClip(clipData);
                                            ToastUtil.s("复制成功");
                                        }
                                    });

                                    List<PickziBean> pickziBeans = new ArrayList<>();
                                    for (int j = 0; j < childrenBeans.size(); j++) {
                                        pickziBeans.add(new PickziBean(childrenBeans.get(j).getSub_ordersn(),childrenBeans.get(j).getThumb(), childrenBeans.get(j).getTitle(),
                                                childrenBeans.get(j).getTotal(), childrenBeans.get(j).getPrice(), childrenBeans.get(j).getOption_title()
                                                ,childrenBeans.get(j).getGift_style_status(),childrenBeans.get(j).getGift_title(),
                                                childrenBeans.get(j).getSingle_refundstate_text(),childrenBeans.get(j).getSingle_refundstate_text_color(),childrenBeans.get(j).getSingle_refundstate_text_total()));
                                    }
                                    RecyclerView zi_recy = view.findViewById(R.id.zi_recy);
                                    PickzilistAdapter pickzilistAdapter = new PickzilistAdapter(pickziBeans);

                                    //主要是修改LinearLayoutManager里面的这个方法
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return true;
                                        }
                                    };
                                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                                    zi_recy.setLayoutManager(layoutManager);
                                    zi_recy.setAdapter(pickzilistAdapter);

                                    TextView zi_zinum = view.findViewById(R.id.zi_zinum);
                                    zi_zinum.setText((i + 1) + "");
                                    TextView zi_zongnum = view.findViewById(R.id.zi_zongnum);
                                    zi_zongnum.setText("/" + pickdetailBean.getData().getChildren_count());


                                    viewList.add(view);
                                }

                                mypickPagerAdapter.notifyDataSetChanged();


                            } else {
                                // Same failure popup as on the scan_read path; tapping it finishes
                                // the activity.
                                View contentView = LayoutInflater.from(PickdetailActivity.this).inflate(R.layout.zhidao_pop, null);
                                CustomPopWindow zhidaoRecharge = new CustomPopWindow.PopupWindowBuilder(PickdetailActivity.this).setView(contentView)
                                        .size(ScreenUtil.getScreenWidth(getContext()) / 100 * 86, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                        .setOutsideTouchable(false).create();

                                TextView zhidao_tv = contentView.findViewById(R.id.zhidao_tv);
                                zhidao_tv.setText(pickdetailBean.getMsg().toString());

                                View zhidao_rela = contentView.findViewById(R.id.zhidao_rela);
                                zhidao_rela.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        zhidaoRecharge.dissmiss();
                                        finish();
                                    }
                                });
                                if (zhidaoRecharge != null) {
                                    zhidaoRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
