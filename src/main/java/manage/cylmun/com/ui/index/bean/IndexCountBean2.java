/*
 * Describes a counter header made of an index color, a description and a value with their colors,
 * and the list of IndexCountItemBean rows shown under it. The list is stored by reference, never
 * copied. Its getter replaces a missing list with an empty one, so callers can iterate without
 * checking for null.
 */
package manage.cylmun.com.ui.index.bean;

import java.util.ArrayList;
import java.util.List;

public class IndexCountBean2 {

    private int index_color;
    private String count_dec;
    private int count_dec_color;
    private String count_value;
    private int count_value_color;
    private List<IndexCountItemBean> itemBeans;

    /**
     * The caller's list is kept as is, so later changes to that list show through this object.
     */
    public IndexCountBean2(int index_color, String count_dec, int count_dec_color, String count_value, int count_value_color, List<IndexCountItemBean> itemBeans) {
        this.index_color = index_color;
        this.count_dec = count_dec;
        this.count_dec_color = count_dec_color;
        this.count_value = count_value;
        this.count_value_color = count_value_color;
        this.itemBeans = itemBeans;
    }

    /**
     * count_dec_color is not set here and stays 0.
     */
    public IndexCountBean2(int index_color, String count_dec, String count_value, int count_value_color, List<IndexCountItemBean> itemBeans) {
        this.index_color = index_color;
        this.count_dec = count_dec;
        this.count_value = count_value;
        this.count_value_color = count_value_color;
        this.itemBeans = itemBeans;
    }

    public int getIndex_color() {
        return index_color;
    }

    public void setIndex_color(int index_color) {
        this.index_color = index_color;
    }

    public String getCount_dec() {
        return count_dec;
    }

    public void setCount_dec(String count_dec) {
        this.count_dec = count_dec;
    }

    public int getCount_dec_color() {
        return count_dec_color;
    }

    public void setCount_dec_color(int count_dec_color) {
        this.count_dec_color = count_dec_color;
    }

    public String getCount_value() {
        return count_value;
    }

    public void setCount_value(String count_value) {
        this.count_value = count_value;
    }

    public int getCount_value_color() {
        return count_value_color;
    }

    public void setCount_value_color(int count_value_color) {
        this.count_value_color = count_value_color;
    }

    /**
     * A null list yields a new empty ArrayList on every call, so items added to the returned list
     * are not stored; call setItemBeans to attach a list first.
     */
    public List<IndexCountItemBean> getItemBeans() {
        return itemBeans == null ? new ArrayList<IndexCountItemBean>() : itemBeans;
    }

    /**
     * Accepts null; getItemBeans then falls back to an empty list.
     */
    public void setItemBeans(List<IndexCountItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }
}
