/*
 * Shows one editable row per item of an arrival record and writes what the user types back into
 * the item objects. convert fills the static texts and hands the two editable fields to
 * initNumberUI and initShelfLifeUI. Both follow the same rebind order: detach the watcher stored
 * in the view's tag, set the text, attach a new watcher tied to the current item, then store it in
 * the tag. Confirming the shelf life on the keyboard recomputes the due date from the production
 * date and redraws the list.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.utils.AppUtil;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.DateUtil;
import manage.cylmun.com.common.utils.InputTextWatcher;
import manage.cylmun.com.common.utils.NumberInputFilter2;
import manage.cylmun.com.ui.kucun.bean.ArrivalDetailsBean;

public class ArrivalGoodsAdapter extends BaseQuickAdapter<ArrivalDetailsBean.DataBean.ItemBean, BaseViewHolder> {

    public ArrivalGoodsAdapter(@Nullable List<ArrivalDetailsBean.DataBean.ItemBean> data) {
        super(R.layout.item_arrival_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrivalDetailsBean.DataBean.ItemBean item) {

        helper.setText(R.id.item_goods_title, item.getProduct_name());
        helper.setText(R.id.item_goods_unit, item.getPurchase_unit());
        helper.setText(R.id.item_goods_num, item.getPurchase_num());
        initNumberUI(helper, item);
        helper.setText(R.id.sel_produce_time_tv, item.getProduce_time());
        // The production-date picker is not handled here. The click goes to the adapter's
        // item-child click listener, which the owning screen must set.
        helper.addOnClickListener(R.id.sel_produce_time_tv);
        initShelfLifeUI(helper, item);
        helper.setText(R.id.due_date_tv, item.getDue_date());
    }

    private void initShelfLifeUI(BaseViewHolder helper, ArrivalDetailsBean.DataBean.ItemBean item) {
        EditText shelf_life_et = helper.getView(R.id.shelf_life_et);
        // Rows are recycled, so the watcher from the previous bind is still attached and points at
        // the old item. It has to be removed before setText, or setting this row's text would
        // overwrite the old item's shelf life.
        if (shelf_life_et.getTag() != null) {
            shelf_life_et.removeTextChangedListener((InputTextWatcher) shelf_life_et.getTag());
        }
        shelf_life_et.setText(item.getShelf_life());
        shelf_life_et.setFilters(new InputFilter[]{new NumberInputFilter2()});
        shelf_life_et.setText(item.getShelf_life());
        InputTextWatcher watcher = new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String s) {
                // A cleared field is stored as an empty string, and TextUtils.isEmpty also covers
                // null, so the item gets no null from this watcher.
                if (TextUtils.isEmpty(s)) {
                    item.setShelf_life("");
                } else {
                    item.setShelf_life(s);
                }
            }
        });
        shelf_life_et.addTextChangedListener(watcher);
        shelf_life_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled and consumed. Other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppUtil.hideSoftKeyboard(v);
                    // The due date is computed only when both production date and shelf life are
                    // present, by passing them to DateUtil.getNextDay. The result is written to
                    // the item at this row's layout position. The list is redrawn in either case,
                    // so due_date_tv shows whatever due date the item holds.
                    if (TextUtils.isEmpty(item.getProduce_time())
                            || TextUtils.isEmpty(item.getShelf_life())) {
                    } else {
                        String nextDay = DateUtil.getNextDay(item.getProduce_time(), item.getShelf_life());
                        getData().get(helper.getLayoutPosition()).setDue_date(nextDay);
                    }
                    notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });
        shelf_life_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(item.getShelf_life())) {
                    } else {
                        shelf_life_et.setSelection(item.getShelf_life().length());
                    }
                }
            }
        });
        // The next bind of this recycled view reads this tag to find and remove the watcher.
        shelf_life_et.setTag(watcher);
    }

    private void initNumberUI(BaseViewHolder helper, ArrivalDetailsBean.DataBean.ItemBean item) {
        EditText item_input_num = helper.getView(R.id.item_input_num);
        // This is the same recycling guard as for the shelf-life field. Without it, the old
        // watcher would copy this row's text into the previous item's input_num.
        if (item_input_num.getTag() != null) {
            item_input_num.removeTextChangedListener((InputTextWatcher) item_input_num.getTag());
        }
        item_input_num.setText(item.getPurchase_num());
        item_input_num.setFilters(new InputFilter[]{new NumberInputFilter2()});
        item_input_num.setText(item.input_num);
        InputTextWatcher watcher = new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String s) {
                if (TextUtils.isEmpty(s)) {
                    item.input_num = "";
                } else {
                    item.input_num = s;
                }
            }
        });
        item_input_num.addTextChangedListener(watcher);
        item_input_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(item.input_num)) {
                    } else {
                        item_input_num.setSelection(item.input_num.length());
                    }
                }
            }
        });
        item_input_num.setTag(watcher);
    }
}
