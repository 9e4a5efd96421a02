/*
 * Holds one company choice as three mutable values: an int index that starts at 0, plus a selected
 * text and a typed text that stay null until set. OtherItemBean keeps one of these for its
 * company-type rows. The no-argument constructor leaves the strings null, while the three-argument
 * one fills all values at once.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

public class OtherCompanyBean {

    private int company_index = 0;
    private String company_select_value;
    private String company_input_value;

    public OtherCompanyBean() {
    }

    public OtherCompanyBean(int company_index, String company_select_value, String company_input_value) {
        this.company_index = company_index;
        this.company_select_value = company_select_value;
        this.company_input_value = company_input_value;
    }

    public int getCompany_index() {
        return company_index;
    }

    public void setCompany_index(int company_index) {
        this.company_index = company_index;
    }

    public String getCompany_select_value() {
        return company_select_value;
    }

    public void setCompany_select_value(String company_select_value) {
        this.company_select_value = company_select_value;
    }

    public String getCompany_input_value() {
        return company_input_value;
    }

    public void setCompany_input_value(String company_input_value) {
        this.company_input_value = company_input_value;
    }
}
