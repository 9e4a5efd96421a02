/*
 * Binds editable price rows for a list of product options. Each row shows the option title,
 * current option price and an arrow comparing option price with the editable price. The type fixed
 * at construction decides whether the cost-price row shows and whether editing is possible at all.
 * setdata switches edit mode for every row by re-binding. In edit mode each EditText gets a
 * TextWatcher that cleans the typed amount and writes it back into the row's item, so the data
 * list itself holds the edited prices. A watcher is stored in the view's tag so a recycled row
 * drops the previous item's watcher before new text is set.
 */
package manage.cylmun.com.ui.shenhe.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.DoubleUtils;
import manage.cylmun.com.ui.gaijia.bean.GaijiaetailBean;

public class GaijiagoodsAdapter extends BaseQuickAdapter<GaijiaetailBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Edit switch read only when type is 1: 0 keeps the price field disabled, 1 enables it with a
     * watcher.
     */
    private int isedit = 0;
    /**
     * 1 shows cost price and allows editing; 2 hides cost price and always disables the field. Any
     * other value hides cost price and leaves the enabled state untouched.
     */
    private int type = 2;

    public GaijiagoodsAdapter(List<GaijiaetailBean.DataBean.ListBean> data,int type) {
        super(R.layout.gaijiagoods_item, data);
        this.type = type;
    }
    /**
     * Rebinds every visible row so the new edit state and watchers take effect.
     */
    public void setdata(int isedit){
        this.isedit = isedit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GaijiaetailBean.DataBean.ListBean item) {
        //成本价 1显示，2隐藏
        RelativeLayout chengben_rela = helper.getView(R.id.chengben_rela);
        // Hidden first so a recycled row never keeps cost price visible when type is not 1.
        chengben_rela.setVisibility(View.GONE);
        if(type == 1){
            chengben_rela.setVisibility(View.VISIBLE);
            helper.setText(R.id.chengbenjia,item.getCostprice() + "元");
        }else if (type == 2){
            chengben_rela.setVisibility(View.GONE);
        }
        helper.setText(R.id.guige,item.getOption_title());
        helper.setText(R.id.xianjia,item.getOption_price() + "元");
        ImageView gaiimg = helper.getView(R.id.gaiimg);
        // Arrow rule: option price 10 against price 8 shows hongxia, 8 against 10 shows lvshang,
        // and equal values hide the arrow; afterTextChanged repeats the same rule while typing.
        if(DoubleUtils.getDoubleValue(item.getOption_price()) > DoubleUtils.getDoubleValue(item.getPrice())){
            gaiimg.setVisibility(View.VISIBLE);
            gaiimg.setImageResource(R.mipmap.hongxia);
        }else if(DoubleUtils.getDoubleValue(item.getOption_price()) < DoubleUtils.getDoubleValue(item.getPrice())){
            gaiimg.setVisibility(View.VISIBLE);
            gaiimg.setImageResource(R.mipmap.lvshang);
        }else {
            gaiimg.setVisibility(View.GONE);
        }


        EditText gaimoney = helper.getView(R.id.gaimoney);
        // The watcher from the item this recycled view last showed must be removed before setText
        // below, or it would fire and write this item's price into the previous item.
        Object oldWatcher = gaimoney.getTag(R.id.gaimoney);
        if (oldWatcher instanceof TextWatcher) {
            gaimoney.removeTextChangedListener((TextWatcher) oldWatcher);
            gaimoney.setTag(R.id.gaimoney, null);
        }
        // Set before any new watcher is attached, so loading the stored price does not trigger the
        // write-back.
        gaimoney.setText(item.getPrice());
        if(type == 2){
            gaimoney.setEnabled(false);
        }else if(type == 1){
            if(isedit == 0){
                gaimoney.setEnabled(false);
            }else if(isedit == 1){
                gaimoney.setEnabled(true);
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        String s = charSequence.toString();

                        //处理小数点
                        if (s.contains(".")) {
                            // Digits after the point, for example "12.345" gives 6 - 1 - 2 = 3,
                            // which is over 2, so the text is cut to "12.34". setText re-enters
                            // this watcher with the shortened text.
                            int pos = s.length() - 1 - s.toString().indexOf(".");//得到小数点后位数
                            if (pos > 2) {
                                charSequence = s.toString().subSequence(0, s.toString().indexOf(".") + 3);//设置小数位数控制
                                gaimoney.setText(charSequence);
                                gaimoney.setSelection(charSequence.length());
                                Toast.makeText(mContext, "最多输入两位小数~", Toast.LENGTH_SHORT).show();
                            }
                        }
                        //只输入小数点时补0
                        if (charSequence.toString().trim().substring(0).equals(".")) {
                            charSequence = "0" + charSequence;
                            gaimoney.setText(charSequence);
                            gaimoney.setSelection(charSequence.length());
                            Toast.makeText(mContext, "请输入正确的金额！", Toast.LENGTH_SHORT).show();
                        }
                        //开头为0时的操作

                        if (charSequence.toString().startsWith("0")
                                && charSequence.toString().trim().length() > 1) {
                            // A leading zero may only be followed by a point: "05" is cut back to
                            // "0", while "0.5" passes.
                            if (!charSequence.toString().substring(1, 2).equals(".")) {
                                gaimoney.setText(charSequence.subSequence(0, 1));
                                gaimoney.setSelection(1);
                                Toast.makeText(mContext, "请输入正确的金额！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // Adjacent points, such as "1..", have first and last indexes one apart,
                        // and the text is cut to "1." before the second point.
                        if (charSequence.toString().trim().length() > 2) {
                            int from = charSequence.toString().trim().indexOf(".");
                            int enda = charSequence.toString().trim().lastIndexOf(".");
                            if ((enda - from) == 1) {
                                gaimoney.setText(charSequence.subSequence(0, enda));
                                gaimoney.setSelection(enda);
                                Toast.makeText(mContext, "请输入正确的金额！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Reads the field again, not the callback argument, so the stored price
                        // reflects any correction setText made above; the arrow is then
                        // re-evaluated against the option price.
                        item.setPrice(gaimoney.getText().toString().trim());
                        if(DoubleUtils.getDoubleValue(item.getOption_price()) > DoubleUtils.getDoubleValue(item.getPrice())){
                            gaiimg.setVisibility(View.VISIBLE);
                            gaiimg.setImageResource(R.mipmap.hongxia);
                        }else if(DoubleUtils.getDoubleValue(item.getOption_price()) < DoubleUtils.getDoubleValue(item.getPrice())){
                            gaiimg.setVisibility(View.VISIBLE);
                            gaiimg.setImageResource(R.mipmap.lvshang);
                        }else {
                            gaiimg.setVisibility(View.GONE);
                        }
                    }
                };
                gaimoney.addTextChangedListener(watcher);
                gaimoney.setTag(R.id.gaimoney, watcher);
            }
        }


    }
}
