/*
 * Holds a product_id with its before_num and after_num values, all as public string fields.
 */
package manage.cylmun.com.ui.kucun.bean;

public class UpData {

    public String product_id;
    public String before_num;
    public String after_num;
}
