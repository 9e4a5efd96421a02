/*
 * Loads one supplier's record from the server into an edit form, lets the user change it, and
 * posts the whole form back as a draft edit. initView reads the supplier id and approve_state from
 * MyRouter and wires three lists: rebate rows, existing contracts and contract image previews.
 * initData fetches the detail and fills the views and the shared fields, namely location, salesman
 * ids, license URLs, payment_type and business_type. Clicks, the map result and the salesman popup
 * change that state. License and contract images are compressed, base64-encoded and uploaded, and
 * each returned URL is stored for the save. bianjisavedata validates the form, sends it, and on
 * success posts a SupplierEvent and closes.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.common.utils.MapUtils3;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.daixaidan.pages.NewxuandituActivity;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gonghuoshang.adapter.FandianAdapter;
import manage.cylmun.com.ui.gonghuoshang.adapter.GHSHetongAdapter;
import manage.cylmun.com.ui.gonghuoshang.adapter.HetongimgAdapter;
import manage.cylmun.com.ui.gonghuoshang.adapter.NewGHSpeopleAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.FandianBean;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSdetailBean;
import manage.cylmun.com.ui.gonghuoshang.beans.NewFandianBean;
import manage.cylmun.com.ui.gonghuoshang.beans.NewghsPeopleBean;
import manage.cylmun.com.ui.gonghuoshang.beans.NewghsPersonBeqn;
import manage.cylmun.com.ui.gonghuoshang.event.SupplierEvent;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.utils.PhotoLoader;
import manage.cylmun.com.ui.main.view.ToastUtilss;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;
import manage.cylmun.com.ui.wuliu.bean.UpLoadBean;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.OnCompressListener;

public class GHSDetailActivity extends ToolbarActivity {
    /**
     * Holds the bill start date as displayed text. Save requires it to be non-empty when
     * payment_type is "2" and sends it as bill_start_date in that mode.
     */
    @BindView(R.id.bill_start_date_tv)
    TextView bill_start_date_tv;
    /**
     * Shown in place of the save button when approve_state is "1", both in initView and nowhere
     * else.
     */
    @BindView(R.id.approve_state_layout)
    View approve_state_layout;
    /**
     * Set from the detail response. Until that arrives it is null, and tapping the approval log
     * link does nothing.
     */
    private String process_code;

    /**
     * Single click handler for all listed views. Each case either toggles a radio group, opens a
     * picker that writes into one view, starts an image pick and upload, or starts the save.
     */
    @OnClick({R.id.save_commit_button
            , R.id.yingyezhizhao_img, R.id.shengchan_img, R.id.shipin_img, R.id.canyin_img
            , R.id.yingyezhizhaodata_rela, R.id.shengchandata_rela, R.id.shipindata_rela, R.id.canyindata_rela
            , R.id.jiesuanfangshi_zhangqi_rela, R.id.jiesuanfangshi_xianjie_rela
            , R.id.jingyingleixing_geren_rela, R.id.jingyingleixing_gongsi_rela,R.id.payment_type_month_layout
            , R.id.statement_date_layout, R.id.hetong_add, R.id.fandian_add, R.id.hetong_img, R.id.hetongkaishitime_rela, R.id.hetongjieshutime_rela, R.id.address_rela, R.id.yewuyuan_rela,R.id.approve_log_tv})
    public void onClick(View view) {
        // When FinanceModel reports the tap as too fast, the whole handler returns. This keeps a
        // double tap from opening two pickers or sending the save twice.
        if (FinanceModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.address_rela:
                jumpmap();
                break;
            case R.id.approve_log_tv://查看审批日志
                // No process code means the detail has not loaded or has none, so there is no log
                // to ask for.
                if(TextUtils.isEmpty(process_code)){
                    return;
                }

                // SupplierModel fetches the approval records for process_code and reports back
                // through I_CallBack. The progress dialog is hidden on both error and success.
                SupplierModel.getSupplierRecord(this, process_code, new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();

                    }

                    @Override
                    public void onSuccess(Object data) {
                        getBaseActivity().hideProgressDialog();
                        // The success payload is used as a raw List and handed unchanged to
                        // SupplierModel to render the log popup.
                        List list = (List) data;

                        SupplierModel.showSupplierRecordPopup(GHSDetailActivity.this, list);


                    }
                });
                break;
            case R.id.hetong_add:
                // hetongzhankai is a two-state flag, 0 collapsed and 1 expanded. Expanding shows
                // the contract form and seeds one blank rebate row so the user starts with an
                // input.
                if (hetongzhankai == 0) {
                    hetongLin.setVisibility(View.VISIBLE);
                    hetongTitle.setText("删除合同");
                    hetongAdd.setText("- 删除");
                    hetongzhankai = 1;
                    fandianBeanList.add(new FandianBean("","")); //自动添加一个返点
                    fandianAdapter.notifyDataSetChanged();
                    // The scroll is posted so it runs after the newly visible contract section and
                    // rebate row have been laid out. Scrolling before layout would stop at the old
                    // bottom.
                    Runnable scrollToBottom = new Runnable() {
                        @Override
                        public void run() {
                            nestScroll.fullScroll(View.FOCUS_DOWN);
                        }
                    };
                    nestScroll.post(scrollToBottom);
                } else if (hetongzhankai == 1) {
                    hetongLin.setVisibility(View.GONE);
                    hetongTitle.setText("添加合同");
                    hetongAdd.setText("+ 添加");
                    hetongzhankai = 0;

                    hetongimglist.clear();
                    hetonglist.clear();
                    hetongimgAdapter.notifyDataSetChanged();
                    hetongkaishitimeTv.setText("选择时间");
                    hetongjieshutimeTv.setText("选择时间");
                    hetongzongjineEt.setText("");
                    caigouwanchengliangEt.setText("");
                    fandianBeanList.clear();
                    fandianAdapter.notifyDataSetChanged();
                }
                break;
            // Each rebate row contributes its bili and wanchengdu values to the rebates JSON built
            // in bianjisavedata, in list order.
            case R.id.fandian_add:
                fandianBeanList.add(new FandianBean("",""));
                fandianAdapter.notifyDataSetChanged();
                //scrollView滚动到底部
                nestScroll.fullScroll(View.FOCUS_DOWN);
                break;
            case R.id.hetong_img:
                selectContractPic();
                break;
            // business_type "2" and "1" are the values initData also checks when it sets these two
            // radio images from the detail.
            case R.id.jingyingleixing_geren_rela://点击个人-经营类型
                jingyingleixingGerenImg.setImageResource(R.mipmap.checklan);
                jingyingleixingGongsiImg.setImageResource(R.mipmap.nocheck);
                business_type = "2";
                break;
            case R.id.jingyingleixing_gongsi_rela://点击公司-经营类型
                jingyingleixingGerenImg.setImageResource(R.mipmap.nocheck);
                jingyingleixingGongsiImg.setImageResource(R.mipmap.checklan);
                business_type = "1";
                break;
            // The three payment cases form one radio group. Each checks its own image, clears the
            // other two, and shows only its input block: zhangqiLin for "2", month_layout for "3",
            // and neither for "1". bianjisavedata reads payment_type to decide which inputs it
            // sends.
            case R.id.jiesuanfangshi_zhangqi_rela://点击账期-结算方式
                payment_type = "2";

                payment_type_month_img.setImageResource(R.mipmap.nocheck);
                jiesuanfangshiXianjieImg.setImageResource(R.mipmap.nocheck);
                jiesuanfangshiZhangqiImg.setImageResource(R.mipmap.checklan);
                zhangqiLin.setVisibility(View.VISIBLE);
                month_layout.setVisibility(View.GONE);


                break;
            case R.id.jiesuanfangshi_xianjie_rela://点击现结-结算方式
                payment_type = "1";

                payment_type_month_img.setImageResource(R.mipmap.nocheck);
                jiesuanfangshiZhangqiImg.setImageResource(R.mipmap.nocheck);
                jiesuanfangshiXianjieImg.setImageResource(R.mipmap.checklan);
                zhangqiLin.setVisibility(View.GONE);
                month_layout.setVisibility(View.GONE);
                break;
            case R.id.payment_type_month_layout://点击月结-结算方式
                payment_type = "3";

                payment_type_month_img.setImageResource(R.mipmap.checklan);
                jiesuanfangshiXianjieImg.setImageResource(R.mipmap.nocheck);
                jiesuanfangshiZhangqiImg.setImageResource(R.mipmap.nocheck);

                zhangqiLin.setVisibility(View.GONE);
                month_layout.setVisibility(View.VISIBLE);
                break;
            // The date pickers write SupplierModel.getTime(date) text into the view. Save converts
            // that text back with SupplierModel.getTimeValue, so the view text is the only store
            // for each date.
            case R.id.canyindata_rela:
                SupplierModel.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        canyindataTv.setText(SupplierModel.getTime(date));
                    }
                });
                break;
            case R.id.shipindata_rela:
                SupplierModel.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        shipindataTv.setText(SupplierModel.getTime(date));
                    }
                });
                break;
            case R.id.shengchandata_rela:
                SupplierModel.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        shengchandataTv.setText(SupplierModel.getTime(date));
                    }
                });
                break;
            // The business license date goes through selectTime, which also offers a long-term
            // choice. It is the only date later read with the true flag in initTime and
            // getTimeValue.
            case R.id.yingyezhizhaodata_rela:
                selectTime(yingyezhizhaodataTv);

                break;
            case R.id.statement_date_layout:
                SupplierModel.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        bill_start_date_tv.setText(SupplierModel.getTime(date));
                    }
                });
                break;
            case R.id.hetongkaishitime_rela:
                SupplierModel.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        hetongkaishitimeTv.setText(SupplierModel.getTime(date));
                    }
                });
                break;
            case R.id.hetongjieshutime_rela:
                SupplierModel.selectTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        hetongjieshutimeTv.setText(SupplierModel.getTime(date));
                    }
                });
                break;
            // The second argument is the upload type code. uploadimg uses it to choose which
            // license path field receives the returned URL.
            case R.id.yingyezhizhao_img:
                selectImage(yingyezhizhaoImg, "1001");
                break;
            case R.id.shengchan_img:
                selectImage(shengchanImg, "1002");
                break;
            case R.id.shipin_img:
                selectImage(shipinImg, "1003");
                break;
            case R.id.canyin_img:
                selectImage(canyinImg, "1004");
                break;

            // The save runs validation first and may return early with a toast without sending
            // anything.
            case R.id.save_commit_button:
                bianjisavedata();
                break;

            case R.id.yewuyuan_rela:
                showyewuyuanpop();
                break;
        }
    }

    /**
     * Lets the user pick up to six contract images per pick and uploads each one separately. Each
     * image appears in the preview strip before its upload finishes. Only images whose upload
     * succeeds end up in hetonglist, which is what the save sends.
     */
    private void selectContractPic() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(6)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Pick results append to hetongimglist, so picking again adds to earlier
                        // images rather than replacing them.
                        for (int i = 0; i < result.size(); i++) {
                            // The local path goes into the preview list at once. The matching
                            // server URL is recorded for that path, and hetonglist rebuilt in
                            // preview order, only when that image's upload returns code 1.
                            String realPath = result.get(i).getRealPath();
                            hetongimglist.add(realPath);

                            // Compression and upload are asynchronous per image, so results can
                            // come back in any order. The data-URI key stored in hetongpathmap
                            // lets each upload result find its own local path regardless of order.
                            PhotoLoader.initCompressorRxJava2(GHSDetailActivity.this, realPath, new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    String imgbase64 = PhotoLoader.imageToBase64(file.getPath());
                                    // The full data URI string is both the uploaded file value and
                                    // the hetongpathmap key. uploadimg looks it up again with the
                                    // same files string.
                                    String files = "data:image/png;base64," + imgbase64;
                                    hetongpathmap.put(files, realPath);
                                    uploadimg("1005", files);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // If compression fails, the path stays visible in the preview
                                    // but never gets a URL, so rebuildHetonglist leaves it out of
                                    // the save.
                                    ToastUtil.s("图片压缩上传失败！");
                                }
                            });
                        }
                        // A single refresh after the loop shows every newly picked path at once.
                        // The uploads continue in the background.
                        hetongimgAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Picks one image for a license slot and previews it from the local path straight away. The
     * upload result later replaces the matching path field. If the upload fails, the field keeps
     * whatever it held before, such as the URL loaded by initData or an empty string.
     */
    private void selectImage(ImageView imageView, String types) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String realPath = result.get(0).getRealPath();
                        Glide.with(getContext()).load(realPath).into(imageView);

                        PhotoLoader.initCompressorRxJava2(GHSDetailActivity.this, realPath, new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                String imgbase64 = PhotoLoader.imageToBase64(file.getPath());
                                // The types code travels unchanged into uploadimg, whose success
                                // branch maps 1001 to 1004 onto the four license path fields.
                                uploadimg(types, "data:image/png;base64," + imgbase64);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.s("图片压缩上传失败！");
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Two-step picker for the business license expiry. SupplierModel.switchTypeTime offers two
     * options: index 0 writes the fixed long-term text, and index 1 opens a normal date picker
     * that writes the formatted date. Both results go into the same TextView that save reads.
     */
    private void selectTime(TextView time_tv) {
        SupplierModel.switchTypeTime(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (options1) {
                    case 0:
                        time_tv.setText("长期");
                        break;
                    case 1:
                        SupplierModel.selectTime(GHSDetailActivity.this, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                time_tv.setText(SupplierModel.getTime(date));
                            }
                        });
                        break;
                    default:
                        Log.e("TAG", "未知的选择项");
                        break;
                }
            }
        });
    }

    @BindView(R.id.save_commit_button)
    TextView save_commit_button;
    @BindView(R.id.nest_scroll)
    NestedScrollView nestScroll;
    /**
     * Supplier id from the router. It is sent as id to both the detail request and the save
     * request.
     */
    private String gonghuoshangid = "";
    /**
     * Router flag. "1" hides the save button, shows the approval layout, and switches how initData
     * reads the documents array. It is also passed to the detail request.
     */
    private String approve_state = "";
    /**
     * Defaults to "2" so that initView shows zhangqiLin before the detail has loaded. initData
     * then overwrites it with the server value.
     */
    private String payment_type = "2";//1现结，2账期，3月结

    @BindView(R.id.fandian_recy)
    RecyclerView fandianRecy;
    @BindView(R.id.hetong_recy)
    RecyclerView hetongRecy;
    @BindView(R.id.hetonglist_recy)
    RecyclerView hetonglistRecy;
    /**
     * Last parsed detail response. It stays null if parsing throws before the assignment.
     */
    GHSdetailBean ghSdetailBean = null;
    /**
     * province, city, area, lat and lng come from the detail first and are replaced by the map
     * picker result. They are sent on save as they stand, and lat/lng are also passed to the map
     * page.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    String lat = "";
    String lng = "";
    /**
     * Selected salesmen as id and name pairs. initData fills it from the detail's comma lists, and
     * the popup's confirm button replaces it. The popup uses it to pre-check people, and save
     * joins the ids.
     */
    List<NewghsPeopleBean> useridlist = new ArrayList<>();

    /**
     * Each holds a license image URL. It comes from the detail, is overwritten by a successful
     * upload, and goes into the document JSON on save.
     */
    private String yyzhpath = "", scxkzpath = "", spltxkzpath = "", cyfwxkzpath = ""; // 证照上传路径

    FandianAdapter fandianAdapter;
    GHSHetongAdapter ghsHetongAdapter;

    @BindView(R.id.yewuyuan_rela)//选择业务员
            View yewuyuanRela;//业务员区域
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;//业务员显示
    /**
     * Rebuilt every time the salesman popup opens. The confirm button dismisses this instance.
     */
    private CustomPopWindow peoplepopRecharge;

    @BindView(R.id.gongsimingcheng_et)
    EditText gongsimingchengEt;
    @BindView(R.id.lianxiren_et)
    EditText lianxirenEt;
    @BindView(R.id.shoujihao_et)
    EditText shoujihaoEt;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.xiangxiaddress_et)
    EditText xiangxiaddressEt;
    @BindView(R.id.jingyingleixing_gongsi_rela)
    RelativeLayout jingyingleixingGongsiRela;
    @BindView(R.id.jingyingleixing_geren_rela)
    RelativeLayout jingyingleixingGerenRela;
    @BindView(R.id.jingyingleixing_gongsi_img)
    ImageView jingyingleixingGongsiImg;
    @BindView(R.id.jingyingleixing_geren_img)
    ImageView jingyingleixingGerenImg;
    @BindView(R.id.yingyezhizhaodata_rela)
    RelativeLayout yingyezhizhaodataRela;
    @BindView(R.id.yingyezhizhaodata_tv)
    TextView yingyezhizhaodataTv;
    @BindView(R.id.yingyezhizhao_img)
    ImageView yingyezhizhaoImg;
    @BindView(R.id.shengchandata_rela)
    RelativeLayout shengchandataRela;
    @BindView(R.id.shengchandata_tv)
    TextView shengchandataTv;
    @BindView(R.id.shengchan_img)
    ImageView shengchanImg;
    @BindView(R.id.shipindata_rela)
    RelativeLayout shipindataRela;
    @BindView(R.id.shipindata_tv)
    TextView shipindataTv;
    @BindView(R.id.shipin_img)
    ImageView shipinImg;
    @BindView(R.id.canyindata_rela)
    RelativeLayout canyindataRela;
    @BindView(R.id.canyindata_tv)
    TextView canyindataTv;
    @BindView(R.id.canyin_img)
    ImageView canyinImg;
    @BindView(R.id.jiesuanfangshi_zhangqi_rela)
    RelativeLayout jiesuanfangshiZhangqiRela;
    @BindView(R.id.jiesuanfangshi_xianjie_rela)
    RelativeLayout jiesuanfangshiXianjieRela;
    @BindView(R.id.jiesuanfangshi_zhangqi_img)
    ImageView jiesuanfangshiZhangqiImg;

    @BindView(R.id.payment_type_month_img)
    ImageView payment_type_month_img;
    @BindView(R.id.jiesuanfangshi_xianjie_img)
    ImageView jiesuanfangshiXianjieImg;
    @BindView(R.id.zhangdanzhouqi_et)
    EditText zhangdanzhouqiEt;
    @BindView(R.id.huankuanzhouqi_et)
    EditText huankuanzhouqiEt;
    @BindView(R.id.zhanghumingcheng_et)
    EditText zhanghumingchengEt;
    @BindView(R.id.kaihuyinhang_et)
    EditText kaihuyinhangEt;
    @BindView(R.id.yinhangzhanghao_et)
    EditText yinhangzhanghaoEt;
    @BindView(R.id.hetongkaishitime_tv)
    TextView hetongkaishitimeTv;
    @BindView(R.id.hetongjieshutime_tv)
    TextView hetongjieshutimeTv;
    @BindView(R.id.hetongzongjine_et)
    EditText hetongzongjineEt;
    @BindView(R.id.caigouwanchengliang_et)
    EditText caigouwanchengliangEt;
    @BindView(R.id.address_rela)
    RelativeLayout addressRela;
    @BindView(R.id.hetong_title)
    TextView hetongTitle;
    @BindView(R.id.hetong_add)
    RoundTextView hetongAdd;
    @BindView(R.id.hetong_lin)
    LinearLayout hetongLin;
    @BindView(R.id.fandian_add)
    RoundTextView fandianAdd;

    private String business_type = "1";

    /**
     * Runs on the thread that created the activity. It hides the letter overlay two seconds after
     * an index press.
     */
    private Handler handler = new Handler();
    /**
     * Assigned only when the salesman popup is built, and used by getWord and MoveToPosition while
     * that popup is open.
     */
    LinearLayoutManager linearmanger;
    NewGHSpeopleAdapter linkadapter;
    //业务员RecyclerView布局
    private RecyclerView rvMain;
    //首字母列表IndexWord
    private IndexWord iwMain;
    //当前首字母Title
    private TextView tvMain;
    /**
     * Salesman list shown in the popup. The ischeck string, "1" or "0", marks who is selected
     * until the confirm button copies the checked ones into useridlist.
     */
    ArrayList<NewghsPersonBeqn.DataBean> persons = new ArrayList<>();
    List<String> permissions = new ArrayList<>();

    /**
     * Contracts already on the supplier, shown read-only from the detail. Save does not send them.
     */
    List<GHSdetailBean.DataBean.ContractBean> hetongneilist = new ArrayList<>();
    /**
     * Only 0 and 1 are ever assigned. The hetong_add case checks each value explicitly.
     */
    int hetongzhankai = 0;//0合同关闭，1合同展开
    HetongimgAdapter hetongimgAdapter;
    /**
     * Local image paths in preview order. This order also fixes the order of URLs in hetonglist.
     */
    List<String> hetongimglist = new ArrayList<>();//合同的列表

    private List<String> hetonglist = new ArrayList<>();//合同的网络地址
    /**
     * Holds an entry only while that image's upload is in flight; uploadimg removes it when the
     * upload returns code 1.
     */
    private Map<String, String> hetongpathmap = new HashMap<>();//上传中的合同图片对应的本地路径
    /**
     * Keeps its entries after a preview is deleted or the contract section is collapsed; only
     * rebuildHetonglist decides which URLs are actually used.
     */
    private Map<String, String> hetongurlmap = new HashMap<>();//合同本地路径对应的网络地址
    /**
     * Shared with FandianAdapter, so adding or removing here needs a notify for the list to
     * redraw.
     */
    private List<FandianBean> fandianBeanList = new ArrayList<>();

    @BindView(R.id.month_layout)
    View month_layout;
    @BindView(R.id.month_time_et)
    EditText month_time_et;
    @BindView(R.id.zhangqi_lin)
    LinearLayout zhangqiLin;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("供货商信息");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ghsdetail;
    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void initParam(Bundle savedInstanceState) {


    }

    /**
     * Reads the router parameters, sets the initial visibility of the payment block, the contract
     * section and the save button, then binds the three RecyclerViews to their lists.
     */
    @Override
    protected void initView() {
        gonghuoshangid = MyRouter.getString("gonghuoshangid");
        approve_state = MyRouter.getString("approve_state");
        //1现结，2账期，3月结
        if (payment_type.equals("2")) {
            zhangqiLin.setVisibility(View.VISIBLE);
        }
        // hetongzhankai is always 0 here on a fresh activity, so the contract form starts hidden
        // with the add label.
        if (hetongzhankai == 0) {
            hetongLin.setVisibility(View.GONE);
            hetongTitle.setText("添加合同");
            hetongAdd.setText("+ 添加");
        }
        // A supplier with approve_state "1" is view-only: no save button, only the approval layout
        // and its log link.
        if("1".equals(approve_state)){
            save_commit_button.setVisibility(View.GONE);
            approve_state_layout.setVisibility(View.VISIBLE);
        }else{
            save_commit_button.setVisibility(View.VISIBLE);
            approve_state_layout.setVisibility(View.GONE);
        }

        //返点列表
        fandianAdapter = new FandianAdapter(fandianBeanList);
        // Disabling vertical scrolling makes the list lay out all rows inside the
        // NestedScrollView, so the outer view does all the scrolling.
        LinearLayoutManager layouts = new LinearLayoutManager(getContext()) {
            public boolean canScrollVertically() {
                // 如果你想禁止垂直滚动，返回false
                return false;
            }
        };
        layouts.setOrientation(RecyclerView.VERTICAL); // 垂直方向
        fandianRecy.setLayoutManager(layouts);
        fandianRecy.setAdapter(fandianAdapter);
        fandianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are removed by adapter position. Removal also drops that row's values from
                // the next save, because the rebates JSON is rebuilt from the list.
                if (view.getId() == R.id.shanchu_img) {
                    fandianBeanList.remove(position);
                    fandianAdapter.notifyDataSetChanged();
                }
            }
        });

        //合同列表
        ghsHetongAdapter = new GHSHetongAdapter(hetongneilist);
        LinearLayoutManager layouthts = new LinearLayoutManager(getContext()) {
            public boolean canScrollVertically() {
                // 如果你想禁止垂直滚动，返回false
                return false;
            }
        };
        layouthts.setOrientation(RecyclerView.VERTICAL); // 垂直方向
        hetonglistRecy.setLayoutManager(layouthts);
        hetonglistRecy.setAdapter(ghsHetongAdapter);

        hetongimgAdapter = new HetongimgAdapter(hetongimglist);
        // Horizontal strip of contract image previews backed by hetongimglist.
        LinearLayoutManager layoutht = new LinearLayoutManager(getContext()) {
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        layoutht.setOrientation(RecyclerView.HORIZONTAL); // 水平方向
        hetongRecy.setLayoutManager(layoutht);
        hetongRecy.setAdapter(hetongimgAdapter);
        hetongimgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing a preview also drops its URL from the save, because the rebuild only
                // keeps URLs whose path is still in the list.
                if (view.getId() == R.id.gaijiaimgitem_delete) {///删除图片
                    hetongimglist.remove(position);
                    // Rebuilds the uploaded URL list from the remaining preview paths. The save
                    // sends only hetonglist.
                    rebuildHetonglist();
                    hetongimgAdapter.notifyDataSetChanged();
                }
            }
        });


    }

    /**
     * Requests the supplier detail with the stored token, the id and approve_state, then copies
     * each field into the form and the shared state on success. The save button stays visible only
     * if the whole fill completes.
     */
    @Override
    protected void initData() {
        EasyHttp.get("/adminapi/v4/Supplier/supplierDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", gonghuoshangid)
                .params("approve_state", approve_state)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要添加token
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())

                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();

                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(GHSDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();

                        try {
                            // FastJsonUtils maps the JSON onto GHSdetailBean. Any field the fill
                            // reads with trim() must be present, or the catch below takes over.
                            ghSdetailBean = FastJsonUtils.jsonToObject(response, GHSdetailBean.class);
                            // Success here is code 1. Any exception while parsing or filling stops
                            // the remaining fields from being filled, and the save button is hidden.
                            if (ghSdetailBean.getCode() == 1) {
                                // Province, city and area are trimmed before being stored, while
                                // lat and lon are kept as sent.
                                process_code=ghSdetailBean.getData().getProcess_code();
                                province = ghSdetailBean.getData().getProvince().trim();
                                city = ghSdetailBean.getData().getCity().trim();
                                area = ghSdetailBean.getData().getArea().trim();
                                lat = ghSdetailBean.getData().getLat();
                                lng = ghSdetailBean.getData().getLon();

                                // Pairs two comma lists by index. For example, ids "12,34" with
                                // names "Li,Wang" give (12, Li) and (34, Wang). An empty id string
                                // splits to one empty entry, which is skipped, so no salesmen are
                                // added. A non-numeric id throws and ends the fill through the
                                // catch.
                                useridlist.clear();
                                String[] uid = ghSdetailBean.getData().getUnion_admin_user_id().split(",");
                                String[] uidtext = ghSdetailBean.getData().getUnion_admin_user_text().split(",");
                                for (int i = 0; i < uid.length; i++) {
                                    if (uid[i].isEmpty()) continue;
                                    useridlist.add(new NewghsPeopleBean(Integer.parseInt(uid[i]), uidtext[i]));
                                }
                                // These raw values are used when saving without touching the
                                // radios. payment_type is normalized to "1", "2" or "3" further
                                // down.
                                business_type = ghSdetailBean.getData().getBusiness_type().trim();
                                payment_type = ghSdetailBean.getData().getPayment_type().trim();

                                // setSelection moves the cursor to the end of the loaded text. The
                                // same pattern repeats for each EditText below.
                                gongsimingchengEt.setText(ghSdetailBean.getData().getName().trim());
                                gongsimingchengEt.setSelection(ghSdetailBean.getData().getName().trim().length());

                                lianxirenEt.setText(ghSdetailBean.getData().getContact().trim());
                                lianxirenEt.setSelection(ghSdetailBean.getData().getContact().trim().length());

                                shoujihaoEt.setText(ghSdetailBean.getData().getPhone().trim());
                                shoujihaoEt.setSelection(ghSdetailBean.getData().getPhone().trim().length());

                                // The address line shows province, city and area joined by commas,
                                // the same format the map result uses in onActivityResult.
                                addressTv.setText(ghSdetailBean.getData().getProvince().trim() + "," + ghSdetailBean.getData().getCity().trim() + "," + ghSdetailBean.getData().getArea().trim());
                                xiangxiaddressEt.setText(ghSdetailBean.getData().getAddress().trim());
                                xiangxiaddressEt.setSelection(ghSdetailBean.getData().getAddress().trim().length());
                                yewuyuanTv.setText(ghSdetailBean.getData().getUnion_admin_user_text());
                                // Only "1" or "2" changes the radio images. Any other value leaves
                                // the layout's default images while business_type keeps that
                                // value.
                                if (ghSdetailBean.getData().getBusiness_type().trim().equals("1")) {
                                    jingyingleixingGongsiImg.setImageResource(R.mipmap.checklan);
                                    jingyingleixingGerenImg.setImageResource(R.mipmap.nocheck);
                                } else if(ghSdetailBean.getData().getBusiness_type().trim().equals("2")){
                                    jingyingleixingGerenImg.setImageResource(R.mipmap.checklan);
                                    jingyingleixingGongsiImg.setImageResource(R.mipmap.nocheck);
                                }
                                List<GHSdetailBean.DataBean.DocumentsBean> documents = ghSdetailBean.getData().getDocument();
                                // In approval view the documents carry an id "1" to "4" and a
                                // per-type path field plus yxq. In the other case they are found
                                // by name and read through thumb and expired_date.
                                if ("1".equals(approve_state)) {
                                    for (GHSdetailBean.DataBean.DocumentsBean documentsBean : documents) {
                                        switch (documentsBean.getId()) {
                                            case "1":
                                                yyzhpath = documentsBean.getYyzz();
                                                // Empty paths are not loaded, so the layout's
                                                // placeholder image stays in that slot.
                                                if (yyzhpath.length() > 0) {
                                                    Glide.with(getContext()).load(yyzhpath).into(yingyezhizhaoImg);
                                                }
                                                String yyzhyxqexpired_date = documentsBean.getYxq().trim();
                                                // Only the business license passes true, matching
                                                // the long-term option that selectTime offers for
                                                // that one date.
                                                yingyezhizhaodataTv.setText(SupplierModel.initTime(yyzhyxqexpired_date, true));
                                                break;
                                            case "2":
                                                scxkzpath = documentsBean.getScxkz();
                                                if (scxkzpath.length() > 0) {
                                                    Glide.with(getContext()).load(scxkzpath).into(shengchanImg);
                                                }
                                                String scxkzexpired_date = documentsBean.getYxq().trim();
                                                shengchandataTv.setText(SupplierModel.initTime(scxkzexpired_date, false));
                                                break;
                                            case "3":
                                                spltxkzpath = documentsBean.getSpltxkz();
                                                if (spltxkzpath.length() > 0) {
                                                    Glide.with(getContext()).load(spltxkzpath).into(shipinImg);
                                                }
                                                String spltxkzexpired_date = documentsBean.getYxq().trim();
                                                shipindataTv.setText(SupplierModel.initTime(spltxkzexpired_date, false));
                                                break;
                                            case "4":
                                                cyfwxkzpath = documentsBean.getCyfwxkz();
                                                if (cyfwxkzpath.length() > 0) {
                                                    Glide.with(getContext()).load(cyfwxkzpath).into(canyinImg);
                                                }
                                                String cyfwxkzexpired_date = documentsBean.getYxq().trim();
                                                canyindataTv.setText(SupplierModel.initTime(cyfwxkzexpired_date, false));
                                                break;
                                        }
                                    }
                                } else {

                                    // With no documents, the four path fields and date views keep
                                    // their initial values.
                                    if (documents.size() > 0) {


                                        // The four indexes start at 0. Each one ends at the last
                                        // document whose name matches its type.
                                        int yyzhint = 0, scxkzint = 0, spltxkzint = 0, cyfwxkzint = 0;
                                        for (int i = 0; i < documents.size(); i++) {
                                            if (documents.get(i).getName().equals("yyzz")) {
                                                yyzhint = i;
                                            }
                                            if (documents.get(i).getName().equals("scxkz")) {
                                                scxkzint = i;
                                            }
                                            if (documents.get(i).getName().equals("spltxkz")) {
                                                spltxkzint = i;
                                            }
                                            if (documents.get(i).getName().equals("cyfwxkz")) {
                                                cyfwxkzint = i;
                                            }
                                        }


                                        yyzhpath = documents.get(yyzhint).getThumb().trim();
                                        scxkzpath = documents.get(scxkzint).getThumb().trim();
                                        spltxkzpath = documents.get(spltxkzint).getThumb().trim();
                                        cyfwxkzpath = documents.get(cyfwxkzint).getThumb().trim();

                                        if (yyzhpath.length() > 0) {
                                            Glide.with(getContext()).load(yyzhpath).into(yingyezhizhaoImg);
                                        }
                                        String yyzhyxqexpired_date = documents.get(yyzhint).getExpired_date().trim();
                                        yingyezhizhaodataTv.setText(SupplierModel.initTime(yyzhyxqexpired_date, true));

                                        if (scxkzpath.length() > 0) {
                                            Glide.with(getContext()).load(scxkzpath).into(shengchanImg);
                                        }
                                        String scxkzexpired_date = documents.get(scxkzint).getExpired_date().trim();
                                        shengchandataTv.setText(SupplierModel.initTime(scxkzexpired_date, false));


                                        if (spltxkzpath.length() > 0) {
                                            Glide.with(getContext()).load(spltxkzpath).into(shipinImg);
                                        }
                                        String spltxkzexpired_date = documents.get(spltxkzint).getExpired_date().trim();
                                        shipindataTv.setText(SupplierModel.initTime(spltxkzexpired_date, false));


                                        if (cyfwxkzpath.length() > 0) {
                                            Glide.with(getContext()).load(cyfwxkzpath).into(canyinImg);
                                        }
                                        String cyfwxkzexpired_date = documents.get(cyfwxkzint).getExpired_date().trim();
                                        canyindataTv.setText(SupplierModel.initTime(cyfwxkzexpired_date, false));
                                    }

                                }
                                //payment_type 1现结，2账期，3月结
                                if (ghSdetailBean.getData().getPayment_type().trim().equals("1")) {
                                    payment_type = "1";
                                    jiesuanfangshiXianjieImg.setImageResource(R.mipmap.checklan);
                                    jiesuanfangshiZhangqiImg.setImageResource(R.mipmap.nocheck);
                                    payment_type_month_img.setImageResource(R.mipmap.nocheck);
                                    zhangqiLin.setVisibility(View.GONE);
                                    month_layout.setVisibility(View.GONE);
                                } else if(ghSdetailBean.getData().getPayment_type().trim().equals("2")){
                                    payment_type = "2";
                                    jiesuanfangshiZhangqiImg.setImageResource(R.mipmap.checklan);
                                    jiesuanfangshiXianjieImg.setImageResource(R.mipmap.nocheck);
                                    payment_type_month_img.setImageResource(R.mipmap.nocheck);
                                    zhangqiLin.setVisibility(View.VISIBLE);
                                    month_layout.setVisibility(View.GONE);
                                }else{
                                    payment_type = "3";
                                    payment_type_month_img.setImageResource(R.mipmap.checklan);
                                    jiesuanfangshiZhangqiImg.setImageResource(R.mipmap.nocheck);
                                    jiesuanfangshiXianjieImg.setImageResource(R.mipmap.nocheck);
                                    zhangqiLin.setVisibility(View.GONE);
                                    month_layout.setVisibility(View.VISIBLE);
                                }
                                zhangdanzhouqiEt.setText(ghSdetailBean.getData().getAccount_period().trim());
                                zhangdanzhouqiEt.setSelection(ghSdetailBean.getData().getAccount_period().trim().length());

                                // The server's payment_days fills both the account-period days
                                // field and the monthly field. Save then sends only the one that
                                // matches payment_type.
                                huankuanzhouqiEt.setText(ghSdetailBean.getData().getPayment_days().trim());
                                huankuanzhouqiEt.setSelection(ghSdetailBean.getData().getPayment_days().trim().length());
                                month_time_et.setText(ghSdetailBean.getData().getPayment_days().trim());
                                month_time_et.setSelection(ghSdetailBean.getData().getPayment_days().trim().length());

                                // Loaded without trim, unlike the other text fields.
                                bill_start_date_tv.setText(ghSdetailBean.getData().getBill_start_date());

                                zhanghumingchengEt.setText(ghSdetailBean.getData().getAccount_name().trim());
                                zhanghumingchengEt.setSelection(ghSdetailBean.getData().getAccount_name().trim().length());

                                kaihuyinhangEt.setText(ghSdetailBean.getData().getAccount_bank().trim());
                                kaihuyinhangEt.setSelection(ghSdetailBean.getData().getAccount_bank().trim().length());

                                yinhangzhanghaoEt.setText(ghSdetailBean.getData().getAccount_no().trim());
                                yinhangzhanghaoEt.setSelection(ghSdetailBean.getData().getAccount_no().trim().length());

                                //添加合同列表
                                hetongneilist.clear();
                                hetongneilist.addAll(ghSdetailBean.getData().getContract());
                                ghsHetongAdapter.notifyDataSetChanged();

                            } else {
                                // A code other than 1 shows the server message and leaves the form
                                // unfilled, but the save button stays visible.
                                Toast.makeText(GHSDetailActivity.this, ghSdetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(GHSDetailActivity.this, "供货商信息加载失败", Toast.LENGTH_SHORT).show();
                            save_commit_button.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * Validates the name, salesman and bill date, builds the rebate, document, contract and
     * payment parameters from the views and shared fields, and posts the draft edit. It returns
     * early, with a toast, on the first failed check.
     */
    private void bianjisavedata() {
        String gsmcstrs = gongsimingchengEt.getText().toString().trim();
        if (gsmcstrs.length() <= 0) {
            Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
            return;
        }
        String ywystrs = yewuyuanTv.getText().toString().trim();
        // The comparison is with the salesman view's placeholder text. Once initData or the popup
        // has written names into the view, this check passes.
        if (ywystrs.equals("请选择业务员")) {
            Toast.makeText(this, "请选择归属业务员", Toast.LENGTH_SHORT).show();
            return;
        }
        // Joins the ids in list order. For example, ids 12 and 34 become "12,34", and an empty
        // list gives an empty string.
        List<String> uidliststr = new ArrayList<>();
        for (int i = 0; i < useridlist.size(); i++) {

            uidliststr.add(useridlist.get(i).getId() + "");
        }
        String uids = StringUtils.join(uidliststr, ",");

        // The rebate rows become two parallel arrays in row order. For example, rows (5, 100) and
        // (8, 200) give bili ["5","8"] and wanchengdu ["100","200"], which NewFandianBean carries
        // into the rebates JSON.
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < fandianBeanList.size(); i++) {
            lists.add(fandianBeanList.get(i).getBili());
        }
        Object[] livesTempDatebili = lists.toArray();


        List<String> lists2 = new ArrayList<>();
        for (int i = 0; i < fandianBeanList.size(); i++) {
            lists2.add(fandianBeanList.get(i).getWanchengdu());
        }
        Object[] livesTempDate = lists2.toArray();

        String fandiansA = FastJsonUtils.objectToJson(new NewFandianBean(livesTempDatebili, livesTempDate));

        //document
        List<Map<String, String>> documentList = new ArrayList<>();
        Map<String, String> yyzhMap = new HashMap<>();
        String yyzhdatas = yingyezhizhaodataTv.getText().toString().trim();
        yyzhMap.put("yyzz", yyzhpath);
        yyzhMap.put("yxq", SupplierModel.getTimeValue(yyzhdatas, true));
        yyzhMap.put("id", "1");
        documentList.add(yyzhMap);

        Map<String, String> scxkzMap = new HashMap<>();
        String scxdatas = shengchandataTv.getText().toString().trim();
        scxkzMap.put("scxkz", scxkzpath);
        scxkzMap.put("yxq", SupplierModel.getTimeValue(scxdatas, false));
        scxkzMap.put("id", "2");
        documentList.add(scxkzMap);

        Map<String, String> spxkzMap = new HashMap<>();
        String spxdatas = shipindataTv.getText().toString().trim();
        spxkzMap.put("spltxkz", spltxkzpath);
        spxkzMap.put("yxq", SupplierModel.getTimeValue(spxdatas, false));
        spxkzMap.put("id", "3");
        documentList.add(spxkzMap);

        Map<String, String> cyxkzMap = new HashMap<>();
        String cydatas = canyindataTv.getText().toString().trim();
        cyxkzMap.put("cyfwxkz", cyfwxkzpath);
        cyxkzMap.put("yxq", SupplierModel.getTimeValue(cydatas, false));
        cyxkzMap.put("id", "4");
        documentList.add(cyxkzMap);
        String document = FastJsonUtils.objectToJson(documentList);

        // Sends the uploaded contract URLs joined by commas, or an empty string when none finished
        // uploading.
        String contract_contract_thumbsA = "";
        if(hetonglist.size()>0){
            contract_contract_thumbsA=StringUtils.join(hetonglist, ",");
        }
        //判断账期————payment_type
        if("2".equals(payment_type)){
            if(TextUtils.isEmpty(bill_start_date_tv.getText().toString())){
                ToastUtil.s("请选择出账起始日!");
                return;
            }
        }

        // Collects the payment-dependent fields. Each mode sends all three keys, with "0" for
        // those it does not use, so the server always receives the same set.
        HttpParams httpParams=new HttpParams();
        httpParams.put("payment_type",payment_type);

        switch (payment_type){
            case "2"://2是账期
                httpParams.put("account_period",zhangdanzhouqiEt.getText().toString().trim());
                httpParams.put("payment_days",huankuanzhouqiEt.getText().toString().trim());
                httpParams.put("bill_start_date",bill_start_date_tv.getText().toString().trim());
                break;
            case "3"://3是月结，1是现结
                httpParams.put("payment_days",month_time_et.getText().toString().trim());
                httpParams.put("account_period","0");
                httpParams.put("bill_start_date","0");
                break;
            default:
                httpParams.put("account_period","0");
                httpParams.put("payment_days","0");
                httpParams.put("bill_start_date","0");

        }

        // The fixed contract_signing_status and state values are sent with every draft save,
        // whatever the form contains.
        EasyHttp.post("/adminapi/v4/Supplier/supplierEditDraft")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", gonghuoshangid)
                .params("name", gongsimingchengEt.getText().toString().trim())
                .params("contact", lianxirenEt.getText().toString().trim())
                .params("phone", shoujihaoEt.getText().toString().trim())
                .params("province", province)
                .params("city", city)
                .params("area", area)
                .params("address", xiangxiaddressEt.getText().toString().trim())
                .params("union_admin_user_id", uids)
                .params("business_type", business_type)
                .params("document", document)
                .params("account_name", zhanghumingchengEt.getText().toString().trim())
                .params("account_bank", kaihuyinhangEt.getText().toString().trim())
                .params("account_no", yinhangzhanghaoEt.getText().toString().trim())
                .params(httpParams)
                .params("contract_contract_thumbs",contract_contract_thumbsA)
                .params("contract_effective_date", hetongkaishitimeTv.getText().toString().trim())
                .params("contract_expired_date", hetongjieshutimeTv.getText().toString().trim())
                .params("contract_contract_amount", hetongzongjineEt.getText().toString().trim())
                .params("contract_default_purchase_amount", caigouwanchengliangEt.getText().toString().trim())
                .params("rebates", fandiansA)
                .params("lat", lat)
                .params("lon", lng)
                .params("contract_signing_status", "1")
                .params("state", "1")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要添加token
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();

                        try {
                            // The server message is shown for every parsed reply. Only code 1
                            // broadcasts SupplierEvent over EventBus for listeners to refresh and
                            // then closes this screen. Parse errors are only logged, and the form
                            // stays open.
                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                            ToastUtil.s(baseBean.getMsg().toString());
                            if (baseBean.getCode() == 1) {
                                EventBus.getDefault().post(new SupplierEvent());
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * MapUtils3 shows the location permission explanation and calls onSuccess once the user can
     * continue. The map picker then starts with the current lat/lng and request code 0, which
     * onActivityResult handles.
     */
    private void jumpmap() {
        MapUtils3.showPermissionPopup(getActivity(), "用于供货商新建、编辑，快速确定其所在区域类服务", new MapUtils3.I_LocationPermission() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(GHSDetailActivity.this, NewxuandituActivity.class);
                intent.putExtra("jumppage", "newgonghuoshang");
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                startActivityForResult(intent, 0);
            }
        });
    }

    /**
     * 检测GPS、位置权限是否开启
     *
     * @return true 表示开启
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getActivity().getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Popup asking the user to turn on location. Its width is the display width minus 200 pixels.
     * The cancel button only dismisses it, and the confirm button also opens the system location
     * settings.
     */
    private void showjpsopen() {
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.noquanxianpop, null);
        //创建并显示popWindow
        CustomPopWindow mPopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(customView)

                .size(getWindowManager().getDefaultDisplay().getWidth() - 200, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .setFocusable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        customView.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopRecharge.dissmiss();
            }
        });

        customView.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopRecharge.dissmiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        if (mPopRecharge != null) {
            mPopRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Builds the salesman picker popup anew on each open and starts the salesman list request. The
     * popup is three quarters of the screen height, computed with integer division first: 2400
     * becomes 600 then 1800, and 2401 also gives 1800. Its confirm button copies the checked
     * people into useridlist and yewuyuanTv.
     */
    private void showyewuyuanpop() {

        LayoutInflater inflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.newghspeoplepop, null);
        //创建并显示popWindow
        peoplepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(customView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext())/4*3)

                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        customView.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //业务员的添加

                int countint = 0;
                for (int i = 0; i < persons.size(); i++) {
                    if (persons.get(i).getIscheck().equals("1")) {
                        countint++;
                    }
                }
                if (countint > 0) {
                    List<String> livesTempDate = new ArrayList<>();
                    // Replaces the old selection with the checked people in list order, and the
                    // view shows their names joined by commas, e.g. "Li,Wang".
                    useridlist.clear();
                    for (int j = 0; j < persons.size(); j++) {
                        if (persons.get(j).getIscheck().equals("1")) {
                            useridlist.add(new NewghsPeopleBean(persons.get(j).getId(), persons.get(j).getUsername()));
                            livesTempDate.add(persons.get(j).getUsername());
                        }
                    }

                    yewuyuanTv.setText(StringUtils.join(livesTempDate, ","));


                    peoplepopRecharge.dissmiss();
                } else {
                    Toast.makeText(GHSDetailActivity.this, "您没有选择归属业务员", Toast.LENGTH_SHORT).show();
                }
            }
        });


        rvMain = (RecyclerView) customView.findViewById(R.id.rv_main);
        iwMain = (IndexWord) customView.findViewById(R.id.iw_main);
        tvMain = (TextView) customView.findViewById(R.id.tv_main);

        // Pressing a letter scrolls to the first person with that initial and shows the letter in
        // tvMain. Each press posts its own hide, two seconds later.
        iwMain.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                getWord(word);
                tvMain.setVisibility(View.VISIBLE);
                tvMain.setText(word);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvMain.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
        // Assigned inline so that getWord and MoveToPosition use the manager and adapter of this
        // popup instance.
        rvMain.setLayoutManager(linearmanger = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvMain.setAdapter(linkadapter = new NewGHSpeopleAdapter(getContext(), persons));
        linkadapter.setOnItemClickListener(new NewGHSpeopleAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Tapping a row flips its ischeck between "1" and "0". Only that row is redrawn,
                // and nothing is committed until confirm.
                if (persons.get(position).getIscheck().equals("1")) {
                    persons.get(position).setIscheck("0");
                } else {
                    persons.get(position).setIscheck("1");
                }
                linkadapter.notifyItemChanged(position);
            }
        });

        // Fetches the salesman list each time the popup opens. This endpoint treats code 200 as
        // success, unlike the detail, save and upload requests, which use 1.
        EasyHttp.post("/adminapi/v4/Adminuser/SalesmanAn")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", "supplier")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要添加token
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);

                        try {
                            NewghsPersonBeqn newghsPersonBeqn = FastJsonUtils.jsonToObject(response, NewghsPersonBeqn.class);
                            int code = newghsPersonBeqn.getCode();
                            if (code == 200) {
                                persons.clear();
                                persons.addAll(newghsPersonBeqn.getData());

                                // Orders people by the pinyin of their usernames. Names whose
                                // pinyin starts with A to Z come first, compared by full pinyin
                                // string. A name starting with anything else sorts after a
                                // letter-initial one; for example, a letter-initial name against
                                // one starting with a digit returns -1.
                                Collections.sort(persons, new Comparator<NewghsPersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(NewghsPersonBeqn.DataBean lhs, NewghsPersonBeqn.DataBean rhs) {
                                        //获取ascii值
                                        int lhsFirstCh = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        int rhsFirstCh = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);

                                        if (lhsFirstCh >= 'A' && lhsFirstCh <= 'Z') {//左边是英文字母
                                            if (rhsFirstCh >= 'A' && rhsFirstCh <= 'Z') {//右边是英文字母

                                                return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));
                                            } else {//右边不是英文字母
                                                return -1;
                                            }
                                        } else {//左边不是英文字母
                                            return 1;
                                        }
                                    }
                                });

                                // Marks a person as checked when their id matches an id in
                                // useridlist, and clears everyone else. This restores the current
                                // selection after the list is reloaded.
                                if (useridlist.size() > 0) {
                                    for (int i = 0; i < persons.size(); i++) {
                                        persons.get(i).setIscheck("0");
                                        for (int j = 0; j < useridlist.size(); j++) {
                                            if (persons.get(i).getId() == useridlist.get(j).getId()) {
                                                Log.d("sdfghjkjhgfdx", i + "");
                                                persons.get(i).setIscheck("1");
                                            }
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < persons.size(); i++) {
                                        persons.get(i).setIscheck("0");
                                    }
                                }

                                linkadapter.notifyDataSetChanged();

                            } else {
                                Toast.makeText(getContext(), newghsPersonBeqn.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("fsdgsdfs", e.getMessage());
                        }


                    }
                });

        // On the keyboard's search action, hides the keyboard and scrolls to each username
        // containing the query in turn, so the list ends at the last match. An empty query matches
        // every name and scrolls to the end.
        EditText etsearch = (EditText) customView.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //收起软键盘
                    List<View> viewlist = new ArrayList<>();
                    viewlist.add(v);
                    Hidesoftboard.hideSoftKeyboard(getContext(), viewlist);
                    for (int i = 0; i < persons.size(); i++) {
                        if (persons.get(i).getUsername().contains(etsearch.getText().toString().trim())) {
                            rvMain.scrollToPosition(i);
                        }
                    }


                    return true;
                }
                return false;
            }

        });
        if (peoplepopRecharge != null) {


            // Anchors the popup at the bottom centre of the activity's content view.
            peoplepopRecharge.showAtLocation(this.getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }


    }

    /**
     * Scans persons in sorted order and compares the upper-cased pinyin initial of each username's
     * first character with the pressed letter. It scrolls to the first match and stops. Without a
     * match, nothing moves.
     */
    private void getWord(String word) {
        for (int i = 0; i < persons.size(); i++) {
            String s = PinYinUtils.getPinYin(persons.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase();
            if (s.equals(word)) {
                if (persons.size() >= i) {
                    View firstVisImtem = rvMain.getChildAt(i);
                    MoveToPosition(linearmanger, rvMain, i);
                    return;
                }
            }
        }
    }

    /**
     * Brings item n to the top where it can. If n is at or above the first visible item,
     * scrollToPosition places it at the top. If n is among the visible rows, scrolling by its
     * child's top offset aligns it to the top; for example, with first 3 and last 10, n = 6
     * scrolls by child 3's top. Below the visible range, scrollToPosition only brings it into
     * view.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * Receives the map picker's province, city, district, address and coordinates under the keys
     * sheng, shi, qu, address, lat and lng. These replace the location state sent on save.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 地图页未返回数据时不处理
        if (requestCode == 0 && data != null) {
            Bundle mapdata = data.getExtras();
            province = mapdata.getString("sheng");
            city = mapdata.getString("shi");
            area = mapdata.getString("qu");

            String xxdz = mapdata.getString("address");
            lat = mapdata.getString("lat");
            lng = mapdata.getString("lng");
            addressTv.setText(province + "," + city + "," + area);
            xiangxiaddressEt.setText(xxdz);
        }
    }




    /**
     * Rebuilds the URL list in preview order from the paths that already have a URL. For example,
     * previews [a, b, c] with URLs known for a and c give [urlA, urlC]. It is called after a
     * deletion and after each contract upload succeeds.
     */
    private void rebuildHetonglist() {
        hetonglist.clear();
        for (String path : hetongimglist) {
            String url = hetongurlmap.get(path);
            if (url != null) {
                hetonglist.add(url);
            }
        }
    }

    /**
     * Uploads one base64 data URI and, when the reply code is 1, routes the returned URL by type
     * code. A network error only hides the dialog, with no message, and the target field or map
     * keeps its previous value. A parse error shows a failure toast.
     */
    private void uploadimg(String types, String files) {
        EasyHttp.post("/adminapi/v2/Newfunction/upload_img")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("file", files)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要添加token
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Each upload shows and hides the shared progress dialog, so several
                        // parallel contract uploads share one dialog.
                        getBaseActivity().showProgressDialog("上传中");
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            UpLoadBean upLoadBean = FastJsonUtils.jsonToObject(response, UpLoadBean.class);
                            if (upLoadBean.getCode() == 1) {
                                // 1001 to 1004 fill yyzhpath, scxkzpath, spltxkzpath and
                                // cyfwxkzpath; 1005 records the URL for its contract image.
                                if (types.equals("1001")) {
                                    yyzhpath = upLoadBean.getData().getUrl().trim();
                                } else if (types.equals("1002")) {
                                    scxkzpath = upLoadBean.getData().getUrl().trim();
                                } else if (types.equals("1003")) {
                                    spltxkzpath = upLoadBean.getData().getUrl().trim();
                                } else if (types.equals("1004")) {
                                    cyfwxkzpath = upLoadBean.getData().getUrl().trim();
                                } else if (types.equals("1005")) {
                                    // Removing the pending entry means the map only ever holds
                                    // uploads that are still in flight. When no entry matches the
                                    // files string, the URL is dropped.
                                    String path = hetongpathmap.remove(files);
                                    if (path != null) {
                                        hetongurlmap.put(path, upLoadBean.getData().getUrl().trim());
                                        rebuildHetonglist();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ToastUtilss.shouToast(GHSDetailActivity.this, "上传图片失败");
                        }
                    }
                });
    }
}
