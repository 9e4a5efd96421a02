/*
 * Bundles a description, its color, a unit, a number and a list of TaskVisitDataBean.RulesBean.
 * All the values are set once in the constructor, and the class has no setters.
 */
package manage.cylmun.com.ui.index.bean;

import java.util.List;

public class LogisticsItemBean {

    private String dec;
    private List<TaskVisitDataBean.RulesBean> rule;
    private String unit;
    private String dec_color;
    private String number;

    public LogisticsItemBean(String dec, List<TaskVisitDataBean.RulesBean> rule, String unit, String dec_color, String number) {
        this.dec = dec;
        // The list is kept by reference, so later changes to the caller's list show through
        // getRule().
        this.rule = rule;
        this.unit = unit;
        this.dec_color = dec_color;
        this.number = number;
    }

    public String getDec() {
        return dec;
    }

    public List<TaskVisitDataBean.RulesBean> getRule() {
        return rule;
    }

    public String getUnit() {
        return unit;
    }

    public String getDec_color() {
        return dec_color;
    }

    public String getNumber() {
        return number;
    }
}
