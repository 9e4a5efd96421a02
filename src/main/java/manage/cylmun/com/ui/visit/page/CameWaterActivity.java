/*
 * Camera screen that takes a photo with Fotoapparat, stamps it with a rendering of water_layout,
 * saves it, and returns the saved path through a sticky EventBus VisitEvent. initParam reads the
 * address and initView builds the camera and fills address_tv; onStart and onStop start and stop
 * the preview. The capture button runs takePicture, which rotates the bitmap, then calls
 * viewToBitmap and imageScale, then addWatermark2, then SaveImageUtils. Pinch zoom is wired only
 * when the lens reports variable zoom, and scaleZoom keeps a 0 to 1 level in curZoom and shows the
 * matching ratio.
 */
package manage.cylmun.com.ui.visit.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.capability.Capabilities;
import io.fotoapparat.configuration.CameraConfiguration;
import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.error.CameraErrorListener;
import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.parameter.Resolution;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.parameter.Zoom;
import io.fotoapparat.result.BitmapPhoto;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.result.WhenDoneListener;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.SaveImageUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.visit.event.VisitEvent;

import org.greenrobot.eventbus.EventBus;

import static io.fotoapparat.log.LoggersKt.fileLogger;
import static io.fotoapparat.log.LoggersKt.logcat;
import static io.fotoapparat.log.LoggersKt.loggers;
import static io.fotoapparat.selector.FlashSelectorsKt.autoFlash;
import static io.fotoapparat.selector.FlashSelectorsKt.autoRedEye;
import static io.fotoapparat.selector.FlashSelectorsKt.off;
import static io.fotoapparat.selector.FlashSelectorsKt.torch;
import static io.fotoapparat.selector.FocusModeSelectorsKt.autoFocus;
import static io.fotoapparat.selector.FocusModeSelectorsKt.continuousFocusPicture;
import static io.fotoapparat.selector.FocusModeSelectorsKt.fixed;
import static io.fotoapparat.selector.JpegQualitySelectorsKt.manualJpegQuality;
import static io.fotoapparat.selector.LensPositionSelectorsKt.back;
import static io.fotoapparat.selector.LensPositionSelectorsKt.front;
import static io.fotoapparat.selector.PreviewFpsRangeSelectorsKt.highestFps;
import static io.fotoapparat.selector.SelectorsKt.firstAvailable;
import static io.fotoapparat.selector.SensorSensitivitySelectorsKt.highestSensorSensitivity;

public class CameWaterActivity extends ToolbarActivity {
    @BindView(R.id.switch_came)
    View switch_came;
    @BindView(R.id.cameraView)
    CameraView cameraView;
    @BindView(R.id.focusView)
    FocusView focusView;
    @BindView(R.id.zoomLvl)
    TextView zoomLvl;
    @BindView(R.id.torchSwitch)
    SwitchCompat torchSwitch;
    @BindView(R.id.water_layout)
    View water_layout;

    @BindView(R.id.address_tv)
    TextView address_tv;


    /**
     * Created in initView and used by the click handler, the torch listener, onStart, onStop and
     * the zoom code.
     */
    private Fotoapparat fotoapparat;

    /**
     * True while the back lens is active; it starts true to match the back() lens that
     * createFotoapparat opens.
     */
    boolean activeCameraBack = true;
    /**
     * Assigned only when capabilities report variable zoom; scaleZoom reads it to turn curZoom
     * into a displayed ratio.
     */
    private Zoom.VariableZoom cameraZoom;
    /**
     * Zoom level between 0 and 1, built up from pinch steps in scaleZoom and passed to
     * fotoapparat.setZoom.
     */
    private float curZoom = 0;
    /**
     * Address passed in through MyRouter; it is shown in address_tv, with a placeholder when it is
     * empty.
     */
    private String address_info;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_came_water;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }


     /**
      * Applied on every lens switch: a fixed 1280x720 photo and JPEG quality 90, plus, for focus
      * and for flash, the first mode in each list that the lens supports.
      */
     private CameraConfiguration cameraConfiguration = CameraConfiguration
           .builder()

             .photoResolution(getResolution())
            .jpegQuality(manualJpegQuality(90))
            .focusMode(firstAvailable(
                    continuousFocusPicture(),
                    autoFocus(),
                    fixed()
            ))
            .flash(firstAvailable(
                    autoRedEye(),
                    autoFlash(),
                    torch(),
                    off()
            ))
            .previewFpsRange(highestFps())
            .sensorSensitivity(highestSensorSensitivity())
            .build();




    //选择拍照
    @OnClick({R.id.switch_came, R.id.capture})
    void onClick(View view) {
        // Fast repeated taps are ignored for both the capture and the switch buttons.
        if (FinanceModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.capture:
                takePicture();
                break;

            //切换前后置
            case R.id.switch_came:
                // Flips the lens flag and reapplies cameraConfiguration to the newly chosen lens,
                // then reruns the zoom setup because zoom support is read per camera.
                activeCameraBack = !activeCameraBack;
                fotoapparat.switchTo(
                        activeCameraBack ? back() : front(),
                        cameraConfiguration);
                adjustViewsVisibility();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParam(Bundle params) {
        // May be null or empty; initView then shows the placeholder text instead.
        address_info = MyRouter.getString("address");//获取页面跳转数据
    }

    @Override
    protected void initView() {
        super.initView();
        // Needs the bound cameraView and focusView, so it is built here and not in a field
        // initializer.
        fotoapparat = createFotoapparat();
        // Puts the address into address_tv, falling back to a placeholder when it is empty.
        address_tv.setText(TextUtils.isEmpty(address_info) ? "暂无地址信息" : address_info);
        // 是否支持前置摄像头
        boolean support = fotoapparat.isAvailable(LensPositionSelectorsKt.front());
        switch_came.setVisibility(support ? View.VISIBLE : View.GONE);
    }


    /**
     * Returns a selector that ignores the offered resolution list and always picks 1280x720.
     */
    private Function1<Iterable<Resolution>, Resolution> getResolution() {

        return new Function1<Iterable<Resolution>, Resolution>() {
            @Override
            public Resolution invoke(Iterable<Resolution> resolutionIterable) {
                return new Resolution(1280,720);



            }
        };


    }
    @Override
    protected void initListener() {
        //添加switch开关状态变化监听
        torchSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the switch sets the flash to torch and unchecking sets it off,
                // replacing the firstAvailable flash choice.
                fotoapparat.updateConfiguration(
                        UpdateConfiguration.builder()
                                .flash(isChecked ? torch() : off())
                                .build()
                );
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the preview whenever the screen becomes visible, then refreshes zoom handling for
        // the current lens.
        fotoapparat.start();
        adjustViewsVisibility();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the camera when the screen is hidden; onStart opens it again.
        fotoapparat.stop();
    }

    private void takePicture() {
        // The dialog is closed on the null-photo, save-success and save-error paths.
        getActivity().showProgressDialog("图片水印生成中！");
        PhotoResult photoResult = fotoapparat.takePicture();
        photoResult.toBitmap().whenDone(new WhenDoneListener<BitmapPhoto>() {
            @Override
            public void whenDone(BitmapPhoto bitmapPhoto) {
                // A null result means the capture produced no bitmap, so the dialog is closed and
                // nothing is saved.
                if (bitmapPhoto == null) {
                    getActivity().hideProgressDialog();
                    Log.e("TAG", "Couldn't capture photo.");
                    return;
                }
                Bitmap bitmap = bitmapPhoto.bitmap;

                // 图片旋转
                Matrix matrix = new Matrix();
                // Counter-rotates by the reported angle; for example, a photo reported at 90
                // degrees is turned by -90 before the watermark is applied.
                matrix.setRotate(-bitmapPhoto.rotationDegrees);
                // The filter flag is true, so the rotated copy is smoothed; its width and height
                // swap for 90 or 270 degree rotations.
                Bitmap rotateBM = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                // 图片添加水印
                Bitmap waterBM = viewToBitmap(rotateBM, water_layout);
                // The watermark size is derived from the rotated photo's height, so it is scaled
                // before being drawn onto that same bitmap.
                final Bitmap waterBM2 = addWatermark2(rotateBM, waterBM);
                SaveImageUtils.saveBitmap(CameWaterActivity.this, waterBM2, new SaveImageUtils.I_SaveImageUtils() {
                    @Override
                    public void onSaveSuccess(String file_patch) {
                        // Closes the dialog before posting the path and finishing the screen.
                        getActivity().hideProgressDialog();
                        Log.e("HTTP", "图片地址：1" + file_patch);
                        // Posted as sticky so a subscriber that registers after this activity
                        // finishes still receives the saved path.
                        EventBus.getDefault().postSticky(new VisitEvent(file_patch));
                        finish();
                    }

                    @Override
                    public void onSaveError() {
                        // On failure the screen stays open, so the user can try capturing again.
                        getActivity().hideProgressDialog();
                        ToastUtil.s("图片保存失败");
                    }
                });


            }
        });
    }


    /**
     * 布局转 bitmap
     */
    public Bitmap viewToBitmap(Bitmap bg_bitmap, View water_layout) {
        // Renders water_layout at its current on-screen size, so it must already be laid out; a
        // zero width or height makes createBitmap throw.
        Bitmap watermarkImgBM = Bitmap.createBitmap(water_layout.getWidth(), water_layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(watermarkImgBM);
        water_layout.draw(c);
        // The rendered layout is scaled against the photo before it is returned.
        return imageScale(bg_bitmap, watermarkImgBM);
    }

    /**
     * 根据背景长度 按照比例缩放 水印图片 bitmap
     */
    public Bitmap imageScale(Bitmap bg_bitmap, Bitmap watermarkImgBM) {


        int width = watermarkImgBM.getWidth();
        int height = watermarkImgBM.getHeight();

        Log.e("HTTP", width + " 水印原始大小 "  +  height );
        Log.e("HTTP", bg_bitmap.getWidth() + " 成像大小 " + bg_bitmap.getHeight());


        int height1 = bg_bitmap.getHeight();
        // Scales the watermark to one seventh of the photo height while keeping its aspect ratio;
        // for example, a 1280-high photo and a 200-high layout give v = 182.86 / 200 ≈ 0.914.
        float v = (height1 / 7f )/ height;
        Matrix m = new Matrix();

        m.postScale(v, v);
        // The same factor applies to both axes, so a 720-wide layout becomes about 658 wide with
        // the example above.
        return Bitmap.createBitmap(watermarkImgBM, 0, 0, width, height, m, true);
    }

    private Bitmap addWatermark2(Bitmap bg_bitmap, Bitmap watermarkBM) {
        // A null photo yields null; rotateBM from takePicture is never null.
        if (bg_bitmap == null) {
            return null;
        }
        int w = bg_bitmap.getWidth();
        int h = bg_bitmap.getHeight();
        Log.e("TAG", w + " " + h);

        // Placement example: a 720x1280 photo and a 658x183 watermark give x = (720 - 658) / 2 =
        // 31 and y = (int)(1280 - 183 * 1.3) = 1042, leaving about 0.3 of the watermark's height
        // below it.
        int w2 = watermarkBM.getWidth();
        int h2 = watermarkBM.getHeight();


        // A fresh ARGB_8888 canvas the size of the photo; the photo is drawn first and the
        // watermark on top.
        Bitmap newBM = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newBM);
        cv.drawBitmap(bg_bitmap, new Matrix(), null);
        // 水印水平居中，靠近底部
        cv.drawBitmap(watermarkBM, (w - w2) / 2, (int) (h - h2 * 1.3), null);
        cv.save();
        cv.restore();
        return newBM;

    }


    /**
     * Writes the bitmap as a quality-100 JPEG named with the current millisecond time under
     * DCIM/Camera, asks the media scanner to index it, posts a non-sticky VisitEvent and closes
     * the screen; any exception shows a toast instead.
     */
    private void saveImage(Bitmap bitmap) {
        try {
            String destPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "/DCIM/Camera/";

            String fileName = String.valueOf(System.currentTimeMillis()) + ".jpg";
            String destFile = destPath + File.separator + fileName;
            File photo = new File(destFile);
            // A new timestamp name normally does not exist yet, so the parent folders are created
            // as needed.
            if (!photo.exists()) {
                photo.getParentFile().mkdirs();
            }
            FileOutputStream outputStream =
                    new FileOutputStream(destFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + destFile)));

            EventBus.getDefault().post(new VisitEvent(destFile));
            finish();

        } catch (Exception e) {
            ToastUtil.s("图片保存失败");
            e.printStackTrace();
        }

    }


    /**
     * 创建 Fotoapparat 相机
     */
    private Fotoapparat createFotoapparat() {
        // Opens the back lens to match activeCameraBack's initial true value, with the same
        // 1280x720 size and quality 90 as cameraConfiguration; the camera error callback does
        // nothing.
        return Fotoapparat
                .with(this)
                .into(cameraView)
                .focusView(focusView)
                .previewScaleType(ScaleType.CenterCrop)//图片所占界面缩放
                .lensPosition(back())
                .logger(loggers(
                        logcat(),
                        fileLogger(this)
                ))
                .cameraErrorCallback(new CameraErrorListener() {
                    //相机开启错误回调
                    @Override
                    public void onError(CameraException e) {
                    }
                })
                .photoResolution(getResolution())
                .jpegQuality(manualJpegQuality(90))
                .build();
    }

    /**
     * 根据相机能力设置缩放监听，并刷新切换按钮的显示
     */
    private void adjustViewsVisibility() {

        // Capabilities arrive asynchronously, and the callback replaces the focusView listeners
        // each time this method runs.
        fotoapparat
                .getCapabilities()
                .whenAvailable(new Function1<Capabilities, Unit>() {
                    @Override
                    public Unit invoke(Capabilities capabilities) {
                        Zoom zoom = capabilities != null ? capabilities.getZoom() : null;
                        if (zoom instanceof Zoom.VariableZoom) {
                            // Stored for scaleZoom, which indexes its zoom ratios.
                            cameraZoom = (Zoom.VariableZoom) zoom;
                            //设置手指缩放监听
                            focusView.setScaleListener(new Function1<Float, Unit>() {
                                @Override
                                public Unit invoke(Float value) {
                                    scaleZoom(value);
                                    return null;
                                }
                            });
                            //设置触摸滑动监听
                            focusView.setPtrListener(new Function1<Integer, Unit>() {
                                @Override
                                public Unit invoke(Integer pointerCount) {
                                    pointerChanged(pointerCount);
                                    return null;
                                }
                            });
                        } else {
                            // Without variable zoom, the label is hidden and both gesture
                            // listeners are removed, so pinching does nothing.
                            zoomLvl.setVisibility(View.GONE);
                            focusView.setScaleListener(null);
                            focusView.setPtrListener(null);
                        }
                        return null;
                    }
                });
        // Repeats the front-lens check from initView so the switch button stays consistent after
        // each start or switch.
        boolean support = fotoapparat.isAvailable(LensPositionSelectorsKt.front());
        if (support) {
            switch_came.setVisibility(View.VISIBLE);
        } else {
            switch_came.setVisibility(View.GONE);
        }
    }

    /**
     * 缩放「镜头」的倍数文本
     */
    private void scaleZoom(float value) {
        // Both branches equal value - 1, so a pinch factor of 1.15 adds 0.15 and a factor of 0.9
        // subtracts 0.1; for example, curZoom 0.2 becomes 0.35.
        float diff = value < 1.0f ? (1.0f - value) * -1.0f : value - 1.0f;
        float zoomValue = curZoom + diff;
        // A step that would leave the 0 to 1 range is dropped entirely rather than clamped, so
        // curZoom stays where it was.
        if (zoomValue < 0 || zoomValue > 1) {
            return;
        }
        curZoom = zoomValue;
        fotoapparat.setZoom(zoomValue);

        // Maps curZoom onto an index into the zoom ratios; for example, maxZoom 60 and curZoom
        // 0.35 give round(21.0) = 21.
        int rangeIndex = Math.round(cameraZoom.getMaxZoom() * curZoom);
        int rate = cameraZoom.getZoomRatios()
                .get(rangeIndex);
        // Ratios are in hundredths; for example, 235 becomes round(23.5) = 24, then 2.4, and is
        // shown as "2.4×".
        float realRate = Math.round(rate / 10f) / 10f;
        zoomLvl.setVisibility(View.VISIBLE);
        zoomLvl.setText(String.format(Locale.getDefault(), "%.1f×", realRate));
    }

    private void pointerChanged(int pointerCount) {
        // Hides the zoom label once every finger is lifted.
        if (pointerCount == 0) {
            zoomLvl.setVisibility(View.GONE);
        }
    }
}
