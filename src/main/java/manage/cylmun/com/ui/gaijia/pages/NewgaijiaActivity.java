/*
 * Collects a customer, one goods item with its spec prices, a validity period, a remark of at most
 * 200 characters and up to three images, then posts them as a price-change request for approval.
 * Customer and goods are picked from bottom popups backed by paged network lists. Picking goods
 * fetches that customer's prices into gaijiaBeans, whose new prices are read at submit. initView
 * loads the approvers and apply_user_id once, and initData presets the first validity option.
 * Choosing a customer resets goods and price rows, and the goods picker needs a customer first,
 * because the price request sends both openid and goods id.
 */
package manage.cylmun.com.ui.gaijia.pages;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ArithUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.DialogLoad;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gaijia.adapter.GaijiaAdapter;
import manage.cylmun.com.ui.gaijia.adapter.GaijiaimgAdapter;
import manage.cylmun.com.ui.gaijia.adapter.GaijiapeoplesAdapter;
import manage.cylmun.com.ui.gaijia.adapter.GoodsAdapter;
import manage.cylmun.com.ui.gaijia.adapter.ShenpipeopleAdapter;
import manage.cylmun.com.ui.gaijia.bean.EffectiveTimeBean;
import manage.cylmun.com.ui.gaijia.bean.GaijiaBean;
import manage.cylmun.com.ui.gaijia.bean.GaijiagoodsBean;
import manage.cylmun.com.ui.gaijia.bean.GaijiapeopleBean;
import manage.cylmun.com.ui.gaijia.bean.GaijiapriceBean;
import manage.cylmun.com.ui.gaijia.bean.GoodsInfoBean;
import manage.cylmun.com.ui.gaijia.bean.ShenpipeopleBean;
import manage.cylmun.com.ui.gaijia.model.ChangePriceModel;

/**
 * Extends ToolbarActivity, which calls the overridden hooks getLayoutId, setToolbar, initParam,
 * initView, initData and initListener, and provides the progress dialog reached through
 * getBaseActivity().
 */
public class NewgaijiaActivity extends ToolbarActivity {

    /**
     * Shows the chosen customer's name; submit treats the text 请选择客户 as no customer chosen.
     */
    @BindView(R.id.newgaijia_kehu_tv)
    TextView newgaijiaKehuTv;
    /**
     * Shows the chosen goods title; reset to 请选择商品 whenever goods data is cleared, and submit
     * treats that text as no goods chosen.
     */
    @BindView(R.id.newgaijia_shangpin_tv)
    TextView newgaijiaShangpinTv;
    /**
     * Shows the chosen validity item's text; submit rejects the text 请选择有效期.
     */
    @BindView(R.id.newgaijia_shengxiaotime_tv)
    TextView newgaijiaShengxiaotimeTv;
    @BindView(R.id.newgaijia_newimg)
    ImageView newgaijiaNewimg;
    /**
     * Lists the spec price rows held in gaijiaBeans; its layout manager blocks scrolling in both
     * directions.
     */
    @BindView(R.id.newgaijia_gaijia_recy)
    RecyclerView newgaijiaGaijiaRecy;
    /**
     * Three-column grid of picked image paths from imglist, each with a delete button.
     */
    @BindView(R.id.newgaijia_img_recy)
    RecyclerView newgaijiaImgRecy;
    @BindView(R.id.newgaijia_kehu_rela)
    RelativeLayout newgaijiaKehuRela;
    @BindView(R.id.newgaijia_shangpin_rela)
    RelativeLayout newgaijiaShangpinRela;
    @BindView(R.id.newgaijia_shengxiaotime_rela)
    RelativeLayout newgaijiaShengxiaotimeRela;
    /**
     * Remark text; the watcher in initView caps it at 200 characters, and submit requires it to be
     * non-blank after trimming.
     */
    @BindView(R.id.newgaijia_liyou_tv)
    EditText newgaijiaLiyouTv;
    /**
     * Counter label kept as "length/200" by the remark watcher.
     */
    @BindView(R.id.newgaijia_numsize)
    TextView newgaijiaNumsize;
    @BindView(R.id.newgaijia_commit)
    RoundTextView newgaijiaCommit;
    /**
     * Lists approvers from shenpilist, filled once by showshenpipeople.
     */
    @BindView(R.id.newgaijia_shenpi_recy)
    RecyclerView newgaijiaShenpiRecy;

    /**
     * Rebuilt each time the goods popup opens, always over the same goodslist instance.
     */
    private GoodsAdapter goodsAdapter;

    /**
     * Goods rows of the popup, accumulated page by page; cleared when the popup is reopened, on
     * pull-to-refresh and on search.
     */
    List<GaijiagoodsBean.DataBeanX.DataBean> goodslist = new ArrayList<>();
    /**
     * Search key sent with every goods list request; reset to empty each time the popup opens, so
     * the list starts unfiltered.
     */
    String key = "";
    /**
     * 1-based page of the goods list; incremented before a load-more request and stepped back if
     * that request fails.
     */
    int goodspage = 1;
    /**
     * The goods popup currently shown; dismissed by the close icon or after prices load with code
     * 200.
     */
    private CustomPopWindow goodsRecharge;
    /**
     * One row per spec (or one row with id "0" for goods without options), carrying spec id,
     * title, original price and new price; at submit each row becomes one entry of price and
     * yprice.
     */
    List<GaijiaBean> gaijiaBeans = new ArrayList<>();
    private GaijiaAdapter gaijiaAdapter;
    /**
     * Approver id string taken from the approval response; while it is empty, submit stops with a
     * toast.
     */
    String apply_user_id = "";
    /**
     * Id of the chosen goods, sent as goods_id; cleared together with the price rows when a
     * customer is chosen or the goods picker is reopened.
     */
    String goods_id = "";
    GaijiaimgAdapter gaijiaimgAdapter;
    /**
     * File paths of picked images, index-aligned with picSelectData; at most three, and each path
     * becomes one multipart file after compression.
     */
    List<String> imglist = new ArrayList<>();
    /**
     * The picker's own records, passed back as preselection so reopening the gallery shows what is
     * already chosen; created in initView before any tap can reach the picker.
     */
    private List<LocalMedia> picSelectData;
    /**
     * Approvers shown in the approver list; submit refuses to proceed while it is empty.
     */
    List<ShenpipeopleBean.DataBean.ApprovalBean> shenpilist=new ArrayList<>();
    /**
     * Validity value sent as month; set from the first option returned to initData or from the
     * option the user picks.
     */
    String youxiaomonth = "";

    /**
     * The customer popup currently shown; dismissed by its close button or when a customer is
     * picked.
     */
    private CustomPopWindow kehupopRecharge;
    /**
     * 1-based page of the customer list, sent as p.
     */
    private int gaijiap = 1;
    private GaijiapeoplesAdapter gaijiapeoplesAdapter;
    /**
     * Customers accumulated page by page in the customer popup.
     */
    List<GaijiapeopleBean.DataBean.ResBean> peopledata = new ArrayList<>();

    /**
     * Customer search key; reset to empty each time the popup opens.
     */
    private String gaijiakey;
    /**
     * Openid of the chosen customer, or "" when none is chosen; it is sent with the price request
     * and the submit request, and the goods picker refuses to open while it is empty.
     */
    private String gaijiaopenid = "";
    ShenpipeopleAdapter shenpipeopleAdapter;
    /**
     * Goods handed over through MyRouter under "GoodsData"; when non-null, initView prefills the
     * goods label, goods_id and the price rows from it.
     */
    private GoodsInfoBean goodsInfoBean = null;
    /**
     * Set true when the submit request reports onStart, back to false in both its error and
     * success callbacks; a submit tap while it is true is refused.
     */
    private boolean isAdd = false;// 是否正在提交

    @OnClick({R.id.newgaijia_kehu_rela, R.id.newgaijia_shangpin_rela, R.id.newgaijia_newimg, R.id.newgaijia_commit, R.id.newgaijia_shengxiaotime_rela})
    public void onClick(View view) {
        // One throttle covers all five bound views, so a second quick tap on any of them is
        // dropped.
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.newgaijia_kehu_rela:
                showkehupop();
                break;
            case R.id.newgaijia_shangpin_rela:
                // The price request needs an openid, so goods cannot be picked before a customer.
                if (gaijiaopenid.equals("")) {
                    Toast.makeText(NewgaijiaActivity.this, "请选择客户", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Clears the search key, page, goods list, price rows and goods id before opening
                // a fresh popup, so the next goods pick appends its rows to an empty list.
                key = "";
                goodspage = 1;
                goodslist.clear();
                gaijiaBeans.clear();
                gaijiaAdapter.notifyDataSetChanged();
                goods_id = "";
                newgaijiaShangpinTv.setText("请选择商品");
                showgoodspop();
                break;
            case R.id.newgaijia_shengxiaotime_rela:
                // Shows the validity options; the chosen item sets both the label text and
                // youxiaomonth.
                ChangePriceModel.showTimeOptions2(this, new I_GetValue() {
                    @Override
                    public void getValue(Object value) {
                        EffectiveTimeBean.TimeItemBean timeBean = (EffectiveTimeBean.TimeItemBean) value;
                        newgaijiaShengxiaotimeTv.setText(timeBean.getData_text());
                        youxiaomonth = timeBean.getData();
                    }
                });
                break;

            case R.id.newgaijia_newimg:
                // Camera and media-image access are requested together before the gallery opens.
                List<String> permissions=new ArrayList<>();
                permissions.add(Manifest.permission.CAMERA);
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);

                XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于上传图片凭证服务", permissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
                    @Override
                    public void onGranted(int isAll) {
                        // Checked only after permission is granted; with three images already
                        // chosen, the user must delete one before the picker opens again.
                        if (imglist.size() == 3) {
                            ToastUtil.s("最多选取三张图片！");
                            return;
                        }
                        // Opens the image gallery with a three-image cap and the current selection
                        // preselected.
                        PictureSelector.create(NewgaijiaActivity.this).openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .setMaxSelectNum(3)// 最多可选图片数量
                                .setSelectedData(picSelectData)// 传入已选图片
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> arrayList) {
                                        // The result replaces the whole selection, and imglist is
                                        // rebuilt from each item's real path so both lists stay
                                        // index-aligned; for example, picking two images leaves
                                        // two entries in each list.
                                        picSelectData.clear();
                                        picSelectData.addAll(arrayList);
                                        imglist.clear();
                                        for (int i = 0; i < picSelectData.size(); i++) {
                                            imglist.add(picSelectData.get(i).getRealPath());
                                        }
                                        gaijiaimgAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onCancel() {
                                        // 取消
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {

                    }

                });
        break;
        case R.id.newgaijia_commit:
            //提交审批
            if (isAdd) {
                ToastUtil.s("改价申请提交中，请勿重复提交！");
                return;
            }
            // Checks run in order and the first failure shows its toast and returns: customer,
            // goods, validity, remark, approver id, approver list.
            if (newgaijiaKehuTv.getText().toString().trim().equals("请选择客户")) {
                Toast.makeText(NewgaijiaActivity.this, "请选择客户", Toast.LENGTH_SHORT).show();
                return;
            }
            if (newgaijiaShangpinTv.getText().toString().trim().equals("请选择商品")) {
                Toast.makeText(NewgaijiaActivity.this, "请选择商品", Toast.LENGTH_SHORT).show();
                return;
            }
            if (newgaijiaShengxiaotimeTv.getText().toString().trim().equals("请选择有效期")) {
                Toast.makeText(NewgaijiaActivity.this, "请选择有效期", Toast.LENGTH_SHORT).show();
                return;
            }
            if (newgaijiaLiyouTv.getText().toString().trim().equals("")) {
                Toast.makeText(NewgaijiaActivity.this, "请填写申请说明", Toast.LENGTH_SHORT).show();
                return;
            }
            // Stays empty when the approval request failed or its response lacked a code of 200.
            if (apply_user_id.equals("")) {
                Toast.makeText(NewgaijiaActivity.this, "审批人为空,请检查网络", Toast.LENGTH_SHORT).show();
                return;
            }
            if (shenpilist.size()==0){
                Toast.makeText(NewgaijiaActivity.this, "暂无审批人,请联系管理员", Toast.LENGTH_SHORT).show();
                return;
            }

            // Two parallel lists built from the same rows: pricelist maps spec id to new price and
            // yPriceList maps spec id to original price.
            List<Map<String, String>> pricelist = new ArrayList<>();
            List<Map<String, String>> yPriceList = new ArrayList<>();

            for (int i = 0; i < gaijiaBeans.size(); i++) {
                String id = gaijiaBeans.get(i).getGuigeid();
                String ymoney = gaijiaBeans.get(i).getYuanmoney();
                String money = gaijiaBeans.get(i).getGaimoney();

                // A row whose new price ArithUtil.isZERO reports as zero stops the whole submit,
                // so every row needs a new price before anything is sent.
                if (ArithUtil.isZERO(money)) {
                    ToastUtil.s("请填写要改价的规格");
                    return;
                }

                // Each map holds a single entry, so Gson turns the list into an array of one-key
                // objects; rows "11" at 9.5 and "12" at 8 give [{"11":"9.5"},{"12":"8"}], with
                // original prices in the same shape for yprice.
                Map<String, String> map = new HashMap<>();
                map.put(id, money);
                pricelist.add(map);

                Map<String, String> map2 = new HashMap<>();
                map2.put(id, ymoney);
                yPriceList.add(map2);
            }
            Log.e("HTTP", "改价数据：" + new Gson().toJson(pricelist));
            Log.e("HTTP", "原价数据：" + new Gson().toJson(yPriceList));

            // Request parameters shared by both branches below; files are appended only in the
            // image branch.
            HttpParams httpParams = new HttpParams();
            httpParams.put("openid", gaijiaopenid);
            httpParams.put("price", new Gson().toJson(pricelist));
            httpParams.put("yprice", new Gson().toJson(yPriceList));
            httpParams.put("goods_id", goods_id);
            httpParams.put("month", youxiaomonth);
            httpParams.put("apply_user_id", apply_user_id);
            httpParams.put("remark", newgaijiaLiyouTv.getText().toString().trim());

            // Without images the request is sent at once; otherwise it waits for compression to
            // finish.
            if (imglist.size() == 0) {
                addNewChangePrice(httpParams);
            } else {
                // 需要提交图片,使用工具压缩图片
                ChangePriceModel.imageCompress(this, imglist, new ArrayList<>(),new ArrayList<>(), 0 ,new ChangePriceModel.I_imageCompress() {
                    @Override
                    public void onStartCompress() {
                        getBaseActivity().showProgressDialog("图片压缩中！");
                    }

                    @Override
                    public void onFinishCompress(List<String> images, List<String> errorList) {
                        // The compression dialog is hidden before the submit request shows its own
                        // loading dialog.
                        getBaseActivity().hideProgressDialog();
                        // 将压缩后的图片加入请求参数
                        Log.e("HTTP",new Gson().toJson(images));
                        Log.e("HTTP",new Gson().toJson(errorList));
                        // Compressed files are attached as file1, file2 and so on; two images give
                        // file1 and file2.
                        for (int i = 0; i < images.size(); i++) {
                            httpParams.put("file" + (i + 1), new File(images.get(i)), null);
                        }
                        addNewChangePrice(httpParams);
                    }
                });
            }
            break;
        }
    }

    /**
     * Sends the built parameters through ChangePriceModel and drives isAdd and the loading dialog
     * from its callbacks; on success it toasts the returned object and closes the screen.
     */
    private void addNewChangePrice(HttpParams httpParams) {
        ChangePriceModel.addNewChangePrice(this, httpParams, new I_CallBack2() {
            @Override
            public void onStart() {
                isAdd = true;
                // A new loading dialog is created for each submit and kept in dialogLoad so either
                // outcome callback can close it.
                dialogLoad=new DialogLoad(NewgaijiaActivity.this);
                dialogLoad.dialogLoading();
            }

            @Override
            public void onError(String msg) {
                isAdd = false;
                // The dialog is cancelled and then nulled, so it is closed only once whichever
                // callback runs.
                if (dialogLoad!=null){
                    dialogLoad.dialogCancel();
                    dialogLoad=null;
                }
                ToastUtil.s(msg+"");
            }

            @Override
            public void onSuccess(Object object) {
                isAdd = false;
                if (dialogLoad!=null){
                    dialogLoad.dialogCancel();
                    dialogLoad=null;
                }
                ToastUtil.s(object+"");
                // Closing the screen ends the flow, so the entered data is not kept after a
                // successful submit.
                finish();
            }
        });

    }
/**
 * Loading dialog for the running submit request; null when no submit dialog is showing.
 */
DialogLoad dialogLoad;
    private void showshengxiaopop() {
        List<String> youxiaolist = new ArrayList<>();
        youxiaolist.clear();
        youxiaolist.add("1个月");
        youxiaolist.add("2个月");
        youxiaolist.add("3个月");
        youxiaolist.add("4个月");
        youxiaolist.add("5个月");
        youxiaolist.add("6个月");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String day = youxiaolist.get(options1);
                newgaijiaShengxiaotimeTv.setText(day);
                if (day.equals("1个月")) {
                    youxiaomonth = "1";
                } else if (day.equals("2个月")) {
                    youxiaomonth = "2";
                } else if (day.equals("3个月")) {
                    youxiaomonth = "3";
                } else if (day.equals("4个月")) {
                    youxiaomonth = "4";
                } else if (day.equals("5个月")) {
                    youxiaomonth = "5";
                } else if (day.equals("6个月")) {
                    youxiaomonth = "6";
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(youxiaolist);//一级选择器
        pvOptions.show();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Title shown in the toolbar.
        return builder.setTitle("改价申请");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newgaijia;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        // Optional goods handed over by the caller; null when the screen is opened without goods.
        goodsInfoBean = (GoodsInfoBean) MyRouter.getSerializable("GoodsData");
    }

    @Override
    protected void initView() {
        // A customer handed over through MyRouter is applied only when its name is non-empty;
        // otherwise the label keeps its placeholder and gaijiaopenid stays "".
        String kehuname = MyRouter.getString("username");
        String kehuopenid = MyRouter.getString("userid");
        if (!TextUtils.isEmpty(kehuname)) {
            newgaijiaKehuTv.setText(kehuname);
            gaijiaopenid = kehuopenid;
        }

        // Approver rows are laid out without scrolling of their own.
        LinearLayoutManager shenpimanager = new LinearLayoutManager(getContext())
        {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        newgaijiaShenpiRecy.setLayoutManager(shenpimanager);
        shenpipeopleAdapter=new ShenpipeopleAdapter(shenpilist);
        newgaijiaShenpiRecy.setAdapter(shenpipeopleAdapter);

        // Spec price rows are laid out the same way, also without scrolling.
        LinearLayoutManager manager = new LinearLayoutManager(getContext())
        {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        newgaijiaGaijiaRecy.setLayoutManager(manager);
        gaijiaAdapter = new GaijiaAdapter(gaijiaBeans);
        newgaijiaGaijiaRecy.setAdapter(gaijiaAdapter);

        // 从商品页进入时带入商品及规格价格
        if (goodsInfoBean != null) {
            newgaijiaShangpinTv.setText(goodsInfoBean.getGoods_name());
            goods_id = goodsInfoBean.getGoods_id();

            // The local list shadows the field; the field is reached through this.gaijiaBeans so
            // the adapter's list instance stays the same.
            List<GaijiaBean> gaijiaBeans = goodsInfoBean.getGaijiaBeans();
            if (gaijiaBeans != null) {
                this.gaijiaBeans.addAll(gaijiaBeans);
            }
            gaijiaAdapter.notifyDataSetChanged();
        }

        picSelectData = new ArrayList<>();
        gaijiaimgAdapter = new GaijiaimgAdapter(imglist);
        // Three columns, matching the three-image cap.
        GridLayoutManager imgmanager = new GridLayoutManager(this, 3);
        newgaijiaImgRecy.setLayoutManager(imgmanager);
        newgaijiaImgRecy.setAdapter(gaijiaimgAdapter);
        gaijiaimgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Removing the same index from both lists keeps them aligned, so the next gallery
                // preselection matches the thumbnails shown.
                if (view.getId() == R.id.gaijiaimgitem_delete) {
                    imglist.remove(i);
                    picSelectData.remove(i);
                    gaijiaimgAdapter.notifyDataSetChanged();
                }
            }
        });

        newgaijiaLiyouTv.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;//记录输入的内容

            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                wordNum = s;//实时记录输入的内容
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();

                // Updates the counter on every edit, so 150 characters show as "150/200".
                newgaijiaNumsize.setText(s.length() + "/200");
                selectionStart = newgaijiaLiyouTv.getSelectionStart();
                selectionEnd = newgaijiaLiyouTv.getSelectionEnd();
                // Past 200 characters, the character just before the cursor is removed and the
                // cursor restored; typing a 201st character at the end deletes range 200 to 201
                // and leaves 200.
                if (wordNum.length() > 200) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // setText fires this watcher again, which repeats the trim while the text is
                    // still longer than 200.
                    newgaijiaLiyouTv.setText(s);
                    newgaijiaLiyouTv.setSelection(tempSelection);
                }
            }
        });

        // The approvers load once per screen, at the end of view setup.
        showshenpipeople();
    }

    /**
     * Requests approvers with type "0" and the stored token; a code of 200 fills shenpilist and
     * apply_user_id, which submit needs.
     */
    private void showshenpipeople() {
        EasyHttp.post("/adminapi/statistics/get_approval")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", "0")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//设置连接超时时间
                .syncRequest(false)//请求同步或者异步,默认异步请求
                .accessToken(true)//是否需要动态添加header头,'access-token'
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        //获取错误信息
                        Log.d("svadf", e.getMessage());
                        // On a network error, apply_user_id and the approver list stay empty, so
                        // submit remains blocked.
                        Toast.makeText(NewgaijiaActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            ShenpipeopleBean peopleBean = FastJsonUtils.jsonToObject(s, ShenpipeopleBean.class);
                            if (peopleBean.getCode() == 200) {
                                // Approvers are appended and the adapter refreshed; getStr of the
                                // same data becomes apply_user_id.
                                shenpilist.addAll(peopleBean.getData().getApproval());
                                shenpipeopleAdapter.notifyDataSetChanged();
                                Log.d("fdgdfgds", peopleBean.getData().getStr());
                                apply_user_id = peopleBean.getData().getStr();
                            } else {
                                Toast.makeText(NewgaijiaActivity.this, peopleBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds a new goods popup on each call, wires its list, paging, search and close button over
     * the shared goodslist, requests page 1 and shows the popup at the bottom of the screen.
     */
    private void showgoodspop() {
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.gaijiagoodsgpop, null);
        goodsRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(getContext()), ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        SmartRefreshLayout smartRefreshLayout = contentView.findViewById(R.id.gaijiagoodspop_smartrefresh);
        RecyclerView goodsRecy = contentView.findViewById(R.id.gaijiagoodspop_recy);

        goodsAdapter = new GoodsAdapter(goodslist);
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsRecy.setLayoutManager(manager);
        goodsRecy.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Picking a row sets the label and goods_id immediately, then fetches this
                // customer's prices for that goods.
                newgaijiaShangpinTv.setText(goodslist.get(i).getTitle());
                goods_id = goodslist.get(i).getId() + "";
                EasyHttp.post("/adminapi/price/get_price")
                        .baseUrl("https://api.shop.example/")
                        .params("token", (String) SPUtil.get("token", ""))
                        .params("openid", gaijiaopenid)
                        .params("goodsid", goods_id)
                        .writeTimeOut(30 * 1000)
                        .readTimeOut(30 * 1000)
                        .connectTimeout(30 * 1000)//设置连接超时时间
                        .syncRequest(false)//请求同步或者异步,默认异步请求
                        .accessToken(true)//是否需要动态添加header头,'access-token'
                        .retryDelay(500)//每次延时500ms重试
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
                                //获取错误信息
                                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String s) {
                                getBaseActivity().hideProgressDialog();
                                try {
                                    GaijiapriceBean gaijiapriceBean = FastJsonUtils.jsonToObject(s, GaijiapriceBean.class);
                                    int code = gaijiapriceBean.getCode();
                                    if (code == 200) {
                                        // Goods without options get one row with id "0" and title
                                        // 单品; price_type "3" uses cardprice, otherwise orderprice,
                                        // and the original and new price start equal.
                                        if (gaijiapriceBean.getData().getHasoption() == 0) {
                                            if (gaijiapriceBean.getData().getPrice_type().equals("3")) {
                                                gaijiaBeans.add(new GaijiaBean("0", "单品", gaijiapriceBean.getData().getCardprice(), gaijiapriceBean.getData().getCardprice()));
                                            } else {
                                                gaijiaBeans.add(new GaijiaBean("0", "单品", gaijiapriceBean.getData().getOrderprice(), gaijiapriceBean.getData().getOrderprice()));
                                            }
                                        } else {
                                            // With options, each spec adds one row keyed by its
                                            // id, using cardprice when its price_type is "3" and
                                            // specOrderPrice otherwise.
                                            List<GaijiapriceBean.DataBean.SpecOrderPriceBean> specOrderPrice = gaijiapriceBean.getData().getSpecOrderPrice();
                                            for (int i = 0; i < specOrderPrice.size(); i++) {
                                                if (specOrderPrice.get(i).getPrice_type().equals("3")) {
                                                    gaijiaBeans.add(new GaijiaBean(specOrderPrice.get(i).getId() + "", specOrderPrice.get(i).getTitle(), specOrderPrice.get(i).getCardprice(), specOrderPrice.get(i).getCardprice()));
                                                } else {
                                                    gaijiaBeans.add(new GaijiaBean(specOrderPrice.get(i).getId() + "", specOrderPrice.get(i).getTitle(), specOrderPrice.get(i).getSpecOrderPrice(), specOrderPrice.get(i).getSpecOrderPrice()));
                                                }
                                            }
                                        }
                                        // The popup closes only after rows were added for a code
                                        // of 200; any other code keeps it open and shows the
                                        // server message.
                                        gaijiaAdapter.notifyDataSetChanged();
                                        goodsRecharge.dissmiss();
                                    } else {
                                        Toast.makeText(getContext(), gaijiapriceBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; finishLoadMore is called at once, without
                // waiting for the response.
                goodspage++;
                showgooddata();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh clears the list and restarts at page 1 with the current key.
                goodslist.clear();
                goodsAdapter.notifyDataSetChanged();
                goodspage = 1;
                showgooddata();
                smartRefreshLayout.finishRefresh();
            }
        });
        // Loads the first page right after the popup is wired.
        showgooddata();

        EditText searchet = contentView.findViewById(R.id.gaijiagoodspop_search);
        searchet.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a search; it replaces the key and reloads
                // from page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    key = searchet.getText().toString().trim();
                    goodslist.clear();
                    goodspage = 1;
                    showgooddata();
                }
                return false;
            }
        });
        ImageView close = contentView.findViewById(R.id.gaijiagoodspop_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsRecharge.dissmiss();
            }
        });
        // Anchored to the activity's content view at the bottom center.
        if (goodsRecharge != null) {
            View chatview = getActivity().findViewById(android.R.id.content);
            goodsRecharge.showAtLocation(chatview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Posts the current page, key and type "0"; a code of 200 appends that page's goods to
     * goodslist, so the page and list must be reset before a fresh load.
     */
    private void showgooddata() {
        EasyHttp.post("/adminapi/goods/index")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("page", goodspage + "")
                .params("key", key)
                .params("type", "0")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//设置连接超时时间
                .syncRequest(false)//请求同步或者异步,默认异步请求
                .accessToken(true)//是否需要动态添加header头,'access-token'
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        //获取错误信息
                        Log.d("svadf", e.getMessage());
                        // Stepping back after a failed load-more lets the next load-more ask for
                        // the same page again: a failed page 3 sets the page to 2, and the next
                        // pull asks for 3.
                        if (goodspage > 1) {
                            goodspage--;
                        }
                        Toast.makeText(NewgaijiaActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            GaijiagoodsBean goodsBean = FastJsonUtils.jsonToObject(s, GaijiagoodsBean.class);
                            if (goodsBean.getCode() == 200) {
                                goodslist.addAll(goodsBean.getData().getData());
                                goodsAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(NewgaijiaActivity.this, goodsBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds a new customer popup on each call over the shared peopledata, resets the page and
     * key, requests page 1, wires search, paging and close, hides the two filter views and shows
     * the popup at the bottom.
     */
    private void showkehupop() {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.gaijiapeoplepop, null);
        kehupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        RecyclerView peopleRecy = contentView.findViewById(R.id.orderkehupop_recy);
        gaijiapeoplesAdapter = new GaijiapeoplesAdapter(peopledata);
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        peopleRecy.setLayoutManager(manager);
        peopleRecy.setAdapter(gaijiapeoplesAdapter);

        gaijiapeoplesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A new customer invalidates any loaded prices, so rows, goods id and goods label
                // are cleared before the popup closes.
                newgaijiaKehuTv.setText(peopledata.get(i).getRealname());
                gaijiaopenid = peopledata.get(i).getOpenid();
                //清空数据
                gaijiaBeans.clear();
                gaijiaAdapter.notifyDataSetChanged();
                goods_id = "";
                newgaijiaShangpinTv.setText("请选择商品");
                kehupopRecharge.dissmiss();
            }
        });
        // Each opening starts from page 1 with no key and an empty list.
        gaijiap = 1;
        gaijiakey = "";
        peopledata.clear();
        showgaijiapeople();
        View close = contentView.findViewById(R.id.orderkehupop_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kehupopRecharge.dissmiss();
            }
        });
        EditText etsearch = contentView.findViewById(R.id.orderkehupop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    gaijiap = 1;
                    // The search replaces the key and restarts from page 1; returning true
                    // consumes the keyboard action.
                    gaijiakey = etsearch.getText().toString().trim();
                    peopledata.clear();
                    showgaijiapeople();
                    return true;
                }
                return false;
            }
        });
        SmartRefreshLayout gaijiasmart = contentView.findViewById(R.id.gaijiapop_smart);
        gaijiasmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; finishLoadMore runs before the response
                // arrives.
                gaijiap++;
                showgaijiapeople();
                gaijiasmart.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                gaijiap = 1;
                peopledata.clear();
                gaijiapeoplesAdapter.notifyDataSetChanged();
                showgaijiapeople();
                gaijiasmart.finishRefresh();
            }
        });
        // Both views found here are hidden, so this popup never shows them.
        View tjpeoplepop_all = contentView.findViewById(R.id.tjpeoplepop_all);
        tjpeoplepop_all.setVisibility(View.GONE);
        View tjpeoplepop_mine = contentView.findViewById(R.id.tjpeoplepop_mine);
        tjpeoplepop_mine.setVisibility(View.GONE);
        if (kehupopRecharge != null) {
            View chatview = getActivity().findViewById(android.R.id.content);
            kehupopRecharge.showAtLocation(chatview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Posts the stored user id (with a default of 0 when none is stored), the key, the page and a
     * page size of 20; a code of 200 appends the page's customers to peopledata.
     */
    private void showgaijiapeople() {
        EasyHttp.post("/adminapi/users/types_userss")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("user_id", "" + SPUtil.get("userid", Integer.valueOf(0)))
                .params("key", gaijiakey)
                .params("p", gaijiap + "")
                .params("pagesize", "20")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//设置连接超时时间
                .syncRequest(false)//请求同步或者异步,默认异步请求
                .accessToken(true)//是否需要动态添加header头,'access-token'
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        //获取错误信息
                        Log.d("svadf", e.getMessage());
                        // Stepping back after a failed page lets the next load-more request the
                        // same page again.
                        if (gaijiap > 1) {
                            gaijiap--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            GaijiapeopleBean peopleBean = FastJsonUtils.jsonToObject(s, GaijiapeopleBean.class);
                            if (peopleBean.getCode() == 200) {
                                peopledata.addAll(peopleBean.getData().getRes());
                                gaijiapeoplesAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), peopleBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // Fetches the validity options once; the first option becomes the default label and
        // youxiaomonth.
        ChangePriceModel.getTime(this, new I_CallBack2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String msg) {
                ToastUtil.s(msg);
            }

            @Override
            public void onSuccess(Object object) {
                List<EffectiveTimeBean.TimeItemBean> timeList = (List<EffectiveTimeBean.TimeItemBean>) object;
                // A null or empty list leaves the placeholder in place, so submit asks the user to
                // pick a validity.
                if (timeList != null && timeList.size() > 0) {

                    EffectiveTimeBean.TimeItemBean timeBean = timeList.get(0);
                    newgaijiaShengxiaotimeTv.setText(timeBean.getData_text());
                    youxiaomonth = timeBean.getData();
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

}
