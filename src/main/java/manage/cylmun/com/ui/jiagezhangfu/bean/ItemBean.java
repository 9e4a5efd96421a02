/*
 * Wraps a single string given at construction, and because there is no setter the value never
 * changes.
 */
package manage.cylmun.com.ui.jiagezhangfu.bean;

public class ItemBean {

    private String value;

    public ItemBean(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
