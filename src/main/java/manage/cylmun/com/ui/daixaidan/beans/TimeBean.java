/*
 * Pairs a String day with a List of String time values; the list is kept by reference as passed,
 * so later changes made through that list show through getTime.
 */
package manage.cylmun.com.ui.daixaidan.beans;

import java.util.List;

public class TimeBean {

    private String day;
    private List<String> time;

    public TimeBean() {
    }

    public TimeBean(String day, List<String> time) {
        this.day = day;
        this.time = time;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<String> getTime() {
        return time;
    }

    public void setTime(List<String> time) {
        this.time = time;
    }
}
