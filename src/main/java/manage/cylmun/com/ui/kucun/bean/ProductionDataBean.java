/*
 * Keeps an id, a production date and a shelf life as public strings, set by the only constructor
 * but reassignable by any caller.
 */
package manage.cylmun.com.ui.kucun.bean;

public class ProductionDataBean {
    public String id;
    public String production_date;
    public String shelf_life;

    public ProductionDataBean(String id, String production_date, String shelf_life) {
        this.id = id;
        this.production_date = production_date;
        this.shelf_life = shelf_life;
    }
}
