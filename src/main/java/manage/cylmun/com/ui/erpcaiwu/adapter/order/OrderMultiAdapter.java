/*
 * Renders a read-only list of order details in a RecyclerView. Each OrderItemBean's item type
 * selects a layout registered in the constructor, and convert() hands the row to one init method
 * per type. Text rows fill a title, one or two values and optional hex colors. Image rows and tag
 * rows each build a nested horizontal RecyclerView with its own adapter, and tapping an image
 * opens a PhotoShowDialog on that image. Approval rows give the bean's approvalList to
 * ApprovalLogAdapter. Every bind creates a new nested layout manager and adapter, so a recycled
 * holder never keeps the previous row's nested list.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.order;

import android.graphics.Color;
import android.text.TextUtils;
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
import manage.cylmun.com.ui.erpcaiwu.bean.OrderItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class OrderMultiAdapter extends BaseMultiItemQuickAdapter<OrderItemBean, BaseViewHolder> {
    public OrderMultiAdapter(List<OrderItemBean> data) {
        super(data);
        // M_TYPE_ORDER_IMG and M_TYPE_ORDER_IMG_LIST share one layout but differ in image source:
        // the first parses item.value, the second takes a ready string list from item.obj.
        addItemType(OrderItemBean.M_TYPE_ORDER_NO, R.layout.item_order_info_no);
        addItemType(OrderItemBean.M_TYPE_ORDER_TEXT, R.layout.item_order_info_text);
        addItemType(OrderItemBean.M_TYPE_ORDER_IMG, R.layout.item_order_info_recyclerview);
        addItemType(OrderItemBean.M_TYPE_ORDER_TAG, R.layout.item_order_info_recyclerview_2);
        addItemType(OrderItemBean.M_TYPE_ORDER_TEXTS, R.layout.item_order_info_texts);
        // M_TYPE_ORDER_LINE is a divider layout with no case in convert(), so it is shown exactly
        // as inflated.
        addItemType(OrderItemBean.M_TYPE_ORDER_LINE, R.layout.item_order_info_line);
        addItemType(OrderItemBean.M_TYPE_ORDER_APPROVAL, R.layout.item_order_approval);
        addItemType(OrderItemBean.M_TYPE_ORDER_IMG_LIST, R.layout.item_order_info_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemBean item) {
        switch (item.getItemType()) {
            case OrderItemBean.M_TYPE_ORDER_NO:
                initOrderNoUI(helper, item);
                break;
            case OrderItemBean.M_TYPE_ORDER_TEXT:
                initTextUI(helper, item);
                break;
            case OrderItemBean.M_TYPE_ORDER_IMG:
                initImgUI(helper, item);
                break;
            case OrderItemBean.M_TYPE_ORDER_TAG:
                initTagUI(helper, item);
                break;
            case OrderItemBean.M_TYPE_ORDER_TEXTS:
                initTextsUI(helper, item);
                break;
            case OrderItemBean.M_TYPE_ORDER_APPROVAL:
                initApprovalUI(helper, item);
                break;
            case OrderItemBean.M_TYPE_ORDER_IMG_LIST:
                initImgUI2(helper, item);
                break;
        }
    }

    /**
     * Copies item.obj into a new list, which the nested adapter and the tap dialog then share. A
     * null or empty obj gives an empty strip. The unchecked cast needs obj to be a List or null;
     * any other type throws ClassCastException here.
     */
    private void initImgUI2(BaseViewHolder helper, OrderItemBean item) {
        helper.setText(R.id.item_title_tv, item.title);

        List<String> obj = (List<String>) item.obj;
        List<String> images = new ArrayList<>();
        if (obj!=null&&obj.size()>0) {
            images.clear();
            images.addAll(obj);
        }
        RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
        // The strip scrolls sideways only, and because canScrollVertically returns false the
        // nested list does not take vertical scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        ImagesAdapter2 imagesAdapter2 = new ImagesAdapter2(images, mContext);
        recyclerView.setAdapter(imagesAdapter2);

        imagesAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog gets the same list and the tapped index, so for position 2 it opens
                // on the third image.
                new PhotoShowDialog(mContext, images, position, true).show();
            }
        });
    }

    /**
     * With a null approvalList nothing is bound, and the nested RecyclerView keeps whatever a
     * recycled holder already had.
     */
    private void initApprovalUI(BaseViewHolder helper, OrderItemBean item) {
        if (item.approvalList == null)
            return;
        RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
        // Both scroll directions are off, so the log rows never scroll on their own.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                //禁止横向移动
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                //禁止垂直移动
                return false;
            }
        });
        ApprovalLogAdapter approvalLogAdapter = new ApprovalLogAdapter(item.approvalList);
        recyclerView.setAdapter(approvalLogAdapter);

    }

    /**
     * Shows two values on one row: value on the left and value2 in item_right_value_tv. Colors go
     * through Color.parseColor, which throws IllegalArgumentException for a string it can't parse.
     * An empty color leaves the view's current text color as it is.
     */
    private void initTextsUI(BaseViewHolder helper, OrderItemBean item) {
        helper.setText(R.id.item_title_tv, item.title);
        //第一部分
        helper.setText(R.id.item_value_tv, item.value);
        if (!TextUtils.isEmpty(item.value_color))
            helper.setTextColor(R.id.item_value_tv, Color.parseColor(item.value_color));

        helper.setText(R.id.item_right_value_tv, item.value2);
        if (!TextUtils.isEmpty(item.value_color2))
            helper.setTextColor(R.id.item_right_value_tv, Color.parseColor(item.value_color2));
    }

    private void initTagUI(BaseViewHolder helper, OrderItemBean item) {
        helper.setText(R.id.item_title_tv, item.title);
        // Same source as M_TYPE_ORDER_IMG, but the strings are shown as tags rather than as
        // tappable images.
        List<String> images = FinanceModel.getImages(item.value);

        RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        TagAdapter tagAdapter = new TagAdapter( images);
        recyclerView.setAdapter(tagAdapter);

    }

    /**
     * The image strings come from FinanceModel.getImages applied to item.value, while initImgUI2
     * takes them from item.obj. Taps open the photo dialog at the tapped index.
     */
    private void initImgUI(BaseViewHolder helper, OrderItemBean item) {
        helper.setText(R.id.item_title_tv, item.title);
        List<String> images = FinanceModel.getImages(item.value);

        RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        ImagesAdapter2 imagesAdapter2 = new ImagesAdapter2(images, mContext);
        recyclerView.setAdapter(imagesAdapter2);

        imagesAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new PhotoShowDialog(mContext, images, position, true).show();
            }
        });
    }

    private void initTextUI(BaseViewHolder helper, OrderItemBean item) {
        helper.setText(R.id.item_title_tv, item.title);
        // A null or empty value shows a fixed placeholder instead of a blank, which the other text
        // rows don't do.
        helper.setText(R.id.item_value_tv, TextUtils.isEmpty(item.value) ? "无" : item.value);
        if (!TextUtils.isEmpty(item.value_color))
            helper.setTextColor(R.id.item_value_tv, Color.parseColor(item.value_color));
    }

    /**
     * The header row: value fills item_value_tv and value2 fills item_state_tv. Each has its own
     * optional color.
     */
    private void initOrderNoUI(BaseViewHolder helper, OrderItemBean item) {
        helper.setText(R.id.item_title_tv, item.title);
        //第一部分
        helper.setText(R.id.item_value_tv, item.value);
        if (!TextUtils.isEmpty(item.value_color))
            helper.setTextColor(R.id.item_value_tv, Color.parseColor(item.value_color));

        helper.setText(R.id.item_state_tv, item.value2);
        if (!TextUtils.isEmpty(item.value_color2))
            helper.setTextColor(R.id.item_state_tv, Color.parseColor(item.value_color2));
    }


}
