/*
 * Holds one titled row of goods information in one of two shapes. The first shape is plain text
 * values: value_1 to value_4 and shipping_fee. The second is a list of
 * GonghuogoodsBean.UnitTextBean with an is_image flag and a message. Each constructor fills one
 * shape and leaves the other fields at their defaults: null for the strings and the list, and 0
 * for is_image. There is no logic, and every field is read and written only through its own getter
 * and setter.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.List;

public class GoodsInfoBean {

    private String title;
    private String value_1;
    private String value_2;
    private String value_3;
    private String value_4;
    private String shipping_fee;
    private List<GonghuogoodsBean.UnitTextBean> list;
    /**
     * Stays 0 unless the four-argument constructor or setIs_image sets it. No code here interprets
     * its value.
     */
    private int is_image;
    private String message;

    /**
     * Leaves every field at its default, so every getter returns null except getIs_image, which
     * returns 0.
     */
    public GoodsInfoBean() {
    }

    public GoodsInfoBean(String title, List<GonghuogoodsBean.UnitTextBean> list) {
        this.title = title;
        this.list = list;
    }

    /**
     * Sets only the first two text values. value_3, value_4 and shipping_fee stay null until their
     * setters run.
     */
    public GoodsInfoBean(String title, String value_1, String value_2) {
        this.title = title;
        this.value_1 = value_1;
        this.value_2 = value_2;
    }

    public GoodsInfoBean(String title, List<GonghuogoodsBean.UnitTextBean> list, int is_image, String message) {
        this.title = title;
        this.list = list;
        this.is_image = is_image;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue_1() {
        return value_1;
    }

    public void setValue_1(String value_1) {
        this.value_1 = value_1;
    }

    public String getValue_2() {
        return value_2;
    }

    public void setValue_2(String value_2) {
        this.value_2 = value_2;
    }

    public String getValue_3() {
        return value_3;
    }

    public void setValue_3(String value_3) {
        this.value_3 = value_3;
    }

    public String getValue_4() {
        return value_4;
    }

    public void setValue_4(String value_4) {
        this.value_4 = value_4;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this bean.
     */
    public List<GonghuogoodsBean.UnitTextBean> getList() {
        return list;
    }

    public void setList(List<GonghuogoodsBean.UnitTextBean> list) {
        this.list = list;
    }

    public int getIs_image() {
        return is_image;
    }

    public void setIs_image(int is_image) {
        this.is_image = is_image;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
