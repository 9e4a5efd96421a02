/*
 * Renders each Record as one line of text in the item_work_apply_for row and hides the divider on
 * the last row.
 */
package manage.cylmun.com.ui.kaoqin.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kaoqin.bean.WorkApplyForBean;

public class WorkApplyForAdapter extends BaseQuickAdapter<WorkApplyForBean.Record, BaseViewHolder> {

    public WorkApplyForAdapter(List<WorkApplyForBean.Record> data) {
        super(R.layout.item_work_apply_for, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkApplyForBean.Record item) {

        // Joins date, w in parentheses, the optional times and a label, so date D, w W, times T
        // and type "0" give "D (W ) T上班卡".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(item.getDate());
        stringBuffer.append(" (");
        stringBuffer.append(item.getW());
        stringBuffer.append(" ) ");
        // An empty or null times value is skipped, leaving the label straight after the closing
        // parenthesis.
        if (!TextUtils.isEmpty(item.getTimes())) {
            stringBuffer.append(item.getTimes());
        }
        // The type is compared as the string "0", so a null type falls to 下班卡 without throwing.
        stringBuffer.append("0".equals(item.getType())? "上班卡" : "下班卡");
        helper.setText(R.id.time_tv, stringBuffer.toString());
        helper.setVisible(R.id.line, helper.getLayoutPosition() != getData().size() - 1);
    }
}
