/*
 * Lists goods in a popup using BaseQuickAdapter, showing the name, unit, available stock, an image
 * loaded with Glide and a radio icon. Selection is kept in selectData: setSelectPosition toggles
 * the tapped row in or out of it and redraws that row, and convert picks the checked or unchecked
 * icon by membership.
 */
package manage.cylmun.com.ui.kucun.bean;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;

public class StorageGoodsPopupAdapter extends BaseQuickAdapter<PandianBianjiBean.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Membership is tested with contains, so it depends on DataBean's equals.
     */
    private List<PandianBianjiBean.DataBeanX.DataBean> selectData=new ArrayList<>();
    private Context context;
    public StorageGoodsPopupAdapter(Context context, List<PandianBianjiBean.DataBeanX.DataBean> data) {
        super(R.layout.item_storage_goods, data);
        this.context = context;
    }

    public List<PandianBianjiBean.DataBeanX.DataBean> getSelectData() {
        return selectData;
    }

    /**
     * Keeps the passed list itself, so later toggles change the caller's list.
     */
    public void setSelectData(List<PandianBianjiBean.DataBeanX.DataBean> selectData) {
        this.selectData = selectData;
    }

    @Override
    protected void convert(BaseViewHolder helper, PandianBianjiBean.DataBeanX.DataBean item) {
        helper.setText(R.id.item_goods_title,item.getName());
        helper.setText(R.id.min_unit,"单位："+item.getMin_unit());
        helper.setText(R.id.safe_stock,"库存："+item.getAvailable());
        ImageView view= helper.getView(R.id.item_goods_image);
        Glide.with(context).load(item.getPost()).placeholder(R.mipmap.zhanwei).error(R.mipmap.zhanwei).into(view);
        if (selectData.contains(item)){
            helper.setImageResource(R.id.item_image_select,R.mipmap.icon_radio_button);
        }else {
            helper.setImageResource(R.id.item_image_select,R.mipmap.icon_radio_button_un);
        }

    }

    public void setSelectPosition(int position) {
        PandianBianjiBean.DataBeanX.DataBean dataBean= getData().get(position);
        if (selectData.contains(dataBean)){
            selectData.remove(dataBean);
        }else {
            // A newly selected item gets its available_value cleared; removing it from the
            // selection leaves that value as it is.
            dataBean.setAvailable_value("");
            selectData.add(dataBean);
        }
        // Only the tapped row is redrawn, which is enough because only its icon changes.
        notifyItemChanged(position);
    }
}
