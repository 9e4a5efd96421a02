/*
 * Lists ClassesBean entries with a name and an up-to-down time range, and marks one chosen entry.
 * selPosition replaces the one-element selection and redraws all rows.
 */
package manage.cylmun.com.ui.kaoqin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kaoqin.bean.ClassesBean;

public class SwitchTimeTypeAdapter extends BaseQuickAdapter<ClassesBean, BaseViewHolder> {

    private List<ClassesBean> classesBeans = new ArrayList<>();

    public SwitchTimeTypeAdapter(List<ClassesBean> data) {
        super(R.layout.item_switch_time_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassesBean item) {

        helper.setText(R.id.type_title_tv, item.getName());
        // With up 09:00 and down 18:00, the value reads "09:00 - 18:00".
        helper.setText(R.id.type_value_tv, item.getUp_time() + " - " + item.getDown_time());
        // setGone shows sel_img when its flag is true, so only the row whose bean equals the
        // selected one shows the mark.
        helper.setGone(R.id.sel_img, classesBeans.contains(item));
    }

    public void selPosition(ClassesBean classesBean) {
        classesBeans.clear();
        classesBeans.add(classesBean);
        notifyDataSetChanged();
    }
}
