/*
 * Binds customer rows with an avatar, shop name, a level badge, effective and lapsed values and a
 * mobile number, and marks the rows that are selected. Selection lives in selData, and a row shows
 * its check mark when selData contains its bean. setItem turns selData into a single selection and
 * redraws every row.
 */
package manage.cylmun.com.ui.gaijia.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.GlideUtil;
import manage.cylmun.com.ui.gaijia.bean.CustomItemBean;

public class CustomAdapter2 extends BaseQuickAdapter<CustomItemBean, BaseViewHolder> {
    /**
     * Selected beans; contains() relies on CustomItemBean equality to match the bound item.
     */
    private List<CustomItemBean> selData = new ArrayList<>();

    public CustomAdapter2(List<CustomItemBean> data) {
        super(R.layout.item_custom_2, data);
    }

    public List<CustomItemBean> getSelData() {
        return selData;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list also change
     * which rows are marked.
     */
    public void setSelData(List<CustomItemBean> selData) {
        this.selData = selData;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomItemBean item) {
        // An empty avatar falls back to the placeholder mipmap.
        GlideUtil.load3((ImageView) helper.getView(R.id.custom_img), TextUtils.isEmpty(item.getAvatar()) ? R.mipmap.zhanwei : item.getAvatar());
        helper.setText(R.id.custom_tv, item.getShop_name());
        helper.setText(R.id.type_tv, item.getLevel_name());
        RoundTextView view = helper.getView(R.id.type_tv);
        RoundViewDelegate delegate = view.getDelegate();
        // The badge outline and text share one colour: grey when fontcolor is empty, otherwise the
        // parsed value, and Color.parseColor throws IllegalArgumentException on an unparseable
        // string.
        if (TextUtils.isEmpty(item.getFontcolor())) {
            delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_999999));
            view.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else {
            delegate.setStrokeColor(Color.parseColor(item.getFontcolor()));
            view.setTextColor(Color.parseColor(item.getFontcolor()));
        }
        helper.setText(R.id.in_effect_tv, item.getEffective());
        helper.setText(R.id.expired_tv, item.getLapse());
        helper.setText(R.id.mobile_tv, item.getMobile());

        helper.setVisible(R.id.sel_img, selData.contains(item));
    }

    /**
     * Passing null clears the selection; a bean replaces any earlier one, so at most one row is
     * marked.
     */
    public void setItem(CustomItemBean customItemBean) {
        selData.clear();
        if (customItemBean != null) {
            selData.add(customItemBean);
        }
        notifyDataSetChanged();
    }
}
