/*
 * Lists report templates. Each row shows the template name and a three-column grid of its fields,
 * bound by DreportarrAdapter from item.getArr(). Tapping the card opens NewReportActivity through
 * MyRouter, passing the template id and name as "template_id" and "reporttitle". Touches that end
 * on the field grid are forwarded to the same card click.
 */
package manage.cylmun.com.ui.enclosure.daily.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.common.router.MyRouter;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.enclosure.daily.bean.DailyReportBean;
import manage.cylmun.com.ui.enclosure.daily.pages.NewReportActivity;

public class DailyreportAdapter extends BaseQuickAdapter<DailyReportBean.DataBean.ResBean, BaseViewHolder> {

    public DailyreportAdapter(List<DailyReportBean.DataBean.ResBean> data) {
        super(R.layout.dailyreport_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyReportBean.DataBean.ResBean item) {
        helper.setText(R.id.dreportitem_title,item.getName());
        RecyclerView dreportitem_recy = helper.getView(R.id.dreportitem_recy);
        DreportarrAdapter dreportarrAdapter = new DreportarrAdapter(item.getArr());
        // Unlike the nested lists in DailyAdapter, this grid reports it can scroll vertically,
        // which is why the touch handler below checks the scroll state before forwarding.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dreportitem_recy.setLayoutManager(gridLayoutManager);
        dreportitem_recy.setAdapter(dreportarrAdapter);
        CardView dailycart_cart = helper.getView(R.id.dailycart_cart);
        dailycart_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyRouter.getInstance()
                        .withInt("template_id",item.getId())
                        .withString("reporttitle",item.getName())
                        .navigation(mContext, NewReportActivity.class,false);
            }
        });
        // Finger-up without a scroll on the field grid forwards to the card click, so tapping a field also opens
        // the template. Returning false lets the grid still receive the touch.
        dreportitem_recy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener sees the event before the grid handles it. A finger-up that ends a
                // drag therefore still finds a non-idle state here, and only plain taps reach the
                // card.
                if(event.getAction() == MotionEvent.ACTION_UP
                        && dreportitem_recy.getScrollState() == RecyclerView.SCROLL_STATE_IDLE){
                    dailycart_cart.performClick();
                }
                return false;
            }
        });

    }
}
