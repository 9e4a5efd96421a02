/*
 * Shows customer categories as fixed-size tiles, each a quarter of the screen wide, with at most
 * one highlighted. addSel replaces the selection and redraws every tile. convert colours a tile by
 * whether its bean is in sel.
 */
package manage.cylmun.com.ui.data.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.data.bean.DatakehukindBean;

public class DatakehukindAdapter extends BaseQuickAdapter<DatakehukindBean, BaseViewHolder> {
    /**
     * Holds at most one entry, because addSel clears it before adding. An empty list means no tile
     * is highlighted.
     */
    private List<DatakehukindBean> sel=new ArrayList<>();
    public DatakehukindAdapter(List<DatakehukindBean> data) {
        super(R.layout.datakehukind_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatakehukindBean item) {

        RelativeLayout kehukind_rela = helper.getView(R.id.kehukind_rela);
        RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) kehukind_rela.getLayoutParams(); //取控件当前的布局参数
        // Four tiles fit across the screen width. Example: a 1080 px wide screen gives 270 px per
        // tile.
        linearParams.width = ScreenUtil.getScreenWidth(mContext)/4;
        linearParams.height = ScreenUtil.dip2px(mContext,40);
        kehukind_rela.setLayoutParams(linearParams);
        TextView kehukind_title = helper.getView(R.id.kehukind_title);
        kehukind_title.setText(item.getTitle());
        // Membership uses the bean's equals, so an equal bean at another position is highlighted
        // too.
        if (sel.contains(item)){
            kehukind_rela.setBackgroundColor(Color.parseColor("#3d6dff"));
            kehukind_title.setTextColor(Color.parseColor("#ffffff"));
        }else {
            kehukind_rela.setBackgroundColor(Color.parseColor("#fbfbfa"));
            kehukind_title.setTextColor(Color.parseColor("#333333"));
        }
    }
    /**
     * The position must index into getData(), or List.get throws. notifyDataSetChanged rebinds all
     * rows so the previously selected tile loses its highlight.
     */
    public void addSel(int position){
        DatakehukindBean item = getData().get(position);
        sel.clear();
        sel.add(item);
        notifyDataSetChanged();
    }
}
