/*
 * Binds stock-check list rows: check number, check type, warehouse, the user who made the check
 * and the creation and update times, each after a fixed label. A status text is colored from a
 * color string that comes with the item.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.PandianBean;

public class PandianAdapter extends BaseQuickAdapter<PandianBean.DataBeanX.DataBean, BaseViewHolder> {
    public PandianAdapter(List<PandianBean.DataBeanX.DataBean> list) {
        super(R.layout.pandianlist_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PandianBean.DataBeanX.DataBean item) {
        helper.setText(R.id.pandiandanhao_tv, "盘点单号：" + item.getCheck_no());
        helper.setText(R.id.type_text_tv, "盘点类型：" + item.getType_text());
        TextView status_text = helper.getView(R.id.zhuangtai_tv);
        // The color string goes to Color.parseColor unchanged, so it must be in a form that method
        // accepts, such as "#RRGGBB".
        status_text.setTextColor(Color.parseColor(item.getStatus_text_color()));
        status_text.setText(item.getStatus_text());
        helper.setText(R.id.pandiancangku_tv, "盘点仓库：" + item.getStorage_name());
        helper.setText(R.id.zhidanren_tv, "制单人：" + item.getOperator());
        helper.setText(R.id.zhidanshijian_tv, "制单时间：" + item.getCreate_time());
        helper.setText(R.id.gengxinshijian_tv, "更新时间：" + item.getUpdate_time());
    }
}
