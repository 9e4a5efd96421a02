/*
 * Holds one salary entry: an int icon value, a description and a value string. The constructor
 * sets all three, and the getters and setters read or replace them unchanged.
 */
package manage.cylmun.com.ui.index.bean;

public class IndexSalaryBean {

    private int salary_icon;
    private String salary_dec;
    private String salary_value;

    /**
     * The strings are kept as given, so nulls pass through to the getters.
     */
    public IndexSalaryBean(int salary_icon, String salary_dec, String salary_value) {
        this.salary_icon = salary_icon;
        this.salary_dec = salary_dec;
        this.salary_value = salary_value;
    }

    public int getSalary_icon() {
        return salary_icon;
    }

    public void setSalary_icon(int salary_icon) {
        this.salary_icon = salary_icon;
    }

    public String getSalary_dec() {
        return salary_dec;
    }

    public void setSalary_dec(String salary_dec) {
        this.salary_dec = salary_dec;
    }

    public String getSalary_value() {
        return salary_value;
    }

    public void setSalary_value(String salary_value) {
        this.salary_value = salary_value;
    }
}
