/*
 * Binds each approval-record entry to one row of a vertical timeline. It hides the top connector
 * on the first row and the bottom connector on the last row. It fills in the approver, time and
 * remark, then styles the node circle and status text from the node type and task status. The
 * initiator's node and completed approvals get a solid blue dot, while other approvals get a
 * hollow outlined dot.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;

public class GHSshenpijiluAdapter extends BaseQuickAdapter<GHSShenpijiluBean.DataBean, BaseViewHolder> {

    /**
     * Holds the list given to the constructor, but convert reads positions through getData() from
     * the base adapter instead.
     */
    List<GHSShenpijiluBean.DataBean> data = new ArrayList<>();

    public GHSshenpijiluAdapter(List<GHSShenpijiluBean.DataBean> data) {
        super(R.layout.ghsshenpijilulist_item, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GHSShenpijiluBean.DataBean item) {

        RoundRelativeLayout view = helper.getView(R.id.yuanquan_round);

        //判断第一条或者最后一条
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.view_top, false);
            helper.setVisible(R.id.view_bottom, true);
        } else if (helper.getLayoutPosition() == (getData().size() - 1)) {
            helper.setVisible(R.id.view_top, true);
            helper.setVisible(R.id.view_bottom, false);
        } else {
            helper.setVisible(R.id.view_top, true);
            helper.setVisible(R.id.view_bottom, true);
        }

        //审批人
        helper.setText(R.id.title_tv, item.getApprover());
        //时间
        helper.setText(R.id.shijian_tv, item.getEnd_time());
        //意见
        helper.setText(R.id.yijian_tv, "意见："+(TextUtils.isEmpty(item.getRemark())?"无":item.getRemark()));

        //显示类型
        switch (item.getNode_type()) {
            case "1":
                helper.setText(R.id.node_type_tv, "发起人");
                // The initiator row shows no status text, and the status is cleared so a recycled
                // row does not carry an old value.
                helper.setText(R.id.status_tv, "");
                view.getDelegate().setBackgroundColor(Color.parseColor("#4F6CFA"));
                view.getDelegate().setStrokeWidth(0);
                break;
            // Because default falls through into case "2", any node type other than "1" is drawn
            // as an approver row.
            default:
            case "2":
                helper.setText(R.id.node_type_tv, "审批人");

                //判断颜色
                if (!TextUtils.isEmpty(item.getTask_status_color())) {
                    helper.setTextColor(R.id.status_tv, Color.parseColor(item.getTask_status_color()));
                }

                //根据状态显示字段
                switch (item.getTask_status()) {
                    case "2":
                        helper.setText(R.id.status_tv, item.getTask_status_des());
                        view.getDelegate().setBackgroundColor(Color.parseColor("#4F6CFA"));
                        view.getDelegate().setStrokeWidth(0);
                        break;
                    case "1":
                    case "0":
                    // Any status other than "2" blanks the remark and time set above and draws a
                    // white circle with a 2px light-blue stroke.
                    default:
                        helper.setText(R.id.yijian_tv, "");
                        helper.setText(R.id.shijian_tv, "");
                        helper.setText(R.id.status_tv, item.getTask_status_text());
                        view.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                        view.getDelegate().setStrokeWidth(2);
                        view.getDelegate().setStrokeColor(Color.parseColor("#C9D4FF"));
                        break;
                }
                break;
        }

    }
}
