package manage.cylmun.com.ui.kucun.bean;

/**
 * Public-field holder for one batch row. The three unit fields start as empty strings, while all
 * the other fields start null.
 */
public class TableParamOtherBean {
    public String production_date;
    public String shelf_life;
    public String batch_number;
    public String batch_inbound_num;
    public String location;
    public String product_id;
    public String batch_report;
    public String purchase_price;
    public String unit="";
    public String unit_id="";
    public String purchase_unit_pcs="";
}
