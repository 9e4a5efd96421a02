/*
 * Describes one row of a multi-type list: an item type from three constants plus one to three
 * ItemBean entries. Each ItemBean holds a description, a value, their colors and an image. Through
 * MultiItemEntity, getItemType gives the stored type to an adapter from the same library, which
 * uses it to choose the row's layout. The constructors add their ItemBean arguments to itemBeans
 * in argument order, so after construction index 0 holds the first one.
 */
package manage.cylmun.com.ui.index.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class TotalBean2 implements MultiItemEntity {
    /**
     * These values, 0, 1 and 2, are what getItemType returns. The constructors store whatever type
     * is passed without matching it to the number of items they add.
     */
    public static final int TYPE_ONE_DEFAULT = 0;
    public static final int TYPE_TWO = 1;//一拖二
    public static final int TYPE_THREE = 2;//一拖三

    private int type;

    /**
     * Relies on itemBeans already being an empty ArrayList. Java runs that field's initializer
     * before any constructor body, even though it is declared after the constructors.
     */
    public TotalBean2(int type, ItemBean itemBean) {
        this.type = type;
        itemBeans.add(itemBean);
    }

    /**
     * Adds two items in order. For example, (TYPE_TWO, a, b) gives itemBeans [a, b] and
     * getItemType 1.
     */
    public TotalBean2(int type, ItemBean itemBean, ItemBean itemBean2) {
        this.type = type;
        itemBeans.add(itemBean);
        itemBeans.add(itemBean2);
    }

    public TotalBean2(int type, ItemBean itemBean, ItemBean itemBean2, ItemBean itemBean3) {
        this.type = type;
        itemBeans.add(itemBean);
        itemBeans.add(itemBean2);
        itemBeans.add(itemBean3);
    }

    private List<ItemBean> itemBeans = new ArrayList<>();

    public List<ItemBean> getItemBeans() {
        return itemBeans;
    }

    /**
     * Replaces the whole list, discarding the items the constructor added. The new list is kept by
     * reference, not copied.
     */
    public void setItemBeans(List<ItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    @Override
    public int getItemType() {
        return this.type;
    }


    /**
     * The colors and the image are plain ints stored as given; nothing here checks or converts
     * them.
     */
    public static class ItemBean {
        private String item_dec;
        private int item_dec_color;
        private String item_value;
        private int item_value_color;
        private int item_image;

        public ItemBean(String item_dec, int item_dec_color, String item_value, int item_value_color, int item_image) {
            this.item_dec = item_dec;
            this.item_dec_color = item_dec_color;
            this.item_value = item_value;
            this.item_value_color = item_value_color;
            this.item_image = item_image;
        }

        public String getItem_dec() {
            return item_dec;
        }

        public void setItem_dec(String item_dec) {
            this.item_dec = item_dec;
        }

        public int getItem_dec_color() {
            return item_dec_color;
        }

        public void setItem_dec_color(int item_dec_color) {
            this.item_dec_color = item_dec_color;
        }

        public String getItem_value() {
            return item_value;
        }

        public void setItem_value(String item_value) {
            this.item_value = item_value;
        }

        public int getItem_value_color() {
            return item_value_color;
        }

        public void setItem_value_color(int item_value_color) {
            this.item_value_color = item_value_color;
        }

        public int getItem_image() {
            return item_image;
        }

        public void setItem_image(int item_image) {
            this.item_image = item_image;
        }
    }
}
