/*
 * Binds one date group per row: a date header and a nested vertical list of that date's entries,
 * shown through ZDMXneiAdapter. Tapping an entry opens the order detail screen for that entry's
 * order number, guarded against rapid repeat taps. The nested adapter, its layout manager and its
 * click listener are created anew on every bind.
 */
package manage.cylmun.com.ui.yingshoukuan.adapters;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.common.router.MyRouter;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.order.pages.OrderdetailActivity;
import manage.cylmun.com.ui.yingshoukuan.beans.ZhangdanmingxiBean;

public class ZhangdanmingxiAdapter extends BaseQuickAdapter<ZhangdanmingxiBean.DataBean.ListBeanX, BaseViewHolder> {
    public ZhangdanmingxiAdapter(List<ZhangdanmingxiBean.DataBean.ListBeanX> data) {
        super(R.layout.zhangdanmingxi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZhangdanmingxiBean.DataBean.ListBeanX item) {
        helper.setText(R.id.time_tv,item.getDate());
        final RecyclerView recyclerview = helper.getView(R.id.zdmx_recy);
        // Declared final so the click listener reads the same list the nested adapter shows,
        // letting the tapped position index it directly.
        final List<ZhangdanmingxiBean.DataBean.ListBeanX.ListBean> list = item.getList();
        ZDMXneiAdapter adapter=new ZDMXneiAdapter(list);
        // The anonymous subclass forces canScrollVertically to true for the nested list.
        LinearLayoutManager linearLayoutManager2= new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager2);
        recyclerview.setAdapter(adapter);
        // Because the listener goes on the nested adapter, a tap opens the tapped entry's own
        // order rather than one order per group.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When isFastClick reports a repeat tap, the tap is ignored.
                if (FinanceModel.isFastClick()) return;
                MyRouter.getInstance().withString("ordersn", list.get(position).getOrder_sn()).navigation(mContext, OrderdetailActivity.class, false);
            }
        });
    }
}
