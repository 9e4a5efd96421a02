/*
 * Carries up to three strings and an int is_ok flag in public fields with no accessors.
 */
package manage.cylmun.com.ui.index.bean;

public class HorValueBean {

    public String value_1;
    public String value_2;
    public String value_3;
    public int is_ok;

    public HorValueBean(String value_1, String value_2, String value_3, int is_ok) {
        this.value_1 = value_1;
        this.value_2 = value_2;
        this.value_3 = value_3;
        this.is_ok = is_ok;
    }

    /**
     * value_3 is left null, so readers must handle a missing third value.
     */
    public HorValueBean(String value_1, String value_2, int is_ok) {
        this.value_1 = value_1;
        this.value_2 = value_2;
        this.is_ok = is_ok;
    }
}
