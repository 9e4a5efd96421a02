/*
 * Edits each FandianBean in place, so the adapter's list holds the live form state. For each row,
 * convert detaches the old watchers, fills the fields, and only then attaches new watchers,
 * keeping them in the EditText tags for the next rebind.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.FandianBean;

/**
 * Editable rebate tiers of a contract: completion percentage and rebate percentage, written back
 * into each FandianBean as typed. shanchu_img goes to the child-click listener (removal).
 */
public class FandianAdapter extends BaseQuickAdapter<FandianBean, BaseViewHolder> {

    public FandianAdapter(List<FandianBean> data) {
        super(R.layout.newfandian_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FandianBean item) {
        EditText wanchengEt = helper.getView(R.id.wancheng_et);
        EditText biliEt = helper.getView(R.id.bili_et);
        // A recycled row still carries the watcher of the bean it showed before.
        if (wanchengEt.getTag() instanceof TextWatcher) wanchengEt.removeTextChangedListener((TextWatcher) wanchengEt.getTag());
        if (biliEt.getTag() instanceof TextWatcher) biliEt.removeTextChangedListener((TextWatcher) biliEt.getTag());
        // No watcher is attached while setText runs, so filling the row does not write back into
        // item, and a null value shows as an empty field.
        wanchengEt.setText(item.getWanchengdu());
        biliEt.setText(item.getBili());
        TextWatcher wanchengWatcher = new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Values are stored trimmed, so "5 " and "5" end up the same, and a field that is
                // emptied stores an empty String, not null.
                item.setWanchengdu(s.toString().trim());
            }
        };
        TextWatcher biliWatcher = new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setBili(s.toString().trim());
            }
        };
        wanchengEt.addTextChangedListener(wanchengWatcher);
        biliEt.addTextChangedListener(biliWatcher);
        // The tag is the only record of this EditText's watcher, so overwriting it with anything
        // else would leave old watchers writing into the wrong bean.
        wanchengEt.setTag(wanchengWatcher);
        biliEt.setTag(biliWatcher);
        helper.addOnClickListener(R.id.shanchu_img);
    }

    /**
     * Stubs the two unused TextWatcher callbacks, so each watcher overrides only afterTextChanged.
     */
    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
