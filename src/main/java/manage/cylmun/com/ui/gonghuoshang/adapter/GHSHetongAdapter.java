/*
 * Binds supplier contract cards: a status badge colored from a server string, the contract id, a
 * horizontal strip of contract photos, start and end dates, contract and purchase amounts, and a
 * nested rebate table. Tapping a photo opens PhotoShowDialog on the full photo list at the tapped
 * position. Rebate rows are built by pairing the progress and rebate lists index by index into
 * FandianBean objects for DetailFandianAdapter.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.FandianBean;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSdetailBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class GHSHetongAdapter extends BaseQuickAdapter<GHSdetailBean.DataBean.ContractBean, BaseViewHolder> {
    public GHSHetongAdapter(List<GHSdetailBean.DataBean.ContractBean> data) {
        super(R.layout.gonghuohetonglist_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper,GHSdetailBean.DataBean.ContractBean item) {
        RoundTextView zhuangtai_rt=helper.getView(R.id.zhuangtai_rt);
        zhuangtai_rt.setText(item.getStatus_text());
        zhuangtai_rt.setTextColor(Color.parseColor(item.getStatus_text_color()));
        zhuangtai_rt.getDelegate().setStrokeColor(Color.parseColor(item.getStatus_text_color()));
        // Concatenating with an empty string turns the id into text, so setText shows it instead
        // of reading a number as a string resource id.
        helper.setText(R.id.hetongbianhao_tv,""+item.getId());
        RecyclerView zhaopianimg =helper.getView(R.id.hetongzhaopian_img);
        HetongimgAdapter adapter=new HetongimgAdapter(item.getThumbs(),2);
        // The horizontal orientation lets the photo strip scroll sideways inside the card.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        zhaopianimg.setLayoutManager(manager);
        zhaopianimg.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new PhotoShowDialog(mContext, item.getThumbs(), position).show();
            }
        });
        helper.setText(R.id.kaishi_tv,item.getEffective_date());
        helper.setText(R.id.jieshu_tv,item.getExpired_date());
        helper.setText(R.id.jine_tv,item.getAmount());
        helper.setText(R.id.caigou_tv,item.getPurchase_amount());
        RecyclerView fandian_recy=helper.getView(R.id.fandian_recy);
        List<FandianBean> beans=new ArrayList<>();
        List<String> progress = item.getRebates().getProgress();
        List<String> rebates = item.getRebates().getRebates();
        // The loop runs over progress, so rebates needs at least as many entries or get throws
        // IndexOutOfBoundsException. For example, progress [50, 100] and rebates [1, 2] give rows
        // 50%/1% and 100%/2%.
        for (int i=0;i<progress.size();i++){
            beans.add(new FandianBean(progress.get(i),rebates.get(i)));
        }
        DetailFandianAdapter adapter1=new DetailFandianAdapter(beans);
        // Vertical scrolling is turned off so all the rebate rows lay out inside the card.
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        fandian_recy.setLayoutManager(manager1);
        fandian_recy.setAdapter(adapter1);
    }
}
