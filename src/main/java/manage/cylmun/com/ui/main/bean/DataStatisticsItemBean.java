/*
 * Holds one statistics row as three public strings, a title and two values, filled by the only
 * constructor and changeable directly.
 */
package manage.cylmun.com.ui.main.bean;

public class DataStatisticsItemBean {

    public String title; //标题

    public String value; //值

    public String value_2; //值


    public DataStatisticsItemBean(String title, String value, String value_2) {
        this.title = title;
        this.value = value;
        this.value_2 = value_2;
    }
}
