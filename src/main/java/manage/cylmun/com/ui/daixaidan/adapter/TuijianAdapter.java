/*
 * Shows option rows with a labelled spec name and a price. A button is shown only for entries
 * whose hasoption is "on". Clicks on that button go to the host through the item-child-click
 * listener.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.DxdallgoodsuseBean;

public class TuijianAdapter extends BaseQuickAdapter<DxdallgoodsuseBean.OptionListBean, BaseViewHolder> {
    public TuijianAdapter(List<DxdallgoodsuseBean.OptionListBean> data) {
        super(R.layout.dxdtuijian_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DxdallgoodsuseBean.OptionListBean item) {
        // The label text is prepended to the raw option name. For example, "500g" is shown as
        // "规格:500g".
        helper.setText(R.id.guige_tv, "规格:" + item.getOptionname());
        helper.setText(R.id.jiaqian_tv, "￥" + item.getPrice());

        RoundTextView yijian = helper.getView(R.id.yijian_rt);
        // Hiding first on every bind matters because rows are recycled. Without this, a row reused
        // from an "on" entry would keep the button visible.
        yijian.setVisibility(View.GONE);
        // The null check comes first, so a missing hasoption simply leaves the button hidden. The
        // match is exact and case-sensitive, so "ON" does not show it.
        if (item.getHasoption() != null && item.getHasoption().equals("on")) {
            yijian.setVisibility(View.VISIBLE);
        }

        // The listener is registered even when the button is hidden. A hidden view gets no taps,
        // so no click is reported.
        helper.addOnClickListener(R.id.yijian_rt);


    }
}
