/*
 * Drives a form for recording a customer visit: the user picks a customer, a visit type and a
 * located address, writes a remark and attaches up to three photos, and all of it is posted as one
 * multipart request. The photo grid is backed by newvisittuBeans: index 0 holds a type-1 camera
 * tile and every later entry is a type-0 compressed photo path. A one-shot AMap fix fills the
 * address text and city, and goCamera refuses to open the camera screen until city is set. A
 * captured image comes back through a sticky EventBus VisitEvent, which is compressed and appended
 * to the grid. The customer picker is a bottom popup that pages the server list through kehupage
 * and records the chosen customer's openid for submission.
 */
package manage.cylmun.com.ui.visit.page;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.hjq.permissions.XXPermissions;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.DialogLoad;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.common.utils.MapUtils3;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.utils.PhotoLoader;
import manage.cylmun.com.ui.order.adapter.OrderkehuAdapter;
import manage.cylmun.com.ui.order.bean.KehudownBean;
import manage.cylmun.com.ui.visit.adapter.NewvisittuAdapter;
import manage.cylmun.com.ui.visit.bean.NewvisittuBean;
import manage.cylmun.com.ui.visit.bean.VisittypeBean;
import manage.cylmun.com.ui.visit.event.VisitEvent;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.OnCompressListener;

/**
 * initListener uses newvisittuAdapter, so it depends on initView having created that adapter
 * first.
 */
public class NewVisitActivity extends ToolbarActivity {
    @BindView(R.id.newvisit_photo_recy)
    RecyclerView newvisitPhotoRecy;
    /**
     * The list below is passed to this adapter and later edited in place, followed by
     * notifyDataSetChanged, so the grid relies on the adapter reading that same list.
     */
    NewvisittuAdapter newvisittuAdapter;
    //多图数据
    //集合来添加数据
    List<NewvisittuBean> newvisittuBeans = new ArrayList<>();

    @BindView(R.id.newvisit_yewuname)
    TextView newvisitYewuname;
    @BindView(R.id.newvisit_shopname)
    TextView newvisitShopname;

    @BindView(R.id.newvisit_type_rela)
    RelativeLayout newvisitTypeRela;
    @BindView(R.id.newvisit_type_tv)
    TextView newvisitTypeTv;

    @BindView(R.id.newvisit_address_rela)
    RelativeLayout newvisitAddressRela;
    @BindView(R.id.newvisit_address_tv)
    TextView newvisitAddressTv;

    //上传
    @BindView(R.id.newvisit_liyou_et)
    EditText newvisitLiyouEt;
    @BindView(R.id.newvisit_liyou_num)
    TextView newvisitLiyouNum;
    @BindView(R.id.newvisit_commit)
    RoundTextView newvisitCommit;

    //拜访类型
    private List<VisittypeBean.DataBean> visittypeBeanData = new ArrayList<>();

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("拜访");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_visit;
    }

    @Override
    protected void initParam(Bundle param) {

    }


    @Override
    protected void initView() {
        super.initView();

        // The salesperson name is the username saved in SPUtil; an empty string is shown when none
        // is stored.
        String name = (String) SPUtil.get("username", "");
        newvisitYewuname.setText(name);

        // Three columns, so the camera tile plus the three allowed photos fill at most two rows.
        newvisitPhotoRecy.setLayoutManager(new GridLayoutManager(this, 3));
        //有一条数据默认拍照样式
        newvisittuBeans.add(new NewvisittuBean(1, R.mipmap.scpingjiaphoto));
        newvisittuAdapter = new NewvisittuAdapter(newvisittuBeans);
        newvisitPhotoRecy.setAdapter(newvisittuAdapter);

        // Posting defers the location permission prompt until the view hierarchy is attached and
        // laid out; on grant, getlatlng starts a one-shot fix.
        newvisitPhotoRecy.post(new Runnable() {
            @Override
            public void run() {
                MapUtils3.showPermissionPopup(getContext(), "添加拜访客户场景用", new MapUtils3.I_LocationPermission() {
                    @Override
                    public void onSuccess() {
                        getlatlng();
                    }
                });
            }
        });


    }

    //提示开启定位
    private CustomPopWindow jpsRecharge;

    /**
     * Asks the user to turn on system location. Declining finishes the activity, and accepting
     * opens the location source settings screen. The width is the display width minus 200 pixels,
     * for example 880 on a 1080-wide screen.
     */
    private void showjpsopen() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        jpsRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(inflate)
                //显示的布局，还可以通过设置一个View
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//设置屏幕透明度
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                //设置layout布局
                .create();//创建PopupWindow
        //处理布局
        inflate.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jpsRecharge.dissmiss();
                // Closing the activity here means the visit form cannot be used without location
                // turned on.
                finish();
            }
        });

        inflate.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jpsRecharge.dissmiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });


        //显示PopupWindow
        if (jpsRecharge != null) {
            jpsRecharge.showAtLocation(getActivity().getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);

        }

    }


    //拜访权限提示pop
    private CustomPopWindow quanxianRecharge;

    /**
     * Uses the same layout as showjpsopen but for app permissions. Declining only dismisses the
     * popup, and accepting opens this app's details page in system settings so permissions can be
     * granted by hand.
     */
    private void showquanxianpop() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
        quanxianRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(inflate)
                //显示的布局，还可以通过设置一个View
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//设置屏幕透明度
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                //设置layout布局
                .create();//创建PopupWindow
        //处理布局
        inflate.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                quanxianRecharge.dissmiss();
            }
        });

        inflate.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxianRecharge.dissmiss();

                Intent intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package name is written literally, so it must match the installed
                // application id for the right settings page to open.
                Uri uri = Uri.fromParts("package", "manage.cylmun.com", null);
                intent.setData(uri);
                startActivity(intent);
            }
        });


        //显示PopupWindow
        if (quanxianRecharge != null) {
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);

        }
    }

    /**
     * Reports whether any device location source is on. From KitKat the LOCATION_MODE setting
     * decides, and a missing setting counts as off; before that, a non-empty allowed-providers
     * string counts as on.
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        String locationProviders;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            locationProviders = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }


    //选择拜访类型
    private void showvisittypedata() {


        // Fetches the visit-type options (config name "5") and shows them in a single-column
        // picker. The request runs on every tap, so the picker always reflects the latest
        // response.
        EasyHttp.post("adminapi/configure/get_config")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("name", "5")
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(NewVisitActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            VisittypeBean visittypeBean = FastJsonUtils.jsonToObject(string, VisittypeBean.class);
                            // Only code 200 opens the picker; any other code shows the server
                            // message instead.
                            if (visittypeBean.getCode() == 200) {
                                // Picker labels are each DataBean's value in response order, so
                                // picker index options1 maps straight back to the same entry.
                                // Example: values [A, B, C] with the second one chosen writes "B"
                                // to newvisitTypeTv.
                                ArrayList newvisitytypelist = new ArrayList();
                                newvisitytypelist.clear();
                                visittypeBeanData.clear();
                                // visittypeBeanData now points at the response list; the clear()
                                // on the previous line empties the old list first.
                                visittypeBeanData = visittypeBean.getData();
                                for (int i = 0; i < visittypeBeanData.size(); i++) {
                                    newvisitytypelist.add(visittypeBeanData.get(i).getValue());
                                }

                                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        //返回的分别是三个级别的选中位置

                                        String s = (String) newvisitytypelist.get(options1);
                                        // Only the label text is kept, and the submit sends this
                                        // text as visit_type.
                                        newvisitTypeTv.setText(s);

                                    }
                                })
                                        .setTitleBgColor(Color.parseColor("#ffffff"))
                                        .build();
                                pvOptions.setPicker(newvisitytypelist);
                                pvOptions.show();
                            } else {
                                // A non-200 code shows the server message; a parse failure is
                                // caught below and shows nothing.
                                Toast.makeText(NewVisitActivity.this, visittypeBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });


    }

    //拍照的时候地区定位拼接
    private String city = "";

    //拜访
    @OnClick({R.id.shanghuname_rela, R.id.newvisit_type_rela, R.id.newvisit_address_rela, R.id.newvisit_commit})
    public void onClick(View view) {
        // Rapid repeat taps reported by isFastClick are dropped before the keyboard is hidden or
        // any action runs.
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.newvisit_address_rela:
                // Runs the permission prompt and a fresh one-shot fix again. A successful result
                // replaces the address text, coordinates and city.
                MapUtils3.showPermissionPopup(getContext(), "添加拜访客户场景用", new MapUtils3.I_LocationPermission() {
                    @Override
                    public void onSuccess() {
                        getlatlng();
                    }
                });
                break;
            case R.id.newvisit_type_rela:
                showvisittypedata();
                break;
            case R.id.shanghuname_rela:
                showkehupop();
                break;
            case R.id.newvisit_commit:
                // Checks run in this order and stop at the first failure: shop name still the
                // prompt text, visit type still the prompt text, empty address, empty trimmed
                // remark, then no photo. The prompt comparisons use exact literals, so they must
                // match whatever text those views hold before a choice.
                if (newvisitShopname.getText().toString().trim().equals("请选择商户名称")) {
                    Toast.makeText(this, "请选择商户名称", Toast.LENGTH_SHORT).show();
                } else if (newvisitTypeTv.getText().toString().trim().equals("请选择拜访类型")) {
                    Toast.makeText(this, "请选择拜访类型", Toast.LENGTH_SHORT).show();
                } else if (newvisitAddressTv.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请更新地址", Toast.LENGTH_SHORT).show();
                } else if (newvisitLiyouEt.getText().toString().trim().length() == 0) {
                    Toast.makeText(this, "请填写拜访备注", Toast.LENGTH_SHORT).show();
                } else if (newvisittuBeans.size() == 1) {
                    Toast.makeText(this, "请拍摄现场照片", Toast.LENGTH_SHORT).show();
                } else {
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("token", (String) SPUtil.get("token", ""));
                    httpParams.put("merchant_name", newvisitShopname.getText().toString().trim());
                    // openid is set only when a customer is picked from the list. It is sent only
                    // when non-empty, so a typed shop name goes without it.
                    if (!TextUtils.isEmpty(openid)) {
                        httpParams.put("openid", openid);
                    }
                    httpParams.put("visit_type", newvisitTypeTv.getText().toString().trim());
                    httpParams.put("visit_address", newvisitAddressTv.getText().toString().trim());

                    httpParams.put("visit_remark", newvisitLiyouEt.getText().toString().trim());

                    // Photos are sent as file1 to fileN, starting at index 1 to skip the camera
                    // tile. With two photos the list has size 3, and the loop adds file1 and
                    // file2. The null argument passes no upload progress callback.
                    for (int j = 1; j < newvisittuBeans.size(); j++) {
                        httpParams.put("file" + j, new File(newvisittuBeans.get(j).getUrlpath()), null);
                    }
                    EasyHttp.post("/adminapi/visit/add")
                            .baseUrl("https://api.shop.example/")
                            .params(httpParams)
                            .writeTimeOut(30000L)
                            .readTimeOut(30000L)
                            .connectTimeout(30000L)
                            .syncRequest(false)
                            .accessToken(true)
                            .retryDelay(500)
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    //初始化动画dialog等东西

                                    if (dialogLoad == null) {
                                        dialogLoad = new DialogLoad(NewVisitActivity.this);
                                    }
                                    dialogLoad.dialogLoading();

                                }

                                @Override
                                public void onError(ApiException e) {
                                    //处理请求错误

                                    dialogLoad.dialogCancel();
                                    Toast.makeText(NewVisitActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String string) {
                                    // The dialog is dismissed before parsing, so it does not stay
                                    // up even when parsing throws.
                                    dialogLoad.dialogCancel();
                                    try {
                                        BaseBean baseBean = FastJsonUtils.jsonToObject(string, BaseBean.class);
                                        if (baseBean.getCode() == 200) {
                                            Toast.makeText(NewVisitActivity.this, "新增成功", Toast.LENGTH_SHORT).show();
                                            // On success the activity closes and returns no
                                            // result.
                                            finish();

                                        } else {
                                            Toast.makeText(NewVisitActivity.this, baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                }

                break;

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        newvisittuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //处理重复点击的问题
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Type 0 entries are photos and open the preview; the camera tile falls to
                // default. The preview index is position minus one because the camera tile
                // occupies position 0, so tapping the photo at position 1 opens index 0.
                switch (newvisittuBeans.get(position).getType()) {
                    case 0:
                        new PhotoShowDialog(NewVisitActivity.this, newvisittuAdapter.getImages(), position - 1, false).show();
                        break;
                    default:
                        // Four entries means the camera tile plus three photos, which is the
                        // upload limit.
                        if (newvisittuBeans.size() == 4) {
                            ToastUtil.s("最多可以上传三张图片！");
                        } else {
                            //拍摄
                            List<String> cameraPermissions = new ArrayList<>();
                            // Camera and media-image permissions are requested together. goCamera
                            // runs only from the grant callback, and a cancel leaves the form
                            // unchanged.
                            cameraPermissions.add("android.permission.CAMERA");
                            cameraPermissions.add("android.permission.READ_MEDIA_IMAGES");
                            XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于拍照类服务", cameraPermissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
                                @Override
                                public void onGranted(int isAll) {
                                    goCamera();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });


                        }

                        break;

                }
            }
        });
        newvisittuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // A child click removes the tapped entry and redraws the whole grid; the image
                // file on disk is left as is.
                newvisittuBeans.remove(position);
                newvisittuAdapter.notifyDataSetChanged();

            }
        });
        newvisitLiyouEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the trimmed length against 200; for example "  hi  " reads
                // "2/200". Nothing here stops input past 200.
                newvisitLiyouNum.setText(newvisitLiyouEt.getText().toString().trim().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    // 需要使用的权限列表
    List<String> permissions = new ArrayList<>();


    // 定位客户端、监听和参数
    public AMapLocationClient mLocationClient = null;
    /**
     * One listener instance is shared by every client that getlatlng creates; it writes lat, lng,
     * city and the address text.
     */
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    public AMapLocationClientOption mLocationOption = null;


    //定位
    @Override
    public void onDestroy() {
        super.onDestroy();

        // The client exists only after getlatlng has run, so the null check covers leaving before
        // location permission was granted.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }

    }

    //经纬度
    private Double lat;
    /**
     * Coordinates of the last successful fix; they stay null until the first one arrives.
     */
    private Double lng;

    //经纬度改变监听
    private class MyAMapLocationListener implements AMapLocationListener {

        /**
         * 监听定位结果
         *
         * @param aMapLocation
         */
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // 可在其中解析amapLocation获取相应内容。
            if (aMapLocation == null) {
                // A null result or a non-zero error code leaves the earlier address, coordinates
                // and city untouched, so a failed refresh keeps the last good location.
                ToastUtil.s("定位失败");
                return;
            }
            if (aMapLocation.getErrorCode() != 0) {
                ToastUtil.s("定位失败");
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                return;
            }

            lat = aMapLocation.getLatitude();
            lng = aMapLocation.getLongitude();
            // The POI name, not a full street address, becomes the visit_address sent on submit
            // and the second half of the address handed to the camera screen.
            newvisitAddressTv.setText(aMapLocation.getPoiName());
            //获取城市
            city = aMapLocation.getCity();

        }
    }

    //    经纬度
    private void getlatlng() {
        // The privacy-show and privacy-agree calls come before the client is built, as the
        // location SDK requires. The constructor can throw; the catch only logs the error and does
        // not retry.
        try {
            //隐私接口
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            //同意地图协议
            MapsInitializer.updatePrivacyAgree(getContext(), true);

            mLocationClient = new AMapLocationClient(getContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(true);
            // Together with setOnceLocation, this makes each startLocation deliver a single result
            // to the listener and then stop.
            mLocationOption.setOnceLocationLatest(true);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            // Mock positions are rejected and cached fixes are turned off, so each request reports
            // a fresh device position.
            mLocationOption.setMockEnable(false);
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Created by the first submit's onStart callback.
     */
    DialogLoad dialogLoad;

    //选择客户拜访pop
    private OrderkehuAdapter orderkehuAdapter;
    /**
     * Backing list for the customer popup. It survives between openings, and showkehupop clears it
     * before requesting the first page.
     */
    List<KehudownBean.DataBean> peopledata = new ArrayList<>();
    /**
     * Rebuilt on each showkehupop call; the item, close and add handlers all dismiss whichever
     * popup this field holds.
     */
    private CustomPopWindow kehupopRecharge;

    //客户列表空布局
    LinearLayout kehu_kong;

    //拜访客户pop
    int kehupage = 1;
    /**
     * Holds the openid of a customer picked from the list, or is empty when the shop name was
     * typed. It is read only at submit time.
     */
    private String openid = "";

    //根据名字搜索pop
    private void showkehupop() {
        // Builds a bottom popup three quarters of the screen tall. Integer division runs first, so
        // a 2001-pixel screen gives 2001/4 = 500, times 3 = 1500.
        View inflate = ((LayoutInflater) this.getActivity().getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.visit_shoppop, null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(inflate)
                //显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)//设置屏幕透明度
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                //设置layout布局
                .create();//创建PopupWindow


        kehu_kong = inflate.findViewById(R.id.kehu_kong);
        kehu_kong.setVisibility(View.GONE);

        inflate.findViewById(R.id.orderkehupop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kehupopRecharge.dissmiss();
            }
        });

        RecyclerView orderkehupop_recy = inflate.findViewById(R.id.orderkehupop_recy);
        orderkehuAdapter = new OrderkehuAdapter(peopledata);
        // The anonymous manager only forces vertical scrolling on.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        orderkehupop_recy.setLayoutManager(linearLayoutManager);
        orderkehupop_recy.setAdapter(orderkehuAdapter);
        orderkehuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String realname = peopledata.get(position).getRealname();
                newvisitShopname.setText(realname);
                // Picking a listed customer sets both the shown name and openid. Typing a name
                // below sets the shown name and clears openid.
                openid = peopledata.get(position).getOpenid();


                kehupopRecharge.dissmiss();
            }
        });
        EditText etsearch = inflate.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {


                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), views);


                    // A search restarts paging at page 1 and empties and redraws the list before
                    // requesting, so results for the new key never mix with older pages.
                    kehupage = 1;
                    peopledata.clear();
                    orderkehuAdapter.notifyDataSetChanged();
                    showkehudata(kehupage, etsearch.getText().toString().trim());


                    // 处理事件
                    return true;
                }
                return false;
            }
        });

        EditText shopname = inflate.findViewById(R.id.shopname_et);
        RoundTextView shopname_add = inflate.findViewById(R.id.shopname_add);
        shopname_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A typed name is accepted only when it is non-blank after trimming; it replaces
                // the shown name and clears openid.
                if (shopname.getText().toString().trim().length() > 0) {
                    newvisitShopname.setText(shopname.getText().toString().trim());
                    openid = "";
                    kehupopRecharge.dissmiss();
                    Hidesoftboard.hideSoftKeyboard(NewVisitActivity.this);
                } else {
                    Toast.makeText(NewVisitActivity.this, "请输入店铺名称", Toast.LENGTH_SHORT).show();
                }
            }
        });

        SmartRefreshLayout kehusmart_smartrefresh = inflate.findViewById(R.id.kehusmart_smartrefresh);
        kehusmart_smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The load-more spinner is closed at once rather than when the response arrives.
                kehusmart_smartrefresh.finishLoadMore();
                // Load more asks for the next page with the search text as key.
                kehupage = kehupage + 1;
                // If this request fails, onError in showkehudata steps kehupage back by one, so
                // the next load-more asks for the same page again.
                showkehudata(kehupage, etsearch.getText().toString().trim());

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                kehusmart_smartrefresh.finishRefresh();
                kehupage = 1;
                peopledata.clear();
                orderkehuAdapter.notifyDataSetChanged();
                // Pull-to-refresh reloads page 1 with an empty key, so it lists all customers
                // whatever the search box holds.
                showkehudata(kehupage, "");


            }
        });


        // The popup opens on page 1 with no key. peopledata is cleared here, and the adapter
        // learns of the change when the first response notifies it.
        kehupage = 1;
        peopledata.clear();
        showkehudata(kehupage, "");


        if (kehupopRecharge != null) {
            kehupopRecharge.showAtLocation(this.getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    //根据客户名称模糊查找
    private void showkehudata(int page, String key) {
        // Requests one page of customers for the stored user id and key, and appends the result on
        // success. The user id is stored as an int in SPUtil and sent as a string; with nothing
        // stored it sends "0".
        EasyHttp.post("/adminapi/users/types_users_new")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", (((int) SPUtil.get("userid", 0)) + ""))
                .params("page", page + "")
                .params("key", key)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        //处理请求错误
                        if (kehupage > 1) {
                            // Only a page that load-more advanced is stepped back; page 1 is never
                            // decremented.
                            kehupage--;
                        }
                        Log.d("svadf", e.getMessage());
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        //处理请求成功的回调
                        Log.d("dataaaa", string);

                        try {
                            KehudownBean kehudownBean = FastJsonUtils.jsonToObject(string, KehudownBean.class);
                            if (kehudownBean.getCode() == 200) {

                                // Pages are appended and never replace older ones, so any caller
                                // that starts over must clear peopledata first.
                                peopledata.addAll(kehudownBean.getData());
                                orderkehuAdapter.notifyDataSetChanged();
                                // An empty page after the first marks the end of the list.
                                // kehupage stays advanced, so another load-more asks for the page
                                // after it.
                                if (kehupage > 1 && kehudownBean.getData().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                                // The empty-state view follows the whole accumulated list, not
                                // just the latest page.
                                if (peopledata.size() > 0) {
                                    kehu_kong.setVisibility(View.GONE);
                                } else {
                                    kehu_kong.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(getContext(), kehudownBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    //进入相机
    private File cameraSavePath;
    private Uri uri;

    private void goCamera() {
        // The camera stays blocked until a fix has supplied a city, so every photo is taken with a
        // location in hand.
        if (TextUtils.isEmpty(city)) {
            ToastUtil.s("定位中，请稍等！");
            return;
        }

        // The address extra is the city, a bullet, then the POI text; for example city "CityA" and
        // POI "Shop B" give "CityA•Shop B".
        MyRouter.getInstance()
                .withString("address", city + "•" + newvisitAddressTv.getText().toString().trim())
                .navigation(this, CameWaterActivity.class, false);


    }

    //加入eventbus 获取拍照的local url
    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop means events arrive only while this
        // screen is started. A sticky VisitEvent posted while it is stopped is delivered when
        // onStart registers again.
        super.onStart();
        //加入eventbus 获取拍照的local url
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // 这里 表示订阅  开启处于粘性状态、在主线程运行
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onVisitEvent(VisitEvent event) {
        String image_path = event.getImage_path();
        // The sticky copy is removed at once, so a later onStart does not add the same photo a
        // second time.
        EventBus.getDefault().removeStickyEvent(VisitEvent.class);
        //多图数据接口
        PhotoLoader.initCompressorRxJava2(this, image_path, new OnCompressListener() {
            @Override
            public void onStart() {
                // The progress dialog spans the compression, and both onSuccess and onError close
                // it.
                getBaseActivity().showProgressDialog();
                Log.e("HTTP", "开始压缩：" + image_path);
            }

            @Override
            public void onSuccess(File file) {
                getBaseActivity().hideProgressDialog();
                Log.e("HTTP", "压缩完成：" + file.getPath());
                Log.e("HTTP", "压缩完成：" + file.getAbsolutePath());
                PhotoLoader.imageToBase64(file.getPath());

                // The compressed file's path, not the original image path, is stored as a type-0
                // entry, and the submit uploads from this path.
                newvisittuBeans.add(new NewvisittuBean(0, file.getPath()));
                newvisittuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                getBaseActivity().hideProgressDialog();
                Log.e("HTTP", "压缩失败：" + e.getMessage());
                // On compression failure no entry is added, so the photo count is unchanged.
                ToastUtil.s("图片生成失败！");
            }
        });
    }
}
