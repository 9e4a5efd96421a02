/*
 * Pairs any payload object with an integer view type so multi-type list adapters can pick a layout
 * per row; the type is fixed at construction and the payload can be replaced. The constant groups
 * reuse the values 1 and 2, so each adapter reads only its own group.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *
 * 数据实体类
 */
public class MultiItemBean implements MultiItemEntity {

    private Object obj;

    private int itemType;
    //未提交
    public static final int TYPE_not_submitted = 1;
    //待付款
    public static final int TYPE_un_payment = 2;
    //已付款
    public static final int TYPE_payment = 3;

    //付款单
    public static final int TYPE_bill_un_payment = 1;
    public static final int TYPE_bill_payment = 2;

    //提成
    public static final int TYPE_Commission_1 = 1;
    public static final int TYPE_Commission_2 = 2;


    public MultiItemBean(int itemType,  Object obj) {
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
