/*
 * Creates an outbound order from a return order. Tapping select_order_tv opens
 * ReturnOrderDialogFragment with the previous choice, and the dialog callback does all the work.
 * It stores the chosen ReturnOrderBean, fills the header texts and builds ten GoodsItemBean rows
 * (i = 0..9), each with its number, price and out_price set to i. It then sums the counts and
 * amounts and shows the rows in a SmartTable whose 编辑 column only shows a toast. initData and
 * initListener do nothing, so the screen stays empty until a return order is picked.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.MultiLineDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.qiqi.baselibrary.utils.ArithUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.bean.GoodsItemBean;
import manage.cylmun.com.ui.kucun.bean.ReturnOrderBean;
import manage.cylmun.com.ui.kucun.dialogs.ReturnOrderDialogFragment;

/**
 * 出库单创建
 */
public class CreateOutboundActivity extends ToolbarActivity {
    @BindView(R.id.select_order_tv)
    TextView select_order_tv;
    @BindView(R.id.order_sn_tv)
    TextView order_sn_tv;
    @BindView(R.id.store_tv)
    TextView store_tv;
    @BindView(R.id.smartTable)
    SmartTable smartTable;
    @BindView(R.id.total_number_tv)
    TextView total_number_tv;
    @BindView(R.id.total_price_tv)
    TextView total_price_tv;
    @OnClick({R.id.select_order_tv})
    void onClick(View view){

        switch (view.getId()) {
            case R.id.select_order_tv:
                //选择退货单
                selectOrderDialog();
                break;
            default:
                break;
        }
    }
    /**
     * Last chosen return order; it is null until the first pick and is passed back to the dialog
     * so the previous choice carries over.
     */
    private ReturnOrderBean selData = null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_outbound;
    }

    @Override
    protected void initParam(Bundle extras) {

    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {

    }
    private void selectOrderDialog(){
        // Everything below runs only after the dialog returns a selection, and the table is
        // rebuilt from scratch on each pick.
        ReturnOrderDialogFragment.newInstance(selData, new I_GetValue() {
            @Override
            public void getValue(Object data) {
                selData = (ReturnOrderBean) data;
                order_sn_tv.setText("关联退货单号："+ selData.getOrder_sn());
                store_tv.setText("出库仓库："+ selData.getOrder_sn());
                //商品总数量、总价格统计
                String number = "0";
                String price ="0";
                // The list is final so the row-click listener can index into it by row.
                final List<GoodsItemBean> list = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    GoodsItemBean bean = new GoodsItemBean();
                    bean.setGoods_id(String.valueOf(i));
                    bean.setGoods_thumb("http://cdn.example/goods_thumb.jpg");
                    bean.setGoods_title("商品"+i);
                    bean.setGoods_unit("10包/箱");
                    bean.setNumber(String.valueOf(i));
                    // The display strings append the unit text to the raw number and price, and
                    // the unit columns show these strings.
                    bean.setNumber_unit(bean.getNumber()+bean.getGoods_unit());
                    bean.setPrice(String.valueOf(i));
                    bean.setPrice_unit(bean.getPrice()+bean.getGoods_unit());
                    bean.setOut_price(String.valueOf(i));
                    list.add(bean);
                     // Both totals start at "0" and add the string values through ArithUtil. With
                     // values 0 through 9, the count and the amount each come to 45.
                     number = ArithUtil.addString(number,bean.getNumber());
                     price = ArithUtil.addString(price,bean.getOut_price());

                }
                total_number_tv.setText("出库数量："+number);
                total_price_tv.setText("出库金额："+price);
                List<Column> columns = new ArrayList<>();
                columns.add(new Column("编辑", "edit"));
                // The thumbnail column reads goods_thumb from each bean.
                columns.add(FinanceModel.getThumbColumn(CreateOutboundActivity.this,smartTable,"goods_thumb"));
                columns.add(new Column("商品名称", "goods_title",new MultiLineDrawFormat(200)));
                columns.add(new Column("退货单位", "goods_unit"));
                columns.add(new Column("退货数量", "number_unit"));
                columns.add(new Column("退货出库量", "number_unit"));
                columns.add(new Column("剩余应出库", "number_unit"));
                columns.add(new Column("出库数量", "number_unit"));
                columns.add(new Column("单价", "price_unit"));
                columns.add(new Column("出库金额", "out_price"));
                TableData<GoodsItemBean> tableData =new TableData("",list,columns);
                smartTable.setTableData(tableData);
                FinanceModel.initSmartTable2(smartTable);
                // Clicks are matched by column title, and only 编辑 has an action.
                tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                    @Override
                    public void onClick(Column column, String value, Object o, int col, int row) {
                        GoodsItemBean bean = list.get(row);
                        switch (column.getColumnName()) {
                            case "编辑":
                                ToastUtil.s("编辑待定");
                                break;
                        }
                    }
                });
            }
        }).show(getSupportFragmentManager(),"TAG");
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("出库单创建");
    }
}
