/*
 * A LinearLayout form where a reviewer types an approval comment, attaches photos and then rejects
 * or approves a record. The photo strip and the picker share two lists: images always starts with
 * an add tile, and picSelectData holds the same photos without the tile, so the two stay offset by
 * one. A tap on a button goes through checkParams, which may first upload the photos. It then
 * reaches upData, which submits through ApprovalModel, broadcasts an event and closes the host
 * Activity. initView must run before any submission, because it supplies the record id and the
 * activity used for progress dialogs.
 */
package manage.cylmun.com.ui.erpshenhe.weiget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.base.BaseActivity;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.InputTextWatcher;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 审核页面 审批意见组件
 */
public class ApprovalCommentsView extends LinearLayout implements View.OnClickListener {

    public static final int PIC_CODE_1001 = 1001;

    /**
     * Record id sent with the decision; it stays null until initView sets it.
     */
    private String id = null;
    /**
     * Used only to show and hide progress dialogs; each use is null-checked, so without it the
     * submission still runs silently.
     */
    private BaseActivity baseActivity = null;

    private final EditText yijian_et;
    /**
     * Adapter data: the entry at position 0 is the add tile (is_local true, no path) and picked
     * photos follow it in picker order.
     */
    private final List<ImageDataBean> images;
    private final ImagesAdapter imagesAdapter;

    public ApprovalCommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.approval_comments_layout,this, true);

        // Photos as LocalMedia, without the tile, handed back to the picker so the earlier choice
        // is preselected; the photo at adapter position p is element p - 1 here.
        List<LocalMedia> picSelectData = new ArrayList<>();

        //数据初始化
        yijian_et = view.findViewById(R.id.yijian_et);
        final TextView yijian_numsize = view.findViewById(R.id.yijian_numsize);

        RecyclerView recyclerView = view.findViewById(R.id.picRecyclerView);
        //添加图片
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        images = new ArrayList<>();
        images.add(new ImageDataBean(true,null));
        imagesAdapter = new ImagesAdapter(images);
        recyclerView.setAdapter(imagesAdapter);

        imagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops the photo from both lists, shifted by one for the tile: removing position
                // 2 removes picSelectData index 1.
                images.remove(position);
                picSelectData.remove(position - 1);
                imagesAdapter.notifyDataSetChanged();
            }
        });

        imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hides the keyboard before the fast-click check, so even an ignored tap closes
                // it.
                AppUtil.hideSoftKeyboard(view);

                if(FinanceModel.isFastClick()){
                    return;
                }
                // The add tile opens the gallery for up to 6 images; any other position is an
                // existing photo and opens the preview.
                if(images.get(position).isIs_local()){
                    PictureSelector.create(getContext())
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(6)
                            .setSelectedData(picSelectData)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The picker returns the full new selection, so both lists are
                                    // rebuilt from scratch with the tile first; picking 3 photos
                                    // leaves images with 4 entries.
                                    picSelectData.clear();
                                    picSelectData.addAll(result);
                                    images.clear();
                                    images.add(new ImageDataBean(true,null));
                                    for(LocalMedia localMedia : result){
                                        images.add(new ImageDataBean(false,localMedia.getRealPath()));
                                    }
                                    imagesAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }else{
                    // The preview index is position - 1, so it counts photos only and skips the
                    // leading tile.
                    new PhotoShowDialog(getContext(),imagesAdapter.getImages(),position - 1,false).show();
                }

            }
        });

        // Live counter: empty input shows "0/100" and a 12-character comment shows "12/100"; this
        // only displays the count and does not cut the text.
        yijian_et.addTextChangedListener(new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String input_value) {
                if(TextUtils.isEmpty(input_value)){
                    yijian_numsize.setText("0/100");
                }else{
                    yijian_numsize.setText(input_value.length()+"/100");
                }
            }
        }));

        view.findViewById(R.id.jujue_rt).setOnClickListener(this);
        view.findViewById(R.id.tongyi_rt).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Ignores a tap that comes too soon after the previous one, so a single decision is not
        // submitted twice.
        if(FinanceModel.isFastClick()){
            return;
        }

        // The result code sent to the server is "-1" for the reject button and "1" for the approve
        // button.
        switch (v.getId()){
            case R.id.jujue_rt:
                checkParams("-1", v);
                break;
            case R.id.tongyi_rt:
                checkParams("1", v);
                break;
        }

    }

    /**
     * 检测参数
     */
    private void checkParams(final String result_value,View v){

        // Trimmed, so a comment made only of spaces counts as empty and blocks submission.
        final String input_value = yijian_et.getText().toString().trim();

        if(TextUtils.isEmpty(input_value)){
            ToastUtil.s("请输入审批意见");
            return;
        }

        AppUtil.hideSoftKeyboard(v);

        // More than one entry means at least one real photo beside the tile, so the photos must be
        // uploaded before submitting.
        if(images.size() > 1){
            // Uploads starting at index 0 and collecting into a fresh buffer; the result arrives
            // in onFinishUpImages.
            FinanceModel.upImages(getContext(),new StringBuffer(), images, 0, new FinanceModel.I_upImages() {
                @Override
                public void onStartUpImages() {
                    if(baseActivity != null){
                        baseActivity.showProgressDialog("附件上传中！");
                    }
                }

                @Override
                public void onFinishUpImages(String urls) {
                    if(baseActivity != null){
                        baseActivity.hideProgressDialog();
                    }
                    Log.e("TAG","多图上传返回结果："+urls);
                    // An empty URL string is treated as a failed upload, and the decision is not
                    // sent.
                    if(TextUtils.isEmpty(urls)){
                        ToastUtil.s("附件上传失败！");
                        return;
                    }
                    upData(result_value,input_value,urls);
                }
            });
        }else{
            // With no photos, the decision goes out with an empty thumbs value.
            upData(result_value, input_value,"");
        }

    }

    /**
     * 提交数据
     */
    private void upData(String result_value,String input_value,String thumbs){
        // On success the progress dialog is hidden and the event is posted before the screen
        // closes; on error only the dialog is hidden and the user stays on the form.
        ApprovalModel.approvalOperation(getContext(), id, result_value, input_value, thumbs, new I_CallBack() {
            @Override
            public void onStart() {
                if(baseActivity != null){
                    baseActivity.showProgressDialog();
                }
            }

            @Override
            public void onError() {
                if(baseActivity != null){
                    baseActivity.hideProgressDialog();
                }
            }

            @Override
            public void onSuccess(Object t) {
                if(baseActivity != null){
                    baseActivity.hideProgressDialog();
                }
                // Posts code 998 tagged "erpshenhe" for subscribers, then finishes the context,
                // which must be an Activity or the cast throws.
                EventBus.getDefault().post(new MessageEvent(998,"erpshenhe"));
                ((Activity)getContext()).finish();
            }
        });
    }

    /**
     * Call this before the user can tap reject or approve.
     */
    public void initView(String id,BaseActivity baseActivity) {
        this.id = id;
        this.baseActivity = baseActivity;
    }

}
