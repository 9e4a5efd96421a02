package manage.cylmun.com.ui.kucun.bean;

/**
 * Public-field holder for one batch row, including price and id; all fields start null.
 */
public class TableParamBean3 {
    public String production_date;
    public String id;
    public String batch_number;
    public String batch_inbound_num;
    public String location;
    public String product_id;
    public String purchase_price;
}
