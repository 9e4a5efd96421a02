/*
 * Lists purchase units, each row with an EditText for a quantity in that unit, and reports a
 * running total in base units to the I_InputNumAdapter callback. convert writes the typed text
 * back into the row's bean as input_value, and getNumValue reads every bean's input_value. After
 * each edit, getNumValue multiplies each row's input by its pcs factor and sums the results. Each
 * row's watcher is stored in its EditText tag, so a recycled view drops the previous row's watcher
 * before its text is replaced.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.utils.ArithUtil;

import java.util.HashMap;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.InputTextWatcher;
import manage.cylmun.com.common.utils.NumberInputFilter2;
import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;

public class InputNumAdapter extends BaseQuickAdapter<PurchaseUnitDescBean, BaseViewHolder> {
    /**
     * Receives the total after every edit; when null, edits are still stored in the beans but no
     * total is sent.
     */
    private I_InputNumAdapter inputNumAdapter;
    private HashMap<Integer,String> hashMap=new HashMap<>();

    public InputNumAdapter(List<PurchaseUnitDescBean> data,I_InputNumAdapter inputNumAdapter) {
        super(R.layout.item_input_number, data);
        this.inputNumAdapter = inputNumAdapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseUnitDescBean item) {
        helper.setText(R.id.item_unit_tv,item.getName());

        int pos=helper.getLayoutPosition();
        EditText ed=helper.getView(R.id.input_number_et);
        ed.setFilters(new InputFilter[]{new NumberInputFilter2()});
        // The tag holds the watcher from the row this view last showed; removing it first stops
        // the setText below from writing this row's value into that other row's bean.
        Object oldWatcher=ed.getTag(R.id.input_number_et);
        if(oldWatcher instanceof InputTextWatcher){
            ed.removeTextChangedListener((InputTextWatcher) oldWatcher);
        }
        // Restored before the new watcher is attached, so showing a stored value does not count as
        // an edit.
        ed.setText(item.getInput_value());

        InputTextWatcher watcher=new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String s) {

                // TextUtils.isEmpty is true for null and "", so a cleared field is always stored
                // as "".
                if(TextUtils.isEmpty(s)){
                    item.setInput_value("");
                }else {
                    item.setInput_value(s);
                }
                if(inputNumAdapter!=null){
                    inputNumAdapter.count(getNumValue());
                }
            }
        });
        ed.addTextChangedListener(watcher);
        ed.setTag(R.id.input_number_et, watcher);
    }

    /**
     * Returns "" when the concatenated inputs are empty, otherwise the sum of input × pcs over
     * non-empty rows, using ArithUtil's string multiply and add. Example: inputs "2" (pcs 12) and
     * "3" (pcs 1) give 0 + 24 + 3 = "27".
     */
    public String getNumValue(){
        StringBuffer stringBuffer=new StringBuffer();
        String a="0";
        for (PurchaseUnitDescBean item : getData()) {
            String v=item.getInput_value();
            stringBuffer.append(v);
            if(!TextUtils.isEmpty(v)) {
                String pcs = item.getPcs();
                a = ArithUtil.addString(a, ArithUtil.mulString(v,pcs));//一个单位有多少个基本单位
            }
        }

        if(TextUtils.isEmpty(stringBuffer)){
            return "";
        }

        return a;

    }

    /**
     * count gets getNumValue's result: a numeric string, or "" when nothing is typed.
     */
    public interface I_InputNumAdapter{
        public void count(String s);
    }
}
