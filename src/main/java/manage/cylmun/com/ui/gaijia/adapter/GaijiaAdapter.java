/*
 * Lists the spec rows of a price form, each with its title, the original amount with "元", and an
 * EditText for the new amount. Each edit is cleaned up as a money value and written back into the
 * row's bean through setGaimoney. A recycled EditText still carries its previous row's watcher in
 * a view tag, so that watcher is removed before the text is reset and a new one is attached.
 */
package manage.cylmun.com.ui.gaijia.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gaijia.bean.GaijiaBean;

public class GaijiaAdapter extends BaseQuickAdapter<GaijiaBean, BaseViewHolder> {
    Activity actitity;

    public GaijiaAdapter(List<GaijiaBean> data) {
        super(R.layout.gaijia_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GaijiaBean item) {
        helper.setText(R.id.gaijia_title, item.getGuigetitle());
        helper.setText(R.id.gaijia_yuanmoney, item.getYuanmoney() + "元");

        final EditText xianmoney = helper.getView(R.id.gaijia_xianmoney);
        // Detaching the old watcher first stops setText below, and later typing, from writing into
        // the bean of the row this view showed before.
        if (xianmoney.getTag(R.id.gaijia_xianmoney) instanceof TextWatcher) {
            xianmoney.removeTextChangedListener((TextWatcher) xianmoney.getTag(R.id.gaijia_xianmoney));
        }
        xianmoney.setText(item.getGaimoney());
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: "12.345" has its dot at index 2 with 3 digits after
                // it, so it is cut to "12.34".
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        xianmoney.setText(s);
                        xianmoney.setSelection(s.length());
                        //小数点后面两位
                        Toast.makeText(mContext, "最多输入两位小数~", Toast.LENGTH_SHORT).show();
                    }
                }
                // A lone "." becomes "0.".
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    xianmoney.setText(s);
                    xianmoney.setSelection(s.length());
                    Toast.makeText(mContext, "请输入正确的金额！", Toast.LENGTH_SHORT).show();
                }
                // A leading zero not followed by a dot is cut back to "0": "05" becomes "0".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    xianmoney.setText(s.subSequence(0, 1));
                    xianmoney.setSelection(1);
                    Toast.makeText(mContext, "请输入正确的金额！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A second dot straight after the first is dropped: "1.." has dots at 1 and 2, so
                // it becomes "1.".
                if (s.toString().trim().length() > 2) {
                    int start1 = s.toString().trim().indexOf(".");
                    int end = s.toString().trim().lastIndexOf(".");
                    if (end - start1 == 1) {
                        xianmoney.setText(s.subSequence(0, end));
                        xianmoney.setSelection(end);
                        Toast.makeText(mContext, "请输入正确的金额！", Toast.LENGTH_SHORT).show();
                    }
                }

            }


            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, including those made by the corrections above, since
                // each setText fires this same watcher again; the bean ends up with the trimmed
                // final text.
                item.setGaimoney(xianmoney.getText().toString().trim());

            }
        };
        xianmoney.addTextChangedListener(watcher);
        xianmoney.setTag(R.id.gaijia_xianmoney, watcher);


    }

}
