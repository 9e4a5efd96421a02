package manage.cylmun.com.ui.kucun.bean;

/**
 * Public-field holder for one batch row's values, with no behaviour; all fields start null.
 */
public class TableParamBean {
    public String production_date;
    public String shelf_life;
    public String batch_number;
    public String batch_inbound_num;
    public String location;
    public String product_id;
    public String arrival_record_item_id;
    public String batch_report;
}
