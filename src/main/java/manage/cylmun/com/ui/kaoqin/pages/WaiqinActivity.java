/*
 * Handles out-of-office clock-in. Router extras supply the class id, street, city and coordinates,
 * which are shown as a marker on an AMap view and as the address text. Tapping the photo requests
 * camera and image permissions and opens the watermark camera screen; a photo path then comes back
 * as a sticky VisitEvent, delivered while the activity is registered between onStart and onStop.
 * Tapping clock-in requires a photo and a remark, compresses the photo and uploads it with the
 * location fields through AttendanceModel; on success it posts an AttendanceEvent and closes. Each
 * lifecycle call is also forwarded to the map view.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.utils.InputTextWatcher;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kaoqin.event.AttendanceEvent;
import manage.cylmun.com.ui.kaoqin.model.AttendanceModel;
import manage.cylmun.com.ui.kucun.utils.PhotoLoader;
import manage.cylmun.com.ui.visit.event.VisitEvent;
import manage.cylmun.com.ui.visit.page.CameWaterActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.OnCompressListener;

public class WaiqinActivity extends ToolbarActivity {
    @BindView(R.id.waiqin_map)
    MapView waiqinMap;
    @BindView(R.id.waiqin_address_tv)
    TextView waiqinAddressTv;
    @BindView(R.id.waiqin_beizhu_tv)
    EditText waiqinBeizhuTv;
    @BindView(R.id.waiqinbeizhu_numsize)
    TextView waiqinbeizhuNumsize;
    @BindView(R.id.waiqin_photo)
    ImageView waiqinPhoto;


    /**
     * These are filled from router extras in initParam and reused for the map marker, the camera
     * address label and the upload parameters.
     */
    private String class_id, street, city;
    private double lat, lng;
    /**
     * Empty until onVisitEvent stores a path; clockIn stops with a toast while it is still empty.
     */
    private String photo = "";

    @OnClick({R.id.waiqin_daka, R.id.waiqin_photo})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) return;//防止重复点击
        // Hides any keyboard left open by the remark field before either action runs.
        AppUtil.hideSoftKeyboard(view);
        int id = view.getId();
        if (id == R.id.waiqin_daka) {
            clockIn();
        } else if (id == R.id.waiqin_photo) {
            take();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiqin;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("外勤打卡");
    }

    @Override
    protected void initParam(Bundle bundle) {
        class_id = MyRouter.getString("class_id");
        street = MyRouter.getString("street");
        city = MyRouter.getString("city");
        lat = MyRouter.getDouble("lat");
        lng = MyRouter.getDouble("lng");
    }

    @Override
    protected void initView() {
        // The counter shows the input length against 100: "abc" gives "3/100", and empty input
        // gives "0/100". The 100 is only displayed here; this listener does not cut the text.
        waiqinBeizhuTv.addTextChangedListener(new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String input_value) {
                if (TextUtils.isEmpty(input_value)) {
                    waiqinbeizhuNumsize.setText("0/100");
                } else {
                    waiqinbeizhuNumsize.setText(input_value.length() + "/100");
                }
            }
        }));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AMap privacy consent flags are set before the map view's onCreate and getMap are
        // called below. This also relies on the bound views existing once super.onCreate returns.
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        //在activity执行onCreate时执行waiqinMap.onCreate(savedInstanceState)，实现地图生命周期管理
        waiqinMap.onCreate(savedInstanceState);
        // Sets zoom 15 first; initAMap then moves the camera to the routed coordinates at the same
        // zoom.
        waiqinMap.getMap().moveCamera(CameraUpdateFactory.zoomTo(15));

        initAMap(lat, lng);

        // The street shown here is read back by goCamera to build the watermark label.
        waiqinAddressTv.setText(street);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行waiqinMap.onResume()，实现地图生命周期管理
        waiqinMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行waiqinMap.onPause()，实现地图生命周期管理
        waiqinMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行waiqinMap.onSaveInstanceState(outState)，实现地图生命周期管理
        waiqinMap.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行waiqinMap.onDestroy()，销毁地图
        if (waiqinMap != null) {
            waiqinMap.onDestroy();
        }

    }

    //初始化高德地图
    private void initAMap(Double lat, Double lng) {
        // Centers on the routed point at zoom 15 with no tilt or bearing, then places the single
        // marker.
        waiqinMap.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(lat, lng), 15, 0f, 0f)));

        drawMarkers(lat, lng);
    }

    /**
     * 描点
     */
    public void drawMarkers(Double lat, Double lng) {
        MarkerOptions markerOption = new MarkerOptions().position(new LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.jz_loading))
                .draggable(true);

        AMap aMap = waiqinMap.getMap();
        // clear removes earlier markers and overlays, so repeated calls leave only the latest
        // point.
        aMap.clear();
        aMap.addMarker(markerOption).showInfoWindow();
    }


    private void take() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        // Both permissions are requested together; goCamera runs only from onGranted, and a cancel
        // does nothing.
        list.add(Manifest.permission.READ_MEDIA_IMAGES);
        XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于考勤图片拍照,保存类服务", list, new XXPermissionsUtils.I_XXPermissionsUtils() {
            @Override
            public void onGranted(int code) {
                goCamera();

            }

            @Override
            public void onCancel() {

            }
        });
    }


    private void goCamera() {
        // The label is the city, a "•" separator and the trimmed address text, so city "A" and
        // street "B" give "A•B". This activity reads a photo path only from the VisitEvent handled
        // in onVisitEvent.
        MyRouter.getInstance().withString("address", city + "•" + waiqinAddressTv.getText().toString().trim()).navigation(this, CameWaterActivity.class, false);
    }


    private void clockIn() {
        // The remark is trimmed, so whitespace-only input counts as empty and is rejected below.
        String waiqin_beizhu_str = waiqinBeizhuTv.getText().toString().trim();

        // The photo is checked before the remark, so with both missing only "请拍照" is shown.
        if (TextUtils.isEmpty(photo)) {
            ToastUtil.s("请拍照");
            return;
        }

        if (TextUtils.isEmpty(waiqin_beizhu_str)) {
            ToastUtil.s("请填写备注");
            return;
        }

        // Compression always runs before any upload. The remark read above is captured and used
        // inside the callbacks.
        PhotoLoader.initCompressorRxJava2(this, photo, new OnCompressListener() {
            @Override
            public void onStart() {
                Log.e("HTTP", "开始压缩：");
                getBaseActivity().showProgressDialog("图片压缩中");
            }

            @Override
            public void onSuccess(File file) {
                getBaseActivity().hideProgressDialog();
                Log.e("HTTP", "压缩完成：" + file.getPath());
                Log.e("HTTP", "压缩完成：" + file.getAbsolutePath());
                // An empty compressed path stops the flow here without sending anything.
                if (TextUtils.isEmpty(file.getPath())) {
                    ToastUtil.s("图片压缩失败");
                    return;
                }

                HttpParams params = new HttpParams();
                // Coordinates are sent as strings built by concatenation, so 30.5 becomes "30.5".
                // A null or empty street or class id is sent as "" through getValue.
                params.put("lat", "" + lat);
                params.put("lng", "" + lng);
                params.put("address", getValue(street));
                params.put("w_remark", waiqin_beizhu_str);
                params.put("class_id", getValue(class_id));

                // The compressed file is attached, not the original photo, and the upload progress
                // callback ignores every report.
                params.put("file", file, new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                });

                AttendanceModel.clockIn(WaiqinActivity.this, params, new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s("打卡失败");
                    }

                    @Override
                    public void onSuccess(Object data) {
                        getBaseActivity().hideProgressDialog();
                        // AttendanceEvent is posted before finish so subscribers can refresh their
                        // attendance data; then this screen closes.
                        EventBus.getDefault().post(new AttendanceEvent());
                        finish();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                getBaseActivity().hideProgressDialog();
                ToastUtil.s("图片压缩失败！");
                Log.e("HTTP", "压缩失败：" + e.getMessage());
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means a sticky VisitEvent posted
        // while the camera screen is in front is delivered as soon as this activity starts again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onVisitEvent(VisitEvent event) {
        photo = event.getImage_path();
        // The sticky event is removed after use, so a later registration does not deliver the same
        // photo again.
        EventBus.getDefault().removeStickyEvent(VisitEvent.class);
        Log.e("HTTP", "外勤拍照：" + photo);
        // thumbnail(0.3f) first loads a preview at 30% of full size into the photo view.
        Glide.with(this).load(photo).thumbnail(0.3f).into(waiqinPhoto);
    }

    //空值时返回空字符串
    private String getValue(String value) {
        // TextUtils.isEmpty treats null and "" alike, so both map to "".
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }
}
