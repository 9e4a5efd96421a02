/*
 * Renders an approval detail form as a multi-type list. Each SHGoodsItemBean's type picks a layout
 * registered in the constructor, and convert binds the title, required star and value, or hands
 * off to a helper that builds a nested RecyclerView. Image and document rows show thumbnails from
 * FinanceModel.getImages that open PhotoShowDialog, and supplier rows use SuppliersAdapter. Unit
 * and inventory rows cast the bean's object value to a list for UnitTextAdapter or
 * InventoryTextAdapter. Every nested list gets a new layout manager and adapter on each bind.
 */
package manage.cylmun.com.ui.erpshenhe.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter2;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.bean.SHGoodsDataBean;
import manage.cylmun.com.ui.erpshenhe.bean.SHGoodsItemBean;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class SHGoodsItemAdapter extends BaseMultiItemQuickAdapter<SHGoodsItemBean, BaseViewHolder>{


    public SHGoodsItemAdapter(List<SHGoodsItemBean> data) {
        super(data);
        addItemType(SHGoodsItemBean.TYPE_title,R.layout.item_sh_goods_type_title);//标题
        addItemType(SHGoodsItemBean.TYPE_text,R.layout.item_sh_goods_type_text);//文本
        // Four types share item_sh_goods_recycler_view, so their helpers all look up
        // item_recyclerView and differ only in the adapter they attach.
        addItemType(SHGoodsItemBean.TYPE_image,R.layout.item_sh_goods_recycler_view);//附件
        addItemType(SHGoodsItemBean.TYPE_suppliers,R.layout.item_sh_goods_recycler_view);//供货商
        addItemType(SHGoodsItemBean.TYPE_unit_text,R.layout.item_sh_goods_recycler_view);//单位
        addItemType(SHGoodsItemBean.TYPE_Inventory_text,R.layout.item_sh_goods_recycler_view);//库存
        addItemType(SHGoodsItemBean.TYPE_safe_stock,R.layout.item_sh_goods_safe_stock);//安全库存
        addItemType(SHGoodsItemBean.TYPE_document,R.layout.item_sh_goods_document);//资质附件
        addItemType(SHGoodsItemBean.TYPE_leave_days,R.layout.item_sh_leave_days);//请假
        addItemType(SHGoodsItemBean.TYPE_goods_info,R.layout.item_sh_goods_info);//商品信息
    }

    @Override
    protected void convert(BaseViewHolder helper, SHGoodsItemBean item) {
        // The holder's view type is the bean's item type registered above, so each case below
        // binds views that exist in that type's layout.
        switch (helper.getItemViewType()){

            // Title rows bind only the title, with no star or value.
            case SHGoodsItemBean.TYPE_title: helper.setText(R.id.item_title,item.getTitle());break;
            case SHGoodsItemBean.TYPE_text: helper.setText(R.id.item_title,item.getTitle());
                // With setGone, is_star true shows the star and false collapses it, so the title
                // moves into its space.
                helper.setGone(R.id.item_star,item.isIs_star());
                helper.setText(R.id.item_value,item.getValue());break;
            case SHGoodsItemBean.TYPE_image: helper.setText(R.id.item_title,item.getTitle());
                helper.setGone(R.id.item_star,item.isIs_star());
                initImageTypeUI(helper,item);break;
            case SHGoodsItemBean.TYPE_suppliers: helper.setText(R.id.item_title,item.getTitle());
                helper.setGone(R.id.item_star,item.isIs_star());
                initSuppliersUI(helper,item);break;
            case SHGoodsItemBean.TYPE_unit_text: helper.setText(R.id.item_title,item.getTitle());
                helper.setGone(R.id.item_star,item.isIs_star());
                initUnitTextUI(helper,item);break;
            case SHGoodsItemBean.TYPE_Inventory_text: helper.setText(R.id.item_title,item.getTitle());
                helper.setGone(R.id.item_star,item.isIs_star());
                initInventoryTextUI(helper,item);break;
            case SHGoodsItemBean.TYPE_safe_stock: helper.setText(R.id.item_title,item.getTitle());
                helper.setGone(R.id.item_star,item.isIs_star());
                helper.setText(R.id.item_value,item.getValue());
                // value_other holds the unit shown after the safe stock number.
                helper.setText(R.id.item_unit_tv,item.getValue_other());
                break;
            case SHGoodsItemBean.TYPE_document: helper.setText(R.id.item_title,item.getTitle());
                helper.setGone(R.id.item_star,item.isIs_star());
                initImageTypeUI(helper,item);
                // Document rows reuse the image strip and add a validity line built from
                // value_other.
                helper.setText(R.id.item_time_tv,"资质有效期"+item.getValue_other());break;
            // Leave-days rows bind only the title.
            case SHGoodsItemBean.TYPE_leave_days: helper.setText(R.id.item_title,item.getTitle()); break;
            // Goods info rows set no title or star here; all of their binding happens in
            // initGoodsInfoType.
            case SHGoodsItemBean.TYPE_goods_info: initGoodsInfoType(helper,item);break;
        }
    }

    private void initGoodsInfoType(BaseViewHolder helper, SHGoodsItemBean item) {

        item.getGoodsInfoBean();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // The parameter list cannot scroll in either direction, so all its rows are laid out
        // inside the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // Ten empty strings give the parameter list ten rows; GoodsParameterAdapter ignores the
        // strings themselves.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        GoodsParameterAdapter goodsParameterAdapter = new GoodsParameterAdapter(list);
        recyclerView.setAdapter(goodsParameterAdapter);

        helper.getView(R.id.goods_info_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the goods info label opens the popup from ApprovalModel, with null as
                // its second argument.
                ApprovalModel.showGoodsInfoPopup(mContext,null);
            }
        });

    }

    private void initInventoryTextUI(BaseViewHolder helper, SHGoodsItemBean item) {

        // A null object value returns before the nested list is touched, so no layout manager or
        // adapter is set on this bind.
        if (item.getObject_value() == null)return;
        // This is an unchecked cast. Inventory rows must hold a list of InventoryTextBean, or
        // reading an element in InventoryTextAdapter throws ClassCastException.
        List<SHGoodsDataBean.InventoryTextBean> infoBeans = (List<SHGoodsDataBean.InventoryTextBean>) item.getObject_value();

        RecyclerView itemRecyclerView = helper.getView(R.id.item_recyclerView);
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        InventoryTextAdapter adapter = new InventoryTextAdapter(infoBeans);
        itemRecyclerView.setAdapter(adapter);
    }

    private void initUnitTextUI(BaseViewHolder helper, SHGoodsItemBean item) {

        if (item.getObject_value() == null)return;
        // Unit rows follow the same rule: the object value must be a list of UnitTextBean.
        List<SHGoodsDataBean.UnitTextBean> infoBeans = (List<SHGoodsDataBean.UnitTextBean>) item.getObject_value();

        RecyclerView itemRecyclerView = helper.getView(R.id.item_recyclerView);
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        UnitTextAdapter adapter = new UnitTextAdapter(infoBeans);
        itemRecyclerView.setAdapter(adapter);
    }

    private void initSuppliersUI(BaseViewHolder helper, SHGoodsItemBean item) {
        //供货商
        RecyclerView itemRecyclerView = helper.getView(R.id.item_recyclerView);
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false){
            @Override
            public boolean canScrollVertically() {
                // 设置recyclerView不可上下滚动
                return false;
            }
        });

        // FinanceModel.getImages turns the row's value string into a list, and each entry becomes
        // one supplier cell.
        List<String> list = FinanceModel.getImages(item.getValue());
        SuppliersAdapter suppliersAdapter = new SuppliersAdapter(list);
        itemRecyclerView.setAdapter(suppliersAdapter);

    }

    private void initImageTypeUI(BaseViewHolder helper, SHGoodsItemBean item) {
        //附件
        RecyclerView itemRecyclerView = helper.getView(R.id.item_recyclerView);
        // A horizontal strip with vertical scrolling disabled, like the attachment strip in
        // ApprovalLogAdapter.
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false){
            @Override
            public boolean canScrollVertically() {
                // 设置recyclerView不可上下滚动
                return false;
            }
        });

        // The list is final so the click listener below can pass the same list to the viewer.
        final List<String> list = FinanceModel.getImages(item.getValue());
        ImagesAdapter2 imagesAdapter = new ImagesAdapter2(list, mContext);
        itemRecyclerView.setAdapter(imagesAdapter);
        imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When FinanceModel.isFastClick reports true, the tap is dropped and no dialog
                // opens.
                if (FinanceModel.isFastClick()){
                    return;
                }
                // Opens the viewer at the tapped index. This call passes false as the last flag,
                // where ApprovalLogAdapter passes true.
                PhotoShowDialog photoShowDialog = new PhotoShowDialog(mContext, list, position,false);//点击的
                photoShowDialog.show();
            }
        });
    }
}
