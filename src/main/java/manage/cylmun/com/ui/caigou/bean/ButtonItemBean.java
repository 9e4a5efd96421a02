/*
 * Pairs a title with an item type; getItemType lets a BaseRecyclerViewAdapterHelper multi-item
 * adapter pick the layout registered for that type, and both values stay fixed after construction.
 */
package manage.cylmun.com.ui.caigou.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ButtonItemBean implements MultiItemEntity {

    private String title;
    private int itemType;

    public ButtonItemBean(String title, int itemType) {
        this.title = title;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }
}
