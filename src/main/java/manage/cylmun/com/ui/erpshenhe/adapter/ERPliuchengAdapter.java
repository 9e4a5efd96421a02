/*
 * Binds approval records into a vertical timeline row by row, drawing connector lines, approver,
 * time, opinion and a status label. Records with node_type "1" render as the initiator, and all
 * others render as approvers whose look depends on task_status. Both codes are matched with a
 * switch on String, so they must be non-null.
 */
package manage.cylmun.com.ui.erpshenhe.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalBean;

public class ERPliuchengAdapter extends BaseQuickAdapter<ApprovalBean, BaseViewHolder> {
    /**
     * Holds the same list reference that is handed to the base adapter; convert reads getData()
     * instead.
     */
    List<ApprovalBean> data=new ArrayList<>();
    public ERPliuchengAdapter(List<ApprovalBean> data) {
        super(R.layout.ghsshenpijilulist_item, data);
        this.data=data;
    }
    @Override
    protected void convert(BaseViewHolder helper, ApprovalBean item) {
        RoundRelativeLayout view = helper.getView(R.id.yuanquan_round);
        // The first row hides the line above its circle and the last row hides the line below it,
        // so the timeline starts and ends at a circle; a one-row list takes the first-row branch.
        if (helper.getLayoutPosition() == 0){
            helper.setVisible(R.id.view_top, false);
            helper.setVisible(R.id.view_bottom, true);
                       }else {
            if (helper.getLayoutPosition() == getData().size()-1){
                helper.setVisible(R.id.view_top, true);
                helper.setVisible(R.id.view_bottom, false);
            }else {
                helper.setVisible(R.id.view_top, true);
                helper.setVisible(R.id.view_bottom, true);
            }
        }
        helper.setText(R.id.title_tv, item.getApprover());
        helper.setText(R.id.shijian_tv, item.getEnd_time());
        // An empty or null remark shows as 无.
        helper.setText(R.id.yijian_tv, "意见："+(android.text.TextUtils.isEmpty(item.getRemark())?"无":item.getRemark()));
        switch (item.getNode_type()) {
            case "1":
                helper.setText(R.id.node_type_tv, "发起人");
                helper.setText(R.id.status_tv, "");
                view.getDelegate().setBackgroundColor(Color.parseColor("#4F6CFA"));
                view.getDelegate().setStrokeWidth(0);
                break;
            default:
                helper.setText(R.id.node_type_tv, "审批人");
                // A non-empty task_status_color must be a string Color.parseColor accepts, such as
                // #RRGGBB.
                if(!TextUtils.isEmpty(item.getTask_status_color()))helper.setTextColor(R.id.status_tv,Color.parseColor(item.getTask_status_color()));
                switch (item.getTask_status()) {
                    // Status "2" keeps the time and opinion and draws a filled circle with the
                    // status description.
                    case "2":
                        helper.setText(R.id.status_tv, item.getTask_status_des());
                        view.getDelegate().setBackgroundColor(Color.parseColor("#4F6CFA"));
                        view.getDelegate().setStrokeWidth(0);
                        break;
                    default:
                        // Any other status blanks the time and opinion set above and draws a
                        // hollow outlined circle with the status text.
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
