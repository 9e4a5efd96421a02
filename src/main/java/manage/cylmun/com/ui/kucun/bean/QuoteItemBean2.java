/*
 * Holds public supplier_name and value0 to value8 strings. The constructor sets only
 * supplier_name, so the nine values stay null until assigned.
 */
package manage.cylmun.com.ui.kucun.bean;

public class QuoteItemBean2 {

    public String supplier_name;
    public String value0;
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;

    public QuoteItemBean2(String supplier_name) {
        this.supplier_name = supplier_name;
    }
}
