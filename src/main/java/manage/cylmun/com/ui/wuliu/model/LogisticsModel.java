/*
 * Connects an image grid to a photo picker. initImagesListener installs click handlers on the
 * adapter, and tapping an entry whose isIs_local() is true calls came, which requests camera and
 * image-reading permissions and then opens a gallery limited to six images. The images and
 * picSelectData lists are shared, and both methods change them together: images starts with one
 * leading slot entry followed by one entry per selected media item. This keeps index i in images
 * matched to index i-1 in picSelectData. After every change the adapter is told to redraw the
 * whole list.
 */
package manage.cylmun.com.ui.wuliu.model;

import android.Manifest;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;
import manage.cylmun.com.ui.wuliu.adapter.ImagesAdapter3;

public class LogisticsModel {

    /**
     * picSelectData must hold the current selection, because it is handed to setSelectedData to
     * preselect items in the picker; cancelling either the permission prompt or the picker leaves
     * both lists untouched.
     */
    public static  void came(Context context, ImagesAdapter3 imagesAdapter, List<ImageDataBean> images, List<LocalMedia> picSelectData){
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        list.add(Manifest.permission.READ_MEDIA_IMAGES);
        // The picker opens whenever onGranted runs, whatever value is_all carries.
        XXPermissionsUtils.getPermissions(context, "权限说明：", "用于上传图片服务", list, new XXPermissionsUtils.I_XXPermissionsUtils() {
            @Override
            public void onGranted(int is_all) {
                PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(6)
                        .setSelectedData(picSelectData)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Both lists are cleared and refilled rather than appended to,
                                // which keeps them index-aligned. For example, with 3 results,
                                // picSelectData holds 3 entries and images holds 4, and images[2]
                                // carries the real path of picSelectData[1].
                                picSelectData.clear();
                                picSelectData.addAll(result);
                                images.clear();
                                // first entry is the "add picture" slot
                                images.add(new ImageDataBean(true, null));
                                for (LocalMedia media : picSelectData) {
                                    images.add(new ImageDataBean(false, media.getRealPath()));
                                }
                                imagesAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
            @Override
            public void onCancel() {

            }
        });
    }
    /**
     * The handlers capture these exact list objects, so the same instances must later be passed to
     * came, or the grid and the selection will drift apart.
     */
    public static  void  initImagesListener(Context  context, ImagesAdapter3 imageAdapter,  List<ImageDataBean> images, List<LocalMedia> picSelectData){
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped entry and its media at position-1, so position is expected to
                // be at least 1, meaning a selected image and not the leading slot entry.
                images.remove(position);
                picSelectData.remove(position - 1);
                imageAdapter.notifyDataSetChanged();
            }
        });
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                // Seven entries means the slot entry plus six images; tapping the slot entry at
                // that size shows the limit toast instead of opening the picker.
                if (images.size() == 7 && images.get(position).isIs_local()) {
                    ToastUtil.s("最多上传6张图片！");
                    return;
                }
                if (images.get(position).isIs_local()) {
                    came(context,imageAdapter,images,picSelectData );
                } else {
                    // position-1 turns the grid index into an image index because the slot entry
                    // occupies index 0; the dialog is given imageAdapter.getImages(), not the
                    // images list passed in here.
                    new PhotoShowDialog(context, imageAdapter.getImages(), position - 1, false).show();
                }
            }
        });


    }

}
