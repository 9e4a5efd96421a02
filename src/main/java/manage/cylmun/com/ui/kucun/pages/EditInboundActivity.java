/*
 * Lets a user edit the inbound details of one purchase item, which is read as a serializable
 * object under the key "goods" and held in itemBean. initView fills the views from that item,
 * leaving any field still holding the "去编辑" marker at its layout default, and builds the image
 * strip. initListener then keeps derived fields in step: the due date follows the production date
 * and shelf life, and the auxiliary quantity and amount follow the receipt quantity. On save, the
 * inputs are checked in a fixed order and written back into the same itemBean, images are uploaded
 * if needed, and the bean is posted on EventBus before the screen closes. initListener registers
 * on mImageAdapter, which exists only once initView has run.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ArithUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.CashierInputFilter;
import manage.cylmun.com.common.utils.DateUtil;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.InputTextWatcher;
import manage.cylmun.com.common.utils.NumberInputFilter2;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.common.widget.TagsView;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.bean.LocationsBean;
import manage.cylmun.com.ui.kucun.bean.PurchaseInboundBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：编辑商品的入库信息（生产日期、保质期、批号、入库数量等）并校验
 */
public class EditInboundActivity extends ToolbarActivity {
    /**
     * Serves as both a button and a display; its text is either the chosen date or the placeholder
     * "请选择生产日期", which both the save check and the shelf-life watcher read as "no date chosen".
     */
    @BindView(R.id.date_of_manufacture_value)
    TextView date_of_manufacture_value;
    /**
     * Shelf life, passed with the production date to DateUtil.getNextDay to produce the due date;
     * typing is limited by NumberInputFilter2.
     */
    @BindView(R.id.input_sell_by_date)
    EditText input_sell_by_date;
    @BindView(R.id.input_local_batch_number)
    EditText input_local_batch_number;
    /**
     * Quantity in the purchase unit; each change rewrites the auxiliary quantity and the receipt
     * amount.
     */
    @BindView(R.id.input_receipt_quantity)
    EditText input_receipt_quantity;
    /**
     * Quantity in the minimum unit, normally written by the receipt-quantity watcher; after a
     * manual edit, pressing Done converts it back into a receipt quantity.
     */
    @BindView(R.id.input_auxiliary_quantity)
    EditText input_auxiliary_quantity;
    @BindView(R.id.thumb)
    ImageView thumb;
    @BindView(R.id.product_name)
    TextView product_name;
    @BindView(R.id.tagsView)
    TagsView tagsView;
    @BindView(R.id.purchase_unit)
    TextView purchase_unit;
    @BindView(R.id.purchase_num)
    TextView purchase_num;
    @BindView(R.id.arrival_num)
    TextView arrival_num;
    @BindView(R.id.un_inbound_num)
    TextView un_inbound_num;
    @BindView(R.id.purchase_price)
    TextView purchase_price;
    /**
     * Computed due date; the text "根据生产日期和保质期自动计算" means it has not been computed, and save
     * rejects it.
     */
    @BindView(R.id.become_due_data)
    TextView become_due_data;
    @BindView(R.id.receipt_quantity_unit)
    TextView receipt_quantity_unit;
    @BindView(R.id.auxiliary_quantity_unit)
    TextView auxiliary_quantity_unit;
    /**
     * Receipt amount written by the receipt-quantity watcher; "0.00" is the value it writes when
     * the quantity is cleared.
     */
    @BindView(R.id.receipt_amount_value)
    TextView receipt_amount_value;
    @BindView(R.id.inbound_num_tv)
    TextView inbound_num_tv;
    @BindView(R.id.warehouse_location_value)
    TextView warehouse_location_value;

    @BindView(R.id.image_recyclerView)
    RecyclerView mImageRecyclerView;
    /**
     * Backing list shared with mImageAdapter. The entry built with true and null is the add tile;
     * it sits last after initView but first after a picker result.
     */
    private ArrayList<ImageDataBean> mImages;
    private ImagesAdapter mImageAdapter;

    /**
     * The item under edit; it is changed in place and then posted as the save result.
     */
    private PurchaseInboundBean.DataBean.ItemBean itemBean;

    @OnClick({R.id.date_of_manufacture_value, R.id.saveButton, R.id.warehouse_location_value})
    public void onClick(View view) {
        // Drops taps that FinanceModel.isFastClick flags as too quick, so a double tap cannot open
        // two popups or save twice.
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.warehouse_location_value:
                //点击仓位
                if (null != itemBean && null != itemBean.getLocations()) {
                    InventoryModel.showWarehouseLocationPopup(EditInboundActivity.this, itemBean.getLocations(), new InventoryModel.I_InventoryModelValue() {
                        @Override
                        public void getValue(Object obj) {
                            LocationsBean locationsBean = (LocationsBean) obj;
                            warehouse_location_value.setText(locationsBean.getCode_name());
                            // Keeps the display name for the row and the location id in the public
                            // field, both on the same bean that is later posted.
                            itemBean.setWarehouse_location(locationsBean.getCode_name());
                            itemBean.warehouse_location_value = locationsBean.getId();
                        }
                    });
                }
                break;
            case R.id.date_of_manufacture_value:
                InventoryModel.timeSelect(EditInboundActivity.this, "生产日期选择", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The due date is recomputed only when a shelf life is already entered;
                        // otherwise it keeps whatever text it had.
                        String dataStr = InventoryModel.getTime(date, 1);
                        date_of_manufacture_value.setText(dataStr);
                        String sell_by_date = input_sell_by_date.getText().toString();
                        if (!TextUtils.isEmpty(sell_by_date)) {
                            String tomorrow = DateUtil.getNextDay(date_of_manufacture_value.getText().toString(), sell_by_date);//根据生产日期和保质期计算到期日期
                            become_due_data.setText(tomorrow);
                        }
                    }
                });
                break;
            case R.id.saveButton:
                //保存当前编辑的内容
                actionSaveData();
                break;
        }
    }

    @Override
    protected void initParam(Bundle bundle) {
        // Every later method dereferences itemBean without a null check, so the caller must supply
        // "goods".
        itemBean = (PurchaseInboundBean.DataBean.ItemBean) MyRouter.getSerializable("goods");
    }

    /**
     * Validates in order and stops at the first failure with a toast. Fields set before that
     * failure stay changed on itemBean; for example, a chosen date is stored even when the
     * shelf-life check that follows fails.
     */
    private void actionSaveData() {
        String date_of_manufacture = date_of_manufacture_value.getText().toString();
        if ("请选择生产日期".equals(date_of_manufacture)) {
            ToastUtil.s("请选择生产日期");
            return;
        }
        itemBean.setDate_of_manufacture(date_of_manufacture);
        String sell_by_date = input_sell_by_date.getText().toString();
        if (TextUtils.isEmpty(sell_by_date)) {
            ToastUtil.s("请输入保质期！");
            return;
        }
        itemBean.setShelf_life(sell_by_date);
        String become_due_data_value = become_due_data.getText().toString();
        if ("根据生产日期和保质期自动计算".equals(become_due_data_value)) {
            ToastUtil.s("到期日期时间未计算！");
            return;
        }
        itemBean.setBecome_due_data(become_due_data_value);
        String local_batch_number = input_local_batch_number.getText().toString();
        // An empty batch number leaves the bean's previous value untouched.
        if (!TextUtils.isEmpty(local_batch_number)) {//这里不是必填项
            itemBean.setLocal_batch_number(local_batch_number);
        }
        String receipt_quantity = input_receipt_quantity.getText().toString();
        if (TextUtils.isEmpty(receipt_quantity)) {
            ToastUtil.s("请输入入库数量！");
            return;
        }
        // A missing not-yet-inbound count is treated as 0, so any positive quantity then fails the
        // check below.
        String un_inbound_num = itemBean.getUn_inbound_num();
        if (TextUtils.isEmpty(un_inbound_num)) {
            un_inbound_num = "0";
        }
        Double aDouble = Double.valueOf(receipt_quantity);
        // Rejects only a quantity strictly greater than the remaining count: with 10 remaining, 10
        // passes and 10.5 fails.
        if (aDouble.compareTo(Double.valueOf(un_inbound_num)) == 1) {
            ToastUtil.s("入库数量不能大于未入库数量！");
            return;
        }
        itemBean.setReceipt_quantity(receipt_quantity);
        // Builds display text such as "5" plus a space plus the purchase unit.
        itemBean.setReceipt_quantity_info(receipt_quantity + " " + itemBean.getPurchase_unit());
        //辅助数量由入库数量按换算关系自动计算，此处校验数量
        String auxiliary_quantity = input_auxiliary_quantity.getText().toString();
        if (TextUtils.isEmpty(auxiliary_quantity)) {
            ToastUtil.s("请输入辅助数量！");
            return;
        }
        // Rejects any text containing a decimal point, including a product the receipt-quantity
        // watcher wrote, so the receipt quantity has to give a whole auxiliary count.
        if (auxiliary_quantity.contains(".")) {
            ToastUtil.s("辅助数量不能为小数,请检查入库数量是否正确！");
            return;
        }
        itemBean.setAuxiliary_quantity(auxiliary_quantity);
        itemBean.setAuxiliary_quantity_info(auxiliary_quantity + " " + itemBean.getMin_unit());
        String receipt_amount = receipt_amount_value.getText().toString();//本次入库金额
        // Catches an amount that was never recomputed after the quantity was cleared.
        if ("0.00".equals(receipt_amount)) {
            ToastUtil.s("入库金额未计算！");
            return;
        }
        itemBean.setReceipt_amount(receipt_amount);

        // When checkUrl reports entries, the images go through FinanceModel.upImages, starting
        // from an empty buffer at index 0, and the string it returns becomes the item's images
        // field. Posting and finish happen only inside that callback; without entries, getPics
        // supplies the field at once.
        if (mImageAdapter.checkUrl().size() > 0) {//有图片需要上传
            FinanceModel.upImages(this, new StringBuffer(), mImages, 0, new FinanceModel.I_upImages() {
                @Override
                public void onStartUpImages() {
                    getBaseActivity().showProgressDialog("批次报告上传中！");
                }

                @Override
                public void onFinishUpImages(String str) {
                    getBaseActivity().hideProgressDialog();
                    itemBean.setImages(str);
                    // Posts the same bean instance the activity edited, so any subscriber receives
                    // those in-place changes.
                    EventBus.getDefault().post(itemBean);
                    finish();
                }
            });
        } else {//没有需要上传的图片直接处理
            itemBean.setImages(mImageAdapter.getPics());
            EventBus.getDefault().post(itemBean);
            finish();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Fills the header from itemBean, which must already be set by initParam.
        Glide.with(this).load(itemBean.getThumb()).into(thumb);
        product_name.setText(itemBean.getProduct_name());
        purchase_unit.setText(itemBean.getPurchase_unit());
        tagsView.setData(itemBean.getPurchase_unit_desc(), 0);//采购单位描述信息展示
        purchase_num.setText(itemBean.getPurchase_num());//采购数量
        arrival_num.setText(itemBean.getArrival_num());//本次到货数量
        inbound_num_tv.setText(itemBean.getInbound_num());//已入库数量
        un_inbound_num.setText(itemBean.getUn_inbound_num());//未入库数量
        purchase_price.setText(itemBean.getPurchase_price());//采购价格
        receipt_quantity_unit.setText(itemBean.getPurchase_unit());
        auxiliary_quantity_unit.setText(itemBean.getMin_unit());
        // "去编辑" marks a field not yet edited; such fields keep the layout's placeholder text,
        // which the save checks rely on.
        if (!"去编辑".equals(itemBean.getDate_of_manufacture())) {
            date_of_manufacture_value.setText(itemBean.getDate_of_manufacture());
        }
        if (!"去编辑".equals(itemBean.getShelf_life())) {
            input_sell_by_date.setText(itemBean.getShelf_life());
        }
        if (!"去编辑".equals(itemBean.getBecome_due_data())) {
            become_due_data.setText(itemBean.getBecome_due_data());
        }
        if (!"去编辑".equals(itemBean.getLocal_batch_number())) {
            input_local_batch_number.setText(itemBean.getLocal_batch_number());
        }
        if (!"去编辑".equals(itemBean.getReceipt_quantity())) {
            input_receipt_quantity.setText(itemBean.getReceipt_quantity());
        }
        if (!"去编辑".equals(itemBean.getAuxiliary_quantity())) {
            input_auxiliary_quantity.setText(itemBean.getAuxiliary_quantity());
        }
        if (!"去编辑".equals(itemBean.getReceipt_amount())) {
            receipt_amount_value.setText(itemBean.getReceipt_amount());
        }
        if (!"去编辑".equals(itemBean.getWarehouse_location())) {
            warehouse_location_value.setText(itemBean.getWarehouse_location());
        }
        //设置保质期输入框输入时过滤条件
        InputFilter[] stringFilter2 = {new NumberInputFilter2()};
        input_sell_by_date.setFilters(stringFilter2);
        //限定只能输入带小数点的正数
        InputFilter[] stringFilters = {new CashierInputFilter()};
        input_receipt_quantity.setFilters(stringFilters);
        input_auxiliary_quantity.setFilters(stringFilters);

        // A horizontal strip with vertical scrolling turned off.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EditInboundActivity.this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mImageRecyclerView.setLayoutManager(linearLayoutManager);
        mImages = new ArrayList<>();
        // Adds the add tile first, then inserts each stored image at index 0. This reverses their
        // order and leaves the tile last: [a, b] becomes [b, a, tile].
        mImages.add(new ImageDataBean(true, null));
        mImageAdapter = new ImagesAdapter(mImages);
        mImageRecyclerView.setAdapter(mImageAdapter);
        // Parses the item's stored image string into the paths to show.
        List<String> strings = FinanceModel.getImages(itemBean.getImages());
        if (strings.size() > 0) {
            for (String str : strings) {
                mImages.add(0, new ImageDataBean(false, str));
            }
            mImageAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * Registers the watchers that keep derived fields in step, plus the image-strip clicks.
     */
    @Override
    protected void initListener() {
        //保质期输入监听，计算到期日期
        input_sell_by_date.addTextChangedListener(new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String input_value) {
                // Every shelf-life change recomputes the due date when a date is chosen. Clearing
                // the shelf life, or having no date, resets the placeholder, which save then
                // rejects.
                if (!TextUtils.isEmpty(input_value) && !"请选择生产日期".equals(date_of_manufacture_value.getText().toString())) {
                    String tomorrow = DateUtil.getNextDay(date_of_manufacture_value.getText().toString(), input_value);//根据生产日期和保质期计算到期日期
                    become_due_data.setText(tomorrow);
                } else {
                    become_due_data.setText("根据生产日期和保质期自动计算");
                }
            }
        }));
        //入库数量监听，计算辅助数量和入库金额
        input_receipt_quantity.addTextChangedListener(new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String input_value) {
                if (!TextUtils.isEmpty(input_value)) {
                    // The auxiliary quantity is the input times purchase_unit_pcs, and the amount
                    // is the input times purchase_price: an input of 3 with 12 per unit and a
                    // price of 5.5 gives 36 and 16.5 by value.
                    String mulString = ArithUtil.mulString(input_value, itemBean.getPurchase_unit_pcs());
                    // Setting this text does not convert back, because the reverse step runs only
                    // on the keyboard's Done action.
                    input_auxiliary_quantity.setText(mulString);
                    String s = ArithUtil.mulString(input_value, itemBean.getPurchase_price());
                    receipt_amount_value.setText(s);
                } else {
                    input_auxiliary_quantity.setText("");
                    receipt_amount_value.setText("0.00");
                }
            }
        }));

        //监听输入框的敲击键盘动作
        input_auxiliary_quantity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The reverse step divides the auxiliary quantity by purchase_unit_pcs with scale
                // 2, so 30 with 12 per unit gives 2.5. Setting that text fires the receipt
                // watcher, which then rewrites the auxiliary quantity and the amount from the
                // divided value.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppUtil.hideSoftKeyboard(v);
                    String auxiliary_quantity = input_auxiliary_quantity.getText().toString();
                    if (!TextUtils.isEmpty(auxiliary_quantity)) {
                        String div = ArithUtil.div(auxiliary_quantity, itemBean.getPurchase_unit_pcs(), 2);
                        input_receipt_quantity.setText(div);
                    } else {
                        input_receipt_quantity.setText("");
                    }
                    // Consumes Done; other editor actions return false and keep their default
                    // handling.
                    return true;
                }
                return false;
            }
        });

        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;//防止快速点击
                }
                ImageDataBean imageDataBean = mImages.get(position);
                // Only the add tile has is_local set; tapping it asks for camera and media
                // permissions before opening the picker.
                if (imageDataBean.isIs_local()) {
                    List<String> permissionList = new ArrayList<>();
                    permissionList.add("android.permission.CAMERA");
                    permissionList.add("android.permission.READ_MEDIA_IMAGES");
                    XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于上传图片服务", permissionList, new XXPermissionsUtils.I_XXPermissionsUtils() {
                        @Override
                        public void onGranted(int whatInterface) {
                            PictureSelector.create(EditInboundActivity.this).openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(6).forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            mImages.clear();
                                            mImages.add(new ImageDataBean(true, null));
                                            for (LocalMedia localMedia : result) {
                                                mImages.add(new ImageDataBean(false, localMedia.getRealPath()));
                                            }
                                            mImageAdapter.notifyDataSetChanged();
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
                } else {
                    // Subtracts one only when the add tile sits at index 0, as after a picker result.
                    int index = mImages.get(0).isIs_local() ? position - 1 : position;
                    // Opens a preview of the adapter's images at the adjusted index.
                    new PhotoShowDialog(EditInboundActivity.this, mImageAdapter.getImages(), index, false).show();
                }
            }
        });

        mImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the entry at the tapped child's adapter position from the shared list
                // and redraws the strip.
                mImages.remove(position);
                mImageAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbar) {
        // Sets the toolbar title for this editing screen.
        return toolbar.setTitle("商品入库信息编辑");
    }

    @Override
    protected int getLayoutId() {
        // Layout whose ids back the bound views above.
        return R.layout.activity_edit_inbound_goods_info;
    }
}
