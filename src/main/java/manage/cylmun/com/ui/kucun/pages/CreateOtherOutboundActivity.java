/*
 * Builds an "other outbound" form: when the screen opens it loads the storage list and preselects
 * the first storage, and the user can pick another storage in a switch dialog. The chosen
 * storage_id gates the goods dialog. Each goods selection comes back as selData and is drawn by
 * initTable, which recomputes per-row amounts and the quantity and amount totals. Row clicks
 * delete a row or edit its quantity, and both actions redraw through initTable. The two save
 * buttons call upData with 1 (save and push) or 0 (save).
 */
package manage.cylmun.com.ui.kucun.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.MultiLineDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ArithUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.bean.PandianBianjiBean;
import manage.cylmun.com.ui.kucun.bean.StorageListBean;
import manage.cylmun.com.ui.kucun.dialogs.GoodsDialogFragment;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

/**
 * 其他出库单创建
 */
public class CreateOtherOutboundActivity extends ToolbarActivity {
    @BindView(R.id.select_store_tv)
    TextView select_store_tv;
    @BindView(R.id.smartTable)
    com.bin.david.form.core.SmartTable smartTable;
    @BindView(R.id.number_tv)
    TextView number_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @OnClick({R.id.select_store_layout, R.id.select_goods_tv, R.id.save_push_tv, R.id.save_tv})
    void onClick(View view){
       // Taps that FinanceModel.isFastClick() flags are dropped before anything else runs, so a
       // rapid double tap cannot open two dialogs or start two requests.
       if(FinanceModel.isFastClick()){
           return;
       }
        // The keyboard is hidden first so it does not sit over the dialogs these buttons open.
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.select_store_layout:
                //选择仓库
                getStorageData(1);
                break;
            case R.id.select_goods_tv:
                //选择商品
                addGoods();
                break;
            case R.id.save_push_tv:
                //保存并推送
                upData(1);
                break;
            case R.id.save_tv:
                //保存
                upData(0);
                break;

            default:
                break;
        }
    }
    /**
     * Last goods selection returned by GoodsDialogFragment; it is null until the first pick and is
     * handed back to the dialog so earlier choices carry over.
     */
    private PandianBianjiBean.DataBeanX selData = null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_other_outbound;
    }

    @Override
    protected void initParam(Bundle extras) {

    }

    @Override
    protected void initData() {
        // Passing 0 takes the first storage silently instead of opening the picker, so a storage
        // is set before the user touches anything.
        getStorageData(0);
    }
    /**
     * Null until a storage list arrives; addGoods refuses to open the goods dialog while it is
     * empty.
     */
    private String storage_id;

    /**
     * 获取仓库列表
     */
    private void getStorageData(int viewid){
        // viewid 1 opens the storage picker, and any other value takes the first entry. The
        // progress dialog is shown in onStart and hidden on both error and success so it never
        // stays up.
        InventoryModel.getStorageList(this,new I_CallBack() {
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
                // This local list shadows the goods field of the same name; it holds storages, not
                // goods.
                List<StorageListBean.DataBean> selData =(List<StorageListBean.DataBean>) data;
                // A null or empty list returns early, leaving storage_id and the label as they
                // were.
                if(selData ==null || selData.size() ==0){
                    return;
                }
                if(viewid ==1){
                    InventoryModel.showSwitchStoragesNoAll(CreateOtherOutboundActivity.this,selData, new InventoryModel.I_InventoryModelValue() {
                        @Override
                        public void getValue(Object data) {
                            OptionItemBean bean = (OptionItemBean) data;
                            select_store_tv.setText(bean.getTitle());
                            // The picker's OptionItemBean value becomes the storage id used by the
                            // goods dialog.
                            storage_id = bean.getValue();
                        }
                    });
                }else{
                    select_store_tv.setText(selData.get(0).getStorage_name());
                    storage_id =String.valueOf(selData.get(0).getStorage_id());
                }

            }
        });
    }

    @Override
    protected void initListener() {

    }
    private void addGoods(){
        // Goods are loaded per storage, so the dialog cannot open without a storage id.
        if(TextUtils.isEmpty(storage_id)){
            ToastUtil.s("请先选择仓库！");
            return;
        }
        GoodsDialogFragment.newInstance(selData, storage_id,new I_GetValue() {
            @Override
            public void getValue(Object data) {
                // The returned object replaces the whole previous selection, and its data list
                // becomes the table rows.
                selData = (PandianBianjiBean.DataBeanX) data;
                List<PandianBianjiBean.DataBeanX.DataBean> mData =selData.getData();
                initTable(mData);
            }
        }).show(getSupportFragmentManager(),"addGoods");
    }
    /**
     * Sums are kept as strings and combined with ArithUtil. For example, rows of 2 × 3.5 and 1 × 4
     * give row amounts 7 and 4, a quantity total of 3 and an amount total of 11.
     */
    private void initTable(List<PandianBianjiBean.DataBeanX.DataBean> mData){
        //商品总数量、总价格统计
        String number = "0";
        String price = "0";
        for (int i = 0; i < mData.size(); i++) {
            number = ArithUtil.addString(number,mData.get(i).getLocal_out_number());
            String mp = ArithUtil.mulString(mData.get(i).getLocal_out_number(),mData.get(i).getPurchase_cost_price());
            // The amount has to be written onto the bean before the table is built, because the
            // 出库金额 column reads local_out_price.
            mData.get(i).setLocal_out_price(mp);
            price = ArithUtil.addString(price,mp);
        }
        number_tv.setText("出库数量："+number);
        price_tv.setText("出库金额："+price);
        List<Column> mColumns = new ArrayList<>();
        // The thumbnail column reads the bean's post field.
        mColumns.add(FinanceModel.getThumbColumn(this,smartTable,"post"));
        mColumns.add(new Column("商品名称", "name",new MultiLineDrawFormat(200)));
        mColumns.add(new Column("出库单位", "min_unit",new MultiLineDrawFormat(200)));
        mColumns.add(new Column("出库数量", "local_out_number",new MultiLineDrawFormat(200)));
        mColumns.add(new Column("单价", "purchase_cost_price",new MultiLineDrawFormat(200)));
        mColumns.add(new Column("出库金额", "local_out_price",new MultiLineDrawFormat(200)));
        // Each Column's field name is read as a bean property of the same name, so renaming a bean
        // property empties that column.
        TableData<PandianBianjiBean.DataBeanX.DataBean> data =new TableData("",mData,mColumns);
        smartTable.setTableData(data);
        FinanceModel.initSmartTable2(smartTable);
        // The row index matches the mData index because the table is built directly from mData.
        data.setOnItemClickListener(new TableData.OnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int col, int row) {
                PandianBianjiBean.DataBeanX.DataBean rowbean = mData.get(row);
                // Clicks are routed by column title, so changing a title string stops its action.
                // Clicks on other columns do nothing.
                switch (column.getColumnName()) {
                    case "商品名称":
                        //删除
                        mData.remove(rowbean);
                        // The table, totals and click listener are rebuilt after the row is removed
                        // from mData.
                        initTable(mData);
                        break;
                    case "出库数量":
                        //编辑出库数量
                        String important_number = rowbean.getLocal_out_number();
                        // The dialog opens prefilled with the current quantity. The new value is
                        // stored as entered, and the redraw then recomputes that row's amount and
                        // both totals.
                        InventoryModel.showInputNumber(CreateOtherOutboundActivity.this, "出库数量", important_number, new I_GetValue() {
                            @Override
                            public void getValue(Object data) {
                                mData.get(row).setLocal_out_number((String) data);
                                initTable(mData);
                            }
                        });
                        break;
                }
            }
        });

    }
    private void upData(int type){
        // TODO: 待定
        ToastUtil.s("待定");
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("出库单创建");
    }
}
