/*
 * Edits one inbound item handed over under the "itemBean" key. The screen shows the product, lets
 * the user pick a production date and a warehouse location, type shelf life, quantity and unit
 * price, and attach up to six images. Text watchers keep the derived fields in step: expiry date
 * from production date and shelf life, auxiliary quantity from quantity times pieces per purchase
 * unit, and amount from quantity times price. Saving validates the fields in order, writes them
 * onto itemBean, uploads images when any are present, and then posts itemBean on EventBus and
 * finishes. initView needs itemBean from initParam, and initListener needs the image list and
 * adapter that initView creates.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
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
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.utils.CashierInputFilter;
import manage.cylmun.com.common.utils.DateUtil;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.InputTextWatcher;
import manage.cylmun.com.common.utils.NumberInputFilter;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.common.widget.TagsView;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.bean.LocationsBean;
import manage.cylmun.com.ui.kucun.bean.PandianBianjiBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;

//编辑其他入库
public class EditOtherInboundActivity extends ToolbarActivity {
    /**
     * ButterKnife fills these fields from activity_edit_other_inbound; each id must exist in that
     * layout with the declared view type.
     */
    @BindView(R.id.thumb)
    ImageView thumb;
    @BindView(R.id.product_name)
    TextView product_name;
    @BindView(R.id.date_of_manufacture_value)
    TextView date_of_manufacture_value;
    @BindView(R.id.input_shelf_life)
    EditText input_shelf_life;
    @BindView(R.id.at_term_value)
    TextView at_term_value;
    @BindView(R.id.input_batch_number)
    EditText input_batch_number;
    @BindView(R.id.purchase_unit)
    TextView purchase_unit;
    @BindView(R.id.input_number)
    EditText input_number;
    @BindView(R.id.batch_inbound_num_value)
    TextView batch_inbound_num_value;
    @BindView(R.id.input_unit_price)
    EditText input_unit_price;
    @BindView(R.id.amount_value)
    TextView amount_value;
    @BindView(R.id.warehouse_location_value)
    TextView warehouse_location_value;
    @BindView(R.id.image_recyclerView)
    RecyclerView mImageRecyclerView;
    @BindView(R.id.tagsView)
    TagsView tagsView;
    @BindView(R.id.auxiliary_quantity_unit)
    TextView auxiliary_quantity_unit;

    /**
     * The item being edited. Fields are written onto it during editing and at save, and this same
     * object is what gets posted.
     */
    private PandianBianjiBean.DataBeanX.DataBean itemBean;
    private ImagesAdapter mImageAdapter;
    /**
     * Backs the image adapter. One entry with is_local true is the add tile; every other entry is
     * either a stored image URL or a path picked from the gallery.
     */
    private ArrayList<ImageDataBean> mImages;

    @OnClick({R.id.date_of_manufacture_value, R.id.saveButton, R.id.warehouse_location_value})
    public void onClick(View view) {
        // Rapid repeated clicks are dropped before any picker, request or save starts.
        if (FinanceModel.isFastClick()) return;
        // Hides the keyboard so the picker or popup that follows is not covered by it.
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.date_of_manufacture_value://选择生产日期
                InventoryModel.timeSelect(EditOtherInboundActivity.this, "生产日期选择", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Expiry is recomputed here only when shelf life is already filled.
                        // Otherwise the placeholder stays until the shelf-life watcher fills it.
                        String time = InventoryModel.getTime(date, 1);
                        date_of_manufacture_value.setText(time);
                        String value = input_shelf_life.getText().toString();
                        if (!TextUtils.isEmpty(value)) {
                            String next_day = DateUtil.getNextDay(date_of_manufacture_value.getText().toString(), value);
                            at_term_value.setText(next_day);
                        }
                    }
                });
                break;
            case R.id.warehouse_location_value://选择库位
                // Fetches the locations behind a progress dialog. On success a popup shows them,
                // and the chosen one writes its name to the view and both its name and id onto
                // itemBean right away, not at save.
                InventoryModel.getLocationsData(EditOtherInboundActivity.this, new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object bean) {
                        getBaseActivity().hideProgressDialog();
                        // The callback hands over an Object, so the cast assumes getLocationsData
                        // delivers a List of LocationsBean.
                        List<LocationsBean> data_bean = (List<LocationsBean>) bean;
                        InventoryModel.showWarehouseLocationPopup(EditOtherInboundActivity.this, data_bean, new InventoryModel.I_InventoryModelValue() {
                            @Override
                            public void getValue(Object bean) {
                                LocationsBean locationsBean = (LocationsBean) bean;
                                warehouse_location_value.setText(locationsBean.getCode_name());
                                itemBean.setLocal_location_value(locationsBean.getCode_name());
                                itemBean.setLocal_location(locationsBean.getId());
                            }
                        });
                    }
                });
                break;
            case R.id.saveButton:
                actionSaveData();
                break;
        }
    }

    /**
     * Each check that fails shows a toast and returns, but the fields accepted before it have
     * already been written onto itemBean.
     */
    private void actionSaveData() {
        String local_date_of_manufacture = date_of_manufacture_value.getText().toString();
        // The placeholder text is the only sign that no date was picked; no separate flag exists.
        if ("请选择生产日期".equals(local_date_of_manufacture)) {
            ToastUtil.s("请选择生产日期");
            return;
        }
        itemBean.local_date_of_manufacture = local_date_of_manufacture;
        String shelf_life = input_shelf_life.getText().toString();
        if (TextUtils.isEmpty(shelf_life)) {
            ToastUtil.s("请输入保质期！");
            return;
        }
        itemBean.shelf_life = shelf_life;
        String local_at_term = at_term_value.getText().toString();
        // The watcher writes this placeholder while shelf life or production date is missing, so
        // its presence means no expiry date was computed.
        if ("根据生产日期和保质期自动计算".equals(local_at_term)) {
            ToastUtil.s("到期日期时间未计算！");
            return;
        }
        itemBean.local_at_term = local_at_term;

        String local_batch_number = input_batch_number.getText().toString();
        itemBean.local_batch_number = local_batch_number;
        String local_input_number = input_number.getText().toString();
        if (TextUtils.isEmpty(local_input_number)) {
            ToastUtil.s("请输入入库数量！");
            return;
        }
        itemBean.local_input_number = local_input_number;
        String local_batch_inbound_num = batch_inbound_num_value.getText().toString();
        // This value is computed from the quantity watcher, so it is empty only when the quantity
        // is empty.
        if (TextUtils.isEmpty(local_batch_inbound_num)) {
            ToastUtil.s("请输入辅助数量！");
            return;
        }
        // Rejects any '.' in the computed auxiliary quantity. For example, 1.5 units at 3 pieces
        // each gives 4.5 and is refused. Because the check reads the text, it depends on how
        // mulString formats whole products.
        if (local_batch_inbound_num.contains(".")) {
            ToastUtil.s("辅助数量不能为小数,请检查入库数量是否正确！");
            return;
        }
        itemBean.local_batch_inbound_num = local_batch_inbound_num;

        String local_input_unit_price = input_unit_price.getText().toString();
        if (TextUtils.isEmpty(local_input_unit_price)) {
            ToastUtil.s("请输入入库单价！");
            return;
        }
        itemBean.local_input_unit_price = local_input_unit_price;
        String local_input_amount = amount_value.getText().toString();
        // "0.00" is the text the price watcher writes for an empty price, so matching it means the
        // amount was never computed.
        if ("0.00".equals(local_input_amount)) {
            ToastUtil.s("入库金额未计算！");
            return;
        }
        itemBean.local_input_amount = local_input_amount;
        // A single entry means only the add tile is left. Nothing is uploaded and the images field
        // is cleared.
        if (mImages.size() == 1) {
            itemBean.setImages(null);
            EventBus.getDefault().post(itemBean);
            finish();
        } else {
            // Upload starts at index 0 with an empty buffer; when it finishes, the string it
            // returns becomes the item's images before the post.
            StringBuffer stringBuffer_ImgeId = new StringBuffer();
            FinanceModel.upImages(this, stringBuffer_ImgeId, mImages, 0, new FinanceModel.I_upImages() {
                @Override
                public void onStartUpImages() {
                    getBaseActivity().showProgressDialog("批次报告上传中！");
                }

                @Override
                public void onFinishUpImages(String data) {
                    getBaseActivity().hideProgressDialog();
                    itemBean.setImages(data);
                    EventBus.getDefault().post(itemBean);
                    finish();
                }
            });
        }
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        // A missing "itemBean" would make the next line throw a NullPointerException.
        itemBean = (PandianBianjiBean.DataBeanX.DataBean) MyRouter.getSerializable("itemBean");
        // Derived from the purchase-unit description once, before any view reads the item.
        itemBean.purchase_unit_desc_info = FinanceModel.initPurchaseUnitDescInfo2(itemBean.getPurchase_unit_desc());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        Glide.with(this).load(itemBean.getPost()).into(thumb);
        product_name.setText(itemBean.getName());
        purchase_unit.setText(itemBean.getPurchase_unit());
        // TagsView receives the raw purchase-unit description with the argument 0.
        tagsView.setData(itemBean.getPurchase_unit_desc(), 0);
        input_shelf_life.setText(itemBean.shelf_life);//保质期
        auxiliary_quantity_unit.setText(itemBean.getMin_unit());//辅助数量单位
        InputFilter[] filters_num = {new NumberInputFilter()};
        // Shelf life gets NumberInputFilter, while quantity and price share a single
        // CashierInputFilter array.
        input_shelf_life.setFilters(filters_num);
        InputFilter[] filters_money = {new CashierInputFilter()};
        input_number.setFilters(filters_money);
        input_unit_price.setFilters(filters_money);

        // A horizontal strip that refuses vertical scrolling, so vertical gestures are left to the
        // enclosing layout.
        mImageRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The list starts with just the add tile, so a size of 1 at save means no images.
        mImages = new ArrayList<>();
        mImages.add(new ImageDataBean(true, null));
        mImageAdapter = new ImagesAdapter(mImages);
        mImageRecyclerView.setAdapter(mImageAdapter);
        List<String> images = FinanceModel.getImages(itemBean.getImages());
        // Each stored URL is inserted at index 0, which reverses their order and keeps the tile
        // last; stored [a, b] become [b, a, tile].
        if (images.size() > 0) {
            for (String url : images) {
                mImages.add(0, new ImageDataBean(false, url));
            }
            mImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        //保质期输入监听
        input_shelf_life.addTextChangedListener(new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String input_value) {
                if (TextUtils.isEmpty(input_value) || "请选择生产日期".equals(date_of_manufacture_value.getText().toString())) {
                    at_term_value.setText("根据生产日期和保质期自动计算");
                } else {
                    String next_day = DateUtil.getNextDay(date_of_manufacture_value.getText().toString(), input_value);
                    at_term_value.setText(next_day);
                }
            }
        }));
        //输入数量监听
        input_number.addTextChangedListener(new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String input_value) {
                // Quantity times pieces per purchase unit fills the auxiliary quantity; for
                // example, 2 at 12 pieces each gives 24. The amount is refreshed only when the
                // price is non-empty and not "0".
                if (TextUtils.isEmpty(input_value)) {
                    batch_inbound_num_value.setText("");
                } else {
                    String multiply = ArithUtil.mulString(input_value, itemBean.getPurchase_unit_pcs());
                    batch_inbound_num_value.setText(multiply);
                    //入库单价输入框
                    String string = input_unit_price.getText().toString();
                    if (!TextUtils.isEmpty(string) && !"0".equals(string)) {
                        String multiply2 = ArithUtil.mulString(input_value, string);
                        amount_value.setText(multiply2);
                    }
                }
            }
        }));
        //入库单价输入框
        input_unit_price.addTextChangedListener(new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String input_value) {
                // An empty price resets the amount to "0.00", which blocks saving. Otherwise the
                // amount is the current quantity times the price.
                if (TextUtils.isEmpty(input_value)) {
                    amount_value.setText("0.00");
                } else {
                    String string = input_number.getText().toString();
                    String multiply = ArithUtil.mulString(string, input_value);
                    amount_value.setText(multiply);
                }
            }
        }));

        //点击添加按钮选择图片，点击其他图片查看大图
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                // Only the add tile is local. Tapping it asks for camera and image-reading
                // permissions before opening the gallery.
                if (mImages.get(position).isIs_local()) {
                    List<String> permissions = new ArrayList<>();
                    permissions.add("android.permission.CAMERA");
                    permissions.add("android.permission.READ_MEDIA_IMAGES");
                    XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于上传图片服务", permissions, new XXPermissionsUtils.I_XXPermissionsUtils() {
                        @Override
                        public void onGranted(int code) {
                            // 进入相册
                            PictureSelector.create(EditOtherInboundActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(6)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            mImages.clear();
                                            mImages.add(new ImageDataBean(true, null));
                                            for (LocalMedia media : result) {
                                                mImages.add(new ImageDataBean(false, media.getRealPath()));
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
                    // position - 1 skips the add tile when it sits at index 0, which is where a
                    // gallery pick puts it. Stored images keep the tile last.
                    new PhotoShowDialog(EditOtherInboundActivity.this, mImageAdapter.getImages(), mImages.get(0).isIs_local() ? position - 1 : position, false).show();
                }
            }
        });
        //点击图片的删除按钮，删除该图片
        mImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the entry at the tapped position. If only the add tile is left
                // afterwards, save skips the upload and clears the images.
                mImages.remove(position);
                mImageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_other_inbound;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("商品入库信息编辑");
    }
}
