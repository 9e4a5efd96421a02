/*
 * Binds one approval-list card per bean: an icon loaded through Glide, text lines with fixed
 * prefixes, a status pill coloured from the bean, and then a section that varies with the result
 * mode. The mode is fixed in the constructor and never changes, so every row of one adapter takes
 * the same branch.
 */
package manage.cylmun.com.ui.erpshenhe.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.bean.ERPShenheBean;
import manage.cylmun.com.ui.erpshenhe.pages.fragment.ApprovalListFragment;

/**
 * Approval list rows. mResult chooses the variant: RESULT_TYPE_2 shows the flow status and my
 * remark, and any other value shows the node and its status.
 */
public class ERPShenheAdapter extends BaseQuickAdapter<ERPShenheBean.DataBeanX.DataBean,BaseViewHolder>{

	/**
	 * The one-argument constructor keeps RESULT_TYPE_0, which takes the default variant.
	 */
	private String mResult = ApprovalListFragment.RESULT_TYPE_0;
	
	public ERPShenheAdapter(List<ERPShenheBean.DataBeanX.DataBean> data) {
		super(R.layout.erpshenhelist_item, data);
	}

	/**
	 * result must not be null, because convert switches on it as a string and compares it with the
	 * fragment's RESULT_TYPE constants.
	 */
	public ERPShenheAdapter(List<ERPShenheBean.DataBeanX.DataBean> data,String result) {
		super(R.layout.erpshenhelist_item, data);
		mResult = result;
	}
	
	@Override
	protected void convert(BaseViewHolder helper, ERPShenheBean.DataBeanX.DataBean item) { 
		ImageView icon_image = helper.getView(R.id.item_icon_image);
		Glide.with(mContext).load(item.getIcon()).into(icon_image);

		helper.setText(R.id.title_tv,item.getType_text());
		helper.setText(R.id.shenpibianhao_tv,"审批编号："+item.getProcess_code());
		helper.setText(R.id.supplier_name_tv,"供货商："+item.getSupplier_name());
		helper.setText(R.id.keyword_tv,"关键字："+item.getKeyword());
		helper.setText(R.id.faqiren_tv,"发起人："+item.getNode_type_text_s());
		helper.setText(R.id.faqishijian_tv,"发起时间："+item.getS_time());
		helper.setText(R.id.gengxinshijian_tv,"更新时间："+item.getUpdate_time());

		// The pill's outline and text both use the bean's task status colour, and its label is the
		// status description.
		RoundTextView zhuangtai_tv = helper.getView(R.id.zhuangtai_tv);
		zhuangtai_tv.getDelegate().setStrokeColor(Color.parseColor(item.getTask_status_color()));
		zhuangtai_tv.setTextColor(Color.parseColor(item.getTask_status_color()));
		zhuangtai_tv.setText(item.getTask_status_dec());

		// setGone(id, true) makes the view VISIBLE and false makes it GONE, so each branch shows
		// one of the node and remark sections and collapses the other.
		switch (mResult){
			default:
				helper.setGone(R.id.layout_Node_type,true);
				helper.setText(R.id.shenpijiedian_tv,"审批节点："+item.getNode_type_text());
				helper.setText(R.id.jiedianzhuangtai_tv,"节点状态："+item.getTask_status_text());
				helper.setGone(R.id.layout_remark,false);
				break;
			case ApprovalListFragment.RESULT_TYPE_2:
				helper.setGone(R.id.layout_Node_type,false);
				// This is the same view as the node-status line in the default branch, relabelled
				// with a different prefix.
				helper.setText(R.id.jiedianzhuangtai_tv,"审批流状态："+item.getTask_status_text());
				helper.setGone(R.id.layout_remark,true);
				helper.setText(R.id.remark,"我的意见："+item.getRemark());
				break;
		}


	}

}
