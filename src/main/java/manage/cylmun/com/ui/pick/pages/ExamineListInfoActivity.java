/*
 * Shows the inspection details for one main order and lets the user either complete the inspection
 * with photos and a remark or move the order to another delivery route. initData fetches the
 * details using the order number from the router. It stores the parsed PickdetailBean in a field
 * that the click handlers, route dialogs and upload step all read later, and it builds one pager
 * page per sub-order group. The bottom button follows the isclick flag set from that response.
 * When the button is enabled, it asks for camera and image permissions, opens a photo-and-remark
 * popup, uploads the images through FinanceModel and then posts the completion request. A route
 * change runs the route list request, then the selection popup, then the edit request, and finally
 * calls initData again to refresh the screen.
 */
package manage.cylmun.com.ui.pick.pages;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.InputTextWatcher;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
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
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 验货详情
 */
public class ExamineListInfoActivity extends ToolbarActivity {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.main_ordersn)
    TextView mainOrdersn;
    @BindView(R.id.xiadanshijian)
    TextView xiadanshijian;
    @BindView(R.id.fahuoshijian)
    TextView fahuoshijian;
    @BindView(R.id.pickviewpager)
    ViewPager pickviewpager;
    /**
     * Pages for the ViewPager, one inflated layout per sub-order group. The adapter is built on
     * this same list object, so initData can clear and refill it and then call
     * notifyDataSetChanged without creating a new adapter.
     */
    private List<View> viewList = new ArrayList<View>();
    @BindView(R.id.pickdetail_bottom)
    RelativeLayout pickdetailBottom;
    @BindView(R.id.pickdetail_bottom_rt)
    RoundTextView pickdetailBottomRt;
    @BindView(R.id.pick_type)
    RoundTextView pickType;
    @BindView(R.id.xinxi)
    RoundLinearLayout xinxi;
    @BindView(R.id.suoshupici)
    TextView suoshupici;
    @BindView(R.id.suoshuxianlu)
    TextView suoshuxianlu;
    @BindView(R.id.peisongyuan)
    TextView peisongyuan;
    @BindView(R.id.jianhuoren)
    TextView jianhuoren;
    @BindView(R.id.jianhuojian)
    TextView jianhuojian;
    @BindView(R.id.check_doc)
    TextView check_doc;
    /**
     * Set to 1 when a bottom-button tap should start the completion flow. Set to 0 when the tap
     * should only show the toast in message. It starts at 0, so taps before the detail has loaded
     * only show the default message.
     */
    private int isclick = 0;
    MypickPagerAdapter mypickPagerAdapter;
    /**
     * Routes from the last routeList response, keeping only entries whose id parses above zero.
     * showxiugaiopop copies these into xiuxianBeanList, and a successful route edit clears the
     * list.
     */
    List<XianluBean> xianluBeanList = new ArrayList<>();
    /**
     * Holds the same XianluBean objects as xianluBeanList, because addAll copies references.
     * setCheck calls made here therefore also change the items in the other list.
     */
    List<XianluBean> xiuxianBeanList = new ArrayList<>();
    /**
     * The last parsed detail response. check_doc, the bottom button, the history and route dialogs
     * and the clipboard copy all read it, so they depend on initData having completed first.
     */
    PickdetailBean pickdetailBean = null;
    String xiuroute_id = "";
    /**
     * The last parsed route list response. showluxian overwrites it on each request.
     */
    XianlulistBean xianlulistBean = null;
    /**
     * Starts as the order number from the router and is sent as id in the detail request. A
     * successful detail load replaces it with the server's main_ordersn, which picksure then
     * sends.
     */
    private String main_ordersn;
    /**
     * Index in xiuxianBeanList of the route currently selected in the popup. When the popup opens
     * it is set to the order's current route; if no route matches, it keeps its previous value,
     * which is 0 at first.
     */
    int clicknum = 0;
    /**
     * user_id of the chosen delivery user, sent as user_id when the route is edited. It defaults
     * to the selected route's first user, changes on a picker choice, and is left unchanged if the
     * selected route has no users.
     */
    int pickuser_id = 0;
    @BindView(R.id.fuzhiimg)
    LinearLayout fuzhiimg;
    /**
     * Copied from the detail response and sent with the route list request, so the server can
     * return routes matching the order's picking state.
     */
    private int picking_status;
    private Uri uri;
    /**
     * Toast text for a tap while isclick is 0. initData replaces it with the already-inspected
     * text or the no-task text, depending on the response.
     */
    private String message = "暂不能验货，请联系管理员";

    @Override
    protected void initParam(Bundle param) {
        // The router value must be present before initData runs, because it is the only id the
        // detail request sends.
        main_ordersn = MyRouter.getString("main_ordersn");
    }
    @Override
    protected void initListener() {

    }

    @OnClick({R.id.check_doc,R.id.xiugailishi, R.id.xiugaixianlu, R.id.pickdetail_bottom})
    public void onClick(View view) {
        // Returns early when FinanceModel.isFastClick reports a rapid repeat tap, so no popup or
        // request is started twice.
        if (FinanceModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.check_doc:
                // This view is only made visible when the order has already been inspected, so it
                // shows the stored inspection remark and pictures from the detail response.
                PickModel.showDec(getContext(),pickdetailBean.getData().getExamine_remark(),pickdetailBean.getData().getExamine_pic());
                break;
            case R.id.xiugailishi:
                showlishipop();
                break;
            case R.id.xiugaixianlu:
                showluxian();
                break;
            case R.id.pickdetail_bottom:
                // A disabled button shows the current message and does nothing else.
                if (isclick == 0) {
                    ToastUtil.s(message);
                } else {
                    //添加图片
                    if (pickdetailBean.getData().getIf_have_refund().equals("1")) {
                        addPics1();
                    //弹窗提示是否有售后信息
                    } else if (pickdetailBean.getData().getIf_have_refund().equals("2")) {

                        // Vibrates for 500 ms to draw attention to the after-sale warning before
                        // the popup appears.
                        Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(500);
                        //开始播放
                        MediaPlayer mp = new MediaPlayer();
                        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        // A raw resource lives inside the package file, so setDataSource needs the
                        // descriptor's start offset and length, not just the descriptor.
                        AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.tip_sound);
                        try {
                            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                            afd.close();
                            // Both channels play at 0.7 volume, and prepare runs synchronously so
                            // that start can follow straight after.
                            mp.setVolume(0.7f, 0.7f);
                            mp.prepare();
                        } catch (IOException ioe) {
                            mp = null;
                        }
                        //不循环播放
                        mp.setLooping(false);
                        mp.start();

                        // Width is 83% of the screen, with integer division applied first: for
                        // example, 1080 / 100 = 10, and 10 * 83 = 830 px. A height of -2 means
                        // wrap content.
                        View contentView = LayoutInflater.from(this).inflate(R.layout.dingweipop,null);
                        CustomPopWindow shouhouRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                                .setView(contentView)
                                .size(ScreenUtil.getScreenWidth(getContext())/100*83,-2)
                                //设置是否具有背景及透明度
                                .enableBackgroundDark(true)
                                //是否PopupWindow 以外触摸dissmiss
                                .setOutsideTouchable(false)
                                //进行构建
                                .create();
                        TextView textView = contentView.findViewById(R.id.tv_title);
                        textView.setText("提醒");
                        TextView mess = contentView.findViewById(R.id.agree_tv);
                        mess.setText("当前订单有售后信息，请检查无误后再操作!");
                        RoundTextView agree = contentView.findViewById(R.id.agree);
                        agree.setText("验货完成");
                        // Confirming closes the warning and then enters the same
                        // permission-then-photo flow as the no-refund case; cancelling only closes
                        // it.
                        agree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shouhouRecharge.dissmiss();
                                addPics1();
                            }
                        });
                        RoundTextView noagree = contentView.findViewById(R.id.noagree);
                        noagree.setText("取消验货");
                        noagree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shouhouRecharge.dissmiss();

                            }
                        });
                        if (shouhouRecharge != null) {
                            shouhouRecharge.showAtLocation(
                                    getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        }

                    }

                }
                break;
            default:
                break;
        }
    }

    private ArrayList<ImageDataBean> images;
    private ImagesAdapter imagesAdapter;
    private File cameraSavePath;

    //上传图片
    private void addPics1() {
        // Both camera and image-read permissions are requested together. addPics runs only from
        // onGranted, and a cancel leaves the screen unchanged.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);

        XXPermissionsUtils.getPermissions(getActivity(), "权限说明：",
                "用于验货上传图片凭证服务", permissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
                    @Override
                    public void onGranted(int code) {
                        addPics();

                    }

                    @Override
                    public void onCancel() {

                    }
                });


    }

    /**
     * Builds the upload popup. The image list, the add and delete handlers, the remark counter and
     * the submit button all share the images field, which is reset each time the popup opens.
     */
    private void addPics() {
        //准备好弹窗布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_add_pic_remark, null);
        CustomPopWindow custompopuWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .create();
        // The popup is shown before the width is set. A view inflated with a null parent has no
        // layout params, so they are read only after the view has been placed in the popup.
        custompopuWindow.showAtLocation(new View(this), Gravity.CENTER, 0, 0);
        //获取弹窗布局对象，设置属性
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Width is 90% of the screen, with integer division first: for example, 1080 / 10 = 108,
        // and 108 * 9 = 972 px.
        layoutParams.width = ScreenUtil.getScreenWidth(getContext()) / 10 * 9;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(layoutParams);
        TextView title = contentView.findViewById(R.id.popup_title);
        title.setText("上传单据");
        final EditText input_remark = contentView.findViewById(R.id.input_remark);
        final TextView text_size = contentView.findViewById(R.id.text_size);
        RecyclerView imgRecyclerView = contentView.findViewById(R.id.item_recyclerView);
        imgRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        images = new ArrayList<>();
        //第一张图默认传递就是+图片
        images.add(new ImageDataBean(true, null));
        imgRecyclerView.setAdapter(imagesAdapter = new ImagesAdapter(images));
        imagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child view tap removes the tapped entry from the shared list, and the
                // adapter is fully refreshed.
                images.remove(position);
                imagesAdapter.notifyDataSetChanged();
            }
        });
        imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                ImageDataBean imageDataBean = images.get(position);
                // Tapping the placeholder with six photos already present is refused. Below that
                // it opens the camera. Tapping any real photo opens a preview instead.
                if (images.size() == 7 && imageDataBean.isIs_local()) {
                    ToastUtil.s("最多选取6张图片！");
                    return;
                } else if (images.size() < 7 && imageDataBean.isIs_local()) {
                    //默认是拍照
                    PictureSelector.create(ExamineListInfoActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // An empty camera result counts as a failure, and nothing is
                                    // added.
                                    if (result.size() == 0) {
                                        ToastUtil.s("拍照失败！");
                                        return;
                                    }
                                    LocalMedia localMedia = result.get(0);
                                    ImageDataBean imageDataBean = new ImageDataBean(false, localMedia.getRealPath());
                                    //用真实地址追加到列表末尾
                                    images.add(images.size(), imageDataBean);
                                    imagesAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    // The preview receives the adapter's images and starts at the tapped position.
                    PhotoShowDialog photoShowDialog = new PhotoShowDialog(ExamineListInfoActivity.this, imagesAdapter.getImages(), position, false);
                    photoShowDialog.show();
                }
            }
        });
        contentView.findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custompopuWindow.dissmiss();
            }
        });
        contentView.findViewById(R.id.popup_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String remark = input_remark.getText().toString();
                // A size of 1 means only the placeholder is in the list, so at least one real
                // photo is required before submitting.
                if (images.size() == 1) {
                    ToastUtil.s("请上传单据！");
                } else {
                    custompopuWindow.dissmiss();
                    AppUtil.hideSoftKeyboard(v);
                    final StringBuffer stringBuffer = new StringBuffer();
                    // The upload starts at index 0 with a fresh StringBuffer. The progress dialog
                    // is shown on start and hidden on finish. The resulting string becomes the pic
                    // parameter of the completion request, so picksure runs only after the uploads
                    // finish.
                    FinanceModel.upImages(ExamineListInfoActivity.this, stringBuffer, images, 0, new FinanceModel.I_upImages() {
                        @Override
                        public void onStartUpImages() {
                            getBaseActivity().showProgressDialog();
                        }

                        @Override
                        public void onFinishUpImages(String resStr) {
                            getBaseActivity().hideProgressDialog();
                            Log.e("TAG", "图片地址：" + resStr);
                            picksure(remark, resStr);
                        }
                    });
                }


            }
        });
        // Shows the current length out of 200, for example "37/200". An empty remark shows
        // "0/200".
        input_remark.addTextChangedListener(new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String string) {
                if (TextUtils.isEmpty(string)) {
                    text_size.setText("0/200");
                } else {
                    text_size.setText(string.length() + "/200");
                }

            }
        }));
    }

    //上传数据
    private void picksure(String remark, String resStr) {
        // Sends the completion request with the remark and the uploaded picture string. The order
        // number comes from the field that initData last set.
        EasyHttp.post("/adminapi/v3/Examine/ExamineCompletion")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("main_ordersn", main_ordersn)
                .params("remark", remark)
                .params("pic", resStr)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//设置连接超时
                .syncRequest(false)//请求同步或异步,默认异步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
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
                            // On code 200 it shows the server message, posts the reload (100) and
                            // inspection (6) events for subscribed screens, and closes this
                            // screen. Any other code only shows the message and keeps the screen
                            // open. Parse exceptions are only printed.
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
     * The popup is shown at once, and its list is filled later when the route change history
     * response arrives. An error or non-200 reply leaves the list empty and shows a toast.
     */
    private void showlishipop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.renzhenglishippop, null);

        CustomPopWindow lishiRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 200,
                        ScreenUtil.dip2px(getContext(), 250))
                //设置是否具有背景及透明度
                .enableBackgroundDark(true)
                //是否PopupWindow 以外触摸dissmiss
                .setOutsideTouchable(false)
                //进行构建
                .create();

        TextView lishi = contentView.findViewById(R.id.title_lishi);
        lishi.setText("历史记录");
        RecyclerView lishi_recy = contentView.findViewById(R.id.lishi_recy);
        View lishi_close = contentView.findViewById(R.id.lishi_close);
        lishi_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lishiRecharge.dissmiss();
            }
        });
        // The history is requested by the main order number taken from the loaded detail, not from
        // the router value.
        EasyHttp.post("/adminapi/Newpicking/routeChangeList")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("main_ordersn", pickdetailBean.getData().getMain_ordersn())
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//设置连接超时
                .syncRequest(false)//请求同步或异步,默认异步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            XianlulishiBean xiugailishi = FastJsonUtils.jsonToObject(s, XianlulishiBean.class);
                            if (xiugailishi.getCode() == 200) {
                                //接口请求成功数据
                                XianluLishiAdapter xianluLishiAdapter = new XianluLishiAdapter(xiugailishi.getData().getList());
                                LinearLayoutManager mypick_managerr = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                mypick_managerr.setOrientation(RecyclerView.VERTICAL);
                                lishi_recy.setLayoutManager(mypick_managerr);
                                lishi_recy.setAdapter(xianluLishiAdapter);
                            } else {
                                Toast.makeText(getContext(), xiugailishi.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

        if (lishiRecharge != null) {
            lishiRecharge.showAtLocation(
                    getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

    }

    /**
     * Requests the routes for the order's picking_status and rebuilds xianluBeanList. The
     * selection popup opens only when the reply code is 200.
     */
    private void showluxian() {

        //接口请求线路列表
        EasyHttp.post("/adminapi/v3/Newpicking/routeList")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("picking_status", picking_status + "")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//设置连接超时
                .syncRequest(false)//请求同步或异步,默认异步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(ExamineListInfoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            xianlulistBean = FastJsonUtils.jsonToObject(result, XianlulistBean.class);
                            int code = xianlulistBean.getCode();
                            if (code == 200) {
                                xianluBeanList.clear();
                                List<XianlulistBean.DataBean> data = xianlulistBean.getData();

                                for (int i = 0; i < data.size(); i++) {
                                    // Only ids that parse above zero are kept; for example, "0" is
                                    // skipped. An id that cannot be parsed throws, and the outer
                                    // catch then prevents the popup from opening.
                                    if (Integer.parseInt(data.get(i).getId()) > 0) {
                                        // The route matching the order's trimmed route_id is
                                        // created with check 1, and all others with 0.
                                        if (pickdetailBean.getData().getRoute_id().trim().equals(data.get(i).getId())) {
                                            //此线路 --1
                                            xianluBeanList.add(new XianluBean(data.get(i).getId(), data.get(i).getShow_name(), 1, data.get(i).getCount(), data.get(i).getDeliveryuser()));
                                        } else {
                                            xianluBeanList.add(new XianluBean(data.get(i).getId(), data.get(i).getShow_name(), 0, data.get(i).getCount(), data.get(i).getDeliveryuser()));
                                        }
                                    }
                                }
                                showxiugaiopop();
                            } else {
                                Toast.makeText(ExamineListInfoActivity.this, xianlulistBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });


    }

    /**
     * Builds the route selection popup. It has a reason field limited to 100 characters, a
     * three-column grid of routes with one selection, the delivery user row for the selected
     * route, and a confirm button that submits the edit.
     */
    private void showxiugaiopop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.xiugaixianluppop, null);

        CustomPopWindow xiugaiRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置是否具有背景及透明度
                .enableBackgroundDark(true)
                //是否PopupWindow 以外触摸dissmiss
                .setOutsideTouchable(false)
                //进行构建
                .create();
        final EditText editText = contentView.findViewById(R.id.yuanyinet);
        TextView yuanyinnum = contentView.findViewById(R.id.yuanyinnum);
        // Updates the counter, for example "42/100". Once the text goes beyond 100 characters, the
        // character just before the cursor is deleted and the text is set again, which trims the
        // newest input.
        editText.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;//记录输入的字数
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;//实时记录输入的字数
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                yuanyinnum.setText(number + "/" + 100);
                selectionStart = editText.getSelectionStart();
                selectionEnd = editText.getSelectionEnd();
                if (wordNum.length() > 100) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    editText.setText(s);
                    editText.setSelection(tempSelection);
                }

            }
        });
        // Re-marks the selection from the order's current route each time the popup opens, so
        // earlier taps that were never confirmed are discarded.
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
        // Routes are laid out in three columns.
        GridLayoutManager mypick_managerr = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mypick_managerr.setOrientation(RecyclerView.VERTICAL);
        xiuxian_recy.setLayoutManager(mypick_managerr);
        xiuxian_recy.setAdapter(xiuxianAdapter);

        //送货员信息
        LinearLayout peisongyuan_lin = contentView.findViewById(R.id.peisongyuan_lin);
        TextView peisongyuan_tv = contentView.findViewById(R.id.peisongyuan_tv);

        // The delivery user row is hidden when the selected route has no users. Otherwise it shows
        // the first user and preselects that user's id.
        if (xiuxianBeanList.get(clicknum).getDeliveryuser().size() == 0) {
            peisongyuan_lin.setVisibility(View.GONE);
        } else {
            peisongyuan_lin.setVisibility(View.VISIBLE);
            peisongyuan_tv.setText(xiuxianBeanList.get(clicknum).getDeliveryuser().get(0).getUsername());
            pickuser_id = xiuxianBeanList.get(clicknum).getDeliveryuser().get(0).getUser_id();
        }


        xiuxianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is single: only the tapped index gets check 1. The delivery user row
                // and pickuser_id are then reset from the newly selected route's first user.
                clicknum = position;
                for (int i = 0; i < xiuxianBeanList.size(); i++) {
                    if (position == i) {
                        xiuxianBeanList.get(i).setCheck(1);
                    } else {
                        xiuxianBeanList.get(i).setCheck(0);
                    }
                }
                xiuxianAdapter.notifyDataSetChanged();
                if (xiuxianBeanList.get(clicknum).getDeliveryuser().size() == 0) {
                    peisongyuan_lin.setVisibility(View.GONE);
                } else {
                    peisongyuan_lin.setVisibility(View.VISIBLE);
                    peisongyuan_tv.setText(xiuxianBeanList.get(clicknum).getDeliveryuser().get(0).getUsername());
                    pickuser_id = xiuxianBeanList.get(clicknum).getDeliveryuser().get(0).getUser_id();
                }
            }
        });
        View xiuxian_close = contentView.findViewById(R.id.xiuxian_close);
        xiuxian_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiugaiRecharge.dissmiss();
            }
        });
        View xiuxian_sure = contentView.findViewById(R.id.xiuxian_sure);
        xiuxian_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //尝试隐藏键盘
                if (isSoftShowing()) {
                    //隐藏软键盘
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                xiugaiRecharge.dissmiss();
                //接口请求修改线路
                getBaseActivity().showProgressDialog();
                // Sends the selected route's id, the trimmed reason and the chosen delivery user,
                // keyed by the main order number from the loaded detail.
                EasyHttp.post("/adminapi/v3/Newpicking/editRoute")
                        .baseUrl("https://api.backend.example/")
                        .params("token", (String) SPUtil.get("token", ""))
                        .params("route_id", xiuxianBeanList.get(clicknum).getId())
                        .params("main_ordersn", pickdetailBean.getData().getMain_ordersn())
                        .params("remark", editText.getText().toString().trim())
                        .params("user_id", pickuser_id + "")
                        .writeTimeOut(30 * 1000)//写入超时
                        .readTimeOut(30 * 1000)
                        .connectTimeout(30 * 1000)//设置连接超时
                        .syncRequest(false)//请求同步或异步,默认异步请求
                        .accessToken(true)
                        .retryDelay(500)//每次延时500ms重试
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
                                    XiuxianBean xiuxianBean = FastJsonUtils.jsonToObject(s, XiuxianBean.class);
                                    // On success the cached route list is cleared, event 7 is
                                    // posted and initData reloads the details, so the screen shows
                                    // the new route.
                                    if (xiuxianBean.getCode() == 200) {
                                        xianluBeanList.clear();
                                        EventBus.getDefault().post(new MessageEvent(7, "xiugaixianlu"));
                                        Toast.makeText(ExamineListInfoActivity.this, "线路修改成功", Toast.LENGTH_SHORT).show();
                                        initData();
                                    } else {
                                        Toast.makeText(getContext(), xiuxianBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });


            }
        });
        // The route popup is dismissed while the picker is open. Both picking a user and
        // cancelling show the popup again, along with a 0.7 window alpha and a dim flag.
        peisongyuan_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiugaiRecharge.dissmiss();


                List<XianlulistBean.DataBean.DeliveryuserBean> deliveryuser = xiuxianBeanList.get(clicknum).getDeliveryuser();
                List<String> titlelist = new ArrayList<>();
                for (int i = 0; i < deliveryuser.size(); i++) {
                    titlelist.add(deliveryuser.get(i).getUsername());
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // titlelist was built from deliveryuser in the same order, so options1
                        // indexes both lists.
                        String s = titlelist.get(options1);
                        peisongyuan_tv.setText(s);
                        pickuser_id = deliveryuser.get(options1).getUser_id();
                        xiugaiRecharge.showAtLocation(
                                getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                        Window window = getWindow();
                        WindowManager.LayoutParams params = window.getAttributes();
//设置透明度为0.7f
                        params.alpha = 0.7f;
//加类型FLAG_DIM_BEHIND:可以设置属性（更改背景也就是透明度的属性）
                        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
//设置参数
                        window.setAttributes(params);
                    }
                }).setTitleBgColor(Color.parseColor("#ffffff")).setOutSideCancelable(false)
                        .addOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //弹窗已关闭，取消选择时重新弹出
                                xiugaiRecharge.showAtLocation(
                                        getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                                Window window = getWindow();
                                WindowManager.LayoutParams params = window.getAttributes();
//设置透明度为0.7f
                                params.alpha = 0.7f;
//加类型FLAG_DIM_BEHIND:可以设置属性（更改背景也就是透明度的属性）
                                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
//设置参数
                                window.setAttributes(params);

                            }
                        }).build();
                pvOptions.setPicker(titlelist);//一级选择器
                pvOptions.show();

            }
        });
        if (xiugaiRecharge != null) {
            xiugaiRecharge.showAtLocation(
                    getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

    }

    /**
     * Treats the keyboard as open when the visible frame's bottom is above two-thirds of the decor
     * height. For example, with a height of 2400 the threshold is 1600, so a bottom of 1400
     * returns true.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的高度
        int screenHeight = getWindow().getDecorView().getHeight();

        //获取屏幕的可用高度
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //可见区域底部低于屏幕高度的 2/3 时，判定是键盘弹起
        return screenHeight * 2 / 3 > rect.bottom;

    }

    @Override
    protected void initView() {
        // The adapter is attached to the empty page list now, and initData fills that list once
        // the details arrive.
        viewList.clear();
        mypickPagerAdapter = new MypickPagerAdapter(viewList);
        pickviewpager.setAdapter(mypickPagerAdapter);
    }

    @Override
    protected void initData() {
        //请求详情的接口
        EasyHttp.post("/adminapi/v3/Examine/ExamineScanRead")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", main_ordersn)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//设置连接超时
                .syncRequest(false)//请求同步或异步,默认异步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            pickdetailBean = FastJsonUtils.jsonToObject(result, PickdetailBean.class);
                            // A non-200 reply opens a blocking popup with the server message
                            // instead of filling the screen.
                            if (pickdetailBean.getCode() == 200) {
                                xinxi.setVisibility(View.VISIBLE);
                                picking_status = pickdetailBean.getData().getPicking_status();
                                fuzhiimg.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        cmb.setPrimaryClip(ClipData.newPlainText((CharSequence) null, pickdetailBean.getData().getMain_ordersn()));
                                        ToastUtil.s("复制成功");
                                    }
                                });
                                RoundViewDelegate bh = pickdetailBottomRt.getDelegate();
                                // If task_info is "on" and examine_status is 1, the button is
                                // disabled and the document link shown. If task_info is "on" with
                                // any other status, the button is enabled. Any other task_info
                                // disables the button with the no-task message.
                                if (pickdetailBean.getData().getTask_info().equals("on")) {
                                    if (pickdetailBean.getData().getExamine_status() == 1) {
                                        pickdetailBottomRt.setText("已验货");
                                        isclick = 0;
                                        bh.setBackgroundColor(Color.parseColor("#999999"));
                                        check_doc.setVisibility(View.VISIBLE);
                                        message = "已验货";
                                    } else {
                                        pickdetailBottomRt.setText("验货完成");
                                        isclick = 1;
                                        bh.setBackgroundColor(Color.parseColor("#3D6DFF"));
                                        check_doc.setVisibility(View.GONE);
                                    }

                                } else {
                                    pickdetailBottomRt.setText("验货完成");
                                    isclick = 0;
                                    bh.setBackgroundColor(Color.parseColor("#999999"));
                                    check_doc.setVisibility(View.GONE);
                                    message = "您没有验货任务";
                                }
                                // An empty batch string shows the no-batch placeholder text
                                // instead of a blank value.
                                if (pickdetailBean.getData().getBatch().equals("")) {
                                    suoshupici.setText("所属批次:暂无批次");
                                } else {
                                    suoshupici.setText("所属批次:" + pickdetailBean.getData().getBatch());
                                }
                                suoshuxianlu.setText("所属线路：" + pickdetailBean.getData().getRoute_name());
                                peisongyuan.setText(pickdetailBean.getData().getCart_user());
                                jianhuoren.setText(pickdetailBean.getData().getExamine_user());
                                jianhuojian.setText(pickdetailBean.getData().getExamine_time());
                                // The server's main order number replaces the router value and is
                                // used by later requests.
                                main_ordersn = pickdetailBean.getData().getMain_ordersn();
                                name.setText(pickdetailBean.getData().getRealname());
                                phone.setText(pickdetailBean.getData().getMobile());
                                address.setText(pickdetailBean.getData().getShow_address());
                                mainOrdersn.setText("主订单号:" + pickdetailBean.getData().getMain_ordersn());
                                xiadanshijian.setText("下单时间:" + pickdetailBean.getData().getMcreatetime());
                                fahuoshijian.setText("发货时间:" + pickdetailBean.getData().getSendtime());
                                RoundViewDelegate bh1 = pickType.getDelegate();
                                // is_ziti 0, 1 and -1 choose the same-city, self-pickup and
                                // express tags. Any other value leaves the tag as the layout set
                                // it.
                                if (pickdetailBean.getData().getIs_ziti() == 0) {
                                    pickType.setVisibility(View.VISIBLE);
                                    pickType.setText("同城");
                                    bh1.setBackgroundColor(Color.parseColor("#3D6DFF"));
                                } else if (pickdetailBean.getData().getIs_ziti() == 1) {
                                    pickType.setVisibility(View.VISIBLE);
                                    pickType.setText("自提");
                                    bh1.setBackgroundColor(Color.parseColor("#FF8C00"));
                                } else if (pickdetailBean.getData().getIs_ziti() == -1) {
                                    pickType.setVisibility(View.VISIBLE);
                                    pickType.setText("快递");
                                    bh1.setBackgroundColor(Color.parseColor("#29CA55"));
                                }
                                // Each inner list holds the items of one sub-order. The page
                                // header and copy button read the first item's sub_ordersn, so
                                // every group needs at least one item.
                                List<List<PickdetailBean.DataBean.ChildrenBean>> children = pickdetailBean.getData().getChildren();
                                viewList.clear();
                                for (int i = 0; i < children.size(); i++) {
                                    View pickerView = LayoutInflater.from(getContext()).inflate(R.layout.pickerview, null);
                                    final List<PickdetailBean.DataBean.ChildrenBean> childrenBeans = children.get(i);
                                    TextView zi_ordersn = pickerView.findViewById(R.id.zi_ordersn);
                                    zi_ordersn.setText("子订单号:" + childrenBeans.get(0).getSub_ordersn());
                                    LinearLayout zi_fuzhi = pickerView.findViewById(R.id.fuzhiimg);
                                    zi_fuzhi.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                            cmb.setPrimaryClip(ClipData.newPlainText((CharSequence) null, childrenBeans.get(0).getSub_ordersn()));
                                            ToastUtil.s("复制成功");
                                        }
                                    });
                                    List<PickziBean> list = new ArrayList<>();
                                    for (int j = 0; j < childrenBeans.size(); j++) {
                                        list.add(new PickziBean(childrenBeans.get(j).getSub_ordersn(), childrenBeans.get(j).getThumb(), childrenBeans.get(j).getTitle(), childrenBeans.get(j).getTotal(), childrenBeans.get(j).getPrice(), childrenBeans.get(j).getOption_title(), childrenBeans.get(j).getGift_style_status(), childrenBeans.get(j).getGift_title(), childrenBeans.get(j).getSingle_refundstate_text(), childrenBeans.get(j).getSingle_refundstate_text_color(), childrenBeans.get(j).getSingle_refundstate_text_total()));
                                    }
                                    RecyclerView zi_recy = pickerView.findViewById(R.id.zi_recy);
                                    PickzilistAdapter pickzilistAdapter = new PickzilistAdapter(list);
                                    LinearLayoutManager mypick_managerr = new LinearLayoutManager(getContext()) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return true;
                                        }
                                    };
                                    mypick_managerr.setOrientation(RecyclerView.VERTICAL);
                                    zi_recy.setLayoutManager(mypick_managerr);
                                    zi_recy.setAdapter(pickzilistAdapter);
                                    TextView zi_zinum = pickerView.findViewById(R.id.zi_zinum);
                                    // The page counter shows the index plus one over
                                    // children_count. For example, the second page shows "2" and
                                    // "/3".
                                    zi_zinum.setText((i + 1) + "");
                                    TextView zi_zongnum = pickerView.findViewById(R.id.zi_zongnum);
                                    zi_zongnum.setText("/" + pickdetailBean.getData().getChildren_count());
                                    viewList.add(pickerView);
                                }
                                // Pages are rebuilt from scratch on every load, so a reload after
                                // a route edit replaces the old pages instead of adding to them.
                                mypickPagerAdapter.notifyDataSetChanged();

                            } else {

                                // Outside taps do not close this popup. Its only action dismisses
                                // it and finishes the activity, so a failed detail load always
                                // leaves the screen.
                                View zhidao_pop = LayoutInflater.from(ExamineListInfoActivity.this).inflate(R.layout.zhidao_pop, null);

                                CustomPopWindow zhidaoRecharge = new CustomPopWindow.PopupWindowBuilder(ExamineListInfoActivity.this)
                                        .setView(zhidao_pop)
                                        .size(ScreenUtil.getScreenWidth(getContext()) / 100 * 86, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        //设置是否具有背景及透明度
                                        .enableBackgroundDark(true)
                                        //是否PopupWindow 以外触摸dissmiss
                                        .setOutsideTouchable(false)
                                        //进行构建
                                        .create();

                                TextView zhidao_tv = zhidao_pop.findViewById(R.id.zhidao_tv);
                                zhidao_tv.setText(pickdetailBean.getMsg().toString());
                                View zhidao_rela = zhidao_pop.findViewById(R.id.zhidao_rela);
                                zhidao_rela.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        zhidaoRecharge.dissmiss();
                                        finish();
                                    }
                                });
                                if (zhidaoRecharge != null) {
                                    zhidaoRecharge.showAtLocation(
                                            getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }
                });


    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("验货");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pickdetail_2;
    }
}
