/*
 * Binds an editable form of rows. Each OtherItemBean's type selects a layout, and convert() sends
 * the row to one init method per type. Input rows write what the user types back into their bean
 * through InputTextWatcher callbacks, so the data list holds the form's state. Selection rows
 * (text, company, tags, images) do not change their value here; they report the tapped row's
 * layout position and view to the I_OtherItemAdapterClickListener, and the host acts on it. Image
 * rows edit the bean's own image list in place. Line rows and any unmatched type are shown exactly
 * as inflated.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.other;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.CashierInputFilter;
import manage.cylmun.com.common.utils.InputTextWatcher;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.order.TagAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherApproveStatusBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherCompanyBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherItemBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class OtherItemAdapter extends BaseMultiItemQuickAdapter<OtherItemBean, BaseViewHolder> {

    /**
     * onItemClick receives the row's layout position and the tapped view. onImageItemClick also
     * receives the image adapter's string list.
     */
    public interface I_OtherItemAdapterClickListener {
        public void onItemClick(int index, View view);

        public void onImageItemClick(int index, ArrayList<String> images, View view);
    }

    /**
     * Stays null until setiListener is called. Every call site checks for null, so without a
     * listener taps do nothing.
     */
    private I_OtherItemAdapterClickListener iListener;

    public void setiListener(I_OtherItemAdapterClickListener iListener) {
        this.iListener = iListener;
    }

    public OtherItemAdapter(List<OtherItemBean> data) {
        super(data);
        addItemType(OtherItemBean.OTHER_ITEM_TYPE_LINE, R.layout.item_order_info_line);
        addItemType(OtherItemBean.OTHER_ITEM_TYPE_INPUT_TEXT, R.layout.item_other_input_text);
        addItemType(OtherItemBean.OTHER_ITEM_TYPE_INPUT_PRICE, R.layout.item_other_input_price);
        addItemType(OtherItemBean.OTHER_ITEM_TYPE_TEXT_SELECT, R.layout.item_other_text_imge_select);
        addItemType(OtherItemBean.OTHER_ITEM_TYPE_COMPANY, R.layout.item_other_company);
        addItemType(OtherItemBean.OTHER_ITEM_TYPE_IMG_SELECT, R.layout.item_other_recyclerview);
        addItemType(OtherItemBean.OTHER_ITEM_TYPE_TAGS, R.layout.item_other_tags);
        addItemType(OtherItemBean.OTHER_ITEM_TYPE_ORDER_SN, R.layout.item_other_order_sn);
        addItemType(OtherItemBean.OTHER_ITEM_TYPE_TEXT, R.layout.item_other_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherItemBean item) {
        switch (item.getItemType()) {
            case OtherItemBean.OTHER_ITEM_TYPE_INPUT_TEXT:
                initInputText(helper, item);
                break;
            case OtherItemBean.OTHER_ITEM_TYPE_INPUT_PRICE:
                initInputPrice(helper, item);
                break;
            case OtherItemBean.OTHER_ITEM_TYPE_TEXT_SELECT:
                initTextSelect(helper, item);
                break;
            case OtherItemBean.OTHER_ITEM_TYPE_COMPANY:
                initCompanySelect(helper, item);
                break;
            case OtherItemBean.OTHER_ITEM_TYPE_IMG_SELECT:
                initImageSelect(helper, item);
                break;
            case OtherItemBean.OTHER_ITEM_TYPE_TAGS:
                initTagsSelect(helper, item);
                break;
            case OtherItemBean.OTHER_ITEM_TYPE_ORDER_SN:
                initOrderSn(helper, item);
                break;
            case OtherItemBean.OTHER_ITEM_TYPE_TEXT:
                initText(helper, item);
                break;
        }
    }

    private void initText(BaseViewHolder helper, OtherItemBean item) {
        helper.setText(R.id.item_title_tv, item.getItem_title());
        // A null or empty star value is shown as "". Every row type below repeats this pattern.
        helper.setText(R.id.item_star_value_tv, TextUtils.isEmpty(item.getItem_star_value()) ? "" : item.getItem_star_value());
        helper.setText(R.id.item_value_tv, item.getItem_value());
    }

    /**
     * getStatusBean must not be null. With an empty status color the text falls back to the
     * color_999999 resource; otherwise the bean's color string is parsed.
     */
    private void initOrderSn(BaseViewHolder helper, OtherItemBean item) {
        helper.setText(R.id.item_title_tv, item.getItem_title());
        helper.setText(R.id.item_star_value_tv, TextUtils.isEmpty(item.getItem_star_value()) ? "" : item.getItem_star_value());
        helper.setText(R.id.item_value_tv, item.getItem_value());
        OtherApproveStatusBean statusBean = item.getStatusBean();
        helper.setText(R.id.item_approve_status_tv, statusBean.getApprove_status_text());
        if (TextUtils.isEmpty(statusBean.getApprove_status_color())) {
            helper.setTextColor(R.id.item_approve_status_tv, mContext.getResources().getColor(R.color.color_999999));
        } else {
            helper.setTextColor(R.id.item_approve_status_tv, Color.parseColor(statusBean.getApprove_status_color()));
        }
    }

    /**
     * Needs getTags to be non-null, because tags.size() is read unguarded. A tap on a tag and a
     * tap on the select-tag prompt both report the same row position to the host.
     */
    private void initTagsSelect(BaseViewHolder helper, OtherItemBean item) {
        helper.setText(R.id.item_title_tv, item.getItem_title());
        helper.setText(R.id.item_star_value_tv, TextUtils.isEmpty(item.getItem_star_value()) ? "" : item.getItem_star_value());


        List<String> tags = item.getTags();
        RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        TagAdapter tagAdapter = new TagAdapter( tags);
        recyclerView.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Closes the soft keyboard before passing the tap to the listener.
                AppUtil.hideSoftKeyboard(view);
                if (iListener != null) {
                    // The position is read when the tap happens, not at bind time, so it stays
                    // correct after rows above are inserted or removed.
                    iListener.onItemClick(helper.getLayoutPosition(), view);
                }
            }
        });
        // BaseViewHolder.setGone treats its second argument as "visible", so the select prompt
        // shows only while the row has no tags.
        helper.setGone(R.id.item_select_tag_tv, tags.size() == 0);

        helper.getView(R.id.item_select_tag_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideSoftKeyboard(v);
                if (iListener != null) {
                    iListener.onItemClick(helper.getLayoutPosition(), v);
                }
            }
        });
    }

    /**
     * images is the bean's own list rather than a copy, so removals made here also change the bean
     * and remain after rebinding.
     */
    private void initImageSelect(BaseViewHolder helper, OtherItemBean item) {
        helper.setText(R.id.item_title_tv, item.getItem_title());
        helper.setText(R.id.item_star_value_tv, TextUtils.isEmpty(item.getItem_star_value()) ? "" : item.getItem_star_value());

        RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        List<ImageDataBean> images = item.getImages();
        ImagesAdapter imagesAdapter = new ImagesAdapter(images);
        recyclerView.setAdapter(imagesAdapter);

        imagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the entry from the bean's list, then redraws the nested adapter so the
                // positions line up again.
                images.remove(position);
                imagesAdapter.notifyDataSetChanged();
            }
        });
        imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageDataBean imageDataBean = images.get(position);
                // Local images are handed to the host with the adapter's string list; any other
                // image opens the photo dialog.
                if (imageDataBean.isIs_local()) {
                    if (iListener != null) {
                        iListener.onImageItemClick(helper.getLayoutPosition(), imagesAdapter.getImages(), view);
                    }
                } else {
                    new PhotoShowDialog(mContext, imagesAdapter.getImages(), position - 1, false).show();
                }
            }
        });
    }

    /**
     * The radio group chooses between picking a supplier (company_index 0) and typing one (any
     * other index; the listener stores 1). The choice decides which of item_select_company_layout
     * and item_input_company_et is visible.
     */
    private void initCompanySelect(BaseViewHolder helper, OtherItemBean item) {
        helper.setText(R.id.item_title_tv, item.getItem_title());
        helper.setText(R.id.item_star_value_tv, TextUtils.isEmpty(item.getItem_star_value()) ? "" : item.getItem_star_value());

        RadioGroup radioGroup = helper.getView(R.id.item_radio_group);
        RadioButton select_company_rb = helper.getView(R.id.item_select_company_rb);
        RadioButton input_company_rb = helper.getView(R.id.item_input_company_rb);

        final OtherCompanyBean otherCompanyBean = item.getOtherCompanyBean();

        // In pick mode an empty selected name shows a prompt string instead of a blank.
        if (otherCompanyBean.getCompany_index() == 0) {
            select_company_rb.setChecked(true);
            helper.setText(R.id.item_value_tv, TextUtils.isEmpty(otherCompanyBean.getCompany_select_value()) ?
                    "请选择供货商" : otherCompanyBean.getCompany_select_value());
            helper.setGone(R.id.item_select_company_layout, true);
            helper.setGone(R.id.item_input_company_et, false);
        } else {
            input_company_rb.setChecked(true);
            helper.setText(R.id.item_input_company_et, TextUtils.isEmpty(otherCompanyBean.getCompany_input_value()) ? "" :
                    otherCompanyBean.getCompany_input_value());
            helper.setGone(R.id.item_select_company_layout, false);
            helper.setGone(R.id.item_input_company_et, true);
        }


        // The listener stores the new mode in the bean and swaps which view is visible straight
        // away, with no rebind.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.item_input_company_rb://其他
                        otherCompanyBean.setCompany_index(1);
                        helper.setGone(R.id.item_select_company_layout, false);
                        helper.setGone(R.id.item_input_company_et, true);
                        break;
                    case R.id.item_select_company_rb:
                        // Closes the keyboard when the user switches back to pick mode, because
                        // the text field is hidden.
                        AppUtil.hideSoftKeyboard(select_company_rb);
                        otherCompanyBean.setCompany_index(0);
                        helper.setGone(R.id.item_select_company_layout, true);
                        helper.setGone(R.id.item_input_company_et, false);
                        break;
                }
            }
        });

        EditText item_input_et = helper.getView(R.id.item_input_company_et);
        item_input_et.addTextChangedListener(new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String input_value) {
                // Looks up the bean by the row's current layout position when each change happens,
                // not by the bean captured at bind time.
                OtherItemBean itemBean = getData().get(helper.getLayoutPosition());
                itemBean.getOtherCompanyBean().setCompany_input_value(TextUtils.isEmpty(input_value) ? "" : input_value);
            }
        }));

        // A tap on the selector only reports the row position; this adapter never writes the
        // chosen name.
        helper.getView(R.id.item_select_company_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iListener != null) {
                    iListener.onItemClick(helper.getLayoutPosition(), v);
                }
            }
        });

    }

    /**
     * The displayed value is only read here. Taps go to the listener, and this method never writes
     * item's value.
     */
    private void initTextSelect(BaseViewHolder helper, OtherItemBean item) {
        helper.setText(R.id.item_title_tv, item.getItem_title());
        helper.setText(R.id.item_star_value_tv, TextUtils.isEmpty(item.getItem_star_value()) ? "" : item.getItem_star_value());
        helper.setText(R.id.item_value_tv, item.getItem_value());
        helper.getView(R.id.item_value_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iListener != null) {
                    iListener.onItemClick(helper.getLayoutPosition(), v);
                }
            }
        });
    }

    /**
     * Binds the price field. It first removes the watcher that the last bind stored in the view's
     * tag, and only then calls setText, so setText for this item can't write into the previous
     * item's bean through the old watcher. It also stops watchers piling up on a reused EditText.
     */
    private void initInputPrice(BaseViewHolder helper, OtherItemBean item) {
        helper.setText(R.id.item_title_tv, item.getItem_title());
        helper.setText(R.id.item_star_value_tv, TextUtils.isEmpty(item.getItem_star_value()) ? "" : item.getItem_star_value());

        EditText item_input_et = helper.getView(R.id.item_input_et);
        Object oldWatcher = item_input_et.getTag(R.id.item_input_et);
        if (oldWatcher instanceof TextWatcher) {
            item_input_et.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        item_input_et.setHint(item.getItem_hint_value());
        item_input_et.setText(item.getItem_value());
        // Every keystroke goes through CashierInputFilter before the watcher sees the text.
        item_input_et.setFilters(new InputFilter[]{new CashierInputFilter()});
        // This watcher writes into the bean captured at this bind. That is safe only because the
        // watcher is removed at the next bind.
        InputTextWatcher priceWatcher = new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String input_value) {
                // Null or empty input is stored as "", so the bean's value is never null after an
                // edit.
                if (TextUtils.isEmpty(input_value)) {
                    item.setItem_value("");
                } else {
                    item.setItem_value(input_value);
                }
            }
        });
        item_input_et.addTextChangedListener(priceWatcher);
        // The watcher is saved on the view under its own id, so the next bind of this view can
        // find it and remove it.
        item_input_et.setTag(R.id.item_input_et, priceWatcher);
    }

    /**
     * Binds the free-text field. setText runs before this bind adds its watcher, and that watcher
     * finds the bean by the row's current layout position each time the text changes.
     */
    private void initInputText(BaseViewHolder helper, OtherItemBean item) {
        helper.setText(R.id.item_title_tv, item.getItem_title());
        helper.setText(R.id.item_star_value_tv, TextUtils.isEmpty(item.getItem_star_value()) ? "" : item.getItem_star_value());

        EditText item_input_et = helper.getView(R.id.item_input_et);
        item_input_et.setHint(item.getItem_hint_value());
        item_input_et.setText(item.getItem_value());
        item_input_et.addTextChangedListener(new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String input_value) {
                if (TextUtils.isEmpty(input_value)) {
                    OtherItemBean itemBean = getData().get(helper.getLayoutPosition());
                    itemBean.setItem_value("");
                } else {
                    OtherItemBean itemBean = getData().get(helper.getLayoutPosition());
                    itemBean.setItem_value(input_value);
                }
            }
        }));

    }
}
