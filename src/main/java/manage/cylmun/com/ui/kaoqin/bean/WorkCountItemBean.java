/*
 * Holds one pair of strings, dec and value: the two-argument constructor fills both at once, and
 * the no-argument one leaves them null for the setters.
 */
package manage.cylmun.com.ui.kaoqin.bean;

public class WorkCountItemBean {

    private String dec;
    private String value;

    public WorkCountItemBean() {
    }

    public WorkCountItemBean(String dec, String value) {
        this.dec = dec;
        this.value = value;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
