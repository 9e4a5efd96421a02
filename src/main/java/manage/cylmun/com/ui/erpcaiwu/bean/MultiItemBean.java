/*
 * Pairs an untyped payload with an int item type, so the adapter library's multi-type lists can
 * pick a layout per row through getItemType.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多类型 type
 */
public class MultiItemBean implements MultiItemEntity {
    /**
     * 未提交
     */
    public static final int TYPE_not_submitted = 1;
    /**
     * 未付款
     */
    public static final int TYPE_un_payment = 2;
    /**
     * 已付款
     */
    public static final int TYPE_payment=3;
    /**
     * 部分付款
     */
    public static final int TYPE_part_payment=4;

    /**
     * 未付款
     */
    public static final int TYPE_bill_un_payment=1;
    /**
     * 已付款
     */
    public static final int TYPE_bill_payment=2;
    /**
     * 部分付款
     */
    public static final int TYPE_bill_part_payment=3;

    /**
     * 客户返佣
     */
    public static final int TYPE_Commission_1=1;
    /**
     * 退货返佣
     */
    public static final int TYPE_Commission_2=2;


    /**
     * Values in the three constant groups overlap (1 is TYPE_not_submitted, TYPE_bill_un_payment
     * and TYPE_Commission_1), so its meaning depends on which list builds the item.
     */
    private int itemType;
    /**
     * Untyped; readers cast it to the class they expect for the item type.
     */
    private Object obj;

    public MultiItemBean(int itemType, Object obj) {
        this.itemType = itemType;
        this.obj = obj;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
