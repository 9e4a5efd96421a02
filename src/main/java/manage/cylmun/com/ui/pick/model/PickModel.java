/*
 * Static helpers for the pick screens. showDec opens a centered popup showing a review remark and
 * a horizontally scrolling strip of images; the image list comes from getThumbs splitting a
 * comma-separated string, and tapping an image opens a photo dialog. isPermissions checks or
 * requests runtime permissions through XXPermissions and reports true or false through the
 * optional I_GetValue callback. When a request fails, it calls extracted, which offers to open
 * this app's system settings page. No state is kept between calls: each popup or request works
 * only with its own locals.
 */
package manage.cylmun.com.ui.pick.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qiqi.baselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter2;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class PickModel {
    /**
     * The popup is shown before its contents are filled in. This works because the title, remark
     * and list are set on popView, which is the view the window displays.
     */
    public static void showDec(Context context,String examine_remark,String examine_pic){

        View popView = LayoutInflater.from(context).inflate(R.layout.popup_show_dec, null);
        // Width is divided before multiplying, in integers. A 1080 px screen gives 1080 / 10 * 9 =
        // 972, and a 1085 px screen also gives 972. Outside touches do not close the popup, so the
        // cancel listener below is what dismisses it.
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popView)
                .size(ScreenUtil.getScreenWidth(context) / 10 * 9, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)//是否 PopupWindow 以外触摸dissmiss
                .create();


        // A new, unattached View serves only as the anchor argument for showAtLocation, with
        // CENTER gravity and zero offsets.
        View rootView = new View(context);
        mCustomPopWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

        TextView title = popView.findViewById(R.id.popup_title);
        TextView remark = popView.findViewById(R.id.popup_remark);
        title.setText("查看单据");
        // A null or empty remark shows a fixed placeholder text instead.
        remark.setText(TextUtils.isEmpty(examine_remark)?"无":examine_remark);

        // 取消
        popView.findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });

        RecyclerView recyclerView = popView.findViewById(R.id.item_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The adapter and the tap handler share thumbs, so the tapped position indexes the same
        // list the strip displays.
        List<String> thumbs = getThumbs(examine_pic);
        ImagesAdapter2 imagesAdapter = new ImagesAdapter2(thumbs,context);
        recyclerView.setAdapter(imagesAdapter);

        imagesAdapter.setOnItemClickListener(
                new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        new PhotoShowDialog(context,thumbs,position,false).show();
                    }
                }
        );

    }

    /**
     * A null or empty input gives a new empty ArrayList. Otherwise Arrays.asList returns a
     * fixed-size list over the split array, so callers must not add or remove items. For example
     * "a.jpg,b.jpg," yields two entries, because String.split drops trailing empty strings, while
     * ",a.jpg" yields an empty first entry.
     */
    public static List<String> getThumbs(String couponPic) {
        if (TextUtils.isEmpty(couponPic)) {
            return new ArrayList<>();
        }
        return Arrays.asList(couponPic.split(","));
    }


    /**
     * If every permission in the array is already granted, this reports true at once and makes no
     * request. Otherwise the answer arrives later through the request callback. i_getValue may be
     * null, in which case reporting is skipped.
     */
    public static void isPermissions(Context context,String[] permissions,I_GetValue i_getValue) {
        if (XXPermissions.isGranted(context, permissions)) {
            if (i_getValue!=null){
                i_getValue.getValue(true);
            }
            return;
        }

        XXPermissions.with(context)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some permissions were granted. That still counts
                        // as failure: it reports false and offers the settings prompt.
                        if (all) {
                            if (i_getValue!=null){
                                i_getValue.getValue(true);
                            }
                        }
                        else {
                            if (i_getValue!=null){
                                i_getValue.getValue(false);
                            }
                            extracted(context,"相关权限未获取，是否手动开启?");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the system will no longer show the permission dialog.
                        // Only the prompt text differs between the branches, and both report
                        // false.
                        if (never) {
                            if (i_getValue!=null){
                                i_getValue.getValue(false);
                            }
                            extracted(context,"被永久拒绝授权，是否手动授予权限？");
                        }
                        else {
                            if (i_getValue!=null){
                                i_getValue.getValue(false);
                            }
                            extracted(context,"相关权限未获取，是否手动开启?");
                        }

                    }
                });

    }

    /**
     * Shows a cancel/confirm message popup. Confirm opens the system app-details settings screen
     * for the fixed package name, and cancel does nothing. context must be an Activity, because it
     * is cast to one before the intent starts, otherwise a ClassCastException is thrown.
     */
    private static void extracted(Context context,String title) {
        FinanceModel.showMessagePopup(context, title, "取消", "确定", new FinanceModel.I_showMessagePopup() {
            @Override
            public void define() {
                // 如果是被拒绝授权，则去提示授权
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.fromParts("package", "manage.cylmun.com", null);
                intent.setData(uri);
                ((Activity)context).startActivity(intent);
            }

            @Override
            public void cancel() {

            }
        });
    }


}
