/*
 * Describes one row of a multi-type goods list: type picks the row kind through getItemType, title
 * labels it, and one payload slot carries its content. The constructors fill different slots:
 * value, value plus value_other, object_value or goodsInfoBean. Readers must know from the type
 * which slot holds data, because the other slots stay null.
 */
package manage.cylmun.com.ui.erpshenhe.bean;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SHGoodsItemBean implements MultiItemEntity {

    /**
     * Ten distinct ints, -1 through 8, which getItemType returns unchanged.
     */
    public static final int TYPE_title = -1;
    public static final int TYPE_text = 0;
    public static final int TYPE_image = 1;
    public static final int TYPE_suppliers = 2;
    public static final int TYPE_unit_text = 3;     // 单位换算
    public static final int TYPE_Inventory_text = 4;//库存
    public static final int TYPE_safe_stock = 5;    //安全库存
    public static final int TYPE_document = 6;      //厂家资质
    public static final int TYPE_leave_days = 7;    //有效期
    public static final int TYPE_goods_info = 8;


    private String title;
    private String value;
    private String value_other;
    /**
     * An untyped payload that callers cast according to type.
     */
    private Object object_value;
    private GoodsInfoBean goodsInfoBean;
    /**
     * Defaults to false and changes only through the constructors that take is_star or through
     * setIs_star.
     */
    private boolean is_star=false;
    private int type;

    public SHGoodsItemBean(int typetext, String title) {
        this.type = typetext;
        this.title = title;
    }

    /**
     * Overload choice matters here. A String argument picks this constructor and sets value. The
     * same text passed as a variable typed Object picks the Object constructor instead, lands in
     * object_value, and leaves getValue returning null.
     */
    public SHGoodsItemBean(int type, String title, boolean is_star, String value) {
        this.type = type;
        this.title = title;
        this.is_star = is_star;
        this.value = value;
    }

    public SHGoodsItemBean(int type, String title, GoodsInfoBean goodsInfoBean) {
        this.type = type;
        this.title = title;
        this.goodsInfoBean = goodsInfoBean;
    }

    public SHGoodsItemBean(int type, String title, boolean is_star, Object object_value) {
        this.type = type;
        this.title = title;
        this.is_star = is_star;
        this.object_value = object_value;
    }

    public SHGoodsItemBean(int type, String title, boolean is_star, String value, String value_other) {
        this.type = type;
        this.title = title;
        this.is_star = is_star;
        this.value = value;
        this.value_other = value_other;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isIs_star() {
        return is_star;
    }

    public void setIs_star(boolean is_star) {
        this.is_star = is_star;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    /**
     * Changing type changes what getItemType reports for the row.
     */
    public void setType(int type) {
        this.type = type;
    }

    public Object getObject_value() {
        return object_value;
    }

    public void setObject_value(Object object_value) {
        this.object_value = object_value;
    }

    public String getValue_other() {
        return value_other;
    }

    public void setValue_other(String value_other) {
        this.value_other = value_other;
    }


    public GoodsInfoBean getGoodsInfoBean() {
        return goodsInfoBean;
    }

    public void setGoodsInfoBean(GoodsInfoBean goodsInfoBean) {
        this.goodsInfoBean = goodsInfoBean;
    }

    @Override
    public int getItemType() {
            return type;
    }


    public static class GoodsInfoBean{
        /**
         * Public and mutable, it holds whatever FragmentManager the caller passed, so a row can
         * reach it.
         */
        public FragmentManager supportFragmentManager;

        public GoodsInfoBean(FragmentManager supportFragmentManager) {
            this.supportFragmentManager = supportFragmentManager;
        }
    }
}
