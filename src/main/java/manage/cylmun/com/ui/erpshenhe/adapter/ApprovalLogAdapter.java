/*
 * Renders an approval timeline with two row kinds: type 1 for the initiating entry and type 2 for
 * each approval step, chosen per item by getItemType and bound in convert. Connector lines depend
 * on list position, so the first row hides its top line and the last row hides its bottom line. A
 * step whose task status is "2" gets a filled dot, its status description and a horizontal strip
 * of attachment thumbnails that open a photo viewer. Every other status clears time and remark and
 * draws a hollow outlined dot.
 */
package manage.cylmun.com.ui.erpshenhe.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter2;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class ApprovalLogAdapter extends BaseMultiItemQuickAdapter<ApprovalItemBean,BaseViewHolder> {

    public ApprovalLogAdapter(List<ApprovalItemBean> data) {
        super(data);
        // Item type 1 maps to the initiate layout and type 2 to the approval-step layout; beans
        // reporting any other type have no layout registered here.
        addItemType(1, R.layout.view_approval_log_1);
        addItemType(2, R.layout.view_approval_log_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalItemBean item) {

        switch (item.getItemType()){
            case 1: initiateUI1(helper,item);break;
            case 2: approveUI(helper,item);break;
            // Unknown types are only logged under the "HTTP" tag, and nothing on the row is bound.
            default:
                Log.e("HTTP","未定义的类型: "+item.getItemType());
                break;
        }

    }

    private void initiateUI1(BaseViewHolder helper,ApprovalItemBean item) {

        // setVisible switches between VISIBLE and INVISIBLE, so at position 0 the top connector
        // keeps its space but is not drawn.
        helper.setVisible(R.id.view_top, helper.getLayoutPosition() != 0);

        RoundRelativeLayout view = helper.getView(R.id.yuanquan_round);
        // The initiate row always uses a filled dot with a zero-width outline.
        view.getDelegate().setBackgroundColor(Color.parseColor("#4F6CFA"));
        view.getDelegate().setStrokeWidth(0);

        helper.setText(R.id.title_tv, item.getApprover());
        helper.setText(R.id.shijian_tv, item.getEnd_time());
        // A null or empty remark shows the fallback text after the prefix, so this line is never
        // left blank.
        helper.setText(R.id.yijian_tv, "意见："+ (TextUtils.isEmpty(item.getRemark())?"无":item.getRemark()));

    }

    private void approveUI(BaseViewHolder helper, ApprovalItemBean item) {

        // With 4 items, only position 3 fails the check 3 < 3, so only the last row hides its
        // bottom connector.
        helper.setVisible(R.id.view_bottom,helper.getLayoutPosition() < getData().size() -1);

        RoundRelativeLayout view = helper.getView(R.id.yuanquan_round);

        helper.setText(R.id.title_tv, item.getApprover());
        helper.setText(R.id.shijian_tv, item.getEnd_time());
        helper.setText(R.id.yijian_tv, "意见："+ (TextUtils.isEmpty(item.getRemark())?"无":item.getRemark()));
        // Color.parseColor throws on a string it cannot parse, so it is skipped when the colour is
        // empty; the status text then keeps the colour the view already has.
        if(!TextUtils.isEmpty(item.getTask_status_color())) {
            helper.setTextColor(R.id.status_tv, Color.parseColor(item.getTask_status_color()));
        }

        // This switch runs after the shared text binding so the default branch can overwrite time
        // and remark with empty text. Only the exact string "2" takes the completed-step branch.
        switch (item.getTask_status()){
            default:
                helper.setText(R.id.yijian_tv,"");
                helper.setText(R.id.shijian_tv,"");
                helper.setText(R.id.status_tv, item.getTask_status_text());
                // Hollow dot: white fill with a width-2 outline, in contrast to the zero-stroke
                // filled dot of case "2".
                view.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                view.getDelegate().setStrokeWidth(2);
                view.getDelegate().setStrokeColor(Color.parseColor("#C9D4FF"));
                helper.setGone(R.id.annex_layout, false);
                break;
            case "2":
                helper.setText(R.id.status_tv, item.getTask_status_des());
                view.getDelegate().setBackgroundColor(Color.parseColor("#4F6CFA"));
                view.getDelegate().setStrokeWidth(0);

                final List<String> thumbsBeans = item.getThumbs();
                // The annex section is shown only for a non-empty list; both null and empty
                // collapse it with GONE.
                if (thumbsBeans != null && thumbsBeans.size() > 0) {
                    helper.setGone(R.id.annex_layout, true);
                }else{
                    helper.setGone(R.id.annex_layout,false);
                }
                RecyclerView picRecyclerView = helper.getView(R.id.picRecyclerView);
                // A new horizontal layout manager and adapter are attached on every bind. Vertical
                // scrolling is turned off so the strip only scrolls sideways.
                picRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false){
                    @Override
                    public boolean canScrollVertically() {
                        // 设置recyclerView不可上下滚动
                        return false;
                    }
                });
                ImagesAdapter2 imagesAdapter = new ImagesAdapter2(thumbsBeans, mContext);
                picRecyclerView.setAdapter(imagesAdapter);
                imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // thumbsBeans is final so this listener can capture it; the dialog opens
                        // at the tapped index within the same list.
                        PhotoShowDialog photoShowDialog = new PhotoShowDialog(mContext, thumbsBeans, position,true);//点击的
                        photoShowDialog.show();
                    }
                });
                break;
        }
    }

}
