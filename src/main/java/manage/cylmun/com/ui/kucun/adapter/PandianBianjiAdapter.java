/*
 * Binds rows of a stock-check editing list: product image, name, current stock, the counted value
 * (or an edit prompt when none) with its smallest unit, and the difference between counted and
 * current stock. Delete and row taps go to the child-click listener, so the hosting screen removes
 * or edits the item at that position.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.utils.ArithUtil;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.PandianBianjiBean;

public class PandianBianjiAdapter extends BaseQuickAdapter<PandianBianjiBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * A caller-supplied context, used as Glide's load context in place of the adapter's own
     * mContext.
     */
    private Context context;

    public PandianBianjiAdapter(Context context, List<PandianBianjiBean.DataBeanX.DataBean> list) {
        super(R.layout.pandianbianjilist_item, list);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, PandianBianjiBean.DataBeanX.DataBean item) {

        ImageView imageList = helper.getView(R.id.item_goods_image);
        Glide.with(context).load(item.getPost()).placeholder(R.mipmap.zhanwei).error(R.mipmap.zhanwei).into(imageList);
        helper.setText(R.id.item_goods_title, item.getName());
        helper.setText(R.id.available, "现有库存：" + item.getAvailable());
        helper.setText(R.id.available_unit_tv, item.getMin_unit());
        // Until a counted value is entered, the field shows a prompt label instead of a number.
        helper.setText(R.id.available_value, TextUtils.isEmpty(item.getAvailable_value()) ? "去编辑" : item.getAvailable_value());
        helper.setText(R.id.available_value_unit_tv, item.getMin_unit());
        // Counted minus current, computed by ArithUtil.subString: counted 8 and current 10 give
        // -2, a shortfall.
        helper.setText(R.id.phase_tv, ArithUtil.subString(item.getAvailable_value(), item.getAvailable()));


        helper.addOnClickListener(R.id.item_delete);
        helper.addOnClickListener(R.id.item_group);
    }
}
