/*
 * Shows one returned-order item passed in through MyRouter under "Goods" and lets the user fill in
 * its manufacture date, batch number, quantity, unit price and warehouse location. It then posts
 * the edited item on the default EventBus and closes. initView fills the form from the item stored
 * by initParam, and any field still holding the "去编辑" marker shows a prompt or empty text instead.
 * The location popup callback and saveData both write into the same item object, so the receiver
 * of the event sees every local_* edit.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.utils.CashierInputFilter;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.bean.LocationsBean;
import manage.cylmun.com.ui.kucun.bean.ShopReturnOrderInfoBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

import org.greenrobot.eventbus.EventBus;

public class EditReturnOrderInboundActivity extends ToolbarActivity {
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder mToolbarBuilder) {
        return mToolbarBuilder.setTitle("商品入库信息编辑");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_return_order_inbound;
    }

    @BindView(R.id.thumb)
    ImageView thumb;
    @BindView(R.id.product_name)
    TextView product_name;
    @BindView(R.id.leave_num)
    TextView leave_num;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.date_of_manufacture_value)
    TextView date_of_manufacture_value;
    @BindView(R.id.input_batch_number)
    EditText input_batch_number;
    @BindView(R.id.input_number)
    EditText input_number;
    @BindView(R.id.input_unit_price)
    EditText input_unit_price;
    @BindView(R.id.warehouse_location_value)
    TextView warehouse_location_value;

    /**
     * All three clickable views share this handler, and the clicked view's id chooses the action.
     */
    @OnClick({R.id.date_of_manufacture_value, R.id.warehouse_location_value, R.id.saveButton})
    public void onClick(View v) {
        // Ignores the click when FinanceModel.isFastClick() returns true; otherwise the keyboard
        // is hidden before any picker or popup opens.
        if (FinanceModel.isFastClick()) return;
        AppUtil.hideSoftKeyboard(v);
        switch (v.getId()) {
            case R.id.date_of_manufacture_value:
                InventoryModel.timeSelect(this, "生产日期选择", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The date is formatted by InventoryModel.getTime in mode 1, and this text
                        // replaces the prompt, so saveData's prompt check then passes.
                        String time = InventoryModel.getTime(date, 1);
                        date_of_manufacture_value.setText(time);
                    }
                });
                break;
            case R.id.warehouse_location_value:
                switchLocationValue();
                break;
            case R.id.saveButton:
                saveData();
                break;
        }
    }


    /**
     * The item under edit: null until initParam runs, and the only object saveData posts.
     */
    private ShopReturnOrderInfoBean.DataBean.ItemBean itemBean = null;

    /**
     * Checks the fields in order and stores each valid value into itemBean as it goes, stopping
     * with a toast at the first failure, so earlier fields stay written even when a later check
     * fails. For example, with the date set and the batch empty, local_date_of_manufacture is
     * updated, the batch toast shows, and nothing is posted. The location is not stored here
     * because the popup callback already wrote local_location_name and local_location_value.
     */
    private void saveData() {
        String date_of_manufacture_value_string = date_of_manufacture_value.getText().toString();
        // The date counts as unset only while the view still shows the exact prompt text set by
        // initView.
        if ("请选择生产日期".equals(date_of_manufacture_value_string)) {
            ToastUtil.s("请选择生产日期");
            return;
        }
        itemBean.local_date_of_manufacture = date_of_manufacture_value_string;
        String input_batch_number_string = input_batch_number.getText().toString();
        // Only emptiness is checked here; the quantity and price inputs also carry the filters set
        // in initView.
        if (TextUtils.isEmpty(input_batch_number_string)) {
            ToastUtil.s("请输入批次号！");
            return;
        }
        itemBean.local_batch_number = input_batch_number_string;
        String input_number_string = input_number.getText().toString();
        if (TextUtils.isEmpty(input_number_string)) {
            ToastUtil.s("入库数量输入不正确，请重新输入！");
            return;
        }
        itemBean.local_input_number = input_number_string;
        String input_unit_price_string = input_unit_price.getText().toString();
        if (TextUtils.isEmpty(input_unit_price_string)) {
            ToastUtil.s("入库单价输入不正确，请从新输入！");
            return;
        }
        itemBean.local_input_unit_price = input_unit_price_string;
        // Checks the displayed text rather than itemBean, because the prompt stays on screen until
        // a location is chosen or restored.
        if ("请选择货位".equals(warehouse_location_value.getText().toString())) {
            ToastUtil.s("请选择货位!");
            return;
        }
        // Posts the same mutated itemBean instance; finish runs only when every check above has
        // passed.
        EventBus.getDefault().post(itemBean);
        finish();

    }

    private void switchLocationValue() {
        // Fetches the locations each time the field is tapped, showing the progress dialog on
        // start and hiding it on both error and success.
        InventoryModel.getLocationsData(this, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();
                // Raw List cast; getValue below casts each chosen item to LocationsBean.
                List data = (List) obj;
                InventoryModel.showWarehouseLocationPopup(EditReturnOrderInboundActivity.this, data, new InventoryModel.I_InventoryModelValue() {
                    @Override
                    public void getValue(Object value) {
                        LocationsBean mShowModel = (LocationsBean) value;
                        warehouse_location_value.setText(mShowModel.getCode_name());
                        // Stores both the name and the id so saveData need not read them; the name
                        // is also what initView shows when this item is edited again.
                        itemBean.local_location_name = mShowModel.getCode_name();
                        itemBean.local_location_value = mShowModel.getId();
                    }
                });
            }
        });
    }

    @Override
    protected void initParam(Bundle bundle) {
        // Reads the Serializable stored under "Goods"; if it is absent, the form stays unfilled.
        itemBean = (ShopReturnOrderInfoBean.DataBean.ItemBean) MyRouter.getSerializable("Goods");
    }

    @Override
    protected void initView() {
        super.initView();
        // Without an item, no view is populated and the input filters below are not installed.
        if (itemBean == null) return;
        Glide.with(this).load(itemBean.getGoods_thumb()).into(thumb);
        product_name.setText(itemBean.getGoods_name());
        leave_num.setText("未入库数量：" + itemBean.getLeave_num());
        unit.setText("单位：" + itemBean.getUnit());
        // "去编辑" marks a field with no entered value. The date and location then show prompts that
        // saveData rejects, and the text inputs start empty.
        date_of_manufacture_value.setText("去编辑".equals(itemBean.local_date_of_manufacture) ? "请选择生产日期" : itemBean.local_date_of_manufacture);
        input_batch_number.setText("去编辑".equals(itemBean.local_batch_number) ? "" : itemBean.local_batch_number);
        input_number.setText("去编辑".equals(itemBean.local_input_number) ? "" : itemBean.local_input_number);
        input_unit_price.setText("去编辑".equals(itemBean.local_input_unit_price) ? "" : itemBean.local_input_unit_price);
        warehouse_location_value.setText("去编辑".equals(itemBean.local_location_name) ? "请选择货位" : itemBean.local_location_name);
        // A single filter array is shared by the quantity and price inputs.
        InputFilter[] filters = new InputFilter[]{new CashierInputFilter()};
        input_number.setFilters(filters);
        input_unit_price.setFilters(filters);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
