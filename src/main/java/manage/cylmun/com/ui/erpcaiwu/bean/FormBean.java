/*
 * Groups a titled form section: a title, an int icon value, an optional detail String and a list
 * of FormItemBean rows, filled through one of two constructors and plain accessors.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;

public class FormBean {

    private int item_icon_image;
    private String title;
    /**
     * The "" default survives only the three-argument constructor; the four-argument one
     * overwrites it, even with null.
     */
    private String detail ="";
    private List<FormItemBean> list;

    public FormBean(String title,int item_icon_image,String detail,List<FormItemBean> list) {
        this.title = title;
        this.item_icon_image = item_icon_image;
        this.detail = detail;
        // The list is stored by reference, not copied.
        this.list = list;
    }
    public FormBean(String title, int item_icon_image, List<FormItemBean> list) {
        this.title = title;
        this.item_icon_image = item_icon_image;
        this.list = list;
    }

    public int getItem_icon_image() {
        return item_icon_image;
    }

    public void setItem_icon_image(int item_icon_image) {
        this.item_icon_image = item_icon_image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FormItemBean> getList() {
        return list;
    }

    public void setList(List<FormItemBean> list) {
        this.list = list;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
