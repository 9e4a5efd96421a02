/*
 * Shows a bottom popup that confirms arrival or complete arrival of goods, collects a required
 * remark and optional photos, and passes them to a callback supplied by the caller. The static
 * init factory builds the object, and the constructor at once inflates, shows and wires the popup,
 * so creating an instance is what displays it. The photo strip is backed by up_images, whose first
 * entry is an add tile (is_local true) that opens the image picker under the caller's request
 * code. addPic rebuilds the strip from a list of paths, such as the picker's result. Confirming
 * checks the trimmed remark, dismisses the popup and passes type, remark and the live up_images
 * list to the callback.
 */
package manage.cylmun.com.ui.erpcaiwu.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.ScreenUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.kucun.utils.PhotoLoader;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class InputPopupUtils {
    /**
     * Toast text shown when the remark is empty; initPopup resets it per type, and it keeps this
     * value when type is neither 0 nor 1.
     */
    private String remark_message="请输入到货备注!";
    private Context mContext;
    private I_InputPopupUtilsCallBack iCallBack;
    //上传图片相关
    private ArrayList<ImageDataBean> up_images;
    private ImagesAdapter up_imagesAdapter;


    private InputPopupUtils(Context context, View view, int type, int req_code, I_InputPopupUtilsCallBack callBack) {
        this.mContext = context;
        this.iCallBack = callBack;
        initPopup(view,type, req_code);
    }

    public static InputPopupUtils init(Context context, View view, int type, int req_code, I_InputPopupUtilsCallBack callBack) {
        return new InputPopupUtils(context, view, type, req_code, callBack);
    }

    /**
     * Builds the popup at full width and three fifths of the screen height, computed in integer
     * steps (e.g. 1920 / 5 = 384, times 3 = 1152 pixels), shows it at the bottom, then binds the
     * titles, photo strip and buttons for the given type.
     */
    private void initPopup(View view, final int type, final int req_code) {
        //视图
        final View view_popup = LayoutInflater.from(mContext).inflate(R.layout.popup_finish_status, null, false);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)//
                .setView(view_popup)//
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(mContext) / 5 * 3)//
                .enableBackgroundDark(true)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)//
                .create();

        customPopWindow.showAtLocation(new View(mContext), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        final CustomPopWindow finalCustomPopWindow = customPopWindow;

        final TextView tvPopupTitle = (TextView) view_popup.findViewById(R.id.popup_title);
        final TextView tvPopupInfo1 = (TextView) view_popup.findViewById(R.id.popup_info_1);
        final TextView tvPopupInfo2 = (TextView) view_popup.findViewById(R.id.popup_info_2);
        final TextView tvPopupInfo3 = (TextView) view_popup.findViewById(R.id.popup_info_3);

        final EditText input_remark = (EditText) view_popup.findViewById(R.id.input_remark);
        //上传图片区域
        RecyclerView image_RecyclerView = (RecyclerView) view_popup.findViewById(R.id.image_RecyclerView);
        image_RecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        // Seeds the strip with the add tile at index 0; addPic keeps this layout by re-adding the
        // tile first.
        up_images= new ArrayList<>();
        up_images.add(new ImageDataBean(true,null));
        image_RecyclerView.setAdapter(up_imagesAdapter=new ImagesAdapter(up_images));
        up_imagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click removes the tapped entry from the backing list and redraws the
                // whole strip.
                up_images.remove(position);
                up_imagesAdapter.notifyDataSetChanged();
            }
        });
        // Entries flagged is_local act as the upload button; any other entry opens the photo
        // viewer.
        up_imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断是点击的上传还是图片
                if(up_images.get(position).isIs_local()){
                    //拿去最新的
                    SelectionManager.getInstance().removeAll();
                    // Clears the shared selection, preloads the picker with the current image
                    // paths, caps it at six, and starts it on mContext cast to Activity, so the
                    // Context given to init must be an Activity; the result comes back under
                    // req_code.
                    ImagePicker.getInstance().showCamera(true).showImage(true).showVideo(false).setSingleType(true)
                            .setImagePaths(up_imagesAdapter.getImages())
                            .setMaxCount(6)
                            .setImageLoader(new PhotoLoader(mContext))
                            .start(((Activity) (mContext)), req_code);
                }else {
                    //图片查看
                    new PhotoShowDialog(mContext, up_imagesAdapter.getImages(),position-1,false).show();
                }
            }
        });


        //0.确认到货  1.确认到齐
        switch (type){
            // Type 0 labels the popup for arrival and type 1 for complete arrival; any other value
            // keeps the layout's own texts.
            case 0:
                tvPopupTitle.setText("确认到货");
                tvPopupInfo1.setText("到货凭证");
                tvPopupInfo2.setText("请上传到货单");
                tvPopupInfo3.setText("到货备注");
                input_remark.setHint("请输入到货备注");
                remark_message="请输入到货备注!";
                break;
            case 1:
                tvPopupTitle.setText("确认到齐");
                tvPopupInfo1.setText("到齐凭证");
                tvPopupInfo2.setText("请上传到货单");
                tvPopupInfo3.setText("到齐备注");
                input_remark.setHint("请输入到齐备注");
                remark_message="请输入到齐备注!";
                break;
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every click, including one on the popup's background, first hides the soft
                // keyboard.
                AppUtil.hideSoftKeyboard(view);
                switch (view.getId()) {
                    case R.id.popup_cancel:
                        finalCustomPopWindow.dissmiss();
                        break;
                    case R.id.popup_define:
                        // The remark is required: input made only of whitespace counts as empty,
                        // shows remark_message and leaves the popup open.
                        String remark = input_remark.getText().toString().trim();
                        if(TextUtils.isEmpty(remark)){
                            ToastUtil.s(remark_message);
                            return;
                        }
                        // The popup is dismissed before the callback runs, and the list passed is
                        // up_images itself, with the add tile at index 0 included.
                        finalCustomPopWindow.dissmiss();
                        if(iCallBack!=null)iCallBack.getData(type,remark,up_images);
                        break;
                }
            }
        };

        view_popup.findViewById(R.id.popup_cancel).setOnClickListener(listener);
        view_popup.findViewById(R.id.popup_define).setOnClickListener(listener);
        // The root view shares the listener only to hide the keyboard, since its id matches
        // neither case.
        view_popup.setOnClickListener(listener);
    }

    //获取pics
    private ArrayList<String> getPics() {
        // Collects the paths of entries other than the add tile in strip order, and returns null
        // rather than an empty list when there are none.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < up_images.size(); i++) {
            if (!up_images.get(i).isIs_local()) {
                list.add(up_images.get(i).getImagePath());
            }
        }
        if (list.size() == 0) {
            return null;
        }
        return list;
    }
    //添加图片
    public void addPic(List<String> path) {
        // Replaces the strip rather than appending to it: clears it, restores the add tile first,
        // then adds one non-local entry per path.
        up_images.clear();
        up_images.add(new ImageDataBean(true,null));
        for (String s : path) {
            up_images.add(new ImageDataBean(false, s));
        }
        up_imagesAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the popup type as passed to init, the trimmed non-empty remark and the strip
     * entries.
     */
    public interface I_InputPopupUtilsCallBack {
        void getData(int type, String remark, ArrayList<ImageDataBean> pics);
    }
}
