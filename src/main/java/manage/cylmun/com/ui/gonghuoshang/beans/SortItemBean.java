/*
 * Holds one sort option. SortAdapter shows its title and reads and rewrites its sort_value as
 * "desc" or "asc", but does not read sort_order.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

public class SortItemBean {

    /**
     * Arguments come in the order title, order, value, which differs from the order the fields are
     * declared below.
     */
    public SortItemBean(String sort_title, String sort_order,String sort_value) {
        this.sort_title = sort_title;
        this.sort_order = sort_order;
        this.sort_value = sort_value;
    }

    private String sort_title;
    private String sort_value;
    private String sort_order;

    public String getSort_title() {
        return sort_title;
    }

    public void setSort_title(String sort_title) {
        this.sort_title = sort_title;
    }

    public String getSort_value() {
        return sort_value;
    }

    public void setSort_value(String sort_value) {
        this.sort_value = sort_value;
    }

    public String getSort_order() {
        return sort_order;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }
}
