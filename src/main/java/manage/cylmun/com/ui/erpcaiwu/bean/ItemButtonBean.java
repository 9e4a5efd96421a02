/*
 * Wraps a single String value, set by the only constructor and replaceable through setValue.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

public class ItemButtonBean {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ItemButtonBean(String value) {
        this.value = value;
    }
}
