/*
 * Describes one row of an order detail list: the int type picks a row layout through getItemType.
 * Each constructor fills only the fields that layout uses and leaves the rest null.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;

public class OrderItemBean implements MultiItemEntity {
    public static final int M_TYPE_ORDER_NO = 0;//订单号
    public static final int M_TYPE_ORDER_TEXT = 1;//文本
    public static final int M_TYPE_ORDER_IMG = 2;//图片
    public static final int M_TYPE_ORDER_TAG = 3;//标签
    public static final int M_TYPE_ORDER_TEXTS = 4;//双文本
    public static final int M_TYPE_ORDER_LINE = 5;//分割线
    public static final int M_TYPE_ORDER_APPROVAL = 6;//审批流程
    public static final int M_TYPE_ORDER_IMG_LIST = 7;//图片列表

    /**
     * Private with no setter, so the type is fixed at construction; the other fields are public
     * and mutable.
     */
    private int type;
    public String title;
    public String value;
    public String value_color;
    public Object obj;
    public String title2;
    public String value2;
    public String value_color2;
    public List<ApprovalItemBean> approvalList;


    public OrderItemBean(int type, String title, List<ApprovalItemBean> approvalList) {
        this.type = type;
        this.title = title;
        this.approvalList = approvalList;
    }

    public OrderItemBean(int type, String title, String value, String value_color, String title2, String value2, String value_color2) {

        this.type = type;
        this.title = title;
        this.value = value;
        this.value_color = value_color;
        this.title2 = title2;
        this.value2 = value2;
        this.value_color2 = value_color2;
    }

    public OrderItemBean(int type, String title, String value, String value_color) {
        this.type = type;
        this.title = title;
        this.value = value;
        this.value_color = value_color;
    }

    /**
     * Overloads whose third argument is a String, an Object or a List are chosen by static type.
     * new OrderItemBean(M_TYPE_ORDER_TEXT, "t", "v") picks the String overload and sets value, not
     * obj. A bare null does not compile because the String and List overloads both apply, so cast
     * it.
     */
    public OrderItemBean(int type, String title, Object obj) {
        this.type = type;
        this.title = title;
        this.obj = obj;
    }

    public OrderItemBean(int type, String title, String value) {
        this.type = type;
        this.title = title;
        this.value = value;
    }

    @Override
    public int getItemType() {
        return type;
    }

}
